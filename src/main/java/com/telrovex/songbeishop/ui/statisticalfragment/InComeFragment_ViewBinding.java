/*
 * Binds the fragment's three view fields by id when constructed and clears them again on unbind.
 * Each lookup goes through ButterKnife's findRequiredViewAsType, which throws if the id is missing
 * from source or the view has another type. unbind may run only once; a second call throws
 * IllegalStateException.
 */
package com.telrovex.songbeishop.ui.statisticalfragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.telrovex.songbeishop.R;

// Generated as ButterKnife 8.8.1 would generate it: the decompiled sources lacked this binding.
public class InComeFragment_ViewBinding implements Unbinder {
  private InComeFragment target;


  @UiThread
  public InComeFragment_ViewBinding(final InComeFragment target, View source) {
    this.target = target;

    View view;
    target.RefreshLayout = Utils.findRequiredViewAsType(source, R.id.RefreshLayout, "field 'RefreshLayout'", SmartRefreshLayout.class);
    target.goodsRefreshLayout = Utils.findRequiredViewAsType(source, R.id.goodsRefreshLayout, "field 'goodsRefreshLayout'", RecyclerView.class);
    target.meunList = Utils.findRequiredViewAsType(source, R.id.meunList, "field 'meunList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InComeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the stored target first is what lets the check above detect a repeated unbind.
    this.target = null;

    target.RefreshLayout = null;
    target.goodsRefreshLayout = null;
    target.meunList = null;
  }
}
