/*
 * Hosts a web page given by the intent's "url" extra inside an AgentWeb view, and keeps a Lottie
 * loading animation visible until the page finishes, fails or starts a navigation. When "showType"
 * is 1, a header button opens a bottom sheet that shares the title, url and titleImage extras to
 * QQ, Qzone, a WeChat chat or the WeChat timeline; the WeChat shares first fetch the cover image
 * with Glide. When "showtitle" is "1", a like header shows the count, reports one read through
 * upNumber and lets a logged-in user like the item through getSetlike. Pause, resume, destroy and
 * key events are forwarded to mAgentWeb, so it must exist before any of them arrive.
 */
package com.telrovex.songbeishop.ui.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.RequiresApi;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.ClientCertRequest;
import android.webkit.RenderProcessGoneDetail;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.airbnb.lottie.LottieAnimationView;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.just.agentweb.AgentWeb;
import com.just.agentweb.PermissionInterceptor;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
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
import com.telrovex.songbeishop.base.BaseActivity;
import com.telrovex.songbeishop.entity.MessageEvent;
import com.telrovex.songbeishop.entity.UserInfo;
import com.telrovex.songbeishop.inface.VipNewJs;
import com.telrovex.songbeishop.other.BindEventBus;
import com.telrovex.songbeishop.other.networkcallback.JsonObjectCallback;
import com.telrovex.songbeishop.util.EventBusUtil;
import com.telrovex.songbeishop.util.PreferencesUtil;
import com.telrovex.songbeishop.util.ToastUtil;
import com.telrovex.songbeishop.util.UrlUtil;
import com.zhy.autolayout.utils.AutoUtils;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.jetbrains.annotations.Nullable;

@BindEventBus
public class WeexWeb3Activity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.iv_activity_actionbar_right)
    ImageView ivRight;

    @BindView(R.id.schoolTitle)
    RelativeLayout schoolTitle;
    @BindView(R.id.likeNumber)
    TextView likeNumber;

    @BindView(R.id.schoolImage)
    ImageView schoolImage;
    private boolean mIsVip;
    @BindView(R.id.tv_actionbar_title)
    TextView mTvTitle;
    /**
     * Assigned once in initData; the key and lifecycle overrides below use it with no null check,
     * so they depend on initData having run first.
     */
    private AgentWeb mAgentWeb;
    @BindView(R.id.new_web)
    LinearLayout newWeb;
    @BindView(R.id.lottie_likeanim)
    LottieAnimationView lottie_likeanim;
    @BindView(R.id.lottie_likeanim_ly)
    LinearLayout lottie_likeanim_ly;

    /**
     * A new Dialog is built on every showShareDialog call and replaces this reference; onClick
     * dismisses it only when it is non-null and still showing.
     */
    private Dialog mBottomDialog;
    private IWXAPI mWxapi;
    private Tencent mTencent;
    /**
     * Taken from the "showType" extra, with 0 as the default; only the value 1 shows and wires the
     * share button.
     */
    private int showType;

    @Override
    protected int initView() {
        return R.layout.act_weex;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

        // The loading animation runs from here until one of the WebViewClient callbacks below
        // cancels it and hides its container.
        lottie_likeanim.playAnimation();
        mTvTitle.setText(getIntent().getStringExtra("title"));
        // The WeChat API object is registered here so that shareToWechat can later check for the
        // client and send requests through it.
        mWxapi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", true);
        // 将该app注册到微信
        mWxapi.registerApp("YOUR_WECHAT_APP_ID");

        // shareToQQ uses this handle for both QQ and Qzone shares.
        mTencent = Tencent.createInstance("YOUR_QQ_APP_ID", this);

        showType = getIntent().getIntExtra("showType", 0);
        if (showType == 1) {
            ivRight.setImageResource(R.drawable.icon_share3);
            ivRight.setVisibility(View.VISIBLE);
            ivRight.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    showShareDialog();
                }
            });
        }
        Log.e("测试112", getIntent().getStringExtra("url"));

        try {

            // If the "showtitle" extra is missing, getStringExtra returns null and equals throws,
            // so the catch hides the like header; any other exception thrown while setting up the
            // header ends the same way.
            if (getIntent().getStringExtra("showtitle").equals("1")){
                schoolTitle.setVisibility(View.VISIBLE);
                // The count defaults to 0 and is stored as plain digits, because getSetlike later
                // parses this text back into an int.
                likeNumber.setText(getIntent().getIntExtra("likenumber",0)+"");
                // The read is reported once per creation of the activity, and only when the like
                // header is shown.
                upNumber(getIntent().getStringExtra("id"));
                schoolTitle.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // The stored user under key "u" is read on every click, so a login made
                        // after the page opened takes effect; a null result opens the login screen
                        // instead of liking.
                        UserInfo userInfo = JSON.parseObject(PreferencesUtil.getString("u", true),UserInfo.class);
                        if (userInfo != null){
                            getSetlike(userInfo.getId()+"",getIntent().getStringExtra("id"));
                        }else {
                            startActivity(NewLoginActivity.class);
                        }

                    }
                });
            }
        }catch (Exception e){
            schoolTitle.setVisibility(View.GONE);
        }
        // AgentWeb builds the WebView inside newWeb at match-parent size (-1, -1), with its
        // default progress indicator and mPermissionInterceptor, then loads the "url" extra.
        mAgentWeb = AgentWeb.with(this)
                .setAgentWebParent(newWeb, new LinearLayout.LayoutParams(-1, -1))
                .useDefaultIndicator()
                .setPermissionInterceptor(mPermissionInterceptor)
                .createAgentWeb()
                .ready()
                .go(getIntent().getStringExtra("url"));

        // Page scripts reach VipNewJs through the name "android" on the window object.
        mAgentWeb.getJsInterfaceHolder().addJavaObject("android", new VipNewJs(mAgentWeb, this, this));
        // Each callback that ends loading repeats the same three steps: show the title, cancel the
        // animation and hide its container.
        mAgentWeb.getWebCreator().getWebView().setWebViewClient(new WebViewClient() {
            @Override
            @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                mTvTitle.setVisibility(View.VISIBLE);
                lottie_likeanim.cancelAnimation();
                lottie_likeanim_ly.setVisibility(View.GONE);
                // Returning false lets the WebView load the new URL itself instead of the app
                // handling it.
                return false;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                    mTvTitle.setVisibility(View.VISIBLE);
                lottie_likeanim.cancelAnimation();
                lottie_likeanim_ly.setVisibility(View.GONE);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onLoadResource(WebView view, String url) {
                super.onLoadResource(view, url);
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                mTvTitle.setVisibility(View.VISIBLE);
                lottie_likeanim.cancelAnimation();
                lottie_likeanim_ly.setVisibility(View.GONE);
            }

            @Override
            public void onReceivedClientCertRequest(WebView view, ClientCertRequest request) {
            }

            @Override
            public boolean onRenderProcessGone(WebView view, RenderProcessGoneDetail detail) {
                // The detail is logged, and the default handling decides the outcome.
                Log.e("测试进度",detail.toString());
                return super.onRenderProcessGone(view, detail);
            }
        });
    }
    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBusCome(MessageEvent messageEvent) {
    }
    /**
     * 资讯数量提交
     */

    private void upNumber(String newId) {
        // The news id is posted to the reading-count endpoint. A body with code 200 triggers a
        // MessageEvent broadcast, and failures reach only the base callback's onError.
        PostRequest<JSONObject> request = OkGo.<JSONObject>post(UrlUtil.readingNumber()).tag(this);
        request.params("newsId", newId);
        request.execute(new JsonObjectCallback() {
            @Override
            public void onSuccess(Response<JSONObject> response) {
                JSONObject body = response.body();
                Logger.d(body);
                Log.e("测试量",body.toString());


                if (body.getInteger("code") == 200) {

                    EventBusUtil.post(new MessageEvent<>(1123081));
                }


                body.clear();
            }

            @Override
            public void onError(Response<JSONObject> response) {
                super.onError(response);
            }
        });
    }
    @Override
    protected void initEvent() {
    }

    /**
     * The generated view binding attaches this to the back arrow; it closes the page whatever view
     * is passed.
     */
    @OnClick({R.id.iv_activity_actionbar_left})
    @Nullable
    public void clickView(View view) {
        finish();
    }


    /**
     * Returning false means AgentWeb never blocks a permission request that the page makes.
     */
    protected PermissionInterceptor mPermissionInterceptor = new PermissionInterceptor() {
        @Override
        public boolean intercept(String url, String[] permissions, String action) {
            return false;
        }
    };

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // AgentWeb gets the key first; only a key it does not consume reaches the default activity
        // handling, where back finishes the activity.
        if (mAgentWeb.handleKeyEvent(keyCode, event)) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onPause() {
        // The web view's pause is forwarded before the activity's own onPause runs.
        mAgentWeb.getWebLifeCycle().onPause();
        super.onPause();

    }

    @Override
    protected void onResume() {
        mAgentWeb.getWebLifeCycle().onResume();
        super.onResume();

    }


    @Override
    protected void onDestroy() {
        // The web view is torn down before the base class's destroy runs.
        mAgentWeb.getWebLifeCycle().onDestroy();
        super.onDestroy();
    }

    /**
     * Builds a fresh bottom sheet each time. Every share option routes its click to this
     * activity's onClick, and the activity behind is dimmed to alpha 0.5 until the sheet is
     * dismissed.
     */
    private void showShareDialog() {

        mBottomDialog = new Dialog(this, R.style.BottomDialog);
        mBottomDialog.setCanceledOnTouchOutside(true); // 外部點擊取消

        // 设置你的布局
        View inflate = LayoutInflater.from(this).inflate(R.layout.layout_share_bottom, null, false);
        // AutoUtils scales the inflated layout's sizes to the screen before the view is attached.
        AutoUtils.auto(inflate);
        mBottomDialog.setContentView(inflate);

        inflate.findViewById(R.id.ll_layout_share_qq).setOnClickListener(this);
        inflate.findViewById(R.id.ll_layout_share_zone).setOnClickListener(this);
        inflate.findViewById(R.id.ll_layout_share_wechat).setOnClickListener(this);
        inflate.findViewById(R.id.ll_layout_share_space).setOnClickListener(this);
        inflate.findViewById(R.id.tv_layout_share_share).setOnClickListener(this);

        // The view has layout params only after setContentView attaches it, because inflating with
        // a null root leaves them unset; the width is then forced to the full screen width.
        ViewGroup.LayoutParams layoutParams = inflate.getLayoutParams();
        layoutParams.width = getResources().getDisplayMetrics().widthPixels;
        inflate.setLayoutParams(layoutParams);

        mBottomDialog.getWindow().setGravity(Gravity.BOTTOM);
        mBottomDialog.getWindow().setWindowAnimations(R.style.BottomDialog_Animation); //添加动画
        backgroundAlpha(this, 0.5f);
        mBottomDialog.show();
        // Dismissal by any path, including a tap outside, restores full opacity.
        mBottomDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                backgroundAlpha(WeexWeb3Activity.this, 1f);
            }
        });
    }


    /**
     * Changes the alpha of the given activity's window and adds FLAG_DIM_BEHIND. showShareDialog
     * passes 0.5f when the sheet opens, and the dismiss listener passes 1f to undo it.
     */
    public void backgroundAlpha(Activity context, float bgAlpha) {
        WindowManager.LayoutParams lp = context.getWindow().getAttributes();
        lp.alpha = bgAlpha;
        context.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        //everything behind this window will be dimmed.
        context.getWindow().setAttributes(lp);
    }

    /**
     * Stops with a toast when WeChat is not installed; otherwise wraps webpageUrl, title,
     * description and a 160x160 thumbnail into a web page message. A shareType of 1 sends to a
     * chat and any other value sends to the timeline; onClick passes 1 and 2.
     */
    private void shareToWechat(int shareType, String webpageUrl, String title, String description, Bitmap bitmap) {
        if (!mWxapi.isWXAppInstalled()) {
            ToastUtil.showShort("您还未安装微信客户端！");
            return;
        }
        WXWebpageObject wxWebpageObject = new WXWebpageObject();
        wxWebpageObject.webpageUrl = webpageUrl;
        // 用 WXWebpageObject 对象初始化一个 WXMediaMessage 对象
        WXMediaMessage msg = new WXMediaMessage(wxWebpageObject);
        msg.title = title;
        msg.description = description;

        // The thumbnail is compressed to PNG bytes before it is recycled, so the message holds its
        // own copy of the pixels.
        Bitmap thumb = Bitmap.createScaledBitmap(bitmap, 160, 160, true);
        msg.thumbData = bitmap2Bytes(thumb);
        thumb.recycle();

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The current time in milliseconds serves as the request's transaction id.
        req.transaction = String.valueOf(System.currentTimeMillis());
        req.message = msg;

        //  0:分享到微信好友;   1:分享到微信朋友圈
        req.scene = shareType == 1 ? SendMessageToWX.Req.WXSceneSession : SendMessageToWX.Req.WXSceneTimeline;
        // 调用api接口发送数据到微信


        mWxapi.sendReq(req);

    }

    /**
     * Shared by both QQ share paths: completion is silent, while cancel and error each show a
     * toast.
     */
    IUiListener qqShareListener = new IUiListener() {
        @Override
        public void onCancel() {
            ToastUtil.showShort("分享取消！");
        }

        @Override
        public void onComplete(Object response) {
        }

        @Override
        public void onError(UiError e) {
            ToastUtil.showShort("分享失败！");
        }
    };

    /**
     * Shares the intent's title as both title and summary, with the "url" extra as the target and
     * an image built from the fixed image base path plus "titleImage". A shareType of 1 goes to a
     * QQ chat with a single image string and an app name; any other value goes to Qzone, which
     * takes the image as a list.
     */
    private void shareToQQ(int shareType) {
        Bundle params = new Bundle();
        params.putInt("req_type", 1);
        params.putString("title", getIntent().getStringExtra("title"));   // 标题
        params.putString("summary", getIntent().getStringExtra("title"));  // 摘要
        params.putString("targetUrl", getIntent().getStringExtra("url"));   // 内容地址
        if (shareType == 1) {
            params.putString("imageUrl", "http://image.shop.example/consumer/news_info/" + getIntent().getStringExtra("titleImage"));   // 网络图片地址
            params.putString("appName", getIntent().getStringExtra("title"));   // 应用名称
            mTencent.shareToQQ(this, params, qqShareListener);   // QQ分享
        } else {
            ArrayList<String> strings = new ArrayList<>();
            strings.add("http://image.shop.example/consumer/news_info/" + getIntent().getStringExtra("titleImage")); //分享的图片URL
            params.putStringArrayList("imageUrl", strings);
            mTencent.shareToQzone(this, params, qqShareListener); //QQ空间分享
        }
    }

    /**
     * Handles the share sheet's buttons. The QQ options share at once, while the WeChat options
     * first load the cover image with Glide and share from onResourceReady, so the send happens
     * after the sheet has been dismissed below.
     */
    @Override
    public void onClick(View view) {
        int viewId = view.getId();
        BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher);
        switch (view.getId()) {
            case R.id.ll_layout_share_qq:

                shareToQQ(1);
                break;
            case R.id.ll_layout_share_zone:
                shareToQQ(2);
                break;
            case R.id.ll_layout_share_wechat:
                Glide.with(this).load("http://image.shop.example/consumer/news_info/" + getIntent().getStringExtra("titleImage")).into(new SimpleTarget<Drawable>() {
                    @Override
                    public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                        Bitmap mBitmap = ((BitmapDrawable) resource).getBitmap();
                        shareToWechat(1, getIntent().getStringExtra("url"), getIntent().getStringExtra("title"), getResources().getString(R.string.share_description), mBitmap);
                    }
                });
                break;
            case R.id.ll_layout_share_space:
                Glide.with(this).load("http://image.shop.example/consumer/news_info/" + getIntent().getStringExtra("titleImage")).into(new SimpleTarget<Drawable>() {
                    @Override
                    public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                        Bitmap mBitmap = ((BitmapDrawable) resource).getBitmap();
                        shareToWechat(2, getIntent().getStringExtra("url"), getIntent().getStringExtra("title"), getResources().getString(R.string.share_description), mBitmap);
                    }
                });
                break;
            default:
                break;
        }
        // Only the four share targets close the sheet; tv_layout_share_share falls to default and
        // leaves it open.
        if ((viewId == R.id.ll_layout_share_qq
                || viewId == R.id.ll_layout_share_zone
                || viewId == R.id.ll_layout_share_wechat
                || viewId == R.id.ll_layout_share_space)
                && (mBottomDialog != null) && mBottomDialog.isShowing()) {
            mBottomDialog.dismiss();
        }
    }

    /**
     * Returns null for a null bitmap; otherwise PNG-encodes it, where the quality of 100 has no
     * effect because PNG is lossless.
     */
    public byte[] bitmap2Bytes(Bitmap bm) {
        if (bm == null) {
            return null;
        }
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        bm.compress(Bitmap.CompressFormat.PNG, 100, baos);
        return baos.toByteArray();
    }

    /**
     * Always sends state 1 for the current user and news id, and the server's "data" field decides
     * the result. With a shown count of 12, data 1 gives 13 and the highlighted icon, while any
     * other value gives 11 and the plain icon. Code 200 also broadcasts the same MessageEvent as
     * upNumber.
     */
    private void getSetlike(String userId, String newsId) {
        PostRequest<JSONObject> request = OkGo.<JSONObject>post(UrlUtil.getCancelNewsLikeById()).tag(this);
        request.params("userId", userId); // 用户id
        request.params("newsId", newsId); // 资讯id
        request.params("state", 1);   // 0取消点赞，1 点赞
        request.execute(new JsonObjectCallback() {
            @Override
            public void onSuccess(Response<JSONObject> response) {
                JSONObject body = response.body();
                Logger.d(body);
                Log.e("测试点赞",body.toString());

                if (body.getInteger("code") == 200) {
                    int ischeck = body.getInteger("data");
                    EventBusUtil.post(new MessageEvent<>(1123081));
                    if (ischeck == 1) {
                        likeNumber.setText((Integer.valueOf(likeNumber.getText().toString().trim()) + 1) + "");

                        schoolImage.setImageResource(R.drawable.college_icon_like_hig);
                    } else {
                        likeNumber.setText((Integer.valueOf(likeNumber.getText().toString().trim()) - 1) + "");
                        schoolImage.setImageResource(R.drawable.college_icon_like_nor);
                    }

                }
                body.clear();
            }

            @Override
            public void onError(Response<JSONObject> response) {
                super.onError(response);
            }
        });
    }
}
