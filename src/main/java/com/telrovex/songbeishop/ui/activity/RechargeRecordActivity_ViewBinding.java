/*
 * Binds RechargeRecordActivity's views and its click handler to the inflated layout. The
 * constructor writes each required view into the activity's fields and attaches a debounced
 * listener that calls clickView. unbind reverses this and may run only once per binding.
 */
package com.telrovex.songbeishop.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.telrovex.songbeishop.R;

public class RechargeRecordActivity_ViewBinding implements Unbinder {
    private RechargeRecordActivity target;

    /**
     * The back-arrow view is kept so unbind can detach its listener.
     */
    private View mLeftClickView;

    @UiThread
    public RechargeRecordActivity_ViewBinding(RechargeRecordActivity target) {
        // With no source view given, views are looked up from the window's decor view, so the
        // activity's content must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public RechargeRecordActivity_ViewBinding(final RechargeRecordActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws when the id is absent or the view has the wrong type; the
        // string names the field in that error.
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_activity_title, "field 'mTvTitle'", TextView.class);
        target.mRvList = Utils.findRequiredViewAsType(source, R.id.rv_rechargerecord_list, "field 'mRvList'", RecyclerView.class);
        target.mSrlRefresh = Utils.findRequiredViewAsType(source, R.id.srl_rechargerecord_refresh, "field 'mSrlRefresh'", SmartRefreshLayout.class);

        View view;
        view = Utils.findRequiredView(source, R.id.iv_activity_actionbar_left, "method 'clickView'");
        mLeftClickView = view;
        // DebouncingOnClickListener drops rapid repeat taps before clickView is called.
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
        RechargeRecordActivity target = this.target;
        // A second unbind throws, because the target has already been cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvTitle = null;
        target.mRvList = null;
        target.mSrlRefresh = null;

        // The listener is removed so the view no longer holds the activity.
        mLeftClickView.setOnClickListener(null);
        mLeftClickView = null;
    }
}
