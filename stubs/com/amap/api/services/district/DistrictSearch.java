// Stand-in for the AMap search SDK's DistrictSearch. There is no AMap search service here: a search answers (on the
// main looper) only for keywords a test has registered with putResult; other searches get no answer.
package com.amap.api.services.district;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.Map;

public class DistrictSearch {
    private static final Map<String, DistrictResult> results = new HashMap<>();
    private DistrictSearchQuery query;
    private OnDistrictSearchListener listener;

    public interface OnDistrictSearchListener {
        void onDistrictSearched(DistrictResult result);
    }

    public DistrictSearch(Context context) {
    }

    /** For tests: the answer to searches for these keywords; null removes it. */
    public static void putResult(String keywords, DistrictResult result) {
        results.put(keywords, result);
    }

    public void setQuery(DistrictSearchQuery query) {
        this.query = query;
    }

    public void setOnDistrictSearchListener(OnDistrictSearchListener listener) {
        this.listener = listener;
    }

    public void searchDistrictAsyn() {
        final DistrictResult result = query == null ? null : results.get(query.keywords);
        if (result == null || listener == null) return;
        final OnDistrictSearchListener l = listener;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                l.onDistrictSearched(result);
            }
        });
    }
}
