// Stand-in for AndroidPicker's wheel-picker base: a bottom dialog with a cancel / title / submit bar over the wheels
// (android.widget.NumberPicker) that the subclass makes. Submit hands the choice to the subclass's listener.
package cn.qqtheme.framework.picker;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

public abstract class WheelPicker {
    protected final Activity activity;
    private final Dialog dialog;
    private final LinearLayout bar;
    private final View topLine;
    private final TextView cancelView, titleView, submitView;
    protected int textSize = 16;
    protected boolean useWeight;

    protected WheelPicker(Activity activity) {
        this.activity = activity;
        dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        bar = new LinearLayout(activity);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        cancelView = barText(android.R.string.cancel);
        titleView = barText(0);
        titleView.setGravity(Gravity.CENTER);
        bar.addView(titleView, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        submitView = barText(android.R.string.ok);
        topLine = new View(activity);
        topLine.setBackgroundColor(Color.LTGRAY);
        cancelView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        submitView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                onSubmit();
            }
        });
    }

    private TextView barText(int text) {
        TextView t = new TextView(activity);
        if (text != 0) {
            t.setText(text);
            t.setPadding(30, 0, 30, 0);
            bar.addView(t);
        }
        return t;
    }

    /** The wheels, made each time the picker is shown. */
    protected abstract View makeCenterView();

    protected abstract void onSubmit();

    protected NumberPicker newWheel() {
        NumberPicker p = new NumberPicker(activity);
        p.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        for (int i = 0; i < p.getChildCount(); i++) {
            if (p.getChildAt(i) instanceof EditText) ((EditText) p.getChildAt(i)).setTextSize(textSize);
        }
        return p;
    }

    protected LinearLayout.LayoutParams wheelParams() {
        return useWeight ? new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1) : new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
    }

    public void setCanceledOnTouchOutside(boolean cancel) {
        dialog.setCanceledOnTouchOutside(cancel);
    }

    public void setUseWeight(boolean useWeight) {
        this.useWeight = useWeight;
    }

    public void setTopPadding(int px) {
        bar.setPadding(0, px, 0, px);
    }

    public void setTopLineColor(int color) {
        topLine.setBackgroundColor(color);
    }

    public void setCancelTextSize(int sp) {
        cancelView.setTextSize(sp);
    }

    public void setSubmitTextSize(int sp) {
        submitView.setTextSize(sp);
    }

    public void setTitleTextSize(int sp) {
        titleView.setTextSize(sp);
    }

    public void setTextSize(int sp) {
        textSize = sp;
    }

    public void setTitleText(CharSequence title) {
        titleView.setText(title);
    }

    public void setOnDismissListener(DialogInterface.OnDismissListener listener) {
        dialog.setOnDismissListener(listener);
    }

    public void show() {
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        if (bar.getParent() != null) ((ViewGroup) bar.getParent()).removeAllViews();
        root.addView(bar, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        root.addView(topLine, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 1));
        View center = makeCenterView();
        root.addView(center, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        dialog.setContentView(root);
        Window w = dialog.getWindow();
        if (w != null) {
            w.setGravity(Gravity.BOTTOM);
            w.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }
}
