/*
 * Holds one static helper that renders a view's current drawing into a fresh ARGB_8888 bitmap.
 */
package com.telrovex.songbeishop.view;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

/**
 * Image helpers for posters.
 */
public class BlurImageView {

    /**
     * Draws the view as it is laid out into a new bitmap of its size.
     */
    public static Bitmap getViewBitmap(View view) {
        // Width and height must both be above zero, so call this only after layout, because
        // Bitmap.createBitmap throws for a zero size.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }
}
