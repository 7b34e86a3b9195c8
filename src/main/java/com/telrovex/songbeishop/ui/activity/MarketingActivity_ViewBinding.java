package com.telrovex.songbeishop.ui.activity;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;

import com.telrovex.songbeishop.R;

/**
 * Binds the click handlers of the marketing screen; every listed view forwards its clicks to
 * target.clickView, which tells them apart by view id.
 */
public final class MarketingActivity_ViewBinding implements Unbinder {
  private MarketingActivity target;

  private View actionbarLeftView;

  private View view1;

  private View view2;

  private View view3;

  private View view4;

  private View view5;

  private View view6;

  private View view7;

  @UiThread
  public MarketingActivity_ViewBinding(MarketingActivity target) {
    // Looks the views up in the activity's whole window, so this constructor needs the content
    // view already set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MarketingActivity_ViewBinding(final MarketingActivity target, View source) {
    this.target = target;

    View view;
    view = source.findViewById(R.id.iv_activity_actionbar_left);
    // Each view is optional here: an id missing from the layout is skipped without error, and its
    // field stays null.
    if (view != null) {
      actionbarLeftView = view;
      // DebouncingOnClickListener drops a click that arrives while an earlier one is still being
      // delivered, so a double tap does not run clickView twice.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.clickView(p0);
        }
      });
    }
    view = source.findViewById(R.id.fra_yr);
    if (view != null) {
      view1 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.clickView(p0);
        }
      });
    }
    view = source.findViewById(R.id.fra_tys);
    if (view != null) {
      view2 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.clickView(p0);
        }
      });
    }
    view = source.findViewById(R.id.fra_zp);
    if (view != null) {
      view3 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.clickView(p0);
        }
      });
    }
    view = source.findViewById(R.id.fra_fx);
    if (view != null) {
      view4 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.clickView(p0);
        }
      });
    }
    view = source.findViewById(R.id.fra_tjq);
    if (view != null) {
      view5 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.clickView(p0);
        }
      });
    }
    view = source.findViewById(R.id.fra_rw);
    if (view != null) {
      view6 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.clickView(p0);
        }
      });
    }
    view = source.findViewById(R.id.fra_hhr);
    if (view != null) {
      view7 = view;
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
    // A second unbind is treated as a bug, because target was already set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The null checks match the optional lookups in the constructor; only views that were found
    // got a listener to remove.
    if (actionbarLeftView != null) {
      actionbarLeftView.setOnClickListener(null);
      actionbarLeftView = null;
    }
    if (view1 != null) {
      view1.setOnClickListener(null);
      view1 = null;
    }
    if (view2 != null) {
      view2.setOnClickListener(null);
      view2 = null;
    }
    if (view3 != null) {
      view3.setOnClickListener(null);
      view3 = null;
    }
    if (view4 != null) {
      view4.setOnClickListener(null);
      view4 = null;
    }
    if (view5 != null) {
      view5.setOnClickListener(null);
      view5 = null;
    }
    if (view6 != null) {
      view6.setOnClickListener(null);
      view6 = null;
    }
    if (view7 != null) {
      view7.setOnClickListener(null);
      view7 = null;
    }
  }
}
