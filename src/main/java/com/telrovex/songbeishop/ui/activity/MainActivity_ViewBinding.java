/*
 * Connects MainActivity to its layout. The constructor looks up sixteen views by id and stores
 * them in the activity's fields, then attaches click listeners to eight views, all of which call
 * the activity's clickView. It also reads a red color into mStatusBarColor. unbind throws if
 * called twice; otherwise it nulls the view fields and detaches every listener, matching the
 * lookups made here one for one.
 */
package com.telrovex.songbeishop.ui.activity;

import android.content.Context;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telrovex.songbeishop.R;

import pl.droidsonroids.gif.GifImageView;

public class MainActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null means the bindings were already released.
   */
  private MainActivity target;

  /**
   * Click-only views are held here, not in the activity, so that unbind can remove their
   * listeners.
   */
  private View ivMainScanningLyView;

  private View llMainMainView;

  private View llMainMallView;

  private View ivMainScanningView;

  private View llMainCartView;

  private View llMainMemberView;

  private View llMainMineView;

  private View ivMainScanningTvView;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    // Looks up views in the activity's decor view, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has a different class, naming
    // the field in its message.
    target.mFlContent = Utils.findRequiredViewAsType(source, R.id.fl_main_content, "field 'mFlContent'", FrameLayout.class);
    // The five tab icons are GifImageView, so each tab icon can show an animated GIF.
    target.mIvTab1Icon = Utils.findRequiredViewAsType(source, R.id.iv_main_tab1_icon, "field 'mIvTab1Icon'", GifImageView.class);
    target.mTvTab1Text = Utils.findRequiredViewAsType(source, R.id.tv_main_tab1_text, "field 'mTvTab1Text'", TextView.class);
    target.mIvTab2Icon = Utils.findRequiredViewAsType(source, R.id.iv_main_tab2_icon, "field 'mIvTab2Icon'", GifImageView.class);
    target.mTvTab2Text = Utils.findRequiredViewAsType(source, R.id.tv_main_tab2_text, "field 'mTvTab2Text'", TextView.class);
    target.mIvTab3Icon = Utils.findRequiredViewAsType(source, R.id.iv_main_tab3_icon, "field 'mIvTab3Icon'", GifImageView.class);
    target.mTvTab3Text = Utils.findRequiredViewAsType(source, R.id.tv_main_tab3_text, "field 'mTvTab3Text'", TextView.class);
    target.mIvTab4Icon = Utils.findRequiredViewAsType(source, R.id.iv_main_tab4_icon, "field 'mIvTab4Icon'", GifImageView.class);
    target.mTvTab4Text = Utils.findRequiredViewAsType(source, R.id.tv_main_tab4_text, "field 'mTvTab4Text'", TextView.class);
    target.mIvTab5Icon = Utils.findRequiredViewAsType(source, R.id.iv_main_tab5_icon, "field 'mIvTab5Icon'", GifImageView.class);
    target.mTvTab5Text = Utils.findRequiredViewAsType(source, R.id.tv_main_tab5_text, "field 'mTvTab5Text'", TextView.class);
    target.ll_main_tab = Utils.findRequiredViewAsType(source, R.id.ll_main_tab, "field 'll_main_tab'", LinearLayout.class);
    // iv_main_scanning_ly is both a field and a click source. It is found once, cast to
    // FrameLayout for the field and reused for the listener.
    view = Utils.findRequiredView(source, R.id.iv_main_scanning_ly, "field 'iv_main_scanning_ly' and method 'clickView'");
    target.iv_main_scanning_ly = Utils.castView(view, R.id.iv_main_scanning_ly, "field 'iv_main_scanning_ly'", FrameLayout.class);
    ivMainScanningLyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Each listener hands clickView the tapped view. Since eight sources make the same call,
        // clickView has to tell them apart by the view's id.
        target.clickView(p0);
      }
    });
    target.advertisementImage = Utils.findRequiredViewAsType(source, R.id.advertisementImage, "field 'advertisementImage'", ImageView.class);
    target.flahLy = Utils.findRequiredViewAsType(source, R.id.flahLy, "field 'flahLy'", RelativeLayout.class);
    target.jumpTv = Utils.findRequiredViewAsType(source, R.id.jumpTv, "field 'jumpTv'", TextView.class);
    // The main, mall, cart, member and mine tab containers, along with the two scan views, are
    // click sources only and get no activity field.
    view = Utils.findRequiredView(source, R.id.ll_main_main, "method 'clickView'");
    llMainMainView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_main_mall, "method 'clickView'");
    llMainMallView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_main_scanning, "method 'clickView'");
    ivMainScanningView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_main_cart, "method 'clickView'");
    llMainCartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_main_member, "method 'clickView'");
    llMainMemberView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_main_mine, "method 'clickView'");
    llMainMineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_main_scanning_tv, "method 'clickView'");
    ivMainScanningTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });

    Context context = source.getContext();
    // The color is resolved through ContextCompat with the layout's context, so it comes from that
    // context's current resources.
    target.mStatusBarColor = ContextCompat.getColor(context, R.color.red);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields are released, so any later unbind fails at the check
    // above.
    this.target = null;

    // Nulling the view fields stops the activity from holding references to the layout's views.
    target.mFlContent = null;
    target.mIvTab1Icon = null;
    target.mTvTab1Text = null;
    target.mIvTab2Icon = null;
    target.mTvTab2Text = null;
    target.mIvTab3Icon = null;
    target.mTvTab3Text = null;
    target.mIvTab4Icon = null;
    target.mTvTab4Text = null;
    target.mIvTab5Icon = null;
    target.mTvTab5Text = null;
    target.ll_main_tab = null;
    target.iv_main_scanning_ly = null;
    target.advertisementImage = null;
    target.flahLy = null;
    target.jumpTv = null;

    // Each listener is removed before its reference is dropped. mStatusBarColor is an int and is
    // left as it is.
    ivMainScanningLyView.setOnClickListener(null);
    ivMainScanningLyView = null;
    llMainMainView.setOnClickListener(null);
    llMainMainView = null;
    llMainMallView.setOnClickListener(null);
    llMainMallView = null;
    ivMainScanningView.setOnClickListener(null);
    ivMainScanningView = null;
    llMainCartView.setOnClickListener(null);
    llMainCartView = null;
    llMainMemberView.setOnClickListener(null);
    llMainMemberView = null;
    llMainMineView.setOnClickListener(null);
    llMainMineView = null;
    ivMainScanningTvView.setOnClickListener(null);
    ivMainScanningTvView = null;
  }
}
