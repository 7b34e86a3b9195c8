/*
 * Wires ten of the poster fragment's display fields, images, texts and layouts, from the source
 * view by id, each through a typed required lookup. unbind nulls every one in the same order, so
 * the fragment drops all its view references; it may run only once, as a second call throws
 * IllegalStateException. No click handlers are attached here, so this binding keeps no views of
 * its own.
 */
package com.telrovex.songbeishop.ui.twolevefragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.telrovex.songbeishop.R;

// Generated as ButterKnife 8.8.1 would generate it: the decompiled sources lacked this binding.
public class GoodPosterFragment_ViewBinding implements Unbinder {
  private GoodPosterFragment target;


  @UiThread
  public GoodPosterFragment_ViewBinding(final GoodPosterFragment target, View source) {
    this.target = target;

    View view;
    // Lookups run in order and the first missing or mistyped view throws, leaving the later fields
    // unassigned.
    target.ivGoodsPhoto = Utils.findRequiredViewAsType(source, R.id.iv_goods_photo, "field 'ivGoodsPhoto'", ImageView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvIntegral = Utils.findRequiredViewAsType(source, R.id.tv_integral, "field 'tvIntegral'", TextView.class);
    target.tvGiveIntegral = Utils.findRequiredViewAsType(source, R.id.tv_give_integral, "field 'tvGiveIntegral'", TextView.class);
    target.ivQrCode = Utils.findRequiredViewAsType(source, R.id.iv_qr_code, "field 'ivQrCode'", ImageView.class);
    target.llQrCode = Utils.findRequiredViewAsType(source, R.id.ll_qr_code, "field 'llQrCode'", LinearLayout.class);
    // The field keeps its underscore name fl_bg and is bound like the rest, as a FrameLayout.
    target.fl_bg = Utils.findRequiredViewAsType(source, R.id.fl_bg, "field 'fl_bg'", FrameLayout.class);
    target.ivLogo = Utils.findRequiredViewAsType(source, R.id.iv_logo, "field 'ivLogo'", ImageView.class);
    target.tvShareFrom = Utils.findRequiredViewAsType(source, R.id.tv_share_from, "field 'tvShareFrom'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodPosterFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target before the fields makes a repeated unbind fail the check above instead
    // of touching the fragment again.
    this.target = null;

    // Every field bound in the constructor is cleared here; a field added above needs a matching
    // line below.
    target.ivGoodsPhoto = null;
    target.tvContent = null;
    target.tvPrice = null;
    target.tvIntegral = null;
    target.tvGiveIntegral = null;
    target.ivQrCode = null;
    target.llQrCode = null;
    target.fl_bg = null;
    target.ivLogo = null;
    target.tvShareFrom = null;
  }
}
