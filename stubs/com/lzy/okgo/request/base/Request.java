// Stand-in for OkGo 3.x request.base.Request: collects tag, params and headers, runs the call on OkHttp 3 and
// hands convert/success/error/finish to the callback (conversion on the network thread, the rest on the main
// looper). A 404 or 5xx status is an error, as in OkGo.
package com.lzy.okgo.request.base;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.Callback;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.HttpUrl;

@SuppressWarnings("unchecked")
public abstract class Request<T, R extends Request> {
    protected final String url;
    protected Object tag;
    protected final HttpParams params = new HttpParams();
    protected final LinkedHashMap<String, String> headers = new LinkedHashMap<>();

    public Request(String url) {
        this.url = url;
    }

    public R tag(Object tag) {
        this.tag = tag;
        return (R) this;
    }

    public R params(String key, String value, boolean... isReplace) {
        params.put(key, value, isReplace.length == 0 || isReplace[0]);
        return (R) this;
    }

    public R params(String key, int value, boolean... isReplace) {
        return params(key, String.valueOf(value), isReplace);
    }

    public R params(String key, long value, boolean... isReplace) {
        return params(key, String.valueOf(value), isReplace);
    }

    public R params(String key, float value, boolean... isReplace) {
        return params(key, String.valueOf(value), isReplace);
    }

    public R params(String key, double value, boolean... isReplace) {
        return params(key, String.valueOf(value), isReplace);
    }

    public R params(String key, char value, boolean... isReplace) {
        return params(key, String.valueOf(value), isReplace);
    }

    public R params(String key, boolean value, boolean... isReplace) {
        return params(key, String.valueOf(value), isReplace);
    }

    public R headers(String key, String value) {
        headers.put(key, value);
        return (R) this;
    }

    public HttpParams getParams() {
        return params;
    }

    /** The URL to call: with shop.server set, its scheme, host and port replace the URL's own. */
    protected HttpUrl httpUrl() throws IOException {
        HttpUrl parsed = HttpUrl.parse(url);
        if (parsed == null) throw new IOException("bad url: " + url);
        String server = System.getProperty("shop.server");
        if (server == null || server.isEmpty()) return parsed;
        HttpUrl base = HttpUrl.parse(server);
        if (base == null) throw new IOException("bad shop.server: " + server);
        return parsed.newBuilder().scheme(base.scheme()).host(base.host()).port(base.port()).build();
    }

    /** Method, URL and body of the OkHttp request. */
    protected abstract okhttp3.Request.Builder generateRequest() throws IOException;

    /**
     * Only the callback form exists here; OkGo's Request also has a blocking execute() that
     * returns the okhttp3.Response.
     */
    public void execute(final Callback<T> callback) {
        OkGo.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                callback.onStart(Request.this);
            }
        });
        okhttp3.Request request;
        try {
            okhttp3.Request.Builder builder = generateRequest().tag(tag);
            for (Map.Entry<String, String> h : headers.entrySet()) builder.header(h.getKey(), h.getValue());
            request = builder.build();
        } catch (Exception e) {
            deliver(null, callback, Response.<T>error(e, null));
            return;
        }
        // The call is sent once and never cached: there is no retry count or cache mode, where
        // OkGo can repeat a timed-out call and read or write a cache.
        OkGo.getClient().newCall(request).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                deliver(call, callback, Response.<T>error(e, null));
            }

            @Override
            public void onResponse(Call call, okhttp3.Response raw) {
                int code = raw.code();
                if (code == 404 || code >= 500) {
                    raw.close();
                    deliver(call, callback, Response.<T>error(new IOException("HTTP " + code + " " + raw.message()), raw));
                    return;
                }
                Response<T> result;
                try {
                    result = Response.success(callback.convertResponse(raw), raw);
                } catch (Throwable t) {
                    raw.close();
                    result = Response.error(t, raw);
                }
                deliver(call, callback, result);
            }
        });
    }

    /** A cancelled call (OkGo.cancelTag) calls nothing back, as in OkGo. */
    private static <T> void deliver(final Call call, final Callback<T> callback, final Response<T> response) {
        OkGo.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (call != null && call.isCanceled()) return;
                if (response.getException() == null) callback.onSuccess(response);
                else callback.onError(response);
                callback.onFinish();
            }
        }, call == null ? null : call.request().tag());
    }
}
