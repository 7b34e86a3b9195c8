/*
 * Binds OrderQrCodeActivity's five view fields to views in its layout and passes clicks on the
 * back icon to clickView through a debouncing listener; unbind, allowed once, clears the fields
 * and that listener.
 */
package com.telrovex.songbeishop.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telrovex.songbeishop.R;

public class OrderQrCodeActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second call is detected.
   */
  private OrderQrCodeActivity target;

  private View ivActivityActionbarLeftView;

  @UiThread
  public OrderQrCodeActivity_ViewBinding(OrderQrCodeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderQrCodeActivity_ViewBinding(final OrderQrCodeActivity target, View source) {
    this.target = target;

    View view;
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvState = Utils.findRequiredViewAsType(source, R.id.tv_ordercode_state, "field 'mTvState'", TextView.class);
    target.mTvSn = Utils.findRequiredViewAsType(source, R.id.tv_ordercode_sn, "field 'mTvSn'", TextView.class);
    target.mIvCode = Utils.findRequiredViewAsType(source, R.id.iv_ordercode_code, "field 'mIvCode'", ImageView.class);
    target.mTvStoreName = Utils.findRequiredViewAsType(source, R.id.tv_store_name, "field 'mTvStoreName'", TextView.class);
    // The back icon has no field in the activity, so the error text names only the method, and the
    // view is kept here just so unbind can remove its listener.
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
    OrderQrCodeActivity target = this.target;
    // Throws on a second call because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mTvState = null;
    target.mTvSn = null;
    target.mIvCode = null;
    target.mTvStoreName = null;

    ivActivityActionbarLeftView.setOnClickListener(null);
    ivActivityActionbarLeftView = null;
  }
}
