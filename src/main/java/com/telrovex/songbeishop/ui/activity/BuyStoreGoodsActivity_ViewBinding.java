/*
 * Wires BuyStoreGoodsActivity to its order-form layout. The constructor looks up each required
 * view by id and stores 35 typed references in the activity's fields. It then attaches a
 * debouncing click listener to thirteen views, all of which call the one method clickView, so the
 * activity has to branch on the clicked view's id. Several views, such as the coupon row, the
 * submit button and the address block, appear twice: once as a typed field and once as a plain
 * View kept here for its listener. unbind reverses both halves and may run only once.
 */
package com.telrovex.songbeishop.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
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
import com.telrovex.songbeishop.R;

// Generated as ButterKnife 8.8.1 would generate it: the decompiled sources lacked this binding.
public class BuyStoreGoodsActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind sets it back to null, which is how a second call is detected.
   */
  private BuyStoreGoodsActivity target;

  /**
   * Click targets are kept here, apart from the activity's fields, because unbind must detach
   * listeners even from views the activity has no field for, such as tv_buy_self, tv_buy_post and
   * tv_buy_store_map.
   */
  private View ivActivitySearchLeftView;
  private View tvBuySelfView;
  private View ivBuyChangeView;
  private View rlBuyAddView;
  private View tvBuyPostView;
  /**
   * Also bound as the typed field mRlStoreMobile; both names refer to the same view.
   */
  private View rlBuyStoreMobileView;
  private View llBuyAddressInfoView;
  private View tvBuyAddressView;
  private View tvBuyStoreMapView;
  private View tvUsedIntegralView;
  private View tvBuySubmitView;
  private View lyOutDistnesView;
  private View rlCouponView;

  @UiThread
  public BuyStoreGoodsActivity_ViewBinding(BuyStoreGoodsActivity target) {
    // Uses the window's decor view as the root, so it has to run after the activity has set its
    // content view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BuyStoreGoodsActivity_ViewBinding(final BuyStoreGoodsActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of another class makes a required lookup throw IllegalStateException
    // naming the field, so layout edits fail fast here.
    target.LyOutDistnes = Utils.findRequiredViewAsType(source, R.id.LyOutDistnes, "field 'LyOutDistnes'", LinearLayout.class);
    target.fullReductionDeliveryMoneyLy = Utils.findRequiredViewAsType(source, R.id.fullReductionDeliveryMoneyLy, "field 'fullReductionDeliveryMoneyLy'", RelativeLayout.class);
    target.fullReductionDeliveryMoneyUser = Utils.findRequiredViewAsType(source, R.id.fullReductionDeliveryMoneyUser, "field 'fullReductionDeliveryMoneyUser'", TextView.class);
    target.ly_PackagingCosts = Utils.findRequiredViewAsType(source, R.id.ly_PackagingCosts, "field 'ly_PackagingCosts'", RelativeLayout.class);
    target.mEtMarks = Utils.findRequiredViewAsType(source, R.id.et_buy_marks, "field 'mEtMarks'", EditText.class);
    target.mIvChange = Utils.findRequiredViewAsType(source, R.id.iv_buy_change, "field 'mIvChange'", ImageView.class);
    target.mIvRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'mIvRight'", ImageView.class);
    target.mLlStoreInfo = Utils.findRequiredViewAsType(source, R.id.ll_buy_store_info, "field 'mLlStoreInfo'", LinearLayout.class);
    target.mLlTopBg = Utils.findRequiredViewAsType(source, R.id.ll_buy_topbg, "field 'mLlTopBg'", LinearLayout.class);
    target.mRlAdd = Utils.findRequiredViewAsType(source, R.id.rl_buy_add, "field 'mRlAdd'", RelativeLayout.class);
    // Field names and ids need not match; only the id passed here decides which view a field gets,
    // e.g. mRlAddressInfo comes from ll_buy_address_info.
    target.mRlAddressInfo = Utils.findRequiredViewAsType(source, R.id.ll_buy_address_info, "field 'mRlAddressInfo'", LinearLayout.class);
    target.mRlBuyBottom = Utils.findRequiredViewAsType(source, R.id.rl_buy_bottom, "field 'mRlBuyBottom'", RelativeLayout.class);
    target.mRlStoreMobile = Utils.findRequiredViewAsType(source, R.id.rl_buy_store_mobile, "field 'mRlStoreMobile'", RelativeLayout.class);
    // mRvGoods is only stored here; its adapter and layout manager are set up elsewhere.
    target.mRvGoods = Utils.findRequiredViewAsType(source, R.id.rv_buy_goods, "field 'mRvGoods'", RecyclerView.class);
    target.mTvAddress = Utils.findRequiredViewAsType(source, R.id.tv_buy_address, "field 'mTvAddress'", TextView.class);
    target.mTvContact = Utils.findRequiredViewAsType(source, R.id.tv_buy_contact, "field 'mTvContact'", TextView.class);
    target.mTvCoupon = Utils.findRequiredViewAsType(source, R.id.tv_buy_coupon, "field 'mTvCoupon'", TextView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_buy_name, "field 'mTvName'", TextView.class);
    target.mTvPostMoney = Utils.findRequiredViewAsType(source, R.id.tv_buy_post_money, "field 'mTvPostMoney'", TextView.class);
    target.mTvServiceCharge = Utils.findRequiredViewAsType(source, R.id.tv_service_charge, "field 'mTvServiceCharge'", TextView.class);
    target.mTvStoreAddress = Utils.findRequiredViewAsType(source, R.id.tv_buy_store_address, "field 'mTvStoreAddress'", TextView.class);
    target.mTvStoreDistance = Utils.findRequiredViewAsType(source, R.id.tv_buy_store_distance, "field 'mTvStoreDistance'", TextView.class);
    target.mTvStoreMobile = Utils.findRequiredViewAsType(source, R.id.tv_buy_store_mobile, "field 'mTvStoreMobile'", TextView.class);
    target.mTvSubmit = Utils.findRequiredViewAsType(source, R.id.tv_buy_submit, "field 'mTvSubmit'", TextView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvTotal = Utils.findRequiredViewAsType(source, R.id.tv_buy_total, "field 'mTvTotal'", TextView.class);
    target.mTvTotal1 = Utils.findRequiredViewAsType(source, R.id.tv_buy_total1, "field 'mTvTotal1'", TextView.class);
    target.mTvUsedIntegral = Utils.findRequiredViewAsType(source, R.id.tv_used_integral, "field 'mTvUsedIntegral'", TextView.class);
    target.rlCoupon = Utils.findRequiredViewAsType(source, R.id.rl_coupon, "field 'rlCoupon'", RelativeLayout.class);
    target.storeFullReduceVOSLy = Utils.findRequiredViewAsType(source, R.id.storeFullReduceVOSLy, "field 'storeFullReduceVOSLy'", RelativeLayout.class);
    target.tipText = Utils.findRequiredViewAsType(source, R.id.tipText, "field 'tipText'", TextView.class);
    target.tvCouponNo = Utils.findRequiredViewAsType(source, R.id.tv_coupon_no, "field 'tvCouponNo'", TextView.class);
    target.tvCouponPrice = Utils.findRequiredViewAsType(source, R.id.tv_coupon_price, "field 'tvCouponPrice'", TextView.class);
    target.tvPackagingCosts = Utils.findRequiredViewAsType(source, R.id.tvPackagingCosts, "field 'tvPackagingCosts'", TextView.class);
    target.tvStoreFullReduceVOS = Utils.findRequiredViewAsType(source, R.id.tvStoreFullReduceVOS, "field 'tvStoreFullReduceVOS'", TextView.class);
    // Back button: it has no field, so its only reference lives in this binding.
    view = Utils.findRequiredView(source, R.id.iv_activity_search_left, "method 'clickView'");
    ivActivitySearchLeftView = view;
    // Each listener is an anonymous class that captures target, which is why unbind removes every
    // one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    // tv_buy_self and tv_buy_post have no fields either; the activity sees them only through
    // clickView.
    view = Utils.findRequiredView(source, R.id.tv_buy_self, "method 'clickView'");
    tvBuySelfView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    // iv_buy_change is both mIvChange and a click target; both references point at the same view,
    // and unbind clears both.
    view = Utils.findRequiredView(source, R.id.iv_buy_change, "method 'clickView'");
    ivBuyChangeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    // rl_buy_add follows the same pattern and is also stored as mRlAdd.
    view = Utils.findRequiredView(source, R.id.rl_buy_add, "method 'clickView'");
    rlBuyAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_buy_post, "method 'clickView'");
    tvBuyPostView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_buy_store_mobile, "method 'clickView'");
    rlBuyStoreMobileView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    // The address block and its text view are registered separately. clickView gets whichever one
    // took the tap, so both ids need handling if they are to act alike.
    view = Utils.findRequiredView(source, R.id.ll_buy_address_info, "method 'clickView'");
    llBuyAddressInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_buy_address, "method 'clickView'");
    tvBuyAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_buy_store_map, "method 'clickView'");
    tvBuyStoreMapView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_used_integral, "method 'clickView'");
    tvUsedIntegralView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    // Submit: debouncing listeners share one switch, so a double tap within one frame calls
    // clickView once, while taps in later frames each still get through.
    view = Utils.findRequiredView(source, R.id.tv_buy_submit, "method 'clickView'");
    tvBuySubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    // LyOutDistnes is bound here and also stored as a field above; the id keeps its own spelling.
    view = Utils.findRequiredView(source, R.id.LyOutDistnes, "method 'clickView'");
    lyOutDistnesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    // rl_coupon is the last target; the order in which listeners are set on different views has no
    // effect on behaviour.
    view = Utils.findRequiredView(source, R.id.rl_coupon, "method 'clickView'");
    rlCouponView = view;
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
    BuyStoreGoodsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is nulled before the fields so the check above stops a repeat call; the local copy is
    // what the field clears below use.
    this.target = null;

    // Clearing the fields stops the activity from holding views after unbind; any later use of
    // them in the activity meets null.
    target.LyOutDistnes = null;
    target.fullReductionDeliveryMoneyLy = null;
    target.fullReductionDeliveryMoneyUser = null;
    target.ly_PackagingCosts = null;
    target.mEtMarks = null;
    target.mIvChange = null;
    target.mIvRight = null;
    target.mLlStoreInfo = null;
    target.mLlTopBg = null;
    target.mRlAdd = null;
    target.mRlAddressInfo = null;
    target.mRlBuyBottom = null;
    target.mRlStoreMobile = null;
    target.mRvGoods = null;
    target.mTvAddress = null;
    target.mTvContact = null;
    target.mTvCoupon = null;
    target.mTvName = null;
    target.mTvPostMoney = null;
    target.mTvServiceCharge = null;
    target.mTvStoreAddress = null;
    target.mTvStoreDistance = null;
    target.mTvStoreMobile = null;
    target.mTvSubmit = null;
    target.mTvTitle = null;
    target.mTvTotal = null;
    target.mTvTotal1 = null;
    target.mTvUsedIntegral = null;
    target.rlCoupon = null;
    target.storeFullReduceVOSLy = null;
    target.tipText = null;
    target.tvCouponNo = null;
    target.tvCouponPrice = null;
    target.tvPackagingCosts = null;
    target.tvStoreFullReduceVOS = null;
    // Detaching each listener releases the captured target, and nulling each reference leaves this
    // binding holding nothing.
    ivActivitySearchLeftView.setOnClickListener(null);
    ivActivitySearchLeftView = null;
    tvBuySelfView.setOnClickListener(null);
    tvBuySelfView = null;
    ivBuyChangeView.setOnClickListener(null);
    ivBuyChangeView = null;
    rlBuyAddView.setOnClickListener(null);
    rlBuyAddView = null;
    tvBuyPostView.setOnClickListener(null);
    tvBuyPostView = null;
    rlBuyStoreMobileView.setOnClickListener(null);
    rlBuyStoreMobileView = null;
    llBuyAddressInfoView.setOnClickListener(null);
    llBuyAddressInfoView = null;
    tvBuyAddressView.setOnClickListener(null);
    tvBuyAddressView = null;
    tvBuyStoreMapView.setOnClickListener(null);
    tvBuyStoreMapView = null;
    tvUsedIntegralView.setOnClickListener(null);
    tvUsedIntegralView = null;
    tvBuySubmitView.setOnClickListener(null);
    tvBuySubmitView = null;
    lyOutDistnesView.setOnClickListener(null);
    lyOutDistnesView = null;
    rlCouponView.setOnClickListener(null);
    rlCouponView = null;
  }
}
