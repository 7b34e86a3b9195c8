/*
 * Binds MessageCenterActivity's list, title, two counters and both action-bar icons from a root
 * view, and routes the two icons' clicks to clickView. Every lookup is required, so a missing id
 * fails during binding with an error naming the field or method. unbind clears the activity's
 * fields and detaches both listeners, and may run only once.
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

import com.telrovex.songbeishop.R;

public class MessageCenterActivity_ViewBinding implements Unbinder {
  private MessageCenterActivity target;

  private View actionbarRightView;

  private View actionbarLeftView;

  @UiThread
  public MessageCenterActivity_ViewBinding(MessageCenterActivity target) {
    // The decor view is the root, so ids are searched across the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MessageCenterActivity_ViewBinding(final MessageCenterActivity target, View source) {
    this.target = target;

    View view;
    target.ry_message = Utils.findRequiredViewAsType(source, R.id.ry_message, "field 'ry_message'", RecyclerView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_activity_actionbar_title, "field 'mTvTitle'", TextView.class);
    // The right icon is both a field and a click source, so it is found once and then cast; the
    // description string names both uses for any error.
    view = Utils.findRequiredView(source, R.id.iv_activity_actionbar_right, "field 'IvRight' and method 'clickView'");
    target.IvRight = Utils.castView(view, R.id.iv_activity_actionbar_right, "field 'IvRight'", ImageView.class);
    actionbarRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    target.allMessageNumber = Utils.findRequiredViewAsType(source, R.id.allMessageNumber, "field 'allMessageNumber'", TextView.class);
    target.unreadMessageNumber = Utils.findRequiredViewAsType(source, R.id.unreadMessageNumber, "field 'unreadMessageNumber'", TextView.class);
    // The left icon has no field on the activity; only its view is kept so unbind can remove the
    // listener.
    view = Utils.findRequiredView(source, R.id.iv_activity_actionbar_left, "method 'clickView'");
    actionbarLeftView = view;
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
    MessageCenterActivity target = this.target;
    // A null target means unbind already ran, and throwing prevents clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields and listeners releases the views and the activity; no null checks are
    // needed because the required lookups ensure every reference was set.
    target.ry_message = null;
    target.mTvTitle = null;
    target.IvRight = null;
    target.allMessageNumber = null;
    target.unreadMessageNumber = null;

    actionbarRightView.setOnClickListener(null);
    actionbarRightView = null;
    actionbarLeftView.setOnClickListener(null);
    actionbarLeftView = null;
  }
}
