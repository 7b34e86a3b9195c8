/*
 * Binds ClassgoodsWelActivity's annotated fields and click handler to views in its layout, and
 * undoes that on unbind. The constructor looks up the back icon, pager, custom tab layout, the
 * "more" icon and the search row as required views, failing with the field's name if one is
 * missing or of the wrong type. The back icon, the "more" icon and, when present, the header
 * search view forward clicks to clickView through debouncing listeners. unbind clears the fields
 * and listeners and may run only once.
 */
package com.telrovex.songbeishop.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telrovex.songbeishop.R;
import com.telrovex.songbeishop.view.CustomSlidingTablayout;

public class ClassgoodsWelActivity_ViewBinding implements Unbinder {
  private ClassgoodsWelActivity target;

  /**
   * Kept so unbind can detach its listener; the same holds for ivMoreView.
   */
  private View ivActivityActionbarLeftView;

  private View ivMoreView;

  /**
   * Stays null when the layout has no header search view.
   */
  private View heaersearchView;

  @UiThread
  public ClassgoodsWelActivity_ViewBinding(ClassgoodsWelActivity target) {
    // Uses the window's decor view, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ClassgoodsWelActivity_ViewBinding(final ClassgoodsWelActivity target, View source) {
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
    // The cast requires the layout to use CustomSlidingTablayout under this id.
    target.classtablay = Utils.findRequiredViewAsType(source, R.id.classtablay, "field 'classtablay'", CustomSlidingTablayout.class);
    view = Utils.findRequiredView(source, R.id.iv_more, "field 'mIvMore'");
    target.mIvMore = Utils.castView(view, R.id.iv_more, "field 'mIvMore'", ImageView.class);
    ivMoreView = view;
    // Tapping this icon makes clickView open the popup class grid.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    // Required because the popup is anchored below this row.
    target.mLlSearch = Utils.findRequiredViewAsType(source, R.id.ll_search, "field 'mLlSearch'", LinearLayout.class);
    // Plain lookup since the handler is optional; a null result leaves it unwired.
    view = source.findViewById(R.id.heaersearch);
    if (view != null) {
      heaersearchView = view;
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
    ClassgoodsWelActivity target = this.target;
    // A second unbind call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvLeft = null;
    target.lv2Goods = null;
    target.classtablay = null;
    target.mIvMore = null;
    target.mLlSearch = null;

    ivActivityActionbarLeftView.setOnClickListener(null);
    ivActivityActionbarLeftView = null;
    ivMoreView.setOnClickListener(null);
    ivMoreView = null;
    // Mirrors the optional lookup in the constructor.
    if (heaersearchView != null) {
      heaersearchView.setOnClickListener(null);
      heaersearchView = null;
    }
  }
}
