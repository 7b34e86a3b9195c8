// Stand-in for FlycoAnimation BaseAnimatorSet: an AnimatorSet that a subclass fills for one view, then plays.
package com.flyco.animation;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.view.View;

public abstract class BaseAnimatorSet {
    protected AnimatorSet animatorSet = new AnimatorSet();
    protected long duration = 500;

    /** Puts the animators for {@code view} into {@link #animatorSet}. */
    public abstract void setAnimation(View view);

    public void playOn(View view, Animator.AnimatorListener listener) {
        // The library first resets the view's alpha, scale, translation and rotation; this stub
        // starts from whatever state the view was left in.
        animatorSet = new AnimatorSet();
        setAnimation(view);
        animatorSet.setDuration(duration);
        if (listener != null) animatorSet.addListener(listener);
        animatorSet.start();
    }
}
