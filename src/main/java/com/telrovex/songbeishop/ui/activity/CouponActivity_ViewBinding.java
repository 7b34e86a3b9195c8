/*
 * Connects CouponActivity's view fields and click handler to its layout. The constructor looks up
 * each required view by id, assigns it to the matching activity field, and routes clicks on the
 * date row, income tab, expenditure tab and back arrow to clickView. The clickable views are also
 * kept in this object's own fields so that unbind can detach their listeners later. unbind nulls
 * every activity field it set and throws if it is called a second time.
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

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.telrovex.songbeishop.R;

/**
 * Holds the activity until unbind; a null target marks the bindings as already cleared.
 */
public class CouponActivity_ViewBinding implements Unbinder {
  private CouponActivity target;

  private View rlCouponDateView;

  private View tvCouponExpendView;

  private View tvCouponIncomeView;

  private View ivActivityActionbarLeftView;

  @UiThread
  public CouponActivity_ViewBinding(CouponActivity target) {
    // With no root view given, the search runs from the window's decor view, so the content layout
    // must be set before this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CouponActivity_ViewBinding(final CouponActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing or has the wrong type; the description string is used only in
    // that error message.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvDate = Utils.findRequiredViewAsType(source, R.id.tv_coupon_date, "field 'mTvDate'", TextView.class);
    target.mIvDate = Utils.findRequiredViewAsType(source, R.id.iv_coupon_date, "field 'mIvDate'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_coupon_date, "field 'mRlDate' and method 'clickView'");
    target.mRlDate = Utils.castView(view, R.id.rl_coupon_date, "field 'mRlDate'", RelativeLayout.class);
    rlCouponDateView = view;
    // DebouncingOnClickListener drops rapid repeated taps before they reach clickView.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_coupon_income, "field 'mTvIncome' and method 'clickView'");
    target.mTvIncome = Utils.castView(view, R.id.tv_coupon_income, "field 'mTvIncome'", TextView.class);
    tvCouponIncomeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_coupon_expend, "field 'mTvExpend' and method 'clickView'");
    target.mTvExpend = Utils.castView(view, R.id.tv_coupon_expend, "field 'mTvExpend'", TextView.class);
    tvCouponExpendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    target.mRvList = Utils.findRequiredViewAsType(source, R.id.rv_coupon_list, "field 'mRvList'", RecyclerView.class);
    target.mSrlRefresh = Utils.findRequiredViewAsType(source, R.id.srl_coupon_refresh, "field 'mSrlRefresh'", SmartRefreshLayout.class);
    // The back arrow has no activity field, only a click route, so it is kept here just for
    // unbinding.
    view = Utils.findRequiredView(source, R.id.iv_activity_actionbar_left, "method 'clickView'");
    ivActivityActionbarLeftView = view;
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
    CouponActivity target = this.target;
    // A second call to unbind fails fast instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mTvDate = null;
    target.mIvDate = null;
    target.mRlDate = null;
    target.mTvIncome = null;
    target.mTvExpend = null;
    target.mRvList = null;
    target.mSrlRefresh = null;

    // Listeners are removed before the references are dropped, so the views no longer hold
    // callbacks into the finished activity.
    rlCouponDateView.setOnClickListener(null);
    rlCouponDateView = null;
    tvCouponIncomeView.setOnClickListener(null);
    tvCouponIncomeView = null;
    tvCouponExpendView.setOnClickListener(null);
    tvCouponExpendView = null;
    ivActivityActionbarLeftView.setOnClickListener(null);
    ivActivityActionbarLeftView = null;
  }
}
