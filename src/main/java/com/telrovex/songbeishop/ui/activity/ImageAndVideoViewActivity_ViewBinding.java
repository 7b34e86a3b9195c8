/*
 * Binds ImageAndVideoViewActivity's pager and counter fields to views found by id beneath a root
 * view, and forwards clicks on the action bar's left button to onViewClicked. unbind clears these
 * links and can run only once.
 */
package com.telrovex.songbeishop.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telrovex.songbeishop.R;
import com.telrovex.songbeishop.view.recyclerviewpager.RecyclerViewPager;

public class ImageAndVideoViewActivity_ViewBinding implements Unbinder {
  private ImageAndVideoViewActivity target;

  private View ivDetailActionbarLeftView;

  @UiThread
  public ImageAndVideoViewActivity_ViewBinding(ImageAndVideoViewActivity target) {
    // Using the window's decor view as the root lets the binding find any view in the activity's
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ImageAndVideoViewActivity_ViewBinding(final ImageAndVideoViewActivity target,
      View source) {
    this.target = target;

    View view;
    // A missing id or a wrong view class throws here, and the error message names the field.
    target.vpager_video_image = Utils.findRequiredViewAsType(source, R.id.vpager_video_image, "field 'vpager_video_image'", RecyclerViewPager.class);
    target.mTvPhotoNumber = Utils.findRequiredViewAsType(source, R.id.tv_photo_number, "field 'mTvPhotoNumber'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_detail_actionbar_left, "method 'onViewClicked'");
    ivDetailActionbarLeftView = view;
    // Clicks pass through a debouncing listener, so rapid repeats do not call onViewClicked
    // several times.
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
    ImageAndVideoViewActivity target = this.target;
    // Clearing target first makes a second unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vpager_video_image = null;
    target.mTvPhotoNumber = null;

    // Unhooking the listener releases its captured reference to the activity.
    ivDetailActionbarLeftView.setOnClickListener(null);
    ivDetailActionbarLeftView = null;
  }
}
