/*
 * Rotates a TextSwitcher through an array of strings using a Handler on the thread that created
 * the view. bindData must come before startSwitch, because the repeating runnable reads mData and
 * wraps the index with its length. Each run shows the next word and reposts itself after
 * mInterval. The switcher builds its own single-line TextViews through makeView, and the pending
 * runnable is dropped when the view leaves the window.
 */
package com.telrovex.songbeishop.view;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextSwitcher;
import android.widget.TextView;
import android.widget.ViewSwitcher;

/**
 * TextSwitcher that cycles through a list of words at a fixed interval (the search hint).
 */
public class CustomTextSwitcher extends TextSwitcher implements ViewSwitcher.ViewFactory {
    private final Handler mHandler = new Handler();
    private String[] mData;
    private int mIndex;
    private long mInterval;
    private final Runnable mSwitch = new Runnable() {
        @Override
        public void run() {
            // Wraps around: with three words the index goes 1, 2, 0, 1 and so on.
            mIndex = (mIndex + 1) % mData.length;
            setText(mData[mIndex]);
            mHandler.postDelayed(this, mInterval);
        }
    };

    public CustomTextSwitcher(Context context) {
        this(context, null);
    }

    public CustomTextSwitcher(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The factory must be set before any text is shown, because setCurrentText and setText
        // draw on the views that makeView creates.
        setFactory(this);
    }

    @Override
    public View makeView() {
        TextView textView = new TextView(getContext());
        textView.setSingleLine();
        textView.setTextColor(0xFF999999);
        return textView;
    }

    public CustomTextSwitcher setInAnimation(int animationResId) {
        setInAnimation(getContext(), animationResId);
        return this;
    }

    public CustomTextSwitcher setOutAnimation(int animationResId) {
        setOutAnimation(getContext(), animationResId);
        return this;
    }

    public CustomTextSwitcher bindData(String[] data) {
        mData = data;
        mIndex = 0;
        // The array must hold at least one word because data[0] is read here. setCurrentText shows
        // it without the animations.
        setCurrentText(data[0]);
        return this;
    }

    public void startSwitch(long interval) {
        mInterval = interval;
        // Removing any pending run first means a second startSwitch call restarts the timer
        // instead of running two loops side by side.
        mHandler.removeCallbacks(mSwitch);
        mHandler.postDelayed(mSwitch, interval);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stops the self-reposting loop so it does not keep firing after the view is gone.
        mHandler.removeCallbacks(mSwitch);
    }
}
