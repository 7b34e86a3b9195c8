/*
 * Shows the goods of one second-level category as a two-column grid with pull-to-refresh and
 * load-more paging. onCreate turns the argument index into a category id read from preferences.
 * initData builds the grid and the first SearchParams, then requests page 1. The refresh listener
 * reuses that same SearchParams and changes only its page number. getProductList appends each
 * page's parsed goods to mMallGoods, the list the adapter shows, and mUpOrDown records whether the
 * pending request came from a refresh or a load more, so the callbacks close the right indicator.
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
import android.widget.LinearLayout;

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
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;
import com.scwang.smartrefresh.layout.footer.BallPulseFooter;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.telrovex.songbeishop.R;
import com.telrovex.songbeishop.adapter.MallGoodAdapter;
import com.telrovex.songbeishop.adapter.MallNewTabTypeAdapter;
import com.telrovex.songbeishop.base.BaseFragment;
import com.telrovex.songbeishop.entity.CouponType;
import com.telrovex.songbeishop.entity.MainGoods;
import com.telrovex.songbeishop.entity.SearchParams;
import com.telrovex.songbeishop.ui.activity.CommodityDetailActivity;
import com.telrovex.songbeishop.util.JsonNewObjectCallback;
import com.telrovex.songbeishop.util.PreferencesUtil;
import com.telrovex.songbeishop.util.UrlUtil;
import com.telrovex.songbeishop.view.VpRecyView;

import java.util.ArrayList;

/**
 * 描述: 商城下二级分类界面fragment
 */
public class ClassGoodsLv2Fragment extends BaseFragment {
    private MallGoodAdapter mMallGoodAdapter;
    private SearchParams mSearchParams;
    @BindView(R.id.exchange_goods_list)
    RecyclerView exchangeGoodsList;
    @BindView(R.id.classlist)
    VpRecyView classList;
    @BindView(R.id.reorload)
    SmartRefreshLayout reorLoad;
    @BindView(R.id.nodata)
    LinearLayout nodata;
    /**
     * Backing list shared with mMallGoodAdapter; pages are appended to it in place, so the adapter
     * must be notified after each change.
     */
    private ArrayList<MainGoods> mMallGoods;
    private ArrayList<CouponType> mCouponTypes;

    private MallNewTabTypeAdapter mMallNewTabTypeAdapter;
    /**
     * Current page, starting at 1; load more increments it before the request and refresh resets
     * it to 1.
     */
    private int mPageNumber = 1;
    /**
     * Category id as stored in preferences; initData parses it as an int, so it must hold a
     * numeric string by then or Integer.valueOf throws.
     */
    private String classid;
    private String tabindex;
    /**
     * True while the latest request came from a refresh, false for a load more or the first load;
     * the callbacks read it to pick finishRefresh or finishLoadMore.
     */
    private boolean mUpOrDown;


    @Override
    protected View initView(LayoutInflater inflater, ViewGroup container) {

        return inflater.inflate(R.layout.item_fragment_tab_new_mall, container, false);
    }

    @SuppressLint("RestrictedApi")
    @Override
    protected void initData() {
        mCouponTypes = new ArrayList<>();
        WindowManager manager = getActivity().getWindowManager();
        DisplayMetrics outMetrics = new DisplayMetrics();
        manager.getDefaultDisplay().getMetrics(outMetrics);
        int width = outMetrics.widthPixels;

        reorLoad.getRefreshHeader().setPrimaryColors(getResources().getColor(R.color.color_f2));
        // The load-more footer is replaced by pulsing balls in color_fa, while the existing
        // refresh header is only recolored.
        reorLoad.setRefreshFooter(
                new BallPulseFooter(getActivity()).setSpinnerStyle(SpinnerStyle.Scale).setAnimatingColor(getResources().getColor(R.color.color_fa)));

        mMallGoods = new ArrayList<>();
        mMallGoodAdapter = new MallGoodAdapter(R.layout.item_malltab_goods, mMallGoods, mContext);
        GridLayoutManager mGridLayoutManager = new GridLayoutManager(mContext, 2);
        exchangeGoodsList.setLayoutManager(mGridLayoutManager);
        exchangeGoodsList.setAdapter(mMallGoodAdapter);
        // Binding the adapter to the list lets setEmptyView attach the empty layout shown while
        // mMallGoods has no items.
        mMallGoodAdapter.bindToRecyclerView(exchangeGoodsList);
        mMallGoodAdapter.setEmptyView(R.layout.tab_mall_empty);

        // The category strip is hidden; this screen lists only the goods of one category.
        classList.setVisibility(View.GONE);
        // Page 1 of classid, with integralOrderBy -1 so that sort is left out, goodsSaleOrderBy 0
        // and a loading dialog; the first load runs with mUpOrDown false.
        mSearchParams = new SearchParams(mPageNumber, Integer.valueOf(classid), -1, 0, true);
        getProductList(mSearchParams);


        reorLoad.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Requests the next page, for example page 3 after page 2, and the results are
                // appended after the goods already shown.
                mUpOrDown = false;
                mPageNumber++;
                mSearchParams.setPageNumber(mPageNumber);
                getProductList(mSearchParams);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                mUpOrDown = true;
                mPageNumber = 1;
                // Emptying the list before the request lets page 1 replace the old goods instead
                // of being appended after them.
                clearData();

                mSearchParams.setPageNumber(mPageNumber);
                getProductList(mSearchParams);
            }
        });
    }

    /**
     * Notifies the adapter only when something was removed, so an already empty list causes no
     * redraw.
     */
    private void clearData() {
        if (mMallGoods.size() > 0) {
            mMallGoods.clear();
            mMallGoodAdapter.notifyDataSetChanged();
        }
    }

    private SearchParams setParams(int pageNumber, int Gcids, int mIntegralOrderBy, int mGoodsSaleOrderBy, boolean isShowDialog) {
        if (mSearchParams == null) {
            mSearchParams = new SearchParams(pageNumber, Gcids, mIntegralOrderBy, mGoodsSaleOrderBy, isShowDialog);
        } else {
            mSearchParams.setPageNumber(mPageNumber);
            mSearchParams.setGcIds(Gcids);
            mSearchParams.setIntegralOrderBy(mIntegralOrderBy);
            mSearchParams.setGoodsSaleOrderBy(mGoodsSaleOrderBy);
            mSearchParams.setShowDialog(isShowDialog);
        }
        return mSearchParams;
    }

    @Override
    protected void initEvent() {
        mMallGoodAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Only positions inside mMallGoods open a detail screen, and the goods id is
                // passed under goodId.
                if (mMallGoods.size() > 0 && position < mMallGoods.size() && position >= 0) {
                    startActivity(new Intent(mContext, CommodityDetailActivity.class).putExtra("goodId", mMallGoods.get(position).getId()));
                }

            }
        });
    }


    /**
     * 获取Fragment 的Bundle
     *
     * @param savedInstanceState
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reads index and looks up "classlv2" plus that index in preferences, so index 2 reads the
        // key classlv22; without arguments classid stays null.
        Bundle bundle = getArguments();
        //  根据 Bundle 里的 index 读取保存的分类 id
        if (bundle != null) {
            int classindex = bundle.getInt("index");
            classid = PreferencesUtil.getString("classlv2" + classindex, true);
            tabindex = classindex + "";
            Log.i("myFragment", "onCreate: " + classid);
        }
    }

    //  创建Fragment的实例
    public static ClassGoodsLv2Fragment newInstance(int index) {
        // The index is the only argument, and onCreate looks up the category id itself from
        // preferences.
        ClassGoodsLv2Fragment mainFragment = new ClassGoodsLv2Fragment();
        Bundle args = new Bundle();
        args.putInt("index", index);
        mainFragment.setArguments(args);
        return mainFragment;
    }
    /**
     * 获取 产品 list列表
     */
    private void getProductList(SearchParams params) {

        // start carries the page number rather than an item offset, with 14 goods per page and
        // priceType fixed at 1; the request is tagged with this fragment.
        GetRequest<JSONObject> getRequest = OkGo.<JSONObject>get(UrlUtil.getQueryShoppInfoByTypeURL())
                .tag(this)
                .params("start", params.getPageNumber())
                .params("pageSize", 14)
                .params("priceType", 1);
        // gcIds is sent for every category id except 88888, for which the filter is left out.
        if (params.getGcIds() != 88888) {
            getRequest.params("gcIds", params.getGcIds());
        }
        // A negative integralOrderBy leaves that sort out, so the -1 set in initData sends none.
        if (params.getIntegralOrderBy() >= 0) {
            getRequest.params("integralOrderBy", params.getIntegralOrderBy());
        }
        getRequest.params("goodsSaleOrderBy", params.getGoodsSaleOrderBy());
        // The callback gets mContext only when isShowDialog is true, and null otherwise.
        getRequest.execute(new JsonNewObjectCallback(params.isShowDialog() ? mContext : null) {
                               @Override
                               public void onSuccess(Response<JSONObject> response) {
                                   JSONObject object = response.body();
                                   Logger.d(object);
                                   Integer code = object.getInteger("code");
                                   // Only code 200 counts as success; the indicator is closed as
                                   // successful before parsing, and any other code closes it as
                                   // failed without touching the list.
                                   if (code != null && code == 200) {
                                       setRefreshOrLoadmoreState(mUpOrDown, true);
                                       object = JSON.parseObject(object.getString("data"));
                                       if (object.containsKey("result")) {
                                           // Each result element is turned back into text, parsed
                                           // as MainGoods and appended, so loading page 3 adds up
                                           // to 14 items after those of pages 1 and 2.
                                           JSONArray arr1 = JSON.parseArray(object.getString("result"));
                                           for (Object o : arr1) {
                                               mMallGoods.add(JSON.parseObject(o.toString(), MainGoods.class));
                                           }
                                           Logger.d("集合长度 :" + mMallGoods.size());
                                           mMallGoodAdapter.notifyDataSetChanged();
                                           arr1.clear();
                                       }
                                   } else {
                                       setRefreshOrLoadmoreState(mUpOrDown, false);
                                   }
                                   // On success object is the parsed data object, and otherwise it
                                   // is the response body; it is emptied once its goods have been
                                   // copied out.
                                   object.clear();
                               }

                               @Override
                               public void onError(Response<JSONObject> response) {
                                   super.onError(response);
                                   // Passing false marks the refresh or load as failed;
                                   // a failed load more rolls mPageNumber back, so the next load
                                   // more asks for the failed page again.
                                   if (!mUpOrDown && mPageNumber > 1) {
                                       mPageNumber--;
                                   }
                                   setRefreshOrLoadmoreState(mUpOrDown, false);
                               }

                               @Override
                               public void onFinish() {
                                   super.onFinish();
                                   // Runs after both success and error, so the nodata layout stays
                                   // hidden either way; empty results show the adapter's empty
                                   // view instead.
                                   nodata.setVisibility(View.GONE);
                               }
                           }

        );
    }

    /**
     * 设置刷新加载为完成状态
     */

    private void setRefreshOrLoadmoreState(boolean UpOrDown, boolean isTrue) {
        // UpOrDown true finishes the pull-down refresh and false the load more; isTrue tells the
        // layout whether the request succeeded.
        if (UpOrDown) {
            reorLoad.finishRefresh(isTrue);
        } else {
            reorLoad.finishLoadMore(isTrue);
        }
    }
}
