/*
 * A numeric EditText capped at six characters that hides the stock cursor and background and
 * paints its own six boxes, with one filled dot per typed digit. onDraw never calls super, so the
 * normal text drawing is replaced, not added to.
 */
package com.telrovex.songbeishop.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.v7.widget.AppCompatEditText;
import android.text.InputFilter;
import android.text.InputType;
import android.util.AttributeSet;

/**
 * Six-box pay password field: digits only, each entered digit shown as a dot in its box.
 */
public class PasswordEditText extends AppCompatEditText {
    private static final int LENGTH = 6;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public PasswordEditText(Context context) {
        this(context, null);
    }

    public PasswordEditText(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public PasswordEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
        // Caps the text at six characters, which keeps the dot loop inside the six boxes.
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(LENGTH)});
        setCursorVisible(false);
        setBackgroundColor(Color.TRANSPARENT);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Each box is a sixth of the width. With 300 px the boxes are 50 px wide, and the dots
        // have a radius of 6.25 px and centres at 25, 75, 125 and so on.
        float box = getWidth() / (float) LENGTH;
        mPaint.setColor(Color.parseColor("#CCCCCC"));
        mPaint.setStyle(Paint.Style.STROKE);
        for (int i = 0; i < LENGTH; i++) {
            canvas.drawRect(i * box, 0, (i + 1) * box, getHeight(), mPaint);
        }
        mPaint.setColor(Color.BLACK);
        mPaint.setStyle(Paint.Style.FILL);
        // length() is the current text length, so three digits draw dots in the first three boxes.
        for (int i = 0; i < length(); i++) {
            canvas.drawCircle(i * box + box / 2, getHeight() / 2f, box / 8, mPaint);
        }
    }
}
