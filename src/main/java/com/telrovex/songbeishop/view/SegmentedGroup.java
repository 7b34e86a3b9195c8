/*
 * RadioGroup that forces a horizontal row when inflated from XML, overriding any orientation
 * attribute; built with the one-argument constructor it keeps RadioGroup's vertical default.
 */
package com.telrovex.songbeishop.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RadioGroup;

/**
 * Row of radio buttons shown as a segmented control.
 */
public class SegmentedGroup extends RadioGroup {

    public SegmentedGroup(Context context) {
        super(context);
    }

    public SegmentedGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }
}
