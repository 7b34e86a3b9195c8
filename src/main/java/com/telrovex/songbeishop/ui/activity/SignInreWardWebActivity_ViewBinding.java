/*
 * Connects a SignInreWardWebActivity to its inflated views. The title, right icon, web container,
 * Lottie animation and its wrapper are found by id, cast, and assigned to the activity's fields.
 * Both action-bar icons forward debounced clicks to clickView. The activity's initData reads these
 * fields, so binding has to happen first; unbind reverses it once, nulling the fields and
 * listeners.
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

public class SignInreWardWebActivity_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and unbind.
   */
  private SignInreWardWebActivity target;

  /**
   * Stored so unbind can clear listeners; the left icon has no activity field of its own.
   */
  private View rightIconView;
  private View leftIconView;

  @UiThread
  public SignInreWardWebActivity_ViewBinding(SignInreWardWebActivity target) {
    // The decor view as root means lookups search the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SignInreWardWebActivity_ViewBinding(final SignInreWardWebActivity target, View source) {
    this.target = target;

    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_activity_actionbar_title, "field 'mTvTitle'", TextView.class);
    View view;
    // A single lookup serves both the field and the listener; the description string appears in
    // the exception if the view is absent.
    view = Utils.findRequiredView(source, R.id.iv_activity_actionbar_right, "field 'mIvRight' and method 'clickView'");
    // Throws rather than returning a wrongly typed view if this id is not an ImageView.
    target.mIvRight = Utils.castView(view, R.id.iv_activity_actionbar_right, "field 'mIvRight'", ImageView.class);
    rightIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickView(v);
      }
    });
    target.newWeb = Utils.findRequiredViewAsType(source, R.id.new_web, "field 'newWeb'", LinearLayout.class);
    target.lottie_likeanim = Utils.findRequiredViewAsType(source, R.id.lottie_likeanim, "field 'lottie_likeanim'", LottieAnimationView.class);
    target.lottie_likeanim_ly = Utils.findRequiredViewAsType(source, R.id.lottie_likeanim_ly, "field 'lottie_likeanim_ly'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_activity_actionbar_left, "method 'clickView'");
    leftIconView = view;
    // This uses the same debounced forwarding as the right icon, so clickView tells the two apart
    // by view id.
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
    SignInreWardWebActivity target = this.target;
    // A second unbind call lands here instead of silently succeeding.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.mTvTitle = null;
    target.mIvRight = null;
    target.newWeb = null;
    target.lottie_likeanim = null;
    target.lottie_likeanim_ly = null;

    // Detaching the listeners breaks the reference from these views back to the activity.
    rightIconView.setOnClickListener(null);
    rightIconView = null;
    leftIconView.setOnClickListener(null);
    leftIconView = null;
  }
}
