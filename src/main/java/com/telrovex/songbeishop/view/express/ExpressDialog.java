/*
 * Centered dialog that inflates whatever layout id it is given and adds no handlers, so the
 * creator finds and wires all its views.
 */
package com.telrovex.songbeishop.view.express;

import android.app.Dialog;
import android.content.Context;

import com.telrovex.songbeishop.R;

/**
 * Dialog of the express pages showing the layout the caller names; the caller looks up its views.
 */
public class ExpressDialog extends Dialog {

    public ExpressDialog(Context context, int layoutResId) {
        super(context, R.style.CenterDialog);
        setContentView(layoutResId);
    }
}
