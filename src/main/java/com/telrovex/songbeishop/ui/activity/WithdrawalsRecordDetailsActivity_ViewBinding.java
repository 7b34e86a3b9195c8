/*
 * Fills seventeen view fields of WithdrawalsRecordDetailsActivity with required lookups and sends
 * debounced clicks on the back arrow and on callKeFu to the same clickView. A missing id or a view
 * of the wrong class throws during construction, so once bound the activity can use these fields
 * without null checks. unbind nulls every field, removes both listeners and may be called only
 * once.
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
import com.telrovex.songbeishop.R;

// Generated as ButterKnife 8.8.1 would generate it: the decompiled sources lacked this binding.
public class WithdrawalsRecordDetailsActivity_ViewBinding implements Unbinder {
  private WithdrawalsRecordDetailsActivity target;

  /**
   * Kept only so unbind can remove their click listeners.
   */
  private View ivActivityActionbarLeftView;
  private View callKeFuView;

  @UiThread
  public WithdrawalsRecordDetailsActivity_ViewBinding(WithdrawalsRecordDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WithdrawalsRecordDetailsActivity_ViewBinding(final WithdrawalsRecordDetailsActivity target, View source) {
    this.target = target;

    View view;
    // The title binds to tv_title, not the action-bar title id that the other screens use.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.withRecordIdTv = Utils.findRequiredViewAsType(source, R.id.withRecordIdTv, "field 'withRecordIdTv'", TextView.class);
    target.createtime = Utils.findRequiredViewAsType(source, R.id.createtime, "field 'createtime'", TextView.class);
    target.money = Utils.findRequiredViewAsType(source, R.id.money, "field 'money'", TextView.class);
    target.handletime = Utils.findRequiredViewAsType(source, R.id.handletime, "field 'handletime'", TextView.class);
    target.handletimeLy = Utils.findRequiredViewAsType(source, R.id.handletimeLy, "field 'handletimeLy'", LinearLayout.class);
    target.cashsatus = Utils.findRequiredViewAsType(source, R.id.cashsatus, "field 'cashsatus'", TextView.class);
    target.cashRemarksLy = Utils.findRequiredViewAsType(source, R.id.cashRemarksLy, "field 'cashRemarksLy'", LinearLayout.class);
    target.cashRemarks = Utils.findRequiredViewAsType(source, R.id.cashRemarks, "field 'cashRemarks'", TextView.class);
    target.AcctypeLy = Utils.findRequiredViewAsType(source, R.id.AcctypeLy, "field 'AcctypeLy'", LinearLayout.class);
    target.AcctypeTvHint = Utils.findRequiredViewAsType(source, R.id.AcctypeTvHint, "field 'AcctypeTvHint'", TextView.class);
    target.AcctypeTv = Utils.findRequiredViewAsType(source, R.id.AcctypeTv, "field 'AcctypeTv'", TextView.class);
    target.cashList = Utils.findRequiredViewAsType(source, R.id.cashList, "field 'cashList'", RecyclerView.class);
    target.tvCashFee = Utils.findRequiredViewAsType(source, R.id.tv_cash_fee, "field 'tvCashFee'", TextView.class);
    target.tvCashRate = Utils.findRequiredViewAsType(source, R.id.tv_cash_rate, "field 'tvCashRate'", TextView.class);
    target.tvCashRateFee = Utils.findRequiredViewAsType(source, R.id.tv_cash_rate_fee, "field 'tvCashRateFee'", TextView.class);
    target.llCashFee = Utils.findRequiredViewAsType(source, R.id.ll_cash_fee, "field 'llCashFee'", LinearLayout.class);
    // Both clickable views pass the tapped view through, so a single handler serves both.
    view = Utils.findRequiredView(source, R.id.iv_activity_actionbar_left, "method 'clickView'");
    ivActivityActionbarLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.callKeFu, "method 'clickView'");
    callKeFuView = view;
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
    WithdrawalsRecordDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every bound field is nulled so the activity no longer holds its views after unbind.
    target.mTvTitle = null;
    target.withRecordIdTv = null;
    target.createtime = null;
    target.money = null;
    target.handletime = null;
    target.handletimeLy = null;
    target.cashsatus = null;
    target.cashRemarksLy = null;
    target.cashRemarks = null;
    target.AcctypeLy = null;
    target.AcctypeTvHint = null;
    target.AcctypeTv = null;
    target.cashList = null;
    target.tvCashFee = null;
    target.tvCashRate = null;
    target.tvCashRateFee = null;
    target.llCashFee = null;
    // The required lookups guarantee both views exist, so no null checks are needed before
    // removing their listeners.
    ivActivityActionbarLeftView.setOnClickListener(null);
    ivActivityActionbarLeftView = null;
    callKeFuView.setOnClickListener(null);
    callKeFuView = null;
  }
}
