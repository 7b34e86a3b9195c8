/*
 * Connects FeedbackActivity's annotated fields and click handler to views in its layout. The
 * constructor finds each required view by id and casts it into the matching target field. Both the
 * submit text and the back arrow get debouncing listeners that forward to clickView, which filters
 * rapid repeated taps. unbind reverses this by nulling the fields and detaching those listeners.
 */
package com.telrovex.songbeishop.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.CommonTabLayout;
import com.telrovex.songbeishop.R;

public class FeedbackActivity_ViewBinding implements Unbinder {
    private FeedbackActivity target;

    private View ivActivityActionbarLeftView;
    private View tvFeedbackSumbitView;

    @UiThread
    public FeedbackActivity_ViewBinding(FeedbackActivity target) {
        // Binding against the window's decor view means the content view must already be set;
        // otherwise the required lookups throw.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public FeedbackActivity_ViewBinding(final FeedbackActivity target, View source) {
        this.target = target;

        View view;
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_activity_actionbar_title, "field 'mTvTitle'", TextView.class);
        target.mEtDesc = Utils.findRequiredViewAsType(source, R.id.et_feedback_desc, "field 'mEtDesc'", EditText.class);
        target.ctabl_feedback_type = Utils.findRequiredViewAsType(source, R.id.ctabl_feedback_type, "field 'ctabl_feedback_type'", CommonTabLayout.class);
        target.rvSelectPhoto = Utils.findRequiredViewAsType(source, R.id.rv_select_photo, "field 'rvSelectPhoto'", RecyclerView.class);
        target.etContactInformation = Utils.findRequiredViewAsType(source, R.id.et_contact_information, "field 'etContactInformation'", EditText.class);
        // The submit view is both a field and a click target, so it is fetched once as a View,
        // cast for the field and kept for unbind.
        view = Utils.findRequiredView(source, R.id.tv_feedback_sumbit, "field 'tvFeedbackSumbit' and method 'clickView'");
        target.tvFeedbackSumbit = Utils.castView(view, R.id.tv_feedback_sumbit, "field 'tvFeedbackSumbit'", TextView.class);
        tvFeedbackSumbitView = view;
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
    }

    @Override
    @CallSuper
    public void unbind() {
        FeedbackActivity target = this.target;
        // A second call throws because the first one cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvTitle = null;
        target.mEtDesc = null;
        target.ctabl_feedback_type = null;
        target.rvSelectPhoto = null;
        target.etContactInformation = null;
        target.tvFeedbackSumbit = null;

        // The back arrow has no field in the activity, so these kept references are the only way
        // to detach both listeners.
        tvFeedbackSumbitView.setOnClickListener(null);
        tvFeedbackSumbitView = null;
        ivActivityActionbarLeftView.setOnClickListener(null);
        ivActivityActionbarLeftView = null;
    }
}
