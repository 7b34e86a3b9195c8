/*
 * Connects the coupon center's title text, right-hand action text, coupon RecyclerView and refresh
 * layout to the activity's fields, and sends clicks on the right-hand text and the back icon to
 * clickView. The constructor performs the lookups and attaches debounced listeners. unbind
 * reverses this a single time and throws if it is called again.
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

public class StoreCouponCenterActivity_ViewBinding implements Unbinder {
    private StoreCouponCenterActivity target;

    private View mRightView;

    @UiThread
    public StoreCouponCenterActivity_ViewBinding(StoreCouponCenterActivity target) {
        // Searches from the window's decor view, so the activity's content must already be set
        // when this runs, or a required lookup throws.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public StoreCouponCenterActivity_ViewBinding(final StoreCouponCenterActivity target, View source) {
        this.target = target;

        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.mTvTitle, "field 'mTvTitle'", TextView.class);
        // A single lookup fills the field and wires the click; the description string names the
        // binding in the error if the id is missing.
        View view = Utils.findRequiredView(source, R.id.mRight, "field 'mRight' and method 'clickView'");
        target.mRight = Utils.castView(view, R.id.mRight, "field 'mRight'", TextView.class);
        // Kept so unbind can remove the listener.
        mRightView = view;
        // Debounced, so rapid repeat taps do not open the web screen more than once in a row.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickView(p0);
            }
        });
        target.couponList = Utils.findRequiredViewAsType(source, R.id.couponList, "field 'couponList'", RecyclerView.class);
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);

        // The back icon is only bound for clicks, so no activity field is set.
        view = Utils.findRequiredView(source, R.id.iv_activity_actionbar_left, "method 'clickView'");
        mLeftView = view;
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
        StoreCouponCenterActivity target = this.target;
        // Guards against a second unbind, which would find target already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared first so that any later call trips the guard above.
        this.target = null;

        target.mTvTitle = null;
        target.mRight = null;
        target.couponList = null;
        target.mRefreshLayout = null;

        // Removing the listeners releases the anonymous classes' captured reference to the
        // activity.
        mRightView.setOnClickListener(null);
        mRightView = null;
        mLeftView.setOnClickListener(null);
        mLeftView = null;
    }

    /**
     * Back icon view kept for unbind and set in the two-argument constructor, which the
     * one-argument constructor also reaches.
     */
    private View mLeftView;
}
