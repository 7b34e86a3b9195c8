/*
 * Shows the goods of one class in a two-column grid with pull-to-refresh and load-more. The class
 * id travels in the fragment arguments set by newInstance and is sent as gcIds on every request.
 * initData builds the list and fetches page 1; initEvent wires refresh to page 1 and load-more to
 * the page after the last one loaded. mGoods is shared by the adapter and the network callback,
 * which clears it on page 1, appends results, and moves mPage only after a successful response.
 */
package com.telrovex.songbeishop.ui.twolevefragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.telrovex.songbeishop.R;
import com.telrovex.songbeishop.adapter.ShoppingMallGoodAdapter2;
import com.telrovex.songbeishop.base.BaseFragment;
import com.telrovex.songbeishop.entity.MainGooddd;
import com.telrovex.songbeishop.other.networkcallback.JsonObjectCallback;
import com.telrovex.songbeishop.ui.activity.CommodityDetailActivity;
import com.telrovex.songbeishop.util.UrlUtil;

import java.util.ArrayList;

/** The goods of one second-level class (the "classId" argument), two per row, paged. */
public class ClassGoodsLv3NewFragment extends BaseFragment {
    /**
     * The same list object is handed to the adapter, so it is changed in place and never
     * reassigned; the adapter only redraws after notifyDataSetChanged.
     */
    private final ArrayList<MainGooddd> mGoods = new ArrayList<>();
    private ShoppingMallGoodAdapter2 mAdapter;
    private SmartRefreshLayout mSrlRefresh;
    /**
     * Last page loaded successfully; a failed request leaves it as it was, so the next load-more
     * asks for the same page again.
     */
    private int mPage = 1;

    /**
     * The fragment must be created through this factory, since getGoods reads classId back from
     * the arguments on every request.
     */
    public static ClassGoodsLv3NewFragment newInstance(String classId) {
        ClassGoodsLv3NewFragment fragment = new ClassGoodsLv3NewFragment();
        Bundle args = new Bundle();
        args.putString("classId", classId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected View initView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.fra_screens_goods, container, false);
    }

    @Override
    protected void initData() {
        mSrlRefresh = $(R.id.srl_screens_goods);
        RecyclerView list = $(R.id.rv_screens_goods);
        list.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        mAdapter = new ShoppingMallGoodAdapter2(R.layout.item_shopping_goods, mGoods, getActivity());
        list.setAdapter(mAdapter);
        // The first page is fetched as soon as the views and adapter exist, so the callback always
        // has an adapter to notify.
        getGoods(1);
    }

    @Override
    protected void initEvent() {
        mSrlRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                getGoods(1);
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Example: after pages 1 and 2 loaded, mPage is 2, so load-more asks for page 3.
                getGoods(mPage + 1);
            }
        });
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // position indexes mGoods directly because the adapter was built on this same
                // list.
                startActivity(new Intent(getActivity(), CommodityDetailActivity.class)
                        .putExtra("goodId", mGoods.get(position).getId()));
            }
        });
    }

    private void getGoods(final int page) {
        // Tagged with this fragment so OkGo can find or cancel its requests by tag; start carries
        // the page number rather than an item offset, with 14 items per page and fixed priceType
        // and gcIdLevel values.
        OkGo.<JSONObject>get(UrlUtil.getQueryShoppInfoByTypeURL())
                .tag(this)
                .params("start", page)
                .params("pageSize", 14)
                .params("priceType", 2)
                .params("gcIds", getArguments().getString("classId"))
                .params("gcIdLevel", 2)
                .execute(new JsonObjectCallback() {
                    @Override
                    public void onSuccess(Response<JSONObject> response) {
                        JSONObject body = response.body();
                        // Only a code of 200 touches the list and mPage; any other code leaves
                        // both unchanged, while the spinners still stop in onFinish.
                        if (body.getInteger("code") == 200) {
                            JSONObject data = body.getJSONObject("data");
                            // A refresh replaces the list instead of appending to it.
                            if (page == 1) {
                                mGoods.clear();
                            }
                            // Recorded only here, after a success, so a failed load-more is
                            // retried with the same page number.
                            mPage = page;
                            mGoods.addAll(JSON.parseArray(data.getString("result"), MainGooddd.class));
                            mAdapter.notifyDataSetChanged();
                            // Load-more is switched off when the response reports no next page,
                            // and switched back on when a later refresh shows one.
                            mSrlRefresh.setEnableLoadMore(data.getBooleanValue("nextPage"));
                        }
                        // Runs whatever the code was, after the needed values have been copied out
                        // of the body.
                        body.clear();
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        // onFinish runs after success and failure alike, so both the refresh and
                        // the load-more spinner are stopped whichever one was running.
                        mSrlRefresh.finishRefresh();
                        mSrlRefresh.finishLoadMore();
                    }
                });
    }
}
