/*
 * RecyclerView subclass that adds no behavior of its own. Its three constructors pass straight to
 * RecyclerView's, so it can be built in code or inflated from XML, with or without a default style
 * attribute.
 */
package com.telrovex.songbeishop.view;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

/**
 * RecyclerView used as a page inside a ViewPager of goods lists.
 */
public class VpRecyView extends RecyclerView {

    public VpRecyView(Context context) {
        super(context);
    }

    public VpRecyView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public VpRecyView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
