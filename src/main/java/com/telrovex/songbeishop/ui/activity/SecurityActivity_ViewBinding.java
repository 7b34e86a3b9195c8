/*
 * Connects SecurityActivity's annotated fields to their views and sends taps on five views to
 * clickView, then undoes this in unbind. The delectUser row is both a field and a tap target, so
 * it is found once and then cast. The other four tap targets are kept only in private fields so
 * unbind can detach their listeners. unbind clears the activity's fields and every listener, and
 * it may run only once.
 */
package com.telrovex.songbeishop.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telrovex.songbeishop.R;

public class SecurityActivity_ViewBinding implements Unbinder {
    private SecurityActivity target;

    private View delectUserView;
    private View ivActivityActionbarLeftView;
    private View llSecurityModifyView;
    private View llSecurityPayModifyView;
    private View lyHelpAccountView;

    @UiThread
    public SecurityActivity_ViewBinding(SecurityActivity target) {
        // With no given root, lookups start from the activity window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SecurityActivity_ViewBinding(final SecurityActivity target, View source) {
        this.target = target;

        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_activity_actionbar_title, "field 'mTvTitle'", TextView.class);
        target.mTvScore = Utils.findRequiredViewAsType(source, R.id.tv_security_score, "field 'mTvScore'", TextView.class);
        target.mTvType = Utils.findRequiredViewAsType(source, R.id.tv_security_type, "field 'mTvType'", TextView.class);
        // One local is reused for each tap target, and each is saved to its own field before the
        // next lookup overwrites it.
        View view;
        // The lookup fails if the row is not in the layout; the description string names both the
        // field and the method for that error message.
        view = Utils.findRequiredView(source, R.id.delectUser, "field 'delectUser' and method 'clickView'");
        target.delectUser = Utils.castView(view, R.id.delectUser, "field 'delectUser'", LinearLayout.class);
        delectUserView = view;
        // DebouncingOnClickListener drops taps that follow the previous one too closely, then
        // passes the view to clickView, which switches on its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickView(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_activity_actionbar_left, "method 'clickView'");
        ivActivityActionbarLeftView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickView(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_security_modify, "method 'clickView'");
        llSecurityModifyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickView(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_security_pay_modify, "method 'clickView'");
        llSecurityPayModifyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickView(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ly_help_account, "method 'clickView'");
        lyHelpAccountView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickView(p0);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        SecurityActivity target = this.target;
        // target is cleared before anything else, so any later call to unbind fails at this check.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvTitle = null;
        target.mTvScore = null;
        target.mTvType = null;
        target.delectUser = null;

        // Detaching each listener means taps that arrive after unbind no longer reach clickView on
        // the released activity.
        delectUserView.setOnClickListener(null);
        delectUserView = null;
        ivActivityActionbarLeftView.setOnClickListener(null);
        ivActivityActionbarLeftView = null;
        llSecurityModifyView.setOnClickListener(null);
        llSecurityModifyView = null;
        llSecurityPayModifyView.setOnClickListener(null);
        llSecurityPayModifyView = null;
        lyHelpAccountView.setOnClickListener(null);
        lyHelpAccountView = null;
    }
}
