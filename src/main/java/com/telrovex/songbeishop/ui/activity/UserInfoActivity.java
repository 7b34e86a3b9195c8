/*
 * Shows the cached user's profile and lets the user change avatar, nickname, gender and birthday,
 * sending each change to the server as soon as it is made. initData fills the views from the user
 * JSON in preferences and, when the launching intent carries a task id, fetches that task, which
 * may start it on the server. A successful avatar save when taskType is 1, or nickname save when
 * taskType is 2, then claims the task reward, whose dialog needs mTaskDetail from the earlier
 * fetch. Every successful save sets mIsEdit, and onDestroy posts one change event if it is set.
 */
package com.telrovex.songbeishop.ui.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.qqtheme.framework.picker.DatePicker;
import cn.qqtheme.framework.picker.OptionPicker;
import cn.qqtheme.framework.util.ConvertUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.orhanobut.logger.Logger;
import com.telrovex.songbeishop.R;
import com.telrovex.songbeishop.base.BaseActivity;
import com.telrovex.songbeishop.common.MyApplication;
import com.telrovex.songbeishop.entity.MessageEvent;
import com.telrovex.songbeishop.entity.TaskDetail;
import com.telrovex.songbeishop.entity.UserInfo;
import com.telrovex.songbeishop.other.BindEventBus;
import com.telrovex.songbeishop.other.networkcallback.JsonObjectCallback;
import com.telrovex.songbeishop.util.EventBusUtil;
import com.telrovex.songbeishop.util.PreferencesUtil;
import com.telrovex.songbeishop.util.ToastUtil;
import com.telrovex.songbeishop.util.UrlUtil;
import com.telrovex.songbeishop.view.TaskRewardDialog;
import com.zhy.autolayout.utils.AutoUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.jetbrains.annotations.Nullable;

@BindEventBus
public class UserInfoActivity extends BaseActivity {
    @BindView(R.id.tv_activity_actionbar_title)
    TextView mTvTitle;
    @BindView(R.id.civ_userinfo_userIcon)
    CircleImageView mCivUserIcon;
    @BindView(R.id.tv_userinfo_userName)
    TextView mTvUserName;
    @BindView(R.id.tv_userinfo_nickName)
    TextView mTvNickName;
    @BindView(R.id.tv_userinfo_gender)
    TextView mTvGender;
    @BindView(R.id.tv_userinfo_birthday)
    TextView mTvBirthday;
    /**
     * Server id of the user as a string, taken from the cached UserInfo; it stays null when no
     * user is cached, and every update request sends it as the id parameter.
     */
    private String mUserId;
    /**
     * Scratch buffer shared by all date picker callbacks; each callback empties it before building
     * a new year-month-day string, so it only ever holds the latest one.
     */
    private StringBuffer mBuffer;
    /**
     * Birthday text in yyyy-MM-dd form set in initData; showSheetDateDialog splits it on '-' to
     * preselect the picker, and picking a new date does not change it.
     */
    private String mBirthday;
    /**
     * Set when any upload or field save returns code 200; onDestroy reads it to decide whether to
     * post the change event.
     */
    private boolean mIsEdit;
    /**
     * Task id from the intent extra taskId; initData replaces this empty default, possibly with
     * null, and the task is fetched only when the value is non-empty.
     */
    private String mTaskId = "";
    /**
     * Intent extra taskType, 0 when absent; 1 makes an avatar upload claim the reward and 2 makes
     * a nickname save claim it.
     */
    private int taskType;
    /**
     * Filled only by the getTaskInfo response; while null, receiveTaskReward skips its dialog.
     */
    private TaskDetail mTaskDetail;

    @Override
    protected int initView() {
        return R.layout.activity_userinfo;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        mTvTitle.setText(getResources().getString(R.string.setting_userinfo));
        mBuffer = new StringBuffer();
        // The cached user is JSON stored under key u; when nothing can be parsed the result is
        // null and the whole block is skipped, including the task lookup.
        UserInfo userInfo = JSON.parseObject(PreferencesUtil.getString("u", true),  UserInfo.class);
        if(userInfo != null){
            mUserId = String.valueOf(userInfo.getId());
            Glide.with(MyApplication.getContext()).load(UrlUtil.getUserImageUrl(userInfo.getHeadimg())).into(mCivUserIcon);
            mTvUserName.setText(userInfo.getUserName());
            mTvNickName.setText(userInfo.getReal_name());
            // Sex code 1 shows 男 and every other code shows 女.
            mTvGender.setText(userInfo.getSex() == 1 ? "男" : "女");
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
            try {
                // Both birthday and addTime hold epoch milliseconds as text; when birthday is null
                // the account's add time is formatted instead.
                if(userInfo.getBirthday() == null){
                    mBirthday = dateFormat.format(new Date(Long.parseLong(userInfo.getAddTime())));
                }else{
                    mBirthday = dateFormat.format(new Date(Long.parseLong(userInfo.getBirthday())));
                }
                mTvBirthday.setText(mBirthday);
            }catch (NumberFormatException exception){
                Log.e("数据异常", exception.getMessage());
            }

            // Task handling sits inside the user null check, so it only runs when a cached user
            // exists.
            mTaskId = getIntent().getStringExtra("taskId");
            taskType = getIntent().getIntExtra("taskType", 0);
            if(mTaskId != null && !mTaskId.isEmpty()){
                getTaskInfo();
            }

        }
    }

    @Override
    protected void initEvent() {

    }
    @OnClick({R.id.iv_activity_actionbar_left, R.id.ll_userinfo_birthday, R.id.ll_userinfo_gender, R.id.ll_userinfo_nickName, R.id.ll_userinfo_userIcon})
    @Nullable
    public void clickView(View view) {
        // Each of the five bound rows maps to one action; any other id does nothing.
        switch (view.getId()) {
            case R.id.iv_activity_actionbar_left:
                finish();
                break;
            case R.id.ll_userinfo_userIcon:
                changeUserIcon();
                break;
            case R.id.ll_userinfo_nickName:
                showBottomDialog();
                break;
            case R.id.ll_userinfo_gender:
                showSheetGenderDialog();
                break;
            case R.id.ll_userinfo_birthday:
                showSheetDateDialog();
                break;
        }
    }

    private void changeUserIcon() {
        // Opens the gallery for exactly one image, cropped square and compressed; the pick comes
        // back in onActivityResult under PictureConfig.CHOOSE_REQUEST.
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .theme(R.style.picture_white_style)
                .maxSelectNum(1)// 最大图片选择数量
                .minSelectNum(1)// 最小选择数量
                .imageSpanCount(4)// 每行显示个数
                .selectionMode(PictureConfig.SINGLE)// 多选 or 单选
                .previewImage(false)// 是否可预览图片
                .previewVideo(false)// 是否可预览视频
                .enablePreviewAudio(false) // 是否可播放音频
                .isCamera(true)// 是否显示拍照按钮
                .imageFormat(PictureMimeType.PNG)// 拍照保存图片格式后缀,默认jpeg
                .isZoomAnim(true)// 图片列表点击 缩放效果 默认true
                .sizeMultiplier(0.5f)// glide 加载图片大小 0~1之间 如设置 .glideOverride()无效
                .enableCrop(true)// 是否裁剪
                .compress(true)// 是否压缩
                .glideOverride(180, 180)// int glide 加载宽高，越小图片列表越流畅，但会影响列表图片浏览的清晰度
                .withAspectRatio(1, 1)// int 裁剪比例 如16:9 3:2 3:4 1:1 可自定义
                .hideBottomControls(true)// 是否显示uCrop工具栏，默认不显示
                .isGif(false)// 是否显示gif图片
                .freeStyleCropEnabled(true)// 裁剪框是否可拖拽
                .circleDimmedLayer(false)// 是否圆形裁剪
                .showCropGrid(true)// 是否显示裁剪矩形网格 圆形裁剪时建议设为false
                .openClickSound(false)// 是否开启点击声音
                .minimumCompressSize(100)// 小于多少kb的图片不压缩
                .synOrAsy(false)//同步true或异步false 压缩 默认同步
                .isDragFrame(false)// 是否可拖动裁剪框
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

    /**
     * Bottom sheet with a nickname text field; Sure dismisses it, shows the entered text at once
     * and then saves it as realName, before any server reply arrives.
     */
    private void showBottomDialog(){
        final Dialog bottomDialog = new Dialog(this, R.style.BottomDialog);
        bottomDialog.setCanceledOnTouchOutside(true);
        final View inflate = LayoutInflater.from(this).inflate(R.layout.layout_userinfo_input, null);
        AutoUtils.auto(inflate);
        inflate.findViewById(R.id.tv_layout_userinfo_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomDialog.dismiss();
            }
        });
        inflate.findViewById(R.id.tv_layout_userinfo_sure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomDialog.dismiss();
                // Whatever is in the field, including an empty string, is displayed and sent
                // unchanged.
                String nickName = ((EditText) inflate.findViewById(R.id.et_layout_userinfo_nickname)).getText().toString();
                mTvNickName.setText(nickName);
                saveUserInfo(1, nickName, mUserId);
            }

        });

        bottomDialog.setContentView(inflate);
        // This must follow setContentView, which is what gives the view inflated without a parent
        // its layout params; width is then set to the full screen width in pixels.
        ViewGroup.LayoutParams params = inflate.getLayoutParams();
        params.width = getResources().getDisplayMetrics().widthPixels;
        inflate.setLayoutParams(params);
        // Pins the dialog to the bottom of the window and applies the slide style.
        bottomDialog.getWindow().setGravity(Gravity.BOTTOM);
        bottomDialog.getWindow().setWindowAnimations(R.style.BottomDialog_Animation);
        bottomDialog.show();//显示对话框
    }

    private void showSheetGenderDialog() {
        // Two-option picker whose chosen string is both shown and passed to saveUserInfo, which
        // maps 男 to 1 and anything else to 0.
        OptionPicker picker = new OptionPicker(this, new String[]{
                "男", "女"
        });
        picker.setCanceledOnTouchOutside(true);
        picker.setDividerRatio(0.33333334f);
        picker.setTopPadding(ConvertUtils.toPx(this, 5));
        picker.setTopLineColor(0xFFCCCCCC);
        picker.setCancelTextSize(14);
        picker.setSubmitTextSize(14);
        picker.setTitleTextSize(14);
        picker.setTitleText("选择性别");
        // Index 1 always preselects 女, whatever the current gender is.
        picker.setSelectedIndex(1);
        picker.setCycleDisable(true);
        picker.setTextSize(14);
        picker.setOnOptionPickListener(new OptionPicker.OnOptionPickListener() {
            @Override
            public void onOptionPicked(int index, String item) {
                mTvGender.setText(item);
                saveUserInfo(2, item, mUserId);
            }
        });
        picker.show();
    }


    /**
     * Date picker limited to 1949-10-01 through today, preselected from mBirthday, whose title
     * echoes the date while the wheels move.
     */
    private void showSheetDateDialog() {
        Calendar calendar = Calendar.getInstance();
        final String currentYear = calendar.get(Calendar.YEAR)+"";
        // Calendar months count from 0, so 1 is added; January gives MONTH 0 and the string "1".
        final String currentMonth = calendar.get(Calendar.MONTH)+1+"";
        final String currentDay = calendar.get(Calendar.DAY_OF_MONTH)+"";

        final DatePicker picker = new DatePicker(this);
        picker.setCanceledOnTouchOutside(true);
        picker.setUseWeight(true);
        picker.setTopPadding(ConvertUtils.toPx(this, 5));
        picker.setLabel("", "", "");
        picker.setRangeStart(1949, 10, 1);
        try{
            // For mBirthday 1990-05-20 the parts are 1990, 5 and 20; a null or malformed value
            // throws and today's date is selected instead.
            String dates[] = mBirthday.split("-");
            picker.setSelectedItem(Integer.parseInt(dates[0]), Integer.parseInt(dates[1]), Integer.parseInt(dates[2]));
        }catch (Exception exception){
            picker.setSelectedItem(Integer.valueOf(currentYear), Integer.valueOf(currentMonth), Integer.valueOf(currentDay));
        }

        // The end limit is today, so a future birthday cannot be picked.
        picker.setRangeEnd(Integer.valueOf(currentYear), Integer.valueOf(currentMonth), Integer.valueOf(currentDay));
        picker.setResetWhileWheel(false);
        picker.setTopLineColor(0xFFCCCCCC);
        picker.setCancelTextSize(14);
        picker.setSubmitTextSize(14);
        picker.setTitleTextSize(14);
        picker.setTextSize(14);
        picker.setOnDatePickListener(new DatePicker.OnYearMonthDayPickListener() {
            @Override
            public void onDatePicked(String year, String month, String day) {
                // Emptying the buffer first keeps the last picker string from leaking into this
                // one; the result is shown and then saved as type 3.
                if(mBuffer.length() > 0){
                    mBuffer.delete(0, mBuffer.length());
                }
                mBuffer.append(year).append("-").append(month).append("-").append(day);
                mTvBirthday.setText(mBuffer.toString());
                saveUserInfo(3, mBuffer.toString(), mUserId);
            }
        });
        picker.setOnWheelListener(new DatePicker.OnWheelListener() {
            @Override
            public void onYearWheeled(int index, String year) {
                if(mBuffer.length() > 0){
                    mBuffer.delete(0, mBuffer.length());
                }
                mBuffer.append(year).append("-").append(picker.getSelectedMonth())
                        .append("-").append(picker.getSelectedDay());
                picker.setTitleText(mBuffer.toString());
            }

            @Override
            public void onMonthWheeled(int index, String month) {
                if(mBuffer.length() > 0){
                    mBuffer.delete(0, mBuffer.length());
                }
                mBuffer.append(picker.getSelectedYear()).append("-")
                        .append(month).append("-").append(picker.getSelectedDay());
                picker.setTitleText(mBuffer.toString());

            }

            @Override
            public void onDayWheeled(int index, String day) {
                if(mBuffer.length() > 0){
                    mBuffer.delete(0, mBuffer.length());
                }
                mBuffer.append(picker.getSelectedYear()).append("-")
                        .append(picker.getSelectedMonth()).append("-").append(day);
                picker.setTitleText(mBuffer.toString());
            }
        });
        picker.show();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBusCome(MessageEvent messageEvent) {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a successful result for the gallery request is handled; the first item's compressed
        // path is shown at once and then uploaded.
        if(resultCode == RESULT_OK){
            switch (requestCode){
                case PictureConfig.CHOOSE_REQUEST:
                    List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                    String cutPath = selectList.get(0).getCompressPath();
                    Glide.with(MyApplication.getContext()).load(cutPath).into(mCivUserIcon);
                    updateHeadImg(cutPath, mUserId);
                    break;
            }
        }
    }

    /**
     * 更换用户头像
     */
    private void updateHeadImg(String cutPath, String id) {
        // Multipart upload of the image file plus user id, tagged with this activity; code 200
        // marks the edit and, for taskType 1, claims the reward, any other code shows the server
        // message, and any exception while reading the reply shows a parse error toast.
        OkGo.<JSONObject>post(UrlUtil.getUpdateUserHeadImgURL())
                .tag(this)
                .params("file", new File(cutPath))
                .params("id", id)
                .execute(new JsonObjectCallback(this) {
                    @Override
                    public void onSuccess(Response<JSONObject> response) {
                        try {
                            JSONObject jsonObject = response.body();
                            Logger.d(jsonObject);
                            if (jsonObject.getInteger("code") == 200) {
                                mIsEdit = true;
                                if(taskType == 1){
                                    receiveTaskReward();
                                }
                            } else {
                                ToastUtil.showShort(jsonObject.getString("message"));
                            }
                            jsonObject.clear();
                        } catch (Exception e) {
                            ToastUtil.showShort("数据解析异常");
                        }
                    }
                });
    }

    /**
     * type chooses the one field sent with id: 1 sends realName, 2 sends sex as 1 for 男 and 0
     * otherwise, 3 sends birthday as the picker string. Any other type posts only the id. type is
     * final so the callback below can read it.
     */
    private void saveUserInfo(final int type, String userInfo, String id) {
        PostRequest<JSONObject> postRequest = OkGo.<JSONObject>post(UrlUtil.getUpdateUserInfoURL()).tag(this).params("id", id);
        switch (type){
            case 1:
                postRequest.params("realName", userInfo);
                break;
            case 2:
                postRequest.params("sex", userInfo.equals("男") ? 1 : 0);
                break;
            case 3:
                postRequest.params("birthday", userInfo);
                break;
        }
        postRequest.execute(new JsonObjectCallback(this) {
            @Override
            public void onSuccess(Response<JSONObject> response) {
                JSONObject jsonObject = response.body();
                Logger.d(jsonObject);
                if(jsonObject.getInteger("code") == 200){
                    mIsEdit = true;
                    // Only a nickname save counts for a taskType 2 reward; gender and birthday
                    // saves never claim it.
                    if(type == 1 && taskType == 2){
                        receiveTaskReward();
                    }
                }else{
                    ToastUtil.showShort(jsonObject.getString("message"));
                }
                jsonObject.clear();
            }
        });
    }

    private void getTaskInfo(){
        // Task requests take the user id stored under key ui, not mUserId.
        String userId = PreferencesUtil.getString("ui", true);
        OkGo.<JSONObject>get(UrlUtil.getTaskInfoById())
                .tag(this)
                .params("id", mTaskId)
                .params("userId", userId)
                .execute(new JsonObjectCallback(this) {
                    @Override
                    public void onSuccess(Response<JSONObject> response) {
                        JSONObject jsonObject = response.body();
                        if(jsonObject.getInteger("code") == 200){
                            if(jsonObject != null){
                                // The data field becomes mTaskDetail; a true isUserTaskStatus then
                                // starts the task on the server.
                                mTaskDetail = JSON.parseObject(jsonObject.getString("data"), TaskDetail.class);
                                if(mTaskDetail.isUserTaskStatus()){
                                    startTaskReward();
                                }
                            }
                        }else{
                            ToastUtil.showShort(jsonObject.getString("message"));
                        }

                        if(jsonObject != null) jsonObject.clear();
                    }
                });
    }

    /**
     * Posts task id and user id to start the task; a reply of code 200 does nothing visible, while
     * any other code shows the server message.
     */
    private void startTaskReward() {
        String userId = PreferencesUtil.getString("ui", true);
        OkGo.<JSONObject>post(UrlUtil.startTaskReward())
                .tag(this)
                .params("id", mTaskId)
                .params("userId", userId)
                .execute(new JsonObjectCallback(this) {
                    @Override
                    public void onSuccess(Response<JSONObject> response) {
                        JSONObject jsonObject = response.body();
                        if(jsonObject.getInteger("code") != 200){
                            ToastUtil.showShort(jsonObject.getString("message"));
                        }

                        if(jsonObject != null) jsonObject.clear();
                    }
                });
    }

    /**
     * Claims the reward for mTaskId; on code 200 it shows the reward description when the task
     * detail is loaded and posts a MessageEvent carrying a fixed code, otherwise it shows the
     * server message.
     */
    private void receiveTaskReward(){
        String userId = PreferencesUtil.getString("ui", true);
        OkGo.<JSONObject>post(UrlUtil.receiveTaskReward())
                .tag(this)
                .params("id", mTaskId)
                .params("userId", userId)
                .execute(new JsonObjectCallback(this) {
                    @Override
                    public void onSuccess(Response<JSONObject> response) {
                        JSONObject jsonObject = response.body();
                        if(jsonObject.getInteger("code") == 200){
                            // mTaskDetail is set only by getTaskInfo, so the reward dialog is shown
                            // only when that request has finished.
                            if(mTaskDetail != null){
                                TaskRewardDialog taskRewardDialog = new TaskRewardDialog(UserInfoActivity.this, mTaskDetail.getRewardDescription());
                                taskRewardDialog.show();
                            }
                            EventBusUtil.post(new MessageEvent<>(1123397));
                        }else{
                            ToastUtil.showShort(jsonObject.getString("message"));
                        }

                        if(jsonObject != null) jsonObject.clear();
                    }
                });
    }

    @Override
    protected void onDestroy() {
        // One event is posted for the whole visit, however many saves succeeded, and it is sent
        // before the base teardown runs.
        if(mIsEdit){
            EventBusUtil.post(new MessageEvent<>(1120119));
        }
        super.onDestroy();
    }
}
