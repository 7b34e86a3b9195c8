/*
 * Connects OrderDetailActivity's view fields to the views in its layout, and sends clicks on four
 * views to its clickView method. The constructor looks up each view by resource id, checks it
 * against the field's type and stores it on the activity. For the back icon, the copy-order-number
 * text, the reload text and the logistics row, it also keeps the view in a private field and
 * installs a debouncing click listener that passes the clicked view to clickView. unbind undoes
 * this. It may run only once after construction, and it clears the activity's fields, the
 * listeners and the kept references.
 */
package com.telrovex.songbeishop.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telrovex.songbeishop.R;
import com.telrovex.songbeishop.view.ObservableScrollView;

public class OrderDetailActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled in; unbind sets it to null and uses that to detect a second
   * call.
   */
  private OrderDetailActivity target;

  /**
   * Kept only so unbind can remove the click listener; the three View fields below serve the same
   * purpose.
   */
  private View ivActivityActionbarLeftView;

  private View copyOrderNoView;

  private View tvReloadView;

  private View llLogisticsMessageView;

  @UiThread
  public OrderDetailActivity_ViewBinding(OrderDetailActivity target) {
    // Uses the window's decor view as the search root, so every id is looked up across the whole
    // window; the activity must already have its content set, or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderDetailActivity_ViewBinding(final OrderDetailActivity target, View source) {
    this.target = target;

    View view;
    // Each findRequiredViewAsType call throws an IllegalStateException naming the quoted field if
    // the id is absent or the view is not of the given class, so a layout missing any of these ids
    // makes binding fail at once.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    // Looked up as a plain View first because the same view serves both a field and the click
    // handler; castView then checks the type separately.
    view = Utils.findRequiredView(source, R.id.iv_activity_actionbar_left, "field 'mIvTitleLeft' and method 'clickView'");
    target.mIvTitleLeft = Utils.castView(view, R.id.iv_activity_actionbar_left, "field 'mIvTitleLeft'", ImageView.class);
    ivActivityActionbarLeftView = view;
    // The debouncing listener drops further clicks until the main thread posts its reset, so a
    // fast double tap reaches clickView once; clickView tells the four click sources apart by view
    // id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    target.mTvState = Utils.findRequiredViewAsType(source, R.id.tv_orderdetail_state, "field 'mTvState'", TextView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_orderdetail_name, "field 'mTvName'", TextView.class);
    target.mTvPhone = Utils.findRequiredViewAsType(source, R.id.tv_orderdetail_phone, "field 'mTvPhone'", TextView.class);
    target.mTvAddress = Utils.findRequiredViewAsType(source, R.id.tv_orderdetail_address, "field 'mTvAddress'", TextView.class);
    target.mTvRemark = Utils.findRequiredViewAsType(source, R.id.tv_orderdetail_remark, "field 'mTvRemark'", TextView.class);
    target.mRvGood = Utils.findRequiredViewAsType(source, R.id.rv_orderdetail_good, "field 'mRvGood'", RecyclerView.class);
    target.mTvPostage = Utils.findRequiredViewAsType(source, R.id.tv_orderdetail_postage, "field 'mTvPostage'", TextView.class);
    target.mTvTotal = Utils.findRequiredViewAsType(source, R.id.tv_orderdetail_total, "field 'mTvTotal'", TextView.class);
    target.mTvSn = Utils.findRequiredViewAsType(source, R.id.tv_orderdetail_sn, "field 'mTvSn'", TextView.class);
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_orderdetail_time, "field 'mTvTime'", TextView.class);
    // Field goodsNumber is bound to id goodsNumber2, not to an id of the same name.
    target.goodsNumber = Utils.findRequiredViewAsType(source, R.id.goodsNumber2, "field 'goodsNumber'", TextView.class);
    target.vouchers = Utils.findRequiredViewAsType(source, R.id.vouchers, "field 'vouchers'", TextView.class);
    target.serverMoney = Utils.findRequiredViewAsType(source, R.id.serverMoney, "field 'serverMoney'", TextView.class);
    view = Utils.findRequiredView(source, R.id.copyOrderNo, "field 'copyOrderNo' and method 'clickView'");
    target.copyOrderNo = Utils.castView(view, R.id.copyOrderNo, "field 'copyOrderNo'", TextView.class);
    copyOrderNoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    target.couponMoney = Utils.findRequiredViewAsType(source, R.id.couponMoney, "field 'couponMoney'", TextView.class);
    target.couponMoneyLy = Utils.findRequiredViewAsType(source, R.id.couponMoneyLy, "field 'couponMoneyLy'", RelativeLayout.class);
    target.tvCommoditySub = Utils.findRequiredViewAsType(source, R.id.tv_commodity_sub, "field 'tvCommoditySub'", TextView.class);
    target.ivState = Utils.findRequiredViewAsType(source, R.id.iv_state, "field 'ivState'", ImageView.class);
    target.llTitle = Utils.findRequiredViewAsType(source, R.id.ll_title, "field 'llTitle'", LinearLayout.class);
    // The view with this id must be an ObservableScrollView; a plain scroll view fails the type
    // check.
    target.orderNestedScrollView = Utils.findRequiredViewAsType(source, R.id.orderNestedScrollView, "field 'orderNestedScrollView'", ObservableScrollView.class);
    target.rlTopBg = Utils.findRequiredViewAsType(source, R.id.rl_top_bg, "field 'rlTopBg'", RelativeLayout.class);
    target.rlError = Utils.findRequiredViewAsType(source, R.id.rl_error, "field 'rlError'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_reload, "field 'tvReload' and method 'clickView'");
    target.tvReload = Utils.castView(view, R.id.tv_reload, "field 'tvReload'", TextView.class);
    tvReloadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    target.OrderMeunList = Utils.findRequiredViewAsType(source, R.id.OrderMeunList, "field 'OrderMeunList'", RecyclerView.class);
    target.moreTv = Utils.findRequiredViewAsType(source, R.id.moreTv, "field 'moreTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_logistics_message, "field 'llLogisticsMessage' and method 'clickView'");
    target.llLogisticsMessage = Utils.castView(view, R.id.ll_logistics_message, "field 'llLogisticsMessage'", LinearLayout.class);
    llLogisticsMessageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    target.tvLogisticsMessage = Utils.findRequiredViewAsType(source, R.id.tv_logistics_message, "field 'tvLogisticsMessage'", TextView.class);
    target.tvLogisticsTime = Utils.findRequiredViewAsType(source, R.id.tv_logistics_time, "field 'tvLogisticsTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderDetailActivity target = this.target;
    // A second unbind finds target already null and throws, so callers must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field lets the views be collected after the activity is destroyed, and later
    // use of these fields throws a NullPointerException instead of touching stale views.
    target.mTvTitle = null;
    target.mIvTitleLeft = null;
    target.mTvState = null;
    target.mTvName = null;
    target.mTvPhone = null;
    target.mTvAddress = null;
    target.mTvRemark = null;
    target.mRvGood = null;
    target.mTvPostage = null;
    target.mTvTotal = null;
    target.mTvSn = null;
    target.mTvTime = null;
    target.goodsNumber = null;
    target.vouchers = null;
    target.serverMoney = null;
    target.copyOrderNo = null;
    target.couponMoney = null;
    target.couponMoneyLy = null;
    target.tvCommoditySub = null;
    target.ivState = null;
    target.llTitle = null;
    target.orderNestedScrollView = null;
    target.rlTopBg = null;
    target.rlError = null;
    target.tvReload = null;
    target.OrderMeunList = null;
    target.moreTv = null;
    target.llLogisticsMessage = null;
    target.tvLogisticsMessage = null;
    target.tvLogisticsTime = null;

    // Removing the listeners drops their reference to the activity, which each anonymous listener
    // holds through the captured target.
    ivActivityActionbarLeftView.setOnClickListener(null);
    ivActivityActionbarLeftView = null;
    copyOrderNoView.setOnClickListener(null);
    copyOrderNoView = null;
    tvReloadView.setOnClickListener(null);
    tvReloadView = null;
    llLogisticsMessageView.setOnClickListener(null);
    llLogisticsMessageView = null;
  }
}
