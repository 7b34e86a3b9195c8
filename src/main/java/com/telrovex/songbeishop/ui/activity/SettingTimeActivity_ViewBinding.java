/*
 * Connects SettingTimeActivity to its layout. It stores seven text views in the activity's fields
 * and gives five clickable views a debounced listener that calls the activity's clickView with the
 * clicked view. unbind clears those fields, removes the listeners, and throws if it is called a
 * second time.
 */
package com.telrovex.songbeishop.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telrovex.songbeishop.R;

public class SettingTimeActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind sets this to null, which also marks the binding as cleared.
   */
  private SettingTimeActivity target;

  /**
   * Kept only so that unbind can remove the click listeners; the activity has no fields for these
   * views.
   */
  private View lyMoneyView;

  private View lyStartTimeView;

  private View lyEndTimeView;

  private View ivActivityActionbarLeftView;

  private View timeSaveView;

  @UiThread
  public SettingTimeActivity_ViewBinding(SettingTimeActivity target) {
    // Uses the window's decor view as the root, so every id is looked up in the activity's whole
    // view hierarchy.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingTimeActivity_ViewBinding(final SettingTimeActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent from source or the view is not a TextView; the quoted
    // text names the field in that error.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_common_actionbar_title, "field 'mTvTitle'", TextView.class);
    target.money_left = Utils.findRequiredViewAsType(source, R.id.money_left, "field 'money_left'", TextView.class);
    target.money_right = Utils.findRequiredViewAsType(source, R.id.money_right, "field 'money_right'", TextView.class);
    target.start_hour = Utils.findRequiredViewAsType(source, R.id.start_hour, "field 'start_hour'", TextView.class);
    target.start_min = Utils.findRequiredViewAsType(source, R.id.start_min, "field 'start_min'", TextView.class);
    target.end_hour = Utils.findRequiredViewAsType(source, R.id.end_hour, "field 'end_hour'", TextView.class);
    target.end_min = Utils.findRequiredViewAsType(source, R.id.end_min, "field 'end_min'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ly_money, "method 'clickView'");
    lyMoneyView = view;
    // Debounced, so a quick second tap on the fee row or the save button is ignored until the
    // first click has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ly_start_time, "method 'clickView'");
    lyStartTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ly_end_time, "method 'clickView'");
    lyEndTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_activity_actionbar_left, "method 'clickView'");
    ivActivityActionbarLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.time_save, "method 'clickView'");
    timeSaveView = view;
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
    SettingTimeActivity target = this.target;
    // Guards against a second unbind. The target is copied to a local so the field can be cleared
    // before the view fields are nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.money_left = null;
    target.money_right = null;
    target.start_hour = null;
    target.start_min = null;
    target.end_hour = null;
    target.end_min = null;

    // Removing each listener drops its reference to the activity, so the views stop keeping it
    // reachable.
    lyMoneyView.setOnClickListener(null);
    lyMoneyView = null;
    lyStartTimeView.setOnClickListener(null);
    lyStartTimeView = null;
    lyEndTimeView.setOnClickListener(null);
    lyEndTimeView = null;
    ivActivityActionbarLeftView.setOnClickListener(null);
    ivActivityActionbarLeftView = null;
    timeSaveView.setOnClickListener(null);
    timeSaveView = null;
  }
}
