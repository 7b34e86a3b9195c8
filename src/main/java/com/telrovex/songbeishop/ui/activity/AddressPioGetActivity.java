/*
 * Lets the user pick a nearby place on a map and hands it back to the calling screen. initData
 * sets up the map and list and centres on the stored location. From then on, each time the camera
 * settles, queryPois asks the server for places around mCenter and refills two index-aligned
 * lists: mPois holds the raw JSON and mNames the row text shown by a single-choice ListView.
 * clickView reads the checked row, takes the same index from mPois and returns it as intent
 * extras. initEvent relies on mAMap, so initData has to run first.
 */
package com.telrovex.songbeishop.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.amap.api.maps2d.AMap;
import com.amap.api.maps2d.CameraUpdateFactory;
import com.amap.api.maps2d.MapView;
import com.amap.api.maps2d.model.CameraPosition;
import com.amap.api.maps2d.model.LatLng;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.telrovex.songbeishop.R;
import com.telrovex.songbeishop.base.BaseActivity;
import com.telrovex.songbeishop.other.networkcallback.JsonObjectCallback;
import com.telrovex.songbeishop.util.PreferencesUtil;
import com.telrovex.songbeishop.util.ToastUtil;
import com.telrovex.songbeishop.util.UrlUtil;
import com.telrovex.songbeishop.view.SegmentedGroup;

import java.util.ArrayList;

/**
 * Map location picker: the pin stays at the map centre, the places around it are listed, and the
 * chosen one goes back with result code 8899 as poi_address, poi_title (its name), lnandla ("lng,lat"),
 * poi_la, poi_l0 (longitude) and alldata (the place as JSON, with its adCode).
 */
public class AddressPioGetActivity extends BaseActivity {
    TextView mTvTitle;
    ImageView ivActivityActionbarRight;
    ImageView iv_activity_actionbar_left;
    TextView tv_activity_actionbar_right;
    View myflage;
    MapView mapView;
    ListView listView;
    SegmentedGroup mSegmentedGroup;
    LinearLayout mysearch;
    LinearLayout gotofind;
    /**
     * Raw place objects from the last successful query; entry i is the place shown in list row i,
     * so it is only ever cleared and refilled together with mNames.
     */
    private final ArrayList<JSONObject> mPois = new ArrayList<>();
    /**
     * Row text as "name\naddress"; mAdapter wraps this very list, so queryPois edits it in place
     * and calls notifyDataSetChanged instead of building a new adapter.
     */
    private final ArrayList<String> mNames = new ArrayList<>();
    private ArrayAdapter<String> mAdapter;
    private AMap mAMap;
    /**
     * Point that queries are made around; moveToMyLocation and each settled camera move set it
     * before queryPois reads it.
     */
    private LatLng mCenter;

    @Override
    protected int initView() {
        return R.layout.act_screens_poi;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        mTvTitle.setText(R.string.poi_title);
        tv_activity_actionbar_right.setText(R.string.screens_confirm);
        // MapView needs its lifecycle forwarded, starting with onCreate before getMap; passing
        // savedInstanceState lets it restore its own state.
        mapView.onCreate(savedInstanceState);
        mAMap = mapView.getMap();
        mAdapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_single_choice, mNames);
        listView.setAdapter(mAdapter);
        // Single choice is what makes getCheckedItemPosition in clickView return the picked row.
        listView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        // Queries straight away instead of waiting for the camera listener, which initEvent
        // registers afterwards.
        moveToMyLocation();
    }

    @Override
    protected void initEvent() {
        mAMap.setOnCameraChangeListener(new AMap.OnCameraChangeListener() {
            // Positions during a drag are ignored; only the settled position sends a request, so
            // one drag makes one query.
            @Override
            public void onCameraChange(CameraPosition cameraPosition) {
            }

            @Override
            public void onCameraChangeFinish(CameraPosition cameraPosition) {
                mCenter = cameraPosition.target;
                queryPois();
            }
        });
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Marks the tapped row as the one the confirm buttons will return.
                listView.setItemChecked(position, true);
            }
        });
    }

    public void clickView(View view) {
        switch (view.getId()) {
            case R.id.iv_activity_actionbar_left:
                finish();
                break;
            case R.id.gotofind:
                moveToMyLocation();
                break;
            case R.id.iv_activity_actionbar_right:
            case R.id.tv_activity_actionbar_right:
                // Gives INVALID_POSITION when no row is checked; queryPois clears the choice on
                // every reload, so each new result list starts with nothing picked.
                int checked = listView.getCheckedItemPosition();
                // The size check stops a stale index from reading past a shorter list, e.g. row 5
                // checked while mPois holds 3 places.
                if (checked == ListView.INVALID_POSITION || checked >= mPois.size()) {
                    ToastUtil.showShort(getString(R.string.poi_choose));
                    return;
                }
                JSONObject poi = mPois.get(checked);
                // "location" is "lng,lat": "113.30099,22.21871" splits into index 0, the longitude
                // sent as poi_l0, and index 1, the latitude sent as poi_la.
                String[] location = poi.getString("location").split(",");
                // poi_address joins address and name with no separator.
                setResult(8899, new Intent()
                        .putExtra("poi_address", poi.getString("address") + poi.getString("name"))
                        .putExtra("poi_title", poi.getString("name"))
                        .putExtra("alldata", poi.toJSONString())
                        .putExtra("lnandla", poi.getString("location"))
                        .putExtra("poi_l0", location[0])
                        .putExtra("poi_la", location[1]));
                finish();
                break;
        }
    }

    /** Centres the map on the last stored location (defaults as at sign-in). */
    private void moveToMyLocation() {
        double lng;
        double lat;
        // Double.valueOf throws on a null or non-numeric stored value, and the catch turns either
        // case into the fallback point below.
        try {
            lng = Double.valueOf(PreferencesUtil.getString("longitude", true));
            lat = Double.valueOf(PreferencesUtil.getString("latitude", true));
        } catch (Exception e) {
            lng = 113.30099;
            lat = 22.21871;
        }
        // LatLng takes latitude first, the reverse of the order the values were read in.
        mCenter = new LatLng(lat, lng);
        // Zoom 17 with no animation; the query below reads the new mCenter at once.
        mAMap.moveCamera(CameraUpdateFactory.newLatLngZoom(mCenter, 17));
        queryPois();
    }

    /** Places around the map centre: data[{name, address, location "lng,lat"}]. */
    private void queryPois() {
        // Tagged with the activity so OkGo can cancel these requests by tag.
        OkGo.<JSONObject>get(UrlUtil.getLocationInfo())
                .tag(this)
                .params("location", mCenter.longitude + "," + mCenter.latitude)
                .execute(new JsonObjectCallback() {
                    @Override
                    public void onSuccess(Response<JSONObject> response) {
                        JSONObject body = response.body();
                        // Any other code leaves the previous list and selection untouched.
                        if (body.getInteger("code") == 200) {
                            JSONArray data = body.getJSONArray("data");
                            mPois.clear();
                            mNames.clear();
                            for (int i = 0; i < data.size(); i++) {
                                mPois.add(data.getJSONObject(i));
                                mNames.add(data.getJSONObject(i).getString("name") + "\n" + data.getJSONObject(i).getString("address"));
                            }
                            // Clearing the choice before the refresh stops the old checked index
                            // from landing on a different place in the new data.
                            listView.clearChoices();
                            mAdapter.notifyDataSetChanged();
                        }
                        // Clearing the top-level reply map leaves the nested place objects already
                        // held in mPois as they are.
                        body.clear();
                    }
                });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The map is resumed and paused together with the activity, as MapView requires.
        mapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mapView.onPause();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Lets MapView add its own state to the bundle that onCreate later passes back.
        mapView.onSaveInstanceState(outState);
    }

    @Override
    protected void onDestroy() {
        // The map is torn down before the activity's own teardown.
        mapView.onDestroy();
        super.onDestroy();
    }
}
