/*
 * Binds the add-station screen. Sixteen views are assigned to activity fields; eleven of them,
 * plus the action bar's back image, get debounced click listeners that all call onViewClicked.
 * Those twelve clickable views are also kept here so unbind can detach them after clearing the
 * activity's fields. Every lookup is required, so the layout must contain all these ids with
 * matching types before binding.
 */
package com.telrovex.songbeishop.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.telrovex.songbeishop.R;

// Generated as ButterKnife 8.8.1 would generate it: the decompiled sources lacked this binding.
public class AddStationActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity; null once unbind has run.
   */
  private AddStationActivity target;

  /**
   * Clickable views held for unbind. Some duplicate activity fields, but those are nulled first,
   * so unbind needs its own references.
   */
  private View ivActivityActionbarLeftView;
  private View rightflagView;
  private View etAddstationStreetView;
  private View ivIdcardAView;
  private View llExpressCompanyView;
  private View llSelectAddressView;
  private View tvSaveView;
  private View ivIdcardBView;
  private View ivIdcardTakeView;
  private View ivIdcardCloseAView;
  private View ivIdcardCloseBView;
  private View ivIdcardCloseTakeView;

  @UiThread
  public AddStationActivity_ViewBinding(AddStationActivity target) {
    // Uses the decor view so lookups cover the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddStationActivity_ViewBinding(final AddStationActivity target, View source) {
    this.target = target;

    View view;
    // Field lookups throw IllegalStateException if an id is absent or has another type, naming the
    // field in the message.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_activity_actionbar_title, "field 'mTvTitle'", TextView.class);
    target.mTvRight = Utils.findRequiredViewAsType(source, R.id.rightflag, "field 'mTvRight'", TextView.class);
    // Name, phone, station man and express label are bound as fields only and get no click
    // listener here.
    target.etStationName = Utils.findRequiredViewAsType(source, R.id.et_station_name, "field 'etStationName'", EditText.class);
    target.etStationPhone = Utils.findRequiredViewAsType(source, R.id.et_station_phone, "field 'etStationPhone'", EditText.class);
    target.etStreet = Utils.findRequiredViewAsType(source, R.id.et_addstation_street, "field 'etStreet'", EditText.class);
    target.tvStationMan = Utils.findRequiredViewAsType(source, R.id.tv_station_man, "field 'tvStationMan'", TextView.class);
    target.tvExpress = Utils.findRequiredViewAsType(source, R.id.tv_express, "field 'tvExpress'", TextView.class);
    target.tvSave = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'tvSave'", TextView.class);
    target.llSelectAddress = Utils.findRequiredViewAsType(source, R.id.ll_select_address, "field 'llSelectAddress'", LinearLayout.class);
    target.llExpressCompany = Utils.findRequiredViewAsType(source, R.id.ll_express_company, "field 'llExpressCompany'", LinearLayout.class);
    target.ivIdcardA = Utils.findRequiredViewAsType(source, R.id.iv_idcard_a, "field 'ivIdcardA'", ImageView.class);
    target.ivIdcardB = Utils.findRequiredViewAsType(source, R.id.iv_idcard_b, "field 'ivIdcardB'", ImageView.class);
    target.ivIdcardTake = Utils.findRequiredViewAsType(source, R.id.iv_idcard_take, "field 'ivIdcardTake'", ImageView.class);
    target.ivIdcardCloseA = Utils.findRequiredViewAsType(source, R.id.iv_idcard_close_a, "field 'ivIdcardCloseA'", ImageView.class);
    target.ivIdcardCloseB = Utils.findRequiredViewAsType(source, R.id.iv_idcard_close_b, "field 'ivIdcardCloseB'", ImageView.class);
    target.ivIdcardCloseTake = Utils.findRequiredViewAsType(source, R.id.iv_idcard_close_take, "field 'ivIdcardCloseTake'", ImageView.class);
    // The back image gets a listener but no field on the activity.
    view = Utils.findRequiredView(source, R.id.iv_activity_actionbar_left, "method 'onViewClicked'");
    ivActivityActionbarLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rightflag, "method 'onViewClicked'");
    rightflagView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The street EditText is both a field and a click target.
    view = Utils.findRequiredView(source, R.id.et_addstation_street, "method 'onViewClicked'");
    etAddstationStreetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Listeners are added in this order, which need not match the layout; onViewClicked must
    // branch on the view id.
    view = Utils.findRequiredView(source, R.id.iv_idcard_a, "method 'onViewClicked'");
    ivIdcardAView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_express_company, "method 'onViewClicked'");
    llExpressCompanyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_select_address, "method 'onViewClicked'");
    llSelectAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_save, "method 'onViewClicked'");
    tvSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_idcard_b, "method 'onViewClicked'");
    ivIdcardBView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_idcard_take, "method 'onViewClicked'");
    ivIdcardTakeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The three close images have their own listeners, separate from the three card images.
    view = Utils.findRequiredView(source, R.id.iv_idcard_close_a, "method 'onViewClicked'");
    ivIdcardCloseAView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_idcard_close_b, "method 'onViewClicked'");
    ivIdcardCloseBView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_idcard_close_take, "method 'onViewClicked'");
    ivIdcardCloseTakeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AddStationActivity target = this.target;
    // A second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else, so any later call fails the check above.
    this.target = null;

    // Activity fields are nulled so the activity no longer holds its views.
    target.mTvTitle = null;
    target.mTvRight = null;
    target.etStationName = null;
    target.etStationPhone = null;
    target.etStreet = null;
    target.tvStationMan = null;
    target.tvExpress = null;
    target.tvSave = null;
    target.llSelectAddress = null;
    target.llExpressCompany = null;
    target.ivIdcardA = null;
    target.ivIdcardB = null;
    target.ivIdcardTake = null;
    target.ivIdcardCloseA = null;
    target.ivIdcardCloseB = null;
    target.ivIdcardCloseTake = null;
    // Each listener is removed before its reference is dropped, so the views stop calling into the
    // activity.
    ivActivityActionbarLeftView.setOnClickListener(null);
    ivActivityActionbarLeftView = null;
    rightflagView.setOnClickListener(null);
    rightflagView = null;
    etAddstationStreetView.setOnClickListener(null);
    etAddstationStreetView = null;
    ivIdcardAView.setOnClickListener(null);
    ivIdcardAView = null;
    llExpressCompanyView.setOnClickListener(null);
    llExpressCompanyView = null;
    llSelectAddressView.setOnClickListener(null);
    llSelectAddressView = null;
    tvSaveView.setOnClickListener(null);
    tvSaveView = null;
    ivIdcardBView.setOnClickListener(null);
    ivIdcardBView = null;
    ivIdcardTakeView.setOnClickListener(null);
    ivIdcardTakeView = null;
    ivIdcardCloseAView.setOnClickListener(null);
    ivIdcardCloseAView = null;
    ivIdcardCloseBView.setOnClickListener(null);
    ivIdcardCloseBView = null;
    ivIdcardCloseTakeView.setOnClickListener(null);
    ivIdcardCloseTakeView = null;
  }
}
