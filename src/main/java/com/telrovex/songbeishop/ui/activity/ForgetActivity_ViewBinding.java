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
  private ForgetActivity target;

  private View view0_0;
  private View view0_1;
  private View view0_2;
  private View view0_3;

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
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_actionbar_title, "field 'mTvTitle'", TextView.class);
    target.backHome = Utils.findRequiredViewAsType(source, R.id.back_home, "field 'backHome'", TextView.class);
    target.etForgetUserName = Utils.findRequiredViewAsType(source, R.id.et_forget_userName, "field 'etForgetUserName'", EditText.class);
    view = Utils.findRequiredView(source, R.id.back_home, "method 'clickView'");
    view0_0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_forget_getCode, "method 'clickView'");
    view0_1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_forget_next, "method 'clickView'");
    view0_2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_activity_actionbar_left, "method 'clickView'");
    view0_3 = view;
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
    ForgetActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtCode = null;
    target.mTvGetCode = null;
    target.mTvPhone = null;
    target.mTvTitle = null;
    target.backHome = null;
    target.etForgetUserName = null;
    view0_0.setOnClickListener(null);
    view0_0 = null;
    view0_1.setOnClickListener(null);
    view0_1 = null;
    view0_2.setOnClickListener(null);
    view0_2 = null;
    view0_3.setOnClickListener(null);
    view0_3 = null;
  }
}
