package com.telrovex.songbeishop.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.telrovex.songbeishop.R;

// Generated as ButterKnife 8.8.1 would generate it: the decompiled sources lacked this binding.
public class RiderManagementActivity_ViewBinding implements Unbinder {
  private RiderManagementActivity target;

  private View view0_0;
  private View view0_1;
  private View view0_2;
  private View view0_3;

  @UiThread
  public RiderManagementActivity_ViewBinding(RiderManagementActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RiderManagementActivity_ViewBinding(final RiderManagementActivity target, View source) {
    this.target = target;

    View view;
    target.referee = Utils.findRequiredViewAsType(source, R.id.referee, "field 'referee'", SmartRefreshLayout.class);
    target.riderList = Utils.findRequiredViewAsType(source, R.id.rider_list, "field 'riderList'", RecyclerView.class);
    target.textviewAddrider = Utils.findRequiredViewAsType(source, R.id.textview_addrider, "field 'textviewAddrider'", TextView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mIvRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'mIvRight'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_activity_actionbar_left, "method 'clickView'");
    view0_0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.textview_addrider, "method 'clickView'");
    view0_1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_right, "method 'clickView'");
    view0_2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_help_rider, "method 'clickView'");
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
    RiderManagementActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.referee = null;
    target.riderList = null;
    target.textviewAddrider = null;
    target.mTvTitle = null;
    target.mIvRight = null;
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
