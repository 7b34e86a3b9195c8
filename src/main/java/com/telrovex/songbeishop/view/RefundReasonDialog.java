/*
 * A Dialog using a caller-given theme that sets its content and docks the window at the bottom,
 * full width and only as tall as its content.
 */
package com.telrovex.songbeishop.view;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;

import com.telrovex.songbeishop.R;

/**
 * List of refund reasons (rcy_list). It sits full width at the bottom; the caller looks up its views.
 */
public class RefundReasonDialog extends Dialog {

    public RefundReasonDialog(Context context, int themeResId) {
        super(context, themeResId);
        setContentView(R.layout.layout_refund_reason_dialog);
        getWindow().setGravity(Gravity.BOTTOM);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }
}
