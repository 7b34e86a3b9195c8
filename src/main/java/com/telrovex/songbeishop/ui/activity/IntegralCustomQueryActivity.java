/*
 * Lets the user pick a start and an end date, then pages through a server list of vouchers in that
 * range, grouped by date for display. One TimePickerView serves both dates; the startOrEnd field,
 * set by the click handler just before the picker opens, decides which TextView gets the formatted
 * date. A search click, a pull-to-refresh and a load-more all call getMyNotYetAssets, which reads
 * both date TextViews when it builds the request and sends the current page number. Replies are
 * merged into a date-keyed LinkedHashMap kept across pages, the adapter's list is rebuilt from it,
 * and mUpOrDown records which gesture's spinner to finish.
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
import com.telrovex.songbeishop.adapter.VoucherMapAdapter;
import com.telrovex.songbeishop.base.BaseActivity;
import com.telrovex.songbeishop.entity.UserInfo;
import com.telrovex.songbeishop.entity.Voucher;
import com.telrovex.songbeishop.entity.VoucherMap;
import com.telrovex.songbeishop.other.networkcallback.JsonObjectCallback;
import com.telrovex.songbeishop.util.PreferencesUtil;
import com.telrovex.songbeishop.util.ToastUtil;
import com.telrovex.songbeishop.util.UrlUtil;
import com.telrovex.songbeishop.view.TipDialog;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedHashMap;

/**
 * 类描述：自定义查询
 */
public class IntegralCustomQueryActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.startTime)
    TextView startTime;
    @BindView(R.id.endTime)
    TextView endTime;
    @BindView(R.id.logList)
    RecyclerView logList;
    @BindView(R.id.logRefreshLayout)
    SmartRefreshLayout logRefreshLayout;

    /**
     * Assigned in initData and used as the Context for the network callback and the TipDialog
     * shown on a non-200 reply.
     */
    private Context mContext;

    private TimePickerView pvTime;

    /**
     * 0 sends the next picked date to startTime and any other value to endTime; only onViewClicked
     * sets it, right before showing the picker.
     */
    private int startOrEnd;

    private VoucherMapAdapter mVoucherMapAdapter;
    /**
     * The list handed to the adapter; the code changes it in place and then calls
     * notifyDataSetChanged to update the screen.
     */
    private ArrayList<VoucherMap> mVoucherMaps;
    /**
     * Vouchers per date string, gathered across every loaded page; LinkedHashMap keeps dates in
     * the order they first arrived, which is the order of the groups on screen. Cleared on refresh
     * and on a new search so page 1 starts from nothing.
     */
    private LinkedHashMap<String, ArrayList<Voucher>> mLongArrayListLinkedHashMap;
    /**
     * 1-based page index, sent as the "start" parameter; raised before each load-more and reset to
     * 1 on refresh and on search.
     */
    private int mPageNumber = 1;
    private int pageSize = 14;
    /**
     * True when the pending request came from a refresh or a search, false for a load-more;
     * setRefreshOrLoadmoreState and onError read it to pick the spinner.
     */
    private boolean mUpOrDown;// 标记上滑或下拉
    /**
     * Read from the "mytype" Intent extra (0 when absent) and passed unchanged as the request's
     * "type" parameter.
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

        initTimePicker();

        mytype = getIntent().getIntExtra("mytype", 0);

        mLongArrayListLinkedHashMap = new LinkedHashMap<>();

        mVoucherMaps = new ArrayList<>();
        mVoucherMapAdapter = new VoucherMapAdapter(R.layout.layout_vouchermaps, mVoucherMaps, this);
        logList.setLayoutManager(new LinearLayoutManager(this));
        logList.setAdapter(mVoucherMapAdapter);
        if (mytype == 0) {
            mVoucherMapAdapter.bindToRecyclerView(logList);
        } else {
            mVoucherMapAdapter.bindToRecyclerView(logList);
        }
    }

    @Override
    protected void initEvent() {
        logRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                mUpOrDown = false;
                // Raised before the call because getMyNotYetAssets reads mPageNumber when it
                // builds its parameters: with page 1 loaded, this request sends start=2.
                mPageNumber++;
                // Refresh and load-more take the user id from the stored "ui" preference, while a
                // search takes it from the parsed stored user object.
                getMyNotYetAssets("" + PreferencesUtil.getString("ui", true), mytype, 4);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                mUpOrDown = true;
                // Old rows are removed and the adapter told at once, and the map is emptied so
                // page 1 is not merged into groups from an earlier query.
                mVoucherMaps.clear();
                mVoucherMapAdapter.notifyDataSetChanged();
                mLongArrayListLinkedHashMap.clear();
                mPageNumber = 1;
                getMyNotYetAssets("" + PreferencesUtil.getString("ui", true), mytype, 4);
            }
        });
    }

    @OnClick({R.id.startTimeLy, R.id.endTimeLy, R.id.iv_activity_actionbar_left, R.id.findLog})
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
                if (pvTime != null) {
                    startOrEnd = 1;
                    pvTime.show(view);
                }
                break;
            case R.id.findLog:
                // Both dates must be non-blank after trimming; otherwise a toast names the missing
                // one and no request is sent.
                if (startTime.getText().toString().trim().equals("")) {
                    ToastUtil.showShort("请选择开始时间");
                    return;
                }

                if (endTime.getText().toString().trim().equals("")) {
                    ToastUtil.showShort("请选择结束时间");
                    return;
                }

                UserInfo userInfo = JSON.parseObject(PreferencesUtil.getString("u", true), UserInfo.class);
                // If the stored user object parses to null, the click ends here with no request
                // and no message.
                if (userInfo != null) {
                    mUpOrDown = true;
                    mVoucherMaps.clear();
                    mVoucherMapAdapter.notifyDataSetChanged();
                    mLongArrayListLinkedHashMap.clear();
                    mPageNumber = 1;
                    getMyNotYetAssets("" + userInfo.getId(), mytype, 4);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Builds a picker with only the year, month and day columns shown (the setType flags), in
     * dialog mode, then restyles that dialog to sit at the bottom of the screen.
     */
    private void initTimePicker() {//实例化pvTime
        //时间选择器
        pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                if (startOrEnd == 0) {
                    // getTime turns the date into a four-digit year, then two-digit month and day,
                    // joined by hyphens.
                    startTime.setText(getTime(date));
                } else {
                    endTime.setText(getTime(date));
                }
            }
        })
                .setTimeSelectChangeListener(new OnTimeSelectChangeListener() {
                    @Override
                    public void onTimeSelectChanged(Date date) {
                        Log.i("pvTime", "onTimeSelectChanged");
                    }
                })
                .setType(new boolean[]{true, true, true, false, false, false})
                .isDialog(true)
                .addOnCancelClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Log.i("pvTime", "onCancelClickListener");
                    }
                })
                .setItemVisibleCount(5)//若设置偶数，实际值会加1（比如设置6，则最大可见条目为7）
                .setLineSpacingMultiplier(2.0f)
                .isAlphaGradient(true)
                .build();

        // The container is stretched to full width with no side margins and pinned to the bottom,
        // and the window gets a slide animation and a 0.3 dim behind it.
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
     * A new SimpleDateFormat is made on each call with the default locale and time zone, so the
     * text is the calendar day on the device.
     */
    private String getTime(Date date) {//可根据需要自行截取数据显示
        Log.d("getTime()", "choice date millis: " + date.getTime());
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        return format.format(date);
    }

    /**
     * Fetches one page for the given user and type. The dates are read from the TextViews at call
     * time, so a refresh or load-more uses whatever dates are shown, even if the search was not
     * pressed after changing them, and sends empty strings when none were picked. tag(this) groups
     * the request under this activity.
     */
    private void getMyNotYetAssets(String UserId, int type, int timeType) {
        OkGo.<JSONObject>get(UrlUtil.getMyNotYetAssets())
                .tag(this)
                .params("userId", UserId)
                .params("type", type)
                .params("start", mPageNumber)
                .params("pageSize", pageSize)
                .params("status", 1)
                .params("timeType", timeType)
                .params("startTime", startTime.getText().toString().trim())
                .params("endTime", endTime.getText().toString().trim())
                .execute(new JsonObjectCallback(mContext) {
                    @Override
                    public void onSuccess(Response<JSONObject> response) {
                        // The spinner is finished before the code is checked, so a non-200 reply
                        // also stops the refresh or load-more animation, marked as a success.
                        setRefreshOrLoadmoreState(mUpOrDown, true);
                        JSONObject jsonObject = response.body();
                        Logger.d(jsonObject);
                        Log.e("商品库参数", "" + jsonObject.toString());
                        if (jsonObject.containsKey("code") && jsonObject.getInteger("code") == 200) {
                            jsonObject = JSON.parseObject(jsonObject.getString("data"));
                            // The data object's "nextPage" flag decides whether pulling up can ask
                            // for another page.
                            logRefreshLayout.setEnableLoadMore(jsonObject.getBoolean("nextPage"));
                            if (jsonObject.containsKey("result")) {
                                JSONArray jsonArray = JSON.parseArray(jsonObject.getString("result"));
                                // Each element of "result" has a "date" and a "list"; each voucher
                                // in the list is appended to the map entry for its date, which is
                                // created on first sight. If page 1 brings date A with 2 vouchers
                                // and page 2 brings A with 1 more and date B with 1, the map holds
                                // A with 3 and B with 1, shown as two groups.
                                for (int i = 0; i < jsonArray.size(); i++) {
                                    JSONArray jsonArrays = JSON.parseArray(((JSONObject) jsonArray.get(i)).getString("list"));
                                    for (Object json : jsonArrays) {
                                        Voucher mVoucher = JSON.parseObject(json.toString(), Voucher.class);
                                        if (mLongArrayListLinkedHashMap.containsKey(((JSONObject) jsonArray.get(i)).getString("date"))) {
                                            mLongArrayListLinkedHashMap.get(((JSONObject) jsonArray.get(i)).getString("date")).add(mVoucher);//存在就添加
                                        } else {
                                            ArrayList<Voucher> mTempVoucher = new ArrayList<>();
                                            mTempVoucher.add(mVoucher);
                                            mLongArrayListLinkedHashMap.put(((JSONObject) jsonArray.get(i)).getString("date"), mTempVoucher);
                                        }
                                    }

                                }
                                // The display list is rebuilt from the whole map instead of
                                // appended to, because a new page can add vouchers to a date group
                                // already on screen.
                                mVoucherMaps.clear();
                                mVoucherMapAdapter.notifyDataSetChanged();
                                Iterator iter = mLongArrayListLinkedHashMap.keySet().iterator();
                                while (iter.hasNext()) {
                                    String key = (String) iter.next();
                                    mVoucherMaps.add(new VoucherMap(key, mLongArrayListLinkedHashMap.get(key)));
                                }
                                mVoucherMapAdapter.notifyDataSetChanged();
                            }

                        } else {
                            new TipDialog(mContext, jsonObject.getString("message")).show();
                        }
                        // Clears whichever object jsonObject now refers to: the parsed data object
                        // after a 200 reply, the response body otherwise.
                        jsonObject.clear();
                    }

                    @Override
                    public void onError(Response<JSONObject> response) {
                        // Handles transport failure: the spinner is stopped with a failed state,
                        // and a failed load-more rolls the page counter back.
                        if (!mUpOrDown && mPageNumber > 1) {
                            mPageNumber--;
                        }
                        setRefreshOrLoadmoreState(mUpOrDown, false);
                        super.onError(response);
                    }
                });
    }

    /**
     * True finishes the pull-to-refresh and false the load-more; the second flag marks the finish
     * as success or failure.
     */
    private void setRefreshOrLoadmoreState(boolean upOrDown, boolean successOrFailure) {
        if (upOrDown) {
            logRefreshLayout.finishRefresh(successOrFailure);
        } else {
            logRefreshLayout.finishLoadMore(successOrFailure);
        }

    }
}
