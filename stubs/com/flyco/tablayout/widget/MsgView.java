// Stand-in for FlycoTabLayout 2.1.x MsgView: the small message badge on a tab.
package com.flyco.tablayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * This is a plain TextView, unlike the library's badge, which draws its own rounded background.
 */
public class MsgView extends TextView {
    public MsgView(Context context) {
        super(context);
    }

    public MsgView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MsgView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
