// Stand-in for OkGo 3.x HttpParams: ordered form/query fields and file fields of a request.
package com.lzy.okgo.model;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public class HttpParams {
    public final LinkedHashMap<String, List<String>> urlParamsMap = new LinkedHashMap<>();
    /**
     * Holds plain Files, where OkGo's map holds FileWrapper entries that carry a file name and
     * content type.
     */
    public final LinkedHashMap<String, List<File>> fileParamsMap = new LinkedHashMap<>();

    public void put(String key, String value, boolean replace) {
        if (value == null) return; // a field without a value is not sent
        List<String> values = urlParamsMap.get(key);
        if (values == null || replace) {
            values = new ArrayList<>();
            urlParamsMap.put(key, values);
        }
        values.add(value);
    }

    public void putFiles(String key, List<File> files, boolean replace) {
        List<File> values = fileParamsMap.get(key);
        if (values == null || replace) {
            values = new ArrayList<>();
            fileParamsMap.put(key, values);
        }
        values.addAll(files);
    }

    @Override
    public String toString() {
        return "urlParams=" + urlParamsMap + ", fileParams=" + fileParamsMap;
    }
}
