/*
 * Centered dialog that turns taps on two images into calls on one optional listener: the
 * background picture calls onBgClick and the close icon calls onCancelClick. Neither tap dismisses
 * the dialog here, so closing it after either tap is left to the listener.
 */
package com.telrovex.songbeishop.view;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.telrovex.songbeishop.R;

/**
 * Sign-up invitation picture: a tap on the picture or on the close icon goes to the listener.
 */
public class RegistDilaog extends Dialog {
    /**
     * Null until setClickViewListener is called. Each click handler reads it at tap time, so taps
     * before a listener is set do nothing, and a later call replaces the listener.
     */
    private OnClickViewListener clickViewListener;

    public RegistDilaog(Context context) {
        super(context, R.style.CenterDialog);
        setContentView(R.layout.layout_regist_dialog);
        findViewById(R.id.iv_regist_bg).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickViewListener != null)
                    clickViewListener.onBgClick();
            }
        });
        findViewById(R.id.iv_regist_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickViewListener != null)
                    clickViewListener.onCancelClick();
            }
        });
    }

    public interface OnClickViewListener {
        void onBgClick();

        void onCancelClick();
    }

    public void setClickViewListener(OnClickViewListener clickViewListener) {
        this.clickViewListener = clickViewListener;
    }
}
