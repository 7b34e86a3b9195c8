/*
 * Wires a SignInWebActivity to its layout. It finds the title text, the right icon, the web
 * container, and the Lottie animation with its wrapper, then stores them in the activity's fields.
 * Clicks on both action-bar icons are routed to the activity's clickView. The constructor does all
 * the binding; unbind later clears the fields, detaches the listeners, and may be called only
 * once.
 */
package com.telrovex.songbeishop.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.telrovex.songbeishop.R;

public class SignInWebActivity_ViewBinding implements Unbinder {
  /**
   * Held so unbind can clear the activity's fields; null means the bindings are already cleared.
   */
  private SignInWebActivity target;

  /**
   * Kept only so unbind can remove these click listeners again.
   */
  private View rightIconView;
  private View leftIconView;

  @UiThread
  public SignInWebActivity_ViewBinding(SignInWebActivity target) {
    // Uses the window's decor view as the lookup root, so every bound id must be somewhere in the
    // activity's window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SignInWebActivity_ViewBinding(final SignInWebActivity target, View source) {
    this.target = target;

    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_activity_actionbar_title, "field 'mTvTitle'", TextView.class);
    View view;
    // Throws with this description if the id is absent, so a missing view fails here rather than
    // as a later null field.
    view = Utils.findRequiredView(source, R.id.iv_activity_actionbar_right, "field 'mIvRight' and method 'clickView'");
    target.mIvRight = Utils.castView(view, R.id.iv_activity_actionbar_right, "field 'mIvRight'", ImageView.class);
    rightIconView = view;
    // The debounced listener suppresses rapid repeat clicks before forwarding to clickView.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickView(v);
      }
    });
    target.newWeb = Utils.findRequiredViewAsType(source, R.id.new_web, "field 'newWeb'", LinearLayout.class);
    target.lottie_likeanim = Utils.findRequiredViewAsType(source, R.id.lottie_likeanim, "field 'lottie_likeanim'", LottieAnimationView.class);
    target.lottie_likeanim_ly = Utils.findRequiredViewAsType(source, R.id.lottie_likeanim_ly, "field 'lottie_likeanim_ly'", LinearLayout.class);
    // The left icon only gets a listener; no activity field receives it.
    view = Utils.findRequiredView(source, R.id.iv_activity_actionbar_left, "method 'clickView'");
    leftIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickView(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SignInWebActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Cleared before anything else so that a second unbind hits the exception above.
    this.target = null;

    target.mTvTitle = null;
    target.mIvRight = null;
    target.newWeb = null;
    target.lottie_likeanim = null;
    target.lottie_likeanim_ly = null;

    // Removing the listeners means the views no longer hold a path back to the activity.
    rightIconView.setOnClickListener(null);
    rightIconView = null;
    leftIconView.setOnClickListener(null);
    leftIconView = null;
  }
}
