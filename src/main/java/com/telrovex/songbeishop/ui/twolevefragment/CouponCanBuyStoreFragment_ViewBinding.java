/*
 * Binds CouponCanBuyStoreFragment's two view fields from an inflated layout and clears them again.
 * couponSmartRefresh is required and its lookup fails if the id is absent, while couponList is
 * optional and may stay null. unbind works once; a second call throws IllegalStateException.
 */
package com.telrovex.songbeishop.ui.twolevefragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.telrovex.songbeishop.R;

public class CouponCanBuyStoreFragment_ViewBinding implements Unbinder {
  private CouponCanBuyStoreFragment target;

  @UiThread
  public CouponCanBuyStoreFragment_ViewBinding(CouponCanBuyStoreFragment target, View source) {
    this.target = target;

    target.couponSmartRefresh = Utils.findRequiredViewAsType(source, R.id.couponSmartRefresh, "field 'couponSmartRefresh'", SmartRefreshLayout.class);
    target.couponList = Utils.findOptionalViewAsType(source, R.id.couponList2, "field 'couponList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CouponCanBuyStoreFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.couponSmartRefresh = null;
    target.couponList = null;
  }
}
