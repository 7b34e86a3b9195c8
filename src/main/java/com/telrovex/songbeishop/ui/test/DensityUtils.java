/*
 * Scales dp and sp sizes to whole pixels by the display density of the context's resources.
 */
package com.telrovex.songbeishop.ui.test;

import android.content.Context;

/** dp/sp to pixel conversions. */
public class DensityUtils {

    public static int dip2px(Context context, float dpValue) {
        // Adding 0.5 before the int cast rounds to nearest: 10dp at density 2.75 gives 27.5 + 0.5,
        // so 28.
        return (int) (dpValue * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int sp2px(Context context, float spValue) {
        return (int) (spValue * context.getResources().getDisplayMetrics().scaledDensity + 0.5f);
    }
}
