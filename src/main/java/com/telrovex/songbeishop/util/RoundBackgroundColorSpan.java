/*
 * Replaces a range of text with a rounded, coloured pill and redraws that text on top of it in its
 * own colour.
 */
package com.telrovex.songbeishop.util;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.style.ReplacementSpan;

/**
 * 圆角背景色的文字标签，文字颜色为 textColor。
 */
public class RoundBackgroundColorSpan extends ReplacementSpan {
    private final int bgColor;
    private final int textColor;

    public RoundBackgroundColorSpan(int bgColor, int textColor) {
        this.bgColor = bgColor;
        this.textColor = textColor;
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        // Reserves the text width plus one text size, so text 100 px wide at text size 40 takes
        // 140 px; fm is left untouched, so the line height stays the same.
        return (int) (paint.measureText(text, start, end) + paint.getTextSize());
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        int color = paint.getColor();
        float padding = paint.getTextSize() / 2;
        float width = paint.measureText(text, start, end) + 2 * padding;
        // The pill runs from the ascent to the descent around baseline y and ends a quarter of the
        // padding early. With the same numbers, padding is 20, the rectangle spans x to x+130, and
        // the text starts at x+15.
        RectF rect = new RectF(x, y + paint.ascent(), x + width - padding / 2, y + paint.descent());
        paint.setColor(bgColor);
        canvas.drawRoundRect(rect, padding / 2, padding / 2, paint);
        paint.setColor(textColor);
        canvas.drawText(text, start, end, x + padding * 3 / 4, y, paint);
        // Restores the colour of the shared paint so later text on the line keeps its own colour.
        paint.setColor(color);
    }
}
