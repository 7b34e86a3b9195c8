/*
 * Binds a RunningManagementActivity. Twenty views go into its fields, among them a 2D map view,
 * two rule RecyclerViews and three IndicatorSeekBars. The distribution-amount, distance and weight
 * groups each contribute an _r image, an ly_ container and a tv_ text. Seven views get debounced
 * listeners that all call clickView with the clicked view. The business switch is both a field and
 * a click target, while the three ck_basic_* views and desay have no field. unbind clears every
 * field, then detaches all seven listeners, and throws if called twice.
 */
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

// Generated as ButterKnife 8.8.1 would generate it: the decompiled sources lacked this binding.
public class RunningManagementActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bound. unbind nulls it first and treats a null as already cleared.
   */
  private RunningManagementActivity target;

  /**
   * Seven listener views kept for unbind. desay and the three ck_basic_* views are referenced
   * nowhere else in this binding.
   */
  private View ivActivityActionbarLeftView;
  private View saveRunningView;
  private View ckBasicDistanceView;
  private View ckBasicDistributionAmountView;
  private View ckBasicWeightView;
  private View desayView;
  private View ivRunningBusinessSwitchView;

  @UiThread
  public RunningManagementActivity_ViewBinding(RunningManagementActivity target) {
    // The decor view must already hold the activity's layout, or the first required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RunningManagementActivity_ViewBinding(final RunningManagementActivity target, View source) {
    this.target = target;

    View view;
    // The binding only stores the MapView and forwards no lifecycle events to it.
    target.mymap = Utils.findRequiredViewAsType(source, R.id.mymap, "field 'mymap'", MapView.class);
    target.rule_list = Utils.findRequiredViewAsType(source, R.id.rule_list, "field 'rule_list'", RecyclerView.class);
    target.ry_rule_weight = Utils.findRequiredViewAsType(source, R.id.ry_rule_weight, "field 'ry_rule_weight'", RecyclerView.class);
    target.area_name = Utils.findRequiredViewAsType(source, R.id.area_name, "field 'area_name'", TextView.class);
    // The _r views must be ImageViews and the ly_ views LinearLayouts. Changing the widget type in
    // the layout makes binding fail here.
    target.ck_basic_distribution_amount_r = Utils.findRequiredViewAsType(source, R.id.ck_basic_distribution_amount_r, "field 'ck_basic_distribution_amount_r'", ImageView.class);
    target.ly_basic_distribution_amount = Utils.findRequiredViewAsType(source, R.id.ly_basic_distribution_amount, "field 'ly_basic_distribution_amount'", LinearLayout.class);
    target.tv_basic_distribution_amount = Utils.findRequiredViewAsType(source, R.id.tv_basic_distribution_amount, "field 'tv_basic_distribution_amount'", TextView.class);
    // The three seekbars must be IndicatorSeekBar instances. A plain SeekBar under these ids fails
    // the type check.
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
    // Stored here and given a listener further down. Both refer to the same view.
    target.iv_running_business_switch = Utils.findRequiredViewAsType(source, R.id.iv_running_business_switch, "field 'iv_running_business_switch'", ImageView.class);
    // The title comes from tv_title, not from the action-bar title id.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_activity_actionbar_left, "method 'clickView'");
    ivActivityActionbarLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    // Every listener forwards to the single clickView and passes the clicked view, so that one
    // method decides what save, the ck_basic_* views, desay and the switch do.
    view = Utils.findRequiredView(source, R.id.save_running, "method 'clickView'");
    saveRunningView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    // ck_basic_distance has a listener but no field. The ck_basic_distance_r image bound above has
    // its own id and is a separate view.
    view = Utils.findRequiredView(source, R.id.ck_basic_distance, "method 'clickView'");
    ckBasicDistanceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ck_basic_distribution_amount, "method 'clickView'");
    ckBasicDistributionAmountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ck_basic_weight, "method 'clickView'");
    ckBasicWeightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.desay, "method 'clickView'");
    desayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    // A second lookup of an id already bound as a field, and it returns that same view.
    view = Utils.findRequiredView(source, R.id.iv_running_business_switch, "method 'clickView'");
    ivRunningBusinessSwitchView = view;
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
    RunningManagementActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before anything else, so any later call fails the check above even if the
    // rest of this method stops partway.
    this.target = null;

    // Fields are cleared before listeners are detached. This order works because the listener
    // views are held in this binding's own fields, not the activity's.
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
    // Detaching each listener releases the captured target. Without it, the views would keep the
    // activity reachable.
    ivActivityActionbarLeftView.setOnClickListener(null);
    ivActivityActionbarLeftView = null;
    saveRunningView.setOnClickListener(null);
    saveRunningView = null;
    ckBasicDistanceView.setOnClickListener(null);
    ckBasicDistanceView = null;
    ckBasicDistributionAmountView.setOnClickListener(null);
    ckBasicDistributionAmountView = null;
    ckBasicWeightView.setOnClickListener(null);
    ckBasicWeightView = null;
    desayView.setOnClickListener(null);
    desayView = null;
    ivRunningBusinessSwitchView.setOnClickListener(null);
    ivRunningBusinessSwitchView = null;
  }
}
