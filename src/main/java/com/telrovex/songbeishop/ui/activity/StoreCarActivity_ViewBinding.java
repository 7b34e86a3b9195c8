/*
 * Connects StoreCarActivity's view fields and click handling to its layout: the constructor looks
 * up each view by id, assigns it to the activity, and routes taps on three views to clickView
 * through debouncing listeners. unbind reverses all of this and may run only once.
 */
package com.telrovex.songbeishop.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telrovex.songbeishop.R;

public class StoreCarActivity_ViewBinding implements Unbinder {
  private StoreCarActivity target;

  private View mTvRightView;
  private View actionbarLeftView;
  private View goToPayView;

  @UiThread
  public StoreCarActivity_ViewBinding(StoreCarActivity target) {
    // The one-argument form searches the window's decor view, so the activity's layout must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StoreCarActivity_ViewBinding(final StoreCarActivity target, View source) {
    this.target = target;

    View view;
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_activity_actionbar_title, "field 'mTvTitle'", TextView.class);
    // Required lookups throw when the id is absent, naming the field or method in the message.
    view = Utils.findRequiredView(source, R.id.tv_activity_actionbar_right, "field 'mTvRight' and method 'clickView'");
    target.mTvRight = Utils.castView(view, R.id.tv_activity_actionbar_right, "field 'mTvRight'", TextView.class);
    mTvRightView = view;
    // The debouncing listener ignores a second click that arrives before the first has been
    // handled, so rapid taps don't run clickView twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    target.cartList = Utils.findRequiredViewAsType(source, R.id.cartList, "field 'cartList'", RecyclerView.class);
    target.totalPrice1 = Utils.findRequiredViewAsType(source, R.id.totalPrice, "field 'totalPrice1'", TextView.class);
    target.card = Utils.findRequiredViewAsType(source, R.id.card, "field 'card'", TextView.class);
    target.getIntegral = Utils.findRequiredViewAsType(source, R.id.getIntegral, "field 'getIntegral'", TextView.class);
    target.trueName = Utils.findRequiredViewAsType(source, R.id.trueName, "field 'trueName'", TextView.class);
    target.totalPrice2 = Utils.findRequiredViewAsType(source, R.id.totalPrice2, "field 'totalPrice2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_activity_actionbar_left, "method 'clickView'");
    actionbarLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.goToPay, "method 'clickView'");
    goToPayView = view;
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
    StoreCarActivity target = this.target;
    // A second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mTvRight = null;
    target.cartList = null;
    target.totalPrice1 = null;
    target.card = null;
    target.getIntegral = null;
    target.trueName = null;
    target.totalPrice2 = null;

    // Listeners are removed before the references are dropped so the views no longer call back
    // into the activity.
    mTvRightView.setOnClickListener(null);
    mTvRightView = null;
    actionbarLeftView.setOnClickListener(null);
    actionbarLeftView = null;
    goToPayView.setOnClickListener(null);
    goToPayView = null;
  }
}
