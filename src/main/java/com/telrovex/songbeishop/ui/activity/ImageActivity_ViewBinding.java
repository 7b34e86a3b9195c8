/*
 * Connects ImageActivity's pager and title fields to views found by id under a root view, and
 * routes clicks on the action bar's left button to clickView. unbind reverses this and may be
 * called only once.
 */
package com.telrovex.songbeishop.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telrovex.songbeishop.R;

public class ImageActivity_ViewBinding implements Unbinder {
  private ImageActivity target;

  private View ivActivityActionbarLeftView;

  @UiThread
  public ImageActivity_ViewBinding(ImageActivity target) {
    // Without an explicit root, the search starts at the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ImageActivity_ViewBinding(final ImageActivity target, View source) {
    this.target = target;

    View view;
    // Required lookups throw if the id is absent or the view is of another type, so a layout
    // change fails at binding time instead of later with a null field.
    target.mVpImagePager = Utils.findRequiredViewAsType(source, R.id.vp_image_pager, "field 'mVpImagePager'", ViewPager.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_activity_actionbar_left, "method 'clickView'");
    ivActivityActionbarLeftView = view;
    // The debouncing listener ignores further clicks until a re-enable posted by the first click
    // has run.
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
    ImageActivity target = this.target;
    // Calling unbind a second time throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mVpImagePager = null;
    target.mTvTitle = null;

    // Removing the listener drops the activity reference that the click handler captured.
    ivActivityActionbarLeftView.setOnClickListener(null);
    ivActivityActionbarLeftView = null;
  }
}
