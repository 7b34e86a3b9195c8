/*
 * Binds the poster image, QR code image and poster layout to the fragment, and routes clicks on
 * the two images to the fragment's single onViewClicked, which receives the clicked view. The
 * clicked views are also kept in this binding's own fields, so unbind can detach their listeners
 * after clearing the fragment's fields.
 */
package com.telrovex.songbeishop.ui.twolevefragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.telrovex.songbeishop.R;

// Generated as ButterKnife 8.8.1 would generate it: the decompiled sources lacked this binding.
public class InviteFriendPoster2Fragment_ViewBinding implements Unbinder {
  private InviteFriendPoster2Fragment target;

  /**
   * Held only for unbind, which removes the listener from this view and then drops it.
   */
  private View ivPosterView;
  private View ivQrcodeView;

  @UiThread
  public InviteFriendPoster2Fragment_ViewBinding(final InviteFriendPoster2Fragment target, View source) {
    this.target = target;

    View view;
    target.ivPoster = Utils.findRequiredViewAsType(source, R.id.iv_poster, "field 'ivPoster'", ImageView.class);
    target.ivQrcode = Utils.findRequiredViewAsType(source, R.id.iv_qrcode, "field 'ivQrcode'", ImageView.class);
    target.rlPoster = Utils.findRequiredViewAsType(source, R.id.rl_poster, "field 'rlPoster'", RelativeLayout.class);
    // The same iv_poster view is looked up again, this time untyped, only to attach the click
    // handler.
    view = Utils.findRequiredView(source, R.id.iv_poster, "method 'onViewClicked'");
    ivPosterView = view;
    // DebouncingOnClickListener filters rapid repeat clicks before calling doClick, which forwards
    // the view so onViewClicked can tell the two images apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_qrcode, "method 'onViewClicked'");
    ivQrcodeView = view;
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
    InviteFriendPoster2Fragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivPoster = null;
    target.ivQrcode = null;
    target.rlPoster = null;
    // Listeners are removed before the references are dropped, so the views no longer call into
    // the cleared fragment.
    ivPosterView.setOnClickListener(null);
    ivPosterView = null;
    ivQrcodeView.setOnClickListener(null);
    ivQrcodeView = null;
  }
}
