/*
 * Creates a CenterDialog-styled Dialog whose constructor only sets the content layout, so
 * findViewById works right after construction.
 */
package com.telrovex.songbeishop.view;

import android.app.Dialog;
import android.content.Context;

import com.telrovex.songbeishop.R;

/**
 * Red packet and points received after paying. The caller looks up the views and sets texts and clicks.
 */
public class NewRedEnvelopesAndIntegralDialog extends Dialog {

    public NewRedEnvelopesAndIntegralDialog(Context context, Context context1) {
        super(context, R.style.CenterDialog);
        setContentView(R.layout.layout_new_red_integral_dialog);
    }
}
