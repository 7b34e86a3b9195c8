/*
 * Shows a 90%-wide dialog that summarises a cash amount with its fee and rate, and forwards taps
 * on the forget link and the cancel area to an OnClickViewListener. The three values are taken as
 * strings at construction and written into the layout when the view is created. The listener must
 * be set before then, because onCreateView also calls onRightClick once while building the view,
 * not on a tap.
 */
package com.telrovex.songbeishop.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.flyco.dialog.widget.NormalDialog;
import com.telrovex.songbeishop.R;
import com.zhy.autolayout.utils.AutoUtils;

public class InputPasswordDialog extends NormalDialog {
    private Context mContext;
    private String mAmount,mCashFee,mCashRate;
    public InputPasswordDialog(Context context, String  Amount,String CashFee,String CashRate) {
        super(context);
        mContext = context;
        mAmount=Amount;
        mCashFee=CashFee;
        mCashRate=CashRate;
    }
    /**
     * Callbacks for the dialog; onRightClick is fired from onCreateView itself rather than from a
     * view tap.
     */
    public interface OnClickViewListener {
        void onLeftClick();
        void onForgetClick();
        void onRightClick();
    }

    @Override
    public View onCreateView() {

        widthScale(0.9f);
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.layout_inputpassword_dialog, null, false);
        AutoUtils.auto(inflate);
        TextView  amount=inflate.findViewById(R.id.tv_input_dialog_amount);
        amount.setText(String.format("%1$s",mAmount));
        TextView  cashfee=inflate.findViewById(R.id.tv_cash_fee);
        // The fee gets a ￥ prefix, and the rate gets a trailing percent sign passed as a format
        // argument, so "2" and "0.6" show as ￥2 and 0.6%.
        cashfee.setText(String.format("￥%1$s",mCashFee));
        TextView  cashrate=inflate.findViewById(R.id.tv_cash_rate);
        cashrate.setText(String.format("%1$s%2$s",mCashRate,"%"));
        TextView tv_forget=inflate.findViewById(R.id.tv_input_dialog_forget);

        tv_forget.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClickViewListener != null) {
                    onClickViewListener.onForgetClick();
                }
            }
        });
        View cancel = inflate.findViewById(R.id.rl_input_dialog_cancel);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClickViewListener != null) {
                    onClickViewListener.onLeftClick();
                }
            }
        });
        // Runs once each time the view is created; a listener set after that point never receives
        // this call.
        if (onClickViewListener != null) {
            onClickViewListener.onRightClick();
        }
        return inflate;
    }

    public void setOnClickViewListener(OnClickViewListener onClickViewListener) {
        this.onClickViewListener = onClickViewListener;
    }

    OnClickViewListener onClickViewListener;

    @Override
    public void setUiBeforShow() {
    }
}
