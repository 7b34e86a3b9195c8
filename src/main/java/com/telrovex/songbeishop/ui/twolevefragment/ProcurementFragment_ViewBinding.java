/*
 * Binds the three views of ProcurementFragment by id when its view is created and sets them back
 * to null on unbind. Each lookup must find a view of the stated type, or binding fails with the
 * field name in the message.
 */
package com.telrovex.songbeishop.ui.twolevefragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.telrovex.songbeishop.R;

public class ProcurementFragment_ViewBinding implements Unbinder {
  private ProcurementFragment target;

  @UiThread
  public ProcurementFragment_ViewBinding(ProcurementFragment target, View source) {
    this.target = target;

    target.purClassList = Utils.findRequiredViewAsType(source, R.id.purClassList, "field 'purClassList'", RecyclerView.class);
    target.goodsList = Utils.findRequiredViewAsType(source, R.id.goodsList, "field 'goodsList'", RecyclerView.class);
    target.goodsSmartRefresh = Utils.findRequiredViewAsType(source, R.id.goodsSmartRefresh, "field 'goodsSmartRefresh'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProcurementFragment target = this.target;
    // A second unbind call throws, because target is cleared on the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.purClassList = null;
    target.goodsList = null;
    target.goodsSmartRefresh = null;
  }
}
