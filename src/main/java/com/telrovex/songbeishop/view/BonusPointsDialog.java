/*
 * Dialog whose content is any layout resource chosen by the caller, shown at full screen width and
 * height. The view is created in onCreate, so getView returns null until the dialog has been
 * created, for example by the first show().
 */
package com.telrovex.songbeishop.view;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.blankj.utilcode.util.ScreenUtils;
import com.flyco.dialog.widget.NormalDialog;

public class BonusPointsDialog extends NormalDialog {
    private Context mContext;
    private View view;
    private int layoutId;

    public BonusPointsDialog(Context context, int layoutId) {
        super(context);
        this.mContext = context;
        this.layoutId = layoutId;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        view = View.inflate(mContext, layoutId, null);
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ScreenUtils.getScreenWidth(), ScreenUtils.getScreenHeight());
        // This replaces the content the base dialog set in super.onCreate with the caller's
        // layout, sized to the screen's pixel width and height.
        setContentView(view, layoutParams);
    }


    @Override
    public void setUiBeforShow() {
        super.setUiBeforShow();

    }

    public View getView() {
        return view;
    }
}
