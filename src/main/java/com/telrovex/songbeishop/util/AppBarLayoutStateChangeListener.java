/*
 * Turns AppBarLayout scroll offsets into three states and calls onStateChanged only when the state
 * differs from the one last reported.
 */
package com.telrovex.songbeishop.util;

import android.support.design.widget.AppBarLayout;

/**
 * AppBarLayout 展开 / 折叠 / 中间状态变化监听，状态变化时才回调。
 */
public abstract class AppBarLayoutStateChangeListener implements AppBarLayout.OnOffsetChangedListener {

    public enum State {
        EXPANDED, COLLAPSED, INTERMEDIATE
    }

    /**
     * Starting at INTERMEDIATE means the first offset of 0 reports EXPANDED, while a first offset
     * in the middle range reports nothing.
     */
    private State mCurrentState = State.INTERMEDIATE;

    @Override
    public final void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        State state;
        if (verticalOffset == 0) {
            state = State.EXPANDED;
        } else if (Math.abs(verticalOffset) >= appBarLayout.getTotalScrollRange()) {
            state = State.COLLAPSED;
        } else {
            state = State.INTERMEDIATE;
        }
        if (state != mCurrentState) {
            mCurrentState = state;
            onStateChanged(appBarLayout, state);
        }
    }

    public abstract void onStateChanged(AppBarLayout appBarLayout, State state);
}
