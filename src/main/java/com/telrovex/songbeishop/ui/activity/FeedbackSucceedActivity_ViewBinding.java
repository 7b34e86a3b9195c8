/*
 * Wires FeedbackSucceedActivity's two clickable views, the action-bar back arrow and tv_back, to
 * its clickView method through debouncing listeners; no fields are bound. The views are kept only
 * so unbind can detach the listeners, and a second unbind call throws because target is cleared on
 * the first.
 */
package com.telrovex.songbeishop.ui.activity;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telrovex.songbeishop.R;

public final class FeedbackSucceedActivity_ViewBinding implements Unbinder {
    private FeedbackSucceedActivity target;

    private View ivActivityActionbarLeftView;
    private View tvBackView;

    @UiThread
    public FeedbackSucceedActivity_ViewBinding(FeedbackSucceedActivity target) {
        // Uses the window's decor view, so the content view must be set before binding or the
        // required lookups throw.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public FeedbackSucceedActivity_ViewBinding(final FeedbackSucceedActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.iv_activity_actionbar_left, "method 'clickView'");
        ivActivityActionbarLeftView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickView(p0);
            }
        });
        // The clicked view is passed through, so one clickView receives both sources and can tell
        // them apart by id.
        view = Utils.findRequiredView(source, R.id.tv_back, "method 'clickView'");
        tvBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickView(p0);
            }
        });
    }

    @Override
    public void unbind() {
        FeedbackSucceedActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        ivActivityActionbarLeftView.setOnClickListener(null);
        ivActivityActionbarLeftView = null;
        tvBackView.setOnClickListener(null);
        tvBackView = null;
    }
}
