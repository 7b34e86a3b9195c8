/*
 * Binds BrandDetailActivity's views to its fields and connects the two clickable views to
 * onViewClicked, and unbind undoes all of it. The constructor looks up each view by id under a
 * root view. If a required view is missing or has the wrong type, it fails with the quoted field
 * name. The two click listeners are debounced, and their views are kept in fields so unbind can
 * detach them. unbind works once; a second call throws.
 */
package com.telrovex.songbeishop.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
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
import com.telrovex.songbeishop.view.ExpandableTextView;
import com.telrovex.songbeishop.view.bannerlayout.BannerLayout;

public class BrandDetailActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind sets it to null, and that null is what marks the bindings as
   * cleared.
   */
  private BrandDetailActivity target;

  /**
   * Kept only so unbind can remove the click listeners set on these two views.
   */
  private View backimageView;
  private View ivExpandView;

  @UiThread
  public BrandDetailActivity_ViewBinding(BrandDetailActivity target) {
    // Uses the window's decor view as the search root, so any view in the activity's content can
    // be found by id.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BrandDetailActivity_ViewBinding(BrandDetailActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view is not of the stated class;
    // the quoted string names the field in that error.
    target.ivBrandsBg = Utils.findRequiredViewAsType(source, R.id.iv_brands_bg, "field 'ivBrandsBg'", ImageView.class);
    target.images = Utils.findRequiredViewAsType(source, R.id.images, "field 'images'", LinearLayout.class);
    View view;
    // Lookup and cast are separate steps here, because the same view is stored in the activity
    // field, kept for unbind, and given a click listener.
    view = Utils.findRequiredView(source, R.id.backimage, "field 'backimage' and method 'onViewClicked'");
    target.backimage = Utils.castView(view, R.id.backimage, "field 'backimage'", ImageView.class);
    backimageView = view;
    // The debouncing listener ignores a tap that arrives before handling of the previous tap has
    // been re-enabled, so a quick double tap on back calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the clicked view along, so onViewClicked can switch on its id.
        target.onViewClicked(p0);
      }
    });
    target.allbg = Utils.findRequiredViewAsType(source, R.id.allbg, "field 'allbg'", RelativeLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.collapsingToolbar = Utils.findRequiredViewAsType(source, R.id.collapsingToolbar, "field 'collapsingToolbar'", CollapsingToolbarLayout.class);
    target.tvStoryTitle = Utils.findRequiredViewAsType(source, R.id.tv_story_title, "field 'tvStoryTitle'", TextView.class);
    target.ivBrandsLogo = Utils.findRequiredViewAsType(source, R.id.iv_brands_logo, "field 'ivBrandsLogo'", AppCompatImageView.class);
    target.tvBrandsName = Utils.findRequiredViewAsType(source, R.id.tv_brands_name, "field 'tvBrandsName'", TextView.class);
    target.tvBrandsName2 = Utils.findRequiredViewAsType(source, R.id.tv_brands_name2, "field 'tvBrandsName2'", TextView.class);
    target.tvBrandsPlace = Utils.findRequiredViewAsType(source, R.id.tv_brands_place, "field 'tvBrandsPlace'", TextView.class);
    target.appbar = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appbar'", AppBarLayout.class);
    target.specialSrcoll = Utils.findRequiredViewAsType(source, R.id.specialSrcoll, "field 'specialSrcoll'", SmartRefreshLayout.class);
    target.rlBransInfo = Utils.findRequiredViewAsType(source, R.id.rl_brans_info, "field 'rlBransInfo'", RelativeLayout.class);
    target.tvHotGoods = Utils.findRequiredViewAsType(source, R.id.tv_hot_goods, "field 'tvHotGoods'", TextView.class);
    target.rvBrandGoodsHot = Utils.findRequiredViewAsType(source, R.id.rv_brand_goods_hot, "field 'rvBrandGoodsHot'", BannerLayout.class);
    target.tvAllGoods = Utils.findRequiredViewAsType(source, R.id.tv_all_goods, "field 'tvAllGoods'", TextView.class);
    target.rvBrandGoodsAll = Utils.findRequiredViewAsType(source, R.id.rv_brand_goods_all, "field 'rvBrandGoodsAll'", RecyclerView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.etvStoryContent = Utils.findRequiredViewAsType(source, R.id.etv_story_content, "field 'etvStoryContent'", ExpandableTextView.class);
    view = Utils.findRequiredView(source, R.id.iv_expand, "field 'ivExpand' and method 'onViewClicked'");
    target.ivExpand = Utils.castView(view, R.id.iv_expand, "field 'ivExpand'", ImageView.class);
    ivExpandView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.idSourceTextview = Utils.findRequiredViewAsType(source, R.id.id_source_textview, "field 'idSourceTextview'", TextView.class);
    target.lottie_likeanim_ly = Utils.findRequiredViewAsType(source, R.id.lottie_likeanim_ly, "field 'lottie_likeanim_ly'", LinearLayout.class);
    target.lottie_likeanim = Utils.findRequiredViewAsType(source, R.id.lottie_likeanim, "field 'lottie_likeanim'", LottieAnimationView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BrandDetailActivity target = this.target;
    // target is nulled just below, so a repeated unbind throws here instead of clearing fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every bound field is nulled, so the activity stops referencing its views; any later use of
    // these fields in the activity sees null.
    target.ivBrandsBg = null;
    target.images = null;
    target.backimage = null;
    target.allbg = null;
    target.toolbar = null;
    target.collapsingToolbar = null;
    target.tvStoryTitle = null;
    target.ivBrandsLogo = null;
    target.tvBrandsName = null;
    target.tvBrandsName2 = null;
    target.tvBrandsPlace = null;
    target.appbar = null;
    target.specialSrcoll = null;
    target.rlBransInfo = null;
    target.tvHotGoods = null;
    target.rvBrandGoodsHot = null;
    target.tvAllGoods = null;
    target.rvBrandGoodsAll = null;
    target.tvTitle = null;
    target.etvStoryContent = null;
    target.ivExpand = null;
    target.idSourceTextview = null;
    target.lottie_likeanim_ly = null;
    target.lottie_likeanim = null;

    // Each listener is removed before its saved view is dropped, so the view no longer holds a
    // callback that leads back to the activity.
    backimageView.setOnClickListener(null);
    backimageView = null;
    ivExpandView.setOnClickListener(null);
    ivExpandView = null;
  }
}
