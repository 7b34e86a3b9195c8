/*
 * Builds a full-width bottom dialog for entering a price. Tapping the price row switches it into
 * edit mode and opens the keyboard. A text watcher clamps typed values above 500. Confirming
 * passes the value to an OnSelectSureListener as a double and as display text. Cancel, the area
 * above the panel, and outside touches close the dialog without a callback, while confirm always
 * hides the keyboard and closes it. The listener is read only when confirm is tapped, so it can be
 * set any time before then.
 */
package com.telrovex.songbeishop.view;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.flyco.dialog.widget.NormalDialog;
import com.telrovex.songbeishop.R;
import com.telrovex.songbeishop.filter.MoneyValueFilter;
import com.zhy.autolayout.utils.AutoUtils;

public class GoodsPlanPriceDialog extends NormalDialog {

    public GoodsPlanPriceDialog(Context context) {
        super(context);
    }

    @Override
    public View onCreateView() {
        // A width scale of 1 makes the dialog span the whole window width; setUiBeforShow then
        // anchors it to the bottom with a slide animation.
        widthScale(1);
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.item_goods_plan_dialog, null, false);
        AutoUtils.auto(inflate);
        ButterKnife.bind(inflate);
        setCanceledOnTouchOutside(true);

        LinearLayout ll_price_edit = ButterKnife.findById(inflate, R.id.ll_price_edit);
        TextView tv_price_edit_hint = ButterKnife.findById(inflate, R.id.tv_price_edit_hint);
        EditText ry_price_edit = ButterKnife.findById(inflate, R.id.ry_price_edit);
        TextView tv_cancel = ButterKnife.findById(inflate, R.id.tv_cancel);
        TextView tv_sure = ButterKnife.findById(inflate, R.id.tv_sure);

        MoneyValueFilter moneyValueFilter = new MoneyValueFilter();
        moneyValueFilter.setDigits(1).setMaxValue(500);
        // setFilters replaces any filters declared in the layout, so the money filter is the
        // field's only input filter; the text watcher below adds its own cap at 500.
        ry_price_edit.setFilters(new InputFilter[]{moneyValueFilter});

        View view_top = inflate.findViewById(R.id.view_top);


        // Taps on the strip above the panel close the dialog, the same as cancel and outside
        // touches.
        view_top.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // Tapping the price row switches it to edit mode: a coloured border and hint colour, the
        // edit field made visible, the hint changed to an estimate label, and the keyboard opened
        // on the field.
        ll_price_edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ll_price_edit.setBackgroundResource(R.drawable.shape_s_5_af31af);
                ry_price_edit.setVisibility(View.VISIBLE);
                tv_price_edit_hint.setTextColor(mContext.getResources().getColor(R.color.color_AF31AF));
                tv_price_edit_hint.setText("预估¥");
                showSoftInputFromWindow(ry_price_edit);
            }
        });

        tv_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // Empty text skips the callback but still closes the dialog. Otherwise the
                    // value goes out parsed and as display text, so "12.5" yields 12.5 and
                    // "¥12.5". Any exception here, from parsing or from the callback, is swallowed
                    // so the finally block always runs.
                    if (!ry_price_edit.getText().toString().isEmpty()) {
                        mOnSelectSureListener.onSelectSure(Double.valueOf(ry_price_edit.getText().toString()), "¥" + ry_price_edit.getText().toString());
                    }
                } catch (Exception e) {

                } finally {
                    // The keyboard is hidden through the price row's window token, which belongs
                    // to the same window as the edit field, before the dialog is dismissed.
                    InputMethodManager inputmanger = (InputMethodManager) mContext.getSystemService(mContext.INPUT_METHOD_SERVICE);
                    inputmanger.hideSoftInputFromWindow(ll_price_edit.getWindowToken(), 0);
                    dismiss();
                }

            }
        });
        ry_price_edit.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Text that does not parse, such as empty text or a lone ".", leaves the value at
                // 0, so nothing is clamped.
                double tempforeignOrderMoney = 0;
                try {
                    tempforeignOrderMoney = Double.valueOf(ry_price_edit.getText().toString().trim());
                } catch (Exception e) {
                }
                // A value over 500 is replaced with "500", so typing 600 becomes 500. The setText
                // re-enters this watcher, which then reads 500, not above the cap, and stops.
                if (tempforeignOrderMoney > 500) {
                    ry_price_edit.setText("500");
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });


        return inflate;
    }

    @Override
    public void setUiBeforShow() {
        getWindow().setWindowAnimations(
                R.style.BottomDialog_Animation);
        setCanceledOnTouchOutside(true);
        getWindow().setGravity(Gravity.BOTTOM);
    }

    public interface OnSelectSureListener {
        void onSelectSure(double price, String priceText);
    }

    private OnSelectSureListener mOnSelectSureListener;

    public void setOnSelectSureListener(OnSelectSureListener onSelectSureListener) {
        this.mOnSelectSureListener = onSelectSureListener;
    }

    /**
     * The field is made focusable and given focus first, because the input method only attaches to
     * the focused view.
     */
    public void showSoftInputFromWindow(EditText editText) {
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
        InputMethodManager imm = (InputMethodManager) editText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(editText, 0);
    }
}
