/*
 * Connects BankCardActivity's view fields and its clickView handler to views in the activity's
 * layout. The constructor finds each view by id, fails if a view is missing or of the wrong type,
 * fills the fields, and sends taps on the bind button and the back button to clickView through
 * debouncing listeners. unbind undoes this once.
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
import com.telrovex.songbeishop.view.BandCardEditText;

public class BankCardActivity_ViewBinding implements Unbinder {
    private BankCardActivity target;

    private View tvBankcardBindView;
    private View ivActivityActionbarLeftView;

    /**
     * Uses the window's decor view as the root, so the whole activity layout is searched.
     */
    @UiThread
    public BankCardActivity_ViewBinding(BankCardActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public BankCardActivity_ViewBinding(final BankCardActivity target, View source) {
        this.target = target;

        View view;
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.iv_common_left, "field 'mTvTitle'", TextView.class);
        target.mEtBankCard = Utils.findRequiredViewAsType(source, R.id.et_bankcard_bankCard, "field 'mEtBankCard'", BandCardEditText.class);
        target.mEtName = Utils.findRequiredViewAsType(source, R.id.et_bankcard_name, "field 'mEtName'", EditText.class);
        // The bind button is both a field and a click source, so it is found once, cast for the
        // field, and kept for unbind.
        view = Utils.findRequiredView(source, R.id.tv_bankcard_bind, "field 'mTvBind' and method 'clickView'");
        target.mTvBind = Utils.castView(view, R.id.tv_bankcard_bind, "field 'mTvBind'", TextView.class);
        tvBankcardBindView = view;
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

    @CallSuper
    @Override
    public void unbind() {
        BankCardActivity target = this.target;
        // A second unbind throws; target is set to null before the fields are cleared so the
        // cleared state is recorded.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvTitle = null;
        target.mEtBankCard = null;
        target.mEtName = null;
        target.mTvBind = null;

        // The listeners are removed so the views no longer hold the activity through the handler.
        tvBankcardBindView.setOnClickListener(null);
        tvBankcardBindView = null;
        ivActivityActionbarLeftView.setOnClickListener(null);
        ivActivityActionbarLeftView = null;
    }
}
