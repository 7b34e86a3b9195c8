/*
 * Account-security screen: it shows a fixed safety rating, shows the account-cancellation row for
 * only one user type, and sends taps to the password, payment-password, cancellation and help
 * screens. User data comes from the cached JSON stored in preferences under "u". When the event
 * with the code handled in onEventBusCome arrives, getUserCenter fetches the user from the server
 * again and overwrites that cache, which later taps read again.
 */
package com.telrovex.songbeishop.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;
import com.orhanobut.logger.Logger;
import com.telrovex.songbeishop.R;
import com.telrovex.songbeishop.base.BaseActivity;
import com.telrovex.songbeishop.entity.MessageEvent;
import com.telrovex.songbeishop.entity.UserInfo;
import com.telrovex.songbeishop.other.BindEventBus;
import com.telrovex.songbeishop.other.networkcallback.JsonObjectCallback;
import com.telrovex.songbeishop.util.PreferencesUtil;
import com.telrovex.songbeishop.util.ToastUtil;
import com.telrovex.songbeishop.util.UrlUtil;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.jetbrains.annotations.Nullable;

/**
 * 安全设置
 */
@BindEventBus
public class SecurityActivity extends BaseActivity {

    @BindView(R.id.tv_security_score)
    TextView    mTvScore;
    @BindView(R.id.tv_security_type)
    TextView    mTvType;
    @BindView(R.id.tv_activity_actionbar_title)
    TextView mTvTitle;
    @BindView(R.id.delectUser)
    LinearLayout delectUser;
    /**
     * Read from the preferences key "ui" in initData and sent as userId when the user is fetched
     * again.
     */
    private String mUserId;

    @Override
    protected int initView() {
        return R.layout.activity_security;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        mTvTitle.setText(getResources().getString(R.string.account_security));
        String mTvScoreName = "您的安全指数为 : ";
        String hight = "优秀";
        // Label plus a two-character rating; the spans below split at length minus 2, so the
        // rating has to stay exactly two characters. Here the label has 10 characters, so range
        // 0..10 gets one color and 10..12 gets the other.
        String showName = mTvScoreName + hight;
        SpannableString ss = new SpannableString(showName);
        ss.setSpan(new ForegroundColorSpan(Color.parseColor("#7FFF00")), showName.length() - 2, showName.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ss.setSpan(new ForegroundColorSpan(Color.parseColor("#333333")), 0, showName.length() - 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        mTvType.setText(ss);
        mUserId = PreferencesUtil.getString("ui", true);
        // Parses the cached user; the cancellation row is shown only when userType is 3 and hidden
        // for every other value.
        UserInfo userInfo = JSON.parseObject(PreferencesUtil.getString("u", true), UserInfo.class);
        if(userInfo.getUserType() == 3){
            delectUser.setVisibility(View.VISIBLE);
        }else{
            delectUser.setVisibility(View.GONE);
        }

    }

    @Override
    protected void initEvent() {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBusCome(MessageEvent event) {
        // Only this one code fetches the user again; every other event is ignored.
        switch (event.getCode()) {
            case 1122577:
                getUserCenter(mUserId);
                break;
        }
    }

    @OnClick({R.id.ll_security_modify, R.id.ll_security_pay_modify, R.id.iv_activity_actionbar_left, R.id.delectUser,R.id.ly_help_account})
    @Nullable
    public void clickView(View view) {
        switch (view.getId()) {
            case R.id.ll_security_modify:

                // Reads the cache again instead of keeping a field, so a refresh done by
                // getUserCenter shows up here.
                UserInfo userInfo = JSON.parseObject(PreferencesUtil.getString("u", true), UserInfo.class);
                String userName = userInfo.getUserName();

                // A null or empty user name leads to EditPhoneActivity; otherwise
                // ModifyWordActivity2 opens with "type" set to true.
                if(userName == null || userName.isEmpty()) {
                    startActivity(EditPhoneActivity.class);
                }else{
                    Bundle b = new Bundle();
                    b.putBoolean("type", true);
                    startActivity(ModifyWordActivity2.class, b);

                }

                break;
            case R.id.ll_security_pay_modify:
                startActivity(new Intent(SecurityActivity.this, ModifyWordActivity.class));
                break;
            case R.id.iv_activity_actionbar_left:
                finish();
                break;
            case R.id.delectUser:
                startActivity(AccountCancellationActivity.class);
                break;
            case R.id.ly_help_account:
                // The help page URL is UrlUtil.getBasicUrl4() plus a fixed page name, shown in
                // WeexWeb3Activity with its own title.
                startActivity(new Intent(this, WeexWeb3Activity.class).putExtra("title", "密码修改说明").putExtra("url", UrlUtil.getBasicUrl4() + "modify_password.html"));
                break;


        }
    }
    /**
     * Fetches the user by id; on code 200 the "data" string replaces the cached "u" entry as it
     * is, otherwise the server message appears as a toast and the cache stays as it was.
     */
    @SuppressWarnings("unchecked")
    private void getUserCenter(String userId) {

        OkGo.<JSONObject>get(UrlUtil.getUserInfoURL())
                .tag(this)
                .params("userId",userId)
                .execute(new JsonObjectCallback(this) {
                    @Override
                    public void onSuccess(Response<JSONObject> response) {
                        JSONObject object = response.body();
                        Logger.d(object);
                        if (object.getInteger("code") == 200) {
                            PreferencesUtil.putString("u", object.getString("data"), true);
                        } else {
                            ToastUtil.showShort(object.getString("message"));
                        }
                        object.clear();
                    }
                });

    }
}
