/*
 * Gives ViewPager touch events with rotated coordinates so a vertical drag is read as horizontal
 * paging; noScroll short-circuits both touch callbacks.
 */
package com.spero.vision.follow.widght;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * ViewPager whose pages are stacked vertically (with MyDefaultTransformer) and swiped up and
 * down; setNoScroll(true) turns swiping off so only setCurrentItem changes the page.
 */
public class VerticalViewPager extends ViewPager {
    private boolean noScroll;

    public VerticalViewPager(Context context) {
        super(context);
    }

    public VerticalViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setNoScroll(boolean noScroll) {
        this.noScroll = noScroll;
    }

    /** Swaps x and y so a vertical swipe drives the horizontal paging. */
    private MotionEvent swapXY(MotionEvent ev) {
        // Scales y across the width: on a 1080x1920 view, y=960 becomes x=540, and x=540 becomes
        // y=960.
        float x = ev.getY() / getHeight() * getWidth();
        float y = ev.getX() / getWidth() * getHeight();
        // The event is changed in place, so whoever swaps it must swap it back before anyone else
        // reads it.
        ev.setLocation(x, y);
        return ev;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (noScroll) {
            return false;
        }
        boolean intercepted = super.onInterceptTouchEvent(swapXY(ev));
        // The second swap restores the original coordinates, because the same event object still
        // goes on to onTouchEvent or the children.
        swapXY(ev);
        return intercepted;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // With noScroll true this returns false without calling super, so ViewPager never sees the
        // drag.
        return !noScroll && super.onTouchEvent(swapXY(ev));
    }
}
