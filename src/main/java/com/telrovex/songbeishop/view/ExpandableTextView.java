/*
 * Builds a vertical LinearLayout in code, with a content TextView above a toggle TextView. The
 * single flag mExpanded drives apply(), which sets the line limit and the toggle label. onClick
 * flips the flag, reapplies it and notifies the listener, and expand() reuses that path.
 * setText(String, boolean) sets the state without notifying anyone, while setText(CharSequence)
 * leaves the state as it is.
 */
package com.telrovex.songbeishop.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Text that shows a few lines when collapsed and all lines when expanded; a tap on the text or on
 * its own toggle button switches between the two and tells the listener.
 */
public class ExpandableTextView extends LinearLayout implements View.OnClickListener {
    private static final int COLLAPSED_LINES = 3;
    private final TextView mTvContent;
    private final TextView mButton;
    /**
     * Starts false, so a new view is collapsed until setText(String, boolean) or a click changes
     * it.
     */
    private boolean mExpanded;
    private OnExpandStateChangeListener mListener;

    public ExpandableTextView(Context context) {
        this(context, null);
    }

    public ExpandableTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ExpandableTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
        mTvContent = new TextView(context);
        mTvContent.setTextColor(0xFF333333);
        mTvContent.setLineSpacing(0, 1.2f);
        mButton = new TextView(context);
        mButton.setTextColor(0xFF999999);
        addView(mTvContent);
        addView(mButton);
        mTvContent.setOnClickListener(this);
        mButton.setOnClickListener(this);
        // Applies the initial collapsed state so the line limit and label exist before any text
        // arrives.
        apply();
    }

    public interface OnExpandStateChangeListener {
        void onExpandStateChanged(boolean isExpanded);
    }

    public void setListener(OnExpandStateChangeListener listener) {
        mListener = listener;
    }

    public void setText(CharSequence text) {
        mTvContent.setText(text);
    }

    public void setText(String text, boolean isExpanded) {
        mExpanded = isExpanded;
        mTvContent.setText(text);
        apply();
    }

    public void setbuttonVis(boolean visible) {
        mButton.setVisibility(visible ? VISIBLE : GONE);
    }

    public void expand() {
        if (!mExpanded) {
            // Goes through onClick so the listener hears the change. A view that is already
            // expanded does nothing.
            onClick(this);
        }
    }

    @Override
    public void onClick(View v) {
        mExpanded = !mExpanded;
        apply();
        if (mListener != null) {
            mListener.onExpandStateChanged(mExpanded);
        }
    }

    private void apply() {
        // Integer.MAX_VALUE lifts the limit when expanded, and the collapsed state shows at most
        // three lines.
        mTvContent.setMaxLines(mExpanded ? Integer.MAX_VALUE : COLLAPSED_LINES);
        mButton.setText(mExpanded ? "收起" : "展开");
    }
}
