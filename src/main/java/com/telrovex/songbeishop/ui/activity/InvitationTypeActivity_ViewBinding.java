/*
 * Binds clicks for an InvitationTypeActivity. For each of seven views, the left action-bar icon
 * and six invitation-type images, the constructor looks it up under the given root, keeps a
 * reference and installs a debounced listener that forwards to target.clickView. One method
 * therefore receives all seven clicks and tells them apart by view id. None of these views is
 * required, so any that is missing from the layout is skipped without error. unbind() clears the
 * target and detaches only the listeners that were installed, and it may run only once.
 */
package com.telrovex.songbeishop.ui.activity;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;

import com.telrovex.songbeishop.R;

public final class InvitationTypeActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; unbind uses its null state to detect a repeat
   * call.
   */
  private InvitationTypeActivity target;

  /**
   * Each View field holds a view only if the lookup found it, which tells unbind which listeners
   * it must remove.
   */
  private View ivActivityActionbarLeftView;

  private View ivInvitationtypeNorView;

  private View ivInvitationtypeVipView;

  private View ivInvitationtypeShopNorView;

  private View ivInvitationtypeShopHighView;

  private View ivInvitationtypePartnerView;

  private View ivInvitationtypePartnerShopView;

  @UiThread
  public InvitationTypeActivity_ViewBinding(InvitationTypeActivity target) {
    // Searches from the window's decor view, so setContentView must already have happened.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InvitationTypeActivity_ViewBinding(final InvitationTypeActivity target, View source) {
    this.target = target;

    View view;
    // The local view is reused for every lookup. The field is assigned only inside the null check,
    // so views that were not found stay null.
    view = source.findViewById(R.id.iv_activity_actionbar_left);
    if (view != null) {
      ivActivityActionbarLeftView = view;
      // The debounced listener filters rapid repeat taps, so a quick double tap does not call
      // clickView twice.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          // This calls the final constructor parameter, not the field, so clearing the field in
          // unbind does not stop the call; only removing the listener does.
          target.clickView(p0);
        }
      });
    }
    view = source.findViewById(R.id.iv_invitationtype_nor);
    if (view != null) {
      ivInvitationtypeNorView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.clickView(p0);
        }
      });
    }
    view = source.findViewById(R.id.iv_invitationtype_vip);
    if (view != null) {
      ivInvitationtypeVipView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.clickView(p0);
        }
      });
    }
    view = source.findViewById(R.id.iv_invitationtype_shop_nor);
    if (view != null) {
      ivInvitationtypeShopNorView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.clickView(p0);
        }
      });
    }
    view = source.findViewById(R.id.iv_invitationtype_shop_high);
    if (view != null) {
      ivInvitationtypeShopHighView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.clickView(p0);
        }
      });
    }
    view = source.findViewById(R.id.iv_invitationtype_partner);
    if (view != null) {
      ivInvitationtypePartnerView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.clickView(p0);
        }
      });
    }
    view = source.findViewById(R.id.iv_invitationtype_partner_shop);
    if (view != null) {
      ivInvitationtypePartnerShopView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.clickView(p0);
        }
      });
    }
  }

  @Override
  public void unbind() {
    InvitationTypeActivity target = this.target;
    // Reads and nulls the field first, so a repeated unbind throws instead of detaching listeners
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // These null checks mirror the optional lookups in the constructor; a view that was never
    // found has no listener to remove.
    if (ivActivityActionbarLeftView != null) {
      ivActivityActionbarLeftView.setOnClickListener(null);
      ivActivityActionbarLeftView = null;
    }
    if (ivInvitationtypeNorView != null) {
      ivInvitationtypeNorView.setOnClickListener(null);
      ivInvitationtypeNorView = null;
    }
    if (ivInvitationtypeVipView != null) {
      ivInvitationtypeVipView.setOnClickListener(null);
      ivInvitationtypeVipView = null;
    }
    if (ivInvitationtypeShopNorView != null) {
      ivInvitationtypeShopNorView.setOnClickListener(null);
      ivInvitationtypeShopNorView = null;
    }
    if (ivInvitationtypeShopHighView != null) {
      ivInvitationtypeShopHighView.setOnClickListener(null);
      ivInvitationtypeShopHighView = null;
    }
    if (ivInvitationtypePartnerView != null) {
      ivInvitationtypePartnerView.setOnClickListener(null);
      ivInvitationtypePartnerView = null;
    }
    if (ivInvitationtypePartnerShopView != null) {
      ivInvitationtypePartnerShopView.setOnClickListener(null);
      ivInvitationtypePartnerShopView = null;
    }
  }
}
