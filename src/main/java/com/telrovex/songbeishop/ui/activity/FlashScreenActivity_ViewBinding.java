/*
 * Butter Knife view binding for FlashScreenActivity. Its constructors look up the four views by id
 * and assign them to the activity's fields, and unbind sets those fields back to null.
 */
package com.telrovex.songbeishop.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telrovex.songbeishop.R;

import pl.droidsonroids.gif.GifImageView;

public class FlashScreenActivity_ViewBinding implements Unbinder {
  private FlashScreenActivity target;

  @UiThread
  public FlashScreenActivity_ViewBinding(FlashScreenActivity target) {
    // Uses the window's decor view as the root for all lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FlashScreenActivity_ViewBinding(FlashScreenActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is absent from the layout or the view has another
    // type. The quoted field name appears in that message.
    target.advertisementImage = Utils.findRequiredViewAsType(source, R.id.advertisementImage, "field 'advertisementImage'", GifImageView.class);
    target.advertisementImage2 = Utils.findRequiredViewAsType(source, R.id.advertisementImage2, "field 'advertisementImage2'", ImageView.class);
    target.jumpTv = Utils.findRequiredViewAsType(source, R.id.jumpTv, "field 'jumpTv'", TextView.class);
    target.rlIamgeSize = Utils.findRequiredViewAsType(source, R.id.rl_iamge_size, "field 'rlIamgeSize'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FlashScreenActivity target = this.target;
    // A second unbind throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.advertisementImage = null;
    target.advertisementImage2 = null;
    target.jumpTv = null;
    target.rlIamgeSize = null;
  }
}
