/*
 * Scans QR codes through the library's CaptureHelper and routes the decoded text to another
 * screen. onCreate sets the layout and calls initUI, which finds the views and builds the helper,
 * and only then starts the helper and wires the torch button. The resume, pause, destroy and touch
 * callbacks are each passed on to the helper. When a scan succeeds, onResultCallback reads the
 * stored user and picks a screen by the text: voucher recharge, the VIP web page, transfer
 * details, or an error toast.
 */
package com.telrovex.songbeishop.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.SurfaceView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.king.zxing.CaptureHelper;
import com.king.zxing.OnCaptureCallback;
import com.king.zxing.ViewfinderView;
import com.king.zxing.camera.CameraManager;
import com.orhanobut.logger.Logger;
import com.telrovex.songbeishop.R;
import com.telrovex.songbeishop.entity.Login;
import com.telrovex.songbeishop.entity.TransferQrcode;
import com.telrovex.songbeishop.entity.UserInfo;
import com.telrovex.songbeishop.util.ACache;
import com.telrovex.songbeishop.util.PreferencesUtil;
import com.telrovex.songbeishop.util.ToastUtil;
import com.telrovex.songbeishop.util.UrlUtil;

public class NewCaptureActivity extends AppCompatActivity implements OnCaptureCallback {

    private CaptureHelper mCaptureHelper;

    private SurfaceView surfaceView;
    private ViewfinderView viewfinderView;
    private View ivTorch;
    private ImageView ivTorch1;
    private TextView ca_text, iv_activity_actionbar_left;

    private boolean isopean = false;
    private Context mContext;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Stored before super.onCreate so the Intents built in onResultCallback use this activity
        // as their context.
        mContext = this;
        super.onCreate(savedInstanceState);
        int layoutId = getLayoutId();
        if (isContentView(layoutId)) {
            setContentView(layoutId);
        }
        initUI();
        // Must come after initUI, because mCaptureHelper is only created inside initCaptureHelper.
        mCaptureHelper.onCreate();
        mCaptureHelper.getCameraManager().setOnSensorListener(new CameraManager.OnSensorListener() {
            @Override
            public void onSensorChanged(boolean dark, boolean fromSensor, float lightLux) {
            }
        });
        // Toggles the torch to the opposite of the button's selected state; that state itself is
        // set by the torch listener below, which mirrors the camera's actual torch.
        ivTorch.setOnClickListener(v -> {
            if (mCaptureHelper.getCameraManager() != null) {
                mCaptureHelper.getCameraManager().setTorch(!ivTorch.isSelected());
                ca_text.setText(ivTorch.isSelected() ? "轻触关闭" : "轻触照亮");
            }
        });


        mCaptureHelper.getCameraManager().setOnTorchListener(new CameraManager.OnTorchListener() {
            @Override
            public void onTorchState(boolean on) {
                ivTorch.setSelected(on);
            }
        });

        // The cache is read in onResultCallback for the longitude and latitude sent with the VIP
        // card page.
        mACache = ACache.get(this);
    }

    public void initUI() {
        surfaceView = findViewById(getSurfaceViewId());
        int viewfinderViewId = getViewfinderViewId();
        // An id of 0 means no viewfinder, so the field stays null and the helper is built with a
        // null viewfinder.
        if (viewfinderViewId != 0) {
            viewfinderView = findViewById(viewfinderViewId);
        }
        int ivTorchId = getIvTorchId();
        ivTorch = findViewById(ivTorchId);
        ca_text = findViewById(R.id.ca_text);
        ivTorch.setVisibility(View.VISIBLE);

        // Found before initCaptureHelper runs, because that method sets this view's click
        // listener.
        iv_activity_actionbar_left = findViewById(R.id.iv_activity_actionbar_left);

        initCaptureHelper();
    }

    public void initCaptureHelper() {
        // The torch view is passed to the helper along with the preview surface and viewfinder.
        mCaptureHelper = new CaptureHelper(this, surfaceView, viewfinderView, ivTorch);

        mCaptureHelper.setOnCaptureCallback(this);

        //设置全屏识别
        mCaptureHelper.fullScreenScan(true);

        iv_activity_actionbar_left.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    public boolean isContentView(@LayoutRes int layoutResID) {
        // Always true, so onCreate always calls setContentView; a subclass can override this to
        // skip it.
        return true;
    }

    /**
     * Sets the content of activity.
     */
    public int getLayoutId() {
        return R.layout.activity_capture;
    }

    /**
     * Gets the id of viewfinderView in the layout file.
     */
    public int getViewfinderViewId() {
        return R.id.viewfinderView;
    }

    /**
     * Gets the id of surfaceView in the layout file.
     */
    public int getSurfaceViewId() {
        return R.id.surfaceView;
    }

    /**
     * Gets the id of ivTorch in the layout file.
     */
    public int getIvTorchId() {
        return R.id.ivTorch;
    }


    /**
     * @return the mCaptureHelper
     */
    public CaptureHelper getCaptureHelper() {
        return mCaptureHelper;
    }

    /**
     * @return the cameraManager
     */
    @Deprecated
    public CameraManager getCameraManager() {
        return mCaptureHelper.getCameraManager();
    }

    @Override
    public void onResume() {
        super.onResume();
        mCaptureHelper.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        mCaptureHelper.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mCaptureHelper.onDestroy();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Touches go to the helper first, then to the default handling, whose result is returned.
        mCaptureHelper.onTouchEvent(event);
        return super.onTouchEvent(event);
    }


    private ACache mACache;

    /**
     * 截取到相对应的字符串的值
     */
    public static String getDataFromUrl(String ur, String key) {
        // Returns the named query parameter, or "" when it is missing or empty; for example,
        // "x?c=12&p=9" with key "c" gives "12", and with key "q" gives "".
        Uri uri = Uri.parse(ur);
        String value = uri.getQueryParameter(key);
        if (TextUtils.isEmpty(value)) {
            value = "";
        }
        return value;
    }

    @Override
    public boolean onResultCallback(String result) {

        // With no stored user this is null, and the else branch opens the login screen without
        // finishing the scanner.
        UserInfo userInfo = JSON.parseObject(PreferencesUtil.getString("u", true), UserInfo.class);
        if (userInfo != null) {
            String mUserId = String.valueOf(userInfo.getId());

            // The voucher test runs first, so a text containing both "?…t=voucher" and "vipcard"
            // goes to the recharge screen.
            if (result.contains("?") && result.contains("t=voucher")) {
                if (mUserId.isEmpty()) {
                    startActivity(new Intent(mContext, NewLoginActivity.class));
                } else {
                    startActivity(new Intent(mContext, CouponRechargeActivity.class).putExtra("result", result));
                }
            } else if (result.contains("vipcard")) {    //如果是会员的二维码
                if (mUserId.isEmpty()) {
                    startActivity(new Intent(mContext, NewLoginActivity.class));
                } else {
                    // The page URL carries the user id, the card number from parameter c, the
                    // password from parameter p, and latLng in the form "longitude,latitude" from
                    // the cache.
                    startActivity(new Intent(NewCaptureActivity.this, WeexWebAllUseActivity.class)
                            .putExtra("title", "")
                            .putExtra("url", UrlUtil.getBasicUrl4() + "upgrade_vip_2020.html?userId=" + mUserId + "&cardNum=" + NewCaptureActivity.getDataFromUrl(result, "c") + "&password=" + NewCaptureActivity.getDataFromUrl(result, "p") + "&latLng=" +
                                    mACache.getAsString("newLongitude") + "," + mACache.getAsString("newLatitude")));
                }
            } else {
                Logger.d(result);
                // A text containing "data" is treated as a wrapper object, and its "data" string
                // is parsed as the transfer payload instead of the whole text.
                if (result.contains("data")) {
                    // A scan that contains "data" but is not a JSON object leaves data null and
                    // is reported as a bad format below.
                    String data = null;
                    try {
                        JSONObject jsonObject1 = JSON.parseObject(result);
                        data = jsonObject1.getString("data");
                    } catch (Exception e) {
                    }

                    TransferQrcode jsonToBean = isJsonToBean(data);
                    Log.e("测试id", mUserId);
                    if (jsonToBean != null) {
                        if (mUserId.isEmpty()) {
                            startActivity(new Intent(mContext, Login.class));
                        } else {
                            if (mUserId.isEmpty()) {
                                startActivity(new Intent(mContext, Login.class));
                            } else {
                                startActivity(new Intent(mContext, TransferDetailActivity.class).putExtra("result", jsonToBean));

                            }
                        }
                    } else {
                        ToastUtil.showShort("扫描内容格式有误！");
                    }
                } else {
                    // Otherwise the whole text is parsed directly as a TransferQrcode.
                    TransferQrcode jsonToBean = isJsonToBean(result);
                    if (jsonToBean != null) {
                        if (mUserId.isEmpty()) {
                            startActivity(new Intent(mContext, Login.class));
                        } else {
                            startActivity(new Intent(mContext, TransferDetailActivity.class).putExtra("result", jsonToBean));

                        }
                    } else {
                        ToastUtil.showShort("扫描内容格式有误！");
                    }
                }
            }

            // Runs after every branch whenever a user is stored, including the error toast, so one
            // scan always closes the scanner.
            finish();
        } else {
            startActivity(new Intent(mContext, NewLoginActivity.class));
        }
        // Always returns true, whichever branch ran.
        return true;
    }

    /**
     * Returns null rather than throwing when the text cannot be parsed into a TransferQrcode, and
     * callers treat null as a bad format.
     */
    public TransferQrcode isJsonToBean(String json) {
        TransferQrcode readUser = null;
        try {
            readUser = JSON.parseObject(json, TransferQrcode.class);
        } catch (Exception e) {
        }
        return readUser;
    }


    public static final String KEY_RESULT = "SCAN_RESULT";

}
