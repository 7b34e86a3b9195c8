/*
 * Binds InFromFragment's three view fields to the views with matching ids in the inflated layout,
 * and nulls them again in unbind.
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

public class InFromFragment_ViewBinding implements Unbinder {
  private InFromFragment target;

  @UiThread
  public InFromFragment_ViewBinding(InFromFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another type, so a layout
    // missing these views fails at bind time.
    target.RefreshLayout = Utils.findRequiredViewAsType(source, R.id.RefreshLayout, "field 'RefreshLayout'", SmartRefreshLayout.class);
    target.goodsRefreshLayout = Utils.findRequiredViewAsType(source, R.id.goodsRefreshLayout, "field 'goodsRefreshLayout'", RecyclerView.class);
    target.meunList = Utils.findRequiredViewAsType(source, R.id.meunList, "field 'meunList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InFromFragment target = this.target;
    // The target is nulled first, so a second unbind throws instead of clearing twice; the fields
    // are then nulled so the fragment keeps no view references.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.RefreshLayout = null;
    target.goodsRefreshLayout = null;
    target.meunList = null;
  }
}
