/*
 * Binds four views of ClassGoodsLv2Fragment by id when constructed, and nulls the same fields on
 * unbind. Each lookup uses findRequiredViewAsType, which throws with the quoted field name when
 * the id is missing or the view has a different type.
 */
package com.telrovex.songbeishop.ui.twolevefragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.telrovex.songbeishop.R;
import com.telrovex.songbeishop.view.VpRecyView;

public class ClassGoodsLv2Fragment_ViewBinding implements Unbinder {
  private ClassGoodsLv2Fragment target;

  @UiThread
  public ClassGoodsLv2Fragment_ViewBinding(ClassGoodsLv2Fragment target, View source) {
    this.target = target;

    target.classList = Utils.findRequiredViewAsType(source, R.id.classlist, "field 'classList'", VpRecyView.class);
    target.exchangeGoodsList = Utils.findRequiredViewAsType(source, R.id.exchange_goods_list, "field 'exchangeGoodsList'", RecyclerView.class);
    target.reorLoad = Utils.findRequiredViewAsType(source, R.id.reorload, "field 'reorLoad'", SmartRefreshLayout.class);
    target.nodata = Utils.findRequiredViewAsType(source, R.id.nodata, "field 'nodata'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClassGoodsLv2Fragment target = this.target;
    // target is cleared on the first call, so a second unbind throws instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.classList = null;
    target.exchangeGoodsList = null;
    target.reorLoad = null;
    target.nodata = null;
  }
}
