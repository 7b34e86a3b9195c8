/*
 * Shows one category's goods in a two-column grid that loads further pages from the server as the
 * user scrolls. refData sets the category id and fetches the current page. After that, the scroll
 * listener asks for the following page once scrolling stops near the end following a downward
 * move. queryShoppingInfo sends the GET, and its callback appends parsed items to the shared list
 * behind the adapter, records the loaded page and the server's next-page flag, and clears the
 * loading flag that keeps requests from overlapping. Tapping a cell opens the detail screen for
 * that item's id.
 */
package com.telrovex.songbeishop.ui.fragment;

import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.telrovex.songbeishop.R;
import com.telrovex.songbeishop.adapter.MainFragmentItemsAdapter;
import com.telrovex.songbeishop.base.BaseFragment;
import com.telrovex.songbeishop.newmodel.MainFragmentItem;
import com.telrovex.songbeishop.other.networkcallback.JsonObjectCallback;
import com.telrovex.songbeishop.ui.activity.CommodityDetailActivity;
import com.telrovex.songbeishop.util.ToastUtil;
import com.telrovex.songbeishop.util.UrlUtil;
import com.telrovex.songbeishop.view.TipDialog;

import java.util.ArrayList;

public class TabMainItemFragment extends BaseFragment {

  //  资源上下滑动的RecyclerView
    @BindView(R.id.classGoodsList)
    RecyclerView         classGoodsList;
    //商品列表的刷新控件
    @BindView(R.id.classGoodsRefreshLayout)
    SmartRefreshLayout   classGoodsRefreshLayout;
    //商品列表的加载页码
    private   int                   mPageNumber            = 1;
    private   GridLayoutManager     mGridLayoutManager;
    //主页-随便看看列表
    private   MainFragmentItemsAdapter mMainFragmentItemsAdapter;
    //上拉还是下拉
    private   boolean               mUpOrDown;
    //是否正在加载
    private   boolean               mLoading;
    //服务端是否还有下一页
    private   boolean               mHasMore                 = true;
    /**
     * Category id sent as the bannerId query parameter; it stays 0 until refData is called.
     */
    private   int                   classid                  = 0;
    /**
     * Backing list shared with the adapter; successful loads only append to it, and click
     * positions index into it.
     */
    private   ArrayList<MainFragmentItem> mMainFragmentItems = new ArrayList<>();
    @Override
    protected View initView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.layout_main_item, container, false);
    }

    @Override
    protected void initData() {
        //初始化刷新控件
        //刷新控件
        classGoodsRefreshLayout.setEnableRefresh(false);
        // With pull-to-refresh disabled and the header given no height or drag, only the load-more
        // side of the refresh layout stays in use.
        classGoodsRefreshLayout.setHeaderHeightPx(0);
        classGoodsRefreshLayout.setHeaderMaxDragRate(0);
        mMainFragmentItemsAdapter = new MainFragmentItemsAdapter(R.layout.item_shopping_goods,
                mMainFragmentItems, getActivity());
        mGridLayoutManager = new GridLayoutManager(getActivity(), 2);
        classGoodsList.setLayoutManager(mGridLayoutManager);
        classGoodsList.setAdapter(mMainFragmentItemsAdapter);

    }

    @Override
    protected void initEvent() {
        // The adapter position indexes straight into mMainFragmentItems, so the list and the
        // adapter must stay in step, which notifyDataSetChanged after each append keeps.
        mMainFragmentItemsAdapter.setOnItemClickListener((adapter, view, position) -> startActivity(new Intent(mContext,
                CommodityDetailActivity.class).putExtra("goodId",mMainFragmentItems.get(position).getId())));

        classGoodsList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            // Holds the direction of the most recent onScrolled delta, read when scrolling goes
            // idle.
            boolean isSlidingToLast = false;

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // 当不滚动时

                GridLayoutManager manager = (GridLayoutManager) recyclerView.getLayoutManager();
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    //获取最后一个完全显示的ItemPosition
                    int lastVisibleItem = manager.findLastCompletelyVisibleItemPosition();
                    // Prefetch starts six items before the end: with one page of 14 items loaded,
                    // totalItemCount is 14, so a load fires once item 8 or later is fully visible.
                    int totalItemCount = manager.getItemCount();

                    Log.e("测试预加载",lastVisibleItem +"/"+(totalItemCount-6));
                    // 判断是否是向下滚动
                    if ( isSlidingToLast && !mLoading && mHasMore && lastVisibleItem >= totalItemCount - 6) {
                        //加载更多功能的代码
                        mUpOrDown = false;
                        // Loads the next page when scrolling stops after a downward move near the
                        // list end, unless a load is in flight or no further page exists.
                        // mPageNumber advances only once that page has loaded, so page 1 is
                        // followed by 2, 3, and so on.
                        queryShoppingInfo(classid + "", mPageNumber + 1);
                    }
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // A zero or upward delta clears the flag, so only a last move downward counts as
                // sliding toward the end.
                super.onScrolled(recyclerView, dx, dy);
                // 大于0表示，正在向下滚动
                if (dy > 0) {
                    isSlidingToLast = true;
                } else {
                    isSlidingToLast = false;
                }

            }
        });
    }

    public void setSlidingConflict(boolean isScroll) {
        if (mGridLayoutManager != null) {
        }
    }

    public void refData(int classidc){
        classid = classidc;
        // Requests mPageNumber, which is 1 until a later page has loaded; the list is not cleared
        // here, so results are appended to any items already shown.
        queryShoppingInfo(classid+"", mPageNumber);
    }
    /**
     * 查询商品列表
     */
    private void queryShoppingInfo(String id, int pageNumer) {

        // Pages hold 14 items, and start carries the page number exactly as passed in.
        GetRequest<JSONObject> request = OkGo.<JSONObject>get(UrlUtil.getQueryGoodsInfoURL2())
                .tag(this)
                .params("bannerId", id)
                .params("start",pageNumer)
                .params("pageSize", 14);
        // Set before sending so the scroll listener starts no second request until a callback
        // clears it.
        mLoading = true;
        request.execute(new JsonObjectCallback() {
            @Override
            public void onSuccess(Response<JSONObject> response) {
                // The load-more indicator is marked finished as soon as any response arrives, even
                // one whose code is not 200.
                setRefreshOrLoadmoreState(mUpOrDown, true);
                mLoading = false;
                JSONObject data = response.body();
                Log.e("TabMainItemFragment", data.toString());
                // Only code 200 counts as success; the payload is the JSON string under data,
                // holding nextPage and the result array.
                if (data.containsKey("code") && data.getInteger("code") == 200) {
                    try {
                        data = JSON.parseObject(data.getString("data"));
                        mHasMore = data.getBoolean("nextPage");
                        // The page number is recorded only here, after a successful response, so a
                        // failure leaves it unchanged.
                        mPageNumber = pageNumer;
                        // The null check covers a response arriving after the views were unbound,
                        // when the binding has set this field to null.
                        if (classGoodsRefreshLayout != null) {
                            classGoodsRefreshLayout.setEnableLoadMore(data.getBoolean("nextPage"));
                            if (!data.getBoolean("nextPage")) {
                                mMainFragmentItemsAdapter.setFooterView(LayoutInflater.from(getActivity()).inflate(R.layout.layout_last_flooter, null));
                            }
                        }
                        if (data.containsKey("result")) {
                            JSONArray bannerList = JSON.parseArray(data.getString("result"));
                            for (Object banner : bannerList) {
                                // Each array element is reparsed from its JSON text into a
                                // MainFragmentItem and appended.
                                mMainFragmentItems.add(JSON.parseObject(banner.toString(), MainFragmentItem.class));
                            }
                            if (mMainFragmentItemsAdapter != null)
                                mMainFragmentItemsAdapter.notifyDataSetChanged();
                            bannerList.clear();
                        }
                    } catch (Exception e) {
                        // Any parse or null-unboxing failure in this block, such as a missing
                        // nextPage, lands here with a toast; items already appended stay in the
                        // list.
                        ToastUtil.showLong("数据解析异常");
                    }
                } else {
                    new TipDialog(getActivity(), data.getString("message")).show();
                }
                // data now points at the inner object if parsing reached it, otherwise at the
                // response body.
                data.clear();
            }

            @Override
            public void onError(Response<JSONObject> response) {
                super.onError(response);
                // Marks the load-more as failed; mPageNumber was not advanced, so the next
                // scroll asks for the same page again.
                setRefreshOrLoadmoreState(mUpOrDown, false);
                mLoading = false;
            }
        });
    }
    /**
     * 上拉刷新或者下拉加载更多的状态
     *
     * @param upOrDown 上拉还是下拉
     * @param state    刷新或者加载更多的状态 true为成功 false为失败
     */
    private void setRefreshOrLoadmoreState(boolean upOrDown, boolean state) {
        // upOrDown is not read; only the load-more state is finished, and the null check guards
        // against views already unbound.
        if (classGoodsRefreshLayout != null) {
            classGoodsRefreshLayout.finishLoadMore(state);
        }
    }

}
