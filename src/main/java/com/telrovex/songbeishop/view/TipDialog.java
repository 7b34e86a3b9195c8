/*
 * Centered dialog with a fixed message. show posts a one-shot dismiss on the window's decor view,
 * so the close runs on the main thread 1500 ms after each showing.
 */
package com.telrovex.songbeishop.view;

import android.app.Dialog;
import android.content.Context;
import android.widget.TextView;

import com.telrovex.songbeishop.R;

/**
 * Short message box that closes itself after a moment (or on a touch outside), so callers may
 * act in setOnDismissListener.
 */
public class TipDialog extends Dialog {

    public TipDialog(Context context, String content) {
        super(context, R.style.CenterDialog);
        setContentView(R.layout.layout_tip_dialog);
        ((TextView) findViewById(R.id.tv_tip_content)).setText(content);
        setCanceledOnTouchOutside(true);
    }

    @Override
    public void show() {
        super.show();
        getWindow().getDecorView().postDelayed(new Runnable() {
            @Override
            public void run() {
                // The check turns the delayed call into nothing when a touch outside has already
                // closed the dialog.
                if (isShowing()) {
                    dismiss();
                }
            }
        }, 1500);
    }
}
