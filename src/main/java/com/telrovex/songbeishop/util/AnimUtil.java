/*
 * Animates a view's scaleX from 1 to 0 over the given milliseconds, starts it at once, and returns
 * the running animator.
 */
package com.telrovex.songbeishop.util;

import android.animation.ObjectAnimator;
import android.view.View;

public class AnimUtil {
    public static ObjectAnimator FlipAnimatorXViewShow(View myview, long fromtime) {
        ObjectAnimator animatorqfrom = ObjectAnimator.ofFloat(myview, "scaleX", new float[]{1f, 0});
        //动画执行时长
        animatorqfrom.setDuration(fromtime).start();

        return animatorqfrom;
    }
}
