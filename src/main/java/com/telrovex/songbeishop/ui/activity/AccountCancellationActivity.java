/*
 * Account cancellation notice screen with one action button that starts a chain of two requests.
 * The click calls check with the status URL. A 200 reply makes check call itself with the
 * pay-password URL, and a 200 from that opens the reason screen and closes this one. Any non-200
 * code stops the chain and shows the server's message.
 */
package com.telrovex.songbeishop.ui.activity;

import android.os.Bundle;
import android.view.View;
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
 * First step of closing the account: the notice, then the server checks the cancellation status
 * and the pay password; when both pass, the reason screen follows.
 */
public class AccountCancellationActivity extends BaseActivity {
    /**
     * User id read once in initData and sent as userId in both requests.
     */
    private String mUserId;

    @Override
    protected int initView() {
        return R.layout.act_screens_list;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        mUserId = PreferencesUtil.getString("ui", true);
        ((TextView) findViewById(R.id.tv_activity_actionbar_title)).setText(R.string.cancel_title);
        TextView message = findViewById(R.id.tv_screens_message);
        message.setText(R.string.cancel_notice);
        message.setVisibility(View.VISIBLE);
        TextView action = findViewById(R.id.tv_screens_action);
        action.setText(R.string.cancel_apply);
        action.setVisibility(View.VISIBLE);
    }

    @Override
    protected void initEvent() {
        findViewById(R.id.iv_activity_actionbar_left).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        findViewById(R.id.tv_screens_action).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Always starts at the status step; the pay-password step is reached only from
                // inside check.
                check(UrlUtil.getUserCancellationStatus(), true);
            }
        });
    }

    /** Status first, then the pay-password check; any refusal is shown as the server words it. */
    private void check(String url, final boolean statusStep) {
        // Tagged with this activity so the requests can be cancelled by tag. Both steps send only
        // userId.
        OkGo.<JSONObject>get(url)
                .tag(this)
                .params("userId", mUserId)
                .execute(new JsonObjectCallback(this) {
                    @Override
                    public void onSuccess(Response<JSONObject> response) {
                        JSONObject body = response.body();
                        if (body.getInteger("code") != 200) {
                            ToastUtil.showShort(body.getString("message"));
                        } else if (statusStep) {
                            // The status check returned 200, so the same method runs again for the
                            // pay-password step with statusStep false.
                            check(UrlUtil.getUserCancellationCheckPwd(), false);
                        } else {
                            // Both checks passed: open the reason screen and finish, so going back
                            // does not return to this notice.
                            startActivity(AccountCancellationReasonActivity.class);
                            finish();
                        }
                        // The body is emptied only after the code and message have been read from
                        // it.
                        body.clear();
                    }
                });
    }
}
