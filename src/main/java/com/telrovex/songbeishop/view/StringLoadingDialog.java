/*
 * Dialog with the loading theme, a fixed layout and no handlers of its own, so the code that shows
 * it also has to dismiss it.
 */
package com.telrovex.songbeishop.view;

import android.app.Dialog;
import android.content.Context;

import com.telrovex.songbeishop.R;

/**
 * Small "loading" box shown by the network callbacks while a request runs.
 */
public class StringLoadingDialog extends Dialog {

    public StringLoadingDialog(Context context) {
        super(context, R.style.LoadingDialog);
        setContentView(R.layout.layout_string_loading_dialog);
    }
}
