/*
 * Connects NewOrderFragment's orderRefresh and orderRecyclerView fields to the views with matching
 * ids in source, typed as SmartRefreshLayout and RecyclerView; a missing view makes lookup fail.
 * unbind clears both fields once.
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

public class NewOrderFragment_ViewBinding implements Unbinder {
  private NewOrderFragment target;

  @UiThread
  public NewOrderFragment_ViewBinding(NewOrderFragment target, View source) {
    this.target = target;

    target.orderRefresh = Utils.findRequiredViewAsType(source, R.id.orderRefresh, "field 'orderRefresh'", SmartRefreshLayout.class);
    target.orderRecyclerView = Utils.findRequiredViewAsType(source, R.id.orderRecyclerView, "field 'orderRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewOrderFragment target = this.target;
    // The first call nulls target, so any later call throws IllegalStateException instead of
    // clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.orderRefresh = null;
    target.orderRecyclerView = null;
  }
}
