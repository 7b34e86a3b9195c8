/*
 * Shows tracking for one parcel: the number row, then a list of trace rows. initData sets up the
 * action bar, list and adapter before it starts loading, so the response callback always finds
 * mAdapter set. The protected fields and loadTraces let a subclass fill the same list for another
 * number. An empty or failed response leaves the list as it was.
 */
package com.telrovex.songbeishop.ui.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.telrovex.songbeishop.R;
import com.telrovex.songbeishop.base.BaseActivity;
import com.telrovex.songbeishop.entity.OrderCount;
import com.telrovex.songbeishop.other.networkcallback.JsonObjectCallback;
import com.telrovex.songbeishop.util.ToastUtil;
import com.telrovex.songbeishop.util.UrlUtil;

import java.util.ArrayList;

/**
 * Tracking of one parcel (the "order" extra's shipCode): the express traces, newest first. The
 * return-logistics screens use the same layout and trace loading.
 */
public class LogisticsDetailsActivity extends BaseActivity {
    /**
     * Set in initData; loadTraces writes into it at once, so it must be found first.
     */
    protected TextView mTvNo;
    protected TracesAdapter mAdapter;

    @Override
    protected int initView() {
        return R.layout.act_screens_logistics;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        ((TextView) findViewById(R.id.tv_activity_actionbar_title)).setText(R.string.logistics_title);
        findViewById(R.id.iv_activity_actionbar_left).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mTvNo = findViewById(R.id.tv_logistics_no);
        mAdapter = new TracesAdapter();
        RecyclerView list = findViewById(R.id.rv_logistics_list);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(mAdapter);
        // Without an "order" extra nothing is requested, and the number row keeps its layout text.
        OrderCount order = getIntent().getParcelableExtra("order");
        if (order != null) {
            loadTraces(order.getShipCode());
        }
    }

    @Override
    protected void initEvent() {
    }

    protected void loadTraces(String shipCode) {
        // The number is shown before the request starts, so it is visible even if the request
        // fails.
        mTvNo.setText(getString(R.string.logistics_no, shipCode));
        OkGo.<JSONObject>get(UrlUtil.getExpressInfoURLNew())
                .tag(this)
                .params("logisticCode", shipCode)
                .execute(new JsonObjectCallback(this) {
                    @Override
                    public void onSuccess(Response<JSONObject> response) {
                        JSONObject body = response.body();
                        // Any other code shows the server's message and keeps the current rows.
                        if (body.getInteger("code") == 200) {
                            JSONArray traces = body.getJSONObject("data").getJSONArray("Traces");
                            ArrayList<JSONObject> items = new ArrayList<>();
                            // Walks the array from its end, reversing the server's order; for
                            // Traces [A, B, C] the list gets [C, B, A], so the last server entry
                            // is the top row.
                            for (int i = traces.size() - 1; i >= 0; i--) {
                                items.add(traces.getJSONObject(i));
                            }
                            // setNewData replaces the rows instead of appending, so loading again
                            // does not duplicate traces.
                            mAdapter.setNewData(items);
                        } else {
                            ToastUtil.showShort(body.getString("message"));
                        }
                        // Clearing only empties the body's own map; items still hold the trace
                        // objects themselves, so the rows keep their data.
                        body.clear();
                    }
                });
    }

    /**
     * Static, so the adapter holds no reference to the activity.
     */
    static class TracesAdapter extends BaseQuickAdapter<JSONObject, BaseViewHolder> {
        TracesAdapter() {
            super(R.layout.item_screens_trace, new ArrayList<JSONObject>());
        }

        @Override
        protected void convert(BaseViewHolder helper, JSONObject item) {
            // Each row shows the trace's AcceptStation and AcceptTime strings.
            helper.setText(R.id.tv_trace_station, item.getString("AcceptStation"))
                    .setText(R.id.tv_trace_time, item.getString("AcceptTime"));
        }
    }
}
