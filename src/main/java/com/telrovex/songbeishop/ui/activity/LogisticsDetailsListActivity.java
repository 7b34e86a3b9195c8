/*
 * Splits one order into parcels by delivery number and lists them. initData reads the OrderCount
 * passed under "order" and groups its item objects by deliveryNo, keeping the order in which each
 * number first appears. It then builds one new OrderCount per group, carrying that ship code and
 * the parent order id, shows the parcel count and fills the list. initEvent makes each row open
 * LogisticsDetailsActivity for that single parcel.
 */
package com.telrovex.songbeishop.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.telrovex.songbeishop.R;
import com.telrovex.songbeishop.adapter.mOrderCountsAdapter;
import com.telrovex.songbeishop.base.BaseActivity;
import com.telrovex.songbeishop.entity.OrderCount;

import java.util.ArrayList;
import java.util.LinkedHashMap;

public class LogisticsDetailsListActivity extends BaseActivity {

    @BindView(R.id.splitQuantity)
    TextView splitQuantity;
    @BindView(R.id.splitList)
    RecyclerView splitList;

    @BindView(R.id.tv_activity_actionbar_title)
    TextView mTvTitle;

    private Context mContext;
    /**
     * Used only as an ordered set of distinct delivery numbers. Key and value are the same string,
     * and a repeated number keeps its first position.
     */
    private LinkedHashMap<String, String> mHashMap;
    /**
     * Maps each delivery number to the items shipped under it, in the same order as mHashMap.
     */
    private LinkedHashMap<String, ArrayList<JSONObject>> mHashMapGoods;
    private ArrayList<OrderCount> mOrderCounts;
    private mOrderCountsAdapter mMOrderCountsAdapter;
    private OrderCount orderCount ;

    @Override
    protected int initView() {
        return R.layout.activity_logisticsdetailslist;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        mTvTitle.setText("物流详情");
        mContext = this ;
        mHashMap = new LinkedHashMap<>();
        mHashMapGoods = new LinkedHashMap<>();
        orderCount = getIntent().getParcelableExtra("order") ;
        // Example: items whose deliveryNo values are A, B, A give the keys A then B.
        for (Object o : orderCount.getObjects()) {
            JSONObject orderItem = JSON.parseObject(o.toString());
            mHashMap.put(orderItem.getString("deliveryNo"), orderItem.getString("deliveryNo"));
        }
        // Group the order items by their delivery number
        for (String key : mHashMap.keySet()) {
            ArrayList<JSONObject> mJsonObjectList = new ArrayList<>();
            for (int i = 0; i < orderCount.getObjects().size(); i++) {
                JSONObject orderItem = (JSONObject) orderCount.getObjects().get(i);
                try {
                    // If the key is null, equals throws and the catch absorbs it, so that group
                    // stays empty and is dropped below. Continuing the example, group A collects
                    // the first and third item and group B the second.
                    if (key.equals(orderItem.getString("deliveryNo"))) {
                        mJsonObjectList.add(orderItem);
                    }
                } catch (Exception e) {
                }
            }
            mHashMapGoods.put(key, mJsonObjectList);
        }

        mOrderCounts = new ArrayList<>();
        int num = 0 ;
        for (String key : mHashMapGoods.keySet()) {
            OrderCount parcel = new OrderCount();
            ArrayList<JSONObject> parcelItems = mHashMapGoods.get(key);
            JSONArray array = new JSONArray();
            for (JSONObject j : parcelItems) {
                array.add(j);
            }
            try {
                // All items in a group share one deliveryNo, so the first item supplies the ship
                // code. An empty group makes get(0) throw; the catch then skips it, so it is
                // neither added nor counted.
                parcel.setShipCode(parcelItems.get(0).getString("deliveryNo"));
                parcel.setOrderId(orderCount.getOrderId());
                parcel.setObjects(array);
                mOrderCounts.add(parcel) ;
                num++ ;
            } catch (Exception e) {
            }
        }
        // num always equals the size of mOrderCounts, so keys A and B make the text report 2
        // parcels.
        splitQuantity.setText("订单已拆分为"+num+"个包裹发货！");
        mMOrderCountsAdapter = new mOrderCountsAdapter(R.layout.item_mordercounts,mOrderCounts,mContext) ;
        // Turns off vertical scrolling of the RecyclerView itself.
        splitList.setLayoutManager(new LinearLayoutManager(this){
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        splitList.setAdapter(mMOrderCountsAdapter);
    }

    @Override
    protected void initEvent() {
        // Uses the adapter built in initData, so initData must have run first.
        mMOrderCountsAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(mContext,LogisticsDetailsActivity.class);
                // Passes the parcel under the same "order" key this screen reads. The detail
                // screen therefore gets one parcel's items and ship code rather than the whole
                // order.
                intent.putExtra("order",mOrderCounts.get(position));
                startActivity(intent);
            }
        });
    }

    @OnClick({R.id.iv_activity_actionbar_left})
    public void clickView(View view) {
        switch (view.getId()) {
            case R.id.iv_activity_actionbar_left:
                // The back arrow closes this screen.
                finish();
                break;
            default:
                break;
        }

    }

}
