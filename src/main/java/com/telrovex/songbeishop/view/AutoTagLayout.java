/*
 * A flow layout: child views from a FlowAdapter are placed left to right and wrap to a new line
 * when the next one would pass the width. onMeasure and onLayout walk the children with the same
 * wrapping rule, so the measured height and the placed positions agree. Lines beyond mMaxLines are
 * left out of the height, and their children are laid out at zero size. notifiy needs an adapter
 * to be set first, and setAdapter calls it for you.
 */
package com.telrovex.songbeishop.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

/**
 * Lays the adapter's tag views out left to right, wrapping into lines, and shows at most
 * maxLines lines. Taps on a tag go to the item click listener.
 */
public class AutoTagLayout extends ViewGroup {
    private FlowAdapter<?> mAdapter;
    private OnItemClickListener mListener;
    private int mMaxLines = Integer.MAX_VALUE;
    /**
     * The gap in pixels between tags and between lines is 8 dp, which is 16 px at density 2.
     */
    private final int mSpacing;

    public AutoTagLayout(Context context) {
        this(context, null);
    }

    public AutoTagLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AutoTagLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mSpacing = (int) (8 * getResources().getDisplayMetrics().density);
    }

    public interface OnItemClickListener {
        void onItemClick(int position, View view);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mListener = listener;
    }

    public void setAdapter(FlowAdapter<?> adapter) {
        mAdapter = adapter;
        notifiy();
    }

    public void setMaxLines(int maxLines) {
        mMaxLines = maxLines;
        requestLayout();
    }

    public int getMaxLineNumbers() {
        return mMaxLines;
    }

    /** Rebuilds every tag view from the adapter. */
    public void notifiy() {
        // Old views are thrown away and rebuilt, so each click listener captures the position it
        // was created for.
        removeAllViews();
        for (int i = 0; i < mAdapter.getCount(); i++) {
            final int position = i;
            final View child = mAdapter.getView(i);
            child.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mListener != null) {
                        mListener.onItemClick(position, child);
                    }
                }
            });
            addView(child);
        }
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int x = 0, lineHeight = 0, height = 0, lines = 1;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            // The x > 0 check puts a tag wider than the row on a line of its own instead of
            // wrapping forever. With width 300, spacing 16 and tags of 120, 120 and 80, x goes
            // 136, then 272, then 272+80 passes 300, so the third tag wraps.
            if (x > 0 && x + child.getMeasuredWidth() > width) {
                // Stops at the first line past the limit, so the height covers only mMaxLines
                // lines.
                if (++lines > mMaxLines) {
                    break;
                }
                height += lineHeight + mSpacing;
                x = 0;
                lineHeight = 0;
            }
            x += child.getMeasuredWidth() + mSpacing;
            lineHeight = Math.max(lineHeight, child.getMeasuredHeight());
        }
        // The last line's height is added here because the loop only sums completed lines;
        // resolveSize then respects an exact or at-most height.
        setMeasuredDimension(width, resolveSize(height + lineHeight, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int width = r - l;
        int x = 0, y = 0, lineHeight = 0, lines = 1;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (x > 0 && x + child.getMeasuredWidth() > width) {
                lines++;
                y += lineHeight + mSpacing;
                x = 0;
                lineHeight = 0;
            }
            if (lines > mMaxLines) {
                // Children beyond the line limit get an empty frame, so no part of them shows.
                child.layout(0, 0, 0, 0);
                continue;
            }
            child.layout(x, y, x + child.getMeasuredWidth(), y + child.getMeasuredHeight());
            x += child.getMeasuredWidth() + mSpacing;
            lineHeight = Math.max(lineHeight, child.getMeasuredHeight());
        }
    }
}
