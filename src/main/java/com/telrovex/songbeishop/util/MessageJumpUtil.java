/*
 * Opens the screen that matches a tapped message, chosen by the numeric message source. go() reads
 * the saved user from preferences and then switches on msgSrc. Most cases start an activity
 * straight away from the given context, with msgId as an extra. Comment messages (2) and article
 * messages (14) first fetch the item's details with a GET request. On a code of 200 they open the
 * page from the activity held in Latte's configuration. The startActivity helper covers the
 * comment case, and the article callback starts WebActivity itself.
 */
package com.telrovex.songbeishop.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;
import com.telrovex.songbeishop.entity.AllCommentListBean;
import com.telrovex.songbeishop.entity.NoticeInfo;
import com.telrovex.songbeishop.entity.OrderCount;
import com.telrovex.songbeishop.entity.UserInfo;
import com.telrovex.songbeishop.global.ConfigKeys;
import com.telrovex.songbeishop.global.Latte;
import com.telrovex.songbeishop.other.networkcallback.JsonObjectCallback;
import com.telrovex.songbeishop.ui.activity.BudgetActivity2;
import com.telrovex.songbeishop.ui.activity.CommentDetailActivity;
import com.telrovex.songbeishop.ui.activity.ExpressOrderDetailActivity;
import com.telrovex.songbeishop.ui.activity.LogisticsDetailsActivity;
import com.telrovex.songbeishop.ui.activity.WebActivity;
import com.telrovex.songbeishop.ui.activity.OrderDetailActivity;
import com.telrovex.songbeishop.ui.activity.ReturnOrderDetailActivity;
import com.telrovex.songbeishop.ui.activity.StorePayDetailActivity;
import com.telrovex.songbeishop.ui.activity.BudgetActivity;

/**
 *  (消息跳转公共类)
 */
public class MessageJumpUtil {


    /**
     *
     * @param msgSrc  消息类型   1.物流消息,2.订单评论,5.订单详情,7.分享订单,10.订单退回,
     *  11. 优惠券(我的) 12. 返利金（进入预算页面）14.制度文章 15.快递订单
     * @param msgId  消息关联的ID，物流消息为"订单号,物流编号"
     * @param mActivity  用于启动页面的上下文
     */
    public static void go(int msgSrc, String msgId, Context mActivity) {
        // The saved user is parsed on every call, even for cases that never read it. Cases 2, 12
        // and 14 use it, so a saved user must be present for them.
        UserInfo userInfo = JSON.parseObject(PreferencesUtil.getString("u",true),UserInfo.class);
        // A msgSrc with no case here, such as 3 or 13, opens nothing.
        switch (msgSrc){
            case 1:
                //物流信息
                String[] ids= msgId.split(",");
                OrderCount orderCount = new OrderCount();
                orderCount.setOrderId(ids[0]);
                orderCount.setShipCode(ids[1]);
                mActivity.startActivity(new Intent(mActivity, LogisticsDetailsActivity.class).putExtra("order", orderCount));
                break;
            case 2:
                //评价详情
                queryCommentInfoById(userInfo.getId()+"",msgId);
                break;
            case 5:
                //订单详情
                mActivity.startActivity( new Intent(mActivity, OrderDetailActivity.class).putExtra("orderNo",msgId).putExtra("isUserId",false));
                break;
            case 7:
                //分享订单
                mActivity.startActivity( new Intent(mActivity, StorePayDetailActivity.class).putExtra("orderNo",msgId));
                break;
            case 10:
                //订单退回
                mActivity.startActivity(new Intent(mActivity, ReturnOrderDetailActivity.class).putExtra("returnId",String.valueOf(msgId)));
                break;
            case 11:
                //优惠券
                mActivity.startActivity(new Intent(mActivity, BudgetActivity.class));
                break;
            case 12:
                //返利金
                if (userInfo.getUserType() == 3 || userInfo.getUserType() == 4) {
                    mActivity.startActivity(new Intent(mActivity, BudgetActivity2.class).putExtra("type",0));
                }else {
                    mActivity.startActivity( new Intent(mActivity, BudgetActivity2.class).putExtra("type",0));
                }
                break;
            case 14:
                //文章详情
                getArtileInfo(userInfo.getId()+"",msgId);
                break;
            case 15:
                //快递订单
                mActivity.startActivity(new Intent(mActivity, ExpressOrderDetailActivity.class).putExtra("orderNo",msgId));
                break;
        }
    }
    //评价详情数据
    private static void queryCommentInfoById(String userId,String commentId) {
        // The context passed to go is not used here. The request is tagged with, and later reports
        // to, the activity stored in Latte's configuration.
        Activity mActivity = Latte.getConfiguration(ConfigKeys.ACTIVITY);
        OkGo.<JSONObject>get(UrlUtil.queryCommentInfoById()).tag(mActivity)
                .params("seeUserId", userId)
                .params("commentId", commentId)
                .execute(new JsonObjectCallback(mActivity) {
                    @Override
                    public void onSuccess(Response<JSONObject> response) {
                        JSONObject jsonObject = response.body();
                        // Only a code of 200 opens the comment page. Any other code returns
                        // without opening anything.
                        if (jsonObject.getInteger("code") == 200) {
                            // The data field is read as a string and parsed into the bean. The
                            // bean is then passed as a Serializable under the key "data".
                            AllCommentListBean commentListBean = JSON.parseObject(jsonObject.getString("data"), AllCommentListBean.class);
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("data", commentListBean);
                            startActivity(CommentDetailActivity.class, bundle);
                        }
                    }
                });
    }
    //制度文章
    private static void getArtileInfo(String userId,String artileId){
        // As with comments, the activity comes from Latte's configuration, not from the caller of
        // go.
        Activity mActivity = Latte.getConfiguration(ConfigKeys.ACTIVITY);
        OkGo.<JSONObject>get(UrlUtil.getArtileInfo()).tag(mActivity)
                .params("userId", userId)
                .params("artileId", artileId)
                .execute(new JsonObjectCallback(mActivity) {
                    @Override
                    public void onSuccess(Response<JSONObject> response) {
                        JSONObject json = response.body();
                        if (json.getInteger("code") == 200) {
                            NoticeInfo notice = JSON.parseObject(json.getString("data"), NoticeInfo.class);
                            // The parsed notice is handed to WebActivity under the key "notice".
                            mActivity.startActivity(new Intent(mActivity,WebActivity.class).putExtra("notice",notice));
                        }
                    }
                });
    }
    //界面跳转
    protected static void startActivity(Class<?> clz,Bundle bundle) {
        // An activity must be stored under ConfigKeys.ACTIVITY before this runs, because the
        // intent is both built from it and started by it.
        Activity mActivity = Latte.getConfiguration(ConfigKeys.ACTIVITY);
        Intent intent = new Intent();
        intent.setClass(mActivity, clz);
        // With a null bundle, the page opens with no extras.
        if(bundle!=null){
            intent.putExtras(bundle);
        }
        mActivity.startActivity(intent);
    }

}
