/*
 * Binds RecommendGoodsActivity's five view fields and three click targets to the inflated layout.
 * The constructor looks up each view, writes it into the activity's fields and attaches debounced
 * listeners that all call the same clickView method, which tells them apart by view id. The right
 * icon and the top button are both stored as fields and used as click targets. The back arrow is
 * only a click target. unbind clears every field, detaches all three listeners, and may run only
 * once per binding.
 */
package com.telrovex.songbeishop.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.telrovex.songbeishop.R;

public class RecommendGoodsActivity_ViewBinding implements Unbinder {
    /**
     * The bound activity, set to null by unbind so that a second unbind is detected.
     */
    private RecommendGoodsActivity target;

    /**
     * The three clickable views are kept so unbind can remove their listeners.
     */
    private View mIvRightClickView;
    private View mIvTopClickView;
    private View mIvSearchLeftClickView;

    @UiThread
    public RecommendGoodsActivity_ViewBinding(RecommendGoodsActivity target) {
        // Views are found under the window's decor view, so the activity's layout must already be
        // set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public RecommendGoodsActivity_ViewBinding(final RecommendGoodsActivity target, View source) {
        this.target = target;

        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_activity_title, "field 'mTvTitle'", TextView.class);
        View view;
        // A view that is both a field and a click target is looked up once, then cast and given a
        // listener; the string names both uses in any lookup error.
        view = Utils.findRequiredView(source, R.id.iv_activity_actionbar_right, "field 'mIvRight' and method 'clickView'");
        // castView throws when the view is not an ImageView.
        target.mIvRight = Utils.castView(view, R.id.iv_activity_actionbar_right, "field 'mIvRight'", ImageView.class);
        mIvRightClickView = view;
        // The debounced listener drops rapid repeat taps before clickView runs.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickView(p0);
            }
        });
        target.mRvList = Utils.findRequiredViewAsType(source, R.id.rv_re_goods_list, "field 'mRvList'", RecyclerView.class);
        target.mSrlRefresh = Utils.findRequiredViewAsType(source, R.id.srl_re_goods_refresh, "field 'mSrlRefresh'", SmartRefreshLayout.class);
        // The scroll-to-top image is bound the same way as the right icon, as a field and a click
        // target.
        view = Utils.findRequiredView(source, R.id.iv_maintab_top, "field 'mIvTop' and method 'clickView'");
        target.mIvTop = Utils.castView(view, R.id.iv_maintab_top, "field 'mIvTop'", ImageView.class);
        mIvTopClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickView(p0);
            }
        });

        // The back arrow has no field and is bound only as a click target.
        view = Utils.findRequiredView(source, R.id.iv_activity_search_left, "method 'clickView'");
        mIvSearchLeftClickView = view;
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
        RecommendGoodsActivity target = this.target;
        // A second unbind throws, because the target has already been cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvTitle = null;
        target.mIvRight = null;
        target.mRvList = null;
        target.mSrlRefresh = null;
        target.mIvTop = null;

        // The listeners are removed so the views no longer reference the activity.
        mIvRightClickView.setOnClickListener(null);
        mIvRightClickView = null;
        mIvTopClickView.setOnClickListener(null);
        mIvTopClickView = null;
        mIvSearchLeftClickView.setOnClickListener(null);
        mIvSearchLeftClickView = null;
    }
}
