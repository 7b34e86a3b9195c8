/*
 * Connects AssetsActivity's annotated view fields to views found in a source view and routes three
 * clicks to clickView. The one-argument constructor uses the window's decor view as the source.
 * The two-argument one looks up each view, failing if a required one is missing, and keeps each
 * clickable view so its listener can be removed later. unbind clears the target's fields and those
 * listeners, and it can run only once.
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

public class AssetsActivity_ViewBinding implements Unbinder {
    /**
     * Held until unbind; a null value marks the bindings as already cleared.
     */
    private AssetsActivity target;

    /**
     * These click-source views are kept only so unbind can detach their listeners.
     */
    private View tvActionbarRightTitleView;
    private View ivActivityActionbarLeftView;
    private View llAssetsCouponView;

    @UiThread
    public AssetsActivity_ViewBinding(AssetsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AssetsActivity_ViewBinding(final AssetsActivity target, View source) {
        this.target = target;

        View view;
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_actionbar_other, "field 'mTvTitle'", TextView.class);
        // This view is both the mTvRight field and a click source, so it is found once and then
        // cast.
        view = Utils.findRequiredView(source, R.id.tv_actionbar_right_title, "field 'mTvRight' and method 'clickView'");
        target.mTvRight = Utils.castView(view, R.id.tv_actionbar_right_title, "field 'mTvRight'", TextView.class);
        tvActionbarRightTitleView = view;
        // Butter Knife's debouncing listener drops rapid repeat clicks before forwarding the view
        // to clickView.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickView(p0);
            }
        });
        target.mTvBalance = Utils.findRequiredViewAsType(source, R.id.tv_assets_balance, "field 'mTvBalance'", TextView.class);
        target.mRvList = Utils.findRequiredViewAsType(source, R.id.rv_assets_list, "field 'mRvList'", RecyclerView.class);
        target.mSrlRefresh = Utils.findRequiredViewAsType(source, R.id.srl_assets_refresh, "field 'mSrlRefresh'", SmartRefreshLayout.class);
        view = Utils.findRequiredView(source, R.id.iv_activity_actionbar_left, "method 'clickView'");
        ivActivityActionbarLeftView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickView(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_assets_coupon, "method 'clickView'");
        llAssetsCouponView = view;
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
        AssetsActivity target = this.target;
        // A second unbind call throws instead of clearing the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvTitle = null;
        target.mTvRight = null;
        target.mTvBalance = null;
        target.mRvList = null;
        target.mSrlRefresh = null;

        // Removing the listeners keeps the views from holding the activity through their click
        // handlers.
        tvActionbarRightTitleView.setOnClickListener(null);
        tvActionbarRightTitleView = null;
        ivActivityActionbarLeftView.setOnClickListener(null);
        ivActivityActionbarLeftView = null;
        llAssetsCouponView.setOnClickListener(null);
        llAssetsCouponView = null;
    }
}
