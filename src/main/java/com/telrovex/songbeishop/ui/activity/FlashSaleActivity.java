/*
 * Shows a flash-sale screen whose title and SaleProgressView are set once with fixed values, and
 * closes when the back arrow is tapped; initEvent registers nothing.
 */
package com.telrovex.songbeishop.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.telrovex.songbeishop.R;
import com.telrovex.songbeishop.base.BaseActivity;
import com.telrovex.songbeishop.util.SaleProgressView;

import org.jetbrains.annotations.Nullable;

public class FlashSaleActivity extends BaseActivity {
    @BindView(R.id.tv_activity_actionbar_title)
    TextView mTvTitle;
    @BindView(R.id.spv)
    SaleProgressView spv;

    @Override
    protected int initView() {
        return R.layout.act_flash_sale;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        mTvTitle.setText("特价限时抢购");
        // Both arguments are 100, so the current count equals the total.
        spv.setTotalAndCurrentCount(100,100);

    }

    @Override
    protected void initEvent() {
    }

    @Nullable
    @OnClick(R.id.iv_activity_actionbar_left)
    public void clickView(View view) {
        switch (view.getId()) {
            case R.id.iv_activity_actionbar_left:
                finish();
                break;
        }
    }
}
