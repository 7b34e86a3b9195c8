// Stand-in for SimpleRatingBar (com.willy.ratingbar) ScaleRatingBar: the star rating bar used in layouts.
package com.willy.ratingbar;

import android.content.Context;
import android.util.AttributeSet;

/**
 * No scaling animation here, unlike the library.
 */
public class ScaleRatingBar extends BaseRatingBar {
    public ScaleRatingBar(Context context) {
        super(context);
    }

    public ScaleRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ScaleRatingBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
