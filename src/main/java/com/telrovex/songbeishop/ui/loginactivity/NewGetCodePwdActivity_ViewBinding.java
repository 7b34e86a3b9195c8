/*
 * Fills NewGetCodePwdActivity's Butterknife-annotated view fields from the layout and routes five
 * clickable views to its clickView method. Each required lookup throws if its id is missing from
 * the layout. Clicks pass through DebouncingOnClickListener, which drops a repeat click that
 * arrives before the first has been handled. unbind reverses everything: it nulls the activity's
 * fields and detaches every listener.
 */
package com.telrovex.songbeishop.ui.loginactivity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telrovex.songbeishop.R;
import com.telrovex.songbeishop.view.PhoneCode2;

public class NewGetCodePwdActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null on unbind, and a second unbind then throws.
   */
  private NewGetCodePwdActivity target;

  /**
   * Kept only so unbind can remove the listener; tvPhone and the other four click views each have
   * one of these fields.
   */
  private View tvPhoneView;

  private View leftFinishView;

  private View leftFinish2View;

  private View sendAgainIvView;

  private View sendAgainTvView;

  @UiThread
  public NewGetCodePwdActivity_ViewBinding(NewGetCodePwdActivity target) {
    // The decor view is used as the root, so the lookups search the activity's whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewGetCodePwdActivity_ViewBinding(final NewGetCodePwdActivity target, View source) {
    this.target = target;

    View view;
    target.rootScrollView = Utils.findRequiredViewAsType(source, R.id.rootScrollView, "field 'rootScrollView'", ScrollView.class);
    target.evPhone = Utils.findRequiredViewAsType(source, R.id.evPhone, "field 'evPhone'", EditText.class);
    // tvPhone is both a field and a click target, so it is found once and cast, and the same view
    // gets the listener.
    view = Utils.findRequiredView(source, R.id.tvPhone, "field 'tvPhone' and method 'clickView'");
    target.tvPhone = Utils.castView(view, R.id.tvPhone, "field 'tvPhone'", TextView.class);
    tvPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    target.inputPhone = Utils.findRequiredViewAsType(source, R.id.inputPhone, "field 'inputPhone'", RelativeLayout.class);
    target.inputCode = Utils.findRequiredViewAsType(source, R.id.inputCode, "field 'inputCode'", RelativeLayout.class);
    target.code = Utils.findRequiredViewAsType(source, R.id.code, "field 'code'", PhoneCode2.class);
    target.codeBack = Utils.findRequiredViewAsType(source, R.id.codeBack, "field 'codeBack'", TextView.class);
    target.sendAgain = Utils.findRequiredViewAsType(source, R.id.sendAgain, "field 'sendAgain'", LinearLayout.class);
    target.toastNumber = Utils.findRequiredViewAsType(source, R.id.toastNumber, "field 'toastNumber'", TextView.class);
    // This view and the three after it have no field in the activity; only a listener is attached,
    // and the view is kept for unbind.
    view = Utils.findRequiredView(source, R.id.leftFinish, "method 'clickView'");
    leftFinishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.leftFinish2, "method 'clickView'");
    leftFinish2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sendAgainIv, "method 'clickView'");
    sendAgainIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sendAgainTv, "method 'clickView'");
    sendAgainTvView = view;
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
    NewGetCodePwdActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the activity's TimeCount callbacks hit null fields, and their catch blocks absorb
    // the resulting exceptions.
    target.rootScrollView = null;
    target.evPhone = null;
    target.tvPhone = null;
    target.inputPhone = null;
    target.inputCode = null;
    target.code = null;
    target.codeBack = null;
    target.sendAgain = null;
    target.toastNumber = null;

    // Listeners are removed before the references are dropped, so the views no longer call into
    // the activity.
    tvPhoneView.setOnClickListener(null);
    tvPhoneView = null;
    leftFinishView.setOnClickListener(null);
    leftFinishView = null;
    leftFinish2View.setOnClickListener(null);
    leftFinish2View = null;
    sendAgainIvView.setOnClickListener(null);
    sendAgainIvView = null;
    sendAgainTvView.setOnClickListener(null);
    sendAgainTvView = null;
  }
}
