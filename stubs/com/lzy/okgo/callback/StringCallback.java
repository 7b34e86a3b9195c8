// Stand-in for OkGo 3.x StringCallback: the body as a string.
package com.lzy.okgo.callback;

import okhttp3.Response;
import okhttp3.ResponseBody;

public abstract class StringCallback extends AbsCallback<String> {
    @Override
    public String convertResponse(Response response) throws Throwable {
        ResponseBody body = response.body();
        String s = body == null ? null : body.string();
        response.close();
        return s;
    }
}
