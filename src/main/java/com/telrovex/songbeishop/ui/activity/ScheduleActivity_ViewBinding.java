/*
 * Wires ScheduleActivity's back button to its clickView method and detaches it in unbind. Unlike a
 * required lookup, the view is optional here. If the id is not in the layout, no listener is set
 * and unbind skips it. unbind throws if called a second time.
 */
package com.telrovex.songbeishop.ui.activity;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;

import com.telrovex.songbeishop.R;

public final class ScheduleActivity_ViewBinding implements Unbinder {
  private ScheduleActivity target;

  private View ivActivityActionbarLeftView;

  @UiThread
  public ScheduleActivity_ViewBinding(ScheduleActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ScheduleActivity_ViewBinding(final ScheduleActivity target, View source) {
    this.target = target;

    View view;
    // findViewById may return null; the null check keeps a layout without this button from failing
    // the binding.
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
    ScheduleActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Matches the optional lookup: only a view that was found has a listener to remove.
    if (ivActivityActionbarLeftView != null) {
      ivActivityActionbarLeftView.setOnClickListener(null);
      ivActivityActionbarLeftView = null;
    }
  }
}
