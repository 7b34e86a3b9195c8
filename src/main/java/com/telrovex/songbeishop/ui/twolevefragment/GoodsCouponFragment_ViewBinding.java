/*
 * Fills GoodsCouponFragment's couponListChoose field with the RecyclerView that has that id in the
 * inflated view, and clears the field again on unbind. The constructor fails if the view is
 * missing or is not a RecyclerView. unbind may run only once, because a second call finds target
 * null and throws.
 */
package com.telrovex.songbeishop.ui.twolevefragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telrovex.songbeishop.R;

public class GoodsCouponFragment_ViewBinding implements Unbinder {
  private GoodsCouponFragment target;

  @UiThread
  public GoodsCouponFragment_ViewBinding(GoodsCouponFragment target, View source) {
    this.target = target;

    target.couponListChoose = Utils.findRequiredViewAsType(source, R.id.couponListChoose, "field 'couponListChoose'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodsCouponFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.couponListChoose = null;
  }
}
