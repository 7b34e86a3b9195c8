/*
 * Connects StoreTypeActivity to its layout. Each annotated field is looked up by id under a source
 * view and assigned, and the three clickable views get listeners that forward to clickView. The
 * views with listeners are kept so unbind can detach them. unbind also nulls every field, and the
 * binding cannot be used again after that.
 */
package com.telrovex.songbeishop.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.telrovex.songbeishop.R;
import com.telrovex.songbeishop.view.CustomViews;

public class StoreTypeActivity_ViewBinding implements Unbinder {

    private StoreTypeActivity target;
    private View ivRightView;
    private View ivActivitySearchLeftView;
    private View storeLeftView;

    @UiThread
    public StoreTypeActivity_ViewBinding(StoreTypeActivity target) {
        // Uses the window's decor view as the root, so ids are searched across the whole activity
        // layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public StoreTypeActivity_ViewBinding(final StoreTypeActivity target, View source) {
        this.target = target;

        // Each required lookup throws if the id is missing or the view has another type, and the
        // message names the field.
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_maintab_title, "field 'mTvTitle'", TextView.class);
        target.mRvType = Utils.findRequiredViewAsType(source, R.id.rv_storetype_type, "field 'mRvType'", RecyclerView.class);
        target.mIvImage = Utils.findRequiredViewAsType(source, R.id.iv_storetype_image, "field 'mIvImage'", ImageView.class);
        target.mRvShop = Utils.findRequiredViewAsType(source, R.id.rv_storetype_shop, "field 'mRvShop'", RecyclerView.class);
        target.mSrlRefresh = Utils.findRequiredViewAsType(source, R.id.srl_storetype_refresh, "field 'mSrlRefresh'", SmartRefreshLayout.class);
        target.mIvTop = Utils.findRequiredViewAsType(source, R.id.iv_maintab_top, "field 'mIvTop'", ImageView.class);
        // iv_right is both a field and a click target, so it is looked up once and then cast.
        View view = Utils.findRequiredView(source, R.id.iv_right, "field 'mIvRight' and method 'clickView'");
        target.mIvRight = Utils.castView(view, R.id.iv_right, "field 'mIvRight'", ImageView.class);
        ivRightView = view;
        // The debouncing listener ignores further clicks until the pending one has been handled,
        // so a quick double tap calls clickView once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickView(p0);
            }
        });
        target.etStoreSearch = Utils.findRequiredViewAsType(source, R.id.et_store_search, "field 'etStoreSearch'", EditText.class);
        target.mIvStoreCoupon = Utils.findRequiredViewAsType(source, R.id.iv_store_coupon, "field 'mIvStoreCoupon'", CustomViews.class);
        // This id has no field; the view is kept only so unbind can remove its listener.
        view = Utils.findRequiredView(source, R.id.iv_activity_search_left, "method 'clickView'");
        ivActivitySearchLeftView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickView(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.store_left, "method 'clickView'");
        storeLeftView = view;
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
        StoreTypeActivity target = this.target;
        // A second unbind fails because target was already cleared.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mTvTitle = null;
        target.mRvType = null;
        target.mIvImage = null;
        target.mRvShop = null;
        target.mSrlRefresh = null;
        target.mIvTop = null;
        target.mIvRight = null;
        target.etStoreSearch = null;
        target.mIvStoreCoupon = null;
        // Removing the listeners means these views no longer reference the activity.
        ivRightView.setOnClickListener(null);
        ivRightView = null;
        ivActivitySearchLeftView.setOnClickListener(null);
        ivActivitySearchLeftView = null;
        storeLeftView.setOnClickListener(null);
        storeLeftView = null;
    }
}
