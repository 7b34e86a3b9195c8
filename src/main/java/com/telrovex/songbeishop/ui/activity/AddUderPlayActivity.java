/*
 * Shows a static page titled "玩家包积分" with status-bar styling applied at start; its only
 * interaction is the back arrow, which finishes the activity.
 */
package com.telrovex.songbeishop.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.telrovex.songbeishop.R;
import com.telrovex.songbeishop.base.BaseActivity;
import com.telrovex.songbeishop.util.StatusBarCompat;
import com.telrovex.songbeishop.util.StatusBarUtil;

import org.jetbrains.annotations.Nullable;

public class AddUderPlayActivity extends BaseActivity {

    @BindView(R.id.iv_activity_actionbar_left)
    ImageView ivActivityActionbarLeft;
    @BindView(R.id.tv_activity_actionbar_title)
    TextView mTvTitle;

    @Override
    protected int initView() {
        return  R.layout.act_userplay;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        mTvTitle.setText("玩家包积分");
        // The status bar is first made translucent and then put into immersive mode, both applied
        // to this activity after the title is set.
        StatusBarCompat.translucentStatusBar(this, false);
        StatusBarUtil.setImmersiveStatusBar(this, true);
    }

    @Override
    protected void initEvent() {

    }

    /**
     * Only the back arrow is bound, so the switch has a single case.
     */
    @OnClick({R.id.iv_activity_actionbar_left})
    @Nullable
    public void clickView(View view) {
        switch (view.getId()) {

            case R.id.iv_activity_actionbar_left:
                finish();
                break;
        }
    }
}
