package com.telrovex.songbeishop.ui.activity;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;

import com.telrovex.songbeishop.R;

/**
 * Sets the back arrow and six type buttons to call target.clickView. Each view is optional and is
 * saved only when found, so unbind clears exactly the listeners that were set.
 */
public final class InvitationTypeActivity_ViewBinding implements Unbinder {
  private InvitationTypeActivity target;

  private View view2131297317;

  private View view2131297424;

  private View view2131297429;

  private View view2131297428;

  private View view2131297427;

  private View view2131297425;

  private View view2131297426;

  @UiThread
  public InvitationTypeActivity_ViewBinding(InvitationTypeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InvitationTypeActivity_ViewBinding(final InvitationTypeActivity target, View source) {
    this.target = target;

    View view;
    // One local variable is reused for each lookup. Every found view goes into its own field so
    // unbind can reach it later.
    view = source.findViewById(R.id.iv_activity_actionbar_left);
    if (view != null) {
      view2131297317 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.clickView(p0);
        }
      });
    }
    view = source.findViewById(R.id.iv_invitationtype_nor);
    if (view != null) {
      view2131297424 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.clickView(p0);
        }
      });
    }
    view = source.findViewById(R.id.iv_invitationtype_vip);
    if (view != null) {
      view2131297429 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.clickView(p0);
        }
      });
    }
    view = source.findViewById(R.id.iv_invitationtype_shop_nor);
    if (view != null) {
      view2131297428 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.clickView(p0);
        }
      });
    }
    view = source.findViewById(R.id.iv_invitationtype_shop_high);
    if (view != null) {
      view2131297427 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.clickView(p0);
        }
      });
    }
    view = source.findViewById(R.id.iv_invitationtype_partner);
    if (view != null) {
      view2131297425 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.clickView(p0);
        }
      });
    }
    view = source.findViewById(R.id.iv_invitationtype_partner_shop);
    if (view != null) {
      view2131297426 = view;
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
    // Unbinding twice throws, so one binding instance must be unbound exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each field can be null if its view was absent from the layout, so every check is needed
    // before clearing.
    if (view2131297317 != null) {
      view2131297317.setOnClickListener(null);
      view2131297317 = null;
    }
    if (view2131297424 != null) {
      view2131297424.setOnClickListener(null);
      view2131297424 = null;
    }
    if (view2131297429 != null) {
      view2131297429.setOnClickListener(null);
      view2131297429 = null;
    }
    if (view2131297428 != null) {
      view2131297428.setOnClickListener(null);
      view2131297428 = null;
    }
    if (view2131297427 != null) {
      view2131297427.setOnClickListener(null);
      view2131297427 = null;
    }
    if (view2131297425 != null) {
      view2131297425.setOnClickListener(null);
      view2131297425 = null;
    }
    if (view2131297426 != null) {
      view2131297426.setOnClickListener(null);
      view2131297426 = null;
    }
  }
}
