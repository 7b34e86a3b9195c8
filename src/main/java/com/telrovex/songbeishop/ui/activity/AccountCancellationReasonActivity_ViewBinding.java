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

// Generated as ButterKnife 8.8.1 would generate it: the decompiled sources lacked this binding.
public class AccountCancellationReasonActivity_ViewBinding implements Unbinder {
  private AccountCancellationReasonActivity target;

  private View view0_0;
  private View view0_1;
  private View view0_2;
  private View view0_3;
  private View view0_4;
  private View view0_5;
  private View view0_6;
  private View view0_7;
  private View view0_8;
  private View view0_9;
  private View view0_10;
  private View view0_11;
  private View view0_12;

  @UiThread
  public AccountCancellationReasonActivity_ViewBinding(AccountCancellationReasonActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AccountCancellationReasonActivity_ViewBinding(final AccountCancellationReasonActivity target, View source) {
    this.target = target;

    View view;
    target.check1 = Utils.findRequiredViewAsType(source, R.id.check1, "field 'check1'", ImageView.class);
    target.check2 = Utils.findRequiredViewAsType(source, R.id.check2, "field 'check2'", ImageView.class);
    target.check3 = Utils.findRequiredViewAsType(source, R.id.check3, "field 'check3'", ImageView.class);
    target.check4 = Utils.findRequiredViewAsType(source, R.id.check4, "field 'check4'", ImageView.class);
    target.check5 = Utils.findRequiredViewAsType(source, R.id.check5, "field 'check5'", ImageView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_activity_actionbar_title, "field 'mTvTitle'", TextView.class);
    target.message = Utils.findRequiredViewAsType(source, R.id.message, "field 'message'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_activity_actionbar_left, "method 'onViewClicked'");
    view0_0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.check1, "method 'onViewClicked'");
    view0_1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.check2, "method 'onViewClicked'");
    view0_2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.check3, "method 'onViewClicked'");
    view0_3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.check4, "method 'onViewClicked'");
    view0_4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.check5, "method 'onViewClicked'");
    view0_5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv1, "method 'onViewClicked'");
    view0_6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv2, "method 'onViewClicked'");
    view0_7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv3, "method 'onViewClicked'");
    view0_8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv4, "method 'onViewClicked'");
    view0_9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv5, "method 'onViewClicked'");
    view0_10 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.delectReport, "method 'onViewClicked'");
    view0_11 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bindPhone, "method 'onViewClicked'");
    view0_12 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AccountCancellationReasonActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.check1 = null;
    target.check2 = null;
    target.check3 = null;
    target.check4 = null;
    target.check5 = null;
    target.mTvTitle = null;
    target.message = null;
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
    view0_8.setOnClickListener(null);
    view0_8 = null;
    view0_9.setOnClickListener(null);
    view0_9 = null;
    view0_10.setOnClickListener(null);
    view0_10 = null;
    view0_11.setOnClickListener(null);
    view0_11 = null;
    view0_12.setOnClickListener(null);
    view0_12 = null;
  }
}
