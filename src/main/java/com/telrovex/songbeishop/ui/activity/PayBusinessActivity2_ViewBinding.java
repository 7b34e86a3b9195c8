/*
 * Attaches click handlers to up to five views of PayBusinessActivity2: the back icon, a use
 * action, a confirm action, and the cash and points payment-type choices. Each view is looked up
 * with findViewById and only wired when present, so layouts missing some of these ids still bind.
 * Every handler forwards the clicked view to clickView. unbind removes the listeners from
 * whichever views were found and throws if it is called a second time.
 */
package com.telrovex.songbeishop.ui.activity;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;

import com.telrovex.songbeishop.R;

public final class PayBusinessActivity2_ViewBinding implements Unbinder {
  private PayBusinessActivity2 target;

  private View actionbarLeftView;

  private View viewFirst;

  private View paybusinessSureView;

  private View payTypeCashView;

  private View payTypeIntegralView;

  @UiThread
  public PayBusinessActivity2_ViewBinding(PayBusinessActivity2 target) {
    // Uses the window's decor view as root, so the content view has to be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PayBusinessActivity2_ViewBinding(final PayBusinessActivity2 target, View source) {
    this.target = target;

    View view;
    // A null result means the layout has no such id; the field then stays null and unbind skips
    // it.
    view = source.findViewById(R.id.iv_activity_actionbar_left);
    if (view != null) {
      actionbarLeftView = view;
      // Debounced listener: rapid repeat clicks are filtered before clickView runs.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.clickView(p0);
        }
      });
    }
    view = source.findViewById(R.id.tv_paybusiness_use);
    if (view != null) {
      viewFirst = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.clickView(p0);
        }
      });
    }
    view = source.findViewById(R.id.tv_paybusiness_sure);
    if (view != null) {
      paybusinessSureView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.clickView(p0);
        }
      });
    }
    // The two payment-type views share clickView with the other actions; the handler must tell
    // them apart by the view passed in.
    view = source.findViewById(R.id.tv_pay_type_cash);
    if (view != null) {
      payTypeCashView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.clickView(p0);
        }
      });
    }
    view = source.findViewById(R.id.tv_pay_type_integral);
    if (view != null) {
      payTypeIntegralView = view;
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
    // Guards against a double unbind; target doubles as the "still bound" flag.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Null checks mirror the optional lookups, since any of these views may never have been found.
    if (actionbarLeftView != null) {
      actionbarLeftView.setOnClickListener(null);
      actionbarLeftView = null;
    }
    if (viewFirst != null) {
      viewFirst.setOnClickListener(null);
      viewFirst = null;
    }
    if (paybusinessSureView != null) {
      paybusinessSureView.setOnClickListener(null);
      paybusinessSureView = null;
    }
    if (payTypeCashView != null) {
      payTypeCashView.setOnClickListener(null);
      payTypeCashView = null;
    }
    if (payTypeIntegralView != null) {
      payTypeIntegralView.setOnClickListener(null);
      payTypeIntegralView = null;
    }
  }
}
