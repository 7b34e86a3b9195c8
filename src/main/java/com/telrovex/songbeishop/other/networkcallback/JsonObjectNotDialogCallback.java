/*
 * OkGo callback that parses each response body into a fastjson JSONObject through
 * JsonObjectConvert and closes the response, without showing any dialog. The Context constructor
 * ignores its argument. onStart and onFinish do nothing, and onSuccess is empty, so callers
 * override onSuccess to use the result.
 */
package com.telrovex.songbeishop.other.networkcallback;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.lzy.okgo.callback.AbsCallback;
import com.lzy.okgo.request.base.Request;

import okhttp3.Response;

public class JsonObjectNotDialogCallback extends AbsCallback<JSONObject> {

    private final JsonObjectConvert mConvert;
    public JsonObjectNotDialogCallback() {
        mConvert = new JsonObjectConvert();
    }

    public JsonObjectNotDialogCallback(Context context) {
        mConvert = new JsonObjectConvert();
    }

    @Override
    public JSONObject convertResponse(Response response) throws Throwable {
        // Parsing happens before the response is closed; a null body yields a null JSONObject.
        final JSONObject convertResponse = mConvert.convertResponse(response);
        response.close();
        return convertResponse;
    }

    /**
     * Nothing is shown when the request starts.
     */
    @Override
    public void onStart(Request<JSONObject, ? extends Request> request) {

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

    }

    /**
     * Returns false when fastjson cannot parse the string as an object.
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
