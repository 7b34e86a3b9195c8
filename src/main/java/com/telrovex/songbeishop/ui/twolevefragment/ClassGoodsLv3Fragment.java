/*
 * Shows one product category as a paged two-column grid, with pull-to-refresh, load-more and a
 * sort bar. onCreate turns the index from newInstance into a category id read from preferences,
 * and initData builds the grid and sends the first request. Every later refresh, load-more or sort
 * change reuses mSearchParams and the page counter, and goes through getProductList. That method
 * adds the active sort fields, appends the returned goods to mMallGoods and ends the matching
 * spinner. mUpOrDown tells the reply whether a refresh or a load-more is pending.
 */
package com.telrovex.songbeishop.ui.twolevefragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;
import com.scwang.smartrefresh.layout.footer.BallPulseFooter;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.telrovex.songbeishop.R;
import com.telrovex.songbeishop.adapter.MallNewTabTypeAdapter;
import com.telrovex.songbeishop.adapter.ShoppingMallGoodAdapter;
import com.telrovex.songbeishop.base.BaseFragment;
import com.telrovex.songbeishop.entity.CouponType;
import com.telrovex.songbeishop.entity.MainGoods;
import com.telrovex.songbeishop.entity.SearchParams;
import com.telrovex.songbeishop.ui.activity.CommodityDetailActivity;
import com.telrovex.songbeishop.util.JsonNewObjectCallback;
import com.telrovex.songbeishop.util.PreferencesUtil;
import com.telrovex.songbeishop.util.UrlUtil;
import com.telrovex.songbeishop.view.NoPaddingTextView;
import com.telrovex.songbeishop.view.VpRecyView;

import java.util.ArrayList;

public class ClassGoodsLv3Fragment extends BaseFragment {

    @BindView(R.id.classlist)
    VpRecyView classList;
    @BindView(R.id.exchange_goods_list)
    RecyclerView exchangeGoodsList;
    @BindView(R.id.reorload)
    SmartRefreshLayout reorLoad;
    @BindView(R.id.nodata)
    LinearLayout nodata;
    @BindView(R.id.headerList)
    View headerList;
    private ArrayList<CouponType> mCouponTypes;
    private MallNewTabTypeAdapter mMallNewTabTypeAdapter;
    private ShoppingMallGoodAdapter mMallGoodAdapter;
    /**
     * Backing list handed to mMallGoodAdapter; it is changed in place (appended on success,
     * cleared on refresh) and the adapter is then notified, so this same instance must be kept for
     * the adapter's lifetime.
     */
    private ArrayList<MainGoods> mMallGoods;
    /**
     * 1-based page sent as start; it is incremented before a load-more, stepped back if that
     * load-more fails, and reset to 1 by a refresh or a sort change.
     */
    private int mPageNumber = 1;
    /**
     * True while a refresh is pending and false for a load-more; the reply uses it to pick which
     * spinner to finish and to decide whether a failure rolls the page back.
     */
    private boolean mUpOrDown;
    private SearchParams mSearchParams;
    /**
     * Last sort button pressed, numbered 0 to 3 as in sort; it starts at 0, so the recommend order
     * counts as already selected.
     */
    private int lastType = 0;
    /**
     * The three sort fields use -1 to mean "not sent"; sort leaves at most one of them at a value
     * other than -1 at any time.
     */
    private int isNew = -1;
    private int priceOrderBy = -1;
    private int goodsSaleOrderBy = -1;
    /**
     * Category id string from preferences, parsed as an integer in initData.
     */
    private String classid ;
    private String tabindex ;
    @BindView(R.id.tv_recommend_sort)
    TextView tvRecommendSort;
    @BindView(R.id.tv_new_sort)
    TextView tvNewSort;
    @BindView(R.id.tv_sale_sort)
    TextView tvSaleSort;
    @BindView(R.id.tv_price_sort)
    NoPaddingTextView tvPriceSort;
    @BindView(R.id.iv_sort_top)
    ImageView ivSortTop;
    @BindView(R.id.iv_sort_down)
    ImageView ivSortDown;
    @BindView(R.id.ll_sort)
    LinearLayout mLlSort;

    @Override
    protected View initView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.item_fragment_tab_new_mall, container, false);
    }

    @Override
    @SuppressLint("RestrictedApi")
    protected void initData() {

        headerList.setVisibility(View.GONE);
        mCouponTypes = new ArrayList<>();
        WindowManager manager = getActivity().getWindowManager();
        DisplayMetrics outMetrics = new DisplayMetrics();
        manager.getDefaultDisplay().getMetrics(outMetrics);
        int widthPixels = outMetrics.widthPixels;
        reorLoad.getRefreshHeader().setPrimaryColors(getResources().getColor(R.color.color_f2));
        reorLoad.setRefreshFooter(new BallPulseFooter(getActivity()).setSpinnerStyle(SpinnerStyle.Scale).setAnimatingColor(getResources().getColor(R.color.color_fa)));
        mMallGoods = new ArrayList<>();
        mMallGoodAdapter = new ShoppingMallGoodAdapter(R.layout.item_shopping_goods, mMallGoods, mContext);
        GridLayoutManager mGridLayoutManager = new GridLayoutManager(mContext, 2);
        exchangeGoodsList.setLayoutManager(mGridLayoutManager);
        exchangeGoodsList.setAdapter(mMallGoodAdapter);
        // setEmptyView with a layout id inflates into the adapter's bound RecyclerView, so
        // bindToRecyclerView has to come first.
        mMallGoodAdapter.bindToRecyclerView(exchangeGoodsList);
        mMallGoodAdapter.setEmptyView(R.layout.tab_mall_empty);
        classList.setVisibility(View.GONE);
        // Page 1, the category from classid, integral order -1 so it is left out of the query,
        // sales 0, dialog on. Integer.valueOf throws if classid is null or not numeric, so the
        // preference for this index must hold a number.
        mSearchParams = new SearchParams(mPageNumber, Integer.valueOf(classid), -1, 0, true);
        getProductList(mSearchParams);
        // Load-more bumps the page before requesting: going from 1 to 2 sends start=2. Refresh
        // resets to page 1 and empties the grid first, so the reply's items are not appended after
        // stale ones.
        reorLoad.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                mUpOrDown = false;
                mSearchParams.setPageNumber(++mPageNumber);
                getProductList(mSearchParams);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                mUpOrDown = true;
                mPageNumber = 1;
                clearData();
                mSearchParams.setPageNumber(mPageNumber);
                getProductList(mSearchParams);
            }
        });
        mLlSort.setVisibility(View.VISIBLE);
    }


    /**
     * Same steps as the pull-to-refresh handler; a sort change uses it so the new order starts
     * from page one with an empty grid.
     */
    private void reFreshGoods() {
        mUpOrDown=true;
        mPageNumber = 1;
        clearData();
        mSearchParams.setPageNumber(mPageNumber);
        getProductList(mSearchParams);
    }

    /**
     * Skips the adapter notify when the list is already empty.
     */
    private void clearData() {
        if (mMallGoods.size() > 0) {
            mMallGoods.clear();
            mMallGoodAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Creates mSearchParams on first use and otherwise overwrites the existing instance in place,
     * so whatever it sets is also what later refresh and load-more requests send. In that case the
     * page comes from mPageNumber.
     */
    private SearchParams setParams(int pageNumber, int id, int coupon, int sales, boolean show) {
        if (mSearchParams == null) {
            mSearchParams = new SearchParams(pageNumber, id, coupon, sales, show);
        } else {
            mSearchParams.setPageNumber(mPageNumber);
            mSearchParams.setGcIds(id);
            mSearchParams.setIntegralOrderBy(coupon);
            mSearchParams.setGoodsSaleOrderBy(sales);
            mSearchParams.setShowDialog(show);
        }
        return mSearchParams;
    }
    @Override
    protected void initEvent() {
        // Registering a listener, even an empty one, makes the view clickable, so taps on it are
        // consumed instead of reaching views behind it.
        nodata.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });
        mMallGoodAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The bounds check keeps a stale or out-of-range position from reaching get().
                if (mMallGoods.size() > 0) {
                    if (position < mMallGoods.size() && position >= 0) {
                        startActivity(new Intent(mContext, CommodityDetailActivity.class).putExtra("goodId", mMallGoods.get(position).getId()));
                    }
                }
            }
        });
        exchangeGoodsList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            // onScrolled rewrites this on every scroll step, so it reflects the direction of the
            // latest movement when the state turns to settling.
            boolean isSlidingToLast = false;
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // The cast holds because initData installs a GridLayoutManager on this list.
                GridLayoutManager layoutManager = (GridLayoutManager) recyclerView.getLayoutManager();
                // A downward fling that reaches the last item asks the refresh layout to load
                // more, which does nothing while it is busy or has no next page.
                if (newState == RecyclerView.SCROLL_STATE_SETTLING && isSlidingToLast
                        && layoutManager.findLastVisibleItemPosition() >= mMallGoods.size() - 1) {
                    Log.e("测试预加载", "测试预加载");
                    reorLoad.autoLoadMore();
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // isSlidingToLast gates the fling load-more above.
                if (dy > 0) {
                    //大于0表示正在向上滚动
                    isSlidingToLast = true;
                } else {
                    //小于等于0表示停止或向下滚动
                    isSlidingToLast = false;
                }
            }
        });
    }
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments come from newInstance, and getInt yields 0 if index is absent. The key is
        // "classlv3" followed by the index, so index 2 reads "classlv32"; that preference must be
        // stored before this fragment is created.
        Bundle bundle = getArguments();
        if (bundle != null) {
            int index=bundle.getInt("index");
            classid= PreferencesUtil.getString("classlv3"+index,true);
            tabindex=index+"";
            Log.i("myFragment", "onCreate: "+classid);
        }

    }

    /**
     * Use this factory so that onCreate finds the index argument; without it classid stays null
     * and parsing it in initData fails.
     */
    public static ClassGoodsLv3Fragment newInstance(int index) {
        ClassGoodsLv3Fragment mainFragment = new ClassGoodsLv3Fragment();
        Bundle args = new Bundle();
        args.putInt("index",index);
        mainFragment.setArguments(args);
        return mainFragment;
    }

    private void getProductList(SearchParams params) {
        // Every request carries the page as start, a page size of 14 and priceType 2. Optional
        // filters are added only when set: sort fields at -1 and a negative integral order leave
        // their keys out, and a gcIds of 88888 sends no category filter.
        GetRequest<JSONObject> getRequest = OkGo.<JSONObject>get(UrlUtil.getQueryShoppInfoByTypeURL())
                .tag(this)
                .params("start", params.getPageNumber())
                .params("pageSize", 14)
                .params("priceType", 2);
        if (params.getGcIds() != 88888) {
            getRequest.params("gcIds", params.getGcIds());
        }
        if (params.getIntegralOrderBy() >= 0) {
            getRequest.params("integralOrderBy", params.getIntegralOrderBy());
        }
        if (isNew != -1) {
            getRequest.params("isNew", isNew + "");
        }
        if (priceOrderBy != -1) {
            getRequest.params("priceOrderBy", priceOrderBy + "");
        }
        if (goodsSaleOrderBy != -1) {
            getRequest.params("goodsSaleOrderBy", goodsSaleOrderBy + "");
        }
        if (isNew == -1 && priceOrderBy == -1 && goodsSaleOrderBy == -1) {
        }
        // The callback receives the context only when the params ask for a dialog, and null
        // otherwise.
        getRequest.execute(new JsonNewObjectCallback(params.isShowDialog() ? mContext : null) {
            @Override
            public void onSuccess(Response<JSONObject> response) {
                JSONObject body = response.body();
                Logger.d(body);
                // A 200 code ends the spinner as a success; other codes end it as a failure.
                if (body.getInteger("code") == 200) {
                    setRefreshOrLoadmoreState(mUpOrDown, true);
                    // From here on, body is the inner data object, which holds nextPage and
                    // result.
                    body = JSON.parseObject(body.getString("data"));
                    // With nextPage false, load-more is disabled and the end-of-list footer is
                    // added; the footer stays on the adapter once set.
                    reorLoad.setEnableLoadMore(body.getBoolean("nextPage"));
                    if (!body.getBoolean("nextPage")) {
                        mMallGoodAdapter.setFooterView(LayoutInflater.from(getActivity()).inflate(R.layout.layout_last_flooter, null));
                    }
                    if (body.containsKey("result")) {
                        JSONArray list = JSON.parseArray(body.getString("result"));
                        for (Object o : list) {
                            // Each element is turned back into a string and parsed as MainGoods,
                            // then appended; a refresh therefore depends on clearData having
                            // emptied the list beforehand.
                            mMallGoods.add(JSON.parseObject(o.toString(), MainGoods.class));
                        }
                        Logger.d("集合长度 :" + mMallGoods.size());
                        mMallGoodAdapter.notifyDataSetChanged();
                        nodata.setVisibility(View.GONE);
                        list.clear();
                    }
                } else {
                    // A failed load-more steps the page back, so after a failed request for page 3
                    // the next load-more asks for page 3 again; a refresh keeps page 1.
                    if (!mUpOrDown) {
                        mSearchParams.setPageNumber(--mPageNumber);
                    }
                    setRefreshOrLoadmoreState(mUpOrDown, false);
                }
                body.clear();
            }

            @Override
            public void onError(Response<JSONObject> response) {
                super.onError(response);
                if (!mUpOrDown) {
                    mSearchParams.setPageNumber(--mPageNumber);
                }
                setRefreshOrLoadmoreState(mUpOrDown, false);
            }
        });
    }

    /**
     * Ends only the spinner that the flag names: finishRefresh for a refresh and finishLoadMore
     * for a load-more, marked as success or failure.
     */
    private void setRefreshOrLoadmoreState(boolean upOrDown, boolean successOrFailure) {
        if (upOrDown) {
            reorLoad.finishRefresh(successOrFailure);
        } else {
            reorLoad.finishLoadMore(successOrFailure);
        }
    }
    /**
     * The price control is the rl_price_sort container, which has no field of its own; the four
     * ids map to sort types 0 to 3.
     */
    @OnClick({R.id.tv_recommend_sort, R.id.tv_new_sort, R.id.tv_sale_sort, R.id.rl_price_sort})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_recommend_sort:
                sort(0);
                break;
            case R.id.tv_new_sort:
                sort(1);
                break;
            case R.id.tv_sale_sort:
                sort(2);
                break;
            case R.id.rl_price_sort:
                sort(3);
                break;
            default:
                break;
        }
    }
    /**
     * Highlights the chosen tab and greys the rest. Cases 3 and 4 both highlight price and differ
     * only in the selected arrow (3 upper, 4 lower). Every case also resets the arrows, so an
     * earlier price direction does not stay lit.
     */
    private void reFreshTab(int tabType) {
        switch (tabType) {
            case 0:
                tvRecommendSort.setTextColor(getResources().getColor(R.color.color_AF31AF));
                tvNewSort.setTextColor(getResources().getColor(R.color.black9));
                tvSaleSort.setTextColor(getResources().getColor(R.color.black9));
                tvPriceSort.setTextColor(getResources().getColor(R.color.black9));
                ivSortTop.setImageResource(R.drawable.more_icon_price_upper);
                ivSortDown.setImageResource(R.drawable.more_icon_price_lower);
                break;
            case 1:
                tvRecommendSort.setTextColor(getResources().getColor(R.color.black9));
                tvNewSort.setTextColor(getResources().getColor(R.color.color_AF31AF));
                tvSaleSort.setTextColor(getResources().getColor(R.color.black9));
                tvPriceSort.setTextColor(getResources().getColor(R.color.black9));
                ivSortTop.setImageResource(R.drawable.more_icon_price_upper);
                ivSortDown.setImageResource(R.drawable.more_icon_price_lower);
                break;
            case 2:
                tvRecommendSort.setTextColor(getResources().getColor(R.color.black9));
                tvNewSort.setTextColor(getResources().getColor(R.color.black9));
                tvSaleSort.setTextColor(getResources().getColor(R.color.color_AF31AF));
                tvPriceSort.setTextColor(getResources().getColor(R.color.black9));
                ivSortTop.setImageResource(R.drawable.more_icon_price_upper);
                ivSortDown.setImageResource(R.drawable.more_icon_price_lower);
                break;
            case 3:
                tvRecommendSort.setTextColor(getResources().getColor(R.color.black9));
                tvNewSort.setTextColor(getResources().getColor(R.color.black9));
                tvSaleSort.setTextColor(getResources().getColor(R.color.black9));
                tvPriceSort.setTextColor(getResources().getColor(R.color.color_AF31AF));
                ivSortTop.setImageResource(R.drawable.more_icon_price_upper_sel);
                ivSortDown.setImageResource(R.drawable.more_icon_price_lower);
                break;
            case 4:
                tvRecommendSort.setTextColor(getResources().getColor(R.color.black9));
                tvNewSort.setTextColor(getResources().getColor(R.color.black9));
                tvSaleSort.setTextColor(getResources().getColor(R.color.black9));
                tvPriceSort.setTextColor(getResources().getColor(R.color.color_AF31AF));
                ivSortTop.setImageResource(R.drawable.more_icon_price_upper);
                ivSortDown.setImageResource(R.drawable.more_icon_price_lower_sel);
                break;
            default:
                break;
        }
    }
    /**
     * 排序方式
     *
     * @param type
     */
    private void sort(int type) {
        // Pressing the current tab again only scrolls to the top, except for price. A different
        // tab resets the other sort fields, recolours the bar and reloads from page one.
        switch (type) {
            // 默认排序
            case 0:
                if (lastType != 0) {
                    isNew = -1;
                    goodsSaleOrderBy = -1;
                    priceOrderBy = -1;
                    reFreshTab(0);
                    reFreshGoods();
                }else {
                    exchangeGoodsList.smoothScrollToPosition(0);
                }
                lastType = 0;
                break;
            // 按上架时间做
            case 1:
                if (lastType != 1) {
                    isNew = 1;
                    goodsSaleOrderBy = -1;
                    priceOrderBy = -1;
                    reFreshTab(1);
                    reFreshGoods();
                }else {
                    exchangeGoodsList.smoothScrollToPosition(0);
                }
                lastType = 1;
                break;
            // 按热卖排序
            case 2:
                if (lastType != 2) {
                    isNew = -1;
                    goodsSaleOrderBy = 1;
                    priceOrderBy = -1;
                    reFreshTab(2);
                    reFreshGoods();
                }else {
                    exchangeGoodsList.smoothScrollToPosition(0);
                }
                lastType = 2;
                break;
            // 按价格排序
            case 3:
                if (lastType != 3) {
                    // 如果点击的不是价格按钮
                    isNew = -1;
                    goodsSaleOrderBy = -1;
                    priceOrderBy = 1;
                    reFreshTab(3);
                    reFreshGoods();
                } else {
                    // 如果点击的是价格按钮
                    isNew = -1;
                    goodsSaleOrderBy = -1;
                    // Repeated presses alternate the price order: the first press gives 1 and tab
                    // 3, the next gives 0 and tab 4, then 1 and tab 3 again. Coming from another
                    // tab always starts at 1.
                    priceOrderBy = priceOrderBy == 0 ? 1 : 0;
                    reFreshTab(priceOrderBy == 0 ? 4 : 3);
                    reFreshGoods();
                }
                lastType = 3;
                break;
        }
    }
}
