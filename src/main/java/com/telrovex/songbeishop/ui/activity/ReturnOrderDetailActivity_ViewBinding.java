/*
 * Binds the views of a return-order detail screen to fields of ReturnOrderDetailActivity and
 * routes taps on eight of them to its clickView method, following ButterKnife's Unbinder contract.
 * Either constructor looks up every id under a root view and stores each match on the activity,
 * and it fails at once if an id is missing or has the wrong type. Clickable views are also kept in
 * fields of this binding, because unbind() needs them to detach their listeners. The call order is
 * construct once after the layout is set, then unbind exactly once.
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

/**
 * Holds the activity and the clickable views between binding and unbinding.
 */
public class ReturnOrderDetailActivity_ViewBinding implements Unbinder {
  /**
   * Stays non-null while the bindings are live, and unbind() sets it to null to mark them as
   * cleared.
   */
  private ReturnOrderDetailActivity target;

  /**
   * These eight fields keep the clickable views so unbind() can detach their listeners. Each is
   * named after the id of its view.
   */
  private View amendmentApplicationView;

  private View cancellAtionView;

  private View callPayerView;

  private View logisticsLyView;

  private View viewLogisticsView;

  private View returnConfirmReceiptView;

  private View ivActivityActionbarLeftView;

  private View copyOrderNoView;

  /**
   * Uses the window's decor view as the search root, so ids are looked up across the whole window.
   * The activity's content view must already be set, or the first required lookup fails.
   */
  @UiThread
  public ReturnOrderDetailActivity_ViewBinding(ReturnOrderDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup is required: ButterKnife throws IllegalStateException when an id is absent and
   * builds its message from the description string passed with it. The activity's fields are
   * assigned in the order written here.
   */
  @UiThread
  public ReturnOrderDetailActivity_ViewBinding(final ReturnOrderDetailActivity target, View source) {
    this.target = target;

    // Scratch reference reused for each clickable view, so the same View can be cast into the
    // activity field, kept for unbind() and given a listener.
    View view;
    // Finds the view by id and casts it in one step. A view of another class under this id makes
    // binding fail instead of leaving the field null.
    target.returnStatus = Utils.findRequiredViewAsType(source, R.id.returnStatus, "field 'returnStatus'", TextView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_activity_actionbar_title, "field 'mTvTitle'", TextView.class);
    target.applyReturnTime = Utils.findRequiredViewAsType(source, R.id.applyReturnTime, "field 'applyReturnTime'", TextView.class);
    target.shoppingGoodsCartlistSize = Utils.findRequiredViewAsType(source, R.id.shoppingGoodsCartlistSize, "field 'shoppingGoodsCartlistSize'", TextView.class);
    target.applyReturnMoney = Utils.findRequiredViewAsType(source, R.id.applyReturnMoney, "field 'applyReturnMoney'", TextView.class);
    target.applyReturnIntegral = Utils.findRequiredViewAsType(source, R.id.applyReturnIntegral, "field 'applyReturnIntegral'", TextView.class);
    target.applyReturnFreight = Utils.findRequiredViewAsType(source, R.id.applyReturnFreight, "field 'applyReturnFreight'", TextView.class);
    target.applyReturnRemark = Utils.findRequiredViewAsType(source, R.id.applyReturnRemark, "field 'applyReturnRemark'", TextView.class);
    target.applyReturnRemark2 = Utils.findRequiredViewAsType(source, R.id.applyReturnRemark2, "field 'applyReturnRemark2'", TextView.class);
    target.applyReturnImages = Utils.findRequiredViewAsType(source, R.id.applyReturnImages, "field 'applyReturnImages'", RecyclerView.class);
    target.goodsList = Utils.findRequiredViewAsType(source, R.id.goodsList, "field 'goodsList'", RecyclerView.class);
    target.rlAddress = Utils.findRequiredViewAsType(source, R.id.rlAddress, "field 'rlAddress'", LinearLayout.class);
    target.consignee = Utils.findRequiredViewAsType(source, R.id.consignee, "field 'consignee'", TextView.class);
    target.consigneePhone = Utils.findRequiredViewAsType(source, R.id.consigneePhone, "field 'consigneePhone'", TextView.class);
    target.consigneeAdderss = Utils.findRequiredViewAsType(source, R.id.consigneeAdderss, "field 'consigneeAdderss'", TextView.class);
    // Finding and casting are done in two steps here, so the uncast View stays available for the
    // listener and for amendmentApplicationView.
    view = Utils.findRequiredView(source, R.id.amendmentApplication, "field 'amendmentApplication' and method 'clickView'");
    target.amendmentApplication = Utils.castView(view, R.id.amendmentApplication, "field 'amendmentApplication'", TextView.class);
    amendmentApplicationView = view;
    // ButterKnife's debouncing listener drops further clicks until its re-enable has been posted
    // and run on the main thread. A double tap therefore reaches clickView only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All eight listeners call the same method with the tapped view, so clickView has to tell
        // them apart by the view's id.
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cancellAtion, "field 'cancellAtion' and method 'clickView'");
    target.cancellAtion = Utils.castView(view, R.id.cancellAtion, "field 'cancellAtion'", TextView.class);
    cancellAtionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.callPayer, "field 'callPayer' and method 'clickView'");
    target.callPayer = Utils.castView(view, R.id.callPayer, "field 'callPayer'", TextView.class);
    callPayerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    target.resonText = Utils.findRequiredViewAsType(source, R.id.resonText, "field 'resonText'", TextView.class);
    // Unlike the other views with listeners, this one is cast to LinearLayout, so the whole row
    // takes the tap.
    view = Utils.findRequiredView(source, R.id.logisticsLy, "field 'logisticsLy' and method 'clickView'");
    target.logisticsLy = Utils.castView(view, R.id.logisticsLy, "field 'logisticsLy'", LinearLayout.class);
    logisticsLyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    target.logisticsTv = Utils.findRequiredViewAsType(source, R.id.logisticsTv, "field 'logisticsTv'", TextView.class);
    target.applyReturnMoneyLy = Utils.findRequiredViewAsType(source, R.id.applyReturnMoneyLy, "field 'applyReturnMoneyLy'", LinearLayout.class);
    target.applyReturnIntegralLy = Utils.findRequiredViewAsType(source, R.id.applyReturnIntegralLy, "field 'applyReturnIntegralLy'", LinearLayout.class);
    target.applyReturnFreightLy = Utils.findRequiredViewAsType(source, R.id.applyReturnFreightLy, "field 'applyReturnFreightLy'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.viewLogistics, "field 'viewLogistics' and method 'clickView'");
    target.viewLogistics = Utils.castView(view, R.id.viewLogistics, "field 'viewLogistics'", TextView.class);
    viewLogisticsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.returnConfirmReceipt, "field 'returnConfirmReceipt' and method 'clickView'");
    target.returnConfirmReceipt = Utils.castView(view, R.id.returnConfirmReceipt, "field 'returnConfirmReceipt'", TextView.class);
    returnConfirmReceiptView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    // From here through logisticsTv1 the views are display-only and get no listeners.
    target.returnStatusnew = Utils.findRequiredViewAsType(source, R.id.returnStatusnew, "field 'returnStatusnew'", TextView.class);
    target.orderNo = Utils.findRequiredViewAsType(source, R.id.orderNo, "field 'orderNo'", TextView.class);
    target.supplierDeliveryName = Utils.findRequiredViewAsType(source, R.id.supplierDeliveryName, "field 'supplierDeliveryName'", TextView.class);
    target.supplierDeliveryIphone = Utils.findRequiredViewAsType(source, R.id.supplierDeliveryIphone, "field 'supplierDeliveryIphone'", TextView.class);
    target.supplierDeliveryAddress = Utils.findRequiredViewAsType(source, R.id.supplierDeliveryAddress, "field 'supplierDeliveryAddress'", TextView.class);
    target.supplierDeliveryRemark = Utils.findRequiredViewAsType(source, R.id.supplierDeliveryRemark, "field 'supplierDeliveryRemark'", TextView.class);
    target.applyReturnTimeText = Utils.findRequiredViewAsType(source, R.id.applyReturnTimeText, "field 'applyReturnTimeText'", TextView.class);
    target.returnMsgLy = Utils.findRequiredViewAsType(source, R.id.returnMsgLy, "field 'returnMsgLy'", LinearLayout.class);
    target.deductionUserIntegralLy = Utils.findRequiredViewAsType(source, R.id.deductionUserIntegralLy, "field 'deductionUserIntegralLy'", LinearLayout.class);
    target.deductionUserIntegral = Utils.findRequiredViewAsType(source, R.id.deductionUserIntegral, "field 'deductionUserIntegral'", TextView.class);
    target.logisticsTv1 = Utils.findRequiredViewAsType(source, R.id.logisticsTv1, "field 'logisticsTv1'", TextView.class);
    // The action-bar left icon and the copy-order-number view get a listener but no activity
    // field. Their descriptions name only the method.
    view = Utils.findRequiredView(source, R.id.iv_activity_actionbar_left, "method 'clickView'");
    ivActivityActionbarLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.copyOrderNo, "method 'clickView'");
    copyOrderNoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
  }

  /**
   * A second call throws. The binding has to be released exactly once, and only after the
   * constructor has completed.
   */
  @Override
  @CallSuper
  public void unbind() {
    ReturnOrderDetailActivity target = this.target;
    // Reads and clears target before any other work, so even a re-entrant call sees null and
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Sets each bound field on the activity to null, so the activity no longer holds references to
    // the views of its layout.
    target.returnStatus = null;
    target.mTvTitle = null;
    target.applyReturnTime = null;
    target.shoppingGoodsCartlistSize = null;
    target.applyReturnMoney = null;
    target.applyReturnIntegral = null;
    target.applyReturnFreight = null;
    target.applyReturnRemark = null;
    target.applyReturnRemark2 = null;
    target.applyReturnImages = null;
    target.goodsList = null;
    target.rlAddress = null;
    target.consignee = null;
    target.consigneePhone = null;
    target.consigneeAdderss = null;
    target.amendmentApplication = null;
    target.cancellAtion = null;
    target.callPayer = null;
    target.resonText = null;
    target.logisticsLy = null;
    target.logisticsTv = null;
    target.applyReturnMoneyLy = null;
    target.applyReturnIntegralLy = null;
    target.applyReturnFreightLy = null;
    target.viewLogistics = null;
    target.returnConfirmReceipt = null;
    target.returnStatusnew = null;
    target.orderNo = null;
    target.supplierDeliveryName = null;
    target.supplierDeliveryIphone = null;
    target.supplierDeliveryAddress = null;
    target.supplierDeliveryRemark = null;
    target.applyReturnTimeText = null;
    target.returnMsgLy = null;
    target.deductionUserIntegralLy = null;
    target.deductionUserIntegral = null;
    target.logisticsTv1 = null;

    // The anonymous listeners capture target, so removing them stops the views from keeping the
    // activity reachable. Each stored view is then cleared as well.
    amendmentApplicationView.setOnClickListener(null);
    amendmentApplicationView = null;
    cancellAtionView.setOnClickListener(null);
    cancellAtionView = null;
    callPayerView.setOnClickListener(null);
    callPayerView = null;
    logisticsLyView.setOnClickListener(null);
    logisticsLyView = null;
    viewLogisticsView.setOnClickListener(null);
    viewLogisticsView = null;
    returnConfirmReceiptView.setOnClickListener(null);
    returnConfirmReceiptView = null;
    ivActivityActionbarLeftView.setOnClickListener(null);
    ivActivityActionbarLeftView = null;
    // The last listener set in the constructor is removed last. Every view that received a
    // listener above is detached here, so a view with a listener added later also needs its own
    // field and a line in this method.
    copyOrderNoView.setOnClickListener(null);
    copyOrderNoView = null;
  }
}
