/*
 * Finds the store list screen's views, stores sixteen of them in the activity's fields and sends
 * taps on three views to the activity's clickView method. Every lookup is required, so the layout
 * passed in must hold each id with a matching class, or the constructor throws. unbind clears the
 * fields and then removes the three listeners, and may be called only once.
 */
package com.telrovex.songbeishop.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.telrovex.songbeishop.R;
import com.telrovex.songbeishop.view.CustomViews;

public class LeagueStoreActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a second unbind then sees null and throws.
   */
  private LeagueStoreActivity target;

  /**
   * These three View fields keep the clickable views so unbind can remove their listeners; for the
   * search-left icon this is the only reference, since the activity has no field for it.
   */
  private View storeLeftView;

  private View mIvRightView;

  private View ivActivitySearchLeftView;

  @UiThread
  public LeagueStoreActivity_ViewBinding(LeagueStoreActivity target) {
    // Uses the window's decor view, so the activity's content view must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LeagueStoreActivity_ViewBinding(final LeagueStoreActivity target, View source) {
    this.target = target;

    View view;
    // The field is leftIm but the id is store_left; the message names both the field and clickView
    // because this one view serves both.
    view = Utils.findRequiredView(source, R.id.store_left, "field 'leftIm' and method 'clickView'");
    target.leftIm = Utils.castView(view, R.id.store_left, "field 'leftIm'", ImageView.class);
    storeLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_activity_search_title, "field 'mTvTitle'", TextView.class);
    target.mRvType = Utils.findRequiredViewAsType(source, R.id.rv_storetype_type, "field 'mRvType'", RecyclerView.class);
    target.mIvImage = Utils.findRequiredViewAsType(source, R.id.iv_storetype_image, "field 'mIvImage'", ImageView.class);
    target.mRvShop = Utils.findRequiredViewAsType(source, R.id.rv_storetype_shop, "field 'mRvShop'", RecyclerView.class);
    target.mSrlRefresh = Utils.findRequiredViewAsType(source, R.id.srl_storetype_refresh, "field 'mSrlRefresh'", SmartRefreshLayout.class);
    target.mIvTop = Utils.findRequiredViewAsType(source, R.id.iv_maintab_top, "field 'mIvTop'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_activity_search_right, "field 'mIvRight' and method 'clickView'");
    target.mIvRight = Utils.castView(view, R.id.iv_activity_search_right, "field 'mIvRight'", ImageView.class);
    mIvRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    target.etStoreSearch = Utils.findRequiredViewAsType(source, R.id.et_store_search, "field 'etStoreSearch'", EditText.class);
    target.mIvStoreCoupon = Utils.findRequiredViewAsType(source, R.id.iv_store_coupon, "field 'mIvStoreCoupon'", CustomViews.class);
    target.mTvTypeAll = Utils.findRequiredViewAsType(source, R.id.tv_type_all, "field 'mTvTypeAll'", TextView.class);
    // These three are stored as plain View, so the lookup only checks that the id exists and does
    // no cast.
    target.mViewTypeAll = Utils.findRequiredView(source, R.id.view_type_all, "field 'mViewTypeAll'");
    target.mTvTypeSale = Utils.findRequiredViewAsType(source, R.id.tv_type_sale, "field 'mTvTypeSale'", TextView.class);
    target.mViewTypeSale = Utils.findRequiredView(source, R.id.view_type_sale, "field 'mViewTypeSale'");
    target.mTvTypeDistance = Utils.findRequiredViewAsType(source, R.id.tv_type_distance, "field 'mTvTypeDistance'", TextView.class);
    target.mViewTypeDistance = Utils.findRequiredView(source, R.id.view_type_distance, "field 'mViewTypeDistance'");
    // Bound only for its click: no activity field is set, so unbind has nothing to null for it and
    // only removes its listener.
    view = Utils.findRequiredView(source, R.id.iv_activity_search_left, "method 'clickView'");
    ivActivitySearchLeftView = view;
    // The tapped view is passed on, so clickView can tell this icon apart from store_left and the
    // right-hand search icon.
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
    LeagueStoreActivity target = this.target;
    // Guards against a second unbind once target has been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.leftIm = null;
    target.mTvTitle = null;
    target.mRvType = null;
    target.mIvImage = null;
    target.mRvShop = null;
    target.mSrlRefresh = null;
    target.mIvTop = null;
    target.mIvRight = null;
    target.etStoreSearch = null;
    target.mIvStoreCoupon = null;
    target.mTvTypeAll = null;
    target.mViewTypeAll = null;
    target.mTvTypeSale = null;
    target.mViewTypeSale = null;
    target.mTvTypeDistance = null;
    target.mViewTypeDistance = null;

    // Listeners are removed last, through the kept views; each one captures the activity, so
    // leaving it attached would keep the activity reachable from its old views.
    storeLeftView.setOnClickListener(null);
    storeLeftView = null;
    mIvRightView.setOnClickListener(null);
    mIvRightView = null;
    ivActivitySearchLeftView.setOnClickListener(null);
    ivActivitySearchLeftView = null;
  }
}
