/*
 * Sends clicks on four views of AddPersonalActivity (back, two action icons and submit) to its
 * clickView method, and removes those listeners again in unbind. No activity fields are set here.
 * Each view is kept only so that unbind can clear its listener.
 */
package com.telrovex.songbeishop.ui.activity;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telrovex.songbeishop.R;

public final class AddPersonalActivity_ViewBinding implements Unbinder {
  private AddPersonalActivity target;

  private View mBackView;

  private View mFirstActionView;

  private View mSecondActionView;

  private View mSubmitView;

  @UiThread
  public AddPersonalActivity_ViewBinding(AddPersonalActivity target) {
    // Searches from the window's root view, so the layout must be in place before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddPersonalActivity_ViewBinding(final AddPersonalActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup fails if its id is missing from the layout, with a message naming clickView.
    view = Utils.findRequiredView(source, R.id.iv_activity_actionbar_left, "method 'clickView'");
    mBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_addpersonal_action_1, "method 'clickView'");
    mFirstActionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_addpersonal_action_2, "method 'clickView'");
    mSecondActionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_addpersonal_submit, "method 'clickView'");
    mSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AddPersonalActivity target = this.target;
    // Unbinding twice throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the listeners releases the anonymous callbacks that hold the activity.
    mBackView.setOnClickListener(null);
    mBackView = null;
    mFirstActionView.setOnClickListener(null);
    mFirstActionView = null;
    mSecondActionView.setOnClickListener(null);
    mSecondActionView = null;
    mSubmitView.setOnClickListener(null);
    mSubmitView = null;
  }
}
