/*
 * Detects keyboard show and hide from changes in the decor view's visible height and reports how
 * far that height moved. setListener creates an instance that stays alive through its layout
 * observer, so callers never hold it, and each call registers another observer.
 */
package com.telrovex.songbeishop.util;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

/**
 * 软键盘弹出 / 收起监听：根据窗口可见高度的变化判断，回调键盘高度。
 */
public class SoftKeyBoardListener {
    private final View rootView;
    /**
     * Baseline visible height; 0 means not measured yet, so the first layout pass only records it.
     */
    private int rootViewVisibleHeight;
    private OnSoftKeyBoardChangeListener listener;

    private SoftKeyBoardListener(Activity activity) {
        rootView = activity.getWindow().getDecorView();
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                Rect r = new Rect();
                rootView.getWindowVisibleDisplayFrame(r);
                int visibleHeight = r.height();
                if (rootViewVisibleHeight == 0) {
                    rootViewVisibleHeight = visibleHeight;
                    return;
                }
                int diff = rootViewVisibleHeight - visibleHeight;
                // Changes of 200 px or less are ignored, and the baseline moves only when a report
                // is made, so small shifts are measured against the old baseline. A drop from 2000
                // to 1300 reports keyBoardShow(700), and a return to 2000 reports
                // keyBoardHide(700).
                if (listener != null && diff > 200) {
                    listener.keyBoardShow(diff);
                    rootViewVisibleHeight = visibleHeight;
                } else if (listener != null && diff < -200) {
                    listener.keyBoardHide(-diff);
                    rootViewVisibleHeight = visibleHeight;
                }
            }
        });
    }

    public static void setListener(Activity activity, OnSoftKeyBoardChangeListener listener) {
        new SoftKeyBoardListener(activity).listener = listener;
    }

    public interface OnSoftKeyBoardChangeListener {
        void keyBoardShow(int height);

        void keyBoardHide(int height);
    }
}
