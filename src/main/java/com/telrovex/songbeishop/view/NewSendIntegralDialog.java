/*
 * Creates a CenterDialog-styled Dialog whose constructor only sets the content layout, ready for
 * findViewById at once.
 */
package com.telrovex.songbeishop.view;

import android.app.Dialog;
import android.content.Context;

import com.telrovex.songbeishop.R;

/**
 * Points received after paying. The caller looks up the views and sets texts and clicks.
 */
public class NewSendIntegralDialog extends Dialog {

    public NewSendIntegralDialog(Context context, Context context1) {
        super(context, R.style.CenterDialog);
        setContentView(R.layout.layout_new_send_integral_dialog);
    }
}
