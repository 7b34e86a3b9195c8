package com.telrovex.songbeishop.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.telrovex.songbeishop.R;

// Generated as ButterKnife 8.8.1 would generate it: the decompiled sources lacked this binding.
public class VipThridActivity_ViewBinding implements Unbinder {
  private VipThridActivity target;

  private View view0_0;
  private View view0_1;
  private View view0_2;
  private View view0_3;

  @UiThread
  public VipThridActivity_ViewBinding(VipThridActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VipThridActivity_ViewBinding(final VipThridActivity target, View source) {
    this.target = target;

    View view;
    view = source.findViewById(R.id.iv_activity_actionbar_left);
    if (view != null) {
      view0_0 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.clickView(p0);
        }
      });
    }
    view = source.findViewById(R.id.tv_vipmanage1_total);
    if (view != null) {
      view0_1 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.clickView(p0);
        }
      });
    }
    view = source.findViewById(R.id.tv_vipmanage1_month);
    if (view != null) {
      view0_2 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.clickView(p0);
        }
      });
    }
    view = source.findViewById(R.id.tv_vipmanage1_day);
    if (view != null) {
      view0_3 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.clickView(p0);
        }
      });
    }
  }

  @Override
  @CallSuper
  public void unbind() {
    VipThridActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    if (view0_0 != null) {
      view0_0.setOnClickListener(null);
    }
    view0_0 = null;
    if (view0_1 != null) {
      view0_1.setOnClickListener(null);
    }
    view0_1 = null;
    if (view0_2 != null) {
      view0_2.setOnClickListener(null);
    }
    view0_2 = null;
    if (view0_3 != null) {
      view0_3.setOnClickListener(null);
    }
    view0_3 = null;
  }
}
