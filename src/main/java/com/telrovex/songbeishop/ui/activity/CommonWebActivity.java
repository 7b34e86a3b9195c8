/*
 * Shows the page named by the "url" intent extra inside an AgentWeb container, with a Lottie
 * loading animation that stays until the first page finishes and the page title then placed in the
 * bar. initData picks the title bar and status bar style from the url, exposes a CommunityJS
 * object to page scripts, and for one specific title turns the right bar icon into a share button
 * that opens a bottom dialog. Taps in that dialog reach onClick, which sends the intent's url and
 * title to the WeChat or QQ share helpers and then closes the dialog. Lifecycle and key callbacks
 * are forwarded to AgentWeb. One EventBus event code makes the activity reopen itself with the
 * stored user's id added to the url.
 */
package com.telrovex.songbeishop.ui.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.RequiresApi;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.airbnb.lottie.LottieAnimationView;
import com.alibaba.fastjson.JSON;
import com.just.agentweb.AgentWeb;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;
import com.telrovex.songbeishop.R;
import com.telrovex.songbeishop.base.BaseActivity;
import com.telrovex.songbeishop.entity.MessageEvent;
import com.telrovex.songbeishop.entity.UserInfo;
import com.telrovex.songbeishop.inface.CommunityJS;
import com.telrovex.songbeishop.other.BindEventBus;
import com.telrovex.songbeishop.util.PreferencesUtil;
import com.telrovex.songbeishop.util.StatusBarCompat;
import com.telrovex.songbeishop.util.StatusBarUtil;
import com.telrovex.songbeishop.util.ToastUtil;
import com.zhy.autolayout.utils.AutoUtils;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.jetbrains.annotations.Nullable;

@BindEventBus
public class CommonWebActivity extends BaseActivity implements View.OnClickListener {



    /**
     * Parent container into which AgentWeb inserts its WebView; it fills this view with
     * match-parent layout params.
     */
    @BindView(R.id.new_web)
    LinearLayout newWeb;

    @BindView(R.id.iv_activity_actionbar_left)
    ImageView mImageView;

    @BindView(R.id.tv_activity_actionbar_left)
    TextView mTvTitle;

    @BindView(R.id.titleLy)
    LinearLayout titleLy;

    /**
     * Loading animation; started in initData and stopped and hidden, together with
     * lottie_likeanim_ly, when a page finishes.
     */
    @BindView(R.id.lottie_likeanim)
    LottieAnimationView lottie_likeanim;

    @BindView(R.id.iv_activity_actionbar_right)
    ImageView ivRight;

    @BindView(R.id.lottie_likeanim_ly)
    LinearLayout lottie_likeanim_ly;

    /**
     * Assigned in initData; clickView, onKeyDown, onResume and onDestroy all dereference it, so
     * they depend on initData having run first.
     */
    private AgentWeb mAgentWeb;

    /**
     * Replaced by a new dialog on each showShareDialog call; onClick dismisses whichever dialog is
     * current.
     */
    private Dialog mBottomDialog;

    private IWXAPI mWxapi;

    private Tencent mTencent;

    @Override
    protected int initView() {
        // Layout resource id this activity's content is built from.
        return R.layout.act_weex;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

        // Starts before the page load so the animation covers the whole wait; onPageFinished
        // cancels it.
        lottie_likeanim.playAnimation();
        // 初始化微信分享
        mWxapi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", true);
        mWxapi.registerApp("YOUR_WECHAT_APP_ID");
        // 初始化QQ分享
        mTencent = Tencent.createInstance("YOUR_QQ_APP_ID", this);


        String url = getIntent().getStringExtra("url");
        // Matches anywhere in the url, so ".../flash_sale.html?id=3" also hides the title bar and
        // uses the translucent status bar style.
        if(url.indexOf("flash_sale.html")!=-1){
            titleLy.setVisibility(View.GONE);
            StatusBarCompat.translucentStatusBar(this, true);

        }else {
            titleLy.setVisibility(View.VISIBLE);
            StatusBarCompat.translucentStatusBar(this, false);
            StatusBarUtil.setImmersiveStatusBar(this, true);
        }
        // Only for this exact title does the right icon become a share button. A View keeps one
        // click listener, so this replaces any listener already on ivRight, including the
        // clickView binding declared below if binding ran first.
        if(getIntent().getStringExtra("title").equals("新人教程")){
            ivRight.setImageResource(R.drawable.icon_share3);
            ivRight.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                   showShareDialog();
                }
            });
        }

        // closeIndicator turns off AgentWeb's own progress indicator, so the Lottie view is the
        // only loading cue.
        mAgentWeb = AgentWeb.with(this)//传入Activity or Fragment
                .setAgentWebParent(newWeb, new LinearLayout.LayoutParams(-1, -1))//传入AgentWeb 的父控件 ，如果父控件为 RelativeLayout ， 那么第二参数需要传入 RelativeLayout.LayoutParams ,第一个参数和第二个参数应该对应
                .closeIndicator()
                .createAgentWeb()
                .ready()
                .go(url);
        // Page scripts can call the public methods that CommunityJS exposes to JavaScript through
        // a global object named "android".
        mAgentWeb.getJsInterfaceHolder().addJavaObject("android", new CommunityJS(mAgentWeb,this,this));
        // Setting a client directly on the WebView replaces the one it had. Returning the default
        // from shouldOverrideUrlLoading keeps every navigation inside this WebView.
        mAgentWeb.getWebCreator().getWebView().setWebViewClient(new WebViewClient(){
            @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                return super.shouldOverrideUrlLoading(view, request);
            }
            @Override
            public void onPageFinished(WebView webView, String url) {
                super.onPageFinished(webView, url);
                // Runs each time any page in this WebView finishes, so the bar title follows the
                // current document title after in-page navigation too.
                mTvTitle.setText(mAgentWeb.getWebCreator().getWebView().getTitle());
                mTvTitle.setVisibility(View.VISIBLE);
                lottie_likeanim.cancelAnimation();
                lottie_likeanim_ly.setVisibility(View.GONE);
            }
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon){
                super.onPageStarted(view,url,favicon);
            }
        });

    }

    @Override
    protected void initEvent() {

    }

    @OnClick({R.id.iv_activity_actionbar_left, R.id.iv_activity_actionbar_right})
    @Nullable
    public void clickView(View view) {
        // Both bar icons step back through the WebView history first and close the activity only
        // when there is no earlier page.
        if (mAgentWeb.getWebCreator().getWebView().canGoBack()) {
            mAgentWeb.getWebCreator().getWebView().goBack();
        } else finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // AgentWeb handles the key first, for example going back in history on Back; only keys it
        // does not consume reach the default handling, which finishes the activity on Back.
        return mAgentWeb.handleKeyEvent(keyCode, event) ? true : super.onKeyDown(keyCode, event);
    }


    @Override
    protected void onPause() {
        super.onPause();

    }

    @Override
    protected void onResume() {
        // Resumes the web view before the activity's own resume handling.
        mAgentWeb.getWebLifeCycle().onResume();
        super.onResume();
    }

    @Override
    protected void onDestroy() {

        // Destroys the web view before super.onDestroy so it is released while the activity still
        // exists.
        mAgentWeb.getWebLifeCycle().onDestroy();
        super.onDestroy();
    }

    /**
     * 显示分享框
     */
    private void showShareDialog(){
        mBottomDialog = new Dialog(this, R.style.BottomDialog);
        mBottomDialog.setCanceledOnTouchOutside(true);
        // The four share targets and the share text view all report to this activity's onClick.
        View contentView = LayoutInflater.from(this).inflate(R.layout.layout_share_bottom, null, false);
        AutoUtils.auto(contentView);
        mBottomDialog.setContentView(contentView);
        contentView.findViewById(R.id.ll_layout_share_qq).setOnClickListener(this);
        contentView.findViewById(R.id.ll_layout_share_zone).setOnClickListener(this);
        contentView.findViewById(R.id.ll_layout_share_wechat).setOnClickListener(this);
        contentView.findViewById(R.id.ll_layout_share_space).setOnClickListener(this);
        contentView.findViewById(R.id.tv_layout_share_share).setOnClickListener(this);
        ViewGroup.LayoutParams layoutParams = contentView.getLayoutParams();
        // Sets the content width to the full screen width in pixels so the bottom dialog spans the
        // screen.
        layoutParams.width = getResources().getDisplayMetrics().widthPixels;
        contentView.setLayoutParams(layoutParams);
        mBottomDialog.getWindow().setGravity(Gravity.BOTTOM);
        mBottomDialog.getWindow().setWindowAnimations(R.style.BottomDialog_Animation);
        // Dims the activity window to half opacity while the dialog is shown; the dismiss listener
        // sets it back to 1.0.
        backgroundAlpha(this, 0.5f);
        mBottomDialog.show();
        mBottomDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                backgroundAlpha(CommonWebActivity.this, 1.0f);
            }
        });
    }

    /**
     * 设置屏幕透明度
     *
     * @param context
     * @param bgAlpha
     */
    public void backgroundAlpha(Activity context, float bgAlpha) {
        // lp.alpha applies to the whole activity window, not to a separate overlay.
        // FLAG_DIM_BEHIND is added here and never cleared.
        WindowManager.LayoutParams lp = context.getWindow().getAttributes();
        lp.alpha = bgAlpha;
        context.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        context.getWindow().setAttributes(lp);
    }

    /**
     * 分享到微信
     *
     * @param type 1.微信好友  2.朋友圈
     */
    private void shareToWechat(int type, String url, String title, String description, Bitmap thumbBmp) {

        // Returns early with a toast when WeChat is not installed, so no request is built.
        if (!mWxapi.isWXAppInstalled()) {
            ToastUtil.showShort("您还未安装微信客户端！");
            return;
        }

        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = url;
        WXMediaMessage msg = new WXMediaMessage(webpage);
        msg.title = title;
        msg.description = description;
        // Scales the thumbnail to exactly 160 by 160 pixels whatever its aspect ratio, stores it
        // as PNG bytes in thumbData, and then recycles the scaled copy.
        Bitmap bitmap = Bitmap.createScaledBitmap(thumbBmp, 160, 160, true);
        msg.thumbData = bitmap2Bytes(bitmap);
        bitmap.recycle();
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // Uses the current time in milliseconds as the request tag so each share request gets its
        // own transaction value.
        req.transaction = String.valueOf(System.currentTimeMillis());
        req.message = msg;
        // Type 1 sends to a chat session and any other value to the timeline; for example type 2
        // from onClick posts to the timeline.
        req.scene = type == 1 ? SendMessageToWX.Req.WXSceneSession : SendMessageToWX.Req.WXSceneTimeline;
        mWxapi.sendReq(req);
    }

    /**
     * 分享到QQ
     *
     * @param type 1.QQ好友  2.QQ空间
     */
    private void shareToQQ(int type) {
        final Bundle params = new Bundle();
        // Both QQ paths send the intent title as both title and summary, and the intent url as the
        // link target.
        params.putInt("req_type", 1);
        params.putString("title", getIntent().getStringExtra("title"));
        params.putString("summary", getIntent().getStringExtra("title"));
        params.putString("targetUrl", getIntent().getStringExtra("url"));
        // Type 1 shares to a QQ friend with one image url string; any other type goes to QQ Zone,
        // which takes the image urls as a list.
        if (type == 1) {
            params.putString("imageUrl", "http://image.shop.example/consumer/page_image/1565521583213.png");
            params.putString("appName", getIntent().getStringExtra("title"));
            mTencent.shareToQQ(this, params, qqShareListener);
        } else {
            ArrayList<String> imgUrlList = new ArrayList<>();
            imgUrlList.add("http://image.shop.example/consumer/page_image/1565521583213.png");
            params.putStringArrayList("imageUrl", imgUrlList);
            mTencent.shareToQzone(this, params, qqShareListener);
        }
    }

    /**
     * Receives the QQ share result: cancel and error each show a toast, and a completed share does
     * nothing.
     */
    IUiListener qqShareListener = new IUiListener() {
        @Override
        public void onCancel() {
            /*qq分享取消*/
            ToastUtil.showShort("分享取消！");
        }

        @Override
        public void onComplete(Object response) {
            /*qq分享成功*/
        }

        @Override
        public void onError(UiError e) {
            /*qq分享错误*/
            ToastUtil.showShort("分享失败！");
        }
    };

    @Override
    public void onClick(View v) {
        // 微信：1.好友    2.朋友圈
        // QQ  ：1.好友    2.空间
        Bitmap bmp = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher);
        // tv_layout_share_share matches no case and no dismissal check, so tapping it neither
        // shares nor closes the dialog.
        switch (v.getId()) {
            case R.id.ll_layout_share_wechat:   /*微信好友*/
                shareToWechat(1, getIntent().getStringExtra("url"),
                        getIntent().getStringExtra("title"),
                        getResources().getString(R.string.share_description), bmp);
                break;
            case R.id.ll_layout_share_space:    /*微信圈*/
                shareToWechat(2, getIntent().getStringExtra("url"),
                        getIntent().getStringExtra("title"),
                        getResources().getString(R.string.share_description), bmp);
                break;
            case R.id.ll_layout_share_qq:       /*QQ好友*/
                shareToQQ(1);
                break;
            case R.id.ll_layout_share_zone:     /*QQ空间*/
                shareToQQ(2);
                break;
        }

        int id = v.getId();
        // 分享之后 需要关闭弹框
        if (id == R.id.ll_layout_share_qq || id == R.id.ll_layout_share_zone || id == R.id.ll_layout_share_wechat || id == R.id.ll_layout_share_space) {
            if (mBottomDialog != null && mBottomDialog.isShowing()) {
                mBottomDialog.dismiss();
            }
        }
    }

    public byte[] bitmap2Bytes(Bitmap bitmap) {
        // Returns null for a null bitmap; otherwise PNG output is lossless, so the quality value
        // of 100 has no effect.
        if (bitmap == null)
            return null;
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, baos);
        return baos.toByteArray();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBusCome(MessageEvent eventBusEvent) {
        // Only events with this code are handled; any other code is ignored.
        if (eventBusEvent.getCode() == 1123395) {
            // Reads the stored user JSON saved under "u"; when nothing can be parsed into a
            // UserInfo, the event is ignored and the page stays open.
            UserInfo userInfo = JSON.parseObject(PreferencesUtil.getString( "u",true), UserInfo.class);
            if (userInfo != null) {
                // Closes this screen and opens a new one with the same title and the user id added
                // to the url.
                finish();
                String params;
                // Picks the separator from the url: "page.html" becomes "page.html?userId=7",
                // while "page.html?x=1" becomes "page.html?x=1&userId=7".
                if(getIntent().getStringExtra("url").indexOf("?") == -1){
                    params = "?userId=" + userInfo.getId();
                } else {
                    params = "&userId=" + userInfo.getId();
                }
                Intent intent = new Intent(this, CommonWebActivity.class).putExtra("title", getIntent().getStringExtra("title")).putExtra("url", getIntent().getStringExtra("url") + params);
                startActivity(intent);
            }
        }
    }

}
