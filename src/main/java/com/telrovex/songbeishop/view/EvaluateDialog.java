/*
 * Shows the evaluate layout: the first constructor context creates the dialog, the second inflates
 * the view, and onCreateView inflates a new view each time it is called.
 */
package com.telrovex.songbeishop.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.flyco.dialog.widget.NormalDialog;
import com.telrovex.songbeishop.R;

public class EvaluateDialog extends NormalDialog {

    private Context context;
    private View mView;


    public EvaluateDialog(Context context, Context context1) {
        super(context);
        this.context = context1;
    }

    @Override
    public View onCreateView() {

        mView = LayoutInflater.from(context ).inflate(R.layout.layout_evaluate_dialog, null );

        return mView;
    }

    @Override
    public void setUiBeforShow() {

    }
}
