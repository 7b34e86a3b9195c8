/*
 * A custom view that draws a sale progress pill: a full-width track, a fill proportional to
 * current/total, and white label text centred on top. Callers supply counts through
 * setTotalAndCurrentCount, which triggers a redraw.
 */
package com.telrovex.songbeishop.util;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * 抢购进度条：圆角底条上按 current/total 填充，中间显示“已抢 N 件”，抢完显示“已售罄”。
 */
public class SaleProgressView extends View {
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mRect = new RectF();
    private int mTotal;
    private int mCurrent;

    public SaleProgressView(Context context) {
        super(context);
    }

    public SaleProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setTotalAndCurrentCount(int total, int current) {
        mTotal = total;
        // Clamped so the fill never runs past the track; a current count above total shows as sold
        // out.
        mCurrent = Math.min(current, total);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float h = getHeight();
        float w = getWidth();
        mPaint.setColor(Color.parseColor("#F5D0E0"));
        mRect.set(0, 0, w, h);
        // A corner radius of half the height gives fully round ends.
        canvas.drawRoundRect(mRect, h / 2, h / 2, mPaint);
        if (mTotal > 0 && mCurrent > 0) {
            mPaint.setColor(Color.parseColor("#E84A74"));
            // The math is done in floats: width 300, current 30 and total 100 give a 90 px fill.
            // The total>0 check rules out division by zero.
            mRect.set(0, 0, w * mCurrent / mTotal, h);
            canvas.drawRoundRect(mRect, h / 2, h / 2, mPaint);
        }
        mPaint.setColor(Color.WHITE);
        mPaint.setTextSize(h * 0.6f);
        mPaint.setTextAlign(Paint.Align.CENTER);
        // The sold-out label appears only when total is positive and current has reached it;
        // otherwise the count label is shown, including when total is 0.
        String text = mTotal > 0 && mCurrent >= mTotal ? "已售罄" : "已抢" + mCurrent + "件";
        // Shifting by half of ascent+descent puts the vertical middle of the text on the middle of
        // the view.
        canvas.drawText(text, w / 2, h / 2 - (mPaint.ascent() + mPaint.descent()) / 2, mPaint);
    }
}
