/*
 * Wires WeexWeb2Activity to its layout. The constructor looks up the title, the web container and
 * the loading animation views into the activity's fields. It attaches one debounced click listener
 * that forwards the back arrow to clickView. unbind clears those fields and the listener, and may
 * run only once.
 */
package com.telrovex.songbeishop.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.telrovex.songbeishop.R;

public class WeexWeb2Activity_ViewBinding implements Unbinder {
  private WeexWeb2Activity target;

  private View ivActivityActionbarLeftView;

  @UiThread
  public WeexWeb2Activity_ViewBinding(WeexWeb2Activity target) {
    // Searches from the window's decor view, so ids anywhere in the inflated content are found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WeexWeb2Activity_ViewBinding(final WeexWeb2Activity target, View source) {
    this.target = target;

    View view;
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    // newWeb must be bound before initData runs, because AgentWeb uses it as the parent of the web
    // view.
    target.newWeb = Utils.findRequiredViewAsType(source, R.id.new_web, "field 'newWeb'", LinearLayout.class);
    target.lottie_likeanim = Utils.findRequiredViewAsType(source, R.id.lottie_likeanim, "field 'lottie_likeanim'", LottieAnimationView.class);
    target.lottie_likeanim_ly = Utils.findRequiredViewAsType(source, R.id.lottie_likeanim_ly, "field 'lottie_likeanim_ly'", LinearLayout.class);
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
    WeexWeb2Activity target = this.target;
    // A null target means the bindings were already cleared, so a repeated unbind throws instead
    // of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.newWeb = null;
    target.lottie_likeanim = null;
    target.lottie_likeanim_ly = null;

    ivActivityActionbarLeftView.setOnClickListener(null);
    ivActivityActionbarLeftView = null;
  }
}
