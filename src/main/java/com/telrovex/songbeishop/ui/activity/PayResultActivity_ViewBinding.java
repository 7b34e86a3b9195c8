/*
 * Binds a PayResultActivity. The view with id iv_maintab_top is stored in mIvTop and also gets a
 * debounced click listener that calls onViewClicked. unbind clears the field, detaches the
 * listener, and throws if it is called a second time.
 */
package com.telrovex.songbeishop.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.telrovex.songbeishop.R;

// Generated as ButterKnife 8.8.1 would generate it: the decompiled sources lacked this binding.
public class PayResultActivity_ViewBinding implements Unbinder {
  private PayResultActivity target;

  /**
   * Holds the same view as mIvTop, kept separately so unbind can still reach it after the
   * activity's field is nulled.
   */
  private View ivMaintabTopView;

  @UiThread
  public PayResultActivity_ViewBinding(PayResultActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PayResultActivity_ViewBinding(final PayResultActivity target, View source) {
    this.target = target;

    View view;
    target.mIvTop = Utils.findRequiredViewAsType(source, R.id.iv_maintab_top, "field 'mIvTop'", ImageView.class);
    // A second required lookup of the same id. Both results are one widget, so the image and the
    // click target are the same view.
    view = Utils.findRequiredView(source, R.id.iv_maintab_top, "method 'onViewClicked'");
    ivMaintabTopView = view;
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
    PayResultActivity target = this.target;
    // A null target means unbind already ran, so a double release fails loudly instead of passing
    // unnoticed.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvTop = null;
    ivMaintabTopView.setOnClickListener(null);
    ivMaintabTopView = null;
  }
}
