/*
 * Butter Knife binder for the fragment: the constructor looks up the five annotated views in
 * source by id and assigns them to the fragment's fields, throwing if a view is missing or has the
 * wrong type. unbind clears those fields and drops the target.
 */
package com.telrovex.songbeishop.ui.statisticalfragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.telrovex.songbeishop.R;

public class StatisticalFragment_ViewBinding implements Unbinder {
    private StatisticalFragment target;

    @UiThread
    public StatisticalFragment_ViewBinding(StatisticalFragment target, View source) {
        this.target = target;

        target.myProfit = Utils.findRequiredViewAsType(source, R.id.myProfit, "field 'myProfit'", TextView.class);
        target.totalTurnover = Utils.findRequiredViewAsType(source, R.id.totalTurnover, "field 'totalTurnover'", TextView.class);
        target.orderNum = Utils.findRequiredViewAsType(source, R.id.orderNum, "field 'orderNum'", TextView.class);
        target.StatisticalList = Utils.findRequiredViewAsType(source, R.id.StatisticalList, "field 'StatisticalList'", RecyclerView.class);
        target.StatisticalRefresh = Utils.findRequiredViewAsType(source, R.id.StatisticalRefresh, "field 'StatisticalRefresh'", SmartRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        StatisticalFragment target = this.target;
        // A second call finds target already null and throws, so each binding can be released only
        // once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared before its fields are nulled, so even if nulling were interrupted,
        // the binder no longer holds the fragment.
        this.target = null;

        target.myProfit = null;
        target.totalTurnover = null;
        target.orderNum = null;
        target.StatisticalList = null;
        target.StatisticalRefresh = null;
    }
}
