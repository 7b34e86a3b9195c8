/*
 * Lists products available for bulk purchase in a two-column grid, loaded page by page from a
 * server endpoint. getPurProductList fetches the page at mStart and appends its items to
 * mGoodsInfoByPages, which backs the adapter. It is triggered by the first load, by
 * pull-to-refresh (which resets to page 1 and empties the list), and by a scroll listener when the
 * user stops at the bottom after scrolling down. mLoading, mHasNext and mUpOrDown are shared
 * between the triggers and the response callback. They prevent overlapping requests, stop paging
 * after the last page, and choose which refresh indicator to finish. Tapping an item or its image
 * opens the detail screen.
 */
package com.telrovex.songbeishop.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.telrovex.songbeishop.R;
import com.telrovex.songbeishop.adapter.GoodsInfoByPageAdapter;
import com.telrovex.songbeishop.base.BaseActivity;
import com.telrovex.songbeishop.newmodel.GoodsInfoByPage;
import com.telrovex.songbeishop.util.JsonNewObjectCallback;
import com.telrovex.songbeishop.util.UrlUtil;
import com.telrovex.songbeishop.view.TipDialog;

import java.util.ArrayList;

import org.jetbrains.annotations.Nullable;

public class BulkPurchaseListActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.bulkPurchaseSmartRefresh)
    SmartRefreshLayout bulkPurchaseSmartRefresh;
    @BindView(R.id.bulkPurchaseList)
    RecyclerView bulkPurchaseList;
    private GoodsInfoByPageAdapter mGoodsInfoByPageAdapter;
    /**
     * Backing list shared with the adapter. Items are appended to it in place, and it is cleared
     * in place on refresh so the adapter keeps the same list.
     */
    private ArrayList<GoodsInfoByPage> mGoodsInfoByPages;
    private Context mContext;
    /**
     * True while a pull-to-refresh request is in flight, false for a scroll-triggered page. It is
     * still false for the first load, so that load ends through the load-more branch.
     */
    private boolean mUpOrDown;
    /**
     * Page number sent as "start", counted from 1.
     */
    private int mStart = 1;
    private int mPageSize = 14;
    /**
     * Set before a request is sent and cleared on success or error; the scroll trigger refuses to
     * fire while it is set.
     */
    private boolean mLoading = false;
    /**
     * Copied from the server's "nextPage" flag. Once false, scrolling requests no more pages until
     * a successful refresh sets it again.
     */
    private boolean mHasNext = true;


    @Override
    protected int initView() {
        return R.layout.activity_bulkpurchaselist;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        mTvTitle.setText("批量采购");
        mContext = this;
        mGoodsInfoByPages = new ArrayList<>();
        mGoodsInfoByPageAdapter = new GoodsInfoByPageAdapter(R.layout.layout_goodsinfobypage, mGoodsInfoByPages);
        bulkPurchaseList.setLayoutManager(new GridLayoutManager(this, 2));
        bulkPurchaseList.setAdapter(mGoodsInfoByPageAdapter);
        // The layout's built-in load-more is turned off because paging is driven by the scroll
        // listener below.
        bulkPurchaseSmartRefresh.setEnableLoadMore(false);
        bulkPurchaseSmartRefresh.setEnableRefresh(true);
        getPurProductList();

    }

    @Nullable
    @OnClick({R.id.iv_activity_actionbar_left})
    public void clickView(View view) {
        switch (view.getId()) {
            case R.id.iv_activity_actionbar_left:
                finish();
                break;
            default:
        }
    }

    @Override
    protected void initEvent() {
        mGoodsInfoByPageAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.iv_item_malltb_goods_pic) {
                    // Both this and the whole-item click open the detail screen with the item's id
                    // and "ispur" set to "1".
                    startActivity(new Intent(BulkPurchaseListActivity.this, CommodityDetailActivity.class)
                            .putExtra("goodId", mGoodsInfoByPages.get(position).getId()).putExtra("ispur","1"));
                }
            }
        });

        mGoodsInfoByPageAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {

            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                startActivity(new Intent(BulkPurchaseListActivity.this, CommodityDetailActivity.class)
                        .putExtra("goodId", mGoodsInfoByPages.get(position).getId()).putExtra("ispur","1"));

            }
        });

        bulkPurchaseSmartRefresh.setOnRefreshListener(new OnRefreshListener() {

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                mUpOrDown = true;
                mStart = 1;
                // Clearing the list also removes the end-of-list footer, since a refreshed list
                // may have further pages again.
                if (mGoodsInfoByPages.size() > 0) {
                    mGoodsInfoByPages.clear();
                    mGoodsInfoByPageAdapter.removeAllFooterView();
                    mGoodsInfoByPageAdapter.notifyDataSetChanged();
                }
                getPurProductList();
            }
        });

        bulkPurchaseList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            // Records the direction of the most recent scroll movement, so that only a downward
            // scroll that comes to rest at the end loads more.
            boolean isSlidingToLast = false;
            //用来标记是否正在向最后一个滑动

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                GridLayoutManager manager = (GridLayoutManager) recyclerView.getLayoutManager();

                // newState是滑动状态，返回1 表示滑动刚开始，2 表示正在滑动，0表示滑动结束
                if (newState == 0 && isSlidingToLast && !mLoading && mHasNext
                        && manager.findLastVisibleItemPosition() >= manager.getItemCount() - 1) {
                    Log.e("测试预加载", "测试预加载");
                    mUpOrDown = false;
                    // The page number is advanced before the request, because the request reads
                    // mStart when it is built.
                    mStart += 1;
                    getPurProductList();
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // dx表示水平滑动的距离  dy 表示竖直滑动的距离 手指向上滑动 dy>0 向下滑  dy <0
                // 大于0表示正在向下滚动
                if (dy > 0) {
                    isSlidingToLast = true;
                } else {
                    // 小于等于0 表示停止或向上滚动
                    isSlidingToLast = false;
                }
            }
        });

    }

    /**
     * 批量采购商品列表
     */

    private void getPurProductList() {
        GetRequest<JSONObject> request = OkGo.<JSONObject>get(UrlUtil.getNewQueryGoodsInfoURL()).tag(this)
                .params("start", mStart)
                .params("pageSize", mPageSize)
                .params("isOnSale", "1");
        mLoading = true;
        request.execute(new JsonNewObjectCallback(BulkPurchaseListActivity.this) {
            @Override
            public void onSuccess(Response<JSONObject> response) {
                mLoading = false;
                JSONObject jb = response.body();
                // Only code 200 is treated as success. Any other code shows the server's "message"
                // in a dialog and leaves the list unchanged.
                if (jb.getInteger("code") == 200) {
                    setRefreshOrLoadmoreState(mUpOrDown, true);
                    // The "data" field is itself a JSON string, so it is parsed again before
                    // "nextPage" and "result" are read.
                    jb = JSON.parseObject(jb.getString("data"));
                    boolean flag = jb.getBoolean("nextPage");
                    mHasNext = flag;
                    if (!flag) {
                        // The footer marks the end of the list. It is removed again on the next
                        // refresh.
                        mGoodsInfoByPageAdapter.setFooterView(LayoutInflater.from(BulkPurchaseListActivity.this).inflate(R.layout.layout_last_flooter, null));

                    }
                    JSONArray array = JSONArray.parseArray(jb.getString("result"));

                    if (array != null) {
                        for (Object o : array) {
                            // Each element is converted to a GoodsInfoByPage and appended after
                            // the items already shown, so pages accumulate in order.
                            mGoodsInfoByPages.add(JSON.parseObject(o.toString(), GoodsInfoByPage.class));
                        }
                        mGoodsInfoByPageAdapter.notifyDataSetChanged();
                    }
                }else {
                    TipDialog dialog = new TipDialog(mContext,jb.getString("message"));
                    dialog.show();
                }
                jb.clear();
            }

            @Override
            public void onError(Response<JSONObject> response) {
                // Clearing mLoading here keeps a failed request from blocking every later page
                // request.
                super.onError(response);
                mLoading = false;
                setRefreshOrLoadmoreState(mUpOrDown, true);
            }
        });

    }

    /**
     * 编辑smartRefreshlayout上下拉刷新控件
     *
     * @param upOrDown  true下拉刷新，false上拉加载
     * @param isSuccess true成功，false失败
     */
    private void setRefreshOrLoadmoreState(boolean upOrDown, boolean isSuccess) {
        // Decides whether the pull-to-refresh header or the load-more footer stops its animation.
        if (upOrDown) {
            bulkPurchaseSmartRefresh.finishRefresh(isSuccess);
        } else {
            bulkPurchaseSmartRefresh.finishLoadMore(isSuccess);
        }
    }

    @Override
    protected void onDestroy() {
        // The list and adapter references are released before the base class's teardown.
        mGoodsInfoByPages = null;
        mGoodsInfoByPageAdapter = null;
        super.onDestroy();
    }
}
