/*
 * Connects the BudgetActivity layout to its fields and its back-arrow handler. Construction finds
 * the title text, tab strip and pager under a root view, stores them in the activity, and wires
 * the back arrow to clickView. unbind clears those fields and the listener, and a repeat call is
 * rejected.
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

public class BudgetActivity_ViewBinding implements Unbinder {
    private BudgetActivity target;

    private View ivActivityActionbarLeftView;

    @UiThread
    public BudgetActivity_ViewBinding(BudgetActivity target) {
        // The one-argument form searches the activity's entire decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public BudgetActivity_ViewBinding(final BudgetActivity target, View source) {
        this.target = target;

        View view;
        // A missing id, or a view of the wrong class, makes the lookup fail immediately and names
        // the field in the error.
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
        target.typeTab = Utils.findRequiredViewAsType(source, R.id.typeTab, "field 'typeTab'", SlidingTabLayout.class);
        target.goodsViewpager = Utils.findRequiredViewAsType(source, R.id.goodsViewpager, "field 'goodsViewpager'", ViewPager.class);
        view = Utils.findRequiredView(source, R.id.iv_activity_actionbar_left, "method 'clickView'");
        // The back-arrow view is held so its listener can be removed on unbind.
        ivActivityActionbarLeftView = view;
        // Debouncing drops extra taps that land in quick succession, so finish is not requested
        // repeatedly from one burst of taps.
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
        BudgetActivity target = this.target;
        // Clearing target on the first call is what lets a second call detect the repeat and
        // throw.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvTitle = null;
        target.typeTab = null;
        target.goodsViewpager = null;

        // Detaching the listener breaks the link from the view to the activity.
        ivActivityActionbarLeftView.setOnClickListener(null);
        ivActivityActionbarLeftView = null;
    }
}
