/*
 * Routes taps on six views of BindingActivity (back, mobile, WeChat, QQ, Alipay and bank card
 * rows) to its single clickView method. No fields of the activity are set; each view is only
 * looked up, kept, and given a debouncing listener. unbind removes the listeners and drops the
 * references, and may be called only once.
 */
package com.telrovex.songbeishop.ui.activity;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telrovex.songbeishop.R;

public final class BindingActivity_ViewBinding implements Unbinder {
    private BindingActivity target;

    private View ivActivityActionbarLeftView;
    private View rlBindingMobileView;
    private View rlBindingWechatView;
    private View rlBindingQqView;
    private View rlBindingAlipayView;
    private View rlBindingBankcardView;

    /**
     * Searches from the window's decor view, so views anywhere in the activity layout are found.
     */
    @UiThread
    public BindingActivity_ViewBinding(BindingActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public BindingActivity_ViewBinding(final BindingActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is absent, so a layout without any of these six rows
        // fails at bind time instead of on tap.
        view = Utils.findRequiredView(source, R.id.iv_activity_actionbar_left, "method 'clickView'");
        ivActivityActionbarLeftView = view;
        // The debouncing listener ignores a second tap that arrives before the first has been
        // handled, so one quick double tap gives one clickView call.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickView(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_binding_mobile, "method 'clickView'");
        rlBindingMobileView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickView(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_binding_wechat, "method 'clickView'");
        rlBindingWechatView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickView(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_binding_qq, "method 'clickView'");
        rlBindingQqView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickView(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_binding_alipay, "method 'clickView'");
        rlBindingAlipayView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickView(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_binding_bankcard, "method 'clickView'");
        rlBindingBankcardView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickView(p0);
            }
        });
    }

    /**
     * Throws if the bindings were already cleared; otherwise target is dropped first so a repeated
     * call is detected.
     */
    @Override
    public void unbind() {
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        // Each kept view loses its listener and is then released, so no view keeps a reference to
        // the activity.
        ivActivityActionbarLeftView.setOnClickListener(null);
        ivActivityActionbarLeftView = null;
        rlBindingMobileView.setOnClickListener(null);
        rlBindingMobileView = null;
        rlBindingWechatView.setOnClickListener(null);
        rlBindingWechatView = null;
        rlBindingQqView.setOnClickListener(null);
        rlBindingQqView = null;
        rlBindingAlipayView.setOnClickListener(null);
        rlBindingAlipayView = null;
        rlBindingBankcardView.setOnClickListener(null);
        rlBindingBankcardView = null;
    }
}
