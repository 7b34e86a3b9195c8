/*
 * Shows a QR code for an order. initData reads the order number and store name from the launching
 * Intent, sets the title, a fixed state label and the texts, then calls confirmUseOrder with the
 * order number. That method sends a GET request tagged with this activity. When the JSON reply has
 * code 200, it appends the reply's data string to a fixed image base path and has Glide load the
 * result into mIvCode. The back icon finishes the activity through clickView.
 */
package com.telrovex.songbeishop.ui.activity;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;
import com.orhanobut.logger.Logger;
import com.telrovex.songbeishop.R;
import com.telrovex.songbeishop.base.NewBaseActivity;
import com.telrovex.songbeishop.other.networkcallback.JsonObjectCallback;
import com.telrovex.songbeishop.util.UrlUtil;

/**
 * @title 订单二维码
 */
public class OrderQrCodeActivity extends NewBaseActivity {

    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tv_ordercode_state)
    TextView mTvState;
    @BindView(R.id.tv_ordercode_sn)
    TextView mTvSn;
    @BindView(R.id.iv_ordercode_code)
    ImageView mIvCode;
    @BindView(R.id.tv_store_name)
    TextView mTvStoreName;

    @Override
    protected int initView() {
        // Layout id for this screen; each @BindView id below must exist in it, or binding fails.
        return R.layout.activity_ordercode;
    }

    @Override
    protected void bindView() {

    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        mTvTitle.setText("订单二维码");

        Intent intent = getIntent();
        // Either extra is null if the caller omitted it, and the value is still passed to setText
        // and to the request.
        String orderNo = intent.getStringExtra("orderNo");
        String storeName = intent.getStringExtra("storeName");

        // The state label is fixed text and does not come from the server reply.
        mTvState.setText("待使用");
        mTvSn.setText(orderNo);
        mTvStoreName.setText(storeName);
        // Called last, after the texts are set, so the order number and store name appear while
        // the QR image is still loading.
        confirmUseOrder(orderNo);
    }

    @Override
    protected void initEvent() {

    }

    @Nullable
    @OnClick({R.id.iv_activity_actionbar_left})
    public void clickView(View view) {
        switch (view.getId()) {
            case R.id.iv_activity_actionbar_left:
                finish();
                break;
        }
    }

    /**
     * 确认使用订单
     */
    private void confirmUseOrder(String orderNo) {
        ((GetRequest) OkGo.get(UrlUtil.getConfirmUseOrderURL()).tag(this)
                .params("orderNo", orderNo))
                .execute(new JsonObjectCallback(OrderQrCodeActivity.this) {
                    @Override
                    public void onSuccess(Response<JSONObject> response) {
                        JSONObject jsonObject = response.body();
                        // Only a code of 200 loads the image; any other reply leaves mIvCode
                        // untouched and gives the user no message.
                        if (jsonObject.getInteger("code") == 200) {
                            String data = jsonObject.getString("data");
                            StringBuffer stringBuffer = new StringBuffer();
                            // The image address is the fixed base path, then "order/", then data,
                            // so a data value of abc.png ends the address in order/abc.png.
                            stringBuffer.append("http://image.shop-cdn.example/consumer/").append("order/").append(data);
                            Logger.d(stringBuffer.toString());
                            Glide.with(OrderQrCodeActivity.this).load(stringBuffer.toString())
                                    .listener(new RequestListener<Drawable>() {
                                        // Returning false from both callbacks lets Glide continue
                                        // with its default handling, which sets the drawable on
                                        // success.
                                        @Override
                                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                            return false;
                                        }

                                        @Override
                                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                            return false;
                                        }
                                    })
                                    .into(mIvCode);
                        }
                    }
                });
    }
}
