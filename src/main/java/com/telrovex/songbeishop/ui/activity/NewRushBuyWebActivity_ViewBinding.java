/*
 * Wires a NewRushBuyWebActivity to its layout. The constructor looks up four required views by id
 * and writes them straight into the activity's fields. It also gives the back arrow a debounced
 * click listener that forwards to clickView. unbind reverses this by clearing those fields and the
 * listener, and target records whether a binding is still live.
 */
package com.telrovex.songbeishop.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.telrovex.songbeishop.R;

/**
 * Holds the views and click listener bound into a NewRushBuyWebActivity so unbind can release them;
 * one instance serves one bind and one unbind.
 */
public class NewRushBuyWebActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled as the first step of unbind.
   */
  private NewRushBuyWebActivity target;

  /**
   * Kept only so unbind can remove the listener, because the activity has no field for the back
   * arrow.
   */
  private View ivActivityActionbarLeftView;

  @UiThread
  public NewRushBuyWebActivity_ViewBinding(NewRushBuyWebActivity target) {
    // Binding against the window's decor view lets every id in the activity's content be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewRushBuyWebActivity_ViewBinding(final NewRushBuyWebActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup finds the view and checks its type. An id that points to the wrong widget class
    // fails here at bind time, not at first use, and the quoted string names the field in that
    // error.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_activity_actionbar_title, "field 'mTvTitle'", TextView.class);
    target.newWeb = Utils.findRequiredViewAsType(source, R.id.new_web, "field 'newWeb'", LinearLayout.class);
    target.lottie_likeanim = Utils.findRequiredViewAsType(source, R.id.lottie_likeanim, "field 'lottie_likeanim'", LottieAnimationView.class);
    target.lottie_likeanim_ly = Utils.findRequiredViewAsType(source, R.id.lottie_likeanim_ly, "field 'lottie_likeanim_ly'", LinearLayout.class);
    // A required lookup, so a layout without this id fails here instead of leaving the click
    // unwired.
    view = Utils.findRequiredView(source, R.id.iv_activity_actionbar_left, "method 'clickView'");
    ivActivityActionbarLeftView = view;
    // The debouncing listener drops a click that arrives while an earlier one is still being
    // handled, so a quick double tap calls clickView, and through it finish, once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    NewRushBuyWebActivity target = this.target;
    // A second unbind throws rather than passing silently, so double release shows up as an error.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The activity's fields are cleared after target is nulled, so the views can be collected even
    // if the activity outlives the binding.
    target.mTvTitle = null;
    target.newWeb = null;
    target.lottie_likeanim = null;
    target.lottie_likeanim_ly = null;

    // Detaching the listener drops its reference to the activity held through the closure.
    ivActivityActionbarLeftView.setOnClickListener(null);
    ivActivityActionbarLeftView = null;
  }
}
