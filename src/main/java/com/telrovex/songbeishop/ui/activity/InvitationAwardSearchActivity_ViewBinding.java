/*
 * Connects InvitationAwardSearchActivity to its layout. It looks up the list, the input field and
 * the search text by id, and sends clicks on the search, back and clear views to clickView through
 * debouncing listeners. unbind undoes this once by nulling the fields and detaching the listeners.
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

import com.telrovex.songbeishop.R;

public class InvitationAwardSearchActivity_ViewBinding implements Unbinder {
  private InvitationAwardSearchActivity target;

  private View tvSearchView;

  private View actionbarLeftView;

  private View delectIvView;

  @UiThread
  public InvitationAwardSearchActivity_ViewBinding(InvitationAwardSearchActivity target) {
    // Binds against the activity window's decor view, so the content layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InvitationAwardSearchActivity_ViewBinding(final InvitationAwardSearchActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type, and the
    // quoted description is used in the message.
    target.dataList = Utils.findRequiredViewAsType(source, R.id.dataList, "field 'dataList'", RecyclerView.class);
    target.logEv = Utils.findRequiredViewAsType(source, R.id.logEv, "field 'logEv'", EditText.class);
    view = Utils.findRequiredView(source, R.id.TvSearch, "field 'TvSearch' and method 'clickView'");
    target.TvSearch = Utils.castView(view, R.id.TvSearch, "field 'TvSearch'", TextView.class);
    tvSearchView = view;
    // The debouncing listener ignores further clicks until the current one has been handled, so a
    // fast double tap calls clickView once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    // This view is only stored for unbinding; it has no field on the activity.
    view = Utils.findRequiredView(source, R.id.iv_activity_actionbar_left, "method 'clickView'");
    actionbarLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.delectIv, "method 'clickView'");
    delectIvView = view;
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
    InvitationAwardSearchActivity target = this.target;
    // A second unbind throws here, so the method can only be used once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dataList = null;
    target.logEv = null;
    target.TvSearch = null;

    // Removing the listeners stops these views from keeping references to the activity.
    tvSearchView.setOnClickListener(null);
    tvSearchView = null;
    actionbarLeftView.setOnClickListener(null);
    actionbarLeftView = null;
    delectIvView.setOnClickListener(null);
    delectIvView = null;
  }
}
