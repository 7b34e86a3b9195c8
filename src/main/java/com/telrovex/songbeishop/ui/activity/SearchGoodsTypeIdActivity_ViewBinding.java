/*
 * Connects SearchGoodsTypeIdActivity's annotated fields to their views and its back icon to
 * clickView, then undoes both in unbind. The constructor finds each view by id under source and
 * stores it in the activity, and unbind nulls those fields and detaches the listener, so unbind
 * may run only once for each binding.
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

public class SearchGoodsTypeIdActivity_ViewBinding implements Unbinder {
    private SearchGoodsTypeIdActivity target;

    private View ivActivitySearchLeftView;

    @UiThread
    public SearchGoodsTypeIdActivity_ViewBinding(SearchGoodsTypeIdActivity target) {
        // With no explicit root, views are looked up under the activity window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SearchGoodsTypeIdActivity_ViewBinding(final SearchGoodsTypeIdActivity target, View source) {
        this.target = target;

        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_activity_search_center_title, "field 'mTvTitle'", TextView.class);
        target.mIvRight = Utils.findRequiredViewAsType(source, R.id.iv_activity_search_right, "field 'mIvRight'", ImageView.class);
        target.mRvList = Utils.findRequiredViewAsType(source, R.id.rv_search_list, "field 'mRvList'", RecyclerView.class);
        target.mSrlRefresh = Utils.findRequiredViewAsType(source, R.id.srl_search_refresh, "field 'mSrlRefresh'", SmartRefreshLayout.class);

        // The back icon is kept in a field only so unbind can remove its listener;
        // DebouncingOnClickListener drops taps that follow the previous one too closely before
        // passing them to clickView.
        ivActivitySearchLeftView = Utils.findRequiredView(source, R.id.iv_activity_search_left, "method 'clickView'");
        ivActivitySearchLeftView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickView(p0);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        SearchGoodsTypeIdActivity target = this.target;
        // A second unbind throws here instead of touching views that were already released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvTitle = null;
        target.mIvRight = null;
        target.mRvList = null;
        target.mSrlRefresh = null;

        ivActivitySearchLeftView.setOnClickListener(null);
        ivActivitySearchLeftView = null;
    }
}
