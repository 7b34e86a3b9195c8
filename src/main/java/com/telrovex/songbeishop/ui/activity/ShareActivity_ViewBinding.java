/*
 * Butter Knife binding for ShareActivity: the constructor fills the activity's four view fields
 * and attaches debouncing click listeners to four views, each forwarding to clickView. unbind
 * clears those fields, detaches the listeners and drops the target. Because the target is nulled
 * on the first unbind, a second call throws.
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

import com.telrovex.songbeishop.R;

public class ShareActivity_ViewBinding implements Unbinder {
  private ShareActivity target;

  private View tvActivityActionbarRightView;

  private View ivShareRulesView;

  private View ivActivityActionbarLeftView;

  private View rlShareSeeView;

  @UiThread
  public ShareActivity_ViewBinding(ShareActivity target) {
    // With no root view given, lookups start from the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShareActivity_ViewBinding(final ShareActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout, and the quoted description
    // goes into the error message.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_activity_actionbar_title, "field 'mTvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_activity_actionbar_right, "field 'mTvRight' and method 'clickView'");
    target.mTvRight = Utils.castView(view, R.id.tv_activity_actionbar_right, "field 'mTvRight'", TextView.class);
    tvActivityActionbarRightView = view;
    // The debouncing listener drops repeat clicks that arrive before the main thread resets it, so
    // a quick double tap reaches clickView only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_share_rules, "field 'mIvRules' and method 'clickView'");
    target.mIvRules = Utils.castView(view, R.id.iv_share_rules, "field 'mIvRules'", ImageView.class);
    ivShareRulesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    target.mRvList = Utils.findRequiredViewAsType(source, R.id.rv_share_list, "field 'mRvList'", RecyclerView.class);
    // The back icon and rl_share_see get click listeners but no activity fields. Their views are
    // kept only so unbind can detach them.
    view = Utils.findRequiredView(source, R.id.iv_activity_actionbar_left, "method 'clickView'");
    ivActivityActionbarLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_share_see, "method 'clickView'");
    rlShareSeeView = view;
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
    ShareActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mTvRight = null;
    target.mIvRules = null;
    target.mRvList = null;

    tvActivityActionbarRightView.setOnClickListener(null);
    tvActivityActionbarRightView = null;
    ivShareRulesView.setOnClickListener(null);
    ivShareRulesView = null;
    ivActivityActionbarLeftView.setOnClickListener(null);
    ivActivityActionbarLeftView = null;
    rlShareSeeView.setOnClickListener(null);
    rlShareSeeView = null;
  }
}
