/*
 * Reuses the input-dialog layout as a yes/no prompt. initData sets the title and hides the text
 * field, and initEvent wires cancel and confirm to onClick. Both buttons close the screen, but
 * only confirm sets a result.
 */
package com.telrovex.songbeishop.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.telrovex.songbeishop.R;
import com.telrovex.songbeishop.base.BaseActivity;

/** Confirms deleting the distance rule row "position"; RESULT_OK carries the position back. */
public class RuleDelectActivity extends BaseActivity implements View.OnClickListener {

    @Override
    protected int initView() {
        return R.layout.act_screens_input_dialog;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        ((TextView) findViewById(R.id.tv_dialog_title)).setText(R.string.rule_delete);
        findViewById(R.id.et_dialog_value).setVisibility(View.GONE);
    }

    @Override
    protected void initEvent() {
        findViewById(R.id.tv_dialog_cancel).setOnClickListener(this);
        findViewById(R.id.tv_dialog_confirm).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_dialog_confirm) {
            // A missing "position" extra is returned as 0.
            setResult(RESULT_OK, new Intent().putExtra("position", getIntent().getIntExtra("position", 0)));
        }
        // Cancel sets no result, so the caller receives RESULT_CANCELED with no data.
        finish();
    }
}
