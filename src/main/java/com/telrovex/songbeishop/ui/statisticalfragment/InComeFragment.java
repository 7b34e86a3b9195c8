/*
 * Shows the user's balance-detail records grouped by date above a row of time-range filters,
 * loading them page by page from the server. initData builds the grouped list and the five-entry
 * menu and sends the first request. initEvent wires menu clicks, pull-to-refresh and load-more,
 * and all of them end in queryGoodsList. Each reply's records are merged into mItemsByDate by
 * date, and the adapter list is rebuilt from that map, so the map is the state carried across
 * pages. Each request captures mUpOrDown and mRefreshGeneration; these decide which spinner its
 * reply stops and whether a reply sent before the latest reset is dropped.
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
import com.orhanobut.logger.Logger;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.telrovex.songbeishop.R;
import com.telrovex.songbeishop.adapter.BanlanceDetailMapAdapter;
import com.telrovex.songbeishop.adapter.NewTimeMeunItemAdapter;
import com.telrovex.songbeishop.base.BaseFragment;
import com.telrovex.songbeishop.entity.BanlanceDetail;
import com.telrovex.songbeishop.entity.BanlanceDetailMap;
import com.telrovex.songbeishop.entity.NewTimeMeunItem;
import com.telrovex.songbeishop.entity.UserInfo;
import com.telrovex.songbeishop.other.networkcallback.JsonObjectCallback;
import com.telrovex.songbeishop.ui.activity.BanCustomQueryActivity;
import com.telrovex.songbeishop.util.PreferencesUtil;
import com.telrovex.songbeishop.util.UrlUtil;
import com.telrovex.songbeishop.view.TipDialog;

import java.util.ArrayList;
import java.util.LinkedHashMap;

/**
 * 收入记录
 */
public class InComeFragment extends BaseFragment {


    /**
     * The view binder assigns these three fields after inflation, so they are usable from initData
     * onward and must not be private.
     */
    @BindView(R.id.RefreshLayout)
    SmartRefreshLayout RefreshLayout;
    @BindView(R.id.goodsRefreshLayout)
    RecyclerView goodsRefreshLayout;
    @BindView(R.id.meunList)
    RecyclerView meunList;

    /**
     * 收支明细的数据结构
     */
    private LinkedHashMap<String, ArrayList<BanlanceDetail>> mItemsByDate;

    //第一步:定义一个集合
    private ArrayList<BanlanceDetailMap> mBanlanceDetailMaps;
    //第二步:定义一个适配器对象
    private BanlanceDetailMapAdapter mBanlanceDetailMapAdapter;
    /**
     * 顶部的item时间菜单
     */
    private NewTimeMeunItemAdapter mNewTimeMeunItemAdapter;
    private ArrayList<NewTimeMeunItem> mNewTimeMeunItems;

    /**
     * Selects which finish call ends the spinner: true means a pull-to-refresh or menu reset is
     * pending, false means a load-more. Each request copies it when sent, so its response ends the
     * spinner of the kind that sent it.
     */
    private boolean mUpOrDown;
    /**
     * Counts list resets; a response sent before the latest reset is dropped.
     */
    private int mRefreshGeneration;
    /**
     * Sent as "start", so the first page is 1; every reset sets it back to 1, and every load-more
     * raises it before the request is built.
     */
    private int mPageNumber = 1;
    /**
     * Sent as "pageSize", so each request asks for 14 records.
     */
    private int pageSize = 14;
    /**
     * Sent as "timeType"; a menu click replaces it with the chosen entry's getTimeType(), and
     * later refreshes and load-mores keep that value.
     */
    private int timeType = 1;

    /**
     * Set by newInstance; passed to queryGoodsList and forwarded to the custom query screen as the
     * "mytype" extra.
     */
    private int mytype = 0;

    @Override
    protected View initView(LayoutInflater inflater, ViewGroup container) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.act_voucher, container, false);
    }

    /**
     * Builds the grouped list and the time menu, then sends the first request with the id parsed
     * from the "u" preference. mUpOrDown is still false at that point, so the request keeps
     * generation 0 and its reply ends the load-more state, not the refresh one.
     */
    @Override
    protected void initData() {

        /**
         * 收支明细的数据结构的初始化
         */
        mItemsByDate = new LinkedHashMap<>();


        //第三步:实例化集合
        mBanlanceDetailMaps = new ArrayList<>();
        //第四步:实例化适配器对象
        mBanlanceDetailMapAdapter = new BanlanceDetailMapAdapter(R.layout.layout_banlanmaps, mBanlanceDetailMaps, getActivity());
        //第五步:RecyclerView设置不同的布局管理器
        goodsRefreshLayout.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        //第六步:给RecyclerView设置适配器

        goodsRefreshLayout.setAdapter(mBanlanceDetailMapAdapter);

        //第八步:给RecyclerView设置加载视图
        mBanlanceDetailMapAdapter.bindToRecyclerView(goodsRefreshLayout);
        // The empty view appears while mBanlanceDetailMaps is empty; it relies on the adapter
        // already being bound to the RecyclerView by the call above.
        mBanlanceDetailMapAdapter.setEmptyView(R.layout.layout_balance_infrom_emptyxx);

        //获取当前用户
        UserInfo userInfo = JSON.parseObject(PreferencesUtil.getString("u", true), UserInfo.class);


        /**
         * 顶部的item时间菜单的初始化
         */
        mNewTimeMeunItems = new ArrayList<>();
        mNewTimeMeunItems.add(new NewTimeMeunItem("今天", 1, 0, 1));
        mNewTimeMeunItems.add(new NewTimeMeunItem("近7天", 0, 0, 2));
        mNewTimeMeunItems.add(new NewTimeMeunItem("近30天", 0, 0, 3));
        mNewTimeMeunItems.add(new NewTimeMeunItem("全部", 0, 0, 0));

        mNewTimeMeunItems.add(new NewTimeMeunItem("自定义", 0, 1, 4));

        mNewTimeMeunItemAdapter = new NewTimeMeunItemAdapter(R.layout.layout_newtimemeunitems, mNewTimeMeunItems);
        // The span count equals the entry count, so all five entries share one row in equal
        // columns.
        meunList.setLayoutManager(new GridLayoutManager(getActivity(), mNewTimeMeunItems.size()));//设置等分屏幕数量
        meunList.setAdapter(mNewTimeMeunItemAdapter);
        //请求数据商品列表
        queryGoodsList(userInfo.getId() + "", mytype, timeType);
    }

    @Override
    protected void initEvent() {

        /**
         * 顶部的item时间菜单的点击事件
         */
        mNewTimeMeunItemAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The entry whose icon is 1 only opens the custom query screen; the selection,
                // timeType and list are left as they are.
                if (mNewTimeMeunItems.get(position).getIcon() == 1) {
                    /**
                     * 跳转到自定义筛选的界面
                     */
                    startActivity(new Intent(getActivity(), BanCustomQueryActivity.class).putExtra("mytype",mytype));
                } else {
                    // Every flag is cleared before the clicked one is set, so exactly one entry
                    // shows as chosen.
                    for (int i = 0; i < mNewTimeMeunItems.size(); i++) {
                        mNewTimeMeunItems.get(i).setIsChoose(0);
                    }
                    mNewTimeMeunItems.get(position).setIsChoose(1);
                    mNewTimeMeunItemAdapter.notifyDataSetChanged();
                    // This must be set before refreshData, which sends the field's current value.
                    timeType = mNewTimeMeunItems.get(position).getTimeType();

                    refreshData();
                }
            }
        });


        RefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The request is marked as a load-more before it is sent, so it keeps the current
                // generation and its reply ends the load-more spinner.
                mUpOrDown = false;
                mPageNumber++;
                //商品列表
                queryGoodsList(PreferencesUtil.getString("ui", true) + "", mytype, timeType);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // This is the same reset as refreshData: rows vanish at once, the map is emptied
                // so old groups cannot merge into the new first page, and the page goes back to 1.
                mUpOrDown = true;
                mBanlanceDetailMaps.clear();
                mBanlanceDetailMapAdapter.notifyDataSetChanged();
                mItemsByDate.clear();
                mPageNumber = 1;
                //商品列表
                queryGoodsList(PreferencesUtil.getString("ui", true) + "", mytype, timeType);
            }
        });
    }

    /**
     * 从activity中传过来的type
     */
    public void newInstance(int Statistical) {
        // Only stores the value; it takes effect on requests sent and custom screens opened after
        // this call.
        mytype = Statistical;
    }


    /**
     * 清空数据，从第一页重新加载记录
     */
    public void refreshData() {
        // The map must be cleared along with the list, because each reply rebuilds the list from
        // the whole map.
        mUpOrDown = true;
        mBanlanceDetailMaps.clear();
        mBanlanceDetailMapAdapter.notifyDataSetChanged();
        mItemsByDate.clear();
        mPageNumber = 1;
        //商品列表
        queryGoodsList(PreferencesUtil.getString("ui", true) + "", mytype, timeType);
    }

    /**
     * 用于获取收入记录
     *
     * @param userId
     * @param typeId
     * @param timeType
     */
    private void queryGoodsList(String userId, int typeId, int timeType) {
        // Only resets advance the counter. A load-more reuses the current value, so its reply is
        // dropped if a reset happens before the reply arrives.
        if (mUpOrDown) {
            mRefreshGeneration++;
        }
        final boolean upOrDown = mUpOrDown;
        final int generation = mRefreshGeneration;
        OkGo.<JSONObject>get(UrlUtil.getQueryCommissionURL()).
                tag(this).
                params("userId", userId).
                params("start", mPageNumber).
                params("pageSize", pageSize).
                params("timeType", timeType).
                execute(new JsonObjectCallback(mContext) {
                    @Override
                    public void onSuccess(Response<JSONObject> response) {
                        // Example: a load-more for page 2 goes out with generation 3, then a
                        // pull-to-refresh sends page 1 with generation 4. When page 2 answers, 3
                        // differs from 4, so its spinner is ended as failed and its records are
                        // not merged. A stale refresh reply returns without touching the spinner,
                        // because the newer refresh will end it.
                        if (generation != mRefreshGeneration) {
                            if (!upOrDown) {
                                setRefreshOrLoadmoreState(false, false);
                            }
                            return;
                        }
                        // The spinner is ended as successful for every current reply, including
                        // one whose code is not 200.
                        setRefreshOrLoadmoreState(upOrDown, true);
                        JSONObject body = response.body();
                        Logger.d(body);
                        Log.e("商品库参数", body.toString() + "");

                        // A successful reply is expected to hold data with nextPage and a result
                        // array of objects, each having a date string and a list of records.
                        if (body.containsKey("code") && body.getInteger("code") == 200) {

                            body = JSON.parseObject(body.getString("data"));
                            // Load-more stays enabled only while the server reports a next page.
                            RefreshLayout.setEnableLoadMore(body.getBoolean("nextPage"));
                            if (body.containsKey("result")) {
                                JSONArray result = JSON.parseArray(body.getString("result"));
                                for (int i = 0; i < result.size(); i++) {
                                    JSONArray list = JSON.parseArray(((JSONObject) result.get(i)).getString("list"));
                                    for (Object o : list) {
                                        BanlanceDetail detail = JSON.parseObject(o.toString(), BanlanceDetail.class);
                                        // Each record joins its date's group. If a date ends page
                                        // 1 with 3 records and starts page 2 with 2, it becomes
                                        // one group of 5, not two headers. The LinkedHashMap keeps
                                        // dates in the order first seen.
                                        if (mItemsByDate.containsKey(((JSONObject) result.get(i)).getString("date"))) {
                                            //只要是存在就添加
                                            (mItemsByDate.get(((JSONObject) result.get(i)).getString("date"))).add(detail);
                                        } else {
                                            //当key不存在的时候再创建集合
                                            ArrayList<BanlanceDetail> detailsOfDay = new ArrayList<>();
                                            detailsOfDay.add(detail);
                                            mItemsByDate.put(((JSONObject) result.get(i)).getString("date"), detailsOfDay);
                                        }
                                    }
                                }
                                // The adapter list is rebuilt from the full map, not appended to,
                                // so merged groups replace their earlier copies.
                                mBanlanceDetailMaps.clear();
                                mBanlanceDetailMapAdapter.notifyDataSetChanged();
                                for (String key : mItemsByDate.keySet()) {
                                    mBanlanceDetailMaps.add(new BanlanceDetailMap(key, mItemsByDate.get(key)));
                                }
                                mBanlanceDetailMapAdapter.notifyDataSetChanged();
                            }
                        } else {
                            // A non-200 reply shows the server's message field and leaves the list
                            // unchanged.
                            new TipDialog(mContext, body.getString("message")).show();
                        }
                        // In the 200 branch body now refers to the parsed data object, so that
                        // object is the one emptied.
                        body.clear();
                    }

                    @Override
                    public void onError(Response<JSONObject> response) {
                        // A current reply of either kind, or any load-more reply, ends its spinner
                        // as failed; an error from a stale refresh is left for the newer refresh
                        // to settle.
                        if (generation == mRefreshGeneration || !upOrDown) {
                            setRefreshOrLoadmoreState(upOrDown, false);
                        }
                        super.onError(response);
                    }
                });
    }

    /**
     * upOrDown chooses finishRefresh or finishLoadMore; successOrFailure tells SmartRefreshLayout
     * how the operation ended.
     */
    private void setRefreshOrLoadmoreState(boolean upOrDown, boolean successOrFailure) {
        if (upOrDown) {
            RefreshLayout.finishRefresh(successOrFailure);
        } else {
            RefreshLayout.finishLoadMore(successOrFailure);
        }
    }
}
