// Stand-in for OkGo 3.x Converter: turns the raw OkHttp response into the callback's type (on the network thread).
package com.lzy.okgo.convert;

import okhttp3.Response;

public interface Converter<T> {
    T convertResponse(Response response) throws Throwable;
}
