/*
 * A NormalDialog subclass that keeps its context and leaves both view creation and pre-show setup
 * entirely to the parent dialog.
 */
package com.telrovex.songbeishop.view;

import android.content.Context;
import android.view.View;

import com.flyco.dialog.widget.NormalDialog;

public class LoadLottieDialog extends NormalDialog {
    private Context mContext;
    public LoadLottieDialog(Context context) {
        super(context);
        this.mContext=context;
    }

    @Override
    public View onCreateView() {
        return super.onCreateView();
    }

    @Override
    public void setUiBeforShow() {
        super.setUiBeforShow();
    }
}
