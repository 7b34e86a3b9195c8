/*
 * Binds AddressManageActivity's title, its two address lists and its two add-address buttons to
 * fields. Clicks on those buttons and on the left action-bar view all go to the same clickView
 * method, which tells them apart by view id. unbind clears the fields and detaches all three
 * listeners.
 */
package com.telrovex.songbeishop.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telrovex.songbeishop.R;

public class AddressManageActivity_ViewBinding implements Unbinder {
  private AddressManageActivity target;

  /**
   * Each of the three stored views is kept so unbind can remove its click listener; the activity's
   * fields are nulled separately.
   */
  private View addShopAddressView;

  private View addStoreAddressView;

  private View ivActivityActionbarLeftView;

  @UiThread
  public AddressManageActivity_ViewBinding(AddressManageActivity target) {
    // Searches from the window's decor view, so any view in the activity's layout can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddressManageActivity_ViewBinding(final AddressManageActivity target, View source) {
    this.target = target;

    View view;
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_activity_actionbar_title, "field 'mTvTitle'", TextView.class);
    target.mRvList = Utils.findRequiredViewAsType(source, R.id.rv_address_list, "field 'mRvList'", RecyclerView.class);
    target.mRvList2 = Utils.findRequiredViewAsType(source, R.id.rv_address_list2, "field 'mRvList2'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.addShopAddress, "field 'addShopAddress' and method 'clickView'");
    target.addShopAddress = Utils.castView(view, R.id.addShopAddress, "field 'addShopAddress'", TextView.class);
    addShopAddressView = view;
    // Clicks go through a debouncing listener that drops a rapid repeat before clickView runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.addStoreAddress, "field 'addStoreAddress' and method 'clickView'");
    target.addStoreAddress = Utils.castView(view, R.id.addStoreAddress, "field 'addStoreAddress'", TextView.class);
    addStoreAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    // This view is looked up only for its click handler, and no activity field receives it, so
    // unbind only detaches its listener.
    view = Utils.findRequiredView(source, R.id.iv_activity_actionbar_left, "method 'clickView'");
    ivActivityActionbarLeftView = view;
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
    AddressManageActivity target = this.target;
    // A second call fails here, since the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mRvList = null;
    target.mRvList2 = null;
    target.addShopAddress = null;
    target.addStoreAddress = null;

    addShopAddressView.setOnClickListener(null);
    addShopAddressView = null;
    addStoreAddressView.setOnClickListener(null);
    addStoreAddressView = null;
    ivActivityActionbarLeftView.setOnClickListener(null);
    ivActivityActionbarLeftView = null;
  }
}
