/*
 * Loads one shop order from the server and shows its address, goods, prices and times, plus a row
 * of action buttons chosen from the order's status. initData reads the order key from the
 * launching Intent and sets up both lists, then calls getOrderDetail. Its success callback fills
 * the views and the shared state: mGoodsList, orderButtonItems, orderData, ordorstatus, mAddress,
 * mOrderNo and orderCount1. The click handlers read that state later, so they only work after a
 * successful load. buttomClick turns a button's type code into payment, cancel or confirm dialogs,
 * after-sales screens, customer chat, logistics, deletion or commenting. Scrolling fades the title
 * bar from transparent to nearly opaque white.
 */
package com.telrovex.songbeishop.ui.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hyphenate.helpdesk.easeui.util.IntentBuilder;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;
import com.orhanobut.logger.Logger;
import com.telrovex.songbeishop.R;
import com.telrovex.songbeishop.adapter.OrderButtonItemAdapter;
import com.telrovex.songbeishop.adapter.OrderDetailAdapter;
import com.telrovex.songbeishop.base.BaseActivity;
import com.telrovex.songbeishop.common.MyApplication;
import com.telrovex.songbeishop.entity.Address;
import com.telrovex.songbeishop.entity.Goods1;
import com.telrovex.songbeishop.entity.GoodsCommentListBean;
import com.telrovex.songbeishop.entity.OrderButtonItem;
import com.telrovex.songbeishop.entity.OrderCount;
import com.telrovex.songbeishop.entity.OrderInfo1;
import com.telrovex.songbeishop.entity.PublishCommentDetail;
import com.telrovex.songbeishop.entity.SendOrderBean;
import com.telrovex.songbeishop.other.networkcallback.JsonObjectCallback;
import com.telrovex.songbeishop.ui.applyreturn.RefundActivity;
import com.telrovex.songbeishop.ui.applyreturn.RefundMoneyActivity;
import com.telrovex.songbeishop.ui.applyreturn.RefundShopActivity;
import com.telrovex.songbeishop.util.PhotosUtils;
import com.telrovex.songbeishop.util.PreferencesUtil;
import com.telrovex.songbeishop.util.StringUtil;
import com.telrovex.songbeishop.util.ToastUtil;
import com.telrovex.songbeishop.util.UrlUtil;
import com.telrovex.songbeishop.view.ObservableScrollView;
import com.telrovex.songbeishop.view.OrderFullDialog;
import com.telrovex.songbeishop.view.WarningDialog;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.jetbrains.annotations.Nullable;

/**
 * 订单详情
 */

public class OrderDetailActivity extends BaseActivity {

    @BindView(R.id.iv_activity_actionbar_left)
    ImageView mIvTitleLeft;
    @BindView(R.id.tv_activity_actionbar_title)
    TextView mTvTitle;
    @BindView(R.id.tv_orderdetail_state)
    TextView mTvState;
    @BindView(R.id.rv_orderdetail_good)
    RecyclerView mRvGood;
    @BindView(R.id.tv_orderdetail_name)
    TextView mTvName;
    @BindView(R.id.tv_orderdetail_phone)
    TextView mTvPhone;
    @BindView(R.id.tv_orderdetail_address)
    TextView mTvAddress;
    @BindView(R.id.tv_orderdetail_total)
    TextView mTvTotal;
    @BindView(R.id.tv_orderdetail_postage)
    TextView mTvPostage;
    @BindView(R.id.tv_orderdetail_remark)
    TextView mTvRemark;
    @BindView(R.id.tv_orderdetail_sn)
    TextView mTvSn;
    @BindView(R.id.tv_orderdetail_time)
    TextView mTvTime;
    @BindView(R.id.goodsNumber2)
    TextView goodsNumber;
    @BindView(R.id.OrderMeunList)
    RecyclerView OrderMeunList;
    @BindView(R.id.ll_title)
    LinearLayout llTitle;
    @BindView(R.id.rl_top_bg)
    RelativeLayout rlTopBg;
    @BindView(R.id.iv_state)
    ImageView ivState;
    /**
     * Set to INVISIBLE for every order status that builds buttons, so this label never shows after
     * a load.
     */
    @BindView(R.id.moreTv)
    TextView moreTv;
    /**
     * Its scroll callback drives changeAphla, which fades the title bar.
     */
    @BindView(R.id.orderNestedScrollView)
    ObservableScrollView orderNestedScrollView;
    @BindView(R.id.couponMoney)
    TextView couponMoney;
    @BindView(R.id.vouchers)
    TextView vouchers;
    @BindView(R.id.couponMoneyLy)
    RelativeLayout couponMoneyLy;
    @BindView(R.id.tv_commodity_sub)
    TextView tvCommoditySub;
    @BindView(R.id.serverMoney)
    TextView serverMoney;
    /**
     * Error overlay, shown by showErrorView. The tv_reload view is bound so the request can be
     * retried from clickView.
     */
    @BindView(R.id.rl_error)
    RelativeLayout rlError;
    @BindView(R.id.tv_reload)
    TextView tvReload;
    @BindView(R.id.copyOrderNo)
    TextView copyOrderNo;

    /**
     * Logistics strip. getOrderDetail hides it first and shows it again only for statuses 20, 30,
     * 40 and 50; tapping it takes the same logistics route as button type 4.
     */
    @BindView(R.id.ll_logistics_message)
    LinearLayout llLogisticsMessage;
    @BindView(R.id.tv_logistics_message)
    TextView tvLogisticsMessage;
    @BindView(R.id.tv_logistics_time)
    TextView tvLogisticsTime;


    /**
     * Wraps mGoodsList itself, so the adapter only sees new rows after getOrderDetail appends to
     * that list and calls notifyDataSetChanged.
     */
    private OrderDetailAdapter mOrderDetailAdapter;
    /**
     * Starts as the "orderNo" extra, or null when the Intent carries "orderId". After each
     * successful load it holds the server's "orderId" string, which copy, payment and refund
     * screens use.
     */
    private String mOrderNo;
    /**
     * Starts as the "orderId" extra (default 0) and is replaced by the server's numeric "id" on
     * each load. The status-change and delete requests send this value.
     */
    private int mOrderId;
    private String mUserId;
    /**
     * Null until the first successful load. It is then built from the response's name, phone and
     * delivery address and passed to the refund screens.
     */
    private Address mAddress;
    private ArrayList<Goods1> mGoodsList;
    private String mGoodsid;
    /**
     * orderCount1 is created on each successful load from the goods JSON array, total price, id
     * and ship code. Payment, logistics and comment actions dereference it.
     */
    private OrderCount orderCount1, orderCount2;
    /**
     * The response's "data" object as JSON text, kept from the last successful load. kefu parses
     * it, and most refund screens receive it as the "orderData" extra.
     */
    private String orderData = "";
    /**
     * Chooses how getOrderDetail identifies the order. When true it sends mOrderId with idType 0;
     * when false it sends mOrderNo with idType 1.
     */
    private boolean isUserId = true;
    /**
     * The Intent's "type" extra, passed unchanged as the "type" query parameter of the detail
     * request.
     */
    private int type = 0;
    /**
     * Models for the horizontal button row. getOrderDetail only appends to this list;
     * modifyOrderStatus clears it before fetching again.
     */
    private ArrayList<OrderButtonItem> orderButtonItems = new ArrayList<>();
    private OrderButtonItemAdapter mOrderButtonItemAdapter;
    /**
     * 0 while the title uses the white back icon and white text, 1 after changeAphla switches to
     * black. This lets the switch run once per crossing instead of on every scroll event.
     */
    private int titleStatus = 0;
    /**
     * Created once in initData. Each load sets which of its three option rows are visible, and its
     * click listeners are reassigned every time it is shown.
     */
    private OrderFullDialog mOrderFullDialog;
    private LinearLayout returnM, returnMandS, returnMS;


    @Override
    protected int initView() {
        return R.layout.activity_orderdetail;
    }

    /**
     * Runs the first load. The dialog and both adapters must exist before getOrderDetail, because
     * the success callback writes into them.
     */
    @Override
    protected void initData(Bundle savedInstanceState) {
        mTvTitle.setText("订单详情");
        Intent intent = getIntent();
        // An "orderId" extra wins; isUserId then keeps its default true and the id is sent.
        // Otherwise the order number and the isUserId extra (default true) are read. The number is
        // only sent when isUserId is false; with it left true, mOrderId's default of "0" is sent.
        if (intent != null) {
            if (intent.hasExtra("orderId")) {
                mOrderId = intent.getIntExtra("orderId", 0);
            } else {
                mOrderNo = intent.getStringExtra("orderNo");
                isUserId = intent.getBooleanExtra("isUserId", true);
            }
        }
        type = intent.getIntExtra("type", 0);

        //售后窗口
        mOrderFullDialog = new OrderFullDialog(this, R.style.BottomFullDialog);
        // The three refund rows are looked up once so the load callback can show or hide them per
        // status before the dialog is opened.
        returnM = (LinearLayout) mOrderFullDialog.findViewById(R.id.returnM);
        returnMandS = (LinearLayout) mOrderFullDialog.findViewById(R.id.returnMandS);
        returnMS = (LinearLayout) mOrderFullDialog.findViewById(R.id.returnMS);


        mGoodsList = new ArrayList<>();
        mOrderDetailAdapter = new OrderDetailAdapter(R.layout.item_orderdetail_list2, mGoodsList, this);
        // Vertical scrolling is turned off for the goods list, so the list itself never scrolls in
        // response to drags.
        mRvGood.setLayoutManager(new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        mRvGood.setAdapter(mOrderDetailAdapter);

        mOrderButtonItemAdapter = new OrderButtonItemAdapter(R.layout.layout_orderbuttonitem, orderButtonItems);
        // Buttons are laid out horizontally in the order getOrderDetail appended them.
        OrderMeunList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        OrderMeunList.setAdapter(mOrderButtonItemAdapter);

        mUserId = PreferencesUtil.getString("ui", true);
        // For example, with orderId 57 this sends id "57" and idType 0. With isUserId false and
        // orderNo "A1" it sends id "A1" and idType 1.
        getOrderDetail(isUserId ? "" + mOrderId : mOrderNo, isUserId);
    }

    @Override
    protected void initEvent() {

        mOrderDetailAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, final int position) {
                // The bounds check guards the tapped position before the product screen opens with
                // that item's goodsId.
                if (mGoodsList.size() > 0 && position < mGoodsList.size() && position >= 0) {
                    startActivity(new Intent(OrderDetailActivity.this, CommodityDetailActivity.class).putExtra("goodId", mGoodsList.get(position).getGoodsId()));
                }
            }
        });


        mOrderDetailAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, final int position) {
                switch (view.getId()) {
                    case R.id.afterButton:
                        // An item whose state is 1 gets the refund options dialog for that item
                        // alone. Any other state opens the existing return record by the item's
                        // returnId.
                        if (mGoodsList.get(position).getState() == 1) {
                            mOrderFullDialog.setCancelable(true);
                            mOrderFullDialog.setCanceledOnTouchOutside(true);
                            mOrderFullDialog.show();
                            // Listeners are set each time the dialog opens, so they capture the
                            // current position; the last assignment replaces earlier ones.
                            mOrderFullDialog.findViewById(R.id.closeDialog).setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    mOrderFullDialog.dismiss();
                                }
                            });
                            mOrderFullDialog.findViewById(R.id.returnM).setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    Log.e("测试列表", mGoodsList.size() + "");
                                    mOrderFullDialog.dismiss();
                                    ArrayList<Goods1> itemlist=new ArrayList<>();
                                    // This is the same object held in mGoodsList, so
                                    // setChoose(true) also marks the row shown on this screen.
                                    Goods1 goods1=mGoodsList.get(position);
                                    goods1.setChoose(true);
                                    itemlist.add(goods1);
                                    // Sends a one-item list with doType 0, together with the
                                    // cached orderData and ordorstatus, so the refund screen does
                                    // not have to reload the order.
                                    startActivity(new Intent(OrderDetailActivity.this, RefundActivity.class)
                                            .putExtra("goods", itemlist).putExtra("orderNo", mOrderNo)
                                            .putExtra("doType", 0).putExtra("orderData", orderData)
                                            .putExtra("orderStatus", ordorstatus));
                                }
                            });
                            mOrderFullDialog.findViewById(R.id.returnMandS).setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    Log.e("测试列表", mGoodsList.size() + "");
                                    mOrderFullDialog.dismiss();
                                    ArrayList<Goods1> itemlist=new ArrayList<>();
                                    Goods1 goods1=mGoodsList.get(position);
                                    goods1.setChoose(true);
                                    itemlist.add(goods1);
                                    startActivity(new Intent(OrderDetailActivity.this, RefundMoneyActivity.class)
                                            .putExtra("goods", itemlist).putExtra("orderNo", mOrderNo)
                                            .putExtra("doType", 0).putExtra("orderData", orderData)
                                            .putExtra("orderStatus", ordorstatus));
                                }
                            });
                            mOrderFullDialog.findViewById(R.id.returnMS).setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    Log.e("测试列表", mGoodsList.size() + "");
                                    mOrderFullDialog.dismiss();
                                    ArrayList<Goods1> itemlist=new ArrayList<>();
                                    Goods1 goods1=mGoodsList.get(position);
                                    goods1.setChoose(true);
                                    itemlist.add(goods1);
                                    // Unlike the other two options, this one also sends mAddress
                                    // and takes "orderData" from the launching Intent instead of
                                    // the cached field.
                                    startActivity(new Intent(OrderDetailActivity.this, RefundShopActivity.class)
                                            .putExtra("goods", itemlist).putExtra("orderNo", mOrderNo)
                                            .putExtra("address", mAddress).putExtra("doType",0)
                                            .putExtra("orderData",
                                                    getIntent().getStringExtra("orderData"))
                                            .putExtra("orderStatus", ordorstatus));
                                }
                            });
                        } else {
                            startActivity(new Intent(OrderDetailActivity.this, ReturnOrderDetailActivity.class).putExtra("returnId", mGoodsList.get(position).getReturnId()));
                        }
                        break;
                }

            }
        });

        orderNestedScrollView.setScrollViewListener(new ObservableScrollView.ScrollViewListener() {
            @Override
            public void onScrollChanged(ObservableScrollView scrollView, int x, int y, int oldx, int oldy) {
                // Passes the previous and new vertical offsets; changeAphla only uses them to see
                // whether the position moved.
                changeAphla(oldy, y);
            }
        });

        mOrderButtonItemAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Dispatches on the item's type code, not its position, so the button order set
                // per status does not matter here.
                buttomClick(orderButtonItems.get(position).getType());
            }
        });

    }


    /**
     * type： 0付款 ，1 取消订单，2售后，3 联系客服 ,4物流详情 ，5完成订单 ，6删除 7、8评价
     */
    public void buttomClick(int type) {
        // Each type code follows the list above. Codes 0, 4 and 7 read orderCount1, so they need a
        // completed load; unknown codes do nothing.
        switch (type) {
            case 0:

                // Payment goes through RechargeActivity with the order number as "sn", the amount
                // from orderCount1 and fixed flags for a goods order.
                Bundle bundle = new Bundle();
                bundle.putString("sn", mOrderNo);
                bundle.putBoolean("type", false);
                bundle.putBoolean("formGoods", true);
                bundle.putDouble("amount", orderCount1.getPrice());
                bundle.putInt("goodsType", 1);

                // The vouchers text was written as "- n" for priceType 1 and "+ n" otherwise, so
                // sendIntegral is only added in the second case. trim runs before the plus is
                // removed, so any space that followed the plus remains.
                String sendIntegral = vouchers.getText().toString().trim();
                if (sendIntegral.indexOf("+") != -1) {
                    bundle.putString("sendIntegral", sendIntegral.replace("+", ""));
                }
                bundle.putBoolean("isCloseLastActivity", false);
                startActivity(RechargeActivity.class, bundle);
                break;

            case 1:
                // Dialog type 1 is the cancel prompt; confirming it sets the order status to 0.
                showWarningDialog(1);
                break;
            case 2:

                // Counts items whose state is 1. For example, states 1, 2, 1 give index 2 and open
                // the dialog; with none at 1, RetrrnGoodsActivity opens instead.
                int index = 0;
                for (int i = 0; i < mGoodsList.size(); i++) {
                    if (mGoodsList.get(i).getState() == 1) {
                        index += 1;
                    }
                }

                if (index == 0) {
                    startActivity(new Intent(this, RetrrnGoodsActivity.class));
                } else {
                    mOrderFullDialog.setCancelable(true);
                    mOrderFullDialog.setCanceledOnTouchOutside(true);
                    mOrderFullDialog.show();
                    // With several items, ApplyForRefundActivity gets the whole list and a type
                    // (1, 2 or 3) naming the chosen option. With one item, the matching refund
                    // screen opens for mGoodsList.get(0), marked chosen.
                    mOrderFullDialog.findViewById(R.id.returnM).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Log.e("测试列表", mGoodsList.size() + "");
                            mOrderFullDialog.dismiss();
                            if (mGoodsList.size() > 1) {
                                startActivity(new Intent(OrderDetailActivity.this, ApplyForRefundActivity.class)
                                        .putExtra("goods", mGoodsList).putExtra("orderNo", mOrderNo)
                                        .putExtra("type", 1).putExtra("address", mAddress).putExtra("orderData", orderData)
                                        .putExtra("orderStatus", ordorstatus));
                            } else {
                                ArrayList<Goods1> itemlist=new ArrayList<>();
                                Goods1 goods1=mGoodsList.get(0);
                                goods1.setChoose(true);
                                itemlist.add(goods1);
                        startActivity(new Intent(OrderDetailActivity.this, RefundActivity.class)
                                .putExtra("goods", itemlist).putExtra("orderNo", mOrderNo)
                                .putExtra("doType", 0).putExtra("address", mAddress).putExtra("orderData", orderData)
                                .putExtra("orderStatus", ordorstatus));

                            }
                        }
                    });
                    // Same branching as the first option, but with type 2 for the list screen and
                    // RefundMoneyActivity for a single item.
                    mOrderFullDialog.findViewById(R.id.returnMandS).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Log.e("测试列表", mGoodsList.size() + "");
                            mOrderFullDialog.dismiss();
                            if (mGoodsList.size() > 1) {
                                startActivity(new Intent(OrderDetailActivity.this, ApplyForRefundActivity.class)
                                        .putExtra("goods", mGoodsList).putExtra("orderNo", mOrderNo)
                                        .putExtra("type", 2).putExtra("address", mAddress).putExtra("orderData", orderData)
                                        .putExtra("orderStatus", ordorstatus));
                            } else {
                                ArrayList<Goods1> itemlist=new ArrayList<>();
                                Goods1 goods1=mGoodsList.get(0);
                                goods1.setChoose(true);
                                itemlist.add(goods1);
                                startActivity(new Intent(OrderDetailActivity.this, RefundMoneyActivity.class)
                                        .putExtra("goods", itemlist).putExtra("orderNo", mOrderNo)
                                        .putExtra("doType", 0).putExtra("address", mAddress).putExtra("orderData", orderData)
                                        .putExtra("orderStatus", ordorstatus));
                            }
                        }
                    });
                    // Type 3 for the list screen. A single item goes to RefundShopActivity, which
                    // reads "orderData" from the launching Intent.
                    mOrderFullDialog.findViewById(R.id.returnMS).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Log.e("测试列表", mGoodsList.size() + "");
                            mOrderFullDialog.dismiss();
                            if (mGoodsList.size() > 1) {
                                startActivity(new Intent(OrderDetailActivity.this, ApplyForRefundActivity.class)
                                        .putExtra("goods", mGoodsList).putExtra("orderNo", mOrderNo)
                                        .putExtra("type", 3).putExtra("address", mAddress)
                                        .putExtra("orderData", orderData)
                                        .putExtra("orderStatus", ordorstatus));
                            } else {
                                ArrayList<Goods1> itemlist=new ArrayList<>();
                                Goods1 goods1=mGoodsList.get(0);
                                goods1.setChoose(true);
                                itemlist.add(goods1);
                                startActivity(new Intent(OrderDetailActivity.this, RefundShopActivity.class)
                                        .putExtra("goods", itemlist).putExtra("orderNo", mOrderNo)
                                        .putExtra("address", mAddress).putExtra("doType", 0).putExtra("address", mAddress)
                                        .putExtra("orderData",
                                                getIntent().getStringExtra("orderData"))
                                        .putExtra("orderStatus", ordorstatus));
                            }
                        }
                    });

                }
                break;
            case 3:
                kefu();
                break;
            case 4:
                // With one goods entry, its "deliveryNo" becomes the ship code and the
                // single-parcel screen opens. With none, nothing happens.
                if (orderCount1.getObjects().size() == 1) {
                    JSONObject jsonObject = (JSONObject) orderCount1.getObjects().get(0);
                    orderCount1.setShipCode(jsonObject.getString("deliveryNo"));
                    startActivity(new Intent(this, LogisticsDetailsActivity.class).putExtra("order", orderCount1));
                } else if (orderCount1.getObjects().size() > 1) {
                    // Every entry's deliveryNo is compared with the first. For example, A, A, B
                    // sets isMore and opens the list screen, while A, A opens the single screen
                    // with the ship code taken from the response.
                    JSONObject firstObject = (JSONObject) orderCount1.getObjects().get(0);
                    boolean isMore = false;
                    try {
                        for (int i = 0; i < orderCount1.getObjects().size(); i++) {
                            JSONObject currentObject = (JSONObject) orderCount1.getObjects().get(i);
                            if (!firstObject.getString("deliveryNo").equals(currentObject.getString("deliveryNo"))) {
                                isMore = true;
                            }
                        }
                        if (isMore) {
                            startActivity(new Intent(this, LogisticsDetailsListActivity.class).putExtra("order", orderCount1));
                        }
                        if (!isMore) {
                            startActivity(new Intent(this, LogisticsDetailsActivity.class).putExtra("order", orderCount1));
                        }

                    } catch (Exception e) {
                        startActivity(new Intent(this, LogisticsDetailsActivity.class).putExtra("order", orderCount1));

                    }
                }
                break;
            case 5:
                // Dialog type 2 is the confirm-receipt prompt; confirming it sets the order status
                // to 40.
                showWarningDialog(2);
                break;
            case 6:
                showDelectDialog();
                break;
            // Codes 7 and 8 both lead to the same comment screen.
            case 7:
                toComment();
                break;
            case 8:
                toComment();
                break;

            default:
                break;
        }
    }

    @OnClick({R.id.iv_activity_actionbar_left, R.id.tv_reload,R.id.copyOrderNo,R.id.ll_logistics_message})
    @Nullable
    public void clickView(View view) {
        switch (view.getId()) {
            case R.id.iv_activity_actionbar_left:
                finish();
                break;
            case R.id.ll_logistics_message:
                // Uses the same parcel-count routing as button type 4, so the two must be kept in
                // step when changed.
                if (orderCount1.getObjects().size() == 1) {
                    JSONObject jsonObject = (JSONObject) orderCount1.getObjects().get(0);
                    orderCount1.setShipCode(jsonObject.getString("deliveryNo"));
                    startActivity(new Intent(this, LogisticsDetailsActivity.class).putExtra("order", orderCount1));
                } else if (orderCount1.getObjects().size() > 1) {
                    JSONObject firstObject = (JSONObject) orderCount1.getObjects().get(0);
                    boolean isMore = false;
                    try {
                        for (int i = 0; i < orderCount1.getObjects().size(); i++) {
                            JSONObject currentObject = (JSONObject) orderCount1.getObjects().get(i);
                            if (!firstObject.getString("deliveryNo").equals(currentObject.getString("deliveryNo"))) {
                                isMore = true;
                            }
                        }
                        if (isMore) {
                            startActivity(new Intent(this, LogisticsDetailsListActivity.class).putExtra("order", orderCount1));
                        }
                        if (!isMore) {
                            startActivity(new Intent(this, LogisticsDetailsActivity.class).putExtra("order", orderCount1));
                        }

                    } catch (Exception e) {
                        startActivity(new Intent(this, LogisticsDetailsActivity.class).putExtra("order", orderCount1));

                    }
                }
                break;
            case R.id.tv_reload:
                // Repeats the first request with the same key. Response data is appended to
                // mGoodsList and orderButtonItems.
                getOrderDetail(isUserId ? "" + mOrderId : mOrderNo, isUserId);
                break;
            case R.id.copyOrderNo:
                // 将文本内容放到系统剪贴板里。
                ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                // Copies mOrderNo, which after a load is the server's "orderId" text, not the
                // numeric id.
                ClipData mClipData = ClipData.newPlainText("Label", mOrderNo);
                cm.setPrimaryClip(mClipData);
                ToastUtil.showShort("复制成功");
                break;

            default:
                break;

        }
    }

    /**
     * 评论
     */
    private void toComment() {
        // Builds one GoodsCommentListBean per goods entry in orderCount1, each preset to level 5
        // with anonymousState "1". The PublishCommentDetail carrying the order id is passed as the
        // "data" extra.
        PublishCommentDetail publishCommentLDetail = new PublishCommentDetail();
        List<GoodsCommentListBean> goodsCommentLists = new ArrayList<>();

        for (int i = 0; i < orderCount1.getObjects().size(); i++) {
            // Each entry is turned into Goods1 by serialising it to JSON text and parsing that
            // back into the class.
            Goods1 good = JSON.parseObject(orderCount1.getObjects().get(i).toString(), Goods1.class);
            GoodsCommentListBean goodsCommentList = new GoodsCommentListBean();
            goodsCommentList.setGoodsId("" + good.getGoodsId());
            goodsCommentList.setGoodsDetail(good.getSpecInfo());
            goodsCommentList.setGoodsName(good.getGoodsName());
            goodsCommentList.setGoodsImage(good.getPhotoUrl());
            goodsCommentList.setPriceType("" + good.getPriceType());
            goodsCommentList.setOverallEvaluationLevel(5);
            goodsCommentList.setAnonymousState("1");

            goodsCommentLists.add(goodsCommentList);
        }

        publishCommentLDetail.setOrderId(orderCount1.getOrderId());
        publishCommentLDetail.setGoodsCommentList(goodsCommentLists);
        Intent intent = new Intent(this, PublishCommentActivity.class);
        intent.putExtra("data", publishCommentLDetail);
        startActivity(intent);
    }

    private void kefu() {
        // Builds an order card from the cached orderData and opens the chat screen with it, titled
        // "客服" and addressed to MyApplication.imService.
        SendOrderBean sendOrderBean = new SendOrderBean();
        // Any exception while parsing or reading the cached data shows a toast, but the chat still
        // opens with whatever fields were set.
        try {
            OrderInfo1 mOrderInfo1 = JSON.parseObject(orderData, OrderInfo1.class);
            sendOrderBean.setPid("" + mOrderInfo1.getId());
            sendOrderBean.setTitle("订单编号：" + mOrderInfo1.getOrderId());
            sendOrderBean.setOrderId(mOrderInfo1.getOrderId());
            // Builds a yuan-prefixed total from the parsed order's totalprice; "%1$s" is the first
            // format argument printed as text.
            sendOrderBean.setGoodsTotalPrice(String.format("￥%1$s", mOrderInfo1.getTotalprice()));
            sendOrderBean.setId(mOrderInfo1.getId());
            sendOrderBean.setPriceType(mOrderInfo1.getPriceType());
            sendOrderBean.setTotalIntegral(mOrderInfo1.getTotalIntegral());
            sendOrderBean.setRealName(mOrderInfo1.getAddressName());
            sendOrderBean.setPhoneNum(mOrderInfo1.getAddressIphone());
            sendOrderBean.setAddress(mOrderInfo1.getDeliveryaddress());

            // The photo is the first valid image among the goods and the name comes from the first
            // item. The count is the sum of all item counts, so counts 2 and 3 give "共5件商品".
            if (mOrderInfo1.getGoodsList() != null && mOrderInfo1.getGoodsList().size() > 0) {
                OrderInfo1.GoodsListBean goodsListBean = mOrderInfo1.getGoodsList().get(0);
                sendOrderBean.setGoodsPhotoUrl(getFirstPhoto(mOrderInfo1));
                sendOrderBean.setGoodsName(goodsListBean.getGoodsName());
                int count = 0;
                for (OrderInfo1.GoodsListBean bean1 : mOrderInfo1.getGoodsList()) {
                    count += bean1.getCount();
                }
                sendOrderBean.setGoodsCount(String.format("共%1$s件商品", count));
            } else {
                // With no goods, the card gets an empty photo, a placeholder name and a count of
                // 0.
                sendOrderBean.setGoodsPhotoUrl("");
                sendOrderBean.setGoodsName("商品名称");
                sendOrderBean.setGoodsCount(String.format("共%1$s件商品", 0));
            }

        } catch (Exception e) {
            ToastUtil.showShort("获取订单数据失败");
        }


        Intent intent = new IntentBuilder(OrderDetailActivity.this)
                .setTargetClass(ChatActivity.class)
                .setTitleName("客服")
                .setServiceIMNumber(MyApplication.imService)
                .build();
        intent.putExtra("orderData", sendOrderBean);
        // Type 3 goes with the order card extra so the chat screen receives both together.
        intent.putExtra("type", 3);

        startActivity(intent);
    }

    private String getFirstPhoto(OrderInfo1 info1) {
        // Returns the first photoUrl that PhotosUtils.isImgUrl accepts, or "" if none does. The
        // caller has already checked that the goods list is non-null and non-empty.
        String photoUrl = "";
        for (int i = 0; i < info1.getGoodsList().size(); i++) {
            if (PhotosUtils.isImgUrl(info1.getGoodsList().get(i).getPhotoUrl())) {
                photoUrl = info1.getGoodsList().get(i).getPhotoUrl();
                return photoUrl;
            }
        }

        return photoUrl;
    }


    /**
     * The server's "orderStatus" from the last load, 0 before then. It is forwarded as the
     * "orderStatus" extra to every refund screen.
     */
    private int ordorstatus;

    /**
     * 获取订单详情
     *
     * @param orderId
     */
    private void getOrderDetail(String orderId, boolean isUserId) {
        // GET request with id, type and idType. Tagging it with this activity lets OkGo cancel it
        // by tag.
        OkGo.<JSONObject>get(UrlUtil.getEvaluateOrderInfoById())
                .tag(this)
                .params("id", orderId)
                .params("type", type)
                .params("idType", isUserId ? 0 : 1)
                .execute(new JsonObjectCallback(this) {
                    @Override
                    public void onSuccess(Response<JSONObject> response) {
                        JSONObject body = response.body();
                        Logger.d(body);
                        Log.e("测试e", body.toString());
                        int show = 0;
                        // Only code 200 continues. The "data" string is reparsed and replaces
                        // body; any other code shows the server's "message" and the error overlay.
                        if (body.getInteger("code") == 200) {
                            body = JSON.parseObject(body.getString("data"));
                            // Cached before the views are filled, so kefu and the refund screens
                            // see the same data that is shown.
                            orderData = body.toString();
                            String status = "";
                            showSuccessView();

                            ordorstatus = body.getInteger("orderStatus");
                            mOrderId = body.getInteger("id");

                            // Hidden by default; only statuses 20, 30 and 40/50 show the logistics
                            // strip again, with its time line hidden when logisticsCreateTime is
                            // empty.
                            llLogisticsMessage.setVisibility(View.GONE);
                            // Each status appends its buttons and sets the after-sales dialog
                            // rows. For example, 30 with isCanApplyRefund 1 gives after-sales,
                            // contact, logistics and confirm, with the money and money-and-goods
                            // rows visible.
                            switch (body.getInteger("orderStatus")) {
                                case 0://已取消
                                    status = "已取消";
                                    show = 1;
                                    ivState.setBackgroundResource(R.drawable.dd_icon_yqx);
                                    orderButtonItems.add(new OrderButtonItem("删除订单", 6, 1));
                                    mOrderButtonItemAdapter.notifyDataSetChanged();
                                    moreTv.setVisibility(View.INVISIBLE);
                                    break;
                                case 10:// 待付款
                                    status = "待付款";
                                    show = 0;
                                    ivState.setBackgroundResource(R.drawable.dd_icon_dfk);
                                    orderButtonItems.add(new OrderButtonItem("立即付款", 0, 1));
                                    orderButtonItems.add(new OrderButtonItem("联系客服", 3, 0));
                                    orderButtonItems.add(new OrderButtonItem("取消订单", 1, 0));
                                    mOrderButtonItemAdapter.notifyDataSetChanged();
                                    moreTv.setVisibility(View.INVISIBLE);
                                    break;
                                case 20:// 待发货
                                    status = "待发货";
                                    show = 1;
                                    ivState.setBackgroundResource(R.drawable.dd_icon_dfh);
                                    if (body.getInteger("isCanApplyRefund") == 1) {
                                        orderButtonItems.add(new OrderButtonItem("申请售后", 2, 0));
                                    }
                                    orderButtonItems.add(new OrderButtonItem("联系客服", 3, 0));
                                    mOrderButtonItemAdapter.notifyDataSetChanged();
                                    moreTv.setVisibility(View.INVISIBLE);
                                    // While awaiting shipment, only the first refund option is
                                    // offered in the dialog.
                                    returnM.setVisibility(View.VISIBLE);
                                    returnMandS.setVisibility(View.GONE);
                                    returnMS.setVisibility(View.GONE);
                                    llLogisticsMessage.setVisibility(View.VISIBLE);
                                    tvLogisticsMessage.setText(""+body.getString("logisticsMessage"));
                                    if(!StringUtil.isEmpty(body.getString("logisticsCreateTime"))){
                                        tvLogisticsTime.setVisibility(View.VISIBLE);
                                        tvLogisticsTime.setText(body.getString("logisticsCreateTime"));
                                    }else{
                                        tvLogisticsTime.setVisibility(View.GONE);
                                    }

                                    break;
                                case 30:// 待收货
                                    status = "待收货";
                                    show = 1;
                                    ivState.setBackgroundResource(R.drawable.dd_icon_yfh);
                                    if (body.getInteger("isCanApplyRefund") == 1) {
                                        orderButtonItems.add(new OrderButtonItem("申请售后", 2, 0));
                                    }
                                    orderButtonItems.add(new OrderButtonItem("联系客服", 3, 0));
                                    orderButtonItems.add(new OrderButtonItem("查看物流", 4, 0));
                                    orderButtonItems.add(new OrderButtonItem("确认收货", 5, 1));
                                    mOrderButtonItemAdapter.notifyDataSetChanged();
                                    moreTv.setVisibility(View.INVISIBLE);
                                    returnM.setVisibility(View.VISIBLE);
                                    returnMandS.setVisibility(View.VISIBLE);
                                    returnMS.setVisibility(View.GONE);
                                    llLogisticsMessage.setVisibility(View.VISIBLE);
                                    tvLogisticsMessage.setText(""+body.getString("logisticsMessage"));
                                    if(!StringUtil.isEmpty(body.getString("logisticsCreateTime"))){
                                        tvLogisticsTime.setVisibility(View.VISIBLE);
                                        tvLogisticsTime.setText(body.getString("logisticsCreateTime"));
                                    }else{
                                        tvLogisticsTime.setVisibility(View.GONE);
                                    }
                                    break;
                                // 40 and 50 share this branch. After-sales appears only for 40
                                // when refundable, delete only for 50, and the comment button
                                // (type 7) only while existsComment is 0.
                                case 40:
                                case 50:// 已完成
                                    status = "已完成";
                                    show = 1;
                                    ivState.setBackgroundResource(R.drawable.dd_icon_ywc);
                                    orderButtonItems.add(new OrderButtonItem("查看物流", 4, 0));
                                    orderButtonItems.add(new OrderButtonItem("联系客服", 3, 0));
                                    if (body.getInteger("orderStatus") == 40 && body.getInteger("isCanApplyRefund") == 1) {
                                        orderButtonItems.add(new OrderButtonItem("申请售后", 2, 0));
                                    }
                                    if (body.getInteger("existsComment") == 0) {
                                        orderButtonItems.add(new OrderButtonItem(getResources().getString(R.string.newpingjia), 7, 1));
                                    }

                                    if (body.getInteger("orderStatus") == 50) {
                                        orderButtonItems.add(new OrderButtonItem("删除订单", 6, 0));
                                    }
                                    mOrderButtonItemAdapter.notifyDataSetChanged();
                                    moreTv.setVisibility(View.INVISIBLE);
                                    returnM.setVisibility(View.VISIBLE);
                                    returnMandS.setVisibility(View.VISIBLE);
                                    returnMS.setVisibility(View.VISIBLE);
                                    llLogisticsMessage.setVisibility(View.VISIBLE);
                                    tvLogisticsMessage.setText(""+body.getString("logisticsMessage"));
                                    if(!StringUtil.isEmpty(body.getString("logisticsCreateTime"))){
                                        tvLogisticsTime.setVisibility(View.VISIBLE);
                                        tvLogisticsTime.setText(body.getString("logisticsCreateTime"));
                                    }else{
                                        tvLogisticsTime.setVisibility(View.GONE);
                                    }
                                    break;
                                // Only the status text is set; show keeps its initial 0 and no
                                // buttons are added.
                                case 100://已删除
                                    status = "已删除";
                                    break;
                                default:
                                    show = 0;
                                    break;
                            }
                            mTvState.setText(status);
                            mTvName.setText(body.getString("addressName"));
                            mTvPhone.setText(body.getString("addressIphone"));
                            mTvAddress.setText(body.getString("deliveryaddress"));
                            // Rebuilt on every load from the same three address fields shown
                            // above.
                            mAddress = new Address();
                            mAddress.setAreaInfo(body.getString("deliveryaddress"));
                            mAddress.setMobile(body.getString("addressIphone"));
                            mAddress.setTrueName(body.getString("addressName"));
                            try {
                                // The coupon row is hidden when userCouponId is null or "0". Any
                                // exception in this block is ignored, so the rest of the page
                                // still fills.
                                couponMoneyLy.setVisibility(body.getString("userCouponId") == null
                                        || body.getString("userCouponId").equals("0") ? View.GONE : View.VISIBLE);
                                couponMoney.setText("-￥ " + StringUtil.doubleFormat(body.getDouble("couponMoney")));
                            } catch (Exception e) {

                            }

                            // priceType 1 shows the integral as "- n" and the subtotal in
                            // integral. Otherwise the subtotal is the sum of count × price; for
                            // example, 2 × 10.0 plus 1 × 5.5 gives "¥ 25.5".
                            if (body.getInteger("priceType") == 1) {
                                vouchers.setText(StringUtil.moneySmallPointSize(String.format("- %1$s", body.getDouble("totalIntegral"))));
                                tvCommoditySub.setText(body.getString("totalIntegral") + "积分");
                            } else {
                                vouchers.setText(StringUtil.moneySmallPointSize(String.format("+ %1$s", body.getDouble("totalIntegral"))));
                                double goodsAmountshow = 0;
                                JSONArray goods = JSON.parseArray(body.getString("goodsList"));
                                for (Object o : goods) {
                                    Goods1 mgoods1 = JSON.parseObject(o.toString(), Goods1.class);
                                    goodsAmountshow += mgoods1.getCount() * mgoods1.getPrice();
                                }
                                tvCommoditySub.setText(StringUtil.moneySmallPointSize(String.format("¥ %1$s", goodsAmountshow)));
                            }
                            // The service fee is fixed text: "¥ 0.00" for priceType 2 and "¥ 0.10"
                            // for every other type.
                            if (body.getInteger("priceType") == 2) {
                                serverMoney.setText(StringUtil.moneySmallPointSize("¥ " + 0 + ".00"));
                            } else {
                                serverMoney.setText(StringUtil.moneySmallPointSize("¥ " + 0 + ".10"));
                            }

                            // A null or empty "msg" shows the "none" remark.
                            mTvRemark.setText((body.getString("msg") == null
                                    || body.getString("msg").equals("") ? "订单备注:无" : "订单备注:" + body.getString("msg")));


                            // Each item is tagged with the status-derived show flag and the
                            // order's refundability, then appended to mGoodsList.
                            JSONArray goods = JSON.parseArray(body.getString("goodsList"));

                            for (Object o : goods) {
                                Goods1 mgoods1 = JSON.parseObject(o.toString(), Goods1.class);
                                mgoods1.setShow(show);
                                mgoods1.setIsCanApplyRefund(body.getInteger("isCanApplyRefund"));
                                mGoodsList.add(mgoods1);
                            }

                            // orderCount1 gets its own parse of goodsList, so clearing goods below
                            // does not empty it.
                            orderCount1 = new OrderCount(JSON.parseArray(body.getString("goodsList")), goods.size(),
                                    body.getDouble("totalprice"), body.getInteger("id"),
                                    mOrderNo, "", "", body.getString("shipcode"), "");
                            orderCount1.setOrderId(body.getString("orderId"));

                            mOrderDetailAdapter.notifyDataSetChanged();
                            mTvPostage.setText(StringUtil.moneySmallPointSize(String.format("¥ %1$s", body.getDouble("shipPrice"))));
                            mTvTotal.setText(StringUtil.moneySmallPointSize(String.format("¥ %1$s", body.getDouble("totalprice")), 14));
                            mTvSn.setText(String.format("订单编号 : %1$s", body.getString("orderId")));
                            // From here on, mOrderNo is the server's order number even when the
                            // screen was opened by numeric id.
                            mOrderNo = body.getString("orderId");
                            // addtime is read as epoch milliseconds and printed in the device's
                            // default time zone.
                            mTvTime.setText(String.format("订单时间 : %1$s", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
                                    .format(new Date(body.getLong("addtime")))));
                            goods.clear();
                        } else {
                            ToastUtil.showShort(body.getString("message"));
                            showErrorView();
                        }
                        // Clears the object last assigned to body, which on success is the parsed
                        // "data" object.
                        body.clear();
                    }


                    @Override
                    public void onError(Response<JSONObject> response) {
                        // The base callback's error handling runs first, then the error overlay is
                        // shown.
                        super.onError(response);
                        showErrorView();
                    }
                });
    }


    /**
     * Hides the error overlay and makes the title fully transparent (alpha 0) with white icon and
     * text. Any exception is ignored.
     */
    private void showSuccessView() {
        try {
            rlError.setVisibility(View.GONE);
            llTitle.setBackgroundColor(changeAlpha(Color.WHITE, 0));
            mIvTitleLeft.setImageResource(R.drawable.icon_left_back_white);
            mTvTitle.setTextColor(Color.WHITE);
        } catch (Exception e) {

        }
    }

    /**
     * Shows the error overlay with an opaque white title and black icon and text, so the bar stays
     * readable over it.
     */
    private void showErrorView() {
        try {
            rlError.setVisibility(View.VISIBLE);
            llTitle.setBackgroundColor(changeAlpha(Color.WHITE, 1));
            mIvTitleLeft.setImageResource(R.drawable.icon_left_back_black);
            mTvTitle.setTextColor(Color.BLACK);
        } catch (Exception e) {

        }
    }

    //取消订单或确认收货
    private void showWarningDialog(final int type) {
        // Only the right button acts. Type 1 sends status 0 (cancel); any other type sends 40
        // (received).
        final WarningDialog warningDialog = new WarningDialog(this, type);
        warningDialog.show();
        warningDialog.setOnLeftOrRightClickListener(new WarningDialog.OnLeftOrRightClickListener() {
            @Override
            public void onLeftClick() {
                warningDialog.dismiss();
            }

            @Override
            public void onRightClick() {
                warningDialog.dismiss();
                if (type == 1) {
                    modifyOrderStatus(mOrderId + "", 0);
                } else {
                    modifyOrderStatus(mOrderId + "", 40);
                }

            }
        });
    }


    private void showDelectDialog() {
        // Dialog type 33 is used for the delete prompt; confirming it sends status 100 through
        // delectOrderStatus.
        final WarningDialog warningDialog = new WarningDialog(this, 33);
        warningDialog.show();
        warningDialog.setOnLeftOrRightClickListener(new WarningDialog.OnLeftOrRightClickListener() {
            @Override
            public void onLeftClick() {
                warningDialog.dismiss();
            }

            @Override
            public void onRightClick() {
                warningDialog.dismiss();
                delectOrderStatus(mOrderId + "", 100);
            }
        });
    }

    /**
     * 更改订单状态
     *
     * @param orderId     订单id
     * @param orderStatus 订单状态
     */
    private void modifyOrderStatus(String orderId, int orderStatus) {
        // Sends the new status for the given id. On success both lists are cleared before
        // refetching by id, because getOrderDetail only appends; on failure the server's
        // "description" is shown.
        Request request = OkGo.<JSONObject>get(UrlUtil.getModifyOrderStatusURL())
                .tag(this)
                .params("id", orderId)
                .params("orderStatus", orderStatus);
        request.execute(new JsonObjectCallback(this) {
            @Override
            public void onSuccess(Response<JSONObject> response) {
                JSONObject body = response.body();
                Logger.d(body);
                if (body.getInteger("code") == 200) {
                    mGoodsList.clear();
                    orderButtonItems.clear();
                    getOrderDetail(mOrderId + "", true);
                } else {
                    ToastUtil.showShort(body.getString("description"));
                }
                body.clear();
            }
        });
    }

    private void delectOrderStatus(String orderId, int orderStatus) {
        // Uses the same status URL as modifyOrderStatus but closes the screen on success instead
        // of reloading.
        Request request = OkGo.<JSONObject>get(UrlUtil.getModifyOrderStatusURL())
                .tag(this)
                .params("id", orderId)
                .params("orderStatus", orderStatus);
        request.execute(new JsonObjectCallback(this) {
            @Override
            public void onSuccess(Response<JSONObject> response) {
                JSONObject body = response.body();
                Logger.d(body);
                if (body.getInteger("code") == 200) {
                    OrderDetailActivity.this.finish();
                } else {
                    ToastUtil.showShort(body.getString("description"));
                }
                body.clear();
            }
        });
    }

    /**
     * 滑动渐变
     *
     * @param startY
     * @param endY
     */
    private void changeAphla(int startY, int endY) {
        // Within the first 200 px the background alpha fraction is endY / 200 × 0.92. For example,
        // endY 100 gives 0.46 and alpha 117; past 200 the last value is kept.
        float tempHeight = 200;
        if (endY >= 0 && endY < tempHeight) {
            float changeValue = ((float) endY / tempHeight);
            float deadlineAlpha = 0.92f;
            changeValue = deadlineAlpha * changeValue;
            // The colour is only reapplied when the offset actually changed.
            if (endY > startY) {
                llTitle.setBackgroundColor(changeAlpha(Color.WHITE, changeValue));
            } else if (endY < startY) {
                llTitle.setBackgroundColor(changeAlpha(Color.WHITE, changeValue));
            }
        }

        // Icons and title colour switch when crossing 200 px; titleStatus keeps each switch to a
        // single call per crossing.
        if (endY >= tempHeight && titleStatus == 0) {
            mIvTitleLeft.setImageResource(R.drawable.icon_left_back_black);
            mTvTitle.setTextColor(Color.BLACK);
            titleStatus = 1;
        } else if (endY < tempHeight && titleStatus == 1) {
            mIvTitleLeft.setImageResource(R.drawable.icon_left_back_white);
            mTvTitle.setTextColor(Color.WHITE);
            titleStatus = 0;
        }

    }


    public int changeAlpha(int color, float fraction) {
        // Keeps the RGB parts and scales the alpha, truncating toward zero. For example, white
        // (alpha 255) with fraction 0.46 gives alpha 117; fraction 0 gives 0 and fraction 1 gives
        // 255.
        int red = Color.red(color);
        int green = Color.green(color);
        int blue = Color.blue(color);
        int alpha = (int) (Color.alpha(color) * fraction);
        return Color.argb(alpha, red, green, blue);
    }
}
