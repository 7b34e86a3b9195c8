/*
 * Finds the couponListChoose RecyclerView for StoreOrderUseCouponFragment when its view is created
 * and clears it on unbind; the lookup fails if the id is missing or has another type.
 */
package com.telrovex.songbeishop.ui.twolevefragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telrovex.songbeishop.R;

public class StoreOrderUseCouponFragment_ViewBinding implements Unbinder {
  private StoreOrderUseCouponFragment target;

  @UiThread
  public StoreOrderUseCouponFragment_ViewBinding(StoreOrderUseCouponFragment target, View source) {
    this.target = target;

    target.couponListChoose = Utils.findRequiredViewAsType(source, R.id.couponListChoose, "field 'couponListChoose'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StoreOrderUseCouponFragment target = this.target;
    // The stored target is cleared on the first unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.couponListChoose = null;
  }
}
