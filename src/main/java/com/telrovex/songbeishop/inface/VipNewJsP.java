/*
 * Lets a web page in AgentWeb drive native screens through its @JavascriptInterface methods. Three
 * of them start an activity with an extra taken from the call, and callByAndroid starts a member
 * upgrade. That upgrade path reads the cached user, posts the upgrade through OkGo and, when the
 * server answers code 200, opens RechargeActivity with the returned data. The constructor values
 * are shared by every call.
 */
package com.telrovex.songbeishop.inface;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.webkit.JavascriptInterface;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.just.agentweb.AgentWeb;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.orhanobut.logger.Logger;
import com.telrovex.songbeishop.entity.UserInfo;
import com.telrovex.songbeishop.other.networkcallback.JsonObjectCallback;
import com.telrovex.songbeishop.ui.activity.CommodityDetailActivity;
import com.telrovex.songbeishop.ui.activity.RechargeActivity;
import com.telrovex.songbeishop.ui.activity.SearchGoodsTypeIdActivity;
import com.telrovex.songbeishop.ui.activity.WeexWeb2Activity;
import com.telrovex.songbeishop.util.PreferencesUtil;
import com.telrovex.songbeishop.util.ToastUtil;
import com.telrovex.songbeishop.util.UrlUtil;

public class VipNewJsP {
    private AgentWeb agent;
    private Context context;
    /**
     * Only its class is read; it is passed to RechargeActivity under "closeActivity".
     */
    private Activity mActivity;
    /**
     * Fixed for this bridge's lifetime and sent unchanged with every upgrade request.
     */
    private String eggUpgradeSettingId;

    public VipNewJsP(AgentWeb agent, Context context, Activity mActivity, String eggUpgradeSettingId) {
        this.agent = agent;
        this.context = context;
        this.mActivity = mActivity;
        this.eggUpgradeSettingId = eggUpgradeSettingId;
    }

    /**
     * The page supplies the recommender id, the amount and the recommender type as strings; the
     * mobile and user type come from the user JSON stored under preference key "u".
     */
    @JavascriptInterface
    public void callByAndroid(String recommendUserId, String upgradeMoney, String recommendUserType) {
        UserInfo userInfo = JSON.parseObject(PreferencesUtil.getString("u", true), UserInfo.class);
        addUserUpgrade(userInfo.getMobile(), userInfo.getId() + "", userInfo.getUserLevel(), userInfo.getUserType(),eggUpgradeSettingId,recommendUserId,upgradeMoney,recommendUserType);
    }

    @JavascriptInterface
    public void toNewWeb(String url) {
        context.startActivity(new Intent(context, WeexWeb2Activity.class).putExtra("url", url));
    }

    @JavascriptInterface
    public void goodsDetails(String id) {
        // Integer.valueOf throws NumberFormatException if the page passes a non-numeric id, so no
        // screen opens.
        context.startActivity(new Intent(context, CommodityDetailActivity.class).putExtra("goodId", Integer.valueOf(id)));
    }

    @JavascriptInterface
    public void loadMoreByAndroid() {
        context.startActivity(new Intent(context, SearchGoodsTypeIdActivity.class).putExtra("search", ""));
    }

    /**
     * 提交会员升级信息，成功后跳转到支付页面
     */
    private void addUserUpgrade(String mobile, String userId, int userLevel, int userType, String eggUpgradeSettingId, String recommendUserId, String upgradeMoney, String recommendUserType) {
        // userId comes from preference key "ui"; upgradeSrc, moneyType and upgradeUserType are
        // constants on every request; tag(this) lets OkGo cancel the requests started by this
        // bridge.
        OkGo.<JSONObject>post(UrlUtil.getAddUserUpgradeInfoURL())
                .tag(this)
                .params("upgradeMobile", mobile)
                .params("upgradeSrc", 0)
                .params("moneyType", 6)
                .params("eggUpgradeSettingId", eggUpgradeSettingId)
                .params("recommendUserId", recommendUserId)
                .params("upgradeMoney", upgradeMoney)
                .params("recommendUserType", recommendUserType)
                .params("userId", PreferencesUtil.getString("ui",true))
                .params("upgradeUserType", 4)
                .params("userType", userType)
                .execute(new JsonObjectCallback() {
                    @Override
                    public void onSuccess(Response<JSONObject> response) {
                        JSONObject jo = response.body();
                        Logger.d(jo);
                        try {
                            Log.e("测试xx", jo.toString());
                            // Any other code does nothing, and a missing code makes getInteger
                            // return null, whose unboxing throws into the catch below. Example:
                            // {"code":200,"data":"x"} with upgradeMoney "99" opens
                            // RechargeActivity with data "x" and money "99".
                            if (jo.getInteger("code")==200){
                                Intent intent = new Intent(context, RechargeActivity.class);
                                Bundle bundle = new Bundle();
                                bundle.putString("data", jo.getString("data"));
                                bundle.putString("money", upgradeMoney);
                                bundle.putBoolean("isCloseLastActivity",true);
                                bundle.putBoolean("isVipRecharge",true);
                                bundle.putInt("isJumpToNext", 1);
                                bundle.putSerializable("closeActivity",mActivity.getClass());
                                intent.putExtras(bundle);
                                context.startActivity(intent);
                            }
                        } catch (Exception e) {
                            ToastUtil.showShort("获取支付信息失败");

                        }
                        // Runs after the try whatever its outcome, and leaves the response body
                        // empty.
                        jo.clear();
                    }

                });
    }
}
