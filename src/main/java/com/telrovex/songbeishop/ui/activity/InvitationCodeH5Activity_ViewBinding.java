/*
 * Connects an InvitationCodeH5Activity to its layout. The constructor looks up four required views
 * and stores them in the activity's title and invitation fields. When the left action-bar icon
 * exists, it also routes that icon's clicks through a debounced listener to target.clickView.
 * unbind() may run only once, and it nulls those fields and detaches the listener.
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

public class InvitationCodeH5Activity_ViewBinding implements Unbinder {
  private InvitationCodeH5Activity target;

  private View ivActivityActionbarLeftView;

  @UiThread
  public InvitationCodeH5Activity_ViewBinding(InvitationCodeH5Activity target) {
    // The one-argument form searches from the window's decor view, so the activity's content view
    // must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InvitationCodeH5Activity_ViewBinding(final InvitationCodeH5Activity target,
      View source) {
    this.target = target;

    View view;
    // Required lookups fail the binding if the id is absent or the view is not of the given class;
    // the string names the field in that failure.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mIvType = Utils.findRequiredViewAsType(source, R.id.iv_invitation_type, "field 'mIvType'", ImageView.class);
    target.mIvCode = Utils.findRequiredViewAsType(source, R.id.iv_invitation_code, "field 'mIvCode'", ImageView.class);
    target.mTvCode = Utils.findRequiredViewAsType(source, R.id.tv_invitation_code, "field 'mTvCode'", TextView.class);
    // The left icon is looked up with plain findViewById rather than as required, so a layout
    // without it binds without error and simply gets no click handling.
    view = source.findViewById(R.id.iv_activity_actionbar_left);
    if (view != null) {
      ivActivityActionbarLeftView = view;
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
    InvitationCodeH5Activity target = this.target;
    // A second call reaches this throw, because the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mIvType = null;
    target.mIvCode = null;
    target.mTvCode = null;

    if (ivActivityActionbarLeftView != null) {
      ivActivityActionbarLeftView.setOnClickListener(null);
      ivActivityActionbarLeftView = null;
    }
  }
}
