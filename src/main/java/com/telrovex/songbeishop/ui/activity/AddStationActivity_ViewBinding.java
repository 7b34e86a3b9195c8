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

/**
 * Binds the views and clicks of AddStationActivity, routing 12 click targets to onViewClicked.
 */
public class AddStationActivity_ViewBinding implements Unbinder {
  private AddStationActivity target;

  private View[] clicked = new View[12];

  @UiThread
  public AddStationActivity_ViewBinding(AddStationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddStationActivity_ViewBinding(final AddStationActivity target, View source) {
    this.target = target;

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
    int[] ids = {R.id.iv_activity_actionbar_left, R.id.rightflag, R.id.et_addstation_street, R.id.iv_idcard_a, R.id.ll_express_company, R.id.ll_select_address, R.id.tv_save, R.id.iv_idcard_b, R.id.iv_idcard_take, R.id.iv_idcard_close_a, R.id.iv_idcard_close_b, R.id.iv_idcard_close_take};
    for (int i = 0; i < ids.length; i++) {
      clicked[i] = Utils.findRequiredView(source, ids[i], "method 'onViewClicked'");
      clicked[i].setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
    }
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

    for (int i = 0; i < clicked.length; i++) {
      if (clicked[i] != null) clicked[i].setOnClickListener(null);
      clicked[i] = null;
    }
  }
}
