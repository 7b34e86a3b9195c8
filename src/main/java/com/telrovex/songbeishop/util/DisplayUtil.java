/*
 * Converts dp values to pixels.
 */
package com.telrovex.songbeishop.util;

import android.content.Context;

/**
 * 尺寸换算。
 */
public class DisplayUtil {

    public static int dip2px(Context context, float dipValue) {
        // Scales by screen density and adds 0.5 so that the int cast rounds positive values to the
        // nearest pixel. For example, 10 dp at density 2.75 gives 27.5 + 0.5, which casts to 28.
        return (int) (dipValue * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
