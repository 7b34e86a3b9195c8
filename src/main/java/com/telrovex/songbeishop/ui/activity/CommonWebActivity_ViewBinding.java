/*
 * Binds the views of CommonWebActivity's layout into that activity's fields and routes taps on its
 * two action-bar icons to its clickView method. The constructor looks up every id in the given
 * source view and throws at once if one is missing or has the wrong type. It keeps the two
 * clickable views so that unbind can detach their listeners. unbind may be called once, and
 * afterwards the activity's bound fields are null.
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

public class CommonWebActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, so a second unbind finds null and throws.
   */
  private CommonWebActivity target;

  /**
   * Kept only so unbind can remove the click listener from the left icon.
   */
  private View ivActivityActionbarLeftView;

  private View ivActivityActionbarRightView;

  @UiThread
  public CommonWebActivity_ViewBinding(CommonWebActivity target) {
    // Uses the window's decor view as the search root, so the content view must already be set or
    // every required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CommonWebActivity_ViewBinding(final CommonWebActivity target, View source) {
    this.target = target;

    View view;
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_activity_actionbar_center, "field 'mTvTitle'", TextView.class);
    target.newWeb = Utils.findRequiredViewAsType(source, R.id.new_web, "field 'newWeb'", LinearLayout.class);
    // The description string goes into the exception message if the id is absent. castView then
    // checks that this same view is an ImageView.
    view = Utils.findRequiredView(source, R.id.iv_activity_actionbar_left, "field 'mImageView' and method 'clickView'");
    target.mImageView = Utils.castView(view, R.id.iv_activity_actionbar_left, "field 'mImageView'", ImageView.class);
    ivActivityActionbarLeftView = view;
    // Both icons share clickView, which tells them apart by view id. The debouncing listener
    // filters rapid repeated taps before forwarding one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_activity_actionbar_right, "field 'ivRight' and method 'clickView'");
    target.ivRight = Utils.castView(view, R.id.iv_activity_actionbar_right, "field 'ivRight'", ImageView.class);
    ivActivityActionbarRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    target.lottie_likeanim = Utils.findRequiredViewAsType(source, R.id.lottie_likeanim, "field 'lottie_likeanim'", LottieAnimationView.class);
    target.lottie_likeanim_ly = Utils.findRequiredViewAsType(source, R.id.lottie_likeanim_ly, "field 'lottie_likeanim_ly'", LinearLayout.class);
    target.titleLy = Utils.findRequiredViewAsType(source, R.id.titleLy, "field 'titleLy'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommonWebActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.newWeb = null;
    target.mImageView = null;
    target.ivRight = null;
    target.lottie_likeanim = null;
    target.lottie_likeanim_ly = null;
    target.titleLy = null;

    // Listeners are cleared before the references are dropped, so the views no longer hold the
    // anonymous listener that points back at the activity.
    ivActivityActionbarLeftView.setOnClickListener(null);
    ivActivityActionbarLeftView = null;
    ivActivityActionbarRightView.setOnClickListener(null);
    ivActivityActionbarRightView = null;
  }
}
