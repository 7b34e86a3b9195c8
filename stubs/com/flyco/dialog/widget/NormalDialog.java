// Stand-in for FlycoDialog NormalDialog: a title, a content line and cancel/confirm buttons that close it.
package com.flyco.dialog.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.flyco.dialog.widget.base.BaseDialog;

public class NormalDialog extends BaseDialog<NormalDialog> {
    protected TextView mTvTitle, mTvContent, mTvBtnLeft, mTvBtnRight;

    public NormalDialog(Context context) {
        super(context);
        widthScale(0.88f);
    }

    @Override
    public View onCreateView() {
        LinearLayout root = new LinearLayout(mContext);
        root.setOrientation(LinearLayout.VERTICAL);
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(Color.WHITE);
        bg.setCornerRadius(5 * mDisplayMetrics.density);
        root.setBackground(bg);
        int pad = (int) (15 * mDisplayMetrics.density);
        mTvTitle = new TextView(mContext);
        mTvTitle.setPadding(pad, pad, pad, 0);
        mTvTitle.setTextSize(20);
        mTvTitle.setTextColor(Color.BLACK);
        mTvContent = new TextView(mContext);
        mTvContent.setPadding(pad, pad, pad, pad);
        mTvContent.setTextColor(Color.DKGRAY);
        root.addView(mTvTitle);
        root.addView(mTvContent);
        LinearLayout buttons = new LinearLayout(mContext);
        mTvBtnLeft = button("取消");
        mTvBtnRight = button("确定");
        buttons.addView(mTvBtnLeft, new LinearLayout.LayoutParams(0, pad * 3, 1));
        buttons.addView(mTvBtnRight, new LinearLayout.LayoutParams(0, pad * 3, 1));
        root.addView(buttons);
        return root;
    }

    private TextView button(String text) {
        TextView button = new TextView(mContext);
        button.setText(text);
        button.setGravity(Gravity.CENTER);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        return button;
    }

    @Override
    public void setUiBeforShow() {
        // The library's NormalDialog takes its title and content from title() and content(); this
        // stub always shows this fixed title, and nothing ever fills the content line, so it stays
        // empty.
        mTvTitle.setText("温馨提示");
    }
}
