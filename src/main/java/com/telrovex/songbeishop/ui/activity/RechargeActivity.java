/*
 * Runs a checkout screen that pays one order through either WeChat or Alipay. initData copies the
 * order out of the intent extras into fields. The order is either an order number under "data" or
 * an "sn" with an amount and flags. Pressing pay first fetches the server time into
 * CurrentTimeMillis, and only then calls one of three request builders. Each builder signs its
 * sorted parameters with that timestamp and passes the server reply to wechatPay or alipay.
 * Outcomes come back through onEventBusCome for WeChat or mHandler for Alipay, which refresh
 * cached user data, may open PayResultActivity, and finish the screen.
 */
package com.telrovex.songbeishop.ui.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alipay.sdk.app.PayTask;
import com.blankj.utilcode.util.ToastUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.orhanobut.logger.Logger;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.telrovex.songbeishop.R;
import com.telrovex.songbeishop.alipay.PayResult;
import com.telrovex.songbeishop.base.BaseActivity;
import com.telrovex.songbeishop.entity.MessageEvent;
import com.telrovex.songbeishop.entity.UserInfo;
import com.telrovex.songbeishop.other.BindEventBus;
import com.telrovex.songbeishop.other.networkcallback.JsonObjectCallback;
import com.telrovex.songbeishop.util.ActivityManagerUtil;
import com.telrovex.songbeishop.util.EventBusUtil;
import com.telrovex.songbeishop.util.MD5Util;
import com.telrovex.songbeishop.util.PreferencesUtil;
import com.telrovex.songbeishop.util.StatusBarCompat;
import com.telrovex.songbeishop.util.StatusBarUtil;
import com.telrovex.songbeishop.util.StringUtil;
import com.telrovex.songbeishop.util.ToastUtil;
import com.telrovex.songbeishop.util.UrlUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.SortedMap;
import java.util.TreeMap;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.jetbrains.annotations.Nullable;

@BindEventBus
public class RechargeActivity extends BaseActivity {

    /**
     * Build-time app credentials: WX_APP_ID registers the WeChat API, while APP_KEY and SECRET
     * feed the request headers and the MD5 sign of every payment call below.
     */
    private static final String WX_APP_ID = "YOUR_WECHAT_APP_ID";
    private static final String APP_KEY = "YOUR_APP_KEY";
    private static final String SECRET = "YOUR_APP_SECRET";

    @BindView(R.id.tv_activity_actionbar_title2)
    TextView mTvTitle;
    @BindView(R.id.iv_recharge_alipay)
    ImageView mIvAlipay;
    @BindView(R.id.iv_recharge_wechat)
    ImageView mIvWechat;
    /**
     * Selected payment method, where false means WeChat. It starts false to match mIvWechat being
     * pre-selected in initData, and every pay branch maps it to a per-endpoint code (1/0 or
     * 17/20).
     */
    private boolean mAlipaySelector = false;
    /**
     * Order number read from extra "data". When non-null, pressing pay always takes the
     * upgradePayMent path (type 2), whatever mFormGoods or mType say.
     */
    private String mData;
    private String mUserId;
    /**
     * Order number for the "sn" path, sent as orderId by storeGoodsPay and forwarded as "sn" to
     * PayResultActivity when mGoodsTypeGo is 2.
     */
    private String mSn;
    /**
     * When true, no PayResultActivity is opened and the screen is not finished by the result
     * callbacks; on the "sn" path without formGoods it also means pressing pay starts no request
     * at all.
     */
    private boolean mType;
    private IWXAPI mWxapi;
    /**
     * Chooses storeGoodsPay (type 0) over newAppPay on the "sn" path, and also suppresses the
     * SuccessActivity jump in getUserInfo.
     */
    private boolean mFormGoods;
    private boolean mStorePay;
    @BindView(R.id.orderNum)
    TextView orderNum;
    @BindView(R.id.orderAccoumt)
    TextView orderAccoumt;
    private String sendIntegral;
    private int storeType;
    @BindView(R.id.showMoney)
    LinearLayout showMoney;
    /**
     * Amount on the "sn" path, passed to both storeGoodsPay and newAppPay and forwarded as
     * "Amount" to the result screen; it stays 0 on the "data" path.
     */
    private double mAmount;
    private String token;
    private int mGoodsType = 0;
    /**
     * Records which extras were read: 1 for the "data" path and 2 for the "sn" path. The result
     * screens use it to pick mSn or mData as the "sn" extra.
     */
    private int mGoodsTypeGo = 0;
    /**
     * Server time in milliseconds, set only by getCurrentTimeMillis right before a payment builder
     * runs. The builders read it as the requestTimestamp header and as part of the signed string,
     * so it must be fetched first.
     */
    long CurrentTimeMillis;
    private boolean isCloseLastActivity = false;
    private boolean isVipRecharge = false;
    private Class closeActivity = null;

    /**
     * Only the value 0 opens PayResultActivity after a result; any other value skips that and the
     * screen just finishes.
     */
    private int isJumpToNext = 0;//是否跳转到下一个0跳转是、1跳转否

    @Override
    protected void setActivityConfig() {
        // Called by BaseActivity before the layout is set, so these window flags apply before
        // content is inflated.
        this.setAllowFullScreen(true);
        setSteepStatusBar(true);
    }

    @Override
    protected int initView() {
        return R.layout.activity_recharge;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        mTvTitle.setText(getResources().getString(R.string.online_payment));
        setTitle("");
        // Stretches the window to the full display width, so the layout fills the screen
        // horizontally.
        WindowManager windowManager = getWindow().getWindowManager();
        Display display = windowManager.getDefaultDisplay();
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.width = display.getWidth();
        getWindow().setAttributes(lp);

        // Registration must happen before wechatPay sends a PayReq, which is why it runs once here
        // rather than per payment.
        mWxapi = WXAPIFactory.createWXAPI(this, WX_APP_ID, true);
        mWxapi.registerApp(WX_APP_ID);
        StatusBarCompat.translucentStatusBar(this, false);
        StatusBarUtil.setImmersiveStatusBar(this, false);
        // WeChat is the default method, consistent with mAlipaySelector starting false.
        mIvWechat.setSelected(true);
        // Cached user id written by getUserInfo under key "ui". It is read once here and reused
        // for the refresh after a successful payment.
        mUserId = PreferencesUtil.getString("ui", true);
        Intent intent = getIntent();
        if (intent != null) {
            Bundle extras = intent.getExtras();
            // A missing "sendIntegral" becomes an empty string, so the result intents never carry
            // null for it. storeType defaults to -1 when absent.
            sendIntegral = extras.getString("sendIntegral")==null?"":extras.getString("sendIntegral");
            storeType = extras.getInt("storeType",-1);
            // The presence of "data" selects the path. With "data", the amount comes from a
            // "money" string; otherwise "sn" and a double "amount" are used, and the two groups
            // never mix.
            if (extras.containsKey("data")) {
                mData = extras.getString("data");
                mStorePay = extras.getBoolean("storePay", false);
                mGoodsTypeGo = 1;
                orderNum.setText(mData);
                // If "money" is missing or not numeric, Double.valueOf throws and the whole amount
                // row is hidden instead of showing a bad value.
                try {
                    orderAccoumt.setText(StringUtil.doubleFormat(Double.valueOf(extras.getString("money"))));
                } catch (Exception e) {
                    showMoney.setVisibility(View.GONE);
                }
            } else {
                mSn = extras.getString("sn");
                mType = extras.getBoolean("type");
                mFormGoods = extras.getBoolean("formGoods", false);
                // The amount is formatted by StringUtil.doubleFormat and parsed back, so mAmount
                // holds the formatted value that later goes into the signed payMoney or totalmoney
                // string.
                mAmount = Double.valueOf(StringUtil.doubleFormat(extras.getDouble("amount")));
                mGoodsType = extras.getInt("goodsType", 0);
                mGoodsTypeGo = 2;
                orderNum.setText(mSn);
                orderAccoumt.setText(mAmount + "");
                Log.e("订单数据", "订单号:" + mSn + "___订单类型:" + (mType ? "充值" : "购买") + "___订单金额:" + mAmount + "/" + mGoodsType);
            }
            // These four extras apply to both paths: the activity to close in onStop, the VIP flag
            // forwarded to PayResultActivity, and the jump switch.
            isCloseLastActivity = extras.getBoolean("isCloseLastActivity", false);
            isVipRecharge = extras.getBoolean("isVipRecharge",false);
            closeActivity = (Class) extras.getSerializable("closeActivity");
            isJumpToNext = extras.getInt("isJumpToNext",0);
        }
        // Runs on every open; the fetched value lands in the token field asynchronously.
        gettoken();
    }

    @Override
    protected void initEvent() {

    }

    @OnClick({R.id.iv_activity_actionbar_left, R.id.ll_recharge_alipay, R.id.ll_recharge_wechat, R.id.tv_recharge_recharge})
    @Nullable
    public void clickView(View view) {
        // Only the pay button starts network work; the two method rows just flip mAlipaySelector
        // and the pair of selection icons, so exactly one icon is selected.
        switch (view.getId()) {
            case R.id.iv_activity_actionbar_left:
                finish();
                break;
            case R.id.ll_recharge_alipay:
                mAlipaySelector = true;
                mIvAlipay.setSelected(mAlipaySelector);
                mIvWechat.setSelected(!mAlipaySelector);
                break;
            case R.id.ll_recharge_wechat:
                mAlipaySelector = false;
                mIvWechat.setSelected(!mAlipaySelector);
                mIvAlipay.setSelected(mAlipaySelector);
                break;
            case R.id.tv_recharge_recharge:
                // Both methods dispatch the same way: "data" present goes to type 2
                // (upgradePayMent), formGoods goes to type 0 (storeGoodsPay), otherwise a
                // non-recharge order (mType false) goes to type 1 (newAppPay). A recharge with no
                // "data" and no formGoods starts nothing. WeChat is additionally gated on the app
                // being installed.
                if (!mAlipaySelector) {
                    if (mWxapi.isWXAppInstalled()) {
                        if (mData == null) {
                            if (mFormGoods) {
                                getCurrentTimeMillis(0);
                            } else {
                                if (!mType) {
                                    getCurrentTimeMillis(1);
                                }
                            }
                        } else {
                            getCurrentTimeMillis(2);
                        }
                    } else {
                        ToastUtil.showShort("您还未安装微信客户端！");
                    }
                } else {
                    if (mData == null) {
                        if (mFormGoods) {
                            getCurrentTimeMillis(0);
                        } else {
                            if (!mType) {
                                getCurrentTimeMillis(1);
                            }
                        }
                    } else {
                        getCurrentTimeMillis(2);
                    }
                }
                break;
            default:
                break;
        }
    }


    //微信支付结果回调
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBusCome(MessageEvent event) {
        // Handles the event code 1123669 as success: it refreshes user info, shows a toast, and
        // for non-recharge orders opens PayResultActivity with payType 0 and then finishes.
        // getUserInfo may also finish the screen once its request returns.
        if (event.getCode() == 1123669) {
            getUserInfo(mUserId);
            Toast.makeText(RechargeActivity.this, "支付成功", Toast.LENGTH_LONG).show();
            if (!mType) {
                if(isJumpToNext==0){
                    startActivity(new Intent(RechargeActivity.this, PayResultActivity.class).putExtra("payType", 0).putExtra("sn", mGoodsTypeGo == 2 ? mSn : mData).putExtra("goodsType",mGoodsType+"").putExtra("Amount", mAmount).putExtra("sendIntegral", sendIntegral).putExtra("storeType", storeType).putExtra("isVipRecharge",isVipRecharge).putExtra("mGoodsTypeGo",mGoodsTypeGo));
                }
                finish();
            }

        }
        // Event code 1123113 takes the failure-style path: payType 1, no user refresh, and no
        // storeType extra in the intent.
        if (event.getCode() == 1123113) {
            if (!mType) {
                if(isJumpToNext==0) {
                    startActivity(new Intent(RechargeActivity.this, PayResultActivity.class).putExtra("payType", 1).putExtra("sn", mGoodsTypeGo == 2 ? mSn : mData).putExtra("goodsType",mGoodsType+"").putExtra("Amount", mAmount).putExtra("sendIntegral", sendIntegral).putExtra("isVipRecharge",isVipRecharge).putExtra("mGoodsTypeGo",mGoodsTypeGo));
                }
                finish();
            }
        }
    }

    //支付宝支付回调
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1://支付宝支付结果回调
                    // msg.obj is the Map that PayTask.payV2 returned in the alipay runnable, and
                    // PayResult reads its status and result from it.
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    String resultInfo = payResult.getResult();// 同步返回需要验证的信息
                    Log.e("Pay", "Pay:" + resultInfo);
                    Log.e("resultInfo", resultInfo);
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        // 该笔订单是否真实支付成功，需要依赖服务端的异步通知。
                        getUserInfo(mUserId);
                        Toast.makeText(RechargeActivity.this, "支付成功", Toast.LENGTH_LONG).show();
                        if (!mType) {
                            if(isJumpToNext==0) {
                                // Same intent as the WeChat success branch, so PayResultActivity
                                // gets identical extras whichever method paid.
                                startActivity(new Intent(RechargeActivity.this, PayResultActivity.class).putExtra("payType", 0).putExtra("sn", mGoodsTypeGo == 2 ? mSn : mData).putExtra("goodsType",mGoodsType+"").putExtra("Amount", mAmount).putExtra("sendIntegral", sendIntegral).putExtra("storeType", storeType).putExtra("isVipRecharge",isVipRecharge).putExtra("mGoodsTypeGo",mGoodsTypeGo));
                            }
                            // The finish is delayed by 1000 ms on a fresh Handler rather than
                            // mHandler, so removing mHandler's messages in onDestroy does not
                            // cancel it.
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    finish();
                                }
                            }, 1000);
                        }
                    } else {
                        // 该笔订单真实的支付结果，需要依赖服务端的异步通知。
                        ToastUtil.showShort("支付失败！");
                        // Any status other than "9000", including a user cancel, is treated as
                        // failure and opens the result screen with payType 1.
                        if (!mType) {
                            if(isJumpToNext==0) {
                                startActivity(new Intent(RechargeActivity.this, PayResultActivity.class).putExtra("payType", 1).putExtra("sn", mGoodsTypeGo == 2 ? mSn : mData).putExtra("goodsType",mGoodsType+"").putExtra("Amount", mAmount).putExtra("sendIntegral", sendIntegral).putExtra("isVipRecharge",isVipRecharge).putExtra("mGoodsTypeGo",mGoodsTypeGo));
                            }
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    finish();
                                }
                            }, 1000);
                        }
                    }
                    break;
            }
        }
    };

    /**
     * 刷新并缓存用户信息
     */
    private void getUserInfo(String userId) {
        // Requests are tagged with the activity, so they can be cancelled through that tag with
        // OkGo's tag-based cancellation.
        OkGo.<JSONObject>get(UrlUtil.getUserInfoURL())
                .tag(this)
                .params("userId", userId)
                .execute(new JsonObjectCallback() {
                    @Override
                    public void onSuccess(Response<JSONObject> response) {
                        JSONObject mJsonObject = response.body();
                        // Only code 200 updates the cache. The raw "data" JSON is stored under "u"
                        // and the parsed id, integral and userType under "ui", "i" and "ut";
                        // newAppPay and storeGoodsPay later read "u" back.
                        if (mJsonObject.getInteger("code") == 200) {
                            String data = mJsonObject.getString("data");
                            UserInfo userInfo = JSON.parseObject(data, UserInfo.class);
//------------------------保存：User，id，Integral，userType缓存信息------------------------------
                            PreferencesUtil.putString("u", data, true);
                            PreferencesUtil.putString("ui", String.valueOf(userInfo.getId()), true);
                            PreferencesUtil.putString("i", String.valueOf(userInfo.getIntegral()), true);
                            PreferencesUtil.putString("ut", String.valueOf(userInfo.getUserType()), true);
                            // Broadcasts event code 1120392 after the cache is written, so
                            // subscribers read fresh values.
                            EventBusUtil.post(new MessageEvent<>(1120392));
                            // SuccessActivity with type 5 opens only for a recharge (mType true)
                            // reached through "sn" without formGoods.
                            if (mData == null && !mFormGoods) {
                                if (mType) {
                                    startActivity(new Intent(RechargeActivity.this, SuccessActivity.class).putExtra("type", 5));
                                } else {
                                    if (!mStorePay) {

                                    }
                                }
                            }
                            // Finishes on every code-200 refresh, which may happen before the 1000
                            // ms delayed finish posted by the Alipay branch.
                            finish();
                        } else {
                            ToastUtil.showShort(mJsonObject.getString("message"));
                        }
                        // The callback clears the body after reading it, so nothing should keep a
                        // reference to it beyond this method.
                        mJsonObject.clear();
                    }
                });
    }

    /**
     * 会员中心，支付宝和微信支付
     *
     * @param orderNo  订单号
     * @param payFrom  支付方式
     * @param storePay 是否是线下买单
     */
    private void upgradePayMent(String orderNo, int payFrom, boolean storePay) {
        // Uses the server time fetched just before; calling this without getCurrentTimeMillis
        // would sign with a stale value or 0.
        Long requestTimestamp = CurrentTimeMillis;
        Map<String, String> sttr = new HashMap<>();
        sttr.put("upgradeNo", orderNo);
        sttr.put("payFrom", payFrom + "");
        sttr.put("moneyType", 1 + "");
        // The TreeMap sorts keys in String order, so the sign string is the same regardless of
        // insertion order. For orderNo "A1" with payFrom 0, encryption becomes
        // "moneyType=1&payFrom=0&upgradeNo=A1".
        SortedMap<String, String> sort = new TreeMap<String, String>(sttr);// 自动排序
        Set entrys = sort.entrySet();// 获得Map的所有键值对集合。
        Iterator it = entrys.iterator();// 获得Iterator对象

        ArrayList<String> listdata = new ArrayList<String>();
        listdata.clear();
        while (it.hasNext()) {//遍历
            Map.Entry<String, String> me = (Map.Entry<String, String>) it.next();
            listdata.add(me.getKey() + "=" + me.getValue());
            Log.e("测试参数", "排序之后:" + me.getKey() + " 值" + me.getValue());//输出结果：首先是按照键的字母大小进行排序，然后输出对应键的值。
        }
        String urlData = "";
        String encryption = "";
        // The first pair gets no leading separator in encryption and "?" in urlData, and every
        // later pair is prefixed with "&". This yields a standard query string for urlData and the
        // same text without "?" for signing.
        for (int i = 0; i < listdata.size(); i++) {
            if (i == 0) {
                urlData += "?" + listdata.get(i);
                encryption += listdata.get(i);
            } else {
                urlData += "&" + listdata.get(i);
                encryption += "&" + listdata.get(i);
            }

        }
        Log.e("测试url", UrlUtil.shoppingUpgradePay() + urlData);
        // The query string is written by hand in the same sorted order and is also repeated as
        // form params. Its values must match the signed pairs exactly, or the sign will not match
        // the request.
        PostRequest<JSONObject> request = OkGo.<JSONObject>post(UrlUtil.shoppingUpgradePay() + "?moneyType=1&payFrom=" + payFrom + "&upgradeNo=" + orderNo).tag(this);
        request.params("upgradeNo", orderNo);
        request.params("payFrom", payFrom);
        request.params("moneyType", 1);
        Log.e("测试参数", request.getParams().toString());
        request.headers("requestTimestamp", "" + requestTimestamp);
        request.headers("appKey", APP_KEY);
        // The sign is the MD5 of the sorted pairs followed by requestTimestamp and secret. For the
        // example above it hashes
        // "moneyType=1&payFrom=0&upgradeNo=A1&requestTimestamp=<CurrentTimeMillis>&secret=<SECRET>".
        String url = encryption + "&requestTimestamp=" + requestTimestamp + "&secret=" + SECRET;
        request.headers("sign", MD5Util.md5(url));
        Log.e("测试url", encryption + "&requestTimestamp=" + requestTimestamp);

        request.execute(new JsonObjectCallback() {
            @Override
            public void onSuccess(Response<JSONObject> response) {
                JSONObject mJsonObject = response.body();
                if (mJsonObject.getInteger("code") == 200) {
                    // payFrom 0 means WeChat: "data" is a JSON object of PayReq fields. Otherwise
                    // "data" is the order string passed straight to PayTask.
                    if (payFrom == 0) {
                        mJsonObject = JSON.parseObject(mJsonObject.getString("data"));
                        wechatPay(mJsonObject);
                    } else {
                        alipay(mJsonObject.getString("data"));
                    }
                }
                mJsonObject.clear();
            }

            @Override
            public void onError(Response<JSONObject> response) {
                super.onError(response);
            }
        });
    }

    /**
     * 新APP电商支付
     *
     * @param orderNo   订单号
     * @param paymentId 支付方式
     * @param totalMony 充值金额
     */
    private void newAppPay(String orderNo, int paymentId, double totalMony) {
        // Reads the user cached by getUserInfo under "u" for userId and userType. The cache must
        // be filled before this runs, since the parse result is dereferenced immediately.
        UserInfo userInfo = JSON.parseObject(PreferencesUtil.getString( "u", true), UserInfo.class);
        Long requestTimestamp = CurrentTimeMillis;
        Map<String, String> sttr = new HashMap<>();
        sttr.put("userId", userInfo.getId() + "");
        sttr.put("userType", userInfo.getUserType() + "");
        sttr.put("rechargeType", "0");
        sttr.put("paySrc", "0");
        // paymentId 20 (WeChat, from mAlipaySelector false) becomes payFrom "0", and any other
        // value becomes "1".
        sttr.put("payFrom", paymentId == 20 ? "0" : "1");
        sttr.put("platForm", "0");
        // Doubles are turned into strings by Java, so 10 becomes "10.0". The same double goes into
        // request.params, so the signed text and the sent value agree.
        sttr.put("payMoney", totalMony + "");
        // Sorted key order here is payFrom, payMoney, paySrc, platForm, rechargeType, userId,
        // userType, since uppercase letters sort before lowercase and "pa" sorts before "pl".
        SortedMap<String, String> sort = new TreeMap<String, String>(sttr);// 自动排序
        Set entrys = sort.entrySet();// 获得Map的所有键值对集合。
        Iterator it = entrys.iterator();// 获得Iterator对象

        ArrayList<String> listdata = new ArrayList<String>();
        listdata.clear();
        while (it.hasNext()) {//遍历
            Map.Entry<String, String> me = (Map.Entry<String, String>) it.next();
            listdata.add(me.getKey() + "=" + me.getValue());
            Log.e("测试参数", "排序之后:" + me.getKey() + " 值" + me.getValue());//输出结果：首先是按照键的字母大小进行排序，然后输出对应键的值。
        }
        String urlData = "";
        String encryption = "";
        for (int i = 0; i < listdata.size(); i++) {
            if (i == 0) {
                urlData += "?" + listdata.get(i);
                encryption += listdata.get(i);
            } else {
                urlData += "&" + listdata.get(i);
                encryption += "&" + listdata.get(i);
            }

        }

        // Unlike upgradePayMent, the signed query string is appended to the URL directly, and the
        // same seven values are also sent as form params.
        PostRequest<JSONObject> request = OkGo.<JSONObject>post(UrlUtil.shoppingRechargePay() + urlData).tag(this);
        request.params("userId", userInfo.getId());
        request.params("userType", userInfo.getUserType());
        request.params("rechargeType", 0);
        request.params("paySrc", 0);
        request.params("payFrom", paymentId == 20 ? 0 : 1);
        request.params("platForm", 0);
        request.params("payMoney", totalMony);
        request.headers("requestTimestamp", requestTimestamp + "");
        request.headers("appKey", APP_KEY);
        request.headers("sign", MD5Util.md5(encryption + "&requestTimestamp=" + requestTimestamp + "&secret=" + SECRET));

        request.execute(new JsonObjectCallback() {
            @Override
            public void onSuccess(Response<JSONObject> response) {
                JSONObject mJsonObject = response.body();
                // containsKey guards against a body without "code", which would otherwise unbox
                // null. Any other outcome shows the server's message.
                if (mJsonObject.containsKey("code") && mJsonObject.getInteger("code") == 200) {
                    if (paymentId == 20) {
                        mJsonObject = JSON.parseObject(mJsonObject.getString("data"));
                        wechatPay(mJsonObject);
                    } else {
                        alipay(mJsonObject.getString("data"));
                    }
                } else {
                    ToastUtil.showShort(mJsonObject.getString("message"));
                }
                mJsonObject.clear();
            }
        });


    }
    /**
     * 原生Android支付
     *
     * @param userId    用户id
     * @param orderNo   订单号
     * @param totalMony 充值金额
     * @param payForm   支付方式（0微信，1支付宝）
     */
    private void storeGoodsPay(String userId,String orderNo, double totalMony,int payForm) {
        UserInfo userInfo = JSON.parseObject(PreferencesUtil.getString( "u", true), UserInfo.class);
        Long requestTimestamp = CurrentTimeMillis;
        Map<String, String> sttr = new HashMap<>();
        // Signed keys sort as orderId, paymentId, totalmoney. payForm 0 maps to paymentId 20 and
        // anything else to 17, matching the codes used by newAppPay.
        sttr.put("orderId", orderNo);
        sttr.put("paymentId", (payForm == 0 ? 20 : 17) + "");

        sttr.put("totalmoney", totalMony + "");
        SortedMap<String, String> sort = new TreeMap<String, String>(sttr);// 自动排序
        Set entrys = sort.entrySet();// 获得Map的所有键值对集合。
        Iterator it = entrys.iterator();// 获得Iterator对象

        ArrayList<String> listdata = new ArrayList<String>();
        listdata.clear();
        while (it.hasNext()) {//遍历
            Map.Entry<String, String> me = (Map.Entry<String, String>) it.next();
            listdata.add(me.getKey() + "=" + me.getValue());
            Log.e("测试参数", "排序之后:" + me.getKey() + " 值" + me.getValue());//输出结果：首先是按照键的字母大小进行排序，然后输出对应键的值。
        }
        String urlData = "";
        String encryption = "";
        for (int i = 0; i < listdata.size(); i++) {
            if (i == 0) {
                urlData += "?" + listdata.get(i);
                encryption += listdata.get(i);
            } else {
                urlData += "&" + listdata.get(i);
                encryption += "&" + listdata.get(i);
            }

        }

        // The signed pairs are sent only as form params and the URL carries no query string; the
        // sign still covers all three.
        PostRequest<JSONObject> request = OkGo.<JSONObject>post(UrlUtil.primordialPayment()).tag(this);
        request.params("orderId", orderNo);
        request.params("paymentId", payForm == 0 ? 20 : 17);
        request.params("totalmoney", totalMony);
        request.headers("requestTimestamp", requestTimestamp + "");
        request.headers("appKey", APP_KEY);
        request.headers("sign", MD5Util.md5(encryption + "&requestTimestamp=" + requestTimestamp + "&secret=" + SECRET));
        request.execute(new JsonObjectCallback() {
            @Override
            public void onSuccess(Response<JSONObject> response) {
                JSONObject mJsonObject = response.body();
                if (mJsonObject.containsKey("code") && mJsonObject.getInteger("code") == 200) {
                    if (payForm == 0) {
                        mJsonObject = JSON.parseObject(mJsonObject.getString("data"));
                        wechatPay(mJsonObject);
                    } else {
                        alipay(mJsonObject.getString("data"));
                    }
                } else {
                    ToastUtil.showShort(mJsonObject.getString("message"));
                    // After a server rejection or a network error the token is fetched again, so
                    // the next attempt starts with a new value.
                    gettoken();
                }
                mJsonObject.clear();
            }

            @Override
            public void onError(Response<JSONObject> response) {
                super.onError(response);
                gettoken();
            }
        });


    }

    /**
     * 获取token
     */
    private void gettoken() {
        OkGo.<JSONObject>get(UrlUtil.getTokenInfoURL())
                .tag(this)
                .execute(new JsonObjectCallback() {
                    @Override
                    public void onSuccess(Response<JSONObject> response) {
                        JSONObject mJsonObject = response.body();
                        Log.e("token测试", mJsonObject.toString());
                        // A non-200 or code-less reply leaves the token field unchanged and only
                        // shows the message.
                        if (mJsonObject.containsKey("code") && mJsonObject.getInteger("code") == 200) {
                            token = mJsonObject.getString("data");
                        } else {
                            ToastUtils.showShort(mJsonObject.getString("message"));
                        }
                        mJsonObject.clear();
                    }

                    @Override
                    public void onError(Response<JSONObject> response) {
                        super.onError(response);
                    }
                });
    }

    private void getCurrentTimeMillis(final int type) {
        // Every payment goes through here first: the server's clock value is stored in
        // CurrentTimeMillis, and only then does the type (0, 1, or 2 from clickView) pick the
        // builder. A non-200 reply stops the payment with a toast.
        OkGo.<JSONObject>get(UrlUtil.getCurrentTimeMillis())
                .tag(this)
                .execute(new JsonObjectCallback() {
                    @Override
                    public void onSuccess(Response<JSONObject> response) {
                        JSONObject mJsonObject = response.body();
                        Logger.d(mJsonObject);
                        if (mJsonObject.getInteger("code") == 200) {
                            CurrentTimeMillis = mJsonObject.getLong("data");
                            if (type == 0) {
                                // The pay method is remapped per endpoint: storeGoodsPay and
                                // upgradePayMent take 1 for Alipay and 0 for WeChat, while
                                // newAppPay takes 17 or 20.
                                storeGoodsPay(mUserId,mSn,mAmount, mAlipaySelector ? 1 : 0);
                            } else if (type == 1) {
                                newAppPay(mSn,mAlipaySelector ? 17 : 20, mAmount);
                            } else {
                                upgradePayMent(mData, mAlipaySelector ? 1 : 0, mStorePay);
                            }
                        } else {
                            ToastUtil.showShort(mJsonObject.getString("message"));
                        }
                        mJsonObject.clear();
                    }
                });
    }

    /**
     * Builds a WeChat PayReq from the server's lowercase keys appid, partnerid, prepayid,
     * noncestr, timestamp and sign, with a fixed package value. sendReq hands it to the WeChat
     * app, and the outcome is handled as a MessageEvent in onEventBusCome.
     */
    private void wechatPay(JSONObject mJsonObject) {
        Log.e("测试数据", WX_APP_ID + "s");
        Log.e("测试数据", JSON.toJSONString(mWxapi));
        Log.e("测试数据", JSON.toJSONString(mJsonObject));
        PayReq mPayReq = new PayReq();
        mPayReq.appId = mJsonObject.getString("appid");
        mPayReq.partnerId = mJsonObject.getString("partnerid");
        mPayReq.prepayId = mJsonObject.getString("prepayid");
        mPayReq.packageValue = "Sign=WXPay";
        mPayReq.nonceStr = mJsonObject.getString("noncestr");
        mPayReq.timeStamp = mJsonObject.getString("timestamp");
        mPayReq.sign = mJsonObject.getString("sign");
        mWxapi.sendReq(mPayReq);
    }

    /**
     * PayTask.payV2 blocks until the user finishes in the Alipay flow, so it runs on its own
     * thread. The result map is posted to mHandler with what set to 1, which is the only case
     * handleMessage processes.
     */
    private void alipay(String stringObject) {
        final String orderInfo1 = stringObject;
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                PayTask alipay = new PayTask(RechargeActivity.this);
                Map<String, String> result = alipay.payV2(orderInfo1, true);
                Message msg = new Message();
                msg.what = 1;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };
        // 必须异步调用
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    @Override
    protected void onStop() {
        // When the caller asked for it, the activity class passed as "closeActivity" is finished
        // through ActivityManagerUtil as soon as this screen stops, for example once it opens a
        // result screen or is finished.
        if (isCloseLastActivity) {
            if (closeActivity != null) {
                ActivityManagerUtil.getInstance().finishActivity(closeActivity);
            }
        }
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        // Drops a queued Alipay result so handleMessage cannot start activities after this screen
        // is gone.
        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
        }
        super.onDestroy();
    }

}
