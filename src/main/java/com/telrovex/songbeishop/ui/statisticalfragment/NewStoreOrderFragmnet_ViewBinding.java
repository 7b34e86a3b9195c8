/*
 * Looks up the refresh layout and recycler view in a NewStoreOrderFragmnet's inflated view and
 * assigns them to the fragment's fields, then sets both fields back to null on unbind.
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

public class NewStoreOrderFragmnet_ViewBinding implements Unbinder {
  private NewStoreOrderFragmnet target;

  /**
   * findRequiredViewAsType throws if either id is missing from source or the view has the wrong
   * type, so the layout must contain both.
   */
  @UiThread
  public NewStoreOrderFragmnet_ViewBinding(NewStoreOrderFragmnet target, View source) {
    this.target = target;

    target.RefreshLayout = Utils.findRequiredViewAsType(source, R.id.RefreshLayout, "field 'RefreshLayout'", SmartRefreshLayout.class);
    target.orderRecyclerView = Utils.findRequiredViewAsType(source, R.id.orderRecyclerView, "field 'orderRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewStoreOrderFragmnet target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.RefreshLayout = null;
    target.orderRecyclerView = null;
  }
}
