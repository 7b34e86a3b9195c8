/*
 * ButterKnife view binding for the cart tab. The constructor finds each required view by id and
 * assigns it to a fragment field, failing if any is missing. The edit label, count label and "all"
 * row all route clicks to clickView, and the fragment tells them apart by the clicked view. unbind
 * nulls the fields, detaches the three listeners and throws if called a second time.
 */
package com.telrovex.songbeishop.ui.fragment;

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

public class TabCartFragment_ViewBinding implements Unbinder {
    private TabCartFragment target;

    /**
     * Clickable views kept here so unbind can remove their listeners after the fragment fields are
     * cleared.
     */
    private View mTvEditView;
    private View mTvCountView;
    private View mRlAllView;

    @UiThread
    public TabCartFragment_ViewBinding(final TabCartFragment target, View source) {
        this.target = target;

        target.mIvLeft = Utils.findRequiredViewAsType(source, R.id.iv_activity_actionbar_left, "field 'mIvLeft'", ImageView.class);
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_activity_actionbar_title, "field 'mTvTitle'", TextView.class);
        // findRequiredView then castView is used where one view serves as both a field and a click
        // source; the description string names both for the error message.
        View view = Utils.findRequiredView(source, R.id.tv_activity_actionbar_edit, "field 'mTvEdit' and method 'clickView'");
        target.mTvEdit = Utils.castView(view, R.id.tv_activity_actionbar_edit, "field 'mTvEdit'", TextView.class);
        this.mTvEditView = view;
        // DebouncingOnClickListener drops rapid repeat clicks before calling clickView.
        this.mTvEditView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.clickView(clickedView);
            }
        });
        target.mRvList = Utils.findRequiredViewAsType(source, R.id.rv_carttab_list, "field 'mRvList'", RecyclerView.class);
        target.mSrlRefresh = Utils.findRequiredViewAsType(source, R.id.srl_carttab_refresh, "field 'mSrlRefresh'", SmartRefreshLayout.class);
        target.mIvAll = Utils.findRequiredViewAsType(source, R.id.iv_carttab_all, "field 'mIvAll'", ImageView.class);
        target.mTvTotal = Utils.findRequiredViewAsType(source, R.id.tv_carttab_total, "field 'mTvTotal'", TextView.class);
        target.mTvIntegral = Utils.findRequiredViewAsType(source, R.id.tv_carttab_integral, "field 'mTvIntegral'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_carttab_count, "field 'mTvCount' and method 'clickView'");
        target.mTvCount = Utils.castView(view, R.id.tv_carttab_count, "field 'mTvCount'", TextView.class);
        this.mTvCountView = view;
        this.mTvCountView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.clickView(clickedView);
            }
        });
        target.mLlPriceShow = Utils.findRequiredViewAsType(source, R.id.ll_carttab_priceShow, "field 'mLlPriceShow'", LinearLayout.class);
        target.mLlIntegralShow = Utils.findRequiredViewAsType(source, R.id.ll_carttab_integralShow, "field 'mLlIntegralShow'", LinearLayout.class);
        // The "all" row is bound only for clicks, with no fragment field, so it is reachable only
        // through mRlAllView.
        view = Utils.findRequiredView(source, R.id.rl_carttab_all, "method 'clickView'");
        this.mRlAllView = view;
        this.mRlAllView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.clickView(clickedView);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        TabCartFragment target = this.target;
        // Guards against a second unbind, since target is set to null right after.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mIvLeft = null;
        target.mTvTitle = null;
        target.mTvEdit = null;
        target.mRvList = null;
        target.mSrlRefresh = null;
        target.mIvAll = null;
        target.mTvTotal = null;
        target.mTvIntegral = null;
        target.mTvCount = null;
        target.mLlPriceShow = null;
        target.mLlIntegralShow = null;

        // Listeners are removed so the detached views no longer hold the fragment through the
        // anonymous listeners.
        this.mTvEditView.setOnClickListener(null);
        this.mTvEditView = null;
        this.mTvCountView.setOnClickListener(null);
        this.mTvCountView = null;
        this.mRlAllView.setOnClickListener(null);
        this.mRlAllView = null;
    }
}
