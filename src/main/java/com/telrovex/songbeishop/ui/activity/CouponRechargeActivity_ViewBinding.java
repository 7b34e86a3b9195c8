/*
 * Binds CouponRechargeActivity's views and clicks. The constructor looks up four required
 * TextViews into the activity's fields. It routes clicks on the action-bar back icon and on the
 * recharge text to the activity's clickView, and keeps those two views so that unbind can detach
 * them. unbind may run only once, and it clears the activity's fields and both listeners.
 */
package com.telrovex.songbeishop.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telrovex.songbeishop.R;

public class CouponRechargeActivity_ViewBinding implements Unbinder {
  /**
   * unbind sets this to null, and a null value marks the bindings as already cleared.
   */
  private CouponRechargeActivity target;

  private View ivActivityActionbarLeftView;

  private View tvCouponrechargeRechargeView;

  @UiThread
  public CouponRechargeActivity_ViewBinding(CouponRechargeActivity target) {
    // Uses the window's decor view as the search root, so any view in the activity's layout can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CouponRechargeActivity_ViewBinding(final CouponRechargeActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view is not a TextView, and it
    // names the field in the message.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvCardId = Utils.findRequiredViewAsType(source, R.id.tv_couponrecharge_cardId, "field 'mTvCardId'", TextView.class);
    target.mTvPassword = Utils.findRequiredViewAsType(source, R.id.tv_couponrecharge_password, "field 'mTvPassword'", TextView.class);
    target.mTvNumber = Utils.findRequiredViewAsType(source, R.id.tv_couponrecharge_number, "field 'mTvNumber'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_activity_actionbar_left, "method 'clickView'");
    ivActivityActionbarLeftView = view;
    // The debouncing listener drops a repeat click that arrives before the previous one has been
    // released, so a fast double tap calls clickView only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_couponrecharge_recharge, "method 'clickView'");
    tvCouponrechargeRechargeView = view;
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
    CouponRechargeActivity target = this.target;
    // A second call fails here instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mTvCardId = null;
    target.mTvPassword = null;
    target.mTvNumber = null;

    ivActivityActionbarLeftView.setOnClickListener(null);
    ivActivityActionbarLeftView = null;
    tvCouponrechargeRechargeView.setOnClickListener(null);
    tvCouponrechargeRechargeView = null;
  }
}
