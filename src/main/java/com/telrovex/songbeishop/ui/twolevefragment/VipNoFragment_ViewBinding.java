/*
 * Binds fifteen view fields of the fragment by id, then attaches click listeners to eight views
 * that all forward to one onViewClicked, which receives the clicked view. Seven of those views are
 * also fields; ll_more_goods gets only a listener. The views given listeners are kept in this
 * binding's own fields, so unbind can detach them after the fragment's fields are nulled, and
 * unbind throws IllegalStateException if called twice.
 */
package com.telrovex.songbeishop.ui.twolevefragment;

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
import de.hdodenhof.circleimageview.CircleImageView;

// Generated as ButterKnife 8.8.1 would generate it: the decompiled sources lacked this binding.
public class VipNoFragment_ViewBinding implements Unbinder {
  private VipNoFragment target;

  /**
   * Each holds a view that received a click listener, kept only so unbind can remove it; these
   * belong to the binding, not the fragment, even when they point at the same view as a fragment
   * field.
   */
  private View llVipDescView;
  private View tvUpVipView;
  private View llVipDiscounts1View;
  private View llVipDiscounts2View;
  private View llVipDiscounts3View;
  private View llVipDiscounts4View;
  private View llMoreGoodsView;
  private View ivUpVipView;

  @UiThread
  public VipNoFragment_ViewBinding(final VipNoFragment target, View source) {
    this.target = target;

    View view;
    // Field lookups come first, so any missing or mistyped view throws before a single click
    // listener is attached.
    target.tvVipNickname = Utils.findRequiredViewAsType(source, R.id.tv_vip_nickname, "field 'tvVipNickname'", TextView.class);
    target.tvVipInviteCode = Utils.findRequiredViewAsType(source, R.id.tv_vip_invite_code, "field 'tvVipInviteCode'", TextView.class);
    target.tvUpVip = Utils.findRequiredViewAsType(source, R.id.tv_up_vip, "field 'tvUpVip'", TextView.class);
    target.rvVipGoods1 = Utils.findRequiredViewAsType(source, R.id.rv_vip_goods1, "field 'rvVipGoods1'", RecyclerView.class);
    target.rvVipGoods2 = Utils.findRequiredViewAsType(source, R.id.rv_vip_goods2, "field 'rvVipGoods2'", RecyclerView.class);
    target.llVipDesc = Utils.findRequiredViewAsType(source, R.id.ll_vip_desc, "field 'llVipDesc'", LinearLayout.class);
    target.llVipDiscounts1 = Utils.findRequiredViewAsType(source, R.id.ll_vip_discounts1, "field 'llVipDiscounts1'", LinearLayout.class);
    target.llVipDiscounts2 = Utils.findRequiredViewAsType(source, R.id.ll_vip_discounts2, "field 'llVipDiscounts2'", LinearLayout.class);
    target.llVipDiscounts3 = Utils.findRequiredViewAsType(source, R.id.ll_vip_discounts3, "field 'llVipDiscounts3'", LinearLayout.class);
    target.llVipDiscounts4 = Utils.findRequiredViewAsType(source, R.id.ll_vip_discounts4, "field 'llVipDiscounts4'", LinearLayout.class);
    target.ivUpVip = Utils.findRequiredViewAsType(source, R.id.iv_up_vip, "field 'ivUpVip'", ImageView.class);
    target.tvUpVipMoney = Utils.findRequiredViewAsType(source, R.id.tv_up_vip_money, "field 'tvUpVipMoney'", TextView.class);
    target.civVipHead = Utils.findRequiredViewAsType(source, R.id.civ_vip_head, "field 'civVipHead'", CircleImageView.class);
    target.rvRecommendList = Utils.findRequiredViewAsType(source, R.id.rv_recommend_list, "field 'rvRecommendList'", RecyclerView.class);
    // The class passed to each lookup must match the view's actual type, or construction throws.
    target.newMineSrcoll = Utils.findRequiredViewAsType(source, R.id.newMineSrcoll, "field 'newMineSrcoll'", SmartRefreshLayout.class);
    // Views already bound as fields are looked up again untyped for their listeners; every
    // listener forwards the clicked view, so onViewClicked can tell the eight sources apart by the
    // view it receives.
    view = Utils.findRequiredView(source, R.id.ll_vip_desc, "method 'onViewClicked'");
    llVipDescView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_up_vip, "method 'onViewClicked'");
    tvUpVipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_vip_discounts1, "method 'onViewClicked'");
    llVipDiscounts1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_vip_discounts2, "method 'onViewClicked'");
    llVipDiscounts2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_vip_discounts3, "method 'onViewClicked'");
    llVipDiscounts3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_vip_discounts4, "method 'onViewClicked'");
    llVipDiscounts4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // ll_more_goods has no field in the fragment; llMoreGoodsView in this binding is the only
    // reference kept to it.
    view = Utils.findRequiredView(source, R.id.ll_more_goods, "method 'onViewClicked'");
    llMoreGoodsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The last listener; iv_up_vip is both the ivUpVip field and a click source.
    view = Utils.findRequiredView(source, R.id.iv_up_vip, "method 'onViewClicked'");
    ivUpVipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    VipNoFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the target before anything else makes a second unbind fail the check above.
    this.target = null;

    // Fields are cleared in the order they were bound; a new field binding above needs its own
    // line here.
    target.tvVipNickname = null;
    target.tvVipInviteCode = null;
    target.tvUpVip = null;
    target.rvVipGoods1 = null;
    target.rvVipGoods2 = null;
    target.llVipDesc = null;
    target.llVipDiscounts1 = null;
    target.llVipDiscounts2 = null;
    target.llVipDiscounts3 = null;
    target.llVipDiscounts4 = null;
    target.ivUpVip = null;
    target.tvUpVipMoney = null;
    target.civVipHead = null;
    target.rvRecommendList = null;
    target.newMineSrcoll = null;
    // Each listener is detached before its reference is dropped, so clicks after unbind no longer
    // reach the fragment.
    llVipDescView.setOnClickListener(null);
    llVipDescView = null;
    tvUpVipView.setOnClickListener(null);
    tvUpVipView = null;
    llVipDiscounts1View.setOnClickListener(null);
    llVipDiscounts1View = null;
    llVipDiscounts2View.setOnClickListener(null);
    llVipDiscounts2View = null;
    llVipDiscounts3View.setOnClickListener(null);
    llVipDiscounts3View = null;
    llVipDiscounts4View.setOnClickListener(null);
    llVipDiscounts4View = null;
    llMoreGoodsView.setOnClickListener(null);
    llMoreGoodsView = null;
    ivUpVipView.setOnClickListener(null);
    ivUpVipView = null;
  }
}
