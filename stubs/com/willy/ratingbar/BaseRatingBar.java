// Stand-in for SimpleRatingBar (com.willy.ratingbar) BaseRatingBar: a row of five stars; touching or dragging over
// it sets the rating in whole stars (at least one) and tells the listener.
package com.willy.ratingbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class BaseRatingBar extends View {
    private static final int NUM_STARS = 5;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path star = new Path();
    private float rating = NUM_STARS;
    private OnRatingChangeListener listener;

    public BaseRatingBar(Context context) {
        this(context, null);
    }

    public BaseRatingBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Attributes are ignored: always five stars, in whole steps, drawn as paths, where the library
     * reads the star count, step size and drawables from the layout.
     */
    public BaseRatingBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public float getRating() {
        return rating;
    }

    public void setOnRatingChangeListener(OnRatingChangeListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int size = (int) (24 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(resolveSize(size * NUM_STARS, widthMeasureSpec), resolveSize(size, heightMeasureSpec));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled() || getWidth() == 0) return false;
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_MOVE || action == MotionEvent.ACTION_UP) {
            // The touched cell's 1-based index, clamped to 1..5. Width 500 and x 230 give ceil(230
            // / 100) = 3; x 0 still gives 1.
            float value = Math.max(1, Math.min(NUM_STARS, (float) Math.ceil(event.getX() / (getWidth() / (float) NUM_STARS))));
            if (value != rating) {
                rating = value;
                invalidate();
                if (listener != null) listener.onRatingChange(this, rating, true);
            }
            return true;
        }
        return false;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cell = getWidth() / (float) NUM_STARS, r = Math.min(cell, getHeight()) / 2f * 0.9f;
        for (int i = 0; i < NUM_STARS; i++) {
            star.reset();
            float cx = cell * i + cell / 2, cy = getHeight() / 2f;
            for (int p = 0; p < 10; p++) {
                double angle = Math.PI / 5 * p - Math.PI / 2;
                float rr = p % 2 == 0 ? r : r * 0.4f;
                float px = cx + (float) (rr * Math.cos(angle)), py = cy + (float) (rr * Math.sin(angle));
                if (p == 0) star.moveTo(px, py);
                else star.lineTo(px, py);
            }
            star.close();
            paint.setColor(i < rating ? Color.parseColor("#FFB71D") : Color.LTGRAY);
            canvas.drawPath(star, paint);
        }
    }

    public interface OnRatingChangeListener {
        void onRatingChange(BaseRatingBar ratingBar, float rating, boolean fromUser);
    }
}
