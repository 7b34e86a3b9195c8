/*
 * Dialog whose content is the dialog_bottomfull layout, returned unchanged as the dialog's view.
 */
package com.telrovex.songbeishop.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.flyco.dialog.widget.NormalDialog;
import com.telrovex.songbeishop.R;

public class BottomFullDialog extends NormalDialog {


    private Context mContext;

    public BottomFullDialog(Context context) {
        super(context);
        mContext = context;
    }

    @Override
    public View onCreateView() {
        // Inflated without a parent, so the layout params on the XML root are not applied by the
        // inflater.
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.dialog_bottomfull, null);
        return inflate;
    }

    @Override
    public void setUiBeforShow() {

    }
}
