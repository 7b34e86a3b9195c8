/*
 * Lists member statistics details for the logged-in user with pull-to-refresh and paging.
 * newInstance sets the user type, the time range and whether the added or the reduced endpoint is
 * queried. initData builds the adapter over a shared list and loads page 1, and initEvent wires
 * refresh and load-more to queryUserAddDetailed. mPageNumber and mUpOrDown are shared between the
 * listeners and the response callback, which appends rows, sets whether more pages exist and ends
 * the matching animation.
 */
package com.telrovex.songbeishop.ui.statisticalfragment;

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
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;
import com.orhanobut.logger.Logger;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.telrovex.songbeishop.R;
import com.telrovex.songbeishop.adapter.VipStatisticsAdapter;
import com.telrovex.songbeishop.base.BaseFragment;
import com.telrovex.songbeishop.entity.UserInfo;
import com.telrovex.songbeishop.entity.VipStatisticsBean;
import com.telrovex.songbeishop.other.networkcallback.JsonObjectCallback;
import com.telrovex.songbeishop.util.PreferencesUtil;
import com.telrovex.songbeishop.util.UrlUtil;
import com.telrovex.songbeishop.view.TipDialog;

import java.util.ArrayList;

public class VipStatisticsFragment extends BaseFragment {
    @BindView(R.id.statisticsRefreshLayout)
    RecyclerView statisticsRefreshLayout;
    @BindView(R.id.RefreshLayout)
    SmartRefreshLayout RefreshLayout;
    private VipStatisticsAdapter mVipStatisticsAdapter;
    private boolean mUpOrDown;
    private ArrayList<VipStatisticsBean> mVipStatisticsList;
    private int mPageNumber = 1;
    private int pageSize = 10;
    /**
     * Defaults used when newInstance is not called; both are sent to the server unchanged.
     */
    private String userType = "0", queryTime = "0";
    /**
     * Chooses the added-members endpoint when true and the reduced-members endpoint when false.
     */
    private boolean isAdd = true;

    @Override
    protected View initView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.fra_vip_statistics, container, false);
    }

    @Override
    protected void initData() {
        mVipStatisticsList = new ArrayList<>();
        mVipStatisticsAdapter = new VipStatisticsAdapter(R.layout.item_vip_statistics, mVipStatisticsList, getActivity());
        statisticsRefreshLayout.setLayoutManager(new LinearLayoutManager(getActivity()));
        statisticsRefreshLayout.setAdapter(mVipStatisticsAdapter);
        mVipStatisticsAdapter.bindToRecyclerView(statisticsRefreshLayout);
        mVipStatisticsAdapter.setEmptyView(R.layout.layout_vip_statistics_empty);

        // The stored user is parsed from JSON under key "u" and must be present, since getId is
        // called on the result. Later refresh and load-more requests send the "ui" string instead
        // of this id.
        UserInfo userInfo = JSON.parseObject(PreferencesUtil.getString("u", true), UserInfo.class);


        queryUserAddDetailed(userInfo.getId() + "");
    }

    @Override
    protected void initEvent() {

        RefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                mUpOrDown = false;
                ++mPageNumber;
                queryUserAddDetailed(PreferencesUtil.getString("ui", true) + "");
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                mUpOrDown = true;
                // The list is cleared and the adapter notified, so the old rows are removed
                // before the response arrives.
                mVipStatisticsList.clear();
                mVipStatisticsAdapter.notifyDataSetChanged();
                mPageNumber = 1;
                queryUserAddDetailed(PreferencesUtil.getString("ui", true) + "");
            }
        });


    }

    /**
     * Sets fields on this instance and returns nothing; call it before initData so the first
     * request uses these values.
     */
    public void newInstance(String userType, String queryTime, boolean isAdd) {
        this.userType = userType;
        this.queryTime = queryTime;
        this.isAdd = isAdd;
    }

    private void queryUserAddDetailed(String id) {
        // start carries the 1-based page and pageSize is fixed at 10; the other three parameters
        // come from newInstance or the defaults.
        GetRequest<JSONObject> request = OkGo.<JSONObject>get(isAdd ? UrlUtil.queryUserAddDetailed() : UrlUtil.queryUserReduceDetailed()).tag(this)
                .params("start", mPageNumber)
                .params("pageSize", pageSize)
                .params("id", id)
                .params("userType", userType)
                .params("queryTime", queryTime);
        request.execute(new JsonObjectCallback() {


            @Override
            public void onSuccess(Response<JSONObject> response) {
                // Ends the animation before the code check, so it stops even when the server
                // reports an error.
                setRefreshOrLoadmoreState(mUpOrDown, true);
                JSONObject body = response.body();
                Logger.d(body);
                Log.e("会员统计列表", body.toString() + "");

                if (body.containsKey("code") && body.getInteger("code") == 200) {
                    body = JSON.parseObject(body.getString("data"));
                    // The nextPage flag in the parsed "data" object turns further load-more on or
                    // off.
                    RefreshLayout.setEnableLoadMore(body.getBoolean("nextPage"));
                    if (body.containsKey("result")) {
                        JSONArray orderList = JSON.parseArray(body.getString("result"));
                        for (Object nextOrderInfo : orderList) {
                            mVipStatisticsList.add(JSON.parseObject(nextOrderInfo.toString(), VipStatisticsBean.class));
                        }
                        mVipStatisticsAdapter.notifyDataSetChanged();
                    }
                } else {
                    // A non-200 code shows the server message in a dialog and leaves the list as
                    // it is.
                    new TipDialog(mContext, body.getString("message")).show();
                }
                body.clear();
            }

            @Override
            public void onError(Response<JSONObject> response) {
                setRefreshOrLoadmoreState(mUpOrDown, false);
                // A failed load-more rolls the page back so the next attempt asks for the same
                // page again: a failure on page 3 sets mPageNumber to 2, and the next load-more
                // requests 3 again. A refresh failure keeps page 1.
                if (!mUpOrDown && mPageNumber > 1) {
                    --mPageNumber;
                }
                super.onError(response);
            }
        });

    }


    private void setRefreshOrLoadmoreState(boolean state, boolean success) {
        if (state) {
            RefreshLayout.finishRefresh(success);
        } else {
            RefreshLayout.finishLoadMore(success);
        }
    }
}
