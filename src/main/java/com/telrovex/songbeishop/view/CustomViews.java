/*
 * Makes an ImageView the user can drag with a finger and that slides to a screen edge when the
 * finger lifts. onDraw records the screen width that onTouchEvent later uses to choose the edge. A
 * touch that ends within 5 raw pixels of where it began is also reported as a click through
 * OnDraggableClickListener. Each DOWN stops any running slide, so a new drag starts from where the
 * view currently sits.
 */
package com.telrovex.songbeishop.view;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;

import com.blankj.utilcode.util.ScreenUtils;

public class CustomViews extends ImageView {

    /**
     * Screen width from ScreenUtils, refreshed on every draw; it stays 0 until the first onDraw,
     * and the release decision compares against it.
     */
    private int maxWidth;
    private int maxHeight;

    /**
     * Finger position inside the view at ACTION_DOWN, so a move shifts the view by the finger's
     * offset and not by the finger's absolute position.
     */
    private float downx;
    private float downy;

    private int viewWidth, viewHeight;

    /**
     * Raw screen coordinates at ACTION_DOWN, read only by the click test on release.
     */
    private float mOriginalY;
    private float mOriginalX;
    private OnDraggableClickListener mListener;

    public CustomViews(Context context) {
        super(context, null);
    }

    public CustomViews(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
    }

    public CustomViews(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        maxWidth = ScreenUtils.getScreenWidth();
        maxHeight = ScreenUtils.getScreenHeight();
        viewWidth = canvas.getWidth();
        viewHeight = canvas.getHeight();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {

        switch (event.getAction()) {

            case MotionEvent.ACTION_DOWN:
                // Stops a slide still running from the last release so it does not fight the new
                // drag.
                clearAnimation();
                downx = event.getX();
                downy = event.getY();

                mOriginalX = event.getRawX();
                mOriginalY = event.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                //X轴移动距离
                float moveX = getX() + event.getX() - downx;
                //Y轴移动距离
                float moveY = getY() + event.getY() - downy;

                //设置图片的移动到Y轴
                Log.e("测试", viewWidth + moveX + "/" + maxWidth + "/" + viewWidth);
                // Current position in the parent plus the finger's offset from where it went down,
                // e.g. x 200 plus local 80 minus offset 40 puts the view's left edge at 240.
                setY(moveY);
                //设置图片的移动到X轴
                setX(moveX);
                break;
            case MotionEvent.ACTION_UP:
                float downx = event.getRawX() - this.downx;

                float downy = event.getRawY() - this.downy;
                float x = getX();
                // Half the screen width, in integer division, picks the edge: with maxWidth 1080,
                // x 700 is past 540 and xBy(1080 - 150 - 700) = 230 ends at x 930, while x 300
                // animates to x 0.
                if (x > maxWidth / 2) {
                    animate().setInterpolator(new DecelerateInterpolator()).setDuration(500).xBy(maxWidth - 150 - getX()).start();

                } else {
                    animate().setInterpolator(new DecelerateInterpolator()).setDuration(500).x(0).start();
                }
                if (mListener != null) {
                    // A click needs less than 5 pixels of movement on both axes between DOWN and
                    // UP; a longer drag still slides to an edge but fires no click.
                    if (Math.abs(event.getRawX() - mOriginalX) < 5 && Math.abs(event.getRawY() - mOriginalY) < 5) {
                        mListener.onClick();
                    }
                }
                break;
            default:
                return super.onTouchEvent(event);
        }
        // Returning true for DOWN keeps the gesture, so the later MOVE and UP events come to this
        // view.
        return true;
    }

    public void setOnDraggableClickListener(OnDraggableClickListener listener) {
        mListener = listener;
    }

    public interface OnDraggableClickListener {
        void onClick();
    }
}
