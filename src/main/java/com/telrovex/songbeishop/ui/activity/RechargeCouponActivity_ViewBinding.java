/*
 * Binds a RechargeCouponActivity to its views the same way as the plain recharge binding. Six
 * required views are found under the source and cast into the activity's fields. Four views get
 * debounced listeners that all call clickView, and unbind later detaches them. The activity kept
 * in target serves as the bound marker, so unbind works once and throws if called again. Lookups
 * fail loudly, with the quoted description, when an id is absent or has the wrong widget type.
 */
package com.telrovex.songbeishop.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telrovex.songbeishop.R;

public class RechargeCouponActivity_ViewBinding implements Unbinder {
    /**
     * Bound activity; unbind sets it to null.
     */
    private RechargeCouponActivity target;

    /**
     * The clicked views are stored only so unbind can remove their listeners.
     */
    private View llRechargeAlipayView;
    private View llRechargeWechatView;
    private View tvRechargeRechargeView;
    private View ivActivityActionbarLeftView;

    @UiThread
    public RechargeCouponActivity_ViewBinding(RechargeCouponActivity target) {
        // Searches the whole decor view, so it needs the content view set first.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public RechargeCouponActivity_ViewBinding(final RechargeCouponActivity target, View source) {
        this.target = target;

        // Each lookup is reused for a cast into an activity field or for stored listener
        // registration.
        View view;
        view = Utils.findRequiredView(source, R.id.tv_activity_actionbar_title2, "field 'mTvTitle'");
        target.mTvTitle = Utils.castView(view, R.id.tv_activity_actionbar_title2, "field 'mTvTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_recharge_alipay, "field 'mIvAlipay'");
        target.mIvAlipay = Utils.castView(view, R.id.iv_recharge_alipay, "field 'mIvAlipay'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.iv_recharge_wechat, "field 'mIvWechat'");
        target.mIvWechat = Utils.castView(view, R.id.iv_recharge_wechat, "field 'mIvWechat'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.orderNum, "field 'orderNum'");
        target.orderNum = Utils.castView(view, R.id.orderNum, "field 'orderNum'", TextView.class);
        view = Utils.findRequiredView(source, R.id.orderAccoumt, "field 'orderAccoumt'");
        target.orderAccoumt = Utils.castView(view, R.id.orderAccoumt, "field 'orderAccoumt'", TextView.class);
        view = Utils.findRequiredView(source, R.id.showMoney, "field 'showMoney'");
        target.showMoney = Utils.castView(view, R.id.showMoney, "field 'showMoney'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.iv_activity_actionbar_left, "method 'clickView'");
        ivActivityActionbarLeftView = view;
        // The debounce drops repeat clicks until the main thread re-enables it, so a double tap on
        // pay starts one request.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickView(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_recharge_alipay, "method 'clickView'");
        llRechargeAlipayView = view;
        // Alipay row; clickView tells it apart by view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickView(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_recharge_wechat, "method 'clickView'");
        llRechargeWechatView = view;
        // WeChat row, routed the same way.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickView(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_recharge_recharge, "method 'clickView'");
        tvRechargeRechargeView = view;
        // Pay button, which leads to confirmOrder through clickView.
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
        RechargeCouponActivity target = this.target;
        // Null target means unbind already ran.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // The activity must not use these fields once they are cleared.
        target.mTvTitle = null;
        target.mIvAlipay = null;
        target.mIvWechat = null;

        target.orderNum = null;
        target.orderAccoumt = null;

        target.showMoney = null;
        // Listeners are removed before the view fields are dropped, which ends each anonymous
        // listener's hold on the activity.
        ivActivityActionbarLeftView.setOnClickListener(null);
        ivActivityActionbarLeftView = null;
        llRechargeAlipayView.setOnClickListener(null);
        llRechargeAlipayView = null;
        llRechargeWechatView.setOnClickListener(null);
        llRechargeWechatView = null;
        tvRechargeRechargeView.setOnClickListener(null);
        tvRechargeRechargeView = null;

    }
}
