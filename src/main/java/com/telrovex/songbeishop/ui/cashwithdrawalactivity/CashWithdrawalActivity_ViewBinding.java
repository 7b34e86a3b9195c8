/*
 * Binds the cash withdrawal screen's views to fields of CashWithdrawalActivity and sends clicks on
 * four views to its clickView method. The constructor looks up every view in the given source
 * view, casts it and assigns it, and keeps the clickable views so their listeners can be removed
 * later. unbind() undoes this and may be called only once.
 */
package com.telrovex.songbeishop.ui.cashwithdrawalactivity;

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

public class CashWithdrawalActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind(); a null value means the bindings were already
   * cleared.
   */
  private CashWithdrawalActivity target;

  /**
   * The four views with click listeners are kept here so unbind() can detach their listeners
   * without looking the views up again.
   */
  private View mTvRightView;

  private View cashYesTvView;

  private View ivActivityActionbarLeftView;

  private View checkLyView;

  @UiThread
  public CashWithdrawalActivity_ViewBinding(CashWithdrawalActivity target) {
    // Without an explicit source view, the window's decor view is searched, so any view in the
    // activity's layout can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CashWithdrawalActivity_ViewBinding(CashWithdrawalActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type; the
    // description string only labels that error.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.id_tv_activity_actionbar_title, "field 'mTvTitle'", TextView.class);
    // This view is both a field and a click target, so it is looked up once, then cast for the
    // field and kept for its listener.
    view = Utils.findRequiredView(source, R.id.id_tv_activity_actionbar_right, "field 'mTvRight' and method 'clickView'");
    target.mTvRight = Utils.castView(view, R.id.id_tv_activity_actionbar_right, "field 'mTvRight'", TextView.class);
    mTvRightView = view;
    // Each of the four listeners calls the same clickView method, which tells them apart by the
    // clicked view's id; the debouncing base class filters out rapid repeated clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    target.minMoneyTv = Utils.findRequiredViewAsType(source, R.id.minMoneyTv, "field 'minMoneyTv'", TextView.class);
    target.cashMoneyTv = Utils.findRequiredViewAsType(source, R.id.cashMoneyTv, "field 'cashMoneyTv'", TextView.class);
    target.checkImage = Utils.findRequiredViewAsType(source, R.id.checkImage, "field 'checkImage'", ImageView.class);
    target.cashYesLy = Utils.findRequiredViewAsType(source, R.id.cashYesLy, "field 'cashYesLy'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.cashYesTv, "field 'cashYesTv' and method 'clickView'");
    target.cashYesTv = Utils.castView(view, R.id.cashYesTv, "field 'cashYesTv'", TextView.class);
    cashYesTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    target.tvCashRate = Utils.findRequiredViewAsType(source, R.id.tv_cash_rate, "field 'tvCashRate'", TextView.class);
    target.tvCashFee = Utils.findRequiredViewAsType(source, R.id.tv_cash_fee, "field 'tvCashFee'", TextView.class);
    target.cashList = Utils.findRequiredViewAsType(source, R.id.cashList, "field 'cashList'", RecyclerView.class);
    target.cashSmartRefresh = Utils.findRequiredViewAsType(source, R.id.cashSmartRefresh, "field 'cashSmartRefresh'", SmartRefreshLayout.class);
    // The left action-bar view and checkLy have no field on the activity; they are bound only to
    // route clicks.
    view = Utils.findRequiredView(source, R.id.iv_activity_actionbar_left, "method 'clickView'");
    ivActivityActionbarLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.checkLy, "method 'clickView'");
    checkLyView = view;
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
    CashWithdrawalActivity target = this.target;
    // A second unbind() call fails here, because the first call has already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mTvRight = null;
    target.minMoneyTv = null;
    target.cashMoneyTv = null;
    target.checkImage = null;
    target.cashYesLy = null;
    target.cashYesTv = null;
    target.tvCashRate = null;
    target.tvCashFee = null;
    target.cashList = null;
    target.cashSmartRefresh = null;

    // Listeners are removed before the views are dropped, so the detached views keep no reference
    // to the activity.
    mTvRightView.setOnClickListener(null);
    mTvRightView = null;
    cashYesTvView.setOnClickListener(null);
    cashYesTvView = null;
    ivActivityActionbarLeftView.setOnClickListener(null);
    ivActivityActionbarLeftView = null;
    checkLyView.setOnClickListener(null);
    checkLyView = null;
  }
}
