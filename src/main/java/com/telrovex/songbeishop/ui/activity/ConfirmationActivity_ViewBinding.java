/*
 * Binds the order-confirmation screen's views into ConfirmationActivity's fields and sends taps on
 * ten views to its single clickView handler, which must tell them apart by view id. Six of the
 * clickable views are also stored on the activity, while four are bound only for their listener.
 * Each clickable view is kept in a private field here so that unbind can detach its listener, and
 * unbind clears all twenty-five activity fields. A missing id or a view of the wrong type makes
 * the constructor throw, so the layout must contain every id used here.
 */
package com.telrovex.songbeishop.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.telrovex.songbeishop.R;

public class ConfirmationActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind and checked there to reject a second call.
   */
  private ConfirmationActivity target;

  /**
   * The ten View fields below exist only so unbind can remove their listeners. Each one matches
   * one setOnClickListener call in the constructor.
   */
  private View rlConfirmationAddView;

  private View llConfirmationAddressInfoView;

  private View ivPayTypeView;

  private View couponLyView;

  private View dialogBgView;

  private View closeImageView;

  private View yesChooseView;

  private View ivActivityActionbarLeftView;

  private View tvConfirmationSubmitView;

  private View deliveryAgreementView;

  @UiThread
  public ConfirmationActivity_ViewBinding(ConfirmationActivity target) {
    // Searches the whole window through the decor view, so this works only after the content view
    // is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ConfirmationActivity_ViewBinding(final ConfirmationActivity target, View source) {
    this.target = target;

    View view;
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_activity_actionbar_center, "field 'mTvTitle'", TextView.class);
    target.mTvTotal = Utils.findRequiredViewAsType(source, R.id.tv_confirmation_total, "field 'mTvTotal'", TextView.class);
    // For a view that is both a field and a click target, findRequiredView fetches it once and
    // castView checks its type, so the listener and the field refer to the same view.
    view = Utils.findRequiredView(source, R.id.rl_confirmation_add, "field 'mRlAdd' and method 'clickView'");
    target.mRlAdd = Utils.castView(view, R.id.rl_confirmation_add, "field 'mRlAdd'", RelativeLayout.class);
    rlConfirmationAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    // Name, phone and address text views are stored for display only, while the surrounding
    // address rows carry the click listeners.
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_confirmation_name, "field 'mTvName'", TextView.class);
    target.mTvPhone = Utils.findRequiredViewAsType(source, R.id.tv_confirmation_phone, "field 'mTvPhone'", TextView.class);
    target.mTvAddress = Utils.findRequiredViewAsType(source, R.id.tv_confirmation_address, "field 'mTvAddress'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_confirmation_addressInfo, "field 'mLlAddressInfo' and method 'clickView'");
    target.mLlAddressInfo = Utils.castView(view, R.id.ll_confirmation_addressInfo, "field 'mLlAddressInfo'", LinearLayout.class);
    llConfirmationAddressInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    // The goods list, express, coupon, remark, count and total views are bound for display only,
    // with no listener set on them.
    target.mRvGoods = Utils.findRequiredViewAsType(source, R.id.rv_confirmation_goods, "field 'mRvGoods'", RecyclerView.class);
    target.mTvExpress = Utils.findRequiredViewAsType(source, R.id.tv_confirmation_express, "field 'mTvExpress'", TextView.class);
    target.mTvCoupon = Utils.findRequiredViewAsType(source, R.id.tv_confirmation_coupon, "field 'mTvCoupon'", TextView.class);
    target.mEtRemark = Utils.findRequiredViewAsType(source, R.id.et_confirmation_remark, "field 'mEtRemark'", EditText.class);
    target.mTvCount = Utils.findRequiredViewAsType(source, R.id.tv_confirmation_count, "field 'mTvCount'", TextView.class);
    target.mTvTotal2 = Utils.findRequiredViewAsType(source, R.id.tv_confirmation_total2, "field 'mTvTotal2'", TextView.class);
    // The payment-type icon is both a field and a click target.
    view = Utils.findRequiredView(source, R.id.ivPayType, "field 'ivPayType' and method 'clickView'");
    target.ivPayType = Utils.castView(view, R.id.ivPayType, "field 'ivPayType'", ImageView.class);
    ivPayTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    target.myServerPrice = Utils.findRequiredViewAsType(source, R.id.myServerPrice, "field 'myServerPrice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.couponLy, "field 'couponLy' and method 'clickView'");
    target.couponLy = Utils.castView(view, R.id.couponLy, "field 'couponLy'", RelativeLayout.class);
    couponLyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    target.tvCoupon = Utils.findRequiredViewAsType(source, R.id.tvCoupon, "field 'tvCoupon'", TextView.class);
    // dialogBg is clickable as well as stored, so taps on the background reach clickView like any
    // other bound view.
    view = Utils.findRequiredView(source, R.id.dialogBg, "field 'dialogBg' and method 'clickView'");
    target.dialogBg = Utils.castView(view, R.id.dialogBg, "field 'dialogBg'", RelativeLayout.class);
    dialogBgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    target.cardLy = Utils.findRequiredViewAsType(source, R.id.cardLy, "field 'cardLy'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.closeImage, "field 'closeImage' and method 'clickView'");
    target.closeImage = Utils.castView(view, R.id.closeImage, "field 'closeImage'", ImageView.class);
    closeImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    // The fields incomeSliding and incomeViewPager are bound to ids ending in 1. Renaming either
    // id in the layout requires the matching change here.
    target.incomeSliding = Utils.findRequiredViewAsType(source, R.id.incomeSliding1, "field 'incomeSliding'", SlidingTabLayout.class);
    target.incomeViewPager = Utils.findRequiredViewAsType(source, R.id.incomeViewPager1, "field 'incomeViewPager'", ViewPager.class);
    target.tvCouponMoney = Utils.findRequiredViewAsType(source, R.id.tvCouponMoney, "field 'tvCouponMoney'", TextView.class);
    target.tvCommoditySub = Utils.findRequiredViewAsType(source, R.id.tv_commodity_sub, "field 'tvCommoditySub'", TextView.class);
    // cardNum must be an EditText in the layout, or the type check throws.
    target.cardNum = Utils.findRequiredViewAsType(source, R.id.cardNum, "field 'cardNum'", EditText.class);
    // From here on, views are bound for clicks only, so the description names just the method and
    // no castView is needed.
    view = Utils.findRequiredView(source, R.id.yesChoose, "method 'clickView'");
    yesChooseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_activity_actionbar_left, "method 'clickView'");
    ivActivityActionbarLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    // Submit goes through the same debounced clickView path as every other bound click target.
    view = Utils.findRequiredView(source, R.id.tv_confirmation_submit, "method 'clickView'");
    tvConfirmationSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.deliveryAgreement, "method 'clickView'");
    deliveryAgreementView = view;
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
    ConfirmationActivity target = this.target;
    // The field is read once into a local and nulled first, so a repeated call throws instead of
    // touching the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these releases the views from the activity. Any activity code that runs after unbind
    // and reads them gets null.
    target.mTvTitle = null;
    target.mTvTotal = null;
    target.mRlAdd = null;
    target.mTvName = null;
    target.mTvPhone = null;
    target.mTvAddress = null;
    target.mLlAddressInfo = null;
    target.mRvGoods = null;
    target.mTvExpress = null;
    target.mTvCoupon = null;
    target.mEtRemark = null;
    target.mTvCount = null;
    target.mTvTotal2 = null;
    target.ivPayType = null;
    target.myServerPrice = null;
    target.couponLy = null;
    target.tvCoupon = null;
    target.dialogBg = null;
    target.cardLy = null;
    target.closeImage = null;
    target.incomeSliding = null;
    target.incomeViewPager = null;
    target.tvCouponMoney = null;
    target.tvCommoditySub = null;
    target.cardNum = null;

    // Each stored view's listener is removed before its reference is dropped. This list must stay
    // in step with the View fields and with the constructor's setOnClickListener calls.
    rlConfirmationAddView.setOnClickListener(null);
    rlConfirmationAddView = null;
    llConfirmationAddressInfoView.setOnClickListener(null);
    llConfirmationAddressInfoView = null;
    ivPayTypeView.setOnClickListener(null);
    ivPayTypeView = null;
    couponLyView.setOnClickListener(null);
    couponLyView = null;
    dialogBgView.setOnClickListener(null);
    dialogBgView = null;
    closeImageView.setOnClickListener(null);
    closeImageView = null;
    yesChooseView.setOnClickListener(null);
    yesChooseView = null;
    ivActivityActionbarLeftView.setOnClickListener(null);
    ivActivityActionbarLeftView = null;
    tvConfirmationSubmitView.setOnClickListener(null);
    tvConfirmationSubmitView = null;
    deliveryAgreementView.setOnClickListener(null);
    deliveryAgreementView = null;
  }
}
