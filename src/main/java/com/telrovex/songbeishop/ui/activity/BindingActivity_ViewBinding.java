package com.telrovex.songbeishop.ui.activity;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telrovex.songbeishop.R;

/**
 * Binds click handlers only and assigns no fields. All six views are routed to the same clickView,
 * which tells them apart by view id.
 */
public final class BindingActivity_ViewBinding implements Unbinder {
    private BindingActivity target;

    private View view2131297317;
    private View view2131298509;
    private View view2131298510;
    private View view2131298506;
    private View view2131298507;
    private View view2131298508;

    @UiThread
    public BindingActivity_ViewBinding(BindingActivity target) {
        // Without an explicit root, views are looked up from the window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public BindingActivity_ViewBinding(final BindingActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if a view is missing from the layout, so every listed id must
        // exist.
        view = Utils.findRequiredView(source, R.id.iv_activity_actionbar_left, "method 'clickView'");
        view2131297317 = view;
        // Each listener is debounced, so only one click gets through when several arrive in quick
        // succession.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickView(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_binding_mobile, "method 'clickView'");
        view2131298509 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickView(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_binding_wechat, "method 'clickView'");
        view2131298510 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickView(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_binding_qq, "method 'clickView'");
        view2131298506 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickView(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_binding_alipay, "method 'clickView'");
        view2131298507 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickView(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_binding_bankcard, "method 'clickView'");
        view2131298508 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickView(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // A second unbind is an error. target is cleared first so the check catches it.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        // Every listener is detached and its view reference dropped, so nothing keeps the activity
        // reachable after unbind.
        view2131297317.setOnClickListener(null);
        view2131297317 = null;
        view2131298509.setOnClickListener(null);
        view2131298509 = null;
        view2131298510.setOnClickListener(null);
        view2131298510 = null;
        view2131298506.setOnClickListener(null);
        view2131298506 = null;
        view2131298507.setOnClickListener(null);
        view2131298507 = null;
        view2131298508.setOnClickListener(null);
        view2131298508 = null;
    }
}
