/*
 * Creates a CenterDialog-styled Dialog that sets its content layout in the constructor, so views
 * are available right after construction.
 */
package com.telrovex.songbeishop.view;

import android.app.Dialog;
import android.content.Context;

import com.telrovex.songbeishop.R;

/**
 * Red packet received (after paying or binding an account). The caller looks up the views and sets texts and clicks.
 */
public class RedEnvelopesDialog extends Dialog {

    public RedEnvelopesDialog(Context context, Context context1) {
        super(context, R.style.CenterDialog);
        setContentView(R.layout.layout_red_envelopes_dialog);
    }
}
