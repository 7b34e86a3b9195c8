/*
 * Binds BuyerAlbumActivity's annotated view fields to views found in a source view, routes
 * back-arrow clicks to onViewClicked, and clears everything in unbind. The one-argument
 * constructor uses the window's decor view as the source. The two-argument constructor looks up
 * each required id, failing if one is missing, and keeps the back-arrow view so its listener can
 * be removed later. unbind may run only once: a second call throws IllegalStateException because
 * target is already null.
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

public class BuyerAlbumActivity_ViewBinding implements Unbinder {
    private BuyerAlbumActivity target;

    private View ivActivityActionbarLeftView;

    @UiThread
    public BuyerAlbumActivity_ViewBinding(BuyerAlbumActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public BuyerAlbumActivity_ViewBinding(final BuyerAlbumActivity target, View source) {
        this.target = target;

        View view;
        // The description string names the field and method in the error raised when this id is
        // missing from the source view.
        view = Utils.findRequiredView(source, R.id.iv_activity_actionbar_left, "field 'ivActivityActionbarLeft' and method 'onViewClicked'");
        target.ivActivityActionbarLeft = Utils.castView(view, R.id.iv_activity_actionbar_left, "field 'ivActivityActionbarLeft'", ImageView.class);
        ivActivityActionbarLeftView = view;
        // DebouncingOnClickListener ignores clicks that arrive before the previous click's
        // dispatch has finished, so rapid taps on the back arrow call onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_activity_actionbar_mid, "field 'mTvTitle'", TextView.class);
        target.ivActivityActionbarRight = Utils.findRequiredViewAsType(source, R.id.iv_activity_actionbar_right, "field 'ivActivityActionbarRight'", ImageView.class);
        target.tvActivityActionbarRight = Utils.findRequiredViewAsType(source, R.id.tv_activity_actionbar_right, "field 'tvActivityActionbarRight'", TextView.class);
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
        target.rvBuyerAlbum = Utils.findRequiredViewAsType(source, R.id.rv_buyer_album, "field 'rvBuyerAlbum'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BuyerAlbumActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivActivityActionbarLeft = null;
        target.mTvTitle = null;
        target.ivActivityActionbarRight = null;
        target.tvActivityActionbarRight = null;
        target.mRefreshLayout = null;
        target.rvBuyerAlbum = null;

        // Removing the listener drops its reference to the activity, which it captured through
        // target.
        ivActivityActionbarLeftView.setOnClickListener(null);
        ivActivityActionbarLeftView = null;
    }
}
