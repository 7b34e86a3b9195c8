/*
 * Form screen for adding an alliance shop. The class list is fetched once at start into mClasses.
 * Tapping the class, star or state row opens a list dialog, whose choice is stored as an id or a
 * number and echoed in a TextView. Submit checks the fields in order and shows the first problem,
 * then posts the form with the parent id from the stored user; on success it sets RESULT_OK and
 * closes.
 */
package com.telrovex.songbeishop.ui.activity;

import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;


import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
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
 * Adds an alliance shop under the signed-in partner: name, phone, class (from the class list),
 * star level, business state, address and notice, posted to the add-alliance-shop URL.
 */
public class AddShopActivity extends BaseActivity {
    /**
     * Star labels; a chosen index i is sent as level i + 1.
     */
    private static final String[] STARS = {"一星", "二星", "三星", "四星", "五星"};
    /**
     * State labels; the chosen index itself is sent as the status, 0 or 1.
     */
    private static final String[] STATES = {"休息中", "营业中"};

    private TextView mTvTitle;
    private EditText mName;
    private EditText mPhone;
    private TextView mClass;
    private TextView mStar;
    private TextView mState;
    private EditText mAddress;
    private EditText mNotice;

    /**
     * Starts empty, so the class dialog opens with no items until the list request succeeds.
     */
    private JSONArray mClasses = new JSONArray();
    private String mClassId;
    /**
     * 0 means no star has been chosen yet, since chosen levels run from 1 to 5.
     */
    private int mStarLevel;
    /**
     * -1 means no state has been chosen, because 0 is a valid status.
     */
    private int mStateValue = -1;

    @Override
    protected int initView() {
        return R.layout.activity_add_shop;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        mTvTitle = findViewById(R.id.tv_activity_actionbar_title);
        mName = findViewById(R.id.et_addshop_name);
        mPhone = findViewById(R.id.et_addshop_phone);
        mClass = findViewById(R.id.tv_addshop_shop);
        mStar = findViewById(R.id.tv_addshop_star);
        mState = findViewById(R.id.tv_addshop_state);
        mAddress = findViewById(R.id.tv_addshop_area);
        mNotice = findViewById(R.id.tv_addshop_notice);
        mTvTitle.setText("添加联盟商家");
        OkGo.<JSONObject>get(UrlUtil.getQueryClassListURL()).tag(this)
                .execute(new JsonObjectCallback(this) {
                    @Override
                    public void onSuccess(Response<JSONObject> response) {
                        JSONObject body = response.body();
                        // A failed request or missing data leaves the previous, initially empty,
                        // list in place; nothing retries the request.
                        if (body.getIntValue("code") == 200 && body.getJSONArray("data") != null) {
                            mClasses = body.getJSONArray("data");
                        }
                    }
                });
    }

    @Override
    protected void initEvent() {
    }

    public void clickView(View view) {
        switch (view.getId()) {
            case R.id.iv_activity_actionbar_left:
                finish();
                break;
            case R.id.tv_addshop_shop:
                // Names are rebuilt from mClasses on every tap, so the dialog shows whatever the
                // request has loaded by then.
                String[] names = new String[mClasses.size()];
                for (int i = 0; i < names.length; i++) {
                    names[i] = mClasses.getJSONObject(i).getString("className");
                }
                new AlertDialog.Builder(this).setItems(names, (d, which) -> {
                    // which indexes both names and mClasses; they line up because names was built
                    // from mClasses in the same order.
                    mClassId = mClasses.getJSONObject(which).getString("id");
                    mClass.setText(names[which]);
                }).show();
                break;
            // Tapping the row or its label opens the same dialog.
            case R.id.rl_addshop_star:
            case R.id.tv_addshop_star:
                new AlertDialog.Builder(this).setItems(STARS, (d, which) -> {
                    // Picking the third label (which = 2) stores level 3 and shows 三星.
                    mStarLevel = which + 1;
                    mStar.setText(STARS[which]);
                }).show();
                break;
            case R.id.rl_addshop_state:
            case R.id.tv_addshop_state:
                new AlertDialog.Builder(this).setItems(STATES, (d, which) -> {
                    // Picking the first label stores 0 and the second stores 1, the same numbers
                    // sent as status.
                    mStateValue = which;
                    mState.setText(STATES[which]);
                }).show();
                break;
            case R.id.tv_addshop_submit:
                // Class, star and state are checked together against their unset markers: null, 0
                // and -1. The notice is never checked and may be sent empty.
                if (mName.getText().toString().trim().isEmpty()) {
                    ToastUtil.showShort("请输入店铺名称");
                } else if (mPhone.getText().toString().trim().length() != 11) {
                    ToastUtil.showShort("请输入正确的手机号码");
                } else if (mClassId == null || mStarLevel == 0 || mStateValue < 0) {
                    ToastUtil.showShort("请选择店铺分类、星级和营业状态");
                } else if (mAddress.getText().toString().trim().isEmpty()) {
                    ToastUtil.showShort("请输入店铺地址");
                } else {
                    submit();
                }
                break;
        }
    }

    private void submit() {
        UserInfo userInfo = JSON.parseObject(PreferencesUtil.getString("u", true), UserInfo.class);
        // userRank carries the star level (1 to 5) and status carries the state index.
        OkGo.<JSONObject>post(UrlUtil.getAddAllianceShopURL()).tag(this)
                .params("parentId", userInfo.getId())
                .params("storeName", mName.getText().toString().trim())
                .params("mobile", mPhone.getText().toString().trim())
                .params("classId", mClassId)
                .params("userRank", mStarLevel)
                .params("status", mStateValue)
                .params("address", mAddress.getText().toString().trim())
                .params("notice", mNotice.getText().toString().trim())
                .execute(new JsonObjectCallback(this) {
                    @Override
                    public void onSuccess(Response<JSONObject> response) {
                        JSONObject body = response.body();
                        if (body.getIntValue("code") == 200) {
                            ToastUtil.showShort("添加成功");
                            // RESULT_OK tells the opening screen that a shop was added.
                            setResult(RESULT_OK);
                            finish();
                        } else {
                            ToastUtil.showShort(body.getString("message"));
                        }
                    }
                });
    }
}
