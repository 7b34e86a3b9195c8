/*
 * Attaches click handlers for the order screen's back icon and two jump icons, each calling
 * target.clickView. Each view is optional: it is looked up with plain findViewById, and a view
 * missing from the layout simply gets no listener. unbind detaches only the listeners that were
 * attached and throws on a second call. The binding assigns no fields on the activity.
 */
package com.telrovex.songbeishop.ui.activity;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;

import com.telrovex.songbeishop.R;

public final class NewMyOrderKtActivity_ViewBinding implements Unbinder {

    private NewMyOrderKtActivity target;

    private View ivActivityActionbarLeftView;
    private View mCenterJumpAllOrderIvView;
    private View mCenterJumpAllOrderZeroSixIvView;

    @UiThread
    public NewMyOrderKtActivity_ViewBinding(NewMyOrderKtActivity target) {
        // Searches from the window's decor view, so the activity's content must be set before this
        // binding is built.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public NewMyOrderKtActivity_ViewBinding(final NewMyOrderKtActivity target, View source) {
        this.target = target;
        View view = null;
        // A null result means the layout has no such view; the view is skipped and its stored
        // field stays null.
        view = source.findViewById(R.id.iv_activity_actionbar_left);
        if (null != view) {
            ivActivityActionbarLeftView = view;
            // Repeat taps in quick succession are debounced and do not reach clickView.
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.clickView(p0);
                }
            });
        }
        view = source.findViewById(R.id.mCenterJumpAllOrderIv);
        if (null != view) {
            mCenterJumpAllOrderIvView = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.clickView(p0);
                }
            });
        }
        view = source.findViewById(R.id.mCenterJumpAllOrderZeroSixIv);
        if (null != view) {
            mCenterJumpAllOrderZeroSixIvView = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.clickView(p0);
                }
            });
        }
    }

    @Override
    public void unbind() {
        // A non-null target marks a live binding, so a second unbind call fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        // The null check mirrors the optional lookup, because only views that were found had a
        // listener set.
        if (null != ivActivityActionbarLeftView) {
            ivActivityActionbarLeftView.setOnClickListener(null);
            ivActivityActionbarLeftView = null;
        }
        if (null != mCenterJumpAllOrderIvView) {
            mCenterJumpAllOrderIvView.setOnClickListener(null);
            mCenterJumpAllOrderIvView = null;
        }
        if (null != mCenterJumpAllOrderZeroSixIvView) {
            mCenterJumpAllOrderZeroSixIvView.setOnClickListener(null);
            mCenterJumpAllOrderZeroSixIvView = null;
        }
    }
}
