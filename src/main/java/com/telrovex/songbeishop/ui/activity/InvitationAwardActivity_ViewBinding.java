/*
 * Connects InvitationAwardActivity's annotated fields and back-button handler to views in its
 * layout, and disconnects them in unbind. The one-argument constructor uses the window's decor
 * view as the root for the lookups. The two-argument one finds each required view, throwing if one
 * is missing, and routes clicks on the back button to clickView through a
 * DebouncingOnClickListener that drops rapid repeat taps. unbind works once: target is set to null
 * first, so a second call throws IllegalStateException.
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

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.telrovex.songbeishop.R;

public class InvitationAwardActivity_ViewBinding implements Unbinder {
  private InvitationAwardActivity target;

  /**
   * Kept so unbind can remove the click listener it set.
   */
  private View ivActivityActionbarLeftView;

  @UiThread
  public InvitationAwardActivity_ViewBinding(InvitationAwardActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InvitationAwardActivity_ViewBinding(final InvitationAwardActivity target, View source) {
    this.target = target;

    View view;
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.invitationAwardSmartRefresh = Utils.findRequiredViewAsType(source, R.id.invitationAwardSmartRefresh, "field 'invitationAwardSmartRefresh'", SmartRefreshLayout.class);
    target.invitationAwardList = Utils.findRequiredViewAsType(source, R.id.invitationAwardList, "field 'invitationAwardList'", RecyclerView.class);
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
    InvitationAwardActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.invitationAwardSmartRefresh = null;
    target.invitationAwardList = null;

    // Removing the listener lets the view stop holding the anonymous listener, which refers to the
    // activity.
    ivActivityActionbarLeftView.setOnClickListener(null);
    ivActivityActionbarLeftView = null;
  }
}
