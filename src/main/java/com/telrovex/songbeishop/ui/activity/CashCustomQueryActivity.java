/*
 * Lets the user pick a start and end date, then fetches cash records for that range page by page
 * and shows them grouped by date. One shared date picker fills either the start or the end label,
 * chosen by startOrEnd. The query button and pull-to-refresh both reset paging and the date-keyed
 * map before calling getCommissionPostal, while load-more advances the page first. A successful
 * response is merged into mCashByDate and the displayed mCashMaps list is rebuilt from it.
 * setRefreshOrLoadmoreState finishes whichever refresh or load-more animation mUpOrDown marks as
 * active.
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
import com.lzy.okgo.request.GetRequest;
import com.orhanobut.logger.Logger;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.telrovex.songbeishop.R;
import com.telrovex.songbeishop.adapter.CashMapAdapter;
import com.telrovex.songbeishop.base.BaseActivity;
import com.telrovex.songbeishop.entity.Cash;
import com.telrovex.songbeishop.entity.CashMap;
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

/**
 * 现金流水—自定义查询
 */

public class CashCustomQueryActivity extends BaseActivity {
    @BindView(R.id.tv_activity_actionbar_title)
    TextView mTvTitle;
    @BindView(R.id.logRefreshLayout)
    SmartRefreshLayout logRefreshLayout;
    @BindView(R.id.logList)
    RecyclerView logList;
    @BindView(R.id.startTime)
    TextView startTime;
    @BindView(R.id.endTime)
    TextView endTime;

    /**
     * Single picker shared by both date fields; startOrEnd decides which field its selection
     * fills.
     */
    private TimePickerView pvTime;
    /**
     * 0 means the picker is choosing the start date and 1 the end date; it is set just before each
     * show call.
     */
    private int startOrEnd;
    private Context mContext;
    private int pageSize = 14;//每一页条目数目
    /**
     * Page index sent as "start"; it begins at 1, is reset to 1 by refresh or a new query, and
     * goes up by one per load-more.
     */
    private int mPageNumber = 1;//每一页条目开始位置数目
    /**
     * True when the running request came from refresh or a new query, false for load-more; it
     * tells setRefreshOrLoadmoreState which animation to finish and tells onError whether to roll
     * back the page.
     */
    private boolean mUpOrDown; //默认上拉加载更多
    /**
     * Insertion-ordered, so date groups keep the order in which the server first sent them;
     * records for a date already seen, even on a later page, are appended to that date's list.
     */
    private LinkedHashMap<String, ArrayList<Cash>> mCashByDate; //按时间区分的值,格式：yyyy-MM-dd
    /**
     * Flattened copy of mCashByDate that the adapter displays, rebuilt after every successful
     * page.
     */
    private ArrayList<CashMap> mCashMaps;
    private CashMapAdapter mCashMapAdapter;
    /**
     * Read from the intent extra "mytype" with default 0; in this class it only selects which
     * empty-state layout the list shows.
     */
    private int mytype;//0代表现金收入流水,1代表现金支出流水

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
        initTimePicker();
        mytype=getIntent().getIntExtra("mytype", 0);
        mCashByDate = new LinkedHashMap<>();
        mCashMaps = new ArrayList<>();
        mCashMapAdapter = new CashMapAdapter(R.layout.layout_vouchermaps, mCashMaps, this);
        logList.setLayoutManager(new LinearLayoutManager(this));
        logList.setAdapter(mCashMapAdapter);
        // Both branches bind the adapter to the list the same way; only the empty-state layout
        // differs.
        if(mytype==0){
            mCashMapAdapter.bindToRecyclerView(logList);
            mCashMapAdapter.setEmptyView(R.layout.layout_put_detail_empty);
        }else{
            mCashMapAdapter.bindToRecyclerView(logList);
            mCashMapAdapter.setEmptyView(R.layout.layout_out_detail_empty);
        }
    }

    @Override
    protected void initEvent() {
        logRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // The page is advanced before the request so getCommissionPostal sends the next
                // index; onError lowers it again if the request fails, and groups already shown
                // stay in place.
                mUpOrDown = false;
                ++mPageNumber;
                // The user id here comes from the stored "ui" preference string, whereas the query
                // button uses the id of the parsed "u" user record.
                getCommissionPostal(PreferencesUtil.getString("ui", true) + "", mytype,4);
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Both the shown list and the date map are cleared before page 1 reloads,
                // otherwise the merge in onSuccess would append onto the old groups.
                mUpOrDown =true;
                mCashMaps.clear();
                mCashMapAdapter.notifyDataSetChanged();
                mCashByDate.clear();
                mPageNumber = 1;
                getCommissionPostal(PreferencesUtil.getString("ui", true) + "", mytype,4);
            }
        });
    }

    @OnClick({R.id.iv_activity_actionbar_left, R.id.endTimeLy, R.id.startTimeLy, R.id.findLog})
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
            case R.id.findLog:
                // A query needs both dates; the picker callback already refuses an end date
                // earlier than the start.
                if (startTime.getText().toString().trim().equals("")) {
                    ToastUtil.showShort("请选择开始时间");
                    return;
                }
                if (endTime.getText().toString().trim().equals("")) {
                    ToastUtil.showShort("请选择结束时间");
                    return;
                }
                // The stored user record is parsed on every query; if parsing yields null, no
                // request is made.
                UserInfo userInfo= JSON.parseObject(PreferencesUtil.getString("u",true),UserInfo.class);
                if(userInfo!=null){
                    mUpOrDown =true;
                    mCashMaps.clear();
                    mCashMapAdapter.notifyDataSetChanged();
                    mCashByDate.clear();
                    mPageNumber = 1;
                    getCommissionPostal(userInfo.getId() + "", mytype,4);
                }
                break;
            case R.id.endTimeLy:
                // The start date must exist first because the picker callback compares the chosen
                // end date against the start label's text.
                if (startTime.getText().toString().trim().equals("")) {
                    ToastUtil.showShort("请先选择开始时间");
                    return;
                }
                if (pvTime != null) {
                    startOrEnd = 1;
                    pvTime.show(view);
                }
                break;
        }
    }

    private void initTimePicker() {//Dialog 模式下,在底部弹出
        pvTime=new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                //选中事件回调
                if(startOrEnd==0){
                    startTime.setText(getTime(date));
                }else{
                    // Dashes are stripped so each yyyy-MM-dd text becomes an eight-digit yyyyMMdd
                    // number; since the width is fixed, numeric order matches calendar order, and
                    // equal dates are accepted.
                    if(Integer.valueOf(startTime.getText().toString().trim().replace("-",""))>Integer.valueOf(getTime(date).replace("-",""))){
                        ToastUtil.showLong("开始时间不能大于结束时间");
                    }else{
                        endTime.setText(getTime(date));
                    }
                }
            }
        }).setTimeSelectChangeListener(new OnTimeSelectChangeListener() {
            @Override
            public void onTimeSelectChanged(Date date) {
                Log.i("pvTime", "onTimeSelectChanged");
            }
        }).setType(new boolean[]{true, true, true, false, false, false})
                .isDialog(true)
                .addOnCancelClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Log.i("pvTime", "onCancelClickListener");
                    }
                })
                .setItemVisibleCount(5)
                .setLineSpacingMultiplier(2.0f)
                .isAlphaGradient(true)
                .build();

        // In dialog mode the picker container is stretched to full width and docked at the bottom,
        // and the window gets a slide animation and a 30% dim behind it.
        Dialog mDialog = pvTime.getDialog();
        if (mDialog != null) {
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT,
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

    /*格式：yyyy-MM-dd*/
    private String getTime(Date date) {
        Log.d("getTime()", "choice date millis: " + date.getTime());
        // A new formatter is built on each call, using the default locale and time zone.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        return format.format(date);
    }

    /**
     * 获取佣金提现记录
     */
    private void getCommissionPostal(String userId, int typeId, int timeType) {
        // The page number goes out as "start" and the two labels' texts go out as the range; every
        // caller here passes timeType 4.
        OkGo.<JSONObject>get(UrlUtil.getCommissionPostal())
                .tag(this)
                .params("withUserId", userId)//用户编码
                .params("start", mPageNumber)
                .params("pageSize", pageSize)
                .params("timeType", timeType)//查询时间类型
                .params("startTime", startTime.getText().toString().trim())//开始时间
                .params("endTime", endTime.getText().toString().trim())//结束时间
                .execute(new JsonObjectCallback(mContext) {
                    @Override
                    public void onSuccess(Response<JSONObject> response) {
                        // The animation is ended before parsing, so it is stopped whatever the
                        // body contains.
                        setRefreshOrLoadmoreState(mUpOrDown, true);
                        JSONObject jsonObject = response.body();
                        Logger.d(jsonObject);
                        // Only code 200 is parsed; any other response shows the server's "message"
                        // in a dialog.
                        if (jsonObject.containsKey("code") && jsonObject.getInteger("code") == 200) {
                            jsonObject= JSONObject.parseObject(jsonObject.getString("data"));
                            // The "nextPage" flag from data turns load-more on or off for the next
                            // pull.
                            logRefreshLayout.setEnableLoadMore(jsonObject.getBoolean("nextPage"));
                            if (jsonObject.containsKey("result")){
                                // Expected shape: data.result is an array of objects holding a
                                // "date" and a "list"; each list entry is parsed into a Cash and
                                // filed under that date.
                                JSONArray orderinfoList=JSON.parseArray(jsonObject.getString("result"));
                                for (int i=0;i<orderinfoList.size();i++){
                                    JSONArray orderlistinfo=JSON.parseArray(((JSONObject)orderinfoList.get(i)).getString("list"));
                                    for (Object info:orderlistinfo){
                                        Cash cash= JSON.parseObject(info.toString(),Cash.class);
                                        if (mCashByDate.containsKey(((JSONObject)orderinfoList.get(i)).getString("date"))){
                                            mCashByDate.get(((JSONObject)orderinfoList.get(i)).getString("date")).add(cash);
                                        }else{
                                            ArrayList vouchers=new ArrayList<Cash>();
                                            vouchers.add(cash);
                                            mCashByDate.put(((JSONObject)orderinfoList.get(i)).getString("date"),vouchers);
                                        }
                                    }
                                }
                                // The display list is cleared and then refilled with one CashMap
                                // per date key in map order, so a date whose records span two
                                // pages still appears once.
                                mCashMaps.clear();
                                mCashMapAdapter.notifyDataSetChanged();
                                for (String key:mCashByDate.keySet()){
                                    mCashMaps.add(new CashMap(key,mCashByDate.get(key)));
                                }
                                mCashMapAdapter.notifyDataSetChanged();
                            }
                        }else {
                            new TipDialog(mContext,jsonObject.getString("message")).show();
                        }
                        jsonObject.clear();
                    }

                    @Override
                    public void onError(Response<JSONObject> response) {
                        // Only a failed load-more undoes the page increment made in onLoadMore; a
                        // refresh or new query stays on page 1.
                        if (!mUpOrDown && mPageNumber > 1) {
                            --mPageNumber;
                        }
                        setRefreshOrLoadmoreState(mUpOrDown, false);
                        super.onError(response);
                    }
                });
    }

    /**
     * 设置刷新状态
     *
     * @param tag   上下拉
     * @param state 成功失败
     */
    private void setRefreshOrLoadmoreState(boolean tag, boolean state) {
        // True finishes the pull-down refresh and false the load-more, and state tells the layout
        // whether to show success or failure.
        if (tag) {
            logRefreshLayout.finishRefresh(state);
        } else {
            logRefreshLayout.finishLoadMore(state);
        }
    }
}
