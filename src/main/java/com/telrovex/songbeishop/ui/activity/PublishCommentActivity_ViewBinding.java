/*
 * Connects PublishCommentActivity's annotated fields and click handler to views in its layout, and
 * undoes that on unbind. The constructor finds the title, the publish button and the goods list,
 * then routes clicks on both header buttons to onViewClicked.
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

public class PublishCommentActivity_ViewBinding implements Unbinder {
  private PublishCommentActivity target;

  /**
   * These views are kept only so unbind can remove their click listeners.
   */
  private View rightActionView;

  private View leftActionView;

  @UiThread
  public PublishCommentActivity_ViewBinding(PublishCommentActivity target) {
    // Lookups start from the window's decor view, so the activity's layout must be set before
    // binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PublishCommentActivity_ViewBinding(final PublishCommentActivity target, View source) {
    this.target = target;

    View view;
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_activity_actionbar_title, "field 'mTvTitle'", TextView.class);
    // One lookup serves both the field and the click binding of the publish button.
    view = Utils.findRequiredView(source, R.id.tv_activity_actionbar_right, "field 'tvActivityActionbarRight' and method 'onViewClicked'");
    target.tvActivityActionbarRight = Utils.castView(view, R.id.tv_activity_actionbar_right, "field 'tvActivityActionbarRight'", TextView.class);
    rightActionView = view;
    // The debouncing listener drops taps that arrive before the previous click is re-enabled, so a
    // rapid double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rvGoodsList = Utils.findRequiredViewAsType(source, R.id.rv_goods_list, "field 'rvGoodsList'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_activity_actionbar_left, "method 'onViewClicked'");
    leftActionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PublishCommentActivity target = this.target;
    // A second unbind throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.tvActivityActionbarRight = null;
    target.rvGoodsList = null;

    rightActionView.setOnClickListener(null);
    rightActionView = null;
    leftActionView.setOnClickListener(null);
    leftActionView = null;
  }
}
