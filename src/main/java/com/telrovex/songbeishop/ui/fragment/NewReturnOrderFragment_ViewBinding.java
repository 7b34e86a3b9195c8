/*
 * Fills NewReturnOrderFragment's orderRefresh and orderRecyclerView from the source view by
 * resource id, cast to SmartRefreshLayout and RecyclerView; lookup fails if either id is absent.
 * unbind, allowed only once, releases those references.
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

public class NewReturnOrderFragment_ViewBinding implements Unbinder {
  private NewReturnOrderFragment target;

  @UiThread
  public NewReturnOrderFragment_ViewBinding(NewReturnOrderFragment target, View source) {
    this.target = target;

    target.orderRefresh = Utils.findRequiredViewAsType(source, R.id.orderRefresh, "field 'orderRefresh'", SmartRefreshLayout.class);
    target.orderRecyclerView = Utils.findRequiredViewAsType(source, R.id.orderRecyclerView, "field 'orderRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewReturnOrderFragment target = this.target;
    // Throws when bindings were already cleared, because the first unbind nulls target before
    // clearing the fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.orderRefresh = null;
    target.orderRecyclerView = null;
  }
}
