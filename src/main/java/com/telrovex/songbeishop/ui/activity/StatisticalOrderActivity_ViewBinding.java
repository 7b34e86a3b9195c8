/*
 * Connects a StatisticalOrderActivity to its layout. It fills the title text, refresh layout and
 * recycler view fields, and forwards clicks on the left action-bar icon to clickView, whose back
 * case finishes the activity. unbind nulls those fields and detaches the click listener, and it
 * may run only once.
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

/**
 * 营销明细  订单
 */
public class StatisticalOrderActivity_ViewBinding implements Unbinder {
    private StatisticalOrderActivity target;

    private View ivActivityActionbarLeftView;

    @UiThread
    public StatisticalOrderActivity_ViewBinding(StatisticalOrderActivity target) {
        // Views are looked up through the window's decor view, so the activity's layout must be
        // inflated before this constructor runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public StatisticalOrderActivity_ViewBinding(final StatisticalOrderActivity target, View source) {
        this.target = target;

        View view;
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
        target.StatisticalOrderSmartRefresh = Utils.findRequiredViewAsType(source, R.id.StatisticalOrderSmartRefresh, "field 'StatisticalOrderSmartRefresh'", SmartRefreshLayout.class);
        target.StatisticalOrderRecyclerView = Utils.findRequiredViewAsType(source, R.id.StatisticalOrderRecyclerView, "field 'StatisticalOrderRecyclerView'", RecyclerView.class);
        // Throws if the id is absent from the source tree; the quoted text names the bound member
        // in that error.
        view = Utils.findRequiredView(source, R.id.iv_activity_actionbar_left, "method 'clickView'");
        ivActivityActionbarLeftView = view;
        // The debouncing listener ignores a rapid repeat tap, so a quick double tap reaches
        // clickView once.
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
        StatisticalOrderActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields, so a repeated unbind hits the check above and throws.
        this.target = null;

        target.mTvTitle = null;
        target.StatisticalOrderSmartRefresh = null;
        target.StatisticalOrderRecyclerView = null;

        ivActivityActionbarLeftView.setOnClickListener(null);
        ivActivityActionbarLeftView = null;
    }
}
