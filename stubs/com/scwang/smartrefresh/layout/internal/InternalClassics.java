// Stand-in for SmartRefreshLayout 1.0.5: a header/footer that shows one line of text per state.
package com.scwang.smartrefresh.layout.internal;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.api.RefreshKernel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;
import com.scwang.smartrefresh.layout.util.DensityUtil;

/**
 * Only a TextView in this stub, unlike the library's InternalClassics, a layout holding a title
 * text plus arrow and progress images.
 */
public abstract class InternalClassics extends TextView {
    public InternalClassics(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setGravity(Gravity.CENTER);
        setMinHeight(DensityUtil.dp2px(60));
        setText(label(RefreshState.None));
    }

    /** The text shown in {@code state}. */
    protected abstract CharSequence label(RefreshState state);

    public View getView() {
        return this;
    }

    public SpinnerStyle getSpinnerStyle() {
        return SpinnerStyle.Translate;
    }

    /** First colour: background; second: text. */
    public void setPrimaryColors(int... colors) {
        if (colors.length > 0) setBackgroundColor(colors[0]);
        if (colors.length > 1) setTextColor(colors[1]);
    }

    public void onInitialized(RefreshKernel kernel, int height, int maxDragHeight) {
    }

    public void onHorizontalDrag(float percentX, int offsetX, int offsetMax) {
    }

    public void onStartAnimator(RefreshLayout refreshLayout, int height, int maxDragHeight) {
    }

    /**
     * A fixed 300 ms here; the library's classic views take this delay from a configurable finish
     * duration.
     */
    public int onFinish(RefreshLayout refreshLayout, boolean success) {
        return 300;
    }

    public boolean isSupportHorizontalDrag() {
        return false;
    }

    public void onStateChanged(RefreshLayout refreshLayout, RefreshState oldState, RefreshState newState) {
        setText(label(newState));
    }

    public void onReleased(RefreshLayout refreshLayout, int height, int maxDragHeight) {
    }

    public void onPulling(float percent, int offset, int height, int maxDragHeight) {
    }

    public void onReleasing(float percent, int offset, int height, int maxDragHeight) {
    }
}
