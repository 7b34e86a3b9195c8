/*
 * Shows the user's comment centre: two tabbed pages of existing comments above a horizontal strip
 * of orders still waiting for a comment, which is loaded from the server. initData builds the tabs
 * and attaches the strip's adapter over an empty list, then calls getMyCommentCenter. On success,
 * that request passes the decoded "data" object to setDate, which fills the header and appends
 * orders to the adapter. Tapping an order photo turns that order's goods into a
 * PublishCommentDetail and opens PublishCommentActivity. mUpOrDown decides whether a finished
 * request ends the refresh indicator or the load-more indicator.
 */
package com.telrovex.songbeishop.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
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
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.flyco.tablayout.SlidingTabLayout;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.orhanobut.logger.Logger;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.telrovex.songbeishop.R;
import com.telrovex.songbeishop.adapter.BaseFragmentAdapter;
import com.telrovex.songbeishop.adapter.MyCommentNoCommentAdapter;
import com.telrovex.songbeishop.base.BaseActivity;
import com.telrovex.songbeishop.entity.CommentGoodsListBean;
import com.telrovex.songbeishop.entity.GoodsCommentListBean;
import com.telrovex.songbeishop.entity.NoCommentOrders;
import com.telrovex.songbeishop.entity.PublishCommentDetail;
import com.telrovex.songbeishop.other.networkcallback.JsonObjectCallback;
import com.telrovex.songbeishop.ui.comment.AllCommentFragment;
import com.telrovex.songbeishop.ui.comment.HasPhotoCommentFragment;
import com.telrovex.songbeishop.util.PreferencesUtil;
import com.telrovex.songbeishop.util.StatusBarCompat;
import com.telrovex.songbeishop.util.StatusBarUtil;
import com.telrovex.songbeishop.util.StringUtil;
import com.telrovex.songbeishop.util.UrlUtil;
import com.telrovex.songbeishop.view.TipDialog;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class MyCommentActivity extends BaseActivity {

    @BindView(R.id.iv_activity_actionbar_left)
    ImageView ivActivityActionbarLeft;
    @BindView(R.id.tv_activity_actionbar_title)
    TextView mTvTitle;
    @BindView(R.id.iv_activity_actionbar_right)
    ImageView ivActivityActionbarRight;
    @BindView(R.id.iv_comment_head_photo)
    CircleImageView ivCommentHeadPhoto;
    @BindView(R.id.iv_comment_head_name)
    TextView ivCommentHeadName;
    @BindView(R.id.tv_comment_hint)
    TextView tvCommentHint;
    @BindView(R.id.rv_no_comment_goods)
    RecyclerView rvNoCommentGoods;
    @BindView(R.id.vp_comment_classify)
    ViewPager vpCommentClassify;
    @BindView(R.id.stabl_comment_classify)
    SlidingTabLayout stablCommentClassify;
    @BindView(R.id.tv_to_comment)
    TextView tvToComment;
    @BindView(R.id.srl_no_comment_refresh)
    SmartRefreshLayout srlNoCommentRefresh;
    @BindView(R.id.rl_no_comment_goods)
    RelativeLayout rlNoCommentGoods;
    private BaseFragmentAdapter mBaseFragmentAdapter;
    /**
     * Tab titles are matched to the fragments by index, so this order must follow the order in
     * which initData adds the fragments.
     */
    private String[] title = {"全部评价", "有图评价"};
    private ArrayList<Fragment> fragments = new ArrayList<>();
    /**
     * Read by setRefreshOrLoadmoreState: true ends the pull-to-refresh indicator and false ends
     * the load-more indicator. It starts as false.
     */
    private boolean mUpOrDown;
    /**
     * The adapter is built over this list, and later pages are appended with addData.
     */
    private List<NoCommentOrders> noCommentOrders;
    /**
     * Sent as the "start" and "pageSize" query values. setDate fills the user header only while
     * mPageNumber is 1.
     */
    private int mPageNumber = 1, pageSize = 50;
    private MyCommentNoCommentAdapter myCommentNoCommentAdapter;

    @Override
    protected int initView() {
        return R.layout.activity_my_comment;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        StatusBarCompat.translucentStatusBar(this, false);
        StatusBarUtil.setImmersiveStatusBar(this, true);
        mTvTitle.setText(getResources().getString(R.string.title_my_comment));
        AllCommentFragment allFragment = new AllCommentFragment();
        HasPhotoCommentFragment hasPhotoFragment = new HasPhotoCommentFragment();
        fragments.add(allFragment);
        fragments.add(hasPhotoFragment);
        mBaseFragmentAdapter = new BaseFragmentAdapter(getSupportFragmentManager(), title, fragments);
        vpCommentClassify.setAdapter(mBaseFragmentAdapter);
        stablCommentClassify.setViewPager(vpCommentClassify, title);
        // With a limit of 2 and only two pages, both fragments stay alive while the user switches
        // tabs.
        vpCommentClassify.setOffscreenPageLimit(2);
        // The caller may pass an "index" extra to choose the first tab. If it is missing, tab 0 is
        // used; a value of 1 opens the second tab.
        stablCommentClassify.setCurrentTab(getIntent().getIntExtra("index", 0));
        noCommentOrders = new ArrayList<>();
        myCommentNoCommentAdapter = new MyCommentNoCommentAdapter(R.layout.item_no_comment_photo, noCommentOrders, this);
        // Lays the orders out horizontally, as a swipeable strip of order photos.
        rvNoCommentGoods.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        rvNoCommentGoods.setAdapter(myCommentNoCommentAdapter);
        // The request is made only after the adapter is attached, so the data added in setDate
        // goes straight into the list on screen.
        getMyCommentCenter();
    }

    @Override
    protected void initEvent() {
        // This needs myCommentNoCommentAdapter, which initData creates. If it runs before
        // initData, this call throws a NullPointerException.
        myCommentNoCommentAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    // Only a tap on the photo child opens the comment editor. Other child views
                    // are ignored.
                    case R.id.iv_no_comment_photo:
                        toComment(position);
                        break;
                    default:
                        break;
                }
            }
        });
    }

    /**
     * position indexes the adapter's current data, so it must come from this adapter's click
     * callback. Each goods line of the order is copied into a GoodsCommentListBean with preset
     * defaults, and the result is sent to the publishing screen.
     */
    private void toComment(int position) {
        NoCommentOrders noCommentOrder = myCommentNoCommentAdapter.getData().get(position);
        PublishCommentDetail publishCommentLDetail = new PublishCommentDetail();
        List<GoodsCommentListBean> goodsCommentLists = new ArrayList<>();
        for (CommentGoodsListBean commentGoodsListBean : noCommentOrder.getCommentGoodsList()) {
            GoodsCommentListBean goodsCommentList = new GoodsCommentListBean();
            goodsCommentList.setGoodsId(commentGoodsListBean.getGoodsId());
            goodsCommentList.setGoodsDetail(commentGoodsListBean.getSpecInfo());
            goodsCommentList.setGoodsName(commentGoodsListBean.getGoodsName());
            goodsCommentList.setGoodsImage(commentGoodsListBean.getGoodsPhotoUrl());
            // The + "" concatenation turns the numeric price type into the string the bean stores,
            // so 2 becomes "2".
            goodsCommentList.setPriceType(commentGoodsListBean.getPriceType() + "");
            // Each goods line starts with an overall level of 5 and an anonymous state of "1". The
            // publishing screen receives these as its starting values.
            goodsCommentList.setOverallEvaluationLevel(5);
            goodsCommentList.setAnonymousState("1");
            goodsCommentLists.add(goodsCommentList);
        }
        publishCommentLDetail.setOrderId(noCommentOrder.getOrderId());
        publishCommentLDetail.setGoodsCommentList(goodsCommentLists);
        Intent intent = new Intent(this, PublishCommentActivity.class);
        // putExtra accepts this object only because it is Serializable or Parcelable. The
        // publishing screen reads it back under the key "data".
        intent.putExtra("data", publishCommentLDetail);
        startActivity(intent);
    }

    private void getMyCommentCenter() {
        // The request is tagged with this activity, so OkGo can cancel it by tag.
        OkGo.<JSONObject>get(UrlUtil.getMyCommentCenter()).tag(this)
                .params("start", mPageNumber)
                .params("pageSize", pageSize)
                .params("userId", "" + PreferencesUtil.getString("ui", true))
                .execute(new JsonObjectCallback(this) {
                    @Override
                    public void onSuccess(Response<JSONObject> response) {
                        // The indicator is finished before the body is checked, so it stops even
                        // when the server reports an error code.
                        setRefreshOrLoadmoreState(mUpOrDown, true);
                        JSONObject body = response.body();
                        Logger.d(body);
                        // The call counts as a success only when "code" is present and equal to
                        // 200. Any other reply shows the server's "message" in a TipDialog.
                        if (body.containsKey("code") && body.getInteger("code") == 200) {
                            // "data" is read as a string and parsed again into its own object.
                            // From here on, body refers to that inner object.
                            body = JSON.parseObject(body.getString("data"));
                            setDate(body);
                        } else {
                            new TipDialog(MyCommentActivity.this, body.getString("message")).show();
                        }
                        // This clears whatever body refers to at this point: the inner data object
                        // on success, or the raw response body otherwise. setDate has already
                        // copied the orders into beans.
                        body.clear();
                    }

                    @Override
                    public void onError(Response<JSONObject> response) {
                        // Marks the indicator as failed, then lets the callback's default error
                        // handling run.
                        setRefreshOrLoadmoreState(mUpOrDown, false);
                        super.onError(response);
                    }
                });
    }

    /**
     * Reads the user's name and avatar on the first page. From "commentOrderList" it reads a
     * "nextPage" flag and a "result" array of pending orders.
     */
    private void setDate(JSONObject body) {

        if (mPageNumber == 1) {
            String userName = StringUtil.otherToString(body.getString("userName"));
            String headUrl = StringUtil.otherToString(body.getString("userHeadPortrait"));
            ivCommentHeadName.setText(userName);
            // The avatar URL is built by appending the returned path to a fixed image base
            // address.
            Glide.with(this).load(new StringBuffer().append("http://image.mall.example/consumer/").append(headUrl).toString()).into(ivCommentHeadPhoto);
        }
        if (body.containsKey("commentOrderList")) {
            JSONObject object = JSON.parseObject(body.getString("commentOrderList"));
            // Load-more stays enabled only while the server reports that another page exists.
            srlNoCommentRefresh.setEnableLoadMore(object.getBoolean("nextPage"));
            if (object.containsKey("result")) {
                // The strip is shown only when "result" is present. If "commentOrderList" is
                // missing, the strip is hidden. If the list is present but has no "result", the
                // visibility is left unchanged.
                rlNoCommentGoods.setVisibility(View.VISIBLE);
                JSONArray result = JSON.parseArray(object.getString("result"));
                // This local list shadows the field. addData appends to the adapter's own data, so
                // earlier pages are kept.
                List<NoCommentOrders> noCommentOrders = result.toJavaList(NoCommentOrders.class);
                myCommentNoCommentAdapter.addData(noCommentOrders);
            }
        } else {
            rlNoCommentGoods.setVisibility(View.GONE);
        }

    }

    /**
     * successOrFailure is passed to SmartRefreshLayout and decides whether the finished animation
     * shows success or failure.
     */
    private void setRefreshOrLoadmoreState(boolean upOrDown, boolean successOrFailure) {
        if (upOrDown) {
            srlNoCommentRefresh.finishRefresh(successOrFailure);
        } else {
            srlNoCommentRefresh.finishLoadMore(successOrFailure);
        }
    }


    @OnClick({R.id.iv_activity_actionbar_left, R.id.tv_to_comment})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_activity_actionbar_left:
                finish();
                break;
            case R.id.tv_to_comment:
                // Opens the order list with menu type 4 in the "orderMeunType" extra.
                startActivity(new Intent(this, NewOrderListActivity.class).putExtra("orderMeunType", 4));
                break;
            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // The fragment list is emptied and dropped before the base class tears down the activity.
        fragments.clear();
        fragments = null;
        super.onDestroy();
    }
}
