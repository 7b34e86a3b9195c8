package com.telrovex.songbeishop.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telrovex.songbeishop.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Binds SettingActivity's views and routes six click targets to clickView. Each click view is kept
 * in its own field so that unbind can detach exactly the listeners set here.
 */
public class SettingActivity_ViewBinding implements Unbinder {
  private SettingActivity target;

  private View view2131297317;

  private View view2131297862;

  private View view2131297860;

  private View view2131299943;

  private View view2131297861;

  private View view2131297682;

  @UiThread
  public SettingActivity_ViewBinding(SettingActivity target) {
    // Uses the window's decor view as the lookup root, so every id below must exist somewhere in
    // the activity's full view tree.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type, so a layout
    // mismatch fails here at bind time rather than on first use.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_common_actionbar_title, "field 'mTvTitle'", TextView.class);
    target.mCivUserIcon = Utils.findRequiredViewAsType(source, R.id.civ_setting_userIcon, "field 'mCivUserIcon'", CircleImageView.class);
    target.mTvUserName = Utils.findRequiredViewAsType(source, R.id.tv_setting_userName, "field 'mTvUserName'", TextView.class);
    target.mRvList = Utils.findRequiredViewAsType(source, R.id.rv_setting_list, "field 'mRvList'", RecyclerView.class);
    target.tvSettingVersion = Utils.findRequiredViewAsType(source, R.id.tv_setting_version, "field 'tvSettingVersion'", TextView.class);
    target.tvSettingCache = Utils.findRequiredViewAsType(source, R.id.tv_setting_cache, "field 'tvSettingCache'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_activity_actionbar_left, "method 'clickView'");
    view2131297317 = view;
    // The debouncing listener drops a repeated tap that arrives before the first one is
    // dispatched, so clickView runs once per quick double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_setting_user, "method 'clickView'");
    view2131297862 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_setting_about, "method 'clickView'");
    view2131297860 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_setting_logout, "method 'clickView'");
    view2131299943 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_setting_cache, "method 'clickView'");
    view2131297861 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_call, "method 'clickView'");
    view2131297682 = view;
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
    SettingActivity target = this.target;
    // unbind may run only once; a second call throws instead of silently clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before anything else, so the binding counts as released even if a
    // later line throws.
    this.target = null;

    target.mTvTitle = null;
    target.mCivUserIcon = null;
    target.mTvUserName = null;
    target.mRvList = null;
    target.tvSettingVersion = null;
    target.tvSettingCache = null;

    // Removing each listener before dropping the reference stops the views from keeping the
    // activity reachable through the anonymous listeners.
    view2131297317.setOnClickListener(null);
    view2131297317 = null;
    view2131297862.setOnClickListener(null);
    view2131297862 = null;
    view2131297860.setOnClickListener(null);
    view2131297860 = null;
    view2131299943.setOnClickListener(null);
    view2131299943 = null;
    view2131297861.setOnClickListener(null);
    view2131297861 = null;
    view2131297682.setOnClickListener(null);
    view2131297682 = null;
  }
}
