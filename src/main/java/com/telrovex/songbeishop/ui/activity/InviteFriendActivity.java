/*
 * Shows invitation posters in tabs, one tab per member level the current user may invite, and lets
 * the user share a link, share a poster, save a QR code or copy their user id. initData reads the
 * stored user info, and setTabList picks the tab titles and level codes. It then builds one poster
 * fragment per tab and binds the tab bar and pager to the same title array. Scrolling fades the
 * title bar in and out, and the full-screen banner forces it into its scrolled look. When the
 * activity is started with a task id, the reward runs in a fixed order: getTaskInfo, then
 * startTaskReward, which sets taskStart, then a matching MessageEvent, which sets taskReward, then
 * the next onResume calls receiveTaskReward.
 */
package com.telrovex.songbeishop.ui.activity;

import android.Manifest;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.NestedScrollView;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.flyco.tablayout.SlidingTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;
import com.telrovex.songbeishop.R;
import com.telrovex.songbeishop.adapter.ClassGoodsFragmentAdapter;
import com.telrovex.songbeishop.base.BaseActivity;
import com.telrovex.songbeishop.common.MyApplication;
import com.telrovex.songbeishop.entity.InviteFriendPosterBean;
import com.telrovex.songbeishop.entity.MessageEvent;
import com.telrovex.songbeishop.entity.TaskDetail;
import com.telrovex.songbeishop.entity.UserInfo;
import com.telrovex.songbeishop.other.BindEventBus;
import com.telrovex.songbeishop.other.networkcallback.JsonObjectCallback;
import com.telrovex.songbeishop.ui.twolevefragment.InviteFriendPosterFragment;
import com.telrovex.songbeishop.util.BitmapCompressorUtil;
import com.telrovex.songbeishop.util.EventBusUtil;
import com.telrovex.songbeishop.util.InvitationBannerHelp;
import com.telrovex.songbeishop.util.InvitationFriendHelp;
import com.telrovex.songbeishop.util.NetworkUtil;
import com.telrovex.songbeishop.util.PreferencesUtil;
import com.telrovex.songbeishop.util.StatusBarCompat;
import com.telrovex.songbeishop.util.StatusBarUtil;
import com.telrovex.songbeishop.util.ToastUtil;
import com.telrovex.songbeishop.util.UrlUtil;
import com.telrovex.songbeishop.view.CustomViewPager;
import com.telrovex.songbeishop.view.InviteFriendQrCodeDialog;
import com.telrovex.songbeishop.view.NoPaddingTextView;
import com.telrovex.songbeishop.view.TaskRewardDialog;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@BindEventBus
public class InviteFriendActivity extends BaseActivity {


    @BindView(R.id.iv_activity_actionbar_left)
    ImageView backimage;
    @BindView(R.id.tv_title_center)
    TextView tvTitle;

    @BindView(R.id.classtablay)
    SlidingTabLayout classtablay;
    private ClassGoodsFragmentAdapter adapter;
    /**
     * Tab titles shared by the adapter and the tab bar, so page i and tab i always carry the same
     * label.
     */
    private String[] classtabs;

    @BindView(R.id.ll_icon_wechat)
    LinearLayout ll_icon_wechat;
    @BindView(R.id.ll_icon_link)
    LinearLayout ll_icon_link;
    @BindView(R.id.ll_icon_poster)
    LinearLayout ll_icon_poster;
    @BindView(R.id.ll_icon_qrcode)
    LinearLayout ll_icon_qrcode;
    @BindView(R.id.ntv_userid)
    NoPaddingTextView ntv_userid;
    @BindView(R.id.rl_userid)
    RelativeLayout rl_userid;
    @BindView(R.id.ll_title)
    LinearLayout ll_title;

    @BindView(R.id.rl_banner)
    RelativeLayout rl_banner;
    @BindView(R.id.point_group)
    LinearLayout point_group;
    @BindView(R.id.viewPager)
    ViewPager viewPager;

    @BindView(R.id.tv_invite_rewards)
    TextView tvTitleRight;
    @BindView(R.id.nscrollview)
    NestedScrollView nScrollview;
    @BindView(R.id.pager)
    CustomViewPager pager;

    /**
     * Left empty and never set when no stored user info is found, so the user id view keeps its
     * layout text.
     */
    private String mUserId = "";
    private String mUserName = "";
    /**
     * Defaults to 3 when no user info is stored, which gives a single tab with the tab bar hidden.
     */
    private int mUserType =3;
    private InvitationFriendHelp mInvitationFriendHelp;
    private InviteFriendQrCodeDialog mQrCodeDialog;
    private InvitationBannerHelp mInvitationBannerHelp ;





    /**
     * Taken from the intent and may be null; the task requests are only sent when it is non-empty.
     */
    private String mTaskId = "";
    private TaskDetail mTaskDetail;
    /**
     * Set only after the start request succeeds, and the reward event is ignored until then.
     */
    private boolean taskStart = false;
    /**
     * Set by the reward event and cleared in onResume just before the claim request, so each event
     * leads to at most one claim.
     */
    private boolean taskReward = false;
    private List<String> mVipTabList = new ArrayList<>();
    private ArrayList<Fragment> fragments = new ArrayList<>();

    private List<String> mVipTypeList = new ArrayList<>();

    /**
     * Index of the tab last chosen through the tab bar, used to carry the poster list position
     * from the old fragment to the new one.
     */
    private int lastPositionVp = 0;
    /**
     * Current scroll ratio, scrollY / 150, kept so showBigBannerGone can return the title bar to
     * the state that matches the scroll.
     */
    private float percent =0;


    @Override
    protected int initView() {
        return R.layout.act_invate_friend;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Starts in the same status bar mode that chageView uses while the page is above the 150
        // px threshold.
        StatusBarCompat.translucentStatusBar(this, false);
        StatusBarUtil.setImmersiveStatusBar(this, false);


        mTaskId = getIntent().getStringExtra("taskId");
        // The stored user JSON decides the id shown, the tab set and the name passed to each
        // poster fragment; if it parses to null, the defaults stay.
        UserInfo mUserInfo = JSON.parseObject(PreferencesUtil.getString("u", true), UserInfo.class);
        if (mUserInfo!=null){
            mUserId = String.valueOf(mUserInfo.getId());
            mUserType = mUserInfo.getUserType();
            mUserName = mUserInfo.getUserName();
            ntv_userid.setText(mUserId);
        }
        // The helpers are built after mUserType is known, because the share helper is given the
        // user type.
        mInvitationFriendHelp = new InvitationFriendHelp(this,mUserType,this);
        mInvitationBannerHelp = new InvitationBannerHelp(this,this,viewPager,point_group);





        // Titles for all six levels, in the order of the level codes 3 to 8; setTabList keeps only
        // the ones this user type may invite.
        String[] arr = new String[]{"普通会员","vip会员","普通联盟店","高级联盟店","个人城市合伙人","联盟店城市合伙人"};
        // This must run before the loop below, because the loop builds one poster fragment per
        // entry in mVipTabList and reads the matching code from mVipTypeList.
        setTabList(arr[0],arr[1],arr[2],arr[3],arr[4],arr[5]);
        for (int i = 0;i<mVipTabList.size();i++){
            InviteFriendPosterFragment inviteFriendPosterFragment = new InviteFriendPosterFragment();
            // The fragment gets the code from mVipTypeList at the same index as its tab title, so
            // tab i, fragment i and mVipTypeList.get(i) always describe the same level.
            inviteFriendPosterFragment.newInstance(mUserType+"",mVipTypeList.get(i),mUserName);
            fragments.add(inviteFriendPosterFragment);
        }

        // The array has the same length as the fragment list, because both come from mVipTabList.
        int size = mVipTabList.size();
        classtabs  = mVipTabList.toArray(new String[size]);

            adapter = new ClassGoodsFragmentAdapter(getSupportFragmentManager(), classtabs, fragments);
            pager.setAdapter(adapter);
            classtablay.setViewPager(pager, classtabs);


        // On a real tab change, the list position of the previously shown fragment is copied into
        // the new one, so the posters stay lined up. Reselecting the same tab does nothing.
        classtablay.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                if (lastPositionVp != position){
                    int lastPositionRy = ((InviteFriendPosterFragment) fragments.get(lastPositionVp)).getPosition();
                    ((InviteFriendPosterFragment) fragments.get(position)).chagePosition(lastPositionRy);
                    lastPositionVp = position;
                }
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
        // Keeps pages within four positions of the current one attached, so with up to six tabs
        // most of the poster fragments stay alive while the user switches.
        pager.setOffscreenPageLimit(4);

        // A null or empty task id skips the whole task and reward flow.
        if (mTaskId != null && !mTaskId.isEmpty()) {
            getTaskInfo();
        }
    }

    /**
     * mVipTabList holds titles and mVipTypeList holds the matching codes, and the two are kept at
     * equal length and in the same order. Any mUserType not listed leaves both empty, so no
     * fragments or tabs are created.
     */
    private void setTabList(String str0,String str1,String str2,String str3,String str4,String str5){
        mVipTabList.clear();
        mVipTypeList.clear();
        switch (mUserType){
            // User type 1 gets all six levels, codes 3 to 8.
            case 1:
                mVipTabList.add(str0);
                mVipTabList.add(str1);
                mVipTabList.add(str2);
                mVipTabList.add(str3);
                mVipTabList.add(str4);
                mVipTabList.add(str5);
                mVipTypeList.add("3");
                mVipTypeList.add("4");
                mVipTypeList.add("5");
                mVipTypeList.add("6");
                mVipTypeList.add("7");
                mVipTypeList.add("8");
                break;
            // These types get only the first two levels, codes 3 and 4.
            case 2:
            case 4:
            case 5:
            case 6:
                mVipTabList.add(str0);
                mVipTabList.add(str1);
                mVipTypeList.add("3");
                mVipTypeList.add("4");
                break;
            // Type 3 gets a single level, so the tab bar is hidden and the pager shows one page.
            case 3:
                mVipTabList.add(str0);
                mVipTypeList.add("3");
                classtablay.setVisibility(View.GONE);
                break;
            // Types 7 and 8 get five levels and skip the fifth title and code 7; tab 4 therefore
            // maps to code 8.
            case 7:
            case 8:
                mVipTabList.add(str0);
                mVipTabList.add(str1);
                mVipTabList.add(str2);
                mVipTabList.add(str3);
                mVipTabList.add(str5);
                mVipTypeList.add("3");
                mVipTypeList.add("4");
                mVipTypeList.add("5");
                mVipTypeList.add("6");
                mVipTypeList.add("8");
                break;
        }
    }


    @Override
    protected void initEvent() {
        // Every scroll event recomputes percent and restyles the title bar.
        nScrollview.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                Log.d("sadjkasjdadj","scrollX  "+scrollX+"  scrollY  "+scrollY+"  oldScrollX  "+oldScrollX+"  oldScrollY  "+oldScrollY);
                // For example, scrollY 75 gives 0.5, and scrollY 300 gives 2.0, which chageView
                // clamps to full opacity for the background.
                percent = (float) scrollY /150;
                chageView(percent);
            }
        });
    }
    private void chageView(float percent){
        // The white background's alpha follows the scroll, capped at 1. For example, percent 0.5
        // gives alpha 127.
        ll_title.setBackgroundColor(changeAlpha(Color.WHITE,percent>1?1:percent));
        tvTitle.setTextColor(changeAlpha(Color.BLACK,percent*15>1?1:percent));
        // At or past 150 px of scroll, the bar switches to the dark back icon and dark text; below
        // that it uses the light icon and white text.
        if (percent>=1){
            StatusBarCompat.translucentStatusBar(this, false);
            StatusBarUtil.setImmersiveStatusBar(this, true);
            backimage.setImageResource(R.mipmap.nav_icon_left2);
            tvTitle.setTextColor(getResources().getColor(R.color.black3));
            tvTitleRight.setTextColor(getResources().getColor(R.color.black3));

        }else {
            StatusBarCompat.translucentStatusBar(this, false);
            StatusBarUtil.setImmersiveStatusBar(this, false);
            backimage.setImageResource(R.drawable.nav_icon_left22);
            tvTitle.setTextColor(getResources().getColor(R.color.white));
            tvTitleRight.setTextColor(Color.parseColor("#fffff000"));
        }
    }


    @OnClick({R.id.iv_activity_actionbar_left, R.id.ll_icon_wechat, R.id.ll_icon_link,R.id.ll_icon_poster,R.id.ll_icon_qrcode,R.id.rl_userid,R.id.tv_invite_rewards,R.id.rl_banner,R.id.viewPager})
    public void clickView(View view) {

        // The banner and its pager both close the enlarged banner, whichever one receives the tap.
        switch (view.getId()) {
            case R.id.iv_activity_actionbar_left:
                finish();
                break;
            case R.id.ll_icon_wechat:
                startActivity(InvitationAwardActivity.class);
                break;
            case R.id.ll_icon_link://链接分享
                invitationUserSetting();
                break;
            case R.id.ll_icon_poster://海报分享
                // The poster and QR actions both need storage permission first; the number tells
                // initPermission which action to run once it is granted.
                initPermission(1);
                break;
            case R.id.ll_icon_qrcode://二维码
                initPermission(2);
                break;
            case R.id.rl_userid://用户ID
                // Copies whatever text the user id view currently shows.
                ClipboardManager cm = (ClipboardManager) this.getSystemService(CLIPBOARD_SERVICE);
                //创建剪贴板对象，获得放置端的编辑框内容
                ClipData mClipData = ClipData.newPlainText("Label", ntv_userid.getText().toString());
                //采用setPrimaryClip（）函数，将mCilpData数据存放到剪贴板中
                cm.setPrimaryClip(mClipData);
                Toast.makeText(this, "复制成功", Toast.LENGTH_SHORT).show();
                break;
            case R.id.tv_invite_rewards://邀请奖励
                startActivity(InvitationAwardActivity.class);
                break;
            case R.id.rl_banner:
            case R.id.viewPager:
                showBigBannerGone();
                break;


        }
    }

    /**
     * Fetches the invitation settings with type 0, then shares a link built from the user id and
     * the current tab's level code, together with the giveType and giveAmount fields from the
     * response.
     */
    private void invitationUserSetting() {
        GetRequest<JSONObject> request = OkGo.<JSONObject>get(UrlUtil.invitationUserSetting()).tag(this);
        request.params("type", "0");


        request.execute(new JsonObjectCallback(InviteFriendActivity.this) {
            @Override
            public void onSuccess(Response<JSONObject> response) {
                JSONObject json = response.body();
                // Any code other than 200 shows the server's message and shares nothing.
                if (json.getInteger("code") == 200) {
                    JSONObject jsonObject = JSON.parseObject(json.getString("data"));
                    // The link carries the user id and the code of the current tab. The code is
                    // looked up from mVipTypeList by tab index, so mVipTypeList must be at least as
                    // long as the tab count.
                    mInvitationFriendHelp.shareUrl("https://m.shop.example/r/u?u="+mUserId+"&"+"t="+mVipTypeList.get(classtablay.getCurrentTab()),mVipTypeList.get(lastPositionVp),jsonObject.getString("giveType"),jsonObject.getString("giveAmount"));
                } else {
                    ToastUtil.showShort(json.getString("message"));
                }
                json.clear();
            }
        });
    }

    private void sharePoster(){
        try {
            // The poster comes from the fragment of the current tab. Any failure, such as a
            // missing poster, is caught and shown as a toast.
            InviteFriendPosterFragment fragment =  (InviteFriendPosterFragment)fragments.get(classtablay.getCurrentTab());
            Bitmap bitmaps = fragment.getPoster();
            mInvitationFriendHelp.shareImg(bitmaps);
            // The fragment's list is refreshed after the bitmap has been handed to the share
            // helper.
            fragment.refreshRecy();
        }catch (Exception e){
            ToastUtil.showShort("解析失败,请稍后重试");
        }
    }


    private void showQrCodeDialog(String qrcodeImage){
        // The dialog is created once and reused, so the save listener is set again on each call.
        if (mQrCodeDialog == null) {
            mQrCodeDialog = new InviteFriendQrCodeDialog(this, R.layout.layout_qrcode_dialog);
        }
        // A null or empty QR value shows a toast, and the dialog is not opened.
        if (qrcodeImage == null || qrcodeImage.isEmpty()){
            ToastUtil.showShort("获取二维码有误,请稍后重试");
            return;
        }
        mQrCodeDialog.setCanceledOnTouchOutside(true);
        mQrCodeDialog.show();
        mQrCodeDialog.setQr(qrcodeImage);


        mQrCodeDialog.setOnSave(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // If the dialog reports that its image is ready, the QR view's drawing cache
                    // is saved to the gallery; otherwise the image is downloaded from the QR
                    // value.
                    if (mQrCodeDialog.isDownImage()){
                        ToastUtil.showShort("开始保存图片...");
                        mQrCodeDialog.getQrCodeView().buildDrawingCache(false);
                        saveToLocality(mQrCodeDialog.getQrCodeView().getDrawingCache());
                        ToastUtil.showShort("图片保存成功,请到相册查找");
                    }else {
                        if (NetworkUtil.isConnected()) {
                            mInvitationFriendHelp.downloadImg(qrcodeImage);
                        } else {
                            ToastUtil.showShort(MyApplication.getContext().getResources().getString(R.string.network_error));
                            // With no network, the dialog stays open so the user can retry.
                            return;
                        }
                    }
                    // Reached after a local save or after the download has been started; a thrown
                    // exception also dismisses the dialog, but with a failure toast.
                    mQrCodeDialog.dismiss();
                } catch (Exception e) {
                    ToastUtil.showShort("保存失败,请稍后重试");
                    mQrCodeDialog.dismiss();
                }


            }
        });
    }

    private void saveToLocality(Bitmap bitmaps){
        BitmapCompressorUtil.saveImageToPhotos(MyApplication.getContext(),bitmaps);

    }




    /**
     * 获取任务详情
     *
     */
    private void getTaskInfo() {
        // The task requests use the user id stored in preferences, not mUserId.
        String userId = PreferencesUtil.getString("ui", true);
        GetRequest<JSONObject> request = OkGo.<JSONObject>get(UrlUtil.getTaskInfoById()).tag(this);
        request.params("id", mTaskId);
        request.params("userId", userId);
        request.execute(new JsonObjectCallback(InviteFriendActivity.this) {
            @Override
            public void onSuccess(Response<JSONObject> response) {
                JSONObject json = response.body();

                // With code 200, the task detail is parsed, and the task is started only when its
                // status flag is true.
                if (json.getInteger("code") == 200) {
                    if (json != null) {
                        mTaskDetail = JSON.parseObject(json.getString("data"), TaskDetail.class);
                        if (mTaskDetail.isUserTaskStatus()){
                            startTaskReward();
                        }
                    }
                } else {
                    ToastUtil.showShort(json.getString("message"));
                }
                if (json!=null) {
                    json.clear();
                }
            }
        });
    }

    /**
     * 开始任务任务
     */
    private void startTaskReward() {
        // A successful start sets taskStart, which lets a later reward event set taskReward.
        String userId = PreferencesUtil.getString("ui", true);

        PostRequest<JSONObject> request = OkGo.<JSONObject>post(UrlUtil.startTaskReward()).tag(this);
        request.params("id", mTaskId);
        request.params("userId", userId);
        request.execute(new JsonObjectCallback(InviteFriendActivity.this) {
            @Override
            public void onSuccess(Response<JSONObject> response) {
                JSONObject json = response.body();

                if (json.getInteger("code") == 200) {
                    taskStart = true;
                } else {
                    ToastUtil.showShort(json.getString("message"));
                }
                if (json!=null) {
                    json.clear();
                }
            }
        });
    }

    /**
     * 领取任务奖励
     */
    private void receiveTaskReward() {
        String userId = PreferencesUtil.getString("ui", true);

        // Only reached after getTaskInfo has filled mTaskDetail, because taskStart requires
        // getTaskInfo to have succeeded first.
        PostRequest<JSONObject> request = OkGo.<JSONObject>post(UrlUtil.receiveTaskReward()).tag(this);
        request.params("id", mTaskId);
        request.params("userId", userId);
        request.execute(new JsonObjectCallback(InviteFriendActivity.this) {
            @Override
            public void onSuccess(Response<JSONObject> response) {
                JSONObject json = response.body();

                if (json.getInteger("code") == 200) {
                    // Success shows the task's reward description in a dialog and posts a
                    // MessageEvent so other subscribers can react.
                    TaskRewardDialog taskRewardDialog = new TaskRewardDialog(InviteFriendActivity.this,mTaskDetail.getRewardDescription());
                    taskRewardDialog.show();

                    EventBusUtil.post(new MessageEvent(1123397));
                } else {
                    ToastUtil.showShort(json.getString("message"));
                }
                if (json!=null) {
                    json.clear();
                }
            }
        });
    }

    /**
     * Checks write storage permission. If it is missing, a toast is shown and the permission is
     * requested with code 123, and the tapped action does not run, so the user has to tap again
     * once it is granted.
     */
    private void initPermission(int type) {
        String[] permissions = {Manifest.permission.WRITE_EXTERNAL_STORAGE};
        // 逐个判断哪些权限未授予，未授予的权限存储到toApplyList中
        ArrayList<String> toApplyList = new ArrayList<>();
        for (String perm : permissions) {
            if (ContextCompat.checkSelfPermission(this, perm) != PackageManager.PERMISSION_GRANTED) {
                toApplyList.add(perm);
                ToastUtil.showShort("请开启读取权限");
            }
        }
        String[] tmpList = new String[toApplyList.size()];
        // 判断是否为空
        if (!toApplyList.isEmpty()) {
            ActivityCompat.requestPermissions(this, toApplyList.toArray(tmpList), 123);
        } else {
            // Type 1 shares the current tab's poster; any other value opens the QR dialog with the
            // current fragment's QR value.
            if (type ==1){
                sharePoster();
            }else {
                try {
                    InviteFriendPosterFragment fragment =  (InviteFriendPosterFragment)fragments.get(classtablay.getCurrentTab());
                    String qrcodeImage = fragment.getQrcode();
                    showQrCodeDialog(qrcodeImage);
                }catch (Exception e){
                    ToastUtil.showShort("获取二维码失败");
                }
            }
        }
    }
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
    }
    /**
     * Keeps the red, green and blue channels and scales the existing alpha by fraction,
     * truncating. For example, white with fraction 0.25 gives alpha 63. The background caller caps
     * fraction at 1, so alpha never goes above 255 there.
     */
    public int changeAlpha(int color, float fraction) {
        int red = Color.red(color);
        int green = Color.green(color);
        int blue = Color.blue(color);
        int alpha = (int) (Color.alpha(color) * fraction);
        return Color.argb(alpha, red, green, blue);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBusCome(MessageEvent event) {
        if (event.getCode() == 1123398) {
            if (taskStart) {
                taskReward = true;
            }
        }else if (event.getCode() == 1255751){
            showBigBannerGone();
        }
    }

    /**
     * Fills the banner with the given posters at the chosen position, shows it, and forces the
     * title bar into its scrolled style so it stays readable over the banner.
     */
    public void showBigBanner(List<InviteFriendPosterBean> imgUrl,int position){
        mInvitationBannerHelp.setImages(imgUrl,position);
        rl_banner.setVisibility(View.VISIBLE);
        chageView(1);
    }
    public void showBigBannerGone(){
        // Restores the title bar to match the saved scroll percent instead of resetting it.
        rl_banner.setVisibility(View.GONE);
        chageView(percent);
    }
    public void chageVpPosition(int position){
        // Sends the position to the fragment of the current tab only.
        InviteFriendPosterFragment fragment =  (InviteFriendPosterFragment)fragments.get(classtablay.getCurrentTab());
        fragment.chagePosition(position);
    }

    @Override
    protected void onResume() {
        // The flag is cleared before the request, so coming back to this screen again does not
        // send a second claim.
        if (taskReward) {
            taskReward = false;
            receiveTaskReward();
        }
        super.onResume();
    }
}
