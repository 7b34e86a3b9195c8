/*
 * Looks up TransferActivity's title, search box, list and refresh layout under the given root and
 * assigns them to its fields. Clicks on the action-bar back arrow go to clickView through a
 * debouncing listener. unbind reverses this: it nulls the fields and detaches the listener, and a
 * second call throws IllegalStateException.
 */
package com.telrovex.songbeishop.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.telrovex.songbeishop.R;

public class TransferActivity_ViewBinding implements Unbinder {

  private TransferActivity target;

  private View ivActivityActionbarLeftView;

  @UiThread
  public TransferActivity_ViewBinding(TransferActivity target) {
    // Searching from the decor view requires the activity's content view to be set already.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TransferActivity_ViewBinding(final TransferActivity target, View source) {
    this.target = target;

    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_activity_actionbar_title, "field 'mTvTitle'", TextView.class);
    target.mEtSearch = Utils.findRequiredViewAsType(source, R.id.et_transfer_search, "field 'mEtSearch'", EditText.class);
    target.mRvList = Utils.findRequiredViewAsType(source, R.id.rv_transfer_list, "field 'mRvList'", RecyclerView.class);
    target.mSrlRefresh = Utils.findRequiredViewAsType(source, R.id.srl_transfer_refresh, "field 'mSrlRefresh'", SmartRefreshLayout.class);
    View view;
    // The arrow is kept only here, as a listener holder, because the activity declares no field
    // for it.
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
    TransferActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind hit the IllegalStateException above.
    this.target = null;

    target.mTvTitle = null;
    target.mEtSearch = null;
    target.mRvList = null;
    target.mSrlRefresh = null;

    // Detaching the listener drops the anonymous class's reference to the activity along with the
    // view.
    ivActivityActionbarLeftView.setOnClickListener(null);
    ivActivityActionbarLeftView = null;
  }
}
