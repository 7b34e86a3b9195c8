/*
 * Binds HasPhotoCommentFragment to the same two layout ids the all-comments binding uses, the
 * refresh container and the comment list, only in the opposite order, and unbind nulls both fields
 * again. The constructor runs once per inflated view and unbind at most once after it.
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
public class HasPhotoCommentFragment_ViewBinding implements Unbinder {
  private HasPhotoCommentFragment target;


  @UiThread
  public HasPhotoCommentFragment_ViewBinding(final HasPhotoCommentFragment target, View source) {
    this.target = target;

    View view;
    // Both lookups are required: a layout without either id, or with a different view class under
    // it, makes the constructor throw rather than leave a field null.
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.rvAllComment = Utils.findRequiredViewAsType(source, R.id.rv_all_comment, "field 'rvAllComment'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HasPhotoCommentFragment target = this.target;
    // Guard against a repeated unbind, since the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's view fields drops its references into the view hierarchy while the
    // fragment object itself stays alive.
    target.mRefreshLayout = null;
    target.rvAllComment = null;
  }
}
