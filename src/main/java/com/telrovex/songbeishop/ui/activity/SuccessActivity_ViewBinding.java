/*
 * Connects SuccessActivity's annotated fields and click handler to the views in its layout, and
 * removes those links in unbind. The constructor finds each required view under the source view
 * and assigns it to the target's field. It then routes clicks on the back button and the
 * action-bar arrow to clickView through debouncing listeners. unbind clears all of this again.
 */
package com.telrovex.songbeishop.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telrovex.songbeishop.R;

public class SuccessActivity_ViewBinding implements Unbinder {

  private SuccessActivity target;

  private View tvSuccessBackView;

  private View ivActivityActionbarLeftView;

  @UiThread
  public SuccessActivity_ViewBinding(SuccessActivity target) {
    // Uses the window's decor view as the search root, so the content view must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SuccessActivity_ViewBinding(final SuccessActivity target, View source) {
    this.target = target;

    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_activity_actionbar_title, "field 'mTvTitle'", TextView.class);
    target.mTvDesc = Utils.findRequiredViewAsType(source, R.id.tv_success_desc, "field 'mTvDesc'", TextView.class);
    View view;
    // The back button serves both as a field and as a click source, so one lookup is reused for
    // the cast and the listener.
    view = Utils.findRequiredView(source, R.id.tv_success_back, "field 'mTvBack' and method 'clickView'");
    target.mTvBack = Utils.castView(view, R.id.tv_success_back, "field 'mTvBack'", TextView.class);
    tvSuccessBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_activity_actionbar_left, "method 'clickView'");
    ivActivityActionbarLeftView = view;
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
    SuccessActivity target = this.target;
    // A second unbind fails fast instead of working on views that were already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mTvDesc = null;
    target.mTvBack = null;

    // Listeners are detached before the references are dropped, so the views stop holding the
    // activity through the anonymous listeners.
    tvSuccessBackView.setOnClickListener(null);
    tvSuccessBackView = null;
    ivActivityActionbarLeftView.setOnClickListener(null);
    ivActivityActionbarLeftView = null;
  }
}
