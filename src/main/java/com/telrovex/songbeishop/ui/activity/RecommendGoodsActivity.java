/*
 * Shows a two-column grid of either new-arrival or best-buy goods, depending on the "type" extra,
 * with paging, pull-to-refresh, a search popup and a scroll-to-top button. initData sets the title
 * and adapter and loads page 1 with a loading indicator. The refresh and load-more handlers set
 * mUpOrDown and mPageNumber before calling getGoodsInfo. The callback reads mUpOrDown to close the
 * header or footer and appends the parsed goods to the list shared with the adapter. Tapping a
 * grid item opens CommodityDetailActivity with that item's id. Searching from the popup opens
 * SearchGoodsTypeIdActivity.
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
import com.telrovex.songbeishop.adapter.NewMainGoodAdapter;
import com.telrovex.songbeishop.base.BaseActivity;
import com.telrovex.songbeishop.entity.MainGoods;
import com.telrovex.songbeishop.other.networkcallback.JsonObjectCallback;
import com.telrovex.songbeishop.util.UrlUtil;
import com.telrovex.songbeishop.view.ClassicsHeaderDefault;
import com.telrovex.songbeishop.view.TipDialog;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.ArrayList;

import org.jetbrains.annotations.Nullable;

/**
 * Description:    推荐商品数据
 */

public class RecommendGoodsActivity extends BaseActivity {
    @BindView(R.id.tv_activity_title)
    TextView mTvTitle;
    @BindView(R.id.iv_activity_actionbar_right)
    ImageView mIvRight;
    @BindView(R.id.rv_re_goods_list)
    RecyclerView mRvList;
    @BindView(R.id.srl_re_goods_refresh)
    SmartRefreshLayout mSrlRefresh;
    @BindView(R.id.iv_maintab_top)
    ImageView mIvTop;
    /**
     * True selects new arrivals (isNew=1) and false selects best buys (isBest=1). The same flag
     * sets the title and the "from" value of 3 or 4 passed to the search screen.
     */
    private boolean mType;
    /**
     * True for a refresh and false for a load-more. It starts false, so the callback for the
     * initial page-1 request calls finishLoadMore.
     */
    private boolean mUpOrDown;
    private NewMainGoodAdapter mMainGoodAdapter;
    private ArrayList<MainGoods> mMainGoods;
    /**
     * The 1-based page sent as "start", pre-incremented for load-more and rolled back when that
     * request fails.
     */
    private int mPageNumber = 1;
    /**
     * This field holds the search box of the most recently opened popup, which is read when that
     * popup's search action fires.
     */
    private EditText mEtSearch;

    @Override
    protected int initView() {
        return R.layout.activity_recommendgoods;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        mSrlRefresh.setRefreshHeader(new ClassicsHeaderDefault(this));
        mSrlRefresh.setRefreshFooter(new ClassicsFooter(this));
        mType = getIntent().getBooleanExtra("type", false);
        if (mType) {
            mTvTitle.setText("新品上架");
        } else {
            mTvTitle.setText("今日必买");
        }
        mMainGoods = new ArrayList<>();
        // mMainGoods is the list the adapter displays, so changes to it show after a notify call.
        mMainGoodAdapter = new NewMainGoodAdapter(R.layout.item_maintab_goods, mMainGoods, this);
        mRvList.setLayoutManager(new GridLayoutManager(this, 2));
        mRvList.setAdapter(mMainGoodAdapter);
        // Only this first request passes true for showLoad, so only it hands the activity to the
        // callback for a loading dialog.
        getGoodsInfo(mPageNumber, mType, true);
    }

    @Override
    protected void initEvent() {
        mSrlRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                mUpOrDown = false;
                // The page is pre-incremented, so page 2 follows page 1. onError rolls it back on
                // failure.
                getGoodsInfo(++mPageNumber, mType, false);
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                mUpOrDown = true;
                mPageNumber = 1;
                // Rows are cleared before the request because the callback only appends.
                if (mMainGoods.size() > 0) {
                    mMainGoods.clear();
                    mMainGoodAdapter.notifyDataSetChanged();
                }
                getGoodsInfo(mPageNumber, mType, false);
            }
        });
        mMainGoodAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The position indexes mMainGoods directly; this works because the adapter shows
                // that same list with no offset.
                startActivity(new Intent(RecommendGoodsActivity.this, CommodityDetailActivity.class)
                        .putExtra("goodId", mMainGoods.get(position).getId()));
            }
        });
    }

    @Nullable
    @OnClick({R.id.iv_activity_search_left, R.id.iv_activity_actionbar_right, R.id.iv_maintab_top})
    public void clickView(View view) {
        switch (view.getId()) {
            case R.id.iv_activity_search_left:
                finish();
                break;
            case R.id.iv_activity_actionbar_right://搜索
                showSearchPopu();
                break;
            case R.id.iv_maintab_top:
                // Scrolls smoothly back to the first item.
                mRvList.smoothScrollToPosition(0);
                break;
        }
    }

    private void showSearchPopu() {
        View view = LayoutInflater.from(this).inflate(R.layout.layout_search, null, false);
        AutoUtils.auto(view);
        // Passing true as the last argument makes the popup focusable, so the search field can
        // receive typing.
        final PopupWindow popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setOutsideTouchable(true);
        // A background drawable is set so that, with outside touches enabled, tapping outside
        // closes the popup on older Android versions as well.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        // The popup opens directly below the right action-bar icon.
        popupWindow.showAsDropDown(mIvRight);
        mEtSearch = (EditText) view.findViewById(R.id.et_activity_search);
        mEtSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // The popup closes on any editor action, but only the search action opens
                // SearchGoodsTypeIdActivity.
                popupWindow.dismiss();
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    Intent intent = new Intent(RecommendGoodsActivity.this, SearchGoodsTypeIdActivity.class);
                    intent.putExtra("search", mEtSearch.getText().toString());
                    // The "from" value is 3 for new arrivals and 4 for best buys.
                    intent.putExtra("from", mType ? 3 : 4);
                    startActivity(intent);
                }
                // Returning false leaves the editor action to the default handling as well.
                return false;
            }
        });
    }

    /**
     * 获取首页商品推荐数据
     *
     * @param pageNumber
     * @param type       true为新品上架，false为今日必买
     * @param showLoad   是否显示加载框
     */
    private void getGoodsInfo(final int pageNumber, boolean type, boolean showLoad) {
        // The page size is fixed at 10 for every request.
        final GetRequest<JSONObject> goodsInfo = OkGo.<JSONObject>get(UrlUtil.getNewQueryGoodsInfoURL())
                .tag(this)
                .params("start", pageNumber)
                .params("pageSize", 10);
        // Each request carries only one of the two flags, isNew or isBest, never both.
        if (type) {
            goodsInfo.params("isNew", 1);
        } else {
            goodsInfo.params("isBest", 1);
        }
        // With showLoad false, a null context goes to the callback, so refresh and load-more
        // requests show no loading dialog.
        goodsInfo.execute(new JsonObjectCallback(showLoad ? this : null) {
            @Override
            public void onSuccess(Response<JSONObject> response) {
                JSONObject object = response.body();
                Logger.d(object);
                // In this callback, a 200 code finishes the header or footer as a success, any other
                // code as a failure.
                if (object.getInteger("code") == 200) {
                    setRefreshOrLoadmoreState(mUpOrDown, true);
                    object = JSON.parseObject(object.getString("data"));
                    mSrlRefresh.setEnableLoadMore(object.getBoolean("nextPage"));
                    // A 200 response with no "result" leaves the list unchanged and shows the data
                    // object's "message" in a TipDialog.
                    if (object.getString("result") != null) {
                        JSONArray result = JSON.parseArray(object.getString("result"));
                        for (Object object1 : result) {
                            mMainGoods.add(JSON.parseObject(object1.toString(), MainGoods.class));
                        }
                        mMainGoodAdapter.notifyDataSetChanged();
                        // The parsed array is emptied once its rows have been copied into
                        // MainGoods objects.
                        result.clear();
                    } else {
                        new TipDialog(RecommendGoodsActivity.this, object.getString("message")).show();
                    }
                } else {
                    setRefreshOrLoadmoreState(mUpOrDown, false);
                    new TipDialog(RecommendGoodsActivity.this, object.getString("message")).show();
                }
                // This clears the data object after a 200 response, or the response body itself
                // otherwise.
                object.clear();
            }

            @Override
            public void onError(Response<JSONObject> response) {
                super.onError(response);
                // The page is stepped back only for a failed load-more beyond page 1. If page 3
                // fails, mPageNumber returns to 2 and the next pull asks for page 3 again.
                if (!mUpOrDown && pageNumber > 1) {
                    mPageNumber = pageNumber - 1;
                }
                // The active header or footer is then closed as a failure.
                setRefreshOrLoadmoreState(mUpOrDown, false);
            }
        });
    }

    /**
     * 根据mUpOrDown参数判断刷新还是加载更多结束时的样式
     *
     * @param upOrDown
     * @param SuccessOrFailure
     */
    private void setRefreshOrLoadmoreState(boolean upOrDown, boolean SuccessOrFailure) {
        // A true upOrDown closes the refresh header and a false one closes the load-more footer.
        if (upOrDown) {
            mSrlRefresh.finishRefresh(SuccessOrFailure);
        } else {
            mSrlRefresh.finishLoadMore(SuccessOrFailure);
        }
    }
}
