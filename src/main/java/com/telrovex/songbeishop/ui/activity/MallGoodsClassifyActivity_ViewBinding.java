/*
 * Connects MallGoodsClassifyActivity to its layout. The constructor finds five views by id, stores
 * them in the activity's fields and also wires the back arrow to clickView. unbind throws if
 * called twice; otherwise it nulls those fields and detaches the listener.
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

import com.spero.vision.follow.widght.VerticalViewPager;
import com.telrovex.songbeishop.R;

public class MallGoodsClassifyActivity_ViewBinding implements Unbinder {
  private MallGoodsClassifyActivity target;

  private View ivActivityActionbarLeftView;

  @UiThread
  public MallGoodsClassifyActivity_ViewBinding(MallGoodsClassifyActivity target) {
    // Uses the window's decor view as the search root, so the content view must be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MallGoodsClassifyActivity_ViewBinding(final MallGoodsClassifyActivity target,
      View source) {
    this.target = target;

    View view;
    // The back arrow serves both as the mTvLeft field and as the click source. It is found once,
    // cast to ImageView and kept here so unbind can detach it.
    view = Utils.findRequiredView(source, R.id.iv_activity_actionbar_left, "field 'mTvLeft' and method 'clickView'");
    target.mTvLeft = Utils.castView(view, R.id.iv_activity_actionbar_left, "field 'mTvLeft'", ImageView.class);
    ivActivityActionbarLeftView = view;
    // The debouncing listener ignores further clicks until it re-enables itself on the main
    // thread, so very rapid repeat taps call clickView once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    // Each lookup throws if the id is absent or the view's class differs, and names the field in
    // its message.
    target.mVpClassifyTwo = Utils.findRequiredViewAsType(source, R.id.vp_classify_two, "field 'mVpClassifyTwo'", VerticalViewPager.class);
    target.mRcyClassifyOne = Utils.findRequiredViewAsType(source, R.id.rcy_classify_one, "field 'mRcyClassifyOne'", RecyclerView.class);
    target.mLlMaintabActionbarSearch = Utils.findRequiredViewAsType(source, R.id.ll_maintab_actionbar_search, "field 'mLlMaintabActionbarSearch'", LinearLayout.class);
    target.etMaintabActionbarSearch = Utils.findRequiredViewAsType(source, R.id.et_maintab_actionbar_search, "field 'etMaintabActionbarSearch'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MallGoodsClassifyActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call fail at the check above.
    this.target = null;

    target.mTvLeft = null;
    target.mVpClassifyTwo = null;
    target.mRcyClassifyOne = null;
    target.mLlMaintabActionbarSearch = null;
    target.etMaintabActionbarSearch = null;

    // The listener is removed before the reference is dropped, so the back arrow no longer calls
    // into the activity.
    ivActivityActionbarLeftView.setOnClickListener(null);
    ivActivityActionbarLeftView = null;
  }
}
