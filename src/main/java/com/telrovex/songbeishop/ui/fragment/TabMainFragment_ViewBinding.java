/*
 * Connects TabMainFragment to its home-tab layout in two passes over the source view. First it
 * looks up 48 views by id and casts each into a fragment field, failing at once if an id is absent
 * or holds another view class. Then it fetches 29 clickable views, keeps each in a field of this
 * binding, and gives each a debouncing listener that forwards the tapped view to the fragment's
 * clickView. One method therefore serves every tap and tells them apart by the view's id. unbind
 * undoes both passes and may run only once.
 */
package com.telrovex.songbeishop.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.telrovex.songbeishop.R;
import com.telrovex.songbeishop.view.CustomTextSwitcher;
import com.telrovex.songbeishop.view.TipView;
import com.youth.banner.Banner;
import pl.droidsonroids.gif.GifImageView;

// Generated as ButterKnife 8.8.1 would generate it: the decompiled sources lacked this binding.
public class TabMainFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind; the listeners below capture the constructor
   * parameter, not this field, so they keep reaching the fragment until unbind removes them from
   * their views.
   */
  private TabMainFragment target;

  /**
   * One field per click target, kept only so unbind can detach the listener; several of these ids,
   * such as iv_maintab_coupon or finishMain, have no field on the fragment, so this binding holds
   * the only reference to them.
   */
  private View tvMaintabNewsView;
  private View ivMaintabCouponView;
  private View ivMaintabBuyView;
  private View ivMaintabRightView;
  private View ivMaintabTopView;
  private View tvMaintabMoreView;
  private View ivMaintabNewView;
  private View gotoschoolView;
  private View ivCommunityLeftView;
  private View ivCommunityRightTopView;
  private View ivCommunityRightBottomView;
  private View tvMaintabActionbarLocationView;
  private View ivNewSView;
  private View ivNewBView;
  private View tvMaintabActionbarLocationImageView;
  private View noLocationView;
  private View noLocation1View;
  private View noLocation3View;
  private View noLocation3TxtView;
  private View lvSearchView;
  private View ivSearchView;
  private View tvSearchView;
  private View lyScaingView;
  private View ivScaingView;
  private View tvScaingView;
  private View mynearlView;
  private View bulkPurchaseIntoView;
  private View noDataView;
  private View finishMainView;

  /**
   * Touches views, so it runs on the main thread, and only after the layout is inflated, since
   * every lookup is required.
   */
  @UiThread
  public TabMainFragment_ViewBinding(final TabMainFragment target, View source) {
    this.target = target;

    // Scratch variable reused by each click block: find the view, remember it, attach the
    // listener.
    View view;
    // Each findRequiredViewAsType call checks the view against the given class; the quoted field
    // name only feeds the exception message when the id is absent or the class does not match.
    target.activityHour = Utils.findRequiredViewAsType(source, R.id.activityhour, "field 'activityHour'", TextView.class);
    target.activitySecond = Utils.findRequiredViewAsType(source, R.id.activitysecond, "field 'activitySecond'", TextView.class);
    target.activiyMin = Utils.findRequiredViewAsType(source, R.id.activiymin, "field 'activiyMin'", TextView.class);
    target.appbar = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appbar'", AppBarLayout.class);
    // bulkPurchaseInto is bound here as a GifImageView and looked up again further down for its
    // click listener; both lookups return the same view.
    target.bulkPurchaseInto = Utils.findRequiredViewAsType(source, R.id.bulkPurchaseInto, "field 'bulkPurchaseInto'", GifImageView.class);
    target.inSiseBg = Utils.findRequiredViewAsType(source, R.id.inSiseBg, "field 'inSiseBg'", LinearLayout.class);
    target.ivScaing = Utils.findRequiredViewAsType(source, R.id.ivScaing, "field 'ivScaing'", ImageView.class);
    target.ivSpecialSale = Utils.findRequiredViewAsType(source, R.id.ivSpecialSale, "field 'ivSpecialSale'", ImageView.class);
    target.ll_community_upperShelf = Utils.findRequiredViewAsType(source, R.id.ll_community_upperShelf, "field 'll_community_upperShelf'", LinearLayout.class);
    target.mIvCommunityLeft = Utils.findRequiredViewAsType(source, R.id.iv_community_left, "field 'mIvCommunityLeft'", ImageView.class);
    target.mIvCommunityRightBottom = Utils.findRequiredViewAsType(source, R.id.iv_community_right_bottom, "field 'mIvCommunityRightBottom'", ImageView.class);
    target.mIvCommunityRightTop = Utils.findRequiredViewAsType(source, R.id.iv_community_right_top, "field 'mIvCommunityRightTop'", ImageView.class);
    target.mIvTop = Utils.findRequiredViewAsType(source, R.id.iv_maintab_top, "field 'mIvTop'", ImageView.class);
    target.mSrlRefresh = Utils.findRequiredViewAsType(source, R.id.srl_maintab_refresh, "field 'mSrlRefresh'", SmartRefreshLayout.class);
    // The news view must be a TipView; the same id also gets a click listener below, stored in
    // tvMaintabNewsView.
    target.mTvNew = Utils.findRequiredViewAsType(source, R.id.tv_maintab_news, "field 'mTvNew'", TipView.class);
    target.mainCoor = Utils.findRequiredViewAsType(source, R.id.mainCoor, "field 'mainCoor'", CoordinatorLayout.class);
    target.mainHome = Utils.findRequiredViewAsType(source, R.id.mainHome, "field 'mainHome'", LinearLayout.class);
    target.mainTiele = Utils.findRequiredViewAsType(source, R.id.mainTiele, "field 'mainTiele'", LinearLayout.class);
    target.noData = Utils.findRequiredViewAsType(source, R.id.noData, "field 'noData'", LinearLayout.class);
    target.outSiseBg = Utils.findRequiredViewAsType(source, R.id.outSiseBg, "field 'outSiseBg'", LinearLayout.class);
    target.riderTv = Utils.findRequiredViewAsType(source, R.id.riderTv, "field 'riderTv'", TextView.class);
    target.rl_maintab_item = Utils.findRequiredViewAsType(source, R.id.rl_maintab_item, "field 'rl_maintab_item'", RelativeLayout.class);
    // Asked for as plain View, so any view class under this id passes the check.
    target.titleHightc = Utils.findRequiredViewAsType(source, R.id.titleHightc, "field 'titleHightc'", View.class);
    // topCarton must be a GifImageView in the layout or the class check throws.
    target.topCarton = Utils.findRequiredViewAsType(source, R.id.top_carton, "field 'topCarton'", GifImageView.class);
    target.rl_custome_recyclerView = Utils.findRequiredViewAsType(source, R.id.rl_custome_recyclerView, "field 'rl_custome_recyclerView'", RelativeLayout.class);
    // Several RecyclerViews are bound in this run; the binding only checks their class and sets no
    // adapter or layout manager.
    target.mRvItemList = Utils.findRequiredViewAsType(source, R.id.rv_maintab_item, "field 'mRvItemList'", RecyclerView.class);
    target.myFlooter = Utils.findRequiredViewAsType(source, R.id.myflooter, "field 'myFlooter'", RecyclerView.class);
    target.changBg = Utils.findRequiredViewAsType(source, R.id.changBg, "field 'changBg'", RelativeLayout.class);
    target.rv_today_goods = Utils.findRequiredViewAsType(source, R.id.rv_today_goods, "field 'rv_today_goods'", RecyclerView.class);
    target.actvitySbList = Utils.findRequiredViewAsType(source, R.id.actvitySbList, "field 'actvitySbList'", RecyclerView.class);
    target.classTitle_1 = Utils.findRequiredViewAsType(source, R.id.classTitle_1, "field 'classTitle_1'", RecyclerView.class);
    target.specialSelectionRy = Utils.findRequiredViewAsType(source, R.id.specialSelectionRy, "field 'specialSelectionRy'", RecyclerView.class);
    target.classViewPager = Utils.findRequiredViewAsType(source, R.id.classViewPager, "field 'classViewPager'", ViewPager.class);
    target.mynearl = Utils.findRequiredViewAsType(source, R.id.mynearl, "field 'mynearl'", LinearLayout.class);
    // The view under bn_maintab_banner must be the Banner class from com.youth.banner.
    target.mBnBanner = Utils.findRequiredViewAsType(source, R.id.bn_maintab_banner, "field 'mBnBanner'", Banner.class);
    target.mRvShop = Utils.findRequiredViewAsType(source, R.id.rv_maintab_shop, "field 'mRvShop'", RecyclerView.class);
    target.tvScaing = Utils.findRequiredViewAsType(source, R.id.tvScaing, "field 'tvScaing'", TextView.class);
    target.ivSearch = Utils.findRequiredViewAsType(source, R.id.ivSearch, "field 'ivSearch'", ImageView.class);
    target.tvSearch = Utils.findRequiredViewAsType(source, R.id.tvSearch, "field 'tvSearch'", TextView.class);
    // searchSwitcher must be a CustomTextSwitcher; a plain TextSwitcher under this id would fail
    // the check.
    target.searchSwitcher = Utils.findRequiredViewAsType(source, R.id.searchSwitcher, "field 'searchSwitcher'", CustomTextSwitcher.class);
    target.iv_new_b = Utils.findRequiredViewAsType(source, R.id.iv_new_b, "field 'iv_new_b'", ImageView.class);
    target.ll_new_left = Utils.findRequiredViewAsType(source, R.id.ll_new_left, "field 'll_new_left'", LinearLayout.class);
    target.iv_new_s = Utils.findRequiredViewAsType(source, R.id.iv_new_s, "field 'iv_new_s'", ImageView.class);
    target.mIvBuy = Utils.findRequiredViewAsType(source, R.id.iv_maintab_buy, "field 'mIvBuy'", ImageView.class);
    target.mIvNew = Utils.findRequiredViewAsType(source, R.id.iv_maintab_new, "field 'mIvNew'", ImageView.class);
    // The three noLocation containers are bound as RelativeLayout fields and are also registered
    // for clicks below, while noLocation3_txt is click-only.
    target.noLocation = Utils.findRequiredViewAsType(source, R.id.noLocation, "field 'noLocation'", RelativeLayout.class);
    target.noLocation1 = Utils.findRequiredViewAsType(source, R.id.noLocation1, "field 'noLocation1'", RelativeLayout.class);
    target.noLocation3 = Utils.findRequiredViewAsType(source, R.id.noLocation3, "field 'noLocation3'", RelativeLayout.class);
    // From here on every click target follows one pattern: the lookup is required, so an absent id
    // throws; the view is stored for unbind; and a DebouncingOnClickListener is attached. Its
    // debounce flag is shared by all such listeners, so a second tap in the same frame, even on
    // another of these views, is dropped and yields no second clickView call.
    view = Utils.findRequiredView(source, R.id.tv_maintab_news, "method 'clickView'");
    tvMaintabNewsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every block makes this same call; only the view p0 and its id distinguish one tap from
        // another.
        target.clickView(p0);
      }
    });
    // iv_maintab_coupon is click-only: the fragment has no field for it, so ivMaintabCouponView is
    // the only reference kept.
    view = Utils.findRequiredView(source, R.id.iv_maintab_coupon, "method 'clickView'");
    ivMaintabCouponView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    // iv_maintab_buy is also bound to mIvBuy above; this second lookup returns the same view and
    // adds the listener.
    view = Utils.findRequiredView(source, R.id.iv_maintab_buy, "method 'clickView'");
    ivMaintabBuyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    // Click-only target with no fragment field.
    view = Utils.findRequiredView(source, R.id.iv_maintab_right, "method 'clickView'");
    ivMaintabRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    // The same view as mIvTop, now also a click target.
    view = Utils.findRequiredView(source, R.id.iv_maintab_top, "method 'clickView'");
    ivMaintabTopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    // tv_maintab_more is click-only.
    view = Utils.findRequiredView(source, R.id.tv_maintab_more, "method 'clickView'");
    tvMaintabMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    // The same view as mIvNew.
    view = Utils.findRequiredView(source, R.id.iv_maintab_new, "method 'clickView'");
    ivMaintabNewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    // gotoschool is click-only.
    view = Utils.findRequiredView(source, R.id.gotoschool, "method 'clickView'");
    gotoschoolView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    // The three community images are bound to mIvCommunityLeft, mIvCommunityRightTop and
    // mIvCommunityRightBottom above, and each also gets a listener in this and the next two
    // blocks.
    view = Utils.findRequiredView(source, R.id.iv_community_left, "method 'clickView'");
    ivCommunityLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_community_right_top, "method 'clickView'");
    ivCommunityRightTopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_community_right_bottom, "method 'clickView'");
    ivCommunityRightBottomView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    // The location text and tv_maintab_actionbar_location_image further down are separate click
    // targets with no fragment fields; tapping either reaches clickView with its own id.
    view = Utils.findRequiredView(source, R.id.tv_maintab_actionbar_location, "method 'clickView'");
    tvMaintabActionbarLocationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    // iv_new_s and iv_new_b are both fragment fields and click targets.
    view = Utils.findRequiredView(source, R.id.iv_new_s, "method 'clickView'");
    ivNewSView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_new_b, "method 'clickView'");
    ivNewBView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_maintab_actionbar_location_image, "method 'clickView'");
    tvMaintabActionbarLocationImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    // The same views as the noLocation, noLocation1 and noLocation3 fields.
    view = Utils.findRequiredView(source, R.id.noLocation, "method 'clickView'");
    noLocationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.noLocation1, "method 'clickView'");
    noLocation1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.noLocation3, "method 'clickView'");
    noLocation3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    // noLocation3_txt has no fragment field; only this binding keeps it.
    view = Utils.findRequiredView(source, R.id.noLocation3_txt, "method 'clickView'");
    noLocation3TxtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    // lvSearch is click-only, while ivSearch and tvSearch, registered next, are fragment fields as
    // well.
    view = Utils.findRequiredView(source, R.id.lvSearch, "method 'clickView'");
    lvSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivSearch, "method 'clickView'");
    ivSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvSearch, "method 'clickView'");
    tvSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    // The same split for the Scaing views: lyScaing is click-only, ivScaing and tvScaing are
    // fields too.
    view = Utils.findRequiredView(source, R.id.lyScaing, "method 'clickView'");
    lyScaingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivScaing, "method 'clickView'");
    ivScaingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvScaing, "method 'clickView'");
    tvScaingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    // mynearl is both a LinearLayout field and a click target.
    view = Utils.findRequiredView(source, R.id.mynearl, "method 'clickView'");
    mynearlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bulkPurchaseInto, "method 'clickView'");
    bulkPurchaseIntoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    // noData, bound as a LinearLayout above, is also a click target.
    view = Utils.findRequiredView(source, R.id.noData, "method 'clickView'");
    noDataView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    // finishMain is the last click target and has no fragment field.
    view = Utils.findRequiredView(source, R.id.finishMain, "method 'clickView'");
    finishMainView = view;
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
    TabMainFragment target = this.target;
    // target is null only after an earlier unbind; without this check a second pass would fail on
    // the listener views already set to null below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so the guard trips on any later call.
    this.target = null;

    // Nulling the 48 fragment fields drops the fragment's hold on the views while the fragment
    // instance itself stays alive.
    target.activityHour = null;
    target.activitySecond = null;
    target.activiyMin = null;
    target.appbar = null;
    target.bulkPurchaseInto = null;
    target.inSiseBg = null;
    target.ivScaing = null;
    target.ivSpecialSale = null;
    target.ll_community_upperShelf = null;
    target.mIvCommunityLeft = null;
    target.mIvCommunityRightBottom = null;
    target.mIvCommunityRightTop = null;
    target.mIvTop = null;
    target.mSrlRefresh = null;
    target.mTvNew = null;
    target.mainCoor = null;
    target.mainHome = null;
    target.mainTiele = null;
    target.noData = null;
    target.outSiseBg = null;
    target.riderTv = null;
    target.rl_maintab_item = null;
    target.titleHightc = null;
    target.topCarton = null;
    target.rl_custome_recyclerView = null;
    target.mRvItemList = null;
    target.myFlooter = null;
    target.changBg = null;
    target.rv_today_goods = null;
    target.actvitySbList = null;
    target.classTitle_1 = null;
    target.specialSelectionRy = null;
    target.classViewPager = null;
    target.mynearl = null;
    target.mBnBanner = null;
    target.mRvShop = null;
    target.tvScaing = null;
    target.ivSearch = null;
    target.tvSearch = null;
    target.searchSwitcher = null;
    target.iv_new_b = null;
    target.ll_new_left = null;
    target.iv_new_s = null;
    target.mIvBuy = null;
    target.mIvNew = null;
    target.noLocation = null;
    target.noLocation1 = null;
    target.noLocation3 = null;
    // Each listener captures the fragment and each view holds its listener, so removing the
    // listener before dropping the view breaks the path from the view back to the fragment. These
    // pairs must cover the same 29 views the constructor registered, or a listener stays attached.
    tvMaintabNewsView.setOnClickListener(null);
    tvMaintabNewsView = null;
    ivMaintabCouponView.setOnClickListener(null);
    ivMaintabCouponView = null;
    ivMaintabBuyView.setOnClickListener(null);
    ivMaintabBuyView = null;
    ivMaintabRightView.setOnClickListener(null);
    ivMaintabRightView = null;
    ivMaintabTopView.setOnClickListener(null);
    ivMaintabTopView = null;
    tvMaintabMoreView.setOnClickListener(null);
    tvMaintabMoreView = null;
    ivMaintabNewView.setOnClickListener(null);
    ivMaintabNewView = null;
    gotoschoolView.setOnClickListener(null);
    gotoschoolView = null;
    ivCommunityLeftView.setOnClickListener(null);
    ivCommunityLeftView = null;
    ivCommunityRightTopView.setOnClickListener(null);
    ivCommunityRightTopView = null;
    ivCommunityRightBottomView.setOnClickListener(null);
    ivCommunityRightBottomView = null;
    tvMaintabActionbarLocationView.setOnClickListener(null);
    tvMaintabActionbarLocationView = null;
    ivNewSView.setOnClickListener(null);
    ivNewSView = null;
    ivNewBView.setOnClickListener(null);
    ivNewBView = null;
    tvMaintabActionbarLocationImageView.setOnClickListener(null);
    tvMaintabActionbarLocationImageView = null;
    noLocationView.setOnClickListener(null);
    noLocationView = null;
    noLocation1View.setOnClickListener(null);
    noLocation1View = null;
    noLocation3View.setOnClickListener(null);
    noLocation3View = null;
    noLocation3TxtView.setOnClickListener(null);
    noLocation3TxtView = null;
    lvSearchView.setOnClickListener(null);
    lvSearchView = null;
    ivSearchView.setOnClickListener(null);
    ivSearchView = null;
    tvSearchView.setOnClickListener(null);
    tvSearchView = null;
    lyScaingView.setOnClickListener(null);
    lyScaingView = null;
    ivScaingView.setOnClickListener(null);
    ivScaingView = null;
    tvScaingView.setOnClickListener(null);
    tvScaingView = null;
    mynearlView.setOnClickListener(null);
    mynearlView = null;
    bulkPurchaseIntoView.setOnClickListener(null);
    bulkPurchaseIntoView = null;
    noDataView.setOnClickListener(null);
    noDataView = null;
    // Last pair; after this the binding holds no views and no fragment.
    finishMainView.setOnClickListener(null);
    finishMainView = null;
  }
}
