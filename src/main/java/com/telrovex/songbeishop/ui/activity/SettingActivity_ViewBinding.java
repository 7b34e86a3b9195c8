/*
 * Connects SettingActivity to its layout. The constructor looks up six views by id and stores them
 * in the activity's fields. It then gives six more views a debounced click listener that passes
 * the clicked view to the activity's clickView, so that one method tells them apart by id. unbind
 * undoes both steps and works only once; a second call throws.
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

import com.telrovex.songbeishop.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class SettingActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind sets this to null, which also marks the binding as cleared.
   */
  private SettingActivity target;

  /**
   * The activity has no field for the clickable views, so they are kept here only so that unbind
   * can remove their listeners.
   */
  private View ivActivityActionbarLeftView;

  private View llSettingUserView;

  private View llSettingAboutView;

  private View tvSettingLogoutView;

  private View llSettingCacheView;

  private View llCallView;

  @UiThread
  public SettingActivity_ViewBinding(SettingActivity target) {
    // Binds against the window's decor view, so every id is looked up in the activity's whole view
    // hierarchy.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing from source or the view is not of the given class;
    // the quoted text names the field in that error.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_common_actionbar_title, "field 'mTvTitle'", TextView.class);
    target.mCivUserIcon = Utils.findRequiredViewAsType(source, R.id.civ_setting_userIcon, "field 'mCivUserIcon'", CircleImageView.class);
    target.mTvUserName = Utils.findRequiredViewAsType(source, R.id.tv_setting_userName, "field 'mTvUserName'", TextView.class);
    target.mRvList = Utils.findRequiredViewAsType(source, R.id.rv_setting_list, "field 'mRvList'", RecyclerView.class);
    target.tvSettingVersion = Utils.findRequiredViewAsType(source, R.id.tv_setting_version, "field 'tvSettingVersion'", TextView.class);
    target.tvSettingCache = Utils.findRequiredViewAsType(source, R.id.tv_setting_cache, "field 'tvSettingCache'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_activity_actionbar_left, "method 'clickView'");
    ivActivityActionbarLeftView = view;
    // The debouncing listener ignores a click that arrives before the previous one has been
    // handled, so a fast double tap does not run clickView twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_setting_user, "method 'clickView'");
    llSettingUserView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_setting_about, "method 'clickView'");
    llSettingAboutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_setting_logout, "method 'clickView'");
    tvSettingLogoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_setting_cache, "method 'clickView'");
    llSettingCacheView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_call, "method 'clickView'");
    llCallView = view;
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
    // Guards against a second unbind. The target is copied to a local first, so the field can be
    // cleared before the activity's view fields are released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mCivUserIcon = null;
    target.mTvUserName = null;
    target.mRvList = null;
    target.tvSettingVersion = null;
    target.tvSettingCache = null;

    // Removing each listener drops the anonymous listener's reference to the activity, so the
    // views stop keeping it reachable.
    ivActivityActionbarLeftView.setOnClickListener(null);
    ivActivityActionbarLeftView = null;
    llSettingUserView.setOnClickListener(null);
    llSettingUserView = null;
    llSettingAboutView.setOnClickListener(null);
    llSettingAboutView = null;
    tvSettingLogoutView.setOnClickListener(null);
    tvSettingLogoutView = null;
    llSettingCacheView.setOnClickListener(null);
    llSettingCacheView = null;
    llCallView.setOnClickListener(null);
    llCallView = null;
  }
}
