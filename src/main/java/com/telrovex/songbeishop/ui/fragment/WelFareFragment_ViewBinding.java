/*
 * Connects a WelFareFragment to the views of its layout. The constructor finds six views and
 * stores them in the fragment's fields, and wires the left action-bar image and the more button to
 * the fragment's clickView. unbind clears those fields and removes both click listeners, and it
 * may run only once after construction.
 */
package com.telrovex.songbeishop.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telrovex.songbeishop.R;
import com.telrovex.songbeishop.view.CustomSlidingTablayout;

public class WelFareFragment_ViewBinding implements Unbinder {
  private WelFareFragment target;

  private View mTvLeftView;

  private View ivMoreView;

  @UiThread
  public WelFareFragment_ViewBinding(final WelFareFragment target, View source) {
    this.target = target;

    View view;
    // This view is both a field and a click target. It is found untyped first, then cast for the
    // field and kept for unbind.
    view = Utils.findRequiredView(source, R.id.iv_activity_actionbar_left, "field 'mTvLeft' and method 'clickView'");
    target.mTvLeft = Utils.castView(view, R.id.iv_activity_actionbar_left, "field 'mTvLeft'", ImageView.class);
    mTvLeftView = view;
    // The debouncing listener filters rapid repeat clicks before it passes a click on to
    // clickView.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    target.lv2Goods = Utils.findRequiredViewAsType(source, R.id.lv2goods, "field 'lv2Goods'", ViewPager.class);
    target.classtablay = Utils.findRequiredViewAsType(source, R.id.classtablay, "field 'classtablay'", CustomSlidingTablayout.class);
    target.etMaintabActionbarSearch = Utils.findRequiredViewAsType(source, R.id.et_maintab_actionbar_search, "field 'etMaintabActionbarSearch'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_more, "field 'iv_more' and method 'clickView'");
    target.iv_more = Utils.castView(view, R.id.iv_more, "field 'iv_more'", ImageView.class);
    ivMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    target.mLlSearch = Utils.findRequiredViewAsType(source, R.id.ll_search, "field 'mLlSearch'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WelFareFragment target = this.target;
    // A second call fails here because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvLeft = null;
    target.lv2Goods = null;
    target.classtablay = null;
    target.etMaintabActionbarSearch = null;
    target.iv_more = null;
    target.mLlSearch = null;

    // The listeners are removed through the kept views, because the fragment fields have already
    // been cleared.
    mTvLeftView.setOnClickListener(null);
    mTvLeftView = null;
    ivMoreView.setOnClickListener(null);
    ivMoreView = null;
  }
}
