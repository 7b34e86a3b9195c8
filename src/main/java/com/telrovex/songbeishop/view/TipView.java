/*
 * Text switcher that slides titles in and out upward through the two animation resources and, once
 * given a non-empty list, cycles through them every 3000 ms.
 */
package com.telrovex.songbeishop.view;

import android.content.Context;
import android.util.AttributeSet;

import com.telrovex.songbeishop.R;

import java.util.ArrayList;

/**
 * News ticker: shows the titles one after another, rolling up every three seconds.
 */
public class TipView extends CustomTextSwitcher {

    public TipView(Context context) {
        this(context, null);
    }

    public TipView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setInAnimation(R.anim.animation_down_up_in_animation);
        setOutAnimation(R.anim.animation_down_up_out_animation);
    }

    public void setTipList(ArrayList<String> tipList) {
        // An empty list binds and starts nothing; the list must not be null, since isEmpty is
        // called on it.
        if (!tipList.isEmpty()) {
            bindData(tipList.toArray(new String[0])).startSwitch(3000);
        }
    }
}
