/*
 * Binds the about-us screen's title text, web view and back button from a root view onto the
 * activity, and routes taps on the back button to the activity's clickView. The one-argument
 * constructor uses the window's decor view as that root. unbind clears the two fields and the
 * listener, and throws if it is called a second time.
 */
package com.telrovex.songbeishop.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telrovex.songbeishop.R;

public class WebAboutUsActivity_ViewBinding implements Unbinder {
    private WebAboutUsActivity target;
    /**
     * Kept only so unbind can remove the click listener from this view.
     */
    private View ivActivityActionbarLeft;

    @UiThread
    public WebAboutUsActivity_ViewBinding(WebAboutUsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public WebAboutUsActivity_ViewBinding(final WebAboutUsActivity target, View source) {
        this.target = target;

        // A missing id or a view of the wrong type throws, and the quoted text names the field
        // that needed it.
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_activity_actionbar_title, "field 'mTvTitle'", TextView.class);
        target.mWvWeb = Utils.findRequiredViewAsType(source, R.id.wv_web_web, "field 'mWvWeb'", WebView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.iv_activity_actionbar_left, "method 'clickView'");
        ivActivityActionbarLeft = view;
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
        WebAboutUsActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvTitle = null;
        target.mWvWeb = null;

        // The listener captures the activity, so it is removed here to drop that reference from
        // the view.
        ivActivityActionbarLeft.setOnClickListener(null);
        ivActivityActionbarLeft = null;
    }
}
