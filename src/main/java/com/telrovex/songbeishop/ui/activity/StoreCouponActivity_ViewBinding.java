/*
 * Connects the activity's title text, right-hand action text, sliding tab strip and view pager to
 * its fields, and sends clicks on the right-hand text and the action-bar back icon to the
 * activity's clickView. The constructor looks up each view and attaches debounced click listeners.
 * unbind undoes this once, clearing the fields and detaching both listeners.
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

public class StoreCouponActivity_ViewBinding implements Unbinder {
    private StoreCouponActivity target;

    private View mRightView;

    @UiThread
    public StoreCouponActivity_ViewBinding(StoreCouponActivity target) {
        // Searches from the window's decor view, so the activity's layout must already be set when
        // this runs, or the required lookups throw.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public StoreCouponActivity_ViewBinding(final StoreCouponActivity target, View source) {
        this.target = target;

        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.mTvTitle, "field 'mTvTitle'", TextView.class);
        // One lookup serves both the field and the click binding; the description string is what
        // the error names if the id is missing.
        View view = Utils.findRequiredView(source, R.id.mRight, "field 'mRight' and method 'clickView'");
        target.mRight = Utils.castView(view, R.id.mRight, "field 'mRight'", TextView.class);
        // Kept so unbind can detach the listener later.
        mRightView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickView(p0);
            }
        });
        target.incomeSliding = Utils.findRequiredViewAsType(source, R.id.incomeSliding, "field 'incomeSliding'", com.flyco.tablayout.SlidingTabLayout.class);
        target.incomeViewPager = Utils.findRequiredViewAsType(source, R.id.incomeViewPager, "field 'incomeViewPager'", ViewPager.class);

        // The back icon is only bound for clicks, so no activity field is set and only the view
        // reference is kept.
        view = Utils.findRequiredView(source, R.id.iv_activity_actionbar_left, "method 'clickView'");
        mLeftView = view;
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
        StoreCouponActivity target = this.target;
        // A second call finds target already null and throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields are released so that the guard above catches any later call.
        this.target = null;

        target.mTvTitle = null;
        target.mRight = null;
        target.incomeSliding = null;
        target.incomeViewPager = null;

        // Detaching the listeners drops the anonymous classes' captured reference to the activity.
        mRightView.setOnClickListener(null);
        mRightView = null;
        mLeftView.setOnClickListener(null);
        mLeftView = null;
    }

    /**
     * Holds the back icon's view for unbind; the two-argument constructor sets it, and the
     * one-argument one delegates there.
     */
    private View mLeftView;
}
