/*
 * Connects PriceRuleActivity's annotated view fields and its back-icon click handler to the views
 * under a given root, and undoes that in unbind. The one-argument constructor uses the window's
 * decor view as the root. Every lookup is required, so a layout missing any of these ids fails
 * when the binding is built.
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

public class PriceRuleActivity_ViewBinding implements Unbinder {
  private PriceRuleActivity target;

  /**
   * Kept so that unbind can detach the click listener.
   */
  private View ivActivityActionbarLeftView;

  @UiThread
  public PriceRuleActivity_ViewBinding(PriceRuleActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PriceRuleActivity_ViewBinding(final PriceRuleActivity target, View source) {
    this.target = target;

    View view;
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.rcv_list1 = Utils.findRequiredViewAsType(source, R.id.rcv_list1, "field 'rcv_list1'", RecyclerView.class);
    target.rcv_list2 = Utils.findRequiredViewAsType(source, R.id.rcv_list2, "field 'rcv_list2'", RecyclerView.class);
    target.tv_base_fee = Utils.findRequiredViewAsType(source, R.id.tv_base_fee, "field 'tv_base_fee'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_activity_actionbar_left, "method 'onViewClicked'");
    ivActivityActionbarLeftView = view;
    // The click is forwarded to onViewClicked through ButterKnife's debouncing listener, which
    // ignores a repeat tap that arrives before the first one has been handled.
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
    PriceRuleActivity target = this.target;
    // target is set to null on the first unbind, so a second call throws instead of passing
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.rcv_list1 = null;
    target.rcv_list2 = null;
    target.tv_base_fee = null;

    // The listener captures the activity, so it is removed before the view reference is dropped.
    ivActivityActionbarLeftView.setOnClickListener(null);
    ivActivityActionbarLeftView = null;
  }
}
