/*
 * Connects ApplyForRefundActivity's title, list, next button and prompt views to its fields, and
 * sends clicks on the next button and the back icon to clickView. The back icon gets only a
 * listener and no field. unbind clears the fields and both listeners exactly once and throws if it
 * is called again.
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

public class ApplyForRefundActivity_ViewBinding implements Unbinder {
  private ApplyForRefundActivity target;

  private View tvNextView;

  private View leftIconView;

  @UiThread
  public ApplyForRefundActivity_ViewBinding(ApplyForRefundActivity target) {
    // Searches from the window's decor view, so every view set by the activity's layout can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ApplyForRefundActivity_ViewBinding(final ApplyForRefundActivity target, View source) {
    this.target = target;

    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_activity_actionbar_title, "field 'mTvTitle'", TextView.class);
    target.applyList = Utils.findRequiredViewAsType(source, R.id.applyList, "field 'applyList'", RecyclerView.class);
    View view = Utils.findRequiredView(source, R.id.tvNext, "field 'tvNext' and method 'clickView'");
    target.tvNext = Utils.castView(view, R.id.tvNext, "field 'tvNext'", TextView.class);
    tvNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    target.typeText = Utils.findRequiredViewAsType(source, R.id.typeText, "field 'typeText'", TextView.class);
    // The back icon is looked up only to attach the click handler, so the activity has no field
    // for it.
    view = Utils.findRequiredView(source, R.id.iv_activity_actionbar_left, "method 'clickView'");
    leftIconView = view;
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
    ApplyForRefundActivity target = this.target;
    // A null target means the bindings were already cleared, and a repeat call is treated as an
    // error.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.applyList = null;
    target.tvNext = null;
    target.typeText = null;

    // Listeners hold the activity, so they are removed before the view holders are released.
    tvNextView.setOnClickListener(null);
    tvNextView = null;
    leftIconView.setOnClickListener(null);
    leftIconView = null;
  }
}
