/*
 * Attaches RefundMoneyActivity's layout to its fields through ButterKnife. The constructor writes
 * thirteen typed views into the activity and gives nine clickable views a debouncing listener that
 * calls the activity's clickView. Only two clickable views, mRight and showRuleDialog, also become
 * activity fields; the rest exist only as references held here. unbind nulls the activity's
 * fields, detaches each listener and drops these references, and it throws if called again.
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

public class RefundMoneyActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind, so the check in unbind can tell a binding that is already cleared.
   */
  private RefundMoneyActivity target;

  /**
   * Seven of these views, from textArea to llModify2, are held only here so that unbind can remove
   * their listeners.
   */
  private View mRightView;
  private View showRuleDialogView;
  private View textAreaView;
  private View ivActivityActionbarLeftView;
  private View ryReasonView;
  private View lyGoodsStateView;
  private View tvSuMbitView;
  private View llModifyView;
  private View llModify2View;

  @UiThread
  public RefundMoneyActivity_ViewBinding(RefundMoneyActivity target) {
    // Looks up views under the window's decor view, so this requires the activity's layout to be
    // in place already. Otherwise the first required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RefundMoneyActivity_ViewBinding(final RefundMoneyActivity target, View source) {
    this.target = target;

    View view;
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_activity_actionbar_title, "field 'mTvTitle'", TextView.class);
    // A missing id, or a view that is not a TextView, throws IllegalStateException naming mRight.
    // Fields assigned before the failure stay set.
    view = Utils.findRequiredView(source, R.id.tv_activity_actionbar_right, "field 'mRight' and method 'clickView'");
    target.mRight = Utils.castView(view, R.id.tv_activity_actionbar_right, "field 'mRight'", TextView.class);
    mRightView = view;
    // The listener captures target, so the activity stays referenced until unbind. A click
    // arriving before the shared debounce gate re-enables on the main thread is dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All nine clickable views call clickView with themselves as p0, so the handler must
        // distinguish them by id.
        target.clickView(p0);
      }
    });
    // These views are stored only, with no listener or adapter attached here.
    target.goodsList = Utils.findRequiredViewAsType(source, R.id.goodsList, "field 'goodsList'", RecyclerView.class);
    target.goodsType1 = Utils.findRequiredViewAsType(source, R.id.goodsType1, "field 'goodsType1'", LinearLayout.class);
    target.goodsType2 = Utils.findRequiredViewAsType(source, R.id.goodsType2, "field 'goodsType2'", LinearLayout.class);
    target.tvReason = Utils.findRequiredViewAsType(source, R.id.tvReason, "field 'tvReason'", TextView.class);
    target.tvGoodsState = Utils.findRequiredViewAsType(source, R.id.tvGoodsState, "field 'tvGoodsState'", TextView.class);
    target.mRvShopIcon = Utils.findRequiredViewAsType(source, R.id.rv_addbusiness_shopIcon, "field 'mRvShopIcon'", RecyclerView.class);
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
    // Unlike the RefundActivity binding, textArea and ll_modify are bound here only for clicks,
    // not as activity fields.
    view = Utils.findRequiredView(source, R.id.textArea, "method 'clickView'");
    textAreaView = view;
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
    view = Utils.findRequiredView(source, R.id.ll_modify, "method 'clickView'");
    llModifyView = view;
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
    RefundMoneyActivity target = this.target;
    // The first unbind nulls target, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Thirteen fields are cleared, one for each field assignment in the constructor. Activity code
    // reading them afterwards sees null.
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

    // Removing each listener releases its captured activity before the view reference itself is
    // dropped.
    mRightView.setOnClickListener(null);
    mRightView = null;
    showRuleDialogView.setOnClickListener(null);
    showRuleDialogView = null;
    textAreaView.setOnClickListener(null);
    textAreaView = null;
    ivActivityActionbarLeftView.setOnClickListener(null);
    ivActivityActionbarLeftView = null;
    ryReasonView.setOnClickListener(null);
    ryReasonView = null;
    lyGoodsStateView.setOnClickListener(null);
    lyGoodsStateView = null;
    tvSuMbitView.setOnClickListener(null);
    tvSuMbitView = null;
    llModifyView.setOnClickListener(null);
    llModifyView = null;
    llModify2View.setOnClickListener(null);
    llModify2View = null;
  }
}
