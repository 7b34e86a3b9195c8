/*
 * Wraps one AMapLocationClient that is configured for single-shot location, so each start yields
 * one fix, delivered to the registered listener. Register the listener before calling start;
 * destroyLocation ends the client, and the object must not be used after that.
 */
package com.telrovex.songbeishop.util;

import android.content.Context;

import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;

/**
 * 高德定位封装：registerListener 后 start 开始定位，位置通过监听回调；stop 停止，
 * destroyLocation 释放定位客户端。
 */
public class LocationServiceUtil {
    private AMapLocationClient mLocationClient;

    public LocationServiceUtil(Context context) {
        // The application context is used so the client does not hold on to the caller's activity.
        mLocationClient = new AMapLocationClient(context.getApplicationContext());
        mLocationClient.setLocationOption(new AMapLocationClientOption().setOnceLocation(true));
    }

    public void registerListener(AMapLocationListener listener) {
        mLocationClient.setLocationListener(listener);
    }

    public void start() {
        mLocationClient.startLocation();
    }

    public void stop() {
        mLocationClient.stopLocation();
    }

    public void destroyLocation() {
        mLocationClient.onDestroy();
    }
}
