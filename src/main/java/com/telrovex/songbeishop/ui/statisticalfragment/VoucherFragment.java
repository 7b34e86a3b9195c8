/*
 * Shows the current user's vouchers page by page, grouped under date headings, with a row of
 * time-range filters above the list. initData builds both adapters and sends the first request,
 * and initEvent wires filter taps and the pull-to-refresh and load-more gestures, each of which
 * ends in getMyNotYetAssets. Each response is merged into mItemsByDate, which keeps dates in the
 * order first seen and is then flattened into mVoucherMaps for the list adapter. mPageNumber and
 * mUpOrDown are shared between a request and its callback, so a refresh resets both before it
 * asks, and a failed load-more undoes its page step. newInstance must run before initData for
 * mytype to change the empty view and the first request.
 */
package com.telrovex.songbeishop.ui.statisticalfragment;

import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;
import com.orhanobut.logger.Logger;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.telrovex.songbeishop.R;
import com.telrovex.songbeishop.adapter.NewTimeMeunItemAdapter;
import com.telrovex.songbeishop.adapter.VoucherAdapter;
import com.telrovex.songbeishop.adapter.VoucherMapAdapter;
import com.telrovex.songbeishop.base.BaseFragment;
import com.telrovex.songbeishop.entity.NewTimeMeunItem;
import com.telrovex.songbeishop.entity.UserInfo;
import com.telrovex.songbeishop.entity.Voucher;
import com.telrovex.songbeishop.entity.VoucherMap;
import com.telrovex.songbeishop.other.networkcallback.JsonObjectCallback;
import com.telrovex.songbeishop.ui.activity.IntegralCustomQueryActivity;
import com.telrovex.songbeishop.util.PreferencesUtil;
import com.telrovex.songbeishop.util.UrlUtil;
import com.telrovex.songbeishop.view.TipDialog;

import java.util.ArrayList;
import java.util.LinkedHashMap;

public class VoucherFragment extends BaseFragment {

    private ArrayList<Voucher> mVouchers;
    private VoucherAdapter mVoucherAdapter;
    /**
     * 1-based page index sent as "start"; load-more raises it, and a refresh or filter change
     * resets it to 1.
     */
    private int mPageNumber = 1;
    private int pageSize = 14;
    private int timeType = 1;          //1今天  2. 7天内  3 30天内  0全部  4.自定义
    /**
     * Sent as the "type" parameter and passed on to the custom query screen; 0 picks
     * layout_put_detail_empty as the empty view, and any other value picks the other layout.
     */
    private int mytype = 0;
    /**
     * True when the pending request is a refresh from page 1, false for load-more; it picks which
     * SmartRefreshLayout animation the callback finishes and whether a failure rolls back
     * mPageNumber.
     */
    private boolean mUpOrDown;
    @BindView(R.id.RefreshLayout)
    SmartRefreshLayout RefreshLayout;
    @BindView(R.id.goodsRefreshLayout)
    RecyclerView goodsRefreshLayout;
    @BindView(R.id.meunList)
    RecyclerView meunList;
    private NewTimeMeunItemAdapter mNewTimeMeunItemAdapter;
    private ArrayList<NewTimeMeunItem> mNewTimeMeunItems;

    /**
     * Vouchers keyed by each result group's "date" string; LinkedHashMap keeps dates in first-seen
     * order, and the map lives across pages so a date split over two pages stays one group.
     */
    private LinkedHashMap<String, ArrayList<Voucher>> mItemsByDate;
    /**
     * Flat list rebuilt from mItemsByDate after each response; this is what the list adapter
     * shows.
     */
    private ArrayList<VoucherMap> mVoucherMaps;
    private VoucherMapAdapter mVoucherMapAdapter;

    @Override
    protected View initView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.act_voucher, container, false);
    }

    @Override
    protected void initData() {
        mVouchers = new ArrayList<>();
        mItemsByDate = new LinkedHashMap<>();
        mVoucherMaps = new ArrayList<>();
        mVoucherMapAdapter = new VoucherMapAdapter(R.layout.layout_vouchermaps, mVoucherMaps, getActivity());
        goodsRefreshLayout.setLayoutManager(new LinearLayoutManager(getActivity()));
        goodsRefreshLayout.setAdapter(mVoucherMapAdapter);

        // Both branches bind the adapter the same way, and only the empty view depends on mytype.
        if (mytype == 0) {
            mVoucherMapAdapter.bindToRecyclerView(goodsRefreshLayout);
            mVoucherMapAdapter.setEmptyView(R.layout.layout_put_detail_empty);
        } else {
            mVoucherMapAdapter.bindToRecyclerView(goodsRefreshLayout);
            mVoucherMapAdapter.setEmptyView(R.layout.layout_out_detail_emptyi);
        }

        mNewTimeMeunItems = new ArrayList<>();
        // Today starts selected to match timeType = 1; the custom entry is the only one with an
        // icon flag of 1, and the last argument matches the timeType codes above.
        mNewTimeMeunItems.add(new NewTimeMeunItem("今天", 1, 0, 1));
        mNewTimeMeunItems.add(new NewTimeMeunItem("近7天", 0, 0, 2));
        mNewTimeMeunItems.add(new NewTimeMeunItem("近30天", 0, 0, 3));
        mNewTimeMeunItems.add(new NewTimeMeunItem("全部", 0, 0, 0));
        mNewTimeMeunItems.add(new NewTimeMeunItem("自定义", 0, 1, 4));
        mNewTimeMeunItemAdapter = new NewTimeMeunItemAdapter(R.layout.layout_newtimemeunitems, mNewTimeMeunItems);
        // One grid column per menu item puts all five filters in a single row.
        meunList.setLayoutManager(new GridLayoutManager(getActivity(), mNewTimeMeunItems.size()));
        meunList.setAdapter(mNewTimeMeunItemAdapter);

        // The first load takes the user id from the JSON saved under "u", while later refreshes
        // read the "ui" string directly.
        UserInfo userInfo = JSON.parseObject(PreferencesUtil.getString("u", true), UserInfo.class);
        getMyNotYetAssets(userInfo.getId() + "", mytype, timeType);
    }

    @Override
    protected void initEvent() {
        mNewTimeMeunItemAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The custom entry only opens the query screen; the current selection and timeType
                // stay unchanged.
                if (mNewTimeMeunItems.get(position).getIcon() == 1) {
                    startActivity(new Intent(getActivity(), IntegralCustomQueryActivity.class).putExtra("mytype", mytype));
                } else {
                    // Clear every selection flag first so that only the tapped item ends up
                    // highlighted.
                    for (int i = 0; i < mNewTimeMeunItems.size(); i++) {
                        mNewTimeMeunItems.get(i).setIsChoose(0);
                    }
                    mNewTimeMeunItems.get(position).setIsChoose(1);
                    mNewTimeMeunItemAdapter.notifyDataSetChanged();
                    timeType = mNewTimeMeunItems.get(position).getTimeType();
                    refreshData();
                }
            }
        });


        RefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                mUpOrDown = false;
                // The page advances before the request; onError steps it back if the request
                // fails.
                mPageNumber++;

                getMyNotYetAssets("" + PreferencesUtil.getString("ui", true), mytype, timeType);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {

                mUpOrDown = true;
                // This is the same reset as refreshData; clearing mItemsByDate matters because the
                // callback appends to it rather than replacing it.
                mVoucherMaps.clear();
                mVoucherMapAdapter.notifyDataSetChanged();
                mItemsByDate.clear();

                mPageNumber = 1;
                getMyNotYetAssets("" + PreferencesUtil.getString("ui", true), mytype, timeType);

            }
        });
    }

    public void newInstance(int type) {
        this.mytype = type;
    }

    /**
     * Restarts from page 1 under the current timeType, and empties the shown list first so old
     * dates don't linger while the request is in flight.
     */
    public void refreshData() {

        mUpOrDown = true;
        mVoucherMaps.clear();
        mVoucherMapAdapter.notifyDataSetChanged();
        mItemsByDate.clear();

        mPageNumber = 1;
        getMyNotYetAssets("" + PreferencesUtil.getString("ui", true), mytype, timeType);

    }

    /**
     * Fetches one page with status fixed at 1, reading mPageNumber at call time. On code 200 it
     * appends each voucher to its date group and rebuilds mVoucherMaps from the whole map, so
     * earlier pages stay visible; on any other code it shows the server message in a TipDialog.
     */
    private void getMyNotYetAssets(String userid, int type, int timetype) {
        OkGo.<JSONObject>get(UrlUtil.getMyNotYetAssets())//
                .tag(this)//
                .params("userId", userid)//
                .params("type", type)//
                .params("start", mPageNumber)//
                .params("pageSize", pageSize)//
                .params("status", 1)//
                .params("timeType", timetype)//
                .execute(new JsonObjectCallback(mContext) {
                    @Override
                    public void onSuccess(Response<JSONObject> response) {
                        // The spinner stops before the body is checked, so a non-200 code still
                        // ends the refresh or load-more animation.
                        setRefreshOrLoadmoreState(mUpOrDown, true);
                        JSONObject body = response.body();
                        Logger.d(body);
                        Log.e("商品库参数", body.toString() + "");
                        if (body.containsKey("code") && body.getInteger("code") == 200) {
                            body = JSON.parseObject(body.getString("data"));
                            // The server's nextPage flag turns load-more off once the last page
                            // has arrived.
                            RefreshLayout.setEnableLoadMore(body.getBoolean("nextPage"));
                            if (body.containsKey("result")) {
                                // group the vouchers by their date
                                JSONArray result = JSON.parseArray(body.getString("result"));
                                for (int i = 0; i < result.size(); i++) {
                                    JSONArray list = JSON.parseArray(((JSONObject) result.get(i)).getString("list"));
                                    Log.e("测试log", ((JSONObject) result.get(i)).getString("list"));
                                    for (Object content : list) {
                                        Voucher mVoucher = JSON.parseObject(content.toString(), Voucher.class);
                                        // Example: page 1 brings date A with 3 vouchers and page 2
                                        // brings A with 2 more plus B with 1; A ends with 5
                                        // entries and B is placed after it.
                                        if (mItemsByDate.containsKey(((JSONObject) result.get(i)).getString("date"))) {
                                            mItemsByDate.get(((JSONObject) result.get(i)).getString("date")).add(mVoucher);
                                        } else {
                                            ArrayList<Voucher> mTempVoucher = new ArrayList<Voucher>();
                                            mTempVoucher.add(mVoucher);
                                            mItemsByDate.put(((JSONObject) result.get(i)).getString("date"), mTempVoucher);
                                        }
                                    }
                                }

                                // The flat list is rebuilt from the whole map rather than appended
                                // to, because new vouchers may have joined a date group that is
                                // already shown.
                                mVoucherMaps.clear();
                                mVoucherMapAdapter.notifyDataSetChanged();
                                for (String time : mItemsByDate.keySet()) {
                                    mVoucherMaps.add(new VoucherMap(time, mItemsByDate.get(time)));
                                }
                                mVoucherMapAdapter.notifyDataSetChanged();
                            }
                        } else {
                            new TipDialog(mContext, body.getString("message")).show();
                        }
                        body.clear();
                    }

                    @Override
                    public void onError(Response<JSONObject> response) {
                        setRefreshOrLoadmoreState(mUpOrDown, false);
                        // Only a failed load-more undoes the page increment; a failed refresh is
                        // already on page 1.
                        if (!mUpOrDown && mPageNumber > 1) {
                            mPageNumber--;
                        }
                        super.onError(response);
                    }
                });
    }

    /**
     * Calls finishRefresh or finishLoadMore by request kind and passes along whether the request
     * succeeded.
     */
    private void setRefreshOrLoadmoreState(boolean upOrDown, boolean successOrFailure) {
        if (upOrDown) {
            RefreshLayout.finishRefresh(successOrFailure);
        } else {
            RefreshLayout.finishLoadMore(successOrFailure);
        }
    }


}
