/*
 * Shows a short text message in a small, undimmed dialog 66% of the screen wide. It closes by
 * itself after 2.5 seconds or when the user taps outside it. The message is fixed at construction
 * and written into the layout when the view is created.
 */
package com.telrovex.songbeishop.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.flyco.dialog.widget.base.BaseDialog;
import com.telrovex.songbeishop.R;
import com.zhy.autolayout.utils.AutoUtils;

public class MainTipDialog extends BaseDialog {

    private Context mContext;
    private String mString;



    public MainTipDialog(Context context, String mString) {
        super(context, true);
        this.mContext = context;
        this.mString = mString;
    }

    @Override
    public View onCreateView() {
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.layout_maintip_dialog, null, false);
        TextView tv_content = inflate.findViewById(R.id.tv_layout_miantip_content);
        tv_content.setText(mString);
        AutoUtils.auto(inflate);
        widthScale(0.66f);
        return inflate;
    }

    @Override
    public void setUiBeforShow() {
        setCanceledOnTouchOutside(true);
        // Places the dialog at coordinates 10, 100 instead of the default position; with dimming
        // off, the screen behind it stays fully visible.
        showAtLocation(10, 100);

        dimEnabled(false);
        autoDismiss(true);
        // The delay is in milliseconds, so 2500 keeps the tip on screen for 2.5 seconds.
        autoDismissDelay(2500);
    }
}
