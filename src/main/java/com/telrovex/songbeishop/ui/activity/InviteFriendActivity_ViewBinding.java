/*
 * Looks up the invite screen's views in an inflated layout, stores sixteen of them in the
 * activity's fields and sends taps on nine of them to the activity's clickView method. The
 * constructor does every lookup at once, so the layout must contain each listed id with a matching
 * class; a missing id or a wrong class throws when binding, not later. The extra View fields keep
 * the nine clickable views so unbind can still detach their listeners after the activity's fields
 * are cleared. unbind may run only once per binding.
 */
package com.telrovex.songbeishop.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.telrovex.songbeishop.R;
import com.telrovex.songbeishop.view.CustomViewPager;
import com.telrovex.songbeishop.view.NoPaddingTextView;

public class InviteFriendActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled; unbind sets this to null, and that null is how a second
   * unbind is detected.
   */
  private InviteFriendActivity target;

  /**
   * Holds the rl_userid view so unbind can remove its listener; the eight View fields below do the
   * same for the other clickable views.
   */
  private View rlUseridView;

  private View llIconPosterView;

  private View llIconLinkView;

  private View llIconQrcodeView;

  private View llIconWechatView;

  private View backimageView;

  private View tvTitleRightView;

  private View viewPagerView;

  private View rlBannerView;

  /**
   * Binds against the window's decor view, so it can only find views after the activity's content
   * view has been set; calling it earlier makes the first required lookup throw.
   */
  @UiThread
  public InviteFriendActivity_ViewBinding(InviteFriendActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each description string becomes part of the exception message when a lookup or cast fails,
   * naming the field and method that needed the view.
   */
  @UiThread
  public InviteFriendActivity_ViewBinding(final InviteFriendActivity target, View source) {
    this.target = target;

    // One local is reused for every clickable view, since each needs the untyped view for its
    // listener and its kept View field as well as a cast copy for the activity field.
    View view;
    target.pager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'pager'", CustomViewPager.class);
    target.classtablay = Utils.findRequiredViewAsType(source, R.id.classtablay, "field 'classtablay'", SlidingTabLayout.class);
    target.ntv_userid = Utils.findRequiredViewAsType(source, R.id.ntv_userid, "field 'ntv_userid'", NoPaddingTextView.class);
    // Looking up and casting in two steps lets the same view object be cast into the activity
    // field and also kept for unbind.
    view = Utils.findRequiredView(source, R.id.rl_userid, "field 'rl_userid' and method 'clickView'");
    target.rl_userid = Utils.castView(view, R.id.rl_userid, "field 'rl_userid'", RelativeLayout.class);
    rlUseridView = view;
    // DebouncingOnClickListener ignores taps that arrive before its posted re-enable has run,
    // across all such listeners, and passes the tapped view on so the single clickView method
    // receives the view that was tapped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_icon_poster, "field 'll_icon_poster' and method 'clickView'");
    target.ll_icon_poster = Utils.castView(view, R.id.ll_icon_poster, "field 'll_icon_poster'", LinearLayout.class);
    llIconPosterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_icon_link, "field 'll_icon_link' and method 'clickView'");
    target.ll_icon_link = Utils.castView(view, R.id.ll_icon_link, "field 'll_icon_link'", LinearLayout.class);
    llIconLinkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_icon_qrcode, "field 'll_icon_qrcode' and method 'clickView'");
    target.ll_icon_qrcode = Utils.castView(view, R.id.ll_icon_qrcode, "field 'll_icon_qrcode'", LinearLayout.class);
    llIconQrcodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_icon_wechat, "field 'll_icon_wechat' and method 'clickView'");
    target.ll_icon_wechat = Utils.castView(view, R.id.ll_icon_wechat, "field 'll_icon_wechat'", LinearLayout.class);
    llIconWechatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    // The field is named backimage but its id is the action bar's left icon, so a failure message
    // names the field rather than the id.
    view = Utils.findRequiredView(source, R.id.iv_activity_actionbar_left, "field 'backimage' and method 'clickView'");
    target.backimage = Utils.castView(view, R.id.iv_activity_actionbar_left, "field 'backimage'", ImageView.class);
    backimageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    // The title is only stored, with no listener, so it has no kept View field for unbind to
    // clear.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_activity_actionbar_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_invite_rewards, "field 'tvTitleRight' and method 'clickView'");
    target.tvTitleRight = Utils.castView(view, R.id.tv_invite_rewards, "field 'tvTitleRight'", TextView.class);
    tvTitleRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    target.nScrollview = Utils.findRequiredViewAsType(source, R.id.nscrollview, "field 'nScrollview'", NestedScrollView.class);
    target.ll_title = Utils.findRequiredViewAsType(source, R.id.ll_title, "field 'll_title'", LinearLayout.class);
    // The ViewPager itself also gets a click listener, routed to the same clickView as the share
    // icons and the banner.
    view = Utils.findRequiredView(source, R.id.viewPager, "field 'viewPager' and method 'clickView'");
    target.viewPager = Utils.castView(view, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    viewPagerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    target.point_group = Utils.findRequiredViewAsType(source, R.id.point_group, "field 'point_group'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_banner, "field 'rl_banner' and method 'clickView'");
    target.rl_banner = Utils.castView(view, R.id.rl_banner, "field 'rl_banner'", RelativeLayout.class);
    rlBannerView = view;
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
    // Copies target into a local before clearing the field, so the rest of the method can still
    // reach the activity while any second call sees null and throws.
    InviteFriendActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls all sixteen view fields so the activity no longer refers to views of the layout being
    // torn down.
    target.pager = null;
    target.classtablay = null;
    target.ntv_userid = null;
    target.rl_userid = null;
    target.ll_icon_poster = null;
    target.ll_icon_link = null;
    target.ll_icon_qrcode = null;
    target.ll_icon_wechat = null;
    target.backimage = null;
    target.tvTitle = null;
    target.tvTitleRight = null;
    target.nScrollview = null;
    target.ll_title = null;
    target.viewPager = null;
    target.point_group = null;
    target.rl_banner = null;

    // Listener removal runs after the fields are cleared and goes through the kept View fields;
    // each listener captures the activity, so leaving one attached would keep the activity
    // reachable from its old views.
    rlUseridView.setOnClickListener(null);
    rlUseridView = null;
    llIconPosterView.setOnClickListener(null);
    llIconPosterView = null;
    llIconLinkView.setOnClickListener(null);
    llIconLinkView = null;
    llIconQrcodeView.setOnClickListener(null);
    llIconQrcodeView = null;
    llIconWechatView.setOnClickListener(null);
    llIconWechatView = null;
    backimageView.setOnClickListener(null);
    backimageView = null;
    tvTitleRightView.setOnClickListener(null);
    tvTitleRightView = null;
    viewPagerView.setOnClickListener(null);
    viewPagerView = null;
    rlBannerView.setOnClickListener(null);
    rlBannerView = null;
  }
}
