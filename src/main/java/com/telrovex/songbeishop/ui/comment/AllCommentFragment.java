/*
 * Shows the current user's comment list in a paged RecyclerView, loading ten items per page and
 * adding the next page when the user scrolls to the end. getCommentList sends the request and
 * appends the results to the adapter, and setRefreshOrLoadmoreState ends whichever spinner the
 * mUpOrDown flag says is running. A tap on a row opens the comment detail and stores the row index
 * in clickPosition, and a bus event later uses that index to update the row's like count. A second
 * event clears the list and reloads it from page one. Child clicks open either the product detail
 * or the follow-up comment screen.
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
import com.lzy.okgo.request.GetRequest;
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
import com.telrovex.songbeishop.other.BindEventBus;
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

@BindEventBus
public class AllCommentFragment extends BaseFragment {

    @BindView(R.id.rv_all_comment)
    RecyclerView rvAllComment;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;

    /**
     * True while a reload from page one is running and false during load-more; it picks which
     * spinner to stop and whether a failure steps the page back.
     */
    private boolean mUpOrDown; // 滑动的时候加载数据或者是刷新数据

    /**
     * One-based page number, sent as the "start" parameter; it is raised before load-more and
     * reset to 1 on reload.
     */
    private int mPageNumber = 1; // 页数

    private int pageSize = 10; // 每页条数

    /**
     * Index of the row last opened; the reload event sets it to -1 so the bounds check in
     * onEventBusCome skips stale like updates.
     */
    private int clickPosition = 0; // 点击的position
    private AllCommentAdapter allCommentAdapter; // 评论数据Adapter
    /**
     * The same list is given to the adapter; the reload paths clear it directly and the item click
     * reads rows from it by position.
     */
    private ArrayList<AllCommentListBean> allCommentListBeans; // 评论列表数据

    @Override
    protected View initView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.fra_all_comment, container, false);
    }

    @Override
    protected void initData() {
        allCommentListBeans = new ArrayList<>();
        // Pull-to-refresh is turned off, so a reload from page one comes only from the bus event
        // with code 1123333.
        mRefreshLayout.setEnableRefresh(false);
        mRefreshLayout.setEnableLoadMore(true); // 允许加载更多
        mRefreshLayout.setEnableHeaderTranslationContent(false);
        // Leaves the footer following the content once loading finishes, for example after
        // nextPage turns load-more off.
        mRefreshLayout.setEnableFooterFollowWhenLoadFinished(true);
        allCommentAdapter = new AllCommentAdapter(R.layout.item_all_comment_detail, allCommentListBeans, getActivity());
        rvAllComment.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvAllComment.setAdapter(allCommentAdapter);
        allCommentAdapter.bindToRecyclerView(rvAllComment);
        allCommentAdapter.setEmptyView(R.layout.layout_comment_empty);
        //获取评论列表
        getCommentList(PreferencesUtil.getString("ui", true) + "", 2);
    }

    /**
     * 获取评论列表
     * @param userId 用户ID
     * @param type 评论页面类型
     */
    private void getCommentList(String userId, int type) {
        OkGo.<JSONObject>get(UrlUtil.getMyCommentList())
                .tag(this)
                .params("start", mPageNumber)
                .params("pageSize", pageSize)
                .params("seeUserId", PreferencesUtil.getString("ui", true))
                .params("userId", PreferencesUtil.getString("ui", true))
                .params("type", type)
                .execute(new JsonObjectCallback(mContext) {
                    @Override
                    public void onSuccess(Response<JSONObject> response) {
                        // The spinner is stopped as a success before the body is checked, so a
                        // non-200 code still ends the animation.
                        setRefreshOrLoadmoreState(mUpOrDown, true);
                        JSONObject jsonObject = response.body();
                        if (jsonObject.containsKey("code") && 200 == jsonObject.getInteger("code")) {
                            jsonObject = JSON.parseObject(jsonObject.getString("data"));
                            // The server's nextPage flag turns load-more on or off, so the last
                            // page stops further requests.
                            mRefreshLayout.setEnableLoadMore(jsonObject.getBoolean("nextPage"));
                            if (jsonObject.containsKey("result")) {
                                JSONArray jsonArray = JSON.parseArray(jsonObject.getString("result"));
                                List<AllCommentListBean> myCommentLists = jsonArray.toJavaList(AllCommentListBean.class);
                                // New rows are appended, so page 2 follows page 1; on a reload the
                                // list was cleared first, so page 1 starts from empty.
                                allCommentAdapter.addData(myCommentLists);
                            }
                            allCommentAdapter.notifyDataSetChanged();
                        } else {
                            // Any reply without code 200 shows the server's message in a dialog
                            // and adds no rows.
                            new TipDialog(mContext, jsonObject.getString("message")).show();
                        }
                        jsonObject.clear();
                    }

                    @Override
                    public void onError(Response<JSONObject> response) {
                        // A failed load-more steps mPageNumber back so a retry asks for the same page.
                        setRefreshOrLoadmoreState(mUpOrDown, false);
                        if (!mUpOrDown) {
                            mPageNumber--;
                        }
                        super.onError(response);
                    }
                });
    }

    /**
     * 刷新状态改变
     * @param upOrDown 滑动方向
     * @param successOrFailure 设置刷新状态
     */
    private void setRefreshOrLoadmoreState(boolean upOrDown, boolean successOrFailure) {
        // true ends the pull-down refresh and false ends load-more; the second argument marks the
        // result as a success or failure.
        if (upOrDown) {
            mRefreshLayout.finishRefresh(successOrFailure);
        } else {
            mRefreshLayout.finishLoadMore(successOrFailure);
        }
    }

    @Override
    protected void initEvent() {
        mRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                mUpOrDown = false;
                // The page is raised before the request; if it fails, onError lowers it again, so
                // 1 becomes 2 and then returns to 1.
                mPageNumber++;
                getCommentList(PreferencesUtil.getString("ui", true) + "", 2);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                mUpOrDown = true;
                // The shared list is cleared and the page reset before the request, so the reply
                // replaces the old rows and is not added after them.
                allCommentListBeans.clear();
                mPageNumber = 1;
                getCommentList(PreferencesUtil.getString("ui", true) + "", 2);
            }
        });
        // 跳转到评论详情
        allCommentAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                AllCommentListBean allCommentListBean = allCommentListBeans.get(position);
                Bundle bundle = new Bundle();
                bundle.putSerializable("data", allCommentListBean);
                startActivity(CommentDetailActivity.class, bundle);
                // Stored so that a like change reported by the detail screen can be applied to
                // this row.
                clickPosition = position;
            }
        });

        allCommentAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.iv_comment_detail_goodphoto:
                    case R.id.iv_comment_detail_goodcontent:
                    case R.id.rl_comment_detail_good:// 跳转到商品详情
                        // The image, text and container of the product part all open the product
                        // detail, passing the row's goodsId as an Integer extra.
                        startActivity(new Intent(getActivity(), CommodityDetailActivity.class).
                                putExtra("goodId", Integer.valueOf(allCommentAdapter.getData().get(position).getGoodsId())));
                        break;
                    case R.id.tv_to_comment_again:// 追加评论
                        toCommentAgain(position);
                        break;
                }
            }
        });
    }

    /**
     * 追加评论
     * @param position 点击的item
     */
    private void toCommentAgain(int position) {
        // Builds a one-item goods list from this row, with the order and comment ids, for the
        // publish screen; commentType 1 is passed with it.
        AllCommentListBean allCommentListBean = allCommentAdapter.getData().get(position);
        PublishCommentDetail publishCommentLDetail = new PublishCommentDetail();
        List<GoodsCommentListBean> goodsCommentLists = new ArrayList<>();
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
     * 接收消息
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBusCome(MessageEvent event) {
        // Code 1123334 carries the new like state as an int; code 1123333 asks for a full reload.
        if (event.getCode() == 1123334) {
            int like = (int) event.getData();
            // Relies on clickPosition still pointing at the same row; a reload since the click
            // resets it, so the update is skipped.
            if (clickPosition < 0 || clickPosition >= allCommentAdapter.getData().size()) {
                return;
            }
            AllCommentListBean allCommentListBean = allCommentAdapter.getData().get(clickPosition);
            //更新点赞数量
            if (like == 1) {
                allCommentListBean.setPraseCount(allCommentListBean.getPraseCount() + 1);
            } else {
                allCommentListBean.setPraseCount(allCommentListBean.getPraseCount() - 1);
            }
            allCommentAdapter.getData().get(clickPosition).setIsLike(like);
            // Only the changed row is redrawn, so scroll position and the other rows are kept.
            allCommentAdapter.notifyItemChanged(clickPosition);
        } else if (event.getCode() == 1123333) {
            //全部评论刷新
            mUpOrDown = true;
            allCommentListBeans.clear();
            allCommentAdapter.notifyDataSetChanged();
            // Cleared so that a like event arriving after the reload cannot change a different row
            // at the old index.
            clickPosition = -1;
            mPageNumber = 1;
            getCommentList(PreferencesUtil.getString("ui", true) + "", 2);
        }
    }

    @Override
    public void onDestroy() {
        // The list is emptied and released when the fragment is destroyed, so the fragment no
        // longer holds the loaded rows.
        allCommentListBeans.clear();
        allCommentListBeans = null;
        super.onDestroy();
    }
}
