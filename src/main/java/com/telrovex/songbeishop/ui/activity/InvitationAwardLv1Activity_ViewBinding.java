/*
 * Connects InvitationAwardLv1Activity's view fields to the views found under a source view and
 * routes both action-bar images to its clickView. The constructor looks up each id and stores the
 * result into the activity. Later, unbind nulls those fields and detaches the listeners, and it
 * may be called only once per binding.
 */
package com.telrovex.songbeishop.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.telrovex.songbeishop.R;

public class InvitationAwardLv1Activity_ViewBinding implements Unbinder {
  /**
   * The bound activity. unbind sets it to null, which is how a second unbind is detected.
   */
  private InvitationAwardLv1Activity target;

  private View ivActivityActionbarRightView;

  /**
   * The left image has no field in the activity, so it is kept here only so that unbind can remove
   * its listener.
   */
  private View ivActivityActionbarLeftView;

  @UiThread
  public InvitationAwardLv1Activity_ViewBinding(InvitationAwardLv1Activity target) {
    // Without an explicit source, the search runs over the activity window's decor view, which
    // holds the whole content layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InvitationAwardLv1Activity_ViewBinding(final InvitationAwardLv1Activity target,
      View source) {
    this.target = target;

    View view;
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_activity_actionbar_title, "field 'mTvTitle'", TextView.class);
    // The right image is fetched once and used both as the mIvRight field and as a click target.
    // Each findRequired call fails if its id is absent from the layout.
    view = Utils.findRequiredView(source, R.id.iv_activity_actionbar_right, "field 'mIvRight' and method 'clickView'");
    target.mIvRight = Utils.castView(view, R.id.iv_activity_actionbar_right, "field 'mIvRight'", ImageView.class);
    ivActivityActionbarRightView = view;
    // The debouncing listener drops clicks that arrive in quick succession before forwarding to
    // clickView.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    target.peopleAmount = Utils.findRequiredViewAsType(source, R.id.peopleAmount, "field 'peopleAmount'", TextView.class);
    target.estimateAward = Utils.findRequiredViewAsType(source, R.id.estimateAward, "field 'estimateAward'", TextView.class);
    target.accountAward = Utils.findRequiredViewAsType(source, R.id.accountAward, "field 'accountAward'", TextView.class);
    target.unAccountAward = Utils.findRequiredViewAsType(source, R.id.unAccountAward, "field 'unAccountAward'", TextView.class);
    target.invitationNotes = Utils.findRequiredViewAsType(source, R.id.invitationNotes, "field 'invitationNotes'", ImageView.class);
    target.InvitationAwardSlidingTab = Utils.findRequiredViewAsType(source, R.id.InvitationAwardSlidingTab, "field 'InvitationAwardSlidingTab'", SlidingTabLayout.class);
    target.InvitationAwardViewPager = Utils.findRequiredViewAsType(source, R.id.InvitationAwardViewPager, "field 'InvitationAwardViewPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.iv_activity_actionbar_left, "method 'clickView'");
    ivActivityActionbarLeftView = view;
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
    InvitationAwardLv1Activity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mIvRight = null;
    target.peopleAmount = null;
    target.estimateAward = null;
    target.accountAward = null;
    target.unAccountAward = null;
    target.invitationNotes = null;
    target.InvitationAwardSlidingTab = null;
    target.InvitationAwardViewPager = null;

    // Removing the listeners stops the views from keeping the activity reachable through the click
    // callbacks.
    ivActivityActionbarRightView.setOnClickListener(null);
    ivActivityActionbarRightView = null;
    ivActivityActionbarLeftView.setOnClickListener(null);
    ivActivityActionbarLeftView = null;
  }
}
