/*
 * Looks up a CouponStoreFragment's refresh layout and coupon list inside a source view and stores
 * them in its fields; unbind later nulls those fields and drops the target reference.
 */
package com.telrovex.songbeishop.ui.twolevefragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.telrovex.songbeishop.R;

public class CouponStoreFragment_ViewBinding implements Unbinder {

    private CouponStoreFragment target;

    @UiThread
    public CouponStoreFragment_ViewBinding(CouponStoreFragment target, View source) {
        this.target = target;

        // Required lookup: if the layout lacks couponSmartRefresh, this raises an error instead of
        // leaving the field null.
        target.couponSmartRefresh = Utils.findRequiredViewAsType(source, R.id.couponSmartRefresh, "field 'couponSmartRefresh'", SmartRefreshLayout.class);
        // Optional lookup by the couponList2 id, so couponList stays null when the view is absent.
        target.couponList = Utils.findOptionalViewAsType(source, R.id.couponList2, "field 'couponList'", RecyclerView.class);


    }

    @Override
    @CallSuper
    public void unbind() {
        CouponStoreFragment target = this.target;
        // A second unbind fails fast here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.couponSmartRefresh = null;
        target.couponList = null;
    }
}
