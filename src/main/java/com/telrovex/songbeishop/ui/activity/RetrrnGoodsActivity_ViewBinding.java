/*
 * Binds RetrrnGoodsActivity's title text view and routes back-arrow clicks to clickView through a
 * debouncing listener. The one-argument constructor binds against the window's decor view. unbind
 * clears the field and the listener, and throws if it is called a second time.
 */
package com.telrovex.songbeishop.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telrovex.songbeishop.R;

public class RetrrnGoodsActivity_ViewBinding implements Unbinder {
    private RetrrnGoodsActivity target;

    /**
     * Kept only so unbind can remove its click listener; the activity has no field for it.
     */
    private View ivActivityActionbarLeftView;

    @UiThread
    public RetrrnGoodsActivity_ViewBinding(RetrrnGoodsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public RetrrnGoodsActivity_ViewBinding(final RetrrnGoodsActivity target, View source) {
        this.target = target;

        View view;
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_activity_actionbar_title, "field 'mTvTitle'", TextView.class);
        // The back arrow must exist in source, or the lookup fails with a message that names
        // clickView.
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
        RetrrnGoodsActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling the target before the cleanup below makes any later unbind call throw.
        this.target = null;

        target.mTvTitle = null;

        ivActivityActionbarLeftView.setOnClickListener(null);
        ivActivityActionbarLeftView = null;
    }
}
