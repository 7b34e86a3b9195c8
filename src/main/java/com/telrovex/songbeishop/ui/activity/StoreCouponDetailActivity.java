/*
 * Shows the details of one store coupon and lets the user phone the store. initData reads the
 * coupon id from the launching Intent and calls getStoreCouponDetails, which runs an OkGo GET. A
 * successful reply's "data" field is parsed into StoreCouponDetail and handed to setCouponDetail,
 * which fills the bound views. The field mobile is shared state: setCouponDetail writes it, and
 * onViewClicked reads it when the phone icon is tapped. Until a successful reply arrives it stays
 * "", so an early tap shows a toast instead of dialing.
 */
package com.telrovex.songbeishop.ui.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;
import com.orhanobut.logger.Logger;
import com.telrovex.songbeishop.R;
import com.telrovex.songbeishop.base.BaseActivity;
import com.telrovex.songbeishop.newmodel.StoreCouponDetail;
import com.telrovex.songbeishop.other.networkcallback.JsonObjectCallback;
import com.telrovex.songbeishop.util.StringUtil;
import com.telrovex.songbeishop.util.ToastUtil;
import com.telrovex.songbeishop.util.UrlUtil;
import com.telrovex.songbeishop.view.NoPaddingTextView;
import com.telrovex.songbeishop.view.TipDialog;

public class StoreCouponDetailActivity extends BaseActivity {

    @BindView(R.id.mTvTitle)
    TextView mTvTitle;
    @BindView(R.id.titleLy)
    LinearLayout titleLy;
    @BindView(R.id.ntv_coupon_name)
    NoPaddingTextView ntvCouponName;
    @BindView(R.id.ntv_coupon_use_date)
    NoPaddingTextView ntvCouponUseDate;
    @BindView(R.id.ntv_price_hint1)
    NoPaddingTextView ntvPriceHint1;
    @BindView(R.id.ntv_price_hint2)
    NoPaddingTextView ntvPriceHint2;
    @BindView(R.id.ntv_price)
    NoPaddingTextView ntvPrice;
    @BindView(R.id.ntv_coupon_desc1)
    TextView ntvCouponDesc1;
    @BindView(R.id.ntv_coupon_desc2)
    TextView ntvCouponDesc2;
    @BindView(R.id.ntv_store_name)
    NoPaddingTextView ntvStoreName;
    @BindView(R.id.ntv_store_address)
    NoPaddingTextView ntvStoreAddress;
    @BindView(R.id.iv_store_phone)
    ImageView ivStorePhone;
    @BindView(R.id.tv_coupon_desc)
    TextView tvCouponDesc;
    String storeCouponId;


    @Override
    protected int initView() {
        return R.layout.activity_store_coupon_detail;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        mTvTitle.setText("优惠券详情");
        // getStringExtra returns null when the extra is absent; the value is sent unchanged as the
        // request parameter below.
        storeCouponId = getIntent().getStringExtra("storeCouponId");
        getStoreCouponDetails();
    }

    @Override
    protected void initEvent() {

    }

    /**
     * 获取优惠券详情
     */
    private void getStoreCouponDetails() {
        // tag(this) groups the request under this activity so OkGo can cancel it by tag.
        OkGo.<JSONObject>get(UrlUtil.getStoreCouponDetails())
                .tag(this)//
                .params("storeCouponId", storeCouponId)//
                .execute(new JsonObjectCallback(this) {
                    @Override
                    public void onSuccess(Response<JSONObject> response) {
                        JSONObject body = response.body();
                        Logger.d(body);
                        Log.e("商品库参数", "" + body.toString());
                        // Only code 200 counts as success; any other code, or a missing "code"
                        // key, shows the server's "message" in a TipDialog. A 200 reply without
                        // "data", or one that parses to null, changes no view.
                        if (body.containsKey("code") && body.getInteger("code") == 200) {
                            if (body.containsKey("data")) {
                                StoreCouponDetail couponDetail =
                                        JSON.parseObject(body.getString("data"), StoreCouponDetail.class);
                                if (couponDetail != null) {
                                    setCouponDetail(couponDetail);
                                }
                            }
                        } else {
                            new TipDialog(StoreCouponDetailActivity.this, body.getString("message")).show();
                        }
                        // Clearing is safe here because the detail object was already built from
                        // the "data" string above.
                        body.clear();
                    }

                    @Override
                    public void onError(Response<JSONObject> response) {
                        super.onError(response);
                    }
                });
    }

    /**
     * 展示优惠券详情数据
     */
    private void setCouponDetail(StoreCouponDetail couponDetail){
        String title = StringUtil.otherToString(couponDetail.getTitle());
        // With start S and end E the label reads "有效期：S至E"; each value first passes through
        // StringUtil.otherToString.
        String time = String.format("有效期：%1$s至%2$s",
                StringUtil.otherToString(couponDetail.getEffectiveDateStart()) ,
                StringUtil.otherToString(couponDetail.getEffectiveDate()));
        String couponPrice = StringUtil.otherToString(couponDetail.getMoney());
        String moneyAll = StringUtil.otherToString(couponDetail.getIssueAmount());
        String lessPrice = StringUtil.otherToString(couponDetail.getFullMoney());
        String usePrice = StringUtil.otherToString(couponDetail.getGetAmount());
        String storeName = StringUtil.otherToString(couponDetail.getStoreName());
        String address = StringUtil.otherToString(couponDetail.getAreaInfo());
        String couponDesc = StringUtil.otherToString(couponDetail.getDescribe());

        ntvCouponName.setText(title);
        ntvCouponUseDate.setText(time);
        ntvPrice.setText(couponPrice);
        // Threshold comes from fullMoney and discount from money, e.g. fullMoney 100 and money 10
        // give "满100减10".
        ntvCouponDesc1.setText(String.format("满%1$s减%2$s", lessPrice, couponPrice));
        // issueAmount is the quota and getAmount the claimed count, e.g. 50 and 12 give
        // "(50名额，12人已领取)".
        ntvCouponDesc2.setText(String.format("(%1$s名额，%2$s人已领取)", moneyAll, usePrice));
        ntvStoreName.setText(storeName);
        ntvStoreAddress.setText(address);
        tvCouponDesc.setText(couponDesc);
        // Stored for the phone-icon click; it is the only place mobile changes after its "" start.
        mobile = StringUtil.otherToString(couponDetail.getMobile());
    }

    String mobile = "";
    @OnClick({R.id.iv_activity_actionbar_left, R.id.ntv_store_address, R.id.iv_store_phone})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ntv_store_address:
                break;
            case R.id.iv_store_phone:       // 拨打门店电话
                // Still empty when the detail request has not yet succeeded, so tapping before the
                // reply arrives only shows the toast.
                if (mobile.isEmpty()) {
                    ToastUtil.showShort("手机号码为空");
                } else{
                    callPhone(mobile);
                }
                break;
            case R.id.iv_activity_actionbar_left:   // 关闭页面
                StoreCouponDetailActivity.this.finish();
                break;
        }
    }

    private void callPhone(String phoneNum) {
        // ACTION_DIAL opens the dialer with the number filled in but does not place the call, so
        // the CALL_PHONE permission is not needed.
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phoneNum));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        this.startActivity(intent);
    }

}
