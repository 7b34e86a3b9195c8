/*
 * Attaches click handling for InviteCountActivity. Four required views, the left action-bar icon
 * and the tv_jinbi, tv_yuanbao and tv_yuanli texts, each get a debounced listener that forwards to
 * target.clickView, which tells them apart by id. No activity fields are assigned. unbind() clears
 * the target and removes all four listeners.
 */
package com.telrovex.songbeishop.ui.activity;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telrovex.songbeishop.R;

public final class InviteCountActivity_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind; that null state is what makes a second unbind throw.
   */
  private InviteCountActivity target;

  private View ivActivityActionbarLeftView;

  private View tvJinbiView;

  private View tvYuanbaoView;

  private View tvYuanliView;

  @UiThread
  public InviteCountActivity_ViewBinding(InviteCountActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InviteCountActivity_ViewBinding(final InviteCountActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup fails the binding when the id is missing, so every stored view is
    // non-null.
    view = Utils.findRequiredView(source, R.id.iv_activity_actionbar_left, "method 'clickView'");
    ivActivityActionbarLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_jinbi, "method 'clickView'");
    tvJinbiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_yuanbao, "method 'clickView'");
    tvYuanbaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_yuanli, "method 'clickView'");
    tvYuanliView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Checks the field directly; after the first call target is null, so a repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Each anonymous listener holds the constructor's target, so removing the listeners stops the
    // views from keeping the activity reachable.
    ivActivityActionbarLeftView.setOnClickListener(null);
    ivActivityActionbarLeftView = null;
    tvJinbiView.setOnClickListener(null);
    tvJinbiView = null;
    tvYuanbaoView.setOnClickListener(null);
    tvYuanbaoView = null;
    tvYuanliView.setOnClickListener(null);
    tvYuanliView = null;
  }
}
