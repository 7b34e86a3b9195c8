/*
 * Pages through revenue records in one of two modes that newInstance sets before initData. Mode 0
 * uses queryOrderFormRevenue under a three-tab filter; mode 1 uses queryBusinessOrderRevenue under
 * a four-tab filter. initData builds the tab row through getData, creates the list and adapter for
 * the mode, and loads page 1; initEvent then wires tab clicks and the SmartRefreshLayout. The
 * shared fields mPageNumber, mUpOrDown and the current type (mShopType or mStoreType) decide what
 * each request asks for. A refresh or tab change resets to page 1 and clears the list; load-more
 * moves to the next page and appends to it.
 */
package com.telrovex.songbeishop.ui.twolevefragment;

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
import com.telrovex.songbeishop.adapter.BusinessOrderRevenueAdapter;
import com.telrovex.songbeishop.adapter.OrderFormRevenueAdapter;
import com.telrovex.songbeishop.adapter.TitleAdapter;
import com.telrovex.songbeishop.base.BaseFragment;
import com.telrovex.songbeishop.entity.UserInfo;
import com.telrovex.songbeishop.newmodel.BusinessOrderRevenue;
import com.telrovex.songbeishop.newmodel.OrderFormRevenue;
import com.telrovex.songbeishop.newmodel.titleModel;
import com.telrovex.songbeishop.other.networkcallback.JsonObjectCallback;
import com.telrovex.songbeishop.util.PreferencesUtil;
import com.telrovex.songbeishop.util.UrlUtil;
import com.telrovex.songbeishop.view.TipDialog;

import java.util.ArrayList;

import org.jetbrains.annotations.Nullable;

public class NewInComeFragment extends BaseFragment {

    @BindView(R.id.titleList)
    @Nullable
    RecyclerView titleList;
    @BindView(R.id.RefreshLayout)
    @Nullable
    SmartRefreshLayout RefreshLayout;
    @BindView(R.id.goodsList)
    @Nullable
    RecyclerView goodsList;
    /**
     * One-based page number, sent as "start". A refresh or tab change resets it to 1; load-more
     * raises it, and onError rolls that back.
     */
    private int mPageNumber = 1;
    private OrderFormRevenueAdapter mOrderFormRevenueAdapter ;
    private BusinessOrderRevenueAdapter mBusinessOrderRevenueAdapter ;
    private ArrayList<OrderFormRevenue> mOrderFormRevenues;
    /**
     * Record list for mode 1. It shares its name with the BusinessOrderRevenue type.
     */
    private ArrayList<BusinessOrderRevenue> BusinessOrderRevenue;
    private int pageSize = 14;
    /**
     * true means the next response belongs to a first load, refresh or tab change, so the refresh
     * animation is finished; false means it belongs to a load-more.
     */
    private boolean mUpOrDown;
    TitleAdapter mTitleAdapter ;
    private  ArrayList<titleModel> list;
    /**
     * 0 selects the order revenue view; 1 selects the business revenue view with four tabs.
     */
    private int mSelectNum = 0;
    /**
     * Settlement type sent for mode 0: 0, 2 or 1 depending on the tab.
     */
    private int mShopType = 0;
    /**
     * Settlement type for mode 1, with 4 additionally switching queryBusinessOrderRevenue to the
     * pay info endpoint.
     */
    private int mStoreType = 0;
    private String mUserId;

    @Override
    protected View initView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.fragment_new_income, container, false);
    }

    @Override
    protected void initData() {
        mShopType = 0;
        mStoreType = 0;
        // The first response is treated as a refresh, so it finishes the refresh animation rather
        // than load-more.
        mUpOrDown = true;
        String u = PreferencesUtil.getString("u", true);
        UserInfo userInfo = JSON.parseObject(u, UserInfo.class);
        mUserId = userInfo.getId()+"";

        // Must exist before getData, which adds tabs to it; getData only guards its clear against
        // null.
        list = new ArrayList<>();
        // Also creates mTitleAdapter, which initEvent needs.
        getData(mSelectNum);
        if (mSelectNum == 0){


            mOrderFormRevenues = new ArrayList<>();
            mOrderFormRevenueAdapter = new OrderFormRevenueAdapter(R.layout.item_layout_new_income,mOrderFormRevenues);
            goodsList.setLayoutManager(new LinearLayoutManager(getActivity()));
            goodsList.setAdapter(mOrderFormRevenueAdapter);
            // The adapter is bound to goodsList before setEmptyView, which inflates the empty
            // layout for that RecyclerView.
            mOrderFormRevenueAdapter.bindToRecyclerView(goodsList);
            mOrderFormRevenueAdapter.setEmptyView(R.layout.layout_no_data);
            // The first load always uses type 0, matching the first tab, which getData marks as
            // selected.
            queryOrderFormRevenue(mUserId,0);
        }
        if (mSelectNum == 1){

            BusinessOrderRevenue = new ArrayList<>();

            mBusinessOrderRevenueAdapter = new BusinessOrderRevenueAdapter(R.layout.item_layout_new_income,BusinessOrderRevenue);
            goodsList.setLayoutManager(new LinearLayoutManager(getActivity()));
            goodsList.setAdapter(mBusinessOrderRevenueAdapter);
            mBusinessOrderRevenueAdapter.bindToRecyclerView(goodsList);
            mBusinessOrderRevenueAdapter.setEmptyView(R.layout.layout_no_data);
            queryBusinessOrderRevenue(mUserId,0);
        }
    }

    @Override
    protected void initEvent() {
        // In mode 0 only taps on tabName react; in other modes only taps on chooseLy react.
        mTitleAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (mSelectNum == 0){
                    if(view.getId() == R.id.tabName){
                        // Single selection: every flag is cleared, then only the tapped tab is
                        // marked.
                        for(int i =0; i<list.size();i++){
                            list.get(i).setIsCoose(0);
                        }
                        list.get(position).setIsCoose(1);

                        mTitleAdapter.notifyDataSetChanged();

                        // Tab position maps to a type out of order: 0→0, 1→2, 2→1.
                        if (position == 0){
                            mShopType = 0;
                        }
                        if (position == 1){
                            mShopType = 2;
                        }
                        if (position == 2){
                            mShopType = 1;
                        }
                        // Same reset as a refresh. Removing the footer matters because a previous
                        // last-page response may have added one.
                        mUpOrDown = true;
                        mPageNumber = 1;
                        mOrderFormRevenues.clear();
                        mOrderFormRevenueAdapter.removeAllFooterView();
                        queryOrderFormRevenue(mUserId,mShopType);
                    }

                }else {
                    if(view.getId() == R.id.chooseLy){
                        for(int i =0; i<list.size();i++){
                            list.get(i).setIsCoose(0);
                        }
                        list.get(position).setIsCoose(1);

                        mTitleAdapter.notifyDataSetChanged();

                        // Same mapping as mode 0 plus 3→4. For example, tapping the fourth tab
                        // sends type 4, which queryBusinessOrderRevenue routes to the pay info
                        // endpoint.
                        if (position == 0){
                            mStoreType = 0;
                        }
                        if (position == 1){
                            mStoreType = 2;
                        }
                        if (position == 2){
                            mStoreType = 1;
                        }
                        if (position == 3){
                            mStoreType = 4;
                        }

                        mUpOrDown = true;
                        mPageNumber = 1;
                        BusinessOrderRevenue.clear();
                        mBusinessOrderRevenueAdapter.removeAllFooterView();
                        queryBusinessOrderRevenue(mUserId,mStoreType);

                    }
                }

            }
        });

        RefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Marks the response as load-more, so it appends and finishes the load-more
                // animation.
                mUpOrDown = false;
                // Page advances before the request; a failed load-more rolls it back in onError,
                // so the next attempt asks for the same page again.
                mPageNumber ++;
                // Reuses the current tab's type, so the next page stays in the same filter.
                if (mSelectNum == 0){
                    queryOrderFormRevenue(mUserId,mShopType);
                }
                if (mSelectNum == 1){
                    queryBusinessOrderRevenue(mUserId,mStoreType);
                }


            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A pull-to-refresh restarts from page 1 with an empty list under the current
                // filter.
                mUpOrDown = true;
                mPageNumber = 1;

                if (mSelectNum == 0){
                    mOrderFormRevenues.clear();
                    mOrderFormRevenueAdapter.removeAllFooterView();
                    queryOrderFormRevenue(mUserId,mShopType);
                }
                if (mSelectNum == 1){
                    BusinessOrderRevenue.clear();
                    mBusinessOrderRevenueAdapter.removeAllFooterView();
                    queryBusinessOrderRevenue(mUserId,mStoreType);
                }
            }
        });

    }
    /**
     * Only takes effect if called before initData, which reads mSelectNum to pick tabs, adapter
     * and endpoint.
     */
    public void newInstance(int Statistical){
        mSelectNum = Statistical;
    }

    private void queryOrderFormRevenue(final String userId,final int type){
        OkGo.<JSONObject>get(UrlUtil.queryOrderFormRevenue())
            .tag(this)
            .params("userId",userId)
            .params("start",mPageNumber)
            .params("pageSize",pageSize)
            .params("settlementType",type)
            .execute(new JsonObjectCallback(mContext) {
                @Override
                public void onSuccess(Response<JSONObject> response) {
                    // The animation is finished before the body is inspected, so it also ends for
                    // non-200 codes.
                    setRefreshOrLoadmoreState(mUpOrDown, true);
                    JSONObject successData = response.body();
                    Logger.d(successData);
                    Log.e("商品库参数",""+successData.toString());
                    if (successData.containsKey("code") &&
                            successData.getInteger("code") == 200) {

                        // From here successData refers to the inner "data" object, which holds
                        // nextPage and result.
                        successData = JSON.parseObject(successData.getString("data"));
                        // Load-more stays enabled only while the server reports another page.
                        RefreshLayout.setEnableLoadMore(successData.getBoolean("nextPage"));
                        //没有下一页时添加底部视图
                        if (successData.getBoolean("nextPage") == false){
                            View footview = LayoutInflater.from(getActivity()).inflate(R.layout.layout_footer, null);
                            // Because load-more is now disabled, no later page adds a second
                            // footer; a refresh or tab change removes this one.
                            mOrderFormRevenueAdapter.addFooterView(footview);
                        }
                        if (successData.containsKey("result")) {
                            JSONArray paramsJA =
                                    JSON.parseArray(successData.getString("result"));
                            // A null result array leaves the list and adapter unchanged.
                            if (paramsJA != null){

                                for (Object object : paramsJA) {

                                    // Rows always append; for a refresh the caller has already
                                    // cleared the list.
                                    mOrderFormRevenues.add( JSON.parseObject(object.toString(),OrderFormRevenue.class));
                                }
                                mOrderFormRevenueAdapter.notifyDataSetChanged();
                            }

                        }


                    }else {
                        // Non-200 responses show the server message in a dialog.
                        new TipDialog(mContext,successData.getString("message")).show();
                    }
                    // Clears whichever object successData points to at this point: the inner data
                    // object on success, the whole body otherwise.
                    successData.clear();
                }

                @Override
                public void onError(Response<JSONObject> response) {
                    // Ends the matching animation as failed. Only a load-more rolls back the page,
                    // because a refresh page is fixed at 1.
                    setRefreshOrLoadmoreState(mUpOrDown, false);
                    if (!mUpOrDown) {
                        mPageNumber--;
                    }
                    super.onError(response);
                }
            });
    }

    // type 为 4 时查询买单收益，结算类型按 1 传
    private void queryBusinessOrderRevenue(final String userId,final int type){
        // Type 4 goes to the pay info endpoint with settlementType 1. Any other type goes to the
        // business endpoint with the type unchanged, so type 2 sends settlementType 2.
        OkGo.<JSONObject>get(type == 4 ? UrlUtil.queryPayInfoRevenue(): UrlUtil.queryBusinessOrderRevenue())
            .tag(this)
            .params("userId",userId)
            .params("start",mPageNumber)
            .params("pageSize",pageSize)
            .params("settlementType",type== 4 ?1:type)
            .execute(new JsonObjectCallback(mContext) {
                @Override
                public void onSuccess(Response<JSONObject> response) {
                    // Same flow as queryOrderFormRevenue, but it fills BusinessOrderRevenue and
                    // its adapter.
                    setRefreshOrLoadmoreState(mUpOrDown, true);
                    JSONObject successData = response.body();
                    Logger.d(successData);
                    Log.e("商品库参数",""+successData.toString());
                    if (successData.containsKey("code") &&
                            successData.getInteger("code") == 200) {

                        successData = JSON.parseObject(successData.getString("data"));
                        RefreshLayout.setEnableLoadMore(successData.getBoolean("nextPage"));
                        //没有下一页时添加底部视图
                        if (successData.getBoolean("nextPage") == false){
                            View footview = LayoutInflater.from(getActivity()).inflate(R.layout.layout_footer, null);
                            mBusinessOrderRevenueAdapter.addFooterView(footview);
                        }
                        if (successData.containsKey("result")) {
                            JSONArray paramsJA =
                                    JSON.parseArray(successData.getString("result"));
                            if (paramsJA != null){

                                for (Object object : paramsJA) {

                                    BusinessOrderRevenue.add( JSON.parseObject(object.toString(),BusinessOrderRevenue.class));
                                }
                                mBusinessOrderRevenueAdapter.notifyDataSetChanged();
                            }

                        }


                    }else {
                        new TipDialog(mContext,successData.getString("message")).show();
                    }
                    successData.clear();
                }

                @Override
                public void onError(Response<JSONObject> response) {
                    // As in queryOrderFormRevenue, only a failed load-more gives back its page.
                    setRefreshOrLoadmoreState(mUpOrDown, false);
                    if (!mUpOrDown) {
                        mPageNumber--;
                    }
                    super.onError(response);
                }
            });
    }

    /**
     * upOrDown picks which animation to stop; successOrFailure is passed through as its result
     * flag.
     */
    private void setRefreshOrLoadmoreState(boolean upOrDown, boolean successOrFailure) {
        if (upOrDown) {
            RefreshLayout.finishRefresh(successOrFailure);
        } else {
            RefreshLayout.finishLoadMore(successOrFailure);
        }
    }
    /**
     * Rebuilds the tab models in list, with the first tab always selected. Type 0 gets three tabs
     * with item_shop_title; any other type gets four tabs, the last three carrying a content line,
     * with item_shop_title2.
     */
    public void getData( int type) {
        if (type == 0){
            if (list != null) {
                list.clear();

            }
            titleModel firstTitle = new titleModel();
            firstTitle.setName("全部");
            firstTitle.setIsCoose(1);
            titleModel secondTitle = new titleModel();
            secondTitle.setName("未结算");
            secondTitle.setIsCoose(0);
            titleModel thirdTitle = new titleModel();
            thirdTitle.setName("已结算");
            thirdTitle.setIsCoose(0);
            list.add(firstTitle);
            list.add(secondTitle);
            list.add(thirdTitle);
            // A new TitleAdapter is made on every call. Calling getData after initEvent would
            // therefore leave the new adapter without the tab click listener.
            mTitleAdapter = new TitleAdapter(R.layout.item_shop_title,list,type);
            // The span equals the tab count, so all tabs sit in one row of equal-width cells.
            titleList.setLayoutManager(new GridLayoutManager(getActivity(),list.size()));
            titleList.setAdapter(mTitleAdapter);
        }else {
            if (list != null) {
                list.clear();

            }
            titleModel firstTitle = new titleModel();
            firstTitle.setName("全部");
            firstTitle.setIsCoose(1);
            titleModel secondTitle = new titleModel();
            secondTitle.setName("商品");
            secondTitle.setIsCoose(0);
            secondTitle.setContent("未结算");
            titleModel thirdTitle = new titleModel();
            thirdTitle.setName("商品");
            thirdTitle.setIsCoose(0);
            thirdTitle.setContent("已结算");
            titleModel fourTitle = new titleModel();
            fourTitle.setName("买单");
            fourTitle.setIsCoose(0);
            fourTitle.setContent("已结算");
            list.add(firstTitle);
            list.add(secondTitle);
            list.add(thirdTitle);
            list.add(fourTitle);
            mTitleAdapter = new TitleAdapter(R.layout.item_shop_title2,list,type);
            titleList.setLayoutManager(new GridLayoutManager(getActivity(),list.size()));
            titleList.setAdapter(mTitleAdapter);
        }

    }
}
