// Stand-in for ViewAnimator (com.github.florent37.viewanimator) AnimationListener: end of an animation.
package com.github.florent37.viewanimator;

public interface AnimationListener {
    interface Stop {
        void onStop();
    }
}
