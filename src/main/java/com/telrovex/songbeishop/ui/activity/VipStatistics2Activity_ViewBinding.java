/*
 * Binds VipStatistics2Activity's title, pager and tab strip by id, and routes taps on the
 * action-bar back icon to clickView. unbind clears those fields and the listener.
 */
package com.telrovex.songbeishop.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.telrovex.songbeishop.R;

public class VipStatistics2Activity_ViewBinding implements Unbinder {
  private VipStatistics2Activity target;

  private View ivActivityActionbarLeftView;

  @UiThread
  public VipStatistics2Activity_ViewBinding(VipStatistics2Activity target) {
    // Ids are looked up under the window's decor view, which covers the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VipStatistics2Activity_ViewBinding(final VipStatistics2Activity target, View source) {
    this.target = target;

    View view;
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_activity_actionbar_title, "field 'mTvTitle'", TextView.class);
    target.pager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'pager'", ViewPager.class);
    target.classtablay = Utils.findRequiredViewAsType(source, R.id.classtablay, "field 'classtablay'", SlidingTabLayout.class);
    // Fails at bind time if the back icon is absent, naming clickView in the message.
    view = Utils.findRequiredView(source, R.id.iv_activity_actionbar_left, "method 'clickView'");
    ivActivityActionbarLeftView = view;
    // A repeat tap that arrives before the previous one is dispatched is dropped, so clickView
    // runs once per quick double tap.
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
    VipStatistics2Activity target = this.target;
    // Unbinding twice throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.pager = null;
    target.classtablay = null;

    // Removing the listener drops the view's reference to the activity.
    ivActivityActionbarLeftView.setOnClickListener(null);
    ivActivityActionbarLeftView = null;
  }
}
