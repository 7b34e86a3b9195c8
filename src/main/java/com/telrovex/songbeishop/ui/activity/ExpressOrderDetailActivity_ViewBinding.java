/*
 * Binds ExpressOrderDetailActivity's order screen to its inflated layout: thirty fields covering
 * order, goods, courier and contact text, amounts and times, a 2D AMap MapView, a voucher link and
 * five user_edit rows. Eleven controls send their clicks to the single clickView, which receives
 * the tapped view and so can tell them apart by id. Six of those controls have no field here and
 * are referenced by this class only through its listener holders. unbind clears every field and
 * all eleven listeners, and may run only once.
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
import com.amap.api.maps2d.MapView;
import com.telrovex.songbeishop.R;

// Generated as ButterKnife 8.8.1 would generate it: the decompiled sources lacked this binding.
public class ExpressOrderDetailActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind sets it to null, so a repeated unbind is caught by the guard.
   */
  private ExpressOrderDetailActivity target;

  /**
   * One holder per click target, used only by unbind; copyOrder, callExp, noOrdeer, yesOrder and
   * viewVoucher are the same views as their activity fields.
   */
  private View ivActivityActionbarLeftView;
  private View copyOrderView;
  private View callExpView;
  private View noOrdeerView;
  private View yesOrderView;
  private View lookResonView;
  private View delectOrderView;
  private View viewVoucherView;
  private View enterExpressBillNoView;
  private View editOrderNoView;
  private View printOrderView;

  /**
   * Uses the window's decor view as root, so setContentView must already have run or the first
   * required lookup throws.
   */
  @UiThread
  public ExpressOrderDetailActivity_ViewBinding(ExpressOrderDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Field lookups come first, then click lookups; a missing id throws at the first lookup that
   * needs it, so no binding object is ever left half-built.
   */
  @UiThread
  public ExpressOrderDetailActivity_ViewBinding(final ExpressOrderDetailActivity target, View source) {
    this.target = target;

    View view;
    // Every field lookup throws if its id is absent or the view is not of the stated class; the
    // quoted text names the field in that message.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_activity_actionbar_title, "field 'mTvTitle'", TextView.class);
    target.orderStatus = Utils.findRequiredViewAsType(source, R.id.orderStatus, "field 'orderStatus'", TextView.class);
    target.orderTitle = Utils.findRequiredViewAsType(source, R.id.orderTitle, "field 'orderTitle'", TextView.class);
    target.orderCode = Utils.findRequiredViewAsType(source, R.id.orderCode, "field 'orderCode'", TextView.class);
    target.copyOrder = Utils.findRequiredViewAsType(source, R.id.copyOrder, "field 'copyOrder'", TextView.class);
    target.goodsInfo = Utils.findRequiredViewAsType(source, R.id.goodsInfo, "field 'goodsInfo'", TextView.class);
    target.expressName = Utils.findRequiredViewAsType(source, R.id.expressName, "field 'expressName'", TextView.class);
    target.goodsEstimeateWeight = Utils.findRequiredViewAsType(source, R.id.goodsEstimeateWeight, "field 'goodsEstimeateWeight'", TextView.class);
    target.takeAddress = Utils.findRequiredViewAsType(source, R.id.takeAddress, "field 'takeAddress'", TextView.class);
    target.takeUserName = Utils.findRequiredViewAsType(source, R.id.takeUserName, "field 'takeUserName'", TextView.class);
    target.takeMobile = Utils.findRequiredViewAsType(source, R.id.takeMobile, "field 'takeMobile'", TextView.class);
    // callExp is both a field and a click target, so it is looked up twice: once as a TextView
    // field and once for its listener holder.
    target.callExp = Utils.findRequiredViewAsType(source, R.id.callExp, "field 'callExp'", TextView.class);
    target.mainAddress = Utils.findRequiredViewAsType(source, R.id.mainAddress, "field 'mainAddress'", TextView.class);
    target.mainUserName = Utils.findRequiredViewAsType(source, R.id.mainUserName, "field 'mainUserName'", TextView.class);
    target.mainMobile = Utils.findRequiredViewAsType(source, R.id.mainMobile, "field 'mainMobile'", TextView.class);
    target.yugu = Utils.findRequiredViewAsType(source, R.id.yugu, "field 'yugu'", TextView.class);
    target.estimateAmount = Utils.findRequiredViewAsType(source, R.id.estimateAmount, "field 'estimateAmount'", TextView.class);
    target.takeTimeSlot = Utils.findRequiredViewAsType(source, R.id.takeTimeSlot, "field 'takeTimeSlot'", TextView.class);
    target.totalAmount = Utils.findRequiredViewAsType(source, R.id.totalAmount, "field 'totalAmount'", TextView.class);
    target.tvOrderNo = Utils.findRequiredViewAsType(source, R.id.tvOrderNo, "field 'tvOrderNo'", TextView.class);
    target.createTime = Utils.findRequiredViewAsType(source, R.id.createTime, "field 'createTime'", TextView.class);
    // noOrdeer and yesOrder are fields as well as click targets; both also route to clickView
    // below.
    target.noOrdeer = Utils.findRequiredViewAsType(source, R.id.noOrdeer, "field 'noOrdeer'", TextView.class);
    target.yesOrder = Utils.findRequiredViewAsType(source, R.id.yesOrder, "field 'yesOrder'", TextView.class);
    // The map view is only located here; nothing in this class drives its lifecycle.
    target.exp_map = Utils.findRequiredViewAsType(source, R.id.exp_map, "field 'exp_map'", MapView.class);
    target.viewVoucher = Utils.findRequiredViewAsType(source, R.id.viewVoucher, "field 'viewVoucher'", TextView.class);
    // If the layout gives any of these five rows a class other than LinearLayout, binding throws
    // at that row.
    target.user_edit_1 = Utils.findRequiredViewAsType(source, R.id.user_edit_1, "field 'user_edit_1'", LinearLayout.class);
    target.user_edit_2 = Utils.findRequiredViewAsType(source, R.id.user_edit_2, "field 'user_edit_2'", LinearLayout.class);
    target.user_edit_3 = Utils.findRequiredViewAsType(source, R.id.user_edit_3, "field 'user_edit_3'", LinearLayout.class);
    target.user_edit_4 = Utils.findRequiredViewAsType(source, R.id.user_edit_4, "field 'user_edit_4'", LinearLayout.class);
    target.user_edit_5 = Utils.findRequiredViewAsType(source, R.id.user_edit_5, "field 'user_edit_5'", LinearLayout.class);
    // From here on every control shares clickView; the debouncing listener drops a click arriving
    // before the main thread re-enables it, so a double tap triggers one call.
    view = Utils.findRequiredView(source, R.id.iv_activity_actionbar_left, "method 'clickView'");
    ivActivityActionbarLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    // copyOrder was bound as a field above and is looked up again here for its listener.
    view = Utils.findRequiredView(source, R.id.copyOrder, "method 'clickView'");
    copyOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.callExp, "method 'clickView'");
    callExpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.noOrdeer, "method 'clickView'");
    noOrdeerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.yesOrder, "method 'clickView'");
    yesOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    // lookReson has no field; this holder is the only reference the binding keeps to it.
    view = Utils.findRequiredView(source, R.id.lookReson, "method 'clickView'");
    lookResonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    // delectOrder is click-only; unbind reaches it only through delectOrderView.
    view = Utils.findRequiredView(source, R.id.delectOrder, "method 'clickView'");
    delectOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.viewVoucher, "method 'clickView'");
    viewVoucherView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    // The two bill-number controls and printOrder, like lookReson and delectOrder, are click-only
    // with no activity field.
    view = Utils.findRequiredView(source, R.id.EnterExpressBillNo, "method 'clickView'");
    enterExpressBillNoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.EditOrderNo, "method 'clickView'");
    editOrderNoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.printOrder, "method 'clickView'");
    printOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
  }

  /**
   * Reverses the constructor: nulls all thirty fields, then detaches the eleven listeners, each of
   * which captures the activity.
   */
  @Override
  @CallSuper
  public void unbind() {
    ExpressOrderDetailActivity target = this.target;
    // Throws on a second call instead of repeating the teardown.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled before the fields so the guard holds even if a later step throws.
    this.target = null;

    target.mTvTitle = null;
    target.orderStatus = null;
    target.orderTitle = null;
    target.orderCode = null;
    target.copyOrder = null;
    target.goodsInfo = null;
    target.expressName = null;
    target.goodsEstimeateWeight = null;
    target.takeAddress = null;
    target.takeUserName = null;
    target.takeMobile = null;
    target.callExp = null;
    target.mainAddress = null;
    target.mainUserName = null;
    target.mainMobile = null;
    target.yugu = null;
    target.estimateAmount = null;
    target.takeTimeSlot = null;
    target.totalAmount = null;
    target.tvOrderNo = null;
    target.createTime = null;
    target.noOrdeer = null;
    target.yesOrder = null;
    target.exp_map = null;
    target.viewVoucher = null;
    target.user_edit_1 = null;
    target.user_edit_2 = null;
    target.user_edit_3 = null;
    target.user_edit_4 = null;
    target.user_edit_5 = null;
    // Listener holders are never null here, since the constructor fails rather than leave one
    // unset, so these calls need no null checks.
    ivActivityActionbarLeftView.setOnClickListener(null);
    ivActivityActionbarLeftView = null;
    copyOrderView.setOnClickListener(null);
    copyOrderView = null;
    callExpView.setOnClickListener(null);
    callExpView = null;
    noOrdeerView.setOnClickListener(null);
    noOrdeerView = null;
    yesOrderView.setOnClickListener(null);
    yesOrderView = null;
    lookResonView.setOnClickListener(null);
    lookResonView = null;
    delectOrderView.setOnClickListener(null);
    delectOrderView = null;
    viewVoucherView.setOnClickListener(null);
    viewVoucherView = null;
    enterExpressBillNoView.setOnClickListener(null);
    enterExpressBillNoView = null;
    editOrderNoView.setOnClickListener(null);
    editOrderNoView = null;
    printOrderView.setOnClickListener(null);
    printOrderView = null;
  }
}
