/*
 * Binds ClassgoodsNewActivity's annotated fields and click handler to views in its layout, and
 * undoes that on unbind. The constructor looks up the back icon, the pager and the tab layout as
 * required views, failing with the field's name in the message if one is missing or of the wrong
 * type. Clicks on the back icon and, when present, the search box reach clickView through
 * debouncing listeners. unbind clears the fields and listeners and may run only once.
 */
package com.telrovex.songbeishop.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.telrovex.songbeishop.R;

public class ClassgoodsNewActivity_ViewBinding implements Unbinder {
  private ClassgoodsNewActivity target;

  /**
   * Kept so unbind can detach its listener.
   */
  private View ivActivityActionbarLeftView;

  /**
   * Stays null when the layout has no search box.
   */
  private View etMaintabActionbarSearchView;

  @UiThread
  public ClassgoodsNewActivity_ViewBinding(ClassgoodsNewActivity target) {
    // Uses the window's decor view as the root, so the activity's content view must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ClassgoodsNewActivity_ViewBinding(final ClassgoodsNewActivity target, View source) {
    this.target = target;

    View view;
    // Throws IllegalStateException naming mTvLeft if the id is absent.
    view = Utils.findRequiredView(source, R.id.iv_activity_actionbar_left, "field 'mTvLeft'");
    target.mTvLeft = Utils.castView(view, R.id.iv_activity_actionbar_left, "field 'mTvLeft'", ImageView.class);
    ivActivityActionbarLeftView = view;
    // Debouncing drops rapid repeat taps before forwarding to clickView.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    target.lv2Goods = Utils.findRequiredViewAsType(source, R.id.lv2goods, "field 'lv2Goods'", ViewPager.class);
    target.classtablay = Utils.findRequiredViewAsType(source, R.id.classtablay, "field 'classtablay'", SlidingTabLayout.class);
    // Plain lookup because the search handler is optional; a null result just leaves it unwired.
    view = source.findViewById(R.id.et_maintab_actionbar_search);
    if (view != null) {
      etMaintabActionbarSearchView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.clickView(p0);
        }
      });
    }
  }

  @Override
  @CallSuper
  public void unbind() {
    ClassgoodsNewActivity target = this.target;
    // A second unbind call fails here instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvLeft = null;
    target.lv2Goods = null;
    target.classtablay = null;

    ivActivityActionbarLeftView.setOnClickListener(null);
    ivActivityActionbarLeftView = null;
    // Mirrors the optional lookup in the constructor.
    if (etMaintabActionbarSearchView != null) {
      etMaintabActionbarSearchView.setOnClickListener(null);
      etMaintabActionbarSearchView = null;
    }
  }
}
