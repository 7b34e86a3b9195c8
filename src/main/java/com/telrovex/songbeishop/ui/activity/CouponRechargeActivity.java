/*
 * Shows a card id, an amount and a password taken from a URL-like "result" intent extra, and on
 * confirm sends a points transfer request for the stored user. initData parses the extra once;
 * clickView either sends the request or opens the login screen when no user id is stored. A
 * matching EventBus event replaces mUserId, so a tap after logging in can go ahead. A 200 response
 * posts an EventBus message, opens SuccessActivity with type 3 and closes this screen.
 */
package com.telrovex.songbeishop.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.orhanobut.logger.Logger;
import com.telrovex.songbeishop.R;
import com.telrovex.songbeishop.base.BaseActivity;
import com.telrovex.songbeishop.entity.MessageEvent;
import com.telrovex.songbeishop.other.BindEventBus;
import com.telrovex.songbeishop.other.networkcallback.JsonObjectCallback;
import com.telrovex.songbeishop.util.EventBusUtil;
import com.telrovex.songbeishop.util.PreferencesUtil;
import com.telrovex.songbeishop.util.ToastUtil;
import com.telrovex.songbeishop.util.UrlUtil;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.jetbrains.annotations.Nullable;

@BindEventBus
public class CouponRechargeActivity extends BaseActivity {
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tv_couponrecharge_cardId)
    TextView mTvCardId;
    @BindView(R.id.tv_couponrecharge_password)
    TextView mTvPassword;
    @BindView(R.id.tv_couponrecharge_number)
    TextView mTvNumber;

    private String mCardId;
    private String mPassword;
    private String mNumber;
    private String mUserId;

    @Override
    protected int initView() {
        return R.layout.activity_couponrecharge;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        /*标题*/
        mTvTitle.setText("积分充值");
        /*获取userId*/
        mUserId = PreferencesUtil.getString("ui", true);
        Intent intent = getIntent();
        // Takes the text after the first "?" (or the whole string if there is none) and splits it
        // on "&". Items 1 to 3 each drop their first two characters; for "x?a=1&b=42&n=7&p=99"
        // that gives card "42", amount "7" and password "99", and item 0 is ignored.
        if (intent != null && intent.getStringExtra("result") != null) {
            String result = intent.getStringExtra("result");
            String substring = result.substring(result.indexOf("?") + 1, result.length());
            String[] split = substring.split("&");
            // Needs at least four items, with items 1 to 3 at least two characters long; otherwise
            // all three fields stay null and the views get null text.
            if (split.length >= 4 && split[1].length() >= 2 && split[2].length() >= 2 && split[3].length() >= 2) {
                mCardId = split[1].substring(2, split[1].length());
                mNumber = split[2].substring(2, split[2].length());
                mPassword = split[3].substring(2, split[3].length());
            }
        }
        mTvCardId.setText(mCardId);
        mTvPassword.setText(mPassword);
        mTvNumber.setText(mNumber);
    }

    @Override
    protected void initEvent() {

    }

    @Nullable
    @OnClick({R.id.iv_activity_actionbar_left, R.id.tv_couponrecharge_recharge})
    public void clickView(View view) {
        switch (view.getId()) {
            case R.id.iv_activity_actionbar_left:
                finish();
                break;
            case R.id.tv_couponrecharge_recharge:
                // An empty stored id sends the user to login; the transfer is sent only once an id
                // is present.
                if (mUserId.isEmpty()) {
                    startActivity(NewLoginActivity.class);
                } else {
                    userRechargeable(mCardId, mPassword, mNumber, mUserId);
                }
                break;
        }
    }

    private void userRechargeable(String cardId, String password, String number, String userId) {
        // A GET request that carries the parsed card, password and amount, with the current user
        // as toUserId.
        OkGo.<JSONObject>get(UrlUtil.getUserTransferInfoURL())
                .tag(this)
                .params("type", 3)
                .params("integral", number)
                .params("userId", 33307)
                .params("cardNum", cardId)
                .params("passWord", password)
                .params("toUserId", userId)
                .execute(new JsonObjectCallback(this) {
                    @Override
                    public void onSuccess(Response<JSONObject> response) {
                        JSONObject jsonObject = response.body();
                        Logger.d(jsonObject);
                        if (jsonObject.getInteger("code") == 200) {
                            // Other subscribers are told before this screen opens the success page
                            // and finishes.
                            EventBusUtil.post(new MessageEvent(1122850));
                            startActivity(new Intent(CouponRechargeActivity.this, SuccessActivity.class).putExtra("type", 3));
                            CouponRechargeActivity.this.finish();
                        } else {
                            ToastUtil.showShort(jsonObject.getString("message"));
                        }
                        // The body is cleared once its code and message have been read.
                        jsonObject.clear();
                    }
                });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBusCome(MessageEvent messageEvent) {
        if (messageEvent.getCode() == 1118754) {
            mUserId = String.valueOf(messageEvent.getData());
        }
    }
}
