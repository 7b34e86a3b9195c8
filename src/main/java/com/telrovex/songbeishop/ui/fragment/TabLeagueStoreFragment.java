/*
 * Shows a store list split into categories, with the user's position driving the queries. initData
 * builds both lists and starts location. A successful fix stores the coordinates in preferences,
 * attaches the sort tabs and loads the categories. That load then fetches page 1 of stores for the
 * selected category: pinned stores first, then the rest in pages of 15. When a category runs out
 * of pages, paging switches to a fixed listing under class id "382", controlled by the shared
 * isButton flag. Refresh, load-more, search, tab clicks and category clicks all reset or advance
 * the shared mPageNumber and mStoreInfos before querying.
 */
package com.telrovex.songbeishop.ui.fragment;

import android.graphics.drawable.BitmapDrawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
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
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.telrovex.songbeishop.R;
import com.telrovex.songbeishop.adapter.StoreInfoAdapter;
import com.telrovex.songbeishop.adapter.StoreTypeAdapter;
import com.telrovex.songbeishop.base.BaseFragment;
import com.telrovex.songbeishop.common.MyApplication;
import com.telrovex.songbeishop.entity.StoreInfo;
import com.telrovex.songbeishop.entity.StoreType;
import com.telrovex.songbeishop.other.networkcallback.JsonObjectCallback;
import com.telrovex.songbeishop.ui.activity.MyStoreCouponActivity;
import com.telrovex.songbeishop.util.LocationServiceUtil;
import com.telrovex.songbeishop.util.PreferencesUtil;
import com.telrovex.songbeishop.util.UrlUtil;
import com.telrovex.songbeishop.utils.OnStartLocation;
import com.telrovex.songbeishop.view.ClassicsHeaderDefault;
import com.telrovex.songbeishop.view.CustomViews;
import com.telrovex.songbeishop.view.TipDialog;
import com.telrovex.songbeishop.view.WarningDialog;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.ArrayList;

import org.jetbrains.annotations.Nullable;

/**
 * 说明：门店类型
 */

public class TabLeagueStoreFragment extends BaseFragment implements OnStartLocation {


    @BindView(R.id.srl_storetype_refresh)
SmartRefreshLayout mSrlRefresh;
    @BindView(R.id.rv_storetype_type)
RecyclerView mRvType;
    @BindView(R.id.iv_maintab_top)
ImageView mIvTop;
    @BindView(R.id.rv_storetype_shop)
RecyclerView mRvShop;
    /**
     * Holds the selected category after a click, but queryStoreClass also reuses it as the scratch
     * variable for each parsed entry.
     */
    private StoreType mStoreType;
    /**
     * Page number of the next store request. Refresh, search and category changes reset it to 1;
     * onLoadMore pre-increments it; it is set to 0 when paging switches to the "382" listing.
     */
    private int mPageNumber = 1;
    @BindView(R.id.store_left)
   ImageView leftIm; @BindView(R.id.tv_type_distance)
TextView mTvTypeDistance;
    @BindView(R.id.view_type_distance)
View mViewTypeDistance;
    @BindView(R.id.tv_type_sale)
TextView mTvTypeSale;
    @BindView(R.id.view_type_sale)
View mViewTypeSale;
    @BindView(R.id.tv_type_all)
TextView mTvTypeAll;
    @BindView(R.id.view_type_all)
View mViewTypeAll;
    @BindView(R.id.iv_store_coupon)
    CustomViews mIvStoreCoupon;
    @BindView(R.id.iv_storetype_image)
    ImageView   mIvImage;
       /**
        * Banner drawables indexed by category position; only 8 entries, so later positions have no
        * banner of their own.
        */
       private int[]             IMAGES      = new int[]{R.drawable.banner_popularity1,R.drawable.banner_food1,R.drawable.banner_furniture1,R.drawable.banner_relaxation1,R.drawable.banner_fruits1,R.drawable.banner_beauty1,R.drawable.banner_supermarket1,R.drawable.banner_live1};
        @BindView(R.id.tv_maintab_title)
        TextView    mTvTitle;
    /**
     * Index of the selected category in mStoreTypes; it starts at 0 and is also used to pick the
     * banner from IMAGES.
     */
    private int mPosition;
    /**
     * True when the pending request came from pull-to-refresh and false for load-more;
     * setRefreshOrLoadmoreState uses it to decide which indicator to finish.
     */
    private boolean mUpOrDown;
    /**
     * Set only when the search popup is shown, to that popup's input field.
     */
    private EditText mEtSearch;
    @BindView(R.id.et_store_search)
      EditText    etStoreSearch;
    @BindView(R.id.iv_maintab_right)
    ImageView   mIvRight;
    /**
     * Category list shared with mStoreTypeAdapter; items are added and cleared in place and the
     * adapter is notified.
     */
    private ArrayList<StoreType> mStoreTypes;
    private StoreTypeAdapter     mStoreTypeAdapter;
    /**
     * Store rows shared with mStoreInfoAdapter. Pinned stores, paged stores and an empty
     * placeholder StoreInfo all end up here in arrival order.
     */
    private ArrayList<StoreInfo> mStoreInfos;
    private StoreInfoAdapter     mStoreInfoAdapter;
    private LocationServiceUtil mLocationService;
    /**
     * Coordinates passed to the store queries. The location callback updates them, and
     * queryStoreInfo reloads them from preferences.
     */
    private double  mLng;
    private double  mLat;
    private String  mAddress;

    @Override
    protected View initView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.activity_storetype, container, false);
    }

    @Override
    protected void initData() {
        leftIm.setVisibility(View.GONE);
        mSrlRefresh.setRefreshHeader(new ClassicsHeaderDefault(getActivity()));
        mSrlRefresh.setRefreshFooter(new ClassicsFooter(getActivity()));
        mSrlRefresh.finishLoadMore(3500);
        mSrlRefresh.finishRefresh(3500);
        mPosition = 0;
        // Preferences hold the coordinates as strings; if a stored value does not parse as a
        // double, all three fall back to zero and an empty address.
        try {
            mLng = Double.valueOf(PreferencesUtil.getString("longitude", "0.00"));
            mLat = Double.valueOf(PreferencesUtil.getString("latitude", "0.00"));
            mAddress = PreferencesUtil.getString("address", "");
        } catch (Exception e) {
            mLng = 0.0;
            mLat = 0.0;
            mAddress = "";
        }

        Logger.d(mPosition);
        if (mPosition > 4) {
            mPosition = mPosition - 1;
        }

        mStoreTypes = new ArrayList<>();
        // Categories are shown in a vertical list whose layout manager is built to centre the item
        // being scrolled to.
        mStoreTypeAdapter = new StoreTypeAdapter(R.layout.item_mall_tab, mStoreTypes);
        mRvType.setLayoutManager(new com.telrovex.songbeishop.other.CenterLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        mRvType.setAdapter(mStoreTypeAdapter);

        // 初始化门店数据
        mStoreInfos = new ArrayList<>();
        mStoreInfoAdapter = new StoreInfoAdapter(R.layout.item_stroe_detail, mStoreInfos,getActivity());
        mRvShop.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRvShop.setAdapter(mStoreInfoAdapter);
        // Nothing is loaded here directly; the location callback triggers queryStoreClass once a
        // fix arrives.
        startLocation();
    }

    /**
     * When true, getStoreOtherShop replaces the requested class id with "382". It is set once a
     * category reports no next page, and cleared by refresh, tab and category changes.
     */
    private boolean isButton = false;

    @Override
    protected void initEvent() {
        // Switching category deselects the old entry, selects the new one, clears the store rows
        // and requests page 1 of the new category.
        mStoreTypeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                mRvType.smoothScrollToPosition(position);
                if (position != mPosition) {
                    isButton = true;
                    mSrlRefresh.setEnableLoadMore(true);
                    // mPosition still points at the old selection here, so this clears its
                    // highlight before mPosition is updated below.
                    mStoreTypes.get(mPosition).setSelector(false);
                    mStoreType = mStoreTypes.get(position);
                    mStoreType.setSelector(true);
                    mTvTitle.setText(mStoreType.getClassName());
                    try{
                        // Positions 8 and above throw ArrayIndexOutOfBoundsException, which is
                        // caught so the previous banner stays.
                        mIvImage.setImageResource(IMAGES[position]);
                    }catch (Exception e){

                    }
                    mStoreTypeAdapter.notifyDataSetChanged();
                    mPosition = position;
                    mPageNumber = 1;
                    if (mStoreInfos.size() > 0) {
                        mStoreInfos.clear();
                        mStoreInfoAdapter.notifyDataSetChanged();
                    }
                    isButton = false;
                    if (mStoreTypes.size() > mPosition) {
                        // queryStoreInfo is used so sort type 1 fetches pinned stores first;
                        // isButton was reset just above, so the real class id is sent.
                        queryStoreInfo(mPageNumber, mStoreTypes.get(mPosition).getId(), "", sortType, true,mLng,mLat);
                    }
                }
            }
        });

        // 刷新
        mSrlRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Load-more finishes the footer, not the header. It continues whichever listing
                // isButton selects, so after a category is exhausted the next pages come from
                // "382".
                mUpOrDown = false;
                if (mStoreTypes.size() > mPosition) {
                    getStoreOtherShop(++mPageNumber, mStoreTypes.get(mPosition).getId(), "", sortType, false, "", mLng, mLat);
                } else {
                    // With no loaded category for mPosition there is nothing to page, so the
                    // footer is closed as failed.
                    setRefreshOrLoadmoreState(false, false);
                }
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                refreshListData();
            }
        });

        // 门店点击事件
        mStoreInfoAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                StoreInfo storeInfo = mStoreInfos.get(position);
                if (storeInfo.isRecharge()) {
                }
            }
        });

        // 搜索监听键盘的搜索键
        etStoreSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Search sends the typed text as the store name and calls getStoreOtherShop
                // directly, so pinned stores are not fetched first.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    mPageNumber = 1;
                    if (mStoreInfos.size() > 0) {
                        mStoreInfos.clear();
                        mStoreInfoAdapter.notifyDataSetChanged();
                    }
                    if (mStoreTypes.size() > mPosition) {
                        getStoreOtherShop(mPageNumber, mStoreTypes.get(
                                mPosition).getId(), etStoreSearch.getText().toString(), sortType, true,
                                "",mLng,mLat);
                    }
                }
                // Returning false leaves the action unconsumed, so the default editor handling
                // still runs.
                return false;
            }
        });
        mIvStoreCoupon.setOnDraggableClickListener(new CustomViews.OnDraggableClickListener() {
            @Override
            public void onClick() {
                startActivity(MyStoreCouponActivity.class);
            }
        });
    }

    /**
     * Restarts the current category from page 1 and marks the reply as a refresh. The page-1 reply
     * under sort type 1 includes pinned stores. The rows are emptied first so the new pages do not
     * append to the old ones.
     */
    private void refreshListData() {
        isButton = false;
        mUpOrDown = true;
        mPageNumber = 1;
        if (mStoreInfos.size() > 0) {
            mStoreInfos.clear();
            mStoreInfoAdapter.notifyDataSetChanged();
        }
        if (mStoreTypes.size() > mPosition) {
            queryStoreInfo(mPageNumber, mStoreTypes.get(
                    mPosition).getId(), "", sortType, false,mLng,mLat);
        }
    }


    @OnClick({
            R.id.iv_activity_search_left,
            R.id.iv_maintab_right,
            R.id.store_left})
    @Nullable
    public void clickView(View view) {
        // Of the bound ids, only the right-hand title icon has an action, which opens the search
        // popup.
        switch (view.getId()) {
            case R.id.iv_maintab_right:
                showSearchPopu();
                break;
        }
    }

    // 左上角搜索
    private void showSearchPopu() {
        View inflate = LayoutInflater.from(getActivity()).inflate(R.layout.layout_search, null, false);
        AutoUtils.auto(inflate);
        // The final true makes the popup focusable so its text field can take keyboard input.
        PopupWindow popupWindow = new PopupWindow(inflate, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setOutsideTouchable(true);
        // Outside touches dismiss the popup only when it has a background, so an empty
        // BitmapDrawable is set.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.showAsDropDown(mIvRight);
        mEtSearch = (EditText) inflate.findViewById(R.id.et_activity_search);
    }

    /**
     * Sort order sent to the server: 1 for the "all" tab (the default), 2 for sales and 3 for
     * distance. Only 1 fetches pinned stores, and only on page 1.
     */
    private int sortType = 1;

    /**
     * Runs on each successful location fix and sets the tab listeners again each time. Each tab
     * stores its sortType, restarts the list and highlights itself with black3 while dimming the
     * others to black9.
     */
    private void setSortTypeTab() {
        mTvTypeAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sortType = 1;
                // sortType is assigned first because refreshListData reads the field when it
                // builds the query.
                refreshListData();
                mTvTypeAll.setTextColor(MyApplication.getContext().getResources().getColor(R.color.black3));
                mTvTypeSale.setTextColor(MyApplication.getContext().getResources().getColor(R.color.black9));
                mTvTypeDistance.setTextColor(MyApplication.getContext().getResources().getColor(R.color.black9));
                mViewTypeAll.setVisibility(View.VISIBLE);
                mViewTypeSale.setVisibility(View.GONE);
                mViewTypeDistance.setVisibility(View.GONE);
                mSrlRefresh.setEnableLoadMore(true);
                // isButton stays false so responses and later queries use the selected class id.
                isButton = false;
            }
        });

        mTvTypeSale.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sortType = 2;
                refreshListData();
                mTvTypeAll.setTextColor(MyApplication.getContext().getResources().getColor(R.color.black9));
                mTvTypeSale.setTextColor(MyApplication.getContext().getResources().getColor(R.color.black3));
                mTvTypeDistance.setTextColor(MyApplication.getContext().getResources().getColor(R.color.black9));
                mViewTypeAll.setVisibility(View.GONE);
                mViewTypeSale.setVisibility(View.VISIBLE);
                mViewTypeDistance.setVisibility(View.GONE);
                mSrlRefresh.setEnableLoadMore(true);
                isButton = false;
            }
        });

        mTvTypeDistance.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sortType = 3;
                refreshListData();
                mTvTypeAll.setTextColor(MyApplication.getContext().getResources().getColor(R.color.black9));
                mTvTypeSale.setTextColor(MyApplication.getContext().getResources().getColor(R.color.black9));
                mTvTypeDistance.setTextColor(MyApplication.getContext().getResources().getColor(R.color.black3));
                mViewTypeAll.setVisibility(View.GONE);
                mViewTypeSale.setVisibility(View.GONE);
                mViewTypeDistance.setVisibility(View.VISIBLE);
                mSrlRefresh.setEnableLoadMore(true);

                isButton = false;
            }
        });
    }

    // 查询门店分类信息
    private void queryStoreClass() {
        // Loads the child categories of parentId 1. On the first load it also starts the store
        // query; on later loads, such as after a new location fix, it rebuilds the categories and
        // keeps the rows already shown.
        OkGo.<JSONObject>get(UrlUtil.getQueryStoreClassURL()).tag(this)
                .params("parentId", "1").params("iconType", "")
                .execute(new JsonObjectCallback() {
                    @Override
                    public void onSuccess(Response<JSONObject> response) {
                        JSONObject result = response.body();
                        Logger.d(result);
                        // Only code 200 is handled; any other code is ignored without a dialog.
                        if (result.getInteger("code") == 200) {
                            JSONArray jsonArray = JSON.parseArray(result
                                    .getString("data"));
                            // A non-empty list means categories were already loaded, so the list
                            // is rebuilt and reselected at mPosition without re-querying stores.
                            if (mStoreTypes.size() > 0) {
                                mStoreTypes.clear();
                                mStoreTypeAdapter.notifyDataSetChanged();
                                for (int i = 0; i < jsonArray.size(); i++) {
                                    mStoreType = JSON.parseObject(jsonArray
                                            .get(i).toString(), StoreType.class);
                                    if (i == mPosition) {
                                        mStoreType.setSelector(true);
                                        // The banner is set only when IMAGES has an entry for
                                        // mPosition; otherwise the previous banner stays.
                                        if (mPosition < IMAGES.length) {
                                            mIvImage.setImageResource(IMAGES[mPosition]);
                                        }
                                        mTvTitle.setText(mStoreType.getClassName());
                                    }
                                    mStoreTypes.add(mStoreType);
                                }
                                mStoreTypeAdapter.notifyDataSetChanged();
                                mRvType.scrollToPosition(mPosition);
                                jsonArray.clear();
                                // Returning here skips both the store query and the result.clear()
                                // at the end.
                                return;
                            } else {
                                for (int i = 0; i < jsonArray.size(); i++) {
                                    mStoreType = JSON.parseObject(jsonArray
                                            .get(i).toString(), StoreType.class);
                                    if (i == mPosition) {
                                        mStoreType.setSelector(true);
                                        mIvImage.setImageResource(IMAGES[mPosition]);
                                        mTvTitle.setText(mStoreType.getClassName());
                                    }
                                    mStoreTypes.add(mStoreType);
                                }
                                mStoreTypeAdapter.notifyDataSetChanged();
                                mRvType.scrollToPosition(mPosition);
                                jsonArray.clear();
                                // The first load requests stores for the selected category, shown
                                // with the loading flag on.
                                queryStoreInfo(mPageNumber, mStoreTypes.get(
                                        mPosition).getId(), "", sortType, true,mLng,mLat);
                            }
                        }
                        result.clear();
                    }
                });
    }

    // 查询门店信息
    private void queryStoreInfo(int pageNumber, String id, String stroeName,
                                int sortType, boolean showLoad,double lng,double lat) {
        Log.e("测试联盟店", "开始了");
        // The coordinates are reloaded into the fields, but the request below uses the lng and lat
        // arguments passed in by the caller.
        try {
            mLng = Double.valueOf(PreferencesUtil.getString("longitude", "0.00"));
            mLat = Double.valueOf(PreferencesUtil.getString("latitude", "0.00"));
            mAddress = PreferencesUtil.getString("address", "");
        } catch (Exception e) {
            mLng = 0.0;
            mLat = 0.0;
            mAddress = "";
        }
        // Page 1 under sort type 1 starts with the pinned stores; getStoreTopShop then chains into
        // getStoreOtherShop for the same page.
        if ((sortType == 1) && (pageNumber == 1)) {
            getStoreTopShop(pageNumber, id, stroeName, sortType, showLoad,lng,lat);
        } else {
            getStoreOtherShop(pageNumber, id, stroeName, sortType, showLoad,
                    "",lng,lat);
        }
    }

    // 获取置顶以外的门店
    private void getStoreOtherShop(int pageNumber, String id,
                                   String stroeName, int sortType, boolean showLoad, String isTopStore,final double lng,final double lat) {
        // Once isButton is set, every request here goes to the "382" listing whatever id the
        // caller passed; cid keeps the id actually sent so the reply can tell the two listings
        // apart.
        if(isButton){
            id = "382";
        }
        final String cid = id;
        // start is the page number and pageSize is fixed at 15. truename carries the search text,
        // empty when not searching.
        GetRequest<JSONObject> getRequest = OkGo.<JSONObject>get(UrlUtil.getQueryStoreInfoURL()).tag(this)
                .params("start", pageNumber).params("pageSize", 15)
                .params("usertype", 2).params("classId", id)
                .params("truename", stroeName).params("sortType", sortType)
                .params("isTopStore", isTopStore).params("status", 1).params("lng", lng).params("lat", lat);
        if (isTopStore != null && !isTopStore.isEmpty()) {
            getRequest.params("isTopStore", isTopStore);
        }
        getRequest.execute(new JsonObjectCallback() {
            @Override
            public void onSuccess(Response<JSONObject> response) {
                JSONObject result = response.body();
                Logger.d(result);
                Log.e("测试联盟店", result.toString());
                if (result.getInteger("code") == 200) {
                    // The indicator is closed as successful as soon as the server answers with
                    // 200, before the rows are parsed.
                    setRefreshOrLoadmoreState(mUpOrDown, true);
                    result = JSON.parseObject(result.getString("data"));
                    // New rows are appended, so callers must clear mStoreInfos first when they
                    // want a fresh list.
                    if (result.containsKey("result")) {
                        JSONArray array = JSON.parseArray(result
                                .getString("result"));
                        for (Object object : array) {
                            StoreInfo storeInfo = JSON.parseObject(object
                                    .toString(), StoreInfo.class);
                            mStoreInfos.add(storeInfo);
                        }
                        // For a real category the end of its pages switches paging to "382"; for
                        // the "382" listing, load-more is simply enabled or disabled by nextPage.
                        if(!cid.equals("382")){
                            if (!result.getBoolean("nextPage")) {
                                // 加载全部条目
                                if(!isButton){
                                    // An empty StoreInfo is appended once, at the point where the
                                    // category ends and before the "382" rows follow.
                                    mStoreInfos.add(new StoreInfo());
                                    // 可以自动加载
                                    mSrlRefresh.setEnableLoadMore(true);
                                }
                                isButton = true;
                                // Paging restarts for the "382" listing. If this last page held
                                // fewer than 15 items (the pageSize sent), page 1 of that listing
                                // is requested at once to fill the screen. For example, 6 items
                                // returned leads straight to a call with page 1.
                                mPageNumber = 0;
                                if (array.size() < 15) {
                                    mUpOrDown = false;
                                    getStoreOtherShop(++mPageNumber, mStoreTypes.get(
                                            mPosition).getId(), "", sortType, false, "",mLng,mLat);
                                }

                            }
                        }else{
                            // Load-more stays enabled only while the "382" listing reports a next
                            // page.
                            mSrlRefresh.setEnableLoadMore(result.getBoolean("nextPage"));
                        }


                        // The server message is shown only when this page is empty and the list
                        // holds at most the one placeholder row.
                        if (array.size() == 0 && (mStoreInfoAdapter.getData() == null ||
                                mStoreInfoAdapter.getData().size() <= 1)) {
                            TipDialog dialog = new TipDialog(getActivity(),
                                    result.getString("message"));
                            dialog.show();
                        }
                        mStoreInfoAdapter.notifyDataSetChanged();
                        array.clear();
                    } else {
                        TipDialog dialog = new TipDialog(getActivity(), result
                                .getString("message"));
                        dialog.show();
                    }
                } else {
                    TipDialog dialog = new TipDialog(getActivity(), result
                            .getString("message"));
                    dialog.show();
                }
                result.clear();
            }

            @Override
            public void onError(Response<JSONObject> response) {
                super.onError(response);
                Log.e("测试联盟店", "到底了");
                setRefreshOrLoadmoreState(mUpOrDown, false);
            }
        });
    }

    // 提前拿出置顶门店
    private void getStoreTopShop(final int pageNumber, final String id,
                                 final String stroeName, final int sortType, final boolean showLoad,final double lng,final double lat) {
        // Fetches the pinned stores of a category near the given coordinates, which are sent as
        // strings along with the stored address.
        OkGo.<JSONObject>get(UrlUtil.getStoreTopShop()).tag(this)
                .params("lng", lng+"").params("lat", lat+"").params("classId", id).params("address",mAddress)
                .execute(new JsonObjectCallback() {
                    @Override
                    public void onSuccess(Response<JSONObject> response) {
                        JSONObject result = response.body();
                        Logger.d(result);
                        Log.e("测试联盟店", result.toString());
                        if (result.getInteger("code") == 200) {
                            setRefreshOrLoadmoreState(mUpOrDown, true);
                            if (result.containsKey("data")) {
                                JSONArray jsonArray = JSON.parseArray(result.getString("data"));
                                String isTopStore = "";
                                for (Object jsonObject : jsonArray) {
                                    StoreInfo storeInfo = JSON.parseObject(jsonObject.toString(), StoreInfo.class);
                                    // Pinned stores without a photo type get "0" so later code
                                    // reading it does not see null.
                                    if (storeInfo.getPhotoType() == null) {
                                        storeInfo.setPhotoType("0");
                                    }
                                    // Pinned ids are joined with trailing commas; for example, ids
                                    // 12 and 34 give "12,34,", which is sent to the paged query as
                                    // isTopStore.
                                    isTopStore += storeInfo.getId() + ",";
                                    mStoreInfos.add(storeInfo);
                                }
                                // The paged stores are appended after the pinned ones, for the
                                // same page.
                                getStoreOtherShop(pageNumber, id, stroeName, sortType, showLoad, isTopStore,lng,lat);
                                jsonArray.clear();
                            } else {
                                TipDialog dialog = new TipDialog(getActivity(), result
                                        .getString("message"));
                                dialog.show();
                                // A reply without data still falls through to the paged query,
                                // with no pinned ids sent.
                                getStoreOtherShop(pageNumber, id, stroeName, sortType, showLoad, "",lng,lat);
                            }
                        } else {
                            TipDialog dialog = new TipDialog(getActivity(), result
                                    .getString("message"));
                            dialog.show();
                            // A non-200 reply shows the server message, then loads the page
                            // without pinned ids.
                            getStoreOtherShop(pageNumber, id, stroeName, sortType, showLoad, "",lng,lat);
                        }
                        result.clear();
                    }

                    @Override
                    public void onError(Response<JSONObject> response) {
                        super.onError(response);
                        // A failed pinned-store request still loads the normal page, so the list
                        // is never left empty for this reason alone.
                        getStoreOtherShop(pageNumber, id, stroeName, sortType, showLoad, "",lng,lat);
                    }
                });
    }

    // 弹出结束刷新loadmore
    private void setRefreshOrLoadmoreState(boolean upOrDown, boolean successOrFailure) {
        // upOrDown picks the header (true) or the footer (false); successOrFailure is passed
        // through as the success flag.
        if (upOrDown) {
            mSrlRefresh.finishRefresh(successOrFailure);
        } else {
            mSrlRefresh.finishLoadMore(successOrFailure);
        }
    }

    /**
     * Selects a category by id from outside this fragment, with the same effect as tapping it in
     * the category list.
     */
    public void setChooseItem(String id) {
        int position = 0;
        // The loop does not stop early, so the last matching index wins. If no id matches,
        // position stays 0 and the first category is chosen.
        for (int i = 0; i < mStoreTypes.size(); i++) {
            if (mStoreTypes.get(i).getId().equals(id)) {
                position = i;
            }
        }
        mRvType.smoothScrollToPosition(position);
        // Selecting the category already shown only scrolls to it and does not reload the stores.
        if (position != mPosition) {
            mStoreTypes.get(mPosition).setSelector(false);
            mStoreType = mStoreTypes.get(position);
            mStoreType.setSelector(true);
            mTvTitle.setText(mStoreType.getClassName());
            try{
                // As with a tap, positions beyond the 8 banners are caught and keep the previous
                // image.
                mIvImage.setImageResource(IMAGES[position]);
            }catch (Exception e){

            }

            mStoreTypeAdapter.notifyDataSetChanged();
            mPosition = position;
            mPageNumber = 1;
            if (mStoreInfos.size() > 0) {
                mStoreInfos.clear();
                mStoreInfoAdapter.notifyDataSetChanged();
            }
            isButton = false;
            if (mStoreTypes.size() > mPosition) {
                queryStoreInfo(mPageNumber, mStoreTypes.get(mPosition).getId(), "", sortType, true,mLng,mLat);
            }
        }
    }

    @Override
    public void Start() {

    }

    public void startLocation() {
        // The service is created and mListener registered only once; later calls, such as the
        // retry in the warning dialog, only start it again.
        if (mLocationService == null) {
            mLocationService = new LocationServiceUtil(mContext);
            mLocationService.registerListener(mListener);
        }
        mLocationService.start();
    }

    @Override
    public void onDestroy() {
        // The location client is stopped and destroyed before the fragment's own teardown.
        if (mLocationService != null) {
            mLocationService.stop();
            mLocationService.destroyLocation();
        }
        super.onDestroy();
    }

    /**
     * Drives the whole loading flow: each successful fix saves the position, reattaches the sort
     * tabs and reloads the categories.
     */
    private AMapLocationListener mListener = new AMapLocationListener() {
        private boolean isFrist;

        @Override
        public void onLocationChanged(AMapLocation amapLocation) {
            if (null != amapLocation) {
                // Error code 0 is success; any other code shows the dialog offering a retry, and a
                // null location is ignored.
                if (amapLocation.getErrorCode() == 0) {
//定位成功回调信息，设置相关消息
                    PreferencesUtil.putString("longitude", String.valueOf(amapLocation.getLongitude()),
                            false);
                    PreferencesUtil.putString("latitude", String.valueOf(amapLocation.getLatitude()),
                            false);
                    PreferencesUtil.putString("location", amapLocation.getProvince()
                            + amapLocation.getCity() + amapLocation.getDistrict());
                    PreferencesUtil.putString("address", amapLocation.getAddress() == null ? ""
                            : amapLocation.getAddress());
                    mLng = amapLocation.getLongitude();
                    mLat = amapLocation.getLatitude();
                    setSortTypeTab();
                    queryStoreClass();
                } else {
                    ShowNoLocationDialog();
                }
            }
        }
    };

    private void ShowNoLocationDialog() {
        // Shown when a location fix fails; the left button retries location and the right one only
        // closes the dialog.
        final WarningDialog mWarningDialog = new WarningDialog(getActivity(), 50);
        mWarningDialog.show();
        mWarningDialog.setOnLeftOrRightClickListener(new WarningDialog.OnLeftOrRightClickListener() {
            @Override
            public void onLeftClick() {
                mWarningDialog.dismiss();
                // Retry restarts the same LocationServiceUtil; onDestroy releases it.
                startLocation();
            }

            @Override
            public void onRightClick() {
                mWarningDialog.dismiss();
            }
        });
    }
}
