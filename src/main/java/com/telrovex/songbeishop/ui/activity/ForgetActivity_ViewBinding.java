/*
 * Binds ForgetActivity's code and user-name inputs, get-code button, phone and title text and
 * back-home link to the inflated layout. Clicks on back-home, get-code, next and the left
 * action-bar icon go to clickView with the tapped view. unbind clears the six fields and four
 * listeners, and throws if called twice.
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

// Generated as ButterKnife 8.8.1 would generate it: the decompiled sources lacked this binding.
public class ForgetActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; null after unbind, which is how a repeat is rejected.
   */
  private ForgetActivity target;

  /**
   * Listener holders for unbind; back_home and tv_forget_getCode are also the backHome and
   * mTvGetCode fields, while next and the left icon are held only here.
   */
  private View backHomeView;
  private View tvForgetGetCodeView;
  private View tvForgetNextView;
  private View ivActivityActionbarLeftView;

  /**
   * Roots lookups at the window's decor view, so the content view must be set first.
   */
  @UiThread
  public ForgetActivity_ViewBinding(ForgetActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ForgetActivity_ViewBinding(final ForgetActivity target, View source) {
    this.target = target;

    View view;
    target.mEtCode = Utils.findRequiredViewAsType(source, R.id.et_forget_code, "field 'mEtCode'", EditText.class);
    target.mTvGetCode = Utils.findRequiredViewAsType(source, R.id.tv_forget_getCode, "field 'mTvGetCode'", TextView.class);
    target.mTvPhone = Utils.findRequiredViewAsType(source, R.id.tv_forget_phone, "field 'mTvPhone'", TextView.class);
    // The title comes from tv_actionbar_title, not the tv_activity_actionbar_title id used by the
    // other screens' bindings.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_actionbar_title, "field 'mTvTitle'", TextView.class);
    target.backHome = Utils.findRequiredViewAsType(source, R.id.back_home, "field 'backHome'", TextView.class);
    target.etForgetUserName = Utils.findRequiredViewAsType(source, R.id.et_forget_userName, "field 'etForgetUserName'", EditText.class);
    // Each click target is looked up separately; the debouncing listener ignores a repeat click
    // until the main thread re-enables it.
    view = Utils.findRequiredView(source, R.id.back_home, "method 'clickView'");
    backHomeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_forget_getCode, "method 'clickView'");
    tvForgetGetCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_forget_next, "method 'clickView'");
    tvForgetNextView = view;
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
  }

  /**
   * Nulls the fields and removes listeners, since each listener captures the activity.
   */
  @Override
  @CallSuper
  public void unbind() {
    ForgetActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before teardown so any later call reaches the guard.
    this.target = null;

    target.mEtCode = null;
    target.mTvGetCode = null;
    target.mTvPhone = null;
    target.mTvTitle = null;
    target.backHome = null;
    target.etForgetUserName = null;
    backHomeView.setOnClickListener(null);
    backHomeView = null;
    tvForgetGetCodeView.setOnClickListener(null);
    tvForgetGetCodeView = null;
    tvForgetNextView.setOnClickListener(null);
    tvForgetNextView = null;
    ivActivityActionbarLeftView.setOnClickListener(null);
    ivActivityActionbarLeftView = null;
  }
}
