/*
 * Shows a two-column grid of member-only goods fetched page by page from the server, ten at a
 * time, with pull-to-refresh and load-more. initData builds the adapter on the goodsVips list and
 * sends the first request. initEvent then wires item taps and the refresh layout, so it needs that
 * adapter to exist already. Each refresh or load-more sets mPageNumber and mUpOrDown before
 * calling getVipGoods. Its callback appends results to the shared list and reads mUpOrDown to
 * close the matching spinner. A tapped item opens CommodityDetailActivity with that good's id.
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
import com.telrovex.songbeishop.adapter.VipGoodsAdapter;
import com.telrovex.songbeishop.base.BaseActivity;
import com.telrovex.songbeishop.entity.GoodsVip;
import com.telrovex.songbeishop.other.networkcallback.JsonObjectCallback;
import com.telrovex.songbeishop.util.ToastUtil;
import com.telrovex.songbeishop.util.UrlUtil;
import com.telrovex.songbeishop.view.ClassicsHeaderDefault;
import com.telrovex.songbeishop.view.TipDialog;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.Nullable;

public class VipGoodsListActivity extends BaseActivity {

    @BindView(R.id.rv_vip_goods_list)
    RecyclerView          mRvList;
    @BindView(R.id.srl_search_refresh)
    SmartRefreshLayout    mSrlRefresh;
    @BindView(R.id.tv_activity_search_center_title)
    TextView              mTvTitle;
    @BindView(R.id.iv_activity_search_right)
    ImageView             mIvRight;
    private VipGoodsAdapter vipGoodsAdapter;
    /**
     * True when the pending request came from pull-to-refresh and false for load-more; the first
     * request at startup leaves it false, so its result finishes the load-more footer rather than
     * the header.
     */
    private       boolean   mUpOrDown;
    /**
     * One-based page sent as the start parameter; it is reset to 1 on refresh and incremented
     * before each load-more.
     */
    private       int       mPageNumber  = 1;
    /**
     * Backing list shared with vipGoodsAdapter; item clicks index into it, so it must stay the
     * same list the adapter was built on.
     */
    private       List<GoodsVip> goodsVips = new ArrayList<>();

    @Override
    protected int initView() {
        return R.layout.activity_vip_goods_list;
    }

    @Override
    protected void initEvent() {
        vipGoodsAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The adapter position indexes goodsVips directly, which works because the adapter
                // appends into this very list.
                startActivity(new Intent(VipGoodsListActivity.this, CommodityDetailActivity.class).putExtra("goodId", goodsVips.get(position).getId()));
            }
        });
        mSrlRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                mUpOrDown = false;
                // The page advances before the request: after the first page (start=1), the next
                // load-more sends start=2.
                mPageNumber++;
                getVipGoods(1);
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                mUpOrDown = true;
                mPageNumber = 1;
                // The shared list is emptied and the adapter notified first, so stale rows leave
                // the screen while page 1 reloads; this is skipped when the list is already empty.
                if (goodsVips.size() > 0) {
                    goodsVips.clear();
                    vipGoodsAdapter.notifyDataSetChanged();
                }
                getVipGoods(1);
            }
        });

    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        mSrlRefresh.setRefreshHeader(new ClassicsHeaderDefault(this));
        mSrlRefresh.setRefreshFooter(new ClassicsFooter(this));
        mTvTitle.setText("会员专享");
        mIvRight.setVisibility(View.INVISIBLE);
        getIntent();
        // The list is replaced before the adapter is built, so the adapter and this field refer to
        // one list.
        goodsVips = new ArrayList<>();
        vipGoodsAdapter = new VipGoodsAdapter(R.layout.item_vip_goods, goodsVips, this);
        mRvList.setLayoutManager(new GridLayoutManager(this, 2));
        mRvList.setAdapter(vipGoodsAdapter);
        getVipGoods(1);
    }

    @Nullable
    @OnClick({R.id.iv_activity_search_left})
    public void clickView(View View) {
            finish();
    }

    /**
     * 商品库
     */
    private void getVipGoods(int goodsType) {
        // Each call sends the current mPageNumber with a fixed page size of 10, and every caller
        // passes goodsType 1.
        OkGo.<JSONObject>get(UrlUtil.getUpgradeVipFreeGoods()).tag(this).params("start", mPageNumber).params("pageSize", 10)
                .params("goodsType",goodsType).execute(new JsonObjectCallback() {
            @Override
            public void onSuccess(Response<JSONObject> response) {
                try {
                    JSONObject data = response.body();
                    Logger.d(data);
                    Log.e("商品库参数", "" + data.toString());
                    if (data.containsKey("code") && data.getInteger("code") == 200) {
                        // Runs only on code 200; on parse failures the spinner is not finished
                        // here.
                        setRefreshOrLoadmoreState(mUpOrDown, true);
                        data = JSON.parseObject(data.getString("data"));
                        // The server's nextPage flag turns load-more off on the last page, so the
                        // footer stops asking for more.
                        mSrlRefresh.setEnableLoadMore(data.getBoolean("nextPage"));
                        // Only a non-null result is parsed and appended. Otherwise the nested
                        // object's message is shown, while the spinner has already been marked
                        // successful.
                        if (data.containsKey("result") && data.getString("result") != null) {
                            List<GoodsVip> goodsLists = JSON.parseArray(data.getString("result"), GoodsVip.class);
                            if (goodsLists != null) {
                                vipGoodsAdapter.addData(goodsLists);
                            }
                        } else {
                            new TipDialog(VipGoodsListActivity.this, data.getString("message")).show();
                        }
                    } else {
                        setRefreshOrLoadmoreState(mUpOrDown, false);
                        new TipDialog(VipGoodsListActivity.this, data.getString("message")).show();
                    }
                    data.clear();
                } catch (Exception e) {
                    ToastUtil.showShort("数据解析异常");
                }
            }


            @Override
            public void onError(Response<JSONObject> response) {
                // Network or server errors mark whichever spinner is active as failed, so the
                // header or footer does not stay open.
                super.onError(response);
                setRefreshOrLoadmoreState(mUpOrDown, false);
            }
        });
    }


    /**
     * The parameter shadows the field of the same name, and callers pass that field. True closes
     * the refresh header and false closes the load-more footer.
     */
    private void setRefreshOrLoadmoreState(boolean mUpOrDown, boolean isSucceed) {
        if (mUpOrDown) {
            //刷新
            mSrlRefresh.finishRefresh(isSucceed);
        } else {
            //加载
            mSrlRefresh.finishLoadMore(isSucceed);
        }
    }

}
