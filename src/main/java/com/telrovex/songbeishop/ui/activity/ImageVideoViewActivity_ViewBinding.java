/*
 * Binds ImageVideoViewActivity's ViewPager and counter fields to views found by id under a root
 * view, and sends the action bar's left-button clicks to onViewClicked. unbind clears both and
 * works only once.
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

public class ImageVideoViewActivity_ViewBinding implements Unbinder {
  private ImageVideoViewActivity target;

  private View ivDetailActionbarLeftView;

  @UiThread
  public ImageVideoViewActivity_ViewBinding(ImageVideoViewActivity target) {
    // Uses the activity window's decor view as the search root.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ImageVideoViewActivity_ViewBinding(final ImageVideoViewActivity target, View source) {
    this.target = target;

    View view;
    // Required lookups throw when the id is missing or the class differs, so a layout mismatch
    // surfaces at binding time.
    target.mVpImageVideoPager = Utils.findRequiredViewAsType(source, R.id.vp_image_video_pager, "field 'mVpImageVideoPager'", ViewPager.class);
    target.mTvPhotoNumber = Utils.findRequiredViewAsType(source, R.id.tv_photo_number, "field 'mTvPhotoNumber'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_detail_actionbar_left, "method 'onViewClicked'");
    ivDetailActionbarLeftView = view;
    // Debouncing keeps a burst of taps from calling onViewClicked more than once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ImageVideoViewActivity target = this.target;
    // Once target is cleared, any further unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mVpImageVideoPager = null;
    target.mTvPhotoNumber = null;

    // Removing the listener frees its captured reference to the activity.
    ivDetailActionbarLeftView.setOnClickListener(null);
    ivDetailActionbarLeftView = null;
  }
}
