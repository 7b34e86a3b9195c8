/*
 * Connects the BulkPurchaseListActivity layout to its fields and its back-arrow handler. The
 * constructor finds the title text, the refresh container and the product RecyclerView under a
 * root view and stores them in the activity. It then forwards taps on the back arrow to clickView
 * through a debouncing listener. unbind nulls those fields, detaches the listener, and throws if
 * bindings were already cleared. These lookups must complete before the activity's initData
 * touches the fields.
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

public class BulkPurchaseListActivity_ViewBinding implements Unbinder {
    private BulkPurchaseListActivity target;

    private View ivActivityActionbarLeftView;

    @UiThread
    public BulkPurchaseListActivity_ViewBinding(BulkPurchaseListActivity target) {
        // Without an explicit root, the views are looked up in the activity window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public BulkPurchaseListActivity_ViewBinding(final BulkPurchaseListActivity target, View source) {
        this.target = target;

        View view;
        // A missing id or a view of the wrong type fails the lookup at once, with the field name
        // in the error.
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
        target.bulkPurchaseSmartRefresh = Utils.findRequiredViewAsType(source, R.id.bulkPurchaseSmartRefresh, "field 'bulkPurchaseSmartRefresh'", SmartRefreshLayout.class);
        target.bulkPurchaseList = Utils.findRequiredViewAsType(source, R.id.bulkPurchaseList, "field 'bulkPurchaseList'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.iv_activity_actionbar_left, "method 'clickView'");
        // The back-arrow view is kept so unbind can remove its click listener.
        ivActivityActionbarLeftView = view;
        // Quick repeated taps are collapsed, so clickView runs once per burst.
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
        BulkPurchaseListActivity target = this.target;
        // Nulling target on the first call is how a later call detects that it is a repeat.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvTitle = null;
        target.bulkPurchaseSmartRefresh = null;
        target.bulkPurchaseList = null;

        // Removing the listener stops the view from holding the activity after unbind.
        ivActivityActionbarLeftView.setOnClickListener(null);
        ivActivityActionbarLeftView = null;
    }
}
