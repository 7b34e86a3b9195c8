/*
 * Shows a paged list of coupon asset records filtered by one of three tabs (time range, income or
 * expenditure), and reloads it whenever the tab, the date range or the pull state changes. Every
 * reload path sets mPageNumber back to 1, empties mAssetList and notifies the adapter before
 * calling getUserQueryRevenue. That method's success callback appends parsed Asset rows to the
 * same list, so the list only ever holds pages of the current query. mUpOrDown records whether the
 * pending request came from pull-to-refresh or load-more, so the matching spinner can be closed
 * when the response arrives. The popup and date picker edit mStartDate and mEndDate, which both
 * start as today.
 */
package com.telrovex.songbeishop.ui.activity;

import android.content.DialogInterface;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.qqtheme.framework.picker.DatePicker;
import cn.qqtheme.framework.util.ConvertUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.telrovex.songbeishop.R;
import com.telrovex.songbeishop.adapter.AssetsAdapter;
import com.telrovex.songbeishop.base.BaseActivity;
import com.telrovex.songbeishop.entity.Asset;
import com.telrovex.songbeishop.other.networkcallback.JsonObjectCallback;
import com.telrovex.songbeishop.util.PreferencesUtil;
import com.telrovex.songbeishop.util.ToastUtil;
import com.telrovex.songbeishop.util.UrlUtil;
import com.telrovex.songbeishop.view.ClassicsHeaderDefault;
import com.zhy.autolayout.utils.AutoUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import org.jetbrains.annotations.Nullable;

/**
 * Implements View.OnClickListener only for the two date fields inside the popup; the tabs and back
 * arrow go through clickView instead.
 */
public class CouponActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tv_coupon_date)
    TextView mTvDate;
    @BindView(R.id.iv_coupon_date)
    ImageView mIvDate;
    @BindView(R.id.rl_coupon_date)
    RelativeLayout mRlDate;
    @BindView(R.id.tv_coupon_income)
    TextView mTvIncome;
    @BindView(R.id.tv_coupon_expend)
    TextView mTvExpend;
    @BindView(R.id.rv_coupon_list)
    RecyclerView mRvList;
    @BindView(R.id.srl_coupon_refresh)
    SmartRefreshLayout mSrlRefresh;

    /**
     * Defaults to 0, so the screen opens on the time tab; getUserQueryRevenue also uses it to pick
     * the endpoint and to decide whether dates are sent.
     */
    private int mSelectorIndex;//选择的是哪一个 select the index you choose. 0：时间   1：收入   2：支出
    private ArrayList<Asset> mAssetList;
    private AssetsAdapter mAssetsAdapter;
    /**
     * One-based page counter, sent to the server as the "start" parameter.
     */
    private int mPageNumber = 1;
    /**
     * True when the pending request came from pull-to-refresh, false otherwise;
     * setRefreshOrLoadmoreState reads it to close the right spinner.
     */
    private boolean mUpOrDown;
    private TextView mTvStart;
    private TextView mTvEnd;
    private PopupWindow mPopupWindow;
    /**
     * Shared by all the picker callbacks; showSheetDateDialog creates a new one each time, and
     * dismissing the picker clears it and sets it to null.
     */
    private StringBuffer mBuffer;
    private String mFormatDate;//需要格式化过得日期时间 The date of time is needed to format
    private String mStartDate = "";//选择起始时间的日期时间 date type,to select the start date and time
    private String mEndDate = "";//选择结束时间的日期时间 dat type,to select the end date and time
    private String mUserId;

    @Override
    protected int initView() {
        return R.layout.activity_coupon;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        /*标题*/
        mTvTitle.setText(getResources().getString(R.string.coupones));
        /*刷新*/
        mSrlRefresh.setRefreshHeader(new ClassicsHeaderDefault(this));
        mSrlRefresh.setRefreshFooter(new ClassicsFooter(this));
        /*获取当天时间*/
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        // Formatted as year-month-day joined by dashes, which is the shape showSheetDateDialog
        // splits into three integer parts.
        mFormatDate = simpleDateFormat.format(new Date(System.currentTimeMillis()));
        // Both ends default to today, so the first time-tab query covers a single day.
        mStartDate = mFormatDate;
        mEndDate = mFormatDate;
        /*选择*/
        selectorTab(mSelectorIndex);
        /*列表*/
        mAssetList = new ArrayList<>();
        mAssetsAdapter = new AssetsAdapter(R.layout.item_assets_list, mAssetList);
        mRvList.setLayoutManager(new LinearLayoutManager(this));
        mRvList.setAdapter(mAssetsAdapter);
        /*获取userId*/
        mUserId = PreferencesUtil.getString("ui", true);
        /*获取优惠券信息*/
        getUserQueryRevenue(mUserId, mPageNumber, mSelectorIndex, mStartDate, mEndDate);
    }

    @Override
    protected void initEvent() {
        mSrlRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                mUpOrDown = false;
                // Pre-increment advances the counter before the request, e.g. after the first page
                // mPageNumber becomes 2 and page 2 is requested.
                getUserQueryRevenue(mUserId, ++mPageNumber, mSelectorIndex, mStartDate, mEndDate);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                mUpOrDown = true;
                // The list is emptied before the new request so that page-1 results replace the
                // old rows instead of being appended after them.
                mPageNumber = 1;
                if (mAssetList.size() > 0) {
                    mAssetList.clear();
                    mAssetsAdapter.notifyDataSetChanged();
                }
                getUserQueryRevenue(mUserId, mPageNumber, mSelectorIndex, mStartDate, mEndDate);
            }
        });
    }

    @Nullable
    @OnClick({R.id.iv_activity_actionbar_left, R.id.rl_coupon_date, R.id.tv_coupon_income, R.id.tv_coupon_expend})
    public void clickView(View view) {
        switch (view.getId()) {
            case R.id.iv_activity_actionbar_left:
                finish();
                break;
            case R.id.rl_coupon_date:
                mSelectorIndex = 0;
                mPageNumber = 1;
                if (mAssetList.size() > 0) {
                    mAssetList.clear();
                    mAssetsAdapter.notifyDataSetChanged();
                }
                getUserQueryRevenue(mUserId, mPageNumber, mSelectorIndex, mStartDate, mEndDate);
                // The request above uses the current range; picking a new date in the popup issues
                // another reload of its own.
                showDatePopupWindow();
                break;
            case R.id.tv_coupon_income:
                mSelectorIndex = 1;
                mPageNumber = 1;
                if (mAssetList.size() > 0) {
                    mAssetList.clear();
                    mAssetsAdapter.notifyDataSetChanged();
                }
                getUserQueryRevenue(mUserId, mPageNumber, mSelectorIndex, mStartDate, mEndDate);
                break;
            case R.id.tv_coupon_expend:
                mSelectorIndex = 2;
                mPageNumber = 1;
                if (mAssetList.size() > 0) {
                    mAssetList.clear();
                    mAssetsAdapter.notifyDataSetChanged();
                }
                getUserQueryRevenue(mUserId, mPageNumber, mSelectorIndex, mStartDate, mEndDate);
                break;
        }
        // The back arrow finishes the activity, so only the filter clicks refresh the tab
        // highlight.
        if (view.getId() != R.id.iv_activity_actionbar_left) {
            selectorTab(mSelectorIndex);
        }
    }

    /*选择器变化 According to the index to make the state change*/
    private void selectorTab(int index) {
        mTvDate.setSelected(index == 0);
        mIvDate.setImageResource(mTvDate.isSelected() ? R.drawable.arrow_red_down : R.drawable.arrow_black_down);
        mTvIncome.setSelected(index == 1);
        mTvExpend.setSelected(index == 2);
    }

    /*按时间查询列表信息 popup to select the time range and accord to the date to query list data*/
    private void showDatePopupWindow() {
        /*获取Inflater*/
        LayoutInflater inflater = LayoutInflater.from(this);
        /*由layout文件创建一个View对象*/
        View layout = inflater.inflate(R.layout.layout_coupon_popup, null, false);
        AutoUtils.auto(layout);
        /*创建PopupWindow实例*/
        mPopupWindow = new PopupWindow(layout, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        /*设置属性*/
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.setBackgroundDrawable(new BitmapDrawable());
        mTvStart = (TextView) layout.findViewById(R.id.tv_pp_coupon_start);
        mTvEnd = (TextView) layout.findViewById(R.id.tv_pp_coupon_end);
        // Falls back to today whenever a stored bound is empty.
        mTvStart.setText(mStartDate.isEmpty() ? mFormatDate : mStartDate);
        mTvEnd.setText(mEndDate.isEmpty() ? mFormatDate : mEndDate);
        // Clicks on these fields reach this activity's onClick, which opens the picker for the
        // matching bound.
        mTvStart.setOnClickListener(this);
        mTvEnd.setOnClickListener(this);
        /*显示PopupWindow*/
        mPopupWindow.showAsDropDown(mRlDate);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_pp_coupon_start:
                showSheetDateDialog(0);
                break;
            case R.id.tv_pp_coupon_end:
                showSheetDateDialog(1);
                break;
        }
    }

    /**
     * Type 0 edits mStartDate and any other value edits mEndDate; the picker opens on that bound's
     * current value, or on today if the bound is empty.
     */
    private void showSheetDateDialog(final int type) {
        mBuffer = new StringBuffer();
        /*时间选择器*/
        DatePicker picker = new DatePicker(this);
        /*默认选中项 default selection items*/
        String[] splitDate;
        if (type == 0) {
            if (mStartDate.isEmpty()) {
                splitDate = mFormatDate.split("-");
            } else {
                splitDate = mStartDate.split("-");
            }
        } else {
            if (mEndDate.isEmpty()) {
                splitDate = mFormatDate.split("-");
            } else {
                splitDate = mEndDate.split("-");
            }
        }
        picker.setCanceledOnTouchOutside(true);
        picker.setUseWeight(true);
        picker.setTopPadding(ConvertUtils.toPx(this, 5));
        picker.setLabel("", "", "");
        // Limits the wheels to the given first and last dates.
        picker.setRangeStart(1949, 10, 1);//开始范围
        picker.setRangeEnd(2049, 10, 1);//结束范围
        picker.setResetWhileWheel(false);
        picker.setTopLineColor(0xFFCCCCCC);
        picker.setCancelTextSize(14);
        picker.setSubmitTextSize(14);
        picker.setTitleTextSize(14);
        picker.setTextSize(14);
        /*finish button inner class*/
        picker.setOnDatePickListener(new DatePicker.OnYearMonthDayPickListener() {
            @Override
            public void onDatePicked(String year, String month, String day) {
                if (mPopupWindow != null && mPopupWindow.isShowing()) {
                    mPopupWindow.dismiss();
                }
                /*设定日期*/
                if (mBuffer.length() > 0) {
                    mBuffer.delete(0, mBuffer.length());
                }
                // The picker's own strings are joined with dashes, so the stored bound keeps the
                // three-part shape that the split on the next open relies on.
                mBuffer.append(year).append("-").append(month).append("-").append(day);
                if (type == 0) {
                    mTvStart.setText(mBuffer.toString());
                    mStartDate = mBuffer.toString();
                } else {
                    mTvEnd.setText(mBuffer.toString());
                    mEndDate = mBuffer.toString();
                }
                mPageNumber = 1;
                if (mAssetList.size() > 0) {
                    mAssetList.clear();
                    mAssetsAdapter.notifyDataSetChanged();
                }
                /*获取优惠券信息*/
                getUserQueryRevenue(mUserId, mPageNumber, mSelectorIndex, mStartDate, mEndDate);
            }
        });
        /*监听切换*/
        picker.setOnWheelListener(new DatePicker.OnWheelListener() {
            @Override
            public void onYearWheeled(int index, String year) {
                if (mBuffer.length() > 0) {
                    mBuffer.delete(0, mBuffer.length());
                }
                mBuffer.append(year).append("-").append(picker.getSelectedMonth()).append("-").append(picker.getSelectedDay());
                picker.setTitleText(mBuffer.toString());
            }

            @Override
            public void onMonthWheeled(int index, String month) {
                if (mBuffer.length() > 0) {
                    mBuffer.delete(0, mBuffer.length());
                }
                mBuffer.append(picker.getSelectedYear()).append("-").append(month).append("-").append(picker.getSelectedDay());
                picker.setTitleText(mBuffer.toString());
            }

            @Override
            public void onDayWheeled(int index, String day) {
                if (mBuffer.length() > 0) {
                    mBuffer.delete(0, mBuffer.length());
                }
                mBuffer.append(picker.getSelectedYear()).append("-").append(picker.getSelectedMonth()).append("-").append(day);
                picker.setTitleText(mBuffer.toString());
            }
        });
        try {
            // A stored bound is always built as three dash-separated parts, so the indexes 0 to 2
            // exist; Integer.parseInt throws if a part is not numeric.
            picker.setSelectedItem(Integer.parseInt(splitDate[0]), Integer.parseInt(splitDate[1]), Integer.parseInt(splitDate[2]));
        } catch (Exception e) {
            picker.setSelectedItem(Integer.parseInt(splitDate[0]), Integer.parseInt(splitDate[1]), Integer.parseInt(splitDate[2]));
        }
        picker.show();
        // Registered after show; on dismiss, a non-empty buffer is emptied and released, and the
        // next call to showSheetDateDialog allocates a new one.
        picker.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                if (mBuffer.length() > 0) {
                    mBuffer.delete(0, mBuffer.length());
                    mBuffer = null;
                }
            }
        });
    }

    /**
     * Chooses the endpoint from the tab index (url stays empty for any other index) and asks for
     * 10 rows of the given page. startTime and endTime are only added for the time tab.
     */
    private void getUserQueryRevenue(String userId, int pageNumber, int selectorIndex, String startDate, String endDate) {
        String url = "";
        switch (selectorIndex) {
            case 0:
                url = UrlUtil.getQueryTimeTypeURL();
                break;
            case 1:
                url = UrlUtil.getQueryIncomeTypeURL();
                break;
            case 2:
                url = UrlUtil.getQueryExpenditureTypeURL();
                break;
        }
        PostRequest<JSONObject> request = OkGo.<JSONObject>post(url)
                .tag(this)
                .params("pageSize", 10)
                .params("start", pageNumber)
                .params("userId", userId);
        if (selectorIndex == 0) {
            request.params("startTime", startDate);
            request.params("endTime", endDate);
        }
        request.execute(new JsonObjectCallback(this) {
            @Override
            public void onSuccess(Response<JSONObject> response) {
                // The spinner is closed as a success whenever a response parses, even if the
                // server's code is not 200.
                setRefreshOrLoadmoreState(mUpOrDown, true);
                JSONObject object = response.body();
                if (object.getInteger("code") == 200) {
                    object = JSON.parseObject(object.getString("data"));
                    // The server's nextPage flag turns load-more on or off, so the last page stops
                    // further load-more requests.
                    mSrlRefresh.setEnableLoadMore(object.getBoolean("nextPage"));
                    JSONArray jsonArray = JSON.parseArray(object.getString("result"));
                    if (jsonArray != null && jsonArray.size() > 0) {
                        for (Object o : jsonArray) {
                            // Each element is re-serialised and mapped to an Asset, then appended
                            // after the rows from earlier pages.
                            Asset asset = JSON.parseObject(o.toString(), Asset.class);
                            mAssetList.add(asset);
                        }
                        mAssetsAdapter.notifyDataSetChanged();
                        jsonArray.clear();
                    }
                } else {
                    ToastUtil.showShort(object.getString("message"));
                }
                // In the 200 branch this clears the inner data object; otherwise it clears the
                // response body.
                object.clear();
            }

            @Override
            public void onError(Response<JSONObject> response) {
                super.onError(response);
                // A failed request closes the spinner as failed and leaves the list as it was.
                setRefreshOrLoadmoreState(mUpOrDown, false);
            }
        });
    }

    /**
     * True finishes the pull-to-refresh state and false finishes load-more, with the given result
     * flag telling the layout whether it succeeded.
     */
    private void setRefreshOrLoadmoreState(boolean upOrDown, boolean successOrFailure) {
        if (upOrDown) {
            mSrlRefresh.finishRefresh(successOrFailure);
        } else {
            mSrlRefresh.finishLoadMore(successOrFailure);
        }
    }
}
