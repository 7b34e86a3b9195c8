/*
 * Turns off includeFontPadding after normal construction, so the height follows the font's ascent
 * and descent instead of its taller line bounds.
 */
package com.telrovex.songbeishop.view;

import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

/**
 * TextView without the extra font padding above and below the glyphs, so prices line up tightly.
 */
public class NoPaddingTextView extends AppCompatTextView {

    public NoPaddingTextView(Context context) {
        this(context, null);
    }

    public NoPaddingTextView(Context context, AttributeSet attrs) {
        // Passes the framework textViewStyle so XML-inflated instances keep default TextView
        // styling.
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public NoPaddingTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setIncludeFontPadding(false);
    }
}
