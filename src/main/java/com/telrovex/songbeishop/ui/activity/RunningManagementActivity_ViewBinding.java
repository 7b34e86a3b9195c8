package com.telrovex.songbeishop.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amap.api.maps2d.MapView;
import com.telrovex.songbeishop.R;
import com.warkiz.widget.IndicatorSeekBar;

/**
 * Binds the views of RunningManagementActivity and routes its seven click targets to clickView.
 */
public class RunningManagementActivity_ViewBinding implements Unbinder {
  private RunningManagementActivity target;

  private View[] clicked = new View[7];

  @UiThread
  public RunningManagementActivity_ViewBinding(RunningManagementActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RunningManagementActivity_ViewBinding(final RunningManagementActivity target, View source) {
    this.target = target;

    target.mymap = Utils.findRequiredViewAsType(source, R.id.mymap, "field 'mymap'", MapView.class);
    target.rule_list = Utils.findRequiredViewAsType(source, R.id.rule_list, "field 'rule_list'", RecyclerView.class);
    target.ry_rule_weight = Utils.findRequiredViewAsType(source, R.id.ry_rule_weight, "field 'ry_rule_weight'", RecyclerView.class);
    target.area_name = Utils.findRequiredViewAsType(source, R.id.area_name, "field 'area_name'", TextView.class);
    target.ck_basic_distribution_amount_r = Utils.findRequiredViewAsType(source, R.id.ck_basic_distribution_amount_r, "field 'ck_basic_distribution_amount_r'", ImageView.class);
    target.ly_basic_distribution_amount = Utils.findRequiredViewAsType(source, R.id.ly_basic_distribution_amount, "field 'ly_basic_distribution_amount'", LinearLayout.class);
    target.tv_basic_distribution_amount = Utils.findRequiredViewAsType(source, R.id.tv_basic_distribution_amount, "field 'tv_basic_distribution_amount'", TextView.class);
    target.seekbar_basic_distance = Utils.findRequiredViewAsType(source, R.id.seekbar_basic_distance, "field 'seekbar_basic_distance'", IndicatorSeekBar.class);
    target.ck_basic_distance_r = Utils.findRequiredViewAsType(source, R.id.ck_basic_distance_r, "field 'ck_basic_distance_r'", ImageView.class);
    target.ly_basic_distance = Utils.findRequiredViewAsType(source, R.id.ly_basic_distance, "field 'ly_basic_distance'", LinearLayout.class);
    target.tv_basic_distance = Utils.findRequiredViewAsType(source, R.id.tv_basic_distance, "field 'tv_basic_distance'", TextView.class);
    target.seekbar_rule_one = Utils.findRequiredViewAsType(source, R.id.seekbar_rule_one, "field 'seekbar_rule_one'", IndicatorSeekBar.class);
    target.ck_basic_weight_r = Utils.findRequiredViewAsType(source, R.id.ck_basic_weight_r, "field 'ck_basic_weight_r'", ImageView.class);
    target.ly_basic_weight = Utils.findRequiredViewAsType(source, R.id.ly_basic_weight, "field 'ly_basic_weight'", LinearLayout.class);
    target.tv_basic_weight = Utils.findRequiredViewAsType(source, R.id.tv_basic_weight, "field 'tv_basic_weight'", TextView.class);
    target.seekbar_basic_weight = Utils.findRequiredViewAsType(source, R.id.seekbar_basic_weight, "field 'seekbar_basic_weight'", IndicatorSeekBar.class);
    target.rule_one_start = Utils.findRequiredViewAsType(source, R.id.rule_one_start, "field 'rule_one_start'", TextView.class);
    target.rule_one_end = Utils.findRequiredViewAsType(source, R.id.rule_one_end, "field 'rule_one_end'", TextView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    View view = Utils.findRequiredView(source, R.id.iv_running_business_switch, "field 'iv_running_business_switch' and method 'clickView'");
    target.iv_running_business_switch = Utils.castView(view, R.id.iv_running_business_switch, "field 'iv_running_business_switch'", ImageView.class);
    int[] ids = {R.id.iv_activity_actionbar_left, R.id.save_running, R.id.ck_basic_distance, R.id.ck_basic_distribution_amount, R.id.ck_basic_weight, R.id.desay, R.id.iv_running_business_switch};
    for (int i = 0; i < ids.length; i++) {
      clicked[i] = Utils.findRequiredView(source, ids[i], "method 'clickView'");
      clicked[i].setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.clickView(p0);
        }
      });
    }
  }

  @Override
  @CallSuper
  public void unbind() {
    RunningManagementActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mymap = null;
    target.rule_list = null;
    target.ry_rule_weight = null;
    target.area_name = null;
    target.ck_basic_distribution_amount_r = null;
    target.ly_basic_distribution_amount = null;
    target.tv_basic_distribution_amount = null;
    target.seekbar_basic_distance = null;
    target.ck_basic_distance_r = null;
    target.ly_basic_distance = null;
    target.tv_basic_distance = null;
    target.seekbar_rule_one = null;
    target.ck_basic_weight_r = null;
    target.ly_basic_weight = null;
    target.tv_basic_weight = null;
    target.seekbar_basic_weight = null;
    target.rule_one_start = null;
    target.rule_one_end = null;
    target.iv_running_business_switch = null;
    target.mTvTitle = null;

    for (int i = 0; i < clicked.length; i++) {
      clicked[i].setOnClickListener(null);
      clicked[i] = null;
    }
  }
}
