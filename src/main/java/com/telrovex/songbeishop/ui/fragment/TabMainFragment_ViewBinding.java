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
  private TabMainFragment target;

  private View view0_0;
  private View view0_1;
  private View view0_2;
  private View view0_3;
  private View view0_4;
  private View view0_5;
  private View view0_6;
  private View view0_7;
  private View view0_8;
  private View view0_9;
  private View view0_10;
  private View view0_11;
  private View view0_12;
  private View view0_13;
  private View view0_14;
  private View view0_15;
  private View view0_16;
  private View view0_17;
  private View view0_18;
  private View view0_19;
  private View view0_20;
  private View view0_21;
  private View view0_22;
  private View view0_23;
  private View view0_24;
  private View view0_25;
  private View view0_26;
  private View view0_27;
  private View view0_28;

  @UiThread
  public TabMainFragment_ViewBinding(final TabMainFragment target, View source) {
    this.target = target;

    View view;
    target.activityHour = Utils.findRequiredViewAsType(source, R.id.activityhour, "field 'activityHour'", TextView.class);
    target.activitySecond = Utils.findRequiredViewAsType(source, R.id.activitysecond, "field 'activitySecond'", TextView.class);
    target.activiyMin = Utils.findRequiredViewAsType(source, R.id.activiymin, "field 'activiyMin'", TextView.class);
    target.appbar = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appbar'", AppBarLayout.class);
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
    target.mTvNew = Utils.findRequiredViewAsType(source, R.id.tv_maintab_news, "field 'mTvNew'", TipView.class);
    target.mainCoor = Utils.findRequiredViewAsType(source, R.id.mainCoor, "field 'mainCoor'", CoordinatorLayout.class);
    target.mainHome = Utils.findRequiredViewAsType(source, R.id.mainHome, "field 'mainHome'", LinearLayout.class);
    target.mainTiele = Utils.findRequiredViewAsType(source, R.id.mainTiele, "field 'mainTiele'", LinearLayout.class);
    target.noData = Utils.findRequiredViewAsType(source, R.id.noData, "field 'noData'", LinearLayout.class);
    target.outSiseBg = Utils.findRequiredViewAsType(source, R.id.outSiseBg, "field 'outSiseBg'", LinearLayout.class);
    target.riderTv = Utils.findRequiredViewAsType(source, R.id.riderTv, "field 'riderTv'", TextView.class);
    target.rl_maintab_item = Utils.findRequiredViewAsType(source, R.id.rl_maintab_item, "field 'rl_maintab_item'", RelativeLayout.class);
    target.titleHightc = Utils.findRequiredViewAsType(source, R.id.titleHightc, "field 'titleHightc'", View.class);
    target.topCarton = Utils.findRequiredViewAsType(source, R.id.top_carton, "field 'topCarton'", GifImageView.class);
    target.rl_custome_recyclerView = Utils.findRequiredViewAsType(source, R.id.rl_custome_recyclerView, "field 'rl_custome_recyclerView'", RelativeLayout.class);
    target.mRvItemList = Utils.findRequiredViewAsType(source, R.id.rv_maintab_item, "field 'mRvItemList'", RecyclerView.class);
    target.myFlooter = Utils.findRequiredViewAsType(source, R.id.myflooter, "field 'myFlooter'", RecyclerView.class);
    target.changBg = Utils.findRequiredViewAsType(source, R.id.changBg, "field 'changBg'", RelativeLayout.class);
    target.rv_today_goods = Utils.findRequiredViewAsType(source, R.id.rv_today_goods, "field 'rv_today_goods'", RecyclerView.class);
    target.actvitySbList = Utils.findRequiredViewAsType(source, R.id.actvitySbList, "field 'actvitySbList'", RecyclerView.class);
    target.classTitle_1 = Utils.findRequiredViewAsType(source, R.id.classTitle_1, "field 'classTitle_1'", RecyclerView.class);
    target.specialSelectionRy = Utils.findRequiredViewAsType(source, R.id.specialSelectionRy, "field 'specialSelectionRy'", RecyclerView.class);
    target.classViewPager = Utils.findRequiredViewAsType(source, R.id.classViewPager, "field 'classViewPager'", ViewPager.class);
    target.mynearl = Utils.findRequiredViewAsType(source, R.id.mynearl, "field 'mynearl'", LinearLayout.class);
    target.mBnBanner = Utils.findRequiredViewAsType(source, R.id.bn_maintab_banner, "field 'mBnBanner'", Banner.class);
    target.mRvShop = Utils.findRequiredViewAsType(source, R.id.rv_maintab_shop, "field 'mRvShop'", RecyclerView.class);
    target.tvScaing = Utils.findRequiredViewAsType(source, R.id.tvScaing, "field 'tvScaing'", TextView.class);
    target.ivSearch = Utils.findRequiredViewAsType(source, R.id.ivSearch, "field 'ivSearch'", ImageView.class);
    target.tvSearch = Utils.findRequiredViewAsType(source, R.id.tvSearch, "field 'tvSearch'", TextView.class);
    target.searchSwitcher = Utils.findRequiredViewAsType(source, R.id.searchSwitcher, "field 'searchSwitcher'", CustomTextSwitcher.class);
    target.iv_new_b = Utils.findRequiredViewAsType(source, R.id.iv_new_b, "field 'iv_new_b'", ImageView.class);
    target.ll_new_left = Utils.findRequiredViewAsType(source, R.id.ll_new_left, "field 'll_new_left'", LinearLayout.class);
    target.iv_new_s = Utils.findRequiredViewAsType(source, R.id.iv_new_s, "field 'iv_new_s'", ImageView.class);
    target.mIvBuy = Utils.findRequiredViewAsType(source, R.id.iv_maintab_buy, "field 'mIvBuy'", ImageView.class);
    target.mIvNew = Utils.findRequiredViewAsType(source, R.id.iv_maintab_new, "field 'mIvNew'", ImageView.class);
    target.noLocation = Utils.findRequiredViewAsType(source, R.id.noLocation, "field 'noLocation'", RelativeLayout.class);
    target.noLocation1 = Utils.findRequiredViewAsType(source, R.id.noLocation1, "field 'noLocation1'", RelativeLayout.class);
    target.noLocation3 = Utils.findRequiredViewAsType(source, R.id.noLocation3, "field 'noLocation3'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_maintab_news, "method 'clickView'");
    view0_0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_maintab_coupon, "method 'clickView'");
    view0_1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_maintab_buy, "method 'clickView'");
    view0_2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_maintab_right, "method 'clickView'");
    view0_3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_maintab_top, "method 'clickView'");
    view0_4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_maintab_more, "method 'clickView'");
    view0_5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_maintab_new, "method 'clickView'");
    view0_6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.gotoschool, "method 'clickView'");
    view0_7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_community_left, "method 'clickView'");
    view0_8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_community_right_top, "method 'clickView'");
    view0_9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_community_right_bottom, "method 'clickView'");
    view0_10 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_maintab_actionbar_location, "method 'clickView'");
    view0_11 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_new_s, "method 'clickView'");
    view0_12 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_new_b, "method 'clickView'");
    view0_13 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_maintab_actionbar_location_image, "method 'clickView'");
    view0_14 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.noLocation, "method 'clickView'");
    view0_15 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.noLocation1, "method 'clickView'");
    view0_16 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.noLocation3, "method 'clickView'");
    view0_17 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.noLocation3_txt, "method 'clickView'");
    view0_18 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lvSearch, "method 'clickView'");
    view0_19 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivSearch, "method 'clickView'");
    view0_20 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvSearch, "method 'clickView'");
    view0_21 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lyScaing, "method 'clickView'");
    view0_22 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivScaing, "method 'clickView'");
    view0_23 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvScaing, "method 'clickView'");
    view0_24 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mynearl, "method 'clickView'");
    view0_25 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bulkPurchaseInto, "method 'clickView'");
    view0_26 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.noData, "method 'clickView'");
    view0_27 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.finishMain, "method 'clickView'");
    view0_28 = view;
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
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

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
    view0_0.setOnClickListener(null);
    view0_0 = null;
    view0_1.setOnClickListener(null);
    view0_1 = null;
    view0_2.setOnClickListener(null);
    view0_2 = null;
    view0_3.setOnClickListener(null);
    view0_3 = null;
    view0_4.setOnClickListener(null);
    view0_4 = null;
    view0_5.setOnClickListener(null);
    view0_5 = null;
    view0_6.setOnClickListener(null);
    view0_6 = null;
    view0_7.setOnClickListener(null);
    view0_7 = null;
    view0_8.setOnClickListener(null);
    view0_8 = null;
    view0_9.setOnClickListener(null);
    view0_9 = null;
    view0_10.setOnClickListener(null);
    view0_10 = null;
    view0_11.setOnClickListener(null);
    view0_11 = null;
    view0_12.setOnClickListener(null);
    view0_12 = null;
    view0_13.setOnClickListener(null);
    view0_13 = null;
    view0_14.setOnClickListener(null);
    view0_14 = null;
    view0_15.setOnClickListener(null);
    view0_15 = null;
    view0_16.setOnClickListener(null);
    view0_16 = null;
    view0_17.setOnClickListener(null);
    view0_17 = null;
    view0_18.setOnClickListener(null);
    view0_18 = null;
    view0_19.setOnClickListener(null);
    view0_19 = null;
    view0_20.setOnClickListener(null);
    view0_20 = null;
    view0_21.setOnClickListener(null);
    view0_21 = null;
    view0_22.setOnClickListener(null);
    view0_22 = null;
    view0_23.setOnClickListener(null);
    view0_23 = null;
    view0_24.setOnClickListener(null);
    view0_24 = null;
    view0_25.setOnClickListener(null);
    view0_25 = null;
    view0_26.setOnClickListener(null);
    view0_26 = null;
    view0_27.setOnClickListener(null);
    view0_27 = null;
    view0_28.setOnClickListener(null);
    view0_28 = null;
  }
}
