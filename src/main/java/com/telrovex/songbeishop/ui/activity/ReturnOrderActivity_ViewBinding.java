/*
 * Connects ReturnOrderActivity's fields to views found by id and routes clicks on the back button,
 * the submit button and the description icon to clickView through debouncing listeners. The
 * constructor must run after the activity's layout is set, because each lookup requires its view
 * to exist. unbind then clears the fields and listeners, and can run only once.
 */
package com.telrovex.songbeishop.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telrovex.songbeishop.R;

public class ReturnOrderActivity_ViewBinding implements Unbinder {
  private ReturnOrderActivity target;

  private View ivDescView;
  private View actionbarLeftView;
  private View upDataView;

  @UiThread
  public ReturnOrderActivity_ViewBinding(ReturnOrderActivity target) {
    // The window's decor view serves as the root, so the lookups search the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReturnOrderActivity_ViewBinding(final ReturnOrderActivity target, View source) {
    this.target = target;

    View view;
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mRvShopIcon = Utils.findRequiredViewAsType(source, R.id.rv_addbusiness_shopIcon, "field 'mRvShopIcon'", RecyclerView.class);
    target.tvApplyReturnMoney = Utils.findRequiredViewAsType(source, R.id.tv_apply_return_money, "field 'tvApplyReturnMoney'", TextView.class);
    // The description icon is both a bound field and a click source, so one lookup fills the field
    // and carries the listener.
    view = Utils.findRequiredView(source, R.id.iv_desc, "field 'ivDesc' and method 'clickView'");
    target.ivDesc = Utils.castView(view, R.id.iv_desc, "field 'ivDesc'", ImageView.class);
    ivDescView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    target.applyReturnRemark = Utils.findRequiredViewAsType(source, R.id.applyReturnRemark, "field 'applyReturnRemark'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_activity_actionbar_left, "method 'clickView'");
    actionbarLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.upData, "method 'clickView'");
    upDataView = view;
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
    ReturnOrderActivity target = this.target;
    // A second unbind finds target already null and throws, which stops a double release.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mRvShopIcon = null;
    target.tvApplyReturnMoney = null;
    target.ivDesc = null;
    target.applyReturnRemark = null;

    // Each listener is removed before its view reference is dropped, so the views no longer call
    // back into the activity.
    ivDescView.setOnClickListener(null);
    ivDescView = null;
    actionbarLeftView.setOnClickListener(null);
    actionbarLeftView = null;
    upDataView.setOnClickListener(null);
    upDataView = null;
  }
}
