/*
 * Binds the search activity's list, refresh layout and input field from its view tree, and routes
 * clicks on the cancel view to clickView. unbind clears those fields and the listener so the
 * activity stops holding the views. Each lookup throws if its id is missing or the view has the
 * wrong type.
 */
package com.telrovex.songbeishop.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.telrovex.songbeishop.R;

public class StationSearchActivity_ViewBinding implements Unbinder {
  private StationSearchActivity target;

  private View tvCancelView;

  @UiThread
  public StationSearchActivity_ViewBinding(StationSearchActivity target) {
    // Without an explicit source view, the window's decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StationSearchActivity_ViewBinding(final StationSearchActivity target, View source) {
    this.target = target;

    View view;
    target.rvStationList = Utils.findRequiredViewAsType(source, R.id.rv_station_list, "field 'rvStationList'", RecyclerView.class);
    target.RefreshLayout = Utils.findRequiredViewAsType(source, R.id.RefreshLayout, "field 'RefreshLayout'", SmartRefreshLayout.class);
    target.etInput = Utils.findRequiredViewAsType(source, R.id.et_input, "field 'etInput'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'clickView'");
    tvCancelView = view;
    // The debouncing listener ignores repeated clicks until the current one has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    StationSearchActivity target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvStationList = null;
    target.RefreshLayout = null;
    target.etInput = null;

    // Detaches the listener so the view no longer refers back to the activity.
    tvCancelView.setOnClickListener(null);
    tvCancelView = null;
  }
}
