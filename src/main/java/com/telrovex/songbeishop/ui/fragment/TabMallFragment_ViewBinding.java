/*
 * Binds the mall tab's views from an inflated layout onto a TabMallFragment, wires five of them to
 * its clickView handler, and undoes all of it on unbind. The constructor looks up each view by
 * resource id under the source view, casts it to the expected widget type and stores it in the
 * fragment's fields. Clickable views also get a debouncing click listener and are kept in this
 * object's own fields. unbind clears the fragment fields and detaches those listeners, and it may
 * succeed only once.
 */
package com.telrovex.songbeishop.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.telrovex.songbeishop.R;

public class TabMallFragment_ViewBinding implements Unbinder {
  /**
   * Fragment being bound; set to null by unbind, which is how a repeated unbind is detected.
   */
  private TabMallFragment target;

  /**
   * Clickable views kept here only so unbind can later remove their listeners.
   */
  private View mIvRightView;
  private View mRlClassifyView;
  private View mTvSalesView;
  private View mIvTopView;
  private View mRlPriceView;

  /**
   * Each lookup is required, so a missing view fails during binding rather than as a later null;
   * the quoted strings name the field and method in that failure's message.
   */
  @UiThread
  public TabMallFragment_ViewBinding(final TabMallFragment target, View source) {
    this.target = target;

    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_malltab_actionbar_title, "field 'mTvTitle'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.iv_malltab_actionbar_right, "field 'mIvRight' and method 'clickView'");
    target.mIvRight = Utils.castView(view, R.id.iv_malltab_actionbar_right, "field 'mIvRight'", ImageView.class);
    mIvRightView = view;
    // Repeat taps in quick succession are ignored by the debouncing listener; every listener
    // passes the clicked view, so clickView must tell the sources apart by the view it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    target.mTvClassify = Utils.findRequiredViewAsType(source, R.id.tv_malltab_classify, "field 'mTvClassify'", TextView.class);
    target.mIvClassify = Utils.findRequiredViewAsType(source, R.id.iv_malltab_classify, "field 'mIvClassify'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_malltab_classify, "field 'mRlClassify' and method 'clickView'");
    target.mRlClassify = Utils.castView(view, R.id.rl_malltab_classify, "field 'mRlClassify'", RelativeLayout.class);
    mRlClassifyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_malltab_sales, "field 'mTvSaless' and method 'clickView'");
    target.mTvSaless = Utils.castView(view, R.id.tv_malltab_sales, "field 'mTvSaless'", TextView.class);
    mTvSalesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    target.mTvPrice = Utils.findRequiredViewAsType(source, R.id.tv_malltab_price, "field 'mTvPrice'", TextView.class);
    target.mIvPriceUp = Utils.findRequiredViewAsType(source, R.id.iv_malltab_priceUp, "field 'mIvPriceUp'", ImageView.class);
    target.mIvPriceDown = Utils.findRequiredViewAsType(source, R.id.iv_malltab_priceDown, "field 'mIvPriceDown'", ImageView.class);
    target.mRvList = Utils.findRequiredViewAsType(source, R.id.rv_malltab_list, "field 'mRvList'", RecyclerView.class);
    target.mSrlRefresh = Utils.findRequiredViewAsType(source, R.id.srl_malltab_refresh, "field 'mSrlRefresh'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_maintab_top, "field 'mIvTop' and method 'clickView'");
    target.mIvTop = Utils.castView(view, R.id.iv_maintab_top, "field 'mIvTop'", ImageView.class);
    mIvTopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    // This view is bound for clicks only; no fragment field receives it, so this object holds the
    // only reference used to unhook it.
    view = Utils.findRequiredView(source, R.id.rl_malltab_price, "method 'clickView'");
    mRlPriceView = view;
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
    TabMallFragment target = this.target;
    // A second unbind throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mIvRight = null;
    target.mTvClassify = null;
    target.mIvClassify = null;
    target.mRlClassify = null;
    target.mTvSaless = null;
    target.mTvPrice = null;
    target.mIvPriceUp = null;
    target.mIvPriceDown = null;
    target.mRvList = null;
    target.mSrlRefresh = null;
    target.mIvTop = null;

    // Removing the listeners drops the views' references to the listeners that capture the
    // fragment, so the fragment can be released even if the views outlive it.
    mIvRightView.setOnClickListener(null);
    mIvRightView = null;
    mRlClassifyView.setOnClickListener(null);
    mRlClassifyView = null;
    mTvSalesView.setOnClickListener(null);
    mTvSalesView = null;
    mIvTopView.setOnClickListener(null);
    mIvTopView = null;
    mRlPriceView.setOnClickListener(null);
    mRlPriceView = null;
  }
}
