/*
 * Binds DescriptionActiviy. The title TextView is a required field lookup. The back icon and the
 * ikonw view are required lookups whose clicks both go to clickView, which tells them apart by id.
 * The two click views are kept so unbind can remove their listeners; unbind also clears the title
 * field and may run only once.
 */
package com.telrovex.songbeishop.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telrovex.songbeishop.R;

public class DescriptionActiviy_ViewBinding implements Unbinder {
  private DescriptionActiviy target;

  private View ivActivityActionbarLeftView;

  private View ikonwView;

  @UiThread
  public DescriptionActiviy_ViewBinding(DescriptionActiviy target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DescriptionActiviy_ViewBinding(final DescriptionActiviy target, View source) {
    this.target = target;

    View view;
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_activity_actionbar_title, "field 'mTvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_activity_actionbar_left, "method 'clickView'");
    ivActivityActionbarLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    // Throws, with the method name in the message, if the layout has no ikonw view.
    view = Utils.findRequiredView(source, R.id.ikonw, "method 'clickView'");
    ikonwView = view;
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
    DescriptionActiviy target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;

    // Removing the listeners lets the views drop the anonymous listeners, which hold a reference
    // to the activity.
    ivActivityActionbarLeftView.setOnClickListener(null);
    ivActivityActionbarLeftView = null;
    ikonwView.setOnClickListener(null);
    ikonwView = null;
  }
}
