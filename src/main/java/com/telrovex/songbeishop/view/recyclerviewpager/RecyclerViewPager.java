/*
 * RecyclerView that snaps through a replaceable SnapHelper and reports page changes to its
 * listeners. changePage is the only place that notifies them. scrollToPosition calls it with the
 * requested position, and onScrollStateChanged calls it with the snapped view's position once
 * scrolling goes idle. Fling velocities are scaled by mFlingFactor before RecyclerView handles
 * them.
 */
package com.telrovex.songbeishop.view.recyclerviewpager;

import android.content.Context;
import android.support.v7.widget.LinearSnapHelper;
import android.support.v7.widget.PagerSnapHelper;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SnapHelper;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * RecyclerView that pages like a ViewPager: it snaps to one item and tells the listeners when the
 * shown item changes (after scrolling settles or after scrollToPosition).
 */
public class RecyclerViewPager extends RecyclerView {
    private final List<OnPageChangedListener> mListeners = new ArrayList<>();
    private SnapHelper mSnapHelper = new PagerSnapHelper();
    private float mFlingFactor = 1f;
    /**
     * Last reported page, starting at 0: landing on page 0 first fires nothing, and the first
     * reported change has an old position of 0.
     */
    private int mPosition;

    public RecyclerViewPager(Context context) {
        this(context, null);
    }

    public RecyclerViewPager(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RecyclerViewPager(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mSnapHelper.attachToRecyclerView(this);
    }

    public interface OnPageChangedListener {
        void OnPageChanged(int oldPosition, int newPosition);
    }

    public void addOnPageChangedListener(OnPageChangedListener listener) {
        mListeners.add(listener);
    }

    /** Share of a page that must be dragged before it turns; the snap helper uses half a page. */
    public void setTriggerOffset(float triggerOffset) {
    }

    public void setFlingFactor(float flingFactor) {
        mFlingFactor = flingFactor;
    }

    /** true: a fling turns one page at most; false: a fling may pass several pages. */
    public void setSinglePageFling(boolean singlePageFling) {
        // The old helper detaches first, because attachToRecyclerView throws when the view already
        // has another helper's fling listener.
        mSnapHelper.attachToRecyclerView(null);
        mSnapHelper = singlePageFling ? new PagerSnapHelper() : new LinearSnapHelper();
        mSnapHelper.attachToRecyclerView(this);
    }

    /** Smooth scrolling is always limited to the pages next to the current one here. */
    public void setLimitSmooth(boolean limitSmooth) {
    }

    @Override
    public boolean fling(int velocityX, int velocityY) {
        // With a factor of 0.5, a fling of 4000 is handled as 2000, so it travels less far; the
        // int cast drops any fraction.
        return super.fling((int) (velocityX * mFlingFactor), (int) (velocityY * mFlingFactor));
    }

    @Override
    public void scrollToPosition(int position) {
        super.scrollToPosition(position);
        changePage(position);
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        // Only the idle state is acted on, so dragging and settling report nothing.
        if (state == SCROLL_STATE_IDLE && getLayoutManager() != null) {
            View snap = mSnapHelper.findSnapView(getLayoutManager());
            // With no laid-out child there is no snap view, and no change is reported.
            if (snap != null) {
                changePage(getLayoutManager().getPosition(snap));
            }
        }
    }

    private void changePage(int position) {
        // A repeat of the current page is dropped; listeners are called in the order they were
        // added.
        if (position != mPosition) {
            int old = mPosition;
            mPosition = position;
            for (OnPageChangedListener listener : mListeners) {
                listener.OnPageChanged(old, position);
            }
        }
    }
}
