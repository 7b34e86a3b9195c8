/*
 * Binds ExpressBillStatisticsActivity's title, two lists, totals, name selector, refresh layout
 * and popShow to the inflated layout. Clicks on the back icon and the nameLy row go to clickView
 * with the tapped view. unbind clears those fields, detaches both listeners and rejects a second
 * call.
 */
package com.telrovex.songbeishop.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.telrovex.songbeishop.R;

// Generated as ButterKnife 8.8.1 would generate it: the decompiled sources lacked this binding.
public class ExpressBillStatisticsActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; null after unbind, which the guard there checks.
   */
  private ExpressBillStatisticsActivity target;

  private View ivActivityActionbarLeftView;
  /**
   * Same view as the nameLy field; held again so unbind can detach its listener.
   */
  private View nameLyView;

  /**
   * Searches the window's decor view, so the content view must be set before binding.
   */
  @UiThread
  public ExpressBillStatisticsActivity_ViewBinding(ExpressBillStatisticsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ExpressBillStatisticsActivity_ViewBinding(final ExpressBillStatisticsActivity target, View source) {
    this.target = target;

    View view;
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_activity_actionbar_title, "field 'mTvTitle'", TextView.class);
    // expOrderList and ryTimeChoose are separate RecyclerViews; a wrong id or class here makes the
    // lookup throw, naming the quoted field.
    target.expOrderList = Utils.findRequiredViewAsType(source, R.id.expOrderList, "field 'expOrderList'", RecyclerView.class);
    target.ryTimeChoose = Utils.findRequiredViewAsType(source, R.id.ry_timeChoose, "field 'ryTimeChoose'", RecyclerView.class);
    target.aggregateAmount = Utils.findRequiredViewAsType(source, R.id.aggregateAmount, "field 'aggregateAmount'", TextView.class);
    target.totalCount = Utils.findRequiredViewAsType(source, R.id.totalCount, "field 'totalCount'", TextView.class);
    target.nameLy = Utils.findRequiredViewAsType(source, R.id.nameLy, "field 'nameLy'", RelativeLayout.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.SmExpOrderList = Utils.findRequiredViewAsType(source, R.id.SmExpOrderList, "field 'SmExpOrderList'", SmartRefreshLayout.class);
    // Typed as plain View, so any widget with id popShow satisfies the lookup.
    target.popShow = Utils.findRequiredViewAsType(source, R.id.popShow, "field 'popShow'", View.class);
    view = Utils.findRequiredView(source, R.id.iv_activity_actionbar_left, "method 'clickView'");
    ivActivityActionbarLeftView = view;
    // Debounced: a repeat click before the main thread re-enables the listener is ignored.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.nameLy, "method 'clickView'");
    nameLyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
  }

  /**
   * Undoes the constructor so the listeners, which capture the activity, and the fields no longer
   * tie the two together.
   */
  @Override
  @CallSuper
  public void unbind() {
    ExpressBillStatisticsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared up front so a repeated call meets the guard above.
    this.target = null;

    target.mTvTitle = null;
    target.expOrderList = null;
    target.ryTimeChoose = null;
    target.aggregateAmount = null;
    target.totalCount = null;
    target.nameLy = null;
    target.name = null;
    target.SmExpOrderList = null;
    target.popShow = null;
    ivActivityActionbarLeftView.setOnClickListener(null);
    ivActivityActionbarLeftView = null;
    nameLyView.setOnClickListener(null);
    nameLyView = null;
  }
}
