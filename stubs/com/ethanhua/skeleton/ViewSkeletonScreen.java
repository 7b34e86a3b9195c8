// Stand-in for Skeleton ViewSkeletonScreen: puts an inflated placeholder layout where the view sits in its parent
// (same index and layout params) and puts the view back on hide(); with shimmer on, the placeholder pulses.
package com.ethanhua.skeleton;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class ViewSkeletonScreen implements SkeletonScreen {
    private final View actualView;
    private final int layoutRes;
    private final boolean shimmer;
    private View skeletonView;
    private ObjectAnimator pulse;

    private ViewSkeletonScreen(Builder builder) {
        actualView = builder.view;
        layoutRes = builder.layoutRes;
        shimmer = builder.shimmer;
    }

    @Override
    public void show() {
        ViewGroup parent = (ViewGroup) actualView.getParent();
        if (parent == null || skeletonView != null) return;
        skeletonView = LayoutInflater.from(actualView.getContext()).inflate(layoutRes, parent, false);
        replace(parent, actualView, skeletonView);
        if (shimmer) {
            // The library draws a moving shimmer band across the placeholder; this stub instead
            // fades the whole placeholder from alpha 1 to 0.4 over 1000 ms, then back, repeating
            // until hide().
            pulse = ObjectAnimator.ofFloat(skeletonView, "alpha", 1f, 0.4f);
            pulse.setDuration(1000);
            pulse.setRepeatMode(ValueAnimator.REVERSE);
            pulse.setRepeatCount(ValueAnimator.INFINITE);
            pulse.start();
        }
    }

    @Override
    public void hide() {
        if (skeletonView == null) return;
        if (pulse != null) pulse.cancel();
        ViewGroup parent = (ViewGroup) skeletonView.getParent();
        if (parent != null) replace(parent, skeletonView, actualView);
        skeletonView = null;
    }

    private static void replace(ViewGroup parent, View out, View in) {
        int index = parent.indexOfChild(out);
        ViewGroup.LayoutParams lp = out.getLayoutParams();
        parent.removeViewAt(index);
        parent.addView(in, index, lp);
    }

    public static class Builder {
        private final View view;
        private int layoutRes;
        private boolean shimmer = true;

        public Builder(View view) {
            this.view = view;
        }

        public Builder load(int skeletonLayoutResID) {
            layoutRes = skeletonLayoutResID;
            return this;
        }

        /** The shimmer's angle; the pulse used here has no direction, so it does not change it. */
        public Builder angle(int shimmerAngle) {
            return this;
        }

        public Builder shimmer(boolean shimmer) {
            this.shimmer = shimmer;
            return this;
        }

        public ViewSkeletonScreen show() {
            ViewSkeletonScreen screen = new ViewSkeletonScreen(this);
            screen.show();
            return screen;
        }
    }
}
