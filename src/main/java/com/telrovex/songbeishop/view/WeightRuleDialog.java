/*
 * Centered dialog that only inflates its layout; the creating code looks up every view and sets
 * all texts and click handlers after construction.
 */
package com.telrovex.songbeishop.view;

import android.app.Dialog;
import android.content.Context;

import com.telrovex.songbeishop.R;

/**
 * Delivery weight rules of a station: list and save. The caller looks up the views and sets texts and clicks.
 */
public class WeightRuleDialog extends Dialog {

    public WeightRuleDialog(Context context, Context context1) {
        super(context, R.style.CenterDialog);
        setContentView(R.layout.layout_weight_rule_dialog);
    }
}
