/*
 * Linear layout manager that tracks a selected position and passes each child's offset to an
 * optional transformer. Every layout pass, scroll step and return to idle calls transformChildren,
 * which selects the child nearest the centre and gives each child its signed offset measured in
 * item sizes. smoothScrollToPosition centres a target and marks it selected at once; the scroll
 * steps that follow recompute the selection from the children on screen.
 */
package com.telrovex.songbeishop.other;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.LinearSmoothScroller;
import android.support.v7.widget.LinearSnapHelper;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * 画廊式列表：滑动停止时条目吸附到中间，居中条目为当前选中项；滑动时按条目离中心的偏移
 * （-1..1）回调 {@link ItemTransformer} 做缩放等效果。
 */
public class GalleryLayoutManager extends LinearLayoutManager {
    private ItemTransformer mItemTransformer;
    /**
     * Adapter position of the child nearest the centre at the last transformChildren, or the last
     * smooth-scroll target; it is 0 until either runs.
     */
    private int mCurSelectedPosition;

    public GalleryLayoutManager(int orientation) {
        super(null, orientation, false);
    }

    /** 设为 recyclerView 的 LayoutManager 并加上居中吸附 */
    public void attach(RecyclerView recyclerView) {
        recyclerView.setLayoutManager(this);
        // The snap helper settles a fling or drag on the child closest to the centre. It throws if
        // the RecyclerView already has a fling listener, so call attach only once per view.
        new LinearSnapHelper().attachToRecyclerView(recyclerView);
    }

    public void setItemTransformer(ItemTransformer itemTransformer) {
        mItemTransformer = itemTransformer;
    }

    public int getCurSelectedPosition() {
        return mCurSelectedPosition;
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        super.onLayoutChildren(recycler, state);
        transformChildren();
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        int scrolled = super.scrollHorizontallyBy(dx, recycler, state);
        transformChildren();
        return scrolled;
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        int scrolled = super.scrollVerticallyBy(dy, recycler, state);
        transformChildren();
        return scrolled;
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        if (state == RecyclerView.SCROLL_STATE_IDLE) {
            // Recomputed once the list settles, so the selection reflects the snapped child rather
            // than the last intermediate step.
            transformChildren();
        }
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        LinearSmoothScroller scroller = new LinearSmoothScroller(recyclerView.getContext()) {
            @Override
            public int calculateDtToFit(int viewStart, int viewEnd, int boxStart, int boxEnd, int snapPreference) {
                // Box centre minus view centre, each halved with integer division: with a box of
                // 0..1080 and a view at 100..400, this gives 540 - 250 = 290.
                return (boxStart + boxEnd) / 2 - (viewStart + viewEnd) / 2;
            }
        };
        scroller.setTargetPosition(position);
        startSmoothScroll(scroller);
        // Set before the scroll runs; each scroll step then recomputes it from the children
        // actually laid out.
        mCurSelectedPosition = position;
    }

    /** 找出离中心最近的条目作为选中项，并对每个条目回调偏移比例 */
    private void transformChildren() {
        boolean horizontal = getOrientation() == HORIZONTAL;
        float center = horizontal ? getWidth() / 2f : getHeight() / 2f;
        float minDistance = Float.MAX_VALUE;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            float size = horizontal ? child.getWidth() : child.getHeight();
            float childCenter = horizontal ? (getDecoratedLeft(child) + getDecoratedRight(child)) / 2f
                    : (getDecoratedTop(child) + getDecoratedBottom(child)) / 2f;
            float distance = childCenter - center;
            // Strict less-than keeps the first child in layout order when two are equally close.
            // With no children the loop does nothing and the previous selection stays.
            if (Math.abs(distance) < minDistance) {
                minDistance = Math.abs(distance);
                mCurSelectedPosition = getPosition(child);
            }
            // Zero-size children are skipped so the division below cannot divide by zero, although
            // they can still be selected above.
            if (mItemTransformer != null && size > 0) {
                // Offset in item sizes, clamped to -1..1: a 300 px child centred 150 px right of
                // centre gets 0.5, and one 600 px away gets 1.
                float fraction = Math.max(-1f, Math.min(1f, distance / size));
                mItemTransformer.transformItem(this, child, fraction);
            }
        }
    }

    public interface ItemTransformer {
        void transformItem(GalleryLayoutManager layoutManager, View item, float fraction);
    }
}
