/*
 * Binds ShoppingMallActivity's views: the constructor finds each required view in the source view
 * and casts it into the activity's fields. It routes clicks on the back-to-top, search and back
 * icons through debouncing listeners to clickView. The three clicked views are kept, so unbind can
 * detach their listeners and null every bound field; a second unbind throws IllegalStateException.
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

public class ShoppingMallActivity_ViewBinding implements Unbinder {
    private ShoppingMallActivity target;
    private View ivMaintabTopView;
    private View ivActivitySearchRightView;
    private View ivActivitySearchLeftView;

    @UiThread
    public ShoppingMallActivity_ViewBinding(ShoppingMallActivity target) {
        // With no source given, views are looked up in the window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ShoppingMallActivity_ViewBinding(final ShoppingMallActivity target, View source) {
        this.target = target;
        View view;
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_activity_search_center_title, "field 'mTvTitle'", TextView.class);
        target.mRvTabList = Utils.findRequiredViewAsType(source, R.id.rv_mall_tabList, "field 'mRvTabList'", RecyclerView.class);
        target.mRvShopList = Utils.findRequiredViewAsType(source, R.id.rv_mall_shopList, "field 'mRvShopList'", RecyclerView.class);
        target.mSrlRefresh = Utils.findRequiredViewAsType(source, R.id.srl_mall_refresh, "field 'mSrlRefresh'", SmartRefreshLayout.class);
        // The same view both fills mIvTop and receives the click listener, so it is looked up once
        // and cast afterwards.
        view = Utils.findRequiredView(source, R.id.iv_maintab_top, "field 'mIvTop' and method 'clickView'");
        target.mIvTop = Utils.castView(view, R.id.iv_maintab_top, "field 'mIvTop'", ImageView.class);
        ivMaintabTopView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickView(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_activity_search_right, "field 'mIvRight' and method 'clickView'");
        target.mIvRight = Utils.castView(view, R.id.iv_activity_search_right, "field 'mIvRight'", ImageView.class);
        ivActivitySearchRightView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickView(p0);
            }
        });
        // The back icon is bound only for its click, so it fills no activity field.
        view = Utils.findRequiredView(source, R.id.iv_activity_search_left, "method 'clickView'");
        ivActivitySearchLeftView = view;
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
        ShoppingMallActivity target = this.target;
        // target doubles as the bound flag: null means bindings were already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvTitle = null;
        target.mRvTabList = null;
        target.mRvShopList = null;
        target.mSrlRefresh = null;
        target.mIvTop = null;
        target.mIvRight = null;

        // Listeners are detached so the views stop holding the activity through the closures.
        ivMaintabTopView.setOnClickListener(null);
        ivMaintabTopView = null;
        ivActivitySearchRightView.setOnClickListener(null);
        ivActivitySearchRightView = null;
        ivActivitySearchLeftView.setOnClickListener(null);
        ivActivitySearchLeftView = null;
    }
}
