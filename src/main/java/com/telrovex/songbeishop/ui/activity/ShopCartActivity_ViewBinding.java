/*
 * Connects ShopCartActivity's annotated fields to the views of its cart layout and sends clicks
 * from four views to the activity's single clickView method. Two of those views, the toolbar's
 * right-hand text and the count text, are both fields and click targets. The back arrow and the
 * select-all row are click targets only. Each clicked view is kept in its own field so unbind can
 * remove its listener; unbind clears the activity's fields, detaches all four listeners and may
 * run only once.
 */
package com.telrovex.songbeishop.ui.activity;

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

public class ShopCartActivity_ViewBinding implements Unbinder {
  private ShopCartActivity target;

  private View tvBasetoolbarRightView;

  /**
   * Stored only so unbind can detach its listener; the activity reads the same view through
   * mTvCount.
   */
  private View tvCarttabCountView;

  private View ivActivityActionbarLeftView;

  private View rlCarttabAllView;

  @UiThread
  public ShopCartActivity_ViewBinding(ShopCartActivity target) {
    // Without an explicit root, lookups search the activity window's decor view, so the content
    // view must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShopCartActivity_ViewBinding(final ShopCartActivity target, View source) {
    this.target = target;

    View view;
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_basetoolbar_title, "field 'mTvTitle'", TextView.class);
    // The view is found once and then cast to TextView, so a single lookup serves both the mTvEdit
    // field and the click listener.
    view = Utils.findRequiredView(source, R.id.tv_basetoolbar_right, "field 'mTvEdit' and method 'clickView'");
    target.mTvEdit = Utils.castView(view, R.id.tv_basetoolbar_right, "field 'mTvEdit'", TextView.class);
    tvBasetoolbarRightView = view;
    // All four clickable views share clickView, which must tell them apart by the passed view, for
    // example by its id; the debouncing listener drops a second tap that comes right after an
    // accepted one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    target.mRvList = Utils.findRequiredViewAsType(source, R.id.rv_carttab_list, "field 'mRvList'", RecyclerView.class);
    target.mSrlRefresh = Utils.findRequiredViewAsType(source, R.id.srl_carttab_refresh, "field 'mSrlRefresh'", SmartRefreshLayout.class);
    target.mIvAll = Utils.findRequiredViewAsType(source, R.id.iv_carttab_all, "field 'mIvAll'", ImageView.class);
    target.mTvTotal = Utils.findRequiredViewAsType(source, R.id.tv_carttab_total, "field 'mTvTotal'", TextView.class);
    target.mTvIntegral = Utils.findRequiredViewAsType(source, R.id.tv_carttab_integral, "field 'mTvIntegral'", TextView.class);
    // Same pattern as the right toolbar text: the count view is both the mTvCount field and a
    // clickView target.
    view = Utils.findRequiredView(source, R.id.tv_carttab_count, "field 'mTvCount' and method 'clickView'");
    target.mTvCount = Utils.castView(view, R.id.tv_carttab_count, "field 'mTvCount'", TextView.class);
    tvCarttabCountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    // The two required layout containers are bound as fields only and get no listener.
    target.mLlPriceShow = Utils.findRequiredViewAsType(source, R.id.ll_carttab_priceShow, "field 'mLlPriceShow'", LinearLayout.class);
    target.mLlIntegralShow = Utils.findRequiredViewAsType(source, R.id.ll_carttab_integralShow, "field 'mLlIntegralShow'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_activity_actionbar_left, "method 'clickView'");
    ivActivityActionbarLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    // The select-all row takes the click, while the icon inside it is bound separately as mIvAll
    // and has no listener.
    view = Utils.findRequiredView(source, R.id.rl_carttab_all, "method 'clickView'");
    rlCarttabAllView = view;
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
    ShopCartActivity target = this.target;
    // A second call finds target already null and throws, so each binding can be unbound only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mTvEdit = null;
    target.mRvList = null;
    target.mSrlRefresh = null;
    target.mIvAll = null;
    target.mTvTotal = null;
    target.mTvIntegral = null;
    target.mTvCount = null;
    target.mLlPriceShow = null;
    target.mLlIntegralShow = null;

    // Each stored click view gets its listener set to null before its reference is dropped, so no
    // listener keeps the cleared activity reachable; any click view added to the constructor needs
    // the same two steps here.
    tvBasetoolbarRightView.setOnClickListener(null);
    tvBasetoolbarRightView = null;
    tvCarttabCountView.setOnClickListener(null);
    tvCarttabCountView = null;
    ivActivityActionbarLeftView.setOnClickListener(null);
    ivActivityActionbarLeftView = null;
    rlCarttabAllView.setOnClickListener(null);
    rlCarttabAllView = null;
  }
}
