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
  private LoginActivity target;

  private View view0_0;
  private View view0_1;
  private View view0_2;
  private View view0_3;
  private View view0_4;
  private View view0_5;
  private View view0_6;
  private View view0_7;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_activity_actionbar_title, "field 'mTvTitle'", TextView.class);
    target.mTvRegist = Utils.findRequiredViewAsType(source, R.id.tv_login_regist, "field 'mTvRegist'", TextView.class);
    target.mTvForget = Utils.findRequiredViewAsType(source, R.id.tv_login_forget, "field 'mTvForget'", TextView.class);
    target.mTvPw = Utils.findRequiredViewAsType(source, R.id.tv_login_pw, "field 'mTvPw'", TextView.class);
    target.mTvCode = Utils.findRequiredViewAsType(source, R.id.tv_login_code, "field 'mTvCode'", TextView.class);
    target.mTvLogin = Utils.findRequiredViewAsType(source, R.id.tv_login_login, "field 'mTvLogin'", TextView.class);
    target.mEtUserName = Utils.findRequiredViewAsType(source, R.id.et_login_userName, "field 'mEtUserName'", EditText.class);
    target.mEtPassWord = Utils.findRequiredViewAsType(source, R.id.et_login_passWord, "field 'mEtPassWord'", EditText.class);
    target.mEtcode = Utils.findRequiredViewAsType(source, R.id.et_login_code, "field 'mEtcode'", EditText.class);
    target.mViewPwLine = Utils.findRequiredViewAsType(source, R.id.view_login_pwLine, "field 'mViewPwLine'", View.class);
    target.mViewCodeLine = Utils.findRequiredViewAsType(source, R.id.view_login_codeLine, "field 'mViewCodeLine'", View.class);
    target.mLlGetCode = Utils.findRequiredViewAsType(source, R.id.ll_login_getCode, "field 'mLlGetCode'", LinearLayout.class);
    target.mLlPassword = Utils.findRequiredViewAsType(source, R.id.ll_login_password, "field 'mLlPassword'", LinearLayout.class);
    target.mTvGetCode = Utils.findRequiredViewAsType(source, R.id.tv_login_getCode, "field 'mTvGetCode'", TextView.class);
    target.mIvShow = Utils.findRequiredViewAsType(source, R.id.iv_login_show, "field 'mIvShow'", ImageView.class);
    target.regisnOrForget = Utils.findRequiredViewAsType(source, R.id.regisnorforget, "field 'regisnOrForget'", View.class);
    view = Utils.findRequiredView(source, R.id.iv_activity_actionbar_left, "method 'clickView'");
    view0_0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_login_pw, "method 'clickView'");
    view0_1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_login_code, "method 'clickView'");
    view0_2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_login_getCode, "method 'clickView'");
    view0_3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_login_login, "method 'clickView'");
    view0_4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_login_regist, "method 'clickView'");
    view0_5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_login_show, "method 'clickView'");
    view0_6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_login_forget, "method 'clickView'");
    view0_7 = view;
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
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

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
    view0_0.setOnClickListener(null);
    view0_0 = null;
    view0_1.setOnClickListener(null);
    view0_1 = null;
    view0_2.setOnClickListener(null);
    view0_2 = null;
    view0_3.setOnClickListener(null);
    view0_3 = null;
    view0_4.setOnClickListener(null);
    view0_4 = null;
    view0_5.setOnClickListener(null);
    view0_5 = null;
    view0_6.setOnClickListener(null);
    view0_6 = null;
    view0_7.setOnClickListener(null);
    view0_7 = null;
  }
}
