/*
 * Connects TransferDetailActivity's annotated fields to views in a layout and routes clicks on
 * three views to its clickView method. The constructor looks up each view by id and fails if one
 * is missing. unbind reverses this: it clears the activity's fields and removes the listeners, and
 * it may run only once per binding.
 */
package com.telrovex.songbeishop.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telrovex.songbeishop.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class TransferDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  private TransferDetailActivity target;

  private View pushallView;

  private View ivActivityActionbarLeftView;

  private View tvTransferdetailTransferView;

  @UiThread
  public TransferDetailActivity_ViewBinding(TransferDetailActivity target) {
    // Binding an activity searches its whole window decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TransferDetailActivity_ViewBinding(final TransferDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails when the id is absent or the view has another type, and names
    // the field in its message.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_activity_actionbar_title, "field 'mTvTitle'", TextView.class);
    target.mCivIcon = Utils.findRequiredViewAsType(source, R.id.civ_transferdetail_icon, "field 'mCivIcon'", CircleImageView.class);
    target.mTvUsername = Utils.findRequiredViewAsType(source, R.id.tv_transferdetail_username, "field 'mTvUsername'", TextView.class);
    target.mEtCoupon = Utils.findRequiredViewAsType(source, R.id.et_transferdetail_coupon, "field 'mEtCoupon'", EditText.class);
    target.myConp = Utils.findRequiredViewAsType(source, R.id.myconp, "field 'myConp'", TextView.class);
    // pushall is both a bound field and a click source, so it is looked up once, cast, and then
    // given a listener.
    view = Utils.findRequiredView(source, R.id.pushall, "field 'pushAll' and method 'clickView'");
    target.pushAll = Utils.castView(view, R.id.pushall, "field 'pushAll'", TextView.class);
    pushallView = view;
    // DebouncingOnClickListener drops rapid repeat taps before they reach clickView.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    // The back icon and transfer button have no field; their views are kept only so unbind can
    // remove the listeners.
    view = Utils.findRequiredView(source, R.id.iv_activity_actionbar_left, "method 'clickView'");
    ivActivityActionbarLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_transferdetail_transfer, "method 'clickView'");
    tvTransferdetailTransferView = view;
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
    TransferDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mCivIcon = null;
    target.mTvUsername = null;
    target.mEtCoupon = null;
    target.myConp = null;
    target.pushAll = null;

    // Each listener captures the activity, so removing them drops those references.
    pushallView.setOnClickListener(null);
    pushallView = null;
    ivActivityActionbarLeftView.setOnClickListener(null);
    ivActivityActionbarLeftView = null;
    tvTransferdetailTransferView.setOnClickListener(null);
    tvTransferdetailTransferView = null;
  }
}
