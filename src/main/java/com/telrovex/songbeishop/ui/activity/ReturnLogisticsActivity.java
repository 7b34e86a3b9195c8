/*
 * Extends the logistics detail screen for a return. After the parent's setup, it parses the
 * "mrderReturnInfo" extra and then either loads traces for an existing user tracking number at
 * once or reveals an entry form. The form's submit posts returnId, company and tracking number to
 * the express-info endpoint. Only a response code of 200 closes the screen. Any other code shows
 * the server's message and leaves the form open for another try.
 */
package com.telrovex.songbeishop.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.telrovex.songbeishop.R;
import com.telrovex.songbeishop.other.networkcallback.JsonObjectCallback;
import com.telrovex.songbeishop.util.ToastUtil;
import com.telrovex.songbeishop.util.UrlUtil;

/**
 * The user's return parcel for a return ("mrderReturnInfo" JSON): before a tracking number is
 * entered it asks for the express company and number and mails them; afterwards it tracks it.
 * A successful submit returns RESULT_OK so the detail reloads.
 */
public class ReturnLogisticsActivity extends LogisticsDetailsActivity {

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Must run first, because this screen builds on the parent's setup, including loadTraces.
        super.initData(savedInstanceState);
        // The extra is required. Without it, parseObject yields null and the next line throws.
        final JSONObject info = JSON.parseObject(getIntent().getStringExtra("mrderReturnInfo"));
        // Any non-null userShipCode, even an empty string, counts as present. In that case only
        // tracking is shown and the form stays hidden.
        if (info.getString("userShipCode") != null) {
            loadTraces(info.getString("userShipCode"));
            return;
        }
        findViewById(R.id.ll_logistics_form).setVisibility(View.VISIBLE);
        findViewById(R.id.tv_logistics_submit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both inputs are trimmed, so text made only of spaces counts as empty and is
                // rejected below.
                String company = ((EditText) findViewById(R.id.et_logistics_company)).getText().toString().trim();
                String shipCode = ((EditText) findViewById(R.id.et_logistics_no)).getText().toString().trim();
                if (company.isEmpty() || shipCode.isEmpty()) {
                    ToastUtil.showShort(getString(R.string.logistics_fill));
                    return;
                }
                // info is the final local captured from initData, so the returnId sent is always
                // the one from the intent.
                mail(info.getString("returnId"), company, shipCode);
            }
        });
    }

    private void mail(String returnId, String company, String shipCode) {
        // Tagged with this activity, which is the key OkGo uses to cancel requests by tag.
        OkGo.<JSONObject>post(UrlUtil.addExpressInfos())
                .tag(this)
                .params("returnId", returnId)
                .params("userShipName", company)
                .params("userShipCode", shipCode)
                .execute(new JsonObjectCallback(this) {
                    @Override
                    public void onSuccess(Response<JSONObject> response) {
                        JSONObject body = response.body();
                        // getInteger returns a boxed value, and comparing it with 200 unboxes it,
                        // so a body without "code" throws NullPointerException here.
                        if (body.getInteger("code") == 200) {
                            setResult(RESULT_OK);
                            finish();
                        } else {
                            ToastUtil.showShort(body.getString("message"));
                        }
                        // Empties the body once both branches are done with it. Nothing reads it
                        // afterwards.
                        body.clear();
                    }
                });
    }
}
