/*
 * Shows a list of share entries for the stored user and shares a chosen one to QQ friends, QQ
 * Zone, WeChat friends or WeChat Moments. initData starts two requests: one loads the rules image
 * and background URL, the other fills the list. Tapping a row copies its title, content, target
 * URL and built logo URL into fields, then opens a bottom dialog. The dialog's buttons go through
 * onClick either to shareToQQ or to downLoadLogo, which fetches the logo off the main thread,
 * decodes it back on the UI thread and hands it to shareToWechat. A single StringBuffer is shared
 * by the rules callback and row clicks to build image URLs, so each use clears it first.
 */
package com.telrovex.songbeishop.ui.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.FutureTarget;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.orhanobut.logger.Logger;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;
import com.telrovex.songbeishop.R;
import com.telrovex.songbeishop.adapter.ShareAdapter;
import com.telrovex.songbeishop.base.BaseActivity;
import com.telrovex.songbeishop.entity.ShareInfo;
import com.telrovex.songbeishop.entity.UserInfo;
import com.telrovex.songbeishop.other.networkcallback.JsonObjectCallback;
import com.telrovex.songbeishop.util.PreferencesUtil;
import com.telrovex.songbeishop.util.ToastUtil;
import com.telrovex.songbeishop.util.UrlUtil;
import com.telrovex.songbeishop.view.ShareWarningDialog;
import com.zhy.autolayout.utils.AutoUtils;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.util.ArrayList;

import org.jetbrains.annotations.Nullable;

/**
 * Implements View.OnClickListener so the bottom dialog's buttons can all use the activity itself
 * as their listener.
 */
public class ShareActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.tv_activity_actionbar_right)
    TextView mTvRight;
    @BindView(R.id.tv_activity_actionbar_title)
    TextView mTvTitle;
    @BindView(R.id.iv_share_rules)
    ImageView mIvRules;
    @BindView(R.id.rv_share_list)
    RecyclerView mRvList;
    private ShareAdapter mShareAdapter;
    /**
     * Set on each row click and read by onClick when a share button is pressed.
     */
    private String mShareUrl;
    private String mShareTitle;
    private String mShareContent;
    /**
     * Replaced by a new dialog on every showShareDialog call; onClick dismisses whichever one is
     * current.
     */
    private Dialog mBottomDialog;
    private IWXAPI mWxapi;
    /**
     * The same list instance is handed to the adapter, so appending to it and calling
     * notifyDataSetChanged is enough to show new rows.
     */
    private ArrayList<ShareInfo> mShareInfoList;
    private String mShareLogoUrl;//微信分享图标
    private String mShareBgUrl;//规则页面背景图
    /**
     * Shared by shareRules and the row click handler; each use empties it before appending.
     */
    private StringBuffer mBuffer;//连接图片字符串
    //腾讯接口
    private Tencent mTencent;
    @Override
    protected int initView() {
        return R.layout.activity_share;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        mTvTitle.setText("分享赚积分");
        mTvRight.setText("查看奖励");
        // The WeChat API object is created and registered here, before any share, because
        // shareToWechat calls it directly.
        mWxapi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", true);
        mWxapi.registerApp("YOUR_WECHAT_APP_ID");
        //腾讯
        mTencent = Tencent.createInstance("YOUR_QQ_APP_ID", this);
        mShareInfoList = new ArrayList<>();
        mShareAdapter = new ShareAdapter(R.layout.item_share_image, mShareInfoList, this);
        mRvList.setLayoutManager(new LinearLayoutManager(this));
        mRvList.setAdapter(mShareAdapter);
        // setEmptyView by layout id needs the adapter already bound to the RecyclerView, so
        // binding has to come first.
        mShareAdapter.bindToRecyclerView(mRvList);
        mShareAdapter.setEmptyView(R.layout.layout_share_empty);

        // Created before any row click or rules response can use it.
        mBuffer = new StringBuffer();
        //分享规则
        shareRules();
        //微信分享
        UserInfo userInfo = JSON.parseObject(PreferencesUtil.getString("u", true), UserInfo.class);
        wechatInfo(userInfo.getId(),userInfo.getUserType(),userInfo.getMobile());
    }

    @Override
    protected void initEvent() {
        mShareAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (mShareInfoList.size() <= 0) {
                    return;
                }
                // Positions outside the list are ignored, so only a real entry can fill the share
                // fields.
                if (position < mShareInfoList.size() && position >= 0) {
                    ShareInfo shareInfo = mShareInfoList.get(position);
                    // The buffer may still hold the last URL from the rules callback or an earlier
                    // click.
                    if (mBuffer.length() > 0) {
                        mBuffer.delete(0, mBuffer.length());
                    }
                    // The logo URL is a fixed prefix plus "wechat/" plus the entry's shareLogo,
                    // e.g. shareLogo "a.png" ends in "wechat/a.png".
                    mShareLogoUrl = mBuffer.append("http://image.example/consumer/")
                            .append("wechat/")
                            .append(shareInfo.getShareLogo())
                            .toString();
                    mShareTitle = shareInfo.getShareTitle();
                    mShareContent = shareInfo.getShareContent();
                    mShareUrl = shareInfo.getShareUrl();
                    showShareDialog();
                }
            }
        });
    }

    @Nullable
    @OnClick({R.id.iv_activity_actionbar_left, R.id.tv_activity_actionbar_right, R.id.iv_share_rules, R.id.rl_share_see})
    public void clickView(View view) {
        // The rules image opens ShareWarningDialog with mShareBgUrl, which stays null until the
        // rules request has succeeded. Both the title bar text and the rl_share_see view open
        // ShareStatisticActivity.
        switch (view.getId()) {
            case R.id.iv_activity_actionbar_left:
                finish();
                break;
            case R.id.iv_share_rules:
                ShareWarningDialog shareWarningDialog = new ShareWarningDialog(ShareActivity.this, mShareBgUrl);
                shareWarningDialog.show();
                break;
            case R.id.tv_activity_actionbar_right:
            case R.id.rl_share_see:
                startActivity(ShareStatisticActivity.class);
                break;
        }
    }

    /**
     * 分享点击事件
     *
     * @param v
     */
    @Override
    public void onClick(View v) {
        // Type 1 means friends and type 2 means QQ Zone or Moments. QQ shares pass the logo URL as
        // it is, while WeChat shares first go through downLoadLogo to get a thumbnail bitmap. The
        // tv_layout_share_share button matches no case, so pressing it only dismisses the dialog.
        switch (v.getId()) {
            case R.id.ll_layout_share_qq:
                //qq好友
                shareToQQ(1, mShareUrl, mShareTitle, mShareContent, mShareLogoUrl);
                break;
            case R.id.ll_layout_share_zone:
                //qq空间
                shareToQQ(2, mShareUrl, mShareTitle, mShareContent, mShareLogoUrl);
                Log.e("测试share", mShareUrl+"/"+mShareTitle+"/"+mShareContent+"/"+mShareLogoUrl);
                break;
            case R.id.ll_layout_share_wechat:
                //微信好友
                downLoadLogo(1, mShareUrl, mShareTitle, mShareContent, mShareLogoUrl);
                break;
            case R.id.ll_layout_share_space:
                //微信朋友圈
                downLoadLogo(2, mShareUrl, mShareTitle, mShareContent, mShareLogoUrl);
                break;
        }
        // Dismissing also fires the dialog's dismiss listener, which sets the window alpha back to
        // 1.
        if (mBottomDialog != null && mBottomDialog.isShowing()) {
            mBottomDialog.dismiss();
        }
    }

    /**
     * 分享规则
     */
    private void shareRules() {
        OkGo.<JSONObject>get(UrlUtil.getShareRulesURL()).tag(this).execute(new JsonObjectCallback(this) {
            @Override
            public void onSuccess(Response<JSONObject> response) {
                JSONObject result = response.body();
                Logger.d(result);
                // Checking containsKey first means a missing "code" never reaches the ==
                // comparison, where a null Integer would fail to unbox.
                if (result.containsKey("code") && result.getInteger("code") == 200) {
                    JSONObject object = JSON.parseObject(result.getString("data"));
                    if (mBuffer.length() > 0) {
                        mBuffer.delete(0, mBuffer.length());
                    }

                    // The buffer is used twice here: first for the rules image shown in mIvRules,
                    // then cleared and rebuilt for the background URL that the rules dialog
                    // receives.
                    mBuffer.append("http://image.example/consumer/")
                            .append("wechat/")
                            .append(object.getString("shareRuleImgUrl"));
                    Logger.d(mBuffer.toString());
                    Glide.with(ShareActivity.this).load(mBuffer.toString()).into(mIvRules);
                    mBuffer.delete(0, mBuffer.length());
                    mShareBgUrl = mBuffer.append("http://image.example/consumer/")
                            .append("wechat/")
                            .append(object.getString("ruleBackgroundUrl"))
                            .toString();

                } else {
                    ToastUtils.showShort(result.getString("message"));
                }
                result.clear();
            }
        });
    }

    /**
     * 分享
     */
    private void wechatInfo(int id,int userType,String mobile) {
        // The user's id, type and mobile are sent so the server returns the share entries for that
        // user.
        OkGo.<JSONObject>get(UrlUtil.getWeChatURL()).tag(this)
                .params("userId",id)
                .params("userType",userType)
                .params("mobile",mobile)
                .execute(new JsonObjectCallback(this) {
                    @Override
                    public void onSuccess(Response<JSONObject> response) {
                        JSONObject result = response.body();
                        Logger.d(result);
                        Log.e("测试分享", result.toString());
                        if (result.containsKey("code") && result.getInteger("code") == 200) {
                            JSONArray jsonArray = JSON.parseArray(result.getString("data"));
                            // Each array element is turned back into a JSON string and parsed into
                            // ShareInfo. Entries are appended rather than replacing the list;
                            // initData makes this request only once.
                            for (Object shareInfo : jsonArray) {
                                mShareInfoList.add(JSON.parseObject(shareInfo.toString(), ShareInfo.class));
                            }
                            mShareAdapter.notifyDataSetChanged();
                        } else {
                            ToastUtils.showShort(result.getString("message"));
                        }
                        result.clear();
                    }
                });
    }

    /**
     * 下载图片
     *
     * @param shareType
     * @param shareUrl
     * @param shareTitle
     * @param shareContent
     * @param url
     */
    private void downLoadLogo(final int shareType, final String shareUrl, final String shareTitle, final String shareContent, final String url) {
        //启动线程去加载图片
        new Thread(new Runnable() {
            @Override
            public void run() {
                // future.get() blocks until Glide has the file, which is why this runs on a new
                // thread. Integer.MIN_VALUE for both width and height asks Glide for the original
                // size.
                try {
                    //下载imageUrl的图片
                    FutureTarget<File> future = Glide.with(ShareActivity.this)
                            .load(url)
                            .downloadOnly(Integer.MIN_VALUE, Integer.MIN_VALUE);
                    final File imageFile = future.get();
                    // Decoding and the WeChat call are posted back to the UI thread. Any exception
                    // in either stage is only printed, so a failed download quietly sends nothing.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                // inSampleSize 3 is rounded down by BitmapFactory to 2, so a
                                // 600x600 logo decodes at 300x300. shareToWechat then scales it to
                                // 100x100.
                                Bitmap thumb = BitmapFactory.decodeFile(imageFile.getAbsolutePath(), getBitmapOption(3));
                                shareToWechat(shareType, shareUrl, shareTitle, shareContent, thumb);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }).start();
    }

    /**
     * 分享弹窗
     */
    private void showShareDialog() {
        // Each call builds a fresh dialog and inflates a fresh layout, so the listeners below are
        // attached to new views every time.
        mBottomDialog = new Dialog(this, R.style.BottomDialog);
        mBottomDialog.setCanceledOnTouchOutside(true);
        View inflate = LayoutInflater.from(this).inflate(R.layout.layout_share_bottom, null, false);
        AutoUtils.auto(inflate);
        mBottomDialog.setContentView(inflate);
        inflate.findViewById(R.id.ll_layout_share_qq).setOnClickListener(this);
        inflate.findViewById(R.id.ll_layout_share_zone).setOnClickListener(this);
        inflate.findViewById(R.id.ll_layout_share_wechat).setOnClickListener(this);
        inflate.findViewById(R.id.ll_layout_share_space).setOnClickListener(this);
        inflate.findViewById(R.id.tv_layout_share_share).setOnClickListener(this);

        // The inflated root has layout params only after setContentView has added it, so this step
        // must come after that call. Its width is then set to the full screen width.
        ViewGroup.LayoutParams params = inflate.getLayoutParams();
        params.width = getResources().getDisplayMetrics().widthPixels;
        inflate.setLayoutParams(params);
        mBottomDialog.getWindow().setGravity(Gravity.BOTTOM);
        mBottomDialog.getWindow().setWindowAnimations(R.style.BottomDialog_Animation);
        // Dims the activity window before the dialog shows; the dismiss listener restores full
        // opacity.
        backgroundAlpha(this, 0.5f);
        mBottomDialog.show();
        mBottomDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                backgroundAlpha(ShareActivity.this, 1f);
            }
        });
    }

    /**
     * Sets the activity window's alpha, where 0.5 is half transparent and 1 is fully opaque, and
     * applies the change with setAttributes. FLAG_DIM_BEHIND is added on every call and never
     * cleared here.
     */
    public void backgroundAlpha(Activity context, float bgAlpha) {
        WindowManager.LayoutParams lp = context.getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        context.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        context.getWindow().setAttributes(lp);
    }


    /**
     * 分享到QQ好友或QQ空间
     *
     * @param shareType    分享方式 分享到QQ 1; 分享到QQ空间2
     * @param shareUrl     落地页
     * @param shareTitle   分享标题
     * @param shareContent 分享内容
     * @param url          分享Logo
     */
    private void shareToQQ(int shareType, String shareUrl, String shareTitle, String shareContent, String url) {
        // req_type 1 together with title, summary and targetUrl make up the shared content. Only
        // the image key differs between the two targets.
        Bundle bundle = new Bundle();
        bundle.putInt("req_type", 1);
        bundle.putString("title", shareTitle);
        bundle.putString("summary", shareContent);
        bundle.putString("targetUrl", shareUrl);
        // For QQ friends the logo goes in as a single URL string with the app name. For QQ Zone it
        // goes in as a one-element list.
        if (shareType == 1) {
            bundle.putString("imageUrl", url);
            bundle.putString("appName", getResources().getString(R.string.share_title));
            mTencent.shareToQQ(this, bundle, qqShareListener);
        } else {
            ArrayList<String> imageUrls = new ArrayList<>();
            imageUrls.add(url);
            bundle.putStringArrayList("imageUrl", imageUrls);
            mTencent.shareToQzone(this, bundle, qqShareListener);
        }
    }

    /**
     * 获取位图的选项对象
     *
     * @param num 缩放倍数
     * @return
     */
    private BitmapFactory.Options getBitmapOption(int num) {
        System.gc();
        // Only inSampleSize depends on num; it divides each side of the decoded image by that
        // factor, after BitmapFactory's power-of-two rounding.
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inPurgeable = true;
        options.inSampleSize = num;
        return options;
    }

    /**
     * 分享到微信好友或朋友圈
     *
     * @param shareType    分享方式 微信好友 1; 朋友圈 2
     * @param shareUrl     分享目标地址
     * @param shareTitle   分享标题
     * @param shareContent 分享内容
     * @param bitmap       分享图片
     */
    private void shareToWechat(int shareType, String shareUrl, String shareTitle, String shareContent, Bitmap bitmap) {
        // If WeChat is not installed the user gets a toast and no request is sent.
        if (!mWxapi.isWXAppInstalled()) {
            ToastUtil.showShort("您还未安装微信客户端！");
        } else {
            WXWebpageObject webPage = new WXWebpageObject();
            webPage.webpageUrl = shareUrl;
            WXMediaMessage msg = new WXMediaMessage(webPage);
            msg.title = shareTitle;
            msg.description = shareContent;
            // The thumbnail is scaled to 100x100 and turned into PNG bytes before it is recycled.
            // The bytes are a separate array, so recycling afterwards does not affect
            // msg.thumbData.
            bitmap = Bitmap.createScaledBitmap(bitmap, 100, 100, true);
            msg.thumbData = bitmap2Bytes(bitmap);
            bitmap.recycle();
            SendMessageToWX.Req req = new SendMessageToWX.Req();
            // The current time in milliseconds gives each request its own transaction string.
            req.transaction = String.valueOf(System.currentTimeMillis());
            req.message = msg;
            // Type 1 goes to a chat session; any other value goes to the Moments timeline.
            req.scene = (shareType == 1) ? SendMessageToWX.Req.WXSceneSession : SendMessageToWX.Req.WXSceneTimeline;
            mWxapi.sendReq(req);
            Logger.d("调起微信");
        }
    }

    /**
     * 把位图转成字节
     *
     * @param bmp
     * @return
     */
    public byte[] bitmap2Bytes(Bitmap bmp) {
        if (bmp == null) {

            return null;
        }
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        // PNG is lossless, so the quality value of 100 has no effect on the output.
        bmp.compress(Bitmap.CompressFormat.PNG, 100, baos);
        return baos.toByteArray();
    }

    /**
     * All three callbacks are empty, so the outcome of a QQ share is not acted on.
     */
    IUiListener qqShareListener = new IUiListener() {

        @Override
        public void onCancel() {
        }

        @Override
        public void onComplete(Object arg0) {
            // 分享成功接口 IUiListener接口的方法
        }

        @Override
        public void onError(UiError arg0) {
        }
    };
}
