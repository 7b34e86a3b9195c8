/*
 * Creates a CenterDialog-styled Dialog and sets its content layout at construction, leaving every
 * view lookup to the caller.
 */
package com.telrovex.songbeishop.view;

import android.app.Dialog;
import android.content.Context;

import com.telrovex.songbeishop.R;

/**
 * Red packet received after paying: type, amount and the sent-red-packet line. The caller looks up the views and sets texts and clicks.
 */
public class NewRedEnvelopesDialog extends Dialog {

    public NewRedEnvelopesDialog(Context context, Context context1) {
        super(context, R.style.CenterDialog);
        setContentView(R.layout.layout_new_red_dialog);
    }
}
