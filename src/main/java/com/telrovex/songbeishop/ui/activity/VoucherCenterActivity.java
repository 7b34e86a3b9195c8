/*
 * Loads the user's claimable platform coupons into mItems. Each JSON object becomes one of two
 * item classes depending on its scope, so the adapter can draw it differently. Child clicks read
 * the item back as JSON and then either claim the coupon or open the place where it applies. A
 * successful claim reloads the list, which rebuilds mItems in place.
 */
package com.telrovex.songbeishop.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.telrovex.songbeishop.R;
import com.telrovex.songbeishop.adapter.NewVoucherCenterAdapter;
import com.telrovex.songbeishop.base.BaseActivity;
import com.telrovex.songbeishop.newmodel.UserCouponCenterItem;
import com.telrovex.songbeishop.newmodel.UserCouponCenterItem2;
import com.telrovex.songbeishop.other.networkcallback.JsonObjectCallback;
import com.telrovex.songbeishop.util.PreferencesUtil;
import com.telrovex.songbeishop.util.ToastUtil;
import com.telrovex.songbeishop.util.UrlUtil;

import java.util.ArrayList;

/**
 * Platform coupon centre: the coupons the user can still claim. Single-goods coupons (scope 4)
 * show that goods' picture, the others a strip of their goods. Claiming reloads the list; "use"
 * opens where the coupon applies.
 */
public class VoucherCenterActivity extends BaseActivity {
    /**
     * The adapter's backing list. It is cleared and refilled in place rather than replaced, so the
     * adapter keeps the same reference.
     */
    private final ArrayList<MultiItemEntity> mItems = new ArrayList<>();
    private NewVoucherCenterAdapter mAdapter;
    /**
     * Read once, in initData, and sent with both the list request and the claim request.
     */
    private String mUserId;

    @Override
    protected int initView() {
        return R.layout.act_screens_list;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        mUserId = PreferencesUtil.getString("ui", true);
        ((TextView) findViewById(R.id.tv_activity_actionbar_title)).setText(R.string.voucher_center);
        RecyclerView list = findViewById(R.id.rv_screens_list);
        list.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new NewVoucherCenterAdapter(mItems, this);
        list.setAdapter(mAdapter);
        queryCoupons();
    }

    @Override
    protected void initEvent() {
        findViewById(R.id.iv_activity_actionbar_left).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Turning the item back into JSON lets one code path read fields from either item
                // class. A missing field comes back as null or 0, and scope 0 matches no case in
                // use, so nothing opens.
                JSONObject item = (JSONObject) JSON.toJSON(mItems.get(position));
                // Only the get-now button claims; any other child view with a click listener is
                // treated as "use".
                if (view.getId() == R.id.getNow) {
                    claim(item.getString("id"));
                } else {
                    use(item.getIntValue("scopeOfApplication"), item.getString("applicableSourcesId"));
                }
            }
        });
    }

    private void use(int scope, String sourcesId) {
        // Scope chooses the target screen: 1 opens the welfare page, 2 a goods search, 3 a special
        // page, 4 one goods item. Any other value opens nothing.
        switch (scope) {
            case 1:
                startActivity(new Intent(this, WelFareActivity.class));
                break;
            case 2:
                startActivity(new Intent(this, SearchGoodsTypeIdActivity.class).putExtra("search", sourcesId));
                break;
            case 3:
                startActivity(new Intent(this, SpecialDetailActivity.class).putExtra("classId", sourcesId));
                break;
            case 4:
                startActivity(new Intent(this, CommodityDetailActivity.class)
                        .putExtra("goodId", Integer.valueOf(sourcesId)).putExtra("activitygoods", "1"));
                break;
        }
    }

    private void queryCoupons() {
        OkGo.<JSONObject>get(UrlUtil.queryUserCouponCenter())
                .tag(this)
                .params("userId", mUserId)
                .params("start", 1)
                .params("pageSize", 100)
                .execute(new JsonObjectCallback(this) {
                    @Override
                    public void onSuccess(Response<JSONObject> response) {
                        JSONObject body = response.body();
                        if (body.getInteger("code") == 200) {
                            JSONArray result = body.getJSONObject("data").getJSONArray("result");
                            // Clearing first means a reload after a claim replaces the list
                            // instead of adding duplicates. On a failed response, the old list
                            // stays.
                            mItems.clear();
                            for (int i = 0; i < result.size(); i++) {
                                JSONObject o = result.getJSONObject(i);
                                // Scope 4 becomes UserCouponCenterItem2; every other scope becomes
                                // UserCouponCenterItem.
                                mItems.add(o.getIntValue("scopeOfApplication") == 4
                                        ? o.toJavaObject(UserCouponCenterItem2.class)
                                        : o.toJavaObject(UserCouponCenterItem.class));
                            }
                            mAdapter.notifyDataSetChanged();
                        } else {
                            ToastUtil.showShort(body.getString("message"));
                        }
                        body.clear();
                    }
                });
    }

    private void claim(String couponId) {
        OkGo.<JSONObject>post(UrlUtil.insertUserCoupon())
                .tag(this)
                .params("userId", mUserId)
                .params("couponId", couponId)
                .execute(new JsonObjectCallback(this) {
                    @Override
                    public void onSuccess(Response<JSONObject> response) {
                        JSONObject body = response.body();
                        if (body.getInteger("code") == 200) {
                            ToastUtil.showShort(getString(R.string.voucher_claimed));
                            // Reloading after a successful claim refreshes the list so the claimed
                            // coupon's new state is shown.
                            queryCoupons();
                        } else {
                            ToastUtil.showShort(body.getString("message"));
                        }
                        body.clear();
                    }
                });
    }
}
