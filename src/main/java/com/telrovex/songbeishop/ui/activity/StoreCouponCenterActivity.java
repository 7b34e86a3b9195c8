/*
 * Shows a paged list of store coupons the user can buy near a stored location, and starts a
 * pre-order when a coupon's buy button is tapped. initData reads cached coordinates and the saved
 * user, then fetches page 1 through getVoucher. Pull-to-refresh and a matching EventBus message
 * clear the list and reset the page, load-more increments it, and each response appends rows to
 * the list the adapter shares. Tapping buy records the row in clickPosition and calls
 * addOrderInfo, which posts the coupon and user ids and, on success, opens the recharge screen
 * with the order id, store id and amount.
 */
package com.telrovex.songbeishop.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.orhanobut.logger.Logger;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.telrovex.songbeishop.R;
import com.telrovex.songbeishop.adapter.StoreCouponCenterAdapter;
import com.telrovex.songbeishop.alipay.Base64;
import com.telrovex.songbeishop.base.BaseActivity;
import com.telrovex.songbeishop.entity.MessageEvent;
import com.telrovex.songbeishop.entity.StoreCouponOrderAddDTO;
import com.telrovex.songbeishop.entity.UserInfo;
import com.telrovex.songbeishop.newmodel.UserStoreCouponCenterItem;
import com.telrovex.songbeishop.other.BindEventBus;
import com.telrovex.songbeishop.other.networkcallback.JsonObjectCallback;
import com.telrovex.songbeishop.util.PreferencesUtil;
import com.telrovex.songbeishop.util.RSAUtils;
import com.telrovex.songbeishop.util.ToastUtil;
import com.telrovex.songbeishop.util.UrlUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.jetbrains.annotations.Nullable;

@BindEventBus
public class StoreCouponCenterActivity extends BaseActivity {

    @BindView(R.id.mTvTitle)
    TextView mTvTitle;
    @BindView(R.id.mRight)
    TextView mRight;

    @BindView(R.id.couponList)
    RecyclerView couponList;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;

    /**
     * Stays empty until a saved user is found; sent as userId when listing and as payUserId when
     * ordering.
     */
    private String mUserId = "";
    /**
     * Fallback coordinates used when stored ones are missing or unparsable; initData restores the
     * same pair on failure.
     */
    private double mLongitude = 113.30099;
    private double mLatitude = 22.21871;

    /**
     * -1 means no buy button has been tapped yet, and addOrderInfo refuses to order in that state.
     */
    private int clickPosition = -1;

    private StoreCouponCenterAdapter mStoreCouponCenterAdapter;
    /**
     * The adapter is handed this same list, so clearing it empties the adapter, and get(position)
     * lines up with the displayed rows.
     */
    private List<UserStoreCouponCenterItem> storeCouponItems;

    /**
     * Sent as start and counts pages rather than rows: after two load-mores it is 3.
     */
    private int mPageNumber = 1;
    private int pageSize = 10;

    /**
     * Read by getVoucher's callback to decide whether to close the header or the footer.
     */
    private boolean mUpOrDown;//true代表下拉刷新，而false代表上拉加载

    @Override
    protected int initView() {
        return R.layout.activity_store_coupon_center;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        mTvTitle.setText("购券中心");
        mRight.setText("使用说明");
        mRight.setTextColor(Color.parseColor("#AF31AF"));

        // Starts enabled; each successful response then sets it from the server's nextPage flag.
        mRefreshLayout.setEnableLoadMore(true);
        mRefreshLayout.setEnableFooterFollowWhenLoadFinished(true);

        storeCouponItems = new ArrayList<>();
        mStoreCouponCenterAdapter = new StoreCouponCenterAdapter(R.layout.layout_store_coupon_center_item
                , storeCouponItems, this);
        couponList.setLayoutManager(new LinearLayoutManager(this));
        couponList.setAdapter(mStoreCouponCenterAdapter);
        // setEmptyView with a layout id inflates against the bound RecyclerView, so binding has to
        // come first.
        mStoreCouponCenterAdapter.bindToRecyclerView(couponList);
        mStoreCouponCenterAdapter.setEmptyView(R.layout.layout_store_coupon_empty);

        // Any failure restores both defaults together. If longitude parses but latitude does not,
        // the stored longitude is still dropped, so a real value is never paired with a default
        // one.
        try {
            mLongitude = Double.valueOf(PreferencesUtil.getString("longitude", false));
            mLatitude = Double.valueOf(PreferencesUtil.getString("latitude", false));
        } catch (Exception e) {
            mLongitude = 113.30099;
            mLatitude = 22.21871;
        }

        // When no user object results, no request is sent and the list stays on its empty view.
        UserInfo userInfo = JSON.parseObject(PreferencesUtil.getString("u", true), UserInfo.class);
        if (userInfo != null) {
            mUserId = userInfo.getId() + "";
            //获取所有可用优惠券
            getVoucher();
        }
    }

    @Override
    protected void initEvent() {
        //立即购买
        mStoreCouponCenterAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.getNow:
                        // Remembered so addOrderInfo reads the tapped row.
                        clickPosition = position;
                        //生成订单
                        addOrderInfo("");
                        break;
                }
            }
        });

        //查看优惠券详情
        mStoreCouponCenterAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // position indexes storeCouponItems directly because that list is the adapter's
                // own data.
                String storeCouponId = storeCouponItems.get(position).getId();
                startActivity(new Intent(StoreCouponCenterActivity.this
                        , StoreCouponDetailActivity.class)
                        .putExtra("storeCouponId", storeCouponId));
            }
        });

        mRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Set before the request so that its callback closes the load-more footer.
                mUpOrDown = false;
                // The page advances before the request, so page 2 is asked for after the first
                // load-more.
                mPageNumber++;
                getVoucher();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                mUpOrDown = true;
                // Clearing before resetting to page 1 keeps old rows from mixing with the new
                // first page.
                storeCouponItems.clear();
                mStoreCouponCenterAdapter.notifyDataSetChanged();
                mPageNumber = 1;
                getVoucher();
            }
        });

    }

    /**
     * 获取用户可购买的所有优惠券
     */
    public void getVoucher() {
        // Queries by page, size, coordinates and user id. Tagging the request with the activity
        // lets OkGo cancel it by that tag.
        OkGo.<JSONObject>get(UrlUtil.getUserPurchasableCoupon())
                .tag(this)
                .params("start", mPageNumber)
                .params("pageSize", pageSize)
                .params("lng", mLongitude)
                .params("lat", mLatitude)
                .params("userId", mUserId)
                .execute(new JsonObjectCallback() {
                    @Override
                    public void onSuccess(Response<JSONObject> response) {
                        // Runs before the code check, so a server error also stops the spinner.
                        setRefreshOrLoadmoreState(mUpOrDown, true);
                        JSONObject result = response.body();
                        Logger.d(result);
                        if (result.containsKey("code") && result.getInteger("code") == 200) {
                            result = JSON.parseObject(result.getString("data"));
                            // A false nextPage turns load-more off, which stops paging past the
                            // last page.
                            mRefreshLayout.setEnableLoadMore(result.getBoolean("nextPage"));
                            if (result.containsKey("result")) {
                                List<UserStoreCouponCenterItem> results = JSON.parseArray(result.getString("result"), UserStoreCouponCenterItem.class);
                                // addData appends to the shared list, so pages build up until a
                                // refresh clears them.
                                mStoreCouponCenterAdapter.addData(results);
                            }
                        } else {
                            // Shown when the code is missing or not 200.
                            ToastUtil.showShort(result.getString("message"));
                        }
                        result.clear();
                    }
                });
    }

    /**
     * Fetches a key from the server, encrypts it with the embedded RSA public key, Base64-encodes
     * the result and passes it to getAESKey. If encryption throws, the server's key is passed on
     * unchanged.
     */
    private void getRSAKey() {
        OkGo.<JSONObject>get(UrlUtil.getRSAKey())
                .tag(this)
                .execute(new JsonObjectCallback() {
                    @Override
                    public void onSuccess(Response<JSONObject> response) {
                        JSONObject data = response.body();
                        Log.e("测试数据123", data.toString());
                        // All four checks must pass, or nothing further happens.
                        if (data.containsKey("code")
                                && data.getInteger("code") == 200
                                && data.containsKey("data")
                                && data.getString("data") != null) {
                            String rsaKey = data.getString("data");
                            try {
                                String value = Base64.encode(RSAUtils.encryptByPublicKey(
                                        rsaKey.getBytes(),
                                        "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQDGimEAYpLFbJlovORE4Yadgobmp+jtJFG/c9aj92a/1MHlqMII1LwAN47ylO8DvlhKSh3v7/5DOeHaz5b5W0ZedYaKVVsxDwL3iSXGF2D7mqHEPQD/ufYmL/S022JeziVWOqdpVquODfrbVcGvQtph2exUXjSRLbMEnRva/MHDPQIDAQAB"));
                                rsaKey = value;
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            getAESKey(rsaKey);
                        }
                    }
                });
    }

    /**
     * Sends the key with type android; on a 200 response that carries data, the returned key is
     * passed to addOrderInfo.
     */
    private void getAESKey(String rsaKey) {
        Log.e("BuyStoreGoodsActivity", "rsaKey: " + rsaKey);
        OkGo.<JSONObject>get(UrlUtil.getAESKey())
                .tag(this)
                .params("type", "android")
                .params("data", rsaKey)
                .execute(new JsonObjectCallback() {
                    @Override
                    public void onSuccess(Response<JSONObject> response) {
                        JSONObject data = response.body();
                        if (data.containsKey("code")
                                && data.getInteger("code") == 200
                                && data.containsKey("data")
                                && data.getString("data") != null) {
                            String aesKey = data.getString("data");
                            addOrderInfo(aesKey);
                        }
                    }
                });
    }

    //  预下单
    private void addOrderInfo(String aesKey) {
        if (clickPosition == -1) {
            ToastUtil.showShort("订单数据有误,请重试");
            return;
        }
        String storeId;
        String payCouponId;
        String payUserId;

        // get throws when clickPosition is past the list's end, for example after tapping row 5
        // and then refreshing to an empty list. The catch turns that into a toast and returns
        // early instead of crashing.
        try {
            storeId = storeCouponItems.get(clickPosition).getStoreId();

            //支付优惠券信息
            payCouponId = storeCouponItems.get(clickPosition).getId();
            //支付人信息
            payUserId = mUserId;
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtil.showShort("订单加密数据错误,请重试");
            return;
        }


        // The callback reads this copy to pass the store id to the next screen.
        String finalStoreId = storeId;
        OkGo.<JSONObject>post(UrlUtil.couponAddOrderInfoTwo())
                .tag(this)
                .params("payCouponId", payCouponId)
                .params("payUserId", payUserId)
                .execute(new JsonObjectCallback(this) {
                    @Override
                    public void onSuccess(Response<JSONObject> response) {
                        JSONObject result = response.body();
                        Logger.d(result);
                        if (result.containsKey("code") && result.getInteger("code") == 200) {
                            StoreCouponOrderAddDTO data = JSON.parseObject(result.getString("data"),
                                    StoreCouponOrderAddDTO.class);

                            Bundle bundle = new Bundle();
                            // The created order's id is passed on as sn.
                            bundle.putString("sn", data.getId());
                            bundle.putString("storeId", finalStoreId);
                            // Stays 0.0 when the price is missing or not numeric; a price of
                            // "12.50" gives 12.5.
                            double amount = 0.0;
                            try {
                                amount = Double.valueOf(data.getPrice());
                            } catch (Exception e) {
                            }
                            bundle.putDouble("amount", amount);
                            startActivity(RechargeCouponActivity.class, bundle);
                        } else {
                            ToastUtil.showShort(result.getString("message"));
                        }
                        result.clear();
                    }
                });
    }

    /**
     * 设置刷新加载状态
     *
     * @param upOrDown                true代表刷新，而false代表加载更多
     * @param finishRefreshOrLoadmore 是否成功
     */
    private void setRefreshOrLoadmoreState(boolean upOrDown, boolean finishRefreshOrLoadmore) {
        // Closes the header after a refresh or the footer after a load-more, depending on which
        // gesture set mUpOrDown.
        if (upOrDown) {
            mRefreshLayout.finishRefresh(finishRefreshOrLoadmore);
        } else {
            mRefreshLayout.finishLoadMore(finishRefreshOrLoadmore);
        }
    }

    /**
     * The generated binding calls this for both the title-bar right text and the back icon.
     */
    @OnClick({R.id.mRight, R.id.iv_activity_actionbar_left})
    @Nullable
    public void clickView(View view) {
        switch (view.getId()) {
            case R.id.iv_activity_actionbar_left:
                finish();
                break;
            // Opens the usage rules in the web page screen.
            case R.id.mRight:
                startActivity(new Intent(this, WebActivity.class)
                        .putExtra("title", "商家优惠券使用规则")
                        .putExtra("url", "http://shop.example/html/union_store_coupons.html"));
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBusCome(com.telrovex.songbeishop.entity.MessageEvent messageEvent) {
        // Only this event code triggers a reload. It repeats the pull-to-refresh reset of the list
        // and page without the user pulling.
        if (messageEvent.getCode() == 1123345) {
            // Marked as a refresh so that the callback closes the refresh header.
            mUpOrDown = true;
            storeCouponItems.clear();
            mStoreCouponCenterAdapter.notifyDataSetChanged();
            mPageNumber = 1;
            //获取所有可用优惠券
            getVoucher();
        }
    }
}
