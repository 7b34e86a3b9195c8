/*
 * Shows the user's comments, fetched with type 1, as a paged RecyclerView inside a
 * SmartRefreshLayout. initData builds the adapter over allCommentListBeans and loads page 1. Each
 * load-more raises mPageNumber, getCommentList appends the returned page, and the server's
 * nextPage flag decides whether load-more stays on. mUpOrDown records whether the pending request
 * is a reload or a load-more, so the matching indicator is closed and only load-more failures roll
 * the page back. Taps open comment detail, goods detail or the comment editor, and EventBus
 * messages adjust the last tapped row's like count or reload from page 1.
 */
package com.telrovex.songbeishop.ui.comment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.orhanobut.logger.Logger;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.telrovex.songbeishop.R;
import com.telrovex.songbeishop.adapter.AllCommentAdapter;
import com.telrovex.songbeishop.base.BaseFragment;
import com.telrovex.songbeishop.entity.AllCommentListBean;
import com.telrovex.songbeishop.entity.GoodsCommentListBean;
import com.telrovex.songbeishop.entity.MessageEvent;
import com.telrovex.songbeishop.entity.PublishCommentDetail;
import com.telrovex.songbeishop.other.networkcallback.JsonObjectCallback;
import com.telrovex.songbeishop.ui.activity.CommentDetailActivity;
import com.telrovex.songbeishop.ui.activity.CommodityDetailActivity;
import com.telrovex.songbeishop.ui.activity.PublishCommentActivity;
import com.telrovex.songbeishop.util.PreferencesUtil;
import com.telrovex.songbeishop.util.UrlUtil;
import com.telrovex.songbeishop.view.TipDialog;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 有图评价的评论页面
 */
public class HasPhotoCommentFragment extends BaseFragment {

    /**
     * 1-based page sent as the start parameter; load-more raises it before requesting and failed
     * load-mores lower it again, so it follows the last page actually shown.
     */
    private int mPageNumber = 1;
    private int pageSize = 10;
    private AllCommentAdapter allCommentAdapter;
    /**
     * Handed to the adapter in initData; the item click handler reads rows from it by position and
     * the reload paths clear it, so it must hold the adapter's rows.
     */
    private ArrayList<AllCommentListBean> allCommentListBeans;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.rv_all_comment)
    RecyclerView rvAllComment;

    /**
     * 上拉或者是下拉的标识
     */
    private boolean mUpOrDown;
    /**
     * Position of the row last opened in CommentDetailActivity, used by the like event to pick
     * which row to change; starts at 0.
     */
    private int clickPosition = 0;

    @Override
    protected View initView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.fra_all_comment, container, false);
    }

    @Override
    protected void initData() {
        allCommentListBeans = new ArrayList<>();
        // Pull-down is off and load-more on, so paging forward is the only gesture here; full
        // reloads arrive through the EventBus path.
        mRefreshLayout.setEnableRefresh(false);
        mRefreshLayout.setEnableLoadMore(true);
        mRefreshLayout.setEnableHeaderTranslationContent(false);
        mRefreshLayout.setEnableFooterFollowWhenLoadFinished(true);
        allCommentAdapter = new AllCommentAdapter(R.layout.item_all_comment_detail, allCommentListBeans,getActivity());
        rvAllComment.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvAllComment.setAdapter(allCommentAdapter);
        // setEmptyView with a layout id inflates against the bound RecyclerView, so the binding
        // has to come first.
        allCommentAdapter.bindToRecyclerView(rvAllComment);
        allCommentAdapter.setEmptyView(R.layout.layout_comment_empty);
        // First load: mPageNumber is 1 and mUpOrDown is false, so the response closes the
        // load-more footer rather than the header.
        getCommentList(PreferencesUtil.getString("ui", true) + "", 1);
    }

    /**
     * 获得全部评论列表，评价列表，有图评价列表
     * @param userId 用户id
     * @param type 访问类型
     */
    private void getCommentList(String userId, int type) {
        // Sends the current page as start, pageSize, the stored user id as both seeUserId and
        // userId, and the type; the tag lets OkGo cancel this fragment's requests.
        OkGo.<JSONObject>get(UrlUtil.getMyCommentList())
                .tag(this)
                .params("start",mPageNumber)
                .params("pageSize",pageSize)
                .params("seeUserId",PreferencesUtil.getString("ui", true))
                .params("userId",PreferencesUtil.getString("ui", true))
                .params("type",type)
                .execute(new JsonObjectCallback(mContext) {
                    @Override
                    public void onSuccess(Response<JSONObject> response) {
                        // The indicator closes as successful on any HTTP success, before the
                        // body's code is checked, so a server-side error still stops it.
                        setRefreshOrLoadmoreState(mUpOrDown, true);
                        JSONObject result = response.body();
                        Logger.d(result);
                        // Only code 200 counts as success; a missing or other code goes to the
                        // else branch.
                        if (result.containsKey("code") && result.getInteger("code") == 200) {
                            JSONObject data = JSON.parseObject(result.getString("data"));
                            // The server's nextPage turns load-more off once the last page has
                            // arrived.
                            mRefreshLayout.setEnableLoadMore(data.getBoolean("nextPage"));
                            if (data.containsKey("result")) {
                                JSONArray module = JSON.parseArray(data.getString("result"));
                                List<AllCommentListBean> myCommentLists = module.toJavaList(AllCommentListBean.class);
                                // addData appends, so each page grows the list; reloads clear the
                                // list before requesting instead of replacing rows here.
                                allCommentAdapter.addData(myCommentLists);
                            }
                            allCommentAdapter.notifyDataSetChanged();
                            data.clear();
                        } else {
                            // A rejected load-more rolls the page back, e.g. 3 becomes 2 so the
                            // next swipe asks for page 3 again; page 1 and reloads are left as is.
                            if (!mUpOrDown && mPageNumber > 1) {
                                mPageNumber = mPageNumber - 1;
                            }
                            new TipDialog(mContext, result.getString("message")).show();
                            result.clear();
                        }
                    }

                    @Override
                    public void onError(Response<JSONObject> response) {
                        // A failed request finishes the indicator as failed; a raised page counter
                        // is taken back, so the next load-more asks for the same page again.
                        setRefreshOrLoadmoreState(mUpOrDown, false);
                        if (!mUpOrDown && mPageNumber > 1) {
                            mPageNumber = mPageNumber - 1;
                        }
                        super.onError(response);
                    }
                });
    }

    /**
     * @param upOrDown 是上拉还是下拉
     * @param sucOrFal 访问网络成功还是失败
     */
    private void setRefreshOrLoadmoreState(boolean upOrDown, boolean sucOrFal) {
        if (upOrDown) {
            mRefreshLayout.finishRefresh(sucOrFal);
        } else {
            mRefreshLayout.finishLoadMore(sucOrFal);
        }
    }

    @Override
    protected void initEvent() {
        mRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Raised before the request so it asks for the next page; both failure paths undo
                // this.
                mUpOrDown = false;
                mPageNumber=mPageNumber+1;
                getCommentList(PreferencesUtil.getString("ui", true) + "", 1);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Full reload: the list is emptied, paging restarts at 1, and mUpOrDown true makes
                // completion close the header.
                mUpOrDown = true;
                allCommentListBeans.clear();
                mPageNumber = 1;
                getCommentList(PreferencesUtil.getString("ui", true) + "", 1);
            }
        });

        allCommentAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The row at the tapped position goes to the detail screen as a Serializable
                // extra, and the position is kept so a like event from there can update it.
                AllCommentListBean allCommentListBean = allCommentListBeans.get(position);
                Bundle b = new Bundle();
                b.putSerializable("data", allCommentListBean);
                startActivity(CommentDetailActivity.class, b);
                clickPosition = position;
            }
        });

        allCommentAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.rl_comment_detail_good:
                    case R.id.iv_comment_detail_goodphoto:
                    case R.id.iv_comment_detail_goodcontent:
                        // The goods card, its photo and its text all open goods detail, passing
                        // the row's goodsId converted to an Integer as goodId.
                        startActivity(new Intent(getActivity(), CommodityDetailActivity.class).putExtra("goodId", Integer.valueOf(allCommentAdapter.getData().get(position).getGoodsId())));
                        break;
                    case R.id.tv_to_comment_again:
                        toCommentAgain(position);
                        break;
                    default:
                        break;
                }
            }
        });
    }

    /**
     * 再次上传评论
     */
    private void toCommentAgain(int position) {
        // Wraps the row's goods fields in a single GoodsCommentListBean, adds its order id and
        // comment id, and opens PublishCommentActivity with commentType 1.
        AllCommentListBean allCommentListBean = allCommentAdapter.getData().get(position);
        PublishCommentDetail publishCommentLDetail = new PublishCommentDetail();

        List<GoodsCommentListBean> goodsCommentLists = new ArrayList<GoodsCommentListBean>();
        GoodsCommentListBean goodsCommentListBean = new GoodsCommentListBean();
        goodsCommentListBean.setGoodsId(allCommentListBean.getGoodsId());
        goodsCommentListBean.setGoodsDetail(allCommentListBean.getCommentSku());
        goodsCommentListBean.setGoodsName(allCommentListBean.getGoodsName());
        goodsCommentListBean.setGoodsImage(allCommentListBean.getGoodsPhotoUrl());
        goodsCommentListBean.setPriceType(allCommentListBean.getPriceType() + "");
        goodsCommentLists.add(goodsCommentListBean);
        publishCommentLDetail.setOrderId(allCommentListBean.getOrderId());
        publishCommentLDetail.setGoodsCommentList(goodsCommentLists);
        publishCommentLDetail.setCommentId(allCommentListBean.getCommentId());

        Intent intent = new Intent(getActivity(), PublishCommentActivity.class);
        intent.putExtra("data", publishCommentLDetail);
        intent.putExtra("commentType", 1);
        startActivity(intent);
    }

    /**
     * 点赞状态变化时更新点击的条目，收到刷新事件时重新加载列表
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBusCome(MessageEvent event) {
        if (event.getCode() == 1123334) {
            int isLike = (Integer) event.getData();
            // A reload since the click resets clickPosition, so the update is skipped.
            if (clickPosition < 0 || clickPosition >= allCommentAdapter.getData().size()) {
                return;
            }
            AllCommentListBean allCommentListBean = allCommentAdapter.getData().get(clickPosition);
            // Event data 1 adds a like, any other value removes one: a count of 5 becomes 6 or 4,
            // then isLike is set to match and the list redrawn.
            if (isLike == 1) {
                allCommentListBean.setPraseCount(allCommentListBean.getPraseCount() + 1);
            } else {
                allCommentListBean.setPraseCount(allCommentListBean.getPraseCount() - 1);
            }
            allCommentAdapter.getData().get(clickPosition).setIsLike(isLike );
            allCommentAdapter.notifyDataSetChanged();
        } else if (event.getCode() == 1123333) {
            // Reload event: the list is cleared and redrawn at once, clickPosition invalidated,
            // and page 1 requested with mUpOrDown true so the header is what closes.
            mUpOrDown = true;
            allCommentListBeans.clear();
            allCommentAdapter.notifyDataSetChanged();
            clickPosition = -1;
            mPageNumber = 1;
            getCommentList(PreferencesUtil.getString("ui", true) + "", 1);
        }
    }

    @Override
    public void onDestroy() {
        allCommentListBeans.clear();
        allCommentListBeans = null;
        super.onDestroy();
    }
}
