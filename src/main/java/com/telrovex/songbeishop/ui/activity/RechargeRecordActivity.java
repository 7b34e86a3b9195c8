/*
 * Shows the signed-in user's recharge records as a paged list, with pull-to-refresh and pull-up
 * loading. initData builds the list and its adapter and requests page 1. The refresh and load-more
 * handlers change the page number and the mUpOrDown flag before they call queryRechargeRecord. The
 * network callback appends the parsed rows to the list the adapter shows. It then reads mUpOrDown
 * to decide whether to close the header or the footer, so the flag must be set before each
 * request.
 */
package com.telrovex.songbeishop.ui.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.ToastUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.telrovex.songbeishop.R;
import com.telrovex.songbeishop.adapter.RechargeRecordAdapter;
import com.telrovex.songbeishop.base.BaseActivity;
import com.telrovex.songbeishop.entity.RechargeRecord;
import com.telrovex.songbeishop.other.networkcallback.JsonObjectCallback;
import com.telrovex.songbeishop.util.PreferencesUtil;
import com.telrovex.songbeishop.util.UrlUtil;
import com.telrovex.songbeishop.view.ClassicsHeaderDefault;

import java.util.ArrayList;

import org.jetbrains.annotations.Nullable;

/**
 * Description:    充值记录
 */

public class RechargeRecordActivity extends BaseActivity {
    /**
     * These views are assigned by RechargeRecordActivity_ViewBinding when the layout is bound, so
     * they are null until then and after unbind.
     */
    @BindView(R.id.rv_rechargerecord_list)
    RecyclerView mRvList;
    @BindView(R.id.srl_rechargerecord_refresh)
    SmartRefreshLayout mSrlRefresh;
    @BindView(R.id.tv_activity_title)
    TextView mTvTitle;
    private RechargeRecordAdapter mRechargeRecordAdapter;
    /**
     * This is the same list instance the adapter displays, so rows are added or cleared in place
     * and the adapter is then notified.
     */
    private ArrayList<RechargeRecord> mRechargeRecordList;
    /**
     * The page size sent with every request, fixed at 10.
     */
    private int PAGESIZE = 10;
    /**
     * True for a refresh and false for a load-more, and it picks finishRefresh or finishLoadMore
     * when a response arrives. It starts true, so the initial page-1 request closes the refresh
     * header.
     */
    private boolean mUpOrDown = true;
    /**
     * The 1-based page sent as "start". It is advanced before a load-more request and stepped back
     * when that request fails.
     */
    private int mPageNumber = 1;
    private String mUserId;
    /**
     * mShowType, from the "type" extra, decides whether a pull-to-refresh reloads anything.
     * mMoney, from the "money" extra, selects payType 1 when true and 0 when false.
     */
    private boolean mShowType, mMoney;

    @Override
    protected int initView() {
        return R.layout.activity_rechargerecord;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        mSrlRefresh.setRefreshHeader(new ClassicsHeaderDefault(this));
        mSrlRefresh.setRefreshFooter(new ClassicsFooter(this));
        mUserId = PreferencesUtil.getString("ui", true);
        // getExtras() returns null when the intent has no extras, and the next line would then
        // throw, so this screen must be started with an extras bundle.
        Bundle bundle = getIntent().getExtras();
        mShowType = bundle.getBoolean("type");
        mTvTitle.setText("充值记录");
        mMoney = bundle.getBoolean("money", false);
        mRechargeRecordList = new ArrayList<>();
        mRechargeRecordAdapter = new RechargeRecordAdapter(R.layout.item_record_item, mRechargeRecordList);
        mRvList.setLayoutManager(new LinearLayoutManager(this));
        mRvList.setAdapter(mRechargeRecordAdapter);
        // setEmptyView with a layout id inflates that layout against the bound RecyclerView, so
        // the adapter is bound before the empty view is set.
        mRechargeRecordAdapter.bindToRecyclerView(mRvList);
        mRechargeRecordAdapter.setEmptyView(R.layout.recharge_record_empty);
        queryRechargeRecord(mUserId, mPageNumber, PAGESIZE, mMoney);
    }

    @Override
    protected void initEvent() {
        mSrlRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                mUpOrDown = false;
                // The page is pre-incremented, so after page 1 the request asks for page 2.
                // onError steps it back if the request fails.
                queryRechargeRecord(mUserId, ++mPageNumber, PAGESIZE, mMoney);
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                mUpOrDown = true;
                // When mShowType is false, a pull only ends the header. No request is sent and the
                // page and rows stay.
                if (mShowType) {
                    mPageNumber = 1;
                    // Old rows are cleared before the page-1 request because the callback only
                    // appends; without this the refreshed page would follow the stale rows.
                    if (mRechargeRecordList.size() > 0) {
                        mRechargeRecordList.clear();
                        mRechargeRecordAdapter.notifyDataSetChanged();
                    }
                    queryRechargeRecord(mUserId, mPageNumber, PAGESIZE, mMoney);
                } else {
                    mSrlRefresh.finishRefresh();
                }
            }
        });
    }

    @Nullable
    @OnClick(R.id.iv_activity_actionbar_left)
    public void clickView(View view) {
        // Only the action-bar back arrow is routed here, and it closes the screen.
        switch (view.getId()) {
            case R.id.iv_activity_actionbar_left:
                finish();
                break;
        }
    }

    /**
     * 查询充值记录
     *
     * @param userId
     * @param pageNumber
     * @param pageSize
     * @param money
     */
    private void queryRechargeRecord(String userId, final int pageNumber, int pageSize, boolean money) {
        // The request is tagged with this activity and carries the user id, page, page size and a
        // payType of 1 or 0 taken from the money flag.
        OkGo.<JSONObject>get(UrlUtil.getQueryRechargeInfoURL())
                .tag(this)
                .params("userId", userId)
                .params("start", pageNumber)
                .params("pageSize", pageSize)
                .params("payType", money ? 1 : 0)
                .execute(new JsonObjectCallback() {
                    @Override
                    public void onSuccess(Response<JSONObject> response) {
                        // The header or footer is finished as a success as soon as any response
                        // body arrives, before the code is checked.
                        setRefreshOrLoadmoreState(mUpOrDown, true);
                        JSONObject object = response.body();
                        // When the body has no "code" key or the code is not 200, the rows are
                        // left unchanged and the server's "message" is shown as a toast.
                        if (object.containsKey("code") && object.getInteger("code") == 200) {
                            object = JSON.parseObject(object.getString("data"));
                            // "nextPage" from the data object turns pull-up loading on or off; a
                            // false value on the last page disables the footer.
                            mSrlRefresh.setEnableLoadMore(object.getBoolean("nextPage"));
                            if (object.containsKey("result")) {
                                JSONArray result = JSON.parseArray(object.getString("result"));
                                for (Object object1 : result) {
                                    mRechargeRecordList.add(JSON.parseObject(object1.toString(), RechargeRecord.class));
                                }
                                mRechargeRecordAdapter.notifyDataSetChanged();
                                // The parsed array is emptied once its rows have been copied into
                                // RechargeRecord objects.
                                if (result != null) {
                                    result.clear();
                                }
                            }
                        } else {
                            ToastUtils.showShort(object.getString("message"));
                        }
                        // This clears the parsed data object after a 200 response, or the response
                        // body itself otherwise.
                        object.clear();
                    }

                    @Override
                    public void onError(Response<JSONObject> response) {
                        // A failed request closes the active header or footer as a failure. For a
                        // load-more, the page is set back to one less than the requested page: a
                        // failed page 3 leaves mPageNumber at 2, so the next pull asks for page 3
                        // again.
                        setRefreshOrLoadmoreState(mUpOrDown, false);
                        if (!mUpOrDown) {
                            mPageNumber = pageNumber - 1;
                        }
                        super.onError(response);
                    }
                });
    }

    /**
     * 根据mUpOrDown参数判断刷新还是加载更多结束时的样式
     *
     * @param upOrDown
     * @param SuccessOrFailure
     */
    private void setRefreshOrLoadmoreState(boolean upOrDown, boolean SuccessOrFailure) {
        // A true upOrDown closes the refresh header and a false one closes the load-more footer,
        // passing the success flag to either.
        if (upOrDown) {
            mSrlRefresh.finishRefresh(SuccessOrFailure);
        } else {
            mSrlRefresh.finishLoadMore(SuccessOrFailure);
        }
    }
}
