/*
 * Centered dialog with one formatted text and a confirm text that only dismisses it; everything it
 * shows is fixed when the dialog is constructed.
 */
package com.telrovex.songbeishop.view;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.telrovex.songbeishop.R;

/**
 * Explains what a refund takes back: the points given with the order (against the user's current
 * points) and the red packet sent with it.
 */
public class ReturnMoneyDescDilaog extends Dialog {

    /**
     * The three values fill the string resource's placeholders by position, so the resource's
     * third specifier has to accept a Double, because redPacketsSendAmount is passed as one.
     */
    public ReturnMoneyDescDilaog(Context context, String giveIntegral, String userIntegral, double redPacketsSendAmount) {
        super(context, R.style.CenterDialog);
        setContentView(R.layout.layout_return_money_desc_dialog);
        ((TextView) findViewById(R.id.tv_return_money_desc)).setText(context.getString(R.string.views_return_money_desc,
                giveIntegral, userIntegral, redPacketsSendAmount));
        findViewById(R.id.tv_return_money_sure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }
}
