/*
 * Connects the BudgetActivity2 layout to its fields and click handler. The constructor looks up
 * the title text, the tab strip and the pager in the given root view and assigns them to the
 * activity's fields. It also routes clicks on the back arrow to clickView. unbind reverses all of
 * this and may run only once.
 */
package com.telrovex.songbeishop.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.telrovex.songbeishop.R;

public class BudgetActivity2_ViewBinding implements Unbinder {
    private BudgetActivity2 target;

    private View ivActivityActionbarLeftView;

    @UiThread
    public BudgetActivity2_ViewBinding(BudgetActivity2 target) {
        // With no root given, the lookups search the activity's whole window decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public BudgetActivity2_ViewBinding(final BudgetActivity2 target, View source) {
        this.target = target;

        View view;
        // Each lookup fails at once if the layout lacks the id or the view has a different type,
        // so a layout change surfaces here rather than later.
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
        target.typeTab = Utils.findRequiredViewAsType(source, R.id.typeTab, "field 'typeTab'", SlidingTabLayout.class);
        target.goodsViewpager = Utils.findRequiredViewAsType(source, R.id.goodsViewpager, "field 'goodsViewpager'", ViewPager.class);
        view = Utils.findRequiredView(source, R.id.iv_activity_actionbar_left, "method 'clickView'");
        // The clicked view is kept so unbind can detach its listener.
        ivActivityActionbarLeftView = view;
        // The debouncing listener suppresses rapid repeated taps before forwarding to clickView.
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
        BudgetActivity2 target = this.target;
        // A second unbind finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvTitle = null;
        target.typeTab = null;
        target.goodsViewpager = null;

        // Removing the listener drops the reference chain from the view back to the activity.
        ivActivityActionbarLeftView.setOnClickListener(null);
        ivActivityActionbarLeftView = null;
    }
}
