/*
 * Fills InvitationAwardLv11Fragment's logList and dataSmartRefresh fields with the views whose ids
 * are dataList and dataSmartRefresh, and clears both fields on unbind. The constructor fails if
 * either view is missing or has a different type. unbind works once and throws on a second call.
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

public class InvitationAwardLv11Fragment_ViewBinding implements Unbinder {
  private InvitationAwardLv11Fragment target;

  @UiThread
  public InvitationAwardLv11Fragment_ViewBinding(InvitationAwardLv11Fragment target,
      View source) {
    this.target = target;

    target.logList = Utils.findRequiredViewAsType(source, R.id.dataList, "field 'logList'", RecyclerView.class);
    target.dataSmartRefresh = Utils.findRequiredViewAsType(source, R.id.dataSmartRefresh, "field 'dataSmartRefresh'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InvitationAwardLv11Fragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first means a repeated unbind sees null and throws instead of clearing
    // twice.
    this.target = null;

    target.logList = null;
    target.dataSmartRefresh = null;
  }
}
