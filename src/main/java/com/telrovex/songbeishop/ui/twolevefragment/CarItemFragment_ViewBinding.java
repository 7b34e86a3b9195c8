/*
 * Connects CarItemFragment's annotated fields to the views with matching ids under the given root.
 * It also routes clicks on the top button to onViewClicked, and unbind undoes both steps. Each
 * lookup here is required, so a layout without any one of these ids throws while binding.
 */
package com.telrovex.songbeishop.ui.twolevefragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.telrovex.songbeishop.R;

public class CarItemFragment_ViewBinding implements Unbinder {
  private CarItemFragment target;

  private View ivMaintabTopView;

  @UiThread
  public CarItemFragment_ViewBinding(final CarItemFragment target, View source) {
    this.target = target;

    View view;
    target.noData = Utils.findRequiredViewAsType(source, R.id.noData, "field 'noData'", LinearLayout.class);
    target.carList = Utils.findRequiredViewAsType(source, R.id.carList, "field 'carList'", RecyclerView.class);
    target.rvRecommendList = Utils.findRequiredViewAsType(source, R.id.rv_recommend_list, "field 'rvRecommendList'", RecyclerView.class);
    target.mSrlRefresh = Utils.findRequiredViewAsType(source, R.id.srl_recommend_refresh, "field 'mSrlRefresh'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_maintab_top, "field 'mIvTop' and method 'onViewClicked'");
    target.mIvTop = Utils.castView(view, R.id.iv_maintab_top, "field 'mIvTop'", ImageView.class);
    ivMaintabTopView = view;
    // DebouncingOnClickListener ignores a click that arrives right after another, so a quick
    // double tap scrolls only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CarItemFragment target = this.target;
    // Clearing target first makes a second unbind call throw instead of touching the fragment
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.noData = null;
    target.carList = null;
    target.rvRecommendList = null;
    target.mSrlRefresh = null;
    target.mIvTop = null;

    // Removing the listener drops the click path back to the fragment along with the fields.
    ivMaintabTopView.setOnClickListener(null);
    ivMaintabTopView = null;
  }
}
