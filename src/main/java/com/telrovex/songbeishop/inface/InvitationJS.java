/*
 * Exposes native actions to a web page through @JavascriptInterface methods: opening the
 * invitation award screen, sharing an image or a link to WeChat, and saving remote or base64
 * images to device storage. The constructor creates and registers the WeChat API object, and every
 * share method relies on it. Image saves run on background threads and report back only by posting
 * SAVE_* codes to mHandler, which shows the matching toast. shareImg writes the decoded image to a
 * file first, because WXsharePic hands WeChat a file path rather than bitmap bytes.
 */
package com.telrovex.songbeishop.inface;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.util.Base64;
import android.util.Log;
import android.webkit.JavascriptInterface;

import com.just.agentweb.AgentWeb;
import com.orhanobut.logger.Logger;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.tauth.Tencent;
import com.telrovex.songbeishop.R;
import com.telrovex.songbeishop.ui.activity.InvitationAwardActivity;
import com.telrovex.songbeishop.util.ToastUtil;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;

public class InvitationJS {
    private AgentWeb agent;
    private Activity mActivity;
    private Context mContext;
    private int mUserType;
    private static final String TAG = "InvitationJS";
    private IWXAPI mWxapi;
    private Tencent mTencent;
    private String mImgURl;
    /**
     * Message codes for mHandler; worker threads send these instead of showing toasts themselves.
     */
    private static final int SAVE_SUCCESS = 0;
    private static final int SAVE_FAILURE = 1;
    private static final int SAVE_BEGIN = 2;

    /**
     * The no-argument Handler binds to the looper of the thread that constructs this object, so
     * the toasts run there and not on the save threads. Unknown codes match no case and show
     * nothing.
     */
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what){
                case SAVE_SUCCESS:
                        ToastUtil.showShort("图片保存成功,请到相册查找");
                    break;
                case SAVE_FAILURE:
                    ToastUtil.showShort("图片保存失败,请稍后再试...");
                    break;
                case SAVE_BEGIN:
                    ToastUtil.showShort("开始保存图片...");
                    break;
            }
        }
    };

    public InvitationJS(AgentWeb agent, Context mContext, int mUserType,Activity mActivity) {
        this.agent = agent;
        this.mContext = mContext;
        this.mUserType = mUserType;
        this.mActivity = mActivity;
        // mWxapi is created and registered once per object, and both share paths reuse it.
        mWxapi = WXAPIFactory.createWXAPI(mContext, "YOUR_WECHAT_APP_ID", true);
        mWxapi.registerApp("YOUR_WECHAT_APP_ID");
        mTencent = Tencent.createInstance("YOUR_QQ_APP_ID", mContext);
    }

    @JavascriptInterface
    public void MinePushInvitationAwardH5Method() {
        mContext.startActivity(new Intent(mContext, InvitationAwardActivity.class));
    }

    @JavascriptInterface
    public void shareImg(String imgUrl,String index) {
        // Keeps only the payload after the "base64," marker of a data URL. For
        // "data:image/png;base64,iVBOR..." indexOf returns 15, so the substring starts at 22.
        String data = imgUrl.substring(imgUrl.indexOf("base64,")+7, imgUrl.length());
        Bitmap bitmap = base64ToBitmap(data);
        // saveImageToGallery returns the path it built for the file, and WXsharePic passes that
        // path to WeChat as the image.
        String path = saveImageToGallery(bitmap);
        Log.e(TAG, "shareImg-imgUrl: " + imgUrl);
        Log.e(TAG, "shareImg-index: " + index);
        Log.e(TAG, "data: " + data);
        String shareUrl = "";
        // An index of "0" sends the share to a chat session and any other number sends it to the
        // timeline; a non-numeric index makes Integer.valueOf throw. The launcher icon is used as
        // the thumbnail.
        WXsharePic(shareUrl,Integer.valueOf(index), BitmapFactory.decodeResource(mContext.getResources(),
                        R.mipmap.ic_launcher),path);
    }

    @JavascriptInterface
    public void shareUrl(String shareUrl,String index) {
        // The last character of the link picks the title and description. A URL ending in "4" gets
        // the VIP invitation text, while "1" or any unmatched character leaves both empty. An
        // empty link makes substring throw.
        String substring = shareUrl.substring(shareUrl.length() - 1, shareUrl.length());
        String title = "";
        String description = "";
        Log.e(TAG, "shareImg-shareUrl: " + shareUrl);
        Log.e(TAG, "shareImg-index: " + index);
        if (substring.equals("1")){
            // type 1 is shared without title and description
        }else if (substring.equals("2") || substring.equals("3")){
            title = "我送你50积分";
            description = "送贝免费领取50积分，直接兑换不用钱！我已经领取了！你也快来领吧！";
        }else if (substring.equals("4")){
            title = "诚邀你成为送贝VIP会员";
            description = "实在的优惠送给自己人，分享赚现金呼朋唤友赚收益，快来注册吧！";
        }else if (substring.equals("5") || substring.equals("6")){
            title = "诚邀你入驻送贝商城";
            description = "一键注册，快速入驻，开店从未如此简单，还不来试试！";
        }else if (substring.equals("7") || substring.equals("8")){
            title = "诚邀你成为我的合伙人";
            description = "10000积分送到手软，代理既享政策优惠，快来注册吧！";
        }
        shareToWechat(Integer.valueOf(index), shareUrl, title , description,
                BitmapFactory.decodeResource(mContext.getResources(),
                        R.mipmap.ic_launcher));
    }

    @JavascriptInterface
    public void downloadImg(String imgUrl) {
        // The whole body runs only on API 23 and above. The download starts only when both storage
        // permissions are already granted.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            //判断是否有该权限
            if (ContextCompat.checkSelfPermission(mActivity, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
                    && ContextCompat.checkSelfPermission(mActivity, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                // The URL is passed through the field mImgURl, which the worker thread reads.
                mImgURl = imgUrl;
                Log.e(TAG, "downloadImg: "+mImgURl );
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        // The SAVE_BEGIN toast is queued first, then the network fetch and file
                        // write run off the calling thread. A null bitmap from returnBitMap
                        // becomes SAVE_FAILURE inside saveImageToPhotos.
                        mHandler.obtainMessage(SAVE_BEGIN).sendToTarget();
                        Bitmap bp = returnBitMap(mImgURl);
                        saveImageToPhotos(mContext, bp);
                    }
                }).start();
            } else {
                // Request code 1 asks for both permissions, and this call returns without saving,
                // so the page has to call again once they are granted.
                ActivityCompat.requestPermissions(mActivity, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, 1);
            }
        }
    }

    @JavascriptInterface
    public void downloadImgBase64(final String data) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            //判断是否有该权限
            if (ContextCompat.checkSelfPermission(mActivity, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
                    && ContextCompat.checkSelfPermission(mActivity, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        // Expects a data URL and decodes the text after the first comma. Input
                        // without a comma throws ArrayIndexOutOfBoundsException on the worker
                        // thread.
                        byte[] imageByte = Base64.decode(data.split(",")[1], Base64.DEFAULT);

                        Bitmap bitmap = BitmapFactory.decodeByteArray(imageByte, 0, imageByte.length);
                        // The file name is the current time in milliseconds plus ".jpg".
                        save2Album(bitmap, System.currentTimeMillis() + ".jpg");
                    }
                }).start();
            } else {
                ActivityCompat.requestPermissions(mActivity, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, 1);
            }
        }
    }

    /**
     * Writes a quality-100 JPEG into the public DCIM directory, then broadcasts a media scan for
     * it so gallery apps list it. SAVE_SUCCESS is posted only after every step succeeds, and an
     * IOException posts nothing.
     */
    private void save2Album(Bitmap bitmap, String filename) {
        File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), filename);
        try {
            FileOutputStream outputStream = new FileOutputStream(file);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
            outputStream.flush();
            outputStream.close();

            Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
            Uri uri = Uri.fromFile(file);
            intent.setData(uri);
            mActivity.sendBroadcast(intent);
            mHandler.obtainMessage(SAVE_SUCCESS).sendToTarget();
        } catch (IOException e) {
        }
    }

    /**
     * 从网络路径解析图片
     * @param url
     * @return
     */
    public static final Bitmap returnBitMap(String url) {
        URL myFileUrl = null;
        Bitmap bitmap = null;

        try {
            myFileUrl = new URL(url);
            HttpURLConnection conn = (HttpURLConnection) myFileUrl.openConnection();


            conn.setDoInput(true);
            conn.connect();
            InputStream is = conn.getInputStream();
            bitmap = BitmapFactory.decodeStream(is);
        } catch (MalformedURLException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return bitmap;
    }

    private void saveImageToPhotos(Context context, Bitmap bmp) {
        // A null bitmap, such as a failed download, ends here with SAVE_FAILURE.
        if (bmp == null) {
            mHandler.obtainMessage(SAVE_FAILURE).sendToTarget();
            return;
        }
        // 首先保存图片
        File appDir = new File(Environment.getExternalStorageDirectory(), "Boohee");
        // mkdir creates only the last directory, which is enough because the parent is the
        // external storage root.
        if (!appDir.exists()) {
            appDir.mkdir();
        }
        // The millisecond-based name keeps repeated saves from overwriting each other unless two
        // land in the same millisecond.
        String fileName = System.currentTimeMillis() + ".jpg";
        File file = new File(appDir, fileName);
        try {
            FileOutputStream fos = new FileOutputStream(file);
            bmp.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            fos.flush();
            fos.close();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        // 其次把文件插入到系统图库
        try {
            // Copies the file into the media store with fileName as its title. The scan broadcast
            // below also registers the original file.
            MediaStore.Images.Media.insertImage(context.getContentResolver(),
                    file.getAbsolutePath(), fileName, null);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            mHandler.obtainMessage(SAVE_FAILURE).sendToTarget();
            return;
        }
        // 最后通知图库更新
        Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        Uri uri = Uri.fromFile(file);
        intent.setData(uri);
        context.sendBroadcast(intent);

        mHandler.obtainMessage(SAVE_SUCCESS).sendToTarget();
    }

    /**
     * Builds a WeChat webpage message from the link, title and description, with a 100×100 PNG
     * thumbnail. When WeChat is not installed, only a toast is shown and nothing is sent.
     */
    private void shareToWechat(int wxFlag, String shareUrl,String title, String description, Bitmap bitmap) {
        Log.e("测试1", "调起");

        if (!mWxapi.isWXAppInstalled()){
            ToastUtil.showShort("您还未安装微信客户端！");
        }else {
            WXWebpageObject mWebpageObject = new WXWebpageObject();
            mWebpageObject.webpageUrl = shareUrl;
            WXMediaMessage msg = new WXMediaMessage(mWebpageObject);
            msg.title = title;
            msg.description = description;

            // Scaling keeps the thumbnail small. The scaled bitmap is recycled as soon as its
            // bytes are taken.
            bitmap = Bitmap.createScaledBitmap(bitmap, 100, 100, true);
            msg.thumbData = bitmap2Bytes(bitmap);
            bitmap.recycle();
            SendMessageToWX.Req req = new SendMessageToWX.Req();
            // Using the current milliseconds gives each request its own transaction id.
            req.transaction = String.valueOf(System.currentTimeMillis());
            req.message = msg;
            // wxFlag 0 selects a chat session; any other value selects the timeline.
            req.scene = wxFlag == 0 ? SendMessageToWX.Req.WXSceneSession : SendMessageToWX.Req.WXSceneTimeline;

            mWxapi.sendReq(req);
            Logger.d("调起微信");
        }
    }
    /**
     * 根据Bitmap对象创建ByteArrayOutputStream对象,然后转为字节数组
     *
     * @param bitmap
     * @return
     */
    public byte[] bitmap2Bytes(Bitmap bitmap) {
        // A null bitmap gives null bytes. PNG is lossless, so the quality argument 100 has no
        // effect.
        if (bitmap == null) {
            return null;
        }
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, baos);
        return baos.toByteArray();
    }


    /**
     * base64转为bitmap
     *
     * @param base64Data
     * @return
     */
    public static Bitmap base64ToBitmap(String base64Data) {
        byte[] bytes = Base64.decode(base64Data, Base64.DEFAULT);
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
    }

    /**
     * Sends an image message that points WeChat at the file at path, with a 200×200 thumbnail
     * scaled from thumb. thumb is recycled here, so callers must not use it afterwards.
     */
    public void WXsharePic(String shareUrl,int wxFlag, Bitmap thumb, String path) {
        //初始化WXImageObject和WXMediaMessage对象
        WXImageObject imgObj = new WXImageObject();
        imgObj.setImagePath(path);
        WXMediaMessage msg = new WXMediaMessage();
        msg.mediaObject = imgObj;
        //设置缩略图
        Bitmap bmp = Bitmap.createScaledBitmap(thumb, 200, 200, true);
        thumb.recycle();
        msg.thumbData = bitmap2Bytes(bmp);
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // With the empty shareUrl passed by shareImg, the transaction id is just the milliseconds.
        req.transaction = shareUrl+ Long.toString(System.currentTimeMillis());
        req.message = msg;
        req.scene = wxFlag == 0 ? SendMessageToWX.Req.WXSceneSession : SendMessageToWX.Req.WXSceneTimeline;

        mWxapi.sendReq(req);
    }

    /**
     * Writes a quality-60 JPEG into a fixed folder under the external storage root. It returns
     * storePath + "/" + fileName whether or not the write succeeded, and a null bitmap throws
     * NullPointerException.
     */
    public String saveImageToGallery(Bitmap bmp) {
        // 首先保存图片
        String storePath = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "dearxy";

        File appDir = new File(storePath);
        if (!appDir.exists()) {
            appDir.mkdir();
        }
        String fileName = System.currentTimeMillis() + ".jpg";
        File file = new File(appDir, fileName);
        try {
            FileOutputStream fos = new FileOutputStream(file);
            //通过io流的方式来压缩保存图片
            bmp.compress(Bitmap.CompressFormat.JPEG, 60, fos);
            fos.flush();
            fos.close();

        } catch (IOException e) {
            e.printStackTrace();
        }
        return  storePath + "/" + fileName;
    }
}
