/*
 * Shows the screen after a comment is published and lists, page by page, orders that still await a
 * comment, fetched from the comment-center endpoint. initData sets up the list and issues the
 * first request, and initEvent wires load-more and row taps. The callback in getMyCommentCenter
 * appends rows through setDate and closes the refresh or load-more animation chosen by mUpOrDown.
 * mPageNumber is shared state: load-more raises it before the request, and a failed load-more
 * lowers it again. Tapping a row's comment button turns that order into a PublishCommentDetail,
 * opens the publish screen and closes this one.
 */
package com.telrovex.songbeishop.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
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
import com.telrovex.songbeishop.adapter.CommentContinueAdapter;
import com.telrovex.songbeishop.base.BaseActivity;
import com.telrovex.songbeishop.entity.CommentGoodsListBean;
import com.telrovex.songbeishop.entity.GoodsCommentListBean;
import com.telrovex.songbeishop.entity.MessageEvent;
import com.telrovex.songbeishop.entity.NoCommentOrders;
import com.telrovex.songbeishop.entity.PublishCommentDetail;
import com.telrovex.songbeishop.other.networkcallback.JsonObjectCallback;
import com.telrovex.songbeishop.util.EventBusUtil;
import com.telrovex.songbeishop.util.PreferencesUtil;
import com.telrovex.songbeishop.util.StatusBarCompat;
import com.telrovex.songbeishop.util.StatusBarUtil;
import com.telrovex.songbeishop.util.UrlUtil;
import com.telrovex.songbeishop.view.ClassicsHeaderDefault;
import com.telrovex.songbeishop.view.TaskRewardDialog;
import com.telrovex.songbeishop.view.TipDialog;

import java.util.ArrayList;
import java.util.List;

public class CommentResultActivity extends BaseActivity {
    /**
     * True when the running request came from a refresh, and false for load-more and for the first
     * load; the response callback reads it to choose between finishRefresh and finishLoadMore.
     */
    private boolean mUpOrDown;
    /**
     * Backing list handed to the adapter; onRefresh clears it before asking for page 1 again.
     */
    private List<NoCommentOrders> noCommentOrders;
    private CommentContinueAdapter commentContinueAdapter;
    /**
     * Page number sent as the "start" query parameter. It starts at 1 and is changed only by the
     * two listeners and by a failed load-more.
     */
    private int mPageNumber = 1;
    private int pageSize = 10;
    @BindView(R.id.tv_see_cpmment)
    TextView tvSeeCpmment;
    @BindView(R.id.rv_goods_list)
    RecyclerView rvGoodsList;
    @BindView(R.id.iv_activity_actionbar_left)
    ImageView ivActivityActionbarLeft;
    @BindView(R.id.tv_comment_publish_success)
    TextView tvCommentPublishSuccess;
    @BindView(R.id.tv_comment_publish_success_hint)
    TextView tvCommentPublishSuccessHint;
    @BindView(R.id.tv_return_main)
    TextView tvReturnMain;
    @BindView(R.id.rl_comment_publish_success)
    RelativeLayout rlCommentPublishSuccess;
    @BindView(R.id.tv_comment_continue_hint)
    TextView tvCommentContinueHint;
    @BindView(R.id.srl_comment_again_refresh)
    SmartRefreshLayout srlCommentAgainRefresh;
    @BindView(R.id.tv_title)
    TextView mTvTitle;




    @Override
    protected int initView() {
        return R.layout.activity_comment_result;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        mTvTitle.setText(getResources().getString(R.string.title_comment_result));
        StatusBarCompat.translucentStatusBar(this, false);
        StatusBarUtil.setImmersiveStatusBar(this, true);
        srlCommentAgainRefresh.setRefreshHeader(new ClassicsHeaderDefault(this));
        srlCommentAgainRefresh.setRefreshFooter(new ClassicsFooter(this));
        // Pull-down refresh is turned off, so the gesture never reaches onRefresh; only load-more
        // pages through the list.
        srlCommentAgainRefresh.setEnableRefresh(false);
        noCommentOrders = new ArrayList<>();
        commentContinueAdapter = new CommentContinueAdapter(R.layout.item_comment_again, noCommentOrders,this);
        rvGoodsList.setLayoutManager(new LinearLayoutManager(this));
        rvGoodsList.setAdapter(commentContinueAdapter);
        // The first request runs with mUpOrDown still false, so its result is closed as a
        // load-more and its page stays at 1 even if it fails.
        getMyCommentCenter();
        // Only a caller that passes a reward text gets the one-off reward dialog; without the
        // extra nothing is shown.
        String rewardDescription = getIntent().getStringExtra("rewardDescription");
        if(rewardDescription != null){
            TaskRewardDialog taskRewardDialog = new TaskRewardDialog(this, rewardDescription);
            taskRewardDialog.show();
        }
    }

    @Override
    protected void initEvent() {
        srlCommentAgainRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                mUpOrDown = false;
                // The page is raised before the request. If page 2 fails, getMyCommentCenter puts
                // mPageNumber back to 1, so the next load-more asks for page 2 again.
                mPageNumber++;
                getMyCommentCenter();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                mUpOrDown = true;
                mPageNumber = 1;
                // setDate only appends, so the old rows must go before page 1 is fetched again, or
                // they would show twice.
                if (noCommentOrders.size() > 0) {
                    noCommentOrders.clear();
                    commentContinueAdapter.notifyDataSetChanged();
                }
                getMyCommentCenter();
            }
        });
        commentContinueAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()){
                    case R.id.iv_item_to_comment:
                        toComment(position);
                        break;

                }
            }
        });
        commentContinueAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

            }
        });

    }

    /***
     * 去评论里面去 评论
     * @param position
     */
    private void toComment(int position) {
        NoCommentOrders noCommentOrder = commentContinueAdapter.getData().get(position);
        PublishCommentDetail publishCommentLDetail = new PublishCommentDetail();//代表一个订单的详情
        List<GoodsCommentListBean> goodsCommentLists = new ArrayList<>();
        // Each goods of the order becomes one entry for the publish screen, preset to a rating of
        // 5 and anonymous state "1"; the numeric price type is passed on as text.
        for (CommentGoodsListBean commentGoodsListBean : noCommentOrder.getCommentGoodsList()) {
            GoodsCommentListBean goodsCommentList = new GoodsCommentListBean();
            goodsCommentList.setGoodsId(commentGoodsListBean.getGoodsId());
            goodsCommentList.setGoodsDetail(commentGoodsListBean.getSpecInfo());
            goodsCommentList.setGoodsName(commentGoodsListBean.getGoodsName());
            goodsCommentList.setGoodsImage(commentGoodsListBean.getGoodsPhotoUrl());
            goodsCommentList.setPriceType(commentGoodsListBean.getPriceType()+"");
            goodsCommentList.setOverallEvaluationLevel(5);
            goodsCommentList.setAnonymousState("1");
            goodsCommentLists.add(goodsCommentList);
        }
        publishCommentLDetail.setOrderId(noCommentOrder.getOrderId());
        publishCommentLDetail.setGoodsCommentList(goodsCommentLists);

        Intent intent = new Intent(this, PublishCommentActivity.class);
        intent.putExtra("data", publishCommentLDetail);
        startActivity(intent);
        // This screen closes after starting the publish screen, so going back from there does not
        // return here.
        finish();
    }

    private void getMyCommentCenter() {
        // The request is tagged with this activity and sends the page number, the page size of 10
        // and the user id stored under "ui".
        OkGo.<JSONObject>get(UrlUtil.getMyCommentCenter()).tag(this)
        .params("start",mPageNumber)
        .params("pageSize",pageSize)
        .params("userId", "" + PreferencesUtil.getString("ui",true))
        .execute(new JsonObjectCallback(this) {
            @Override
            public void onSuccess(Response<JSONObject> response) {
                // The animation is closed as successful for any response that reaches onSuccess,
                // even when the body's code is not 200.
                setRefreshOrLoadmoreState(mUpOrDown, true);
                JSONObject body = response.body();
                Logger.d(body);
                // Only code 200 counts as success; body is then replaced by the parsed "data"
                // object, which is what setDate reads.
                if (body.containsKey("code") && body.getInteger("code") == 200) {
                    body =  JSON.parseObject(body.getString("data"));
                    setDate(body);
                } else {
                    // A failed load-more gives back its page step, while refreshes and the first
                    // load stay at page 1.
                    if (!mUpOrDown && mPageNumber > 1) mPageNumber--;
                    new TipDialog(CommentResultActivity.this, body.getString("message")).show();
                }
                body.clear();
            }

            @Override
            public void onError(Response<JSONObject> response) {
                // A transport or parse error closes the animation as failed and undoes the page
                // step in the same way, before the base callback handles the error.
                setRefreshOrLoadmoreState(mUpOrDown, false);
                if (!mUpOrDown && mPageNumber > 1) mPageNumber--;
                super.onError(response);
            }
        });
    }

    /**
     * Expects "commentOrderList" to hold a "nextPage" flag and a "result" array. Rows are appended
     * and never replace earlier ones, and load-more stays enabled only while nextPage is true.
     * Without commentOrderList nothing changes.
     */
    private void setDate(JSONObject body) {
        if(body.containsKey("commentOrderList")){
            JSONObject object = JSON.parseObject(body.getString("commentOrderList"));
            srlCommentAgainRefresh.setEnableLoadMore(object.getBoolean("nextPage"));
            if(object.containsKey("result")){
                JSONArray result =  JSON.parseArray(object.getString("result"));
                // This local list shadows the field and holds only the rows of this page.
                List<NoCommentOrders> noCommentOrders = result.toJavaList(NoCommentOrders.class);
                commentContinueAdapter.addData(noCommentOrders);

            }
        }

    }

    /**
     * 设置列表刷新状态
     *
     * @param upOrDown  上拉加载和下拉刷新
     * @param isSuccess 加载结果
     */
    private void setRefreshOrLoadmoreState(boolean upOrDown, boolean isSuccess) {
        if (upOrDown) {// 下拉刷新
            srlCommentAgainRefresh.finishRefresh(isSuccess);
        } else {
            srlCommentAgainRefresh.finishLoadMore(isSuccess);
        }
    }

    @OnClick({R.id.iv_activity_actionbar_left, R.id.tv_return_main,R.id.tv_see_cpmment})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_activity_actionbar_left:
                finish();
                break;
            case R.id.tv_return_main://返回首页
                // Posts an event carrying 1123336 to bus listeners, then opens the main screen;
                // this screen is not finished.
                EventBusUtil.post(new MessageEvent<>(1123336));
                startActivity(new Intent(this, MainActivity.class));
                break;
            case R.id.tv_see_cpmment://查看评论
                // Finishes this screen and opens the user's comment list in its place.
                finish();
                startActivity(new Intent(this, MyCommentActivity.class));
                break;
        }
    }
}
