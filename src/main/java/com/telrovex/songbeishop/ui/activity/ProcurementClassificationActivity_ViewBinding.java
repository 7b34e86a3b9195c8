/*
 * Binds ProcurementClassificationActivity's four annotated view fields and sends clicks from four
 * views to its clickView, and reverses all of it in unbind. The single-argument constructor uses
 * the window's decor view as the root. Every lookup is required, so a layout missing any of these
 * ids fails when the binding is built. iv_more is both a bound field and a click source, so it is
 * looked up once, then cast for the field and given a listener.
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

import com.flyco.tablayout.SlidingTabLayout;
import com.telrovex.songbeishop.R;

public class ProcurementClassificationActivity_ViewBinding implements Unbinder {
  private ProcurementClassificationActivity target;

  /**
   * Each clickable view is kept so unbind can remove its listener.
   */
  private View ivMoreView;

  private View backView;

  private View goToSearchIvView;

  private View goToSearchTvView;

  @UiThread
  public ProcurementClassificationActivity_ViewBinding(ProcurementClassificationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProcurementClassificationActivity_ViewBinding(final ProcurementClassificationActivity target,
      View source) {
    this.target = target;

    View view;
    target.typeTab = Utils.findRequiredViewAsType(source, R.id.typeTab, "field 'typeTab'", SlidingTabLayout.class);
    target.purViewPager = Utils.findRequiredViewAsType(source, R.id.purViewPager, "field 'purViewPager'", ViewPager.class);
    // Looked up once and reused for both the mIvMore field and its click listener.
    view = Utils.findRequiredView(source, R.id.iv_more, "field 'mIvMore' and method 'clickView'");
    target.mIvMore = Utils.castView(view, R.id.iv_more, "field 'mIvMore'", ImageView.class);
    ivMoreView = view;
    // All four listeners forward to the same clickView, which tells the sources apart by view id.
    // Wrapping them in DebouncingOnClickListener ignores a repeat tap that arrives before the
    // first one has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    target.mLlSearch = Utils.findRequiredViewAsType(source, R.id.ll_search, "field 'mLlSearch'", LinearLayout.class);
    // The back and both search views have no field on the activity; they are bound only for their
    // clicks.
    view = Utils.findRequiredView(source, R.id.back, "method 'clickView'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.goToSearchIv, "method 'clickView'");
    goToSearchIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.goToSearchTv, "method 'clickView'");
    goToSearchTvView = view;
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
    ProcurementClassificationActivity target = this.target;
    // target is set to null on the first unbind, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The activity's fields are nulled so it no longer points at the views.
    target.typeTab = null;
    target.purViewPager = null;
    target.mIvMore = null;
    target.mLlSearch = null;

    // Each listener captures the activity, so listeners are removed before the view references are
    // dropped.
    ivMoreView.setOnClickListener(null);
    ivMoreView = null;
    backView.setOnClickListener(null);
    backView = null;
    goToSearchIvView.setOnClickListener(null);
    goToSearchIvView = null;
    goToSearchTvView.setOnClickListener(null);
    goToSearchTvView = null;
  }
}
