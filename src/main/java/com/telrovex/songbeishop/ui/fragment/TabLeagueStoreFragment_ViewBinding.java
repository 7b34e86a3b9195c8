/*
 * ButterKnife view binding for the league store tab. The constructor looks up each required view
 * by id, casts it to its field type and stores it on the fragment. The back image, right search
 * icon and left search icon send debounced clicks to clickView. unbind nulls every field, detaches
 * those listeners and throws if called twice, so a binding instance can be used for one bind and
 * one unbind only.
 */
package com.telrovex.songbeishop.ui.fragment;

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

public class TabLeagueStoreFragment_ViewBinding implements Unbinder {
    private TabLeagueStoreFragment target;

    /**
     * Clickable views kept so unbind can remove their listeners; the left search icon has no
     * fragment field and is held only here.
     */
    private View mStoreLeftView;
    private View mIvRightView;
    private View mIvActivitySearchLeftView;

    @UiThread
    public TabLeagueStoreFragment_ViewBinding(final TabLeagueStoreFragment target, View source) {
        this.target = target;

        // The back image is both a fragment field and a click source, so it is found first and
        // then cast, and the description names both uses.
        View view = Utils.findRequiredView(source, R.id.store_left, "field 'leftIm' and method 'clickView'");
        target.leftIm = Utils.castView(view, R.id.store_left, "field 'leftIm'", ImageView.class);
        mStoreLeftView = view;
        // Each listener passes the clicked view, so clickView must branch on that view to tell the
        // three sources apart.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.clickView(clickedView);
            }
        });
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_activity_search_center_title, "field 'mTvTitle'", TextView.class);
        target.mRvType = Utils.findRequiredViewAsType(source, R.id.rv_storetype_type, "field 'mRvType'", RecyclerView.class);
        target.mIvImage = Utils.findRequiredViewAsType(source, R.id.iv_storetype_image, "field 'mIvImage'", ImageView.class);
        target.mRvShop = Utils.findRequiredViewAsType(source, R.id.rv_storetype_shop, "field 'mRvShop'", RecyclerView.class);
        target.mSrlRefresh = Utils.findRequiredViewAsType(source, R.id.srl_storetype_refresh, "field 'mSrlRefresh'", SmartRefreshLayout.class);
        target.mIvTop = Utils.findRequiredViewAsType(source, R.id.iv_maintab_top, "field 'mIvTop'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.iv_activity_search_right, "field 'mIvRight' and method 'clickView'");
        target.mIvRight = Utils.castView(view, R.id.iv_activity_search_right, "field 'mIvRight'", ImageView.class);
        mIvRightView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.clickView(clickedView);
            }
        });
        target.etStoreSearch = Utils.findRequiredViewAsType(source, R.id.et_store_search, "field 'etStoreSearch'", EditText.class);
        // The coupon image is bound as the project's CustomViews type, so a layout using another
        // view class for this id fails at bind time.
        target.mIvStoreCoupon = Utils.findRequiredViewAsType(source, R.id.iv_store_coupon, "field 'mIvStoreCoupon'", CustomViews.class);
        target.mTvTypeAll = Utils.findRequiredViewAsType(source, R.id.tv_type_all, "field 'mTvTypeAll'", TextView.class);
        // The three tab underline views are bound as plain View, since only their View behaviour
        // is needed by the field type.
        target.mViewTypeAll = Utils.findRequiredView(source, R.id.view_type_all, "field 'mViewTypeAll'");
        target.mTvTypeSale = Utils.findRequiredViewAsType(source, R.id.tv_type_sale, "field 'mTvTypeSale'", TextView.class);
        target.mViewTypeSale = Utils.findRequiredView(source, R.id.view_type_sale, "field 'mViewTypeSale'");
        target.mTvTypeDistance = Utils.findRequiredViewAsType(source, R.id.tv_type_distance, "field 'mTvTypeDistance'", TextView.class);
        target.mViewTypeDistance = Utils.findRequiredView(source, R.id.view_type_distance, "field 'mViewTypeDistance'");
        // Bound only for clicks, with no fragment field.
        view = Utils.findRequiredView(source, R.id.iv_activity_search_left, "method 'clickView'");
        mIvActivitySearchLeftView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.clickView(clickedView);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        TabLeagueStoreFragment target = this.target;
        // A null target means the bindings were already cleared by an earlier unbind.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clears every view reference on the fragment so it no longer holds the destroyed layout.
        target.leftIm = null;
        target.mTvTitle = null;
        target.mRvType = null;
        target.mIvImage = null;
        target.mRvShop = null;
        target.mSrlRefresh = null;
        target.mIvTop = null;
        target.mIvRight = null;
        target.etStoreSearch = null;
        target.mIvStoreCoupon = null;
        target.mTvTypeAll = null;
        target.mViewTypeAll = null;
        target.mTvTypeSale = null;
        target.mViewTypeSale = null;
        target.mTvTypeDistance = null;
        target.mViewTypeDistance = null;

        // Listeners are detached before the references are dropped, so the views no longer call
        // into the fragment.
        mStoreLeftView.setOnClickListener(null);
        mStoreLeftView = null;
        mIvRightView.setOnClickListener(null);
        mIvRightView = null;
        mIvActivitySearchLeftView.setOnClickListener(null);
        mIvActivitySearchLeftView = null;
    }
}
