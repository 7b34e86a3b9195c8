/*
 * Connects PassWordLoginActivity's bound fields and its clickView handler to the layout. The
 * constructor looks up each required view in source and casts it into the matching activity field.
 * Six views get a debounced listener that forwards to clickView, and each of those views is kept
 * in its own field here. unbind reverses all of this: it nulls the activity's fields and detaches
 * every listener. It may run only once per binding.
 */
package com.telrovex.songbeishop.ui.loginactivity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telrovex.songbeishop.R;

public class PassWordLoginActivity_ViewBinding implements Unbinder {
    /**
     * unbind sets this to null and uses that null to detect a second call.
     */
    private PassWordLoginActivity target;

    /**
     * These are kept only so unbind can remove the click listeners later.
     */
    private View tvLoginView;
    private View deletUserView;
    private View showPwdView;
    private View showPwd2View;
    private View leftFinishView;
    private View forPwdView;

    @UiThread
    public PassWordLoginActivity_ViewBinding(PassWordLoginActivity target) {
        // Binds against the window's decor view, so each id is searched for in the whole activity
        // layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PassWordLoginActivity_ViewBinding(final PassWordLoginActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is absent or the view has the wrong type. The
        // quoted text names the field in that error message.
        target.rootScrollView = Utils.findRequiredViewAsType(source, R.id.rootScrollView, "field 'rootScrollView'", ScrollView.class);
        target.etUserName = Utils.findRequiredViewAsType(source, R.id.etUserName, "field 'etUserName'", EditText.class);
        target.evPwd = Utils.findRequiredViewAsType(source, R.id.evPwd, "field 'evPwd'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tvLogin, "field 'tvLogin' and method 'clickView'");
        target.tvLogin = Utils.castView(view, R.id.tvLogin, "field 'tvLogin'", TextView.class);
        tvLoginView = view;
        // DebouncingOnClickListener ignores clicks that arrive before the main thread next runs,
        // so a burst of taps reaches clickView once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickView(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.deletUser, "field 'deletUser' and method 'clickView'");
        target.deletUser = Utils.castView(view, R.id.deletUser, "field 'deletUser'", ImageView.class);
        deletUserView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickView(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.showPwd, "field 'showPwd' and method 'clickView'");
        target.showPwd = Utils.castView(view, R.id.showPwd, "field 'showPwd'", ImageView.class);
        showPwdView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickView(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.showPwd2, "field 'showPwd2' and method 'clickView'");
        target.showPwd2 = Utils.castView(view, R.id.showPwd2, "field 'showPwd2'", ImageView.class);
        showPwd2View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickView(p0);
            }
        });
        // leftFinish and forPwd have no field in the activity, only this click binding.
        view = Utils.findRequiredView(source, R.id.leftFinish, "method 'clickView'");
        leftFinishView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickView(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.forPwd, "method 'clickView'");
        forPwdView = view;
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
        PassWordLoginActivity target = this.target;
        // A second unbind fails fast here instead of trying to clear fields that are already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rootScrollView = null;
        target.etUserName = null;
        target.evPwd = null;
        target.tvLogin = null;
        target.deletUser = null;
        target.showPwd = null;
        target.showPwd2 = null;

        // Removing each listener drops its reference to the activity held through target.
        tvLoginView.setOnClickListener(null);
        tvLoginView = null;
        deletUserView.setOnClickListener(null);
        deletUserView = null;
        showPwdView.setOnClickListener(null);
        showPwdView = null;
        showPwd2View.setOnClickListener(null);
        showPwd2View = null;
        leftFinishView.setOnClickListener(null);
        leftFinishView = null;
        forPwdView.setOnClickListener(null);
        forPwdView = null;
    }
}
