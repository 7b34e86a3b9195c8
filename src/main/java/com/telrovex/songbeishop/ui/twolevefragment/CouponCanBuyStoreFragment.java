/*
 * Shows the coupons a user can buy for one store and starts the purchase of one. initData reads
 * the stored user, sets up the list and its empty view, and loads coupons through queryCoupons.
 * Because queryCoupons sends mStoreId as the store filter, setStoreId has to be called before
 * initData runs. Tapping an item opens the coupon's detail screen; tapping its getNow child
 * records the position and posts an order, and a successful reply opens RechargeCouponActivity
 * with the order id, store id and amount. A MessageEvent with code 1123345 empties the list and
 * fetches it again.
 */
package com.telrovex.songbeishop.ui.twolevefragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.orhanobut.logger.Logger;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.telrovex.songbeishop.R;
import com.telrovex.songbeishop.adapter.StoreCouponCenterAdapter;
import com.telrovex.songbeishop.base.BaseFragment;
import com.telrovex.songbeishop.entity.MessageEvent;
import com.telrovex.songbeishop.entity.StoreCouponOrderAddDTO;
import com.telrovex.songbeishop.entity.UserInfo;
import com.telrovex.songbeishop.newmodel.UserStoreCouponCenterItem;
import com.telrovex.songbeishop.other.BindEventBus;
import com.telrovex.songbeishop.other.networkcallback.JsonObjectCallback;
import com.telrovex.songbeishop.ui.activity.RechargeCouponActivity;
import com.telrovex.songbeishop.ui.activity.StoreCouponCenterActivity;
import com.telrovex.songbeishop.ui.activity.StoreCouponDetailActivity;
import com.telrovex.songbeishop.util.PreferencesUtil;
import com.telrovex.songbeishop.util.ToastUtil;
import com.telrovex.songbeishop.util.UrlUtil;
import com.telrovex.songbeishop.view.TipDialog;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.jetbrains.annotations.Nullable;

@BindEventBus
public class CouponCanBuyStoreFragment extends BaseFragment implements View.OnClickListener {

    /**
     * The binding is optional, but initData uses this view without a check, so the inflated layout
     * must contain couponList2.
     */
    @BindView(R.id.couponList2)
    @Nullable
    RecyclerView couponList;
    @BindView(R.id.couponSmartRefresh)
    SmartRefreshLayout couponSmartRefresh;

    /**
     * The stored user's id as a string, set in initData; it is sent as userId when listing and as
     * payUserId when ordering.
     */
    private String mUserId;
    /**
     * Store filter for the coupon query; it is only set through setStoreId.
     */
    private String mStoreId;

    /**
     * The list handed to the adapter; click positions from the adapter index into it directly, and
     * the reload event clears it.
     */
    private ArrayList<UserStoreCouponCenterItem> mUserStoreCouponCenterItems;
    private StoreCouponCenterAdapter mStoreCouponCenterAdapter;
    /**
     * Hint text inside the empty view; it starts as the "no coupons to buy" text and is replaced
     * by the server's data string when that string is not a JSON array.
     */
    TextView tv_empty_hint;
    public void setStoreId(String storeId) {
        mStoreId = storeId;
    }

    @Override
    protected View initView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.fragment_store_coupon, container, false);
    }

    /**
     * Position of the coupon whose getNow was tapped, or -1 before any tap; it is never reset, so
     * it keeps the last tapped position.
     */
    private int clickPosition = -1;

    @Override
    protected void initData() {
        // The user record is stored as JSON under key "u"; its id becomes a string by
        // concatenation, so an id of 42 is sent as "42".
        UserInfo userInfo = JSON.parseObject(PreferencesUtil.getString("u", true), UserInfo.class);
        mUserId = userInfo.getId() + "";
        // Pull-to-refresh and load-more are both off, so the list is loaded once here and reloaded
        // only by the event handler.
        couponSmartRefresh.setEnableLoadMore(false);
        couponSmartRefresh.setEnableRefresh(false);
        // 初始化优惠券列表
        mUserStoreCouponCenterItems = new ArrayList<>();
        mStoreCouponCenterAdapter = new StoreCouponCenterAdapter(R.layout.layout_store_coupon_center_item, mUserStoreCouponCenterItems, getActivity());
        couponList.setLayoutManager(new LinearLayoutManager(getActivity()));
        couponList.setAdapter(mStoreCouponCenterAdapter);
        mStoreCouponCenterAdapter.bindToRecyclerView(couponList);
        // The empty view is inflated without a parent; its goToCenter button is routed to this
        // fragment's onClick.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.layout_no_my_coupon, null);
        tv_empty_hint = (TextView) view.findViewById(R.id.tv_empty_hint);
        view.findViewById(R.id.goToCenter).setOnClickListener(this);
        mStoreCouponCenterAdapter.setEmptyView(view);
        tv_empty_hint.setText("没有可购买的优惠券");

        queryCoupons();
    }

    @Override
    protected void initEvent() {
        // Only the getNow child is handled; it stores the position first because addOrderInfo
        // reads the coupon through clickPosition, not through a parameter.
        mStoreCouponCenterAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {

                    case R.id.getNow:
                        clickPosition = position;
                        addOrderInfo("");
                        break;
                    default:
                        break;
                }
            }
        });

        mStoreCouponCenterAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // 查看优惠券详情
                String storeCouponId = mUserStoreCouponCenterItems.get(position).getId();
                startActivity(new Intent(getActivity(),
                        StoreCouponDetailActivity.class).putExtra("storeCouponId", storeCouponId));
            }
        });

    }

    /**
     * Fetches purchasable coupons for mUserId and mStoreId and appends them to the list. It never
     * clears first, so a reload must empty the list beforehand, as the event handler does. Tagging
     * with this fragment lets OkGo cancel the request by tag.
     */
    private void queryCoupons() {
        OkGo.<JSONObject>get(UrlUtil.getUserStorePurchasableCoupon())
                .tag(this)
                .params("userId", mUserId)
                .params("storeId", mStoreId)
                .execute(new JsonObjectCallback(mContext) {
                    @Override
                    public void onSuccess(Response<JSONObject> response) {
                        JSONObject body = response.body();
                        Logger.d(body);
                        // containsKey runs first, so a reply with no code goes to the else branch
                        // instead of unboxing a missing Integer.
                        if (body.containsKey("code") && body.getInteger("code") == 200) {
                            if (body.containsKey("data")) {
                                try {
                                    // parseArray throws a JSONException when data is not an array,
                                    // for example a plain text message; that case shows the text
                                    // as the empty-view hint.
                                    List<UserStoreCouponCenterItem> result = JSON.parseArray(body.getString("data"), UserStoreCouponCenterItem.class);
                                    if (result != null) {
                                        for (UserStoreCouponCenterItem userStoreCouponCenterItem : result) {
                                            mStoreCouponCenterAdapter.addData(userStoreCouponCenterItem);
                                        }
                                        // After all items are appended, the whole list is redrawn
                                        // once.
                                        mStoreCouponCenterAdapter.notifyDataSetChanged();
                                    }
                                } catch (com.alibaba.fastjson.JSONException e) {
                                    String de = body.getString("data");
                                    tv_empty_hint.setText(de);
                                } catch (Exception e) {
                                    ToastUtil.showShort("数据解析错误");
                                }
                            }
                        } else {
                            // Any reply whose code is not 200 shows the server message in a
                            // dialog, and the list is left as it was.
                            TipDialog dialog = new TipDialog(mContext, body.getString("message"));
                            dialog.show();
                        }
                        body.clear();
                    }

                    @Override
                    public void onError(Response<JSONObject> response) {
                        super.onError(response);
                    }
                });
    }



    //生成待支付订单
    private void addOrderInfo(String code) {
        // clickPosition is -1 until a getNow tap sets it, so this check stops an order with no
        // chosen coupon.
        if (clickPosition != -1) {
            final String finalStoreId;
            final String payCouponId;
            final String payUserId;
            // Reading the item can throw, for example if the reload event has cleared the list
            // since the tap; then a toast is shown and no request is sent.
            try {
                finalStoreId = mUserStoreCouponCenterItems.get(clickPosition).getStoreId();
                payCouponId = mUserStoreCouponCenterItems.get(clickPosition).getId();
                payUserId = mUserId;
            } catch (Exception e) {
                e.printStackTrace();
                ToastUtil.showShort("订单加密数据错误,请重试");
                return;
            }
            // Only the coupon id and user id are posted; the store id is kept locally and passed
            // on to the payment screen.
            OkGo.<JSONObject>post(UrlUtil.couponAddOrderInfoTwo())
                    .tag(this)
                    .params("payCouponId", payCouponId)
                    .params("payUserId", payUserId)
                    .execute(new JsonObjectCallback(getActivity()) {
                        @Override
                        public void onSuccess(Response<JSONObject> response) {
                            JSONObject body = response.body();
                            Logger.d(body);
                            if (body.containsKey("code") && body.getInteger("code") == 200) {
                                // The order DTO supplies the order id, passed on as "sn", and the
                                // price.
                                StoreCouponOrderAddDTO data = JSON.parseObject(body.getString("data"), StoreCouponOrderAddDTO.class);
                                Bundle bundle = new Bundle();
                                bundle.putString("sn", data.getId());
                                bundle.putString("storeId", finalStoreId);
                                // The amount falls back to 0.0 when the price is missing or not
                                // numeric: "12.50" gives 12.5, while "abc" or null gives 0.0.
                                double amount = 0.0;
                                try {
                                    amount = Double.valueOf(data.getPrice());
                                } catch (Exception e) {

                                }
                                bundle.putDouble("amount", amount);
                                startActivity(RechargeCouponActivity.class, bundle);
                            } else {
                                // On a non-200 reply the server message is shown as a toast and no
                                // screen is opened.
                                ToastUtil.showShort(body.getString("message"));
                            }
                            body.clear();
                        }
                    });
        } else {
            ToastUtil.showShort("订单数据有误,请重试");
        }
    }

    @Override
    public void onClick(View v) {
        // The only view registered with this listener is the empty view's goToCenter button, which
        // opens the store coupon center.
        switch (v.getId()) {
            // 去领取优惠券
            case R.id.goToCenter:
                startActivity(StoreCouponCenterActivity.class);
                break;
            default:break;
        }
    }

    /**
     * Delivered on the main thread, so the list and adapter can be touched directly. Only code
     * 1123345 is handled: the list is emptied and redrawn, which shows the empty view, then
     * fetched again; the clear is needed because queryCoupons appends.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBusCome(MessageEvent messageEvent) {
        if (messageEvent.getCode() == 1123345) {
            mUserStoreCouponCenterItems.clear();
            mStoreCouponCenterAdapter.notifyDataSetChanged();
            queryCoupons();
        }
    }
}
