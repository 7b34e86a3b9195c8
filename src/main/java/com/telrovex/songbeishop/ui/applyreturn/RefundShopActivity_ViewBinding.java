/*
 * Connects the refund screen's views to fields on RefundShopActivity and sends their clicks to its
 * clickView method, then undoes both. The constructor looks up each view by id under a root view
 * and stores it on the activity. For the seven clickable views it also keeps its own reference, so
 * that unbind can later detach each listener. unbind must run at most once, after binding: it
 * nulls the activity's view fields, removes every listener it set and drops its references, and a
 * second call throws.
 */
package com.telrovex.songbeishop.ui.applyreturn;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telrovex.songbeishop.R;

public class RefundShopActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind sets it to null, which is how a repeated unbind is detected.
   */
  private RefundShopActivity target;

  /**
   * Clickable views are kept here only so unbind can remove their listeners; the last four have no
   * matching field on the activity.
   */
  private View mRightView;

  private View rlBuyAddView;

  private View rlAddressView;

  private View textAreaView;

  private View actionbarLeftView;

  private View ryReasonView;

  private View tvSuMbitView;

  @UiThread
  public RefundShopActivity_ViewBinding(RefundShopActivity target) {
    // Uses the window's decor view as the lookup root, so every id must exist somewhere in the
    // activity's whole view tree.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RefundShopActivity_ViewBinding(final RefundShopActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails at bind time if the id is missing or the view is not of the
    // stated class, rather than leaving a null field.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_activity_actionbar_title, "field 'mTvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_activity_actionbar_right, "field 'mRight' and method 'clickView'");
    target.mRight = Utils.castView(view, R.id.tv_activity_actionbar_right, "field 'mRight'", TextView.class);
    mRightView = view;
    // Every listener forwards to the same clickView, which must tell the views apart by id; the
    // debouncing base ignores further clicks until the pending one has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    target.goodsList = Utils.findRequiredViewAsType(source, R.id.goodsList, "field 'goodsList'", RecyclerView.class);
    target.tvReason = Utils.findRequiredViewAsType(source, R.id.tvReason, "field 'tvReason'", TextView.class);
    target.mRvShopIcon = Utils.findRequiredViewAsType(source, R.id.rv_addbusiness_shopIcon, "field 'mRvShopIcon'", RecyclerView.class);
    target.applyReturnRemark = Utils.findRequiredViewAsType(source, R.id.applyReturnRemark, "field 'applyReturnRemark'", EditText.class);
    target.consignee = Utils.findRequiredViewAsType(source, R.id.consignee, "field 'consignee'", TextView.class);
    target.consigneePhone = Utils.findRequiredViewAsType(source, R.id.consigneePhone, "field 'consigneePhone'", TextView.class);
    target.consigneeAdderss = Utils.findRequiredViewAsType(source, R.id.consigneeAdderss, "field 'consigneeAdderss'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rlBuyAdd, "field 'rlBuyAdd' and method 'clickView'");
    target.rlBuyAdd = Utils.castView(view, R.id.rlBuyAdd, "field 'rlBuyAdd'", RelativeLayout.class);
    rlBuyAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlAddress, "field 'rlAddress' and method 'clickView'");
    target.rlAddress = Utils.castView(view, R.id.rlAddress, "field 'rlAddress'", LinearLayout.class);
    rlAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    // From here on the views only get a click listener; the activity holds no field for them.
    view = Utils.findRequiredView(source, R.id.textArea, "method 'clickView'");
    textAreaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_activity_actionbar_left, "method 'clickView'");
    actionbarLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ryReason, "method 'clickView'");
    ryReasonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvSuMbit, "method 'clickView'");
    tvSuMbitView = view;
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
    RefundShopActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so the activity is no longer held here and any later unbind fails fast on the
    // check above.
    this.target = null;

    target.mTvTitle = null;
    target.mRight = null;
    target.goodsList = null;
    target.tvReason = null;
    target.mRvShopIcon = null;
    target.applyReturnRemark = null;
    target.consignee = null;
    target.consigneePhone = null;
    target.consigneeAdderss = null;
    target.rlBuyAdd = null;
    target.rlAddress = null;

    // Removing each listener drops the view's reference to the anonymous listener, which captures
    // the activity.
    mRightView.setOnClickListener(null);
    mRightView = null;
    rlBuyAddView.setOnClickListener(null);
    rlBuyAddView = null;
    rlAddressView.setOnClickListener(null);
    rlAddressView = null;
    textAreaView.setOnClickListener(null);
    textAreaView = null;
    actionbarLeftView.setOnClickListener(null);
    actionbarLeftView = null;
    ryReasonView.setOnClickListener(null);
    ryReasonView = null;
    tvSuMbitView.setOnClickListener(null);
    tvSuMbitView = null;
  }
}
