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
  private AddStationActivity target;

  private View view0_0;
  private View view0_1;
  private View view0_2;
  private View view0_3;
  private View view0_4;
  private View view0_5;
  private View view0_6;
  private View view0_7;
  private View view0_8;
  private View view0_9;
  private View view0_10;
  private View view0_11;

  @UiThread
  public AddStationActivity_ViewBinding(AddStationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddStationActivity_ViewBinding(final AddStationActivity target, View source) {
    this.target = target;

    View view;
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_activity_actionbar_title, "field 'mTvTitle'", TextView.class);
    target.mTvRight = Utils.findRequiredViewAsType(source, R.id.rightflag, "field 'mTvRight'", TextView.class);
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
    view = Utils.findRequiredView(source, R.id.iv_activity_actionbar_left, "method 'onViewClicked'");
    view0_0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rightflag, "method 'onViewClicked'");
    view0_1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.et_addstation_street, "method 'onViewClicked'");
    view0_2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_idcard_a, "method 'onViewClicked'");
    view0_3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_express_company, "method 'onViewClicked'");
    view0_4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_select_address, "method 'onViewClicked'");
    view0_5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_save, "method 'onViewClicked'");
    view0_6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_idcard_b, "method 'onViewClicked'");
    view0_7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_idcard_take, "method 'onViewClicked'");
    view0_8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_idcard_close_a, "method 'onViewClicked'");
    view0_9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_idcard_close_b, "method 'onViewClicked'");
    view0_10 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_idcard_close_take, "method 'onViewClicked'");
    view0_11 = view;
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
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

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
    view0_0.setOnClickListener(null);
    view0_0 = null;
    view0_1.setOnClickListener(null);
    view0_1 = null;
    view0_2.setOnClickListener(null);
    view0_2 = null;
    view0_3.setOnClickListener(null);
    view0_3 = null;
    view0_4.setOnClickListener(null);
    view0_4 = null;
    view0_5.setOnClickListener(null);
    view0_5 = null;
    view0_6.setOnClickListener(null);
    view0_6 = null;
    view0_7.setOnClickListener(null);
    view0_7 = null;
    view0_8.setOnClickListener(null);
    view0_8 = null;
    view0_9.setOnClickListener(null);
    view0_9 = null;
    view0_10.setOnClickListener(null);
    view0_10 = null;
    view0_11.setOnClickListener(null);
    view0_11 = null;
  }
}
