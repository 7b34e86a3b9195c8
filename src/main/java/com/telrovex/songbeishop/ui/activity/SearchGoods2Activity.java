/*
 * Searches goods by the keyword in the "search" extra and the filter in the "from" extra, and
 * shows them in a two-column grid with pull-to-refresh and paged load-more. Pages hold 14 items.
 * mPageNumber tracks the last page requested, and mUpOrDown records whether the pending request is
 * a refresh (true) or a load-more (false), so the callback ends the right indicator. Results are
 * appended to mMainGoods, the list the adapter displays, and a refresh empties it first. Tapping
 * an item opens CommodityDetailActivity with that item's id.
 */
package com.telrovex.songbeishop.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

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
import com.telrovex.songbeishop.adapter.NewMainGoodAdapter;
import com.telrovex.songbeishop.base.BaseActivity;
import com.telrovex.songbeishop.entity.MainGoods;
import com.telrovex.songbeishop.other.networkcallback.JsonObjectCallback;
import com.telrovex.songbeishop.util.UrlUtil;
import com.telrovex.songbeishop.view.ClassicsHeaderDefault;
import com.telrovex.songbeishop.view.TipDialog;

import java.util.ArrayList;

import org.jetbrains.annotations.Nullable;

public class SearchGoods2Activity extends BaseActivity {
    @BindView(R.id.srl_search_refresh)
    SmartRefreshLayout mSrlRefresh;
    @BindView(R.id.rv_search_list)
    RecyclerView mRvList;
    @BindView(R.id.tv_activity_actionbar2_title)
    TextView mTvTitle;
    @BindView(R.id.iv_activity_actionbar2_right)
    ImageView mIvRight;


    /**
     * Built over mMainGoods itself, so list changes must be followed by notifyDataSetChanged.
     */
    private NewMainGoodAdapter mMainGoodAdapter;
    private ArrayList<MainGoods> mMainGoods;
    private String mSearch;
    private int mFromType;
    /**
     * 1-based page index, sent to the server as "start".
     */
    private int mPageNumber = 1;
    /**
     * Starts false, so the first request from initData reports its outcome through finishLoadMore.
     */
    private boolean mUpOrDown;

    @Override
    protected int initView() {
        return R.layout.activity_searchgoods;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        mSrlRefresh.setRefreshHeader(new ClassicsHeaderDefault(this));
        mSrlRefresh.setRefreshFooter(new ClassicsFooter(this));
        mTvTitle.setText("宝贝");
        mIvRight.setVisibility(View.INVISIBLE);
        Intent intent = getIntent();
        mSearch = intent.getStringExtra("search");
        mFromType = intent.getIntExtra("from", 0);

        mMainGoods = new ArrayList<>();
        mMainGoodAdapter = new NewMainGoodAdapter(R.layout.item_maintab_goods, mMainGoods, this);
        mRvList.setLayoutManager(new GridLayoutManager(this, 2));
        mRvList.setAdapter(mMainGoodAdapter);
        // The first page is the only request that shows the loading dialog.
        getProductList(mPageNumber, mSearch, mFromType, true);
    }

    @Override
    protected void initEvent() {
        mMainGoodAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // position indexes mMainGoods directly, which works because the adapter shows that
                // same list.
                startActivity(new Intent(SearchGoods2Activity.this, CommodityDetailActivity.class)
                        .putExtra("goodId", mMainGoods.get(position).getId()));
            }
        });
        mSrlRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                mUpOrDown = false;
                // Pre-increment advances the page before the request; onError steps it back on
                // failure.
                getProductList(++mPageNumber, mSearch, mFromType, false);
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                mUpOrDown = true;
                mPageNumber = 1;
                // Emptying the list before requesting makes page 1 replace old results instead of
                // being appended to them.
                if (mMainGoods.size() > 0) {
                    mMainGoods.clear();
                    mMainGoodAdapter.notifyDataSetChanged();
                }
                getProductList(mPageNumber, mSearch, mFromType, false);
            }
        });
    }

    @Nullable
    @OnClick(R.id.iv_activity_search_left)
    public void clickView(View view) {
        finish();
    }

    /**
     * 获取商品列表
     *
     * @param pageNumber 页数
     * @param search     搜索关键字
     * @param from       筛选类型：1、2为价格类型，3为新品，4为isBest
     * @param showLoad   显示加载框
     */
    private void getProductList(int pageNumber, String search, int from, boolean showLoad) {
        GetRequest<JSONObject> getRequest = OkGo.<JSONObject>get(UrlUtil.getQueryShoppInfoByTypeURL()).tag(this);
        // priceType is first set to 1, then set again to from when from is 1 or 2. For example,
        // from = 3 sends priceType=1 together with isNew=1.
        getRequest.params("start", pageNumber)
                .params("pageSize", 14)
                .params("goodsName", search)
                .params("priceType", 1);
        switch (from) {
            case 1:
            case 2:
                getRequest.params("priceType", from);
                break;
            case 3:
                getRequest.params("isNew", 1);
                break;
            case 4:
                getRequest.params("isBest", 1);
                break;
        }
        // Per the showLoad flag, passing the activity shows a loading dialog and null shows none.
        getRequest.execute(new JsonObjectCallback(showLoad ? this : null) {
            @Override
            public void onSuccess(Response<JSONObject> response) {
                JSONObject jsonObject = response.body();
                Logger.d(jsonObject);
                if (jsonObject.getInteger("code") == 200) {
                    // The refresh or load-more indicator is ended as successful before the page is
                    // parsed.
                    setRefreshOrLoadmoreState(mUpOrDown, true);
                    jsonObject = JSON.parseObject(jsonObject.getString("data"));
                    // When nextPage is false, load-more is disabled, so no request for a further
                    // page can start.
                    mSrlRefresh.setEnableLoadMore(jsonObject.getBoolean("nextPage"));
                    // Items from "result" are appended in server order. A missing or null "result"
                    // shows the server message in a dialog instead.
                    if (jsonObject.containsKey("result") && jsonObject.getString("result") != null) {
                        JSONArray jsonArray = JSON.parseArray(jsonObject.getString("result"));
                        for (Object obj : jsonArray) {
                            mMainGoods.add(JSON.parseObject(obj.toString(), MainGoods.class));
                        }
                        mMainGoodAdapter.notifyDataSetChanged();
                        jsonArray.clear();
                    } else {
                        new TipDialog(SearchGoods2Activity.this, jsonObject.getString("message")).show();
                    }
                } else {
                    new TipDialog(SearchGoods2Activity.this, jsonObject.getString("message")).show();
                }
                jsonObject.clear();
            }

            @Override
            public void onError(Response<JSONObject> response) {
                // Errors end the matching refresh or load-more as failed; a failed load-more steps
                // the page number back so the same page is requested again.
                super.onError(response);
                // Only a failed load-more undoes the page increment; a refresh always restarts at
                // page 1.
                if (!mUpOrDown) {
                    mPageNumber--;
                }
                setRefreshOrLoadmoreState(mUpOrDown, false);
            }
        });
    }

    /**
     * 判断是刷新还是加载更多数据
     *
     * @param upOrDown 刷新还是加载
     * @param success  执行成功还是失败
     */
    private void setRefreshOrLoadmoreState(boolean upOrDown, boolean success) {
        if (upOrDown) {// 刷新数据
            mSrlRefresh.finishRefresh(success);
        } else {// 加载更多的数据
            mSrlRefresh.finishLoadMore(success);
        }
    }
}
