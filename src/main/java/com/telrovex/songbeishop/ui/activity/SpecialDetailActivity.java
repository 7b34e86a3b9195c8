/*
 * Shows one topic's detail page: a header image, a title and a fixed list of popular goods from
 * one request, then a two-column grid of the topic's goods loaded page by page from a second
 * request. Both requests start in initData, keyed by the "classId" intent extra, and their results
 * are appended to the adapters' lists. The sort tabs call sort(), which sets the order fields,
 * restyles the tabs through reFreshTab and reloads the grid from page 1 through reFreshGoods.
 * pageNumber and mUpOrDown are shared by the load-more listener, the sort path and the request
 * callbacks. mUpOrDown decides which footer or header state gets finished, and whether a failed
 * request rolls the page back.
 */
package com.telrovex.songbeishop.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.airbnb.lottie.LottieAnimationView;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;
import com.orhanobut.logger.Logger;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.telrovex.songbeishop.R;
import com.telrovex.songbeishop.adapter.HotGoodsSpecialAdapter;
import com.telrovex.songbeishop.adapter.MoreGoodsSpecialAdapter;
import com.telrovex.songbeishop.base.BaseActivity;
import com.telrovex.songbeishop.entity.SpecialDetailBean;
import com.telrovex.songbeishop.entity.SpecialGoodsBean;
import com.telrovex.songbeishop.other.networkcallback.JsonObjectCallback;
import com.telrovex.songbeishop.util.StatusBarCompat;
import com.telrovex.songbeishop.util.StatusBarUtil;
import com.telrovex.songbeishop.util.UrlUtil;
import com.telrovex.songbeishop.view.NoPaddingTextView;

import java.util.ArrayList;
import java.util.List;

/**
 * 专题详情
 */
public class SpecialDetailActivity extends BaseActivity {

    @BindView(R.id.tv_activity_actionbar_title)
     TextView mTvTitle;
    @BindView(R.id.rv_special_goods_hot)
     RecyclerView rvSpecialGoodsHot;
    @BindView(R.id.collapsingToolbar)
    CollapsingToolbarLayout collapsingToolbar;
    @BindView(R.id.tv_default_sort)
    TextView tvDefaultSort;
    @BindView(R.id.tv_sale_sort)
    TextView tvSaleSort;
    @BindView(R.id.tv_price_sort)
    NoPaddingTextView tvPriceSort;
    @BindView(R.id.iv_sort_top)
    ImageView ivSortTop;
    @BindView(R.id.iv_sort_down)
    ImageView ivSortDown;
    @BindView(R.id.iv_head)
    ImageView ivHead;
    @BindView(R.id.rl_price_sort)
    RelativeLayout rlPriceSort;
    @BindView(R.id.appbar)
    AppBarLayout appbar;
    @BindView(R.id.rv_special_goods_more)
    RecyclerView rvSpecialGoodsMore;
    @BindView(R.id.specialSrcoll)
    SmartRefreshLayout specialSrcoll;
    @BindView(R.id.lottie_likeanim_ly)
    LinearLayout lottie_likeanim_ly;
    @BindView(R.id.lottie_likeanim)
    LottieAnimationView lottie_likeanim;

    private HotGoodsSpecialAdapter mHotSpecialGoodsAdapter;
    private MoreGoodsSpecialAdapter mMoreGoodsSpecialAdapter;
    /**
     * Backing lists handed to the two adapters, so adding to the adapters or clearing these lists
     * changes what is shown.
     */
    private List<SpecialGoodsBean> hotGoods, moreGoods;
    private int priceOrderBy = -1;//-1 不按价格排序
    private int goodsSaleOrderBy = -1;//-1 不按销量排序
    /**
     * 1-based page sent as "start". Load-more raises it before the request, and a failed load-more
     * lowers it again.
     */
    private int pageNumber = 1;
    private String mClassId;
    /**
     * Last tab picked (0 default, 1 sales, 2 price), so sort() can tell a new tab from a repeated
     * tap.
     */
    private int lastType = 0;
    /**
     * True when the current goods request restarts from page 1, false for load-more. It selects
     * finishRefresh or finishLoadMore, and whether onError restores pageNumber.
     */
    private boolean mUpOrDown;

    @Override
    protected int initView() {
        return R.layout.activity_special_detail;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        StatusBarCompat.translucentStatusBar(this, false);
        StatusBarUtil.setImmersiveStatusBar(this, true);
        mClassId = getIntent().getStringExtra("classId");
        // Pull-to-refresh is off, so a refresh only comes from reFreshGoods through the sort tabs;
        // pull-up load-more stays on.
        specialSrcoll.setEnableRefresh(false);
        specialSrcoll.setEnableLoadMore(true);//启用加载更多
        specialSrcoll.setEnableFooterFollowWhenLoadFinished(false);//全部加载结束之后Footer不跟随内容
        hotGoods = new ArrayList<>();
        mHotSpecialGoodsAdapter = new HotGoodsSpecialAdapter(R.layout.item_special_goods_hot, hotGoods);
        rvSpecialGoodsHot.setAdapter(mHotSpecialGoodsAdapter);
        // Both scroll directions are disabled, so the hot list never scrolls on its own.
        rvSpecialGoodsHot.setLayoutManager(new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }

            @Override
            public boolean canScrollHorizontally() {
                return false;
            }
        });

        //更多商品
        moreGoods = new ArrayList<>();
        mMoreGoodsSpecialAdapter = new MoreGoodsSpecialAdapter(R.layout.item_more_goods_special, moreGoods, this);
        rvSpecialGoodsMore.setLayoutManager(new GridLayoutManager(this, 2));
        rvSpecialGoodsMore.setAdapter(mMoreGoodsSpecialAdapter);
        // The loading animation runs until the first goods request ends; onFinish then hides its
        // container and cancels it.
        lottie_likeanim.playAnimation();
        // The two requests run independently, and either may finish first; the header and the grid
        // fill separately.
        getSpecialDetail();
        getSpecialGoodsList();
    }

    @Override
    protected void initEvent() {
        mHotSpecialGoodsAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The id is read from the adapter's current data at the tapped position and passed
                // as "goodId".
                int goodsId = mHotSpecialGoodsAdapter.getData().get(position).getId();
                startActivity(new Intent(SpecialDetailActivity.this, CommodityDetailActivity.class).putExtra("goodId", goodsId));
            }
        });
        mMoreGoodsSpecialAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                int goodsId = mMoreGoodsSpecialAdapter.getData().get(position).getId();
                startActivity(new Intent(SpecialDetailActivity.this, CommodityDetailActivity.class).putExtra("goodId", goodsId));
            }
        });
        specialSrcoll.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                mUpOrDown = false;
                // The next page is requested before it is known to exist. onError takes the step
                // back, so a retry asks for the same page again.
                pageNumber++;
                rvSpecialGoodsHot.stopScroll();
                getSpecialGoodsList();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                reFreshGoods();
            }
        });

    }


    /**
     * Resets to page 1 and empties the grid first, because the success callback only appends;
     * without the clear, the new order would follow the old rows. mUpOrDown = true makes the
     * callback finish the refresh state and scroll to the top.
     */
    private void reFreshGoods() {
        mUpOrDown = true;
        pageNumber = 1;
        if (moreGoods.size() > 0) {
            moreGoods.clear();
            mMoreGoodsSpecialAdapter.notifyDataSetChanged();
        }
        getSpecialGoodsList();
    }

    /**
     * The image path is appended to a fixed image host prefix. The popular goods are added after
     * any hot items already in the list.
     */
    private void setHeadData(SpecialDetailBean specialDetailBean) {
        Glide.with(this).load("http://image.shop.example/consumer/" + specialDetailBean.getImgUrl()).into(ivHead);
        mTvTitle.setText(specialDetailBean.getSpecialName());
        mHotSpecialGoodsAdapter.addData(specialDetailBean.getPopularShoppingGoodsListVO());

    }

    /**
     * 获取专题  详情
     */
    private void getSpecialDetail() {
        OkGo.<JSONObject>get(UrlUtil.getGoodsSpecialById())
                .tag(this)
                .params("classId", mClassId)
                .execute(new JsonObjectCallback() {
                    @Override
                    public void onSuccess(Response<JSONObject> response) {
                        JSONObject body = response.body();
                        Logger.d(body);
                        // Only a code of 200 fills the header; any other code leaves it empty,
                        // with no message.
                        if (body.getInteger("code") == 200) {
                            SpecialDetailBean specialDetailBean = JSON.parseObject(body.getString("data"), SpecialDetailBean.class);
                            if (specialDetailBean != null) {
                                setHeadData(specialDetailBean);
                            }
                        }
                        body.clear();
                    }

                });
    }

    /**
     * 获取专题商品
     */
    private void getSpecialGoodsList() {
        // Each page asks for 10 items. The order parameters are sent only when they are not -1, so
        // the default sort sends neither. For example, after the first tap on price, the query
        // carries priceOrderBy=1 and no goodsSaleOrderBy.
        GetRequest<JSONObject> request = OkGo.<JSONObject>get(UrlUtil.queryGoodsByClassId())
                .tag(this)
                .params("start", pageNumber)
                .params("pageSize", 10)
                .params("classId", mClassId)
                .params("classType", "1");
        if (priceOrderBy != -1)
            request.params("priceOrderBy", priceOrderBy);
        if (goodsSaleOrderBy != -1)
            request.params("goodsSaleOrderBy", goodsSaleOrderBy);


        request.execute(new JsonObjectCallback() {
            @Override
            public void onSuccess(Response<JSONObject> response) {
                JSONObject body = response.body();
                Logger.d(body);
                try {
                    if (body.getInteger("code") == 200) {
                        body = JSONArray.parseObject(body.getString("data"));
                        // The server's nextPage flag turns pull-up loading on or off. When the
                        // last page arrives, nothing more can be requested until a sort reloads.
                        specialSrcoll.setEnableLoadMore(body.getBoolean("nextPage"));
                        setRefreshOrLoadmoreState(mUpOrDown, true);
                        JSONArray result = JSONArray.parseArray(body.getString("result"));
                        if (result != null && result.size() > 0) {
                            // Each element is turned back into a string and parsed into a
                            // SpecialGoodsBean, then appended one by one to the grid.
                            for (Object item : result) {
                                mMoreGoodsSpecialAdapter.addData(JSON.parseObject(item.toString(), SpecialGoodsBean.class));
                            }
                            // Only a first page (a fresh load or a re-sort) scrolls the grid back
                            // to its first item; later pages keep the current position.
                            if (pageNumber == 1) {
                                rvSpecialGoodsMore.scrollToPosition(0);
                            }
                        }
                    }
                } catch (Exception e) {
                }
                // If "data" is missing, body becomes null after the reassignment, so it is only
                // cleared when present. The try block does not cover this line.
                if (body != null) {
                    body.clear();
                }
            }

            @Override
            public void onError(Response<JSONObject> response) {
                super.onError(response);
                // A refresh keeps pageNumber at 1. Only a failed load-more undoes the increment
                // made in onLoadMore.
                if (!mUpOrDown) {
                    pageNumber--;
                }
                setRefreshOrLoadmoreState(mUpOrDown, false);
            }

            @Override
            public void onFinish() {
                // Runs after both success and error, so the loading animation goes away whatever
                // the outcome.
                super.onFinish();
                lottie_likeanim_ly.setVisibility(View.GONE);
                lottie_likeanim.cancelAnimation();
            }
        });
    }

    /**
     * upOrDown true finishes the header's refresh state, and false finishes the footer's load-more
     * state; successOrFailure is passed through as the result flag.
     */
    private void setRefreshOrLoadmoreState(boolean upOrDown, boolean successOrFailure) {
        if (upOrDown) {//上拉或者下拉
            specialSrcoll.finishRefresh(successOrFailure);
        } else {
            specialSrcoll.finishLoadMore(successOrFailure);
        }
    }

    /**
     * The back icon and the three sort tabs share this handler; each tab maps to a sort() type.
     */
    @OnClick({R.id.iv_activity_actionbar_left, R.id.tv_default_sort, R.id.tv_sale_sort, R.id.rl_price_sort})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_activity_actionbar_left:
                finish();
                break;
            case R.id.tv_default_sort:
                sort(0);
                break;
            case R.id.tv_sale_sort:
                sort(1);
                break;
            case R.id.rl_price_sort:
                sort(2);
                break;
        }
    }

    /**
     * A repeated tap on default or sales only scrolls the grid smoothly to the top, with no
     * request. The price tab always reloads, and a repeated tap flips the order: first tap 1 and
     * tab style 3, second tap 0 and style 2, third tap 1 again. Choosing one kind of order always
     * resets the other to -1.
     */
    private void sort(int type) {
        switch (type) {
            case 0:
                if (lastType != 0) {
                    priceOrderBy = -1;
                    goodsSaleOrderBy = -1;
                    reFreshGoods();
                    reFreshTab(0);
                } else {
                    // Same tab tapped again: the data is already in this order, so the view only
                    // returns to the top.
                    rvSpecialGoodsMore.smoothScrollToPosition(0);
                }
                lastType = 0;
                break;
            case 1:
                if (lastType != 1) {
                    priceOrderBy = -1;
                    goodsSaleOrderBy = 1;
                    reFreshTab(1);
                    reFreshGoods();
                } else {
                    rvSpecialGoodsMore.smoothScrollToPosition(0);
                }
                lastType = 1;
                break;
            case 2:
                if (lastType != 2) {
                    priceOrderBy = 1;
                    goodsSaleOrderBy = -1;
                    reFreshTab(3);
                    reFreshGoods();
                } else {
                    // Toggles between 1 and 0. The value coming from another tab is always 1 here,
                    // so the first repeat gives 0.
                    priceOrderBy = priceOrderBy == 0 ? 1 : 0;
                    goodsSaleOrderBy = -1;
                    reFreshTab(priceOrderBy == 0 ? 2 : 3);
                    reFreshGoods();
                }
                lastType = 2;
                break;
        }
    }


    /**
     * Styles 0 and 1 highlight the default or sales text and reset both price arrows. Styles 2 and
     * 3 highlight the price text; 2 marks the lower arrow as selected (priceOrderBy 0), and 3
     * marks the upper arrow (priceOrderBy 1).
     */
    private void reFreshTab(int tabType) {
        switch (tabType) {
            case 0:
                tvDefaultSort.setTextColor(getResources().getColor(R.color.black3));
                tvSaleSort.setTextColor(getResources().getColor(R.color.black9));
                tvPriceSort.setTextColor(getResources().getColor(R.color.black9));
                ivSortTop.setImageResource(R.drawable.more_icon_price_upper);
                ivSortDown.setImageResource(R.drawable.more_icon_price_lower);

                break;
            case 1:
                tvDefaultSort.setTextColor(getResources().getColor(R.color.black9));
                tvSaleSort.setTextColor(getResources().getColor(R.color.black3));
                tvPriceSort.setTextColor(getResources().getColor(R.color.black9));
                ivSortTop.setImageResource(R.drawable.more_icon_price_upper);
                ivSortDown.setImageResource(R.drawable.more_icon_price_lower);

                break;
            case 2:
                tvDefaultSort.setTextColor(getResources().getColor(R.color.black9));
                tvSaleSort.setTextColor(getResources().getColor(R.color.black9));
                tvPriceSort.setTextColor(getResources().getColor(R.color.black3));
                ivSortTop.setImageResource(R.drawable.more_icon_price_upper);
                ivSortDown.setImageResource(R.drawable.more_icon_price_lower_sel);
                break;
            case 3:
                tvDefaultSort.setTextColor(getResources().getColor(R.color.black9));
                tvSaleSort.setTextColor(getResources().getColor(R.color.black9));
                tvPriceSort.setTextColor(getResources().getColor(R.color.black3));
                ivSortTop.setImageResource(R.drawable.more_icon_price_upper_sel);
                ivSortDown.setImageResource(R.drawable.more_icon_price_lower);

                break;

        }

    }
}
