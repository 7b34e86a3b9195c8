/*
 * Shows the signed-in user's share records as a paged list with a total figure from the server,
 * using pull-to-refresh and pull-up load-more. initData sets up the list and adapter, reads the
 * user id and requests page 1. The refresh listener in initEvent sets mUpOrDown and mPageNumber
 * before each request through queryRecommendInfo. Its callback appends parsed records to
 * mRecommendInfoList, the same list the adapter shows, and uses mUpOrDown to finish the indicator
 * of the gesture that started it. A failed load-more moves the page number back.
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
import com.orhanobut.logger.Logger;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.telrovex.songbeishop.R;
import com.telrovex.songbeishop.adapter.MineShareAdapter;
import com.telrovex.songbeishop.base.BaseActivity;
import com.telrovex.songbeishop.entity.RecommendInfo;
import com.telrovex.songbeishop.other.networkcallback.JsonObjectCallback;
import com.telrovex.songbeishop.util.PreferencesUtil;
import com.telrovex.songbeishop.util.UrlUtil;
import com.telrovex.songbeishop.view.ClassicsHeaderDefault;

import java.util.ArrayList;

import org.jetbrains.annotations.Nullable;

/**
 * <pre>
 *     desc   : 我的分享统计
 * </pre>
 */

public class ShareStatisticActivity extends BaseActivity {

    /**
     * Fields below are assigned by ShareStatisticActivity_ViewBinding from the views of
     * activity_mineshare, and set back to null by its unbind.
     */
    @BindView(R.id.tv_basetoolbar_title)
    TextView mTvTitle;
    @BindView(R.id.tv_share_count)
    TextView mTvCount;
    @BindView(R.id.rv_share_list)
    RecyclerView mRvList;
    @BindView(R.id.srl_share_refresh)
    SmartRefreshLayout mSrlRefresh;

    /**
     * One-based page index sent as "start": refresh resets it to 1, load-more adds one before the
     * request, and a failed load-more takes the one back.
     */
    private int mPageNumber = 1;
    private final int PAGESIZE = 10;
    private String mUserId;
    /**
     * True when the pending request came from a refresh, false when it came from a load-more; both
     * callbacks read it to pick which indicator to finish.
     */
    private boolean mUpOrDown;
    private MineShareAdapter mMineShareAdapter;
    /**
     * Backing list handed to the adapter; each loaded page is appended to it, and only a refresh
     * empties it.
     */
    private ArrayList<RecommendInfo> mRecommendInfoList;

    @Override
    protected int initView() {
        return R.layout.activity_mineshare;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        mTvTitle.setText("我的分享统计");
        mSrlRefresh.setRefreshFooter(new ClassicsFooter(this));
        mSrlRefresh.setRefreshHeader(new ClassicsHeaderDefault(this));
        mRecommendInfoList = new ArrayList<RecommendInfo>();
        // The adapter gets this same list object, so appending to it and notifying updates the
        // rows without building a new list.
        mMineShareAdapter = new MineShareAdapter(R.layout.item_mine_share, mRecommendInfoList);
        mRvList.setLayoutManager(new LinearLayoutManager(this));
        mRvList.setAdapter(mMineShareAdapter);
        // The user id from preferences is kept and sent as "userId" on the first request and every
        // later one.
        mUserId = PreferencesUtil.getString("ui", true);
        queryRecommendInfo(mUserId, mPageNumber, PAGESIZE);
    }

    @Override
    protected void initEvent() {
        mSrlRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                mUpOrDown = false;
                // Pre-increment: with pages 1 and 2 shown, mPageNumber goes from 2 to 3 and page 3
                // is requested; if that fails, onError sets it back to 2.
                queryRecommendInfo(mUserId, ++mPageNumber, PAGESIZE);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                mUpOrDown = true;
                mPageNumber = 1;
                // The list is emptied before page 1 is fetched again so the new page replaces the
                // old rows instead of being appended after them; notifying here keeps the
                // RecyclerView from showing rows that are no longer in the list.
                if (mRecommendInfoList.size() > 0) {
                    mRecommendInfoList.clear();
                    mMineShareAdapter.notifyDataSetChanged();
                }
                queryRecommendInfo(mUserId, mPageNumber, PAGESIZE);
            }
        });
    }

    @OnClick({R.id.iv_activity_actionbar_left})
    @Nullable
    public void clickView(View view) {
        // Bound to the toolbar back arrow; it only closes the screen.
        finish();
    }

    private void queryRecommendInfo(String userId, int pageNumber, int pagesize) {
        // The request is tagged with this activity so OkGo can cancel it by tag; paging uses
        // "start" with the page number and "pageSize" 10.
        OkGo.<JSONObject>get(UrlUtil.getQueryRecommendInfoURL())
                .tag(this)
                .params("userId", userId)
                .params("start", pageNumber)
                .params("pageSize", pagesize)
                .execute(new JsonObjectCallback(this) {
                    @Override
                    public void onSuccess(Response<JSONObject> response) {
                        // The indicator is finished as successful for any parsed response, before
                        // the body's "code" is checked.
                        setRefreshOrLoadmoreState(mUpOrDown, true);
                        JSONObject jsonObject = response.body();
                        Logger.d(jsonObject);
                        // Only a code of 200 is treated as data; any other code shows the server's
                        // "message" as a short toast and adds nothing to the list.
                        if (jsonObject.containsKey("code") && 200 == jsonObject.getInteger("code")) {
                            jsonObject = JSON.parseObject(jsonObject.getString("data"));
                            // When "nextPage" is false, load-more is turned off, so after the last
                            // page the list cannot be pulled for more; the next refresh response
                            // turns it back on.
                            mSrlRefresh.setEnableLoadMore(jsonObject.getBoolean("nextPage"));
                            // The total shown comes from "totalIntegral" in each page's data and
                            // replaces the previous value instead of adding to it.
                            mTvCount.setText(String.valueOf(jsonObject.getInteger("totalIntegral")));
                            if (jsonObject.containsKey("result")) {
                                // Each element of "result" is parsed into a RecommendInfo and
                                // appended, so a second page of 10 after a first page of 10 leaves
                                // 20 entries.
                                JSONArray jsonArray = JSON.parseArray(jsonObject.getString("result"));
                                for (Object o : jsonArray) {
                                    mRecommendInfoList.add(JSON.parseObject(o.toString(), RecommendInfo.class));
                                }
                                mMineShareAdapter.setNewData(mRecommendInfoList);
                                mMineShareAdapter.notifyDataSetChanged();
                            }
                        } else {
                            ToastUtils.showShort(jsonObject.getString("message"));
                        }
                        jsonObject.clear();
                    }

                    @Override
                    public void onError(Response<JSONObject> response) {
                        // Only a load-more moved the page number forward, so only it is undone; a
                        // refresh has already set it to 1.
                        if (!mUpOrDown) {
                            mPageNumber--;
                        }
                        setRefreshOrLoadmoreState(mUpOrDown, false);
                        super.onError(response);
                    }
                });
    }

    /**
     * upOrDown picks the refresh header (true) or the load-more footer (false), and
     * successOrFailure tells that indicator which outcome to show.
     */
    private void setRefreshOrLoadmoreState(boolean upOrDown, boolean successOrFailure) {
        if (upOrDown) {
            mSrlRefresh.finishRefresh(successOrFailure);
        } else {
            mSrlRefresh.finishLoadMore(successOrFailure);
        }
    }
}
