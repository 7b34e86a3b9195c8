/*
 * Reads the stored user from preference "u", shows its area name, and fetches that area's expense
 * template to display the starting fee. mAreaId carries the area from this lookup to the rule
 * screen that clickView opens. Without a stored user the fetch is skipped and mAreaId stays -1.
 */
package com.telrovex.songbeishop.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;


import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.telrovex.songbeishop.R;
import com.telrovex.songbeishop.base.BaseActivity;
import com.telrovex.songbeishop.entity.UserInfo;
import com.telrovex.songbeishop.other.networkcallback.JsonObjectCallback;
import com.telrovex.songbeishop.util.PreferencesUtil;
import com.telrovex.songbeishop.util.ToastUtil;
import com.telrovex.songbeishop.util.UrlUtil;

/**
 * Errand (跑腿) entry of the home menu: shows the basic errand fee of the user's area from the
 * expense template and leads to that area's full price rules.
 */
public class RunActivity extends BaseActivity {
    private TextView mTvTitle;
    private TextView mArea;
    private TextView mBaseFee;

    /**
     * Stays -1 until a user is read, so PriceRuleActivity receives -1 as "areaId" if the rule link
     * is tapped with no stored user.
     */
    private int mAreaId = -1;

    @Override
    protected int initView() {
        return R.layout.activity_run;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        mTvTitle = findViewById(R.id.tv_activity_actionbar_title);
        mArea = findViewById(R.id.tv_run_area);
        mBaseFee = findViewById(R.id.tv_base_fee);
        mTvTitle.setText("跑腿");
        // Both clicks go to clickView, which treats every view other than the back arrow as the
        // rule link.
        findViewById(R.id.iv_activity_actionbar_left).setOnClickListener(this::clickView);
        findViewById(R.id.tv_run_rule).setOnClickListener(this::clickView);
        // parseObject returns null when the stored string is absent or empty, and that null takes
        // the early return below.
        UserInfo userInfo = JSON.parseObject(PreferencesUtil.getString("u", true), UserInfo.class);
        if (userInfo == null) {
            mArea.setText("请先登录");
            return;
        }
        mAreaId = userInfo.getArea_id();
        mArea.setText(userInfo.getAreaName());
        OkGo.<JSONObject>get(UrlUtil.getExpenseTemplate()).tag(this)
                .params("areaId", mAreaId)
                .execute(new JsonObjectCallback(this) {
                    @Override
                    public void onSuccess(Response<JSONObject> response) {
                        JSONObject body = response.body();
                        // getIntValue yields 0 when "code" is missing, so a malformed body goes to
                        // the toast instead of throwing. For example, with basicDistributionAmount
                        // 8 the label reads 起步价8元.
                        if (body.getIntValue("code") == 200 && body.getJSONObject("data") != null) {
                            mBaseFee.setText("起步价" + body.getJSONObject("data").getString("basicDistributionAmount") + "元");
                        } else {
                            ToastUtil.showShort(body.getString("message"));
                        }
                    }
                });
    }

    @Override
    protected void initEvent() {
    }

    private void clickView(View view) {
        // Only the back arrow and the rule link are wired to this method, so any other id here
        // means the rule link.
        if (view.getId() == R.id.iv_activity_actionbar_left) {
            finish();
        } else {
            startActivity(new Intent(this, PriceRuleActivity.class).putExtra("areaId", mAreaId));
        }
    }
}
