/*
 * Looks up every annotated view of UserInfoActivity inside a source view, assigns the six display
 * fields and routes clicks on the five rows to clickView. The clickable views are kept in fields
 * so unbind can remove their listeners later. Every lookup is required, so a missing id or a view
 * of the wrong type fails while binding instead of leaving a field null.
 */
package com.telrovex.songbeishop.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telrovex.songbeishop.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class UserInfoActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind sets it to null, which is how a second unbind is detected.
   */
  private UserInfoActivity target;

  /**
   * Each clickable view is kept only so unbind can detach its listener.
   */
  private View ivActivityActionbarLeftView;

  private View llUserinfoUserIconView;

  private View llUserinfoNickNameView;

  private View llUserinfoGenderView;

  private View llUserinfoBirthdayView;

  @UiThread
  public UserInfoActivity_ViewBinding(UserInfoActivity target) {
    // With only an activity, the window's decor view is the root searched for every id.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserInfoActivity_ViewBinding(final UserInfoActivity target, View source) {
    this.target = target;

    // One local is reused for each clickable lookup; each view is copied into its own field before
    // the next lookup overwrites it.
    View view;
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_activity_actionbar_title, "field 'mTvTitle'", TextView.class);
    target.mCivUserIcon = Utils.findRequiredViewAsType(source, R.id.civ_userinfo_userIcon, "field 'mCivUserIcon'", CircleImageView.class);
    target.mTvUserName = Utils.findRequiredViewAsType(source, R.id.tv_userinfo_userName, "field 'mTvUserName'", TextView.class);
    target.mTvNickName = Utils.findRequiredViewAsType(source, R.id.tv_userinfo_nickName, "field 'mTvNickName'", TextView.class);
    target.mTvGender = Utils.findRequiredViewAsType(source, R.id.tv_userinfo_gender, "field 'mTvGender'", TextView.class);
    target.mTvBirthday = Utils.findRequiredViewAsType(source, R.id.tv_userinfo_birthday, "field 'mTvBirthday'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_activity_actionbar_left, "method 'clickView'");
    ivActivityActionbarLeftView = view;
    // The debouncing listener filters rapid repeat clicks before calling clickView with the tapped
    // view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_userinfo_userIcon, "method 'clickView'");
    llUserinfoUserIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_userinfo_nickName, "method 'clickView'");
    llUserinfoNickNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_userinfo_gender, "method 'clickView'");
    llUserinfoGenderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_userinfo_birthday, "method 'clickView'");
    llUserinfoBirthdayView = view;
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
    UserInfoActivity target = this.target;
    // Calling unbind twice throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears the activity's view fields so they no longer point at the layout.
    target.mTvTitle = null;
    target.mCivUserIcon = null;
    target.mTvUserName = null;
    target.mTvNickName = null;
    target.mTvGender = null;
    target.mTvBirthday = null;

    // Each listener is removed before its view reference is dropped.
    ivActivityActionbarLeftView.setOnClickListener(null);
    ivActivityActionbarLeftView = null;
    llUserinfoUserIconView.setOnClickListener(null);
    llUserinfoUserIconView = null;
    llUserinfoNickNameView.setOnClickListener(null);
    llUserinfoNickNameView = null;
    llUserinfoGenderView.setOnClickListener(null);
    llUserinfoGenderView = null;
    llUserinfoBirthdayView.setOnClickListener(null);
    llUserinfoBirthdayView = null;
  }
}
