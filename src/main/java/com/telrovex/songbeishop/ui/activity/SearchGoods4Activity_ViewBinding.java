/*
 * Binds SearchGoods4Activity's title, right icon, list and refresh layout, and wires the back icon
 * to clickView. The one-argument constructor looks views up under the window's decor view, so the
 * content view must already be set. Each lookup is required and fails with an exception naming the
 * field or method if the id is missing. unbind releases the fields and the click listener, and may
 * run only once.
 */
package com.telrovex.songbeishop.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.telrovex.songbeishop.R;

public class SearchGoods4Activity_ViewBinding implements Unbinder {
  private SearchGoods4Activity target;

  private View ivActivitySearchLeftView;

  @UiThread
  public SearchGoods4Activity_ViewBinding(SearchGoods4Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchGoods4Activity_ViewBinding(final SearchGoods4Activity target, View source) {
    this.target = target;

    View view;
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_public_title, "field 'mTvTitle'", TextView.class);
    target.mIvRight = Utils.findRequiredViewAsType(source, R.id.iv_public_right, "field 'mIvRight'", ImageView.class);
    target.mRvList = Utils.findRequiredViewAsType(source, R.id.rv_search_list, "field 'mRvList'", RecyclerView.class);
    target.mSrlRefresh = Utils.findRequiredViewAsType(source, R.id.srl_search_refresh, "field 'mSrlRefresh'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_activity_search_left, "method 'clickView'");
    ivActivitySearchLeftView = view;
    // Clicks pass through a debouncing listener that drops a click arriving before the previous
    // one has been handled.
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
    SearchGoods4Activity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mIvRight = null;
    target.mRvList = null;
    target.mSrlRefresh = null;

    // Clearing the listener stops the view from keeping the activity reachable through the
    // anonymous listener.
    ivActivitySearchLeftView.setOnClickListener(null);
    ivActivitySearchLeftView = null;
  }
}
