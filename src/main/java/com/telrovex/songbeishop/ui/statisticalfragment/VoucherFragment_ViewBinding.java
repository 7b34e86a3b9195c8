/*
 * Butter Knife binding for VoucherFragment: the constructor finds the refresh layout, voucher list
 * and filter menu by id in the inflated view and stores them in the fragment's fields, and unbind
 * sets those fields back to null.
 */
package com.telrovex.songbeishop.ui.statisticalfragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.telrovex.songbeishop.R;

public class VoucherFragment_ViewBinding implements Unbinder {
  private VoucherFragment target;

  @UiThread
  public VoucherFragment_ViewBinding(VoucherFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type; the string
    // names the field in that error.
    target.RefreshLayout = Utils.findRequiredViewAsType(source, R.id.RefreshLayout, "field 'RefreshLayout'", SmartRefreshLayout.class);
    target.goodsRefreshLayout = Utils.findRequiredViewAsType(source, R.id.goodsRefreshLayout, "field 'goodsRefreshLayout'", RecyclerView.class);
    target.meunList = Utils.findRequiredViewAsType(source, R.id.meunList, "field 'meunList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VoucherFragment target = this.target;
    // A second unbind call fails here because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing these fields means the fragment no longer holds views from the layout it was bound
    // to.
    target.RefreshLayout = null;
    target.goodsRefreshLayout = null;
    target.meunList = null;
  }
}
