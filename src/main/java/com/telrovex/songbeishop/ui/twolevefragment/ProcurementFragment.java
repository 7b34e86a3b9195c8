/*
 * Shows a left-hand list of purchase categories and, beside it, a paged goods list for the chosen
 * category, fed by a GET request to the goods-query URL. The caller must hand over the category
 * list through setQueryPurchaseClassInfoVOList before initData runs; initData then marks the first
 * category chosen and requests its first page. initEvent wires goods clicks to the detail screen,
 * pull-to-refresh and load-more to the paging counter, and category clicks to a reload. The fields
 * mStart, mGid, mUpOrDown and mGoodsInfoByPages are shared by these callbacks and the response
 * handler, which appends each page's rows to the list and turns load-more on or off from the
 * server's nextPage flag.
 */
package com.telrovex.songbeishop.ui.twolevefragment;

import android.content.Intent;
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
import com.lzy.okgo.request.GetRequest;
import com.orhanobut.logger.Logger;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.telrovex.songbeishop.R;
import com.telrovex.songbeishop.adapter.GoodsInfoByPage2Adapter;
import com.telrovex.songbeishop.adapter.queryPurchaseClassInfoVOListAdapter;
import com.telrovex.songbeishop.base.BaseFragment;
import com.telrovex.songbeishop.newmodel.GoodsInfoByPage;
import com.telrovex.songbeishop.newmodel.PurClassModel;
import com.telrovex.songbeishop.ui.activity.CommodityDetailActivity;
import com.telrovex.songbeishop.util.JsonNewObjectCallback;
import com.telrovex.songbeishop.util.UrlUtil;
import com.telrovex.songbeishop.view.ClassicsHeaderDefault;
import com.telrovex.songbeishop.view.TipDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * 功能：品鉴购
 */
public class ProcurementFragment extends BaseFragment {

    @BindView(R.id.purClassList)
    RecyclerView purClassList;
    @BindView(R.id.goodsList)
    RecyclerView goodsList;
    @BindView(R.id.goodsSmartRefresh)
    SmartRefreshLayout goodsSmartRefresh;

    /**
     * Category list from the caller; on each item a choose value of 1 marks the selected category
     * and 0 the others.
     */
    List<PurClassModel.QueryPurchaseClassInfoVOListBean> queryPurchaseClassInfoVOList;//采购分类集合
    private queryPurchaseClassInfoVOListAdapter mQueryPurchaseClassInfoVOListAdapter;
    private GoodsInfoByPage2Adapter mGoodsInfoByPage2Adapter;
    /**
     * 加载更多或刷新
     */
    private boolean mUpOrDown;
    /**
     * 起始值
     */
    private int mStart = 1;
    /**
     * 每页数据的数量
     */
    private int mPageSize = 14;
    //数据集合
    private ArrayList<GoodsInfoByPage> mGoodsInfoByPages;
    /**
     * 品鉴购分类分类ID
     */
    private int mGid;

    /**
     * Keeps the reference it is given, so the setChoose calls made later change the caller's own
     * items; it has to be called before initData, or no lists are built.
     */
    public void setQueryPurchaseClassInfoVOList(List<PurClassModel.QueryPurchaseClassInfoVOListBean> queryPurchaseClassInfoVOList) {
        this.queryPurchaseClassInfoVOList = queryPurchaseClassInfoVOList;
    }

    @Override
    protected View initView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.fragment_procurement, container, false);
    }

    @Override
    protected void initData() {
        // The header and footer are attached even when there are no categories.
        ClassicsFooter mFooter = new ClassicsFooter(getActivity());
        goodsSmartRefresh.setRefreshHeader(new ClassicsHeaderDefault(getActivity()));
        goodsSmartRefresh.setRefreshFooter(mFooter);
        // When this guard fails the goods adapter stays null, and initEvent then sets no
        // listeners.
        int size = queryPurchaseClassInfoVOList != null ? queryPurchaseClassInfoVOList.size() : 0;
        if (queryPurchaseClassInfoVOList != null && size > 0) {
            // Every flag is reset and then the first one is set, so three categories end up as 1,
            // 0, 0.
            for (int i = 0; i < queryPurchaseClassInfoVOList.size(); i++) {
                queryPurchaseClassInfoVOList.get(i).setChoose(0);
            }
            if (queryPurchaseClassInfoVOList.size() > 0) {
                queryPurchaseClassInfoVOList.get(0).setChoose(1);
            }
            mQueryPurchaseClassInfoVOListAdapter = new queryPurchaseClassInfoVOListAdapter(R.layout.layout_procurementfragment_left, queryPurchaseClassInfoVOList);
            purClassList.setLayoutManager(new LinearLayoutManager(getActivity()));
            purClassList.setAdapter(mQueryPurchaseClassInfoVOListAdapter);
            /**
             *  品鉴购商品
             */
            mGoodsInfoByPages = new ArrayList<>();
            mGoodsInfoByPage2Adapter = new GoodsInfoByPage2Adapter(R.layout.layout_pur_goods, mGoodsInfoByPages);
            goodsList.setLayoutManager(new LinearLayoutManager(getActivity()));
            goodsList.setAdapter(mGoodsInfoByPage2Adapter);
            mGoodsInfoByPages.clear();
            // mGid remembers the category so that refresh and load-more ask for the same one.
            mGid = queryPurchaseClassInfoVOList.get(0).getId();
            // mStart is still 1 here, so the first request fetches page 1.
            getPurProductList(queryPurchaseClassInfoVOList.get(0).getId());
        }
    }

    @Override
    protected void initEvent() {
        // Both adapters exist only when initData built them, so nothing below may run without
        // them.
        if (mGoodsInfoByPage2Adapter == null) {
            return;
        }
        mGoodsInfoByPage2Adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The click position indexes mGoodsInfoByPages directly because that list backs
                // the adapter; the detail screen gets the goods id and the flag ispur set to "1".
                startActivity(new Intent(getActivity(), CommodityDetailActivity.class).putExtra("goodId",
                        mGoodsInfoByPages.get(position).getId()).putExtra("ispur", "1"));
            }
        });
        /**
         * 下拉刷新，上拉加载更多
         */
        goodsSmartRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // mUpOrDown false makes the response finish the footer; mStart moves on, for
                // example from 1 to 2, and page 2 of the current category is requested.
                mUpOrDown = false;
                mStart++;
                getPurProductList(mGid);
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // A refresh goes back to page 1 and empties the list first, so the rows of the new
                // response replace the old ones rather than being appended.
                mUpOrDown = true;
                mStart = 1;
                mGoodsInfoByPages.clear();
                getPurProductList(mGid);
            }
        });
        mQueryPurchaseClassInfoVOListAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only taps on the leftTv child switch the category; other child views are
                // ignored.
                if (view.getId() == R.id.leftTv) {
                    for (int i = 0; i < queryPurchaseClassInfoVOList.size(); i++) {
                        queryPurchaseClassInfoVOList.get(i).setChoose(0);
                    }
                    queryPurchaseClassInfoVOList.get(position).setChoose(1);
                    mQueryPurchaseClassInfoVOListAdapter.notifyDataSetChanged();
                    // Load-more is switched back on because the previous category may have reached
                    // its last page and disabled it.
                    goodsSmartRefresh.setEnableLoadMore(true);
                    // The old goods are cleared and redrawn at once, so they vanish before the new
                    // category's rows arrive.
                    if (mGoodsInfoByPages.size() > 0) {
                        mGoodsInfoByPages.clear();
                        mGoodsInfoByPage2Adapter.notifyDataSetChanged();
                    }
                    // Paging restarts at 1 for the new category, and mGid is updated so that later
                    // refreshes and load-mores follow it.
                    mStart = 1;
                    mGid = queryPurchaseClassInfoVOList.get(position).getId();
                    getPurProductList(queryPurchaseClassInfoVOList.get(position).getId());
                }
            }
        });

    }

    private void getPurProductList(int gcId) {
        // Sends the 1-based page number, a page size of 14, the category id and isOnSale "1"; the
        // request is tagged with the fragment so OkGo can cancel it by tag.
        GetRequest<JSONObject> getRequest = OkGo.<JSONObject>get(UrlUtil.getNewQueryGoodsInfoURL()).tag(this)
                .params("start", mStart)
                .params("pageSize", mPageSize)
                .params("gcId", gcId)
                .params("isOnSale", "1");
        getRequest.execute(new JsonNewObjectCallback(getActivity()) {
            @Override
            public void onSuccess(Response<JSONObject> response) {
                JSONObject body = response.body();
                Logger.d(body);
                int code = body.getInteger("code");
                if (code == 200) {
                    setRefreshOrLoadmoreState(mUpOrDown, true);
                    try {
                        // The payload under "data" is parsed into a new object, and from here on
                        // body means that payload, not the outer envelope.
                        body = JSON.parseObject(body.getString("data"));
                        //移除已有的底部视图
                        if (body.getString("result") != null) {
                            if (mGoodsInfoByPage2Adapter.getFooterLayoutCount() > 0) {
                                mGoodsInfoByPage2Adapter.removeAllFooterView();
                            }
                        }
                        setRefreshOrLoadmoreState(mUpOrDown, true);
                        // When the server reports no next page, the end-of-list footer is added;
                        // the removal just above clears any earlier one so it appears only once.
                        if (!body.getBoolean("nextPage")) {
                            mGoodsInfoByPage2Adapter.setFooterView(LayoutInflater.from
                                    (getActivity()).inflate(R.layout.layout_last_flooter, null));
                        }
                        // Each response sets load-more from nextPage, so a refresh that returns
                        // more pages turns it back on. For example, if page 3 says false, the
                        // footer shows and load-more stays off until the next refresh or category
                        // tap.
                        goodsSmartRefresh.setEnableLoadMore(body.getBoolean("nextPage"));
                        if (body.getString("result") != null) {
                            JSONArray rows = JSONArray.parseArray(body.getString("result"));
                            if (rows != null) {
                                // Each row is parsed on its own into a GoodsInfoByPage and
                                // appended, so pages pile up on load-more; only refresh and a
                                // category tap empty the list.
                                for (Object item : rows) {
                                    GoodsInfoByPage goodsInfoByPage = JSON.parseObject(item.toString(), GoodsInfoByPage.class);
                                    mGoodsInfoByPages.add(goodsInfoByPage);
                                }
                                mGoodsInfoByPage2Adapter.notifyDataSetChanged();
                            }
                        }
                    } catch (Exception e) {
                    }
                } else {
                    // A non-200 code finishes the indicator as failed.
                    setRefreshOrLoadmoreState(mUpOrDown, false);
                    // The server's message text is shown to the user in a dialog.
                    TipDialog tipDialog = new TipDialog(mContext, body.getString("message"));
                    tipDialog.show();
                }
                // On the success path body now holds the parsed data payload, so that is the
                // object emptied here.
                body.clear();
            }

            // On a network error the indicator is finished as a failure, and a failed load-more
            // rolls mStart back so the next one asks for that page again.
            @Override
            public void onError(Response<JSONObject> response) {
                super.onError(response);
                // For example, a failed load-more of page 3 leaves mStart at 2; a failed refresh
                // keeps it at 1.
                if (!mUpOrDown && mStart > 1) {
                    mStart--;
                }
                setRefreshOrLoadmoreState(mUpOrDown, false);
            }
        });
    }

    /**
     * 功能：控制刷新成功或失败
     */
    private void setRefreshOrLoadmoreState(boolean upOrDown, boolean successOrFailure) {
        // true finishes the pull-to-refresh header and false finishes the load-more footer, each
        // marked as success or failure.
        if (upOrDown) {
            goodsSmartRefresh.finishRefresh(successOrFailure);
        } else {
            goodsSmartRefresh.finishLoadMore(successOrFailure);
        }
    }
}
