/*
 * Converter that reads the whole OkHttp response body as a string and parses it with fastjson. It
 * returns null when the response has no body.
 */
package com.telrovex.songbeishop.other.networkcallback;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.lzy.okgo.convert.Converter;

import okhttp3.Response;
import okhttp3.ResponseBody;

public class JsonObjectConvert implements Converter<JSONObject> {

    @Override
    public JSONObject convertResponse(Response response) throws Throwable {
        final ResponseBody body = response.body();
        if (body == null) return null;
        // A body holding a JSON array would make this cast throw ClassCastException.
        return (JSONObject) JSON.parse(body.string());
    }
}
