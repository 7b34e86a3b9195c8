/*
 * Connects InvitationCodeActivity to its layout. It binds the title, badge, QR image and code text
 * as required views. The back arrow is looked up without being required, and its click goes to
 * clickView through a debouncing listener only when the view exists. unbind can be called once and
 * clears everything.
 */
package com.telrovex.songbeishop.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telrovex.songbeishop.R;

public class InvitationCodeActivity_ViewBinding implements Unbinder {
  private InvitationCodeActivity target;

  private View actionbarLeftView;

  @UiThread
  public InvitationCodeActivity_ViewBinding(InvitationCodeActivity target) {
    // Binds against the window's decor view, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InvitationCodeActivity_ViewBinding(final InvitationCodeActivity target, View source) {
    this.target = target;

    View view;
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mIvType = Utils.findRequiredViewAsType(source, R.id.iv_invitation_type, "field 'mIvType'", ImageView.class);
    target.mIvCode = Utils.findRequiredViewAsType(source, R.id.iv_invitation_code, "field 'mIvCode'", ImageView.class);
    target.mTvCode = Utils.findRequiredViewAsType(source, R.id.tv_invitation_code, "field 'mTvCode'", TextView.class);
    // Plain findViewById returns null rather than throwing, matching the @Optional binding on
    // clickView.
    view = source.findViewById(R.id.iv_activity_actionbar_left);
    if (view != null) {
      actionbarLeftView = view;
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
    InvitationCodeActivity target = this.target;
    // Calling unbind twice throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mIvType = null;
    target.mIvCode = null;
    target.mTvCode = null;

    // The null check matches the optional lookup, since a layout without a back view never stored
    // a listener.
    if (actionbarLeftView != null) {
      actionbarLeftView.setOnClickListener(null);
      actionbarLeftView = null;
    }
  }
}
