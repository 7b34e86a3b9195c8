/*
 * Connects TabNewCarFragment to its layout. The constructor looks up each view by id, stores typed
 * references in the fragment's fields, and attaches click listeners that all forward to the
 * fragment's single clickView method. That method must tell the controls apart by the View it
 * receives. Each view that has a click handler is also kept in this object's own fields, so that
 * unbind can detach its listener later. Six of them (carDelect, shoppingCartClose, subCar, addCar,
 * upDataCart, allcheckTv) have no field on the fragment and live only here.
 */
package com.telrovex.songbeishop.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.telrovex.songbeishop.R;

public class TabNewCarFragment_ViewBinding implements Unbinder {
  /**
   * Null after unbind; unbind uses that null to reject a second call.
   */
  private TabNewCarFragment target;

  /**
   * Views that carry a listener, kept so unbind can detach each one. These eleven are declared in
   * the same order the constructor wires them.
   */
  private View gotoPriceView;
  private View allcheckView;
  private View editCartView;
  private View moveToFaView;
  private View leftIvView;
  private View carDelectView;
  private View shoppingCartCloseView;
  private View subCarView;
  private View addCarView;
  private View upDataCartView;
  private View allcheckTvView;

  /**
   * Must run on the main thread, with source holding the fragment's layout. Each lookup throws
   * IllegalStateException, naming the field or method in its message, if the id is missing from
   * source. The typed lookups also throw if the view has a different class. So a layout edit that
   * drops or retypes one of these ids fails here, at bind time.
   */
  @UiThread
  public TabNewCarFragment_ViewBinding(final TabNewCarFragment target, View source) {
    this.target = target;

    // Reused for every view that needs both a field and a listener. The raw View can then be
    // stored and given a listener after the typed cast.
    View view;
    target.typeTab = Utils.findRequiredViewAsType(source, R.id.typeTab, "field 'typeTab'", SlidingTabLayout.class);
    target.cartViewPager = Utils.findRequiredViewAsType(source, R.id.cartViewPager, "field 'cartViewPager'", ViewPager.class);
    target.carNumber = Utils.findRequiredViewAsType(source, R.id.carNumber, "field 'carNumber'", TextView.class);
    target.totalPrice = Utils.findRequiredViewAsType(source, R.id.totalPrice, "field 'totalPrice'", TextView.class);
    target.totalIntegral = Utils.findRequiredViewAsType(source, R.id.totalIntegral, "field 'totalIntegral'", TextView.class);
    // Looked up as a plain View and then cast separately, because the same object is also kept in
    // gotoPriceView for unbinding.
    view = Utils.findRequiredView(source, R.id.gotoPrice, "field 'gotoPrice' and method 'clickView'");
    target.gotoPrice = Utils.castView(view, R.id.gotoPrice, "field 'gotoPrice'", TextView.class);
    gotoPriceView = view;
    // DebouncingOnClickListener ignores a second click that arrives before its posted re-enable
    // has run, so a quick double tap reaches clickView only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener here calls the same method, so the clicked view passed in is clickView's
        // only way to know which control fired.
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.allcheck, "field 'allcheck' and method 'clickView'");
    target.allcheck = Utils.castView(view, R.id.allcheck, "field 'allcheck'", ImageView.class);
    allcheckView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.editCart, "field 'editCart' and method 'clickView'");
    target.editCart = Utils.castView(view, R.id.editCart, "field 'editCart'", TextView.class);
    editCartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    // goTpOrder and delectCart get fields only; no listener is attached to them.
    target.goTpOrder = Utils.findRequiredViewAsType(source, R.id.goTpOrder, "field 'goTpOrder'", LinearLayout.class);
    target.delectCart = Utils.findRequiredViewAsType(source, R.id.delectCart, "field 'delectCart'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.moveToFa, "field 'moveToFa' and method 'clickView'");
    target.moveToFa = Utils.castView(view, R.id.moveToFa, "field 'moveToFa'", TextView.class);
    moveToFaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    target.showSpec = Utils.findRequiredViewAsType(source, R.id.showSpec, "field 'showSpec'", RelativeLayout.class);
    target.specImage = Utils.findRequiredViewAsType(source, R.id.specImage, "field 'specImage'", ImageView.class);
    target.priceType1 = Utils.findRequiredViewAsType(source, R.id.priceType1, "field 'priceType1'", LinearLayout.class);
    target.priceType2 = Utils.findRequiredViewAsType(source, R.id.priceType2, "field 'priceType2'", LinearLayout.class);
    target.price = Utils.findRequiredViewAsType(source, R.id.price, "field 'price'", TextView.class);
    target.sendIngeter = Utils.findRequiredViewAsType(source, R.id.sendIngeter, "field 'sendIngeter'", TextView.class);
    target.mInteger = Utils.findRequiredViewAsType(source, R.id.mInteger, "field 'mInteger'", TextView.class);
    target.specInfo = Utils.findRequiredViewAsType(source, R.id.specInfo, "field 'specInfo'", TextView.class);
    target.lv1Ly = Utils.findRequiredViewAsType(source, R.id.lv1Ly, "field 'lv1Ly'", LinearLayout.class);
    target.lv2Ly = Utils.findRequiredViewAsType(source, R.id.lv2Ly, "field 'lv2Ly'", LinearLayout.class);
    target.lv1Rec = Utils.findRequiredViewAsType(source, R.id.lv1Rec, "field 'lv1Rec'", RecyclerView.class);
    target.lv2Rec = Utils.findRequiredViewAsType(source, R.id.lv2Rec, "field 'lv2Rec'", RecyclerView.class);
    target.markPrice = Utils.findRequiredViewAsType(source, R.id.markPrice, "field 'markPrice'", TextView.class);
    target.lv1Name = Utils.findRequiredViewAsType(source, R.id.lv1Name, "field 'lv1Name'", TextView.class);
    target.lv2Name = Utils.findRequiredViewAsType(source, R.id.lv2Name, "field 'lv2Name'", TextView.class);
    target.count = Utils.findRequiredViewAsType(source, R.id.count, "field 'count'", TextView.class);
    target.Goodscount = Utils.findRequiredViewAsType(source, R.id.Goodscount, "field 'Goodscount'", TextView.class);
    target.showSpecly = Utils.findRequiredViewAsType(source, R.id.showSpecly, "field 'showSpecly'", LinearLayout.class);
    target.carRef = Utils.findRequiredViewAsType(source, R.id.carRef, "field 'carRef'", SmartRefreshLayout.class);
    target.noGoodsShow = Utils.findRequiredViewAsType(source, R.id.noGoodsShow, "field 'noGoodsShow'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.leftIv, "field 'leftIv' and method 'clickView'");
    target.leftIv = Utils.castView(view, R.id.leftIv, "field 'leftIv'", ImageView.class);
    leftIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    // From here on only the listener is bound. The fragment keeps no reference to these views, so
    // the View exists only in this binding.
    view = Utils.findRequiredView(source, R.id.carDelect, "method 'clickView'");
    carDelectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.shoppingCartClose, "method 'clickView'");
    shoppingCartCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.subCar, "method 'clickView'");
    subCarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.addCar, "method 'clickView'");
    addCarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.upDataCart, "method 'clickView'");
    upDataCartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.allcheckTv, "method 'clickView'");
    allcheckTvView = view;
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
    TabNewCarFragment target = this.target;
    // A second unbind throws here, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so the binding counts as released even if a later step throws.
    this.target = null;

    // Only the fragment's fields are nulled. Views bound for a listener alone have no fragment
    // field to clear.
    target.typeTab = null;
    target.cartViewPager = null;
    target.carNumber = null;
    target.totalPrice = null;
    target.totalIntegral = null;
    target.gotoPrice = null;
    target.allcheck = null;
    target.editCart = null;
    target.goTpOrder = null;
    target.delectCart = null;
    target.moveToFa = null;
    target.showSpec = null;
    target.specImage = null;
    target.priceType1 = null;
    target.priceType2 = null;
    target.price = null;
    target.sendIngeter = null;
    target.mInteger = null;
    target.specInfo = null;
    target.lv1Ly = null;
    target.lv2Ly = null;
    target.lv1Rec = null;
    target.lv2Rec = null;
    target.markPrice = null;
    target.lv1Name = null;
    target.lv2Name = null;
    target.count = null;
    target.Goodscount = null;
    target.showSpecly = null;
    target.carRef = null;
    target.noGoodsShow = null;
    target.leftIv = null;

    // Removing each listener drops the anonymous class that captured target, so a view that
    // outlives the binding no longer reaches the fragment.
    gotoPriceView.setOnClickListener(null);
    gotoPriceView = null;
    allcheckView.setOnClickListener(null);
    allcheckView = null;
    editCartView.setOnClickListener(null);
    editCartView = null;
    moveToFaView.setOnClickListener(null);
    moveToFaView = null;
    leftIvView.setOnClickListener(null);
    leftIvView = null;
    carDelectView.setOnClickListener(null);
    carDelectView = null;
    shoppingCartCloseView.setOnClickListener(null);
    shoppingCartCloseView = null;
    subCarView.setOnClickListener(null);
    subCarView = null;
    addCarView.setOnClickListener(null);
    addCarView = null;
    upDataCartView.setOnClickListener(null);
    upDataCartView = null;
    allcheckTvView.setOnClickListener(null);
    allcheckTvView = null;
  }
}
