/*
 * Shows a payment result, then closes itself about three seconds later unless the user leaves
 * first. initData inflates a header holding the status icon, texts and two action buttons, puts it
 * above a two-column grid of recommended goods, and sets the status from the payType extra.
 * getRecommendList fetches pages of goods, appending them to mMainGoods, while mUpOrDown and
 * pageNumber decide which loading state of the refresh layout to finish. The two header buttons
 * route to order details, RechargeActivity or an EventBus post depending on the payType, goodsType
 * and mGoodsTypeGo extras.
 */
package com.telrovex.songbeishop.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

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
import com.telrovex.songbeishop.adapter.NewMainGoodAdapter;
import com.telrovex.songbeishop.base.BaseActivity;
import com.telrovex.songbeishop.entity.MainGoods;
import com.telrovex.songbeishop.entity.MessageEvent;
import com.telrovex.songbeishop.other.networkcallback.JsonObjectCallback;
import com.telrovex.songbeishop.util.EventBusUtil;
import com.telrovex.songbeishop.util.PreferencesUtil;
import com.telrovex.songbeishop.util.ToastUtil;
import com.telrovex.songbeishop.util.UrlUtil;
import com.telrovex.songbeishop.view.SendPointsDialog;
import com.telrovex.songbeishop.view.TipDialog;

import java.util.ArrayList;

public class PayResultStoreCouponActivity extends BaseActivity implements View.OnClickListener {
    @Override
    protected int initView() {
        return R.layout.activity_payresult;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // The header is inflated on its own and added to the adapter, so it scrolls with the grid;
        // its views must be found on mHeader, not on the activity.
        View mHeader = LayoutInflater.from(this)
                .inflate(R.layout.activity_payresult_store_coupon_head, null, false);
        yesOrNoShow = (ImageView) ButterKnife.findById(mHeader, R.id.yesOrNoShow);
        yesOrNoShowTv = (TextView) ButterKnife.findById(mHeader, R.id.yesOrNoShowTv);
        lookOrder = (TextView) ButterKnife.findById(mHeader, R.id.lookOrder);
        newOrderPay = (TextView) ButterKnife.findById(mHeader, R.id.newOrderPay);
        mTvPayStatus = (TextView) ButterKnife.findById(mHeader, R.id.tv_pay_status);
        tvCountDownTime = ButterKnife.findById(mHeader, R.id.tv_count_down_time);
        // These views come from the activity layout itself, unlike the header views above.
        tvTitle = findViewById(R.id.tv_activity_actionbar_title);
        ivActivityActionbarLeft = findViewById(R.id.iv_activity_actionbar_left);
        rvRecommendList = findViewById(R.id.rv_recommend_list);
        mSrlRefresh = findViewById(R.id.srl_recommend_refresh);
        mMainGoods = new ArrayList<>();
        mMainGoodAdapter = new NewMainGoodAdapter(R.layout.item_maintab_goods, mMainGoods, this);
        // Two columns, so goods fill the grid in pairs below the full-width header.
        rvRecommendList.setLayoutManager(new GridLayoutManager(this, 2));
        rvRecommendList.setAdapter(mMainGoodAdapter);
        mMainGoodAdapter.addHeaderView(mHeader);
        ivActivityActionbarLeft.setOnClickListener(this);
        lookOrder.setOnClickListener(this);
        newOrderPay.setOnClickListener(this);
        // Pull-to-refresh stays off; load-more is also off until a response reports nextPage.
        mSrlRefresh.setEnableRefresh(false);

        mSrlRefresh.setEnableLoadMore(false);
        mSrlRefresh.setEnableFooterFollowWhenLoadFinished(false);
        // First request goes out with pageNumber 1 and mUpOrDown false, so its reply finishes a
        // load-more, not a refresh.
        getRecommendList();
        tvTitle.setText("支付结果");
        // The default 3 matches neither 0 nor 1, so with no payType extra the header keeps its
        // layout defaults.
        if (getIntent().getIntExtra("payType", 3) == 0) {
            yesOrNoShow.setImageResource(R.drawable.pay_succeed);
            mTvPayStatus.setText("购买成功");
            // The points dialog opens only when sendIntegral is non-empty.
            if (!getIntent().getStringExtra("sendIntegral").equals("")) {
                SendPointsDialog sendPointsDialog = new SendPointsDialog(this, getIntent().getStringExtra("sendIntegral").equals("") ? "" : getIntent().getStringExtra("sendIntegral"));
                sendPointsDialog.setCanceledOnTouchOutside(false);
                sendPointsDialog.show();
                sendPointsDialog.starAnimation();
            }
        }
        if (getIntent().getIntExtra("payType", 3) == 1) {
            yesOrNoShow.setImageResource(R.drawable.pay_defeated);
            mTvPayStatus.setText("购买失败");
        }
        // The countdown starts whatever the payment outcome.
        starCountDownTime();
    }

    private void starCountDownTime() {
        // 3000 ms total with 1000 ms ticks; integer division gives whole seconds, e.g. 1999 ms
        // left shows 1.
        mTimer = new CountDownTimer(3000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                tvCountDownTime.setText(String.format("（%1$ss后自动返回）", millisUntilFinished / 1000));
            }

            @Override
            public void onFinish() {
                // Closes the screen automatically when the countdown ends.
                finish();
            }
        };
        mTimer.start();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels the timer so onFinish cannot call finish after the activity is destroyed.
        mTimer.cancel();
    }

    @Override
    protected void initEvent() {
        mMainGoodAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {

            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                startActivity(new Intent(PayResultStoreCouponActivity.this, CommodityDetailActivity.class)
                        .putExtra("goodId", mMainGoods.get(position).getId()
                        ));
            }
        });
        mSrlRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Load-more keeps the list and asks for the next page; the false flag makes the
                // reply call finishLoadMore.
                mUpOrDown = false;
                pageNumber++;
                getRecommendList();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh restarts from page 1 and empties the list first, so the new page
                // replaces rather than extends it.
                mUpOrDown = true;
                pageNumber = 1;
                if (mMainGoods.size() > 0) {
                    mMainGoods.clear();
                    mMainGoodAdapter.notifyDataSetChanged();
                }
                getRecommendList();
            }
        });
    }

    /**
     * Looks up an order by its number, then opens OrderDetailActivity with the numeric id from the
     * data object; a non-200 code shows the server message.
     */
    private void getOrderId(String sn) {
        ((GetRequest) OkGo.get(UrlUtil.getOrderInfoByOrderNo())
                .tag(this)
                .params("orderId", sn))
                .execute(new JsonObjectCallback() {
                    @Override
                    public void onSuccess(Response<JSONObject> response) {
                        JSONObject body = response.body();
                        if (body.getInteger("code") == 200) {
                            body = JSON.parseObject(body.getString("data"));
                            startActivity(new Intent(PayResultStoreCouponActivity.this, OrderDetailActivity.class)
                                    .putExtra("orderId", body.getInteger("id"))
                            );
                        } else {
                            ToastUtil.showShort(body.getString("message"));
                        }
                        // When the code was 200, body now refers to the parsed data object, so
                        // that is what gets cleared.
                        body.clear();
                    }
                });
    }

    /**
     * Sent unchanged with every recommendation request.
     */
    private int mRecommendType = 3;

    /**
     * Value the server returns in data.message, sent back on the next request; it starts empty and
     * changes only on a non-null reply.
     */
    private String message = "";

    private void getRecommendList() {
        ((GetRequest) OkGo.get(UrlUtil.getLoadRecommendGoods())
                .tag(this)
                .params("start", pageNumber)
                .params("pageSize", 20)
                .params("userId", PreferencesUtil.getString("ui", true))
                .params("recommendType", mRecommendType)
                .params("message", message))
                .execute(new JsonObjectCallback() {
                    @Override
                    public void onSuccess(Response<JSONObject> response) {
                        JSONObject body = response.body();
                        if (body.getInteger("code") == 200) {
                            // The loading state is finished as a success before the data is
                            // parsed.
                            setRefreshOrLoadmoreState(mUpOrDown, true);
                            JSONObject JsonData = JSON.parseObject(body.getString("data"));
                            // nextPage decides whether another load-more is allowed; false
                            // disables it after this page.
                            mSrlRefresh.setEnableLoadMore(JsonData.getBoolean("nextPage"));
                            if (JsonData.containsKey("message")) {
                                if (JsonData.getString("message") != null) {
                                    message = JsonData.getString("message");
                                }
                            }
                            // Without a non-null result array the server message is shown in a
                            // TipDialog and nothing is appended.
                            if (JsonData.containsKey("result") && JsonData.getString("result") != null) {
                                JSONArray list = JSON.parseArray(JsonData.getString("result"));
                                // Each element is turned back into text and parsed as MainGoods,
                                // then appended, so pages accumulate in mMainGoods.
                                for (Object obj : list) {
                                    MainGoods mProductstr = JSON.parseObject(obj.toString(), MainGoods.class);
                                    mMainGoods.add(mProductstr);
                                }
                                mMainGoodAdapter.notifyDataSetChanged();
                                list.clear();
                            } else {
                                new TipDialog(PayResultStoreCouponActivity.this, JsonData.getString("message")).show();
                            }
                        } else {
                            ToastUtil.showShort(body.getString("message"));
                            setRefreshOrLoadmoreState(mUpOrDown, false);
                        }
                        body.clear();
                    }
                });
    }

    /**
     * true ends a refresh and false ends a load-more, each marked success or failure.
     */
    private void setRefreshOrLoadmoreState(boolean upOrDown, boolean successOrFailure) {
        if (upOrDown) {
            mSrlRefresh.finishRefresh(successOrFailure);
        } else {
            mSrlRefresh.finishLoadMore(successOrFailure);
        }
    }

    /**
     * Direction of the pending request: true for refresh, false for load-more; starts false.
     */
    private boolean mUpOrDown;

    /**
     * 1-based page counter, reset to 1 on refresh and raised by one on each load-more.
     */
    private int pageNumber = 1;

    ImageView ivActivityActionbarLeft;

    ImageView yesOrNoShow;

    TextView yesOrNoShowTv;

    TextView lookOrder;

    TextView newOrderPay;

    TextView tvTitle,mTvPayStatus;

    TextView tvCountDownTime;

    ArrayList<MainGoods> mMainGoods;

    private NewMainGoodAdapter mMainGoodAdapter;

    private SmartRefreshLayout mSrlRefresh;

    RecyclerView rvRecommendList;

    private CountDownTimer mTimer;


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_activity_actionbar_left:
                // Stops the countdown before closing so its onFinish does not run as well.
                mTimer.cancel();
                finish();
                break;
            case R.id.lookOrder:
                // payType 1: with goodsType "1" or mGoodsTypeGo 1, opens the order by sn when the
                // button reads "查看订单", otherwise posts event 1319721; the screen closes either
                // way.
                if (getIntent().getIntExtra("payType", 3) == 1) {
                    if (getIntent().getStringExtra("goodsType").equals("1") || getIntent().getIntExtra("mGoodsTypeGo", 0) == 1) {
                        if(lookOrder.getText().toString().trim().equals("查看订单")){
                            startActivity(new Intent(this, OrderDetailActivity.class)
                                    .putExtra("orderNo", getIntent().getStringExtra("sn"))
                                    .putExtra("isUserId", false)
                            );
                        }else{
                            EventBusUtil.post(new MessageEvent<>(1319721));
                        }
                    }
                    finish();
                    Log.e("测试点击","2");

                } else {
                    // Otherwise mGoodsTypeGo 2 with goodsType "1" opens the order and closes only
                    // when the label matches.
                    if (getIntent().getIntExtra("mGoodsTypeGo", 0) == 2) {
                        if (getIntent().getStringExtra("goodsType").equals("2")) {
                        }
                        if (getIntent().getStringExtra("goodsType").equals("1")) {
                            if(lookOrder.getText().toString().trim().equals("查看订单")){
                                startActivity(new Intent(this, OrderDetailActivity.class)
                                        .putExtra("orderNo", getIntent().getStringExtra("sn"))
                                        .putExtra("isUserId", false)
                                );
                                finish();
                            }
                            Log.e("测试点击","4");
                        }
                    }
                    // mGoodsTypeGo 1 opens StorePayDetailActivity for sn and leaves this screen
                    // open.
                    if (getIntent().getIntExtra("mGoodsTypeGo", 0) == 1) {
                        startActivity(new Intent(this, StorePayDetailActivity.class)
                                .putExtra("orderNo", getIntent().getStringExtra("sn"))
                        );
                    }
                }
                break;
            case R.id.newOrderPay:
                // On success the button posts event 1319721 and closes the screen.
                if (getIntent().getIntExtra("payType", 3) == 0) {
                    EventBusUtil.post(new MessageEvent<>(1319721));
                    finish();
                } else {
                    // Otherwise, for mGoodsTypeGo 2, RechargeActivity gets a bundle with sn,
                    // goodsType and amount, plus this class as the activity to close.
                    if (getIntent().getIntExtra("mGoodsTypeGo", 0) == 2) {
                        if (getIntent().getStringExtra("goodsType").equals("2")) {
                            Bundle bundle = new Bundle();
                            bundle.putString("sn", getIntent().getStringExtra("sn"));
                            bundle.putBoolean("type", false);
                            bundle.putBoolean("formGoods", true);
                            bundle.putInt("goodsType", 2);
                            // A missing Amount extra is sent as 0.
                            bundle.putDouble("amount", getIntent().getDoubleExtra("Amount", 0));
                            bundle.putBoolean("isCloseLastActivity", true);
                            bundle.putSerializable("closeActivity",PayResultStoreCouponActivity.class);
                            startActivity(RechargeActivity.class, bundle);
                        }
                        if (getIntent().getStringExtra("goodsType").equals("1")) {
                            Bundle bundle = new Bundle();
                            bundle.putString("sn", getIntent().getStringExtra("sn"));
                            bundle.putBoolean("type", false);
                            bundle.putInt("goodsType", 1);
                            bundle.putDouble("amount", getIntent().getDoubleExtra("Amount", 0));
                            bundle.putBoolean("isCloseLastActivity", true);
                            bundle.putSerializable("closeActivity",PayResultStoreCouponActivity.class);
                            startActivity(RechargeActivity.class, bundle);
                        }
                    }
                    // mGoodsTypeGo 1 just closes the screen.
                    if (getIntent().getIntExtra("mGoodsTypeGo", 0) == 1) {
                        finish();
                    }
                }
                break;
        }
    }
}
