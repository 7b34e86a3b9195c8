/*
 * Connects StoreCouponDetailActivity's annotated fields and click method to its layout. The
 * constructor looks up each required view in source, stores it in the matching activity field, and
 * gives three views debouncing click listeners that all forward to the activity's onViewClicked.
 * Those three views are also kept here so unbind can remove their listeners. unbind reverses the
 * whole binding and may run only once; a second call throws.
 */
package com.telrovex.songbeishop.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telrovex.songbeishop.R;
import com.telrovex.songbeishop.view.NoPaddingTextView;

public class StoreCouponDetailActivity_ViewBinding implements Unbinder {
    private StoreCouponDetailActivity target;

    private View storeAddressView;
    private View storePhoneView;
    private View actionbarLeftView;

    @UiThread
    public StoreCouponDetailActivity_ViewBinding(StoreCouponDetailActivity target) {
        // Searches the window's decor view, so the activity's layout must already be set before
        // this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public StoreCouponDetailActivity_ViewBinding(final StoreCouponDetailActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is absent or the view has another type; the
        // quoted text names the field in that error.
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.mTvTitle, "field 'mTvTitle'", TextView.class);
        target.titleLy = Utils.findRequiredViewAsType(source, R.id.titleLy, "field 'titleLy'", LinearLayout.class);
        target.ntvCouponName = Utils.findRequiredViewAsType(source, R.id.ntv_coupon_name, "field 'ntvCouponName'", NoPaddingTextView.class);
        target.ntvCouponUseDate = Utils.findRequiredViewAsType(source, R.id.ntv_coupon_use_date, "field 'ntvCouponUseDate'", NoPaddingTextView.class);
        target.ntvPriceHint1 = Utils.findRequiredViewAsType(source, R.id.ntv_price_hint1, "field 'ntvPriceHint1'", NoPaddingTextView.class);
        target.ntvPriceHint2 = Utils.findRequiredViewAsType(source, R.id.ntv_price_hint2, "field 'ntvPriceHint2'", NoPaddingTextView.class);
        target.ntvPrice = Utils.findRequiredViewAsType(source, R.id.ntv_price, "field 'ntvPrice'", NoPaddingTextView.class);
        target.ntvCouponDesc1 = Utils.findRequiredViewAsType(source, R.id.ntv_coupon_desc1, "field 'ntvCouponDesc1'", TextView.class);
        target.ntvCouponDesc2 = Utils.findRequiredViewAsType(source, R.id.ntv_coupon_desc2, "field 'ntvCouponDesc2'", TextView.class);
        target.ntvStoreName = Utils.findRequiredViewAsType(source, R.id.ntv_store_name, "field 'ntvStoreName'", NoPaddingTextView.class);
        // Found and cast in separate steps because this one view fills a field and also carries
        // the click listener.
        View view = Utils.findRequiredView(source, R.id.ntv_store_address, "field 'ntvStoreAddress' and method 'onViewClicked'");
        target.ntvStoreAddress = Utils.castView(view, R.id.ntv_store_address, "field 'ntvStoreAddress'", NoPaddingTextView.class);
        storeAddressView = view;
        // The debouncing listener drops a second click that arrives before the first has been
        // dispatched, so a double tap calls onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_store_phone, "field 'ivStorePhone' and method 'onViewClicked'");
        target.ivStorePhone = Utils.castView(view, R.id.iv_store_phone, "field 'ivStorePhone'", ImageView.class);
        storePhoneView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.tvCouponDesc = Utils.findRequiredViewAsType(source, R.id.tv_coupon_desc, "field 'tvCouponDesc'", TextView.class);
        // The back button is bound only for its click, with no field, yet it must still exist in
        // the layout.
        view = Utils.findRequiredView(source, R.id.iv_activity_actionbar_left, "method 'onViewClicked'");
        actionbarLeftView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        StoreCouponDetailActivity target = this.target;
        // target is the marker for a live binding; once it is null the bindings are gone.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields, so a repeated unbind fails at the check above.
        this.target = null;

        target.mTvTitle = null;
        target.titleLy = null;
        target.ntvCouponName = null;
        target.ntvCouponUseDate = null;
        target.ntvPriceHint1 = null;
        target.ntvPriceHint2 = null;
        target.ntvPrice = null;
        target.ntvCouponDesc1 = null;
        target.ntvCouponDesc2 = null;
        target.ntvStoreName = null;
        target.ntvStoreAddress = null;
        target.ivStorePhone = null;
        target.tvCouponDesc = null;

        // Removing the listeners drops the anonymous classes that hold target, so the views no
        // longer keep the activity reachable.
        storeAddressView.setOnClickListener(null);
        storeAddressView = null;
        storePhoneView.setOnClickListener(null);
        storePhoneView = null;
        actionbarLeftView.setOnClickListener(null);
        actionbarLeftView = null;
    }
}
