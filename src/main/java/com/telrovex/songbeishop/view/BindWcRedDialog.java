/*
 * Dialog that inflates takeaway_bindwcintegraldialog as its whole content. Its window is centred
 * and sized to the full display height when it is created.
 */
package com.telrovex.songbeishop.view;

import android.content.Context;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import com.flyco.dialog.widget.NormalDialog;
import com.telrovex.songbeishop.R;

public class BindWcRedDialog extends NormalDialog {
    private Context mContext;

    public BindWcRedDialog(Context context) {
        super(context);
        this.mContext = context;
    }


    @Override
    public View onCreateView() {
        View view = View.inflate(mContext, R.layout.takeaway_bindwcintegraldialog, null);
        return view;

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Called before the window edits so they override the base dialog's own layout; the width
        // is left untouched.
        super.onCreate(savedInstanceState);

        getWindow().setGravity(Gravity.CENTER);

        // stretch the dialog window to the full display height
        WindowManager m = getWindow().getWindowManager();
        Display d = m.getDefaultDisplay();
        WindowManager.LayoutParams p = getWindow().getAttributes();
        p.height = d.getHeight();
        getWindow().setAttributes(p);
    }

    @Override
    public void setUiBeforShow() {

    }
}
