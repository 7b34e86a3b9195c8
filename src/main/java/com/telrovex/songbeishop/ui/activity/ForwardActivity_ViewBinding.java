/*
 * Wires six views of the forward screen to ForwardActivity.clickView, which must tell them apart
 * by the view it is handed. The constructor looks each id up under the given root, keeps the view
 * in a private field and attaches a debouncing listener. No activity fields are injected, so the
 * activity reaches these views only through the click argument. unbind may run only once, and it
 * both detaches every listener and drops the held views.
 */
package com.telrovex.songbeishop.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.telrovex.songbeishop.R;

// Generated as ButterKnife 8.8.1 would generate it: the decompiled sources lacked this binding.
public class ForwardActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses null to detect a second call.
   */
  private ForwardActivity target;

  /**
   * Held only so unbind can detach the listener; the activity never receives these references.
   */
  private View ivActivityActionbarLeftView;
  private View llForwardWechatView;
  private View tvActivityActionbarRightView;
  private View tvForwardAllView;
  private View tvForwardForwardView;
  private View tvForwardWechatDescView;

  @UiThread
  public ForwardActivity_ViewBinding(ForwardActivity target) {
    // Searches from the window's decor view, so an id in either the content layout or the action
    // bar is found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ForwardActivity_ViewBinding(final ForwardActivity target, View source) {
    this.target = target;

    View view;
    // Throws IllegalStateException naming 'clickView' when the layout lacks this id, so a renamed
    // or removed id fails at bind time rather than on the first tap.
    view = Utils.findRequiredView(source, R.id.iv_activity_actionbar_left, "method 'clickView'");
    ivActivityActionbarLeftView = view;
    // The debouncing listener drops further taps, on this view or any other such view, until the
    // main thread runs its re-enable post, so a double tap reaches clickView once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_forward_wechat, "method 'clickView'");
    llForwardWechatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_activity_actionbar_right, "method 'clickView'");
    tvActivityActionbarRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_forward_all, "method 'clickView'");
    tvForwardAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_forward_forward, "method 'clickView'");
    tvForwardForwardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_forward_wechat_desc, "method 'clickView'");
    tvForwardWechatDescView = view;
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
    ForwardActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each anonymous listener captures the activity, so clearing it stops these views from keeping
    // the activity reachable.
    ivActivityActionbarLeftView.setOnClickListener(null);
    ivActivityActionbarLeftView = null;
    llForwardWechatView.setOnClickListener(null);
    llForwardWechatView = null;
    tvActivityActionbarRightView.setOnClickListener(null);
    tvActivityActionbarRightView = null;
    tvForwardAllView.setOnClickListener(null);
    tvForwardAllView = null;
    tvForwardForwardView.setOnClickListener(null);
    tvForwardForwardView = null;
    tvForwardWechatDescView.setOnClickListener(null);
    tvForwardWechatDescView = null;
  }
}
