/*
 * Runs a ZBar camera scanner and routes each decoded string to another screen. The camera follows
 * the activity lifecycle: it is started and set to spot codes in onStart, stopped in onStop and
 * released in onDestroy. On a scan, the user record stored under preference key "u" decides
 * whether a login screen opens. Otherwise voucher links go to CouponRechargeActivity and JSON
 * transfer payloads go to TransferDetailActivity. The activity finishes after every decoded
 * result.
 */
package com.telrovex.songbeishop.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bingoogolapple.qrcode.core.QRCodeView;
import cn.bingoogolapple.qrcode.zbar.ZBarView;

import com.alibaba.fastjson.JSON;
import com.orhanobut.logger.Logger;
import com.telrovex.songbeishop.R;
import com.telrovex.songbeishop.base.BaseActivity;
import com.telrovex.songbeishop.entity.Login;
import com.telrovex.songbeishop.entity.TransferQrcode;
import com.telrovex.songbeishop.entity.UserInfo;
import com.telrovex.songbeishop.util.PreferencesUtil;
import com.telrovex.songbeishop.util.ToastUtil;

import org.jetbrains.annotations.Nullable;

public class ScanningActivity extends BaseActivity implements QRCodeView.Delegate {

    /**
     * Both views are assigned by ScanningActivity_ViewBinding before initData runs, which reads
     * them.
     */
    @BindView(R.id.tv_activity_actionbar_title)
    TextView mTvTitle;
    @BindView(R.id.zb_scanning_scan)
    ZBarView mZbScan;

    @Override
    protected int initView() {
        return R.layout.activity_scanning;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        mTvTitle.setText(getResources().getString(R.string.scanning));
        // Registering this activity as delegate is what makes onScanQRCodeSuccess and
        // onScanQRCodeOpenCameraError receive scanner results; without it decoded codes are never
        // handled.
        mZbScan.setDelegate(this);
    }

    @Override
    protected void initEvent() {

    }

    /**
     * Back arrow handler, wired through the binding class with a debouncing listener.
     */
    @Nullable
    @OnClick(R.id.iv_activity_actionbar_left)
    public void clickView(View view) {
        finish();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Order matters: the camera must be open before the scan frame is shown and spotting
        // begins. Because onStop stops the camera, this runs again each time the screen becomes
        // visible.
        mZbScan.startCamera();
        mZbScan.showScanRect();
        mZbScan.startSpot();
    }

    @Override
    protected void onStop() {
        // The camera is released before super.onStop so the preview stops while the activity is
        // still in a valid state.
        mZbScan.stopCamera();
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        // Frees the scanner view's resources; called before super.onDestroy.
        mZbScan.onDestroy();
        super.onDestroy();
    }

    /**
     * Returns null when the text cannot be parsed as TransferQrcode, so callers test for null
     * instead of catching exceptions.
     */
    public TransferQrcode isJsonToBean(String jsonText) {
        TransferQrcode transferQrcode = null;
        try { //判断是否符合json格式
            transferQrcode = JSON.parseObject(jsonText, TransferQrcode.class);
        } catch (Exception e) {
            return transferQrcode;
        }
        return transferQrcode;
    }

    @Override
    public void onScanQRCodeSuccess(String result) {

        // The logged-in user is the JSON saved under key "u" (ScheduleActivityJava writes it after
        // fetching user info). A missing record gives uId "", which every branch below treats as
        // "must log in first".
        UserInfo userInfos = JSON.parseObject(PreferencesUtil.getString("u", true), UserInfo.class);
        String uId = userInfos == null ? "" : userInfos.getId()+"";

        if (result.contains("?") && result.contains("t=voucher")) {
            if (uId.isEmpty()) {
                startActivity(new Intent(ScanningActivity.this, Login.class));
            } else {
                startActivity(new Intent(ScanningActivity.this, CouponRechargeActivity.class)
                        .putExtra("result", result));
            }
        } else {
            Logger.d(result);
            // Handles wrapped payloads such as {"data":"{...}"}: the outer object's "data" field
            // is read as a string and then parsed as TransferQrcode. If the outer parse fails, s
            // stays null.
            if (result.contains("data")) {
                String s = null;
                try {
                    s = JSON.parseObject(result).getString("data");
                } catch (Exception e) {
                    s = null;
                }
                TransferQrcode transferQrcode = isJsonToBean(s);

                Log.e("测试id", uId);
                if (transferQrcode != null) {
                    if (uId.isEmpty()) {
                        startActivity(new Intent(ScanningActivity.this, Login.class));
                    } else {
                        if (uId.isEmpty()) {
                            startActivity(new Intent(ScanningActivity.this, Login.class));

                        } else {
                            startActivity(new Intent(ScanningActivity.this, TransferDetailActivity.class)
                                    .putExtra("result", transferQrcode));
                        }
                    }
                } else {
                    ToastUtil.showShort("扫描内容格式有误！");
                }
            } else {
                // Unwrapped payloads are parsed directly as TransferQrcode; a failed parse shows
                // the format-error toast.
                TransferQrcode qrcodeBean = isJsonToBean(result);
                if (qrcodeBean != null) {
                    if (uId.isEmpty()) {
                        startActivity(new Intent(ScanningActivity.this, Login.class));
                    } else {
                        startActivity(new Intent(ScanningActivity.this, TransferDetailActivity.class)
                                .putExtra("result", qrcodeBean));
                    }
                } else {
                    ToastUtil.showShort("扫描内容格式有误！");
                }
            }
        }
        // Reached on every branch, including the error toasts, so the scanner screen closes after
        // any single decode.
        mZbScan.startSpot();//开始识别
        finish();
    }

    @Override
    public void onScanQRCodeOpenCameraError() {
        // If the camera cannot be opened, the screen closes.
        finish();
    }

}
