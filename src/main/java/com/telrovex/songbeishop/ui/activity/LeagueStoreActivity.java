/*
 * Shows a screen of store categories and a paged list of stores for the selected category. On the
 * first successful location fix it wires the sort tabs and fetches the categories, preselecting
 * the one whose id equals `url`. The store list is then loaded through queryStoreInfo. For the
 * "all" sort on page 1 it first fetches top stores and then the regular page; otherwise it fetches
 * the regular page alone. All loaders append to the shared mStoreInfos list and read the shared
 * state mPosition, mPageNumber, sortType, mSearchName, isButton and mUpOrDown.
 */
package com.telrovex.songbeishop.ui.activity;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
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
import com.gyf.immersionbar.ImmersionBar;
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
import com.telrovex.songbeishop.base.BaseActivity;
import com.telrovex.songbeishop.common.MyApplication;
import com.telrovex.songbeishop.entity.StoreInfo;
import com.telrovex.songbeishop.entity.StoreType;
import com.telrovex.songbeishop.entity.UserInfo;
import com.telrovex.songbeishop.other.CenterLayoutManager;
import com.telrovex.songbeishop.other.networkcallback.JsonObjectCallback;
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
import java.util.HashMap;

import org.jetbrains.annotations.Nullable;

/**
 * 联盟店商户列表
 */
public class LeagueStoreActivity extends BaseActivity
        implements OnStartLocation{
    //头部
    @BindView(R.id.tv_base_title)
    TextView mTvTitle;
    @BindView(R.id.iv_base_right)
    ImageView mIvRight;
    @BindView(R.id.store_left)
    ImageView leftIm;
    @BindView(R.id.et_store_search)
    EditText etStoreSearch;
    //顶部
    @BindView(R.id.iv_maintab_top)
    ImageView mIvTop;
    //商户分类
    @BindView(R.id.rv_storetype_type)
    RecyclerView mRvType;
    @BindView(R.id.iv_storetype_image)
    ImageView mIvImage;
    //商户列表
    @BindView(R.id.srl_storetype_refresh)
    SmartRefreshLayout mSrlRefresh;
    @BindView(R.id.rv_storetype_shop)
    RecyclerView mRvShop;
    //数据相关
    //商户分类列表数据
    private ArrayList<StoreType> mStoreTypes;
    /**
     * Currently selected category; the category parse loop in queryStoreClass also reuses it as a
     * scratch variable, leaving it on the last parsed entry.
     */
    private StoreType mStoreType;
    private StoreTypeAdapter mStoreTypeAdapter;
    //商户列表数据
    private ArrayList<StoreInfo> mStoreInfos;
    private StoreInfoAdapter mStoreInfoAdapter;

    //销量、全部、距离
    @BindView(R.id.view_type_all)
    View mViewTypeAll;
    @BindView(R.id.view_type_sale)
    View mViewTypeSale;
    @BindView(R.id.view_type_distance)
    View mViewTypeDistance;
    @BindView(R.id.tv_type_all)
    TextView mTvTypeAll;
    @BindView(R.id.tv_type_sale)
    TextView mTvTypeSale;
    @BindView(R.id.tv_type_distance)
    TextView mTvTypeDistance;

    @BindView(R.id.iv_store_coupon)
    CustomViews mIvStoreCoupon;

    /**
     * One-based page sent as the "start" parameter. The fallback branch in getStoreOtherShop
     * resets it to 0 so that the next pre-increment asks for page 1 again.
     */
    private int mPageNumber = 1;
    private String mSearchName = "";
    /**
     * Index into mStoreTypes of the highlighted category. Every request reads the category id
     * through it, so it must stay below mStoreTypes.size().
     */
    private int mPosition;
    private Context mContext;

    //判断上拉加载更多
    private boolean mUpOrDown;
    /**
     * When true, getStoreOtherShop replaces the requested category id with "382" at call time. It
     * is set once a non-"382" category reports no next page, so later pages continue with that
     * category.
     */
    private boolean isButton = false;//关闭自动加载更多
    //商家分类图片以及map
    private int[] IMAGES = {R.drawable.banner_popularity1,R.drawable.banner_food1,R.drawable.banner_live1,
            R.drawable.banner_relaxation1,R.drawable.banner_fruits1,R.drawable.banner_beauty1,R.drawable.banner_supermarket1
            ,R.drawable.category_banner_life};
    /**
     * Maps category id strings to banner drawables for mIvImage; an id missing from the map leaves
     * the current banner in place.
     */
    private HashMap<String, Integer> mStringHashMap;

    //是否是第一次请求
    private int isFirst = 0;
    /**
     * Id of the category to preselect when the category list arrives; initData overrides it with
     * the "url" intent extra when one is present.
     */
    private String url = "382";

    private EditText mEtSearch;


    @Override
    protected int initView() {
        // Layout resource used for this screen.
        return R.layout.takeaway_activity_storetype;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Sets up views and adapters only; no store or category request is made here, because
        // those wait for the first location fix that startLocation triggers at the end.
        mContext = this;
        mStringHashMap = new HashMap<>();
        mStringHashMap.put("382", R.drawable.banner_popularity1);
        mStringHashMap.put("374", R.drawable.banner_food1);
        mStringHashMap.put("377", R.drawable.banner_live1);
        mStringHashMap.put("381", R.drawable.banner_relaxation1);
        mStringHashMap.put("373", R.drawable.banner_fruits1);
        mStringHashMap.put("376", R.drawable.banner_beauty1);
        mStringHashMap.put("378", R.drawable.banner_supermarket1);
        mStringHashMap.put("375", R.drawable.category_banner_life);
        mStringHashMap.put("388", R.drawable.category_banner_xwc);

        //沉浸式主题
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarColor(R.color.white)
                .statusBarDarkFont(true)
                .init();

        //上下拉刷新
        mSrlRefresh.setRefreshHeader(new ClassicsHeaderDefault(mContext));
        mSrlRefresh.setRefreshFooter(new ClassicsFooter(mContext));
        mSrlRefresh.finishLoadMore(3500);
        mSrlRefresh.finishRefresh(3500);

        // The extra is read twice; a missing extra keeps the default category "382".
        if ((getIntent().getStringExtra("url")) != null) {
            url = getIntent().getStringExtra("url");
        }

        //选中位置
        mPosition = 0;

        //当前经纬度
        try {
            // Cached coordinates from an earlier fix let requests run before a new fix arrives. A
            // non-numeric stored value throws, and the catch then falls back to 0.0, 0.0 and an
            // empty address.
            mLng = Double.valueOf(PreferencesUtil.getString("longitude", "0.00"));
            mLat = Double.valueOf(PreferencesUtil.getString("latitude", "0.00"));
            mAddress = PreferencesUtil.getString("address", "");
        } catch (Exception e) {
            mLng = 0.00;
            mLat = 0.00;
            mAddress = "";
        }
        Logger.d(mPosition);
        if (mPosition > 4){
            mPosition--;
        }

        // The category list starts empty and is filled by queryStoreClass; the vertical
        // CenterLayoutManager is used for the smooth scrolls to the tapped category.
        mStoreTypes = new ArrayList<>();
        mStoreTypeAdapter = new StoreTypeAdapter(R.layout.item_mall_tab, mStoreTypes);
        mRvType.setLayoutManager(new CenterLayoutManager(mContext,LinearLayoutManager.VERTICAL,false));
        mRvType.setAdapter(mStoreTypeAdapter);

        //商户列表
        mStoreInfos = new ArrayList<>();
        // Both adapters hold the same list objects that the loaders mutate, so each change is
        // followed by notifyDataSetChanged.
        mStoreInfoAdapter = new StoreInfoAdapter(R.layout.item_stroe_detail, mStoreInfos,mContext);

        mRvShop.setLayoutManager(new LinearLayoutManager(mContext));
        mRvShop.setAdapter(mStoreInfoAdapter);
        //定位
        startLocation();
    }

    @Override
    protected void initEvent() {
        // Tapping the already-selected category does nothing. Any other tap moves the selection
        // flag, updates the title and banner, resets paging and the search text, clears the list,
        // and reloads from page 1.
        mStoreTypeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                //设置滚动位置
                mRvType.smoothScrollToPosition(position);
                //判断当前选中是否再次选中
                if(position != mPosition){
                    // isButton is cleared again further down, before the request, so the reload
                    // asks for the tapped category's own id.
                    isButton = true;
                    mSrlRefresh.setEnableLoadMore(true);
                    //上一个条目选中状态为false
                    mStoreTypes.get(mPosition).setSelector(false);
                    //本条目选中设置为true
                    mStoreType = mStoreTypes.get(position);
                    mStoreType.setSelector(true);
                    //设置标题
                    mTvTitle.setText(mStoreType.getClassName());
                    //设置顶部图片
                    try{
                        // A category without a banner makes the map return null, and the catch
                        // swallows the resulting exception.
                        mIvImage.setImageResource(mStringHashMap.get(mStoreType.getId()));
                    }catch (Exception e){

                    }
                    //刷新条目
                    mStoreTypeAdapter.notifyDataSetChanged();

                    //刷新数据
                    //重置当前页码
                    mPosition = position;
                    mPageNumber = 1;
                    //数据集合清空
                    if (mStoreInfos.size()>0) {
                        mStoreInfos.clear();
                        mStoreInfoAdapter.notifyDataSetChanged();
                    }
                    isButton = false;
                    mSearchName = "";
                    //请求数据
                    if (mStoreTypes.size() > mPosition) {
                        // Passes showLoad true, unlike the pull-to-refresh path.
                        queryStoreInfo(mPageNumber,mStoreTypes.get(mPosition).getId(),"",sortType,true,mLng,mLat);
                    }
                }
            }
        });

        //上下拉刷新监听
        mSrlRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Load-more finishes the footer, not the header, and calls getStoreOtherShop
                // directly, so top stores are only ever fetched with the first page. The current
                // search text is kept, so search results page on.
                mUpOrDown = false;
                getStoreOtherShop(++mPageNumber, mStoreTypes.get(mPosition).getId(), mSearchName, sortType, false, "", mLng, mLat);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Pull-to-refresh drops any search text and reloads page 1 of the selected
                // category with the current sort.
                refreshListData();
            }
        });

        mStoreInfoAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The stored user JSON under "u" decides the branch; when no user is stored, the
                // login screen opens instead.
                UserInfo userInfo = JSON.parseObject(PreferencesUtil.getString("u", true), UserInfo.class);
                if (userInfo == null) {
                    startActivity(NewLoginActivity.class);
                } else {
                    StoreInfo storeInfo = mStoreInfos.get(position);
                    if (storeInfo.isRecharge() == true) {
                    }
                }
            }
        });

        // The keyboard search action reloads page 1 of the selected category filtered by the typed
        // name. It goes straight to getStoreOtherShop, so search results never include the
        // top-store block.
        etStoreSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {

                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    isButton = false;
                    mSearchName = etStoreSearch.getText().toString();
                    //刷新数据
                    //重置当前页码
                    mPageNumber = 1;
                    //数据集合清空
                    if (mStoreInfos.size()>0) {
                        mStoreInfos.clear();
                        mStoreInfoAdapter.notifyDataSetChanged();
                    }
                        //请求数据
                    if (mStoreTypes.size() > mPosition) {
                        getStoreOtherShop(mPageNumber,mStoreTypes.get(mPosition).getId(),etStoreSearch.getText().toString(),sortType,true,"",mLng,mLat);
                    }
                }
                // Returning false leaves the editor action unconsumed, so the default IME handling
                // still runs.
                return false;
            }
        });

        // The draggable coupon view opens the store-coupon screen when clicked rather than
        // dragged.
        mIvStoreCoupon.setOnDraggableClickListener(new CustomViews.OnDraggableClickListener() {
            @Override
            public void onClick() {
                startActivity(MyStoreCouponActivity.class);

            }
        });
    }

    /**
     * 刷新列表
     */
    private void refreshListData(){
        //刷新数据
        isButton = false;
        // Shared by pull-to-refresh and the sort tabs. It resets the search text, marks the
        // pending finish as a refresh (mUpOrDown true), clears the list, and requests page 1
        // through queryStoreInfo.
        mSearchName = "";
        mUpOrDown = true;
        //重置当前页码
        mPageNumber = 1;
        //数据集合清空
        if (mStoreInfos.size()>0) {
            mStoreInfos.clear();
            mStoreInfoAdapter.notifyDataSetChanged();
        }
        //请求数据
        if (mStoreTypes.size() > mPosition) {
            queryStoreInfo(mPageNumber, mStoreTypes.get(mPosition).getId(), "", sortType, false,mLng,mLat);
        }
    }

    //定位经纬度
    private double mLng;
    /**
     * mLng and mLat hold the coordinates sent with store requests. They are overwritten both by
     * each location fix and by queryStoreInfo's reread of the preferences.
     */
    private double mLat;
    private String mAddress;
    /**
     * Created lazily by startLocation, and stopped and destroyed in onDestroy.
     */
    private LocationServiceUtil mLocationService;
    //定位

    private AMapLocationListener mListener = new AMapLocationListener() {
        private boolean isFrist;
        @Override
        public void onLocationChanged(AMapLocation amapLocation) {
            // A null location is ignored, and no dialog is shown for it.
            if(amapLocation != null){
                // Error code 0 means a successful fix; any other code shows the retry dialog.
                if(amapLocation.getErrorCode() == 0){
                    // 定位成功回调信息，设置相关消息
                    //保存经纬度和地点
                    PreferencesUtil.putString("longitude", String.valueOf(amapLocation.getLongitude()), false);
                    PreferencesUtil.putString("latitude", String.valueOf(amapLocation.getLatitude()), false);
                    PreferencesUtil.putString("location", amapLocation.getProvince() + amapLocation.getCity() + amapLocation.getDistrict());
                    PreferencesUtil.putString("address",amapLocation.getAddress() == null?"":amapLocation.getAddress());

                    //保存当前Lng，Lat
                    mLng = amapLocation.getLongitude();
                    mLat = amapLocation.getLatitude();

                    //首次定位成功后请求商户分类列表
                    if(isFirst == 0){
                        // The isFirst gate makes the tab wiring and the category request happen
                        // once, however many fixes arrive; later fixes only update the
                        // coordinates.
                        isFirst = 1;
                        setSortTypeTab();
                        queryStoreClass();
                    }


                }else{
                    //定位失败
                    ShowNoLocationDialog();
                }
            }
        }
    };

    /**
     * Required by OnStartLocation and left empty; locating is started by startLocation instead.
     */
    @Override
    public void Start(){

    }

    /**
     * 开始定位
     */
    public void startLocation(){

        // 初始化请求 (a retry restarts the same service; onDestroy releases it)
        if (mLocationService == null) {
            // The listener is registered once, so repeated calls do not stack duplicate callbacks.
            mLocationService = new LocationServiceUtil(mContext);
            mLocationService.registerListener(mListener);
        }
        mLocationService.start();
    }

    @Override
    protected void onDestroy() {
        // The location service is released before super.onDestroy, and only if it was ever
        // started.
        if (mLocationService != null) {
            mLocationService.stop();
            mLocationService.destroyLocation();
        }
        super.onDestroy();
    }

    /**
     * 定位失败提示dialog
     */
    private void ShowNoLocationDialog(){
        // Each failed fix creates a new dialog. The left button retries locating, which can lead
        // to another dialog if the retry also fails.
        WarningDialog mWarningDialog;
        mWarningDialog = new WarningDialog(mContext, 50);
        mWarningDialog.show();

        mWarningDialog.setOnLeftOrRightClickListener(new WarningDialog.OnLeftOrRightClickListener() {
            @Override
            public void onLeftClick() {
                mWarningDialog.dismiss();
                startLocation();
            }

            @Override
            public void onRightClick() {
                mWarningDialog.dismiss();
            }
        });
    }

    @OnClick({R.id.iv_activity_search_left,R.id.store_left,R.id.iv_base_right})
    @Nullable
    public void clickView(View view) {
        // Both back views close the screen, and the right title icon opens the search popup.
        switch (view.getId()){
                case R.id.iv_activity_search_left:
            case R.id.store_left:
                finish();
            break;
            case R.id.iv_base_right:
                showSearchPopu();
            break;
        }
    }

    private void showSearchPopu() {
        // Inflates the search bar and scales it with AutoUtils before placing it in a full-width
        // popup under the right title icon.
        View rootView = LayoutInflater.from(mContext).inflate(R.layout.layout_search, null,false);
        AutoUtils.auto(rootView);

        PopupWindow mPopupWindow = new PopupWindow(rootView,ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT, true);
        // The popup is focusable and touchable outside; the background drawable set next lets
        // outside touches dismiss it.
        mPopupWindow.setOutsideTouchable(true);
        // 设置popWindow的背景
        mPopupWindow.setBackgroundDrawable(new BitmapDrawable());
        mPopupWindow.showAsDropDown(mIvRight);

        mEtSearch = rootView.findViewById(R.id.et_activity_search);
    }

    /**
     * 排序方式选择一
     */
    private int sortType = 1;
    /**
     * Wires the three sort tabs: 1 is all, 2 is sales and 3 is distance. Each tab stores sortType,
     * reloads through refreshListData, highlights its own label and indicator, and re-enables
     * load-more.
     */
    private void setSortTypeTab() {
        mTvTypeAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                sortType = 1;
                refreshListData();
                mTvTypeAll.setTextColor(MyApplication.getContext().getResources().getColor(R.color.black3));
                mTvTypeSale.setTextColor(MyApplication.getContext().getResources().getColor(R.color.black9));
                mTvTypeDistance.setTextColor(MyApplication.getContext().getResources().getColor(R.color.black9));
                mViewTypeAll.setVisibility(View.VISIBLE);
                mViewTypeSale.setVisibility(View.GONE);
                mViewTypeDistance.setVisibility(View.GONE);
                mSrlRefresh.setEnableLoadMore(true);
                // isButton is set only after refreshListData has issued its request. It therefore
                // affects later calls, such as the regular page that getStoreTopShop requests from
                // its callback for the "all" sort.
                isButton = true;
            }
        });
        //销量
        mTvTypeSale.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                sortType = 2;
                refreshListData();
                mTvTypeAll.setTextColor(MyApplication.getContext().getResources().getColor(R.color.black9));
                mTvTypeSale.setTextColor(MyApplication.getContext().getResources().getColor(R.color.black3));
                mTvTypeDistance.setTextColor(MyApplication.getContext().getResources().getColor(R.color.black9));
                mViewTypeAll.setVisibility(View.GONE);
                mViewTypeSale.setVisibility(View.VISIBLE);
                mViewTypeDistance.setVisibility(View.GONE);
                mSrlRefresh.setEnableLoadMore(true);
                isButton = true;
            }
        });
        //距离
        mTvTypeDistance.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                sortType = 3;
                refreshListData();
                mTvTypeAll.setTextColor(MyApplication.getContext().getResources().getColor(R.color.black9));
                mTvTypeSale.setTextColor(MyApplication.getContext().getResources().getColor(R.color.black9));
                mTvTypeDistance.setTextColor(MyApplication.getContext().getResources().getColor(R.color.black3));
                mViewTypeAll.setVisibility(View.GONE);
                mViewTypeSale.setVisibility(View.GONE);
                mViewTypeDistance.setVisibility(View.VISIBLE);
                mSrlRefresh.setEnableLoadMore(true);
                isButton = true;
            }
        });
    }

    /**
     * 通过网络请求，请求商品分类列表
     */
    private void queryStoreClass() {
        // Requests the categories under parent "1". The entry whose id equals `url` becomes
        // selected, titled and bannered, and its index goes into mPosition. Without a match,
        // mPosition keeps its earlier value.
        OkGo.<JSONObject>get(UrlUtil.getQueryStoreClassURL())
                .tag(this)
                .params("parentId", "1")
                .params("iconType", "")
                .execute(new JsonObjectCallback() {
                    @Override
                    public void onSuccess(Response<JSONObject> response) {
                        JSONObject body = response.body();
                        Logger.d(body);
                        // Any code other than 200 leaves the category list unchanged and issues no
                        // store request.
                        if (body.getInteger("code") == 200) {
                            JSONArray jsonArray = JSON.parseArray(body.getString("data"));
                            // Only a first fill, with the list empty before, goes on to request
                            // stores. A refill just rebuilds the list and scrolls to the
                            // selection.
                            if (mStoreTypes.size() > 0) {
                                mStoreTypes.clear();
                                mStoreTypeAdapter.notifyDataSetChanged();
                                for (int i = 0; i<jsonArray.size(); i++){
                                    mStoreType = JSON.parseObject(jsonArray.get(i).toString(),StoreType.class);
                                    if (mStoreType.getId().equals(LeagueStoreActivity.this.url)) {
                                        mStoreType.setSelector(true);
                                        mTvTitle.setText(mStoreType.getClassName());
                                        mPosition = i;
                                        if (mStringHashMap.containsKey(mStoreType.getId())) {
                                            mIvImage.setImageResource(mStringHashMap.get(mStoreType.getId()));
                                        }
                                    }
                                    mStoreTypes.add(mStoreType);
                                }
                                mStoreTypeAdapter.notifyDataSetChanged();
                                mRvType.scrollToPosition(mPosition);
                                jsonArray.clear();
                            }else {
                                for (int i = 0; i<jsonArray.size(); i++){
                                    mStoreType = JSON.parseObject(jsonArray.get(i).toString(),StoreType.class);
                                    if (mStoreType.getId().equals(LeagueStoreActivity.this.url)) {
                                        mStoreType.setSelector(true);
                                        mTvTitle.setText(mStoreType.getClassName());
                                        mPosition = i;
                                        if (mStringHashMap.containsKey(mStoreType.getId())) {
                                            mIvImage.setImageResource(mStringHashMap.get(mStoreType.getId()));
                                        }
                                    }
                                    mStoreTypes.add(mStoreType);
                                }
                                mStoreTypeAdapter.notifyDataSetChanged();
                                mRvType.scrollToPosition(mPosition);
                                jsonArray.clear();
                                // The first store request of the screen: page 1 of the preselected
                                // category with the current sort, which is initially "all", so it
                                // goes through the top-store path.
                                queryStoreInfo(mPageNumber,mStoreTypes.get(mPosition).getId(),"",sortType,true,mLng,mLat);
                            }

                        }
                        body.clear();
                    }
                });
    }

    /**
     * 通过网络请求，请求商品列表
     * @param pageNumber 页码
     * @param id 分类id
     */
    private void queryStoreInfo(int pageNumber, String id, String stroeName, int sortType, boolean showLoad,double lng,double lat) {

        Log.e("测试联盟店","开始了");
        // Reloads the coordinates and address from preferences into the fields; mAddress is what
        // getStoreTopShop sends. The lng and lat arguments passed on are the caller's values.
        try {
            mLng = Double.valueOf(PreferencesUtil.getString("longitude", "0.00"));
            mLat = Double.valueOf(PreferencesUtil.getString("latitude", "0.00"));
            mAddress = PreferencesUtil.getString("address", "");
        } catch (Exception e) {
            mLng = 0.00;
            mLat = 0.00;
            mAddress = "";
        }
        // Only page 1 of the "all" sort puts top stores first. For example, sortType 1 with page 1
        // calls getStoreTopShop, while sortType 3 or page 2 goes straight to getStoreOtherShop
        // with an empty isTopStore.
        if (sortType == 1&&pageNumber == 1){
            getStoreTopShop(pageNumber,id,stroeName,sortType,showLoad,lng,lat);
        }else {
            getStoreOtherShop(pageNumber,id,stroeName,sortType,showLoad,"",lng,lat);
        }

    }

    private void getStoreOtherShop(int pageNumber, String id, String stroeName, int sortType, boolean showLoad,String isTopStore,double lng,double lat) {
        // The substitution happens when the request is built, so the "382" check below sees the id
        // that was actually requested.
        if (isButton){
            id = "382";
        }
        final String cid = id;

        // Requests 15 stores per page. The isTopStore value carries the ids of stores already
        // listed as top stores.
        GetRequest<JSONObject> getRequest = OkGo.<JSONObject>get(UrlUtil.getQueryStoreInfoURL()).
                tag(this).
                params("start", pageNumber).
                params("pageSize", 15).
                params("usertype", 2).
                params("classId", id).
                params("truename", stroeName).
                params("sortType", sortType).
                params("isTopStore", isTopStore).
                params("status", 1).
                params("lng", lng).
                params("lat",lat);

        //是否传入isTopStore
        if (isTopStore != null && !isTopStore.isEmpty()){
            getRequest.params("isTopStore",isTopStore);
        }

        getRequest.execute(new JsonObjectCallback() {
            @Override
            public void onSuccess(Response<JSONObject> response) {
                JSONObject body = response.body();
                Logger.d(body);
                Log.e("测试联盟店",body.toString());
                // On a non-200 code, or when data lacks "result", only a message dialog is shown
                // and the header or footer is not finished here.
                if (body.getInteger("code") == 200) {

                    // Finishes the header or the footer, whichever mUpOrDown marks as pending.
                    setRefreshOrLoadmoreState(mUpOrDown, true);
                    body = JSON.parseObject(body.getString("data"));
                    if (body.containsKey("result")) {
                        JSONArray jsonArray = JSON.parseArray(body.getString("result"));

                        for (Object o : jsonArray) {
                            mStoreInfos.add(JSON.parseObject(o.toString(), StoreInfo.class));
                        }
                        // For category "382", load-more simply follows the server's nextPage flag.
                        if (cid.equals("382")){
                            mSrlRefresh.setEnableLoadMore(body.getBoolean("nextPage"));
                        } else {
                            // When another category runs out, the list continues with category
                            // "382". An empty StoreInfo row is appended once, on the first switch
                            // only, because isButton is still false then. Load-more stays enabled,
                            // and paging restarts from 0.
                            if (!body.getBoolean("nextPage")) {
                                if (!isButton) {
                                    //数据处理
                                    mStoreInfos.add(new StoreInfo());
                                    mSrlRefresh.setEnableLoadMore(true);
                                }
                                isButton = true;
                                mPageNumber = 0;
                                // A short last page, fewer than the 15 rows requested by pageSize,
                                // is topped up right away. For example, category 374 returns 8
                                // stores with nextPage false. mPageNumber is reset to 0, then
                                // pre-incremented to 1, and getStoreOtherShop asks for page 1,
                                // which isButton turns into a class "382" request.
                                if (jsonArray.size() < 15) {
                                    mUpOrDown = false;
                                    getStoreOtherShop(++mPageNumber, mStoreTypes.get(mPosition).getId(), mSearchName, sortType, false, "", mLng, mLat);
                                }
                            }
                        }
                        if (jsonArray.size() == 0) {
                            // The message dialog appears only when the list holds at most one row,
                            // for example just the empty separator row. It stays hidden when an
                            // empty page follows stores that are already shown.
                            if (mStoreInfoAdapter.getData() == null || mStoreInfoAdapter.getData().size() <= 1) {
                                new TipDialog(mContext, body.getString("message")).show();
                            }
                        }
                        mStoreInfoAdapter.notifyDataSetChanged();
                        jsonArray.clear();
                    } else {
                        new TipDialog(mContext, body.getString("message")).show();
                    }
                } else {
                    new TipDialog(mContext, body.getString("message")).show();
                }
                body.clear();
            }

            @Override
            public void onError(Response<JSONObject> response) {
                super.onError(response);
                Log.e("测试联盟店","到底了");
                // A network failure finishes the pending header or footer as failed and leaves the
                // list as it was.
                setRefreshOrLoadmoreState(mUpOrDown,false);
            }
        });

    }

    private void getStoreTopShop(final int pageNumber, final String id, final String stroeName, final int sortType, final boolean showLoad,double lng,double lat) {
        // Fetches the top stores for the category near lng/lat and mAddress. Every outcome,
        // including errors, still calls getStoreOtherShop, so the regular page always loads after
        // this call.
        OkGo.<JSONObject>get(UrlUtil.getStoreTopShop())
                .tag(this)
                .params("lng", "" + lng)
                .params("lat", "" + lat)
                .params("classId", id)
                .params("address", mAddress)
                .execute(new JsonObjectCallback() {
                    @Override
                    public void onSuccess(Response<JSONObject> response) {
                        JSONObject body = response.body();
                        Logger.d(body);
                        Log.e("测试联盟店",body.toString());
                        if (body.getInteger("code") == 200) {

                            // This finishes the pending indicator early; getStoreOtherShop's own
                            // success finishes it again.
                            setRefreshOrLoadmoreState(mUpOrDown, true);
                            if (body.containsKey("data")) {
                                JSONArray jsonArray = JSON.parseArray(body.getString("data"));
                                String isTopStore = "";
                                for (Object o : jsonArray) {
                                    StoreInfo storeInfo = JSON.parseObject(o.toString(), StoreInfo.class);
                                    // A missing photoType is defaulted to "0" before the store is
                                    // listed.
                                    if (storeInfo.getPhotoType() == null) {
                                        storeInfo.setPhotoType("0");
                                    }
                                    // Builds a comma-terminated id list, for example stores 12 and
                                    // 15 give "12,15,". An empty data array gives "".
                                    isTopStore += storeInfo.getId() + ",";
                                    mStoreInfos.add(storeInfo);
                                }

                                // Top stores were appended first, so the regular page lands after
                                // them in the same list.
                                getStoreOtherShop(pageNumber, id, stroeName, sortType, showLoad, isTopStore,lng,lat);
                                jsonArray.clear();
                            } else {
                                new TipDialog(mContext, body.getString("message")).show();
                                getStoreOtherShop(pageNumber, id, stroeName, sortType, showLoad, "",lng,lat);
                            }
                        } else {
                            new TipDialog(mContext, body.getString("message")).show();
                            // A failed top-store call still shows the message, then loads the
                            // regular page without excluding any ids.
                            getStoreOtherShop(pageNumber, id, stroeName, sortType, showLoad, "",lng,lat);
                        }
                        body.clear();
                    }

                    @Override
                    public void onError(Response<JSONObject> response) {
                        super.onError(response);
                        getStoreOtherShop(pageNumber, id, stroeName, sortType, showLoad, "",lng,lat);
                    }
                });
    }

    /**
     * 刷新、加载更多的状态
     * @param upOrDown true 刷新 false 加载
     * @param successOrFailure true 成功 false 失败
     */
    private void setRefreshOrLoadmoreState(boolean upOrDown, boolean successOrFailure) {
        // true finishes the pull-down header and false the load-more footer. The successOrFailure
        // argument decides whether the finish is shown as a success or a failure.
        if (upOrDown){
            mSrlRefresh.finishRefresh(successOrFailure);
        }else {
            mSrlRefresh.finishLoadMore(successOrFailure);
        }
    }
    //根据传来的分类id切换选中的分类
    public void setChooseItem(String index) {
        // Falls back to index 0 when no category has the given id. The loop does not break, so
        // with duplicate ids the last match wins.
        int scollPostion = 0;
        for (int i = 0;i<mStoreTypes.size();i++){
            if (mStoreTypes.get(i).getId().equals(index)){
                scollPostion = i;
            }
        }
        mRvType.smoothScrollToPosition(scollPostion);
        // The same reselection steps as a category tap; choosing the already-selected category
        // only scrolls to it.
        if (scollPostion != mPosition) {
            mStoreTypes.get(mPosition).setSelector(false);
            mStoreType = mStoreTypes.get(scollPostion);
            mStoreType.setSelector(true);
            mTvTitle.setText(mStoreType.getClassName());
            //设置顶部图片
            try{
                mIvImage.setImageResource(mStringHashMap.get(mStoreTypes.get(scollPostion).getId()));
            }catch (Exception e){
            }
            mStoreTypeAdapter.notifyDataSetChanged();
            //刷新数据
            //重置当前页码
            mPosition = scollPostion;
            mPageNumber = 1;
            //数据集合清空
            if (mStoreInfos.size() > 0) {
                mStoreInfos.clear();
                mStoreInfoAdapter.notifyDataSetChanged();
            }
            isButton = false;
            mSearchName = "";
            //请求数据
            if (mStoreTypes.size() > mPosition) {
                queryStoreInfo(mPageNumber, mStoreTypes.get(mPosition).getId(), "", sortType, true,mLng,mLat);
            }
        }
    }
}
