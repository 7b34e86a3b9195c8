/*
 * Shows a two-column grid of goods matching a search term from the "search" extra, loaded page by
 * page from the shop query endpoint, with pull-to-refresh and load-more. initData builds the
 * adapter over mMainGoods and starts the first load. initEvent then attaches item clicks and the
 * refresh handlers, so it depends on that adapter. getProductList's callback appends results to
 * mMainGoods and closes the header or footer through setRefreshOrLoadmoreState. The handlers and
 * the callback share mPageNumber and mUpOrDown; the callback reads them when the reply arrives.
 */
package com.telrovex.songbeishop.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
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

import java.util.ArrayList;

import org.jetbrains.annotations.Nullable;

public class SearchGoods4Activity extends BaseActivity {
    @BindView(R.id.tv_public_title)
    TextView mTvTitle;
    @BindView(R.id.iv_public_right)
    ImageView mIvRight;

    @BindView(R.id.rv_search_list)
    RecyclerView mRvList;
    @BindView(R.id.srl_search_refresh)
    SmartRefreshLayout mSrlRefresh;

    private int mPageNumber = 1;//当前页数
    /**
     * Set by each handler before its request: true for refresh, false for load-more; it picks the
     * animation to finish and gates the page rollback.
     */
    private boolean mUpOrDown;//上拉下拉
    private String mSearch;
    /**
     * From the "from" extra, 0 when absent, which sends no filter.
     */
    private int mFromType;

    /**
     * Same list instance the adapter renders; changes need a notify to show.
     */
    private ArrayList<MainGoods> mMainGoods;
    private NewMainGoodAdapter mMainGoodAdapter;
    @Override
    protected int initView() {
        return R.layout.activity_searchgoods;
    }
    @Override
    protected void initData(Bundle savedInstanceState) {
        mSrlRefresh.setRefreshHeader(new ClassicsHeaderDefault(this));
        mSrlRefresh.setRefreshFooter(new ClassicsFooter(this));
        mTvTitle.setText("宝贝");
        mIvRight.setVisibility(View.INVISIBLE);
        Intent intent = getIntent();
        mSearch = intent.getStringExtra("search");
        mFromType = intent.getIntExtra("from",0);
        mMainGoods = new ArrayList<>();
        mMainGoodAdapter = new NewMainGoodAdapter(R.layout.item_maintab_goods , mMainGoods, this);
        // Two columns, so a 14-item page fills seven rows.
        mRvList.setLayoutManager(new GridLayoutManager(this,2));
        mRvList.setAdapter(mMainGoodAdapter);
        // Only this initial load passes true, giving the callback the activity; later loads pass
        // null and use the refresh layout's indicators.
        getProductList(mPageNumber,mSearch , mFromType , true);
    }
    @Override
    protected void initEvent() {
        mMainGoodAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The clicked position maps straight into mMainGoods because the adapter shows
                // that list.
                startActivity(new Intent(SearchGoods4Activity.this , CommodityDetailActivity.class).putExtra("goodId" , mMainGoods.get(position).getId()));
            }
        });
        mSrlRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                mUpOrDown = false;
                // The page number is bumped before the request and rolled back if the request
                // fails.
                getProductList(++mPageNumber,mSearch, mFromType, false);
            }
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                mUpOrDown = true;
                // Because onSuccess appends, the list is emptied before fetching page 1 again;
                // otherwise a refresh would duplicate the grid.
                mPageNumber = 1;
                if (mMainGoods.size()>0){
                    mMainGoods .clear();
                    mMainGoodAdapter.notifyDataSetChanged();
                }
                getProductList(mPageNumber,mSearch , mFromType,false);
            }
        });
    }
    /**
     * The left icon closes this screen.
     */
    @OnClick({R.id.iv_activity_search_left})
    public @Nullable
    void clickView(View v) {
        finish();
    }


    /**
     * The search term is sent as goodsName and pageNumber as start, a page index: the second
     * load-more sends start=3, pageSize 14.
     */
    private void getProductList(int pageNumber, String search, int fromType, boolean loading) {
        GetRequest<JSONObject> getRequest = OkGo.<JSONObject>get(UrlUtil.getQueryShoppInfoByTypeURL())
                .tag(this)
                .params("start", pageNumber)
                .params("pageSize", 14)
                .params("goodsName" , search);

        switch (fromType){
            case 1:
            case 2:
                // 1 and 2 go out as priceType with the same value, 3 as isNew=1, 4 as isBest=1;
                // other values add nothing.
                getRequest .params("priceType" , fromType);
                break;
            case 3:
                getRequest .params("isNew" ,1);
                break;
            case 4:
                getRequest .params("isBest" ,1);
                break;
        }
        // A non-null context is passed only for the first load.
        getRequest .execute(new JsonObjectCallback(loading? this : null) {
                        @Override
                        public void onSuccess(Response<JSONObject> response) {
                            JSONObject object = response.body();
                            Logger.d(object);
                            if (object.getInteger("code") == 200) {
                                // Success is reported before the body is parsed, so a reply
                                // without results still ends the animation as successful.
                                setRefreshOrLoadmoreState(mUpOrDown, true);
                                JSONObject data = JSON.parseObject(object.getString("data"));
                                // When nextPage is false the footer is disabled until a later
                                // reply turns it back on.
                                mSrlRefresh.setEnableLoadMore(data.getBoolean("nextPage"));
                                if (data.containsKey("result") && data.getString("result") !=null){
                                    JSONArray lists = JSON.parseArray(data.getString("result"));
                                    for (Object o:lists ) {
                                        // Each element is re-serialized and parsed as a MainGoods,
                                        // then appended to the grid.
                                        mMainGoods.add(JSON.parseObject(o.toString(), MainGoods.class));
                                    }
                                    mMainGoodAdapter.notifyDataSetChanged();
                                    lists .clear();
                                }else {
                                    // With no result list the data block's message is shown and
                                    // the grid is left as is.
                                    new TipDialog(SearchGoods4Activity.this ,data.getString("message")).show();
                                }
                                data.clear();
                            }else {
                                // A code other than 200 ends the animation as failed and shows the
                                // top-level message, leaving the list and page number untouched.
                                setRefreshOrLoadmoreState(mUpOrDown, false);
                                new TipDialog(SearchGoods4Activity.this ,object.getString("message")).show();
                                object.clear();
                            }
                        }
                        @Override
                        public void onError(Response<JSONObject> response) {
                            super.onError(response);
                            setRefreshOrLoadmoreState(mUpOrDown, false);
                            // The rollback applies to load-more only, and the guard keeps the page
                            // at 1 or more, so a failed refresh stays on page 1.
                            if (!mUpOrDown && mPageNumber > 1) {
                                mPageNumber--;
                            }
                        }
                    }
                );
    }
    /**
     * Chooses finishRefresh or finishLoadMore by mode and passes state as the success flag.
     */
    private void setRefreshOrLoadmoreState(boolean refresh, boolean state) {
        if (refresh) {
            mSrlRefresh.finishRefresh(state);
        } else {
            mSrlRefresh.finishLoadMore(state);
        }
    }
}
