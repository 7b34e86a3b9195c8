/*
 * ButterKnife view binding: the constructor finds three required views by id in the inflated
 * layout and assigns them to the fragment's fields. unbind nulls those fields and drops the
 * target, and a second unbind throws IllegalStateException.
 */
package com.telrovex.songbeishop.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.telrovex.songbeishop.R;

public class SongBeiKeFuFragment_ViewBinding implements Unbinder {
    private SongBeiKeFuFragment target;

    @UiThread
    public SongBeiKeFuFragment_ViewBinding(SongBeiKeFuFragment target, View source) {
        this.target = target;

        target.newWeb = Utils.findRequiredViewAsType(source, R.id.new_web, "field 'newWeb'", LinearLayout.class);
        target.lottie_likeanim = Utils.findRequiredViewAsType(source, R.id.lottie_likeanim, "field 'lottie_likeanim'", LottieAnimationView.class);
        target.lottie_likeanim_ly = Utils.findRequiredViewAsType(source, R.id.lottie_likeanim_ly, "field 'lottie_likeanim_ly'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SongBeiKeFuFragment target = this.target;
        // A null target means unbind already ran once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.newWeb = null;
        target.lottie_likeanim = null;
        target.lottie_likeanim_ly = null;
    }
}
