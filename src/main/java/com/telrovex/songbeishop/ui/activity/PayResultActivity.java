/*
 * Shows the result of a payment or recharge from the launching Intent's extras, then offers
 * follow-up navigation and a paged grid of recommended goods below a header view. initData reads
 * payType (0 for success, 1 for failure, going by the texts it sets) and styles the header. On
 * success it may query rewards for the order and show one of several red-packet, points or coupon
 * dialogs, some with a sound from assets. Recommended goods load through getRecommendList, whose
 * page number, refresh-or-load flag and server message token are fields shared with the load-more
 * listener set in initEvent. The two header buttons route by payType, mGoodsTypeGo and goodsType
 * to order details, the home screen or a new recharge.
 */
package com.telrovex.songbeishop.ui.activity;

import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.content.res.AssetManager;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.telrovex.songbeishop.R;
import com.telrovex.songbeishop.adapter.CouponInOrderNoAdapter;
import com.telrovex.songbeishop.adapter.NewMainGoodAdapter;
import com.telrovex.songbeishop.adapter.StoreOrderSendCouponAdapter;
import com.telrovex.songbeishop.base.BaseActivity;
import com.telrovex.songbeishop.common.MyApplication;
import com.telrovex.songbeishop.entity.FullCouponToUserBean;
import com.telrovex.songbeishop.entity.MainGoods;
import com.telrovex.songbeishop.entity.MessageEvent;
import com.telrovex.songbeishop.entity.UserInfo;
import com.telrovex.songbeishop.newmodel.CouponInOrderNo;
import com.telrovex.songbeishop.other.BindEventBus;
import com.telrovex.songbeishop.other.networkcallback.JsonObjectCallback;
import com.telrovex.songbeishop.util.EventBusUtil;
import com.telrovex.songbeishop.util.PreferencesUtil;
import com.telrovex.songbeishop.util.StringUtil;
import com.telrovex.songbeishop.util.ToastUtil;
import com.telrovex.songbeishop.util.UrlUtil;
import com.telrovex.songbeishop.utils.TextColorUtils;
import com.telrovex.songbeishop.view.BonusPointsDialog;
import com.telrovex.songbeishop.view.NewNoMoneyRedEnvelopesDialog;
import com.telrovex.songbeishop.view.NewRedEnvelopesAndIntegralDialog;
import com.telrovex.songbeishop.view.NewRedEnvelopesDialog;
import com.telrovex.songbeishop.view.NewSendIntegralDialog;
import com.telrovex.songbeishop.view.RedEnvelopesDialog;
import com.telrovex.songbeishop.view.TipDialog;

import java.io.IOException;
import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 支付结果页
 */
@BindEventBus
public class PayResultActivity extends BaseActivity implements View.OnClickListener  {

    /**
     * These header views are found in the head layout inflated in initData, not in the activity's
     * own layout.
     */
    ImageView yesOrNoShow;
    TextView yesOrNoShowTv;
    TextView lookOrder;
    TextView newOrderPay;
    /**
     * Grid of recommended goods; the header view is added to its adapter, so the header takes
     * adapter position 0.
     */
    RecyclerView rvRecommendList;
    /**
     * Sent as recommendType on every recommendation request; nothing in this class changes it.
     */
    private int mRecommendType = 3;
    /**
     * Token returned by the recommendation endpoint and sent back on the next request. It starts
     * empty and is replaced only by a non-null message in a successful response.
     */
    private String message = "";
    /**
     * Backing list shared with mMainGoodAdapter. getRecommendList appends each page to it, and
     * item clicks index into it by position.
     */
    ArrayList<MainGoods> mMainGoods;
    private NewMainGoodAdapter mMainGoodAdapter;
    private SmartRefreshLayout mSrlRefresh;
    /**
     * One coupon dialog shared by giveUserCouponInOrderNo and getFullCouponToUser; whichever of
     * them fills its list attaches its own adapter to the dialog's couponList.
     */
    private BonusPointsDialog mBonusPointsDialog;
    private RecyclerView couponList;
    private CouponInOrderNoAdapter mCouponInOrderNoAdapter;
    /**
     * Filled by giveUserCouponInOrderNo responses, which append without clearing.
     */
    private ArrayList<CouponInOrderNo> mCouponInOrderNos;
    /**
     * Points amount from the "sendIntegral" extra, normalised to "" when absent. initData turns
     * non-numeric text into "0", and the value is forwarded to RechargeActivity on retry.
     */
    private String sendIntegral;
    private ArrayList<FullCouponToUserBean> mFullCouponToUserBeans;
    private StoreOrderSendCouponAdapter mStoreOrderSendCouponAdapter;
    /**
     * storeType extra, default 0. A value of 1 triggers the delayed reward query; 1 or 2 allows
     * the coupon query.
     */
    private int storeType;

    /**
     * Layout resource for this screen; the header buttons live in a separate layout inflated in
     * initData.
     */
    @Override
    protected int initView() {
        return R.layout.activity_payresult;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // The header is inflated without attaching it to a parent because it is handed to the
        // adapter as a header view. Its children therefore have to be looked up on mViewk rather
        // than with the activity's findViewById.
        View mViewk = LayoutInflater.from(PayResultActivity.this).inflate(R.layout.activity_payresult_head, null, false);
        yesOrNoShow = ButterKnife.findById(mViewk, R.id.yesOrNoShow);
        yesOrNoShowTv = ButterKnife.findById(mViewk, R.id.yesOrNoShowTv);
        lookOrder = ButterKnife.findById(mViewk, R.id.lookOrder);


        newOrderPay = ButterKnife.findById(mViewk, R.id.newOrderPay);
        // The title and the back arrow belong to the activity layout itself, so plain findViewById
        // finds them.
        tvTitle = ((TextView) findViewById(R.id.tv_activity_actionbar_title));

        ivActivityActionbarLeft = ((ImageView) findViewById(R.id.iv_activity_actionbar_left));
        rvRecommendList = ((RecyclerView) findViewById(R.id.rv_recommend_list));
        mSrlRefresh = ((SmartRefreshLayout) findViewById(R.id.srl_recommend_refresh));
        // getStringExtra returns null when the extra is absent; replacing that with "" lets the
        // equals checks below run without a null check.
        sendIntegral = getIntent().getStringExtra("sendIntegral") == null ? "" : getIntent().getStringExtra("sendIntegral");

        mMainGoods = new ArrayList<>();
        mMainGoodAdapter = new NewMainGoodAdapter(R.layout.item_maintab_goods, mMainGoods, this);
        // Two columns. The scroll listener in initEvent casts the layout manager back to
        // GridLayoutManager, so changing it here means changing that cast too.
        rvRecommendList.setLayoutManager(new GridLayoutManager(this, 2));
        rvRecommendList.setAdapter(mMainGoodAdapter);


        // Adding the header makes it adapter position 0, which the back-to-top logic in initEvent
        // relies on.
        mMainGoodAdapter.addHeaderView(mViewk);

        ivActivityActionbarLeft.setOnClickListener(this);
        lookOrder.setOnClickListener(this);
        newOrderPay.setOnClickListener(this);


        // Pull-to-refresh is off and only load-more paging is enabled. getRecommendList later
        // switches load-more according to the server's nextPage flag.
        mSrlRefresh.setEnableRefresh(false);
        mSrlRefresh.setEnableLoadMore(true);
        mSrlRefresh.setEnableFooterFollowWhenLoadFinished(true);
//优惠券
        mBonusPointsDialog = new BonusPointsDialog(PayResultActivity.this, R.layout.layout_couponinordernoly);
        mCouponInOrderNos = new ArrayList<>();
        mCouponInOrderNoAdapter = new CouponInOrderNoAdapter(R.layout.layout_couponinorderno, mCouponInOrderNos);

        mFullCouponToUserBeans = new ArrayList<>();
        mStoreOrderSendCouponAdapter = new StoreOrderSendCouponAdapter(R.layout.layout_store_order_send_coupon, mFullCouponToUserBeans);

        tvTitle.setText("支付结果");
        Log.e("测试storeType", getIntent().getIntExtra("storeType", 0) + "");
        // Read once into the field here; the success branch below reads the same extra again.
        storeType = getIntent().getIntExtra("storeType", 0);

        // payType defaults to 3, which matches neither the success (0) nor the failure (1) branch.
        // In that case the header keeps the layout's defaults and only the recommendation list
        // loads.
        if (getIntent().getIntExtra("payType", 3) == 0) {

            yesOrNoShow.setImageResource(R.drawable.pay_succeed);

            yesOrNoShowTv.setText("您的订单(" + getIntent().getStringExtra("sn") + ")支付成功");
            yesOrNoShowTv.setTextColor(Color.parseColor("#51b63c"));
            lookOrder.setText("查看订单");
            newOrderPay.setText("返回首页");
            // Both events are posted as soon as a successful result is shown, before the user taps
            // anything.
            EventBusUtil.post(new MessageEvent(1319721));//刷新订单
            EventBusUtil.post(new MessageEvent(1452375));// 刷新消息数量

            // A true isVipRecharge extra hides the view-order button entirely.
            if (getIntent().getBooleanExtra("isVipRecharge", false)) {
                lookOrder.setVisibility(View.GONE);
            }
            if (getIntent().getIntExtra("storeType", 0) == 1) {

                // For storeType 1 the reward lookup is posted 500 ms later on a main-thread
                // Handler instead of being called directly. The Runnable reads the sn extra when
                // it runs.
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        getOrderInfo(getIntent().getStringExtra("sn"));

                    }
                }, 500);
            } else {
                // Points path: a non-empty sendIntegral shows the points dialog straight from the
                // extra, with no server call.
                if (!sendIntegral.equals("")) {
                    // Integer.valueOf serves only as a check here. A value such as "12a" or "3.5"
                    // throws and is forced to "0".
                    try {
                        Integer.valueOf(sendIntegral);
                    } catch (Exception e) {
                        sendIntegral = "0";
                    }
                    // Zero or unparsable points end initData with return. On this path the
                    // failure-branch check and the getRecommendList call at the end of the method
                    // are not reached.
                    if (sendIntegral.equals("0")) {
                        return;
                    }
                    // For example, the extra "50" shows the points dialog with 50 and then plays
                    // the asset sound.
                    showSendIntegralDialog(Integer.valueOf(sendIntegral));
                    openAssetMusics();
                } else {
                    // With no points extra, the coupon query runs for storeType 1 or 2; any other
                    // store type shows no extra dialog.
                    if (storeType == 1 || storeType == 2) {
                        getFullCouponToUser(getIntent().getStringExtra("sn"), storeType);
                    }


                }
            }
        }

        // This is checked separately from the success block. On failure, lookOrder becomes the
        // home button and newOrderPay the retry button, and onClick checks payType again to act on
        // them.
        if (getIntent().getIntExtra("payType", 3) == 1) {
            yesOrNoShow.setImageResource(R.drawable.pay_defeated);
            yesOrNoShowTv.setText("您的订单(" + getIntent().getStringExtra("sn") + ")支付失败");
            yesOrNoShowTv.setTextColor(Color.RED);
            lookOrder.setText("返回首页");
            newOrderPay.setText("重新支付");


        }

        // Loads page 1 while mUpOrDown is still false, so the first response ends the load-more
        // state rather than a refresh.
        getRecommendList();
    }


    /**
     * Receives MessageEvent posts on the main thread and does nothing with them.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBusCome(MessageEvent messageEvent) {


    }


    //查询赠送现金、积分红包
    private void getOrderInfo(String orderNo) {

        Log.e("cee", orderNo);
        // Requests the reward summary for orderNo. tag(this) lets OkGo cancel the request by this
        // activity as its tag.
        OkGo.<JSONObject>get(UrlUtil.getRevokePage())
                .tag(this)
                .params("orderNo", orderNo)
                .execute(new JsonObjectCallback(this) {
                    @Override
                    public void onSuccess(Response<JSONObject> response) {
                        JSONObject data = response.body();
                        Log.e("测试1", "" + data.toString());

                        // The containsKey test comes first so that getInteger is only unboxed when
                        // a code is present.
                        if (data.containsKey("code") && data.getInteger("code") == 200) {
                            // The nested data field is read as a string and parsed again into an
                            // object.
                            data = JSON.parseObject(data.getString("data"));

                            // The red-packet cash comes from redPacketsSendAmount. couponmoney is
                            // used as the points amount for the dialogs and is held in a local
                            // that shadows the sendIntegral field.
                            double SendRed = data.getDouble("redPacketsSendAmount");
                            int sendIntegral = data.getInteger("couponmoney");

                            if (SendRed > 0 && sendIntegral > 0) {

                                // This uses exact double equality. When totalmoney equals the cash
                                // amount, the no-money dialog shows only the points. Example: cash
                                // 5.0, points 100, totalmoney 5.0 gives the no-money dialog with
                                // 100; totalmoney 8.0 gives the combined dialog with 5.0 and 100.
                                if (data.getDouble("totalmoney") == SendRed) {
                                    showNewNoMoneyRedEnvelopesDialog(sendIntegral);
                                } else {
                                    showRedAndIntegralDialog(SendRed, sendIntegral);
                                }
                                openAssetMusics();
                            } else if (SendRed > 0 && sendIntegral == 0) {
                                if (data.getDouble("totalmoney") == SendRed) {
                                    showNewNoMoneyRedEnvelopesDialog(0);
                                } else {
                                    showRedDialog(SendRed);
                                }
                                openAssetMusics();
                            } else if (SendRed == 0 && sendIntegral > 0) {
                                showSendIntegralDialog(sendIntegral);
                            }
                        } else {
                            // A non-200 code shows the server message in a TipDialog.
                            new TipDialog(PayResultActivity.this, data.getString("message")).show();
                        }
                        data.clear();
                    }
                });

    }

    /**
     * Shows the dialog before looking up its child views. Both lookMore and the close icon dismiss
     * it and then open BudgetActivity2 with type 0.
     */
    private void showNewNoMoneyRedEnvelopesDialog(int sendIntegral) {
        NewNoMoneyRedEnvelopesDialog mRedEnvelopesDialog = new NewNoMoneyRedEnvelopesDialog(this, PayResultActivity.this);
        mRedEnvelopesDialog.setCanceledOnTouchOutside(true);
        mRedEnvelopesDialog.show();

        LinearLayout IntegralLy = mRedEnvelopesDialog.findViewById(R.id.IntegralLy);
        TextView sendintegral = mRedEnvelopesDialog.findViewById(R.id.sendintegral);
        // INVISIBLE rather than GONE keeps the points row's space in the layout when the points
        // are 0.
        IntegralLy.setVisibility(sendIntegral > 0 ? View.VISIBLE : View.INVISIBLE);
        sendintegral.setText(sendIntegral + "");

        TextView redMoney = mRedEnvelopesDialog.findViewById(R.id.redMoney);
        // Styles redMoney with the two colours. This method never sets its text, so it shows
        // whatever the dialog itself holds.
        TextColorUtils.setTextViewStyles(redMoney, Color.parseColor("#EF582F"), Color.parseColor("#FEA34C"));
        mRedEnvelopesDialog.findViewById(R.id.lookMore).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mRedEnvelopesDialog.dismiss();
                // The stored user is read from preference key "u" and parsed as UserInfo on every
                // click. User types 3 and 4 only close the dialog and do not navigate.
                UserInfo userInfo = JSON.parseObject(PreferencesUtil.getString("u", true), UserInfo.class);
                if (userInfo.getUserType() != 3 && userInfo.getUserType() != 4) {
                    startActivity(new Intent(PayResultActivity.this, BudgetActivity2.class).putExtra("type", 0));
                }

            }
        });

        // Unlike the other reward dialogs, closing this one navigates the same way as lookMore.
        mRedEnvelopesDialog.findViewById(R.id.closeImagec).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                mRedEnvelopesDialog.dismiss();
                UserInfo userInfo = JSON.parseObject(PreferencesUtil.getString("u", true), UserInfo.class);
                if (userInfo.getUserType() != 3 && userInfo.getUserType() != 4) {
                    startActivity(new Intent(PayResultActivity.this, BudgetActivity2.class).putExtra("type", 0));
                }

            }
        });
    }

    /**
     * Cash-only dialog. The amount is formatted by StringUtil.doubleToAccuracy and written to
     * redMoney and sendRedTv. Closing only dismisses; lookMore also opens BudgetActivity2 for user
     * types other than 3 and 4.
     */
    public void showRedDialog(double SendRed) {
        NewRedEnvelopesDialog mRedEnvelopesDialog = new NewRedEnvelopesDialog(this, PayResultActivity.this);
        mRedEnvelopesDialog.setCanceledOnTouchOutside(true);
        mRedEnvelopesDialog.show();

        TextView redMoney = mRedEnvelopesDialog.findViewById(R.id.redMoney);
        TextView redMoneyTv = mRedEnvelopesDialog.findViewById(R.id.redMoneyTv);
        TextView redTypeText = mRedEnvelopesDialog.findViewById(R.id.redTypeText);
        // This layout's close icon has the id closeImagec, while the combined and points dialogs
        // use closeRed.
        ImageView closeRed = mRedEnvelopesDialog.findViewById(R.id.closeImagec);

        redMoney.setText(StringUtil.doubleToAccuracy(SendRed));
        redMoneyTv.setText("元");
        redTypeText.setText("恭喜您");
        TextColorUtils.setTextViewStyles(redMoney, Color.parseColor("#EF582F"), Color.parseColor("#FEA34C"));
        TextColorUtils.setTextViewStyles(redMoneyTv, Color.parseColor("#EF582F"), Color.parseColor("#FEA34C"));
        TextView sendRedTv = mRedEnvelopesDialog.findViewById(R.id.sendRedTv);
        sendRedTv.setText(StringUtil.doubleToAccuracy(SendRed));
        TextView lookMore = mRedEnvelopesDialog.findViewById(R.id.lookMore);

        redMoney.setText(StringUtil.doubleToAccuracy(SendRed));
        closeRed.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                mRedEnvelopesDialog.dismiss();
            }
        });
        lookMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                mRedEnvelopesDialog.dismiss();
                UserInfo userInfo = JSON.parseObject(PreferencesUtil.getString("u", true), UserInfo.class);
                if (userInfo.getUserType() != 3 && userInfo.getUserType() != 4) {
                    startActivity(new Intent(PayResultActivity.this, BudgetActivity2.class).putExtra("type", 0));
                }

            }
        });

    }

    /**
     * Combined dialog: the points appear as plain integer text and the cash goes through
     * doubleToAccuracy. lookMore follows the same user-type rule for navigation.
     */
    public void showRedAndIntegralDialog(double SendRed, int sendIntegral) {
        NewRedEnvelopesAndIntegralDialog mRedEnvelopesDialog = new NewRedEnvelopesAndIntegralDialog(this, PayResultActivity.this);
        mRedEnvelopesDialog.setCanceledOnTouchOutside(true);
        mRedEnvelopesDialog.show();

        TextView sendIntegralTv = mRedEnvelopesDialog.findViewById(R.id.sendIntegralTv);
        TextView sendRedTv = mRedEnvelopesDialog.findViewById(R.id.sendRedTv);
        TextView lookMore = mRedEnvelopesDialog.findViewById(R.id.lookMore);
        ImageView closeRed = mRedEnvelopesDialog.findViewById(R.id.closeRed);

        sendIntegralTv.setText(sendIntegral + "");
        sendRedTv.setText(StringUtil.doubleToAccuracy(SendRed));

        lookMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mRedEnvelopesDialog.dismiss();
                UserInfo userInfo = JSON.parseObject(PreferencesUtil.getString("u", true), UserInfo.class);
                if (userInfo.getUserType() != 3 && userInfo.getUserType() != 4) {
                    startActivity(new Intent(PayResultActivity.this, BudgetActivity2.class).putExtra("type", 0));
                }

            }
        });
        closeRed.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mRedEnvelopesDialog.dismiss();
            }
        });

    }

    /**
     * Points-only dialog with just a close action and no navigation; callers decide whether to
     * play the sound.
     */
    public void showSendIntegralDialog(int sendIntegral) {
        NewSendIntegralDialog mRedEnvelopesDialog = new NewSendIntegralDialog(this, PayResultActivity.this);
        mRedEnvelopesDialog.setCanceledOnTouchOutside(true);
        mRedEnvelopesDialog.show();
        TextView sendIntegralTv = mRedEnvelopesDialog.findViewById(R.id.sendIntegralTv);
        sendIntegralTv.setText(sendIntegral + "");
        ImageView closeRed = mRedEnvelopesDialog.findViewById(R.id.closeRed);
        closeRed.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                mRedEnvelopesDialog.dismiss();
            }
        });
    }


    /**
     * Posts the order number and appends each returned coupon to mCouponInOrderNos without
     * clearing it first. Entries from an earlier call would stay in the list.
     */
    private void giveUserCouponInOrderNo(String orederNo) {
        OkGo.<JSONObject>post(UrlUtil.giveUserCouponInOrderNo())
                .tag(this)
                .params("orderNo", orederNo)
                .execute(new JsonObjectCallback() {
                    @Override
                    public void onSuccess(Response<JSONObject> response) {
                        JSONObject data = response.body();
                        if (data.getInteger("code") == 200) {
                            JSONArray jsonArray = JSONArray.parseArray(data.getString("data"));
                            // A missing data array leaves the list as it was, and the dialog then
                            // opens only if earlier entries exist.
                            if (jsonArray != null) {
                                for (Object object : jsonArray) {
                                    mCouponInOrderNos.add(JSON.parseObject(object.toString(), CouponInOrderNo.class));
                                }
                                mCouponInOrderNoAdapter.notifyDataSetChanged();
                            }
                            // The dialog is shown before its close icon and list view are looked
                            // up, and the adapter is attached again each time this runs.
                            if (mCouponInOrderNos.size() > 0) {
                                mBonusPointsDialog.show();
                                mBonusPointsDialog.findViewById(R.id.closeImage).setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        mBonusPointsDialog.dismiss();
                                    }
                                });
                                mBonusPointsDialog.setCanceledOnTouchOutside(true);
                                couponList = mBonusPointsDialog.getView().findViewById(R.id.couponList);
                                couponList.setLayoutManager(new LinearLayoutManager(PayResultActivity.this));
                                couponList.setAdapter(mCouponInOrderNoAdapter);

                                mCouponInOrderNoAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                                    @Override
                                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                                        CouponInOrderNo mItemCouponInOrderNo = mCouponInOrderNos.get(position);
                                        mBonusPointsDialog.dismiss();
                                        // Scope 4 opens the goods detail with activitygoods "1",
                                        // and scope 2 searches by the source id as text. Any other
                                        // scope only dismisses the dialog.
                                        switch (mItemCouponInOrderNo.getScopeOfApplication()) {
                                            case 4:
                                                startActivity(new Intent(PayResultActivity.this, CommodityDetailActivity.class).putExtra("goodId", mItemCouponInOrderNo.getApplicableSourcesId()).putExtra("activitygoods", "1"));
                                                break;
                                            case 2:
                                                startActivity(new Intent(PayResultActivity.this, SearchGoodsTypeIdActivity.class).putExtra("search", mItemCouponInOrderNo.getApplicableSourcesId() + ""));
                                                break;
                                        }

                                    }
                                });
                            }
                        } else {
                            ToastUtil.showShort(data.getString("message"));
                        }
                        data.clear();
                    }
                });
    }

    /**
     * 查询可领取的优惠券
     *
     * @param id   订单号
     * @param type 订单类型
     */
    private void getFullCouponToUser(String id, int type) {

        // Sends the order number as id and the store type as type. Results are appended to
        // mFullCouponToUserBeans without clearing it, and the shared dialog opens with
        // mStoreOrderSendCouponAdapter when the list is non-empty.
        OkGo.<JSONObject>get(UrlUtil.getFullCouponToUser())
                .tag(this)
                .params("id", id)
                .params("type", type)
                .execute(new JsonObjectCallback() {
                    @Override
                    public void onSuccess(Response<JSONObject> response) {
                        JSONObject data = response.body();
                        if (data.getInteger("code") == 200) {
                            JSONArray jsonArray = JSONArray.parseArray(data.getString("data"));
                            if (jsonArray != null) {
                                for (Object object : jsonArray) {
                                    mFullCouponToUserBeans.add(JSON.parseObject(object.toString(), FullCouponToUserBean.class));
                                }
                                mStoreOrderSendCouponAdapter.notifyDataSetChanged();
                            }
                            if (mFullCouponToUserBeans.size() > 0) {
                                mBonusPointsDialog.show();
                                mBonusPointsDialog.findViewById(R.id.closeImage).setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        mBonusPointsDialog.dismiss();
                                    }
                                });
                                mBonusPointsDialog.setCanceledOnTouchOutside(true);
                                couponList = mBonusPointsDialog.getView().findViewById(R.id.couponList);
                                couponList.setLayoutManager(new LinearLayoutManager(PayResultActivity.this));
                                couponList.setAdapter(mStoreOrderSendCouponAdapter);


                                mStoreOrderSendCouponAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                                    @Override
                                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {



                                    }
                                });
                            }
                        } else {
                            ToastUtil.showShort(data.getString("message"));
                        }
                        data.clear();
                    }
                });
    }


    @Override
    protected void initEvent() {
        // The click position is used directly as an index into mMainGoods, and goodId is taken
        // from that item.
        mMainGoodAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                startActivity(new Intent(PayResultActivity.this, CommodityDetailActivity.class).putExtra("goodId", mMainGoods.get(position).getId()));
            }
        });

        mSrlRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Load more sets the mode flag and then advances pageNumber, so the next request
                // asks for the following page and its result is appended; for example, after page
                // 1 it sends start=2.
                mUpOrDown = false;
                pageNumber++;
                getRecommendList();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh resets to page 1 and clears the list before requesting, so the reply
                // replaces the grid. initData disables pull-to-refresh, so paging normally goes
                // through onLoadMore.
                mUpOrDown = true;
                pageNumber = 1;
                if (mMainGoods.size() > 0) {
                    mMainGoods.clear();
                    mMainGoodAdapter.notifyDataSetChanged();
                }
                getRecommendList();
            }
        });
        rvRecommendList.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {

                if (rvRecommendList.getLayoutManager() != null) {
                    // The header is position 0, so the top button appears once the first visible
                    // position is past it and hides while any part of the header is on screen.
                    int firstVisibleItemPosition = ((GridLayoutManager) rvRecommendList.getLayoutManager()).findFirstVisibleItemPosition();
                    //判断是否是顶部列表
                    if (firstVisibleItemPosition > 0) {
                        mIvTop.setVisibility(View.VISIBLE);
                    } else {
                        mIvTop.setVisibility(View.GONE);
                    }

                }

            }

        });

    }


    /**
     * Resolves the numeric order id by sending the order number under the parameter name orderId.
     * A 200 reply opens OrderDetailActivity with the integer id from the nested data; other codes
     * toast the server message.
     */
    private void getOrderId(String orderNo) {
        OkGo.<JSONObject>get(UrlUtil.getOrderInfoByOrderNo())
                .tag(this)
                .params("orderId", orderNo)
                .execute(new JsonObjectCallback() {
                    @Override
                    public void onSuccess(Response<JSONObject> response) {
                        JSONObject data = response.body();
                        if (data.getInteger("code") == 200) {
                            data = JSON.parseObject(data.getString("data"));
                            startActivity(new Intent(PayResultActivity.this, OrderDetailActivity.class).putExtra("orderId", data.getInteger("id")));
                        } else {
                            ToastUtil.showShort(data.getString("message"));
                        }
                        data.clear();
                    }
                });
    }


    /**
     * Requests page pageNumber with 20 goods per page. It sends the stored user id from preference
     * key "ui", the fixed recommendType and the last message token.
     */
    private void getRecommendList() {

        OkGo.<JSONObject>get(UrlUtil.getLoadRecommendGoods())
                .tag(this)
                .params("start", pageNumber)
                .params("pageSize", 20)
                .params("userId", PreferencesUtil.getString("ui", true))
                .params("recommendType", mRecommendType)

                .params("message", message)
                .execute(new JsonObjectCallback() {
                    @Override
                    public void onSuccess(Response<JSONObject> response) {
                        JSONObject data = response.body();
                        if (data.getInteger("code") == 200) {
                            // The refresh or load-more animation is finished before the body is
                            // parsed, and mUpOrDown picks which one.
                            setRefreshOrLoadmoreState(mUpOrDown, true);


                            data = JSON.parseObject(data.getString("data"));
                            // The server's nextPage flag decides whether further load-more is
                            // allowed; false turns paging off.
                            mSrlRefresh.setEnableLoadMore(data.getBoolean("nextPage"));
                            // Only a present, non-null message replaces the token, so a page
                            // without one leaves the previous token for the next request.
                            if (data.containsKey("message")) {
                                if (data.getString("message") != null) {
                                    message = data.getString("message");
                                }
                            }
                            // Items are appended in server order, and the adapter is notified once
                            // per page.
                            if (data.containsKey("result") && data.getString("result") != null) {
                                JSONArray jsonArray = JSON.parseArray(data.getString("result"));
                                for (Object object : jsonArray) {
                                    MainGoods mainGoods = JSON.parseObject(object.toString(), MainGoods.class);

                                    mMainGoods.add(mainGoods);
                                }

                                mMainGoodAdapter.notifyDataSetChanged();
                                jsonArray.clear();
                            } else {
                                // A successful code without a result list shows the message in a
                                // dialog; the load state was already finished as successful above.
                                new TipDialog(PayResultActivity.this, data.getString("message")).show();
                            }
                        } else {
                            // Non-200 codes toast the message and finish the current refresh or
                            // load-more as failed. pageNumber keeps the value onLoadMore advanced
                            // it to.
                            ToastUtil.showShort(data.getString("message"));
                            setRefreshOrLoadmoreState(mUpOrDown, false);
                        }
                        data.clear();
                    }
                });
    }

    //true 为下拉刷新，false 为加载更多
    private boolean mUpOrDown;
    /**
     * Page number sent as start, starting at 1. onLoadMore increments it and onRefresh resets it.
     */
    private int pageNumber = 1;

    //结束刷新或加载更多
    private void setRefreshOrLoadmoreState(boolean upOrDown, boolean dataHas) {
        // dataHas true marks the finished refresh or load-more as successful, and false marks it
        // as failed.
        if (upOrDown) {
            mSrlRefresh.finishRefresh(dataHas);
        } else {
            mSrlRefresh.finishLoadMore(dataHas);
        }
    }

    ImageView ivActivityActionbarLeft;
    TextView tvTitle;


    /**
     * Replaced by a new MediaPlayer on every openAssetMusics call.
     */
    private MediaPlayer mediaPlayer;

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_activity_actionbar_left:
                // The back arrow calls equals directly on the goodsType extra, so any launcher
                // that can show this back arrow is expected to supply that extra.
                if ((getIntent().getStringExtra("goodsType")).equals("1") || getIntent().getIntExtra("mGoodsTypeGo", 0) == 1) {
                    EventBusUtil.post(new MessageEvent(1319721));//刷新订单
                }
                finish();

                break;
            // Routing depends on payType first, then on mGoodsTypeGo and goodsType. The button's
            // current label is also compared to tell the order-detail action from going home.
            case R.id.lookOrder://查看订单    goodsType   1:支付,2:充值
                // On the failure page initData labels this button 返回首页, so the label check below
                // leads to MainActivity. The activity finishes after either route.
                if (getIntent().getIntExtra("payType", 3) == 1) {//支付失败  跳会首页

                    Log.d("sdfdfdf", "goodsType  " + (getIntent().getStringExtra("goodsType")) + "    mGoodsTypeGo  " + getIntent().getIntExtra("mGoodsTypeGo", 0));

                    if ((getIntent().getStringExtra("goodsType")).equals("1") || getIntent().getIntExtra("mGoodsTypeGo", 0) == 1) {
                        //支付
                        Log.d("sdfdfdf", "goodsType  " + (getIntent().getStringExtra("goodsType")) + "    mGoodsTypeGo  " + getIntent().getIntExtra("mGoodsTypeGo", 0));

                        if (lookOrder.getText().toString().trim().equals("查看订单")) {//跳转到订单详情


                            EventBusUtil.post(new MessageEvent(1319721));//刷新订单
                            startActivity(new Intent(this, OrderDetailActivity.class).putExtra("orderNo", getIntent().getStringExtra("sn")).putExtra("isUserId", false));


                        } else {
                            EventBusUtil.post(new MessageEvent(1319721));//刷新订单
                            startActivity(MainActivity.class);//返回首页
                        }


                    } else {
                        EventBusUtil.post(new MessageEvent(1319721));//刷新订单
                        startActivity(MainActivity.class);
                    }
                    finish();
                    Log.e("测试点击", "2");
                } else {

                    // Success page with mGoodsTypeGo 2: a recharge (goodsType "2") just closes
                    // this screen. A payment (goodsType "1") opens the order by its number, with
                    // isUserId false, when the label reads 查看订单.
                    if (getIntent().getIntExtra("mGoodsTypeGo", 0) == 2) {
                        if ((getIntent().getStringExtra("goodsType")).equals("2")) {//充值
                            finish();
                            Log.e("测试点击", "3");
                        }
                        if ((getIntent().getStringExtra("goodsType")).equals("1")) {//支付
                            if (lookOrder.getText().toString().trim().equals("查看订单")) {//跳转到订单详情

                                EventBusUtil.post(new MessageEvent(1319721));//刷新订单
                                startActivity(new Intent(this, OrderDetailActivity.class).putExtra("orderNo", getIntent().getStringExtra("sn")).putExtra("isUserId", false));
                                finish();
                            }

                            Log.e("测试点击", "4");
                        }
                    }

                    // This is a separate check, not an else: mGoodsTypeGo 1 opens the store pay
                    // detail by order number and leaves this activity open.
                    if (getIntent().getIntExtra("mGoodsTypeGo", 0) == 1) {//  1 就跳到消费订单
                        startActivity(new Intent(this, StorePayDetailActivity.class).putExtra("orderNo", getIntent().getStringExtra("sn")));
                    }
                }
                break;
            case R.id.newOrderPay://发起订单
                // On success newOrderPay is labelled 返回首页 and goes home after posting the refresh
                // event.
                if (getIntent().getIntExtra("payType", 3) == 0) {

                    EventBusUtil.post(new MessageEvent(1319721));//刷新订单
                    startActivity(MainActivity.class);
                    finish();
                } else {
                    // On failure with mGoodsTypeGo 2, retry reopens RechargeActivity with the same
                    // order number, the Amount extra (0 if absent) and the normalised
                    // sendIntegral. The two bundles differ only in goodsType 2 or 1, and this
                    // activity does not finish itself here.
                    if (getIntent().getIntExtra("mGoodsTypeGo", 0) == 2) {

                        if ((getIntent().getStringExtra("goodsType")).equals("2")) {//充值
                            Bundle bundle = new Bundle();
                            bundle.putString("sn", getIntent().getStringExtra("sn"));
                            bundle.putBoolean("type", false);
                            bundle.putBoolean("formGoods", true);
                            bundle.putInt("goodsType", 2);
                            bundle.putDouble("amount", getIntent().getDoubleExtra("Amount", 0));
                            bundle.putString("sendIntegral", sendIntegral);
                            bundle.putBoolean("isCloseLastActivity", true);
                            // This class is passed under closeActivity together with
                            // isCloseLastActivity true, for RechargeActivity to read.
                            bundle.putSerializable("closeActivity", PayResultActivity.class);
                            startActivity(RechargeActivity.class, bundle);
                        }
                        if ((getIntent().getStringExtra("goodsType")).equals("1")) {//支付
                            Bundle bundle = new Bundle();
                            bundle.putString("sn", getIntent().getStringExtra("sn"));
                            bundle.putBoolean("type", false);
                            bundle.putBoolean("formGoods", true);
                            bundle.putInt("goodsType", 1);//支付
                            bundle.putDouble("amount", getIntent().getDoubleExtra("Amount", 0));
                            bundle.putString("sendIntegral", sendIntegral);
                            bundle.putBoolean("isCloseLastActivity", true);
                            bundle.putSerializable("closeActivity", PayResultActivity.class);
                            startActivity(RechargeActivity.class, bundle);
                        }
                    }
                    // mGoodsTypeGo 1 skips the retry and returns home.
                    if (getIntent().getIntExtra("mGoodsTypeGo", 0) == 1) {
                        EventBusUtil.post(new MessageEvent(1319721));//刷新订单
                        startActivity(MainActivity.class);
                        finish();
                    }

                }
                break;
        }
    }

    /**
     * Shows a red packet of a fixed 1.00 元 with only a close action; the amount is a literal
     * rather than a server value.
     */
    public void showRedDialog() {
        RedEnvelopesDialog mRedEnvelopesDialog = new RedEnvelopesDialog(this, PayResultActivity.this);
        mRedEnvelopesDialog.setCanceledOnTouchOutside(true);
        mRedEnvelopesDialog.show();
        TextView redMoney = mRedEnvelopesDialog.findViewById(R.id.redMoney);
        TextView redMoneyTv = mRedEnvelopesDialog.findViewById(R.id.redMoneyTv);
        TextView redTypeText = mRedEnvelopesDialog.findViewById(R.id.redTypeText);
        TextView lookNow = mRedEnvelopesDialog.findViewById(R.id.lookNow);
        ImageView closeRed = mRedEnvelopesDialog.findViewById(R.id.closeRed);

        redMoney.setText("1.00");
        redMoneyTv.setText("元");
        redTypeText.setText("恭喜您获得推荐红包");

        TextColorUtils.setTextViewStyles(redMoney, Color.parseColor("#EF582F"), Color.parseColor("#FEA34C"));
        TextColorUtils.setTextViewStyles(redMoneyTv, Color.parseColor("#EF582F"), Color.parseColor("#FEA34C"));


        closeRed.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                mRedEnvelopesDialog.dismiss();
            }
        });

    }

    /**
     * Back-to-top button. Its visibility is driven by the scroll listener in initEvent, and
     * tapping it scrolls the grid back to position 0.
     */
    @BindView(R.id.iv_maintab_top)
    ImageView mIvTop;

    @OnClick({R.id.iv_maintab_top,})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_maintab_top:
                rvRecommendList.scrollToPosition(0);
                break;
        }
    }

    /**
     * Plays the asset diaoluo_xiao.mp3 once through the application context's AssetManager. Each
     * call creates a new MediaPlayer and stores it in mediaPlayer, replacing the reference to any
     * earlier one.
     */
    private void openAssetMusics() {
        assetManager = MyApplication.getContext().getAssets();
        mediaPlayer = new MediaPlayer();
        try {
            AssetFileDescriptor afd = assetManager.openFd("diaoluo_xiao.mp3");
            mediaPlayer.reset();
            // The sound is read by offset and length within the file descriptor, because openFd
            // returns a slice of a larger file.
            mediaPlayer.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
            // prepare() is synchronous and runs on the calling thread before start.
            mediaPlayer.prepare();
            mediaPlayer.start();
        } catch (IOException e) {
            e.printStackTrace();
            Log.d("GsonUtils", "IOException" + e.toString());

        }
    }

    /**
     * Assigned again on every openAssetMusics call, and no other method reads it.
     */
    private AssetManager assetManager;
}
