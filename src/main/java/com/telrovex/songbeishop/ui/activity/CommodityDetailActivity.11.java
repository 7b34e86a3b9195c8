package com.telrovex.songbeishop.ui.activity;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.gyf.immersionbar.ImmersionBar;
import com.orhanobut.logger.Logger;
import com.tencent.connect.share.QQShare;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.tauth.Tencent;
import com.telrovex.songbeishop.R;
import com.telrovex.songbeishop.adapter.GoodsBannerAdapter;
import com.telrovex.songbeishop.base.BaseActivity;
import com.telrovex.songbeishop.entity.CommodityBanner1;
import com.telrovex.songbeishop.entity.MessageEvent;
import com.telrovex.songbeishop.other.BindEventBus;
import com.telrovex.songbeishop.util.ToastUtil;
import com.telrovex.songbeishop.view.MyJzvdStd;
import com.telrovex.songbeishop.view.ShareDialog;
import com.telrovex.songbeishop.view.SharePosterDialog;
import com.youth.banner.Banner;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@BindEventBus
public class CommodityDetailActivity extends BaseActivity implements View.OnClickListener {
    public static Activity classAinstance = null;
    private TextView giveIntegral;
    Banner mBnBanner;
    private GoodsBannerAdapter mGoodsBannerAdapter;
    TextView mTvIntegral;
    TextView mTvName;
    TextView mTvPrice;
    WebView mWvWeb;
    private SharePosterDialog mSharePosterDialog;
    private IWXAPI mWxapi;
    private int sharetype = 1;
    private ShareDialog mBottomDialog;
    private Tencent mTencent;
    private Bitmap mBitmap;
    private String mImgUrl;
    private int mGoodId;
    private JSONArray mBannerArray;
    private String mGoodsName;
    private String mUserId = "";
    private int GOTOLOGIN = 8899;
    private void showShareDialog() {
        // An empty user id means no login, so the login screen opens with request code GOTOLOGIN
        // and no dialog is shown.
        if (mUserId.isEmpty()) {
            startActivityForResult(new Intent(CommodityDetailActivity.this, NewLoginActivity.class), GOTOLOGIN);
        } else {
            // Dims the window behind the bottom dialog to half alpha; the dismiss listener
            // restores full alpha.
            backgroundAlpha(CommodityDetailActivity.this, 0.5f);
            mBottomDialog.show();
            mBottomDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    backgroundAlpha(CommodityDetailActivity.this, 1f);
                }
            });
            // Positions follow the icon order of the share dialog: poster, chat, timeline, QQ,
            // then copy link. The dialog is dismissed after any choice, including unknown
            // positions.
            mBottomDialog.setIconsClick((adapter, view, position) -> {
                switch (position) {
                    case 0:

                        showSharePosterDialog();

                        break;
                    case 1:
                        shareWx();
                        break;
                    case 2:
                        shareWxCircle();
                        break;
                    case 3:
                        shareToQQ(1);
                        break;
                    case 4:

                        // The copied link carries the real user id, while the WeChat and QQ link
                        // shares use "1" whenever sharetype is 1.
                        String goodQrCode = "https://m.store.example/shop/#/goodsOrder/goods/goods?goodsId=" + mGoodId + "&user_id=" + mUserId;
                        ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                        ClipData mClipData = ClipData.newPlainText("Label", goodQrCode);
                        cm.setPrimaryClip(mClipData);

                        ToastUtil.showShort("操作成功");
                        break;
                    default:
                        break;
                }
                mBottomDialog.dismiss();
            });
        }
    }
    private void showSharePosterDialog() {
        // A poster needs at least one banner image; a null or empty array only shows a toast.
        if (mBannerArray != null && mBannerArray.size() >= 1) {
            // Darkens the status bar while the poster is shown; the dismiss listener below sets it
            // back to transparent with dark font.
            ImmersionBar.with(this)

                    .statusBarColor(R.color.black)
                    .statusBarDarkFont(false)

                    .init();
            // The poster dialog is built once and reused. Name, price and points are read from the
            // views on the first call only, so later text changes do not reach the poster.
            if (mSharePosterDialog == null)
            {
                List<CommodityBanner1> banner1 = JSON.parseArray(mBannerArray.toJSONString(), CommodityBanner1.class);
                String goodContent = "";
                if (mTvName.getText() != null) {
                    goodContent = mTvName.getText().toString();
                }
                String goodPrice = "￥ 0";
                if (mTvPrice.getText() != null) {
                    goodPrice = mTvPrice.getText().toString();
                }
                String goodIntegral = "0";
                if (mTvIntegral.getText() != null) {
                    goodIntegral = mTvIntegral.getText().toString();
                }
                String s1 = "赠送0积分";
                if (giveIntegral.getText() != null) {
                    s1 = giveIntegral.getText().toString();
                }
                String goodQrCode = "https://m.store.example/shop/#/goodsOrder/goods/goods?goodsId=" + mGoodId + "&user_id=" + mUserId;
                mSharePosterDialog = new SharePosterDialog();
                mSharePosterDialog.setDialogData(banner1, goodContent, goodPrice, goodIntegral, s1, goodQrCode);
            }

            // showNow runs before the listeners are set, so each call replaces the listeners on
            // the same dialog instance.
            mSharePosterDialog.showNow(getSupportFragmentManager(), "tag");
            mSharePosterDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {

                    ImmersionBar.with(CommodityDetailActivity.this)
                            .statusBarColor(R.color.transparent)
                            .statusBarDarkFont(true)
                            .init();
                }
            });
            mSharePosterDialog.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    switch (v.getId()) {
                        case R.id.ll_layout_share_wechat:
                            shareWx();
                            break;
                        case R.id.ll_layout_share_circle:
                            shareWxCircle();
                            break;
                        case R.id.ll_layout_share_qq:
                            shareToQQ(1);
                            break;
                        default:
                            break;
                    }
                }
            });
            mSharePosterDialog.setOnShareListener(new SharePosterDialog.OnShareListener() {
                @Override
                public void onShare() {
                    shareToWechat4();
                }
            });
        } else {
            ToastUtil.showShort("暂无素材海报");
        }
    }
    private void shareWx() {
        Glide.with(this).load(mImgUrl).into(new SimpleTarget<Drawable>() {
            @Override
            public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                // This local shadows the field of the same name, so the field is never set by
                // sharing.
                Bitmap mBitmap = ((BitmapDrawable) resource).getBitmap();
                // Sends a mini-program card rather than a web link; only the goods id and user
                // part go in, because shareToWechat3 builds the page path itself.
                shareToWechat3(mBitmap, mGoodId + "&user_id=" + (sharetype == 1 ? "1" : mUserId), mGoodsName, getResources().getString(R.string.share_description));
            }
        });
    }
    private void shareWxCircle() {
        Glide.with(this).load(mImgUrl).into(new SimpleTarget<Drawable>() {
            @Override
            public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                Bitmap mBitmap = ((BitmapDrawable) resource).getBitmap();
                // shareType 2 selects the timeline scene in shareToWechat; any value other than 1
                // does the same.
                shareToWechat(2, "https://m.store.example/shop/#/goodsOrder/goods/goods?goodsId=" + mGoodId + "&user_id=" + (sharetype == 1 ? "1" : mUserId), mGoodsName, getResources().getString(R.string.share_description), mBitmap);
            }
        });
    }
    private void shareToWechat3(Bitmap bitmap, String scene, String shareTitle, String description) {
        if (!mWxapi.isWXAppInstalled()) {
            ToastUtil.showShort("您还未安装微信客户端！");
            return;
        }

        WXMiniProgramObject miniProgramObj = new WXMiniProgramObject();
        //兼容低版本的网页链接
        miniProgramObj.webpageUrl = "http://www.store.example";
        // 正式版:0，测试版:1，体验版:2
        miniProgramObj.miniprogramType = 0;
        // 小程序原始id
        miniProgramObj.userName = "YOUR_MINIPROGRAM_ID";
        //小程序页面路径；对于小游戏，可以只传入 query 部分，来实现传参效果，如：传入 "?foo=bar"
        miniProgramObj.withShareTicket = true;
        // The scene string is appended after goodsId unescaped, so it carries its own
        // "&user_id=..." tail; shareWx passes mGoodId + "&user_id=" + id, giving a path like
        // "/goodsOrder/goods/goods?goodsId=42&user_id=1".
        miniProgramObj.path = String.format("/goodsOrder/goods/goods?goodsId=%1$s", scene);
        Logger.d(miniProgramObj.path);

        WXMediaMessage msg = new WXMediaMessage(miniProgramObj);
        msg.title = shareTitle;
        msg.description = description;
        // 小程序消息封面图片，大小不能超过128k
        msg.thumbData = bitmap2Bytes(Bitmap.createScaledBitmap(bitmap, 200, 200, true));

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The current time in milliseconds serves as the transaction id, so two requests sent
        // within the same millisecond share an id.
        req.transaction =  String.valueOf(System.currentTimeMillis());
        req.message = msg;
        req.scene = SendMessageToWX.Req.WXSceneSession;
        mWxapi.sendReq(req);
    }
    /**
     * Changing the window alpha together with FLAG_DIM_BEHIND fades the whole activity window, not
     * just the dialog.
     */
    public void backgroundAlpha(Activity context, float bgAlpha) {
        WindowManager.LayoutParams lp = context.getWindow().getAttributes();
        lp.alpha = bgAlpha;
        context.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        context.getWindow().setAttributes(lp);
    }
    private void shareToWechat(final int shareType, String webpageUrl, String title, String description, Bitmap bitmap) {
        if (!mWxapi.isWXAppInstalled()) {
            ToastUtil.showShort("您还未安装微信客户端！");
            return;
        }
        //初始化WXWebpageObject和WXMediaMessage对象
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = webpageUrl;

        WXMediaMessage msg = new WXMediaMessage(webpage);
        msg.title = title;
        msg.description = description;
        // The scaled copy is recycled only after its PNG bytes are taken, so thumbData no longer
        // depends on the bitmap; the source bitmap from Glide is left alone.
        Bitmap bitmap1 = Bitmap.createScaledBitmap(bitmap, 160, 160, true);
        msg.thumbData = bitmap2Bytes(bitmap1);
        bitmap1.recycle();
        //构造一个Req
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = String.valueOf(System.currentTimeMillis());
        req.message = msg;
        // 1 shares to a chat session and every other value posts to the timeline.
        req.scene = shareType == 1 ? SendMessageToWX.Req.WXSceneSession : SendMessageToWX.Req.WXSceneTimeline;
        mWxapi.sendReq(req);
        Logger.d("调起微信");
    }
    private void shareToWechat4() {
        if (!mWxapi.isWXAppInstalled()) {
            ToastUtil.showShort("您还未安装微信客户端！");
            return;
        }

        try{
            Intent intent = new Intent(Intent.ACTION_MAIN);
            // Opens the WeChat launcher screen directly by package and class name; the poster has
            // to be posted from inside WeChat by the user.
            ComponentName cmp = new ComponentName("com.tencent.mm","com.tencent.mm.ui.LauncherUI");
            intent.addCategory(Intent.CATEGORY_LAUNCHER);
            // NEW_TASK lets WeChat start in its own task instead of on top of this one.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setComponent(cmp);
            startActivity(intent);
        }catch (Exception e){
            ToastUtil.showShort("");
        }

        Logger.d("调起微信");
    }
    private void shareToQQ(int shareType) {
        Bundle bundle = new Bundle();
        //这里比较特殊，即使分享的是图片，也要使用QQShare.SHARE_TO_QQ_TYPE_DEFAULT类型
        bundle.putInt(QQShare.SHARE_TO_QQ_KEY_TYPE, QQShare.SHARE_TO_QQ_TYPE_DEFAULT);
        //标题
        bundle.putString(QQShare.SHARE_TO_QQ_TITLE, mGoodsName);
        //内容
        bundle.putString(QQShare.SHARE_TO_QQ_SUMMARY, mGoodsName);
        //分享的跳转url
        bundle.putString(QQShare.SHARE_TO_QQ_TARGET_URL, "https://m.store.example/shop/#/goodsOrder/goods/goods?goodsId=" + mGoodId + "&user_id=" + (sharetype == 1 ? "1" : mUserId));
        // 1 shares to a QQ chat with one image URL; any other value goes to Qzone, which takes a
        // list of image URLs under the same key.
        if (shareType == 1) {
            bundle.putString(QQShare.SHARE_TO_QQ_IMAGE_URL, mImgUrl);
            bundle.putString(QQShare.SHARE_TO_QQ_APP_NAME, mGoodsName);
            mTencent.shareToQQ(this, bundle, qqShareListener);
        } else {
            ArrayList<String> imgUrlList = new ArrayList<>();
            imgUrlList.add(mImgUrl);
            bundle.putStringArrayList(QQShare.SHARE_TO_QQ_IMAGE_URL, imgUrlList);
            mTencent.shareToQzone(this, bundle, qqShareListener);
        }
    }
    /**
     * Returns null for a null bitmap. PNG ignores the quality value of 100, so output size depends
     * only on the pixel count.
     */
    public byte[] bitmap2Bytes(Bitmap bitmap) {
        if (bitmap == null) {
            return null;
        }
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, baos);
        return baos.toByteArray();
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBusCome(MessageEvent messageEvent) {
        // Any other event code is ignored.
        if (messageEvent.getCode() == 1319721) {
            finish();
        }
    }
    @Override
    public void onStart() {
        super.onStart();
        // Autoplay starts in onStart and stops in onPause, so the banner does not scroll while the
        // screen is hidden.
        mBnBanner.startAutoPlay();
    }

    @Override
    public void onPause() {
        super.onPause();
        if (mGoodsBannerAdapter != null && mGoodsBannerAdapter.getVideo_view() != null) {
            mGoodsBannerAdapter.getVideo_view();
            // This releases every player of this video view class, not only the one in the banner.
            MyJzvdStd.releaseAllVideos();
        }
        mBnBanner.stopAutoPlay();
    }

    @Override
    public void onDestroy() {
        mBnBanner.releaseBanner();
        if (mGoodsBannerAdapter != null && mGoodsBannerAdapter.getVideo_view() != null) {
            mGoodsBannerAdapter.getVideo_view();
            MyJzvdStd.releaseAllVideos();
        }
        if (mWvWeb != null) {
            // The WebView is emptied and its history and cache cleared before it leaves its parent
            // and is destroyed. It is then set to null so later calls skip it.
            mWvWeb.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
            mWvWeb.clearHistory();
            mWvWeb.clearCache(true);
            ((ViewGroup) mWvWeb.getParent()).removeView(mWvWeb);
            mWvWeb.destroy();
            mWvWeb = null;
        }
        super.onDestroy();
        // The static instance is cleared only after super.onDestroy, so this activity is not held
        // after it is gone.
        classAinstance = null;
    }
    /**
     * Takes a count of seconds and splits it into hours, minutes and seconds, for example 3725
     * becomes "1：2：5". Fields are not zero-padded, and values past the int range wrap when
     * narrowed.
     */
    public String formatLongToTimeStr(Long l) {
        int hour = 0;
        int minute = 0;
        int second = l.intValue();
        if (second >= 60) {
            minute = second / 60;         //取整
            second = second % 60;         //取余
        }
        if (minute >= 60) {
            hour = minute / 60;
            minute = minute % 60;
        }
        String strtime = hour + "：" + minute + "：" + second;
        return strtime;
    }
    /**
     * webview加载富文本内容
     *
     * @param content
     */
    private void showWebContent(String content) {
        if (content != null && !content.isEmpty()) {
            // Strips fixed height and width attributes from the rich text so images can size to
            // the WebView; for example, <img width="750" height="300"> loses both attributes.
            String replaceHeight = "height=\"([^\"]+)\"";
            String newReplace = content.replaceAll(replaceHeight, "");
            String replaceWidth = "width=\"([^\"]+)\"";
            newReplace = newReplace.replaceAll(replaceWidth, "");
            mWvWeb.setVisibility(View.VISIBLE);
            mWvWeb.loadUrl(newReplace);
            // JavaScript is enabled before loadDataWithBaseURL, so scripts in the content can run.
            mWvWeb.getSettings().setJavaScriptEnabled(true);
            mWvWeb.loadDataWithBaseURL(null, newReplace, "text/html", "utf-8", null);
        } else {
            // Null or empty content hides the WebView completely instead of showing a blank area.
            mWvWeb.setVisibility(View.GONE);
        }
    }
}
