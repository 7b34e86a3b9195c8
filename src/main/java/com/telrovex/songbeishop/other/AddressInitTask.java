/*
 * Loads the address picker's province data off the main thread: doInBackground reads the
 * addressData.json asset through the weakly held activity, parseData2 turns the text into a
 * MyProvince list with fastjson, and onPostExecute hands the result to the InitCallback on the
 * main thread. A null or empty result is reported through onDataInitFailure. That covers a
 * collected activity, a failed asset read and an empty list.
 */
package com.telrovex.songbeishop.other;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.support.annotation.WorkerThread;

import cn.qqtheme.framework.util.ConvertUtils;

import com.alibaba.fastjson.JSON;
import com.telrovex.songbeishop.entity.MyProvince;
import com.telrovex.songbeishop.entity.MyProvinceJson;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * 功能描述：用于选择地址时，异步加载json文件，转json字符串解析并存储数据
 */

public class AddressInitTask extends AsyncTask<Void, Void, List<MyProvince>> {
    /**
     * Held weakly so a pending task does not keep the activity alive; if the activity is gone when
     * the background step runs, no data is loaded and the failure callback fires.
     */
    private WeakReference<Activity> activityReference;
    private ProgressDialog dialog;
    private InitCallback callback;
    private List<MyProvince> provinceList;

    public AddressInitTask(Activity activity, InitCallback callback) {
        this.activityReference = new WeakReference<>(activity);
        this.callback = callback;
    }

    protected void onPreExecute() {
        Activity activity = this.activityReference.get();
    }

    protected List<MyProvince> doInBackground(Void... voids) {
        List<MyProvince> data = null;
        Activity activity = this.activityReference.get();
        if(activity != null) {
            try {
                String json = ConvertUtils.toString(activity.getAssets().open("addressData.json"));
                data = this.parseData2(json);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return data;
    }

    protected void onPostExecute(List<MyProvince> result) {
        if(this.dialog != null) {
            this.dialog.dismiss();
        }
        // Both null and an empty list go to onDataInitFailure, so onDataInitSuccess is never given
        // an empty province list.
        if(result != null && result.size() != 0) {
            this.callback.onDataInitSuccess(result);
        } else {
            this.callback.onDataInitFailure();
        }

    }

    @WorkerThread
    private List<MyProvince> parseData2(String data) {
        // Returns the list this instance has already parsed instead of parsing the JSON again.
        if(this.provinceList != null && this.provinceList.size() > 0) {
            return this.provinceList;
        }
        this.provinceList = new ArrayList<>();
        MyProvinceJson myProvinceJson = JSON.parseObject(data, MyProvinceJson.class);
        List<MyProvince>  myProvinces = myProvinceJson.getProvinceListList();

        this.provinceList = myProvinces;

        return this.provinceList;
    }

    public interface InitCallback {
        void onDataInitSuccess(List<MyProvince> provinceList);

        void onDataInitFailure();
    }
}
