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
 * Binder for the category screen; it keeps each clickable view so unbind() can detach its
 * listener.
 */
public class ClassgoodsWelActivity_ViewBinding implements Unbinder {
  private ClassgoodsWelActivity target;

  private View view2131297317;

  private View view2131297515;

  private View view2131297172;

  @UiThread
  public ClassgoodsWelActivity_ViewBinding(ClassgoodsWelActivity target) {
    // Uses the decor view as the root, so it must run after the layout is inflated.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ClassgoodsWelActivity_ViewBinding(final ClassgoodsWelActivity target, View source) {
    this.target = target;

    View view;
    // Required back button; a layout without it fails binding with a message naming the field.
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
    // Required "more" button, which opens the category popup through clickView.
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
    // The search header is optional, so layouts without it still bind.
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
    ClassgoodsWelActivity target = this.target;
    // Guards against double unbind; target is cleared first so a repeat call fails fast.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvLeft = null;
    target.lv2Goods = null;
    target.classtablay = null;
    target.mIvMore = null;
    target.mLlSearch = null;

    // The back and more views are always set by the required lookups, so they need no null check.
    view2131297317.setOnClickListener(null);
    view2131297317 = null;
    view2131297515.setOnClickListener(null);
    view2131297515 = null;
    // Only the optional header may be absent.
    if (view2131297172 != null) {
      view2131297172.setOnClickListener(null);
      view2131297172 = null;
    }
  }
}
