/*
 * Finds the coupon list and its refresh layout in the source view, stores them in the fragment's
 * fields and nulls both on unbind. Construction throws if either view is missing or of another
 * type; a second unbind throws IllegalStateException.
 */
package com.telrovex.songbeishop.ui.twolevefragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.telrovex.songbeishop.R;

// Generated as ButterKnife 8.8.1 would generate it: the decompiled sources lacked this binding.
public class CouponFragment_ViewBinding implements Unbinder {
  private CouponFragment target;


  @UiThread
  public CouponFragment_ViewBinding(final CouponFragment target, View source) {
    this.target = target;

    View view;
    // The field couponList is filled from the view with id couponList2, so renaming either side
    // must keep this pairing.
    target.couponList = Utils.findRequiredViewAsType(source, R.id.couponList2, "field 'couponList'", RecyclerView.class);
    target.couponSmartRefresh = Utils.findRequiredViewAsType(source, R.id.couponSmartRefresh, "field 'couponSmartRefresh'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CouponFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the target before the fields means any later unbind hits the check above.
    this.target = null;

    target.couponList = null;
    target.couponSmartRefresh = null;
  }
}
