/*
 * Recharge entry built on the input-dialog layout. initData reads the user id once, sets up the
 * field and asks the server for the current discount to show in the title. Confirming parses and
 * checks the amount, creates a recharge order and opens RechargeActivity with its number, closing
 * this screen. Cancel closes it without any request.
 */
package com.telrovex.songbeishop.ui.activity;

import android.os.Bundle;
import android.text.InputType;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.telrovex.songbeishop.R;
import com.telrovex.songbeishop.base.BaseActivity;
import com.telrovex.songbeishop.other.networkcallback.JsonObjectCallback;
import com.telrovex.songbeishop.util.PreferencesUtil;
import com.telrovex.songbeishop.util.ToastUtil;
import com.telrovex.songbeishop.util.UrlUtil;

/**
 * Recharge centre: shows the current recharge discount, creates a recharge order for the amount
 * entered and hands its number to RechargeActivity for payment.
 */
public class NewRechargeActivity extends BaseActivity implements View.OnClickListener {
    private EditText mEtMoney;
    private TextView mTvTitle;
    private String mUserId;

    @Override
    protected int initView() {
        return R.layout.act_screens_input_dialog;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // The user id saved at sign-in under "ui" is read once and sent with both requests.
        mUserId = PreferencesUtil.getString("ui", true);
        mTvTitle = findViewById(R.id.tv_dialog_title);
        mTvTitle.setText(R.string.recharge_title);
        mEtMoney = findViewById(R.id.et_dialog_value);
        mEtMoney.setHint(R.string.recharge_hint);
        // Decimal number input still allows an empty field or a lone ".", so onClick parses and
        // checks the value anyway.
        mEtMoney.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        OkGo.<JSONObject>get(UrlUtil.getRechargeDiscountURL())
                .tag(this)
                .params("userId", mUserId)
                .execute(new JsonObjectCallback(this) {
                    @Override
                    public void onSuccess(Response<JSONObject> response) {
                        JSONObject body = response.body();
                        // When the code is not 200 or data is missing, the plain recharge title
                        // stays.
                        if (body.getInteger("code") == 200 && body.getString("data") != null) {
                            mTvTitle.setText(getString(R.string.recharge_discount, body.getString("data")));
                        }
                        body.clear();
                    }
                });
    }

    @Override
    protected void initEvent() {
        findViewById(R.id.tv_dialog_cancel).setOnClickListener(this);
        findViewById(R.id.tv_dialog_confirm).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Cancel closes without a request; every other registered view is treated as confirm.
        if (v.getId() == R.id.tv_dialog_cancel) {
            finish();
            return;
        }
        // Final, so the response callback can pass the same amount on to payment.
        final double money;
        try {
            // "12.5" parses to 12.5; "" or "." throws NumberFormatException and only the hint
            // toast is shown.
            money = Double.parseDouble(mEtMoney.getText().toString().trim());
        } catch (NumberFormatException e) {
            ToastUtil.showShort(getString(R.string.recharge_hint));
            return;
        }
        // "0" parses to 0.0 and is rejected here, so only positive amounts reach the server.
        if (money <= 0) {
            ToastUtil.showShort(getString(R.string.recharge_hint));
            return;
        }
        OkGo.<JSONObject>post(UrlUtil.getRechargeURL())
                .tag(this)
                .params("userId", mUserId)
                .params("money", money)
                .execute(new JsonObjectCallback(this) {
                    @Override
                    public void onSuccess(Response<JSONObject> response) {
                        JSONObject body = response.body();
                        if (body.getInteger("code") == 200) {
                            Bundle bundle = new Bundle();
                            // The order number from data becomes "sn", with type true and the
                            // amount as entered.
                            bundle.putString("sn", body.getString("data"));
                            bundle.putBoolean("type", true);
                            bundle.putDouble("amount", money);
                            startActivity(RechargeActivity.class, bundle);
                            // Finishing here means backing out of payment does not return to this
                            // screen.
                            finish();
                        } else {
                            ToastUtil.showShort(body.getString("message"));
                        }
                        body.clear();
                    }
                });
    }
}
