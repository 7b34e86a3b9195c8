/*
 * Connects ScanningActivity's annotated fields and its back-button handler to the inflated views,
 * and undoes this in unbind. The one-argument constructor searches the window's decor view, and
 * both constructors are meant for the UI thread. Required lookups throw if an id is missing or has
 * the wrong type, and the error names the field or method. unbind can succeed only once, because
 * it clears target first.
 */
package com.telrovex.songbeishop.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bingoogolapple.qrcode.zbar.ZBarView;

import com.telrovex.songbeishop.R;

public class ScanningActivity_ViewBinding implements Unbinder {
  private ScanningActivity target;

  /**
   * Kept so unbind can detach the click listener it installed.
   */
  private View ivActivityActionbarLeftView;

  @UiThread
  public ScanningActivity_ViewBinding(ScanningActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ScanningActivity_ViewBinding(final ScanningActivity target, View source) {
    this.target = target;

    View view;
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_activity_actionbar_title, "field 'mTvTitle'", TextView.class);
    target.mZbScan = Utils.findRequiredViewAsType(source, R.id.zb_scanning_scan, "field 'mZbScan'", ZBarView.class);
    view = Utils.findRequiredView(source, R.id.iv_activity_actionbar_left, "method 'clickView'");
    ivActivityActionbarLeftView = view;
    // The debouncing listener drops rapid repeat taps, so a double tap calls clickView, and thus
    // finish, only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ScanningActivity target = this.target;
    // A second unbind throws here because target was set to null by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mZbScan = null;

    ivActivityActionbarLeftView.setOnClickListener(null);
    ivActivityActionbarLeftView = null;
  }
}
