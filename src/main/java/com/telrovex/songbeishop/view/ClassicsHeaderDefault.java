/*
 * Pull-to-refresh header for SmartRefreshLayout, made of a single centred image backed by an
 * AnimationDrawable. While the user pulls, the image grows with the pull percentage up to full
 * size. The animation starts when the refresh starts, and onFinish stops it 700 ms later. The same
 * 700 is returned so the layout holds the header open for that time before closing it.
 */
package com.telrovex.songbeishop.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.support.annotation.ColorInt;
import android.support.annotation.NonNull;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshKernel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;
import com.scwang.smartrefresh.layout.util.DensityUtil;
import com.telrovex.songbeishop.R;

@SuppressLint("RestrictedApi")
public class ClassicsHeaderDefault extends LinearLayout implements RefreshHeader {

    private ImageView mProgressView;
    private AnimationDrawable mProgressDrawable;

    public ClassicsHeaderDefault(Context context) {
        super(context);
        initView(context);
    }

    public ClassicsHeaderDefault(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public ClassicsHeaderDefault(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        setGravity(Gravity.CENTER);
        // The animation gets one frame per entry in ids, each shown for 35 ms; with the single
        // entry here it shows one static frame.
        mProgressDrawable = new AnimationDrawable();;
        int[] ids = new int[]{R.drawable.refresh_pull_down_text};
        for (int i=0; i<ids.length; i++) {
            Drawable frame = getResources().getDrawable(ids[i]);
            mProgressDrawable.addFrame(frame, 35);
        }

        mProgressView = new ImageView(context);
        mProgressView.setImageDrawable(mProgressDrawable);

        // The image is 100×58 dp inside a header at least 60 dp tall.
        addView(mProgressView, DensityUtil.dp2px(100),DensityUtil.dp2px(58));

        setMinimumHeight(DensityUtil.dp2px(60));
    }

    @NonNull
    @Override
    public View getView() {
        return this;
    }

    @Override
    public SpinnerStyle getSpinnerStyle() {
        // Scale style lets the header's height follow the drag instead of staying fixed.
        return SpinnerStyle.Scale;
    }

    @Override
    public void onStartAnimator(RefreshLayout refreshLayout, int height, int maxDragHeight) {
        mProgressDrawable.start();
    }

    @Override
    public int onFinish(RefreshLayout refreshLayout, boolean success) {
        // The Handler is bound to the calling thread's looper. The stop is timed to match the 700
        // ms delay returned below, so the animation keeps running until the header starts closing.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                mProgressDrawable.stop();
            }
        },700);


        return 700;
    }

    @Override
    public void onStateChanged(RefreshLayout refreshLayout, RefreshState oldState, RefreshState newState) {
        // Only these three states force the image visible; every other state leaves its visibility
        // unchanged.
        switch (newState) {
            case None:
            case PullDownToRefresh:
            case Refreshing:
                mProgressView.setVisibility(View.VISIBLE);
            break;
        }
    }


    @Override
    public void setPrimaryColors(@ColorInt int... colors) {

    }

    @Override
    public boolean isSupportHorizontalDrag() {
        return false;
    }

    @Override
    public void onInitialized(RefreshKernel kernel, int height, int maxDragHeight) {
        Log.e("测试高度",height+"");
    }

    @Override
    public void onPulling(float percent, int offset, int height, int maxDragHeight) {

        // The scale follows the pull fraction but is capped at 1. At 50% pulled the image is half
        // size, and at 140% it stays at full size.
        mProgressView.setScaleY(percent>1?1:(percent));
        mProgressView.setScaleX(percent>1?1:(percent));
    }

    @Override
    public void onReleasing(float percent, int offset, int height, int maxDragHeight) {
        Log.e("测试高度2",height+"");
    }

    @Override
    public void onHorizontalDrag(float percentX, int offsetX, int offsetMax) {

    }


    public void onMoving(boolean isDragging, float percent, int offset, int height, int maxDragHeight) {
        Log.e("测试高度3",height+"");
    }

    @Override
    public void onReleased(@NonNull RefreshLayout refreshLayout, int height, int maxDragHeight) {
        Log.e("测试高度4",height+"");
    }

}
