/*
 * Draws a sine wave across the view's width as one-pixel line segments. startAnim sets the running
 * flag and asks for a draw; each onDraw then shifts the phase and schedules the next frame for as
 * long as the flag stays set.
 */
package com.telrovex.songbeishop.ui.search;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/** The voice-input wave: a sine line that moves while the animation runs. */
public class WaveLineView extends View {
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private boolean mRunning;
    private float mPhase;

    public WaveLineView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setStrokeWidth(3);
        mPaint.setColor(0xFF00CA12);
    }

    public void startAnim() {
        mRunning = true;
        invalidate();
    }

    public void stopAnim() {
        // Only clears the flag: a frame already scheduled still draws, but it schedules no further
        // one.
        mRunning = false;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int w = getWidth();
        float mid = getHeight() / 2f;
        float lastY = mid;
        for (int x = 1; x < w; x++) {
            // Amplitude is 80% of half the height, keeping the wave inside the view; 0.05 radians
            // per pixel gives a wavelength of about 126 pixels.
            float y = mid + (float) Math.sin(x * 0.05 + mPhase) * mid * 0.8f;
            canvas.drawLine(x - 1, lastY, x, y, mPaint);
            lastY = y;
        }
        if (mRunning) {
            mPhase += 0.2f;
            postInvalidateOnAnimation();
        }
    }
}
