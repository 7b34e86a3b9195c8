/*
 * Binds VipGoodsListActivity's title, right icon, goods list and refresh layout to their views by
 * id, and routes taps on the left search-bar icon to clickView. unbind reverses this by clearing
 * those fields and the click listener, so the views no longer hold the activity.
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

public class VipGoodsListActivity_ViewBinding implements Unbinder {
  private VipGoodsListActivity target;

  private View ivActivitySearchLeftView;

  @UiThread
  public VipGoodsListActivity_ViewBinding(VipGoodsListActivity target) {
    // The window's decor view is the root, so every id is looked up across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VipGoodsListActivity_ViewBinding(final VipGoodsListActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or has another type, and the quoted field name
    // appears in the message.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_activity_search_center_title, "field 'mTvTitle'", TextView.class);
    target.mIvRight = Utils.findRequiredViewAsType(source, R.id.iv_activity_search_right, "field 'mIvRight'", ImageView.class);
    target.mRvList = Utils.findRequiredViewAsType(source, R.id.rv_vip_goods_list, "field 'mRvList'", RecyclerView.class);
    target.mSrlRefresh = Utils.findRequiredViewAsType(source, R.id.srl_search_refresh, "field 'mSrlRefresh'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_activity_search_left, "method 'clickView'");
    ivActivitySearchLeftView = view;
    // The debouncing listener drops a repeat tap that arrives before the previous one is handled,
    // so finish() does not run twice.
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
    VipGoodsListActivity target = this.target;
    // A second unbind throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mIvRight = null;
    target.mRvList = null;
    target.mSrlRefresh = null;

    ivActivitySearchLeftView.setOnClickListener(null);
    ivActivitySearchLeftView = null;
  }
}
