// Stand-in for ViewAnimator (com.github.florent37.viewanimator): a fluent builder of property animations played
// together on the given views.
package com.github.florent37.viewanimator;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.view.View;
import android.view.animation.AccelerateInterpolator;

import java.util.ArrayList;
import java.util.List;

public class ViewAnimator {
    private final AnimatorSet set = new AnimatorSet();

    public static AnimationBuilder animate(View... views) {
        return new AnimationBuilder(views);
    }

    public static class AnimationBuilder {
        private final View[] views;
        private final List<Animator> animators = new ArrayList<>();
        private long duration = 3000;
        private boolean accelerate;
        private AnimationListener.Stop stop;

        AnimationBuilder(View[] views) {
            this.views = views;
        }

        /** Moves each view's x/y along the path. */
        public AnimationBuilder path(Path path) {
            final PathMeasure measure = new PathMeasure(path, false);
            final float[] point = new float[2];
            for (final View view : views) {
                ValueAnimator animator = ValueAnimator.ofFloat(0, measure.getLength());
                animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                    @Override
                    public void onAnimationUpdate(ValueAnimator a) {
                        measure.getPosTan((float) a.getAnimatedValue(), point, null);
                        view.setX(point[0]);
                        view.setY(point[1]);
                    }
                });
                animators.add(animator);
            }
            return this;
        }

        public AnimationBuilder alpha(float... alpha) {
            return property("alpha", alpha);
        }

        public AnimationBuilder rotation(float... rotation) {
            return property("rotation", rotation);
        }

        private AnimationBuilder property(String name, float... values) {
            for (View view : views) animators.add(ObjectAnimator.ofFloat(view, name, values));
            return this;
        }

        public AnimationBuilder accelerate() {
            accelerate = true;
            return this;
        }

        public AnimationBuilder duration(long duration) {
            this.duration = duration;
            return this;
        }

        public AnimationBuilder onStop(AnimationListener.Stop stop) {
            this.stop = stop;
            return this;
        }

        public ViewAnimator start() {
            ViewAnimator viewAnimator = new ViewAnimator();
            AnimatorSet set = viewAnimator.set;
            set.playTogether(animators);
            set.setDuration(duration);
            if (accelerate) set.setInterpolator(new AccelerateInterpolator());
            if (stop != null) {
                set.addListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        stop.onStop();
                    }
                });
            }
            set.start();
            return viewAnimator;
        }
    }
}
