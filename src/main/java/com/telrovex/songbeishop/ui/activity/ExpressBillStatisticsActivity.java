/*
 * Shows a paged list of express orders with a server-computed total amount and order count,
 * filtered by a time range and, optionally, by one station. initData builds the time chips, reads
 * the user id from preferences, sets up the order list and fetches page 1. Every filter change
 * (time chip, custom date range confirmed in a dialog, station picked from a popup) writes its
 * value to a field, resets the page to 1, clears the list and fetches again.
 * getStatisticsPosthouseOrder reads the fields queryType, beginTime, endTime and posthouseId when
 * it sends the request. Pull-to-refresh and load-more share the mUpOrDown flag so the reply
 * finishes the right indicator.
 */
package com.telrovex.songbeishop.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;
import com.orhanobut.logger.Logger;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.telrovex.songbeishop.R;
import com.telrovex.songbeishop.adapter.StationListBeanAdapter;
import com.telrovex.songbeishop.adapter.StatisticsPosthouseOrderAdapter;
import com.telrovex.songbeishop.adapter.TimeChooseAdapter;
import com.telrovex.songbeishop.base.BaseActivity;
import com.telrovex.songbeishop.entity.StatisticsPosthouseOrder;
import com.telrovex.songbeishop.entity.TimeChoose;
import com.telrovex.songbeishop.entity.UserInfo;
import com.telrovex.songbeishop.newmodel.StationListBean;
import com.telrovex.songbeishop.other.networkcallback.JsonObjectCallback;
import com.telrovex.songbeishop.util.PreferencesUtil;
import com.telrovex.songbeishop.util.ToastUtil;
import com.telrovex.songbeishop.util.UrlUtil;
import com.telrovex.songbeishop.view.TimeChooseDialog;
import com.telrovex.songbeishop.view.TipDialog;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.Nullable;

/**
 * The fields below are shared state read by getStatisticsPosthouseOrder when it sends a request,
 * so any handler that changes a filter must first set its field, then reset start and clear
 * mStatisticsPosthouseOrders.
 */
public class ExpressBillStatisticsActivity extends BaseActivity {
    @BindView(R.id.tv_activity_actionbar_title)TextView mTvTitle;//标题
    @BindView(R.id.expOrderList)RecyclerView expOrderList;
    @BindView(R.id.ry_timeChoose)RecyclerView ryTimeChoose;
    @BindView(R.id.aggregateAmount)TextView aggregateAmount;//总金额
    @BindView(R.id.totalCount)TextView totalCount;//共XX单
    @BindView(R.id.nameLy)RelativeLayout nameLy;
    @BindView(R.id.name)TextView name;
    /**
     * Wraps expOrderList and drives both pull-to-refresh and load-more; load-more is switched on
     * or off from the server's nextPage flag after each page.
     */
    @BindView(R.id.SmExpOrderList)SmartRefreshLayout SmExpOrderList;
    @BindView(R.id.popShow)View popShow;
    private StatisticsPosthouseOrderAdapter mStatisticsPosthouseOrderAdapter;
    /**
     * The same list object is handed to mStatisticsPosthouseOrderAdapter, so rows are added or
     * cleared here and then the adapter is notified; each page is appended to what is already
     * shown.
     */
    private ArrayList<StatisticsPosthouseOrder> mStatisticsPosthouseOrders;
    /**
     * Chip order matters: the click handler maps index 0 to no time filter, 1 to 3 to queryType
     * "1" to "3", and 4 to the custom range dialog.
     */
    private ArrayList<TimeChoose> mTimeChoose;
    private TimeChooseAdapter mTimeChooseAdapter;//时间选项
    TimeChooseDialog mTimeChooseDialog;
    /**
     * Labels inside the current TimeChooseDialog; onActivityResult writes the picked times into
     * them, so they are only set after chip 4 has opened the dialog.
     */
    TextView startTimed;
    TextView endTimed;
    private String mUserId;
    /**
     * Non-null only while the station popup exists; it is set back to null on dismiss so that
     * showMorePopu builds a fresh popup next time.
     */
    private PopupWindow mPopupWindow = null;
    private StationListBeanAdapter mStationListBeanAdapter;
    /**
     * Replaced by the parsed reply in queryStationList before the popup is built, and the popup
     * adapter is created over this list.
     */
    private List<StationListBean> stationListBeans;
    /**
     * The last station chosen; it is compared by name so the same entry is marked as chosen when
     * the list is fetched again.
     */
    private StationListBean nowStationListBean=null;
    /**
     * null means the "全部" chip, and then no queryType parameter is sent at all.
     */
    private String queryType=null;//queryType 1：今日查询，2：近7天查询，3:近30天查询, 4:区间时间查询(beginTime,endTime)
    /**
     * 1-based page number; load-more increments it before the request, and every filter change
     * sets it back to 1.
     */
    private int start=1;
    private int pageSize=10;
    /**
     * Holds the value set by the last refresh or load-more gesture; requests started by filter
     * changes or by initData reuse whatever value is there, which starts as false.
     */
    private boolean mUpOrDown=false;
    /**
     * Both are filled from TimeChooseDialogActivity results and sent only when queryType is "4";
     * they keep their values after later picks or chip changes.
     */
    private String beginTime;
    private String endTime;
    private String posthouseId=null;//站ID //不传为总计
    @Override
    protected int initView() {
        return R.layout.activity_expressbillstatistics;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        mTvTitle.setText("快递单统计");
        mTimeChoose = new ArrayList<>();
        mTimeChooseAdapter=new TimeChooseAdapter(R.layout.item_time_choose,mTimeChoose);
        ryTimeChoose.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        ryTimeChoose.setAdapter(mTimeChooseAdapter);
        // The "全部" chip starts chosen (1) to match queryType starting as null.
        mTimeChoose.add(new TimeChoose("全部",1));
        mTimeChoose.add(new TimeChoose("今日",0));
        mTimeChoose.add(new TimeChoose("7天",0));
        mTimeChoose.add(new TimeChoose("30天",0));
        mTimeChoose.add(new TimeChoose("更多",0));
        mTimeChooseAdapter.notifyDataSetChanged();
        // The logged-in user is stored as JSON under key "u"; only its id is kept, as a string,
        // for every request.
        UserInfo userInfo= JSON.parseObject(PreferencesUtil.getString("u",true), UserInfo.class);
        mUserId=userInfo.getId()+"";//用户ID
        stationListBeans = new ArrayList<>();
        mStatisticsPosthouseOrders = new ArrayList<>();
        mStatisticsPosthouseOrderAdapter=new StatisticsPosthouseOrderAdapter(R.layout.layout_statisticsposthouseorders,mStatisticsPosthouseOrders);
        expOrderList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        expOrderList.setAdapter(mStatisticsPosthouseOrderAdapter);
        // Binds the adapter to expOrderList so it knows its RecyclerView; the empty view set next
        // is shown while the list has no rows.
        mStatisticsPosthouseOrderAdapter.bindToRecyclerView(expOrderList);
        View emptyView = LayoutInflater.from(this).inflate(R.layout.store_order_empty3, null);
        mStatisticsPosthouseOrderAdapter.setEmptyView(emptyView);
        getStatisticsPosthouseOrder(start, pageSize);
    }

    /**
     * Fetches this user's stations in one page of up to 1000, marks the previously chosen one and
     * then opens the popup; it is called on each tap of the station label, so the list is always
     * freshly loaded.
     */
    private void queryStationList(String mUserId) {
        GetRequest<JSONObject> jsonObjectGetRequest = OkGo.<JSONObject>get(UrlUtil.getPosthouseListByFinalUserId())
                .tag(this)
                .params("userId", mUserId)
                .params("start", 1)
                .params("pageSize", 1000);
        jsonObjectGetRequest.execute(new JsonObjectCallback(this) {
            @Override
            public void onSuccess(Response<JSONObject> response) {
                JSONObject body = response.body();
                try {
                    Logger.d(body);
                    Log.e("商品库参数", "" + body.toString());
                    // Only code 200 is parsed; any other code shows the server's message in a
                    // TipDialog and no popup opens.
                    if (body.containsKey("code") && body.getInteger("code") == 200) {
                        body = JSON.parseObject(body.getString("data"));
                        if (body.containsKey("result")) {
                            stationListBeans = JSON.parseArray(body.getString("result"), StationListBean.class);
                            // Example: if nowStationListBean is named "A", the entry named "A"
                            // gets isChoose 1; the other entries keep the value that came from the
                            // server.
                            for (int i = 0; i < stationListBeans.size(); i++) {
                                if(nowStationListBean!=null){
                                    if(nowStationListBean.getName().equals(stationListBeans.get(i).getName())){
                                        stationListBeans.get(i).setIsChoose(1);
                                    }
                                }
                            }
                            // Builds and shows the popup only if none exists; if one is already
                            // open, the new list is not shown in it.
                            showMorePopu();
                        }
                    } else {
                        new TipDialog(ExpressBillStatisticsActivity.this, body.getString("message")).show();
                    }
                } catch (Exception e) {
                    ToastUtil.showShort("失败，请稍后重试！");
                }
                // Clears whichever object body points to by now, which on the success path is the
                // parsed data object rather than the whole reply.
                body.clear();
            }

            @Override
            public void onError(Response<JSONObject> response) {
                ToastUtil.showShort(response.code() + response.message());
                super.onError(response);
            }
        });
    }

    /**
     * Sends one page request built from the current filter fields, appends the returned rows to
     * the shared list and replaces the total amount and count labels with the server's values.
     */
    private void getStatisticsPosthouseOrder(int start, int pageSize) {
        PostRequest<JSONObject> httpParams = OkGo.<JSONObject>post(UrlUtil.getStatisticsPosthouseOrder()).tag(this);
        httpParams.params("start", start);
        httpParams.params("pageSize", pageSize);
        httpParams.params("userId", mUserId);
        // Without posthouseId the server is asked for all stations together.
        if(posthouseId!=null){
            httpParams.params("posthouseId", posthouseId);
        }
        if(queryType!=null){
            httpParams.params("queryType", queryType);//queryType 1：今日查询，2：近7天查询，3:近30天查询, 4:区间时间查询(beginTime,endTime)
        }
        // The date range is sent only for the custom range type; for types "1" to "3" the server
        // works out the range itself.
        if ((queryType!=null)&&(queryType.equals("4"))) {
            httpParams.params("beginTime", beginTime);
            httpParams.params("endTime", endTime);
        }
        httpParams.execute(new JsonObjectCallback(this) {
            @Override
            public void onSuccess(Response<JSONObject> response) {
                JSONObject body = response.body();
                Logger.d(body);
                Log.e("测试骑手",body.toString());
                if (body.getInteger("code") == 200) {
                    // The indicator is finished here on code 200; a server error or network
                    // error finishes it as failed in the branches below.
                    setRefreshOrLoadmoreState(mUpOrDown, true);
                    body = JSON.parseObject(body.getString("data"));
                    // When nextPage is false, load-more is switched off so no request for a page
                    // past the end is made.
                    SmExpOrderList.setEnableLoadMore(body.getBoolean("nextPage"));
                    if (body.containsKey("result")) {
                        // A non-null result is appended to the rows already shown; callers clear
                        // the list before asking for page 1, so pages build up one after another.
                        if(body.getString("result")!=null){
                            JSONArray jsonArray = JSONArray.parseArray(body.getString("result"));
                            for (Object o : jsonArray) {
                                mStatisticsPosthouseOrders.add(JSON.parseObject(o.toString(), StatisticsPosthouseOrder.class));
                            }
                            mStatisticsPosthouseOrderAdapter.notifyDataSetChanged();
                        }else {
                            // A null result empties the list, which shows the empty view.
                            mStatisticsPosthouseOrders.clear();
                            mStatisticsPosthouseOrderAdapter.notifyDataSetChanged();
                        }
                    }
                    // Both totals are replaced on every page, not added up, so they always show
                    // the last reply's figures for the whole query.
                    aggregateAmount.setText(body.getString("aggregateAmount"));//金额是服务端统计的
                    totalCount.setText(body.getInteger("totalCount") + "");
                } else {
                    // A non-200 code finishes the indicator as failed and leaves the list and
                    // totals unchanged.
                    setRefreshOrLoadmoreState(mUpOrDown, false);
                    new TipDialog(ExpressBillStatisticsActivity.this, body.getString("message")).show();
                }
                body.clear();
            }

            @Override
            public void onError(Response<JSONObject> response) {
                // A network error also finishes the indicator as failed; start keeps any increment
                // made by load-more.
                setRefreshOrLoadmoreState(mUpOrDown, false);
                super.onError(response);
            }
        });
    }

    @Override
    protected void initEvent() {
        mStatisticsPosthouseOrderAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The tapped row's orderNo is passed to the detail screen; position indexes the
                // same list the adapter shows.
                startActivity(new Intent(ExpressBillStatisticsActivity.this, ExpressOrderDetailActivity.class)
                        .putExtra("orderNo",mStatisticsPosthouseOrders.get(position).getOrderNo()));
            }
        });
        SmExpOrderList.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                mUpOrDown = false;
                getStatisticsPosthouseOrder(++start, pageSize);
            }
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                mUpOrDown = true;
                if (mStatisticsPosthouseOrders.size() > 0) {
                    mStatisticsPosthouseOrders.clear();
                    mStatisticsPosthouseOrderAdapter.notifyDataSetChanged();
                }
                start=1;
                getStatisticsPosthouseOrder(start, pageSize);
            }
        });
        mTimeChooseAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.timeText) {
                    // Single choice: every chip is cleared and only the tapped one is marked, then
                    // the chip row is redrawn.
                    for (int i = 0; i < mTimeChoose.size(); i++) {
                        mTimeChoose.get(i).setIsChoose(0);
                    }
                    mTimeChoose.get(position).setIsChoose(1);
                    mTimeChooseAdapter.notifyDataSetChanged();
                    //queryType 1：今日查询，2：近7天查询，3:近30天查询, 4:区间时间查询(beginTime,endTime)
                    switch (position){
                        case 0:
                            queryType=null;
                            if (mStatisticsPosthouseOrders.size() > 0) {
                                mStatisticsPosthouseOrders.clear();
                                mStatisticsPosthouseOrderAdapter.notifyDataSetChanged();
                            }
                            start=1;
                            getStatisticsPosthouseOrder(start, pageSize);
                            break;
                        case 1:
                            queryType="1";
                            if (mStatisticsPosthouseOrders.size() > 0) {
                                mStatisticsPosthouseOrders.clear();
                                mStatisticsPosthouseOrderAdapter.notifyDataSetChanged();
                            }
                            start=1;
                            getStatisticsPosthouseOrder(start, pageSize);
                            break;
                        case 2:
                            queryType="2";
                            if (mStatisticsPosthouseOrders.size() > 0) {
                                mStatisticsPosthouseOrders.clear();
                                mStatisticsPosthouseOrderAdapter.notifyDataSetChanged();
                            }
                            start=1;
                            getStatisticsPosthouseOrder(start, pageSize);
                            break;
                        case 3:
                            queryType="3";
                            if (mStatisticsPosthouseOrders.size() > 0) {
                                mStatisticsPosthouseOrders.clear();
                                mStatisticsPosthouseOrderAdapter.notifyDataSetChanged();
                            }
                            start=1;
                            getStatisticsPosthouseOrder(start, pageSize);
                            break;
                        // queryType becomes "4" as soon as the chip is tapped, but the list is
                        // only reloaded when yesTime confirms the dialog.
                        case 4:
                            queryType="4";
                            mTimeChooseDialog = new TimeChooseDialog(ExpressBillStatisticsActivity.this);
                            mTimeChooseDialog.show();
                            // The labels are looked up after show(), and the picked dates are
                            // written into them later by onActivityResult.
                            startTimed=mTimeChooseDialog.findViewById(R.id.startTime);
                            endTimed=mTimeChooseDialog.findViewById(R.id.endTime);
                            // Cancel only closes the dialog; queryType stays "4" and chip 4 stays
                            // marked, so the next refresh sends the range held in beginTime and
                            // endTime.
                            mTimeChooseDialog.findViewById(R.id.noTime).setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    mTimeChooseDialog.dismiss();
                                }
                            });
                            // Confirm reloads page 1 with whatever beginTime and endTime hold at
                            // this moment.
                            mTimeChooseDialog.findViewById(R.id.yesTime).setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    mTimeChooseDialog.dismiss();
                                    if (mStatisticsPosthouseOrders.size() > 0) {
                                        mStatisticsPosthouseOrders.clear();
                                        mStatisticsPosthouseOrderAdapter.notifyDataSetChanged();
                                    }
                                    start=1;
                                    getStatisticsPosthouseOrder(start, pageSize);
                                }
                            });
                            mTimeChooseDialog.findViewById(R.id.startTimeLy).setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // Request code 7799 marks the start time and 9988 the end
                                    // time; onActivityResult uses these codes to decide which
                                    // field and label to update.
                                    startActivityForResult(new Intent(ExpressBillStatisticsActivity.this, TimeChooseDialogActivity.class), 7799);
                                }
                            });
                            mTimeChooseDialog.findViewById(R.id.endTimeLy).setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    startActivityForResult(new Intent(ExpressBillStatisticsActivity.this, TimeChooseDialogActivity.class), 9988);
                                }
                            });
                            break;
                    }
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 7799) {
                startTimed.setText(data.getStringExtra("time"));
                beginTime = data.getStringExtra("time");
            }
            if (requestCode == 9988) {
                endTimed.setText(data.getStringExtra("time"));
                endTime = data.getStringExtra("time");
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }
    /**
     * Builds a full-width popup under the station label, listing stationListBeans; if a popup
     * already exists, nothing happens.
     */
    private void showMorePopu() {
        if (mPopupWindow == null) {
            final View inflate = LayoutInflater.from(this).inflate(R.layout.layout_more_expbill, null, false);
            mPopupWindow = new PopupWindow(inflate,
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, true);
            RecyclerView rv_more = inflate.findViewById(R.id.rv_more_exp);
            View gray_layout = inflate.findViewById(R.id.gray_layout);
            // The adapter is built over the list object current at this point; queryStationList
            // replaces stationListBeans with a new list, so each new popup needs a new adapter.
            mStationListBeanAdapter = new StationListBeanAdapter(R.layout.item_stationlistbeans, stationListBeans);
            rv_more.setLayoutManager(new LinearLayoutManager(ExpressBillStatisticsActivity.this, LinearLayoutManager.VERTICAL, false));
            rv_more.setAdapter(mStationListBeanAdapter);
            mPopupWindow.setOutsideTouchable(true);
            // A background drawable is set so that touches outside the popup can dismiss it on
            // older platform versions.
            mPopupWindow.setBackgroundDrawable(new BitmapDrawable());
            mPopupWindow.showAsDropDown(nameLy, 0, 0);
            mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    mPopupWindow = null;
                }
            });

            mStationListBeanAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    // Choosing a station marks it alone, stores it as nowStationListBean, closes
                    // the popup, shows its name, sets posthouseId and reloads page 1 for that
                    // station.
                    if (view.getId() == R.id.nameLyItem) {
                        for (int i = 0; i < stationListBeans.size(); i++) {
                            stationListBeans.get(i).setIsChoose(0);
                        }
                        stationListBeans.get(position).setIsChoose(1);
                        mStationListBeanAdapter.notifyDataSetChanged();//站点选定
                        nowStationListBean = stationListBeans.get(position);
                        mPopupWindow.dismiss();
                        mPopupWindow = null;
                        name.setText(nowStationListBean.getName());
                        // The numeric id is turned into the string form used for the posthouseId
                        // parameter.
                        posthouseId=nowStationListBean.getId()+"";
                        if (mStatisticsPosthouseOrders.size() > 0) {
                            mStatisticsPosthouseOrders.clear();
                            mStatisticsPosthouseOrderAdapter.notifyDataSetChanged();
                        }
                        start=1;
                        getStatisticsPosthouseOrder(start, pageSize);
                    }
                }
            });
            // Tapping the grey mask below the list closes the popup without changing the station.
            gray_layout.setOnClickListener(new View.OnClickListener() {//遮罩层
                @Override
                public void onClick(View v) {
                    mPopupWindow.dismiss();
                    mPopupWindow = null;
                }
            });
        }
    }

    @OnClick({R.id.iv_activity_actionbar_left, R.id.nameLy})
    @Nullable
    public void clickView(View view) {
        // The back arrow closes the screen; the station label fetches the station list and then
        // opens the popup.
        switch (view.getId()) {
            case R.id.iv_activity_actionbar_left:
                finish();
                break;
            case R.id.nameLy:
                queryStationList(mUserId);
                break;
        }
    }
    /**
     * 设置刷新状态
     *
     * @param upOrDown       是否为下拉刷新
     * @param successOrFailure 是否成功刷新
     */
    private void setRefreshOrLoadmoreState(boolean upOrDown, boolean successOrFailure) {
        if (upOrDown) {
            SmExpOrderList.finishRefresh(successOrFailure);
        } else {
            SmExpOrderList.finishLoadMore(successOrFailure);
        }
    }
}
