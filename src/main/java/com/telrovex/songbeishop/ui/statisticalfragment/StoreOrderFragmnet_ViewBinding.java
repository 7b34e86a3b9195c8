/*
 * Binds the fragment's two views: the constructor finds the recycler and refresh layout by id in
 * source and assigns them to the target's fields, and fails if a view is missing or of the wrong
 * type. unbind clears those fields and releases the target.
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

public class StoreOrderFragmnet_ViewBinding implements Unbinder {
  private StoreOrderFragmnet target;

  @UiThread
  public StoreOrderFragmnet_ViewBinding(StoreOrderFragmnet target, View source) {
    this.target = target;

    target.storeRecycler = Utils.findRequiredViewAsType(source, R.id.StoreRecycler, "field 'storeRecycler'", RecyclerView.class);
    target.StoreSmartRefresh = Utils.findRequiredViewAsType(source, R.id.StoreSmartRefresh, "field 'StoreSmartRefresh'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StoreOrderFragmnet target = this.target;
    // A second unbind finds the target already null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.storeRecycler = null;
    target.StoreSmartRefresh = null;
  }
}
