/*
 * Cancels the pager's sideways slide and moves each page vertically instead, hiding pages that are
 * fully off screen.
 */
package com.spero.vision.follow.widght;

import android.support.v4.view.ViewPager;
import android.view.View;

/**
 * Lays the pages of a VerticalViewPager out one below the other instead of side by side.
 */
public class MyDefaultTransformer implements ViewPager.PageTransformer {

    @Override
    public void transformPage(View page, float position) {
        page.setAlpha(position <= -1 || position >= 1 ? 0 : 1);
        // At position 0.5 a 1080-wide page shifts by -540, which undoes the slide; the next step
        // moves it half a height down.
        page.setTranslationX(page.getWidth() * -position);
        page.setTranslationY(page.getHeight() * position);
    }
}
