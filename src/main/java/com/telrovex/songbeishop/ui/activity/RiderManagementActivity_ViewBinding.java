/*
 * Binds a RiderManagementActivity. A SmartRefreshLayout, the rider RecyclerView, a title and two
 * text views go into its fields. Four views (back arrow, add-rider text, iv_right and the help
 * text) get debounced listeners that all call clickView with the clicked view. textview_addrider
 * and iv_right are each looked up twice, once as a typed field and once for the listener, and both
 * give the same view. unbind clears fields and listeners in one pass and throws on a second call.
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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.telrovex.songbeishop.R;

// Generated as ButterKnife 8.8.1 would generate it: the decompiled sources lacked this binding.
public class RiderManagementActivity_ViewBinding implements Unbinder {
  private RiderManagementActivity target;

  /**
   * Held only to detach listeners in unbind. tv_help_rider has no activity field, so this is the
   * only reference to it here.
   */
  private View ivActivityActionbarLeftView;
  private View textviewAddriderView;
  private View ivRightView;
  private View tvHelpRiderView;

  @UiThread
  public RiderManagementActivity_ViewBinding(RiderManagementActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RiderManagementActivity_ViewBinding(final RiderManagementActivity target, View source) {
    this.target = target;

    View view;
    target.referee = Utils.findRequiredViewAsType(source, R.id.referee, "field 'referee'", SmartRefreshLayout.class);
    target.riderList = Utils.findRequiredViewAsType(source, R.id.rider_list, "field 'riderList'", RecyclerView.class);
    target.textviewAddrider = Utils.findRequiredViewAsType(source, R.id.textview_addrider, "field 'textviewAddrider'", TextView.class);
    // The title comes from tv_title, not tv_activity_actionbar_title as on the other screens, so
    // the layout must contain that id.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    // mIvRight is typed as TextView, so the view with id iv_right must be a TextView or binding
    // throws.
    target.mIvRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'mIvRight'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_activity_actionbar_left, "method 'clickView'");
    ivActivityActionbarLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.textview_addrider, "method 'clickView'");
    textviewAddriderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_right, "method 'clickView'");
    ivRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    // The help text is made clickable but is never stored in the activity.
    view = Utils.findRequiredView(source, R.id.tv_help_rider, "method 'clickView'");
    tvHelpRiderView = view;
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
    RiderManagementActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.referee = null;
    target.riderList = null;
    target.textviewAddrider = null;
    target.mTvTitle = null;
    target.mIvRight = null;
    // Listeners are removed through this binding's stored views, because the activity's fields are
    // already null by this point.
    ivActivityActionbarLeftView.setOnClickListener(null);
    ivActivityActionbarLeftView = null;
    textviewAddriderView.setOnClickListener(null);
    textviewAddriderView = null;
    ivRightView.setOnClickListener(null);
    ivRightView = null;
    tvHelpRiderView.setOnClickListener(null);
    tvHelpRiderView = null;
  }
}
