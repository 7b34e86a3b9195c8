/*
 * Connects LogisticsDetailsListActivity to its layout. The constructor finds the title, the parcel
 * count text and the parcel list by id, stores them in the activity's fields and hooks the back
 * arrow to clickView; unbind reverses each of these steps.
 */
package com.telrovex.songbeishop.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telrovex.songbeishop.R;

public class LogisticsDetailsListActivity_ViewBinding implements Unbinder {
  private LogisticsDetailsListActivity target;

  private View ivActivityActionbarLeftView;

  @UiThread
  public LogisticsDetailsListActivity_ViewBinding(LogisticsDetailsListActivity target) {
    // Searches the window's decor view, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LogisticsDetailsListActivity_ViewBinding(final LogisticsDetailsListActivity target,
      View source) {
    this.target = target;

    View view;
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_activity_actionbar_title, "field 'mTvTitle'", TextView.class);
    target.splitQuantity = Utils.findRequiredViewAsType(source, R.id.splitQuantity, "field 'splitQuantity'", TextView.class);
    target.splitList = Utils.findRequiredViewAsType(source, R.id.splitList, "field 'splitList'", RecyclerView.class);
    // The back arrow is kept here only for its click listener, so that unbind can detach it.
    view = Utils.findRequiredView(source, R.id.iv_activity_actionbar_left, "method 'clickView'");
    ivActivityActionbarLeftView = view;
    // The debouncing listener ignores further clicks until it re-enables itself on the main
    // thread, so very rapid repeat taps reach clickView once.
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
    LogisticsDetailsListActivity target = this.target;
    // Because target is cleared on the first call, a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.splitQuantity = null;
    target.splitList = null;

    ivActivityActionbarLeftView.setOnClickListener(null);
    ivActivityActionbarLeftView = null;
  }
}
