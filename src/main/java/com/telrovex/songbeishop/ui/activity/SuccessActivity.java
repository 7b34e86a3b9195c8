/*
 * Shows a one-screen confirmation whose message and button label depend on the integer "type"
 * extra, and closes itself when the action-bar arrow or the button is tapped. For type 2 (password
 * changed), it first opens NewLoginActivity, unless ActivityManagerUtil reports that one already
 * exists. That way the user ends up on a login screen.
 */
package com.telrovex.songbeishop.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.telrovex.songbeishop.R;
import com.telrovex.songbeishop.base.BaseActivity;
import com.telrovex.songbeishop.util.ActivityManagerUtil;

import org.jetbrains.annotations.Nullable;

public class SuccessActivity extends BaseActivity {

    @BindView(R.id.tv_activity_actionbar_title)
    TextView mTvTitle;

    @BindView(R.id.tv_success_desc)
    TextView mTvDesc;

    @BindView(R.id.tv_success_back)
    TextView mTvBack;

    private String mUserId;
    /**
     * Read from the "type" extra in initData. It stays 0 when the intent or the extra is absent,
     * so the registration message is the default. Values outside 0–5 leave the description and
     * button text as the layout defines them.
     */
    private int mType;

    @Override
    protected int initView() {
        return R.layout.activity_success;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        mTvTitle.setText("成功");

        Intent intent = getIntent();
        if (intent != null) {
            // getIntExtra falls back to 0, so a caller that forgets the extra gets case 0
            // ("账号注册成功", account registered).
            mType = intent.getIntExtra("type", 0);
        }

        switch (mType) {
            case 0:
                mTvDesc.setText("账号注册成功");
                mTvBack.setText("返回");
                break;
            case 1:
                mTvDesc.setText("绑定手机成功");
                mTvBack.setText("返回");
                break;
            case 2:
                mTvDesc.setText("密码修改成功");
                mTvBack.setText("重新登录");
                break;
            case 3:
                mTvDesc.setText("充值卡充值成功");
                mTvBack.setText("返回查看");
                break;
            case 4:
                mTvDesc.setText("添加金牌会员");
                mTvBack.setText("返回");
                break;
            case 5:
                mTvDesc.setText("充值成功");
                mTvBack.setText("返回");
                break;
            default:
                break;
        }
    }

    @Override
    protected void initEvent() {

    }

    @OnClick({R.id.iv_activity_actionbar_left, R.id.tv_success_back})
    @Nullable
    public void clickView(View view) {
        switch (view.getId()) {
            case R.id.iv_activity_actionbar_left:
            case R.id.tv_success_back:
                // Only type 2 routes to login. The existence check keeps a second login screen
                // from being started on top of one already open.
                if (mType == 2) {
                    if (!ActivityManagerUtil.getInstance().isHasActivity(NewLoginActivity.class)) {
                        startActivity(NewLoginActivity.class);
                    }
                }
                finish();
                break;
            default:
                break;
        }
    }
}
