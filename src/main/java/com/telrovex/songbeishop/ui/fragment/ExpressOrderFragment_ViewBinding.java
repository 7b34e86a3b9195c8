/*
 * Binds ExpressOrderFragment's refresh layout and order list to views found by id in the inflated
 * source view, casting each to its field type; Utils.findRequiredViewAsType fails when a view is
 * missing. unbind reverses this once.
 */
package com.telrovex.songbeishop.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.telrovex.songbeishop.R;

public class ExpressOrderFragment_ViewBinding implements Unbinder {
  private ExpressOrderFragment target;

  @UiThread
  public ExpressOrderFragment_ViewBinding(ExpressOrderFragment target, View source) {
    this.target = target;

    target.srExpressOrder = Utils.findRequiredViewAsType(source, R.id.srExpressOrder, "field 'srExpressOrder'", SmartRefreshLayout.class);
    target.ryExpressOrder = Utils.findRequiredViewAsType(source, R.id.ryExpressOrder, "field 'ryExpressOrder'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExpressOrderFragment target = this.target;
    // target is nulled on the first call, so a second call throws before the fragment's view
    // fields are cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.srExpressOrder = null;
    target.ryExpressOrder = null;
  }
}
