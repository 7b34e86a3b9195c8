/*
 * Exposes methods that JavaScript in a web page can call through @JavascriptInterface. Each one
 * opens a native detail screen from the calling activity.
 */
package com.telrovex.songbeishop.inface;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.webkit.JavascriptInterface;

import com.just.agentweb.AgentWeb;
import com.telrovex.songbeishop.ui.activity.CommodityDetailActivity;
import com.telrovex.songbeishop.ui.activity.OrderDetailActivity;
import com.telrovex.songbeishop.ui.activity.ReturnOrderDetailActivity;
import com.telrovex.songbeishop.util.StringUtil;
import com.telrovex.songbeishop.util.ToastUtil;

public class ChatJsp  {
    private AgentWeb agent;
    private Context context;
    private String eggUpgradeSettingId;
    private Activity mActivity;

    public ChatJsp(AgentWeb agent, Context context, Activity activity) {
        this.agent = agent;
        this.context = context;
        this.mActivity = activity;
    }

    //商品详情
    @JavascriptInterface
    public void goAppGoodsDetail(String goodsId, String type) {
        // goodsId must be numeric text, because Integer.valueOf throws NumberFormatException
        // otherwise. The type argument is ignored.
        if(!StringUtil.isEmpty(goodsId)){
            mActivity.startActivity(new Intent(mActivity,CommodityDetailActivity.class).putExtra("goodId", Integer.valueOf(goodsId)));
        }else{
            ToastUtil.showShort("商品ID有误");
        }
    }

    //订单详情
    @JavascriptInterface
    public void goAppOrderDetail(String orderNo, String type) {
        // Only type "2" (order, with an int id) and type "6" (return, with the id passed on as a
        // String) open a screen. Any other type does nothing. A null type throws
        // NullPointerException here.
        if(type.equals("2")){
            mActivity.startActivity(new Intent(mActivity,OrderDetailActivity.class).putExtra("orderId", Integer.valueOf(orderNo)));
        }else if(type.equals("6")){
            mActivity.startActivity(new Intent(mActivity, ReturnOrderDetailActivity.class).putExtra("returnId",orderNo));
        }
    }


}
