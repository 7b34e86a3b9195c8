/*
 * Binds the statistics fragment's SmartRefreshLayout and RecyclerView fields to views in the
 * inflated layout by id, and clears them on unbind. The constructor must run on the UI thread with
 * the fragment's root view. unbind may run only once; a second call throws because target is
 * nulled on the first.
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

public class VipStatisticsFragment_ViewBinding implements Unbinder {
  private VipStatisticsFragment target;

  @UiThread
  public VipStatisticsFragment_ViewBinding(VipStatisticsFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or the view has another
    // type; the string names the field in that message.
    target.RefreshLayout = Utils.findRequiredViewAsType(source, R.id.RefreshLayout, "field 'RefreshLayout'", SmartRefreshLayout.class);
    target.statisticsRefreshLayout = Utils.findRequiredViewAsType(source, R.id.statisticsRefreshLayout, "field 'statisticsRefreshLayout'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VipStatisticsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is nulled before the fields, so a repeated unbind fails the check above.
    this.target = null;

    target.RefreshLayout = null;
    target.statisticsRefreshLayout = null;
  }
}
