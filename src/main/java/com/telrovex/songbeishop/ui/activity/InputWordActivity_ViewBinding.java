/*
 * Wires InputWordActivity to its views. The constructor finds the title, the two password fields,
 * the description and the confirm button by id, assigns them to the activity, and sends clicks on
 * the confirm button and the back icon to clickView. unbind undoes this by clearing the activity's
 * fields and the two listeners, and a binding can be cleared only once.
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

public class InputWordActivity_ViewBinding implements Unbinder {
    private InputWordActivity target;

    private View tvInputwordSureView;
    private View ivActivityActionbarLeftView;

    @UiThread
    public InputWordActivity_ViewBinding(InputWordActivity target) {
        // Looks views up from the decor view, which requires setContentView to have run first.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public InputWordActivity_ViewBinding(final InputWordActivity target, View source) {
        this.target = target;

        View view;
        // Every lookup here is required, so a missing id or a mismatched view class raises an
        // exception instead of leaving the field null.
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_actionbar_title, "field 'mTvTitle'", TextView.class);
        target.mEtPassword = Utils.findRequiredViewAsType(source, R.id.et_inputword_password, "field 'mEtPassword'", EditText.class);
        target.mEtConfirm = Utils.findRequiredViewAsType(source, R.id.et_inputword_confirm, "field 'mEtConfirm'", EditText.class);
        target.mTvDesc = Utils.findRequiredViewAsType(source, R.id.tv_inputword_desc, "field 'mTvDesc'", TextView.class);
        // The same view serves as the mTvSure field and as the click source, and is stored in
        // tvInputwordSureView for later cleanup.
        view = Utils.findRequiredView(source, R.id.tv_inputword_sure, "field 'mTvSure' and method 'clickView'");
        target.mTvSure = Utils.castView(view, R.id.tv_inputword_sure, "field 'mTvSure'", TextView.class);
        tvInputwordSureView = view;
        // Repeated taps before the first click is processed are ignored, so one burst of taps
        // triggers one submit.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickView(p0);
            }
        });
        // Only a click handler is bound for the back icon; its view is saved so unbind can detach
        // it.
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
        InputWordActivity target = this.target;
        // Clearing target first makes a repeated unbind fail fast with an exception.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvTitle = null;
        target.mEtPassword = null;
        target.mEtConfirm = null;
        target.mTvDesc = null;
        target.mTvSure = null;
        // Detaching the listeners keeps the views from calling clickView once the activity's
        // fields are nulled.
        tvInputwordSureView.setOnClickListener(null);
        tvInputwordSureView = null;
        ivActivityActionbarLeftView.setOnClickListener(null);
        ivActivityActionbarLeftView = null;
    }
}
