/*
 * Connects ClassGoodsFragment's fields to the views with matching ids under the given root. When
 * the layout has a to_pur_bander view, clicks on it go to clickView, and unbind clears every field
 * and that listener. The ten field lookups are required and throw if their id is absent. The click
 * target is optional, so layouts without it still bind.
 */
package com.telrovex.songbeishop.ui.twolevefragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.telrovex.songbeishop.R;
import com.telrovex.songbeishop.view.VpRecyView;

public class ClassGoodsFragment_ViewBinding implements Unbinder {
  private ClassGoodsFragment target;

  private View toPurBanderView;

  @UiThread
  public ClassGoodsFragment_ViewBinding(final ClassGoodsFragment target, View source) {
    this.target = target;

    View view;
    target.classList = Utils.findRequiredViewAsType(source, R.id.classlist, "field 'classList'", VpRecyView.class);
    target.firstShow = Utils.findRequiredViewAsType(source, R.id.firstshow, "field 'firstShow'", LinearLayout.class);
    target.mytap = Utils.findRequiredViewAsType(source, R.id.mytap, "field 'mytap'", TextView.class);
    target.mytap2 = Utils.findRequiredViewAsType(source, R.id.mytap2, "field 'mytap2'", TextView.class);
    target.exchangeGoodsList = Utils.findRequiredViewAsType(source, R.id.exchange_goods_list, "field 'exchangeGoodsList'", RecyclerView.class);
    target.purchaseList = Utils.findRequiredViewAsType(source, R.id.purchase_list, "field 'purchaseList'", VpRecyView.class);
    target.reorLoad = Utils.findRequiredViewAsType(source, R.id.reorload, "field 'reorLoad'", SmartRefreshLayout.class);
    target.classBf = Utils.findRequiredViewAsType(source, R.id.class_bf, "field 'classBf'", RelativeLayout.class);
    target.myGoodCount = Utils.findRequiredViewAsType(source, R.id.mygoodcount, "field 'myGoodCount'", TextView.class);
    target.mytopscr = Utils.findRequiredViewAsType(source, R.id.mytopscr, "field 'mytopscr'", RelativeLayout.class);
    // Plain findViewById is used here, so a missing view gives null instead of an exception, and
    // the listener is attached only when the view exists.
    view = source.findViewById(R.id.to_pur_bander);
    if (view != null) {
      toPurBanderView = view;
      // Rapid repeat clicks are dropped by DebouncingOnClickListener, so clickView runs once per
      // burst.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clickedView) {
          target.clickView(clickedView);
        }
      });
    }
  }

  @Override
  @CallSuper
  public void unbind() {
    ClassGoodsFragment target = this.target;
    // The target is cleared before the fields, so a repeated unbind fails fast instead of nulling
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.classList = null;
    target.firstShow = null;
    target.mytap = null;
    target.mytap2 = null;
    target.exchangeGoodsList = null;
    target.purchaseList = null;
    target.reorLoad = null;
    target.classBf = null;
    target.myGoodCount = null;
    target.mytopscr = null;

    // toPurBanderView stays null when the view was absent at bind time, so the listener is removed
    // only if one was set.
    if (toPurBanderView != null) {
      toPurBanderView.setOnClickListener(null);
      toPurBanderView = null;
    }
  }
}
