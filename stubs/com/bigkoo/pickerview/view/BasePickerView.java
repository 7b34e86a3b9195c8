// Stand-in for Android-PickerView's BasePickerView: a bottom dialog whose container holds the cancel / title / submit
// bar and a row of wheels (android.widget.NumberPicker). Outside-touch cancelling follows the options.
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.bigkoo.pickerview.configure.PickerOptions;

public abstract class BasePickerView {
    protected final PickerOptions options;
    protected final LinearLayout wheels;
    private final Dialog dialog;
    private final LinearLayout container;
    private final TextView titleView;
    private View clicked;

    protected BasePickerView(PickerOptions options) {
        this.options = options;
        dialog = new Dialog(options.context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCanceledOnTouchOutside(options.cancelable);
        container = new LinearLayout(options.context);
        container.setOrientation(LinearLayout.VERTICAL);
        container.setBackgroundColor(Color.WHITE);
        LinearLayout bar = new LinearLayout(options.context);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        bar.setBackgroundColor(options.bgColorTitle);
        TextView cancel = text(options.textCancel, options.textColorCancel, options.textSizeSubmitCancel);
        titleView = text(options.textTitle, options.textColorTitle, options.textSizeTitle);
        titleView.setGravity(Gravity.CENTER);
        TextView submit = text(options.textSubmit, options.textColorSubmit, options.textSizeSubmitCancel);
        bar.addView(cancel);
        bar.addView(titleView, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        bar.addView(submit);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (BasePickerView.this.options.cancelListener != null) BasePickerView.this.options.cancelListener.onClick(v);
                dialog.dismiss();
            }
        });
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                onSubmit(clicked);
            }
        });
        wheels = new LinearLayout(options.context);
        wheels.setGravity(Gravity.CENTER);
        container.addView(bar, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        container.addView(wheels, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        FrameLayout root = new FrameLayout(options.context);
        root.addView(container, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        dialog.setContentView(root);
        Window w = dialog.getWindow();
        if (w != null) {
            w.setGravity(Gravity.BOTTOM);
            w.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    private TextView text(String s, int color, int sp) {
        TextView t = new TextView(options.context);
        t.setText(s);
        t.setTextColor(color);
        t.setTextSize(sp);
        t.setPadding(30, 20, 30, 20);
        return t;
    }

    protected NumberPicker addWheel(boolean cyclic) {
        NumberPicker p = new NumberPicker(options.context);
        p.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        p.setWrapSelectorWheel(cyclic);
        for (int i = 0; i < p.getChildCount(); i++) {
            if (p.getChildAt(i) instanceof EditText) ((EditText) p.getChildAt(i)).setTextSize(options.textSizeContent);
        }
        wheels.addView(p, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        return p;
    }

    /** Called with the view passed to show(View), or null. */
    protected abstract void onSubmit(View clicked);

    public void setTitleText(String title) {
        titleView.setText(title);
    }

    public void show() {
        show(null);
    }

    public void show(View clicked) {
        this.clicked = clicked;
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }

    public Dialog getDialog() {
        return dialog;
    }

    public ViewGroup getDialogContainerLayout() {
        return container;
    }
}
