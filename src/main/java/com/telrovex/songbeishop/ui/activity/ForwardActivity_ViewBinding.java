package com.telrovex.songbeishop.ui.activity;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;

import com.telrovex.songbeishop.R;

/** Binds ForwardActivity's @OnClick @Optional clickView to each of its ids that the layout has. */
public final class ForwardActivity_ViewBinding implements Unbinder {
  private static final int[] IDS = {R.id.iv_activity_actionbar_left, R.id.ll_forward_wechat, R.id.tv_activity_actionbar_right,
      R.id.tv_forward_all, R.id.tv_forward_forward, R.id.tv_forward_wechat_desc};
  private ForwardActivity target;
  private final View[] views = new View[IDS.length];

  @UiThread
  public ForwardActivity_ViewBinding(ForwardActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ForwardActivity_ViewBinding(final ForwardActivity target, View source) {
    this.target = target;
    for (int i = 0; i < IDS.length; i++) {
      views[i] = source.findViewById(IDS[i]);
      if (views[i] != null) {
        views[i].setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View p0) {
            target.clickView(p0);
          }
        });
      }
    }
  }

  @Override
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;
    for (int i = 0; i < views.length; i++) {
      if (views[i] != null) views[i].setOnClickListener(null);
      views[i] = null;
    }
  }
}
