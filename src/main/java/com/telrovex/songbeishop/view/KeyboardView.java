/*
 * Adds no behaviour to LinearLayout: its three constructors forward unchanged, so children and
 * orientation come entirely from the layout that uses it.
 */
package com.telrovex.songbeishop.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * Container for the numeric keyboard of the detail page.
 */
public class KeyboardView extends LinearLayout {

    public KeyboardView(Context context) {
        super(context);
    }

    public KeyboardView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public KeyboardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
