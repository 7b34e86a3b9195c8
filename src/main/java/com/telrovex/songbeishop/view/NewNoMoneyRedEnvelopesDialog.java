/*
 * Creates a CenterDialog-styled Dialog and sets its content layout in the constructor, so its
 * views can be found as soon as it exists.
 */
package com.telrovex.songbeishop.view;

import android.app.Dialog;
import android.content.Context;

import com.telrovex.songbeishop.R;

/**
 * Red packet received after paying, with the points row (IntegralLy) and a details link. The caller looks up the views and sets texts and clicks.
 */
public class NewNoMoneyRedEnvelopesDialog extends Dialog {

    public NewNoMoneyRedEnvelopesDialog(Context context, Context context1) {
        super(context, R.style.CenterDialog);
        setContentView(R.layout.layout_new_no_money_red_dialog);
    }
}
