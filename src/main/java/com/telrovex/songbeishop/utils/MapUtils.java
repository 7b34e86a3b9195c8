/*
 * Wraps an AMap 2D MapView for showing markers, and offers static helpers for distance and for
 * handing a location to an installed Baidu or AMap map app. Instance methods need the MapView
 * constructor, which forwards onCreate and obtains the map; it also hides the zoom buttons, turns
 * off my-location and starts at zoom 12. The static path runs isCheckMap, then isAvilible to find
 * installed apps, then showMapDialog to let the user pick one, converting coordinates before
 * building the Baidu URI.
 */
package com.telrovex.songbeishop.utils;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.amap.api.maps2d.AMap;
import com.amap.api.maps2d.AMapUtils;
import com.amap.api.maps2d.CameraUpdateFactory;
import com.amap.api.maps2d.MapView;
import com.amap.api.maps2d.UiSettings;
import com.amap.api.maps2d.model.LatLng;
import com.amap.api.maps2d.model.LatLngBounds;
import com.amap.api.maps2d.model.Marker;
import com.amap.api.maps2d.model.MarkerOptions;
import com.amap.api.maps2d.model.MyLocationStyle;
import com.flyco.dialog.listener.OnOperItemClickL;
import com.flyco.dialog.widget.ActionSheetDialog;
import com.orhanobut.logger.Logger;
import com.telrovex.songbeishop.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class MapUtils {
    private AMap aMap;
    private MapView mMapView;
    private UiSettings mUiSettings;//定义一个UiSettings对象
    private MyLocationStyle myLocationStyle;

    public MapUtils(MapView mapView, Bundle savedInstanceState) {
        mMapView = mapView;
        mMapView.onCreate(savedInstanceState);
        aMap = mMapView.getMap();
        myLocationStyle = new MyLocationStyle();
        myLocationStyle.interval(2000); //设置连续定位的时间间隔，单位毫秒。
        aMap.setMyLocationStyle(myLocationStyle);//设置定位蓝点的Style
        aMap.setMyLocationEnabled(false);// 设置为true表示启动显示定位蓝点，false表示隐藏定位蓝点并不进行定位，默认是false。
        aMap.moveCamera(CameraUpdateFactory.zoomTo(12));
        mUiSettings = aMap.getUiSettings();//实例化UiSettings类对象
        mUiSettings.setZoomControlsEnabled(false);//隐藏缩放按钮
    }

    /**
     * Leaves aMap null, so only the static helpers work on an instance built this way.
     */
    public MapUtils() {
    }

    /***
     * 定位后处理标点方法
     */
    public void setPoint(ArrayList<MarkerOptions> markerOptions, int outsize) {
        // Each marker's position is added to the bounds, so the camera animates to frame all of
        // them with outsize pixels of padding.
        LatLngBounds.Builder boundsBuilder = new LatLngBounds.Builder();
        for (int i = 0; i < markerOptions.size(); i++) {
            Marker marker = aMap.addMarker(markerOptions.get(i));
            marker.showInfoWindow();
            boundsBuilder.include(marker.getPosition());
        }
        aMap.animateCamera(CameraUpdateFactory.newLatLngBounds(boundsBuilder.build(), outsize));
    }

    /**
     * 清除标点
     */
    public void clear() {
        aMap.clear();
    }

    /**
     * 计算地图两点之间的距离
     */
    public static long measureDistance(LatLng st, LatLng end) {
        // calculateLineDistance returns a float in metres, and the cast drops the fraction; for
        // example, 1234.9 becomes 1234.
        long distance = (long) AMapUtils.calculateLineDistance(st, end);
        return distance;
    }

    /**
     * 百度 高德 地图检查
     */
    public static void isCheckMap(double lng, double lat, String name, Context context) {
        // The dialog lists only the apps found installed; when none is found a toast is shown
        // instead.
        ArrayList<String> stringList = isAvilible("com.baidu.BaiduMap", "com.autonavi.minimap", context);
        if (stringList.size() > 0) {
            showMapDialog(stringList.toArray(new String[stringList.size()]), lng, lat, name, context);
        } else {
            ToastUtil.showShort("您还未安装百度地图或高德地图！");
        }
    }

    /**
     * 检查手机上是否安装了指定的软件
     */

    public static ArrayList<String> isAvilible(String bdPkgName, String gdPkgName, Context context) {
        //获取packagemanager
        final PackageManager packageManager = context.getPackageManager();
        //获取所有已安装程序的包信息
        List<PackageInfo> packageInfos = packageManager.getInstalledPackages(0);
        //用于存储已安装的地图名称
        ArrayList<String> stringsList = new ArrayList<>();
        //逐一比对已安装程序的包名
        if (packageInfos != null) {
            // Labels follow the order of the installed-package list, and each matching package
            // adds one label.
            for (PackageInfo packageInfo : packageInfos) {
                if (packageInfo.packageName.equals(bdPkgName)) {
                    stringsList.add("百度地图");
                } else if (packageInfo.packageName.equals(gdPkgName)) {
                    stringsList.add("高德地图");
                }
            }
        }
        return stringsList;
    }

    private static void showMapDialog(String[] stringItems, double lng, double lat, String name, Context context) {
        ActionSheetDialog dialog = new ActionSheetDialog(context, stringItems, null);
        dialog.title("请选择地图").show();
        dialog.setOnOperItemClickL(new OnOperItemClickL() {
            @Override
            public void onOperItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The chosen item is identified by its label text, so these labels must match the
                // ones added in isAvilible.
                if (stringItems[position].equals("百度地图")) {
                    // The converted coordinates come back as [lon, lat], and the Baidu URI wants
                    // latitude first, hence index 1 before index 0.
                    double[] doubles = gaoDeToBaidu(lng, lat);
                    Logger.d(doubles);
                    Intent intent = new Intent(Intent.ACTION_VIEW,
                            Uri.parse("baidumap://map/marker?location=" + doubles[1] + "," + doubles[0] + "&title=" + name + "&content=&traffic=on"));
                    context.startActivity(intent);
                } else {
                    //高德地图
                    Intent intent = new Intent();
                    intent.setAction("android.intent.action.VIEW");
                    intent.addCategory("android.intent.category.DEFAULT");
                    // AMap receives the original coordinates unchanged, and setPackage sends the
                    // intent only to that app.
                    Uri data = Uri.parse("androidamap://viewMap?sourceApplication=ylbh&poiname=" + name + "&lat=" + lat + "&lon=" + lng + "&dev=0");
                    intent.setData(data);
                    intent.setPackage("com.autonavi.minimap");
                    context.startActivity(intent);
                }
                dialog.dismiss();
            }
        });
    }

    /**
     * Works in polar form: the radius z and angle theta of the input get small sine and cosine
     * corrections, then fixed offsets are added to each axis. The result is [lon, lat], the same
     * order as the arguments.
     */
    private static double[] gaoDeToBaidu(double gd_lon, double gd_lat) {
        double[] bd_lat_lon = new double[2];
        double PI = 3.14159265358979324 * 3000.0 / 180.0;
        double x = gd_lon, y = gd_lat;
        double z = Math.sqrt(x * x + y * y) + 0.00002 * Math.sin(y * PI);
        double theta = Math.atan2(y, x) + 0.000003 * Math.cos(x * PI);
        bd_lat_lon[0] = z * Math.cos(theta) + 0.0065;
        bd_lat_lon[1] = z * Math.sin(theta) + 0.006;
        return bd_lat_lon;
    }
}
