/*
 * Adds no behaviour to SlidingTabLayout: each constructor passes its arguments straight to the
 * matching library constructor, so all look and behaviour come from the library and its XML
 * attributes.
 */
package com.telrovex.songbeishop.view;

import android.content.Context;
import android.util.AttributeSet;

import com.flyco.tablayout.SlidingTabLayout;

/**
 * The tab strip of the class-goods pages.
 */
public class CustomSlidingTablayout extends SlidingTabLayout {

    public CustomSlidingTablayout(Context context) {
        super(context);
    }

    public CustomSlidingTablayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomSlidingTablayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
