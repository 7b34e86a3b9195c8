/*
 * Shows a fixed message layout centred in a window stretched to the full display height. The view
 * comes from onCreateView and needs no per-show setup, so setUiBeforShow does nothing. The sizing
 * is done in onCreate, after the parent has set up the window.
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

public class MessageAlertDialog extends NormalDialog {
    private Context mContext;
    public MessageAlertDialog( Context context ) {
        super(context);
        this.mContext=context;
    }

    @Override
    public View onCreateView() {
        View customView= View.inflate(mContext, R.layout.layout_messagealertdialog,null);
        return customView;
    }

    @Override
    public void setUiBeforShow() {


    }


    @Override
    protected void onCreate( Bundle savedInstanceState ) {
        super.onCreate(savedInstanceState);
        getWindow().setGravity(Gravity.CENTER);
        WindowManager windowManager = getWindow().getWindowManager();
        Display display = windowManager.getDefaultDisplay();
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // Only the height is changed; the width is left as it is.
        lp.height = display.getHeight(); //设置高度全屏
        getWindow().setAttributes(lp);
    }

}
