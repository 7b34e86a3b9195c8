/*
 * Shows the paged list of reviews for one goods item, with a header row of filter labels above the
 * list. initData binds the views, reads goodsId from the intent and the user id from preferences,
 * then sends the label request and the first page request. Tapping a label, refreshing or loading
 * more changes mEvaluateId, mPageNumber and mUpOrDown, and getCommentList reads these fields when
 * it builds its query. mUpOrDown also tells the shared completion helper which refresh-layout
 * indicator to finish. An EventBus subscriber adjusts the like state and praise count of the
 * review row that was last opened.
 */
package com.telrovex.songbeishop.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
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
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.telrovex.songbeishop.R;
import com.telrovex.songbeishop.adapter.CommentLabelAllAdapter;
import com.telrovex.songbeishop.adapter.GoodsCommentAdapter;
import com.telrovex.songbeishop.base.BaseActivity;
import com.telrovex.songbeishop.entity.AllCommentListBean;
import com.telrovex.songbeishop.entity.CommentLabelBean;
import com.telrovex.songbeishop.entity.MessageEvent;
import com.telrovex.songbeishop.other.BindEventBus;
import com.telrovex.songbeishop.other.networkcallback.JsonObjectCallback;
import com.telrovex.songbeishop.util.PreferencesUtil;
import com.telrovex.songbeishop.util.StatusBarCompat;
import com.telrovex.songbeishop.util.StatusBarUtil;
import com.telrovex.songbeishop.util.StringUtil;
import com.telrovex.songbeishop.util.UrlUtil;
import com.telrovex.songbeishop.view.AutoTagLayout;
import com.telrovex.songbeishop.view.FullyLinearLayoutManager;
import com.telrovex.songbeishop.view.TipDialog;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @aboutContent : 这是商品评价
 */
@BindEventBus
public class CommodityCommentActivity extends BaseActivity {
    @BindView(R.id.iv_activity_actionbar_left)
    ImageView ivActivityActionbarLeft;
    @BindView(R.id.iv_activity_actionbar_right)
    ImageView ivActivityActionbarRight;
    @BindView(R.id.tv_activity_actionbar_title)
    TextView mTvTitle;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.rv_goods_Comment)
    RecyclerView rvGoodsComment;
    AutoTagLayout mCommentTags;
    ImageView mIvMore;
    private GoodsCommentAdapter mGoodsCommentAdapter;
    private LayoutInflater mLayoutInflater;
    private int mGoodsId;
    private ArrayList<AllCommentListBean> mGoodsCommentList;
    private CommentLabelAllAdapter commentLabelAllAdapter;

    /**
     * Set to true when the current request comes from a refresh or a label change, and false for
     * load-more. It decides which indicator finishes and whether a failed page number is rolled
     * back.
     */
    private boolean mUpOrDown;
    /**
     * Label filter sent as evaluateId. It stays 0 until a label is tapped.
     */
    private int mEvaluateId = 0;
    private View inflateHeaderView;
    /**
     * Adapter position of the review last opened in the detail screen. onEventBusCome edits this
     * row, and it defaults to 0.
     */
    private int clickPosition = 0;
    /**
     * One-based page index sent as start, with pageSize rows per page.
     */
    private int mPageNumber = 1;
    private View inflateFooterView;

    @Override
    protected int initView() {
        return R.layout.activity_commodity_comment;
    }

    private int pageSize = 10;

    @Override
    protected void initData(Bundle savedInstanceState) {
        StatusBarCompat.translucentStatusBar(this,false);
        StatusBarUtil.setImmersiveStatusBar(this, true);
        mTvTitle.setText(getResources().getString(R.string.title_commodity_comment));
        ivActivityActionbarRight.setImageResource(R.drawable.nav_shopping_cart);
        ivActivityActionbarRight.setVisibility(View.VISIBLE);
        // The pull-down gesture is off, so pages arrive only from the first call, from load-more
        // and from label taps.
        mRefreshLayout.setEnableRefresh(false);
        mRefreshLayout.setEnableLoadMore(true);
        mRefreshLayout.setEnableFooterFollowWhenLoadFinished(true);
        mLayoutInflater = LayoutInflater.from(this);
        // The header holds the label tags and the footer is an empty-state view. Both are kept in
        // fields so they can be added to and removed from the adapter later without inflating them
        // again.
        inflateHeaderView = LayoutInflater.from(this).inflate(R.layout.item_commodity_comment_header, null, false);
        inflateFooterView = LayoutInflater.from(this).inflate(R.layout.layout_comment_empty, null, false);
        AutoUtils.auto(inflateHeaderView);
        AutoUtils.auto(inflateFooterView);
        ButterKnife.bind(inflateHeaderView);
        ButterKnife.bind(inflateFooterView);
        mCommentTags = ButterKnife.findById(inflateHeaderView, R.id.atag_commodity_comment_label);
        mIvMore = ButterKnife.findById(inflateHeaderView, R.id.iv_more);
        mGoodsCommentList = new ArrayList<>();
        mGoodsCommentAdapter = new GoodsCommentAdapter(R.layout.item_goods_comment_detail,mGoodsCommentList,this);
        rvGoodsComment.setLayoutManager(new FullyLinearLayoutManager(this));
        rvGoodsComment.setAdapter(mGoodsCommentAdapter);
        mGoodsCommentAdapter.bindToRecyclerView(rvGoodsComment);

        // If the intent has no goodsId extra, the id is 0.
        mGoodsId = getIntent().getIntExtra("goodsId", 0);
        // An empty stored "ui" string maps to user id 0. Any other value is parsed as an int, and
        // a non-numeric value throws NumberFormatException here.
        if (StringUtil.isEmpty(PreferencesUtil.getString("ui", true))) {
            mUserId = 0;
        }else{
            mUserId = Integer.parseInt(PreferencesUtil.getString("ui", true));
        }
        // Both requests are tagged with this activity and run on their own, so either one may
        // finish first.
        getCommentLabel();
        getCommentList();
    }

    private int mUserId;

    private void getCommentLabel() {
        OkGo.<JSONObject>get(UrlUtil.queryEvaluateClassList())
                .tag(this)
                .params("goodsId",mGoodsId)
                .params("userId",mUserId)
                .execute(new JsonObjectCallback(this){
                    @Override
                    public void onSuccess(Response<JSONObject> response) {
                        // The indicator is chosen by the value of mUpOrDown when the response
                        // arrives, not when the request was sent.
                        setRefreshOrLoadmoreState(mUpOrDown, true);
                        JSONObject responseJsonObject = response.body();
                        Logger.d(responseJsonObject);
                        // A body with no code, or with a code other than 200, counts as failure,
                        // and its message is shown in a dialog.
                        if (responseJsonObject.containsKey("code")&&responseJsonObject.getInteger("code")==200) {
                            String data = responseJsonObject.getString("data");
                            List<CommentLabelBean> commentLabelBeans = JSON.parseArray(data, CommentLabelBean.class);
                            if (null!=commentLabelBeans&&commentLabelBeans.size()>0) {
                                // The first label is marked checked when the labels load, while
                                // mEvaluateId keeps its current value until the user taps a label.
                                commentLabelBeans.get(0).setCheck(true);
                                commentLabelAllAdapter  = new CommentLabelAllAdapter(CommodityCommentActivity.this,commentLabelBeans);
                                mCommentTags.setAdapter(commentLabelAllAdapter);
                                // The header count check adds the header only once, even if the
                                // labels are fetched again.
                                if (mGoodsCommentAdapter.getHeaderLayoutCount()>0) {
                                }else{
                                    mGoodsCommentAdapter.addHeaderView(inflateHeaderView);
                                }
                            }else{
                                // A null or empty label list takes the header away, so no empty
                                // tag row is shown.
                                if (mGoodsCommentAdapter.getHeaderLayoutCount()>0) {
                                    mGoodsCommentAdapter.removeHeaderView(inflateHeaderView);
                                }

                            }
                        } else {
                            new TipDialog(CommodityCommentActivity.this, responseJsonObject.getString("message")).show();
                        }
                        responseJsonObject.clear();
                    }

                    @Override
                    public void onError(Response<JSONObject> response) {
                        setRefreshOrLoadmoreState(mUpOrDown, false);
                        super.onError(response);
                    }
                });
    }

    /**
     * The query comes from the current paging and filter fields. For example, after two load-mores
     * with a label of evaluateId 5 selected, it sends start=3, pageSize=10 and evaluateId=5.
     */
    private void getCommentList() {
        OkGo.<JSONObject>get(UrlUtil.getCommodityCommentList())
                .tag(this)
                .params("start", mPageNumber)
                .params("pageSize", pageSize)
                .params("goodsId", mGoodsId)
                .params("seeUserId", mUserId)
                .params("evaluateId", mEvaluateId)
                .params("typeId", "2")
                .execute(new JsonObjectCallback(this){
                    @Override
                    public void onSuccess(Response<JSONObject> response) {
                        setRefreshOrLoadmoreState(mUpOrDown, true);
                        JSONObject responseJsonObject = response.body();
                        Logger.d(responseJsonObject);
                        if (responseJsonObject.containsKey("code") && responseJsonObject.getInteger("code") == 200) {//请求数据成功
                            String data = responseJsonObject.getString("data");
                            // The variable now points at the inner data object, so the clear()
                            // further down empties that object and not the outer response.
                            responseJsonObject = JSON.parseObject(data);
                            // The server's nextPage flag turns load-more on or off after each
                            // page.
                            mRefreshLayout.setEnableLoadMore(responseJsonObject.getBoolean("nextPage"));
                            if (responseJsonObject.containsKey("result")) {
                                JSONArray jsonArray = JSON.parseArray(responseJsonObject.getString("result"));
                                List<AllCommentListBean> goodsCommentLists = jsonArray.toJavaList(AllCommentListBean.class);
                                // Rows are appended. Earlier pages stay, which is why each path
                                // that resets to page 1 clears mGoodsCommentList first.
                                mGoodsCommentAdapter.addData(goodsCommentLists);
                                // An empty first page leaves the footer as it is. Any non-empty
                                // result, or any later page, removes the empty-state footer.
                                if (mPageNumber==1&&goodsCommentLists.size()<=0) {
                                }else{
                                    if (mGoodsCommentAdapter.getFooterLayoutCount()>0) {
                                        mGoodsCommentAdapter.removeFooterView(inflateFooterView);
                                    }
                                }
                            } else {
                                // A first page with no result key shows the empty-state footer.
                                // The count check makes sure it is added at most once.
                                if (mPageNumber==1) {
                                    if (mGoodsCommentAdapter.getFooterLayoutCount()<1) {
                                        mGoodsCommentAdapter.addFooterView(inflateFooterView);
                                    }
                                }
                            }
                            mGoodsCommentAdapter.notifyDataSetChanged();
                        } else {    //请求数据失败
                            new TipDialog(CommodityCommentActivity.this, responseJsonObject.getString("message")).show();
                        }

                        responseJsonObject.clear();
                    }

                    @Override
                    public void onError(Response<JSONObject> response) {
                        setRefreshOrLoadmoreState(mUpOrDown, false);
                        // Only a load-more is rolled back. For example, a failure while fetching
                        // page 3 returns mPageNumber to 2, while a refresh or label reload stays
                        // at 1.
                        if (!mUpOrDown && mPageNumber > 1) {
                            mPageNumber--;
                        }
                        super.onError(response);
                    }
                });
    }

    @Override
    protected void initEvent() {
        mRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                mUpOrDown = false;
                // The page number is raised before the request and is rolled back on error. A
                // failed page is therefore asked for again on the next load-more.
                mPageNumber++;
                getCommentList();
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                mUpOrDown = true;
                // The list is cleared before the page goes back to 1, so the new first page does
                // not pile up on top of the old rows.
                mGoodsCommentList.clear();
                mPageNumber = 1;
                getCommentList();
            }
        });
        // Both the content and photo child views open the product page, passing that row's goodsId
        // under the extra key "goodId".
        mGoodsCommentAdapter.setOnItemChildClickListener((adapter, view, position) -> {

            switch (view.getId()) {
                case R.id.iv_comment_detail_goodcontent:
                case R.id.iv_comment_detail_goodphoto:

                    startActivity(new Intent(CommodityCommentActivity.this,CommodityDetailActivity.class)
                            .putExtra("goodId",mGoodsCommentAdapter.getData().get(position).getGoodsId()));
                    break;
                default:
                    break;
            }
        });
        // The position is stored so that a later event can update the matching row's like state.
        mGoodsCommentAdapter.setOnItemClickListener((adapter, view, position) -> {     //评论列表item详情
            //评论详情
            AllCommentListBean allCommentListBean = mGoodsCommentList.get(position);
            Bundle bundle = new Bundle();
            bundle.putSerializable("data", allCommentListBean);
            startActivity(CommentDetailActivity.class, bundle);
            clickPosition = position;
        });
        mIvMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Toggles the tag area between 2 and 100 visible lines. The arrow turns 180
                // degrees while the area is expanded.
                if (mCommentTags.getMaxLineNumbers() == 2) {
                    mIvMore.setRotation(180);
                    mCommentTags.setMaxLines(100);
                } else {
                    mIvMore.setRotation(0);
                    mCommentTags.setMaxLines(2);
                }
            }
        });
        mCommentTags.setOnItemClickListener(new AutoTagLayout.OnItemClickListener() {
            @Override
            public void onItemClick(int position, View view) {
                //全部评论、有图等
                for (CommentLabelBean labelBean : commentLabelAllAdapter.getData()) {
                    labelBean.setCheck(false);
                }
                commentLabelAllAdapter.getItem(position).setCheck(true);
                mCommentTags.notifiy();
                mEvaluateId = commentLabelAllAdapter.getItem(position).getEvaluateId();
                mUpOrDown = true;
                mGoodsCommentList.clear();
                mPageNumber = 1;
                getCommentList();

            }
        });
    }

    /**
     * Shared by both request callbacks. It finishes the refresh indicator when upOrDown is true
     * and the load-more indicator otherwise, passing along whether the request succeeded.
     */
    private void setRefreshOrLoadmoreState(boolean upOrDown, boolean successOrFailure) {
        if (upOrDown) {
            mRefreshLayout.finishRefresh(successOrFailure);
        } else {
            mRefreshLayout.finishLoadMore(successOrFailure);
        }
    }

    /**
     * The left action bar icon closes this screen, and the right one opens the cart.
     */
    @OnClick({R.id.iv_activity_actionbar_left, R.id.iv_activity_actionbar_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_activity_actionbar_left:       //返回
                finish();
                break;
            case R.id.iv_activity_actionbar_right:      //购物车
                startActivity(CartActivity.class);
                break;
            default:
                break;
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBusCome(MessageEvent event) {
        // Only events with code 1123334 are handled. Their data is cast to int: 1 adds one to the
        // praise count, and any other value takes one away.
        if (event.getCode() == 1123334) {
            int mIsLike = (int) event.getData();
            AllCommentListBean allCommentListBean = mGoodsCommentAdapter.getData().get(clickPosition);
            if (mIsLike==1) {
                allCommentListBean.setPraseCount(allCommentListBean.getPraseCount()+1);
            }else{
                allCommentListBean.setPraseCount(allCommentListBean.getPraseCount()-1);
            }
            // The new like state is stored on the same row at clickPosition, and the list is
            // redrawn so that both changes show.
            mGoodsCommentAdapter.getData().get(clickPosition).setIsLike(mIsLike);
            mGoodsCommentAdapter.notifyDataSetChanged();
        }
    }
}
