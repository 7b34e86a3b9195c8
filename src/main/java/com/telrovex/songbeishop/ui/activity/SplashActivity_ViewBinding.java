/*
 * Binds SplashActivity's mVpImage to the layout's view pager when created and clears it in unbind;
 * it sets up no click handling.
 */
package com.telrovex.songbeishop.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.telrovex.songbeishop.R;

// Generated as ButterKnife 8.8.1 would generate it: the decompiled sources lacked this binding.
public class SplashActivity_ViewBinding implements Unbinder {
  private SplashActivity target;


  @UiThread
  public SplashActivity_ViewBinding(SplashActivity target) {
    // The one-argument form searches the activity's whole window, starting from its decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SplashActivity_ViewBinding(final SplashActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup throws if the id is missing or the view is not a ViewPager, so mVpImage is
    // never left null after binding.
    target.mVpImage = Utils.findRequiredViewAsType(source, R.id.vp_splash_image, "field 'mVpImage'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SplashActivity target = this.target;
    // unbind works only once; a second call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mVpImage = null;
  }
}
