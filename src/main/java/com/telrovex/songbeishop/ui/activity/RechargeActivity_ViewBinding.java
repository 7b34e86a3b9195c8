/*
 * Connects a RechargeActivity to its inflated views: the constructor finds each required view by
 * id under the source view, casts six of them into the activity's fields, and gives four more a
 * debounced click listener that forwards to the activity's clickView. unbind reverses both steps.
 * The object keeps the activity in target and each clicked view in its own field, so it can be
 * unbound exactly once. A second unbind throws. A missing or wrongly typed view makes the Butter
 * Knife Utils calls fail, with the quoted field or method text in the message.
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

public class RechargeActivity_ViewBinding implements Unbinder {
    /**
     * Activity whose fields are filled here; unbind sets it to null, and that null is how a
     * repeated unbind is detected.
     */
    private RechargeActivity target;

    /**
     * Holds each clicked view so unbind can remove its listener; each is named after the
     * id that view was bound from.
     */
    private View llRechargeAlipayView;
    private View llRechargeWechatView;
    private View tvRechargeRechargeView;
    private View ivActivityActionbarLeftView;

    @UiThread
    public RechargeActivity_ViewBinding(RechargeActivity target) {
        // Uses the window's decor view as the search root, so every id is looked up anywhere in
        // the activity's tree. The content view must already be set when this runs, or the
        // required lookups fail.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public RechargeActivity_ViewBinding(final RechargeActivity target, View source) {
        this.target = target;

        // One local holds each found view in turn. Field targets are cast to the declared widget
        // type. Click targets are also stored in a field so unbind can detach their listener.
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
        // The debouncing listener ignores further clicks until the main thread has re-enabled it,
        // so a fast double tap reaches clickView once. p0 is the clicked view, and clickView
        // switches on its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickView(p0);
            }
        });
        // The Alipay row uses the same clickView entry point, told apart only by view id.
        view = Utils.findRequiredView(source, R.id.ll_recharge_alipay, "method 'clickView'");
        llRechargeAlipayView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickView(p0);
            }
        });
        // WeChat row, routed the same way.
        view = Utils.findRequiredView(source, R.id.ll_recharge_wechat, "method 'clickView'");
        llRechargeWechatView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickView(p0);
            }
        });
        // Pay button, also routed to clickView.
        view = Utils.findRequiredView(source, R.id.tv_recharge_recharge, "method 'clickView'");
        tvRechargeRechargeView = view;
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
        RechargeActivity target = this.target;
        // target doubles as the bound flag, so it is read and cleared before anything else is
        // touched.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clears the activity's view fields so it no longer points into the layout; the activity
        // must not use them after unbind.
        target.mTvTitle = null;
        target.mIvAlipay = null;
        target.mIvWechat = null;

        target.orderNum = null;
        target.orderAccoumt = null;

        target.showMoney = null;
        // Removing each listener first breaks the view-to-activity reference held by the anonymous
        // listener's captured target. Only then is the view field itself dropped.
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
