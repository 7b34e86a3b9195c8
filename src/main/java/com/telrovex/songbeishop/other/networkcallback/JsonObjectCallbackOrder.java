/*
 * OkGo callback that converts each response body to a fastjson JSONObject and closes the response.
 * When given a Context, it shows a loading dialog for the whole request that tapping outside
 * cannot dismiss. The no-argument constructor creates no dialog. onSuccess is empty, so the parsed
 * result is only acted on where callers override it.
 */
package com.telrovex.songbeishop.other.networkcallback;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.lzy.okgo.callback.AbsCallback;
import com.lzy.okgo.request.base.Request;
import com.telrovex.songbeishop.view.StringLoadingDialog;

import okhttp3.Response;

public class JsonObjectCallbackOrder extends AbsCallback<JSONObject> {

    /**
     * This stays null when there is no Context, and the null checks in onStart and onFinish then
     * skip the dialog.
     */
    private StringLoadingDialog mDialog;
    private final JsonObjectConvert mConvert;
    public JsonObjectCallbackOrder() {
        mConvert = new JsonObjectConvert();
    }

    public JsonObjectCallbackOrder(Context context) {
        mConvert = new JsonObjectConvert();
        if (context != null) {
            mDialog = new StringLoadingDialog(context);
            // Tapping outside cannot cancel the dialog, so it stays up until onFinish dismisses
            // it.
            mDialog.setCanceledOnTouchOutside(false);
        }
    }

    @Override
    public JSONObject convertResponse(Response response) throws Throwable {
        final JSONObject convertResponse = mConvert.convertResponse(response);
        // The response is closed after parsing, before the JSONObject is handed back to OkGo.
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
        // The dialog is dismissed only if it was created and is still on screen.
        if (mDialog != null && mDialog.isShowing()) {
            mDialog.dismiss();
        }
    }

    /**
     * Returns true only when fastjson parses the string as an object without throwing.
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
