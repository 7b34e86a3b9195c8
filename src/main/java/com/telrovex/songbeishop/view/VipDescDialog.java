/*
 * Centered dialog with a fixed layout that nothing fills at runtime; its one handler, on the close
 * text, dismisses it.
 */
package com.telrovex.songbeishop.view;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.telrovex.songbeishop.R;

/**
 * What a membership gives; the button closes it.
 */
public class VipDescDialog extends Dialog {

    public VipDescDialog(Context context, Context context1) {
        super(context, R.style.CenterDialog);
        setContentView(R.layout.layout_vip_desc_dialog);
        findViewById(R.id.tv_vip_desc_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }
}
