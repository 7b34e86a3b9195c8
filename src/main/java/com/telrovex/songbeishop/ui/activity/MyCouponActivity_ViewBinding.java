/*
 * Connects MyCouponActivity's title, right-hand text, tab strip, pager and floating view by id,
 * and sends clicks on the right-hand text and the back icon to clickView. The back icon has no
 * field, so only its view is kept, for removing its listener later. unbind nulls the fields and
 * detaches both listeners, and it may run only once.
 */
package com.telrovex.songbeishop.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.telrovex.songbeishop.R;
import com.telrovex.songbeishop.view.CustomViews;

public class MyCouponActivity_ViewBinding implements Unbinder {
  /**
   * This becomes null on unbind, and that null marks the binding as cleared.
   */
  private MyCouponActivity target;

  private View ivActivityActionbarLeftView;
  private View mRightView;

  @UiThread
  public MyCouponActivity_ViewBinding(MyCouponActivity target) {
    // With no explicit root, views are found under the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyCouponActivity_ViewBinding(final MyCouponActivity target, View source) {
    this.target = target;

    View view;
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_activity_actionbar_title, "field 'mTvTitle'", TextView.class);
    // The view is found first and then cast, so the same instance can be stored and given the
    // debounced click handler.
    view = Utils.findRequiredView(source, R.id.tv_activity_actionbar_right, "field 'mRight' and method 'clickView'");
    target.mRight = Utils.castView(view, R.id.tv_activity_actionbar_right, "field 'mRight'", TextView.class);
    mRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    target.incomeSliding = Utils.findRequiredViewAsType(source, R.id.incomeSliding, "field 'incomeSliding'", SlidingTabLayout.class);
    target.incomeViewPager = Utils.findRequiredViewAsType(source, R.id.incomeViewPager, "field 'incomeViewPager'", ViewPager.class);
    target.myCpuponCenter = Utils.findRequiredViewAsType(source, R.id.myCpuponCenter, "field 'myCpuponCenter'", CustomViews.class);
    // The back icon is found only so it can receive a listener. MyCouponActivity has no field for
    // it.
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
    MyCouponActivity target = this.target;
    // A second unbind throws and does not null the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mRight = null;
    target.incomeSliding = null;
    target.incomeViewPager = null;
    target.myCpuponCenter = null;

    // Detaching the listeners drops their reference to target, so the activity is not retained
    // through its views.
    mRightView.setOnClickListener(null);
    mRightView = null;
    ivActivityActionbarLeftView.setOnClickListener(null);
    ivActivityActionbarLeftView = null;
  }
}
