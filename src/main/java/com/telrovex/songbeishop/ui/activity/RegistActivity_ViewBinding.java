/*
 * Binds a RegistActivity's views, click handlers and two colors from a view tree, and undoes the
 * view bindings in unbind. The one-argument constructor uses the activity window's decor view as
 * the root. The two-argument constructor looks up each required view by id and stores the typed
 * ones in the target's fields. It gives five views a DebouncingOnClickListener, and each of them
 * forwards to target.clickView, so that one method must branch on the clicked view. It keeps the
 * clickable views so unbind can detach their listeners; unbind works once, then the target is
 * null.
 */
package com.telrovex.songbeishop.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telrovex.songbeishop.R;

public class RegistActivity_ViewBinding implements Unbinder {
    /**
     * Held until unbind; null marks the binding as already cleared, which unbind checks before
     * touching anything.
     */
    private RegistActivity target;

    /**
     * These five views are kept only so unbind can remove their listeners; three of them have no
     * field on the target.
     */
    private View tvRegistGetCodeView;
    private View ivRegistSelectorView;
    private View ivActivityActionbarLeftView;
    private View tvRegistRegistView;
    private View tvRegistLoginView;

    @UiThread
    public RegistActivity_ViewBinding(RegistActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public RegistActivity_ViewBinding(final RegistActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType fails when the id is absent from source or the view has another
        // type; the quoted text names the field in that failure.
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_activity_actionbar_title, "field 'mTvTitle'", TextView.class);
        target.mEtUserName = Utils.findRequiredViewAsType(source, R.id.et_regist_userName, "field 'mEtUserName'", EditText.class);
        target.mEtCode = Utils.findRequiredViewAsType(source, R.id.et_regist_code, "field 'mEtCode'", EditText.class);
        // For a view that has both a field and a handler, it is looked up once, then cast into the
        // field and also given the click listener.
        view = Utils.findRequiredView(source, R.id.tv_regist_getCode, "field 'mTvGetCode' and method 'clickView'");
        target.mTvGetCode = Utils.castView(view, R.id.tv_regist_getCode, "field 'mTvGetCode'", TextView.class);
        tvRegistGetCodeView = view;
        // A DebouncingOnClickListener drops clicks that arrive before the main thread re-enables
        // clicking, so a rapid double tap reaches clickView once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickView(p0);
            }
        });
        target.mEtInvitationCode = Utils.findRequiredViewAsType(source, R.id.et_regist_invitationCode, "field 'mEtInvitationCode'", EditText.class);
        view = Utils.findRequiredView(source, R.id.iv_regist_selector, "field 'mIvSelector' and method 'clickView'");
        target.mIvSelector = Utils.castView(view, R.id.iv_regist_selector, "field 'mIvSelector'", ImageView.class);
        ivRegistSelectorView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickView(p0);
            }
        });
        target.mTvUserAgreement = Utils.findRequiredViewAsType(source, R.id.tv_regist_userAgreement, "field 'mTvUserAgreement'", TextView.class);
        // The back arrow, register and login buttons get only a click handler and no field on the
        // target.
        view = Utils.findRequiredView(source, R.id.iv_activity_actionbar_left, "method 'clickView'");
        ivActivityActionbarLeftView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickView(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_regist_regist, "method 'clickView'");
        tvRegistRegistView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickView(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_regist_login, "method 'clickView'");
        tvRegistLoginView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickView(p0);
            }
        });
        // Colors are read once at bind time through the source view's context and stored as ints;
        // unbind leaves them set because they hold no view.
        target.mRed = ContextCompat.getColor(source.getContext(), R.color.black9);
        target.mBlack = ContextCompat.getColor(source.getContext(), R.color.black3);
    }

    @Override
    @CallSuper
    public void unbind() {
        RegistActivity target = this.target;
        // A second unbind, or one after a failed constructor, throws instead of silently doing
        // nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops the activity's references to the bound views.
        target.mTvTitle = null;
        target.mEtUserName = null;
        target.mEtCode = null;
        target.mTvGetCode = null;
        target.mEtInvitationCode = null;
        target.mIvSelector = null;
        target.mTvUserAgreement = null;

        // Detaching each listener first stops a retained view from calling back into the unbound
        // activity.
        tvRegistGetCodeView.setOnClickListener(null);
        tvRegistGetCodeView = null;
        ivRegistSelectorView.setOnClickListener(null);
        ivRegistSelectorView = null;
        ivActivityActionbarLeftView.setOnClickListener(null);
        ivActivityActionbarLeftView = null;
        tvRegistRegistView.setOnClickListener(null);
        tvRegistRegistView = null;
        tvRegistLoginView.setOnClickListener(null);
        tvRegistLoginView = null;
    }
}
