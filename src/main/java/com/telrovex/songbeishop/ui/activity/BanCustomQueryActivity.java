/*
 * Shows balance detail records between a start and an end date the user picks, as a paged list
 * grouped by date. A date-only picker fills the two date text views. The query button and
 * pull-to-refresh reset paging and call getQueryCommissionURL, while load-more advances
 * mPageNumber first. Each response is merged into mLongArrayListLinkedHashMap, keyed by the
 * server's date string, and the adapter list is then rebuilt from that map, so records from a
 * later page join a date group that already exists. mUpOrDown tells the shared response callbacks
 * whether to finish the refresh or the load-more indicator, and whether to step the page back
 * after a failed load-more.
 */
package com.telrovex.songbeishop.ui.activity;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectChangeListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.gyf.immersionbar.ImmersionBar;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.orhanobut.logger.Logger;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.telrovex.songbeishop.R;
import com.telrovex.songbeishop.adapter.BanlanceDetailMapAdapter;
import com.telrovex.songbeishop.base.BaseActivity;
import com.telrovex.songbeishop.entity.BanlanceDetail;
import com.telrovex.songbeishop.entity.BanlanceDetailMap;
import com.telrovex.songbeishop.entity.UserInfo;
import com.telrovex.songbeishop.other.networkcallback.JsonObjectCallback;
import com.telrovex.songbeishop.util.PreferencesUtil;
import com.telrovex.songbeishop.util.ToastUtil;
import com.telrovex.songbeishop.util.UrlUtil;
import com.telrovex.songbeishop.view.TipDialog;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;

public class BanCustomQueryActivity extends BaseActivity {
    @BindView(R.id.iv_common_left)
    TextView mTvTitle;
    @BindView(R.id.startTime)
    TextView startTime;
    @BindView(R.id.endTime)
    TextView endTime;
    @BindView(R.id.logRefreshLayout)
    SmartRefreshLayout logRefreshLayout;
    @BindView(R.id.logList)
    RecyclerView logList;
    /**
     * Backing list of the adapter, with one entry per date group; after each successful response
     * it is cleared and refilled from the map.
     */
    private ArrayList<BanlanceDetailMap> mBanlanceDetailMaps;
    private BanlanceDetailMapAdapter mBanlanceDetailMapAdapter;
    /**
     * One-based page number, sent as "start". It is reset to 1 by a refresh or a new query, raised
     * before each load-more, and lowered again when that load-more fails.
     */
    private int mPageNumber = 1;
    /**
     * True while the pending request is a refresh or a new query, false for a load-more; the
     * callbacks use it to pick finishRefresh or finishLoadMore.
     */
    private boolean mUpOrDown;
    private Context mContext;
    /**
     * Accumulates records across pages, keyed by date string; LinkedHashMap keeps dates in
     * first-seen order, which becomes the order of the list.
     */
    private LinkedHashMap<String, ArrayList<BanlanceDetail>> mLongArrayListLinkedHashMap;
    private TimePickerView pvTime;
    /**
     * 0 when the picker was opened for the start date, 1 for the end date; onTimeSelect reads it
     * to decide which text view to fill.
     */
    private int startOrEnd;
    private int pageSize = 14;
    /**
     * Read from the intent extra "mytype" (default 0) and passed on as the type argument of
     * getQueryCommissionURL.
     */
    private int mytype;

    @Override
    protected int initView() {
        return R.layout.activity_integralcustomquery;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        mTvTitle.setText("自定义查询");
        mContext = this;
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarColor(R.color.white)
                .statusBarDarkFont(true)
                .init();
        // The picker is built here, before any click can open it; the click handler still checks
        // pvTime for null.
        initTimePicker();
        mytype = getIntent().getIntExtra("mytype", 0);
        mLongArrayListLinkedHashMap = new LinkedHashMap();
        mBanlanceDetailMaps = new ArrayList<>();
        // The adapter is given mBanlanceDetailMaps itself, so clearing or adding to that list
        // followed by notifyDataSetChanged is how the view is updated.
        mBanlanceDetailMapAdapter = new BanlanceDetailMapAdapter(R.layout.layout_vouchermaps, mBanlanceDetailMaps, this);
        logList.setLayoutManager(new LinearLayoutManager(this));
        logList.setAdapter(mBanlanceDetailMapAdapter);
        if (mytype == 0) {
            mBanlanceDetailMapAdapter.bindToRecyclerView(logList);
        } else {
            mBanlanceDetailMapAdapter.bindToRecyclerView(logList);
        }
    }

    @Override
    protected void initEvent() {
        logRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Load-more raises the page before the request; onError lowers it again if the
                // request fails.
                mUpOrDown = false;
                mPageNumber++;
                getQueryCommissionURL(PreferencesUtil.getString("ui", true) + "", mytype, 4);

            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                mUpOrDown = true;
                // Both the list and the map are cleared, so groups from the old result cannot
                // merge into the new page 1.
                mBanlanceDetailMaps.clear();
                mBanlanceDetailMapAdapter.notifyDataSetChanged();
                mLongArrayListLinkedHashMap.clear();
                mPageNumber = 1;
                getQueryCommissionURL(PreferencesUtil.getString("ui", true) + "", mytype, 4);
            }
        });
    }

    @OnClick({R.id.iv_activity_actionbar_left, R.id.startTimeLy, R.id.endTimeLy, R.id.findLog})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_activity_actionbar_left:
                finish();
                break;
            case R.id.startTimeLy:
                if (pvTime != null) {
                    startOrEnd = 0;
                    pvTime.show(view);
                }
                break;
            case R.id.endTimeLy:
                // The end-date picker opens only after a start date is set, because the end-date
                // check in onTimeSelect parses the start text as a number.
                if (startTime.getText().toString().trim().equals("")){
                    ToastUtil.showShort("请选择开始时间");
                }else {
                    if (pvTime != null) {
                        startOrEnd = 1;
                        pvTime.show(view);
                    }
                }
                break;
            case R.id.findLog:
                if (startTime.getText().toString().trim().equals("")){
                    ToastUtil.showShort("请选择开始时间");
                }else {
                    if (endTime.getText().toString().trim().equals("")){
                        ToastUtil.showShort("请选择结束时间");
                }else {
                        // The query needs both dates and a UserInfo parsed from preference "u"; if
                        // parsing gives null, the tap does nothing.
                        UserInfo userInfo = JSON.parseObject(PreferencesUtil.getString("u", true), UserInfo.class);
                        if (userInfo != null) {
                            // Same reset as pull-to-refresh: mark the request as a refresh, empty
                            // the list and map, and start again from page 1.
                            mUpOrDown = true;
                            mBanlanceDetailMaps.clear();
                            mBanlanceDetailMapAdapter.notifyDataSetChanged();
                            mLongArrayListLinkedHashMap.clear();
                            mPageNumber = 1;
                            getQueryCommissionURL(userInfo.getId() + "", mytype, 4);
                        }
                    }
            }

                break;
            default:
                break;
        }
    }

    /**
     * Builds a year-month-day picker shown as a dialog; a single instance serves both date fields,
     * told apart by startOrEnd.
     */
    private void initTimePicker() {//Dialog 模式下，在底部弹出
        pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                if (startOrEnd==0){
                    startTime.setText(getTime(date));
                }else {
                    // Both dates are yyyy-MM-dd, so removing the dashes gives eight-digit yyyyMMdd
                    // integers whose numeric order matches calendar order. An end date earlier
                    // than the start is rejected with a toast and endTime keeps its old text; an
                    // equal date is accepted because the test is strictly greater-than.
                    if (Integer.valueOf(startTime.getText().toString().trim().replace("-",""))>Integer.valueOf(getTime(date).replace("-",""))){
                        ToastUtil.showLong("开始时间不能大于结束时间");
                    }else {
                        endTime.setText(getTime(date));
                    }

                }

            }
        }).setTimeSelectChangeListener(new OnTimeSelectChangeListener() {
            @Override
            public void onTimeSelectChanged(Date date) {
                Log.i("pvTime", "onTimeSelectChanged");
            }
        })
                .setType(new boolean[]{true, true, true, false, false, false})// 只显示年月日
                .isDialog(true)//是否显示为对话框样式
                .addOnCancelClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Log.i("pvTime", "onCancelClickListener");
                    }
                }).setItemVisibleCount(5)
                .setLineSpacingMultiplier(2.0f)
                .isAlphaGradient(true)
                .build();
        // The dialog content is stretched to full width at the bottom, and the window gets a slide
        // animation and a 0.3 dim behind it.
        Dialog mDialog = pvTime.getDialog();
        if (mDialog != null) {
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    Gravity.BOTTOM);
            params.leftMargin = 0;
            params.rightMargin = 0;

            pvTime.getDialogContainerLayout().setLayoutParams(params);
            Window dialogWindow = mDialog.getWindow();
            if (dialogWindow != null) {
                dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim);//修改动画样式
                dialogWindow.setGravity(Gravity.BOTTOM);//改成Bottom,底部显示
                dialogWindow.setDimAmount(0.3f);
            }
        }
    }

    /**
     * This yyyy-MM-dd text is displayed, sent as startTime/endTime, and parsed by the comparison
     * in onTimeSelect, so all three depend on this format.
     */
    private String getTime(Date date) {//可根据需要自行截取数据显示
        Log.d("getTime()", "choice date millis: " + date.getTime());
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        return format.format(date);
    }
    /**
     * Sends a GET with the user id, page, page size, timeType and the current text of both date
     * views, so the dates are read from the UI at call time.
     */
    private void getQueryCommissionURL(String mUserId,int type,int timetype){
        OkGo.<JSONObject>get(UrlUtil.getQueryCommissionURL())
                .tag(this)
                .params("userId", mUserId)
                .params("start", mPageNumber)
                .params("pageSize", pageSize)
                .params("timeType",timetype)
                .params("startTime", startTime.getText().toString().trim())
                .params("endTime", endTime.getText().toString().trim())
                .execute(new JsonObjectCallback(mContext) {
                    @Override
                    public void onSuccess(Response<JSONObject> response) {
                        // The indicator is finished as successful before the body is examined,
                        // even when the server code is not 200.
                        setRefreshOrLoadmoreState(mUpOrDown, true);
                        JSONObject jsonObject = response.body();
                        Logger.d(jsonObject);
                        Log.e("商品库参数", "" + jsonObject.toString());
                        // Only code 200 is handled as data; any other reply shows the server's
                        // "message" in a TipDialog.
                        if (jsonObject.containsKey("code") && jsonObject.getInteger("code") == 200){
                            jsonObject=JSON.parseObject(jsonObject.getString("data"));
                            // Load-more stays enabled only while data.nextPage is true, so the
                            // last page turns it off.
                            logRefreshLayout.setEnableLoadMore(jsonObject.getBoolean("nextPage"));
                            if (jsonObject.containsKey("result")){
                                JSONArray jsonArray=JSON.parseArray(jsonObject.getString("result"));
                                // "result" is an array of {date, list} objects. Each list item
                                // becomes a BanlanceDetail and is appended to the map entry for
                                // its date, which is created the first time that date appears. For
                                // example, if page 1 ends with date D holding 3 records and page 2
                                // starts with D holding 2, D becomes one group of 5.
                                for (int i=0;i<jsonArray.size();i++){
                                    JSONArray jsonArray1 = JSON.parseArray(((JSONObject)jsonArray.get(i)).getString("list"));
                                    for (Object jsonutil:jsonArray1){
                                        BanlanceDetail mVoucher = JSON.parseObject(jsonutil.toString(), BanlanceDetail.class);
                                        if (mLongArrayListLinkedHashMap.containsKey(((JSONObject)jsonArray.get(i)).getString("date"))){
                                            mLongArrayListLinkedHashMap.get(((JSONObject)jsonArray.get(i)).getString("date")).add(mVoucher);
                                        }else {
                                            ArrayList<BanlanceDetail> mTempVoucher = new ArrayList<>();
                                            mTempVoucher.add(mVoucher);
                                            mLongArrayListLinkedHashMap.put(((JSONObject)jsonArray.get(i)).getString("date"),mTempVoucher);
                                        }

                                    }
                                }
                                // The list is rebuilt from the whole map instead of being appended
                                // to, so a group that grew on this page is not shown twice.
                                mBanlanceDetailMaps.clear();
                                mBanlanceDetailMapAdapter.notifyDataSetChanged();
                                for (String i :mLongArrayListLinkedHashMap.keySet()){
                                    mBanlanceDetailMaps.add(new BanlanceDetailMap(i,mLongArrayListLinkedHashMap.get(i)));
                                }

                                mBanlanceDetailMapAdapter.notifyDataSetChanged();
                            }

                        }else {
                            new TipDialog(mContext, jsonObject.getString("message")).show();
                        }
                        // At this point jsonObject is the parsed data object on success and the
                        // full body otherwise; whichever it is gets cleared.
                        jsonObject.clear();
                    }

                    @Override
                    public void onError(Response<JSONObject> response) {
                        setRefreshOrLoadmoreState(mUpOrDown, false);
                        // Only a failed load-more rolls the page back, so the next load-more asks
                        // for the same page again; a failed refresh stays at page 1.
                        if (!mUpOrDown && mPageNumber > 1) {
                            mPageNumber--;
                        }
                        super.onError(response);
                    }
                });
    }
    /**
     * The parameter hides the field of the same name; b is the success flag passed to the
     * indicator.
     */
    private void setRefreshOrLoadmoreState(boolean mUpOrDown, boolean b) {
        if (mUpOrDown) {
            logRefreshLayout.finishRefresh(b);
        } else {
            logRefreshLayout.finishLoadMore(b);
        }
    }
}
