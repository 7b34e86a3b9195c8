/*
 * Connects a StatisticalActivity to its layout. The constructor finds the tab strip and view
 * pager, stores them in the activity's fields, and sends clicks on the left action-bar icon to the
 * activity's clickView. unbind undoes all of this and may run only once.
 */
package com.telrovex.songbeishop.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.telrovex.songbeishop.R;

public class StatisticalActivity_ViewBinding implements Unbinder {
    private StatisticalActivity target;

    private View ivActivityActionbarLeftView;

    @UiThread
    public StatisticalActivity_ViewBinding(StatisticalActivity target) {
        // With no root view given, views are looked up through the window's decor view, so the
        // activity's content must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public StatisticalActivity_ViewBinding(final StatisticalActivity target, View source) {
        this.target = target;

        View view;
        target.typeTab = Utils.findRequiredViewAsType(source, R.id.typetab, "field 'typeTab'", SlidingTabLayout.class);
        target.staticViewPager = Utils.findRequiredViewAsType(source, R.id.staticViewPager, "field 'staticViewPager'", ViewPager.class);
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
        StatisticalActivity target = this.target;
        // A second unbind finds target already null and throws instead of clearing the fields
        // again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.typeTab = null;
        target.staticViewPager = null;

        // Removing the listener stops the icon from holding the activity through the anonymous
        // class.
        ivActivityActionbarLeftView.setOnClickListener(null);
        ivActivityActionbarLeftView = null;
    }
}
