/*
 * Binds CurrencyWebActivity. A single lookup of the back icon serves both the ivLeft field and a
 * click that calls clickView. The title TextView and the WebView are required lookups into the
 * activity's fields. unbind clears those three fields, detaches the click listener and may be
 * called only once.
 */
package com.telrovex.songbeishop.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telrovex.songbeishop.R;

public class CurrencyWebActivity_ViewBinding implements Unbinder {
  private CurrencyWebActivity target;

  private View ivActivityActionbarLeftView;

  @UiThread
  public CurrencyWebActivity_ViewBinding(CurrencyWebActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CurrencyWebActivity_ViewBinding(final CurrencyWebActivity target, View source) {
    this.target = target;

    View view;
    // One lookup serves both the field and the click, so the failure message names both.
    view = Utils.findRequiredView(source, R.id.iv_activity_actionbar_left, "field 'ivLeft' and method 'clickView'");
    // castView throws if the view found is not an ImageView.
    target.ivLeft = Utils.castView(view, R.id.iv_activity_actionbar_left, "field 'ivLeft'", ImageView.class);
    ivActivityActionbarLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_activity_actionbar_title, "field 'mTvTitle'", TextView.class);
    target.myWeb = Utils.findRequiredViewAsType(source, R.id.myWeb, "field 'myWeb'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CurrencyWebActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind throw at the check above.
    this.target = null;

    target.ivLeft = null;
    target.mTvTitle = null;
    target.myWeb = null;

    ivActivityActionbarLeftView.setOnClickListener(null);
    ivActivityActionbarLeftView = null;
  }
}
