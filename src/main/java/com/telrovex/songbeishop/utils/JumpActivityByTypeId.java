/*
 * Turns a numeric jump type from content data into a navigation action. The action may open one of
 * the app's activities, launch another app or a WeChat mini program, or post an event through
 * EventBusUtil. The url argument carries a different value per type, such as a search term, a
 * class id, a goods id or a web address. Several types first check the stored "ui" preference and
 * send the user to login when it is empty. The host Activity comes from the Latte configuration,
 * while some branches start activities from the passed Context instead.
 */
package com.telrovex.songbeishop.utils;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.alibaba.fastjson.JSON;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.telrovex.songbeishop.entity.MessageEvent;
import com.telrovex.songbeishop.entity.UserInfo;
import com.telrovex.songbeishop.global.ConfigKeys;
import com.telrovex.songbeishop.global.Latte;
import com.telrovex.songbeishop.ui.activity.BrandDetailActivity;
import com.telrovex.songbeishop.ui.activity.CommodityDetailActivity;
import com.telrovex.songbeishop.ui.activity.CommonWebActivity;
import com.telrovex.songbeishop.ui.activity.MallGoodsClassifyActivity;
import com.telrovex.songbeishop.ui.activity.NewLoginActivity;
import com.telrovex.songbeishop.ui.activity.NewRushBuyWebActivity;
import com.telrovex.songbeishop.ui.activity.NewWeexWebActivity;
import com.telrovex.songbeishop.ui.activity.NewsClassActivity;
import com.telrovex.songbeishop.ui.activity.SearchGoodsTypeIdActivity;
import com.telrovex.songbeishop.ui.activity.ShareActivity;
import com.telrovex.songbeishop.ui.activity.SignInWebActivity;
import com.telrovex.songbeishop.ui.activity.SpecialDetailActivity;
import com.telrovex.songbeishop.ui.activity.WelFareActivity;
import com.telrovex.songbeishop.util.EventBusUtil;
import com.telrovex.songbeishop.util.PreferencesUtil;
import com.telrovex.songbeishop.util.ToastUtil;
import com.telrovex.songbeishop.util.UrlUtil;

public class JumpActivityByTypeId {


    /**
     * Supplied by the constructor and replaceable through the setter.
     */
    private OnStartLocation onStartLocation;

    public OnStartLocation getOnStartLocation() {
        return onStartLocation;
    }

    public void setOnStartLocation(OnStartLocation onStartLocation) {
        this.onStartLocation = onStartLocation;
    }


    public JumpActivityByTypeId(OnStartLocation onStartLocation) {
        this.onStartLocation = onStartLocation;
    }


    /**
     * Types with no case, such as 4, 6 or 15, do nothing. Branches that use mActivity need it to
     * be set in the Latte configuration.
     */
    public void go(int jumpType, double mLongitude, double mLatitude, String url, String activityId, String title, Context mContext, String floorName) {

        Activity mActivity = (Activity) Latte.getConfiguration(ConfigKeys.ACTIVITY);
        Bundle bundle = new Bundle();
        // Request code that comes back with the login result to the host Activity's
        // onActivityResult for type 12.
        final int GOTOLOGIN = 8899;
        switch (jumpType) {
            //商品分类ID
            case 0:
                //search是跳转过来的是type为0的表示是商品分类
                mActivity.startActivity(new Intent(mContext, SearchGoodsTypeIdActivity.class).putExtra("search", url));
                break;
            //外卖首页
            case 1:
                // If the package is installed, its welcome activity is started by explicit
                // component; otherwise the mini program is opened through the WeChat SDK.
                if (CheckApkExist.checkApkExist(mContext, "com.telrovex.app")) {
                    Intent intent = new Intent(Intent.ACTION_MAIN);
                    ComponentName cn = new ComponentName("com.telrovex.app", "com.telrovex.app.takeaway.takeawayactivity.WelcomeActivity");
                    intent.setComponent(cn);
                    intent.putExtra("", "");
                    mContext.startActivity(intent);
                } else {
                    //如果没有安装外送APP那么就打开小程序
                    mWxapi = WXAPIFactory.createWXAPI(mActivity, "YOUR_WX_APP_ID", true);
                    // 将该app注册到微信
                    mWxapi.registerApp("YOUR_WX_APP_ID");
                    // Stops with a toast when WeChat itself is not installed, since the request
                    // could not be delivered.
                    if (!mWxapi.isWXAppInstalled()) {
                        ToastUtil.showShort("您还未安装微信客户端！");
                        return;
                    }
                    WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
                    req.userName = "YOUR_MINI_PROGRAM_ID";//小程序的原始ID;
                    req.path = "pages/songbeiTakeout/tabBar/takeoutIndex/takeoutIndex";//拉起的小程序页面的可带参数路径,不填默认拉起小程序首页
                    req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;//拉起小程序的类型,0-正式版，1-开发版，2-体验版
                    mWxapi.sendReq(req);
                }
                break;
            //抢购专区
            case 2:
                // The activity id reaches the rush-buy page through preferences rather than an
                // Intent extra.
                PreferencesUtil.putString("activityId", activityId);
                mActivity.startActivity(new Intent(mActivity, NewRushBuyWebActivity.class));
                break;
            //网页
            case 3:
                mActivity.startActivity(new Intent(mActivity, CommonWebActivity.class).putExtra("title", "网页").putExtra("url", url));
                break;

            /********专题类型*********/
            case 5:
                mActivity.startActivity(new Intent(mActivity, SpecialDetailActivity.class).putExtra("classId", url));
                break;
            //商品ID
            case 7:
                // Integer.valueOf throws NumberFormatException when url is not a number.
                mActivity.startActivity(new Intent(mActivity, CommodityDetailActivity.class).putExtra("goodId", Integer.valueOf(url)).putExtra("activitygoods","1"));
                break;
            //品牌
            case 8:
                mActivity.startActivity(new Intent(mActivity, BrandDetailActivity.class).putExtra("classId", url)); //品牌类型id
                break;
            case 9:
                mActivity.startActivity(new Intent(mActivity, WelFareActivity.class));

                break;
            //跳转外卖发起拼团界面
            case 10:
                // Opens nothing itself; it only posts an event code through EventBusUtil.
                EventBusUtil.post(new MessageEvent<>(1118481));

                break;
            //用于发起拼团界面，跳转该消息界面
            case 11:
                // The empty bundle is passed as start options, not as extras.
                mContext.startActivity(new Intent(mContext, NewsClassActivity.class), bundle);
                break;
            //好友助力
            case 12:

                // An empty "ui" preference is treated as logged out, and login is started for a
                // result so the host Activity learns when it finishes.
                if (PreferencesUtil.getString("ui", true).isEmpty()) {
                    mActivity.startActivityForResult(new Intent(mActivity, NewLoginActivity.class), GOTOLOGIN);
                } else {
                    UserInfo userInfo = JSON.parseObject(PreferencesUtil.getString("u", true), UserInfo.class);
                    EventBusUtil.post(new MessageEvent<>(9512002));
                }
                break;
            //分享商品界面
            case 13:
                if (PreferencesUtil.getString("ui", true).isEmpty()) {
                    mContext.startActivity(new Intent(mContext, NewLoginActivity.class));
                } else {
                    mContext.startActivity(new Intent(mContext, ShareActivity.class), bundle);
                }
                break;
            //分类详情
            case 14:
                mContext.startActivity(new Intent(mContext, MallGoodsClassifyActivity.class).putExtra("classid", url));
                break;
            case 17:
                mContext.startActivity(new Intent(mContext, WelFareActivity.class).putExtra("classid", url));
                break;
            //签到
            case 19:
                if (PreferencesUtil.getString("ui", true).isEmpty()) {
                    mContext.startActivity(new Intent(mContext, NewLoginActivity.class));
                } else {
                    // Sign-in needs both a login and the IS_BIND_WX flag; otherwise a toast asks
                    // the user to bind WeChat.
                    if (!PreferencesUtil.getBoolean("IS_BIND_WX", false)) {
                        ToastUtil.showShort("请先绑定微信");
                    } else {
                        mContext.startActivity(new Intent(mContext, SignInWebActivity.class));
                    }
                }
                break;
            case 20:
                // Goes to login when "u" does not parse to a user.
                UserInfo userInfo = JSON.parseObject(PreferencesUtil.getString("u", true), UserInfo.class);
                if (userInfo == null) {
                    mContext.startActivity(new Intent(mContext, NewLoginActivity.class));
                    break;
                }
                // For example, user id 42 and url "7" give
                // vip_invitation_upgrade.html?userId=42&eggUpgradeSettingId=7, appended to the
                // base from UrlUtil.
                mContext.startActivity(new Intent(mContext, NewWeexWebActivity.class).
                        putExtra("title", "会员升级")
                        .putExtra("url", UrlUtil.getBasicUrl4() + "vip_invitation_upgrade.html?userId=" + userInfo.getId() + "&eggUpgradeSettingId=" + url)
                        .putExtra("eggUpgradeSettingId", url + "")
                );
                break;
        }
    }

    /**
     * 判断字符串是否可以转化为Int
     */
    public static boolean canParseInt(String input) {
        if (input == null) {
            return false;
        }
        // Matches one or more ASCII digits only: "12" is true, "-3" and "" are false, and digit
        // strings beyond int range still pass.
        return input.matches("\\d+");
    }

    /**
     * Static, so the SDK handle from the last type 1 call is shared by every instance; it is
     * recreated on each such call.
     */
    private static IWXAPI mWxapi;
}
