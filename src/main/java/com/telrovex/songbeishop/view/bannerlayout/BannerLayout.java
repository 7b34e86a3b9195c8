/*
 * FrameLayout holding a RecyclerView it builds itself, with a horizontal linear manager and a
 * PagerSnapHelper, so each swipe settles on one item. Auto-play is a Runnable that reposts itself.
 * setAutoPlaying clears any pending copy and posts a new one, attach reapplies the stored flag,
 * and detach removes the callback, so the cycle runs only while the view is attached.
 */
package com.telrovex.songbeishop.view.bannerlayout;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.PagerSnapHelper;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Horizontal banner of RecyclerView items, snapping one item at a time; with auto-playing on it
 * moves to the next item every few seconds and starts over after the last.
 */
public class BannerLayout extends FrameLayout {
    private static final long INTERVAL = 3000;
    private final RecyclerView mRecyclerView;
    private final LinearLayoutManager mLayoutManager;
    /**
     * The wanted auto-play state, kept across detach and attach so onAttachedToWindow can restart
     * the cycle.
     */
    private boolean mAutoPlaying;
    private final Runnable mNext = new Runnable() {
        @Override
        public void run() {
            RecyclerView.Adapter adapter = mRecyclerView.getAdapter();
            if (adapter != null && adapter.getItemCount() > 1) {
                // Wraps to the first item after the last: with 4 items and item 3 first visible,
                // (3 + 1) % 4 = 0. With no adapter or a single item the scroll is skipped, but the
                // cycle keeps ticking.
                int next = (mLayoutManager.findFirstVisibleItemPosition() + 1) % adapter.getItemCount();
                mRecyclerView.smoothScrollToPosition(next);
            }
            // Reposted every time, so only removeCallbacks ends the cycle.
            postDelayed(this, INTERVAL);
        }
    };

    public BannerLayout(Context context) {
        this(context, null);
    }

    public BannerLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BannerLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mRecyclerView = new RecyclerView(context);
        mLayoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
        mRecyclerView.setLayoutManager(mLayoutManager);
        new PagerSnapHelper().attachToRecyclerView(mRecyclerView);
        addView(mRecyclerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public interface OnBannerItemClickListener {
        void onItemClick(int position);
    }

    public void setAdapter(RecyclerView.Adapter adapter) {
        mRecyclerView.setAdapter(adapter);
    }

    public void setAutoPlaying(boolean autoPlaying) {
        mAutoPlaying = autoPlaying;
        // Removing first leaves at most one pending tick, so repeated calls do not speed up the
        // cycle.
        removeCallbacks(mNext);
        if (autoPlaying) {
            postDelayed(mNext, INTERVAL);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        setAutoPlaying(mAutoPlaying);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        removeCallbacks(mNext);
    }
}
