/*
 * Wires click handling for AddShopActivity. Each of ten view ids is looked up with findViewById,
 * and only views that exist get a debouncing listener that forwards to the activity's clickView.
 * No activity fields are assigned here. The held view references let unbind detach exactly the
 * listeners that were attached. unbind may run only once, since it throws when the target is
 * already cleared.
 */
package com.telrovex.songbeishop.ui.activity;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;

import com.telrovex.songbeishop.R;

public final class AddShopActivity_ViewBinding implements Unbinder {
  /**
   * Read only by unbind, as the marker of whether bindings are still live. The listeners capture
   * the constructor's parameter instead.
   */
  private AddShopActivity target;

  /**
   * Each of these view fields stays null when its id is absent from the layout, and unbind relies
   * on that.
   */
  private View actionbarLeftView;

  private View rlFindPasswordPhoneNumberView;

  private View tvAddshopShopView;

  private View rlAddshopStarView;

  private View tvAddshopStarView;

  private View rlAddshopStateView;

  private View tvAddshopStateView;

  private View areaView;

  private View tvAddshopNoticeView;

  private View submitView;

  @UiThread
  public AddShopActivity_ViewBinding(AddShopActivity target) {
    // Searches the window's decor view, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddShopActivity_ViewBinding(final AddShopActivity target, View source) {
    this.target = target;

    View view;
    // Absent views are skipped rather than reported, so a layout missing one of these ids still
    // binds the rest.
    view = source.findViewById(R.id.iv_activity_actionbar_left);
    if (view != null) {
      actionbarLeftView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.clickView(p0);
        }
      });
    }
    // Every view shares the same handler, so clickView has to tell them apart by the id of the
    // view it receives.
    view = source.findViewById(R.id.rl_find_password_phoneNumber);
    if (view != null) {
      rlFindPasswordPhoneNumberView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.clickView(p0);
        }
      });
    }
    view = source.findViewById(R.id.tv_addshop_shop);
    if (view != null) {
      tvAddshopShopView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.clickView(p0);
        }
      });
    }
    view = source.findViewById(R.id.rl_addshop_star);
    if (view != null) {
      rlAddshopStarView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.clickView(p0);
        }
      });
    }
    view = source.findViewById(R.id.tv_addshop_star);
    if (view != null) {
      tvAddshopStarView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.clickView(p0);
        }
      });
    }
    view = source.findViewById(R.id.rl_addshop_state);
    if (view != null) {
      rlAddshopStateView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.clickView(p0);
        }
      });
    }
    view = source.findViewById(R.id.tv_addshop_state);
    if (view != null) {
      tvAddshopStateView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.clickView(p0);
        }
      });
    }
    view = source.findViewById(R.id.tv_addshop_area);
    if (view != null) {
      areaView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.clickView(p0);
        }
      });
    }
    view = source.findViewById(R.id.tv_addshop_notice);
    if (view != null) {
      tvAddshopNoticeView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.clickView(p0);
        }
      });
    }
    // Submit taps pass through the same debounce, so taps in quick succession before the re-enable
    // runs reach clickView only once.
    view = source.findViewById(R.id.tv_addshop_submit);
    if (view != null) {
      submitView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.clickView(p0);
        }
      });
    }
  }

  /**
   * Detaches only the listeners the constructor attached, then drops the view references.
   */
  @Override
  public void unbind() {
    AddShopActivity target = this.target;
    // Guards against a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // These null checks match the optional lookups: a view that was never found has no listener to
    // detach.
    if (actionbarLeftView != null) {
      actionbarLeftView.setOnClickListener(null);
      actionbarLeftView = null;
    }
    if (rlFindPasswordPhoneNumberView != null) {
      rlFindPasswordPhoneNumberView.setOnClickListener(null);
      rlFindPasswordPhoneNumberView = null;
    }
    if (tvAddshopShopView != null) {
      tvAddshopShopView.setOnClickListener(null);
      tvAddshopShopView = null;
    }
    if (rlAddshopStarView != null) {
      rlAddshopStarView.setOnClickListener(null);
      rlAddshopStarView = null;
    }
    if (tvAddshopStarView != null) {
      tvAddshopStarView.setOnClickListener(null);
      tvAddshopStarView = null;
    }
    if (rlAddshopStateView != null) {
      rlAddshopStateView.setOnClickListener(null);
      rlAddshopStateView = null;
    }
    if (tvAddshopStateView != null) {
      tvAddshopStateView.setOnClickListener(null);
      tvAddshopStateView = null;
    }
    if (areaView != null) {
      areaView.setOnClickListener(null);
      areaView = null;
    }
    if (tvAddshopNoticeView != null) {
      tvAddshopNoticeView.setOnClickListener(null);
      tvAddshopNoticeView = null;
    }
    if (submitView != null) {
      submitView.setOnClickListener(null);
      submitView = null;
    }
  }
}
