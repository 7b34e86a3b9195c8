/*
 * Binds click handling for CouponTotalActivity. The constructor looks up the back icon and the
 * day, month and other tabs, and routes each click to the activity's clickView. Each lookup is
 * optional: when findViewById returns null, the view is skipped, its field stays null, and unbind
 * skips it too. unbind may run only once, and it then drops the target.
 */
package com.telrovex.songbeishop.ui.activity;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;

import com.telrovex.songbeishop.R;

/**
 * 赠分统计
 */
public final class CouponTotalActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind; this also guards against a second unbind.
   */
  private CouponTotalActivity target;

  private View ivActivityActionbarLeftView;

  private View tvCouponTotalDayView;

  private View tvCouponTotalMonthView;

  private View tvCouponTotalOtherView;

  @UiThread
  public CouponTotalActivity_ViewBinding(CouponTotalActivity target) {
    // Searches the whole window through the decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CouponTotalActivity_ViewBinding(final CouponTotalActivity target, View source) {
    this.target = target;

    View view;
    view = source.findViewById(R.id.iv_activity_actionbar_left);
    // A missing view is not an error here; its click simply stays unbound.
    if (view != null) {
      ivActivityActionbarLeftView = view;
      // The debouncing listener drops a repeat tap that arrives before the previous click is
      // released, so clickView runs once for a quick double tap.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.clickView(p0);
        }
      });
    }
    view = source.findViewById(R.id.tv_coupon_total_day);
    if (view != null) {
      tvCouponTotalDayView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.clickView(p0);
        }
      });
    }
    view = source.findViewById(R.id.tv_coupon_total_month);
    if (view != null) {
      tvCouponTotalMonthView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.clickView(p0);
        }
      });
    }
    view = source.findViewById(R.id.tv_coupon_total_other);
    if (view != null) {
      tvCouponTotalOtherView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.clickView(p0);
        }
      });
    }
  }

  @Override
  public void unbind() {
    CouponTotalActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // These null checks match the optional lookups, so views that were absent at bind time are
    // skipped without error.
    if (ivActivityActionbarLeftView != null) {
      ivActivityActionbarLeftView.setOnClickListener(null);
      ivActivityActionbarLeftView = null;
    }
    if (tvCouponTotalDayView != null) {
      tvCouponTotalDayView.setOnClickListener(null);
      tvCouponTotalDayView = null;
    }
    if (tvCouponTotalMonthView != null) {
      tvCouponTotalMonthView.setOnClickListener(null);
      tvCouponTotalMonthView = null;
    }
    if (tvCouponTotalOtherView != null) {
      tvCouponTotalOtherView.setOnClickListener(null);
      tvCouponTotalOtherView = null;
    }
  }
}
