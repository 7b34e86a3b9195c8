/*
 * Connects a TabNewMallFragment to the views of its layout. The constructor finds the pager, the
 * tab strip, the search header and the search text, and stores them in the fragment's fields. It
 * also sends clicks on the view with id getallclass to the fragment's clickView. unbind reverses
 * this and may run only once after construction.
 */
package com.telrovex.songbeishop.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.telrovex.songbeishop.R;

public class TabNewMallFragment_ViewBinding implements Unbinder {
  private TabNewMallFragment target;

  private View getallclassView;

  @UiThread
  public TabNewMallFragment_ViewBinding(final TabNewMallFragment target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing or the view has another type, and the
    // quoted text names the field in that error.
    target.pager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'pager'", ViewPager.class);
    target.classtablay = Utils.findRequiredViewAsType(source, R.id.classtablay, "field 'classtablay'", SlidingTabLayout.class);
    target.heaerSearch = Utils.findRequiredViewAsType(source, R.id.heaersearch, "field 'heaerSearch'", LinearLayout.class);
    target.etMaintabActionbarSearch = Utils.findRequiredViewAsType(source, R.id.et_maintab_actionbar_search, "field 'etMaintabActionbarSearch'", TextView.class);
    view = Utils.findRequiredView(source, R.id.getallclass, "method 'clickView'");
    // Kept here so that unbind can remove the listener, because no fragment field holds this view.
    getallclassView = view;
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
    TabNewMallFragment target = this.target;
    // A second call fails here because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pager = null;
    target.classtablay = null;
    target.heaerSearch = null;
    target.etMaintabActionbarSearch = null;

    getallclassView.setOnClickListener(null);
    getallclassView = null;
  }
}
