/*
 * Shows a paged two-column grid of goods from the purchase goods query, with pull-to-refresh and
 * pull-up load-more. initData builds the list, the adapter and one shared SearchParams, then
 * requests page 1. Refresh resets the page and empties the list; load-more advances the page. Both
 * reuse getPurProductList. mUpOrDown is set before each request and tells the shared callback
 * which spinner to finish. Results are appended to mMallGoods, which the adapter reads directly,
 * and tapping an item opens the detail screen for that item's id.
 */
package com.telrovex.songbeishop.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Optional;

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
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;
import com.scwang.smartrefresh.layout.footer.BallPulseFooter;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.telrovex.songbeishop.R;
import com.telrovex.songbeishop.adapter.MallGood3Adapter;
import com.telrovex.songbeishop.base.BaseActivity;
import com.telrovex.songbeishop.entity.MallPurGood;
import com.telrovex.songbeishop.entity.SearchParams;
import com.telrovex.songbeishop.util.JsonNewObjectCallback;
import com.telrovex.songbeishop.util.UrlUtil;

import java.util.ArrayList;

public class PurchaseActivity extends BaseActivity {


    @BindView(R.id.rv_malltab_list)
    RecyclerView mRvList;
    @BindView(R.id.srl_malltab_refresh2)
    SmartRefreshLayout srlMalltabRefresh;
    @BindView(R.id.tv_activity_actionbar_title)
    TextView mTvTitle;

    /**
     * 商品集合
     */
    private ArrayList<MallPurGood> mMallGoods;
    /** 适配器 */
    private MallGood3Adapter mMallGoodAdapter;
    /** 是否刷新 */
    private boolean mUpOrDown;
    /** 页数 */
    private int mPageNumber = 1;
    /** 参数对象 */
    private SearchParams mSearchParams;

    @Override
    protected int initView() {
        return R.layout.activity_purchase;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        mTvTitle.setText("特价采购");


        // The adapter is given this same list instance. From then on, add or clear calls on
        // mMallGoods followed by notifyDataSetChanged are what change the grid.
        mMallGoods = new ArrayList<>();
        mMallGoodAdapter = new MallGood3Adapter(R.layout.item_malltab_goods, mMallGoods, this);
        mRvList.setLayoutManager(new GridLayoutManager(this,2));
        mMallGoodAdapter.bindToRecyclerView(mRvList);
        // This view appears whenever mMallGoods is empty, for example before page 1 arrives or
        // right after a refresh clears the list.
        mMallGoodAdapter.setEmptyView(R.layout.tab_mall_empty);
        mRvList.setAdapter(mMallGoodAdapter);


        // Page 1 and gcIds 88888, so no gcIds parameter is sent. integralOrderBy is -1, so no
        // integralOrderBy parameter is sent. goodsSaleOrderBy is 0, and that parameter is always
        // sent.
        mSearchParams = new SearchParams(mPageNumber,88888,-1,0, true);
        getPurProductList(mSearchParams);

    }

    @Override
    protected void initEvent() {

        srlMalltabRefresh.setRefreshFooter(new BallPulseFooter(this).setSpinnerStyle(SpinnerStyle.Scale).setAnimatingColor(getResources().getColor(R.color.color_f2f2f2)));

        srlMalltabRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // false sends the shared callback to finishLoadMore. The page is pre-incremented,
                // so the first load-more after the initial request asks for page 2.
                mUpOrDown = false;
                mSearchParams.setPageNumber(++mPageNumber);

                getPurProductList(mSearchParams);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // true sends the callback to finishRefresh. The old items are cleared before the
                // request so that page 1 is not appended after stale items.
                mUpOrDown = true;
                mPageNumber = 1;
                clearData();
                mSearchParams.setPageNumber(mPageNumber);
                getPurProductList(mSearchParams);

            }
        });

        mMallGoodAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Guards against a position outside the current list, for example a tap arriving
                // just after a refresh emptied it.
                if (mMallGoods.size()>0&&position<mMallGoods.size()&&position>=0){

                    // ispur is put as the String "1", not as a number, so it can only be read back
                    // as a String extra.
                    startActivity(new Intent(PurchaseActivity.this, CommodityDetailActivity.class).putExtra("goodId", mMallGoods.get(position).getId()).putExtra("ispur", "1"));
                }
            }
        });
    }

    @OnClick({R.id.iv_activity_actionbar_left})
    @Optional
    public void clickView(View view) {
        // The back arrow is the only bound id, so this is the only case.
        switch (view.getId()) {
            case R.id.iv_activity_actionbar_left:
                finish();
                break;
        }
    }


    /**
     * 请求网络 采购商品信息列表
     *
     * @param searchParams 参数对象
     */
    private void getPurProductList(SearchParams searchParams) {
        // Fixed parameters are page size 14, priceType 1 and isOnSale "1". The start parameter
        // carries searchParams' page number.
        GetRequest<JSONObject> getRequest = OkGo.<JSONObject>get(UrlUtil.getNewQueryGoodsInfoURL())
                .tag(this)
                .params("start", searchParams.getPageNumber())
                .params("pageSize", 14)
                .params("priceType", 1)
                .params("isOnSale", "1");
        // The value 88888 means the gcIds parameter is left out entirely.
        if (searchParams.getGcIds() != 88888){
            getRequest.params("gcIds", searchParams.getGcIds());
        }
        // A negative value means the integralOrderBy parameter is left out.
        if (searchParams.getIntegralOrderBy() >= 0){
            getRequest.params("integralOrderBy", searchParams.getIntegralOrderBy());
        }

        getRequest.params("goodsSaleOrderBy", searchParams.getGoodsSaleOrderBy());

        getRequest.execute(new JsonNewObjectCallback() {
            @Override
            public void onSuccess(Response<JSONObject> response) {
                JSONObject body = response.body();
                Logger.d(body);
                Log.e("采购商品",body.toString());
                // Only code 200 counts as success. Any other code finishes the spinner as failed
                // and leaves mMallGoods unchanged.
                if (body.getInteger("code") == 200) {
                    // The data field holds JSON text, so it is parsed again. The spinner is
                    // finished before items are added. A data object without a result key adds
                    // nothing.
                    body = JSON.parseObject(body.getString("data"));
                    setRefreshOrLoadmoreState(mUpOrDown, true);
                    if (body.containsKey("result")) {
                        JSONArray list = JSON.parseArray(body.getString("result"));
                        for (Object o : list) {
                            // Each element is serialized back to text and mapped to MallPurGood,
                            // then appended, so page 2 items follow page 1 items.
                            mMallGoods.add(JSON.parseObject(o.toString(), MallPurGood.class));
                        }
                        mMallGoodAdapter.notifyDataSetChanged();
                        list.clear();
                    }
                } else {
                    setRefreshOrLoadmoreState(mUpOrDown, false);
                }
                body.clear();
            }

            @Override
            public void onError(Response<JSONObject> response) {
                super.onError(response);
                // A failed request also finishes the pending spinner, so the layout does not stay
                // in its loading state.
                setRefreshOrLoadmoreState(mUpOrDown, false);
            }
        });
    }
    /**
     * 清空MallGoods
     */
    private void clearData() {
        // Skips the adapter notification when there was nothing to remove.
        if (mMallGoods.size() > 0) {
            mMallGoods.clear();
            mMallGoodAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 创建或获取复用的参数对象
     *
     * @param pageNumber 页数
     * @param gcIds 三级ID(默认值88888)
     * @param integralOrderBy 积分升降排序
     * @param goodsSaleOrderBy 销量升降排序
     * @param showDialog 进度条
     * @return SearchParams
     */
    private SearchParams setParams(int pageNumber, int gcIds, int integralOrderBy, int goodsSaleOrderBy, boolean showDialog) {
        // Creates the shared object only if none exists. Otherwise it overwrites the fields of the
        // existing instance and returns that same instance, so everything holding mSearchParams
        // sees the new values.
        if (mSearchParams == null) {
            mSearchParams = new SearchParams(pageNumber, gcIds, integralOrderBy, goodsSaleOrderBy, showDialog);
        } else {
            mSearchParams.setPageNumber(mPageNumber);
            mSearchParams.setGcIds(gcIds);
            mSearchParams.setIntegralOrderBy(integralOrderBy);
            mSearchParams.setGoodsSaleOrderBy(goodsSaleOrderBy);
            mSearchParams.setShowDialog(showDialog);
        }
        return mSearchParams;
    }

    /**
     * 通用方法
     * 设置上下拉刷新或加载状态
     *
     * @param upOrDown 上下
     * @param success  true == 成功
     */
    private void setRefreshOrLoadmoreState(boolean upOrDown, boolean success) {
        // upOrDown picks the pull-down refresh or the pull-up load-more. success picks the success
        // or failure end state of that spinner.
        if (upOrDown) {
            srlMalltabRefresh.finishRefresh(success);
        } else {
            srlMalltabRefresh.finishLoadMore(success);
        }
    }

}
