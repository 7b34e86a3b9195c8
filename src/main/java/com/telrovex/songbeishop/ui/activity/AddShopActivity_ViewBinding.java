package com.telrovex.songbeishop.ui.activity;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;

import com.telrovex.songbeishop.R;

/**
 * Unlike the rider binding, every view here is optional. findViewById may return null, and that
 * view is then left unbound without error.
 */
public final class AddShopActivity_ViewBinding implements Unbinder {
  private AddShopActivity target;

  /**
   * Each field is set only when its view exists, so a null field means that id was absent from the
   * layout.
   */
  private View actionbarLeftView;

  private View shopView1;

  private View shopView2;

  private View shopView3;

  private View shopView4;

  private View shopView5;

  private View shopView6;

  private View areaView;

  private View shopView7;

  private View submitView;

  @UiThread
  public AddShopActivity_ViewBinding(AddShopActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binds all ten ids to the same clickView. The activity's handler has to tell them apart by view
   * id.
   */
  @UiThread
  public AddShopActivity_ViewBinding(final AddShopActivity target, View source) {
    this.target = target;

    View view;
    // Plain findViewById with a null check, so a layout variant that lacks this id skips the
    // listener instead of throwing.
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
    view = source.findViewById(R.id.rl_find_password_phoneNumber);
    if (view != null) {
      shopView1 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.clickView(p0);
        }
      });
    }
    view = source.findViewById(R.id.tv_addshop_shop);
    if (view != null) {
      shopView2 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.clickView(p0);
        }
      });
    }
    view = source.findViewById(R.id.rl_addshop_star);
    if (view != null) {
      shopView3 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.clickView(p0);
        }
      });
    }
    view = source.findViewById(R.id.tv_addshop_star);
    if (view != null) {
      shopView4 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.clickView(p0);
        }
      });
    }
    view = source.findViewById(R.id.rl_addshop_state);
    if (view != null) {
      shopView5 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.clickView(p0);
        }
      });
    }
    view = source.findViewById(R.id.tv_addshop_state);
    if (view != null) {
      shopView6 = view;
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
      shopView7 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.clickView(p0);
        }
      });
    }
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
   * Every release is null-guarded to match the optional lookups in the constructor.
   */
  @Override
  public void unbind() {
    AddShopActivity target = this.target;
    // A second unbind throws because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Listeners are removed before the references are dropped, so the views no longer hold the
    // activity.
    if (actionbarLeftView != null) {
      actionbarLeftView.setOnClickListener(null);
      actionbarLeftView = null;
    }
    if (shopView1 != null) {
      shopView1.setOnClickListener(null);
      shopView1 = null;
    }
    if (shopView2 != null) {
      shopView2.setOnClickListener(null);
      shopView2 = null;
    }
    if (shopView3 != null) {
      shopView3.setOnClickListener(null);
      shopView3 = null;
    }
    if (shopView4 != null) {
      shopView4.setOnClickListener(null);
      shopView4 = null;
    }
    if (shopView5 != null) {
      shopView5.setOnClickListener(null);
      shopView5 = null;
    }
    if (shopView6 != null) {
      shopView6.setOnClickListener(null);
      shopView6 = null;
    }
    if (areaView != null) {
      areaView.setOnClickListener(null);
      areaView = null;
    }
    if (shopView7 != null) {
      shopView7.setOnClickListener(null);
      shopView7 = null;
    }
    if (submitView != null) {
      submitView.setOnClickListener(null);
      submitView = null;
    }
  }
}
