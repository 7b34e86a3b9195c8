/*
 * Binds only the back arrow of Vip1Activity to its clickView method. The lookup is optional: if
 * the layout has no view with that id, no listener is set and unbind skips it, so a missing view
 * is not an error.
 */
package com.telrovex.songbeishop.ui.activity;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;

import com.telrovex.songbeishop.R;

public final class Vip1Activity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind, so a second unbind throws.
   */
  private Vip1Activity target;

  private View ivActivityActionbarLeftView;

  @UiThread
  public Vip1Activity_ViewBinding(Vip1Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Vip1Activity_ViewBinding(final Vip1Activity target, View source) {
    this.target = target;

    View view;
    view = source.findViewById(R.id.iv_activity_actionbar_left);
    if (view != null) {
      ivActivityActionbarLeftView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.clickView(p0);
        }
      });
    }
  }

  @Override
  public void unbind() {
    Vip1Activity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The field stays null when the view was absent at bind time.
    if (ivActivityActionbarLeftView != null) {
      ivActivityActionbarLeftView.setOnClickListener(null);
      ivActivityActionbarLeftView = null;
    }
  }
}
