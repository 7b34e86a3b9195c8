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

/**
 * Wires the views and click listeners for ClassgoodsWelNewActivity. unbind() undoes exactly what
 * the constructor set.
 */
public class ClassgoodsWelNewActivity_ViewBinding implements Unbinder {
  private ClassgoodsWelNewActivity target;

  private View view2131297317;

  private View view2131297515;

  private View view2131297172;

  @UiThread
  public ClassgoodsWelNewActivity_ViewBinding(ClassgoodsWelNewActivity target) {
    // Binds against the window's decor view, so ids are looked up across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ClassgoodsWelNewActivity_ViewBinding(final ClassgoodsWelNewActivity target, View source) {
    this.target = target;

    View view;
    // Throws when the view is missing. Only heaersearch below is looked up without that
    // requirement.
    view = Utils.findRequiredView(source, R.id.iv_activity_actionbar_left, "field 'mTvLeft'");
    target.mTvLeft = Utils.castView(view, R.id.iv_activity_actionbar_left, "field 'mTvLeft'", ImageView.class);
    view2131297317 = view;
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
    view2131297515 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    target.mLlSearch = Utils.findRequiredViewAsType(source, R.id.ll_search, "field 'mLlSearch'", LinearLayout.class);
    // Plain findViewById is used here, so a layout without this id binds without error and gets no
    // click handler.
    view = source.findViewById(R.id.heaersearch);
    if (view != null) {
      view2131297172 = view;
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
    // A second unbind is rejected instead of being silently ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvLeft = null;
    target.lv2Goods = null;
    target.classtablay = null;
    target.mIvMore = null;
    target.mLlSearch = null;

    view2131297317.setOnClickListener(null);
    view2131297317 = null;
    view2131297515.setOnClickListener(null);
    view2131297515 = null;
    // This view is null-checked because it may never have been found during binding.
    if (view2131297172 != null) {
      view2131297172.setOnClickListener(null);
      view2131297172 = null;
    }
  }
}
