/*
 * Collects a feedback report and posts it to the server: a category tab, a required description,
 * up to four photos and a contact field. Photos are picked with PictureSelector and uploaded right
 * away. The returned URLs go into selectPhotoInfos as type-2 entries, and one type-0 entry acts as
 * the trailing add-photo tile. When the launching intent carries a taskId, the task detail is
 * fetched first and may start a task reward; after a successful submission that reward is claimed
 * before the success page opens. Every OkGo callback compares the body's code with 200 and shows
 * the server message in a TipDialog on failure.
 */
package com.telrovex.songbeishop.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;
import com.orhanobut.logger.Logger;
import com.telrovex.songbeishop.R;
import com.telrovex.songbeishop.adapter.SelectPhotoFeedbackAdapter;
import com.telrovex.songbeishop.base.BaseActivity;
import com.telrovex.songbeishop.entity.MessageEvent;
import com.telrovex.songbeishop.entity.SelectPhotoInfo;
import com.telrovex.songbeishop.entity.TabEntity;
import com.telrovex.songbeishop.entity.TaskDetail;
import com.telrovex.songbeishop.entity.UserInfo;
import com.telrovex.songbeishop.other.MyTextWatcher;
import com.telrovex.songbeishop.other.networkcallback.JsonObjectCallback;
import com.telrovex.songbeishop.util.EventBusUtil;
import com.telrovex.songbeishop.util.NetworkUtil;
import com.telrovex.songbeishop.util.PreferencesUtil;
import com.telrovex.songbeishop.util.StringUtil;
import com.telrovex.songbeishop.util.ToastUtil;
import com.telrovex.songbeishop.util.UrlUtil;
import com.telrovex.songbeishop.view.TaskRewardDialog;
import com.telrovex.songbeishop.view.TipDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.Nullable;

/**
 * 意见反馈
 */

public class FeedbackActivity extends BaseActivity {

    @BindView(R.id.tv_activity_actionbar_title)
    TextView mTvTitle;
    @BindView(R.id.et_feedback_desc)
    EditText mEtDesc;
    @BindView(R.id.ctabl_feedback_type)
    CommonTabLayout ctabl_feedback_type;
    @BindView(R.id.rv_select_photo)
    RecyclerView rvSelectPhoto;
    @BindView(R.id.et_contact_information)
    EditText etContactInformation;
    @BindView(R.id.tv_feedback_sumbit)
    TextView tvFeedbackSumbit;
    /**
     * Tab entities built from mTitlesArrays in initData; CommonTabLayout takes its labels from
     * this list.
     */
    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();

    /**
     * Order matters because uploadInfo sends the selected tab index plus one as backType, so the
     * first label maps to 1 and the last to 4.
     */
    private String[] mTitlesArrays = {"服务/售后", "商品/活动", "其他", "系统/功能"};
    private InputMethodManager imm;

    @Override
    protected int initView() {
        return R.layout.activity_feedback;
    }

    private Handler mHandler;
    /**
     * Task id from the launching intent; null or empty means the screen was opened without a task,
     * and no reward request is made.
     */
    private String mTaskId = "";
    /**
     * Filled by getTaskInfo; uploadInfo claims a reward only when this is non-null, and
     * receiveTaskReward reads its reward description.
     */
    private TaskDetail mTaskDetail;
    private TaskRewardDialog mTaskRewardDialog;

    @Override
    protected void initData(Bundle savedInstanceState) {
        mTvTitle.setText(getResources().getString(R.string.feedback));
        for (int i = 0; i < mTitlesArrays.length; i++) {
            mTabEntities.add(new TabEntity(mTitlesArrays[i]));
        }
        ctabl_feedback_type.setTabData(mTabEntities);

        selectPhotoInfos = new ArrayList<>();
        selectPhotoInfos.add(new SelectPhotoInfo(0, ""));

        feedbackAdapter = new SelectPhotoFeedbackAdapter(R.layout.item_select_photo2, selectPhotoInfos, this);
        // Four columns match the four-entry limit kept by uploadImages, so the photos and
        // placeholder fit one row.
        rvSelectPhoto.setLayoutManager(new GridLayoutManager(this, 4));
        rvSelectPhoto.setAdapter(feedbackAdapter);
        feedbackAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.rl_add_photo:
                        //添加照片
                        changeUserIcon(0);
                        break;
                    case R.id.iv_photos_close:
                        //删除照片
                        if (feedbackAdapter.getData().get(position).getType() == 2) {
                            feedbackAdapter.remove(position);
                            // With four photos the list holds no placeholder, so removing one
                            // leaves no type-0 entry; a new placeholder is then appended at the
                            // end to bring the add tile back.
                            if (findPhotoBtPosition() == -1) {
                                feedbackAdapter.addData(selectPhotoInfos.size(), new SelectPhotoInfo(0, ""));
                            }
                        }
                        break;
                }
            }
        });
        // getStringExtra returns null when the extra is absent, hence the null check before the
        // empty check.
        mTaskId = getIntent().getStringExtra("taskId");
        if (mTaskId != null && !mTaskId.isEmpty()) {
            getTaskInfo();
        }
        // Kept for the back arrow, which hides the keyboard before finishing.
        imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
    }

    /**
     * Loads the task named by mTaskId for the stored user and parses the "data" string into
     * mTaskDetail with fastjson. When the detail reports isUserTaskStatus true, startTaskReward is
     * called next.
     */
    private void getTaskInfo() {
        // User id stored in preferences under "ui"; each task request repeats this lookup.
        String userId = PreferencesUtil.getString("ui", true);
        OkGo.<JSONObject>get(UrlUtil.getTaskInfoById())
                .tag(this)
                .params("id", mTaskId)
                .params("userId", userId)
                .execute(new JsonObjectCallback(this) {
                    @Override
                    public void onSuccess(Response<JSONObject> response) {
                        JSONObject objectNetBeanResponse = response.body();
                        if (objectNetBeanResponse.getInteger("code") == 200) {
                            if (objectNetBeanResponse != null) {
                                mTaskDetail = JSON.parseObject(objectNetBeanResponse.getString("data"), TaskDetail.class);
                                if (mTaskDetail.isUserTaskStatus()) {
                                    startTaskReward();
                                }
                            }
                        } else {
                            new TipDialog(FeedbackActivity.this, objectNetBeanResponse.getString("message")).show();
                        }
                        if (objectNetBeanResponse != null)
                            objectNetBeanResponse.clear();
                    }
                });
    }

    /**
     * Posts the same task id and user id to the start-reward endpoint. Only a non-200 code is
     * acted on, as a TipDialog; success changes no state here.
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
                        JSONObject objectNetBeanResponse = response.body();
                        if (objectNetBeanResponse.getInteger("code") != 200) {
                            new TipDialog(FeedbackActivity.this, objectNetBeanResponse.getString("message")).show();
                        }
                        if (objectNetBeanResponse != null)
                            objectNetBeanResponse.clear();
                    }
                });
    }

    /**
     * Called from uploadInfo after a successful submission when the task detail was loaded. On
     * code 200 it opens FeedbackSucceedActivity with the task's reward description, finishes this
     * screen and posts a MessageEvent carrying 1123397 through EventBusUtil.
     */
    private void receiveTaskReward() {
        String userId = PreferencesUtil.getString("ui", true);
        OkGo.<JSONObject>post(UrlUtil.receiveTaskReward())
                .tag(this)
                .params("id", mTaskId)
                .params("userId", userId)
                .execute(new JsonObjectCallback(this) {
                    @Override
                    public void onSuccess(Response<JSONObject> response) {
                        JSONObject objectNetBeanResponse = response.body();
                        if (objectNetBeanResponse.getInteger("code") == 200) {
                            // 跳转到意见反馈成功的页面
                            startActivity(new Intent(FeedbackActivity.this, FeedbackSucceedActivity.class)
                                    .putExtra("rewardDescription", mTaskDetail.getRewardDescription()));
                            finish();
                            EventBusUtil.post(new MessageEvent<>(1123397));
                        } else {
                            new TipDialog(FeedbackActivity.this, objectNetBeanResponse.getString("message")).show();
                        }
                        if (objectNetBeanResponse != null)
                            objectNetBeanResponse.clear();
                    }
                });
    }

    /**
     * Returns the index of the first type-0 placeholder, or -1 when there is none. Uploaded photos
     * are inserted before the placeholder, so its index equals the photo count: two photos then
     * the placeholder returns 2.
     */
    public int findPhotoBtPosition() {
        for (int i = 0; i < selectPhotoInfos.size(); i++) {
            if (selectPhotoInfos.get(i).getType() == 0) {
                return i;
            }
        }
        return -1;
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
        }
        super.onDestroy();
    }

    @Override
    protected void initEvent() {
        mEtDesc.addTextChangedListener(new MyTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (mEtDesc.getText().toString().length() > 0) {
                    tvFeedbackSumbit.setEnabled(true);
                    tvFeedbackSumbit.setSelected(true);
                } else {
                    tvFeedbackSumbit.setEnabled(false);
                    tvFeedbackSumbit.setSelected(false);
                }
            }
        });
    }


    @Nullable
    @OnClick({R.id.iv_activity_actionbar_left, R.id.tv_feedback_sumbit})
    public void clickView(View view) {
        switch (view.getId()) {
            case R.id.iv_activity_actionbar_left:
                imm.hideSoftInputFromWindow(mEtDesc.getWindowToken(), 0);
                finish();
                break;
            case R.id.tv_feedback_sumbit:
                //判断是否输入了意见
                String feedbackDrscribe = mEtDesc.getText().toString();
                if (feedbackDrscribe.isEmpty()) {
                    ToastUtil.showShort("提交反馈内容不能为空！");
                    return;
                }
                // Without a connection no request is sent and only a toast is shown.
                if (NetworkUtil.isConnected()) {
                    uploadInfo();

                } else {
                    ToastUtil.showShort("请求数据失败！");
                }
                break;
        }
    }

    /**
     * 选择图片和视频
     *
     * @param type 0 图片,1 视频
     */
    private void changeUserIcon(int type) {
        // For images the cap is 4 minus the placeholder's index, which is the photo count: with
        // one uploaded photo the picker allows three more. Videos stay at one.
        int maxSize = 1;
        if(type == 0){
            maxSize = 4 - findPhotoBtPosition();
        }
        // Images come back in onActivityResult under 3001 and videos under 3002. Compression is
        // enabled, and onActivityResult reads each item's compressed path.
        PictureSelector.create(this)
                .openGallery(type == 0 ? PictureMimeType.ofImage() : PictureMimeType.ofVideo())
                .theme(R.style.picture_white_style)
                .maxSelectNum(maxSize)
                .minSelectNum(1)
                .imageSpanCount(4)
                .selectionMode(2)
                .previewImage(true)
                .previewVideo(true)
                .enablePreviewAudio(true)
                .isCamera(true)// 是否显示拍照按钮？
                .imageFormat(".png")
                .isZoomAnim(true)
                .sizeMultiplier(0.5f)
                .enableCrop(false)
                .compress(true)
                .glideOverride(180, 180)
                .withAspectRatio(1, 1)
                .hideBottomControls(true)
                .isGif(false)
                .freeStyleCropEnabled(true)
                .circleDimmedLayer(false)
                .showCropGrid(true)
                .openClickSound(false)
                .minimumCompressSize(100)
                .synOrAsy(false)
                .isDragFrame(false)
                .videoMaxSecond(15)
                .videoMinSecond(1)
                .recordVideoSecond(15)
                .forResult(type == 0 ? 3001 : 3002);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only RESULT_OK results are processed, so a cancelled picker leaves the grid unchanged.
        // For 3001 the compressed paths of all picked images are gathered and passed on for
        // upload.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 3001:
                    // 图片选择
                    List<LocalMedia> localMedias = PictureSelector.obtainMultipleResult(data);
                    List<String> photoPaths = new ArrayList<>();
                    for (LocalMedia localMedia : localMedias) {
                        photoPaths.add(localMedia.getCompressPath());
                    }
                    addPhoto(photoPaths);
                    break;
            }
        }
    }

    /**
     * Wraps each path in a File and sends the whole batch in one upload request.
     */
    public void addPhoto(List<String> selectList) {
        List<File> files = new ArrayList<>();
        for (String str : selectList) {
            files.add(new File(str));
        }
        uploadImages(files);
    }

    /**
     * Sends all files under the parameter key "file" in one post. On code 200 the comma-separated
     * "data" string is split into URLs, and each one becomes a type-2 entry.
     */
    private void uploadImages(List<File> files) {
        OkGo.<JSONObject>post(UrlUtil.uploadImage())
                .tag(this)
                .addFileParams("file", files)
                .params("isAdd", 2)
                .params("imgSources", 12)
                .execute(new JsonObjectCallback(this) {
                    @Override
                    public void onSuccess(Response<JSONObject> response) {
                        JSONObject objectNetBeanResponse = response.body();
                        Logger.d(objectNetBeanResponse);
                        if (objectNetBeanResponse.getInteger("code") == 200) {
                            if (objectNetBeanResponse.getString("data") != null) {
                                List<String> strings = StringUtil.splitString(objectNetBeanResponse.getString("data"), ",");
                                for (String path : strings) {

                                    // Looked up again for every URL because each insert moves the
                                    // placeholder one slot right; inserting at its index keeps it
                                    // last and keeps the URLs in returned order.
                                    int position = findPhotoBtPosition();
                                    feedbackAdapter.addData(position, new SelectPhotoInfo(2, path));
                                }
                                // Three photos plus the placeholder plus one new URL make five
                                // entries; dropping the placeholder leaves four photos and no add
                                // tile until one is deleted.
                                if(selectPhotoInfos.size() > 4){
                                    feedbackAdapter.remove(findPhotoBtPosition());
                                }
                            }
                        } else {
                            new TipDialog(FeedbackActivity.this, objectNetBeanResponse.getString("message")).show();
                        }
                        objectNetBeanResponse.clear();
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                    }

                    // Suppresses the callback's default start handling
                    @Override
                    public void onStart(Request<JSONObject, ? extends Request> request) {
                    }
                });
    }


    /**
     * Entries shown by feedbackAdapter: type-2 uploaded URLs followed by at most one type-0
     * placeholder with an empty path.
     */
    private ArrayList<SelectPhotoInfo> selectPhotoInfos;
    private SelectPhotoFeedbackAdapter feedbackAdapter;

    /**
     * Reads the logged-in user from the JSON stored under "u" and posts the category, description,
     * contact text and joined paths. On success with a task id and loaded task detail,
     * receiveTaskReward is called and opens the success page itself; otherwise the success page
     * opens here and this screen finishes.
     */
    private void uploadInfo() {
        UserInfo uf = JSON.parseObject(PreferencesUtil.getString("u", true), UserInfo.class);
        // 提交反馈意见
        StringBuffer buffer = new StringBuffer("");
        // Commas go only between entries: paths "A" and "B" join to "A,B".
        for (int i = 0; i < selectPhotoInfos.size(); i++) {
            if (i == selectPhotoInfos.size() - 1) {
                buffer.append(selectPhotoInfos.get(i).getPath());
            } else {
                buffer.append(selectPhotoInfos.get(i).getPath()).append(",");
            }
        }
        OkGo.<JSONObject>post(UrlUtil.addFeedbackInformation())
                .tag(this)
                .params("backUserId", uf.getId())
                .params("backUserType", uf.getUserType())
                .params("backUserName", uf.getUserName())
                .params("backType", ctabl_feedback_type.getCurrentTab() + 1)
                .params("backContent", mEtDesc.getText().toString())
                .params("backImageUrl", buffer.toString())
                .params("backUserMobile", etContactInformation.getText().toString())
                .execute(new JsonObjectCallback(this) {
                    @Override
                    public void onSuccess(Response<JSONObject> response) {
                        JSONObject objectNetBeanResponse = response.body();
                        Logger.d(objectNetBeanResponse);
                        if (objectNetBeanResponse.getInteger("code") == 200) {
                            // 跳转到意见反馈成功的页面
                            if (mTaskId != null && !mTaskId.isEmpty()) {
                                if (mTaskDetail != null) {
                                    receiveTaskReward();
                                } else {
                                    startActivity(FeedbackSucceedActivity.class);
                                    finish();
                                }
                            } else {
                                startActivity(FeedbackSucceedActivity.class);
                                finish();
                            }
                        } else {
                            new TipDialog(FeedbackActivity.this, objectNetBeanResponse.getString("message")).show();
                        }
                        objectNetBeanResponse.clear();
                    }
                });
    }
}
