/*
 * Connects ShareStatisticActivity's annotated fields to the views of its layout and sends taps on
 * the toolbar back arrow to the activity's clickView. The constructor does all lookups at once, so
 * the activity's content view must already be set. Each lookup is "required" and fails if the id
 * is missing. unbind undoes this and may run only once.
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

public class ShareStatisticActivity_ViewBinding implements Unbinder {
  private ShareStatisticActivity target;

  private View ivActivityActionbarLeftView;

  @UiThread
  public ShareStatisticActivity_ViewBinding(ShareStatisticActivity target) {
    // Without an explicit root, lookups search the activity window's decor view, which holds the
    // whole content layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShareStatisticActivity_ViewBinding(final ShareStatisticActivity target, View source) {
    this.target = target;

    View view;
    // The quoted text names the field in the error raised when a view with this id is missing or
    // has another type.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_basetoolbar_title, "field 'mTvTitle'", TextView.class);
    target.mTvCount = Utils.findRequiredViewAsType(source, R.id.tv_share_count, "field 'mTvCount'", TextView.class);
    target.mRvList = Utils.findRequiredViewAsType(source, R.id.rv_share_list, "field 'mRvList'", RecyclerView.class);
    target.mSrlRefresh = Utils.findRequiredViewAsType(source, R.id.srl_share_refresh, "field 'mSrlRefresh'", SmartRefreshLayout.class);
    // The back arrow is kept only as a click target: it is stored so unbind can remove its
    // listener, and no activity field refers to it.
    view = Utils.findRequiredView(source, R.id.iv_activity_actionbar_left, "method 'clickView'");
    ivActivityActionbarLeftView = view;
    // The debouncing listener ignores a tap that comes right after an accepted one, so a quick
    // double tap calls clickView only once.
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
    ShareStatisticActivity target = this.target;
    // A second call finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mTvCount = null;
    target.mRvList = null;
    target.mSrlRefresh = null;

    // The listener is removed before the stored reference is dropped, so the view no longer holds
    // a listener that refers to the activity.
    ivActivityActionbarLeftView.setOnClickListener(null);
    ivActivityActionbarLeftView = null;
  }
}
