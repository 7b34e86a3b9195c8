/*
 * Shows a two-column, pull-to-refresh grid of goods for the category id passed in the "search"
 * extra, optionally narrowed by the "from" extra. initData builds the list and adapter and fetches
 * page 1, and initEvent wires item taps to the detail screen and the refresh and load-more
 * gestures to getProductList. mUpOrDown and mPageNumber are shared between the gesture handlers
 * and the network callback: each gesture sets mUpOrDown before its request so the callback knows
 * whether to finish the refresh or the load-more animation. Each successful response appends its
 * items to mMainGoods, which the adapter displays directly.
 */
package com.telrovex.songbeishop.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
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

import java.util.ArrayList;

import org.jetbrains.annotations.Nullable;

public class SearchGoodsTypeIdActivity extends BaseActivity {

    @BindView(R.id.tv_activity_search_center_title)
    TextView            mTvTitle;
    @BindView(R.id.iv_activity_search_right)
    ImageView           mIvRight;

    @BindView(R.id.rv_search_list)
    RecyclerView        mRvList;
    @BindView(R.id.srl_search_refresh)
    SmartRefreshLayout  mSrlRefresh;

    /**
     * Backing list shared with mMainGoodAdapter; it is changed in place and then followed by
     * notifyDataSetChanged, so it must not be replaced by a new list once the adapter holds it.
     */
    private ArrayList<MainGoods> mMainGoods;
    private NewMainGoodAdapter  mMainGoodAdapter;
    private String              mSearch;
    /**
     * One-based page index sent as "start"; it is raised before a load-more request and lowered
     * again if that request fails.
     */
    private int                 mPageNumber = 1;
    /**
     * True when the latest request came from pull-to-refresh and false for load-more; the callback
     * reads it to pick which animation to finish.
     */
    private boolean             mUpOrDown;
    /**
     * Taken from the "from" extra, 0 when absent; it chooses the extra filter parameter in
     * getProductList.
     */
    private int mFromType;

    @Override
    protected int initView() {
        return R.layout.activity_searchgoods;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        mSrlRefresh.setRefreshHeader(new ClassicsHeaderDefault(this));
        mSrlRefresh.setRefreshFooter(new ClassicsFooter(this));

        // Placeholder title, replaced later by the category name of the first loaded item.
        mTvTitle.setText("宝贝");
        mIvRight.setVisibility(View.INVISIBLE);
        Intent intent = getIntent();
        mSearch = intent.getStringExtra("search");
        mFromType = intent.getIntExtra("from",0);
        mMainGoods = new ArrayList<>();
        mMainGoodAdapter = new NewMainGoodAdapter(R.layout.item_maintab_goods, mMainGoods, this);
        mRvList.setLayoutManager(new GridLayoutManager(this, 2));
        mRvList.setAdapter(mMainGoodAdapter);

        // The first load passes isShow true, while loads started by gestures pass false.
        getProductList(mPageNumber, mSearch, mFromType,true);
    }

    @Override
    protected void initEvent() {
        mMainGoodAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                startActivity(new Intent(SearchGoodsTypeIdActivity.this, CommodityDetailActivity.class).putExtra("goodId", mMainGoods.get(position).getId()));
            }
        });

        mSrlRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                mUpOrDown = false;
                // Pre-increment: with mPageNumber at 1 this requests page 2 and leaves the field
                // at 2, and onError puts it back to 1 if the request fails.
                getProductList(++mPageNumber, mSearch, mFromType,false);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                mUpOrDown = true;
                mPageNumber = 1;
                // Old items are dropped before the request because onSuccess appends to the list
                // instead of replacing it.
                if (mMainGoods.size() > 0){
                    mMainGoods.clear();
                    mMainGoodAdapter.notifyDataSetChanged();
                }
                getProductList(mPageNumber,mSearch, mFromType,false);
            }
        });
    }

    @OnClick({R.id.iv_activity_search_left})
    @Nullable
    public void clickView(View view) {
        finish();
    }

    /**
     * Requests one page of 14 goods for the category id at category level 2, where start is the
     * page number and priceType is the "from" value. isShow only decides whether the activity is
     * handed to JsonObjectCallback.
     */
    private void getProductList(int start, String gcid,  int priceType, final boolean isShow) {
        GetRequest<JSONObject> getRequest = OkGo.<JSONObject>get(UrlUtil.getQueryShoppInfoByTypeURL()).tag(this)
                .params("start", start)
                .params("pageSize", 14)
                .params("gcIds", gcid)
                .params("gcIdLevel", 2);
        // Values 1 and 2 are sent as priceType, 3 adds isNew=1 and 4 adds isBest=1; any other
        // value, including the default 0, adds no filter.
        switch (priceType){
            case 1:
            case 2:
                getRequest.params("priceType", priceType);
                break;
            case 3:
                getRequest.params("isNew", 1);
                break;
            case 4:
                getRequest.params("isBest", 1);
                break;
        }
        getRequest.execute(new JsonObjectCallback(isShow ? this : null) {
            @Override
            public void onSuccess(Response<JSONObject> response) {
                JSONObject object = response.body();
                Log.e("测试数据123",object.toString());
                if (object.getInteger("code") == 200) {
                    setRefreshOrLoadmoreState(mUpOrDown,true);
                    // The "data" field arrives as a JSON string holding nextPage and result, so it
                    // is parsed a second time.
                    object = JSON.parseObject(object.getString("data"));
                    // Load-more stays enabled only while the server reports a next page.
                    mSrlRefresh.setEnableLoadMore(object.getBoolean("nextPage"));
                    if (object.containsKey("result") && object.getString("result") != null) {
                        JSONArray jsonArray = JSON.parseArray(object.getString("result"));
                        for (Object aJsonArray : jsonArray) {
                            MainGoods mainGoods = JSON.parseObject(aJsonArray.toString(), MainGoods.class);
                            // The title changes only while it still shows the placeholder, so the
                            // first item loaded sets it and later items and pages leave it alone.
                            if (mTvTitle.getText().equals("宝贝")) {
                                mTvTitle.setText(mainGoods.getGcIdName());
                            }
                            mMainGoods.add(mainGoods);
                        }
                        mMainGoodAdapter.notifyDataSetChanged();
                        jsonArray.clear();
                    } else {
                        new TipDialog(SearchGoodsTypeIdActivity.this,object.getString("message")).show();
                    }
                }else {
                    setRefreshOrLoadmoreState(mUpOrDown,false);
                    new TipDialog(SearchGoodsTypeIdActivity.this,object.getString("message")).show();
                }
                object.clear();
            }

            @Override
            public void onError(Response<JSONObject> response) {
                super.onError(response);
                // Only a failed load-more rolls the page counter back; a refresh always restarts
                // at page 1.
                if (!mUpOrDown) {
                    mPageNumber--;
                }
                setRefreshOrLoadmoreState(mUpOrDown,false);
            }
        });
    }

    /**
     * 处理刷新、加载
     */
    private void setRefreshOrLoadmoreState(boolean upOrDown, boolean isOk){
        // Finishes the animation that started the request, refresh when upOrDown is true and
        // load-more otherwise, with isOk marking it as succeeded or failed.
        if (upOrDown){
            mSrlRefresh.finishRefresh(isOk);
        }else {
            mSrlRefresh.finishLoadMore(isOk);
        }
    }
}
