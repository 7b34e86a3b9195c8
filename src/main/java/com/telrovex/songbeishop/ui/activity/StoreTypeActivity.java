/*
 * Shows a vertical list of shop categories next to a paged list of shops for the selected one.
 * Startup reads a category index, coordinates and an optional floor name from the intent, then
 * queryStoreClass loads the categories, selects one and starts queryStoreInfo. Tab taps,
 * pull-to-refresh, load-more and the search box each reset or advance the shared mPageNumber and
 * call queryStoreInfo again, which appends rows to mStoreInfos. When a category's last page
 * arrives, isButton flips so later pages come from class id "382" after a blank divider row.
 * setRefreshOrLoadmoreState closes the refresh or load-more spinner, chosen by mUpOrDown.
 */
package com.telrovex.songbeishop.ui.activity;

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
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.orhanobut.logger.Logger;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.telrovex.songbeishop.R;
import com.telrovex.songbeishop.adapter.StoreInfoAdapter;
import com.telrovex.songbeishop.adapter.StoreTypeAdapter;
import com.telrovex.songbeishop.base.BaseActivity;
import com.telrovex.songbeishop.entity.StoreInfo;
import com.telrovex.songbeishop.entity.StoreType;
import com.telrovex.songbeishop.other.CenterLayoutManager;
import com.telrovex.songbeishop.other.networkcallback.JsonObjectCallback;
import com.telrovex.songbeishop.util.PreferencesUtil;
import com.telrovex.songbeishop.util.ToastUtil;
import com.telrovex.songbeishop.util.UrlUtil;
import com.telrovex.songbeishop.view.ClassicsHeaderDefault;
import com.telrovex.songbeishop.view.CustomViews;
import com.telrovex.songbeishop.view.TipDialog;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.ArrayList;

import org.jetbrains.annotations.Nullable;

public class StoreTypeActivity extends BaseActivity {
    @BindView(R.id.rv_storetype_type)
    RecyclerView mRvType;
    @BindView(R.id.iv_storetype_image)
    ImageView mIvImage;
    @BindView(R.id.tv_maintab_title)
    TextView mTvTitle;
    @BindView(R.id.rv_storetype_shop)
    RecyclerView mRvShop;
    @BindView(R.id.srl_storetype_refresh)
    SmartRefreshLayout mSrlRefresh;
    @BindView(R.id.iv_maintab_top)
    ImageView mIvTop;
    @BindView(R.id.iv_right)
    ImageView mIvRight;
    @BindView(R.id.et_store_search)
    EditText etStoreSearch;
    @BindView(R.id.iv_store_coupon)
    CustomViews mIvStoreCoupon;
    /**
     * Set each time the search popup opens; it holds the popup's text field.
     */
    private EditText mEtSearch;
    private StoreTypeAdapter mStoreTypeAdapter;
    private StoreInfoAdapter mStoreInfoAdapter;
    /**
     * Categories in server order; an index into this list is what mPosition stores.
     */
    private ArrayList<StoreType> mStoreTypes;
    /**
     * Backing list shared with mStoreInfoAdapter. Callers clear it before requesting page 1, and
     * each response appends to it.
     */
    private ArrayList<StoreInfo> mStoreInfos;
    /**
     * Currently selected category, also reused as the loop variable while categories are parsed.
     */
    private StoreType mStoreType;
    /**
     * Page sent as "start". It counts from 1 and is incremented before each load-more request.
     */
    private int mPageNumber = 1;
    /**
     * True when the running request came from pull-to-refresh and false for load-more. It decides
     * which spinner setRefreshOrLoadmoreState closes.
     */
    private boolean mUpOrDown;
    /**
     * Index of the selected category, used both in mStoreTypes and in IMAGES.
     */
    private int mPosition;
    /**
     * Coordinates sent with every shop query; they stay 0 until read from the intent or from
     * preferences.
     */
    private double mLng = 0;
    private double mLat = 0;
    private String floorName;
    /**
     * One banner per category position. There are only 8 entries, so positions 8 and up have no
     * banner.
     */
    private int[] IMAGES = {R.drawable.banner_popularity1, R.drawable.banner_food1, R.drawable.banner_furniture1,
            R.drawable.banner_relaxation1, R.drawable.banner_fruits1, R.drawable.banner_beauty1, R.drawable.banner_supermarket1,
            R.drawable.banner_live1};
    /**
     * When true, shop queries switch to class id "382" and no further filler rows are added. It is
     * set once a category's own shops run out, and reset on every tab change, refresh or search.
     */
    private boolean isButton = false;

    @Override
    protected int initView() {
        return R.layout.activity_storetype;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // 设置刷新头与加载更多头
        mSrlRefresh.setRefreshHeader(new ClassicsHeaderDefault(this));
        mSrlRefresh.setRefreshFooter(new ClassicsFooter(this));
        // 设置初始状态
        mSrlRefresh.finishLoadMore(3500);
        mSrlRefresh.finishRefresh(3500);
        // 获取从上一个页面传过来的数据
        try {
            // getExtras returns null when nothing was passed. The exception that follows sends
            // control to the fallback, which uses category 0 and the saved coordinates.
            Bundle bundle = getIntent().getExtras();
            mPosition = bundle.getInt("position");
            mLng = bundle.getDouble("lng");
            mLat = bundle.getDouble("lat");
            Log.e("测试楼层", "" + mPosition + "/" + mLng + "/" + mLat);
        } catch (Exception e) {
            mPosition = 0;
            // Falls back to the last saved coordinates; when none were saved, the default "0.00"
            // parses to 0.0.
            mLng = Double.valueOf(PreferencesUtil.getString("longitude", "0.00"));
            mLat = Double.valueOf(PreferencesUtil.getString("latitude", "0.00"));

        }

        try {
            // A missing extra leaves floorName null, which makes queryStoreClass keep mPosition.
            // If these lines throw, a default category name is set instead.
            floorName = getIntent().getStringExtra("floorName");
            Log.e("测试楼层", floorName);
        } catch (Exception e) {
            floorName = "人气好店";
        }
        Logger.d(mPosition);
        // Indexes above 4 shift down by one: 5 becomes 4 and 6 becomes 5, while 0 to 4 stay
        // unchanged. So 4 and 5 both select category 4.
        mPosition = mPosition > 4 ? mPosition-1 : mPosition;
        mStoreTypes = new ArrayList<>();
        mStoreTypeAdapter = new StoreTypeAdapter(R.layout.item_mall_tab, mStoreTypes);
        mRvType.setLayoutManager(new CenterLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mRvType.setAdapter(mStoreTypeAdapter);

        mStoreInfos = new ArrayList<>();
        // Shop rows are drawn from mStoreInfos, which every query appends to.
        mStoreInfoAdapter = new StoreInfoAdapter(R.layout.item_stroe_detail, mStoreInfos, this);
        mRvShop.setLayoutManager(new LinearLayoutManager(this));
        mRvShop.setAdapter(mStoreInfoAdapter);
        // Nothing else is requested here; shops load only after the categories arrive.
        queryStoreClass();
    }


    @Override
    protected void initEvent() {
        // Tapping the already selected tab only scrolls. Any other tab moves the selection, clears
        // the shop list and loads page 1 of the new category.
        mStoreTypeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                mRvType.smoothScrollToPosition(position);
                if (position != mPosition) {
                    // This must run before mPosition is reassigned, because it clears the flag on
                    // the old tab.
                    mStoreTypes.get(mPosition).setSelector(false);
                    mStoreType = mStoreTypes.get(position);
                    mStoreType.setSelector(true);
                    mTvTitle.setText(mStoreType.getClassName());
                    try {
                        // IMAGES has 8 entries. For position 8 or more the exception is swallowed
                        // and the previous banner stays.
                        mIvImage.setImageResource(IMAGES[position]);
                    } catch (Exception e) {

                    }
                    mStoreTypeAdapter.notifyDataSetChanged();
                    mPosition = position;
                    mPageNumber = 1;
                    if (mStoreInfos.size() > 0) {
                        mStoreInfos.clear();
                        mStoreInfoAdapter.notifyDataSetChanged();
                    }
                    // A new category starts again on its own class id rather than "382".
                    isButton = false;
                    queryStoreInfo(mPageNumber, mStoreTypes.get(mPosition).getId(), "", true, mLng, mLat);
                }
            }
        });
        // 设置下拉刷新与上啦加载的监听
        mSrlRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                mUpOrDown = false;
                // The page number is advanced before the request is sent. The request goes to
                // "382" when isButton is set.
                queryStoreInfo(++mPageNumber, mStoreTypes.get(mPosition).getId(), "", false, mLng, mLat);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Restarts the whole chain at page 1 of the current category, not of "382".
                isButton = false;
                mUpOrDown = true;
                mPageNumber = 1;
                if (mStoreInfos.size() > 0) {
                    mStoreInfos.clear();
                    mStoreInfoAdapter.notifyDataSetChanged();
                }
                // Skipped until categories have loaded, because mPosition would otherwise index an
                // empty list.
                if (mStoreTypes.size() > 0) {
                    queryStoreInfo(mPageNumber, mStoreTypes.get(mPosition).getId(), "", false, mLng, mLat);
                }
            }
        });
        // item的点击监听
        mStoreInfoAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Only shops whose isRecharge is false react, by showing a resting notice; other
                // taps do nothing here.
                StoreInfo storeInfo = mStoreInfos.get(position);
                if (!storeInfo.isRecharge()) {
                    new TipDialog(StoreTypeActivity.this, "商家休息中...").show();
                }
            }
        });
        etStoreSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Other editor actions are ignored. The typed text is sent as truename within the
                // selected category.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    mPageNumber = 1;
                    if (mStoreInfos.size() > 0) {
                        mStoreInfos.clear();
                        mStoreInfoAdapter.notifyDataSetChanged();
                    }
                    isButton = false;
                    queryStoreInfo(mPageNumber, mStoreTypes.get(mPosition).getId(), etStoreSearch.getText().toString(), true, mLng, mLat);
                }
                // Returning false leaves the event to the default handling.
                return false;
            }
        });
        // 点击跳转优惠券页面
        mIvStoreCoupon.setOnDraggableClickListener(new CustomViews.OnDraggableClickListener() {
            @Override
            public void onClick() {
                startActivity(MyStoreCouponActivity.class);
            }
        });

    }

    @OnClick({R.id.iv_activity_search_left, R.id.iv_right, R.id.store_left})
    @Nullable
    public void clickView(View view) {
        // Both back ids close the activity, and iv_right opens the search popup.
        switch (view.getId()) {
            case R.id.iv_activity_search_left:
                finish();
                break;
            case R.id.iv_right:
                showSearchPopu();
                break;
            case R.id.store_left:
                finish();
                break;
        }
    }

    private void showSearchPopu() {
        View contentView = LayoutInflater.from(this).inflate(R.layout.layout_search, null, false);
        AutoUtils.auto(contentView);
        // Creates a focusable popup as wide as the screen, shown just below the right-hand icon.
        PopupWindow popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setOutsideTouchable(true);
        // A background drawable is set so a touch outside can dismiss the window on older platform
        // versions.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.showAsDropDown(mIvRight);
        mEtSearch = contentView.findViewById(R.id.et_activity_search);
    }


    /**
     * 获取商家分类
     **/
    private void queryStoreClass() {
        // Requests the child classes of parentId 1, with an empty iconType.
        OkGo.<JSONObject>get(UrlUtil.getQueryStoreClassURL())
                .tag(this)
                .params("parentId", "1")
                .params("iconType", "")
                .execute(new JsonObjectCallback(this) {
                    @Override
                    public void onSuccess(Response<JSONObject> response) {
                        JSONObject jsonObject = response.body();
                        // Any other code leaves the category list empty, and no shop query is
                        // made.
                        if (jsonObject.getInteger("code") == 200) {
                            JSONArray jsonArray = JSON.parseArray(jsonObject.getString("data"));
                            for (int i = 0; i < jsonArray.size(); i++) {
                                // Each item is parsed into its own StoreType. The one at mPosition
                                // is preselected and sets the banner and the title.
                                mStoreType = JSON.parseObject(jsonArray.get(i).toString(), StoreType.class);
                                if (i == mPosition) {
                                    mStoreType.setSelector(true);
                                    mIvImage.setImageResource(IMAGES[mPosition]);
                                    mTvTitle.setText(mStoreType.getClassName());
                                }
                                mStoreTypes.add(mStoreType);
                            }
                            mStoreTypeAdapter.notifyDataSetChanged();
                            // 滚动到当前选中的分类
                            mRvType.scrollToPosition(mPosition);
                            // With a floor name, the selection moves to the category with exactly
                            // that name. The last match wins, and with no match index 0 is used.
                            // Example: names [A, B, C] with floorName "B" select index 1.
                            if (floorName != null) {
                                int positions = 0;
                                for (int i = 0; i < mStoreTypes.size(); i++) {
                                    // The names are compared by content with equals.
                                    if (floorName.equals(mStoreTypes.get(i).getClassName())) {
                                        positions = i;
                                        mPosition = i;
                                        mStoreType.setSelector(true);
                                        mIvImage.setImageResource(IMAGES[mPosition]);
                                        mTvTitle.setText(mStoreType.getClassName());
                                    }
                                }
                                mPosition = positions;
                                int position = mPosition;
                                // All flags are cleared first, so the preselection from the
                                // parsing loop does not leave two tabs marked.
                                for (StoreType storeType : mStoreTypes) {
                                    storeType.setSelector(false);
                                }
                                mStoreType = mStoreTypes.get(position);
                                mStoreType.setSelector(true);
                                mTvTitle.setText(mStoreType.getClassName());
                                try {
                                    mIvImage.setImageResource(IMAGES[position]);
                                } catch (Exception e) {

                                }
                                mStoreTypeAdapter.notifyDataSetChanged();
                                mPosition = position;
                                mPageNumber = 1;
                                if (mStoreInfos.size() > 0) {
                                    mStoreInfos.clear();
                                    mStoreInfoAdapter.notifyDataSetChanged();
                                }
                                isButton = false;
                                // With a floorName present, only this query runs; the one at the
                                // end of the block runs only without a floorName.
                                queryStoreInfo(mPageNumber, mStoreTypes.get(mPosition).getId(), "", true, mLng, mLat);
                            }
                            // The parsed array is no longer needed once its items are in
                            // mStoreTypes.
                            jsonArray.clear();
                            if (floorName == null) {
                                queryStoreInfo(mPageNumber, mStoreTypes.get(mPosition).getId(), "", true, mLng, mLat);
                            }
                        }
                        jsonObject.clear();
                    }
                });
    }


    /**
     * 根据商家分类查询对应的商家
     */
    private void queryStoreInfo(int pageNumber, String id, String stroeName, boolean showLoad, double lng, double lat) {
        Log.e("测试联盟店", "开始了");
        // Once isButton is set, the caller's id is replaced by "382", whatever category is
        // selected.
        if (isButton) {
            id = "382";
        }
        // id is reassigned above, so it is not effectively final. cid is the copy the callback can
        // capture.
        String cid = id;
        OkGo.<JSONObject>get(UrlUtil.getQueryStoreInfoURL())
                .tag(this)
                .params("start", pageNumber)
                .params("pageSize", 15)
                .params("usertype", 2)
                .params("classId", id)
                .params("truename", stroeName)
                .params("status", 1)
                .params("lng", lng)
                .params("lat", lat)
                .execute(new JsonObjectCallback(showLoad ? this : null) {
                    @Override
                    public void onSuccess(Response<JSONObject> response) {
                        try {
                            JSONObject jsonObject = response.body();
                            Log.e("测试联盟店", jsonObject.toString());
                            if (jsonObject.getInteger("code") == 200) {
                                // Closes the spinner picked by mUpOrDown as successful before the
                                // body is parsed.
                                setRefreshOrLoadmoreState(mUpOrDown, true);
                                jsonObject = JSON.parseObject(jsonObject.getString("data"));
                                if (jsonObject.containsKey("result")) {
                                    JSONArray jsonArray = JSON.parseArray(jsonObject.getString("result"));
                                    for (Object object : jsonArray) {
                                        // Rows are appended and never replaced; callers clear
                                        // mStoreInfos before asking for page 1.
                                        mStoreInfos.add(JSON.parseObject(object.toString(), StoreInfo.class));
                                    }
                                    // Category pages append one blank StoreInfo as a divider when
                                    // their last page arrives. Paging then restarts at 1 against
                                    // "382". If that last page held fewer than 15 rows, page 1 is
                                    // fetched right away so the list fills up.
                                    if (!cid.equals("382")) {
                                        if (!jsonObject.getBoolean("nextPage")) {
                                            // The divider is added only while isButton is still
                                            // false. Load-more is switched back on so the "382"
                                            // pages can be pulled.
                                            if (!isButton) {
                                                mStoreInfos.add(new StoreInfo());
                                                mSrlRefresh.setEnableLoadMore(true);
                                            }
                                            isButton = true;
                                            // Set to 0 so the next ++mPageNumber, from here or
                                            // from load-more, asks for page 1.
                                            mPageNumber = 0;

                                            if (jsonArray.size() < 15) {
                                                mUpOrDown = false;
                                                // mPageNumber was just reset to 0, so ++ makes this
                                                // request page 1.
                                                queryStoreInfo(++mPageNumber, mStoreTypes.get(mPosition).getId(), "", false, mLng, mLat);
                                            }

                                        }
                                    } else {

                                        // For "382" pages, load-more stays enabled only while the
                                        // server reports a next page.
                                        mSrlRefresh.setEnableLoadMore(jsonObject.getBoolean("nextPage"));
                                    }
                                    mStoreInfoAdapter.notifyDataSetChanged();
                                    jsonArray.clear();
                                } else {
                                    // A body without a result key shows the server's message
                                    // instead of rows.
                                    new TipDialog(StoreTypeActivity.this, jsonObject.getString("message")).show();
                                }
                            } else {
                                new TipDialog(StoreTypeActivity.this, jsonObject.getString("message")).show();
                            }
                            jsonObject.clear();
                        } catch (Exception e) {
                            // Any parse failure ends here with a toast, including a missing code
                            // or nextPage key.
                            ToastUtil.showShort("数据解析异常");
                        }
                    }

                    @Override
                    public void onError(Response<JSONObject> response) {
                        // After the base handling, the active spinner is closed as failed.
                        super.onError(response);
                        Log.e("测试联盟店", "到底了");
                        setRefreshOrLoadmoreState(mUpOrDown, false);
                    }
                });
    }


    /**
     * upOrDown true closes the pull-to-refresh header and false closes the load-more footer;
     * successOrFailure marks the outcome.
     */
    private void setRefreshOrLoadmoreState(boolean upOrDown, boolean successOrFailure) {
        if (upOrDown) {
            // 结束刷新
            mSrlRefresh.finishRefresh(successOrFailure);
        } else {
            // 结束加载更多
            mSrlRefresh.finishLoadMore(successOrFailure);
        }
    }


}
