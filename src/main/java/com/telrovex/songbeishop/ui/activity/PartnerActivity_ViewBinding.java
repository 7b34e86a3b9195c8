/*
 * Attaches click handlers to up to four views of PartnerActivity, all forwarding to its clickView
 * method. Every lookup is optional: a view whose id is missing from the layout is skipped,
 * remembered as null, and skipped again in unbind. No activity fields are assigned, so unbinding
 * only detaches listeners and clears this object's references; calling unbind twice throws.
 */
package com.telrovex.songbeishop.ui.activity;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;

import com.telrovex.songbeishop.R;

public final class PartnerActivity_ViewBinding implements Unbinder {
  private PartnerActivity target;

  private View actionbarLeftView;

  private View viewFirst;

  private View viewSecond;

  private View partnerAddView;

  @UiThread
  public PartnerActivity_ViewBinding(PartnerActivity target) {
    // Searches the activity's decor view, so this must run after the content view is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PartnerActivity_ViewBinding(final PartnerActivity target, View source) {
    this.target = target;

    View view;
    // findViewById returns null when the current layout lacks the id; then no listener is set and
    // the field stays null.
    view = source.findViewById(R.id.iv_activity_actionbar_left);
    if (view != null) {
      actionbarLeftView = view;
      // Every handler passes the clicked view to clickView, which tells them apart by the view
      // itself.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.clickView(p0);
        }
      });
    }
    view = source.findViewById(R.id.tv_partner_personal);
    if (view != null) {
      viewFirst = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.clickView(p0);
        }
      });
    }
    view = source.findViewById(R.id.tv_partner_shop);
    if (view != null) {
      viewSecond = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.clickView(p0);
        }
      });
    }
    view = source.findViewById(R.id.tv_partner_add);
    if (view != null) {
      partnerAddView = view;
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
    // Marks the bindings as released; a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Each check matches the optional lookup in the constructor, so views that were never found
    // are not touched.
    if (actionbarLeftView != null) {
      actionbarLeftView.setOnClickListener(null);
      actionbarLeftView = null;
    }
    if (viewFirst != null) {
      viewFirst.setOnClickListener(null);
      viewFirst = null;
    }
    if (viewSecond != null) {
      viewSecond.setOnClickListener(null);
      viewSecond = null;
    }
    if (partnerAddView != null) {
      partnerAddView.setOnClickListener(null);
      partnerAddView = null;
    }
  }
}
