/*
 * Attaches RecentlyBrowseActivity's view fields and its single click handler to views under a root
 * view, and detaches them again. Every view is found with a required lookup, so binding throws if
 * the layout lacks any listed id or if a view has the wrong type. Twelve views route their clicks
 * to the same clickView method, which must tell them apart by view id. Each of those twelve is
 * also kept in a private field so unbind can remove its listener.
 */
package com.telrovex.songbeishop.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.haibin.calendarview.CalendarLayout;
import com.haibin.calendarview.CalendarView;
import com.telrovex.songbeishop.R;

public class RecentlyBrowseActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind. unbind uses null here to detect a second call.
   */
  private RecentlyBrowseActivity target;

  /**
   * Kept only so unbind can clear this listener. The eleven view fields below serve the same
   * purpose for their own views.
   */
  private View tvRightView;

  private View chooseEorSView;

  private View ivPagerView;

  private View ivNextView;

  private View tvDateTimeView;

  private View ivChooseAllView;

  private View ivGoodsAllView;

  private View ivStoreAllView;

  private View buttomAllChooseView;

  private View tvDelectView;

  private View ivActivityActionbarLeftView;

  private View goToHomeView;

  @UiThread
  public RecentlyBrowseActivity_ViewBinding(RecentlyBrowseActivity target) {
    // Uses the window's decor view as the root, so the ids are searched across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RecentlyBrowseActivity_ViewBinding(final RecentlyBrowseActivity target, View source) {
    this.target = target;

    View view;
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_activity_actionbar_title, "field 'mTvTitle'", TextView.class);
    // findRequiredView throws if the id is absent. castView then throws if the view is not a
    // TextView. The raw view is kept for removing the listener later.
    view = Utils.findRequiredView(source, R.id.tv_activity_actionbar_right, "field 'mTvRight' and method 'clickView'");
    target.mTvRight = Utils.castView(view, R.id.tv_activity_actionbar_right, "field 'mTvRight'", TextView.class);
    tvRightView = view;
    // DebouncingOnClickListener ignores a repeat tap that arrives before the previous click has
    // been handled, so clickView is not run twice for a quick double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    // Display-only views get a single typed required lookup and no listener.
    target.mCalendarView = Utils.findRequiredViewAsType(source, R.id.calendarView, "field 'mCalendarView'", CalendarView.class);
    target.mCalendarLayout = Utils.findRequiredViewAsType(source, R.id.calendarLayout, "field 'mCalendarLayout'", CalendarLayout.class);
    target.tvCalendar = Utils.findRequiredViewAsType(source, R.id.tvCalendar, "field 'tvCalendar'", TextView.class);
    view = Utils.findRequiredView(source, R.id.chooseEorS, "field 'chooseEorS' and method 'clickView'");
    target.chooseEorS = Utils.castView(view, R.id.chooseEorS, "field 'chooseEorS'", ImageView.class);
    chooseEorSView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    // Uses the same lookup, cast, store and listener sequence as the views above, and so does each
    // clickable view that follows.
    view = Utils.findRequiredView(source, R.id.ivPager, "field 'ivPager' and method 'clickView'");
    target.ivPager = Utils.castView(view, R.id.ivPager, "field 'ivPager'", ImageView.class);
    ivPagerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivNext, "field 'ivNext' and method 'clickView'");
    target.ivNext = Utils.castView(view, R.id.ivNext, "field 'ivNext'", ImageView.class);
    ivNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    // The two RecyclerViews are bound as fields only. Their adapters and any item clicks are set
    // up by the activity, not here.
    target.browseGoodsList = Utils.findRequiredViewAsType(source, R.id.browseGoodsList, "field 'browseGoodsList'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tvDateTime, "field 'tvDateTime' and method 'clickView'");
    target.tvDateTime = Utils.castView(view, R.id.tvDateTime, "field 'tvDateTime'", TextView.class);
    tvDateTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    target.storeList = Utils.findRequiredViewAsType(source, R.id.storeList, "field 'storeList'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.ivChooseAll, "field 'ivChooseAll' and method 'clickView'");
    target.ivChooseAll = Utils.castView(view, R.id.ivChooseAll, "field 'ivChooseAll'", ImageView.class);
    ivChooseAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivGoodsAll, "field 'ivGoodsAll' and method 'clickView'");
    target.ivGoodsAll = Utils.castView(view, R.id.ivGoodsAll, "field 'ivGoodsAll'", ImageView.class);
    ivGoodsAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivStoreAll, "field 'ivStoreAll' and method 'clickView'");
    target.ivStoreAll = Utils.castView(view, R.id.ivStoreAll, "field 'ivStoreAll'", ImageView.class);
    ivStoreAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.buttomAllChoose, "field 'buttomAllChoose' and method 'clickView'");
    target.buttomAllChoose = Utils.castView(view, R.id.buttomAllChoose, "field 'buttomAllChoose'", ImageView.class);
    buttomAllChooseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    // These two layouts are bound without listeners. The activity can still show or hide them
    // through the fields.
    target.delectLy = Utils.findRequiredViewAsType(source, R.id.delectLy, "field 'delectLy'", RelativeLayout.class);
    target.noData = Utils.findRequiredViewAsType(source, R.id.no_data, "field 'noData'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tvDelect, "field 'tvDelect' and method 'clickView'");
    target.tvDelect = Utils.castView(view, R.id.tvDelect, "field 'tvDelect'", TextView.class);
    tvDelectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    target.storeLy = Utils.findRequiredViewAsType(source, R.id.storeLy, "field 'storeLy'", LinearLayout.class);
    target.goodsLy = Utils.findRequiredViewAsType(source, R.id.goodsLy, "field 'goodsLy'", LinearLayout.class);
    // Bound for its click only. No activity field holds it, so the only reference is
    // ivActivityActionbarLeftView.
    view = Utils.findRequiredView(source, R.id.iv_activity_actionbar_left, "method 'clickView'");
    ivActivityActionbarLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    // Like the back arrow, this view is bound only for its click, and goToHomeView is its only
    // reference.
    view = Utils.findRequiredView(source, R.id.goToHome, "method 'clickView'");
    goToHomeView = view;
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
    RecentlyBrowseActivity target = this.target;
    // A second unbind fails here, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields drops its references to these views. Any later use of a field
    // then fails at once with a null reference.
    target.mTvTitle = null;
    target.mTvRight = null;
    target.mCalendarView = null;
    target.mCalendarLayout = null;
    target.tvCalendar = null;
    target.chooseEorS = null;
    target.ivPager = null;
    target.ivNext = null;
    target.browseGoodsList = null;
    target.tvDateTime = null;
    target.storeList = null;
    target.ivChooseAll = null;
    target.ivGoodsAll = null;
    target.ivStoreAll = null;
    target.buttomAllChoose = null;
    target.delectLy = null;
    target.noData = null;
    target.tvDelect = null;
    target.storeLy = null;
    target.goodsLy = null;

    // No null checks are needed here, unlike PurchaseActivity's optional arrow. The constructor's
    // required lookups assigned every one of these fields or threw.
    tvRightView.setOnClickListener(null);
    tvRightView = null;
    chooseEorSView.setOnClickListener(null);
    chooseEorSView = null;
    ivPagerView.setOnClickListener(null);
    ivPagerView = null;
    ivNextView.setOnClickListener(null);
    ivNextView = null;
    tvDateTimeView.setOnClickListener(null);
    tvDateTimeView = null;
    ivChooseAllView.setOnClickListener(null);
    ivChooseAllView = null;
    ivGoodsAllView.setOnClickListener(null);
    ivGoodsAllView = null;
    ivStoreAllView.setOnClickListener(null);
    ivStoreAllView = null;
    buttomAllChooseView.setOnClickListener(null);
    buttomAllChooseView = null;
    tvDelectView.setOnClickListener(null);
    tvDelectView = null;
    // The two click-only views are released the same way as the others, so no listener keeps a
    // reference to the old activity.
    ivActivityActionbarLeftView.setOnClickListener(null);
    ivActivityActionbarLeftView = null;
    goToHomeView.setOnClickListener(null);
    goToHomeView = null;
  }
}
