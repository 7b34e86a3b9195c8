/*
 * Copies views from an inflated VipYesFragment layout into the fragment's fields and sends clicks
 * on six of those views to the fragment's single onViewClicked handler. The constructor does all
 * the work. It looks up every id in the source view and assigns a typed field on the target. It
 * then looks up the clickable ids again, keeps each one in a field of this binding and attaches a
 * listener to it. unbind reverses both steps. It may run only once per binding: a second call
 * throws, and afterwards every bound field on the fragment is null.
 */
package com.telrovex.songbeishop.ui.twolevefragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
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
import de.hdodenhof.circleimageview.CircleImageView;

// Generated as ButterKnife 8.8.1 would generate it: the decompiled sources lacked this binding.
public class VipYesFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment from construction until unbind; a null value here is how unbind detects
   * that the bindings were already cleared.
   */
  private VipYesFragment target;

  /**
   * The binding keeps its own references to the clickable views because unbind nulls the
   * fragment's fields before it removes the listeners. For ll_more_goods this is the only
   * reference anywhere, since the fragment has no field for it.
   */
  private View ivMaintabTopView;
  private View llAddIncomeView;
  private View llBalanceView;
  private View llIntegralView;
  private View llMoreGoodsView;
  private View tvCopyView;

  @UiThread
  public VipYesFragment_ViewBinding(final VipYesFragment target, View source) {
    this.target = target;

    // Reused for each click binding below; its only purpose is to hand the looked-up view to the
    // matching field and listener.
    View view;
    // Each required lookup throws if the id is missing from the layout or the view is not of the
    // given class. So a layout change that drops or retypes one of these ids fails at bind time
    // instead of leaving a null field. The quoted string only names the field in that error
    // message.
    target.rvSystemTools = Utils.findRequiredViewAsType(source, R.id.rv_system_tools, "field 'rvSystemTools'", RecyclerView.class);
    target.rvVipGoods1 = Utils.findRequiredViewAsType(source, R.id.rv_vip_goods1, "field 'rvVipGoods1'", RecyclerView.class);
    target.rvVipGoods2 = Utils.findRequiredViewAsType(source, R.id.rv_vip_goods2, "field 'rvVipGoods2'", RecyclerView.class);
    target.nScroll = Utils.findRequiredViewAsType(source, R.id.nScroll, "field 'nScroll'", NestedScrollView.class);
    target.civVipHead = Utils.findRequiredViewAsType(source, R.id.civ_vip_head, "field 'civVipHead'", CircleImageView.class);
    target.tvVipNickname = Utils.findRequiredViewAsType(source, R.id.tv_vip_nickname, "field 'tvVipNickname'", TextView.class);
    target.ivVipType = Utils.findRequiredViewAsType(source, R.id.iv_vip_type, "field 'ivVipType'", ImageView.class);
    target.tvVipInviteCode = Utils.findRequiredViewAsType(source, R.id.tv_vip_invite_code, "field 'tvVipInviteCode'", TextView.class);
    target.tvBalance = Utils.findRequiredViewAsType(source, R.id.tv_balance, "field 'tvBalance'", TextView.class);
    target.llBalance = Utils.findRequiredViewAsType(source, R.id.ll_balance, "field 'llBalance'", LinearLayout.class);
    target.tvIntegral = Utils.findRequiredViewAsType(source, R.id.tv_integral, "field 'tvIntegral'", TextView.class);
    target.llIntegral = Utils.findRequiredViewAsType(source, R.id.ll_integral, "field 'llIntegral'", LinearLayout.class);
    target.iv_bg_card = Utils.findRequiredViewAsType(source, R.id.iv_bg_card, "field 'iv_bg_card'", ImageView.class);
    target.tvMonthInviteNumber = Utils.findRequiredViewAsType(source, R.id.tv_month_invite_number, "field 'tvMonthInviteNumber'", TextView.class);
    // The field name differs from the id here: mIvTop is bound to iv_maintab_top, and the same
    // view is looked up again below for its click listener.
    target.mIvTop = Utils.findRequiredViewAsType(source, R.id.iv_maintab_top, "field 'mIvTop'", ImageView.class);
    target.newMineSrcoll = Utils.findRequiredViewAsType(source, R.id.newMineSrcoll, "field 'newMineSrcoll'", SmartRefreshLayout.class);
    target.rvRecommendList = Utils.findRequiredViewAsType(source, R.id.rv_recommend_list, "field 'rvRecommendList'", RecyclerView.class);
    target.rl_type_vip = Utils.findRequiredViewAsType(source, R.id.rl_type_vip, "field 'rl_type_vip'", RelativeLayout.class);
    target.rl_type_vip_store = Utils.findRequiredViewAsType(source, R.id.rl_type_vip_store, "field 'rl_type_vip_store'", RelativeLayout.class);
    target.rl_type_vip_city = Utils.findRequiredViewAsType(source, R.id.rl_type_vip_city, "field 'rl_type_vip_city'", RelativeLayout.class);
    target.rl_type_vip_operator = Utils.findRequiredViewAsType(source, R.id.rl_type_vip_operator, "field 'rl_type_vip_operator'", RelativeLayout.class);
    target.tvAddIncome = Utils.findRequiredViewAsType(source, R.id.tv_add_income, "field 'tvAddIncome'", TextView.class);
    target.tvBalanceA = Utils.findRequiredViewAsType(source, R.id.tv_balance_a, "field 'tvBalanceA'", TextView.class);
    target.tvBalanceHint = Utils.findRequiredViewAsType(source, R.id.tv_balance_hint, "field 'tvBalanceHint'", TextView.class);
    target.tvBalanceBg = Utils.findRequiredViewAsType(source, R.id.tv_balance_bg, "field 'tvBalanceBg'", TextView.class);
    target.tvIntegralHint = Utils.findRequiredViewAsType(source, R.id.tv_integral_hint, "field 'tvIntegralHint'", TextView.class);
    target.tvIntegralBg = Utils.findRequiredViewAsType(source, R.id.tv_integral_bg, "field 'tvIntegralBg'", TextView.class);
    target.iv_bg = Utils.findRequiredViewAsType(source, R.id.iv_bg, "field 'iv_bg'", ImageView.class);
    target.tvUserType2 = Utils.findRequiredViewAsType(source, R.id.tv_user_type2, "field 'tvUserType2'", TextView.class);
    target.tvAddIncomeA = Utils.findRequiredViewAsType(source, R.id.tv_add_income_a, "field 'tvAddIncomeA'", TextView.class);
    target.tvAddIncomeHint = Utils.findRequiredViewAsType(source, R.id.tv_add_income_hint, "field 'tvAddIncomeHint'", TextView.class);
    target.tvAddIncomeBg = Utils.findRequiredViewAsType(source, R.id.tv_add_income_bg, "field 'tvAddIncomeBg'", TextView.class);
    target.iv_bottom_division = Utils.findRequiredViewAsType(source, R.id.iv_bottom_division, "field 'iv_bottom_division'", ImageView.class);
    target.llUserType2 = Utils.findRequiredViewAsType(source, R.id.ll_user_type2, "field 'llUserType2'", LinearLayout.class);
    target.tvCopy = Utils.findRequiredViewAsType(source, R.id.tv_copy, "field 'tvCopy'", TextView.class);
    target.iv_bg_card_bottom = Utils.findRequiredViewAsType(source, R.id.iv_bg_card_bottom, "field 'iv_bg_card_bottom'", ImageView.class);
    target.ivUserType = Utils.findRequiredViewAsType(source, R.id.iv_user_type, "field 'ivUserType'", ImageView.class);
    target.llAddIncome = Utils.findRequiredViewAsType(source, R.id.ll_add_income, "field 'llAddIncome'", LinearLayout.class);
    // Click bindings use an untyped lookup of the same kind. All six listeners forward the clicked
    // view to one onViewClicked method, so that method has to branch on the view's id to tell the
    // sources apart.
    view = Utils.findRequiredView(source, R.id.iv_maintab_top, "method 'onViewClicked'");
    ivMaintabTopView = view;
    // DebouncingOnClickListener ignores further clicks on any such listener until the main thread
    // has handled the previous one. A fast double tap therefore reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_add_income, "method 'onViewClicked'");
    llAddIncomeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_balance, "method 'onViewClicked'");
    llBalanceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_integral, "method 'onViewClicked'");
    llIntegralView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // ll_more_goods is bound only for clicks; the fragment has no field for this view.
    view = Utils.findRequiredView(source, R.id.ll_more_goods, "method 'onViewClicked'");
    llMoreGoodsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_copy, "method 'onViewClicked'");
    tvCopyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Must be called from the fragment once its view is torn down. After this the fragment's view
   * fields are null, so any code that touches them later has to expect null.
   */
  @Override
  @CallSuper
  public void unbind() {
    VipYesFragment target = this.target;
    // The target is read into a local and checked first, so calling unbind twice throws here and
    // never reaches the field clearing below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field lets the old view tree be garbage collected while the fragment instance
    // itself stays alive.
    target.rvSystemTools = null;
    target.rvVipGoods1 = null;
    target.rvVipGoods2 = null;
    target.nScroll = null;
    target.civVipHead = null;
    target.tvVipNickname = null;
    target.ivVipType = null;
    target.tvVipInviteCode = null;
    target.tvBalance = null;
    target.llBalance = null;
    target.tvIntegral = null;
    target.llIntegral = null;
    target.iv_bg_card = null;
    target.tvMonthInviteNumber = null;
    target.mIvTop = null;
    target.newMineSrcoll = null;
    target.rvRecommendList = null;
    target.rl_type_vip = null;
    target.rl_type_vip_store = null;
    target.rl_type_vip_city = null;
    target.rl_type_vip_operator = null;
    target.tvAddIncome = null;
    target.tvBalanceA = null;
    target.tvBalanceHint = null;
    target.tvBalanceBg = null;
    target.tvIntegralHint = null;
    target.tvIntegralBg = null;
    target.iv_bg = null;
    target.tvUserType2 = null;
    target.tvAddIncomeA = null;
    target.tvAddIncomeHint = null;
    target.tvAddIncomeBg = null;
    target.iv_bottom_division = null;
    target.llUserType2 = null;
    target.tvCopy = null;
    target.iv_bg_card_bottom = null;
    target.ivUserType = null;
    target.llAddIncome = null;
    // Each listener closes over the fragment, so it is detached through the binding's own view
    // reference before that reference is dropped. Otherwise the views would keep the fragment
    // reachable.
    ivMaintabTopView.setOnClickListener(null);
    ivMaintabTopView = null;
    llAddIncomeView.setOnClickListener(null);
    llAddIncomeView = null;
    llBalanceView.setOnClickListener(null);
    llBalanceView = null;
    llIntegralView.setOnClickListener(null);
    llIntegralView = null;
    llMoreGoodsView.setOnClickListener(null);
    llMoreGoodsView = null;
    tvCopyView.setOnClickListener(null);
    tvCopyView = null;
  }
}
