/*
 * Connects AddRiderActivity to its layout. The constructor looks up ten views in source and stores
 * nine of them in the activity's fields, throwing if a required view is absent or of the wrong
 * type. The submit text, the help icon and the back arrow get debouncing click listeners that
 * forward to clickView. unbind reverses this by nulling every field and detaching the three
 * listeners. The held view references exist only for that step.
 */
package com.telrovex.songbeishop.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.warkiz.widget.IndicatorSeekBar;
import com.telrovex.songbeishop.R;

public class AddRiderActivity_ViewBinding implements Unbinder {
  /**
   * unbind clears this, and a null here marks the bindings as already released.
   */
  private AddRiderActivity target;

  private View textviewAddriderSumView;
  private View showDialogView;
  private View actionbarLeftView;

  /**
   * Uses the window's decor view as the search root, so the activity's content must already be set
   * when this runs.
   */
  @UiThread
  public AddRiderActivity_ViewBinding(AddRiderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddRiderActivity_ViewBinding(final AddRiderActivity target, View source) {
    this.target = target;

    View view;
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_actionbar_title, "field 'mTvTitle'", TextView.class);
    // One lookup serves both the field and the click listener. The description string names the
    // field and method in the failure message.
    view = Utils.findRequiredView(source, R.id.textview_addrider_sum, "field 'textviewAddriderSum' and method 'clickView'");
    target.textviewAddriderSum = Utils.castView(view, R.id.textview_addrider_sum, "field 'textviewAddriderSum'", TextView.class);
    textviewAddriderSumView = view;
    // The debouncing listener ignores further clicks until the main thread runs a posted
    // re-enable, which filters near-simultaneous taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    target.riderPhone = Utils.findRequiredViewAsType(source, R.id.rider_phone, "field 'riderPhone'", EditText.class);
    target.riderPwd = Utils.findRequiredViewAsType(source, R.id.rider_pwd, "field 'riderPwd'", EditText.class);
    target.rider_code = Utils.findRequiredViewAsType(source, R.id.rider_code, "field 'rider_code'", EditText.class);
    target.tv_verification_code = Utils.findRequiredViewAsType(source, R.id.tv_verification_code, "field 'tv_verification_code'", TextView.class);
    target.idSeekBar = Utils.findRequiredViewAsType(source, R.id.id_seek_bar, "field 'idSeekBar'", IndicatorSeekBar.class);
    target.tvProportion = Utils.findRequiredViewAsType(source, R.id.tv_proportion, "field 'tvProportion'", TextView.class);
    view = Utils.findRequiredView(source, R.id.show_dialog, "field 'showDialog' and method 'clickView'");
    target.showDialog = Utils.castView(view, R.id.show_dialog, "field 'showDialog'", ImageView.class);
    showDialogView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    // The back arrow is required but has no field, so only its view is kept for unbind.
    view = Utils.findRequiredView(source, R.id.iv_activity_actionbar_left, "method 'clickView'");
    actionbarLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    AddRiderActivity target = this.target;
    // A second call throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.textviewAddriderSum = null;
    target.riderPhone = null;
    target.riderPwd = null;
    target.rider_code = null;
    target.tv_verification_code = null;
    target.idSeekBar = null;
    target.tvProportion = null;
    target.showDialog = null;

    // Removing the listeners stops these views from forwarding clicks to clickView once the
    // bindings are released.
    textviewAddriderSumView.setOnClickListener(null);
    textviewAddriderSumView = null;
    showDialogView.setOnClickListener(null);
    showDialogView = null;
    actionbarLeftView.setOnClickListener(null);
    actionbarLeftView = null;
  }
}
