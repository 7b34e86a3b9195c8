/*
 * Shows the user's comment center: a header with avatar and comment counts, and a paged,
 * pull-to-refresh list of orders whose goods still await a comment. Each request for a page goes
 * through getMyCommentCenter, whose callback finishes the refresh or load-more animation and hands
 * the data to setDate, which fills the header on page 1 and appends orders to the shared list that
 * the adapter displays. The page counter and the refresh-or-load-more flag are shared state set by
 * the refresh listener and the event handler before each request and read back in the callback.
 * Row clicks either open the comment publishing screen with the order's goods or look up an order
 * and open its details.
 */
package com.telrovex.songbeishop.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;
import com.orhanobut.logger.Logger;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.telrovex.songbeishop.R;
import com.telrovex.songbeishop.adapter.NoCommentGoodsAdapter;
import com.telrovex.songbeishop.base.BaseActivity;
import com.telrovex.songbeishop.entity.ButtonDetail;
import com.telrovex.songbeishop.entity.CommentGoodsListBean;
import com.telrovex.songbeishop.entity.GoodsCommentListBean;
import com.telrovex.songbeishop.entity.MessageEvent;
import com.telrovex.songbeishop.entity.NoCommentOrders;
import com.telrovex.songbeishop.entity.PublishCommentDetail;
import com.telrovex.songbeishop.other.BindEventBus;
import com.telrovex.songbeishop.other.networkcallback.JsonObjectCallback;
import com.telrovex.songbeishop.util.PreferencesUtil;
import com.telrovex.songbeishop.util.StatusBarCompat;
import com.telrovex.songbeishop.util.StatusBarUtil;
import com.telrovex.songbeishop.util.ToastUtil;
import com.telrovex.songbeishop.util.UrlUtil;
import com.telrovex.songbeishop.view.ClassicsHeaderDefault;
import com.telrovex.songbeishop.view.TipDialog;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 评论中心
 */
@BindEventBus
public class CommentCenterActivity extends BaseActivity {


    @BindView(R.id.iv_activity_actionbar_left)
    ImageView ivActivityActionbarLeft;
    @BindView(R.id.tv_activity_actionbar_text)
    TextView mTvTitle;
    @BindView(R.id.iv_activity_actionbar_right)
    ImageView ivActivityActionbarRight;
    @BindView(R.id.tv_activity_actionbar_right)
    TextView tvActivityActionbarRight;
    @BindView(R.id.iv_comment_head_photo)
    CircleImageView ivCommentHeadPhoto;
    @BindView(R.id.tv_comment_all_count)
    TextView tvCommentAllCount;
    @BindView(R.id.ll_comment_all)
    LinearLayout llCommentAll;
    @BindView(R.id.tv_comment_has_photo_count)
    TextView tvCommentHasPhotoCount;
    @BindView(R.id.ll_comment_has_photo)
    LinearLayout llCommentHasPhoto;
    @BindView(R.id.rv_Comment_cen_list)
    RecyclerView rvCommentCenList;
    @BindView(R.id.srl_comment_cen_refresh)
    SmartRefreshLayout srlCommentCenRefresh;

    /**
     * One-based page index sent as "start"; pull-to-refresh resets it to 1, load-more advances it,
     * and a failed load-more moves it back.
     */
    private int mPageNumber = 1;
    private int pageSize = 10;
    private String mHeadUrl = "";
    private String mUserName = "";
    /**
     * True for a pull-to-refresh, false for a load-more; the callback uses it to pick which
     * animation to finish and whether to roll the page back. It starts false, so the first request
     * from initData is finished through finishLoadMore.
     */
    private boolean mUpOrDown;
    /**
     * Backing list shared with the adapter; setDate appends top-level order items here and the
     * refresh paths clear it, so it must only change on the main thread together with a notify
     * call.
     */
    private ArrayList<MultiItemEntity> mNoCommentGoods;
    private NoCommentGoodsAdapter noCommentGoodsAdapter;
    /**
     * Optional value passed in by the launching screen and forwarded unchanged to the comment
     * publishing screen.
     */
    private String mTaskId;

    @Override
    protected int initView() {
        return R.layout.activity_comment_center;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        mTvTitle.setText(getResources().getString(R.string.title_comment_center));
        tvActivityActionbarRight.setText("全部订单");
        mTaskId = getIntent().getStringExtra("taskId");
        srlCommentCenRefresh.setRefreshHeader(new ClassicsHeaderDefault(this));
        srlCommentCenRefresh.setRefreshFooter(new ClassicsFooter(this));
        StatusBarCompat.translucentStatusBar(this, false);
        StatusBarUtil.setImmersiveStatusBar(this, true);
        mNoCommentGoods = new ArrayList<>();
        noCommentGoodsAdapter = new NoCommentGoodsAdapter(mNoCommentGoods, this);
        rvCommentCenList.setLayoutManager(new LinearLayoutManager(this));
        rvCommentCenList.setAdapter(noCommentGoodsAdapter);
        // Binding the adapter to the RecyclerView is what lets it show the empty layout and expand
        // its grouped items into rows.
        noCommentGoodsAdapter.bindToRecyclerView(rvCommentCenList);
        noCommentGoodsAdapter.setEmptyView(R.layout.layout_comment_empty);
        // The first page is requested immediately with mPageNumber 1 and mUpOrDown false.
        getMyCommentCenter();
    }

    /**
     * 获取评论中心信息
     */
    private void getMyCommentCenter() {
        // Requests are tagged with the activity so they can be looked up or cancelled as a group
        // by that tag.
        OkGo.<JSONObject>get(UrlUtil.getMyCommentCenter())
                .tag(this)
                .params("start", mPageNumber)
                .params("pageSize", pageSize)
                .params("userId", PreferencesUtil.getString("ui", true) + "")
                .execute(new JsonObjectCallback(this) {
                    @Override
                    public void onSuccess(Response<JSONObject> response) {
                        try {
                            // The animation is ended as successful before the body is checked, so
                            // a server-side error still ends the spinner as a success and is
                            // reported through the dialog instead.
                            setRefreshOrLoadmoreState(mUpOrDown, true);
                            JSONObject body = response.body();
                            Logger.d(body);
                            // Only code 200 counts as success; any other code or a missing code
                            // shows the server message.
                            if (body.containsKey("code") && body.getInteger("code") == 200) {
                                JSONObject data = JSON.parseObject(body.getString("data"));
                                setDate(data);
                            } else {
                                // On a rejected load-more the page is moved back so the next
                                // load-more asks for the same page; a rejected refresh keeps page
                                // 1.
                                if (!mUpOrDown) {
                                    mPageNumber--;
                                }
                                new TipDialog(CommentCenterActivity.this, body.getString("message")).show();
                            }
                            body.clear();
                        } catch (Exception e) {
                            ToastUtil.showShort("数据解析异常");
                        }
                    }

                    @Override
                    public void onError(Response<JSONObject> response) {
                        setRefreshOrLoadmoreState(mUpOrDown, false);
                        // Same rollback as for a rejected response: after a failed load-more from
                        // page 2, mPageNumber returns to 1.
                        if (!mUpOrDown) {
                            mPageNumber--;
                        }
                        super.onError(response);
                    }
                });
    }

    /**
     * 解析数据设置信息到适配器
     */
    private void setDate(JSONObject data) {
        // The avatar and the two totals describe the user rather than a page, so they are only
        // refreshed with the first page.
        if (mPageNumber == 1) {
            mUserName = data.getString("userName");
            mHeadUrl = data.getString("userHeadPortrait");
            Integer commentTotal = data.getInteger("commentTotal");//总评论数
            Integer commentByImgTotal = data.getInteger("commentByImgTotal");//有图评论数

            StringBuffer sb = new StringBuffer();
            sb.append("http://image.app.example/consumer/").append(mHeadUrl);
            Glide.with(this).load(sb.toString()).into(ivCommentHeadPhoto);
            tvCommentAllCount.setText(String.valueOf(commentTotal));
            tvCommentHasPhotoCount.setText(String.valueOf(commentByImgTotal));
        }
        // Without an order list there is nothing more to page through, so load-more is switched
        // off in the else branch.
        if (data.containsKey("commentOrderList")) {
            JSONObject commentOrderList = JSON.parseObject(data.getString("commentOrderList"));

            // The server's nextPage flag decides whether the footer can trigger another load-more.
            srlCommentCenRefresh.setEnableLoadMore(commentOrderList.getBoolean("nextPage"));
            if (commentOrderList.containsKey("result")) {
                JSONArray result = JSON.parseArray(commentOrderList.getString("result"));

                List<NoCommentOrders> noCommentOrders = result.toJavaList(NoCommentOrders.class);
                for (NoCommentOrders noCommentOrder : noCommentOrders) {
                    // Builds a three-level tree: the order holds its goods as sub-items, and only
                    // the last goods item gets a ButtonDetail sub-item carrying the order's whole
                    // goods list and order id. For an order with goods A, B and C, A and B are
                    // plain children and C carries the button, so the button row follows the last
                    // goods row.
                    for (int i = 0; i < noCommentOrder.getCommentGoodsList().size(); i++) {
                        //设置commentGoodsList的分组，商品
                        CommentGoodsListBean commentGoodsListBean = noCommentOrder.getCommentGoodsList().get(i);
                        // An order with an empty goods list gets no goods rows and therefore no
                        // button row.
                        if (i == noCommentOrder.getCommentGoodsList().size() - 1) {//最后一个循环时，将查看订单的按钮加入二级分组
                            commentGoodsListBean.addSubItem(new ButtonDetail(noCommentOrder.getCommentGoodsList(), noCommentOrder.getOrderId()));
                        }
                        //将获取到的分组商品详情加入一级分组订单
                        noCommentOrder.addSubItem(commentGoodsListBean);
                    }
                    //将一级分组加入父Item
                    mNoCommentGoods.add(noCommentOrder);
                }
                // Orders are appended to the existing list, so on page 2 or later the new orders
                // follow the earlier ones.
                noCommentGoodsAdapter.notifyDataSetChanged();
                // Expanding every group turns the nested tree into visible rows for each order,
                // its goods and the trailing button; without it only the order rows would show.
                noCommentGoodsAdapter.expandAll();
            }
        } else {
            srlCommentCenRefresh.setEnableLoadMore(false);
        }
        data.clear();
    }

    /**
     * 统一进行刷新或者加载数据的判断
     */
    private void setRefreshOrLoadmoreState(boolean upOrDown, boolean b) {
        if (upOrDown) {
            srlCommentCenRefresh.finishRefresh(b);
        } else {
            srlCommentCenRefresh.finishLoadMore(b);
        }
    }

    @Override
    protected void initEvent() {
        srlCommentCenRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Set before the page change so the callback treats the response as a load-more.
                mUpOrDown = false;
                // The page is advanced before the request and is rolled back when the request
                // fails, so the next load-more asks for the failed page again.
                mPageNumber++;
                getMyCommentCenter();
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                mUpOrDown = true;
                // The list is cleared before the request so the returned first page replaces the
                // old rows instead of being appended after them.
                mPageNumber = 1;
                if (mNoCommentGoods.size() > 0) {
                    mNoCommentGoods.clear();
                    noCommentGoodsAdapter.notifyDataSetChanged();
                }
                getMyCommentCenter();
            }
        });
        noCommentGoodsAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

            }
        });
        noCommentGoodsAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    // The comment and view-order buttons sit on the ButtonDetail row and the goods
                    // view on a goods row, so each branch casts the item at the clicked position
                    // to that row's type.
                    case R.id.tv_comment_cen_comment://去评论按钮

                        toComment(position);
                        break;
                    case R.id.tv_comment_cen_order://查看订单按钮
                        // The order id is taken from the button row, which received it from its
                        // order in setDate.
                        ButtonDetail item = (ButtonDetail) noCommentGoodsAdapter.getItem(position);
                        getOrderId(item.getOrderId());
                        break;
                    case R.id.item_good://商品
                        CommentGoodsListBean commentGoodsListBean = (CommentGoodsListBean) noCommentGoodsAdapter.getItem(position);
                        getOrderId(commentGoodsListBean.getOrderId());
                        break;
                    default:
                        break;
                }
            }
        });
    }


    /**
     * 进入评论界面
     */
    private void toComment(int position) {
        // Every goods item of the order becomes one entry in the comment form, so the whole order
        // is commented on at once rather than a single goods item.
        ButtonDetail buttonDetail = (ButtonDetail) noCommentGoodsAdapter.getItem(position);
        PublishCommentDetail publishCommentLDetail = new PublishCommentDetail();
        List<GoodsCommentListBean> goodsCommentLists = new ArrayList<>();
        for (CommentGoodsListBean commentGoodsListBean : buttonDetail.getCommentGoodsList()) {
            GoodsCommentListBean goodsCommentList = new GoodsCommentListBean();
            goodsCommentList.setGoodsId(commentGoodsListBean.getGoodsId());
            goodsCommentList.setGoodsDetail(commentGoodsListBean.getSpecInfo());
            goodsCommentList.setGoodsName(commentGoodsListBean.getGoodsName());
            goodsCommentList.setGoodsImage(commentGoodsListBean.getGoodsPhotoUrl());
            // Concatenating with an empty string turns the price type into its string form, which
            // the comment entry stores.
            goodsCommentList.setPriceType(commentGoodsListBean.getPriceType() + "");
            // Each entry starts with an overall rating of 5 and anonymous state "1" as defaults
            // for the publishing screen.
            goodsCommentList.setOverallEvaluationLevel(5);
            goodsCommentList.setAnonymousState("1");
            goodsCommentLists.add(goodsCommentList);
        }
        publishCommentLDetail.setOrderId(buttonDetail.getOrderId());
        publishCommentLDetail.setGoodsCommentList(goodsCommentLists);
        Intent intent = new Intent(CommentCenterActivity.this, PublishCommentActivity.class);
        intent.putExtra("data", publishCommentLDetail);
        // The task id is attached only when this screen was started with one.
        if (mTaskId != null) {
            intent.putExtra("taskId", mTaskId);
        }
        startActivity(intent);
    }

    /**
     * 根据订单号查找订单id
     */
    private void getOrderId(String orderId) {
        // Resolves the given order id to the record whose numeric id the order detail screen
        // expects.
        OkGo.<JSONObject>get(UrlUtil.getOrderInfoByOrderNo())
                .tag(this)
                .params("orderId", orderId)
                .execute(new JsonObjectCallback() {
                    @Override
                    public void onSuccess(Response<JSONObject> response) {
                        JSONObject body = response.body();
                        if (body.getInteger("code") == 200) {
                            JSONObject data = JSON.parseObject(body.getString("data"));
                            Intent intent = new Intent(CommentCenterActivity.this, OrderDetailActivity.class);
                            // Opens the detail screen with the numeric id from the response and
                            // type 1.
                            startActivity(intent.putExtra("orderId", data.getInteger("id")).putExtra("type", 1));
                        } else {
                            ToastUtil.showShort(body.getString("message"));
                        }
                        body.clear();
                    }
                });
    }


    @OnClick({R.id.iv_activity_actionbar_left, R.id.tv_activity_actionbar_right, R.id.ll_comment_all, R.id.ll_comment_has_photo})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_activity_actionbar_left:
                finish();
                break;
            case R.id.tv_activity_actionbar_right://全部订单
                // Opens the full order list with menu type 0.
                startActivity(new Intent(this, NewOrderListActivity.class).putExtra("orderMeunType", 0));
                break;
            case R.id.ll_comment_all://全部评论
                startActivity(MyCommentActivity.class, new Bundle());
                break;
            case R.id.ll_comment_has_photo://有图评论
                // The photo-comments entry opens the same comment screen as the all-comments
                // entry, only with index 1 in its bundle.
                Bundle bundle = new Bundle();
                bundle.putInt("index", 1);
                startActivity(MyCommentActivity.class, bundle);
                break;
            default:
                break;
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBusCome(MessageEvent event) {
        switch (event.getCode()) {
            // This event triggers the same full reload as a pull-to-refresh: page 1, cleared list,
            // new request.
            case 1123333://发表评论成功
                mUpOrDown = true;
                mPageNumber = 1;
                if (mNoCommentGoods.size() > 0) {
                    mNoCommentGoods.clear();
                    noCommentGoodsAdapter.notifyDataSetChanged();
                }
                getMyCommentCenter();
                break;
            default:
                break;
        }
    }

}
