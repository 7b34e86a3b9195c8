/*
 * A success page shows one message and closes on either the back arrow or the done button;
 * subclasses change only the message, by overriding getMessage.
 */
package com.telrovex.songbeishop.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.telrovex.songbeishop.R;
import com.telrovex.songbeishop.base.BaseActivity;

/** Success page after the pay password has been set. */
public class SetResultActivity extends BaseActivity implements View.OnClickListener {

    @Override
    protected int initView() {
        return R.layout.act_screens_result;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        ((TextView) findViewById(R.id.tv_result_message)).setText(getMessage());
    }

    /**
     * Read once, in initData, and must return a string resource id; override this to reuse the
     * page for another outcome.
     */
    protected int getMessage() {
        return R.string.result_pay_password;
    }

    @Override
    protected void initEvent() {
        findViewById(R.id.iv_activity_actionbar_left).setOnClickListener(this);
        findViewById(R.id.tv_result_done).setOnClickListener(this);
    }

    /**
     * Both registered views share this listener, so any click simply finishes the page and sets no
     * result.
     */
    @Override
    public void onClick(View v) {
        finish();
    }
}
