/*
 * Connects SetUpOrModifyPhoneActivity's annotated fields and its back-arrow handler to views in
 * the layout, and undoes that in unbind. The constructor fills the fields by id lookup, and the
 * back arrow's listener forwards clicks to the activity's clickView.
 */
package com.telrovex.songbeishop.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telrovex.songbeishop.R;

public class SetUpOrModifyPhoneActivity_ViewBinding implements Unbinder {
    /**
     * Null once unbind has run, which is how a second unbind is detected.
     */
    private SetUpOrModifyPhoneActivity target;
    /**
     * Kept so that unbind can remove the click listener set here.
     */
    private View ivActivityActionbarLeftView;

    @UiThread
    public SetUpOrModifyPhoneActivity_ViewBinding(SetUpOrModifyPhoneActivity target) {
        // The decor view is used as the lookup root, so the activity's layout must already be set
        // before binding.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SetUpOrModifyPhoneActivity_ViewBinding(final SetUpOrModifyPhoneActivity target, View source) {
        this.target = target;
        View view;
        // Each lookup is required: a missing id, or a view of a different class, raises an
        // exception naming the field, so layout ids and field types must match.
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
        target.phone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phone'", EditText.class);
        target.tv_verification_code = Utils.findRequiredViewAsType(source, R.id.tv_verification_code, "field 'tv_verification_code'", TextView.class);
        target.save_phone = Utils.findRequiredViewAsType(source, R.id.save_phone, "field 'save_phone'", TextView.class);
        target.delect_phone = Utils.findRequiredViewAsType(source, R.id.delect_phone, "field 'delect_phone'", ImageView.class);
        target.code = Utils.findRequiredViewAsType(source, R.id.code, "field 'code'", EditText.class);
        view = Utils.findRequiredView(source, R.id.iv_activity_actionbar_left, "method 'clickView'");
        ivActivityActionbarLeftView = view;
        // The debouncing listener drops repeated taps in quick succession, so a burst of clicks
        // calls clickView once.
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
        SetUpOrModifyPhoneActivity target = this.target;
        // A second unbind finds target null and throws, so each binding can be cleared only once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields and the listener drops the references to the views, so the activity
        // no longer holds them after unbinding.
        target.mTvTitle = null;
        target.phone = null;
        target.tv_verification_code = null;
        target.save_phone = null;
        target.delect_phone = null;
        target.code = null;

        ivActivityActionbarLeftView.setOnClickListener(null);
        ivActivityActionbarLeftView = null;
    }
}
