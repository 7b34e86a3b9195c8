/*
 * Shows a welfare mall screen: a horizontal category tab strip loaded once from the goods-class
 * endpoint, and a two-column, paged goods grid filtered by the selected tab's child ids. Tab taps,
 * pull-to-refresh and load-more set mPageNumber and call getProductList, which appends each
 * returned page to mMallGoods. Every product request takes a new number from mProductRequestId,
 * and only the newest response changes the list or the page counter. mUpOrDown records whether the
 * last gesture was refresh or load-more, so the response ends the right animation. A scroll
 * listener added after each loaded page shows the back-to-top button; it is removed whenever the
 * list is reset or the search popup opens.
 */
package com.telrovex.songbeishop.ui.activity;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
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
import com.blankj.utilcode.util.ScreenUtils;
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
import com.telrovex.songbeishop.adapter.MallTabAdapter;
import com.telrovex.songbeishop.adapter.ShoppingMallGoodAdapter;
import com.telrovex.songbeishop.base.BaseActivity;
import com.telrovex.songbeishop.entity.CouponType;
import com.telrovex.songbeishop.entity.MainGoods;
import com.telrovex.songbeishop.other.CenterLayoutManager;
import com.telrovex.songbeishop.other.networkcallback.JsonObjectCallback;
import com.telrovex.songbeishop.util.UrlUtil;
import com.telrovex.songbeishop.view.ClassicsHeaderDefault;
import com.telrovex.songbeishop.view.TipDialog;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.ArrayList;

import org.jetbrains.annotations.Nullable;

/**
 * ：福利商城
 */
public class ShoppingMallActivity extends BaseActivity{
    @BindView(R.id.rv_mall_tabList)
    RecyclerView mRvTabList;//头部横向tab滚动试图
    @BindView(R.id.rv_mall_shopList)
    RecyclerView mRvShopList;//数据纵向列表
    @BindView(R.id.srl_mall_refresh)
    SmartRefreshLayout mSrlRefresh;
    @BindView(R.id.iv_maintab_top)
    ImageView mIvTop;//回到顶部
    @BindView(R.id.tv_activity_search_center_title)
    TextView mTvTitle;
    @BindView(R.id.iv_activity_search_right)
    ImageView mIvRight;
    /* * 加载数据相关* */
    private int mPageNumber = 1;//页码
    /**
     * Index into mCouponTypes of the highlighted tab; 0 matches the "全部商品" entry that
     * goodclassListShow puts first.
     */
    private int mSelelctorIndex=0;//默认选择的菜单
    /**
     * Child ids of the selected tab, sent as gcIds; empty means no category filter, as on first
     * load and for "全部商品".
     */
    private String mSelelctorIndexChildId="";
    /**
     * True when the pending request came from pull-to-refresh, false for load-more; a tab tap
     * leaves it at its last value.
     */
    private boolean mUpOrDown;
    //分类
    private ArrayList<CouponType> mCouponTypes;
    //推荐商品list
    private ArrayList<MainGoods> mMallGoods;
    //最近一次商品请求的序号，只处理最新请求的结果
    private int mProductRequestId = 0;
    //top菜单
    private MallTabAdapter mMallTabAdapter;
    /**
     * Shares mMallGoods with the activity, so every list change must be followed by a notify call.
     */
    private ShoppingMallGoodAdapter mShoppingGoodsAdapter;
    private EditText mEtSearch;


    @Override
    protected int initView() {
        return R.layout.activity_mall;
    }

    @Override
    protected void initData(@Nullable Bundle savedInstanceState) {
        mTvTitle.setText("福利商城");
        //刷新视图
        mSrlRefresh.setRefreshHeader(new ClassicsHeaderDefault(this));
        mSrlRefresh.setRefreshFooter(new ClassicsFooter(this));
        //定义分类数据集合
        mCouponTypes = new ArrayList<>();
        /*菜单初始化**/
        mMallTabAdapter = new MallTabAdapter(R.layout.item_mall_tab1, mCouponTypes);
        mRvTabList.setLayoutManager(new CenterLayoutManager(this,CenterLayoutManager.HORIZONTAL,false));
        mRvTabList.setAdapter(mMallTabAdapter);
        /* 数据列表初始化**/
        mMallGoods = new ArrayList<>();
        mShoppingGoodsAdapter = new ShoppingMallGoodAdapter(R.layout.item_shopping_goods,mMallGoods,ShoppingMallActivity.this);
        mRvShopList.setLayoutManager(new GridLayoutManager(this,2));
        mRvShopList.setAdapter(mShoppingGoodsAdapter);
        // The layout-id form of setEmptyView below inflates against the RecyclerView bound here,
        // so binding must come first.
        mShoppingGoodsAdapter.bindToRecyclerView(mRvShopList);
        //设置空数据视图
        mShoppingGoodsAdapter.setEmptyView(R.layout.tab_mall_empty);
        // Categories and the first goods page are requested in parallel; the goods request uses
        // the empty id, so it lists all goods.
        goodclassListShow();
        getProductList(mPageNumber,mSelelctorIndexChildId,true);
    }

    @Override
    protected void initEvent(){
        //分类点击监听
        mMallTabAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                mRvTabList.smoothScrollToPosition(position);
                // The list is about to be cleared, so the button is hidden and scroll tracking
                // stops until the next page arrives.
                if(mIvTop.getVisibility() == View.VISIBLE){
                    mIvTop.setVisibility(View.INVISIBLE);
                }
                //清除监听
                mRvShopList.clearOnScrollListeners();
                // Tapping the already selected tab does nothing. Example: selected 0, tap 2: tab 0
                // is unmarked, tab 2 is marked, its child ids are stored, and page 1 is requested.
                if(position != mSelelctorIndex){
                    mCouponTypes.get(mSelelctorIndex).setSelector(false);
                    CouponType couponType = mCouponTypes.get(position);
                    couponType.setSelector(true);
                    mSelelctorIndexChildId = couponType.getChildsId();
                    mMallTabAdapter.notifyDataSetChanged();
                    mSelelctorIndex = position;
                    mPageNumber = 1;
                    //商品数据请求
                    if(mMallGoods.size()>0){
                        mMallGoods.clear();
                        mShoppingGoodsAdapter.notifyDataSetChanged();
                    }
                    getProductList(mPageNumber,mSelelctorIndexChildId,true);
                }

            }
        });
        //商品list点击监听
        mShoppingGoodsAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Guards against a tap position outside the current list, for example while it is
                // being cleared.
                if(mMallGoods.size()>0){
                    if(position <mMallGoods.size()&&position>=0){
                        startActivity(new Intent(ShoppingMallActivity.this,CommodityDetailActivity.class).putExtra("goodId",mMallGoods.get(position).getId()));
                    }
                }

            }
        });
        //刷新事件
        mSrlRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                mUpOrDown = false;
                // Pre-increment, so after page 1 this requests page 2. On error the counter is
                // stepped back to the last loaded page.
                getProductList(++mPageNumber,mSelelctorIndexChildId,false);
            }
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                mUpOrDown = true;
                mPageNumber = 1;
                if(mMallGoods.size()>0){
                    mMallGoods.clear();
                    mShoppingGoodsAdapter.notifyDataSetChanged();
                }
                //清除监听
                mRvShopList.clearOnScrollListeners();
                // showload is false here because the refresh header already shows progress.
                getProductList(mPageNumber,mSelelctorIndexChildId,false);
            }
        });
    }
    /**
     * @params
     * @describe ：点击事件
     */
    @OnClick({R.id.iv_maintab_top,R.id.iv_activity_search_left,R.id.iv_activity_search_right})
    @Nullable
    public void clickView(View view) {
        switch (view.getId()) {
            case R.id.iv_activity_search_left:
                finish();
                break;
            case R.id.iv_maintab_top:
                mRvShopList.smoothScrollToPosition(0);
                break;
            case R.id.iv_activity_search_right:
                // Stops back-to-top updates while the popup is open; the listener returns with the
                // next loaded page.
                mRvShopList.clearOnScrollListeners();
                showSearchPopu();
                break;
        }

    }
    /**
     * @params
     * @describe ：展示搜素popu
     */
    private void showSearchPopu() {
        //自定义控件模板
        View view = LayoutInflater.from(ShoppingMallActivity.this).inflate(R.layout.layout_search, null, false);
        // 适配控件 1.加载view 2.适配的绑定view
        AutoUtils.auto(view);
        // The last argument makes the popup focusable, so its EditText can take keyboard input.
        final PopupWindow popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        // 外边设置成透明,方便获取外边点击事件
        popupWindow.setOutsideTouchable(true);
        // A non-null background together with outside-touchable lets a tap outside the popup
        // dismiss it.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.showAsDropDown(mIvRight);
        mEtSearch = view.findViewById(R.id.et_activity_search);
        mEtSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Any editor action closes the popup, but only the search action opens the search
                // screen, with the typed text and from set to 2.
                popupWindow.dismiss();
                if(actionId == EditorInfo.IME_ACTION_SEARCH){
                    Intent intent = new Intent(ShoppingMallActivity.this,SearchGoodsTypeIdActivity.class);
                    intent.putExtra("search",mEtSearch.getText().toString());
                    intent.putExtra("from",2);
                    startActivity(intent);
                }
                return false;
            }
        });
    }

    /**
     * @params
     * @describe ：推荐商品分类
     */
    private void goodclassListShow() {
        OkGo.<JSONObject>get(UrlUtil.getWelfareGoodsClassURL()).tag(this).execute(new JsonObjectCallback(this) {
            @Override
            public void onSuccess(Response<JSONObject> response) {
                JSONObject object = response.body();
                Logger.d(object);
                // Only code 200 fills the tabs; the "全部商品" entry is added first with an empty id
                // and marked selected, matching the defaults of mSelelctorIndex and
                // mSelelctorIndexChildId.
                if(object.getInteger("code") == 200){
                    JSONArray data = JSON.parseArray(object.getString("data"));
                    mCouponTypes.add(new CouponType("全部商品", "", true));
                    for (Object o : data) {
                        // Each array element is turned back into JSON text and mapped to a
                        // CouponType.
                        mCouponTypes.add(JSON.parseObject(o.toString(), CouponType.class));
                    }
                    mMallTabAdapter.notifyDataSetChanged();
                    data.clear();
                }
                object.clear();
            }
        });
    }

    /**
     * @params
     * @describe ：推荐商品列表
     */
    private void getProductList(int pagenumber,String classid,boolean showload) {
        // start carries the page number, starting at 1; the page size is 14 and priceType is fixed
        // at 2.
        GetRequest<JSONObject> request = OkGo.<JSONObject>get(UrlUtil.getQueryShoppInfoByTypeURL()).tag(this)
                .params("start", pagenumber)
                .params("pageSize", 14)
                .params("priceType", 2);
        // With no child ids the gcIds parameter is left out, so the server is not asked to filter.
        if(!classid.isEmpty()){
            request.params("gcIds", classid);
        }
        // Taking a new number makes any older request stale. Example: page 2 of tab A is loading,
        // the user taps tab B, which becomes request 5; when A's reply arrives with id 4 it is
        // ignored and does not land in B's list.
        final int requestId = ++mProductRequestId;
        final int requestPage = pagenumber;
        // The activity is passed to the callback only when showload is true; otherwise null is
        // passed.
        request.execute(new JsonObjectCallback(showload?this:null) {
            @Override
            public void onSuccess(Response<JSONObject> response) {
                if(requestId != mProductRequestId){
                    return;
                }
                JSONObject result = response.body();
                Logger.d(result);
                if(result.getInteger("code") == 200){
                    // The refresh or load-more animation is ended as a success before the data is
                    // parsed.
                    setRefreshOrLoadmoreState(mUpOrDown,true);
                    result = JSON.parseObject(result.getString("data"));
                    /*------上下拉状态控制*------*/
                    mSrlRefresh.setEnableLoadMore(result.getBoolean("nextPage"));
                    /*----------*/
                    if(result.containsKey("result")){
                        JSONArray array = JSON.parseArray(result.getString("result"));
                        for (Object o : array) {
                            mMallGoods.add(JSON.parseObject(o.toString(), MainGoods.class));
                        }
                        mShoppingGoodsAdapter.notifyDataSetChanged();
                        array.clear();
                        //roll回去的时候，监听滑动状态
                        mRvShopList.addOnScrollListener(mScrollChangeListener);
                    }else {
                        // Here result already points to the data object, so the message is read
                        // from there.
                        new TipDialog(ShoppingMallActivity.this,result.getString("message")).show();
                    }
                }else {
                    new TipDialog(ShoppingMallActivity.this,result.getString("message")).show();
                }
                result.clear();
            }
            @Override
            public void onError(Response<JSONObject> response) {
                super.onError(response);
                if(requestId != mProductRequestId){
                    return;
                }
                // A failed request ends the refresh or load-more animation as a failure. The list
                // is left as it is; a failed load-more steps the page number back.
                if(requestPage > 1){
                    mPageNumber = requestPage - 1;
                }
                setRefreshOrLoadmoreState(mUpOrDown,false);
            }
        });
    }
    /**
     * @params
     * @describe ：商品列表刷新状态设置
     */
    private void setRefreshOrLoadmoreState(boolean b,boolean is) {
        // b picks the header (refresh) or the footer (load-more); is says whether the request
        // succeeded.
        if(b){
            mSrlRefresh.finishRefresh(is);
        }else {
            mSrlRefresh.finishLoadMore(is);
        }
    }
    // 滑动时根据列表偏移距离显示或隐藏回到顶部按钮
    RecyclerView.OnScrollListener mScrollChangeListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
        }
        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            // Example: on a 1920-pixel-high screen the button appears once the estimated offset
            // reaches 2880 and hides again below it.
            if(getScollYDistance()>= ScreenUtils.getScreenHeight()*1.5){
                mIvTop.setVisibility(View.VISIBLE);
            }else {
                mIvTop.setVisibility(View.INVISIBLE);
            }
        }
    };
    //此方法返回列表偏离初始位置的距离，
    //具体实现：第一个可见item的position*item的高度-第一个可见item的顶部Y坐标
    public int getScollYDistance() {
        // Example: first visible position 6, item height 300, item top at -50 gives 6*300 - (-50)
        // = 1850.
        int position = ((GridLayoutManager) mRvShopList.getLayoutManager()).findFirstVisibleItemPosition();
        View firstVisiableChildView = ((GridLayoutManager) mRvShopList.getLayoutManager()).findViewByPosition(position);
        int itemHeight = firstVisiableChildView.getHeight();
        return (position) * itemHeight - firstVisiableChildView.getTop();
    }
}
