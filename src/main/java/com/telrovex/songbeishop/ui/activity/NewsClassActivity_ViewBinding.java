/*
 * Connects NewsClassActivity's annotated fields to views found by id under a root view and routes
 * clicks on the back icon to clickView. The one-argument constructor uses the window's decor view
 * as that root. unbind clears every field and the listener and may run only once.
 */
package com.telrovex.songbeishop.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.telrovex.songbeishop.R;

public class NewsClassActivity_ViewBinding implements Unbinder {
  private NewsClassActivity target;

  /**
   * Kept so unbind can detach the click listener it installed.
   */
  private View ivActivityActionbarLeftView;

  @UiThread
  public NewsClassActivity_ViewBinding(NewsClassActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewsClassActivity_ViewBinding(final NewsClassActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws, naming the field, if the id is missing or the view has a different type.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_activity_actionbar_title, "field 'mTvTitle'", TextView.class);
    target.mRvList = Utils.findRequiredViewAsType(source, R.id.rv_news_list, "field 'mRvList'", RecyclerView.class);
    target.mSrlRefresh = Utils.findRequiredViewAsType(source, R.id.srl_news_refresh, "field 'mSrlRefresh'", SmartRefreshLayout.class);
    target.searchNew = Utils.findRequiredViewAsType(source, R.id.searchNew, "field 'searchNew'", EditText.class);
    target.typeName = Utils.findRequiredViewAsType(source, R.id.typeName, "field 'typeName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_activity_actionbar_left, "method 'clickView'");
    ivActivityActionbarLeftView = view;
    // The debouncing listener ignores clicks that follow one another too quickly before forwarding
    // to clickView.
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
    NewsClassActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first is what makes a second unbind call throw.
    this.target = null;

    target.mTvTitle = null;
    target.mRvList = null;
    target.mSrlRefresh = null;
    target.searchNew = null;
    target.typeName = null;

    ivActivityActionbarLeftView.setOnClickListener(null);
    ivActivityActionbarLeftView = null;
  }
}
