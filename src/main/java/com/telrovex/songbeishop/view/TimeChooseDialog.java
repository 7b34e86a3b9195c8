/*
 * Centered dialog that only inflates its layout; none of its views is touched here, so the
 * creating code finds and wires every one after construction.
 */
package com.telrovex.songbeishop.view;

import android.app.Dialog;
import android.content.Context;

import com.telrovex.songbeishop.R;

/**
 * Start and end time of a custom statistics range, with cancel and confirm. The caller looks up the views and sets texts and clicks.
 */
public class TimeChooseDialog extends Dialog {

    public TimeChooseDialog(Context context) {
        super(context, R.style.CenterDialog);
        setContentView(R.layout.layout_time_choose_dialog);
    }
}
