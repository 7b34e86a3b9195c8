/*
 * Connects MyOrderActivity's fields and click handling to the views in its layout. The constructor
 * finds each view by id and stores it in the matching activity field. It sends taps on seven of
 * those views to the activity's single clickView method and keeps a reference to each of the seven
 * here. unbind reverses this once: it clears the activity fields, removes the listeners and drops
 * the kept references, and a second call fails.
 */
package com.telrovex.songbeishop.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.telrovex.songbeishop.R;

public class MyOrderActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, so a null value means the bindings were already cleared and any further
   * unbind call throws.
   */
  private MyOrderActivity target;

  /**
   * These seven view fields exist only so unbind can remove the click listeners it set; the
   * activity holds no field for some of these views.
   */
  private View tvActivityActionbarLeftView;

  private View tvActivityActionbarRightView;

  private View ivActivityOrderActionbarLeftView;

  private View llMyorderAllView;

  private View llMyorderTab1View;

  private View llMyorderTab2View;

  private View llMyorderTab3View;

  @UiThread
  public MyOrderActivity_ViewBinding(MyOrderActivity target) {
    // Looks views up under the window's decor view, which covers everything the activity has set
    // as content, so the layout must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyOrderActivity_ViewBinding(final MyOrderActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout; the quoted description names
    // the field and method in that error message.
    view = Utils.findRequiredView(source, R.id.tv_activity_actionbar_left, "field 'mTvActionbarLeft' and method 'clickView'");
    // castView checks that the found view really is a TextView before it is assigned, so a layout
    // change to another widget type fails here rather than later.
    target.mTvActionbarLeft = Utils.castView(view, R.id.tv_activity_actionbar_left, "field 'mTvActionbarLeft'", TextView.class);
    tvActivityActionbarLeftView = view;
    // The debouncing listener ignores further clicks until it has re-enabled itself on the main
    // thread, so a fast double tap calls clickView only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_activity_actionbar_right, "field 'mTvActionbarRight' and method 'clickView'");
    target.mTvActionbarRight = Utils.castView(view, R.id.tv_activity_actionbar_right, "field 'mTvActionbarRight'", TextView.class);
    tvActivityActionbarRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    // The views from here to mSrlRefresh are bound as fields only and get no listener; the
    // indicator views are typed as plain View and are not cast.
    target.mLlTop = Utils.findRequiredViewAsType(source, R.id.ll_myorder_top, "field 'mLlTop'", LinearLayout.class);
    target.mTvAll = Utils.findRequiredViewAsType(source, R.id.tv_myorder_all, "field 'mTvAll'", TextView.class);
    target.mViewAll = Utils.findRequiredView(source, R.id.view_myorder_all, "field 'mViewAll'");
    target.mTvTab1 = Utils.findRequiredViewAsType(source, R.id.tv_myorder_tab1, "field 'mTvTab1'", TextView.class);
    target.mViewTab1 = Utils.findRequiredView(source, R.id.view_myorder_tab1, "field 'mViewTab1'");
    target.mTvTab2 = Utils.findRequiredViewAsType(source, R.id.tv_myorder_tab2, "field 'mTvTab2'", TextView.class);
    target.mViewTab2 = Utils.findRequiredView(source, R.id.view_myorder_tab2, "field 'mViewTab2'");
    target.mTvTab3 = Utils.findRequiredViewAsType(source, R.id.tv_myorder_tab3, "field 'mTvTab3'", TextView.class);
    target.mViewTab3 = Utils.findRequiredView(source, R.id.view_myorder_tab3, "field 'mViewTab3'");
    target.mRvList = Utils.findRequiredViewAsType(source, R.id.rv_myorder_list, "field 'mRvList'", RecyclerView.class);
    target.mSrlRefresh = Utils.findRequiredViewAsType(source, R.id.srl_myorder_refresh, "field 'mSrlRefresh'", SmartRefreshLayout.class);
    // This back arrow is only a click target with no activity field, so the kept reference below
    // is the only handle unbind has to detach it.
    view = Utils.findRequiredView(source, R.id.iv_activity_order_actionbar_left, "method 'clickView'");
    ivActivityOrderActionbarLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    // The four tab containers all route to the same clickView, so the activity has to tell them
    // apart by view id.
    view = Utils.findRequiredView(source, R.id.ll_myorder_all, "method 'clickView'");
    llMyorderAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_myorder_tab1, "method 'clickView'");
    llMyorderTab1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_myorder_tab2, "method 'clickView'");
    llMyorderTab2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_myorder_tab3, "method 'clickView'");
    llMyorderTab3View = view;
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
    MyOrderActivity target = this.target;
    // Clearing twice is an error, not a no-op, because the target was set to null by the first
    // call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so the check above catches any later repeat call even if clearing
    // the fields fails partway.
    this.target = null;

    // Nulling the activity's fields keeps the activity from pointing at views of a layout that is
    // being torn down.
    target.mTvActionbarLeft = null;
    target.mTvActionbarRight = null;
    target.mLlTop = null;
    target.mTvAll = null;
    target.mViewAll = null;
    target.mTvTab1 = null;
    target.mViewTab1 = null;
    target.mTvTab2 = null;
    target.mViewTab2 = null;
    target.mTvTab3 = null;
    target.mViewTab3 = null;
    target.mRvList = null;
    target.mSrlRefresh = null;

    // Each listener holds the target activity, so it is removed from its view before the reference
    // is dropped.
    tvActivityActionbarLeftView.setOnClickListener(null);
    tvActivityActionbarLeftView = null;
    tvActivityActionbarRightView.setOnClickListener(null);
    tvActivityActionbarRightView = null;
    ivActivityOrderActionbarLeftView.setOnClickListener(null);
    ivActivityOrderActionbarLeftView = null;
    llMyorderAllView.setOnClickListener(null);
    llMyorderAllView = null;
    llMyorderTab1View.setOnClickListener(null);
    llMyorderTab1View = null;
    llMyorderTab2View.setOnClickListener(null);
    llMyorderTab2View = null;
    llMyorderTab3View.setOnClickListener(null);
    llMyorderTab3View = null;
  }
}
