/*
 * Connects TabMainItemFragment's two view fields to the views with matching ids in the inflated
 * layout, and sets them back to null on unbind.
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

public class TabMainItemFragment_ViewBinding implements Unbinder {
  private TabMainItemFragment target;

  @UiThread
  public TabMainItemFragment_ViewBinding(TabMainItemFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if either id is absent from the layout or the view has another
    // type.
    target.classGoodsRefreshLayout = Utils.findRequiredViewAsType(source, R.id.classGoodsRefreshLayout, "field 'classGoodsRefreshLayout'", SmartRefreshLayout.class);
    target.classGoodsList = Utils.findRequiredViewAsType(source, R.id.classGoodsList, "field 'classGoodsList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TabMainItemFragment target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.classGoodsRefreshLayout = null;
    target.classGoodsList = null;
  }
}
