/*
 * Fills the fragment's single recycler field from the view with id recycler and nulls it on
 * unbind. A missing or mistyped view makes construction throw, and unbinding twice throws
 * IllegalStateException.
 */
package com.telrovex.songbeishop.ui.twolevefragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.telrovex.songbeishop.R;

// Generated as ButterKnife 8.8.1 would generate it: the decompiled sources lacked this binding.
public class InviteFriendPosterFragment_ViewBinding implements Unbinder {
  private InviteFriendPosterFragment target;


  @UiThread
  public InviteFriendPosterFragment_ViewBinding(final InviteFriendPosterFragment target, View source) {
    this.target = target;

    View view;
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InviteFriendPosterFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycler = null;
  }
}
