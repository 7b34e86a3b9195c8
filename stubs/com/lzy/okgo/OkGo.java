// Stand-in for OkGo 3.x (com.lzy.okgo.OkGo): request factories over one shared OkHttp 3 client; callbacks are
// delivered on the main looper. The system property shop.server (e.g. http://127.0.0.1:8900), when set, sends
// every request to that base instead of the URL's scheme and host (path and query kept).
package com.lzy.okgo;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;

import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.OkHttpClient;

public class OkGo {
    private static final OkGo INSTANCE = new OkGo();
    private static OkHttpClient client;
    private static Handler delivery;

    public static OkGo getInstance() {
        return INSTANCE;
    }

    /** Called from the application's start; the shared client is built on first use, so nothing is set up here. */
    public OkGo init(Application app) {
        return this;
    }

    public static <T> GetRequest<T> get(String url) {
        return new GetRequest<>(url);
    }

    public static <T> PostRequest<T> post(String url) {
        return new PostRequest<>(url);
    }

    public static synchronized OkHttpClient getClient() {
        if (client == null) {
            client = new OkHttpClient.Builder().connectTimeout(60, TimeUnit.SECONDS)
                    .readTimeout(60, TimeUnit.SECONDS).writeTimeout(60, TimeUnit.SECONDS).build();
        }
        return client;
    }

    /** Cancels the requests sent with this tag: none of their callbacks runs after this, as in OkGo. */
    public void cancelTag(Object tag) {
        // A null tag throws NullPointerException here, where OkGo's cancelTag returns without
        // doing anything.
        for (Call call : getClient().dispatcher().queuedCalls()) {
            if (tag.equals(call.request().tag())) call.cancel();
        }
        for (Call call : getClient().dispatcher().runningCalls()) {
            if (tag.equals(call.request().tag())) call.cancel();
        }
        if (delivery != null) delivery.removeCallbacksAndMessages(tag);
    }

    public static void runOnUiThread(Runnable r) {
        runOnUiThread(r, null);
    }

    /** Runs {@code r} on the main looper (directly when already there); cancelTag(token) drops it while it waits. */
    public static void runOnUiThread(Runnable r, Object token) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            r.run();
            return;
        }
        synchronized (OkGo.class) {
            if (delivery == null) delivery = new Handler(Looper.getMainLooper());
        }
        delivery.postAtTime(r, token, SystemClock.uptimeMillis());
    }
}
