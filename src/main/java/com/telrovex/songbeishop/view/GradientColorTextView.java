/*
 * Puts a horizontal linear gradient shader on the text paint each time the size changes, so the
 * gradient always spans the current width.
 */
package com.telrovex.songbeishop.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

/**
 * TextView whose glyphs are painted with a left-to-right orange-to-red gradient.
 */
public class GradientColorTextView extends AppCompatTextView {

    public GradientColorTextView(Context context) {
        this(context, null);
    }

    public GradientColorTextView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public GradientColorTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The gradient runs from x 0 to the width w, and CLAMP repeats the end colours past it. It
        // is built only here, so there is no shader before the first size change.
        getPaint().setShader(new LinearGradient(0, 0, w, 0, Color.parseColor("#FF9A2E"), Color.parseColor("#FF3B30"), Shader.TileMode.CLAMP));
    }
}
