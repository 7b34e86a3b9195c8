/*
 * Connects MarketingActivity's action-bar back icon and seven fra_* views to its clickView method
 * by looking each one up under a root view and giving it a debouncing click listener. Every lookup
 * is optional: a view missing from the layout is skipped and its field stays null, so unbind
 * checks each field before clearing its listener. The binding holds the activity until unbind,
 * which may run only once.
 */
package com.telrovex.songbeishop.ui.activity;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;

import com.telrovex.songbeishop.R;

/**
 * Holds the activity and each view that was wired, so unbind can detach exactly those listeners;
 * no field of the activity itself is assigned here.
 */
public final class MarketingActivity_ViewBinding implements Unbinder {
  private MarketingActivity target;

  private View actionbarLeftView;

  private View fraYrView;

  private View fraTysView;

  private View fraZpView;

  private View fraFxView;

  private View fraTjqView;

  private View fraRwView;

  private View fraHhrView;

  @UiThread
  public MarketingActivity_ViewBinding(MarketingActivity target) {
    // The window's decor view is the search root, so any id in the activity's content can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MarketingActivity_ViewBinding(final MarketingActivity target, View source) {
    this.target = target;

    // The eight blocks below repeat one pattern: find by id, keep the reference, and install a
    // listener that passes the clicked view to target.clickView, so the activity tells the eight
    // sources apart by view id. DebouncingOnClickListener suppresses rapid repeat clicks.
    View view;
    // findViewById returns null when the id is absent from this hierarchy; the null check makes
    // each binding optional instead of failing.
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
    view = source.findViewById(R.id.fra_yr);
    if (view != null) {
      fraYrView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.clickView(p0);
        }
      });
    }
    view = source.findViewById(R.id.fra_tys);
    if (view != null) {
      fraTysView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.clickView(p0);
        }
      });
    }
    view = source.findViewById(R.id.fra_zp);
    if (view != null) {
      fraZpView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.clickView(p0);
        }
      });
    }
    view = source.findViewById(R.id.fra_fx);
    if (view != null) {
      fraFxView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.clickView(p0);
        }
      });
    }
    view = source.findViewById(R.id.fra_tjq);
    if (view != null) {
      fraTjqView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.clickView(p0);
        }
      });
    }
    view = source.findViewById(R.id.fra_rw);
    if (view != null) {
      fraRwView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.clickView(p0);
        }
      });
    }
    view = source.findViewById(R.id.fra_hhr);
    if (view != null) {
      fraHhrView = view;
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
    MarketingActivity target = this.target;
    // The target field doubles as the bound flag: a second unbind finds it null and throws instead
    // of silently succeeding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing each listener drops the anonymous listener's captured reference to the activity;
    // the null checks match the optional lookups in the constructor.
    if (actionbarLeftView != null) {
      actionbarLeftView.setOnClickListener(null);
      actionbarLeftView = null;
    }
    if (fraYrView != null) {
      fraYrView.setOnClickListener(null);
      fraYrView = null;
    }
    if (fraTysView != null) {
      fraTysView.setOnClickListener(null);
      fraTysView = null;
    }
    if (fraZpView != null) {
      fraZpView.setOnClickListener(null);
      fraZpView = null;
    }
    if (fraFxView != null) {
      fraFxView.setOnClickListener(null);
      fraFxView = null;
    }
    if (fraTjqView != null) {
      fraTjqView.setOnClickListener(null);
      fraTjqView = null;
    }
    if (fraRwView != null) {
      fraRwView.setOnClickListener(null);
      fraRwView = null;
    }
    if (fraHhrView != null) {
      fraHhrView.setOnClickListener(null);
      fraHhrView = null;
    }
  }
}
