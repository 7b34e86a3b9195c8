/*
 * Fetches the splash advertisement each time the service is started and stores it in ACache for
 * later reading. onStartCommand triggers getAdvertisementFlage, which requests the system
 * endpoint. On code 200 it saves the first "community" entry as "advejson" and passes it to store.
 * store picks the image variant matching the screen and caches either a GIF file path or a decoded
 * bitmap, together with the "hasAdvebitmap" and "imageType" flags. Every cache write uses the same
 * third argument 31881600.
 */
package com.telrovex.songbeishop.other;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.IBinder;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.FutureTarget;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.telrovex.songbeishop.other.networkcallback.JsonObjectCallback;
import com.telrovex.songbeishop.ui.test.ScreenUtils;
import com.telrovex.songbeishop.util.ACache;
import com.telrovex.songbeishop.util.UrlUtil;

import java.io.File;
import java.util.concurrent.ExecutionException;

public class AdvPhotoObtainService extends Service {

    private ACache screenAcache;

    /**
     * Substrings searched in the comma separated image URLs to pick a variant; the first is for
     * screens up to 2000 px tall whose height is at most twice the width, the second for all
     * others.
     */
    private String imageResolutionType1="1080*1690";
    private String imageResolutionType2="1176*2100";
    @Override
    public void onCreate() {
        super.onCreate();
        screenAcache=ACache.get(this);
    }
    // service 启动命令 onStart
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {

        getAdvertisementFlage();
        return super.onStartCommand(intent, flags, startId);
    }
    // service 销毁
    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }


    /**
     * 查看是否有开屏广告
     */
    private void getAdvertisementFlage() {
        // Only a 200 code writes anything; with any other code the cache keeps whatever earlier
        // runs stored.
        OkGo.<JSONObject>get(UrlUtil.getSystem())
                .tag(this)
                .params("appType",0)
                .execute(new JsonObjectCallback() {
                    @Override
                    public void onSuccess(Response<JSONObject> response) {
                        JSONObject jsonObject = response.body();
                        Log.e("测试版本",jsonObject.toString());
                        int code= jsonObject.getInteger("code");
                        if(code==200){
                            jsonObject =JSON.parseObject(jsonObject.getString("data"));
                            JSONArray chineArry= JSONArray.parseArray(jsonObject.getString("community"));
                            // A missing or empty community array records "hasAdvebitmap" as "0",
                            // so readers know there is no advert to show.
                            if(chineArry!=null){
                                if(chineArry.size()>0){
                                    JSONObject chineObject = (JSONObject) chineArry.get(0);
                                    screenAcache.put("advejson",chineObject.toString(),31881600);
                                    store(chineObject);
                                }else {
                                    screenAcache.put("hasAdvebitmap","0",31881600);
                                }
                            }else {
                                screenAcache.put("hasAdvebitmap","0",31881600);
                            }
                        }

                        jsonObject.clear();
                    }


                });
    }

    private void store(JSONObject chineObject){
        String[] dataimages=chineObject.getString("urlData").split(",");
        String advUrl="";
        int screenheight= ScreenUtils.getScreenHeight(this.getApplicationContext());
        int screenWhidth=ScreenUtils.getScreenWidth(getApplicationContext());
        // Height over width; a 1080 x 1920 screen gives about 1.78 at 1920 px and chooses the
        // first variant, while 1080 x 2340 gives about 2.17 and falls to the second.
        double widthRadioLenth= (double)screenheight/screenWhidth;
        if(widthRadioLenth<=2&&screenheight<=2000){
            // If several entries contain the marker, the last one wins because the loop does not
            // stop at a match.
            for(int a=0;a<dataimages.length;a++){

                if(dataimages[a].contains(imageResolutionType1)){
                    advUrl=dataimages[a];
                }
            }
        }else {
            for(int a=0;a<dataimages.length;a++){
                if(dataimages[a].contains(imageResolutionType2)){
                    advUrl=dataimages[a];
                }
            }
        }

        // Falls back to the first listed URL when no entry matches the wanted resolution.
        if(advUrl==null||advUrl.isEmpty()){
            advUrl=dataimages[0];
        }

        // Any URL containing "gif" is cached as a downloaded file path with imageType "1". The
        // flags are written before the download ends, so a reader can see "hasAdvebitmap" as "1"
        // while "gifPath" is not yet stored.
        if(advUrl.indexOf("gif")!=-1){
            final String url=advUrl;
            screenAcache.put("imageType","1",31881600);
            screenAcache.put("hasAdvebitmap","1",31881600);
            // getImagePath blocks until Glide finishes the download, so it runs on its own thread
            // rather than on the main thread.
            new Thread(new Runnable() {
                public void run() {
                    screenAcache.put("gifPath",getImagePath(url,AdvPhotoObtainService.this),31881600);
                }
            }).start();
        }else{
            Log.e("测试版本","图片1");
            // Other images are decoded by Glide and stored as a bitmap with imageType "0"; if the
            // load fails nothing is cached.
            Glide.with(getApplicationContext()).load(advUrl)
                    .into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                            Bitmap mBitmap =((BitmapDrawable)resource).getBitmap();
                            Log.e("测试版本","图片2");
                            if(resource!=null){
                                Log.e("测试版本","图片3");
                                screenAcache.put("advebitmap",mBitmap,31881600);
                                screenAcache.put("hasAdvebitmap","1",31881600);
                                screenAcache.put("imageType","0",31881600);
                            }else {
                                screenAcache.put("hasAdvebitmap","0",31881600);
                            }
                        }
                    });
        }
    }
    private static String getImagePath(String imgUrl, Context context){
        // Downloads the original-size file into Glide's disk cache and waits on the future; on
        // interruption or a failed download the method returns null.
        FutureTarget<File> future = Glide.with(context).load(imgUrl).downloadOnly(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL);
        String result = null;
        File cacheFile = null;
        try {
            cacheFile = future.get();
            result = cacheFile.getAbsolutePath();
        } catch (InterruptedException e) {
            e.printStackTrace();
        } catch (ExecutionException e) {
            e.printStackTrace();
        }

        return result;
    }









}
