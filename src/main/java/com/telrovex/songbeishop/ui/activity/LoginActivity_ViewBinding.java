/*
 * Binds LoginActivity: sixteen views are written into its fields, then eight are wired to its
 * clickView. Five ids (register, forget, login, get-code and show) are both injected and clicked,
 * so the same view object sits in an activity field and in a private holder here. unbind nulls the
 * activity fields, detaches every listener and drops the holders, and may run only once.
 */
package com.telrovex.songbeishop.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.telrovex.songbeishop.R;

// Generated as ButterKnife 8.8.1 would generate it: the decompiled sources lacked this binding.
public class LoginActivity_ViewBinding implements Unbinder {
  /**
   * Non-null between construction and unbind; null marks the binding as already released.
   */
  private LoginActivity target;

  /**
   * Held only for unbind; some of these views are also reachable through the activity's own
   * fields.
   */
  private View ivActivityActionbarLeftView;
  private View llLoginPwView;
  private View llLoginCodeView;
  private View tvLoginGetCodeView;
  private View tvLoginLoginView;
  private View tvLoginRegistView;
  private View ivLoginShowView;
  private View tvLoginForgetView;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    // Uses the decor view as the search root, so both the content layout and the action bar are
    // covered.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    // The title is looked up under the action bar's title id.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_activity_actionbar_title, "field 'mTvTitle'", TextView.class);
    target.mTvRegist = Utils.findRequiredViewAsType(source, R.id.tv_login_regist, "field 'mTvRegist'", TextView.class);
    target.mTvForget = Utils.findRequiredViewAsType(source, R.id.tv_login_forget, "field 'mTvForget'", TextView.class);
    target.mTvPw = Utils.findRequiredViewAsType(source, R.id.tv_login_pw, "field 'mTvPw'", TextView.class);
    target.mTvCode = Utils.findRequiredViewAsType(source, R.id.tv_login_code, "field 'mTvCode'", TextView.class);
    target.mTvLogin = Utils.findRequiredViewAsType(source, R.id.tv_login_login, "field 'mTvLogin'", TextView.class);
    target.mEtUserName = Utils.findRequiredViewAsType(source, R.id.et_login_userName, "field 'mEtUserName'", EditText.class);
    // The password and code inputs are separate EditTexts, so the activity can switch between
    // them.
    target.mEtPassWord = Utils.findRequiredViewAsType(source, R.id.et_login_passWord, "field 'mEtPassWord'", EditText.class);
    target.mEtcode = Utils.findRequiredViewAsType(source, R.id.et_login_code, "field 'mEtcode'", EditText.class);
    // Declared as plain View, so the cast succeeds whatever widget the layout uses for these
    // lines.
    target.mViewPwLine = Utils.findRequiredViewAsType(source, R.id.view_login_pwLine, "field 'mViewPwLine'", View.class);
    target.mViewCodeLine = Utils.findRequiredViewAsType(source, R.id.view_login_codeLine, "field 'mViewCodeLine'", View.class);
    target.mLlGetCode = Utils.findRequiredViewAsType(source, R.id.ll_login_getCode, "field 'mLlGetCode'", LinearLayout.class);
    target.mLlPassword = Utils.findRequiredViewAsType(source, R.id.ll_login_password, "field 'mLlPassword'", LinearLayout.class);
    // This view is also the tv_login_getCode click target below. A listener the activity sets
    // itself on mTvGetCode after binding would replace the one attached here, and clickView would
    // stop receiving its taps.
    target.mTvGetCode = Utils.findRequiredViewAsType(source, R.id.tv_login_getCode, "field 'mTvGetCode'", TextView.class);
    target.mIvShow = Utils.findRequiredViewAsType(source, R.id.iv_login_show, "field 'mIvShow'", ImageView.class);
    target.regisnOrForget = Utils.findRequiredViewAsType(source, R.id.regisnorforget, "field 'regisnOrForget'", View.class);
    // Every click target below routes to the single clickView, which must dispatch on the view id.
    view = Utils.findRequiredView(source, R.id.iv_activity_actionbar_left, "method 'clickView'");
    ivActivityActionbarLeftView = view;
    // The debouncing listener drops further taps on any such view until its re-enable post runs on
    // the main thread, so a double tap on login sends one click.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    // The two mode rows are only click targets; they are not injected into the activity.
    view = Utils.findRequiredView(source, R.id.ll_login_pw, "method 'clickView'");
    llLoginPwView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_login_code, "method 'clickView'");
    llLoginCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    // Looked up a second time; findRequiredView returns the same view already stored in
    // mTvGetCode.
    view = Utils.findRequiredView(source, R.id.tv_login_getCode, "method 'clickView'");
    tvLoginGetCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_login_login, "method 'clickView'");
    tvLoginLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_login_regist, "method 'clickView'");
    tvLoginRegistView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_login_show, "method 'clickView'");
    ivLoginShowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_login_forget, "method 'clickView'");
    tvLoginForgetView = view;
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
    LoginActivity target = this.target;
    // A second unbind throws IllegalStateException rather than doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the activity's view fields are null, so its code must not use them once unbound.
    target.mTvTitle = null;
    target.mTvRegist = null;
    target.mTvForget = null;
    target.mTvPw = null;
    target.mTvCode = null;
    target.mTvLogin = null;
    target.mEtUserName = null;
    target.mEtPassWord = null;
    target.mEtcode = null;
    target.mViewPwLine = null;
    target.mViewCodeLine = null;
    target.mLlGetCode = null;
    target.mLlPassword = null;
    target.mTvGetCode = null;
    target.mIvShow = null;
    target.regisnOrForget = null;
    // Nulling the activity fields above leaves listeners in place, which is why the holders are
    // needed to detach them here.
    ivActivityActionbarLeftView.setOnClickListener(null);
    ivActivityActionbarLeftView = null;
    llLoginPwView.setOnClickListener(null);
    llLoginPwView = null;
    llLoginCodeView.setOnClickListener(null);
    llLoginCodeView = null;
    // Detaches the same view that mTvGetCode held, releasing the listener's captured activity.
    tvLoginGetCodeView.setOnClickListener(null);
    tvLoginGetCodeView = null;
    tvLoginLoginView.setOnClickListener(null);
    tvLoginLoginView = null;
    tvLoginRegistView.setOnClickListener(null);
    tvLoginRegistView = null;
    ivLoginShowView.setOnClickListener(null);
    ivLoginShowView = null;
    tvLoginForgetView.setOnClickListener(null);
    tvLoginForgetView = null;
  }
}
