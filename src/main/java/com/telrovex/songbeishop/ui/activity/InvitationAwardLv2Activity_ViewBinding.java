/*
 * Connects InvitationAwardLv2Activity's action-bar title and search image, record list and refresh
 * layout to views under a source view, and sends clicks on both action-bar images to clickView.
 * unbind nulls those fields and detaches both listeners, and it throws if the binding was already
 * cleared.
 */
package com.telrovex.songbeishop.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.telrovex.songbeishop.R;

public class InvitationAwardLv2Activity_ViewBinding implements Unbinder {
  private InvitationAwardLv2Activity target;

  /**
   * Both clicked views are held here so that unbind can remove their listeners. The left image has
   * no matching activity field.
   */
  private View ivActivityActionbarRightView;

  private View ivActivityActionbarLeftView;

  @UiThread
  public InvitationAwardLv2Activity_ViewBinding(InvitationAwardLv2Activity target) {
    // Defaults the source to the window's decor view, so the content layout must be set before
    // binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InvitationAwardLv2Activity_ViewBinding(final InvitationAwardLv2Activity target,
      View source) {
    this.target = target;

    View view;
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_activity_actionbar_title, "field 'mTvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_activity_actionbar_right, "field 'mIvRight' and method 'clickView'");
    target.mIvRight = Utils.castView(view, R.id.iv_activity_actionbar_right, "field 'mIvRight'", ImageView.class);
    ivActivityActionbarRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    target.logList = Utils.findRequiredViewAsType(source, R.id.logList, "field 'logList'", RecyclerView.class);
    // The header views that InvitationAwardLv2Activity inflates itself are not bound here; only
    // these layout views are.
    target.logSmartRefresh = Utils.findRequiredViewAsType(source, R.id.logSmartRefresh, "field 'logSmartRefresh'", SmartRefreshLayout.class);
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
    InvitationAwardLv2Activity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mIvRight = null;
    target.logList = null;
    target.logSmartRefresh = null;

    // Detaching the listeners releases the callbacks that still point at the activity.
    ivActivityActionbarRightView.setOnClickListener(null);
    ivActivityActionbarRightView = null;
    ivActivityActionbarLeftView.setOnClickListener(null);
    ivActivityActionbarLeftView = null;
  }
}
