/*
 * Wires NewInComeFragment's three @Nullable view fields to views found by id under source, and
 * clears them again in unbind. unbind may run only once; a second call throws because target is
 * already null.
 */
package com.telrovex.songbeishop.ui.twolevefragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.telrovex.songbeishop.R;

public class NewInComeFragment_ViewBinding implements Unbinder {
  private NewInComeFragment target;

  @UiThread
  public NewInComeFragment_ViewBinding(NewInComeFragment target, View source) {
    this.target = target;

    // The optional lookup leaves a field null when source has no view with that id, instead of
    // failing.
    target.titleList = Utils.findOptionalViewAsType(source, R.id.titleList, "field 'titleList'", RecyclerView.class);
    target.RefreshLayout = Utils.findOptionalViewAsType(source, R.id.RefreshLayout, "field 'RefreshLayout'", SmartRefreshLayout.class);
    target.goodsList = Utils.findOptionalViewAsType(source, R.id.goodsList, "field 'goodsList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewInComeFragment target = this.target;
    // A second unbind call is rejected here, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleList = null;
    target.RefreshLayout = null;
    target.goodsList = null;
  }
}
