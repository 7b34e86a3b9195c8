/*
 * Connects AddAddressActivity's fields to the views in its layout and sends clicks on six views to
 * its clickView method. The constructor finds each view by id, casts it into the activity field
 * and keeps its own reference to every clickable view. unbind later nulls those activity fields
 * and removes the listeners. The binding is built once and unbound once.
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

import com.telrovex.songbeishop.R;

public class AddAddressActivity_ViewBinding implements Unbinder {
  private AddAddressActivity target;

  /**
   * Clickable views are also kept here because the back and add buttons have no activity field,
   * and unbind still has to remove their listeners.
   */
  private View mTvAreaView;

  private View mChooseAddressView;

  private View mChooseAddressIconView;

  private View mCheckImageView;

  private View mBackView;

  private View mAddView;

  @UiThread
  public AddAddressActivity_ViewBinding(AddAddressActivity target) {
    // Searches from the window's root view, so the content view must already be set when this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddAddressActivity_ViewBinding(final AddAddressActivity target, View source) {
    this.target = target;

    View view;
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_activity_actionbar_title, "field 'mTvTitle'", TextView.class);
    target.mEtAddressee = Utils.findRequiredViewAsType(source, R.id.et_add_addressee, "field 'mEtAddressee'", EditText.class);
    target.mEtContactInfo = Utils.findRequiredViewAsType(source, R.id.et_add_contactInfo, "field 'mEtContactInfo'", EditText.class);
    // findRequiredView fails with a message naming the field and method if the id is missing from
    // the layout. castView then checks that the view has the expected type.
    view = Utils.findRequiredView(source, R.id.tv_add_area, "field 'mTvArea' and method 'clickView'");
    target.mTvArea = Utils.castView(view, R.id.tv_add_area, "field 'mTvArea'", TextView.class);
    mTvAreaView = view;
    // The debouncing listener ignores further taps until the previous click has been handled, so a
    // quick double tap reaches clickView only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    target.mEtStreet = Utils.findRequiredViewAsType(source, R.id.et_add_street, "field 'mEtStreet'", EditText.class);
    view = Utils.findRequiredView(source, R.id.chooseaddress, "field 'chooseAddress' and method 'clickView'");
    target.chooseAddress = Utils.castView(view, R.id.chooseaddress, "field 'chooseAddress'", TextView.class);
    mChooseAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.chooseaddressicon, "field 'chooseAddressIcon' and method 'clickView'");
    target.chooseAddressIcon = Utils.castView(view, R.id.chooseaddressicon, "field 'chooseAddressIcon'", ImageView.class);
    mChooseAddressIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.checkimage, "field 'checkImage' and method 'clickView'");
    target.checkImage = Utils.castView(view, R.id.checkimage, "field 'checkImage'", ImageView.class);
    mCheckImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    // The back and add buttons are bound for clicks only and get no field on the activity.
    view = Utils.findRequiredView(source, R.id.iv_activity_actionbar_left, "method 'clickView'");
    mBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_add_add, "method 'clickView'");
    mAddView = view;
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
    AddAddressActivity target = this.target;
    // A second call throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mEtAddressee = null;
    target.mEtContactInfo = null;
    target.mTvArea = null;
    target.mEtStreet = null;
    target.chooseAddress = null;
    target.chooseAddressIcon = null;
    target.checkImage = null;

    // Removing the listeners drops the anonymous callbacks, which hold a reference to the
    // activity.
    mTvAreaView.setOnClickListener(null);
    mTvAreaView = null;
    mChooseAddressView.setOnClickListener(null);
    mChooseAddressView = null;
    mChooseAddressIconView.setOnClickListener(null);
    mChooseAddressIconView = null;
    mCheckImageView.setOnClickListener(null);
    mCheckImageView = null;
    mBackView.setOnClickListener(null);
    mBackView = null;
    mAddView.setOnClickListener(null);
    mAddView = null;
  }
}
