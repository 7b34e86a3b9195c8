/*
 * Connects ClassgoodsWelNewActivity's annotated fields and click handler to its views, and later
 * undoes that. The constructor looks up the views under the given root and stores them in the
 * activity's fields. It also sends clicks on the back, more and search views to clickView through
 * debouncing listeners. unbind clears those fields and listeners once; a second call throws.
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

public class ClassgoodsWelNewActivity_ViewBinding implements Unbinder {
  private ClassgoodsWelNewActivity target;

  private View ivActivityActionbarLeftView;

  private View ivMoreView;

  private View heaersearchView;

  @UiThread
  public ClassgoodsWelNewActivity_ViewBinding(ClassgoodsWelNewActivity target) {
    // Uses the window's decor view as the root, so the content view must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ClassgoodsWelNewActivity_ViewBinding(final ClassgoodsWelNewActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing, and the description names the field in the
    // message.
    view = Utils.findRequiredView(source, R.id.iv_activity_actionbar_left, "field 'mTvLeft'");
    target.mTvLeft = Utils.castView(view, R.id.iv_activity_actionbar_left, "field 'mTvLeft'", ImageView.class);
    ivActivityActionbarLeftView = view;
    // The debouncing listener ignores a click that arrives right after another, so a quick double
    // tap runs clickView once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    target.lv2Goods = Utils.findRequiredViewAsType(source, R.id.lv2goods, "field 'lv2Goods'", ViewPager.class);
    target.classtablay = Utils.findRequiredViewAsType(source, R.id.classtablay, "field 'classtablay'", CustomSlidingTablayout.class);
    view = Utils.findRequiredView(source, R.id.iv_more, "field 'mIvMore'");
    target.mIvMore = Utils.castView(view, R.id.iv_more, "field 'mIvMore'", ImageView.class);
    ivMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    target.mLlSearch = Utils.findRequiredViewAsType(source, R.id.ll_search, "field 'mLlSearch'", LinearLayout.class);
    // The search view is looked up without the required check, matching the @Optional handler.
    // When it is absent, no listener is set and heaersearchView stays null.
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
    ClassgoodsWelNewActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is nulled before the fields are cleared, so a repeat call hits the check above
    // and throws.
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
    // The null check is needed because the search view may not have been found at bind time.
    if (heaersearchView != null) {
      heaersearchView.setOnClickListener(null);
      heaersearchView = null;
    }
  }
}
