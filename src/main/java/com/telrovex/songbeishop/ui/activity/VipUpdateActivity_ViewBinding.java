/*
 * Attaches a debounced click listener to the action-bar back arrow that forwards to
 * VipUpdateActivity.clickView, and removes it again in unbind.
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
public class VipUpdateActivity_ViewBinding implements Unbinder {
  private VipUpdateActivity target;

  private View ivActivityActionbarLeftView;

  @UiThread
  public VipUpdateActivity_ViewBinding(VipUpdateActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VipUpdateActivity_ViewBinding(final VipUpdateActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup throws, naming clickView in its message, if the id is missing. The field
    // is therefore never null after construction, which is why unbind does no null check.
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
    VipUpdateActivity target = this.target;
    // A second unbind call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    ivActivityActionbarLeftView.setOnClickListener(null);
    ivActivityActionbarLeftView = null;
  }
}
