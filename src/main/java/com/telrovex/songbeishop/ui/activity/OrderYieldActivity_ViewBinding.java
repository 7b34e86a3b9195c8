/*
 * Wires OrderYieldActivity's views to its fields and routes clicks to its clickView method,
 * searching either the activity's window decor view or a given root view. The constructor looks up
 * the title, the right-hand action, four order-count texts, four estimated-revenue texts, four
 * settlement-income texts and the total-money text, and stores each one in a field of the
 * activity. Three views get debounced click listeners that all forward to target.clickView. The
 * activity must keep the returned Unbinder and call unbind once, which nulls those fields and
 * detaches the listeners; a second call throws.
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

public class OrderYieldActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity, kept so unbind can null its fields; null here marks the bindings as
   * already cleared.
   */
  private OrderYieldActivity target;

  /**
   * The click views are held here so unbind can remove their listeners later.
   */
  private View tvRightView;

  private View actionbarLeftView;

  private View allClickView;

  @UiThread
  public OrderYieldActivity_ViewBinding(OrderYieldActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set when this runs, or the required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderYieldActivity_ViewBinding(final OrderYieldActivity target, View source) {
    this.target = target;

    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_activity_actionbar_title, "field 'mTvTitle'", TextView.class);

    // One lookup serves both the mTvRight field and its click handler; the description names both
    // so a missing view reports both uses.
    View view = Utils.findRequiredView(source, R.id.tv_activity_actionbar_right, "field 'mTvRight' and method 'clickView'");
    target.mTvRight = Utils.castView(view, R.id.tv_activity_actionbar_right, "field 'mTvRight'", TextView.class);
    tvRightView = view;
    // DebouncingOnClickListener drops rapid repeat clicks across views bound this way before they
    // reach clickView.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    // Each findRequiredViewAsType throws if the id is absent from the layout or the view is not a
    // TextView, so every one of these ids must exist.
    target.orderNum1 = Utils.findRequiredViewAsType(source, R.id.orderNum1, "field 'orderNum1'", TextView.class);
      target.orderNum2 = Utils.findRequiredViewAsType(source, R.id.orderNum2, "field 'orderNum2'", TextView.class);
      target.orderNum3 = Utils.findRequiredViewAsType(source, R.id.orderNum3, "field 'orderNum3'", TextView.class);
      target.orderNum4 = Utils.findRequiredViewAsType(source, R.id.orderNum4, "field 'orderNum4'", TextView.class);

      target.estimatedRevenue1 = Utils.findRequiredViewAsType(source, R.id.estimatedRevenue1, "field 'estimatedRevenue1'", TextView.class);
      target.estimatedRevenue2 = Utils.findRequiredViewAsType(source, R.id.estimatedRevenue2, "field 'estimatedRevenue2'", TextView.class);
      target.estimatedRevenue3 = Utils.findRequiredViewAsType(source, R.id.estimatedRevenue3, "field 'estimatedRevenue3'", TextView.class);
      target.estimatedRevenue4 = Utils.findRequiredViewAsType(source, R.id.estimatedRevenue4, "field 'estimatedRevenue4'", TextView.class);


      target.settlementIncome1 = Utils.findRequiredViewAsType(source, R.id.settlementIncome1, "field 'settlementIncome1'", TextView.class);
      target.settlementIncome2 = Utils.findRequiredViewAsType(source, R.id.settlementIncome2, "field 'settlementIncome2'", TextView.class);
      target.settlementIncome3 = Utils.findRequiredViewAsType(source, R.id.settlementIncome3, "field 'settlementIncome3'", TextView.class);
      target.settlementIncome4 = Utils.findRequiredViewAsType(source, R.id.settlementIncome4, "field 'settlementIncome4'", TextView.class);

      target.allMoney = Utils.findRequiredViewAsType(source, R.id.allMoney, "field 'allMoney'", TextView.class);

    // The left action-bar icon and allClick are only wired for clicks; the activity gets no field
    // for them.
    view = Utils.findRequiredView(source, R.id.iv_activity_actionbar_left, "method 'clickView'");
    actionbarLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.allClick, "method 'clickView'");
    allClickView = view;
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
    OrderYieldActivity target = this.target;
    // Fails fast on a second unbind instead of touching the released views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field writes so any later unbind call hits the check above.
    this.target = null;

    target.mTvTitle = null;
    target.mTvRight = null;
    target.orderNum1 = null;
    target.orderNum2 = null;
    target.orderNum3 = null;
    target.orderNum4 = null;
    target.estimatedRevenue1 = null;
    target.estimatedRevenue2 = null;
    target.estimatedRevenue3 = null;
    target.estimatedRevenue4 = null;
    target.settlementIncome1 = null;
    target.settlementIncome2 = null;
    target.settlementIncome3 = null;
    target.settlementIncome4 = null;
    target.allMoney = null;

    // Detaching the listeners drops the anonymous classes' references to the activity along with
    // the views.
    tvRightView.setOnClickListener(null);
    tvRightView = null;
    actionbarLeftView.setOnClickListener(null);
    actionbarLeftView = null;
    allClickView.setOnClickListener(null);
    allClickView = null;

  }
}
