/*
 * Shares invitation links and poster images to a WeChat chat through the WeChat SDK, and saves a
 * remote image to the gallery. Both share methods build a WXMediaMessage and pass it to send. send
 * checks that the client is installed, attaches a 150x150 JPEG thumbnail and sends the message to
 * a single chat. downloadImg does its network and gallery work on a new thread and shows the
 * result through the activity's UI thread.
 */
package com.telrovex.songbeishop.util;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.telrovex.songbeishop.R;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

/**
 * 邀请好友页的分享：邀请链接、海报分享给微信好友，下载二维码图片到相册。
 * 链接的标题与描述按邀请类型（同 H5 邀请页的 InvitationJS）给出。
 */
public class InvitationFriendHelp {
    private final Context mContext;
    private final Activity mActivity;
    private final IWXAPI mWxapi;

    public InvitationFriendHelp(Context context, int userType, Activity activity) {
        mContext = context;
        mActivity = activity;
        // Each helper creates its own SDK instance and registers the app id with it before any
        // share call can use it.
        mWxapi = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID", true);
        mWxapi.registerApp("YOUR_WECHAT_APP_ID");
    }

    /** type：邀请类型；giveAmount：注册赠送的积分数 */
    public void shareUrl(String shareUrl, String type, String giveType, String giveAmount) {
        String title = "";
        String description = "";
        // Types are compared as strings. Types 2 and 3 put giveAmount into both the title and the
        // description. Any unmatched type, null included, leaves both texts empty, but the link is
        // still sent.
        if ("2".equals(type) || "3".equals(type)) {
            title = "我送你" + giveAmount + "积分";
            description = "送贝免费领取" + giveAmount + "积分，直接兑换不用钱！我已经领取了！你也快来领吧！";
        } else if ("4".equals(type)) {
            title = "诚邀你成为送贝VIP会员";
            description = "实在的优惠送给自己人，分享赚现金呼朋唤友赚收益，快来注册吧！";
        } else if ("5".equals(type) || "6".equals(type)) {
            title = "诚邀你入驻送贝商城";
            description = "一键注册，快速入驻，开店从未如此简单，还不来试试！";
        } else if ("7".equals(type) || "8".equals(type)) {
            title = "诚邀你成为我的合伙人";
            description = "10000积分送到手软，代理既享政策优惠，快来注册吧！";
        }
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = shareUrl;
        WXMediaMessage msg = new WXMediaMessage(webpage);
        msg.title = title;
        msg.description = description;
        // The thumbnail for a link is always the launcher icon, decoded from resources on every
        // call.
        send(msg, BitmapFactory.decodeResource(mContext.getResources(), R.mipmap.ic_launcher));
    }

    /** 海报图片分享给微信好友 */
    public void shareImg(Bitmap bitmap) {
        // The same bitmap serves as the shared image and as the source of the thumbnail; send
        // scales a separate 150x150 copy for the thumbnail.
        send(new WXMediaMessage(new WXImageObject(bitmap)), bitmap);
    }

    /** 后台下载图片并存入相册 */
    public void downloadImg(final String imgUrl) {
        // This toast runs on the calling thread before the worker starts, so downloadImg must be
        // called from the UI thread.
        ToastUtil.showShort("开始保存图片...");
        new Thread(new Runnable() {
            @Override
            public void run() {
                Bitmap bitmap = null;
                // An IOException leaves bitmap null, and so does decodeStream when the data is not
                // an image. Both cases end in the failure toast.
                try (InputStream in = new URL(imgUrl).openStream()) {
                    bitmap = BitmapFactory.decodeStream(in);
                } catch (IOException e) {
                    e.printStackTrace();
                }
                if (bitmap != null) {
                    BitmapCompressorUtil.saveImageToPhotos(mContext, bitmap);
                }
                // The result is copied into a final local because the inner Runnable can only
                // capture final variables.
                final boolean saved = bitmap != null;
                // The toast is posted back through the activity because the worker thread cannot
                // show it directly. The thread keeps the activity reachable until it finishes.
                mActivity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ToastUtil.showShort(saved ? "图片保存成功,请到相册查找" : "图片保存失败,请稍后再试...");
                    }
                });
            }
        }).start();
    }

    private void send(WXMediaMessage msg, Bitmap thumb) {
        // Without the client installed, the message is dropped with only a toast, and the caller
        // is not told.
        if (!mWxapi.isWXAppInstalled()) {
            ToastUtil.showShort("您还未安装微信客户端！");
            return;
        }
        // Scaling to exactly 150x150 ignores the aspect ratio. JPEG at quality 80 keeps the
        // thumbnail data small.
        Bitmap scaled = Bitmap.createScaledBitmap(thumb, 150, 150, true);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        scaled.compress(Bitmap.CompressFormat.JPEG, 80, out);
        msg.thumbData = out.toByteArray();
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The current time in milliseconds serves as the transaction id, which lets the SDK's
        // response be matched to this request.
        req.transaction = String.valueOf(System.currentTimeMillis());
        req.message = msg;
        // WXSceneSession sends to one chosen chat, not to a public feed.
        req.scene = SendMessageToWX.Req.WXSceneSession;
        mWxapi.sendReq(req);
    }
}
