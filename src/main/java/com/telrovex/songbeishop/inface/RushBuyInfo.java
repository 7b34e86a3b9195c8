/*
 * Lets a flash-sale web page open the native product screen. goodsDetails parses goodId as an
 * integer, which throws if it is not numeric, and marks the launch with activitygoods "1". The
 * endtime argument is not used.
 */
package com.telrovex.songbeishop.inface;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.webkit.JavascriptInterface;

import com.just.agentweb.AgentWeb;
import com.telrovex.songbeishop.ui.activity.CommodityDetailActivity;

public class RushBuyInfo{
    private AgentWeb agent;
    private Context context;
    public RushBuyInfo(AgentWeb agent, Context context) {
        this.agent = agent;
        this.context = context;
    }

    @JavascriptInterface
    public void goodsDetails(String goodId, Long endtime){
        Log.e("测试商品", goodId+"");
        context.startActivity(new Intent(context, CommodityDetailActivity.class)
                .putExtra("goodId", Integer.valueOf(goodId))
                .putExtra("activitygoods","1"));
    }
}
