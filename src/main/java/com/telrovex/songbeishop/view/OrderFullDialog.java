/*
 * A Dialog using a caller-chosen theme that sets its content and anchors its window to the bottom
 * edge of the screen.
 */
package com.telrovex.songbeishop.view;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;

import com.telrovex.songbeishop.R;

/**
 * After-sales choice of an order: refund only, return and refund, or exchange. It sits full width at the bottom; the caller looks up its views.
 */
public class OrderFullDialog extends Dialog {

    public OrderFullDialog(Context context, int themeResId) {
        super(context, themeResId);
        setContentView(R.layout.layout_order_full_dialog);
        getWindow().setGravity(Gravity.BOTTOM);
        // Set after setContentView, so the window spans the full width and is only as tall as its
        // content.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }
}
