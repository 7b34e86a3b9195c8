/*
 * Reuses the shared input-dialog layout to collect one numeric value. initData reads "type",
 * defaulting to 2, to choose the title and keyboard. onClick checks the text and returns it
 * together with the row position. Any type other than 1 behaves as cost.
 */
package com.telrovex.songbeishop.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.telrovex.songbeishop.R;
import com.telrovex.songbeishop.base.BaseActivity;
import com.telrovex.songbeishop.util.ToastUtil;

/**
 * Input dialog for an errand pricing rule row ("position"): "type" 1 asks for a distance in km
 * (returned as "distance"), 2 for a cost in yuan (returned as "Cost").
 */
public class RuleDialogActivity extends BaseActivity implements View.OnClickListener {
    private EditText mEtValue;
    private int mType;

    @Override
    protected int initView() {
        return R.layout.act_screens_input_dialog;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        mType = getIntent().getIntExtra("type", 2);
        mEtValue = findViewById(R.id.et_dialog_value);
        ((TextView) findViewById(R.id.tv_dialog_title)).setText(mType == 1 ? R.string.rule_distance : R.string.rule_cost);
        // Distance accepts whole numbers only, while cost also allows a decimal point, as in 3.5.
        mEtValue.setInputType(mType == 1 ? android.text.InputType.TYPE_CLASS_NUMBER
                : android.text.InputType.TYPE_CLASS_NUMBER | android.text.InputType.TYPE_NUMBER_FLAG_DECIMAL);
    }

    @Override
    protected void initEvent() {
        findViewById(R.id.tv_dialog_cancel).setOnClickListener(this);
        findViewById(R.id.tv_dialog_confirm).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_dialog_confirm) {
            String value = mEtValue.getText().toString().trim();
            // A lone "." gets past the decimal keyboard but is not a number, so it is rejected
            // like empty input. Values such as "3." or ".5" still pass as typed.
            if (value.isEmpty() || value.equals(".")) {
                ToastUtil.showShort(getString(R.string.rule_empty));
                return;
            }
            // The value goes back as the raw string, not parsed. The key is "distance" for type 1
            // and "Cost", with a capital C, otherwise.
            setResult(RESULT_OK, new Intent().putExtra("position", getIntent().getIntExtra("position", 0))
                    .putExtra(mType == 1 ? "distance" : "Cost", value));
        }
        // Reached on cancel and on a valid confirm. An invalid confirm returned above and keeps
        // the dialog open.
        finish();
    }
}
