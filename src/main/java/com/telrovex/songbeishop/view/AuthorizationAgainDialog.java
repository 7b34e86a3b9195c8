/*
 * A FlycoDialog NormalDialog whose entire content is a custom inflated layout with two tappable
 * views. The listener must be set before the dialog is shown, because each tap calls it directly.
 */
package com.telrovex.songbeishop.view;

import android.content.Context;
import android.view.View;

import com.flyco.dialog.widget.NormalDialog;
import com.telrovex.songbeishop.R;

/**
 * Asked after the consent dialog was declined: the left button leaves, the right one goes back to
 * the consent dialog. Both only report to the listener.
 */
public class AuthorizationAgainDialog extends NormalDialog {
    /**
     * Reuses the listener type declared in DownLoadDialog; it is package-private and assigned
     * through the setter below.
     */
    DownLoadDialog.OnLeftOrRightClickListener onLeftOrRightClickListener;

    public AuthorizationAgainDialog(Context context) {
        super(context);
    }

    @Override
    public View onCreateView() {
        // Sets the dialog width to 85% of the screen width.
        widthScale(0.85f);
        View inflate = View.inflate(mContext, R.layout.layout_authorization_again_dialog, null);
        inflate.findViewById(R.id.leftTv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onLeftOrRightClickListener.onLeftClick();
            }
        });
        inflate.findViewById(R.id.rightTv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onLeftOrRightClickListener.onRightClick();
            }
        });
        return inflate;
    }

    /**
     * Nothing to prepare here, because all wiring happens in onCreateView.
     */
    @Override
    public void setUiBeforShow() {

    }

    public void setOnLeftOrRightClickListener(DownLoadDialog.OnLeftOrRightClickListener onLeftOrRightClickListener) {
        this.onLeftOrRightClickListener = onLeftOrRightClickListener;
    }
}
