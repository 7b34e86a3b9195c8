/*
 * Centered dialog that only inflates its layout; nothing here finds views or sets listeners, so
 * the creating code does all of that after construction.
 */
package com.telrovex.songbeishop.view;

import android.app.Dialog;
import android.content.Context;

import com.telrovex.songbeishop.R;

/**
 * Delivery distance rules of a station: list, add and save. The caller looks up the views and sets texts and clicks.
 */
public class RuleDialog extends Dialog {

    public RuleDialog(Context context, Context context1) {
        super(context, R.style.CenterDialog);
        setContentView(R.layout.layout_rule_dialog);
    }
}
