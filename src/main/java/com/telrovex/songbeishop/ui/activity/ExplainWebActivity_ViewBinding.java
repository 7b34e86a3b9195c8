/*
 * Binds ExplainWebActivity's title and WebView fields from a view tree and routes clicks on the
 * left action bar view to clickView; unbind clears the fields and the listener and may run only
 * once.
 */
package com.telrovex.songbeishop.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telrovex.songbeishop.R;

public class ExplainWebActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  private ExplainWebActivity target;

  /**
   * Kept so unbind can remove the click listener it set.
   */
  private View actionBarLeftView;

  @UiThread
  public ExplainWebActivity_ViewBinding(ExplainWebActivity target) {
    // Uses the window's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ExplainWebActivity_ViewBinding(final ExplainWebActivity target, View source) {
    this.target = target;

    View view;
    // Fails with an error naming the field if the id is absent or the view has a different type.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.iv_activity_actionbar_back, "field 'mTvTitle'", TextView.class);
    target.mWvWeb = Utils.findRequiredViewAsType(source, R.id.wv_web_web, "field 'mWvWeb'", WebView.class);
    view = Utils.findRequiredView(source, R.id.iv_activity_actionbar_left, "method 'clickView'");
    actionBarLeftView = view;
    // ButterKnife's debouncing listener drops a click that follows too closely on the one before,
    // then calls clickView.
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
    ExplainWebActivity target = this.target;
    // Calling unbind twice throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mWvWeb = null;

    // Removing the listener leaves the view with no reference back to the activity.
    actionBarLeftView.setOnClickListener(null);
    actionBarLeftView = null;
  }
}
