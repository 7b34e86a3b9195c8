/*
 * Bridges a web page to native code through @JavascriptInterface methods. These methods navigate
 * between screens, post EventBus events, store small values, and run a checkout flow. settlement
 * turns the page's JSON into a goods list and a StoreInfo kept in fields. It then requests basic
 * settings by store user id, and the response callback calls startAct, which builds the checkout
 * Intent from those same fields. WebView invokes these methods on its JavaBridge thread rather
 * than the main thread. A second settlement call before the response arrives replaces the fields
 * the pending callback will read.
 */
package com.telrovex.songbeishop.inface;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.webkit.JavascriptInterface;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.ToastUtils;
import com.just.agentweb.AgentWeb;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.telrovex.songbeishop.entity.CommunityGoods;
import com.telrovex.songbeishop.entity.MessageEvent;
import com.telrovex.songbeishop.entity.PhoneNum;
import com.telrovex.songbeishop.entity.ShopGoodsInfo;
import com.telrovex.songbeishop.entity.StoreInfo;
import com.telrovex.songbeishop.entity.UserInfo;
import com.telrovex.songbeishop.other.networkcallback.JsonObjectCallback;
import com.telrovex.songbeishop.ui.activity.CommodityDetailActivity;
import com.telrovex.songbeishop.ui.activity.MainActivity;
import com.telrovex.songbeishop.ui.activity.NewLoginActivity;
import com.telrovex.songbeishop.ui.activity.VipGoodsListActivity;
import com.telrovex.songbeishop.ui.activity.WebBuyStoreGoodsActivity;
import com.telrovex.songbeishop.util.ACache;
import com.telrovex.songbeishop.util.CallPhone;
import com.telrovex.songbeishop.util.EventBusUtil;
import com.telrovex.songbeishop.util.PreferencesUtil;
import com.telrovex.songbeishop.util.UrlUtil;
import com.telrovex.songbeishop.view.TipDialog;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;

public class CommunityJS {
    private AgentWeb agent;
    private Activity mActivity;
    private Context context;
    private static final String TAG = "CommunityJS";
    private ACache mACache;
    /**
     * Items added through addToCart build up here across calls on this instance until toCartPage
     * clears them.
     */
    private ArrayList<ShopGoodsInfo> returnList = new ArrayList<>();
    private ArrayList<ShopGoodsInfo> mGoodsInfoList;
    private UserInfo userInfo;
    private StoreInfo mInfo;
    private String userJsonString;
    private HashMap<String, ShopGoodsInfo> mShopGoodsInfoHashMap;
    private String deliveryDate = "";

    public CommunityJS(AgentWeb agent, Context context, Activity activity) {
        // The ACache instance is obtained once and reused by every addToCart call.
        mACache = ACache.get(context);
        this.agent = agent;
        this.context = context;
        this.mActivity = activity;
    }

    //返回上一页
    @JavascriptInterface
    public void backHistory() {
        // Asks AgentWeb to step back. The boolean it returns is ignored.
        agent.back();
    }

    //跳转到会员商品列表
    @JavascriptInterface
    public void toMoreGoods() {
        context.startActivity(new Intent(context, VipGoodsListActivity.class));
    }

    //直销商会员页面
    @JavascriptInterface
    public void toVipCenter() {
        // Starts MainActivity with "select" set to 2 and only then posts event 9512002, so the
        // event goes out after the start request.
        context.startActivity(new Intent(context, MainActivity.class).putExtra("select", 2));
        EventBusUtil.post(new MessageEvent(9512002));
    }

    @JavascriptInterface
    public void activeRemind() {
        String userJsonString = PreferencesUtil.getString("u", true);
        UserInfo user = JSON.parseObject(userJsonString, UserInfo.class);
        // With no parsable stored user, the login screen opens instead.
        if (null == user) {
            mActivity.startActivity(new Intent(mActivity, NewLoginActivity.class));
        } else {
            String userId = "" + user.getId();
        }
    }


    /**
     * 立即购买
     *
     * @param goodsdata 商品对象
     * @param storeinfo 店铺信息
     */
    @JavascriptInterface
    public void redictPay(String goodsdata, String storeinfo) {
        ArrayList<ShopGoodsInfo> reflist = new ArrayList<>();
        ShopGoodsInfo c = JSON.parseObject(goodsdata, ShopGoodsInfo.class);
        c.setCount(1);
        reflist.add(c);

        //获取用户数据
        String userJsonString = PreferencesUtil.getString("u", true);
        UserInfo info = JSON.parseObject(userJsonString, UserInfo.class);

        //获取店铺数据
        StoreInfo info1 = JSON.parseObject(storeinfo, StoreInfo.class);
    }

    //加入购物车
    @JavascriptInterface
    public void addToCart(String goodsdata) {
        // Each call appends one parsed item and rewrites the whole list as JSON under the cache
        // key "addToCart", with the fixed save-time argument passed to ACache.
        ShopGoodsInfo ms = JSON.parseObject(goodsdata, ShopGoodsInfo.class);
        returnList.add(ms);
        mACache.put("addToCart", JSONArray.toJSONString(returnList), 31881600);
    }

    //跳转到购物车
    @JavascriptInterface
    public void toCartPage() {
        ArrayList<ShopGoodsInfo> ms = new ArrayList<>();
        // Only the first added item is forwarded, with its number set to how many items were
        // added. Three addToCart calls give one item with number 3. An empty list posts "[]".
        if (returnList.size() > 0) {
            ShopGoodsInfo mc = returnList.get(0);
            mc.setNumber(returnList.size());
            ms.add(mc);
        }
        EventBusUtil.post(new MessageEvent(1323849, JSON.toJSONString(ms)));
        // The list is serialized into the event before it is cleared, so clearing does not affect
        // what was posted.
        returnList.clear();
        mActivity.finish();
    }

    @JavascriptInterface
    public void goHome(String data) {
        // Null or empty data leaves the previous "isStorage" value untouched.
        if (null != data && !data.equals("")) {
            PreferencesUtil.putString("isStorage", data);
        }
    }

    //返回上一页
    @JavascriptInterface
    public void backToPage() {
        mActivity.finish();
    }

    //前往商品详情
    @JavascriptInterface
    public void goodsDetails(String id) {
        // id must be numeric text, because Integer.valueOf throws NumberFormatException otherwise.
        context.startActivity(new Intent(context, CommodityDetailActivity.class).putExtra("goodId", Integer.valueOf(id)));
    }

    //拨打电话
    @JavascriptInterface
    public void telephone(String data) {
        // Expects a JSON object whose mobile value is handed on to CallPhone. A null data string
        // throws at toString.
        PhoneNum phone = JSON.parseObject(data.toString(), PhoneNum.class);
        CallPhone.callDisplayKeyboard(context, phone.getMobile());
    }

    //前往结算
    @JavascriptInterface
    public void settlement(String data) {
        // The stored user string is kept in a field because startAct later sends it under the
        // "mobile" extra.
        userJsonString = PreferencesUtil.getString("u", true);
        if (userJsonString != null && !userJsonString.isEmpty()) {
            userInfo = JSON.parseObject(userJsonString, UserInfo.class);
            CommunityGoods communityGoods = JSON.parseObject(data.toString(), CommunityGoods.class);

            // Fresh list and store objects are created on every call, replacing those from any
            // earlier call.
            mGoodsInfoList = new ArrayList<>();
            mInfo = new StoreInfo();
            //商品总价格
            double allGoodsTolas = 0;
            for (int j = 0; j < communityGoods.getList().size(); j++) {
                ShopGoodsInfo shopGoodsInfo = new ShopGoodsInfo();
                CommunityGoods.ListBean bean = communityGoods.getList().get(j);
                shopGoodsInfo.setTypeid(bean.getTypeId());
                shopGoodsInfo.setDeliverMoney(bean.getDeliverMoney());
                shopGoodsInfo.setGoodssn(bean.getGoodssn());
                shopGoodsInfo.setIscommission(bean.getIsCommission());
                shopGoodsInfo.setUserid(String.valueOf(userInfo.getId()));
                shopGoodsInfo.setGoodsstock(bean.getGoodsstock());
                // Keeps only the part after "goods/". For "x/goods/a.jpg" the result is "a.jpg".
                // If "goods/" is absent, indexOf gives -1, so the first five characters are
                // dropped.
                String substring = bean.getGoodsimg().substring(bean.getGoodsimg().indexOf("goods/") + 6, bean.getGoodsimg().length());
                shopGoodsInfo.setGoodsimg(substring);
                shopGoodsInfo.setGoodsstatus(bean.getGoodsStatus());
                shopGoodsInfo.setGoodsDescImgs(bean.getGoodsDescImgs());
                shopGoodsInfo.setSalecount(bean.getSalecount());
                shopGoodsInfo.setOrdernum(bean.getOrdernum());
                shopGoodsInfo.setGoodsname(bean.getGoodsname());
                shopGoodsInfo.setMarketprice(bean.getMarketprice());
                shopGoodsInfo.setGoodsid(bean.getGoodsid());
                shopGoodsInfo.setIssale(bean.getIsSale());
                shopGoodsInfo.setVipprice(bean.getVipprice());
                shopGoodsInfo.setGoodsTotlaMoney(Double.valueOf(bean.getGoodsTotlaMoney()));
                shopGoodsInfo.setGoodsdesc(bean.getGoodsDesc());
                shopGoodsInfo.setCount(bean.getNum());
                shopGoodsInfo.setDeliveryDate(bean.getDeliveryDate());
                // The running total of every line's goods total is later compared against the
                // store's card threshold.
                allGoodsTolas = allGoodsTolas + shopGoodsInfo.getGoodsTotlaMoney();
                mGoodsInfoList.add(shopGoodsInfo);
            }
            CommunityGoods.StoreInfoBean storeInfoBean = communityGoods.getStoreInfo();
            mInfo.setUserId(storeInfoBean.getUserId());
            mInfo.setAddress(storeInfoBean.getAddress());
            mInfo.setDistance(Integer.valueOf(storeInfoBean.getDistance()));
            mInfo.setLat(storeInfoBean.getLat());
            mInfo.setLng(storeInfoBean.getLng());
            mInfo.setMobile(storeInfoBean.getMobile());
            mInfo.setTrueName(storeInfoBean.getStoreName());
            mInfo.setCard(storeInfoBean.getCard());
            mInfo.setDistance(Integer.valueOf(storeInfoBean.getDistance()));
            mInfo.setUserId(storeInfoBean.getUserId());

            // The two checks are mutually exclusive, so exactly one branch trims a fixed-length
            // prefix from the photo string. A longer prefix is dropped when "https" appears
            // anywhere in it.
            if (storeInfoBean.getStorePhoto().indexOf("https")!=-1){
                mInfo.setPhotoUrl(storeInfoBean.getStorePhoto().substring(39, storeInfoBean.getStorePhoto().length()).trim());
            }
            if (storeInfoBean.getStorePhoto().indexOf("https")==-1){
                mInfo.setPhotoUrl(storeInfoBean.getStorePhoto().substring(38, storeInfoBean.getStorePhoto().length()).trim());
            }

            // An empty goods list throws here and the exception is swallowed. deliveryDate then
            // keeps its value from any earlier call, not "", since it is never reset.
            try {
                ShopGoodsInfo shopGoodsInfo = mGoodsInfoList.get(0);
                deliveryDate = shopGoodsInfo.getDeliveryDate();
            } catch (Exception e) {

            }
            //判断起送费达标没有
            if (Double.valueOf(doubleFormat(allGoodsTolas)) < Double.valueOf(doubleFormat(Double.valueOf(storeInfoBean.getCard())))) {
                mInfo.setBackCard("0");
            } else {
                mInfo.setBackCard(storeInfoBean.getBackCard());
            }
            // Checkout is not started here. It starts only in getBaseInfo's success callback.
            getBaseInfo(mInfo.getUserId());
        } else {
            TipDialog mTipDialog = new TipDialog(context, "还未登录");
            mTipDialog.show();
        }

    }

    //任务完成
    @JavascriptInterface
    public void taskFinish() {
        // Posts event 1123397 with no payload.
        EventBusUtil.post(new MessageEvent(1123397));
    }


    @JavascriptInterface
    public void BusinessCooperationBack() {
        ToastUtils.showLong("提交成功！");
        // The activity finishes right after the toast is requested.
        mActivity.finish();
    }


    //小数点保留后两位
    private String doubleFormat(double price) {
        // Always produces two fraction digits and at least one integer digit, for example 3
        // becomes "3.00". Locale.US fixes the separator to '.', so Double.valueOf can parse the
        // result on any device locale.
        DecimalFormat df = new DecimalFormat("######0.00", new DecimalFormatSymbols(Locale.US));
        return df.format(price);
    }


    //购物车
    private void startAct() {
        // Reads state left by settlement and getBaseInfo, so it is meaningful only after both have
        // run for the same checkout.
        Intent intent = new Intent(context, WebBuyStoreGoodsActivity.class);
        intent.putExtra("list", mGoodsInfoList);
        intent.putExtra("store", mInfo);
        intent.putExtra("id", userInfo.getId());
        // The "mobile" extra carries the whole stored user JSON string, not a bare number.
        intent.putExtra("mobile", userJsonString);
        intent.putExtra("deliveryDate", deliveryDate);
        // Double.valueOf needs ecSalt as numeric text. getBaseInfo sets it immediately before
        // calling here.
        intent.putExtra("post", Double.valueOf(mInfo.getEcSalt()));
        intent.putExtra("backCard", mInfo.getBackCard());
        context.startActivity(intent);
    }

    private void getBaseInfo(String userId) {
        // A GET with the store user id. tag(this) lets OkGo cancel or group the request by this
        // object.
        OkGo.<JSONObject>get(UrlUtil.getBasicsSettingsInfoByUserId()).tag(this)
                .params("userId", userId)
                .execute(new JsonObjectCallback() {
                    @Override
                    public void onSuccess(Response<JSONObject> response) {
                        JSONObject jsonObject = response.body();
                        // Only a body whose code is 200 continues. Any other response ends the
                        // flow silently, with no checkout screen.
                        if (jsonObject.containsKey("code") && jsonObject.getInteger("code") == 200) {
                            jsonObject = JSON.parseObject(jsonObject.getString("data"));
                            // The server's startUpCosts replaces card after the backCard decision
                            // has already been made from the page's card value.
                            mInfo.setCard(jsonObject.getString("startUpCosts"));
                            // distributionType "2" fixes ecSalt at "3". Any other type takes the
                            // server's deliveryFee. A missing distributionType throws at equals.
                            if (jsonObject.getString("distributionType").equals("2")) {
                                mInfo.setEcSalt("3");
                            } else {
                                mInfo.setEcSalt(jsonObject.getString("deliveryFee"));
                            }
                            jsonObject.clear();
                            startAct();
                        }
                    }
                });
    }


}
