/*
 * Connects ClassGoodswelfFragment's view fields to views in an inflated layout, and later
 * disconnects them. The constructor looks up each view by id, casts it and stores it straight into
 * the fragment's field. Four views (the recommend, new and sale sort labels and the price-sort
 * container) also get a debouncing click listener that forwards to the fragment's onViewClicked.
 * Those four are also kept in this object's own fields so unbind can detach their listeners.
 * unbind works once; a second call throws.
 */
package com.telrovex.songbeishop.ui.twolevefragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.telrovex.songbeishop.R;
import com.telrovex.songbeishop.view.NoPaddingTextView;
import com.telrovex.songbeishop.view.VpRecyView;
import com.youth.banner.Banner;

public class ClassGoodswelfFragment_ViewBinding implements Unbinder {
  /**
   * Fragment that receives the bindings; unbind sets it to null, and that null is how a repeat
   * unbind is detected.
   */
  private ClassGoodswelfFragment target;

  /**
   * Views that were given click listeners, held only so unbind can remove those listeners; the
   * price-sort container has no field on the fragment, so this is its only reference.
   */
  private View recommendSortView;
  private View newSortView;
  private View saleSortView;
  private View priceSortLayoutView;

  /**
   * Must run on the UI thread; every lookup is required, so the source layout must contain all of
   * these ids or the matching lookup throws.
   */
  @UiThread
  public ClassGoodswelfFragment_ViewBinding(final ClassGoodswelfFragment target, View source) {
    this.target = target;

    target.classList = Utils.findRequiredViewAsType(source, R.id.classlist, "field 'classList'", VpRecyView.class);
    target.exchangeGoodsList = Utils.findRequiredViewAsType(source, R.id.exchange_goods_list, "field 'exchangeGoodsList'", RecyclerView.class);
    target.reorLoad = Utils.findRequiredViewAsType(source, R.id.reorload, "field 'reorLoad'", SmartRefreshLayout.class);
    target.classBf = Utils.findRequiredViewAsType(source, R.id.class_bf, "field 'classBf'", RelativeLayout.class);
    target.mytopscr = Utils.findRequiredViewAsType(source, R.id.mytopscr, "field 'mytopscr'", RelativeLayout.class);
    target.mytap = Utils.findRequiredViewAsType(source, R.id.mytap, "field 'mytap'", TextView.class);
    target.mytap2 = Utils.findRequiredViewAsType(source, R.id.mytap2, "field 'mytap2'", TextView.class);
    target.nodata = Utils.findRequiredViewAsType(source, R.id.nodata, "field 'nodata'", LinearLayout.class);
    target.mAdvBannerBg = Utils.findRequiredViewAsType(source, R.id.rl_adv_banner, "field 'mAdvBannerBg'", RelativeLayout.class);
    target.mAdvBanner = Utils.findRequiredViewAsType(source, R.id.bn_adv_banner, "field 'mAdvBanner'", Banner.class);
    target.mLlSort = Utils.findRequiredViewAsType(source, R.id.ll_sort, "field 'mLlSort'", LinearLayout.class);
    // One local is reused for each view that needs both a field and a listener, so it is found
    // once, then cast and wired.
    View view;
    // The description names both the field and the method, so a failed lookup reports both users
    // of this id.
    view = Utils.findRequiredView(source, R.id.tv_recommend_sort, "field 'tvRecommendSort' and method 'onViewClicked'");
    target.tvRecommendSort = Utils.castView(view, R.id.tv_recommend_sort, "field 'tvRecommendSort'", TextView.class);
    recommendSortView = view;
    // Clicks go through a debouncing listener, which filters repeat clicks that arrive in quick
    // succession before they reach onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_new_sort, "field 'tvNewSort' and method 'onViewClicked'");
    target.tvNewSort = Utils.castView(view, R.id.tv_new_sort, "field 'tvNewSort'", TextView.class);
    newSortView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sale_sort, "field 'tvSaleSort' and method 'onViewClicked'");
    target.tvSaleSort = Utils.castView(view, R.id.tv_sale_sort, "field 'tvSaleSort'", TextView.class);
    saleSortView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The price label and its two arrow images are bound as fields only; clicks for price sorting
    // come from the rl_price_sort container bound below.
    target.tvPriceSort = Utils.findRequiredViewAsType(source, R.id.tv_price_sort, "field 'tvPriceSort'", NoPaddingTextView.class);
    target.ivSortTop = Utils.findRequiredViewAsType(source, R.id.iv_sort_top, "field 'ivSortTop'", ImageView.class);
    target.ivSortDown = Utils.findRequiredViewAsType(source, R.id.iv_sort_down, "field 'ivSortDown'", ImageView.class);
    // Bound for the click method only, with no fragment field, so the view is reachable only
    // through priceSortLayoutView.
    view = Utils.findRequiredView(source, R.id.rl_price_sort, "method 'onViewClicked'");
    priceSortLayoutView = view;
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
    // The target is copied to a local and the field is cleared before any work, so a second call
    // hits the null check and throws.
    ClassGoodswelfFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.classList = null;
    target.exchangeGoodsList = null;
    target.reorLoad = null;
    target.classBf = null;
    target.mytopscr = null;
    target.mytap = null;
    target.mytap2 = null;
    target.nodata = null;
    target.mAdvBannerBg = null;
    target.mAdvBanner = null;
    target.mLlSort = null;
    target.tvRecommendSort = null;
    target.tvNewSort = null;
    target.tvSaleSort = null;
    target.tvPriceSort = null;
    target.ivSortTop = null;
    target.ivSortDown = null;

    // Removing the listeners stops the views from holding the anonymous listeners, each of which
    // references the fragment.
    recommendSortView.setOnClickListener(null);
    recommendSortView = null;
    newSortView.setOnClickListener(null);
    newSortView = null;
    saleSortView.setOnClickListener(null);
    saleSortView = null;
    priceSortLayoutView.setOnClickListener(null);
    priceSortLayoutView = null;
  }
}
