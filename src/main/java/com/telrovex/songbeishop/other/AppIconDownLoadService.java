/*
 * Downloads the custom home tab icons when the service is started and stores them in ACache, using
 * the "hasicon" key as a status flag. getMainIcon requests the icon list with bannerType 25 and
 * appType 1. On code 200 with a non-empty list it sets "hasicon" to "2", hands each MainIconBean
 * to savaIconCache and posts MessageEvent 1123346; an empty list or any exception sets the flag to
 * "1". savaIconCache starts two asynchronous Glide loads per bean, a normal and a selected image,
 * and any failed load later resets "hasicon" to "1". Every cache write uses the same third
 * argument 31881600.
 */
package com.telrovex.songbeishop.other;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.IBinder;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.FutureTarget;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.telrovex.songbeishop.entity.MainIconBean;
import com.telrovex.songbeishop.entity.MessageEvent;
import com.telrovex.songbeishop.other.networkcallback.JsonObjectCallback;
import com.telrovex.songbeishop.util.ACache;
import com.telrovex.songbeishop.util.EventBusUtil;
import com.telrovex.songbeishop.util.UrlUtil;

import java.io.File;
import java.util.List;
import java.util.concurrent.ExecutionException;

public class AppIconDownLoadService extends Service {
    private ACache iconAcache;

    @Override
    public void onCreate() {
        super.onCreate();
        iconAcache = ACache.get(this);
    }

    // service 启动命令 onStart
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        getMainIcon();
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
     * 获取首页tab icon
     */
    private void getMainIcon() {
        OkGo.<JSONObject>get(UrlUtil.queryAppIcon())
                .tag(this)
                .params("bannerType", 25)
                .params("appType", 1)
                .execute(new JsonObjectCallback() {
                    @Override
                    public void onSuccess(Response<JSONObject> response) {
                        JSONObject jsonObject = response.body();
                        try {

                        // With a code other than 200 nothing is written, so "hasicon" keeps its
                        // earlier value.
                        int code = jsonObject.getInteger("code");
                        if (code == 200) {
                            List<MainIconBean> mbean = JSON.parseArray(jsonObject.getString("data"), MainIconBean.class);
                            if (mbean != null && mbean.size() > 0) {
                                // Set to "2" before any image load starts. The Glide loads finish
                                // later, so the event below can arrive before the icons are in the
                                // cache, and a failed load may still change the flag to "1".
                                iconAcache.put("hasicon", "2", 31881600);
                                for (int a = 0; a < mbean.size(); a++) {
                                    savaIconCache(mbean.get(a));
                                }
                                iconAcache.getAsString("hasicon");
                                EventBusUtil.post(new MessageEvent(1123346));
                            } else {
                                iconAcache.put("hasicon", "1", 31881600);
                            }
                        }
                    }catch (Exception e){
                            iconAcache.put("hasicon", "1", 31881600);
                            e.printStackTrace();
                        }

                        jsonObject.clear();
                    }


                });
    }
    private void savaIconCache(MainIconBean bean) {
        // Beans without urlData are skipped; with fewer than two comma separated entries nothing
        // is loaded either.
        if (bean.getUrlData()==null) {
            return;
        }
        String[] dataimages = bean.getUrlData().split(",");
        // The first entry is the normal icon and the second the selected one; extra entries are
        // ignored. Each URL is the fixed CDN prefix, then the bean's imgPath, a slash and the file
        // name.
        if(dataimages.length>1){

            Glide.with(getApplicationContext()).load( "http://image.shopcdn.example/consumer/" +bean.getImgPath()+"/"+dataimages[0])
                    .into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                            if (resource != null) {
                                // iconType maps to tab slots out of order: "1" to 1, "2" to 2, "6"
                                // to 3, "3" to 4 and "4" to 5; any other type stores nothing. For
                                // example, iconType "6" with urlData "a.png,b.png" fills icon_3
                                // from a.png.
                                if (bean.getIconType().equals("1")) {
                                    iconAcache.put("icon_1", resource,31881600);
                                } else if (bean.getIconType().equals("2")) {
                                    iconAcache.put("icon_2", resource,31881600);
                                } else if (bean.getIconType().equals("6")) {
                                    iconAcache.put("icon_3", resource,31881600);
                                } else if (bean.getIconType().equals("3")) {
                                    iconAcache.put("icon_4", resource,31881600);
                                } else if (bean.getIconType().equals("4")) {
                                    iconAcache.put("icon_5", resource,31881600);
                                }
                            }
                        }

                        @Override
                        public void onLoadFailed(@Nullable Drawable errorDrawable) {
                            super.onLoadFailed(errorDrawable);

                            // A failed normal image marks all icons as unavailable, even if the
                            // other loads succeed.
                            iconAcache.put("hasicon", "1", 31881600);
                        }
                    });

            Glide.with(getApplicationContext()).load("http://image.shopcdn.example/consumer/" + bean.getImgPath()+"/"+dataimages[1])
                    .into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                            if (resource != null) {
                                // The selected variant also stores the bean's font color under the
                                // matching text_color key, so for iconType "6" icon_3_s and
                                // text_color_3_s are written together.
                                if (bean.getIconType().equals("1")) {
                                    iconAcache.put("icon_1_s", resource,31881600);
                                    iconAcache.put("text_color_1_s", bean.getFontColor(),31881600);
                                } else if (bean.getIconType().equals("2")) {
                                    iconAcache.put("icon_2_s", resource,31881600);
                                    iconAcache.put("text_color_2_s", bean.getFontColor(),31881600);
                                } else if (bean.getIconType().equals("6")) {
                                    iconAcache.put("icon_3_s", resource,31881600);
                                    iconAcache.put("text_color_3_s", bean.getFontColor(),31881600);
                                } else if (bean.getIconType().equals("3")) {
                                    iconAcache.put("icon_4_s", resource,31881600);
                                    iconAcache.put("text_color_4_s", bean.getFontColor(),31881600);
                                } else if (bean.getIconType().equals("4")) {
                                    iconAcache.put("icon_5_s", resource,31881600);
                                    iconAcache.put("text_color_5_s", bean.getFontColor(),31881600);
                                }
                            }
                        }

                        @Override
                        public void onLoadFailed(@Nullable Drawable errorDrawable) {
                            super.onLoadFailed(errorDrawable);

                            iconAcache.put("hasicon", "1", 31881600);
                        }
                    });

        }

    }
    /**
     * Blocks on Glide's download future and returns the cached file's absolute path, or null if
     * the wait is interrupted or the download fails; calling it on the main thread would block the
     * UI.
     */
    private static String getImagePath(String imgUrl, Context context){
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
