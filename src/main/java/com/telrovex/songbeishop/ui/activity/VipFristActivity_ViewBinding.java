/*
 * Connects two optional views of VipFristActivity, the search back arrow and the search button, to
 * the same clickView method. Each id is looked up with findViewById, and a view missing from the
 * layout is left unbound. unbind removes only the listeners that were set and throws if called a
 * second time.
 */
package com.telrovex.songbeishop.ui.activity;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;

import com.telrovex.songbeishop.R;

public final class VipFristActivity_ViewBinding implements Unbinder {
  private VipFristActivity target;

  /**
   * Each field holds its view only when the lookup found it, so it doubles as a record of whether
   * a listener was set.
   */
  private View ivActivitySearchLeftView;

  private View btnActivitySearchView;

  @UiThread
  public VipFristActivity_ViewBinding(VipFristActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VipFristActivity_ViewBinding(final VipFristActivity target, View source) {
    this.target = target;

    View view;
    view = source.findViewById(R.id.iv_activity_search_left);
    if (view != null) {
      ivActivitySearchLeftView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.clickView(p0);
        }
      });
    }
    // The local is reused; the back arrow was already stored in its field before this lookup.
    view = source.findViewById(R.id.btn_activity_search);
    if (view != null) {
      btnActivitySearchView = view;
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
    VipFristActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each check matches the optional lookup in the constructor, so an absent view is skipped here
    // too.
    if (ivActivitySearchLeftView != null) {
      ivActivitySearchLeftView.setOnClickListener(null);
      ivActivitySearchLeftView = null;
    }
    if (btnActivitySearchView != null) {
      btnActivitySearchView.setOnClickListener(null);
      btnActivitySearchView = null;
    }
  }
}
