/*
 * Wires AllCommentFragment to its inflated layout: the constructor looks up the comment list and
 * the pull-to-refresh container in the source view and stores them in the fragment's fields, and
 * unbind later clears them. The two calls pair up, constructor first and unbind at most once.
 */
package com.telrovex.songbeishop.ui.comment;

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
public class AllCommentFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; a null here is what marks the binding as spent.
   */
  private AllCommentFragment target;


  @UiThread
  public AllCommentFragment_ViewBinding(final AllCommentFragment target, View source) {
    this.target = target;

    View view;
    // Throws if the layout has no view with this id or the view is not a RecyclerView; the quoted
    // field name is used only in that error message.
    target.rvAllComment = Utils.findRequiredViewAsType(source, R.id.rv_all_comment, "field 'rvAllComment'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AllCommentFragment target = this.target;
    // A second unbind fails here instead of passing unnoticed.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so the guard above trips on any later call.
    this.target = null;

    target.rvAllComment = null;
    target.mRefreshLayout = null;
  }
}
