/*
 * Wires CashCustomQueryActivity to its layout. A title, a refreshable log list and two date labels
 * are stored into the activity. The back button, the end and start date rows and the search button
 * all call onViewClicked, which must branch on view id. unbind clears everything exactly once.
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

// Generated as ButterKnife 8.8.1 would generate it: the decompiled sources lacked this binding.
public class CashCustomQueryActivity_ViewBinding implements Unbinder {
  private CashCustomQueryActivity target;

  private View ivActivityActionbarLeftView;
  private View endTimeLyView;
  private View startTimeLyView;
  private View findLogView;

  @UiThread
  public CashCustomQueryActivity_ViewBinding(CashCustomQueryActivity target) {
    // Needs the content view already set, since it searches the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CashCustomQueryActivity_ViewBinding(final CashCustomQueryActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of another class makes each required lookup throw, so layout
    // mismatches surface at binding time rather than as null fields later.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_activity_actionbar_title, "field 'mTvTitle'", TextView.class);
    target.logRefreshLayout = Utils.findRequiredViewAsType(source, R.id.logRefreshLayout, "field 'logRefreshLayout'", SmartRefreshLayout.class);
    target.logList = Utils.findRequiredViewAsType(source, R.id.logList, "field 'logList'", RecyclerView.class);
    target.startTime = Utils.findRequiredViewAsType(source, R.id.startTime, "field 'startTime'", TextView.class);
    target.endTime = Utils.findRequiredViewAsType(source, R.id.endTime, "field 'endTime'", TextView.class);
    // Listeners are kept as plain View references so unbind can detach them; the typed fields
    // above are separate.
    view = Utils.findRequiredView(source, R.id.iv_activity_actionbar_left, "method 'onViewClicked'");
    ivActivityActionbarLeftView = view;
    // Clicks on debouncing listeners in the same frame collapse to the first, e.g. tapping back
    // and search together runs only one onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.endTimeLy, "method 'onViewClicked'");
    endTimeLyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.startTimeLy, "method 'onViewClicked'");
    startTimeLyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.findLog, "method 'onViewClicked'");
    findLogView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CashCustomQueryActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Setting target to null is what makes a second unbind throw above.
    this.target = null;

    target.mTvTitle = null;
    target.logRefreshLayout = null;
    target.logList = null;
    target.startTime = null;
    target.endTime = null;
    // Removing each listener drops the captured target, so the views stop keeping the activity
    // reachable.
    ivActivityActionbarLeftView.setOnClickListener(null);
    ivActivityActionbarLeftView = null;
    endTimeLyView.setOnClickListener(null);
    endTimeLyView = null;
    startTimeLyView.setOnClickListener(null);
    startTimeLyView = null;
    findLogView.setOnClickListener(null);
    findLogView = null;
  }
}
