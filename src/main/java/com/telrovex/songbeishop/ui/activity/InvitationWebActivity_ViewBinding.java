/*
 * Binds InvitationWebActivity's views. The title, right action text, web container, Lottie
 * animation and its layout are all looked up as required, so a missing one fails the binding. The
 * right text and the left icon get debounced listeners that call target.clickView. unbind() nulls
 * the activity's fields and detaches both listeners, and a second call throws.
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

public class InvitationWebActivity_ViewBinding implements Unbinder {
  private InvitationWebActivity target;

  private View tvActivityActionbarRightView;

  private View ivActivityActionbarLeftView;

  @UiThread
  public InvitationWebActivity_ViewBinding(InvitationWebActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InvitationWebActivity_ViewBinding(final InvitationWebActivity target, View source) {
    this.target = target;

    View view;
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_activity_actionbar_title, "field 'mTvTitle'", TextView.class);
    // The right text serves as both a field and a click source. It is looked up once as a View,
    // cast to TextView for mRight, and then reused for the listener.
    view = Utils.findRequiredView(source, R.id.tv_activity_actionbar_right, "field 'mRight' and method 'clickView'");
    target.mRight = Utils.castView(view, R.id.tv_activity_actionbar_right, "field 'mRight'", TextView.class);
    tvActivityActionbarRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    target.newWeb = Utils.findRequiredViewAsType(source, R.id.new_web, "field 'newWeb'", LinearLayout.class);
    target.lottie_likeanim = Utils.findRequiredViewAsType(source, R.id.lottie_likeanim, "field 'lottie_likeanim'", LottieAnimationView.class);
    target.lottie_likeanim_ly = Utils.findRequiredViewAsType(source, R.id.lottie_likeanim_ly, "field 'lottie_likeanim_ly'", LinearLayout.class);
    // The left icon is required only for its click and is not stored on the activity.
    view = Utils.findRequiredView(source, R.id.iv_activity_actionbar_left, "method 'clickView'");
    ivActivityActionbarLeftView = view;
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
    InvitationWebActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the field first makes any repeat call fail at the check above.
    this.target = null;

    target.mTvTitle = null;
    target.mRight = null;
    target.newWeb = null;
    target.lottie_likeanim = null;
    target.lottie_likeanim_ly = null;

    // No null checks are needed here, because both views were required in the constructor and are
    // stored before that constructor returns.
    tvActivityActionbarRightView.setOnClickListener(null);
    tvActivityActionbarRightView = null;
    ivActivityActionbarLeftView.setOnClickListener(null);
    ivActivityActionbarLeftView = null;
  }
}
