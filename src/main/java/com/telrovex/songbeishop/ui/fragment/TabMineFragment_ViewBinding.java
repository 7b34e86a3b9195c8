/*
 * Connects TabMineFragment's fields to the views inside a layout root and sends clicks from many
 * of those views to the fragment's single clickView handler. The constructor runs first: it looks
 * up each view by resource id, casts it to the field's declared type, stores it on the fragment
 * and, for clickable views, also keeps the raw View in a field of this class. Some lookups are
 * optional and leave null when the id is absent; required lookups throw instead. unbind reverses
 * all of this: it clears the fragment's fields, removes every listener it attached and marks the
 * binding used, so it may be called only once per constructed binding.
 */
package com.telrovex.songbeishop.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.telrovex.songbeishop.R;
import com.telrovex.songbeishop.view.NoPaddingTextView;
import com.youth.banner.Banner;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Holds the fragment and every clickable view it wired up, so that unbind can later detach exactly
 * those listeners without searching the layout again.
 */
public class TabMineFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind. unbind sets it to null and uses that null to reject a
   * second call.
   */
  private TabMineFragment target;

  /**
   * Each of these fields holds the raw View that received a click listener, so unbind can clear
   * that listener. A field stays null when its optional view was absent from the layout, which is
   * why most of unbind's clean-up is null-guarded.
   */
  private View civMinetabIconView;
  private View tvMinetabUserNameView;
  private View ivMinetabQrCodeView;
  private View tvMinetabCouponView;
  private View userCartView;
  private View riderManagerView;
  private View riderManager2View;
  private View tvInView;
  private View rlSignInView;
  private View ivMaintabTopView;
  private View llMinetabCollectionView;
  private View llMinetabShareView;
  private View llMinetabOrderView;
  private View rlMinetabPaymentView;
  private View rlMinetabDeliverView;
  private View rlMinetabReceiptView;
  private View ivNewMessageView;
  private View llMinetabPersonalView;
  private View llMinetabMoneyView;
  private View llMinetabOutaccountView;
  private View lyMinetabQrCodeView;
  private View llMinetabCollection1View;
  private View lyMinetabQrCode1View;
  private View storeMangerView;
  private View orderReturnView;
  private View llCommentView;
  private View ivMinetabDeliverView;
  private View storeConcernView;
  private View recentlyBrowseView;
  private View storeConcernTView;
  private View lookReView;

  /**
   * Builds every binding immediately, so a required id missing from source, or a view of the wrong
   * class, fails here with an exception rather than later during use. source is expected to be the
   * inflated layout root that holds all of these ids.
   */
  @UiThread
  public TabMineFragment_ViewBinding(final TabMineFragment target, View source) {
    this.target = target;

    // Reused scratch variable: the assignment inside each castView call captures the untyped view,
    // and the next lines use it to register the listener and remember it for unbind.
    View view;
    // The plain findViewById lookup makes this view optional: when the id is absent, null goes
    // through castView, the field stays null and no listener is set. If the view exists but is not
    // a CircleImageView, castView throws, and the quoted field name appears in that error message.
    target.mCivUserIcon = Utils.castView(view = source.findViewById(R.id.civ_minetab_icon), R.id.civ_minetab_icon, "field 'mCivUserIcon'", CircleImageView.class);
    // The null guard is what keeps an absent optional view from causing a NullPointerException
    // during binding.
    if (view != null) {
      civMinetabIconView = view;
      // Every clickable view forwards to the same target.clickView, so that handler has to tell
      // the sources apart, for example by the clicked view's id. The debouncing base class drops a
      // second click that arrives before the first one has been fully handled.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.clickView(p0);
        }
      });
    }
    target.mTvName = Utils.castView(view = source.findViewById(R.id.tv_minetab_userName), R.id.tv_minetab_userName, "field 'mTvName'", NoPaddingTextView.class);
    if (view != null) {
      tvMinetabUserNameView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.clickView(p0);
        }
      });
    }
    target.mIvQrCode = Utils.castView(view = source.findViewById(R.id.iv_minetab_qrCode), R.id.iv_minetab_qrCode, "field 'mIvQrCode'", ImageView.class);
    if (view != null) {
      ivMinetabQrCodeView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.clickView(p0);
        }
      });
    }
    // These lookups are optional and only fill fields, with no listener. The fragment must be
    // prepared for any of them to be null, since a layout without, say, R.id.iv_minetab_userType
    // leaves mIvUserType null.
    target.mIvUserType = Utils.findOptionalViewAsType(source, R.id.iv_minetab_userType, "field 'mIvUserType'", ImageView.class);
    target.mTvPaymentRed = Utils.findOptionalViewAsType(source, R.id.tv_minetab_paymentRed, "field 'mTvPaymentRed'", TextView.class);
    target.mTvDeliverRed = Utils.findOptionalViewAsType(source, R.id.tv_minetab_deliverRed, "field 'mTvDeliverRed'", TextView.class);
    target.mTvReceiptRed = Utils.findOptionalViewAsType(source, R.id.tv_minetab_receiptRed, "field 'mTvReceiptRed'", TextView.class);
    target.mRvList = Utils.findOptionalViewAsType(source, R.id.rv_minetab_list, "field 'mRvList'", RecyclerView.class);
    target.mSrlRefresh = Utils.findOptionalViewAsType(source, R.id.srl_minetab_refresh, "field 'mSrlRefresh'", SmartRefreshLayout.class);
    target.mSvScroll = Utils.findOptionalViewAsType(source, R.id.sc_minetab_scroll, "field 'mSvScroll'", ScrollView.class);
    // The coupon text is both a field and a click target, while the later coupon1 view on the next
    // group of lines is display-only.
    target.mTvCoupon = Utils.castView(view = source.findViewById(R.id.tv_minetab_coupon), R.id.tv_minetab_coupon, "field 'mTvCoupon'", TextView.class);
    if (view != null) {
      tvMinetabCouponView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.clickView(p0);
        }
      });
    }
    target.mTvCoupon1 = Utils.findOptionalViewAsType(source, R.id.tv_minetab_coupon1, "field 'mTvCoupon1'", TextView.class);
    target.mTvPersonal = Utils.findOptionalViewAsType(source, R.id.tv_minetab_personal, "field 'mTvPersonal'", TextView.class);
    target.mTvMoney = Utils.findOptionalViewAsType(source, R.id.tv_minetab_money, "field 'mTvMoney'", TextView.class);
    target.mTvOutaccount = Utils.findOptionalViewAsType(source, R.id.tv_minetab_outaccount, "field 'mTvOutaccount'", TextView.class);
    target.mLlInvite = Utils.findOptionalViewAsType(source, R.id.ll_minetab_invite, "field 'mLlInvite'", LinearLayout.class);
    // Required lookup, unlike its optional neighbours: if the layout lacks R.id.showUserType1,
    // construction fails here, and no later binding or listener is set up.
    target.showUserType1 = Utils.findRequiredViewAsType(source, R.id.showUserType1, "field 'showUserType1'", LinearLayout.class);
    target.manageerCenter = Utils.findOptionalViewAsType(source, R.id.manageerCenter, "field 'manageerCenter'", LinearLayout.class);
    // Clickable RelativeLayout, handled in the same way as the views above. The cast target here
    // is RelativeLayout, so a layout that uses another container type for this id fails during
    // binding.
    target.userCart = Utils.castView(view = source.findViewById(R.id.userCart), R.id.userCart, "field 'userCart'", RelativeLayout.class);
    if (view != null) {
      userCartView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.clickView(p0);
        }
      });
    }
    target.orderHeader = Utils.findOptionalViewAsType(source, R.id.orderHeader, "field 'orderHeader'", ImageView.class);
    target.tvMoneyBottom = Utils.findOptionalViewAsType(source, R.id.tv_money_bottom, "field 'tvMoneyBottom'", TextView.class);
    target.userTypebg = Utils.findOptionalViewAsType(source, R.id.userTypebg, "field 'userTypebg'", LinearLayout.class);
    target.userCollectLay = Utils.findOptionalViewAsType(source, R.id.userCollectLay, "field 'userCollectLay'", LinearLayout.class);
    target.userExp = Utils.findOptionalViewAsType(source, R.id.userExp, "field 'userExp'", LinearLayout.class);
    target.changeTime = Utils.findOptionalViewAsType(source, R.id.changeTime, "field 'changeTime'", TextView.class);
    target.headerImageUrl = Utils.findOptionalViewAsType(source, R.id.headerImageUrl, "field 'headerImageUrl'", ImageView.class);
    target.expStuast = Utils.findOptionalViewAsType(source, R.id.expStuast, "field 'expStuast'", TextView.class);
    target.expMsg = Utils.findOptionalViewAsType(source, R.id.expMsg, "field 'expMsg'", TextView.class);
    target.tvMinetabCommect = Utils.findOptionalViewAsType(source, R.id.tv_minetab_commect, "field 'tvMinetabCommect'", TextView.class);
    target.tvMinetabReturn = Utils.findOptionalViewAsType(source, R.id.tv_minetab_return, "field 'tvMinetabReturn'", TextView.class);
    // riderManager and riderManager2 are separate optional views, each with its own listener
    // field, so either one can be missing without affecting the other.
    target.riderManager = Utils.castView(view = source.findViewById(R.id.riderManager), R.id.riderManager, "field 'riderManager'", LinearLayout.class);
    if (view != null) {
      riderManagerView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.clickView(p0);
        }
      });
    }
    target.riderManager2 = Utils.castView(view = source.findViewById(R.id.riderManager2), R.id.riderManager2, "field 'riderManager2'", LinearLayout.class);
    if (view != null) {
      riderManager2View = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.clickView(p0);
        }
      });
    }
    target.tvIn = Utils.castView(view = source.findViewById(R.id.tvIn), R.id.tvIn, "field 'tvIn'", TextView.class);
    if (view != null) {
      tvInView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.clickView(p0);
        }
      });
    }
    // From here until sign-in, every lookup is required. These fields can therefore be treated as
    // non-null for as long as the binding is in place, because construction cannot finish without
    // them.
    target.rvMyServer = Utils.findRequiredViewAsType(source, R.id.rv_my_server, "field 'rvMyServer'", RecyclerView.class);
    target.rvSystemTools = Utils.findRequiredViewAsType(source, R.id.rv_system_tools, "field 'rvSystemTools'", RecyclerView.class);
    target.ly_logistics = Utils.findRequiredViewAsType(source, R.id.ly_logistics, "field 'ly_logistics'", LinearLayout.class);
    target.rv_my_logistics = Utils.findRequiredViewAsType(source, R.id.rv_my_logistics, "field 'rv_my_logistics'", RecyclerView.class);
    // Bound as a SmartRefreshLayout, separately from the optional mSrlRefresh above, so the two
    // fields can refer to different views.
    target.newMineSrcoll = Utils.findRequiredViewAsType(source, R.id.newMineSrcoll, "field 'newMineSrcoll'", SmartRefreshLayout.class);
    target.rvRecommendList = Utils.findRequiredViewAsType(source, R.id.rv_recommend_list, "field 'rvRecommendList'", RecyclerView.class);
    target.personBander = Utils.findRequiredViewAsType(source, R.id.personBander, "field 'personBander'", Banner.class);
    target.personOneBannder = Utils.findRequiredViewAsType(source, R.id.personOneBannder, "field 'personOneBannder'", ImageView.class);
    target.personBanderLy = Utils.findRequiredViewAsType(source, R.id.personBanderLy, "field 'personBanderLy'", RelativeLayout.class);
    target.appbar = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appbar'", AppBarLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // Bound as a plain View with no cast, so any view class is accepted for R.id.view_line.
    target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
    target.ll_toolbar = Utils.findRequiredViewAsType(source, R.id.ll_toolbar, "field 'll_toolbar'", LinearLayout.class);
    target.tv_sign_in = Utils.findRequiredViewAsType(source, R.id.tv_sign_in, "field 'tv_sign_in'", TextView.class);
    // Required and clickable. findRequiredView throws instead of returning null, so there is no
    // null guard here, and rlSignInView is certain to be non-null once the constructor returns.
    target.rl_sign_in = Utils.castView(view = Utils.findRequiredView(source, R.id.rl_sign_in, "field 'rl_sign_in'"), R.id.rl_sign_in, "field 'rl_sign_in'", RelativeLayout.class);
    rlSignInView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    // The same required-and-clickable pattern as sign-in. unbind relies on both of these listener
    // fields being set, and clears them without a check.
    target.mIvTop = Utils.castView(view = Utils.findRequiredView(source, R.id.iv_maintab_top, "field 'mIvTop'"), R.id.iv_maintab_top, "field 'mIvTop'", ImageView.class);
    ivMaintabTopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    // More required bindings with no listener: the nested scroll container and the message-dot
    // text, among others.
    target.nscrList = Utils.findRequiredViewAsType(source, R.id.nscr_list, "field 'nscrList'", NestedScrollView.class);
    target.heuoren = Utils.findRequiredViewAsType(source, R.id.heuoren, "field 'heuoren'", LinearLayout.class);
    target.tv_message_dot = Utils.findRequiredViewAsType(source, R.id.tv_message_dot, "field 'tv_message_dot'", TextView.class);
    target.llMoney = Utils.findRequiredViewAsType(source, R.id.ll_money, "field 'llMoney'", LinearLayout.class);
    // From here to the end of the constructor, the views only receive click listeners and are
    // never stored on the fragment. The binding field is their only reference, and an absent id
    // simply leaves that field null.
    view = source.findViewById(R.id.ll_minetab_collection);
    if (view != null) {
      llMinetabCollectionView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.clickView(p0);
        }
      });
    }
    view = source.findViewById(R.id.ll_minetab_share);
    if (view != null) {
      llMinetabShareView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.clickView(p0);
        }
      });
    }
    view = source.findViewById(R.id.ll_minetab_order);
    if (view != null) {
      llMinetabOrderView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.clickView(p0);
        }
      });
    }
    view = source.findViewById(R.id.rl_minetab_payment);
    if (view != null) {
      rlMinetabPaymentView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.clickView(p0);
        }
      });
    }
    view = source.findViewById(R.id.rl_minetab_deliver);
    if (view != null) {
      rlMinetabDeliverView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.clickView(p0);
        }
      });
    }
    view = source.findViewById(R.id.rl_minetab_receipt);
    if (view != null) {
      rlMinetabReceiptView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.clickView(p0);
        }
      });
    }
    // The new-message icon is optional. It is clickable only when the layout includes it,
    // independently of the required tv_message_dot bound above.
    view = source.findViewById(R.id.iv_new_message);
    if (view != null) {
      ivNewMessageView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.clickView(p0);
        }
      });
    }
    view = source.findViewById(R.id.ll_minetab_personal);
    if (view != null) {
      llMinetabPersonalView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.clickView(p0);
        }
      });
    }
    view = source.findViewById(R.id.ll_minetab_money);
    if (view != null) {
      llMinetabMoneyView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.clickView(p0);
        }
      });
    }
    view = source.findViewById(R.id.ll_minetab_outaccount);
    if (view != null) {
      llMinetabOutaccountView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.clickView(p0);
        }
      });
    }
    view = source.findViewById(R.id.ly_minetab_qrCode);
    if (view != null) {
      lyMinetabQrCodeView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.clickView(p0);
        }
      });
    }
    view = source.findViewById(R.id.ll_minetab_collection1);
    if (view != null) {
      llMinetabCollection1View = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.clickView(p0);
        }
      });
    }
    view = source.findViewById(R.id.ly_minetab_qrCode1);
    if (view != null) {
      lyMinetabQrCode1View = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.clickView(p0);
        }
      });
    }
    view = source.findViewById(R.id.storeManger);
    if (view != null) {
      storeMangerView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.clickView(p0);
        }
      });
    }
    view = source.findViewById(R.id.orderReturn);
    if (view != null) {
      orderReturnView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.clickView(p0);
        }
      });
    }
    view = source.findViewById(R.id.ll_comment);
    if (view != null) {
      llCommentView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.clickView(p0);
        }
      });
    }
    view = source.findViewById(R.id.iv_minetab_deliver);
    if (view != null) {
      ivMinetabDeliverView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.clickView(p0);
        }
      });
    }
    view = source.findViewById(R.id.storeConcern);
    if (view != null) {
      storeConcernView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.clickView(p0);
        }
      });
    }
    view = source.findViewById(R.id.recentlyBrowse);
    if (view != null) {
      recentlyBrowseView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.clickView(p0);
        }
      });
    }
    view = source.findViewById(R.id.storeConcern_T);
    if (view != null) {
      storeConcernTView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.clickView(p0);
        }
      });
    }
    // This is the last optional click target. Once the constructor returns, each listener field
    // holds either its view or null, and unbind relies on exactly that.
    view = source.findViewById(R.id.lookRe);
    if (view != null) {
      lookReView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.clickView(p0);
        }
      });
    }
  }

  /**
   * Call once, when the fragment's views are being destroyed. It drops the fragment's view
   * references and listeners so that they no longer keep the old view tree reachable, and it
   * throws if the binding has already been cleared.
   */
  @Override
  @CallSuper
  public void unbind() {
    TabMineFragment target = this.target;
    // A second unbind, or any unbind after a failed clear, stops here with IllegalStateException
    // and touches no views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields are, so even a partial failure below leaves the
    // binding marked as used.
    this.target = null;

    // Every field assigned in the constructor is set back to null, whether it was bound as
    // optional or required. Fields that were already null stay null.
    target.mCivUserIcon = null;
    target.mTvName = null;
    target.mIvQrCode = null;
    target.mIvUserType = null;
    target.mTvPaymentRed = null;
    target.mTvDeliverRed = null;
    target.mTvReceiptRed = null;
    target.mRvList = null;
    target.mSrlRefresh = null;
    target.mSvScroll = null;
    target.mTvCoupon = null;
    target.mTvCoupon1 = null;
    target.mTvPersonal = null;
    target.mTvMoney = null;
    target.mTvOutaccount = null;
    target.mLlInvite = null;
    target.showUserType1 = null;
    target.manageerCenter = null;
    target.userCart = null;
    target.orderHeader = null;
    target.tvMoneyBottom = null;
    target.userTypebg = null;
    target.userCollectLay = null;
    target.userExp = null;
    target.changeTime = null;
    target.headerImageUrl = null;
    target.expStuast = null;
    target.expMsg = null;
    target.tvMinetabCommect = null;
    target.tvMinetabReturn = null;
    target.riderManager = null;
    target.riderManager2 = null;
    target.tvIn = null;
    target.rvMyServer = null;
    target.rvSystemTools = null;
    target.ly_logistics = null;
    target.rv_my_logistics = null;
    target.newMineSrcoll = null;
    target.rvRecommendList = null;
    target.personBander = null;
    target.personOneBannder = null;
    target.personBanderLy = null;
    target.appbar = null;
    target.toolbar = null;
    target.tvTitle = null;
    target.viewLine = null;
    target.ll_toolbar = null;
    target.tv_sign_in = null;
    target.rl_sign_in = null;
    target.mIvTop = null;
    target.nscrList = null;
    target.heuoren = null;
    target.tv_message_dot = null;
    target.llMoney = null;

    // Listener removal is null-guarded for views that were looked up optionally, because their
    // fields stay null when the layout lacked them.
    if (civMinetabIconView != null) {
      civMinetabIconView.setOnClickListener(null);
      civMinetabIconView = null;
    }
    if (tvMinetabUserNameView != null) {
      tvMinetabUserNameView.setOnClickListener(null);
      tvMinetabUserNameView = null;
    }
    if (ivMinetabQrCodeView != null) {
      ivMinetabQrCodeView.setOnClickListener(null);
      ivMinetabQrCodeView = null;
    }
    if (tvMinetabCouponView != null) {
      tvMinetabCouponView.setOnClickListener(null);
      tvMinetabCouponView = null;
    }
    if (userCartView != null) {
      userCartView.setOnClickListener(null);
      userCartView = null;
    }
    if (riderManagerView != null) {
      riderManagerView.setOnClickListener(null);
      riderManagerView = null;
    }
    if (riderManager2View != null) {
      riderManager2View.setOnClickListener(null);
      riderManager2View = null;
    }
    if (tvInView != null) {
      tvInView.setOnClickListener(null);
      tvInView = null;
    }
    // There is no guard here: these two views came from required lookups, so they are non-null
    // whenever the constructor completed.
    rlSignInView.setOnClickListener(null);
    rlSignInView = null;
    ivMaintabTopView.setOnClickListener(null);
    ivMaintabTopView = null;
    // The views that only received listeners are cleared in the same order in which they were
    // bound. Dropping the reference is what releases the view from this binding.
    if (llMinetabCollectionView != null) {
      llMinetabCollectionView.setOnClickListener(null);
      llMinetabCollectionView = null;
    }
    if (llMinetabShareView != null) {
      llMinetabShareView.setOnClickListener(null);
      llMinetabShareView = null;
    }
    if (llMinetabOrderView != null) {
      llMinetabOrderView.setOnClickListener(null);
      llMinetabOrderView = null;
    }
    if (rlMinetabPaymentView != null) {
      rlMinetabPaymentView.setOnClickListener(null);
      rlMinetabPaymentView = null;
    }
    if (rlMinetabDeliverView != null) {
      rlMinetabDeliverView.setOnClickListener(null);
      rlMinetabDeliverView = null;
    }
    if (rlMinetabReceiptView != null) {
      rlMinetabReceiptView.setOnClickListener(null);
      rlMinetabReceiptView = null;
    }
    if (ivNewMessageView != null) {
      ivNewMessageView.setOnClickListener(null);
      ivNewMessageView = null;
    }
    if (llMinetabPersonalView != null) {
      llMinetabPersonalView.setOnClickListener(null);
      llMinetabPersonalView = null;
    }
    if (llMinetabMoneyView != null) {
      llMinetabMoneyView.setOnClickListener(null);
      llMinetabMoneyView = null;
    }
    if (llMinetabOutaccountView != null) {
      llMinetabOutaccountView.setOnClickListener(null);
      llMinetabOutaccountView = null;
    }
    if (lyMinetabQrCodeView != null) {
      lyMinetabQrCodeView.setOnClickListener(null);
      lyMinetabQrCodeView = null;
    }
    if (llMinetabCollection1View != null) {
      llMinetabCollection1View.setOnClickListener(null);
      llMinetabCollection1View = null;
    }
    if (lyMinetabQrCode1View != null) {
      lyMinetabQrCode1View.setOnClickListener(null);
      lyMinetabQrCode1View = null;
    }
    if (storeMangerView != null) {
      storeMangerView.setOnClickListener(null);
      storeMangerView = null;
    }
    if (orderReturnView != null) {
      orderReturnView.setOnClickListener(null);
      orderReturnView = null;
    }
    if (llCommentView != null) {
      llCommentView.setOnClickListener(null);
      llCommentView = null;
    }
    if (ivMinetabDeliverView != null) {
      ivMinetabDeliverView.setOnClickListener(null);
      ivMinetabDeliverView = null;
    }
    if (storeConcernView != null) {
      storeConcernView.setOnClickListener(null);
      storeConcernView = null;
    }
    if (recentlyBrowseView != null) {
      recentlyBrowseView.setOnClickListener(null);
      recentlyBrowseView = null;
    }
    if (storeConcernTView != null) {
      storeConcernTView.setOnClickListener(null);
      storeConcernTView = null;
    }
    // After this final clear, every field of this binding is null, and the fragment keeps no
    // listeners that lead back to clickView through these views.
    if (lookReView != null) {
      lookReView.setOnClickListener(null);
      lookReView = null;
    }
  }
}
