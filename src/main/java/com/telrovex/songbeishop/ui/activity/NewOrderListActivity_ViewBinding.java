/*
 * Binds NewOrderListActivity's title, menu list and pager fields to views found by id, and wires
 * the back icon to onViewClicked. Every lookup is required, so a missing or wrongly typed view
 * fails construction. unbind nulls the fields and detaches the back icon's listener, and throws if
 * it is called twice.
 */
package com.telrovex.songbeishop.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telrovex.songbeishop.R;

public class NewOrderListActivity_ViewBinding implements Unbinder {
    private NewOrderListActivity target;

    private View ivActivityActionbarLeftView;

    @UiThread
    public NewOrderListActivity_ViewBinding(NewOrderListActivity target) {
        // The decor view is the search root, so the activity's content must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public NewOrderListActivity_ViewBinding(final NewOrderListActivity target, View source) {
        this.target = target;

        View view;
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.mTvTitle, "field 'mTvTitle'", TextView.class);
        target.orderStatusList = Utils.findRequiredViewAsType(source, R.id.orderStatusList, "field 'orderStatusList'", RecyclerView.class);
        target.orderListViewPage = Utils.findRequiredViewAsType(source, R.id.orderListViewPage, "field 'orderListViewPage'", ViewPager.class);
        // The back icon gets a handler but no field, so it is kept here only so its listener can
        // be removed later.
        view = Utils.findRequiredView(source, R.id.iv_activity_actionbar_left, "method 'onViewClicked'");
        ivActivityActionbarLeftView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        NewOrderListActivity target = this.target;
        // A cleared target means unbind already ran, and a repeat call is rejected.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mTvTitle = null;
        target.orderStatusList = null;
        target.orderListViewPage = null;

        // The view can't be null here, because a required lookup succeeded in the constructor.
        ivActivityActionbarLeftView.setOnClickListener(null);
        ivActivityActionbarLeftView = null;
    }
}
