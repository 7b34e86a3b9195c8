/*
 * Connects CollectionActivity to its layout: the two-argument constructor looks up each view it
 * needs under the given root, stores six of them in the activity's fields, and routes clicks on
 * five views to the activity's clickView through debouncing listeners. The one-argument
 * constructor searches the activity's whole window instead. unbind reverses the binding by nulling
 * the activity fields and detaching every listener, and may be called at most once.
 */
package com.telrovex.songbeishop.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telrovex.songbeishop.R;

public class CollectionActivity_ViewBinding implements Unbinder {
  private CollectionActivity target;

  /**
   * Each clickable view is also held here because unbind needs it to detach the listener; three of
   * them have no field in the activity at all.
   */
  private View mTvRightView;
  private View mIvSelectorView;
  private View ivActivityActionbarLeftView;
  private View tvCollectionSelectorView;
  private View tvCollectionDeleteView;

  @UiThread
  public CollectionActivity_ViewBinding(CollectionActivity target) {
    // Uses the window's decor view as the search root, so every id below must exist somewhere in
    // the activity's window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CollectionActivity_ViewBinding(final CollectionActivity target, View source) {
    this.target = target;

    View view;
    // The lookup throws IllegalStateException carrying the quoted description when the id is
    // absent or the view has another type, so a layout that drops one of these ids fails at bind
    // time.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_activity_actionbar_text, "field 'mTvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_activity_actionbar_right, "field 'mTvRight' and method 'clickView'");
    target.mTvRight = Utils.castView(view, R.id.tv_activity_actionbar_right, "field 'mTvRight'", TextView.class);
    mTvRightView = view;
    // The debouncing listener drops further clicks on any debounced view until the main thread
    // re-enables them, so a fast double tap reaches clickView once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    target.mRvList = Utils.findRequiredViewAsType(source, R.id.rv_colletion_list, "field 'mRvList'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_collection_selector, "field 'mIvSelector' and method 'clickView'");
    target.mIvSelector = Utils.castView(view, R.id.iv_collection_selector, "field 'mIvSelector'", ImageView.class);
    mIvSelectorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    target.mRlBottom = Utils.findRequiredViewAsType(source, R.id.rl_collection_bottom, "field 'mRlBottom'", RelativeLayout.class);
    target.noData = Utils.findRequiredViewAsType(source, R.id.no_data, "field 'noData'", RelativeLayout.class);
    // Only the click handler is wanted for this id; the view is kept solely so unbind can clear
    // its listener.
    view = Utils.findRequiredView(source, R.id.iv_activity_actionbar_left, "method 'clickView'");
    ivActivityActionbarLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_collection_selector, "method 'clickView'");
    tvCollectionSelectorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_collection_delete, "method 'clickView'");
    tvCollectionDeleteView = view;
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
    CollectionActivity target = this.target;
    // A second call finds target already null and throws, so unbind must run at most once per
    // binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mTvRight = null;
    target.mRvList = null;
    target.mIvSelector = null;
    target.mRlBottom = null;
    target.noData = null;

    // Clearing the listeners stops these views from keeping the activity reachable through the
    // anonymous listener classes.
    mTvRightView.setOnClickListener(null);
    mTvRightView = null;
    mIvSelectorView.setOnClickListener(null);
    mIvSelectorView = null;
    ivActivityActionbarLeftView.setOnClickListener(null);
    ivActivityActionbarLeftView = null;
    tvCollectionSelectorView.setOnClickListener(null);
    tvCollectionSelectorView = null;
    tvCollectionDeleteView.setOnClickListener(null);
    tvCollectionDeleteView = null;
  }
}
