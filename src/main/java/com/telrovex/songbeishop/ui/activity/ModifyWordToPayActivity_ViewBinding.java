/*
 * Wires ModifyWordToPayActivity's annotated fields and its clickView handler to views found in a
 * source view, and undoes that in unbind. Each required lookup fails with the quoted description
 * if the id is missing or the view has the wrong type. All three clickable views route through
 * DebouncingOnClickListener to the same clickView, which switches on the view id. The clickable
 * views are kept in fields so unbind can clear their listeners.
 */
package com.telrovex.songbeishop.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telrovex.songbeishop.R;

public class ModifyWordToPayActivity_ViewBinding implements Unbinder {
    private ModifyWordToPayActivity target;

    private View tvModifywordGetCodeView;
    private View tvModifywordNextView;
    private View ivActivityActionbarLeftView;

    @UiThread
    public ModifyWordToPayActivity_ViewBinding(ModifyWordToPayActivity target) {
        // The activity constructor searches the whole window through its decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ModifyWordToPayActivity_ViewBinding(final ModifyWordToPayActivity target, View source) {
        this.target = target;

        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_activity_actionbar_title, "field 'mTvTitle'", TextView.class);
        target.mTvPhone = Utils.findRequiredViewAsType(source, R.id.tv_modifyword_phone, "field 'mTvPhone'", TextView.class);
        target.mEtCode = Utils.findRequiredViewAsType(source, R.id.et_modifyword_code, "field 'mEtCode'", EditText.class);
        View view;
        // The get-code view is both assigned to a field and given a listener, so one lookup serves
        // both uses and the description names both.
        view = Utils.findRequiredView(source, R.id.tv_modifyword_getCode, "field 'mTvGetCode' and method 'clickView'");
        target.mTvGetCode = Utils.castView(view, R.id.tv_modifyword_getCode, "field 'mTvGetCode'", TextView.class);
        tvModifywordGetCodeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickView(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.tv_modifyword_next, "field 'tv_modifyword_next' and method 'clickView'");
        target.tv_modifyword_next = Utils.castView(view, R.id.tv_modifyword_next, "field 'tv_modifyword_next'", TextView.class);
        tvModifywordNextView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickView(p0);
            }
        });

        // The back arrow has no field on the activity; only its listener is bound and remembered.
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
        ModifyWordToPayActivity target = this.target;
        // A second unbind throws, because target is nulled on the first call.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mTvTitle = null;
        target.mTvPhone = null;
        target.mEtCode = null;
        target.mTvGetCode = null;
        target.tv_modifyword_next = null;

        // Listeners are removed so the views no longer hold the activity through the anonymous
        // listener classes.
        tvModifywordGetCodeView.setOnClickListener(null);
        tvModifywordGetCodeView = null;
        tvModifywordNextView.setOnClickListener(null);
        tvModifywordNextView = null;
        ivActivityActionbarLeftView.setOnClickListener(null);
        ivActivityActionbarLeftView = null;
    }
}
