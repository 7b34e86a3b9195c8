/*
 * ViewPager transformer that shrinks pages as they move away from the centre. A centred page is
 * shown at 1.0, and a page one position or more away is shown at 0.9. isFill chooses whether the
 * width scales along with the height.
 */
package com.telrovex.songbeishop.other;

import android.support.v4.view.ViewPager;
import android.view.View;

/**
 * 缩放的pagertransfrom
 */
public class ScalePageTransformer implements ViewPager.PageTransformer {
    public static final float MIN_SCALE = 0.9f;
    public static final float MAX_SCALE = 1.0f;

    private boolean isFill;

    public ScalePageTransformer(boolean isFill) {
        this.isFill = isFill;
    }

    @Override
    public void transformPage(View page, float position) {

        // Clamping to the range -1 to 1 keeps pages further off at the minimum scale of 0.9.
        if (position < -1) {
            position = -1;
        } else if (position > 1) {
            position = 1;
        }

        float slope = (MAX_SCALE - MIN_SCALE);
        // This is 1 minus the absolute position; for example, position -0.5 gives 0.5, and the
        // scale becomes 0.9 + 0.5 × 0.1 = 0.95.
        float tempScale = position < 0 ? 1 + position : 1 - position;
        float scaleValue = MIN_SCALE + tempScale * slope;
        if (isFill) {
            page.setScaleX(scaleValue);
        }
        page.setScaleY(scaleValue);


    }

}
