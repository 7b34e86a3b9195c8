/*
 * Binds MessageMoreActivity's title, right text, refresh layout and list from a root view, and
 * sends clicks from the right text and both action-bar icons to clickView, which must tell them
 * apart by view id. All lookups are required, so a missing id fails during binding. unbind clears
 * the four fields and all three listeners and throws if called a second time.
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

public class MessageMoreActivity_ViewBinding implements Unbinder {
  private MessageMoreActivity target;

  /**
   * These views are kept only so unbind can detach their listeners; the right icon is clickable
   * but, unlike the right text, has no field on the activity.
   */
  private View rightTextView;

  private View actionbarLeftView;

  private View actionbarRightView;

  @UiThread
  public MessageMoreActivity_ViewBinding(MessageMoreActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MessageMoreActivity_ViewBinding(final MessageMoreActivity target, View source) {
    this.target = target;

    View view;
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_activity_actionbar_title, "field 'mTvTitle'", TextView.class);
    // Found once as a plain view, then cast to TextView, because the same view serves as both
    // field and click source.
    view = Utils.findRequiredView(source, R.id.tv_activity_actionbar_right, "field 'mTvRight' and method 'clickView'");
    target.mTvRight = Utils.castView(view, R.id.tv_activity_actionbar_right, "field 'mTvRight'", TextView.class);
    rightTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    target.msgRefreshLayout = Utils.findRequiredViewAsType(source, R.id.msgRefreshLayout, "field 'msgRefreshLayout'", SmartRefreshLayout.class);
    target.msgRecyclerView = Utils.findRequiredViewAsType(source, R.id.msgRecyclerView, "field 'msgRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_activity_actionbar_left, "method 'clickView'");
    actionbarLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_activity_actionbar_right, "method 'clickView'");
    actionbarRightView = view;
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
    MessageMoreActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first marks the binding as spent, so a repeat call hits the check above.
    this.target = null;

    target.mTvTitle = null;
    target.mTvRight = null;
    target.msgRefreshLayout = null;
    target.msgRecyclerView = null;

    // Detaching each listener ends its hold on the activity, since every anonymous listener
    // captures target.
    rightTextView.setOnClickListener(null);
    rightTextView = null;
    actionbarLeftView.setOnClickListener(null);
    actionbarLeftView = null;
    actionbarRightView.setOnClickListener(null);
    actionbarRightView = null;
  }
}
