/*
 * Shows one tab of earnings statistics: three summary totals (profit, turnover, order count) and a
 * paged list of rows, loaded from the statistics endpoint through OkGo. The tab index arrives
 * through newInstance arguments and is read in onCreate, which starts the first request.
 * Pull-to-refresh clears the list and reloads page 1, while load-more raises pageNumber and
 * appends the next page. Each request sends the tab index plus one as "type"; for tab 2 it also
 * sends the time string stored by getSelectdata, and for other tabs the current time. The shared
 * mUpOrDown flag tells the response callback whether to finish the refresh or the load-more
 * indicator.
 */
package com.telrovex.songbeishop.ui.statisticalfragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.telrovex.songbeishop.R;
import com.telrovex.songbeishop.adapter.StatisticalAdapter;
import com.telrovex.songbeishop.base.BaseFragment;
import com.telrovex.songbeishop.entity.StatisticalItem;
import com.telrovex.songbeishop.entity.UserInfo;
import com.telrovex.songbeishop.other.networkcallback.JsonObjectCallback;
import com.telrovex.songbeishop.ui.activity.StatisticalOrderActivity;
import com.telrovex.songbeishop.util.PreferencesUtil;
import com.telrovex.songbeishop.util.UrlUtil;

import java.io.Serializable;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

public class StatisticalFragment extends BaseFragment {


    @BindView(R.id.myProfit)
    TextView myProfit;
    @BindView(R.id.totalTurnover)
    TextView totalTurnover;
    @BindView(R.id.orderNum)
    TextView orderNum;
    @BindView(R.id.StatisticalList)
    RecyclerView StatisticalList;
    @BindView(R.id.StatisticalRefresh)
    SmartRefreshLayout StatisticalRefresh;

    /**
     * Zero-based tab position; the server type is this plus one, so tab 2 sends "3", and tab 2 is
     * the only tab whose requests and taps use data instead of the current time.
     */
    private int tabIndex = 0;
    /**
     * Time string last given to getSelectdata; it is reused by later refreshes, load-mores and row
     * taps while tabIndex is 2.
     */
    private String data = "";

    /**
     * Backing list shared by reference with the adapter, so it is only changed in place and then
     * followed by notifyDataSetChanged.
     */
    private ArrayList<StatisticalItem> mStatisticalItems = new ArrayList<>();
    private StatisticalAdapter mStatisticalAdapter;
    /**
     * One-based page sent as "start"; refresh and the select methods reset it to 1, and load-more
     * pre-increments it.
     */
    private int pageNumber = 1;
    /**
     * True when the last action was a refresh, false for a load-more; the response callback reads
     * it to choose which indicator to finish.
     */
    private boolean mUpOrDown;

    @Override
    protected View initView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.fragment_statist, container, false);
    }

    @Override
    protected void initData() {
        mStatisticalAdapter = new StatisticalAdapter(R.layout.item_statistical, mStatisticalItems);
        StatisticalList.setLayoutManager(new LinearLayoutManager(getActivity()));
        StatisticalList.setAdapter(mStatisticalAdapter);
        // The adapter is bound to the RecyclerView first so that it has a parent view when it
        // inflates the empty layout from its id on the next line.
        mStatisticalAdapter.bindToRecyclerView(StatisticalList);
        mStatisticalAdapter.setEmptyView(R.layout.layout_revenue_statistics_empty);
    }

    @Override
    protected void initEvent() {
        StatisticalRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Load-more: page 1 becomes 2 because of the pre-increment, and the rows that
                // arrive are appended after the ones already shown.
                mUpOrDown = false;
                // The current user is parsed from the JSON stored under key "u"; only its id is
                // sent.
                UserInfo userInfo = JSON.parseObject(PreferencesUtil.getString("u", true), UserInfo.class);
                int type = tabIndex;
                if (tabIndex == 2) {
                    getStatisticalInfo(++pageNumber, userInfo.getId() + "", (type + 1) + "", data);
                }else {
                    getStatisticalInfo(++pageNumber, userInfo.getId() + "", (type + 1) + "", ConverToString(new Date()));
                }

            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                mUpOrDown = true;
                pageNumber = 1;
                // Clearing and notifying before the request makes the old rows disappear at once,
                // and page 1 then refills the list from empty.
                mStatisticalItems.clear();
                mStatisticalAdapter.notifyDataSetChanged();
                UserInfo userInfo = JSON.parseObject(PreferencesUtil.getString("u", true), UserInfo.class);
                int type = tabIndex;
                if (tabIndex == 2) {
                    getStatisticalInfo(pageNumber, userInfo.getId() + "", (type + 1) + "", data);
                }else {
                    getStatisticalInfo(pageNumber, userInfo.getId() + "", (type + 1) + "", ConverToString(new Date()));

                }
            }
        });
        mStatisticalAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                int type = tabIndex;
                if (tabIndex == 2){
                    // The tapped row is passed as a Serializable extra, together with the same
                    // type and time values that were used to load it.
                    startActivity(new Intent(getActivity(), StatisticalOrderActivity.class).putExtra("StatisticalItems", (Serializable) mStatisticalItems.get(position)).putExtra("type",type+1).putExtra("time",data));
                }else {
                    // Any exception while building or starting this intent is swallowed, so the
                    // tap simply does nothing.
                    try {
                        startActivity(new Intent(getActivity(), StatisticalOrderActivity.class).putExtra("StatisticalItems", (Serializable) mStatisticalItems.get(position)).putExtra("type",type+1).putExtra("time",ConverToString(new Date())));
                    }catch (Exception e){
                        return;
                    }
                }

            }
        });
    }

    /**
     * Finishes whichever indicator is running, with the given flag marking success or failure.
     */
    private void setRefreshOrLoadmoreState(boolean upOrDown, boolean successOrFailure) {
        if (upOrDown) {
            StatisticalRefresh.finishRefresh(successOrFailure);
        } else {
            StatisticalRefresh.finishLoadMore(successOrFailure);
        }
    }


    /**
     * Without arguments tabIndex stays 0 and no request is started here; with them, the first page
     * for that tab is requested at once.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            int Statistical = bundle.getInt("Statisticalindex");
            tabIndex = Statistical;
            UserInfo userInfo = JSON.parseObject(PreferencesUtil.getString("u", true), UserInfo.class);
            int type = Statistical;
            Log.e("选中了", "" + type);
            pageNumber = 1;
            mStatisticalItems.clear();
            if (tabIndex == 2){
                getStatisticalInfo(pageNumber, userInfo.getId()+ "", (type + 1)+"", data);
            }else {
                getStatisticalInfo(pageNumber, userInfo.getId()+ "", (type + 1)+"", ConverToString(new Date()));
            }
        }
    }


    /**
     * The tab index travels in the arguments Bundle, where onCreate reads it back under the same
     * key.
     */
    public static StatisticalFragment newInstance(int Statistical) {
        StatisticalFragment mainFragment = new StatisticalFragment();
        Bundle args = new Bundle();//该类用于保存数据
        args.putInt("Statisticalindex", Statistical);
        mainFragment.setArguments(args);
        return mainFragment;
    }

    /**
     * Type comes from po, but whether the stored time or the current time is sent still depends on
     * tabIndex; the cleared list is redrawn when the response calls notifyDataSetChanged.
     */
    public void getSelect(int po) {
        UserInfo userInfo = JSON.parseObject(PreferencesUtil.getString("u", true), UserInfo.class);
        int type = po;
        Log.e("选中了", "" + type);
        pageNumber = 1;
        mStatisticalItems.clear();
        if (tabIndex == 2){
            getStatisticalInfo(pageNumber, userInfo.getId()+ "", (type + 1)+"", data);
        }else {
            getStatisticalInfo(pageNumber, userInfo.getId()+ "", (type + 1)+"", ConverToString(new Date()));
        }

    }

    /**
     * Stores data so that later refreshes, load-mores and taps reuse it, but sends it on this
     * request whatever the tab is.
     */
    public void getSelectdata(int po,String data) {
        UserInfo userInfo = JSON.parseObject(PreferencesUtil.getString("u", true), UserInfo.class);
        int type = po;
        Log.e("选中了", "" + type);
        pageNumber = 1;
        mStatisticalItems.clear();
        this.data = data;
        getStatisticalInfo(pageNumber, userInfo.getId()+ "", (type + 1)+"",  data);

    }


    /**
     * Requests one page of 14 rows; tag(this) marks the request with this fragment, so OkGo can
     * cancel it by tag.
     */
    private void getStatisticalInfo(int pageNumber, String userId, String type,String time) {
        OkGo.<JSONObject>get(UrlUtil.getStatistical())
                .tag(this)
                .params("start", pageNumber)
                .params("pageSize", 14)
                .params("userId", userId)
                .params("type", type)
                .params("time", time)
                .execute(new JsonObjectCallback() {
                    @Override
                    public void onSuccess(Response<JSONObject> response) {
                        super.onSuccess(response);
                        JSONObject body = response.body();
                        Log.e("测试营销", body.toString());
                        // Only code 200 updates the indicators, totals or list; any other code is
                        // ignored here.
                        int code = body.getInteger("code");
                        if (code == 200) {
                            setRefreshOrLoadmoreState(mUpOrDown, true);
                            // The "data" field holds a nested JSON string; its "nextPage" flag
                            // turns load-more on or off for the following pull.
                            body = JSON.parseObject(body.getString("data"));
                            StatisticalRefresh.setEnableLoadMore(body.getBoolean("nextPage"));
                            if (body.getString("result") != null) {
                                // "result" is an array whose first element holds both the totals
                                // and this page's "list" of rows.
                                JSONObject sumData = (JSONObject) JSON.parseArray(body.getString("result")).get(0);
                                // Concatenating a Double gives Java's default text, so 12 is shown
                                // as "12.0".
                                myProfit.setText(sumData.getDouble("sumCommissionMoney")+"");
                                totalTurnover.setText(sumData.getDouble("sumTotalMoney")+"");
                                orderNum.setText(sumData.getInteger("sumOrderNumber")+"");
                                if (sumData.getString("list") != null) {
                                    JSONArray list = JSON.parseArray(sumData.getString("list"));
                                    for (Object o : list) {
                                        StatisticalItem statisticalItem = JSON.parseObject(o.toString(), StatisticalItem.class);
                                        mStatisticalItems.add(statisticalItem);
                                    }
                                }
                                mStatisticalAdapter.notifyDataSetChanged();
                            }
                        }

                    }

                    @Override
                    public void onError(Response<JSONObject> response) {
                        super.onError(response);
                        // A transport or parse failure only finishes the running indicator,
                        // marking it as failed.
                        setRefreshOrLoadmoreState(mUpOrDown, false);
                    }
                });
    }


    /**
     * Formats the date in the device's default time zone with a 24-hour clock; a new formatter is
     * built on each call.
     */
    public static String ConverToString(Date date) {
        DateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        return df.format(date);
    }
}
