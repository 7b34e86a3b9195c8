/*
 * Form for adding or changing the user's bank card. The intent extra "type" (default true) selects
 * add mode; false selects change mode, which loads the card named by "bankId" into the fields
 * first. On submit the holder name and then the card number are checked, and the form is posted to
 * the add or the modify endpoint. On code 200 the activity returns RESULT_OK and finishes.
 */
package com.telrovex.songbeishop.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.telrovex.songbeishop.R;
import com.telrovex.songbeishop.base.BaseActivity;
import com.telrovex.songbeishop.entity.MessageEvent;
import com.telrovex.songbeishop.other.BindEventBus;
import com.telrovex.songbeishop.other.networkcallback.JsonObjectCallback;
import com.telrovex.songbeishop.util.PreferencesUtil;
import com.telrovex.songbeishop.util.ToastUtil;
import com.telrovex.songbeishop.util.UrlUtil;
import com.telrovex.songbeishop.view.BandCardEditText;
import com.telrovex.songbeishop.view.TipDialog;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.jetbrains.annotations.Nullable;

/**
 * 银行卡管理
 */
@BindEventBus
public class BankCardActivity extends BaseActivity {
    @BindView(R.id.iv_common_left)
    TextView mTvTitle;
    @BindView(R.id.et_bankcard_bankCard)
    BandCardEditText mEtBankCard;
    @BindView(R.id.et_bankcard_name)
    EditText mEtName;
    @BindView(R.id.tv_bankcard_bind)
    TextView mTvBind;
    /**
     * Read from preference "ui" and sent as "userid".
     */
    private String mUserId;
    /**
     * True for adding a card, false for changing an existing one.
     */
    private boolean mShowType;
    /**
     * Set only when the intent carries "bankId"; it is sent only in change mode.
     */
    private String mBankCardId;


    @Override
    protected int initView() {
        return R.layout.act_bankcard;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        mUserId = PreferencesUtil.getString("ui",true);
        Intent intent = getIntent();
        // Because the default is true, an intent without "type" opens add mode.
        mShowType = getIntent().getBooleanExtra("type", true);
        if (intent.hasExtra("bankId")) {
            mBankCardId = intent.getStringExtra("bankId");
        }
        if (mShowType) {
            mTvTitle.setText("添加银行卡");
            mTvBind.setText("添加");
        } else {
            mTvTitle.setText("变更银行卡");
            mTvBind.setText("确认");
            // In change mode the form is prefilled from the server using the bank id.
            getBankCardInfo(mBankCardId);
        }
    }

    @Override
    protected void initEvent() {

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBusCome(MessageEvent messageEvent) {
    }

    @Nullable
    @OnClick({R.id.iv_activity_actionbar_left, R.id.tv_bankcard_bind})
    public void clickView(View view) {
        switch (view.getId()) {
            case R.id.iv_activity_actionbar_left:
                finish();
                break;
            case R.id.tv_bankcard_bind:
                String s = mEtBankCard.getText().toString();
                String name = mEtName.getText().toString();

                // The name is checked before the card number, so only one toast appears, for the
                // first empty field.
                if (name.isEmpty()) {
                    ToastUtil.showShort("请输入持卡人姓名");
                } else if (s.isEmpty()) {
                    ToastUtil.showShort("请输入银行卡号");
                } else {
                    editBankCard(mShowType, mUserId, s, name, mBankCardId);
                }
                break;
        }

    }

    private void getBankCardInfo(String bankId) {
        OkGo.<JSONObject>get(UrlUtil.getBankInfoURL())
                .tag(this)
                .params("bankId", bankId)
                .execute(new JsonObjectCallback(this) {
                    @Override
                    public void onSuccess(Response<JSONObject> response) {
                        // Any exception while reading the reply, for example a missing "data",
                        // becomes a toast instead of a crash.
                        try {
                            JSONObject body = response.body();
                            if (body.containsKey("code") && body.getInteger("code") == 200) {
                                body = JSON.parseObject(body.getString("data"));
                                mEtBankCard.setText(body.getString("--------"));
                                mEtName.setText(body.getString("bankusername"));
                                // Puts the cursor after the loaded name.
                                mEtName.setSelection(mEtName.getText().length());
                            } else {
                                new TipDialog(BankCardActivity.this, body.getString("message")).show();
                            }
                            body.clear();
                        } catch (Exception e) {
                            ToastUtil.showShort("数据解析异常");
                        }
                    }
                });
    }

    //编辑银行卡接口
    private void editBankCard(boolean mShowType, String mUserId, String s, String name, String mBankCardId) {
        // The endpoint depends on the mode; both modes send the holder name, card number and user
        // id.
        PostRequest<JSONObject> postRequest = OkGo.<JSONObject>post(mShowType ? UrlUtil.getAddBankInfoURL() : UrlUtil.getModifyBankInfoURL())
                .tag(this)
                .params("bankusername", name)
                .params("accountcard", s)
                .params("userid", mUserId);
        // The bank id is added only when changing, because adding has no existing card.
        if (!mShowType) {
            postRequest.params("bankId", mBankCardId);
        }
        postRequest.execute(new JsonObjectCallback(this) {
            @Override
            public void onSuccess(Response<JSONObject> response) {
                JSONObject body = response.body();
                // The server message is shown for any code; on 200 the activity finishes right
                // after showing it.
                new TipDialog(BankCardActivity.this, body.getString("message")).show();
                if (body.containsKey("code") && body.getInteger("code") == 200) {
                    Intent intent = new Intent();
                    // The caller receives RESULT_OK with an empty intent that carries no extras.
                    setResult(RESULT_OK, intent);
                    finish();
                }
                body.clear();
            }
        });
    }

    @Override
    protected void onDestroy() {
        mUserId = null;
        mBankCardId = null;
        super.onDestroy();
    }
}
