// Stand-in for OkGo 3.x PostRequest (BodyRequest): a JSON body from upJson, else multipart when files were
// added, else a url-encoded form of the params.
package com.lzy.okgo.request;

import com.lzy.okgo.request.base.Request;

import java.io.File;
import java.io.IOException;
import java.net.URLConnection;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class PostRequest<T> extends Request<T, PostRequest<T>> {
    private String json;

    public PostRequest(String url) {
        super(url);
    }

    public PostRequest<T> upJson(org.json.JSONObject jsonObject) {
        json = jsonObject.toString();
        return this;
    }

    public PostRequest<T> params(String key, File file) {
        params.putFiles(key, Collections.singletonList(file), true);
        return this;
    }

    public PostRequest<T> addFileParams(String key, List<File> files) {
        params.putFiles(key, files, false);
        return this;
    }

    @Override
    protected okhttp3.Request.Builder generateRequest() throws IOException {
        return new okhttp3.Request.Builder().url(httpUrl()).post(body());
    }

    private RequestBody body() {
        if (json != null) return RequestBody.create(MediaType.parse("application/json;charset=utf-8"), json);
        // There is no isMultipart switch, so params without files always go as a url-encoded form,
        // where OkGo can force a multipart body.
        if (params.fileParamsMap.isEmpty()) {
            FormBody.Builder form = new FormBody.Builder();
            for (Map.Entry<String, List<String>> e : params.urlParamsMap.entrySet())
                for (String v : e.getValue()) form.add(e.getKey(), v);
            return form.build();
        }
        MultipartBody.Builder multipart = new MultipartBody.Builder().setType(MultipartBody.FORM);
        for (Map.Entry<String, List<String>> e : params.urlParamsMap.entrySet())
            for (String v : e.getValue()) multipart.addFormDataPart(e.getKey(), v);
        for (Map.Entry<String, List<File>> e : params.fileParamsMap.entrySet()) {
            for (File f : e.getValue()) {
                String type = URLConnection.guessContentTypeFromName(f.getName());
                MediaType mediaType = MediaType.parse(type == null ? "application/octet-stream" : type);
                multipart.addFormDataPart(e.getKey(), f.getName(), RequestBody.create(mediaType, f));
            }
        }
        return multipart.build();
    }
}
