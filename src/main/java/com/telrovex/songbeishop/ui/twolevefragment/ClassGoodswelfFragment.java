/*
 * Shows one shopping-category tab: a paged two-column goods grid, a category grid or a rotating
 * banner above it, and a sort bar. The tab index given to newInstance selects a class id from
 * preferences in onCreate. initData then builds the grid and fetches page 1 through
 * getProductList. Its onFinish loads either the category list or, for class id "0", the banner.
 * Refresh, load-more and sorting all call getProductList and share mPageNumber, mHasNextPage, the
 * sort fields and mUpOrDown, which tells each reply whether to finish a refresh or a load-more.
 */
package com.telrovex.songbeishop.ui.twolevefragment;

import android.annotation.SuppressLint;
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;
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
import com.telrovex.songbeishop.adapter.ShoppingMallGoodAdapter2;
import com.telrovex.songbeishop.base.BaseFragment;
import com.telrovex.songbeishop.entity.CouponType;
import com.telrovex.songbeishop.entity.MainGooddd;
import com.telrovex.songbeishop.entity.SearchParams;
import com.telrovex.songbeishop.other.HomeBannerGlide;
import com.telrovex.songbeishop.other.networkcallback.JsonObjectCallback;
import com.telrovex.songbeishop.ui.activity.ClassgoodsWelActivity;
import com.telrovex.songbeishop.ui.activity.CommodityDetailActivity;
import com.telrovex.songbeishop.util.JsonNewObjectCallback;
import com.telrovex.songbeishop.util.LocationServiceUtil;
import com.telrovex.songbeishop.util.PreferencesUtil;
import com.telrovex.songbeishop.util.StatisticsUtils;
import com.telrovex.songbeishop.util.UrlUtil;
import com.telrovex.songbeishop.util.newTransFormer;
import com.telrovex.songbeishop.utils.JumpActivityByTypeId;
import com.telrovex.songbeishop.utils.OnStartLocation;
import com.telrovex.songbeishop.utils.permission.IOnPermissionLocation;
import com.telrovex.songbeishop.utils.permission.PermissionUtil;
import com.telrovex.songbeishop.view.NoPaddingTextView;
import com.telrovex.songbeishop.view.VpRecyView;
import com.youth.banner.Banner;
import com.youth.banner.BannerConfig;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;

/**
 * Implements OnStartLocation so that an outside caller can start location updates through Start(),
 * which feeds the coordinates used by banner jumps.
 */
public class ClassGoodswelfFragment extends BaseFragment implements OnStartLocation {

    //商品分类端
    @BindView(R.id.classlist)
    VpRecyView classList;
    @BindView(R.id.reorload)
    SmartRefreshLayout reorLoad;
    @BindView(R.id.nodata)
    LinearLayout nodata;
    @BindView(R.id.mytap)
    TextView mytap;
    @BindView(R.id.mytopscr)
    RelativeLayout mytopscr;
    /**
     * Screen width in pixels, read in initData and used to size each category cell to a quarter of
     * the screen.
     */
    int width;
    @BindView(R.id.mytap2)
    TextView mytap2;
    @BindView(R.id.class_bf)
    RelativeLayout classBf;


    /**
     * One-based page index. Load-more increments it before the request is sent, and reFreshGoods
     * resets it to 1.
     */
    private int mPageNumber = 1;
    /**
     * Mirrors the server's nextPage flag from the latest reply. The scroll preload checks it so
     * that no request is sent past the last page.
     */
    private boolean mHasNextPage = true;
    /**
     * Default coordinates, kept until the location listener reports a fix; banner jumps receive
     * whatever these fields hold at click time.
     */
    private double mLongitude = 113.30099;
    private double mLatitude = 22.21871;
    private LocationServiceUtil mLocationService;
    private JumpActivityByTypeId mJumpActivityByTypeId;
    /**
     * True while a refresh is in flight and false during a load-more, so setRefreshOrLoadmoreState
     * finishes the matching indicator.
     */
    private boolean mUpOrDown;
    private SearchParams mSearchParams;
    /**
     * Receives location results. A fix with error code 0 updates the coordinate fields and stores
     * the position and address in preferences. Any other error code starts a location permission
     * request instead. A null result is ignored.
     */
    private AMapLocationListener mListener = new AMapLocationListener() {
        //声明定位回调监听器
        // 定位成功回调信息，设置相关消息
        private boolean isFrist;

        @Override
        public void onLocationChanged(AMapLocation amapLocation) {
            if (amapLocation != null) {
                if (amapLocation.getErrorCode() == 0) {
                    mLatitude = amapLocation.getLatitude();
                    mLongitude = amapLocation.getLongitude();
                    PreferencesUtil.putString("longitude", amapLocation.getLongitude() + "", false);
                    PreferencesUtil.putString("latitude", amapLocation.getLatitude() + "", false);
                    // The readable location is the province, city and district names joined with
                    // no separator.
                    PreferencesUtil.putString("location", amapLocation.getProvince() + amapLocation.getCity() + amapLocation.getDistrict());
                    PreferencesUtil.putString("address", amapLocation.getAddress() == null ? "" : amapLocation.getAddress());
                    Log.d("测试999", "onLocationChanged: 纬度:" + mLatitude + " 经度" + mLongitude);

                } else {
                    // A failed fix is answered with a permission request, because missing location
                    // permission is one reason a fix can fail; both permission callbacks are left
                    // empty here.
                    PermissionUtil permissionUtil = new PermissionUtil(mContext, new IOnPermissionLocation() {
                        @Override
                        public void onGranted() {

                        }

                        @Override
                        public void onDenied() {

                        }
                    });
                    permissionUtil.startPermissionLocation();
                }
            }

        }
    };
    private MallNewTabTypeAdapter mMallNewTabTypeAdapter;
    /**
     * Category id read from preferences in onCreate. "0" means no category filter and shows the
     * banner, an empty string omits the gcIds parameter, and any other value is sent as the
     * filter.
     */
    private String classid;
    /**
     * Tab index as a string, used to build preference keys such as the category title passed on
     * item clicks.
     */
    private String tabindex;

    @SuppressLint("RestrictedApi")
    @Override
    protected void initData() {

        mCouponTypes = new ArrayList<>();
        // The display width is measured once here, before any category adapter is created, because
        // getGoodclassListShow derives the cell width from it.
        WindowManager manager = this.getActivity().getWindowManager();
        DisplayMetrics outMetrics = new DisplayMetrics();
        manager.getDefaultDisplay().getMetrics(outMetrics);
        width = outMetrics.widthPixels;

        // Styling the refresh header and footer can fail, for example if no header is installed,
        // so the exception is swallowed and data loading still goes ahead.
        try {
            reorLoad.getRefreshHeader().setPrimaryColors(getResources().getColor(R.color.color_f2));

            reorLoad.setRefreshFooter(new BallPulseFooter(getActivity()).setSpinnerStyle(SpinnerStyle.Scale).setAnimatingColor(getResources().getColor(R.color.color_fa)));
        } catch (Exception e) {

        }
        mJumpActivityByTypeId = new JumpActivityByTypeId(this);
        mMallGoods = new ArrayList<>();

        // Two spans: the scroll preload in initEvent casts to GridLayoutManager and uses this span
        // count as its threshold, so changing the manager type breaks that listener.
        mGridLayoutManager = new GridLayoutManager(getActivity(), 2);
        mShoppingGoodsAdapter = new ShoppingMallGoodAdapter2(R.layout.item_shopping_goods, mMallGoods, getActivity());

        exchangeGoodsList.setLayoutManager(mGridLayoutManager);

        exchangeGoodsList.setAdapter(mShoppingGoodsAdapter);

        mShoppingGoodsAdapter.notifyDataSetChanged();

        mLlSort.setVisibility(View.VISIBLE);

        // The first page uses the classid set in onCreate; mUpOrDown is still false here, so its
        // reply finishes a load-more rather than a refresh.
        getProductList(mPageNumber, classid, false);


    }

    @Override
    protected void initEvent() {
        nodata.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });

        exchangeGoodsList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            boolean isSlidingToLast = false;

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // The cast holds because initData installs a two-span GridLayoutManager. For
                // example, with 14 items and 2 spans, the preload fires once position 12 or later
                // is visible.
                GridLayoutManager manager = (GridLayoutManager) recyclerView.getLayoutManager();

                // A downward fling that settles with the last row visible requests the next page,
                // if the server reported one. mUpOrDown is set to false so that the reply ends a
                // load-more, not a refresh.
                if (newState == RecyclerView.SCROLL_STATE_SETTLING && isSlidingToLast && mHasNextPage
                        && manager.findLastVisibleItemPosition() >= manager.getItemCount() - manager.getSpanCount()) {

                    Log.e("测试预加载", "测试预加载");
                    mUpOrDown = false;
                    // Pre-increment advances the shared page counter before the request, so a
                    // later load-more from the refresh layout continues from the next page.
                    getProductList(++mPageNumber, classid, false);
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                //(dy>0)说明是向下滑动
                if (dy > 0) {
                    // Records only the direction of the latest scroll step; onScrollStateChanged
                    // reads it to tell a downward fling from an upward one.
                    isSlidingToLast = true;

                } else {
                    isSlidingToLast = false;
                }
            }

        });


        if (mShoppingGoodsAdapter != null) {
            //购物界面item点击监听
            mShoppingGoodsAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // The bounds check guards against clicks on header or footer views and against
                    // a list that a refresh has just cleared.
                    if (mMallGoods.size() > 0 && position < mMallGoods.size() && position >= 0) {
                        startActivity(new Intent(getActivity(), CommodityDetailActivity.class).
                                putExtra("goodId", mMallGoods.get(position).getId()));
                    }
                }
            });
        }


        if (reorLoad != null) {
            // Both gestures share one request path; only mUpOrDown and the page number differ
            // between them.
            reorLoad.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
                @Override
                public void onLoadMore(RefreshLayout refreshlayout) {

                    mUpOrDown = false;
                    getProductList(++mPageNumber, classid, false);
                }

                @Override
                public void onRefresh(RefreshLayout refreshlayout) {


                    reFreshGoods();
                }
            });
        }

        mAdvBanner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {

                // The position indexes mUsejsonArray, which getBannerListShow fills from the same
                // reply as the banner images, so a click works only after that reply has arrived.
                // The jumpType string must parse as an integer.
                mBandderItem = (JSONObject) mUsejsonArray.get(position);
                mJumpActivityByTypeId.go(Integer.valueOf(mBandderItem.getString("jumpType")), mLongitude, mLatitude, mBandderItem.getString("url"), mBandderItem.getString("url"), mBandderItem.getString("title"), mContext, null);
                StatisticsUtils.UmEven(getActivity(), "click_bander");

            }
        });
    }

    /**
     * Resets paging to page 1 and empties the grid before the request, so refresh and sort replies
     * replace the list rather than appending to it.
     */
    private void reFreshGoods() {
        mUpOrDown = true;
        mPageNumber = 1;

        // Notifying only when items existed avoids a redundant rebind of an already empty list.
        if (mMallGoods.size() > 0) {
            mMallGoods.clear();
            mShoppingGoodsAdapter.notifyDataSetChanged();
        }

        getProductList(mPageNumber, classid, false);
    }

    @BindView(R.id.rl_adv_banner)
    RelativeLayout mAdvBannerBg;
    @BindView(R.id.bn_adv_banner)
    Banner mAdvBanner;
    @BindView(R.id.exchange_goods_list)
    RecyclerView exchangeGoodsList;
    @BindView(R.id.ll_sort)
    LinearLayout mLlSort;
    @BindView(R.id.tv_new_sort)
    TextView tvNewSort;
    @BindView(R.id.tv_recommend_sort)
    TextView tvRecommendSort;
    @BindView(R.id.tv_sale_sort)
    TextView tvSaleSort;
    @BindView(R.id.tv_price_sort)
    NoPaddingTextView tvPriceSort;
    @BindView(R.id.iv_sort_top)
    ImageView ivSortTop;
    @BindView(R.id.iv_sort_down)
    ImageView ivSortDown;

    private GridLayoutManager mGridLayoutManager;
    private ShoppingMallGoodAdapter2 mShoppingGoodsAdapter;
    private ArrayList<MainGooddd> mMallGoods;


    @Override
    protected View initView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.item_fragment_tab_new_mall, container, false);
    }


    /**
     * Category entries for the grid above the goods. It is rebuilt from scratch on every category
     * reply, and a blank entry is sometimes appended as padding.
     */
    private ArrayList<CouponType> mCouponTypes;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //建议结合Intent分析，在Android端，Bundle和Intent都实现了Parcelable接口，Android在两个地方提供了该接口。
        //Bundle：一个封装数据的类，提供了很多方法。
        //Intent：一个做数据跳转的类，可以把Bundle当作这种类的一个成员，跳转时连同Bundle一并发送，最后到达目的地。
        Bundle bundle = getArguments();
        // Arguments exist only when the fragment was built by newInstance. Without them classid
        // stays null, and getProductList calls isEmpty on it.
        if (bundle != null) {

            int msg = bundle.getInt("index");
            // The class id is not in the arguments; it is looked up in preferences under
            // "classwel" plus the tab index, e.g. "classwel2" for index 2.
            classid = PreferencesUtil.getString("classwel" + msg, true);
            tabindex = msg + "";
            Log.i("myFragment", "onCreate: " + classid);
        }

        // bundle还可以在每一个添加不同条件的方法中进行封装，传递到每一个Fragment对应的方法中
    }


    private JSONArray mUsejsonArray;
    private JSONObject mBandderItem;

    /**
     * Loads one page of goods for gclassid with the current sort filters and appends the results
     * to mMallGoods. The start argument is the page number, and each page asks for 14 items.
     * isFinish only decides whether the callback receives the activity; every call here passes
     * false.
     */
    private void getProductList(int start, String gclassid, boolean isFinish) {
        // Halts the fling that may have triggered this load, so the list does not keep settling at
        // the bottom while the page is in flight.
        exchangeGoodsList.stopScroll();

        GetRequest<JSONObject> getRequest = OkGo.<JSONObject>get(UrlUtil.getQueryShoppInfoByTypeURL())
                .tag(this)
                .params("start", start)
                .params("pageSize", 14)
                .params("priceType", 2);
        // "0" is sent as an empty gcIds value, an empty classid leaves the parameter out, and any
        // other id is sent unchanged.
        if (!gclassid.isEmpty()) getRequest.params("gcIds", gclassid.equals("0") ? "" : gclassid);
        getRequest.params("gcIdLevel", 1);//一级分类ID

        // Each sort field uses -1 to mean unset, and an unset field is left out of the request;
        // sort() sets at most one of them at a time.
        if (isNew != -1) getRequest.params("isNew", isNew + "");
        if (priceOrderBy != -1) getRequest.params("priceOrderBy", priceOrderBy + "");
        if (goodsSaleOrderBy != -1) getRequest.params("goodsSaleOrderBy", goodsSaleOrderBy + "");
        if (isNew == -1 && priceOrderBy == -1 && goodsSaleOrderBy == -1) {

        }
        getRequest.execute(new JsonObjectCallback(isFinish ? getActivity() : null) {
            @Override
            public void onSuccess(Response<JSONObject> response) {
                JSONObject mResult = response.body();
                Logger.d(mResult);
                if (mResult.getInteger("code") == 200) {
                    // The refresh or load-more indicator is finished only after a reply with code
                    // 200, before the data is parsed.
                    setRefreshOrLoadmoreState(mUpOrDown, true);
                    mResult = JSON.parseObject(mResult.getString("data"));
                    // nextPage controls the load-more gesture, the scroll preload flag and the
                    // end-of-list footer together. When it is false, the footer is added and
                    // further loading stops.
                    reorLoad.setEnableLoadMore(mResult.getBoolean("nextPage"));
                    mHasNextPage = mResult.getBoolean("nextPage");
                    if (!mResult.getBoolean("nextPage")) {
                        mShoppingGoodsAdapter.setFooterView(LayoutInflater.from(getActivity()).inflate(R.layout.layout_last_flooter, null));
                    }
                    if (mResult.containsKey("result")) {
                        // Results are appended, not replaced; refresh and sort start from an empty
                        // list because reFreshGoods clears it first.
                        JSONArray cList = JSON.parseArray(mResult.getString("result"));
                        for (Object aCList : cList) {
                            mMallGoods.add(JSON.parseObject(aCList.toString(), MainGooddd.class));
                        }
                        mShoppingGoodsAdapter.notifyDataSetChanged();
                        cList.clear();
                    }
                }
                mResult.clear();
            }

            @Override
            public void onError(Response<JSONObject> response) {
                super.onError(response);
                setRefreshOrLoadmoreState(mUpOrDown, false);
            }

            @Override
            public void onFinish() {
                // onFinish runs after both success and error, so the header content below is
                // always refreshed. A classid of "0" skips the category grid and shows the banner
                // instead. An empty value loads categories without a class id. Any other value
                // must parse as an integer, or Integer.valueOf throws.
                if (!gclassid.equals("0")) {
                    // An empty gclassid becomes category 0, which makes getGoodclassListShow send
                    // no classId parameter. The parse uses the field classid, which is the same
                    // value every caller here passes as gclassid.
                    getGoodclassListShow(gclassid.isEmpty() ? 0 : Integer.valueOf(classid));
                } else {

                    classList.setVisibility(View.GONE);
                    getBannerListShow();
                    nodata.setVisibility(View.GONE);
                }
            }
        });
    }


    /**
     * Fetches the slideshow list with appType 1 and starts the auto-playing banner. If the code is
     * not 200, an exception is thrown, or the request fails, the banner container is hidden
     * instead.
     */
    private void getBannerListShow() {
        OkGo.<JSONObject>get(UrlUtil.queryShoppingSlideshow()).tag(this).
                params("appType", 1).
                execute(new JsonObjectCallback() {
                    @Override
                    public void onSuccess(final Response<JSONObject> response) {
                        JSONObject mResult = response.body();
                        Log.e("测试nn", mResult.toString());
                        try {
                            if (mResult.getInteger("code") == 200) {
                                // The data is parsed twice on purpose: jsonArray goes to the
                                // banner and is cleared after start, while mUsejsonArray stays
                                // filled for the click handler.
                                JSONArray jsonArray = JSON.parseArray(mResult.getString("data"));
                                mUsejsonArray = JSON.parseArray(mResult.getString("data"));

                                mAdvBannerBg.setVisibility(View.VISIBLE);
                                // Circle indicator with a page transformer, advancing every 5000
                                // ms until onPause stops autoplay.
                                mAdvBanner.setImageLoader(new HomeBannerGlide())
                                        .setImages(jsonArray)
                                        .setPageTransformer(true, new newTransFormer())
                                        .setBannerStyle(BannerConfig.CIRCLE_INDICATOR)
                                        .isAutoPlay(true)
                                        .setDelayTime(5000).start();
                                jsonArray.clear();

                            } else {
                                mAdvBannerBg.setVisibility(View.GONE);
                            }
                        } catch (Exception e) {
                            mAdvBannerBg.setVisibility(View.GONE);
                        }
                        mResult.clear();
                    }

                    @Override
                    public void onError(Response<JSONObject> response) {
                        super.onError(response);
                        mAdvBannerBg.setVisibility(View.GONE);
                    }
                });
    }

    /**
     * The tab index is the only argument stored; onCreate turns it into classid and tabindex
     * through preferences.
     */
    public static ClassGoodswelfFragment newInstance(int msg) {

        ClassGoodswelfFragment mainFragment = new ClassGoodswelfFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("index", msg);
        mainFragment.setArguments(bundle);
        return mainFragment;
    }


    /**
     * upOrDown true finishes the pull-to-refresh header and false finishes the load-more footer;
     * SoF reports success or failure to the layout.
     */
    private void setRefreshOrLoadmoreState(boolean upOrDown, boolean SoF) {
        if (upOrDown) {
            reorLoad.finishRefresh(SoF);
        } else {
            reorLoad.finishLoadMore(SoF);
        }
    }

    /**
     * Loads the subcategories for categoryId (0 sends no classId), caches the raw data in
     * preferences under "data" plus classid, and rebuilds the category grid, its layout and its
     * scroll indicator.
     */
    private void getGoodclassListShow(int categoryId) {

        GetRequest<JSONObject> getRequest = OkGo.<JSONObject>get(UrlUtil.getGoodsClassIdURL()).tag(this);
        if (categoryId != 0) getRequest.params("classId", categoryId);
        getRequest.execute(new JsonNewObjectCallback() {
            @Override
            public void onSuccess(final Response<JSONObject> response) {
                JSONObject mResult = response.body();
                Logger.d(mResult);
                if (mResult.getInteger("code") == 200) {
                    PreferencesUtil.putString("data" + classid, mResult.getString("data"), true);
                    JSONArray gList = JSON.parseArray(mResult.getString("data"));

                    // The list is cleared before parsing because this method runs after every
                    // goods request, including each load-more, and would otherwise pile up
                    // duplicates.
                    mCouponTypes.clear();

                    for (Object aGList : gList) {
                        Log.e("测试分类", aGList.toString());
                        mCouponTypes.add(JSON.parseObject(aGList.toString(), CouponType.class));
                    }
                    // The layout depends on the count. 0 hides the grid, exactly 4 uses one
                    // horizontal row, 1 to 8 (other than 4) use four vertical columns, and 9 or
                    // more use two horizontally scrolling rows.
                    if (gList.size() == 0) {
                        classList.setVisibility(View.GONE);
                        classBf.setVisibility(View.GONE);
                    } else {
                        classList.setVisibility(View.VISIBLE);
                        classBf.setVisibility(View.VISIBLE);
                        if (gList.size() < 9) {
                            if (gList.size() == 4) {
                                classList.setLayoutManager(new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.HORIZONTAL));
                            } else {
                                classList.setLayoutManager(new StaggeredGridLayoutManager(4, StaggeredGridLayoutManager.VERTICAL));
                            }
                        } else {
                            classList.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.HORIZONTAL));
                        }
                    }

                    // With more than 8 entries the grid scrolls sideways, so the indicator track
                    // is shown. An odd count gets a blank entry appended so both rows end evenly:
                    // 11 entries become 12, or 6 per row.
                    if (gList.size() > 8) {
                        mytopscr.setVisibility(View.VISIBLE);
                        if ((gList.size() % 2.0) > 0) {
                            mCouponTypes.add(new CouponType());
                        }
                    } else {
                        mytopscr.setVisibility(View.GONE);
                    }

                    // Each cell is a quarter of the screen minus 15 pixels; on a 1080-pixel screen
                    // that gives 1080 / 4 - 15 = 255.
                    mMallNewTabTypeAdapter = new MallNewTabTypeAdapter(R.layout.item_class_1, mCouponTypes, width / 4 - 15);

                    classList.setAdapter(mMallNewTabTypeAdapter);
                    // A new scroll listener is added on each category reply without removing the
                    // earlier ones, so repeated replies leave several listeners attached.
                    classList.addOnScrollListener(new RecyclerView.OnScrollListener() {
                        @Override
                        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                            super.onScrollStateChanged(recyclerView, newState);
                            if (recyclerView.getScrollState() == RecyclerView.SCROLL_STATE_IDLE) {


                            }
                        }

                        @Override
                        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                            super.onScrolled(recyclerView, dx, dy);
                            Log.e("测试滑动", dx + "");

                            // 1. 计算 指示器的可滑动距离
                            // 1.1 可以区域内的值
                            final int extent = recyclerView.computeHorizontalScrollExtent();

                            // 1.2 滑动range
                            final int range = recyclerView.computeHorizontalScrollRange();

                            // 1.3 滑动offset
                            final int offset = recyclerView.computeHorizontalScrollOffset();

                            // 2.滑动的百分比
                            final float maxEndX = range - extent;

                            // The fraction of the horizontal scroll used so far. For example,
                            // range 2000, extent 1000 and offset 500 give 500 / 1000 = 0.5.
                            final float percentage = offset / maxEndX;


                            // 3.计算可以滑动的最大距离
                            final int availableLenght = mytopscr.getWidth() - mytap.getWidth();

                            final float distance = availableLenght * percentage;

                            // 4.设置
                            mytap.setTranslationX(distance);

                        }

                    });
                    mMallNewTabTypeAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                        @Override
                        public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                            switch (view.getId()) {
                                case R.id.classlv2image:
                                    // Every icon opens the same activity with this tab's class id
                                    // and the tapped position as strings; the title comes from
                                    // preferences under "classnamelv3" plus tabindex.
                                    startActivity(new Intent(getActivity(), ClassgoodsWelActivity.class).putExtra("title", PreferencesUtil.getString("classnamelv3" + tabindex, true)).putExtra("id", classid + "").putExtra("index", position + ""));
                                    break;
                            }
                        }
                    });
                    nodata.setVisibility(View.GONE);
                    gList.clear();
                }
                mResult.clear();
            }


        });
    }

    /**
     * Each call creates and starts a new LocationServiceUtil and replaces the previous reference;
     * onDestroy stops and destroys only the one held last.
     */
    public void startLocation() {
        //初始化定位
        mLocationService = new LocationServiceUtil(mContext);
        //设置定位回调监听
        mLocationService.registerListener(mListener);

        mLocationService.start();
    }

    /**
     * Resets all four sort labels to the inactive color and both price arrows to unselected, then
     * highlights one. Types 3 and 4 both highlight price, with the up arrow for 3 and the down
     * arrow for 4.
     */
    private void reFreshTab(int type) {
        tvRecommendSort.setTextColor(getResources().getColor(R.color.black9));
        tvNewSort.setTextColor(getResources().getColor(R.color.black9));
        tvSaleSort.setTextColor(getResources().getColor(R.color.black9));
        tvPriceSort.setTextColor(getResources().getColor(R.color.black9));
        ivSortTop.setImageResource(R.drawable.more_icon_price_upper);
        ivSortDown.setImageResource(R.drawable.more_icon_price_lower);
        switch (type) {
            case 0:
                tvRecommendSort.setTextColor(getResources().getColor(R.color.black3));
                break;
            case 1:
                tvNewSort.setTextColor(getResources().getColor(R.color.black3));
                break;
            case 2:
                tvSaleSort.setTextColor(getResources().getColor(R.color.black3));
                break;
            case 3:
                tvPriceSort.setTextColor(getResources().getColor(R.color.black3));
                ivSortTop.setImageResource(R.drawable.more_icon_price_upper_sel);
                break;
            case 4:
                tvPriceSort.setTextColor(getResources().getColor(R.color.black3));
                ivSortDown.setImageResource(R.drawable.more_icon_price_lower_sel);
                break;
        }
    }

    /**
     * Entry point from OnStartLocation; it only delegates to startLocation.
     */
    @Override
    public void Start() {
        startLocation();
    }

    @Override
    public void onPause() {
        super.onPause();
        //停止自动轮播
        mAdvBanner.stopAutoPlay();
    }

    @Override
    public void onDestroy() {
        //停止定位
        if (mLocationService != null) {
            mLocationService.stop();
            mLocationService.destroyLocation();
        }
        //停止轮播
        if (mAdvBanner != null) mAdvBanner.releaseBanner();
        super.onDestroy();

    }

    /**
     * Maps each sort control to a sort type: recommend is 0, new is 1, sales is 2 and price is 3.
     */
    @OnClick({R.id.rl_price_sort, R.id.tv_recommend_sort, R.id.tv_new_sort, R.id.tv_sale_sort})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_price_sort:

                sort(3);
                break;
            case R.id.tv_new_sort:
                sort(1);
                break;
            case R.id.tv_recommend_sort:
                sort(0);
                break;
            case R.id.tv_sale_sort:
                sort(2);
                break;
        }
    }

    /**
     * Remembers the active sort so that a repeated tap can be told apart from a switch.
     */
    private int lastType = 0;  //0 综合排序，1 上新，2 销量，3 价格
    /**
     * Sent as isNew when not -1; only the "new" sort sets it, to 1.
     */
    private int isNew = -1;
    private int priceOrderBy = -1;//1=升序，0=降序
    private int goodsSaleOrderBy = -1;//1=升序，0=降序

    /**
     * Switching to another sort sets its filter, clears the others, highlights the tab and reloads
     * from page 1. Tapping the active tab again scrolls to the top, except for price, which flips
     * direction: the first price tap sends 1, the second 0 with the down arrow, and the third 1
     * again.
     */
    private void sort(int mType) {
        switch (mType) {
            case 0:  //0综合
                if (lastType != 0) {
                    isNew = -1;
                    goodsSaleOrderBy = -1;
                    priceOrderBy = -1;
                    reFreshTab(0);
                    reFreshGoods();
                } else {
                    exchangeGoodsList.smoothScrollToPosition(0);
                }
                lastType = 0;
                break;
            case 1:  //1上新
                if (lastType != 1) {
                    isNew = 1;
                    goodsSaleOrderBy = -1;
                    priceOrderBy = -1;
                    reFreshTab(1);
                    reFreshGoods();
                } else {
                    exchangeGoodsList.smoothScrollToPosition(0);
                }
                lastType = 1;
                break;
            case 2: //销量  //1=升序，0=降序
                if (lastType != 2) {
                    isNew = -1;
                    // Sales sorting always sends 1 and has no toggle, unlike price.
                    goodsSaleOrderBy = 1;
                    priceOrderBy = -1;
                    reFreshTab(2);
                    reFreshGoods();
                } else {
                    exchangeGoodsList.smoothScrollToPosition(0);
                }
                lastType = 2;
                break;
            case 3:  //3价格，再次点击切换升降序
                if (lastType != 3) {
                    isNew = -1;
                    goodsSaleOrderBy = -1;
                    priceOrderBy = 1;
                    reFreshTab(3);
                    reFreshGoods();
                } else {
                    isNew = -1;
                    goodsSaleOrderBy = -1;
                    // Flips the price direction on every repeated tap and picks tab state 4 for 0
                    // or 3 for 1, so the arrow matches the order that was sent.
                    priceOrderBy = priceOrderBy == 0 ? 1 : 0;
                    reFreshTab(priceOrderBy == 0 ? 4 : 3);
                    reFreshGoods();
                }
                lastType = 3;
                break;
        }
    }
}
