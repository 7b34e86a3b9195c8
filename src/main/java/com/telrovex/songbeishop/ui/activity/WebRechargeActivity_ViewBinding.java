/*
 * Wires WebRechargeActivity to its layout. The constructor looks up the title view and the two
 * payment icons into the activity's fields. It also attaches click listeners to four views, all
 * forwarding to clickView, which tells them apart by view id. unbind undoes this exactly once,
 * nulling the fields and detaching the listeners.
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

public class WebRechargeActivity_ViewBinding implements Unbinder {
  private WebRechargeActivity target;

  private View ivActivityActionbarLeftView;

  private View llRechargeAlipayView;

  private View llRechargeWechatView;

  private View tvRechargeRechargeView;

  @UiThread
  public WebRechargeActivity_ViewBinding(WebRechargeActivity target) {
    // Uses the window's decor view as the search root, so every id in the inflated content can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WebRechargeActivity_ViewBinding(final WebRechargeActivity target, View source) {
    this.target = target;

    View view;
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mIvAlipay = Utils.findRequiredViewAsType(source, R.id.iv_recharge_alipay, "field 'mIvAlipay'", ImageView.class);
    target.mIvWechat = Utils.findRequiredViewAsType(source, R.id.iv_recharge_wechat, "field 'mIvWechat'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_activity_actionbar_left, "method 'clickView'");
    ivActivityActionbarLeftView = view;
    // The debouncing listener ignores a click that arrives while an earlier one is still being
    // handled, so a double tap does not call clickView twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_recharge_alipay, "method 'clickView'");
    llRechargeAlipayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_recharge_wechat, "method 'clickView'");
    llRechargeWechatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    // This is the pay button. Its clicks start one of the payment requests through clickView.
    view = Utils.findRequiredView(source, R.id.tv_recharge_recharge, "method 'clickView'");
    tvRechargeRechargeView = view;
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
    WebRechargeActivity target = this.target;
    // A null target means unbind already ran; a second call fails loudly instead of touching views
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mIvAlipay = null;
    target.mIvWechat = null;

    ivActivityActionbarLeftView.setOnClickListener(null);
    ivActivityActionbarLeftView = null;
    llRechargeAlipayView.setOnClickListener(null);
    llRechargeAlipayView = null;
    llRechargeWechatView.setOnClickListener(null);
    llRechargeWechatView = null;
    tvRechargeRechargeView.setOnClickListener(null);
    tvRechargeRechargeView = null;
  }
}
