/*
 * OkGo callback that parses each response body into a fastjson JSONObject through
 * JsonObjectConvert and closes the response. When built with a Context, it shows a
 * StringLoadingDialog from onStart until onFinish, and tapping outside cancels the dialog.
 * onSuccess does nothing here, so results are only used where callers override it.
 */
package com.telrovex.songbeishop.other.networkcallback;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.lzy.okgo.callback.AbsCallback;
import com.lzy.okgo.request.base.Request;
import com.telrovex.songbeishop.view.StringLoadingDialog;

import okhttp3.Response;

public class JsonObjectCallback extends AbsCallback<JSONObject> {

    /**
     * This is null when no Context is given, and then no dialog is shown or dismissed.
     */
    private StringLoadingDialog mDialog;
    private final JsonObjectConvert mConvert;

    public JsonObjectCallback() {
        this(null, null);
    }

    public JsonObjectCallback(Context context) {
        this(context, null);
    }

    public JsonObjectCallback(Context context, Context cancelContext) {
        mConvert = new JsonObjectConvert();
        if (context != null) {
            mDialog = new StringLoadingDialog(context);
            mDialog.setCanceledOnTouchOutside(true);
        }
    }

    @Override
    public JSONObject convertResponse(Response response) throws Throwable {
        final JSONObject convertResponse = mConvert.convertResponse(response);
        // The response is closed once its body has been turned into the JSONObject that is
        // returned.
        response.close();
        return convertResponse;
    }

    @Override
    public void onStart(Request<JSONObject, ? extends Request> request) {
        if (mDialog != null) {
            mDialog.show();
        }
    }

    @Override
    public void onSuccess(com.lzy.okgo.model.Response<JSONObject> response) {
    }

    @Override
    public void onError(com.lzy.okgo.model.Response<JSONObject> response) {
        super.onError(response);
    }

    @Override
    public void onFinish() {
        // The isShowing check skips dismissing a dialog the user has already cancelled by tapping
        // outside.
        if (mDialog != null && mDialog.isShowing()) {
            mDialog.dismiss();
        }
    }

    /**
     * Returns false when fastjson throws while parsing the string as an object.
     */
    private boolean isJson(String json) {
        boolean result = true;
        try {
            JSON.parseObject(json);
        } catch (Exception e) {
            result = false;
        }
        return result;
    }
}
