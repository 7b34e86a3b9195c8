/*
 * Shows one shop category tab: a two-column goods grid whose first cell is a full-width header
 * item, filled page by page from the server, plus a sub-category strip and a horizontal
 * purchase-goods strip built on RecyclerViews taken from the grid adapter. onCreate turns the tab
 * index into a category id read from preferences. initData seeds the header and sends the first
 * product request, and the refresh layout's listener drives later pages and reloads. Each
 * successful product page then starts the sub-category and purchase requests, whose callbacks set
 * up those strips. Raw responses are saved in preferences under keys ending in the category id,
 * and getGoodsCatch and getClassGoodCatch rebuild the same views from such saved text.
 */
package com.telrovex.songbeishop.ui.twolevefragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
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
import com.telrovex.songbeishop.adapter.MallGood2Adapter;
import com.telrovex.songbeishop.adapter.MallGood4Adapter;
import com.telrovex.songbeishop.adapter.MallNewTabTypeAdapter;
import com.telrovex.songbeishop.base.BaseFragment;
import com.telrovex.songbeishop.entity.CouponType;
import com.telrovex.songbeishop.entity.MallGoodd;
import com.telrovex.songbeishop.entity.MallPurGood;
import com.telrovex.songbeishop.entity.SearchParams;
import com.telrovex.songbeishop.ui.activity.ClassgoodsWelActivity;
import com.telrovex.songbeishop.ui.activity.CommodityDetailActivity;
import com.telrovex.songbeishop.ui.activity.PurchaseActivity;
import com.telrovex.songbeishop.util.JsonNewObjectCallback;
import com.telrovex.songbeishop.util.PreferencesUtil;
import com.telrovex.songbeishop.util.UrlUtil;
import com.telrovex.songbeishop.view.TipDialog;
import com.telrovex.songbeishop.view.VpRecyView;

import java.util.ArrayList;

/**
 * Instances come from newInstance, which puts the tab index into the arguments Bundle that
 * onCreate reads back.
 */
public class ClassGoodsFragment extends BaseFragment {

    /**
     * Category id taken from preferences in onCreate and parsed with Integer.valueOf for requests,
     * so a value that is not a decimal integer throws NumberFormatException there. When it equals
     * "88888", classList is hidden and firstShow is shown. Both this field and tabindex stay null
     * if getArguments() returned null.
     */
    private String classid;
    /**
     * Tab index as a decimal string: parsed into the header item's class type and used in the
     * preference key for the title sent to ClassgoodsWelActivity.
     */
    private String tabindex;

    /**
     * Main goods grid, driven by mMallGoodAdapter over mMallGoods with a two-span
     * GridLayoutManager.
     */
    @BindView(R.id.exchange_goods_list)
    RecyclerView exchangeGoodsList;

    /**
     * Category strip whose visibility depends on classid and on how many sub-categories the server
     * returns; initEvent's scroll listener toggles mytap and mytap2 from its scrolling.
     */
    @BindView(R.id.classlist)
    VpRecyView classList;

    @BindView(R.id.purchase_list)
    VpRecyView purchaseList;

    /**
     * One layout drives both pull-to-refresh and load-more; mUpOrDown records which of the two is
     * in progress so the matching finish call is made.
     */
    @BindView(R.id.reorload)
    SmartRefreshLayout reorLoad;
    ;
    @BindView(R.id.mytap)
    TextView mytap;

    @BindView(R.id.mytap2)
    TextView mytap2;

    /**
     * Shows the purchase-goods total as 共N件 once the purchase response arrives.
     */
    @BindView(R.id.mygoodcount)
    TextView myGoodCount;
    private GridLayoutManager mGridLayoutManager;
    /**
     * Backing list of mMallGoodAdapter. Index 0 holds the header item (itemType 1) and goods are
     * appended with itemType 0; the span lookup and the item click handler both rely on that
     * order.
     */
    private ArrayList<MallGoodd> mMallGoods;
    /**
     * Purchase goods plus one trailing empty item; it is cleared and refilled on each successful
     * purchase response rather than appended to.
     */
    private ArrayList<MallPurGood> mMallGoods2;
    private MallGood4Adapter mMallGoodAdapter;
    private MallGood2Adapter mMallGoodAdapter2;

    /**
     * Starts false, so the first page's completion is reported through finishLoadMore, not
     * finishRefresh.
     */
    private boolean mUpOrDown;//下拉刷新，上拉加载加载更多
    /**
     * One-based page number, sent as the "start" parameter.
     */
    private int mPageNumber = 1;
    /**
     * Shared request parameters; onLoadMore and onRefresh change its page before calling
     * getProductList, and getSearch reuses it unchanged.
     */
    private SearchParams mSearchParams;
    /**
     * Sub-category list. MallNewTabTypeAdapter is built on this same list, so clearing it also
     * empties what the current strip adapter shows.
     */
    private ArrayList<CouponType> mCouponTypes;
    private MallNewTabTypeAdapter mMallNewTabTypeAdapter;

    @BindView(R.id.mytopscr)
    RelativeLayout mytopscr;


    @BindView(R.id.class_bf)
    RelativeLayout classBf;

    @BindView(R.id.firstshow)
    LinearLayout firstShow;

    /**
     * Screen width in pixels, set in initData and used to size the sub-category items.
     */
    int width;

    @Override
    protected View initView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.item_fragment_tab_new_mall, container, false);
    }


    @Override
    protected void initData() {


        mCouponTypes = new ArrayList<>();

        // Reads the display width once; getActivity() has to be non-null here, so this runs only
        // while the fragment is attached.
        WindowManager manager = getActivity().getWindowManager();
        DisplayMetrics outMetrics = new DisplayMetrics();
        manager.getDefaultDisplay().getMetrics(outMetrics);
        width = outMetrics.widthPixels;

        mMallGoods = new ArrayList<>();
        mMallGoodAdapter = new MallGood4Adapter(R.layout.item_malltab_goods, mMallGoods, mContext);
        mGridLayoutManager = new GridLayoutManager(mContext, 2);
        exchangeGoodsList.setLayoutManager(mGridLayoutManager);
        exchangeGoodsList.setAdapter(mMallGoodAdapter);
        mMallGoodAdapter.bindToRecyclerView(exchangeGoodsList);//关联绑定
        mMallGoodAdapter.setEmptyView(R.layout.tab_mall_empty);

        // Puts the header placeholder in before any goods arrive, so goods start at position 1.
        // classType carries the tab index parsed from tabindex.
        mMallGoods.clear();
        MallGoodd mallGoodd2 = new MallGoodd();
        mallGoodd2.setItemType(1);
        mallGoodd2.setClassType(Integer.valueOf(tabindex));
        mMallGoods.add(mallGoodd2);
        mMallGoodAdapter.notifyDataSetChanged();


        // Position 0 fills both columns and every other cell takes one, so positions 1 and 2 share
        // a row, then 3 and 4, and so on.
        mGridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                return position == 0 ? 2 : 1;
            }
        });
        //获取商品列表
        mMallGoods2 = new ArrayList<>();
        // First request: page 1, category from classid, integralOrderBy -1 (getProductList leaves
        // it out because it is below 0), goodsSaleOrderBy 0, and the dialog flag set.
        mSearchParams = new SearchParams(mPageNumber, Integer.valueOf(classid), -1, 0, true);
        // An empty name is still sent as goodsName, because getProductList skips the parameter
        // only when it is null.
        mSearchParams.setGoodsName("");
        getProductList(mSearchParams);
        //刷新管理
        reorLoad.setRefreshFooter(new BallPulseFooter(getActivity()).setSpinnerStyle(SpinnerStyle.Scale).setAnimatingColor(getResources().getColor(R.color.color_f2)));
        reorLoad.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                //上啦加载
                mUpOrDown = false;
                // The pre-increment moves both the field and the params to the next page before
                // the request goes out; onError moves them back if that page fails.
                mSearchParams.setPageNumber(++mPageNumber);
                getProductList(mSearchParams);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {

                // A reload restarts at page 1 and empties the list, header included, so the header
                // has to be added again below before the goods of the new page 1 are appended.
                mUpOrDown = true;
                mPageNumber = 1;
                mSearchParams.setPageNumber(mPageNumber);
                clearData();
                // Same visibility rule as in initData; in the 88888 case the purchase list is
                // emptied as well.
                if (classid.equals("88888")) {
                    classList.setVisibility(View.GONE);
                    firstShow.setVisibility(View.VISIBLE);
                    mMallGoods2.clear();
                } else {
                    classList.setVisibility(View.VISIBLE);
                    firstShow.setVisibility(View.GONE);
                }


                // After clearData the header is normally gone, so it is re-added here; checkheader
                // stops a second header from being inserted if one is still present.
                if (!checkheader()) {
                    MallGoodd mallGoodd2 = new MallGoodd();
                    mallGoodd2.setItemType(1);
                    mallGoodd2.setClassType(Integer.valueOf(tabindex));
                    mMallGoods.add(mallGoodd2);
                    mMallGoodAdapter.notifyDataSetChanged();

                }




                // Installs the same full-width-first-cell lookup again after the reload.
                mGridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                    @Override
                    public int getSpanSize(int position) {
                        return position == 0 ? 2 : 1;
                    }
                });

                // Logs the product response saved under "goodData" plus classid by the last
                // successful product request.
                Log.e("测试xxx", PreferencesUtil.getString("goodData" + classid, true) + "xxxxxx");
                getProductList(mSearchParams);
            }
        });

        // Sets the first visibility of classList and firstShow to match the refresh handler's
        // rule.
        if (classid.equals("88888")) {
            classList.setVisibility(View.GONE);
            firstShow.setVisibility(View.VISIBLE);
        } else {
            classList.setVisibility(View.VISIBLE);
            firstShow.setVisibility(View.GONE);
        }

    }


    /**
     * Calls notify only when something was removed; an already empty list is left alone.
     */
    private void clearData() {
        if (mMallGoods != null && mMallGoods.size() > 0) {
            mMallGoods.clear();
            mMallGoodAdapter.notifyDataSetChanged();
        }
    }


    /**
     * Builds mSearchParams on first use from all arguments; later calls update the same instance
     * in place. On update the page comes from mPageNumber and the pageNumber argument is not read.
     * The shared instance is returned.
     */
    private SearchParams setParams(int pageNumber, int gcIds, int integralOrderBy, int goodsSaleOrderBy, boolean isShowDialog) {
        if (mSearchParams == null) {
            mSearchParams = new SearchParams(pageNumber, gcIds, integralOrderBy, goodsSaleOrderBy, isShowDialog);
        } else {
            mSearchParams.setPageNumber(mPageNumber);
            mSearchParams.setGcIds(gcIds);
            mSearchParams.setIntegralOrderBy(integralOrderBy);
            mSearchParams.setGoodsSaleOrderBy(goodsSaleOrderBy);
            mSearchParams.setShowDialog(isShowDialog);
        }

        return mSearchParams;
    }


    @Override
    protected void initEvent() {
        mMallGoodAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Out-of-range positions are ignored, and position 0 is the header, so only goods
                // cells from position 1 open the detail screen with that item's id.
                if (mMallGoods.size() > 0 && position < mMallGoods.size()) {
                    if (position >= 1) {
                        startActivity(new Intent(mContext, CommodityDetailActivity.class)
                                .putExtra("goodId", mMallGoods.get(position).getId()));
                    }


                }
            }
        });


        // When dx is positive, mytap2 is shown in place of mytap. Any other scroll step, including
        // a purely vertical one with dx 0, shows mytap again.
        classList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (recyclerView.getScrollState() == 0) {

                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                Log.e("测试滑动", dx + "");
                if (dx > 0) {
                    mytap.setVisibility(View.GONE);
                    mytap2.setVisibility(View.VISIBLE);
                } else {
                    mytap.setVisibility(View.VISIBLE);
                    mytap2.setVisibility(View.GONE);
                }

            }
        });


    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The index selects the preference key; for example index 3 reads "class3" and sets
        // tabindex to "3".
        Bundle bundle = getArguments();
        if (bundle != null) {
            int index = bundle.getInt("index");
            classid = PreferencesUtil.getString("class" + index, true);
            tabindex = index + "";
            Log.i("myFragment", "onCreate: " + classid);
        }


    }

    /**
     * The index goes into the arguments rather than a field so that onCreate can read it from the
     * Bundle.
     */
    public static ClassGoodsFragment newInstance(int index) {
        ClassGoodsFragment mainFragment = new ClassGoodsFragment();
        Bundle args = new Bundle();
        args.putInt("index", index);
        mainFragment.setArguments(args);
        return mainFragment;
    }


    /**
     * Loads the sub-categories of one category and sets up the strip inside the grid adapter: its
     * layout depends on the item count, it gets a new MallNewTabTypeAdapter and scroll listener,
     * and item taps open ClassgoodsWelActivity.
     */
    private void getGoodclassListShow(int id) {
        OkGo.<JSONObject>get(UrlUtil.getGoodsClassIdURL())
                .tag(this)
                .params("classId", id)
                .execute(new JsonNewObjectCallback() {
                    @Override
                    public void onSuccess(Response<JSONObject> response) {
                        mCouponTypes.clear();
                        // The raw body is saved before the code check, so whatever arrived, a
                        // non-200 reply included, is what getGoodsCatch later passes to
                        // getClassGoodCatch.
                        PreferencesUtil.putString("MalldataGoods" + classid, response.body().toString(), true);
                        JSONObject jsonObject = response.body();
                        if (jsonObject.getInteger("code") == 200) {
                            JSONArray jsonArray = JSON.parseArray(jsonObject.getString("data"));
                            Log.e("测试数据123", jsonObject.getString("data"));
                            // The bare data array is saved as well, under "data" plus classid.
                            PreferencesUtil.putString("data" + classid, jsonObject.getString("data"), true);
                            Log.e("测试数据123", PreferencesUtil.getString("data" + classid, true));
                            mCouponTypes.clear();
                            for (Object json : jsonArray) {
                                Log.e("测试分类", json.toString());
                                CouponType couponType = JSON.parseObject(json.toString(), CouponType.class);
                                mCouponTypes.add(couponType);
                            }
                            // With no sub-categories both the strip and its classBf background are
                            // hidden.
                            if (jsonArray.size() == 0) {

                                classList.setVisibility(View.GONE);
                                classBf.setVisibility(View.GONE);

                            } else {

                                classList.setVisibility(View.VISIBLE);
                                classBf.setVisibility(View.VISIBLE);
                                // Layout by count: exactly 4 items gives one horizontal row; 1 to
                                // 3 or 5 to 8 gives a four-column vertical grid; 9 or more gives
                                // two horizontal rows.
                                if (jsonArray.size() < 9) {
                                    if (jsonArray.size() == 4) {
                                        mMallGoodAdapter.classVp().setLayoutManager(new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.HORIZONTAL));
                                    } else {
                                        mMallGoodAdapter.classVp().setLayoutManager(new StaggeredGridLayoutManager(4, StaggeredGridLayoutManager.VERTICAL));
                                    }
                                } else {
                                    try {
                                        mMallGoodAdapter.classVp().setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.HORIZONTAL));
                                    } catch (Exception ex) {

                                    }

                                }
                            }

                            // This matches the two-row case: mytopscr is shown only when there are
                            // 9 or more sub-categories.
                            if (jsonArray.size() > 8) {
                                try {
                                    mMallGoodAdapter.getMytopscr().setVisibility(View.VISIBLE);
                                } catch (Exception ex) {
                                }
                            } else {
                                try {
                                    mMallGoodAdapter.getMytopscr().setVisibility(View.GONE);
                                } catch (Exception ex) {

                                }
                            }

                            // Any exception from the adapter's views in this block is swallowed,
                            // which leaves the strip without the new adapter and listeners.
                            try {
                                // Each item is a quarter of the screen minus 15 px; on a 1080 px
                                // wide screen that is 1080 / 4 - 15 = 255.
                                mMallNewTabTypeAdapter = new MallNewTabTypeAdapter(R.layout.item_class_1, mCouponTypes, (width / 4) - 15);
                                mMallGoodAdapter.classVp().setAdapter(mMallNewTabTypeAdapter);


                                // Same mytap and mytap2 toggle as in initEvent, but applied to the
                                // views returned by the grid adapter.
                                mMallGoodAdapter.classVp().addOnScrollListener(new RecyclerView.OnScrollListener() {
                                    @Override
                                    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                                        super.onScrollStateChanged(recyclerView, newState);
                                        if (recyclerView.getScrollState() == 0) {

                                        }
                                    }

                                    @Override
                                    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                                        super.onScrolled(recyclerView, dx, dy);
                                        Log.e("测试滑动", dx + "");
                                        if (dx > 0) {
                                            mMallGoodAdapter.getMytap().setVisibility(View.GONE);
                                            mMallGoodAdapter.getMytap2().setVisibility(View.VISIBLE);
                                        } else {
                                            mMallGoodAdapter.getMytap().setVisibility(View.VISIBLE);
                                            mMallGoodAdapter.getMytap2().setVisibility(View.GONE);
                                        }
                                    }
                                });


                                mMallNewTabTypeAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                                    @Override
                                    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

                                        switch (view.getId()) {
                                            case R.id.classlv2image:
                                                // Opens the sub-category page with the title saved
                                                // under "classname" plus tabindex, the category id,
                                                // and the tapped position as a string.
                                                startActivity(new Intent(getActivity(), ClassgoodsWelActivity.class).putExtra("title", PreferencesUtil.getString("classname" + tabindex, true)).putExtra("id", classid + "")
                                                        .putExtra("index", position + ""));
                                                break;
                                        }
                                    }
                                });

                            } catch (Exception ex) {


                            }

                            jsonArray.clear();

                        }
                        jsonObject.clear();

                    }
                });
    }


    //解析缓存的分类数据
    public void getClassGoodCatch(String msg) {
        // Does the same parsing and view setup as getGoodclassListShow, but from a saved string
        // and without the try blocks, so any parse or view error reaches the caller; getGoodsCatch
        // wraps its call in a try.
        Log.e("测试分类", msg + "是是是");
        JSONObject jsonObject = JSON.parseObject(msg);
        if (jsonObject.getInteger("code") == 200) {
            JSONArray jsonArray = JSON.parseArray(jsonObject.getString("data"));
            mCouponTypes.clear();
            for (Object json : jsonArray) {
                Log.e("测试分类", json.toString());
                CouponType couponType = JSON.parseObject(json.toString(), CouponType.class);
                mCouponTypes.add(couponType);
            }
            // Same count thresholds as the network path: none hides the strip, 4 gives one row, up
            // to 8 gives four columns, and 9 or more gives two rows with mytopscr shown.
            if (jsonArray.size() == 0) {
                classList.setVisibility(View.GONE);
                classBf.setVisibility(View.GONE);

            } else {
                classList.setVisibility(View.VISIBLE);
                classBf.setVisibility(View.VISIBLE);
                if (jsonArray.size() < 9) {
                    if (jsonArray.size() == 4) {
                        mMallGoodAdapter.classVp().setLayoutManager(new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.HORIZONTAL));
                    } else {
                        mMallGoodAdapter.classVp().setLayoutManager(new StaggeredGridLayoutManager(4, StaggeredGridLayoutManager.VERTICAL));
                    }
                } else {
                    mMallGoodAdapter.classVp().setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.HORIZONTAL));
                }
            }
            if (jsonArray.size() > 8) {
                mMallGoodAdapter.getMytopscr().setVisibility(View.VISIBLE);
            } else {
                mMallGoodAdapter.getMytopscr().setVisibility(View.GONE);
            }
            // Item width is worked out as in the network path: a quarter of the screen width minus
            // 15 px.
            mMallNewTabTypeAdapter = new MallNewTabTypeAdapter(R.layout.item_class_1, mCouponTypes, (width / 4) - 15);
            mMallGoodAdapter.classVp().setAdapter(mMallNewTabTypeAdapter);


            mMallGoodAdapter.classVp().addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);
                    if (recyclerView.getScrollState() == 0) {

                    }
                }

                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                    Log.e("测试滑动", dx + "");
                    if (dx > 0) {
                        mMallGoodAdapter.getMytap().setVisibility(View.GONE);
                        mMallGoodAdapter.getMytap2().setVisibility(View.VISIBLE);
                    } else {
                        mMallGoodAdapter.getMytap().setVisibility(View.VISIBLE);
                        mMallGoodAdapter.getMytap2().setVisibility(View.GONE);
                    }
                }
            });


            mMallNewTabTypeAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

                    switch (view.getId()) {
                        case R.id.classlv2image:
                            startActivity(new Intent(getActivity(), ClassgoodsWelActivity.class).putExtra("title", PreferencesUtil.getString("classname" + tabindex, true)).putExtra("id", classid + "")
                                    .putExtra("index", position + ""));
                            break;
                    }
                }
            });

            jsonArray.clear();

        }
        jsonObject.clear();

    }


    /**
     * 设置刷新加载是否成功
     * 完成刷新表明数据加载成功，刷新列表
     *
     * @param upOrDown        是上拉刷新还是下拉加载更多（true 下拉，false上拉）
     * @param successOrFailed 是成功还是失败（true 成功，false 失败）
     */
    private void setRefreshOrLoadmoreState(boolean upOrDown, boolean successOrFailed) {

        if (upOrDown) {
            //下拉刷新结束
            reorLoad.finishRefresh(successOrFailed);
        } else {
            //上拉加载更多结束
            reorLoad.finishLoadMore(successOrFailed);
        }
    }

    /**
     * Scans the whole list and reports whether any item has itemType 1; an empty list gives false.
     */
    public boolean checkheader() {
        boolean istrue = false;
        for (int i = 0; i < mMallGoods.size(); i++) {
            if (mMallGoods.get(i).getItemType() == 1) {
                istrue = true;
            }
        }
        return istrue;
    }

    //解析缓存的商品数据
    public void getGoodsCatch(String msg) {
        // Replays a saved product response such as the one stored under "goodData" plus classid.
        // It appends the goods, reports the current refresh or load-more as successful, redraws
        // the strip from saved class data when some is present, and then requests fresh class and
        // purchase data. Unlike getProductList it does not change load-more or add the last-page
        // footer.
        JSONObject jsonObject = JSON.parseObject(msg);
        Logger.d(jsonObject);
        if (jsonObject.getInteger("code") == 200) {
            setRefreshOrLoadmoreState(mUpOrDown, true);
            jsonObject = JSON.parseObject(jsonObject.getString("data"));
            if (jsonObject.containsKey("result")) {
                JSONArray jsonArray = JSON.parseArray(jsonObject.getString("result"));
                for (Object json : jsonArray) {
                    MallGoodd mallGoodd = JSON.parseObject(json.toString(), MallGoodd.class);
                    mallGoodd.setItemType(0);
                    mMallGoods.add(mallGoodd);
                }
                Logger.d("集合长度 :" + mMallGoods.size());
                mMallGoodAdapter.notifyDataSetChanged();


                // Replay happens only when the saved class text is non-empty; an error during
                // replay is swallowed, and the network request below still runs.
                if (!PreferencesUtil.getString("MalldataGoods" + classid, true).equals("")) {
                    try {
                        getClassGoodCatch(PreferencesUtil.getString("MalldataGoods" + classid, true));
                    } catch (Exception ex) {


                    }

                }

                getGoodclassListShow(Integer.valueOf(classid));

                // Passing 88888 as the category makes getPurProductList leave gcIds out.
                getPurProductList(new SearchParams(1, 88888, -1, 0, true));

                jsonArray.clear();
            }
        } else {
            new TipDialog(mContext, jsonObject.getString("message")).show();
        }
        jsonObject.clear();
    }


    /**
     * Example: page 2 of category 12 with the first-request params sends start=2, pageSize=14,
     * priceType=1, goodsName="", gcIds=12, gcIdLevel=1, goodsSaleOrderBy=0; integralOrderBy is
     * omitted because it is -1.
     */
    private void getProductList(SearchParams searchParams) {
        GetRequest<JSONObject> getRequest = OkGo.<JSONObject>get(UrlUtil.getQueryShoppInfoByTypeURL())
                .tag(this)
                .params("start", searchParams.getPageNumber())
                .params("pageSize", 14)
                .params("priceType", 1);

        if (searchParams.getGoodsName() != null) {
            getRequest.params("goodsName", searchParams.getGoodsName());
        }

        // For category 88888 neither gcIds nor gcIdLevel is sent.
        if (searchParams.getGcIds() != 88888) {
            getRequest.params("gcIds", searchParams.getGcIds());
            getRequest.params("gcIdLevel", 1);
        }

        if (searchParams.getIntegralOrderBy() >= 0) {
            getRequest.params("integralOrderBy", searchParams.getIntegralOrderBy());
        }

        getRequest.params("goodsSaleOrderBy", searchParams.getGoodsSaleOrderBy());

        // The callback gets mContext only when isShowDialog is set, and null otherwise.
        getRequest.execute(new JsonNewObjectCallback(searchParams.isShowDialog() ? mContext : null) {
            @Override
            public void onSuccess(Response<JSONObject> response) {
                // The trimmed body is saved before the code check, for getGoodsCatch or the
                // refresh log to use.
                PreferencesUtil.putString("goodData" + classid, response.body().toString().trim(), true);
                JSONObject jsonObject = response.body();
                Logger.d(jsonObject);
                if (jsonObject.getInteger("code") == 200) {
                    // The spinner is stopped as soon as the code is 200, before the page is
                    // parsed.
                    setRefreshOrLoadmoreState(mUpOrDown, true);
                    jsonObject = JSON.parseObject(jsonObject.getString("data"));
                    // A false nextPage turns load-more off and adds the last-page footer; the next
                    // refresh response can turn load-more back on.
                    reorLoad.setEnableLoadMore(jsonObject.getBoolean("nextPage"));
                    if (!jsonObject.getBoolean("nextPage")) {
                        mMallGoodAdapter.setFooterView(LayoutInflater.from(getActivity()).inflate(R.layout.layout_last_flooter, null));
                    }
                    // Goods are appended to what the list already holds: only the header after a
                    // refresh, or the earlier pages after a load-more.
                    if (jsonObject.containsKey("result")) {
                        JSONArray jsonArray = JSON.parseArray(jsonObject.getString("result"));
                        for (Object json : jsonArray) {
                            MallGoodd mallGoodd = JSON.parseObject(json.toString(), MallGoodd.class);
                            mallGoodd.setItemType(0);
                            mMallGoods.add(mallGoodd);
                        }
                        Logger.d("集合长度 :" + mMallGoods.size());
                        mMallGoodAdapter.notifyDataSetChanged();

                        // Every successful page, load-more pages included, sends the purchase and
                        // class requests again, so both strips are rebuilt each time.
                        getPurProductList(new SearchParams(1, 88888, -1, 0, true));
                        try {

                            // Integer.valueOf throws NumberFormatException for a non-numeric
                            // classid; the catch keeps that from reaching the callback.
                            getGoodclassListShow(Integer.valueOf(classid));


                        } catch (Exception ex) {

                        }

                        jsonArray.clear();
                    }
                } else {
                    new TipDialog(mContext, jsonObject.getString("message")).show();
                }
                jsonObject.clear();
            }

            @Override
            public void onError(Response<JSONObject> response) {
                // A failure closes the current refresh or load-more with the failed state. The
                // page counter is rolled back after a failed load-more.
                super.onError(response);
                // For example, a failed request for page 3 sets the counter back to 2, so the next
                // load-more asks for page 3 again; page 1 is never decremented.
                if (!mUpOrDown && mPageNumber > 1) {
                    mPageNumber--;
                    mSearchParams.setPageNumber(mPageNumber);
                }
                setRefreshOrLoadmoreState(mUpOrDown, false);
            }
        });
    }


    //采购商品接口
    private void getPurProductList(SearchParams searchParams) {
        // Loads the purchase strip: page size 8 and isOnSale "1"; its result replaces the purchase
        // list instead of adding to it.
        GetRequest<JSONObject> getRequest = OkGo.<JSONObject>get(UrlUtil.getNewQueryGoodsInfoURL())
                .tag(this)
                .params("start", searchParams.getPageNumber())
                .params("pageSize", 8)
                .params("priceType", 1)
                .params("isOnSale", "1");

        // Both calls in this class pass 88888, so gcIds is not sent.
        if (searchParams.getGcIds() != 88888) {
            getRequest.params("gcIds", searchParams.getGcIds());
        }

        if (searchParams.getIntegralOrderBy() >= 0) {
            getRequest.params("integralOrderBy", searchParams.getIntegralOrderBy());
        }

        getRequest.params("goodsSaleOrderBy", searchParams.getGoodsSaleOrderBy());

        Log.e("采购商品", getRequest.getParams().toString());
        getRequest.execute(new JsonNewObjectCallback(searchParams.isShowDialog() ? mContext : null) {
            @Override
            public void onSuccess(Response<JSONObject> response) {

                JSONObject jsonObject = response.body();
                Logger.d(jsonObject);
                Log.e("采购商品", jsonObject.toString());
                if (jsonObject.getInteger("code") == 200) {
                    // Old purchase items are cleared only once a 200 reply has arrived, so a
                    // failed request leaves the previous strip as it was.
                    mMallGoods2.clear();
                    jsonObject = JSON.parseObject(jsonObject.getString("data"));
                    int count = 0;
                    // If totalCount is missing, count stays 0.
                    if (jsonObject.getInteger("totalCount") != null) {
                        count = jsonObject.getInteger("totalCount");
                    }
                    if (jsonObject.containsKey("result")) {
                        JSONArray jsonArray = JSON.parseArray(jsonObject.getString("result"));
                        for (Object json : jsonArray) {
                            MallPurGood mallGoodd = JSON.parseObject(json.toString(), MallPurGood.class);
                            // Every item, the trailing empty one included, gets the total as a
                            // string.
                            mallGoodd.setTotalCount((count + ""));
                            mMallGoods2.add(mallGoodd);
                        }
                        // One empty item is added after the goods, so the list holds the result
                        // count plus one; for example 8 results give 9 items.
                        MallPurGood buttomMallPurGood = new MallPurGood();
                        buttomMallPurGood.setTotalCount((count + ""));
                        mMallGoods2.add(buttomMallPurGood);
                        // Shows the server's total, which can be larger than the up to 8 items
                        // loaded.
                        myGoodCount.setText("共" + count + "件");

                        try {
                            // A new adapter is made on each response and bound to the grid
                            // adapter's purchase RecyclerView in a single horizontal row; errors
                            // here are swallowed.
                            mMallGoodAdapter2 = new MallGood2Adapter(R.layout.item_maintab2_goods, mMallGoods2, mContext);
                            mMallGoodAdapter.getVpRecyView().setLayoutManager(new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.HORIZONTAL));
                            mMallGoodAdapter2.bindToRecyclerView(mMallGoodAdapter.getVpRecyView());//关联绑定
                            mMallGoodAdapter2.setEmptyView(R.layout.tab_mall_empty);
                            mMallGoodAdapter.getVpRecyView().setAdapter(mMallGoodAdapter2);

                            //采购助力
                            mMallGoodAdapter.getTo_pur_bander().setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    startActivity(new Intent(getActivity(), PurchaseActivity.class));
                                }
                            });

                            // yesbuttom opens PurchaseActivity; nobuttom opens the detail screen
                            // for the item at that position in mMallGoods2, with ispur set to "1".
                            mMallGoodAdapter2.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                                @Override
                                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

                                    switch (view.getId()) {
                                        case R.id.yesbuttom:
                                            startActivity(new Intent(getActivity(), PurchaseActivity.class));
                                            break;


                                        case R.id.nobuttom:
                                            startActivity(new Intent(getActivity(), CommodityDetailActivity.class)
                                                    .putExtra("goodId", mMallGoods2.get(position).getId()).putExtra("ispur", "1"));
                                            break;

                                    }


                                }
                            });

                        } catch (Exception ex) {

                        }


                        jsonArray.clear();

                    } else {
                        // jsonObject now holds the data object, so the message shown is read from
                        // it and not from the outer response.
                        new TipDialog(mContext, jsonObject.getString("message")).show();
                    }

                } else {
                    new TipDialog(mContext, jsonObject.getString("message")).show();
                }
                jsonObject.clear();
            }

            // A failed purchase request only runs the base handling and leaves the current strip
            // and list as they are.
            @Override
            public void onError(Response<JSONObject> response) {
                super.onError(response);
            }
        });
    }


    /**
     * The argument is not read. The request reuses mSearchParams as it stands, so results are
     * appended to the current list.
     */
    public void getSearch(String good) {
        getProductList(mSearchParams);
    }

    @Optional
    @OnClick({R.id.to_pur_bander})
    public void clickView(View v) {
        int id = v.getId();
        switch (id) {
            case R.id.to_pur_bander:
                startActivity(new Intent(getActivity(), PurchaseActivity.class));
                break;

        }
    }
}
