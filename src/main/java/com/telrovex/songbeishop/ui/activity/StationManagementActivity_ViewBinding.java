/*
 * Connects StationManagementActivity's annotated fields and clickView handler to views in its
 * layout. The one-argument constructor searches the window's decor view. The two-argument
 * constructor finds each required view, assigns it to the activity, and routes clicks on the
 * search bar, back arrow and add button to clickView. It keeps the clickable views so that unbind
 * can later detach their listeners and clear the activity's fields.
 */
package com.telrovex.songbeishop.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.telrovex.songbeishop.R;

public class StationManagementActivity_ViewBinding implements Unbinder {
  private StationManagementActivity target;

  private View llSearchView;

  private View ivActivityActionbarLeftView;

  private View tvAddStationView;

  @UiThread
  public StationManagementActivity_ViewBinding(StationManagementActivity target) {
    // Searching the decor view means the content view must already be set, or the required lookups
    // fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StationManagementActivity_ViewBinding(StationManagementActivity target, View source) {
    this.target = target;

    // A required lookup throws if the id is absent or of the wrong type; the quoted text names the
    // field in that error.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_activity_actionbar_title, "field 'mTvTitle'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.ll_search, "field 'llSearch' and method 'clickView'");
    target.llSearch = Utils.castView(view, R.id.ll_search, "field 'llSearch'", LinearLayout.class);
    llSearchView = view;
    // The debouncing listener ignores a rapid repeat click before passing the view to clickView.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    target.rvStationList = Utils.findRequiredViewAsType(source, R.id.rv_station_list, "field 'rvStationList'", RecyclerView.class);
    target.RefreshLayout = Utils.findRequiredViewAsType(source, R.id.RefreshLayout, "field 'RefreshLayout'", SmartRefreshLayout.class);
    // The back arrow has no field; only its click is bound.
    view = Utils.findRequiredView(source, R.id.iv_activity_actionbar_left, "method 'clickView'");
    ivActivityActionbarLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_add_station, "method 'clickView'");
    tvAddStationView = view;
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
    StationManagementActivity target = this.target;
    // A second unbind throws, since the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.llSearch = null;
    target.rvStationList = null;
    target.RefreshLayout = null;

    // Removing the listeners stops these views from holding the activity through their handlers.
    llSearchView.setOnClickListener(null);
    llSearchView = null;
    ivActivityActionbarLeftView.setOnClickListener(null);
    ivActivityActionbarLeftView = null;
    tvAddStationView.setOnClickListener(null);
    tvAddStationView = null;
  }
}
