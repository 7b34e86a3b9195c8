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

/**
 * Binds the views and clicks of RiderManagementActivity, routing 4 click targets to clickView.
 */
public class RiderManagementActivity_ViewBinding implements Unbinder {
  private RiderManagementActivity target;

  private View[] clicked = new View[4];

  @UiThread
  public RiderManagementActivity_ViewBinding(RiderManagementActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RiderManagementActivity_ViewBinding(final RiderManagementActivity target, View source) {
    this.target = target;

    target.referee = Utils.findRequiredViewAsType(source, R.id.referee, "field 'referee'", SmartRefreshLayout.class);
    target.riderList = Utils.findRequiredViewAsType(source, R.id.rider_list, "field 'riderList'", RecyclerView.class);
    target.textviewAddrider = Utils.findRequiredViewAsType(source, R.id.textview_addrider, "field 'textviewAddrider'", TextView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mIvRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'mIvRight'", TextView.class);
    int[] ids = {R.id.iv_activity_actionbar_left, R.id.textview_addrider, R.id.iv_right, R.id.tv_help_rider};
    for (int i = 0; i < ids.length; i++) {
      clicked[i] = Utils.findRequiredView(source, ids[i], "method 'clickView'");
      clicked[i].setOnClickListener(new DebouncingOnClickListener() {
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
    RiderManagementActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.referee = null;
    target.riderList = null;
    target.textviewAddrider = null;
    target.mTvTitle = null;
    target.mIvRight = null;

    for (int i = 0; i < clicked.length; i++) {
      if (clicked[i] != null) clicked[i].setOnClickListener(null);
      clicked[i] = null;
    }
  }
}
