/*
 * Wires four views to VipThridActivity.clickView with debounced listeners. Every lookup is
 * optional: a view missing from the layout is skipped instead of causing a failure. Each view that
 * is wired is kept in a field so unbind can remove its listener. unbind then clears both the
 * fields and target, and may be called only once.
 */
package com.telrovex.songbeishop.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.telrovex.songbeishop.R;

// Generated as ButterKnife 8.8.1 would generate it: the decompiled sources lacked this binding.
public class VipThridActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected and rejected.
   */
  private VipThridActivity target;

  /**
   * Each field stays null when its view was not found, which unbind relies on.
   */
  private View ivActivityActionbarLeftView;
  private View tvVipmanage1TotalView;
  private View tvVipmanage1MonthView;
  private View tvVipmanage1DayView;

  @UiThread
  public VipThridActivity_ViewBinding(VipThridActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VipThridActivity_ViewBinding(final VipThridActivity target, View source) {
    this.target = target;

    View view;
    // Plain findViewById returns null when the id is absent, unlike the required lookups, hence
    // the null check before wiring.
    view = source.findViewById(R.id.iv_activity_actionbar_left);
    if (view != null) {
      ivActivityActionbarLeftView = view;
      // The debouncing listener ignores a second click that arrives before the first has been
      // handled, so a double tap reaches clickView only once.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          // The tapped view is passed through, so one handler serves all four views.
          target.clickView(p0);
        }
      });
    }
    view = source.findViewById(R.id.tv_vipmanage1_total);
    if (view != null) {
      tvVipmanage1TotalView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.clickView(p0);
        }
      });
    }
    view = source.findViewById(R.id.tv_vipmanage1_month);
    if (view != null) {
      tvVipmanage1MonthView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.clickView(p0);
        }
      });
    }
    view = source.findViewById(R.id.tv_vipmanage1_day);
    if (view != null) {
      tvVipmanage1DayView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.clickView(p0);
        }
      });
    }
  }

  @Override
  @CallSuper
  public void unbind() {
    VipThridActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // These null checks match the optional binding: a view that was never found has no listener to
    // remove.
    if (ivActivityActionbarLeftView != null) {
      ivActivityActionbarLeftView.setOnClickListener(null);
    }
    // Clearing the field means the binding no longer holds the view after unbind.
    ivActivityActionbarLeftView = null;
    if (tvVipmanage1TotalView != null) {
      tvVipmanage1TotalView.setOnClickListener(null);
    }
    tvVipmanage1TotalView = null;
    if (tvVipmanage1MonthView != null) {
      tvVipmanage1MonthView.setOnClickListener(null);
    }
    tvVipmanage1MonthView = null;
    if (tvVipmanage1DayView != null) {
      tvVipmanage1DayView.setOnClickListener(null);
    }
    tvVipmanage1DayView = null;
  }
}
