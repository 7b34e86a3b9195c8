/*
 * Binds the login screen's views and click handlers to a NewLoginActivity, and undoes that binding
 * later. The constructor finds each view by id under a root view, casts it into the matching
 * activity field, and gives six of them click listeners that all call target.clickView. The same
 * views are kept here so that unbind can detach those listeners and null the activity's fields.
 * Construction and unbind run on the UI thread, and unbind may run only once per binding.
 */
package com.telrovex.songbeishop.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.telrovex.songbeishop.R;

public class NewLoginActivity_ViewBinding implements Unbinder {
    /**
     * Holds the activity while the bindings are live; unbind sets it to null, and that is how a
     * second unbind call is detected.
     */
    private NewLoginActivity target;

    /**
     * Each clicked view is kept so unbind can detach its listener. The fields are named after the
     * id of the view they hold.
     */
    private View wcLoginView;
    private View phoneLoginView;
    private View pwdLoginView;
    private View goToAgresView;
    private View isCheckAgreenIvView;
    private View leftFinishView;

    @UiThread
    public NewLoginActivity_ViewBinding(NewLoginActivity target) {
        // Uses the window's decor view as the root, so a view with a matching id anywhere in the
        // activity's content is found; the activity's content view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public NewLoginActivity_ViewBinding(final NewLoginActivity target, View source) {
        this.target = target;

        View view;
        // A required lookup fails at once if the id is missing or the view has the wrong type; the
        // quoted text names the field in the library's error message.
        target.imageA = Utils.findRequiredViewAsType(source, R.id.imageA, "field 'imageA'", ImageView.class);
        target.imageB = Utils.findRequiredViewAsType(source, R.id.imageB, "field 'imageB'", ImageView.class);
        target.relayNoTouch = Utils.findRequiredViewAsType(source, R.id.relayNoTouch, "field 'relayNoTouch'", RelativeLayout.class);
        // Finds the view first and casts it second, so the uncast View can be stored for listener
        // removal and the cast one assigned to the field.
        view = Utils.findRequiredView(source, R.id.wcLogin, "field 'wcLogin' and method 'clickView'");
        target.wcLogin = Utils.castView(view, R.id.wcLogin, "field 'wcLogin'", LinearLayout.class);
        wcLoginView = view;
        // The debouncing listener drops rapid repeat clicks, so a double tap does not call
        // clickView twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickView(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.phoneLogin, "field 'phoneLogin' and method 'clickView'");
        target.phoneLogin = Utils.castView(view, R.id.phoneLogin, "field 'phoneLogin'", LinearLayout.class);
        phoneLoginView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickView(p0);
            }
        });
        target.lottie_likeanim_ly = Utils.findRequiredViewAsType(source, R.id.lottie_likeanim_ly, "field 'lottie_likeanim_ly'", LinearLayout.class);
        target.lottie_likeanim = Utils.findRequiredViewAsType(source, R.id.lottie_likeanim, "field 'lottie_likeanim'", LottieAnimationView.class);
        view = Utils.findRequiredView(source, R.id.pwdLogin, "field 'pwdLogin' and method 'clickView'");
        target.pwdLogin = Utils.castView(view, R.id.pwdLogin, "field 'pwdLogin'", TextView.class);
        pwdLoginView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickView(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.goToAgres, "field 'goToAgres' and method 'clickView'");
        target.goToAgres = Utils.castView(view, R.id.goToAgres, "field 'goToAgres'", TextView.class);
        goToAgresView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickView(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.isCheckAgreenIv, "field 'isCheckAgreenIv' and method 'clickView'");
        target.isCheckAgreenIv = Utils.castView(view, R.id.isCheckAgreenIv, "field 'isCheckAgreenIv'", ImageView.class);
        isCheckAgreenIvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickView(p0);
            }
        });
        // leftFinish has no field on the activity, only a click handler, so unbind detaches its
        // listener but has no activity field to clear.
        view = Utils.findRequiredView(source, R.id.leftFinish, "method 'clickView'");
        leftFinishView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickView(p0);
            }
        });
    }

    /**
     * Subclasses that override unbind must call this version so the listeners are removed.
     */
    @Override
    @CallSuper
    public void unbind() {
        NewLoginActivity target = this.target;
        // A second call finds target already null and throws instead of clearing the bindings
        // again.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.imageA = null;
        target.imageB = null;
        target.relayNoTouch = null;
        target.wcLogin = null;
        target.phoneLogin = null;
        target.lottie_likeanim_ly = null;
        target.lottie_likeanim = null;
        target.pwdLogin = null;
        target.goToAgres = null;
        target.isCheckAgreenIv = null;

        // The stored views can't be null here, because the constructor would have failed on any
        // missing required view.
        wcLoginView.setOnClickListener(null);
        wcLoginView = null;
        phoneLoginView.setOnClickListener(null);
        phoneLoginView = null;
        pwdLoginView.setOnClickListener(null);
        pwdLoginView = null;
        goToAgresView.setOnClickListener(null);
        goToAgresView = null;
        isCheckAgreenIvView.setOnClickListener(null);
        isCheckAgreenIvView = null;
        leftFinishView.setOnClickListener(null);
        leftFinishView = null;
    }
}
