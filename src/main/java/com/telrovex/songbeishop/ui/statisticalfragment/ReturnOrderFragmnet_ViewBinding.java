/*
 * Binds the two views of ReturnOrderFragmnet from the inflated layout and releases them. The
 * constructor finds each view by id with findRequiredViewAsType, which throws if a view is missing
 * or of another type. unbind sets both fields to null and throws if it is called a second time.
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

public class ReturnOrderFragmnet_ViewBinding implements Unbinder {
  private ReturnOrderFragmnet target;

  @UiThread
  public ReturnOrderFragmnet_ViewBinding(ReturnOrderFragmnet target, View source) {
    this.target = target;

    target.RefreshLayout = Utils.findRequiredViewAsType(source, R.id.RefreshLayout, "field 'RefreshLayout'", SmartRefreshLayout.class);
    target.orderRecyclerView = Utils.findRequiredViewAsType(source, R.id.orderRecyclerView, "field 'orderRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReturnOrderFragmnet target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.RefreshLayout = null;
    target.orderRecyclerView = null;
  }
}
