/*
 * Connects a VIP web page to native screens and to a VIP upgrade order. Navigation methods start
 * activities from context. callByAndroid parses the type strings and posts an upgrade request, and
 * a response code of 200 opens RechargeActivity with the returned data so payment can continue.
 * BusinessCooperationBack finishes the hosting activity.
 */
package com.telrovex.songbeishop.inface;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.webkit.JavascriptInterface;

import com.alibaba.fastjson.JSONObject;
import com.just.agentweb.AgentWeb;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.orhanobut.logger.Logger;
import com.telrovex.songbeishop.other.networkcallback.JsonObjectCallback;
import com.telrovex.songbeishop.ui.activity.CommodityDetailActivity;
import com.telrovex.songbeishop.ui.activity.RechargeActivity;
import com.telrovex.songbeishop.ui.activity.VipGoodsListActivity;
import com.telrovex.songbeishop.ui.activity.WeexWeb2Activity;
import com.telrovex.songbeishop.util.PreferencesUtil;
import com.telrovex.songbeishop.util.ToastUtil;
import com.telrovex.songbeishop.util.UrlUtil;

public class VipNewJs {
    private AgentWeb agent;
    private Context context;
    private Activity mActivity;

    public VipNewJs(AgentWeb agent, Context context, Activity mActivity) {
        this.agent = agent;
        this.context = context;
        this.mActivity = mActivity;
    }

    @JavascriptInterface
    public void toNewWeb(String url){
        context.startActivity(new Intent(context, WeexWeb2Activity.class)
                .putExtra("url", url));
    }

    @JavascriptInterface
    public void goodsDetails(String goodId){
        // goodId must be numeric, or Integer.valueOf throws before anything opens.
        context.startActivity(new Intent(context, CommodityDetailActivity.class)
                .putExtra("goodId", Integer.valueOf(goodId)));
    }

    @JavascriptInterface
    public void loadMoreByAndroid(){
        context.startActivity(new Intent(context,VipGoodsListActivity.class));
    }

    @JavascriptInterface
    public void BusinessCooperationBack(){
       mActivity.finish();
    }

    @JavascriptInterface
    public void callByAndroid(String upgradeMobile, String userId,String upgradeUserType,String userType) {
        // Both type strings must be numeric, or NumberFormatException is thrown before any request
        // is sent.
        addUserUpgrade(upgradeMobile, userId,Integer.valueOf(upgradeUserType), Integer.valueOf(userType));
    }
    private void addUserUpgrade(String upgradeMobile, String userId, int upgradeUserType,int userType) {
        // Sends upgradeMobile and userType with the stored user id (key "ui") and fixed values
        // upgradeSrc 0, moneyType 1 and upgradeUserType 4. The userId and upgradeUserType
        // arguments do not reach the request. tag(this) marks the request with this object.
        OkGo.<JSONObject>post(UrlUtil.getAddUserUpgradeInfoURL())
                .tag(this)
                .params("upgradeMobile", upgradeMobile)
                .params("upgradeSrc",0)
                .params("moneyType", 1)
                .params("userId", PreferencesUtil.getString("ui", true))
                .params("upgradeUserType", 4)
                .params("userType", userType)
                .execute(new JsonObjectCallback() {
                    @Override
                    public void onSuccess(Response<JSONObject> response) {
                        JSONObject object = response.body();
                        Logger.d(object);
                        try {
                            Log.e("测试xx",object.toString());
                            // Only code 200 acts; other codes fall through silently. A missing
                            // code makes getInteger return null, and unboxing it throws, which is
                            // caught as the payment-info failure toast.
                            switch (object.getInteger("code")) {
                                case 200:
                                    Intent toMineIntent = new Intent(context, RechargeActivity.class);

                                    Bundle bundle = new Bundle();
                                    bundle.putString("data", object.getString("data"));
                                    // The amount is fixed at "298.00", and the order details come
                                    // from the response's data field. closeActivity carries the
                                    // hosting activity's class.
                                    bundle.putString("money","298.00");
                                    bundle.putBoolean("isCloseLastActivity", false);
                                    bundle.putBoolean("isVipRecharge",true);
                                    bundle.putSerializable("closeActivity", mActivity.getClass());
                                    toMineIntent.putExtras(bundle);
                                    context.startActivity(toMineIntent);
                                    break;
                            }
                        }catch (Exception e){
                            ToastUtil.showShort("获取支付信息失败");
                        }
                        // Runs after both the success path and a caught exception, emptying the
                        // response object.
                        object.clear();
                    }
                });
    }
}
