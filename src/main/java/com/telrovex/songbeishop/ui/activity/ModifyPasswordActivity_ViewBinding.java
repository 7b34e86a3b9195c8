package com.telrovex.songbeishop.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telrovex.songbeishop.R;

public class ModifyPasswordActivity_ViewBinding implements Unbinder {
  private ModifyPasswordActivity target;

  private View view2131297523;

  private View view2131297524;

  private View view2131296475;

  private View view2131297317;

  private View view2131299803;

  @UiThread
  public ModifyPasswordActivity_ViewBinding(ModifyPasswordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ModifyPasswordActivity_ViewBinding(final ModifyPasswordActivity target, View source) {
    this.target = target;

    View view;
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mEtPassword = Utils.findRequiredViewAsType(source, R.id.et_modifypassword_password, "field 'mEtPassword'", EditText.class);
    target.mEtAgain = Utils.findRequiredViewAsType(source, R.id.et_modifypassword_again, "field 'mEtAgain'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_password_show, "field 'mIvShow' and method 'clickView'");
    target.mIvShow = Utils.castView(view, R.id.iv_password_show, "field 'mIvShow'", ImageView.class);
    view2131297523 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_password_show1, "field 'mIvShow1' and method 'clickView'");
    target.mIvShow1 = Utils.castView(view, R.id.iv_password_show1, "field 'mIvShow1'", ImageView.class);
    view2131297524 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.back_home, "field 'backHome' and method 'clickView'");
    target.backHome = Utils.castView(view, R.id.back_home, "field 'backHome'", TextView.class);
    view2131296475 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_activity_actionbar_left, "method 'clickView'");
    view2131297317 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_modifypassword_sumbit, "method 'clickView'");
    view2131299803 = view;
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
    ModifyPasswordActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mEtPassword = null;
    target.mEtAgain = null;
    target.mIvShow = null;
    target.mIvShow1 = null;
    target.backHome = null;

    view2131297523.setOnClickListener(null);
    view2131297523 = null;
    view2131297524.setOnClickListener(null);
    view2131297524 = null;
    view2131296475.setOnClickListener(null);
    view2131296475 = null;
    view2131297317.setOnClickListener(null);
    view2131297317 = null;
    view2131299803.setOnClickListener(null);
    view2131299803 = null;
  }
}
