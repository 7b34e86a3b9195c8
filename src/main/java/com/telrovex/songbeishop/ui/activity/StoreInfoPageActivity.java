/*
 * Store page that obtains a location permission and then starts AMap location updates. initData
 * reads the store id and calls initGetPermission, whose PermissionUtil callback goes to
 * startLocation when permission is granted and to showPermissionDialog when it is refused. From
 * that dialog the user can open the permission settings page. A later result with request code
 * 7799 runs the permission check again. onDestroy stops and destroys the location service if one
 * was created. getStoreData sends a GET with lng, lat and storeId to the store-goods URL.
 */
package com.telrovex.songbeishop.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.alibaba.fastjson.JSONObject;
import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;
import com.telrovex.songbeishop.R;
import com.telrovex.songbeishop.base.BaseActivity;
import com.telrovex.songbeishop.other.networkcallback.JsonObjectCallback;
import com.telrovex.songbeishop.util.LocationServiceUtil;
import com.telrovex.songbeishop.util.PermissionPageUtils;
import com.telrovex.songbeishop.util.UrlUtil;
import com.telrovex.songbeishop.utils.permission.IOnPermissionLocation;
import com.telrovex.songbeishop.utils.permission.PermissionUtil;
import com.telrovex.songbeishop.view.WarningDialog;

/**
 * 类名：       StoreInfoPageActivity
 * 包名：       com.telrovex.songbeishop.ui.activity
 */
public class StoreInfoPageActivity extends BaseActivity {

    //上下文
    private Context mContext;
    //高德地图定位工具类
    private LocationServiceUtil mLocationService;
    private PermissionPageUtils mPermissionPageUtils;
    private double mLongitude = 113.30099;
    private double mLatitude = 22.21871;
    private String mStoreId = "";

    /**
     * 重写高德地图监听回调,
     * location.getLocationType();   //定位类型
     * location.getAccuracy();       //定位精度
     * location.getLatitude();       //定位纬度
     * location.getLongitude();      //定位经度
     * location.getAddress()         //地址信息
     * location.getCountry()         //国家信息
     * location.getProvince()        //省信息
     * location.getStreet()          //街道信息
     */
    private AMapLocationListener mListener = new AMapLocationListener() {
        private boolean isFrist;
        @Override
        public void onLocationChanged(AMapLocation location) {
            // Null locations are skipped, and only error code 0, AMap's success code, passes the
            // inner check.
            if (location != null) {
                if (location.getErrorCode() == 0) {
                }
            }
        }
    };

    @Override
    protected int initView() {
        return R.layout.activity_storeinfopage;
    }


    @Override
    protected void initData(Bundle savedInstanceState) {
        mContext = this;
        // Created before any permission check, so the settings button in showPermissionDialog can
        // use it.
        mPermissionPageUtils = new PermissionPageUtils(this, this);
        // getStringExtra returns null when "storeId" is absent, replacing the "" default.
        mStoreId = getIntent().getStringExtra("storeId");
        initGetPermission();
    }

    @Override
    protected void initEvent() {

    }


    private void initGetPermission() {
        // The grant or refusal comes back through this callback after startPermissionLocation, not
        // as a return value.
        final PermissionUtil permissionUtil = new PermissionUtil(mContext, new IOnPermissionLocation() {

            @Override
            public void onGranted() {//允许获取权限
                startLocation();
            }

            @Override
            public void onDenied() {
                showPermissionDialog();//禁止获取权限
            }
        });
        permissionUtil.startPermissionLocation();
    }

    /**
     * 权限设置dialog
     */
    protected void showPermissionDialog() {
        final WarningDialog mWarningDialog = new WarningDialog(mContext, 18);
        mWarningDialog.show();
        mWarningDialog.setOnLeftOrRightClickListener(new WarningDialog.OnLeftOrRightClickListener() {

            @Override
            public void onLeftClick() {//取消
                mWarningDialog.dismiss();
            }

            @Override
            public void onRightClick() {//跳转到设置页面设置权限
                mWarningDialog.dismiss();
                // Opens the settings page; onActivityResult then re-runs the permission check when
                // a result with request code 7799 arrives.
                mPermissionPageUtils.jumpPermissionPage();
            }
        });
    }

    /**
     * 权限获取成功时定位
     */
    protected void startLocation() {
        // One LocationServiceUtil serves every grant: a repeated grant restarts it, and onDestroy
        // releases it.
        if (mLocationService == null) {
            mLocationService = new LocationServiceUtil(this);
            // The listener is registered only when the service is first created, so repeated
            // grants do not attach it twice.
            mLocationService.registerListener(mListener);
        }
        mLocationService.start();
    }

    @Override
    protected void onDestroy() {
        // The service exists only if permission was granted at least once, hence the null check.
        if (mLocationService != null) {
            mLocationService.stop();
            mLocationService.destroyLocation();
        }
        super.onDestroy();
    }

    /**
     * 再次设置权限后回到页面
     *
     * @param requestCode
     * @param resultCode
     * @param data
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // RESULT_OK and RESULT_CANCELED fall through to the same branch; any other result code is
        // ignored.
        switch (resultCode) {
            case Activity.RESULT_OK:
            case Activity.RESULT_CANCELED:
                if (requestCode == 7799) {
                    initGetPermission();
                }
                break;
        }
    }

    /**
     * 获取店铺信息
     *
     * @param longitude 经度
     * @param latigute  纬度
     * @param storeId   店铺Id
     */
    public void getStoreData(String longitude, String latigute, String storeId) {
        // All three parameters are passed as strings, and tag(this) groups the request under this
        // activity for cancellation by tag.
        OkGo.<JSONObject>get(UrlUtil.getStoreGoodsLists())
                .tag(this)//
                .params("lng", longitude)//
                .params("lat", latigute)//
                .params("storeId", storeId)//
                .execute(new JsonObjectCallback() {
                    @Override
                    public void onSuccess(Response<JSONObject> response) {
                        super.onSuccess(response);
                        JSONObject body = response.body();
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                    }

                    @Override
                    public void onError(Response<JSONObject> response) {
                        super.onError(response);
                    }
                });

    }

    /**
     * 加载店铺头文件信息
     */
    public void initStoreHeader() {

    }


    /**
     * 加载店铺列表
     */
    public void initStoreList() {

    }


}
