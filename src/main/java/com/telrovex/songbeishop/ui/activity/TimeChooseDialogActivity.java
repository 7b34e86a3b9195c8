/*
 * A date picker dialog, capped at today. Confirm puts the picked day into the result. Cancel
 * finishes without setting a result, so the caller gets the default cancelled result.
 */
package com.telrovex.songbeishop.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.DatePicker;

import com.telrovex.songbeishop.R;
import com.telrovex.songbeishop.base.BaseActivity;

import java.util.Locale;

/** Date picker dialog: returns the chosen day as "time" (yyyy-MM-dd) with RESULT_OK. */
public class TimeChooseDialogActivity extends BaseActivity implements View.OnClickListener {
    private DatePicker mDatePicker;

    @Override
    protected int initView() {
        return R.layout.act_screens_time_choose;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        mDatePicker = findViewById(R.id.dp_time_choose);
        // Setting the maximum date to the current time stops future days from being picked.
        mDatePicker.setMaxDate(System.currentTimeMillis());
    }

    @Override
    protected void initEvent() {
        findViewById(R.id.tv_dialog_cancel).setOnClickListener(this);
        findViewById(R.id.tv_dialog_confirm).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_dialog_confirm) {
            // DatePicker months are zero-based, hence the + 1. The format pads with zeros, so
            // month index 0 and day 5 become "-01-05". A fixed locale keeps the digits the same on
            // every device.
            String time = String.format(Locale.CHINA, "%04d-%02d-%02d", mDatePicker.getYear(),
                    mDatePicker.getMonth() + 1, mDatePicker.getDayOfMonth());
            setResult(RESULT_OK, new Intent().putExtra("time", time));
        }
        // Runs for both buttons. Only confirm has set a result before this point.
        finish();
    }
}
