/*
 * Lets the user pick Alipay or WeChat and pay for one of three kinds of order, then refreshes the
 * cached user profile and moves on to the next screen. initData reads one of two intent shapes: an
 * opaque "data" payload with a storePay flag, or an order number, amount and flags. It also starts
 * fetching an auth token. The pay button routes to upgradePayMent, storeGoodsPay or newAppPay.
 * Their server replies either hand a PayReq to the WeChat app or an order string to the Alipay
 * SDK. WeChat success comes back as an EventBus message and Alipay success through mHandler, and
 * both end in getUserInfo. The token field is shared state that gettoken fills asynchronously and
 * refetches after failed payment requests.
 */
package com.telrovex.songbeishop.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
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
import com.orhanobut.logger.Logger;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.telrovex.songbeishop.R;
import com.telrovex.songbeishop.alipay.Base64;
import com.telrovex.songbeishop.alipay.PayResult;
import com.telrovex.songbeishop.base.BaseActivity;
import com.telrovex.songbeishop.entity.AppPay;
import com.telrovex.songbeishop.entity.MessageEvent;
import com.telrovex.songbeishop.entity.RechargeData;
import com.telrovex.songbeishop.entity.UserInfo;
import com.telrovex.songbeishop.other.BindEventBus;
import com.telrovex.songbeishop.util.EventBusUtil;
import com.telrovex.songbeishop.util.PreferencesUtil;
import com.telrovex.songbeishop.util.RSAUtils;
import com.telrovex.songbeishop.util.ToastUtil;
import com.telrovex.songbeishop.util.UrlUtil;

import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.jetbrains.annotations.Nullable;

@BindEventBus
public class WebRechargeActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.iv_recharge_alipay)
    ImageView mIvAlipay;
    @BindView(R.id.iv_recharge_wechat)
    ImageView mIvWechat;
    /**
     * True means Alipay is chosen. It starts true to match the selected Alipay icon set in
     * initData, and clickView keeps this flag and both icons in step.
     */
    private boolean mAlipaySelector = true;
    private IWXAPI mWxapi;
    private String mUserId;
    /**
     * Order or payment number from the intent, sent by storeGoodsPay and newAppPay. It stays null
     * on the "data" intent path.
     */
    private String mSn;
    /**
     * newAppPay is only reached when this is false. After a successful payment, true opens
     * SuccessActivity with type 5 instead of an order list.
     */
    private boolean mType;
    /**
     * When true, the pay button uses storeGoodsPay instead of newAppPay, and success opens the
     * order list with isMall false.
     */
    private boolean mFormGoods;
    private double mAmount;
    /**
     * Filled asynchronously by gettoken and sent as the Authorization header by storeGoodsPay and
     * by the non-store branch of upgradePayMent. It is still null if pay is pressed before the
     * first token reply arrives.
     */
    private String token;
    /**
     * Non-null only when the intent carried "data". That selects upgradePayMent for both payment
     * methods, and getUserInfo then just finishes without opening another screen.
     */
    private String mData;
    /**
     * Only read on the "data" path. It picks the scan-payment URL with a payNo parameter instead
     * of the upgrade URL with upgradeNo and the token.
     */
    private boolean mStorePay;

    @Override
    protected int initView() {
        return R.layout.activity_recharge;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        mTvTitle.setText(getResources().getString(R.string.online_payment));
        // The app must be registered with the WeChat SDK before wechatPay can send a PayReq
        // through mWxapi.
        mWxapi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", true);
        mWxapi.registerApp("YOUR_WECHAT_APP_ID");
        mIvAlipay.setSelected(true);
        // Cached user id, sent to getUserInfo after a payment and passed as the storeId to
        // storeGoodsPay.
        mUserId = PreferencesUtil.getString("ui", true);
        Intent intent = getIntent();
        if (intent != null) {
            Bundle extras = intent.getExtras();
            // The two intent shapes are exclusive: whichever branch is not taken leaves its fields
            // at their defaults of null, false and 0.0.
            if (extras.containsKey("data")) {
                mData = extras.getString("data");
                mStorePay = extras.getBoolean("storePay", false);
            } else {
                mSn = extras.getString("sn");
                mType = extras.getBoolean("type");
                mFormGoods = extras.getBoolean("formGoods", false);
                mAmount = extras.getDouble("amount");
            }
        }
        // Requested up front so the Authorization header is likely ready by the time the user
        // presses pay.
        gettoken();
    }


    @Override
    protected void initEvent() {
    }

    @Nullable
    @OnClick({R.id.iv_activity_actionbar_left, R.id.ll_recharge_alipay, R.id.ll_recharge_wechat, R.id.tv_recharge_recharge})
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
            // Example: with WeChat selected, mData null, mFormGoods false and mType false, this
            // calls newAppPay(mSn, 20, mAmount). storeGoodsPay and upgradePayMent instead take 0
            // for WeChat and 1 for Alipay.
            case R.id.tv_recharge_recharge:
                if (!mAlipaySelector) {
                    // Only the WeChat branch checks that the client app is installed. Without it,
                    // the toast is shown and no request is sent.
                    if (mWxapi.isWXAppInstalled()) {
                        if (mData == null) {
                            if (mFormGoods) {
                                storeGoodsPay(mUserId, mSn, mAmount, 0);
                            } else {
                                if (!mType) {
                                    newAppPay(mSn, 20, mAmount); // 微信
                                }
                            }
                        } else {
                            upgradePayMent(mData, 0, mStorePay); // 微信
                        }
                    } else {
                        ToastUtil.showShort("您还未安装微信客户端！");
                    }
                } else {
                    if (mData == null) {
                        if (mFormGoods) {
                            storeGoodsPay(mUserId, mSn, mAmount, 1);
                        } else {
                            if (!mType) {
                                newAppPay(mSn, 17, mAmount); // 支付宝
                            }
                        }
                    } else {
                        upgradePayMent(mData, 1, mStorePay); // 支付宝
                    }
                }
                break;
        }
    }

    /**
     * Runs on the main thread so it can show a Toast directly. It mirrors the Alipay success
     * branch in mHandler, so both payment methods end in getUserInfo.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBusCome(MessageEvent event) {
        if (event.getCode() == 1123669) { // 微信支付成功
            getUserInfo(mUserId);
            Toast.makeText(this, "支付成功", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Reloads the user profile and rewrites the cached copies: raw JSON under "u", then id,
     * integral and user type. It posts event 1120392 so other screens can refresh. Then it picks
     * the next screen: with mData set it only finishes; mFormGoods opens the order list with
     * isMall false; mType opens SuccessActivity; otherwise it opens the mall order list with
     * orderMeunType 2. mStorePay is only ever set on the mData path, so that last check is always
     * true here. A non-200 code leaves the screen open and shows the server message.
     */
    private void getUserInfo(final String userId) {
        OkGo.<JSONObject>get(UrlUtil.getUserInfoURL()).tag(this).params("userId", userId).execute(new com.telrovex.songbeishop.other.networkcallback.JsonObjectCallback(this) {
            @Override
            public void onSuccess(Response<JSONObject> response) {
                JSONObject body = response.body();
                if (body.getInteger("code") == 200) {
                    String data = body.getString("data");
                    UserInfo userInfo = JSON.parseObject(data, UserInfo.class);
                    PreferencesUtil.putString("u", data, true);
                    PreferencesUtil.putString("ui", String.valueOf(userInfo.getId()), true);
                    PreferencesUtil.putString("i", String.valueOf(userInfo.getIntegral()), true);
                    PreferencesUtil.putString("ut", String.valueOf(userInfo.getUserType()), true);
                    EventBusUtil.post(new MessageEvent<Integer>(1120392));
                    if (mData == null) {
                        if (mFormGoods) {
                            Intent intent = new Intent(WebRechargeActivity.this, NewOrderListActivity.class);
                            intent.putExtra("isMall", false);
                            startActivity(intent);
                        } else {
                            if (mType) {
                                startActivity(new Intent(WebRechargeActivity.this, SuccessActivity.class).putExtra("type", 5));
                            } else {
                                if (!mStorePay) {
                                    Intent intent = new Intent(WebRechargeActivity.this, NewOrderListActivity.class);
                                    intent.putExtra("isMall", true);
                                    intent.putExtra("orderMeunType", 2);
                                    startActivity(intent);
                                }
                            }
                        }
                    }
                    finish();
                } else {
                    ToastUtil.showShort(body.getString("message"));
                }
                // Clearing empties the parsed map after every read from it is done.
                body.clear();
            }
        });
    }



    /**
     * Pays for a "data" payload. payFrom 0 means the response's data field is parsed into a JSON
     * object for wechatPay; 1 means the field is passed as an Alipay order string. A non-200 code
     * or a network error only refetches the token, so the user has to press pay again to retry.
     */
    private void upgradePayMent(String data, final int payFrom, boolean storePay) {
        GetRequest<JSONObject> getRequest = OkGo.<JSONObject>get(storePay ? UrlUtil.getAppScanPaymentURL() : UrlUtil.getUpgradePayMentURL()).tag(this)
                .params("payFrom", payFrom);
        if (storePay) {
            getRequest.params("payNo", data);
        } else {
            getRequest.params("upgradeNo", data);
            getRequest.headers("Authorization", token);
        }
        getRequest
                .execute(new com.telrovex.songbeishop.other.networkcallback.JsonObjectCallback(this) {
                    @Override
                    public void onSuccess(Response<JSONObject> response) {
                        JSONObject body = response.body();
                        if (body.getInteger("code") == 200) {
                            if (payFrom == 0) { // 微信
                                // body is reassigned to the inner object here, so the clear below
                                // empties that object rather than the outer response.
                                body = JSON.parseObject(body.getString("data"));
                                wechatPay(body);
                            } else {
                                alipay(body.getString("data"));
                            }
                        } else {
                            gettoken();
                        }
                        body.clear();
                    }

                    @Override
                    public void onError(Response<JSONObject> response) {
                        super.onError(response);
                        gettoken();
                    }
                });
    }

    /**
     * Serializes AppPay to JSON, RSA-encrypts it with the embedded public key and sends it
     * Base64-encoded as "data" with type "android", without an Authorization header. A payForm of
     * 20 leads to wechatPay; any other value leads to alipay.
     */
    private void newAppPay(String orderNo, final int payForm, double upTo) {
        String jsonParamsStr = JSON.toJSONString(new AppPay(orderNo, payForm, upTo));
        byte[] encryptedData = null;
        try {
            encryptedData = RSAUtils.encryptByPublicKey(jsonParamsStr.getBytes(),"MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQDGimEAYpLFbJlovORE4Yadgobmp+jtJFG/c9aj92a/1MHlqMII1LwAN47ylO8DvlhKSh3v7/5DOeHaz5b5W0ZedYaKVVsxDwL3iSXGF2D7mqHEPQD/ufYmL/S022JeziVWOqdpVquODfrbVcGvQtph2exUXjSRLbMEnRva/MHDPQIDAQAB");
        } catch (Exception e) {
            e.printStackTrace();
        }

        OkGo.<JSONObject>post(UrlUtil.getNewOrderPayMentURL()).tag(this).params("data", Base64.encode(encryptedData)).params("type", "android").execute(new com.telrovex.songbeishop.other.networkcallback.JsonObjectCallback(WebRechargeActivity.this) {
            @Override
            public void onSuccess(Response<JSONObject> response) {
                JSONObject body = response.body();
                // getInteger returns a boxed Integer, so the containsKey check keeps a missing
                // code from unboxing null in the comparison.
                if (body.containsKey("code") && body.getInteger("code") == 200) { // 成功
                    if (payForm == 20) { // 微信支付
                        body = JSON.parseObject(body.getString("data"));
                        wechatPay(body);
                    }else{
                        alipay(body.getString("data"));
                    }
                }else{
                    ToastUtil.showShort(body.getString("message"));
                }
                body.clear();
            }
        });

    }

    /**
     * Stores the response's data string as the Authorization token. A non-200 code shows the
     * server message and leaves the previous token in place.
     */
    private void gettoken() {
        OkGo.<JSONObject>get(UrlUtil.getTokenInfoURL()).tag(this).execute(new com.telrovex.songbeishop.other.networkcallback.JsonObjectCallback(this) {
            @Override
            public void onSuccess(Response<JSONObject> response) {
                JSONObject body = response.body();
                if (body.containsKey("code") && body.getInteger("code") == 200) {
                    token = body.getString("data");
                } else {
                    ToastUtils.showShort(body.getString("message"));
                }
                body.clear();
            }

            @Override
            public void onError(Response<JSONObject> response) {
                super.onError(response);
            }
        });
    }

    /**
     * Same encrypted envelope as newAppPay, but it goes to the order-payment URL with the
     * Authorization token and uses payFrom 0 or 1. The cached user id is passed as storeId. Any
     * failure refetches the token for the next attempt.
     */
    private void storeGoodsPay(String storeId, String payNo, double amount, final int payFrom) {
        String jsonParamsStr = JSON.toJSONString(new RechargeData(storeId, payNo, amount, payFrom));
        byte[] encryptedData = null;
        try {
            encryptedData = RSAUtils.encryptByPublicKey(jsonParamsStr.getBytes(),"MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQDGimEAYpLFbJlovORE4Yadgobmp+jtJFG/c9aj92a/1MHlqMII1LwAN47ylO8DvlhKSh3v7/5DOeHaz5b5W0ZedYaKVVsxDwL3iSXGF2D7mqHEPQD/ufYmL/S022JeziVWOqdpVquODfrbVcGvQtph2exUXjSRLbMEnRva/MHDPQIDAQAB");
        } catch (Exception e) {
            e.printStackTrace();
        }

        OkGo.<JSONObject>post(UrlUtil.getOrderPayMentURL()).tag(this).params("data", Base64.encode(encryptedData)).params("type", "android").headers("Authorization", token).execute(new com.telrovex.songbeishop.other.networkcallback.JsonObjectCallback(WebRechargeActivity.this) {
            @Override
            public void onSuccess(Response<JSONObject> response) {
                JSONObject body = response.body();
                if (body.containsKey("code") && body.getInteger("code") == 200) { // 成功
                    if (payFrom == 0) { // 微信支付
                        body = JSON.parseObject(body.getString("data"));
                        wechatPay(body);
                    }else{
                        alipay(body.getString("data"));
                    }
                }else{
                    ToastUtil.showShort(body.getString("message"));
                    gettoken();
                }
                body.clear();
            }

            @Override
            public void onError(Response<JSONObject> response) {
                super.onError(response);
                gettoken();
            }
        });

    }

    /**
     * Copies the server's lowercase keys into a PayReq with a fixed packageValue. sendReq hands
     * the payment to the WeChat app, and the result returns later through onEventBusCome.
     */
    private void wechatPay(JSONObject body) {
        PayReq payReq = new PayReq();
        payReq.appId = body.getString("appid");
        payReq.partnerId = body.getString("partnerid");
        payReq.prepayId = body.getString("prepayid");
        payReq.packageValue = "Sign=WXPay";
        payReq.nonceStr = body.getString("noncestr");
        payReq.timeStamp = body.getString("timestamp");
        payReq.sign = body.getString("sign");
        mWxapi.sendReq(payReq);
    }


    /**
     * payV2 blocks until the user finishes in the Alipay flow, so it runs on a new thread. The
     * result map is posted to mHandler with what 1 so it is handled back on the main thread.
     */
    private void alipay(final String orderInfo1) {
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                PayTask alipay = new PayTask(WebRechargeActivity.this);
                Map<String, String> result = alipay.payV2(orderInfo1, true);
                Message msg = new Message();
                msg.what = 1;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    /**
     * A Handler built without a Looper binds to the constructing thread's looper. This field
     * initializer runs on the main thread while the activity is created, so handleMessage can
     * touch the UI.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    // TextUtils.equals tolerates a null status and treats it as failure.
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    final String resultInfo = payResult.getResult();
                    Logger.d(resultInfo);
                    final String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        getUserInfo(mUserId);
                        Toast.makeText(WebRechargeActivity.this, "支付成功", Toast.LENGTH_LONG).show();
                    } else {
                        ToastUtil.showShort("支付失败！");
                    }
                    break;
            }
        }
    };

    /**
     * Drops any payment result still queued so it is not handled after the screen is gone.
     */
    @Override
    protected void onDestroy() {
        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
        }
        super.onDestroy();
    }

}
