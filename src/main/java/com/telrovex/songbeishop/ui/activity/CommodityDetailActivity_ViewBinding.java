/*
 * Binds CommodityDetailActivity's view fields to views found under a root view, sends taps on a
 * fixed set of those views to target.clickView, and fills several string fields from resources.
 * The constructor must run on the UI thread after the activity's layout exists. unbind must then
 * be called exactly once: it clears the target's view fields and removes every click listener, so
 * the views stop calling back into the activity. Ten clickable views are required and throw during
 * binding if absent, while five are optional and are wired only when the layout contains them.
 */
package com.telrovex.songbeishop.ui.activity;

import android.content.Context;
import android.content.res.Resources;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.telrovex.songbeishop.R;

public class CommodityDetailActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind sets it to null and uses that as its
   * already-cleared marker.
   */
  private CommodityDetailActivity target;

  /**
   * Each clickable view is kept here only so unbind can remove its listener; the required ones are
   * always non-null between construction and unbind.
   */
  private View viewLlDetailAddCart;

  private View viewTvDetailAddCart;

  private View viewTvDetailBuy;

  private View viewLlDetailService;

  private View viewPurLy;

  private View viewTvDetailUpvip;

  private View viewIvDetailActionbarShareRight;

  private View viewLySelectedList;

  private View viewPurShowGoods;

  private View viewIvMaintabTop;

  /**
   * These last five stay null when the layout has no view with the matching id, which is why
   * unbind checks them before use.
   */
  private View viewIvDetailActionbarLeft;

  private View viewIvDetailActionbarRight;

  private View viewLlDetailCollection;

  private View viewIvDetailActionbarShare;

  private View viewLlDetailService5;

  @UiThread
  public CommodityDetailActivity_ViewBinding(CommodityDetailActivity target) {
    // Uses the window's decor view as the search root, so any id in the activity's content can be
    // found; setContentView must already have run, or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CommodityDetailActivity_ViewBinding(final CommodityDetailActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup fails with an exception that includes the quoted field description if the
    // id is missing or the view is not of the given type.
    target.mRvIcones = Utils.findRequiredViewAsType(source, R.id.rv_detail_icones, "field 'mRvIcones'", RecyclerView.class);
    target.mIvFavorite = Utils.findRequiredViewAsType(source, R.id.iv_detail_favorite, "field 'mIvFavorite'", ImageView.class);
    // Finds the view and casts it in two steps because the raw View is also kept in
    // viewLlDetailAddCart for removing the listener later.
    view = Utils.findRequiredView(source, R.id.ll_detail_addCart, "field 'mLlAddCart'");
    target.mLlAddCart = Utils.castView(view, R.id.ll_detail_addCart, "field 'mLlAddCart'", LinearLayout.class);
    viewLlDetailAddCart = view;
    // Every clickable view gets its own debouncing listener, but all of them call the same
    // clickView, so that method must tell the views apart by p0's id. The debouncing drops rapid
    // repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_detail_addCart, "field 'mTvAddCart'");
    target.mTvAddCart = Utils.castView(view, R.id.tv_detail_addCart, "field 'mTvAddCart'", TextView.class);
    viewTvDetailAddCart = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_detail_buy, "field 'mTvBuy'");
    target.mTvBuy = Utils.castView(view, R.id.tv_detail_buy, "field 'mTvBuy'", TextView.class);
    viewTvDetailBuy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    // Views bound without a listener are only assigned to the activity; unbind later sets them
    // back to null.
    target.chooseMeun = Utils.findRequiredViewAsType(source, R.id.choose_meun, "field 'chooseMeun'", TextView.class);
    target.chooseMeunBuy = Utils.findRequiredViewAsType(source, R.id.choose_meun_buy, "field 'chooseMeunBuy'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_detail_service, "field 'll_detail_service'");
    target.ll_detail_service = Utils.castView(view, R.id.ll_detail_service, "field 'll_detail_service'", LinearLayout.class);
    viewLlDetailService = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    target.mSrlRefresh = Utils.findRequiredViewAsType(source, R.id.srl_recommend_refresh, "field 'mSrlRefresh'", SmartRefreshLayout.class);
    target.downShop = Utils.findRequiredViewAsType(source, R.id.downShop, "field 'downShop'", TextView.class);
    target.ll_detail_bottom = Utils.findRequiredViewAsType(source, R.id.ll_detail_bottom, "field 'll_detail_bottom'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.purLy, "field 'purLy'");
    target.purLy = Utils.castView(view, R.id.purLy, "field 'purLy'", LinearLayout.class);
    viewPurLy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_detail_upvip, "field 'tv_detail_upvip'");
    target.tv_detail_upvip = Utils.castView(view, R.id.tv_detail_upvip, "field 'tv_detail_upvip'", TextView.class);
    viewTvDetailUpvip = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_detail_actionbar_share_right, "field 'ivRight2'");
    target.ivRight2 = Utils.castView(view, R.id.iv_detail_actionbar_share_right, "field 'ivRight2'", ImageView.class);
    viewIvDetailActionbarShareRight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lySelectedList, "field 'lySelectedList'");
    target.lySelectedList = Utils.castView(view, R.id.lySelectedList, "field 'lySelectedList'", LinearLayout.class);
    viewLySelectedList = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.purShowGoods, "field 'purShowGoods'");
    target.purShowGoods = Utils.castView(view, R.id.purShowGoods, "field 'purShowGoods'", LinearLayout.class);
    viewPurShowGoods = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    // mIvTop's click also goes to clickView, like the purchase and cart views above.
    view = Utils.findRequiredView(source, R.id.iv_maintab_top, "field 'mIvTop'");
    target.mIvTop = Utils.castView(view, R.id.iv_maintab_top, "field 'mIvTop'", ImageView.class);
    viewIvMaintabTop = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    target.tvMeun2 = Utils.findRequiredViewAsType(source, R.id.tvMeun2, "field 'tvMeun2'", TextView.class);
    target.vippriceAndintargin2 = Utils.findRequiredViewAsType(source, R.id.vippriceAndintargin2, "field 'vippriceAndintargin2'", TextView.class);
    // Optional lookup: findViewById returns null when the id is not in this layout. The listener
    // and the stored reference are then skipped, and the field stays null.
    view = source.findViewById(R.id.iv_detail_actionbar_left);
    if (view != null) {
      viewIvDetailActionbarLeft = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.clickView(p0);
        }
      });
    }
    view = source.findViewById(R.id.iv_detail_actionbar_right);
    if (view != null) {
      viewIvDetailActionbarRight = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.clickView(p0);
        }
      });
    }
    view = source.findViewById(R.id.ll_detail_collection);
    if (view != null) {
      viewLlDetailCollection = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.clickView(p0);
        }
      });
    }
    view = source.findViewById(R.id.iv_detail_actionbar_share);
    if (view != null) {
      viewIvDetailActionbarShare = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.clickView(p0);
        }
      });
    }
    view = source.findViewById(R.id.ll_detail_service5);
    if (view != null) {
      viewLlDetailService5 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.clickView(p0);
        }
      });
    }
    // Strings are read once at bind time through the root view's context, so they follow that
    // context's configuration and are not refreshed later.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.mPriceNumber = res.getString(R.string.price_number);
    target.mOriginal = res.getString(R.string.original);
    target.mFreight = res.getString(R.string.freight);
    target.mSalesNumber = res.getString(R.string.sales_number);
    target.mSpec = res.getString(R.string.spec);
    target.mSpec1 = res.getString(R.string.spec1);
    target.mStock = res.getString(R.string.stock);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies target into a local and nulls the field first, so a second unbind call hits the null
    // check and throws instead of clearing twice.
    CommodityDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the activity's view fields are null, so any activity code that runs after unbind
    // must not touch them.
    target.mRvIcones = null;
    target.mIvFavorite = null;
    target.mLlAddCart = null;
    target.mTvAddCart = null;
    target.mTvBuy = null;
    target.chooseMeun = null;
    target.chooseMeunBuy = null;
    target.ll_detail_service = null;
    target.mSrlRefresh = null;
    target.downShop = null;
    target.ll_detail_bottom = null;
    target.purLy = null;
    target.tv_detail_upvip = null;
    target.ivRight2 = null;
    target.lySelectedList = null;
    target.purShowGoods = null;
    target.mIvTop = null;
    target.tvMeun2 = null;
    target.vippriceAndintargin2 = null;

    // The required views are dereferenced without a check because the constructor always set them;
    // clearing the listener drops the anonymous listener that holds a reference to target.
    viewLlDetailAddCart.setOnClickListener(null);
    viewLlDetailAddCart = null;
    viewTvDetailAddCart.setOnClickListener(null);
    viewTvDetailAddCart = null;
    viewTvDetailBuy.setOnClickListener(null);
    viewTvDetailBuy = null;
    viewLlDetailService.setOnClickListener(null);
    viewLlDetailService = null;
    viewPurLy.setOnClickListener(null);
    viewPurLy = null;
    viewTvDetailUpvip.setOnClickListener(null);
    viewTvDetailUpvip = null;
    viewIvDetailActionbarShareRight.setOnClickListener(null);
    viewIvDetailActionbarShareRight = null;
    viewLySelectedList.setOnClickListener(null);
    viewLySelectedList = null;
    viewPurShowGoods.setOnClickListener(null);
    viewPurShowGoods = null;
    viewIvMaintabTop.setOnClickListener(null);
    viewIvMaintabTop = null;
    // These null checks mirror the optional lookups in the constructor; a view that was never
    // found has nothing to clear.
    if (viewIvDetailActionbarLeft != null) {
      viewIvDetailActionbarLeft.setOnClickListener(null);
      viewIvDetailActionbarLeft = null;
    }
    if (viewIvDetailActionbarRight != null) {
      viewIvDetailActionbarRight.setOnClickListener(null);
      viewIvDetailActionbarRight = null;
    }
    if (viewLlDetailCollection != null) {
      viewLlDetailCollection.setOnClickListener(null);
      viewLlDetailCollection = null;
    }
    if (viewIvDetailActionbarShare != null) {
      viewIvDetailActionbarShare.setOnClickListener(null);
      viewIvDetailActionbarShare = null;
    }
    if (viewLlDetailService5 != null) {
      viewLlDetailService5.setOnClickListener(null);
      viewLlDetailService5 = null;
    }
  }
}
