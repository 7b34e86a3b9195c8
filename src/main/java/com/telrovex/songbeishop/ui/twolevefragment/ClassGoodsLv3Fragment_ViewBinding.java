/*
 * Connects the fragment's @BindView fields to views in its inflated layout and routes taps on the
 * four sort controls to its onViewClicked; unbind undoes both. The constructor is marked to run on
 * the UI thread, and unbind may be called only once per binding.
 */
package com.telrovex.songbeishop.ui.twolevefragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.telrovex.songbeishop.R;
import com.telrovex.songbeishop.view.NoPaddingTextView;
import com.telrovex.songbeishop.view.VpRecyView;

public class ClassGoodsLv3Fragment_ViewBinding implements Unbinder {
  private ClassGoodsLv3Fragment target;

  /**
   * These references are kept so unbind can remove the click listeners. rlPriceSortView has no
   * matching fragment field and exists only for that purpose.
   */
  private View tvRecommendSortView;

  private View tvNewSortView;

  private View tvSaleSortView;

  private View rlPriceSortView;

  @UiThread
  public ClassGoodsLv3Fragment_ViewBinding(final ClassGoodsLv3Fragment target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing from the layout or the view has a different
    // type, and the exception message names the field.
    target.classList = Utils.findRequiredViewAsType(source, R.id.classlist, "field 'classList'", VpRecyView.class);
    target.exchangeGoodsList = Utils.findRequiredViewAsType(source, R.id.exchange_goods_list, "field 'exchangeGoodsList'", RecyclerView.class);
    target.reorLoad = Utils.findRequiredViewAsType(source, R.id.reorload, "field 'reorLoad'", SmartRefreshLayout.class);
    target.nodata = Utils.findRequiredViewAsType(source, R.id.nodata, "field 'nodata'", LinearLayout.class);
    target.headerList = Utils.findRequiredView(source, R.id.headerList, "field 'headerList'");
    target.mLlSort = Utils.findRequiredViewAsType(source, R.id.ll_sort, "field 'mLlSort'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_recommend_sort, "field 'tvRecommendSort' and method 'onViewClicked'");
    target.tvRecommendSort = Utils.castView(view, R.id.tv_recommend_sort, "field 'tvRecommendSort'", TextView.class);
    tvRecommendSortView = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so a fast double tap
    // calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_new_sort, "field 'tvNewSort' and method 'onViewClicked'");
    target.tvNewSort = Utils.castView(view, R.id.tv_new_sort, "field 'tvNewSort'", TextView.class);
    tvNewSortView = view;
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
    // Only a click listener is attached to this container; the price text and arrow views are
    // looked up separately above.
    view = Utils.findRequiredView(source, R.id.rl_price_sort, "method 'onViewClicked'");
    rlPriceSortView = view;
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
    ClassGoodsLv3Fragment target = this.target;
    // A second call throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting the fields to null drops the fragment's references to views from the layout being
    // released.
    target.classList = null;
    target.exchangeGoodsList = null;
    target.reorLoad = null;
    target.nodata = null;
    target.headerList = null;
    target.mLlSort = null;
    target.tvRecommendSort = null;
    target.tvNewSort = null;
    target.tvSaleSort = null;
    target.tvPriceSort = null;
    target.ivSortTop = null;
    target.ivSortDown = null;

    // Removing the listeners breaks the path from each view back to the fragment, which the
    // anonymous listeners hold through the captured target.
    tvRecommendSortView.setOnClickListener(null);
    tvRecommendSortView = null;
    tvNewSortView.setOnClickListener(null);
    tvNewSortView = null;
    tvSaleSortView.setOnClickListener(null);
    tvSaleSortView = null;
    rlPriceSortView.setOnClickListener(null);
    rlPriceSortView = null;
  }
}
