/*
 * Pays for an order through WeChat or Alipay. initData reads the order number, amount, bonus
 * points and close options from the starting intent, shows them, registers the WeChat API and
 * requests an authorization token. The pay button RSA-encrypts the order data and posts it with
 * that token. The server reply goes either to the WeChat SDK or to an Alipay PayTask run on a
 * background thread. The result comes back as an EventBus MessageEvent or as a message to
 * mHandler; both paths open PayResultStoreCouponActivity and finish this screen. The token field
 * is shared state: each failed pay request replaces it with a freshly fetched one.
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
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.telrovex.songbeishop.R;
import com.telrovex.songbeishop.alipay.Base64;
import com.telrovex.songbeishop.alipay.PayResult;
import com.telrovex.songbeishop.base.BaseActivity;
import com.telrovex.songbeishop.entity.MessageEvent;
import com.telrovex.songbeishop.entity.RechargeCouponData;
import com.telrovex.songbeishop.entity.RechargeData;
import com.telrovex.songbeishop.entity.UserInfo;
import com.telrovex.songbeishop.other.BindEventBus;
import com.telrovex.songbeishop.other.networkcallback.JsonObjectCallback;
import com.telrovex.songbeishop.util.ActivityManagerUtil;
import com.telrovex.songbeishop.util.EventBusUtil;
import com.telrovex.songbeishop.util.PreferencesUtil;
import com.telrovex.songbeishop.util.RSAUtils;
import com.telrovex.songbeishop.util.StatusBarCompat;
import com.telrovex.songbeishop.util.StatusBarUtil;
import com.telrovex.songbeishop.util.StringUtil;
import com.telrovex.songbeishop.util.ToastUtil;
import com.telrovex.songbeishop.util.UrlUtil;

import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.jetbrains.annotations.Nullable;

/**
 * 优惠券支付界面
 *
 */
@BindEventBus
public class RechargeCouponActivity extends BaseActivity {

    /**
     * The bound views are filled by RechargeCouponActivity_ViewBinding from activity_recharge and
     * are cleared again when it unbinds.
     */
    @BindView(R.id.iv_recharge_alipay)
    ImageView mIvAlipay;
    @BindView(R.id.iv_recharge_wechat)
    ImageView mIvWechat;
    @BindView(R.id.tv_activity_actionbar_title2)
    TextView mTvTitle;
    /**
     * Created and registered in initData. It is used to check whether WeChat is installed and to
     * send pay requests.
     */
    private IWXAPI mWxapi;
    @BindView(R.id.orderNum)
    TextView orderNum;
    @BindView(R.id.orderAccoumt)
    TextView orderAccoumt;
    @BindView(R.id.showMoney)
    LinearLayout showMoney;
    /**
     * 是否选择的支付宝
     */
    private boolean mAlipaySelector = false;

    /**
     * 订单号
     */
    private String mSn;

    /**
     * 订单金额
     */
    private double mAmount;

    /**
     * 赠送积分数量
     */
    private String sendIntegral;

    /**
     * 用户ID
     */
    private String mUserId;

    /**
     * 商店ID
     */
    private String mStoreId;

    /**
     * 判断是否要关闭指定页面
     */
    private boolean isCloseLastActivity = false;
    /**
     * Activity class that onStop finishes when isCloseLastActivity is set; it is read from the
     * closeActivity extra as a Serializable.
     */
    private Class closeActivity = null;


    @Override
    protected void setActivityConfig() {
        //全屏显示
        setAllowFullScreen(true);
        setSteepStatusBar(true);
    }

    @Override
    protected int initView() {
        // RechargeCouponActivity_ViewBinding requires every id it looks up to exist in this
        // layout.
        return R.layout.activity_recharge;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        mTvTitle.setText(getResources().getString(R.string.online_payment));
        setTitle("");

        // Forces the window's width to the default display's full width in pixels.
        WindowManager m = getWindow().getWindowManager();
        Display d = m.getDefaultDisplay();
        WindowManager.LayoutParams p = getWindow().getAttributes();
        p.width = d.getWidth();
        getWindow().setAttributes(p);

        // The API is registered under the same app id it was created with. wechatPay's sendReq
        // relies on that registration.
        mWxapi = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID", true);
        mWxapi.registerApp("YOUR_WX_APP_ID");
        StatusBarCompat.translucentStatusBar(this, false);
        StatusBarUtil.setImmersiveStatusBar(this, false);

        // WeChat is the default method: mAlipaySelector starts false and only the WeChat icon is
        // selected.
        mIvWechat.setSelected(true);

        // User id saved under key ui. getUserInfo rewrites this key after a successful payment.
        mUserId = PreferencesUtil.getString("ui", true);

        //接收传递过来的参数
        Intent intent = getIntent();
        if (intent != null) {
            Bundle bundle = intent.getExtras();

            // sendIntegral and storeId fall back to empty strings when the extra is missing. sn
            // has no fallback and stays null.
            sendIntegral = bundle.getString("sendIntegral") == null ? "" : bundle.getString("sendIntegral");
            mStoreId = bundle.getString("storeId") == null ? "" : bundle.getString("storeId");
            mSn = bundle.getString("sn");
            // amount goes through StringUtil.doubleFormat and is parsed back, and a missing extra
            // reads as 0.0. The display uses Double.toString, so if the format yields 12.50,
            // orderAccoumt shows 12.5.
            mAmount = Double.valueOf(StringUtil.doubleFormat(bundle.getDouble("amount")));

            orderNum.setText(mSn);
            orderAccoumt.setText(mAmount + "");

            Log.e("订单数据", "订单号:" + mSn + "___订单类型:" + "联盟店优惠券" + "___订单金额:" + mAmount + "/"
            );
            // Both close options are acted on only in onStop.
            isCloseLastActivity = bundle.getBoolean("isCloseLastActivity", false);
            closeActivity = (Class) bundle.getSerializable("closeActivity");
        }
        // The token is requested as soon as the screen opens, so it is normally in place before
        // the pay button is tapped. The request is asynchronous and tagged with this activity.
        gettoken();
    }

    @Override
    protected void initEvent() {

    }

    /**
     * All four bound views route here. The two method rows keep mAlipaySelector and both icons in
     * step, so exactly one icon is selected at a time.
     */
    @OnClick({R.id.iv_activity_actionbar_left, R.id.ll_recharge_alipay, R.id.ll_recharge_wechat, R.id.tv_recharge_recharge})
    @Nullable
    public void clickView(View view) {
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
                // Only the pay button starts a network request; the other cases change local state
                // or close the screen.
                confirmOrder();
                break;
        }
    }

    /**
     * 确认订单，调起支付
     */
    private void confirmOrder() {
        int payfrom;
        // WeChat is refused before any request when its app is not installed. Alipay has no such
        // check here.
        if (!mAlipaySelector) {
            if (!mWxapi.isWXAppInstalled()) {
                ToastUtil.showShort("您还未安装微信客户端！");
                return;
            }
            // 0：微信支付
            payfrom = 0;
        } else {
            // 1：支付宝支付
            payfrom = 1;
        }
        // The user id sent is empty. payfrom 0 means WeChat and 1 means Alipay; the same value
        // later decides how the server reply is read.
        couponOrderPay("", mSn, mAmount, payfrom);
    }

    /**
     * 事件通知
     *
     * @param event 通知的类型
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBusCome(MessageEvent event) {
        // Code 1123669 is handled as a paid order: the user info is refreshed, 1123345 is posted
        // for other subscribers, and the result screen opens with payType 0. The events are
        // delivered on the main thread.
        if (event.getCode() == 1123669) {
            getUserInfo(mUserId);
            EventBusUtil.post(new MessageEvent<>(1123345));

            Toast.makeText(this, "支付成功", Toast.LENGTH_LONG).show();

            startActivity(new Intent(this, PayResultStoreCouponActivity.class).putExtra("payType", 0).putExtra("sn", mSn).putExtra("Amount", mAmount).putExtra("sendIntegral", sendIntegral));
            finish();

        }
        // A separate if rather than else: 1123113 opens the result screen with payType 1, the same
        // value the Alipay failure path uses.
        if (event.getCode() == 1123113) {

            startActivity(new Intent(this, PayResultStoreCouponActivity.class).putExtra("payType", 1).putExtra("sn", mSn).putExtra("Amount", mAmount).putExtra("sendIntegral", sendIntegral));
            finish();
        }
    }


    /**
     * 获取最新的用户信息
     *
     * @param userId 用户ID
     */
    private void getUserInfo(String userId) {
        ((GetRequest) OkGo.get(UrlUtil.getUserInfoURL()).tag(this)
                .params("userId", userId))
                .execute(new JsonObjectCallback(this) {
                    @Override
                    public void onSuccess(Response<JSONObject> response) {
                        JSONObject jsonObject = response.body();
                        if (200 == jsonObject.getInteger("code")) {
                            String data = jsonObject.getString("data");

                            // The raw data string is stored under u, and the id, points and user
                            // type under their own keys. Only after these stores is 1120392 posted
                            // on EventBus.
                            UserInfo userInfo = JSON.parseObject(data, UserInfo.class);
                            PreferencesUtil.putString("u", data, true);
                            PreferencesUtil.putString("ui", String.valueOf(userInfo.getId()), true);
                            PreferencesUtil.putString("i", String.valueOf(userInfo.getIntegral()), true);
                            PreferencesUtil.putString("ut", String.valueOf(userInfo.getUserType()), true);
                            EventBusUtil.post(new MessageEvent<>(1120392));
                        } else {
                            ToastUtil.showShort(jsonObject.getString("message"));
                        }
                        // clear empties the parsed map once its values have been copied out.
                        jsonObject.clear();
                    }
                });
    }

    /**
     * Authorization header for both pay requests. It is set on each successful gettoken reply and
     * is unset before the first one arrives.
     */
    private String token;

    private void couponOrderPay(String userId, String orderno, double totalmoney, int payform) {

        // The order is serialised to JSON, RSA-encrypted with the embedded public key, and then
        // Base64-encoded for the data parameter. payform is sent as a string here, while
        // storeGoodsPay passes the int.
        String dataJson = JSON.toJSONString(new RechargeCouponData(userId, orderno, totalmoney, payform + ""));

        byte[] encryptedData = null;
        try {
            encryptedData = RSAUtils.encryptByPublicKey(dataJson.getBytes(), "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQDGimEAYpLFbJlovORE4Yadgobmp+jtJFG/c9aj92a/1MHlqMII1LwAN47ylO8DvlhKSh3v7/5DOeHaz5b5W0ZedYaKVVsxDwL3iSXGF2D7mqHEPQD/ufYmL/S022JeziVWOqdpVquODfrbVcGvQtph2exUXjSRLbMEnRva/MHDPQIDAQAB");
        } catch (Exception e) {
            e.printStackTrace();
        }

        ((PostRequest) OkGo.post(UrlUtil.couponOrderPayMent()).tag(this)
                .params("data", Base64.encode(encryptedData))
                .params("type", "android")
                .headers("Authorization", token))
                .execute(new JsonObjectCallback(this) {

                    @Override
                    public void onSuccess(Response<JSONObject> response) {
                        JSONObject jsonObject = response.body();
                        // containsKey guards the unboxing of code. Any reply other than 200 shows
                        // the server's message and fetches a new token, so the next tap uses fresh
                        // credentials.
                        if (jsonObject.containsKey("code") && jsonObject.getInteger("code") == 200) {
                            // A WeChat reply carries a JSON string of the signed fields that
                            // wechatPay reads. An Alipay reply carries the order info string,
                            // which goes straight to payV2.
                            if (payform == 0) {
                                jsonObject = JSON.parseObject(jsonObject.getString("data"));
                                wechatPay(jsonObject);
                            } else {
                                alipay(jsonObject.getString("data"));
                            }
                        } else {
                            ToastUtil.showShort(jsonObject.getString("message"));
                            gettoken();
                        }
                        jsonObject.clear();
                    }

                    @Override
                    public void onError(Response<JSONObject> response) {
                        super.onError(response);
                        // Network or parse failures also refresh the token before the user
                        // retries.
                        gettoken();
                    }
                });


    }

    //APP支付时获取token
    private void gettoken() {
        ((GetRequest) OkGo.get(UrlUtil.getTokenInfoURL()).tag(this)).execute(new JsonObjectCallback(this) {
            @Override
            public void onSuccess(Response<JSONObject> response) {
                JSONObject jsonObject = response.body();
                if (jsonObject.containsKey("code") && jsonObject.getInteger("code") == 200) {
                    // data holds the token string itself.
                    token = jsonObject.getString("data");
                } else {
                    ToastUtils.showShort(jsonObject.getString("message"));
                }
                jsonObject.clear();
            }

            @Override
            public void onError(Response<JSONObject> response) {
                super.onError(response);
            }
        });
    }

    /**
     * Same encrypt-post-dispatch flow as couponOrderPay, but it serialises RechargeData with
     * payform as an int and posts to the order payment URL.
     */
    private void storeGoodsPay(String userId, String orderno, double totalmoney, int payform) {
        String dataJson = JSON.toJSONString(new RechargeData(userId, orderno, totalmoney, payform));

        byte[] encryptedData = null;
        try {
            encryptedData = RSAUtils.encryptByPublicKey(dataJson.getBytes(), "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQDGimEAYpLFbJlovORE4Yadgobmp+jtJFG/c9aj92a/1MHlqMII1LwAN47ylO8DvlhKSh3v7/5DOeHaz5b5W0ZedYaKVVsxDwL3iSXGF2D7mqHEPQD/ufYmL/S022JeziVWOqdpVquODfrbVcGvQtph2exUXjSRLbMEnRva/MHDPQIDAQAB");
        } catch (Exception e) {
            e.printStackTrace();
        }

        ((PostRequest) OkGo.post(UrlUtil.getOrderPayMentURL()).tag(this)
                .params("data", Base64.encode(encryptedData))
                .params("type", "android")
                .headers("Authorization", token))
        .execute(new JsonObjectCallback(this) {
            @Override
            public void onSuccess(Response<JSONObject> response) {
                JSONObject jsonObject = response.body();
                if (jsonObject.containsKey("code") && jsonObject.getInteger("code") == 200) {
                    if (payform == 0) {
                        jsonObject = JSON.parseObject(jsonObject.getString("data"));
                        wechatPay(jsonObject);
                    } else {
                        alipay(jsonObject.getString("data"));
                    }
                } else {
                    ToastUtil.showShort(jsonObject.getString("message"));
                    gettoken();
                }
                jsonObject.clear();

            }

            @Override
            public void onError(Response<JSONObject> response) {
                super.onError(response);
                gettoken();
            }
        });
    }

    /**
     * Copies the server-signed fields into a PayReq. packageValue is the fixed Sign=WXPay value
     * used by WeChat app payment. sendReq's return value is not read.
     */
    private void wechatPay(JSONObject jsonObject) {
        PayReq req = new PayReq();
        req.appId = jsonObject.getString("appid");
        req.partnerId = jsonObject.getString("partnerid");
        req.prepayId = jsonObject.getString("prepayid");
        req.packageValue = "Sign=WXPay";
        req.nonceStr = jsonObject.getString("noncestr");
        req.timeStamp = jsonObject.getString("timestamp");
        req.sign = jsonObject.getString("sign");

        mWxapi.sendReq(req);
    }

    /**
     * payV2 blocks until the user leaves the Alipay UI, so it runs on a new thread. Its result map
     * is posted to mHandler with what 1, to be handled on the main thread. The true argument asks
     * Alipay to show its loading indicator.
     */
    private void alipay(final String orderInfo1) {

        /**
         * 因PayTask 对象存在耗时操作，新开线程进行支付，防止阻塞UI线程
         */
        Runnable payRunnable = new Runnable() {

            @Override
            public void run() {
                // 构造PayTask 对象
                PayTask alipay = new PayTask(RechargeCouponActivity.this);
                // 调用支付接口，获取支付结果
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

    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1: {
                    /**
                     * 对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
                     */
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);

                    //获取支付结果
                    String resultInfo = payResult.getResult();

                    Log.e("Pay", "Pay:" + resultInfo);

                    Log.e("resultInfo", resultInfo);

                    String resultStatus = payResult.getResultStatus();
                    // 返回码为9000表示支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {

                        getUserInfo(mUserId);
                        EventBusUtil.post(new MessageEvent<>(1123345));

                        Toast.makeText(RechargeCouponActivity.this, "支付成功", Toast.LENGTH_LONG).show();

                        startActivity(new Intent(RechargeCouponActivity.this, PayResultStoreCouponActivity.class).putExtra("payType", 0).putExtra("sn", mSn).putExtra("sendIntegral", sendIntegral));
                        // finish is posted one second later on a new Handler. onDestroy clears
                        // only mHandler, so it does not cancel this delayed finish.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                finish();
                            }
                        }, 1000);

                    } else {
                        // 其他返回码都按支付失败处理
                        ToastUtil.showShort("支付失败！");
                        startActivity(new Intent(RechargeCouponActivity.this, PayResultStoreCouponActivity.class).putExtra("payType", 1).putExtra("sn", mSn).putExtra("Amount", mAmount).putExtra("sendIntegral", sendIntegral));
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                finish();
                            }
                        }, 1000);
                    }
                    break;
                }
            }
        }
    };

    @Override
    protected void onStop() {
        // Runs on every stop, including when the result screen covers this one or the app goes to
        // the background.
        if (isCloseLastActivity && closeActivity != null) {
            ActivityManagerUtil.getInstance().finishActivity(closeActivity);
        }
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        if (mHandler != null) {
            // Removes Alipay results still queued, so none is handled after destroy.
            mHandler.removeCallbacksAndMessages(null);
        }
        super.onDestroy();
    }

}
