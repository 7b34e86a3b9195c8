/*
 * Connects the back arrow of RecordRecordActivity to its clickView method and removes that link on
 * unbind. The two-argument constructor does the work; the one-argument form searches the window's
 * decor view.
 */
package com.telrovex.songbeishop.ui.activity;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;

import com.telrovex.songbeishop.R;

public final class RecordRecordActivity_ViewBinding implements Unbinder {
    private RecordRecordActivity target;
    private View ivActivityActionbarLeft;

    @UiThread
    public RecordRecordActivity_ViewBinding(RecordRecordActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public RecordRecordActivity_ViewBinding(RecordRecordActivity target, View source) {
        this.target = target;

        View view;
        view = source.findViewById(R.id.iv_activity_actionbar_left);
        // If the layout has no such view, nothing is bound and unbind skips it.
        if (view != null) {
            ivActivityActionbarLeft = view;
            // The debouncing listener collapses rapid repeated taps into a single call.
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.clickView(p0);
                }
            });
        }
    }

    @Override
    public void unbind() {
        // A second unbind throws, because target is cleared on the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        if (ivActivityActionbarLeft != null) {
            ivActivityActionbarLeft.setOnClickListener(null);
            ivActivityActionbarLeft = null;
        }
    }
}
