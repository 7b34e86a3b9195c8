/*
 * Binds CommunityReportActivity's title text, report list and grey overlay to its fields, and
 * routes taps on the left action-bar icon to clickView. Lookups throw at once when an id is
 * missing or has the wrong type, and unbind reverses the binding once.
 */
package com.telrovex.songbeishop.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telrovex.songbeishop.R;

public class CommunityReportActivity_ViewBinding implements Unbinder {
  private CommunityReportActivity target;

  /**
   * Held only so unbind can remove its listener, because no activity field receives this view.
   */
  private View ivActivityActionbarLeftView;

  @UiThread
  public CommunityReportActivity_ViewBinding(CommunityReportActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CommunityReportActivity_ViewBinding(final CommunityReportActivity target, View source) {
    this.target = target;

    View view;
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_activity_actionbar_center, "field 'mTvTitle'", TextView.class);
    target.mRcyCommunityReport = Utils.findRequiredViewAsType(source, R.id.rcy_community_report, "field 'mRcyCommunityReport'", RecyclerView.class);
    // Bound as a plain View, so no type check applies.
    target.gray_layout = Utils.findRequiredView(source, R.id.gray_layout, "field 'gray_layout'");
    view = Utils.findRequiredView(source, R.id.iv_activity_actionbar_left, "method 'clickView'");
    ivActivityActionbarLeftView = view;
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
    CommunityReportActivity target = this.target;
    // A second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mRcyCommunityReport = null;
    target.gray_layout = null;

    ivActivityActionbarLeftView.setOnClickListener(null);
    ivActivityActionbarLeftView = null;
  }
}
