/*
 * Adds no behaviour to AutoTagLayout; the three constructors pass straight through, so it can be
 * built in code or inflated from XML with or without a default style.
 */
package com.telrovex.songbeishop.chat;

import android.content.Context;
import android.util.AttributeSet;

import com.telrovex.songbeishop.view.AutoTagLayout;

/**
 * Tag layout of the chat pages, named in the tag click/select listeners.
 */
public class FlowTagLayout extends AutoTagLayout {

    public FlowTagLayout(Context context) {
        super(context);
    }

    public FlowTagLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FlowTagLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
