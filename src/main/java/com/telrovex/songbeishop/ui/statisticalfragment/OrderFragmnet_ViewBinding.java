/*
 * Looks up the refresh layout and recycler view in an OrderFragmnet's inflated view and stores
 * them in the fragment, then releases both references on unbind.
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

public class OrderFragmnet_ViewBinding implements Unbinder {
  private OrderFragmnet target;

  /**
   * Both views are required; a missing id or a view of another type makes construction throw.
   */
  @UiThread
  public OrderFragmnet_ViewBinding(OrderFragmnet target, View source) {
    this.target = target;

    target.RefreshLayout = Utils.findRequiredViewAsType(source, R.id.RefreshLayout, "field 'RefreshLayout'", SmartRefreshLayout.class);
    target.orderRecyclerView = Utils.findRequiredViewAsType(source, R.id.orderRecyclerView, "field 'orderRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderFragmnet target = this.target;
    // Unbinding twice is rejected, since target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.RefreshLayout = null;
    target.orderRecyclerView = null;
  }
}
