/*
 * Activity that watches its root view for the soft keyboard opening and closing through
 * SoftKeyBroadManager. Each change asks the bottom bar to lay itself out again.
 */
package com.telrovex.songbeishop.ui.search;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import com.telrovex.songbeishop.R;
import com.telrovex.songbeishop.base.BaseSearchActivity;

public class TestTopActivity extends BaseSearchActivity {

    private LinearLayout mBottomView;

    @Override
    protected int initView() {
        return R.layout.activity_test;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

        View root = findViewById(R.id.rl_root);
        mBottomView = (LinearLayout)findViewById(R.id.ll_bottom);


        // softKeyboardStateListener is a field initializer, so it is already set before initData
        // runs.
        SoftKeyBroadManager softKeyBroadManager = new SoftKeyBroadManager(root);
        softKeyBroadManager.addSoftKeyboardStateListener(softKeyboardStateListener);
    }

    @Override
    protected void initEvent() {

    }




    /********************************************************************************************************
     * 软键盘
     */
    SoftKeyBroadManager.SoftKeyboardStateListener softKeyboardStateListener = new SoftKeyBroadManager.SoftKeyboardStateListener() {
        @Override
        public void onSoftKeyboardOpened(int keyboardHeightInPx) {
            // The keyboard height is ignored; only a new layout pass is requested.
            mBottomView.requestLayout();
        }

        @Override
        public void onSoftKeyboardClosed() {
            mBottomView.requestLayout();
        }
    };
}
