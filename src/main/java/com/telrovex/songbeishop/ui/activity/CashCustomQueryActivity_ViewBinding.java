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
public class CashCustomQueryActivity_ViewBinding implements Unbinder {
  private CashCustomQueryActivity target;

  private View view0_0;
  private View view0_1;
  private View view0_2;
  private View view0_3;

  @UiThread
  public CashCustomQueryActivity_ViewBinding(CashCustomQueryActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CashCustomQueryActivity_ViewBinding(final CashCustomQueryActivity target, View source) {
    this.target = target;

    View view;
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_activity_actionbar_title, "field 'mTvTitle'", TextView.class);
    target.logRefreshLayout = Utils.findRequiredViewAsType(source, R.id.logRefreshLayout, "field 'logRefreshLayout'", SmartRefreshLayout.class);
    target.logList = Utils.findRequiredViewAsType(source, R.id.logList, "field 'logList'", RecyclerView.class);
    target.startTime = Utils.findRequiredViewAsType(source, R.id.startTime, "field 'startTime'", TextView.class);
    target.endTime = Utils.findRequiredViewAsType(source, R.id.endTime, "field 'endTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_activity_actionbar_left, "method 'onViewClicked'");
    view0_0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.endTimeLy, "method 'onViewClicked'");
    view0_1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.startTimeLy, "method 'onViewClicked'");
    view0_2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.findLog, "method 'onViewClicked'");
    view0_3 = view;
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
    CashCustomQueryActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.logRefreshLayout = null;
    target.logList = null;
    target.startTime = null;
    target.endTime = null;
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
