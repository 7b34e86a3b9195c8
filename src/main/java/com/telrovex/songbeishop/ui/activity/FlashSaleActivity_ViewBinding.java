/*
 * Binds FlashSaleActivity's title text and SaleProgressView fields and forwards back-arrow clicks
 * to clickView through a debouncing listener. unbind nulls both fields and detaches the listener.
 * Calling unbind twice throws IllegalStateException because the target reference is cleared on the
 * first call.
 */
package com.telrovex.songbeishop.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telrovex.songbeishop.R;
import com.telrovex.songbeishop.util.SaleProgressView;

public class FlashSaleActivity_ViewBinding implements Unbinder {
    private FlashSaleActivity target;

    private View ivActivityActionbarLeftView;

    @UiThread
    public FlashSaleActivity_ViewBinding(FlashSaleActivity target) {
        // Looks views up in the window's decor view, so the layout must already be set or the
        // required lookups throw.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public FlashSaleActivity_ViewBinding(final FlashSaleActivity target, View source) {
        this.target = target;

        View view;
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_activity_actionbar_title, "field 'mTvTitle'", TextView.class);
        target.spv = Utils.findRequiredViewAsType(source, R.id.spv, "field 'spv'", SaleProgressView.class);
        // The back arrow has no field in the activity, so its view is held here only so unbind can
        // clear its listener.
        view = Utils.findRequiredView(source, R.id.iv_activity_actionbar_left, "method 'clickView'");
        ivActivityActionbarLeftView = view;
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
        FlashSaleActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvTitle = null;
        target.spv = null;

        ivActivityActionbarLeftView.setOnClickListener(null);
        ivActivityActionbarLeftView = null;
    }
}
