/*
 * Binds MyStoreCouponActivity's title, right-hand button, tab strip and pager to the layout. Taps
 * on the right button and the back arrow are sent to the activity's clickView. unbind clears those
 * fields and both listeners exactly once and throws if it is called again.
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

public class MyStoreCouponActivity_ViewBinding implements Unbinder {
  private MyStoreCouponActivity target;

  /**
   * Kept only so unbind can remove the listeners set in the constructor.
   */
  private View rightView;

  private View ivActivityActionbarLeftView;

  @UiThread
  public MyStoreCouponActivity_ViewBinding(MyStoreCouponActivity target) {
    // Uses the window's decor view as the search root, so the content view must be set before this
    // is constructed.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyStoreCouponActivity_ViewBinding(final MyStoreCouponActivity target, View source) {
    this.target = target;

    View view;
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    // The right button is both a field and a click target, so it is looked up once, cast to
    // TextView for the field and given a listener.
    view = Utils.findRequiredView(source, R.id.right, "field 'mRight' and method 'clickView'");
    target.mRight = Utils.castView(view, R.id.right, "field 'mRight'", TextView.class);
    rightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    // The tab strip and pager are bound as typed fields only; a missing id or a wrong widget type
    // throws here.
    target.incomeSliding = Utils.findRequiredViewAsType(source, R.id.incomeSliding, "field 'incomeSliding'", SlidingTabLayout.class);
    target.incomeViewPager = Utils.findRequiredViewAsType(source, R.id.incomeViewPager, "field 'incomeViewPager'", ViewPager.class);
    // The back arrow has no activity field and only forwards taps to clickView.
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
    MyStoreCouponActivity target = this.target;
    // A second unbind finds the target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mRight = null;
    target.incomeSliding = null;
    target.incomeViewPager = null;

    // Removing the listeners drops their hold on the activity before the view references are
    // cleared.
    rightView.setOnClickListener(null);
    rightView = null;
    ivActivityActionbarLeftView.setOnClickListener(null);
    ivActivityActionbarLeftView = null;
  }
}
