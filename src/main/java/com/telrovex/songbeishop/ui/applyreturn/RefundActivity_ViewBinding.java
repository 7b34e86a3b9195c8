/*
 * Attaches RefundActivity's layout to its fields through ButterKnife. The constructor looks up
 * each view by id under the root, writes the typed view into the activity, and gives nine
 * clickable views a debouncing listener. Every one of those listeners forwards to the activity's
 * single clickView method. The clickable views are also held here so that unbind can remove their
 * listeners. unbind clears both the activity's fields and these references, and it can succeed
 * only once.
 */
package com.telrovex.songbeishop.ui.applyreturn;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telrovex.songbeishop.R;

public class RefundActivity_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind, which also marks the binding as cleared.
   */
  private RefundActivity target;

  /**
   * Five of these views, from the back arrow to the second modify row, are kept only here and have
   * no activity field. The other four are also written into the activity.
   */
  private View mRightView;
  private View showRuleDialogView;
  private View textAreaView;
  private View llModifyView;
  private View ivActivityActionbarLeftView;
  private View ryReasonView;
  private View lyGoodsStateView;
  private View tvSuMbitView;
  private View llModify2View;

  @UiThread
  public RefundActivity_ViewBinding(RefundActivity target) {
    // Uses the decor view as the root, so the activity's layout must already be set or the
    // required lookups throw IllegalStateException.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RefundActivity_ViewBinding(final RefundActivity target, View source) {
    this.target = target;

    View view;
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_activity_actionbar_title, "field 'mTvTitle'", TextView.class);
    // The lookup and the cast are split so that one view serves both the mRight field and the
    // listener below.
    view = Utils.findRequiredView(source, R.id.tv_activity_actionbar_right, "field 'mRight' and method 'clickView'");
    target.mRight = Utils.castView(view, R.id.tv_activity_actionbar_right, "field 'mRight'", TextView.class);
    mRightView = view;
    // The listener captures target, so the activity stays referenced until unbind clears it. A
    // click arriving before the shared debounce gate re-enables on the main thread is dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Nine views share clickView and pass themselves as p0, so the handler must dispatch on
        // p0's id.
        target.clickView(p0);
      }
    });
    // The two RecyclerViews are only stored; no adapter or layout manager is set here.
    target.goodsList = Utils.findRequiredViewAsType(source, R.id.goodsList, "field 'goodsList'", RecyclerView.class);
    target.goodsType1 = Utils.findRequiredViewAsType(source, R.id.goodsType1, "field 'goodsType1'", LinearLayout.class);
    target.goodsType2 = Utils.findRequiredViewAsType(source, R.id.goodsType2, "field 'goodsType2'", LinearLayout.class);
    target.tvReason = Utils.findRequiredViewAsType(source, R.id.tvReason, "field 'tvReason'", TextView.class);
    target.tvGoodsState = Utils.findRequiredViewAsType(source, R.id.tvGoodsState, "field 'tvGoodsState'", TextView.class);
    target.mRvShopIcon = Utils.findRequiredViewAsType(source, R.id.rv_addbusiness_shopIcon, "field 'mRvShopIcon'", RecyclerView.class);
    // The four EditText fields get no listeners here, so the binding does not react to their text.
    target.applyReturnMoney = Utils.findRequiredViewAsType(source, R.id.applyReturnMoney, "field 'applyReturnMoney'", EditText.class);
    target.applyReturnPost = Utils.findRequiredViewAsType(source, R.id.applyReturnPost, "field 'applyReturnPost'", EditText.class);
    target.applyReturnIntegral = Utils.findRequiredViewAsType(source, R.id.applyReturnIntegral, "field 'applyReturnIntegral'", EditText.class);
    target.applyReturnRemark = Utils.findRequiredViewAsType(source, R.id.applyReturnRemark, "field 'applyReturnRemark'", EditText.class);
    view = Utils.findRequiredView(source, R.id.showRuleDialog, "field 'showRuleDialog' and method 'clickView'");
    target.showRuleDialog = Utils.castView(view, R.id.showRuleDialog, "field 'showRuleDialog'", ImageView.class);
    showRuleDialogView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    // textArea is both stored in a field and made clickable. Taps on its children that are not
    // clickable also reach clickView.
    view = Utils.findRequiredView(source, R.id.textArea, "field 'textArea' and method 'clickView'");
    target.textArea = Utils.castView(view, R.id.textArea, "field 'textArea'", LinearLayout.class);
    textAreaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    // llModify is stored in a field, while ll_modify2 further down is bound only for its click.
    view = Utils.findRequiredView(source, R.id.ll_modify, "field 'llModify' and method 'clickView'");
    target.llModify = Utils.castView(view, R.id.ll_modify, "field 'llModify'", LinearLayout.class);
    llModifyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    // The views from here to the end are looked up only to attach clicks and are never written
    // into the activity.
    view = Utils.findRequiredView(source, R.id.iv_activity_actionbar_left, "method 'clickView'");
    ivActivityActionbarLeftView = view;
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
    view = Utils.findRequiredView(source, R.id.lyGoodsState, "method 'clickView'");
    lyGoodsStateView = view;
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
    view = Utils.findRequiredView(source, R.id.ll_modify2, "method 'clickView'");
    llModify2View = view;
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
    RefundActivity target = this.target;
    // A repeated call fails here because the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fifteen activity fields are cleared here, one for every field assignment in the constructor.
    // Any activity code that uses them after unbind gets null.
    target.mTvTitle = null;
    target.mRight = null;
    target.goodsList = null;
    target.goodsType1 = null;
    target.goodsType2 = null;
    target.tvReason = null;
    target.tvGoodsState = null;
    target.mRvShopIcon = null;
    target.applyReturnMoney = null;
    target.applyReturnPost = null;
    target.applyReturnIntegral = null;
    target.applyReturnRemark = null;
    target.showRuleDialog = null;
    target.textArea = null;
    target.llModify = null;

    // Each listener is cleared before its reference is dropped, so no view keeps a listener that
    // reaches the activity.
    mRightView.setOnClickListener(null);
    mRightView = null;
    showRuleDialogView.setOnClickListener(null);
    showRuleDialogView = null;
    textAreaView.setOnClickListener(null);
    textAreaView = null;
    llModifyView.setOnClickListener(null);
    llModifyView = null;
    ivActivityActionbarLeftView.setOnClickListener(null);
    ivActivityActionbarLeftView = null;
    ryReasonView.setOnClickListener(null);
    ryReasonView = null;
    lyGoodsStateView.setOnClickListener(null);
    lyGoodsStateView = null;
    tvSuMbitView.setOnClickListener(null);
    tvSuMbitView = null;
    llModify2View.setOnClickListener(null);
    llModify2View = null;
  }
}
