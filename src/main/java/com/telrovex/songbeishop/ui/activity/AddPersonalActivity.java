/*
 * Form screen for adding a partner under the signed-in user. Each ID card image is picked from the
 * gallery, compressed and uploaded on its own. The returned URL is kept per side, and the local
 * file is shown as a preview. Submit checks the text fields and the two URLs in order, then posts
 * everything with the user id parsed from preferences, and on success sets RESULT_OK and closes.
 */
package com.telrovex.songbeishop.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;


import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.telrovex.songbeishop.R;
import com.telrovex.songbeishop.base.BaseActivity;
import com.telrovex.songbeishop.entity.UserInfo;
import com.telrovex.songbeishop.other.networkcallback.JsonObjectCallback;
import com.telrovex.songbeishop.util.PreferencesUtil;
import com.telrovex.songbeishop.util.ToastUtil;
import com.telrovex.songbeishop.util.UrlUtil;

import java.io.File;

/**
 * Adds a partner person under the signed-in user: name, phone, ID card number and both sides of
 * the ID card (action 1 front, action 2 back), uploaded first and then bound with bingdinParent.
 */
public class AddPersonalActivity extends BaseActivity {
    private TextView mTvTitle;
    private EditText mName;
    private EditText mPhone;
    private EditText mCard;
    private ImageView mCardA;
    private ImageView mCardB;

    /**
     * Server URLs of the uploaded card sides. Each stays null until that side's upload returns
     * code 200, and a later upload of the same side replaces it.
     */
    private String mUrlA;
    private String mUrlB;

    @Override
    protected int initView() {
        return R.layout.activity_add_personal;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        mTvTitle = findViewById(R.id.tv_activity_actionbar_title);
        mName = findViewById(R.id.et_addpersonal_name);
        mPhone = findViewById(R.id.et_addpersonal_phone);
        mCard = findViewById(R.id.et_addpersonal_card);
        mCardA = findViewById(R.id.iv_addpersonal_action_1);
        mCardB = findViewById(R.id.iv_addpersonal_action_2);
        mTvTitle.setText("添加合伙人");
    }

    @Override
    protected void initEvent() {
    }

    /**
     * Dispatches clicks by view id; any other id falls through with no effect.
     */
    public void clickView(View view) {
        switch (view.getId()) {
            case R.id.iv_activity_actionbar_left:
                finish();
                break;
            case R.id.iv_addpersonal_action_1:
            case R.id.iv_addpersonal_action_2:
                // The request code, 1 or 2, records which side was tapped so onActivityResult
                // knows where the result belongs. Only one image can be picked, and the picker
                // compresses it.
                PictureSelector.create(this).openGallery(PictureMimeType.ofImage()).maxSelectNum(1)
                        .selectionMode(PictureConfig.SINGLE).compress(true).forResult(view.getId() == R.id.iv_addpersonal_action_1 ? 1 : 2);
                break;
            case R.id.tv_addpersonal_submit:
                // Checks run in order and only the first failure is shown. Lengths are counted
                // after trimming, so the phone must be exactly 11 characters and the card number
                // exactly 18.
                if (mName.getText().toString().trim().isEmpty()) {
                    ToastUtil.showShort("请输入姓名");
                } else if (mPhone.getText().toString().trim().length() != 11) {
                    ToastUtil.showShort("请输入正确的手机号码");
                } else if (mCard.getText().toString().trim().length() != 18) {
                    ToastUtil.showShort("请输入正确的身份证号");
                } else if (mUrlA == null || mUrlB == null) {
                    ToastUtil.showShort("请上传身份证正反面");
                } else {
                    submit();
                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks and unrelated request codes are ignored.
        if (resultCode == RESULT_OK && (requestCode == 1 || requestCode == 2)) {
            // Takes the first (and only) selected item and uploads its compressed copy, passing
            // the request code on as the side.
            upload(PictureSelector.obtainMultipleResult(data).get(0).getCompressPath(), requestCode);
        }
    }

    private void upload(final String path, final int side) {
        OkGo.<JSONObject>post(UrlUtil.getUpImageCardURL()).tag(this)
                .params("file", new File(path))
                .execute(new JsonObjectCallback(this) {
                    @Override
                    public void onSuccess(Response<JSONObject> response) {
                        JSONObject body = response.body();
                        // Only a 200 stores the URL and updates the preview; otherwise the side
                        // keeps its previous state and the server's message is shown.
                        if (body.getIntValue("code") == 200) {
                            if (side == 1) {
                                mUrlA = body.getString("data");
                            } else {
                                mUrlB = body.getString("data");
                            }
                            // The preview is loaded from the local path, not from the returned
                            // URL.
                            Glide.with(AddPersonalActivity.this).load(path).into(side == 1 ? mCardA : mCardB);
                        } else {
                            ToastUtil.showShort(body.getString("message"));
                        }
                    }
                });
    }

    private void submit() {
        // The signed-in user is read as JSON under the preference key "u" and parsed into UserInfo
        // to get the parent id.
        UserInfo userInfo = JSON.parseObject(PreferencesUtil.getString("u", true), UserInfo.class);
        OkGo.<JSONObject>post(UrlUtil.bingdinParent()).tag(this)
                .params("parentId", userInfo.getId())
                .params("userName", mName.getText().toString().trim())
                .params("mobile", mPhone.getText().toString().trim())
                .params("card", mCard.getText().toString().trim())
                .params("cardImageA", mUrlA)
                .params("cardImageB", mUrlB)
                .execute(new JsonObjectCallback(this) {
                    @Override
                    public void onSuccess(Response<JSONObject> response) {
                        JSONObject body = response.body();
                        if (body.getIntValue("code") == 200) {
                            ToastUtil.showShort("添加成功");
                            // RESULT_OK tells the opening screen that a partner was added.
                            setResult(RESULT_OK);
                            finish();
                        } else {
                            ToastUtil.showShort(body.getString("message"));
                        }
                    }
                });
    }
}
