/*
 * Links SpecialDetailActivity's annotated fields and click handler to its layout. The constructor
 * finds each required view by id and stores it in the activity's field, and it attaches a
 * debouncing click listener to the three sort tabs and the back icon. Each listener passes the
 * click to onViewClicked. unbind() sets the fields to null and removes the four listeners, and it
 * may run only once per binding.
 */
package com.telrovex.songbeishop.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.telrovex.songbeishop.R;
import com.telrovex.songbeishop.view.NoPaddingTextView;

public class SpecialDetailActivity_ViewBinding implements Unbinder {
  /**
   * Cleared in unbind(); a null value marks the binding as already released.
   */
  private SpecialDetailActivity target;

  /**
   * The clickable views are kept here so that unbind() can remove their listeners even after the
   * activity's fields are set to null.
   */
  private View tvDefaultSortView;

  private View tvSaleSortView;

  private View rlPriceSortView;

  private View ivActivityActionbarLeftView;

  @UiThread
  public SpecialDetailActivity_ViewBinding(SpecialDetailActivity target) {
    // With the activity alone, the window's decor view serves as the root for the view lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SpecialDetailActivity_ViewBinding(final SpecialDetailActivity target, View source) {
    this.target = target;

    View view;
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_activity_actionbar_title, "field 'mTvTitle'", TextView.class);
    target.rvSpecialGoodsHot = Utils.findRequiredViewAsType(source, R.id.rv_special_goods_hot, "field 'rvSpecialGoodsHot'", RecyclerView.class);
    target.collapsingToolbar = Utils.findRequiredViewAsType(source, R.id.collapsingToolbar, "field 'collapsingToolbar'", CollapsingToolbarLayout.class);
    // The description string names the field and method that need this view, so the error is
    // readable if the id is missing from the layout.
    view = Utils.findRequiredView(source, R.id.tv_default_sort, "field 'tvDefaultSort' and method 'onViewClicked'");
    target.tvDefaultSort = Utils.castView(view, R.id.tv_default_sort, "field 'tvDefaultSort'", TextView.class);
    tvDefaultSortView = view;
    // The debouncing listener drops clicks that arrive too close together, which keeps a double
    // tap from starting two sorts or reloads.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sale_sort, "field 'tvSaleSort' and method 'onViewClicked'");
    target.tvSaleSort = Utils.castView(view, R.id.tv_sale_sort, "field 'tvSaleSort'", TextView.class);
    tvSaleSortView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvPriceSort = Utils.findRequiredViewAsType(source, R.id.tv_price_sort, "field 'tvPriceSort'", NoPaddingTextView.class);
    target.ivSortTop = Utils.findRequiredViewAsType(source, R.id.iv_sort_top, "field 'ivSortTop'", ImageView.class);
    target.ivSortDown = Utils.findRequiredViewAsType(source, R.id.iv_sort_down, "field 'ivSortDown'", ImageView.class);
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_price_sort, "field 'rlPriceSort' and method 'onViewClicked'");
    target.rlPriceSort = Utils.castView(view, R.id.rl_price_sort, "field 'rlPriceSort'", RelativeLayout.class);
    rlPriceSortView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.appbar = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appbar'", AppBarLayout.class);
    target.rvSpecialGoodsMore = Utils.findRequiredViewAsType(source, R.id.rv_special_goods_more, "field 'rvSpecialGoodsMore'", RecyclerView.class);
    target.specialSrcoll = Utils.findRequiredViewAsType(source, R.id.specialSrcoll, "field 'specialSrcoll'", SmartRefreshLayout.class);
    target.lottie_likeanim_ly = Utils.findRequiredViewAsType(source, R.id.lottie_likeanim_ly, "field 'lottie_likeanim_ly'", LinearLayout.class);
    target.lottie_likeanim = Utils.findRequiredViewAsType(source, R.id.lottie_likeanim, "field 'lottie_likeanim'", LottieAnimationView.class);
    // The back icon has no field; it is looked up only to attach the click listener.
    view = Utils.findRequiredView(source, R.id.iv_activity_actionbar_left, "method 'onViewClicked'");
    ivActivityActionbarLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SpecialDetailActivity target = this.target;
    // A second call throws instead of clearing things twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.rvSpecialGoodsHot = null;
    target.collapsingToolbar = null;
    target.tvDefaultSort = null;
    target.tvSaleSort = null;
    target.tvPriceSort = null;
    target.ivSortTop = null;
    target.ivSortDown = null;
    target.ivHead = null;
    target.rlPriceSort = null;
    target.appbar = null;
    target.rvSpecialGoodsMore = null;
    target.specialSrcoll = null;
    target.lottie_likeanim_ly = null;
    target.lottie_likeanim = null;

    // The listeners are removed as well, so the views no longer reach the activity through
    // onViewClicked.
    tvDefaultSortView.setOnClickListener(null);
    tvDefaultSortView = null;
    tvSaleSortView.setOnClickListener(null);
    tvSaleSortView = null;
    rlPriceSortView.setOnClickListener(null);
    rlPriceSortView = null;
    ivActivityActionbarLeftView.setOnClickListener(null);
    ivActivityActionbarLeftView = null;
  }
}
