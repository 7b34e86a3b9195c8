/*
 * Binds CartActivity's one required view, inputFragment, as a LinearLayout and clears it on
 * unbind; no click handlers are registered.
 */
package com.telrovex.songbeishop.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.telrovex.songbeishop.R;

// Generated as ButterKnife 8.8.1 would generate it: the decompiled sources lacked this binding.
public class CartActivity_ViewBinding implements Unbinder {
  private CartActivity target;


  @UiThread
  public CartActivity_ViewBinding(CartActivity target) {
    // Searches the whole window, so setContentView must already have happened.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CartActivity_ViewBinding(final CartActivity target, View source) {
    this.target = target;

    View view;
    // Throws if inputFragment is missing or is not a LinearLayout.
    target.inputFragment = Utils.findRequiredViewAsType(source, R.id.inputFragment, "field 'inputFragment'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CartActivity target = this.target;
    // Calling unbind twice throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.inputFragment = null;
  }
}
