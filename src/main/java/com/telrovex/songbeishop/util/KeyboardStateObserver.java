/*
 * Watches layout passes of the activity's content view and reports keyboard show or hide to a
 * single listener. The constructor registers the layout observer, so creating an instance through
 * the static factory starts the watching, and the listener can be set afterwards.
 */
package com.telrovex.songbeishop.util;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

/**
 * 软键盘显示 / 隐藏观察：内容区可见高度小于总高度的 4/5 视为键盘显示。
 */
public class KeyboardStateObserver {
    /**
     * First child of android.R.id.content, which must already exist when the constructor runs,
     * that is, after the content view is set.
     */
    private final View mChildOfContent;
    /**
     * Visible height from the last pass; it starts at 0, so the first pass always counts as a
     * change.
     */
    private int usableHeightPrevious;
    private OnKeyboardVisibilityListener listener;

    public static KeyboardStateObserver getKeyboardStateObserver(Activity activity) {
        return new KeyboardStateObserver(activity);
    }

    private KeyboardStateObserver(Activity activity) {
        FrameLayout content = activity.findViewById(android.R.id.content);
        mChildOfContent = content.getChildAt(0);
        mChildOfContent.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                possiblyResizeChildOfContent();
            }
        });
    }

    private void possiblyResizeChildOfContent() {
        Rect r = new Rect();
        mChildOfContent.getWindowVisibleDisplayFrame(r);
        int usableHeightNow = r.bottom - r.top;
        if (usableHeightNow != usableHeightPrevious) {
            int fullHeight = mChildOfContent.getRootView().getHeight();
            if (listener != null) {
                // A root 2000 px tall with 1400 px visible hides 600 px, which is more than 400,
                // so this reports show; with 1900 px visible only 100 px is hidden, so it reports
                // hide.
                if (fullHeight - usableHeightNow > fullHeight / 5) {
                    listener.onKeyboardShow();
                } else {
                    listener.onKeyboardHide();
                }
            }
            // Updated even when no listener is set, so a change that happened before the listener
            // was attached is never reported later.
            usableHeightPrevious = usableHeightNow;
        }
    }

    public void setKeyboardVisibilityListener(OnKeyboardVisibilityListener listener) {
        this.listener = listener;
    }

    public interface OnKeyboardVisibilityListener {
        void onKeyboardShow();

        void onKeyboardHide();
    }
}
