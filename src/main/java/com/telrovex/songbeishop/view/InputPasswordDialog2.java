/*
 * Shows a 90%-wide confirmation dialog for an amount and routes its four controls (close icon,
 * forget link, cancel and confirm) to matching OnClickViewListener methods. The amount string from
 * the constructor fills both the amount text and the toname text. Each handler checks the listener
 * for null at tap time, so the listener can be set or replaced any time before the user taps, and
 * taps with no listener do nothing.
 */
package com.telrovex.songbeishop.view;

import android.content.Context;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.flyco.dialog.widget.NormalDialog;
import com.telrovex.songbeishop.R;
import com.zhy.autolayout.utils.AutoUtils;

public class InputPasswordDialog2 extends NormalDialog {
    private Context mContext;
    private String mAmount;

    public InputPasswordDialog2(Context context, String Amount) {
        super(context);
        mContext = context;
        mAmount = Amount;
    }

    /**
     * One method per control: the close icon, the cancel button, the forget link and the confirm
     * button, which calls onRightClick.
     */
    public interface OnClickViewListener {
        void onCloseClick();

        void onLeftClick();

        void onForgetClick();

        void onRightClick();
    }

    @Override
    public View onCreateView() {

        widthScale(0.9f);
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.layout_inputpassword_dialog2, null, false);
        AutoUtils.auto(inflate);
        TextView amount = inflate.findViewById(R.id.tv_input_dialog_amount);
        amount.setText(String.format("%1$s", mAmount));

        TextView toname = inflate.findViewById(R.id.toname);
        // The toname field is filled with the same amount string as the amount text.
        toname.setText(String.format("%1$s", mAmount));
        TextView tv_forget = inflate.findViewById(R.id.tv_input_dialog_forget);
        // Underlines the forget link by setting the paint flags of its text.
        tv_forget.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);

        View close_image = inflate.findViewById(R.id.close_image);
        close_image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClickViewListener != null) {
                    onClickViewListener.onCloseClick();
                }
            }
        });
        tv_forget.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClickViewListener != null) {
                    onClickViewListener.onForgetClick();
                }
            }
        });
        inflate.findViewById(R.id.tv_input_dialog_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClickViewListener != null) {
                    onClickViewListener.onLeftClick();
                }
            }
        });
        inflate.findViewById(R.id.tv_input_dialog_sure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClickViewListener != null) {
                    onClickViewListener.onRightClick();
                }
            }
        });
        return inflate;
    }

    public void setOnClickViewListener(OnClickViewListener onClickViewListener) {
        this.onClickViewListener = onClickViewListener;
    }

    /**
     * Package-visible and read on each tap; while it is null every control is a no-op.
     */
    OnClickViewListener onClickViewListener;

    @Override
    public void setUiBeforShow() {
    }
}
