/*
 * Shows the user's cash records grouped by date, loaded page by page from the server, above a row
 * of time-range filters. initData creates the grouped list and the five-entry menu and sends the
 * first request. Menu clicks, pull-to-refresh and load-more all lead to queryGoodsList. Replies
 * merge their records into mItemsByDate by date, and mCashMaps is rebuilt from that map after
 * every page. Each request captures mUpOrDown and mRefreshGeneration, which decide which spinner
 * its reply ends and whether replies from before the latest reset are ignored. A failed current
 * load-more also puts mPageNumber back.
 */
package com.telrovex.songbeishop.ui.statisticalfragment;

import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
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
import com.telrovex.songbeishop.adapter.CashAdapter;
import com.telrovex.songbeishop.adapter.CashMapAdapter;
import com.telrovex.songbeishop.adapter.NewTimeMeunItemAdapter;
import com.telrovex.songbeishop.base.BaseFragment;
import com.telrovex.songbeishop.entity.Cash;
import com.telrovex.songbeishop.entity.CashMap;
import com.telrovex.songbeishop.entity.NewTimeMeunItem;
import com.telrovex.songbeishop.entity.UserInfo;
import com.telrovex.songbeishop.other.networkcallback.JsonObjectCallback;
import com.telrovex.songbeishop.ui.activity.CashCustomQueryActivity;
import com.telrovex.songbeishop.util.PreferencesUtil;
import com.telrovex.songbeishop.util.UrlUtil;
import com.telrovex.songbeishop.view.TipDialog;
import com.telrovex.songbeishop.view.WarningDialog;

import java.util.ArrayList;
import java.util.LinkedHashMap;

/**
 * 提现记录
 */
public class InFromFragment extends BaseFragment {
    /**
     * The view binder fills these fields after inflation; they must stay non-private for it to
     * assign them.
     */
    @BindView(R.id.RefreshLayout)
    SmartRefreshLayout RefreshLayout;
    @BindView(R.id.goodsRefreshLayout)
    RecyclerView goodsRefreshLayout;
    @BindView(R.id.meunList)
    RecyclerView meunList;//新的时间的列


    /**
     * 折叠式列表的数据
     */
    private ArrayList<Cash> mCash;
    private CashAdapter mCashAdapter;

    /**
     * The adapter's backing list holds one CashMap per date. It is emptied on every reset and
     * rebuilt from mItemsByDate after each accepted reply.
     */
    private ArrayList<CashMap> mCashMaps;
    private CashMapAdapter mCashMapAdapter;

    /**
     * 顶部的item时间菜单
     */
    private NewTimeMeunItemAdapter mNewTimeMeunItemAdapter;
    /**
     * Each entry's isChoose flag drives its highlight, and its getTimeType() becomes timeType when
     * clicked.
     */
    private ArrayList<NewTimeMeunItem> mNewTimeMeunItems;


    /**
     * Holds the grouped records from every page loaded since the last reset. Insertion order keeps
     * groups in the order their dates first arrived.
     */
    private LinkedHashMap<String, ArrayList<Cash>> mItemsByDate;


    /**
     * True while a refresh or menu reset is pending, false during load-more; each request copies
     * it when sent, so its response finishes the spinner of the kind that sent it.
     */
    private boolean mUpOrDown;
    /**
     * Counts list resets; a response sent before the latest reset is dropped.
     */
    private int mRefreshGeneration;
    /**
     * Page sent as "start". It is reset to 1 on refresh and incremented before load-more, and is
     * put back when a load-more fails.
     */
    private int mPageNumber = 1;
    /**
     * Sent as "pageSize", so each request asks for 14 records.
     */
    private int pageSize = 14;
    /**
     * Sent as "timeType"; it keeps the last chosen menu value for refreshes and load-mores.
     */
    private int timeType = 1;

    /**
     * Set by newInstance; handed to queryGoodsList and to the custom query screen as the "mytype"
     * extra.
     */
    private int mytype = 0;

    @Override
    protected View initView(LayoutInflater inflater, ViewGroup container) {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        return inflater.inflate(R.layout.act_voucher, container, false);
    }

    /**
     * Sets up the list, empty view and menu, then sends the first request using the id parsed from
     * the "u" preference. mUpOrDown is still false then, so this request stays at generation 0 and
     * its reply ends the load-more state.
     */
    @Override
    protected void initData() {


        /**
         * 折叠式列表的数据的初始化
         */
        mItemsByDate = new LinkedHashMap<>();


        //第三步:实例化集合
        mCashMaps = new ArrayList<>();
        //第四步:实例化适配器对象
        mCashMapAdapter = new CashMapAdapter(R.layout.layout_cashmaps, mCashMaps, getActivity());
        //第五步:RecyclerView设置不同的布局管理器
        goodsRefreshLayout.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        //第六步:给RecyclerView设置适配器

        goodsRefreshLayout.setAdapter(mCashMapAdapter);

        //第八步:给RecyclerView设置加载视图
        mCashMapAdapter.bindToRecyclerView(goodsRefreshLayout);
        // The empty view is shown while mCashMaps has no items; it relies on the adapter already
        // being bound to the RecyclerView above.
        mCashMapAdapter.setEmptyView(R.layout.layout_balance_infrom_empty);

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
        // The span count equals the number of entries, so the five entries fill one row equally.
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
                // The entry with icon 1 opens the custom query screen and changes nothing else
                // here.
                if (mNewTimeMeunItems.get(position).getIcon() == 1) {
                    /**
                     * 跳转到自定义筛选的界面
                     */
                    startActivity(new Intent(getActivity(), CashCustomQueryActivity.class).putExtra("mytype", mytype));
                } else {
                    // All flags are cleared first so only the clicked entry stays highlighted.
                    for (int i = 0; i < mNewTimeMeunItems.size(); i++) {
                        mNewTimeMeunItems.get(i).setIsChoose(0);
                    }
                    mNewTimeMeunItems.get(position).setIsChoose(1);
                    mNewTimeMeunItemAdapter.notifyDataSetChanged();
                    // timeType must be updated before refreshData, which sends the field as it
                    // stands.
                    timeType = mNewTimeMeunItems.get(position).getTimeType();
                    refreshData();
                }
            }
        });

        RefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The request is marked as a load-more before the page is raised, so it keeps the
                // current generation and its reply ends the load-more spinner.
                mUpOrDown = false;
                mPageNumber++;
                //商品列表
                queryGoodsList(PreferencesUtil.getString("ui", true) + "", mytype, timeType);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Same reset as refreshData: rows are cleared at once, the map is emptied so stale
                // groups cannot merge with page 1, and the page returns to 1.
                mUpOrDown = true;
                mCashMaps.clear();
                mCashMapAdapter.notifyDataSetChanged();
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
        // Only stores the value; requests and custom screens opened after this call see it.
        mytype = Statistical;
    }

    /**
     * 清空数据，从第一页重新加载记录
     */
    public void refreshData() {
        // Clearing mItemsByDate matters as much as clearing the list, because each reply rebuilds
        // the list from the whole map.
        mUpOrDown = true;
        mCashMaps.clear();
        mCashMapAdapter.notifyDataSetChanged();
        mItemsByDate.clear();
        mPageNumber = 1;
        //商品列表
        queryGoodsList(PreferencesUtil.getString("ui", true) + "", mytype, timeType);
    }

    /**
     * 用于获取提取记录
     *
     * @param userId
     * @param typeId
     * @param timeType
     */
    private void queryGoodsList(String userId, int typeId, int timeType) {
        // The counter advances only for resets; a load-more shares the current value, so a reset
        // sent before its reply makes that reply stale.
        if (mUpOrDown) {
            mRefreshGeneration++;
        }
        final boolean upOrDown = mUpOrDown;
        final int generation = mRefreshGeneration;
        OkGo.<JSONObject>get(UrlUtil.getCommissionPostal()).
                tag(this).
                params("withUserId", userId).
                params("start", mPageNumber).
                params("pageSize", pageSize).
                params("timeType", timeType).
                execute(new JsonObjectCallback(mContext) {
                    @Override
                    public void onSuccess(Response<JSONObject> response) {
                        // Example: a refresh goes out as generation 5; while it is pending the
                        // user picks another menu entry, which sends generation 6. When the
                        // generation-5 reply arrives it is ignored and its spinner left alone,
                        // since the generation-6 request will end it. A stale load-more reply ends
                        // its own spinner as failed.
                        if (generation != mRefreshGeneration) {
                            if (!upOrDown) {
                                setRefreshOrLoadmoreState(false, false);
                            }
                            return;
                        }
                        // The spinner ends as successful for every current reply, whatever its
                        // code.
                        setRefreshOrLoadmoreState(upOrDown, true);
                        JSONObject body = response.body();
                        Logger.d(body);
                        // On code 200, data is expected to carry nextPage and a result array whose
                        // objects each hold a date string and a list of records.
                        if (body.containsKey("code") && body.getInteger("code") == 200) {
                            body = JSON.parseObject(body.getString("data"));
                            // Load-more is offered only while the server reports another page.
                            RefreshLayout.setEnableLoadMore(body.getBoolean("nextPage"));
                            if (body.containsKey("result")) {
                                JSONArray result = JSON.parseArray(body.getString("result"));
                                for (int i = 0; i < result.size(); i++) {
                                    JSONArray list = JSON.parseArray(((JSONObject) result.get(i)).getString("list"));
                                    for (Object o : list) {
                                        Cash cash = JSON.parseObject(o.toString(), Cash.class);
                                        // Records with a date already in the map join that group.
                                        // If page 1 ends with 2 records for a date and page 2
                                        // starts with 4 for it, one group of 6 results.
                                        if (mItemsByDate.containsKey(((JSONObject) result.get(i)).getString("date"))) {
                                            //只要是存在就添加
                                            (mItemsByDate.get(((JSONObject) result.get(i)).getString("date"))).add(cash);
                                        } else {
                                            //当key不存在的时候再创建集合
                                            ArrayList<Cash> cashOfDay = new ArrayList<>();
                                            cashOfDay.add(cash);
                                            mItemsByDate.put(((JSONObject) result.get(i)).getString("date"), cashOfDay);
                                        }
                                    }
                                }
                                // The list is cleared and refilled from the whole map, so a group
                                // extended by this page replaces its earlier row.
                                mCashMaps.clear();
                                mCashMapAdapter.notifyDataSetChanged();
                                for (String key : mItemsByDate.keySet()) {
                                    mCashMaps.add(new CashMap(key, mItemsByDate.get(key)));
                                }
                                mCashMapAdapter.notifyDataSetChanged();
                            }
                        } else {
                            // A non-200 reply shows the server's message field; the list is
                            // unchanged.
                            new TipDialog(mContext, body.getString("message")).show();
                        }
                        // On the 200 path body refers to the parsed data object, so that object is
                        // what gets emptied.
                        body.clear();
                    }

                    @Override
                    public void onError(Response<JSONObject> response) {
                        // Example: load-more for page 3 fails, so the page returns to 2 and the
                        // next load-more asks for 3 again. This is skipped for refreshes, for
                        // stale replies whose page a reset has already set to 1, and at page 1.
                        if (!upOrDown && generation == mRefreshGeneration && mPageNumber > 1) {
                            --mPageNumber;
                        }
                        // A failed current request, or any failed load-more, ends its spinner; a
                        // failed stale refresh is left for the newer refresh.
                        if (generation == mRefreshGeneration || !upOrDown) {
                            setRefreshOrLoadmoreState(upOrDown, false);
                        }
                        super.onError(response);
                    }
                });
    }

    /**
     * upOrDown selects finishRefresh or finishLoadMore, and successOrFailure is passed through as
     * the result.
     */
    private void setRefreshOrLoadmoreState(boolean upOrDown, boolean successOrFailure) {
        if (upOrDown) {
            RefreshLayout.finishRefresh(successOrFailure);
        } else {
            RefreshLayout.finishLoadMore(successOrFailure);
        }
    }

    /**
     * Shows a WarningDialog with the given type and text; both buttons only dismiss it.
     */
    private void showWarningDialog2(int type, String text) {
        final WarningDialog warningDialog = new WarningDialog(getActivity(), type, text);
        warningDialog.show();
        warningDialog.setOnLeftOrRightClickListener(new WarningDialog.OnLeftOrRightClickListener() {
            @Override
            public void onLeftClick() {
                warningDialog.dismiss();
            }

            @Override
            public void onRightClick() {
                warningDialog.dismiss();

            }
        });

    }


}
