/*
 * Binds CommodityCommentActivity's action-bar views, refresh layout and comment list to the
 * inflated layout, and sends clicks on both action-bar icons to onViewClicked with the tapped
 * view; unbind undoes all of it, once.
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

// Generated as ButterKnife 8.8.1 would generate it: the decompiled sources lacked this binding.
public class CommodityCommentActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; nulled by unbind so a second call is rejected.
   */
  private CommodityCommentActivity target;

  /**
   * Held only so unbind can detach their listeners; these are the same views as the two icon
   * fields.
   */
  private View ivActivityActionbarLeftView;
  private View ivActivityActionbarRightView;

  /**
   * Searches the whole window's decor view, which needs the content view already set.
   */
  @UiThread
  public CommodityCommentActivity_ViewBinding(CommodityCommentActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CommodityCommentActivity_ViewBinding(final CommodityCommentActivity target, View source) {
    this.target = target;

    View view;
    // Required lookups throw when an id is missing or the view has another class, naming the field
    // from the quoted text.
    target.ivActivityActionbarLeft = Utils.findRequiredViewAsType(source, R.id.iv_activity_actionbar_left, "field 'ivActivityActionbarLeft'", ImageView.class);
    target.ivActivityActionbarRight = Utils.findRequiredViewAsType(source, R.id.iv_activity_actionbar_right, "field 'ivActivityActionbarRight'", ImageView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_activity_actionbar_title, "field 'mTvTitle'", TextView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.rvGoodsComment = Utils.findRequiredViewAsType(source, R.id.rv_goods_Comment, "field 'rvGoodsComment'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_activity_actionbar_left, "method 'onViewClicked'");
    ivActivityActionbarLeftView = view;
    // Debounced: a second click before the main thread has re-enabled the listener is dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_activity_actionbar_right, "method 'onViewClicked'");
    ivActivityActionbarRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Drops every reference to the views and removes the listeners, which capture the activity; a
   * repeated call throws.
   */
  @Override
  @CallSuper
  public void unbind() {
    CommodityCommentActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else so the guard holds even if a later step fails.
    this.target = null;

    target.ivActivityActionbarLeft = null;
    target.ivActivityActionbarRight = null;
    target.mTvTitle = null;
    target.mRefreshLayout = null;
    target.rvGoodsComment = null;
    ivActivityActionbarLeftView.setOnClickListener(null);
    ivActivityActionbarLeftView = null;
    ivActivityActionbarRightView.setOnClickListener(null);
    ivActivityActionbarRightView = null;
  }
}
