/*
 * A CenterDialog-styled Dialog that sets its layout and wires the sure button in the constructor.
 * The click only calls the optional listener, so closing the dialog is the listener's job.
 */
package com.telrovex.songbeishop.view;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.telrovex.songbeishop.R;

/**
 * How order income is calculated; the sure button reports to the listener.
 */
public class OrderYieldDialog extends Dialog {
    private OnLeftOrRightClickListener onLeftOrRightClickListener;

    public OrderYieldDialog(Context context) {
        super(context, R.style.CenterDialog);
        setContentView(R.layout.layout_order_yield_dialog);
        findViewById(R.id.tv_order_yield_sure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The field is read at click time, so the listener may be set after construction
                // or even after showing.
                if (onLeftOrRightClickListener != null)
                    onLeftOrRightClickListener.onSureClick();
            }
        });
    }

    public interface OnLeftOrRightClickListener {
        void onSureClick();
    }

    public void setOnLeftOrRightClickListener(OnLeftOrRightClickListener onLeftOrRightClickListener) {
        this.onLeftOrRightClickListener = onLeftOrRightClickListener;
    }
}
