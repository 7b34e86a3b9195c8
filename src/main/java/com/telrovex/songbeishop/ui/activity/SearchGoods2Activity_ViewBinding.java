/*
 * Binds SearchGoods2Activity's title, right icon, list and refresh layout, and routes taps on the
 * search-left back icon to clickView. The title and icon come from the actionbar2 ids, while the
 * back button uses the search-specific id. Required lookups throw when an id is missing or has the
 * wrong type, naming the field or method. unbind may run once: it clears the activity's view
 * fields and detaches the listener, and a second call throws IllegalStateException.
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

public class SearchGoods2Activity_ViewBinding implements Unbinder {
  private SearchGoods2Activity target;

  /**
   * Held only so unbind can remove the click listener installed in the constructor.
   */
  private View ivActivitySearchLeftView;

  @UiThread
  public SearchGoods2Activity_ViewBinding(SearchGoods2Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchGoods2Activity_ViewBinding(final SearchGoods2Activity target, View source) {
    this.target = target;

    View view;
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_activity_actionbar2_title, "field 'mTvTitle'", TextView.class);
    target.mIvRight = Utils.findRequiredViewAsType(source, R.id.iv_activity_actionbar2_right, "field 'mIvRight'", ImageView.class);
    target.mRvList = Utils.findRequiredViewAsType(source, R.id.rv_search_list, "field 'mRvList'", RecyclerView.class);
    target.mSrlRefresh = Utils.findRequiredViewAsType(source, R.id.srl_search_refresh, "field 'mSrlRefresh'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_activity_search_left, "method 'clickView'");
    ivActivitySearchLeftView = view;
    // The debouncing listener ignores rapid repeat taps, so finish is triggered once per burst of
    // clicks.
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
    SearchGoods2Activity target = this.target;
    // target is nulled before the fields are cleared, which turns a repeated unbind into an
    // immediate exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mIvRight = null;
    target.mRvList = null;
    target.mSrlRefresh = null;

    // Removing the listener stops a late tap from calling clickView on an activity whose bindings
    // are already cleared.
    ivActivitySearchLeftView.setOnClickListener(null);
    ivActivitySearchLeftView = null;
  }
}
