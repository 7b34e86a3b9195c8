/*
 * Shows a QR code image for the user id stored in preferences, together with a styled hint line.
 * initData sets the title and the hint, then requests the code. On a 200 response, the returned
 * data string is appended to a fixed image path and loaded into mIvCode with Glide. Any other code
 * leaves the image empty. The back arrow finishes the activity.
 */
package com.telrovex.songbeishop.ui.activity;

import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;
import com.orhanobut.logger.Logger;
import com.telrovex.songbeishop.R;
import com.telrovex.songbeishop.base.BaseActivity;
import com.telrovex.songbeishop.other.networkcallback.JsonObjectCallback;
import com.telrovex.songbeishop.util.PreferencesUtil;
import com.telrovex.songbeishop.util.UrlUtil;

import org.jetbrains.annotations.Nullable;

/**
 * @Description: 二维码页面
 */

public class QrCodeActivity extends BaseActivity {

    @BindView(R.id.tv_activity_actionbar_title)
    TextView mTvTitle;

    @BindView(R.id.iv_qrcode_code)
    ImageView mIvCode;
    @BindView(R.id.tv_hint)
    TextView mTvHint;



    @Override
    protected int initView() {
        return R.layout.activity_qrcode;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        mTvTitle.setText(getResources().getString(R.string.mine_qrcode));
        //获取个人二维码
        createUserPayOrRecQRCode(PreferencesUtil.getString("ui",true));


        // Html.fromHtml renders the font tag, so the store name appears in the given color within
        // the hint.
        mTvHint.setText(Html.fromHtml(" 打开<font color='#AF31AF'>送贝商城</font>扫一扫二维码"));

    }

    @Override
    protected void initEvent() {

    }

    @OnClick({R.id.iv_activity_actionbar_left})
    @Nullable
    public void clickView(View view) {
        // Only the back arrow is bound, so every click that reaches here closes the screen.
        finish();
    }

    /**
     * 获取个人二维码
     *
     * @param userId 用户id
     */
    private void createUserPayOrRecQRCode(String userId) {
        OkGo.<JSONObject>get(UrlUtil.getIntegralQrCodeURL())
                .tag(this)
                .params("userId", userId)
                .execute(new JsonObjectCallback(this) {
                    @Override
                    public void onSuccess(Response<JSONObject> response) {
                        JSONObject body = response.body();
                        Logger.d(body);
                        // Only code 200 loads an image. The data field is used as the last path
                        // segment after the fixed base path.
                        if (body.getInteger("code") == 200) {


                            Glide .with(QrCodeActivity.this)
                                    .load("http://image.shop.example/consumer/transfer_qrcodes/"+body.getString("data"))
                                    .into(mIvCode);


                        }
                        body.clear();
                    }
                });
    }
}
