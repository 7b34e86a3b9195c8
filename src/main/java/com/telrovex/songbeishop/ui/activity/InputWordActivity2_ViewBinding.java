/*
 * Connects InputWordActivity2 to its inflated views. The constructor looks up the title, both
 * password fields, the description and the confirm button by id, stores them in the activity's
 * fields, and routes clicks on the confirm button and the action-bar back icon to clickView.
 * unbind reverses this by nulling those fields and detaching both listeners, and it may run only
 * once per binding.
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

public class InputWordActivity2_ViewBinding implements Unbinder {
    private InputWordActivity2 target;

    private View tvInputwordSureView;
    private View ivActivityActionbarLeftView;

    @UiThread
    public InputWordActivity2_ViewBinding(InputWordActivity2 target) {
        // Uses the window's decor view as the lookup root, so the activity's content view must
        // already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public InputWordActivity2_ViewBinding(final InputWordActivity2 target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws if the id is absent or the view has another type, so the
        // layout must contain every bound id.
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_actionbar_title, "field 'mTvTitle'", TextView.class);
        target.mEtPassword = Utils.findRequiredViewAsType(source, R.id.et_inputword_password, "field 'mEtPassword'", EditText.class);
        target.mEtConfirm = Utils.findRequiredViewAsType(source, R.id.et_inputword_confirm, "field 'mEtConfirm'", EditText.class);
        target.mTvDesc = Utils.findRequiredViewAsType(source, R.id.tv_inputword_desc, "field 'mTvDesc'", TextView.class);
        // The confirm view is kept both as mTvSure and in tvInputwordSureView so that unbind can
        // remove its listener.
        view = Utils.findRequiredView(source, R.id.tv_inputword_sure, "field 'mTvSure' and method 'clickView'");
        target.mTvSure = Utils.castView(view, R.id.tv_inputword_sure, "field 'mTvSure'", TextView.class);
        tvInputwordSureView = view;
        // The debouncing listener drops a second click that arrives before the first has been
        // handled, so a fast double tap submits once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickView(p0);
            }
        });
        // The back icon has no field; only its listener is bound, and its view is kept for unbind.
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
        InputWordActivity2 target = this.target;
        // A second unbind call throws because the first call already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvTitle = null;
        target.mEtPassword = null;
        target.mEtConfirm = null;
        target.mTvDesc = null;
        target.mTvSure = null;
        // Removing the listeners stops clicks from reaching the activity after unbinding.
        tvInputwordSureView.setOnClickListener(null);
        tvInputwordSureView = null;
        ivActivityActionbarLeftView.setOnClickListener(null);
        ivActivityActionbarLeftView = null;
    }
}
