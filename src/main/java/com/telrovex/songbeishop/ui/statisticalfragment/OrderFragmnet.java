/*
 * Shows one tab of the user's order list as an expandable list and turns taps on its buttons into
 * screens, dialogs or server calls. getOrderQuery fetches a page of orders for the tab and expands
 * each order into a header, its goods rows and a footer that carries the button labels. The tap
 * listener then picks an action by comparing those labels. The page counter, the refresh/load-more
 * flag and the tab position are fields shared by the query, its callback and modifyOrderStatus.
 * Any successful status change clears the list and queries page one again.
 */
package com.telrovex.songbeishop.ui.statisticalfragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.hyphenate.helpdesk.easeui.util.IntentBuilder;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;
import com.orhanobut.logger.Logger;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.telrovex.songbeishop.R;
import com.telrovex.songbeishop.adapter.PaymentOrderAdapter;
import com.telrovex.songbeishop.base.BaseFragment;
import com.telrovex.songbeishop.common.MyApplication;
import com.telrovex.songbeishop.entity.Address;
import com.telrovex.songbeishop.entity.Goods1;
import com.telrovex.songbeishop.entity.GoodsCommentListBean;
import com.telrovex.songbeishop.entity.OrderCount;
import com.telrovex.songbeishop.entity.OrderInfo1;
import com.telrovex.songbeishop.entity.PublishCommentDetail;
import com.telrovex.songbeishop.entity.SendOrderBean;
import com.telrovex.songbeishop.other.networkcallback.JsonObjectCallback;
import com.telrovex.songbeishop.ui.activity.ApplyForRefundActivity;
import com.telrovex.songbeishop.ui.activity.ChatActivity;
import com.telrovex.songbeishop.ui.activity.LogisticsDetailsActivity;
import com.telrovex.songbeishop.ui.activity.LogisticsDetailsListActivity;
import com.telrovex.songbeishop.ui.activity.NewOrderListActivity;
import com.telrovex.songbeishop.ui.activity.OrderDetailActivity;
import com.telrovex.songbeishop.ui.activity.PublishCommentActivity;
import com.telrovex.songbeishop.ui.activity.RechargeActivity;
import com.telrovex.songbeishop.ui.applyreturn.RefundActivity;
import com.telrovex.songbeishop.ui.applyreturn.RefundMoneyActivity;
import com.telrovex.songbeishop.ui.applyreturn.RefundShopActivity;
import com.telrovex.songbeishop.util.PhotosUtils;
import com.telrovex.songbeishop.util.PreferencesUtil;
import com.telrovex.songbeishop.util.ToastUtil;
import com.telrovex.songbeishop.util.UrlUtil;
import com.telrovex.songbeishop.view.OrderFullDialog;
import com.telrovex.songbeishop.view.WarningDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * The adapter and this class share mOrderList. After expandAll it holds OrderInfo1 headers, Goods1
 * rows and OrderCount footers in display order, so a click position can be cast straight to the
 * type that the clicked view belongs to.
 */
public class OrderFragmnet extends BaseFragment {

    @BindView(R.id.orderRecyclerView)
    RecyclerView orderRecyclerView;
    @BindView(R.id.RefreshLayout)
    SmartRefreshLayout RefreshLayout;
    /**
     * Flattened rows backing the adapter, read by position in the click handlers and scanned by
     * kefu to find an order's header.
     */
    private ArrayList<MultiItemEntity> mOrderList;
    private PaymentOrderAdapter mPaymentOrderAdapter;

    /**
     * Tab selector. 0 queries every status, 110 is sent as is, and any other value n is sent as
     * order status n * 10.
     */
    private int mSelectorTabPosition;
    /**
     * One-based page sent as "start". Refresh and modifyOrderStatus reset it to 1, load-more
     * raises it, and a failed load-more lowers it again.
     */
    private int mPageNumber = 1;
    /**
     * True when the running query came from a refresh and false when it came from load-more. It
     * tells setRefreshOrLoadmoreState which spinner to stop.
     */
    private boolean mUpOrDown;
    /**
     * Set to true here and not reassigned in this class, so the tap listener and the result
     * parsing both go ahead.
     */
    private boolean mIsMall = true;
    private String mUserId;
    /**
     * Button labels for the order being parsed. getOrderQuery writes them for each order just
     * before the order's footer is built, so they only hold meaning during that loop.
     */
    private String mItemLeft;
    private String mItemRight;
    private String mOrderLeft;
    private String orderSale;
    /**
     * One bottom dialog reused for every after-sales tap. Its three option rows are looked up once
     * in initData, and their visibility and click listeners are set again on each use.
     */
    private OrderFullDialog mOrderFullDialog;
    private LinearLayout returnM,returnMandS,returnMS;
    /**
     * Must be called before initData runs for the first query to use this tab. A later call only
     * affects later queries.
     */
    public void setSelectorTabPosition(int selectorTabPosition) {
        mSelectorTabPosition = selectorTabPosition;
    }
    @Override
    protected View initView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.fragment_orderitem, container, false);
    }

    @Override
    protected void initData() {
        // The list is handed to the adapter, so later clear and add calls on mOrderList change
        // what is shown once the adapter is notified.
        mOrderList = new ArrayList<>();
        mPaymentOrderAdapter = new PaymentOrderAdapter(mOrderList, getActivity());
        orderRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        orderRecyclerView.setAdapter(mPaymentOrderAdapter);
        // Binding the adapter to the RecyclerView lets it manage the empty view and the expand
        // calls made later.
        mPaymentOrderAdapter.bindToRecyclerView(orderRecyclerView);
        View EmptyView = LayoutInflater.from(getActivity()).inflate(R.layout.store_order_empty, null);
        EmptyView.findViewById(R.id.tv_back_index).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The cast assumes the host is NewOrderListActivity. The button asks that activity
                // to go home and then closes it.
                NewOrderListActivity activity= (NewOrderListActivity) getActivity();
                activity.blackHome();
                getActivity().finish();
            }
        });
        mPaymentOrderAdapter.setEmptyView(EmptyView);
        // The stored user id is read once here and reused by every later query.
        mUserId = PreferencesUtil.getString( "ui",true );
        // The first page loads here, using whatever tab position was set before this point.
        getOrderQuery(mPageNumber, mUserId, mIsMall, mSelectorTabPosition);
        mOrderFullDialog = new OrderFullDialog(getActivity(), R.style.BottomFullDialog);
        // The rows are looked up on the dialog once, so the after-sales branch can later toggle
        // them without a fresh lookup.
        returnM = (LinearLayout) mOrderFullDialog.findViewById(R.id.returnM);
        returnMandS = (LinearLayout) mOrderFullDialog.findViewById(R.id.returnMandS);
        returnMS = (LinearLayout) mOrderFullDialog.findViewById(R.id.returnMS);
    }

    @Override
    protected void initEvent() {
        RefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Increment before the request so the next page is fetched. The counter is
                // rolled back if the request fails.
                mUpOrDown = false;
                // With mUpOrDown false, the callback finishes the load-more spinner rather than
                // the refresh spinner.
                getOrderQuery(++mPageNumber, mUserId, mIsMall, mSelectorTabPosition);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                refreshList();
            }
        });
        mPaymentOrderAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Header taps, goods taps and every button tap go through this guard.
                if (!mIsMall) {
                    return;
                }
                switch (view.getId()) {
                    case R.id.rl_item_myorder_lv0:
                        OrderInfo1 orderInfo = (OrderInfo1) mOrderList.get(position);
                        // The header's own id is passed as "orderId", together with the current
                        // tab.
                        startActivity(new Intent(getActivity(), OrderDetailActivity.class).putExtra("orderId", orderInfo.getId()).putExtra("tab", mSelectorTabPosition));
                        break;
                    case R.id.ll_item_myorder_lv1:
                        Goods1 goods = (Goods1) mOrderList.get(position);
                        // Each Goods1 had its order id set to the header's getId() in
                        // getOrderQuery, so tapping a goods row opens the same detail screen as
                        // tapping its header.
                        startActivity(new Intent(getActivity(), OrderDetailActivity.class).putExtra("orderId", goods.getOrderId()).putExtra("tab", mSelectorTabPosition));
                        break;
                    case R.id.orderLeft:
                        OrderCount orderCount1= (OrderCount) mOrderList.get(position);
                        // Every status branch in getOrderQuery that sets mOrderLeft sets it to
                        // this label, and then kefu opens the chat for this order.
                        if(orderCount1.getOrderLeft().equals("联系客服")){
                            kefu(position);
                            break;
                        }
                        if(orderCount1.getLeft().equals("查看物流")){
                            Log.e("测试goodsList",orderCount1.getObjects().toString());
                            // One shipped item always opens the single-shipment logistics screen
                            // with the whole footer attached.
                            if(orderCount1.getObjects().size()==1){
                                JSONObject object= null;

                                object = (JSONObject) orderCount1.getObjects().get(0);

                                startActivity(new Intent(getActivity(), LogisticsDetailsActivity.class).putExtra("order",orderCount1));

                            }else if(orderCount1.getObjects().size()>1){
                                JSONObject object= null;

                                object = (JSONObject) orderCount1.getObjects().get(0);
                                int isMore=0;
                                try {
                                    // Each item's deliveryNo is compared with the first item's.
                                    // For example "A", "A", "B" sets isMore to 1 and opens the
                                    // list screen, while "A", "A" keeps 0 and opens the single
                                    // screen.
                                    for(int i = 0;i<orderCount1.getObjects().size();i++){
                                        JSONObject orderData = (JSONObject) orderCount1.getObjects().get(i);
                                        if(!object.getString("deliveryNo").equals(orderData.getString("deliveryNo"))){
                                            isMore =  1;
                                        }
                                    }

                                    if(isMore==1){
                                        startActivity(new Intent(getActivity(), LogisticsDetailsListActivity.class).putExtra("order",orderCount1));
                                    }
                                    if(isMore==0){
                                        startActivity(new Intent(getActivity(), LogisticsDetailsActivity.class).putExtra("order",orderCount1));
                                    }
                                } catch (Exception e) {
                                    startActivity(new Intent(getActivity(), LogisticsDetailsActivity.class).putExtra("order",orderCount1));
                                }
                            }

                        }
                        break;
                    case R.id.orderSale:
                        OrderCount orderCount2= (OrderCount) mOrderList.get(position);
                        if(orderCount2.getOrderSale().equals("删除订单")){
                            // Type 33 selects the delete dialog. Confirming it sends status 100
                            // through modifyOrderStatus.
                            showDelectDialog(33, String.valueOf(orderCount2.getId()));
                        }
                        if(orderCount2.getOrderSale().equals("申请售后")){
                            // The order status decides which after-sales options appear: 20 shows
                            // only returnM, 30 adds returnMandS, and 40 shows all three. Any other
                            // status keeps the visibility left from the previous use.
                            switch (orderCount2.getOrderStatus()) {
                                case 20:
                                    returnM.setVisibility(View.VISIBLE);
                                    returnMandS.setVisibility(View.GONE);
                                    returnMS.setVisibility(View.GONE);
                                    break;
                                case 30:
                                    returnM.setVisibility(View.VISIBLE);
                                    returnMandS.setVisibility(View.VISIBLE);
                                    returnMS.setVisibility(View.GONE);
                                    break;
                                case 40:
                                    returnM.setVisibility(View.VISIBLE);
                                    returnMandS.setVisibility(View.VISIBLE);
                                    returnMS.setVisibility(View.VISIBLE);
                                    break;
                            }
                            ArrayList<Goods1> mGoodsList = new ArrayList<>();
                            // Each raw goods JSON in the footer is parsed into its own Goods1,
                            // which becomes the list the dialog options work on.
                            for (int i = 0; i < orderCount2.getObjects().size(); i++) {
                                Goods1 mGoods= JSONObject.parseObject(orderCount2.getObjects().get(i).toString(),Goods1.class);
                                mGoodsList.add(mGoods);
                            }
                            if(orderCount2.getOrderSale().equals("申请售后")){
                                int count=0;
                                for(int i = 0;i<mGoodsList.size();i++){
                                    // Only goods with state 1 count. If none do, the dialog does
                                    // not open, so the order has nothing to return.
                                    if (mGoodsList.get(i).getState()==1){
                                        count++;
                                    }
                                }
                                if(count == 0){
                                    return;
                                }
                                mOrderFullDialog.setCancelable(true);
                                mOrderFullDialog.setCanceledOnTouchOutside(true);
                                mOrderFullDialog.show();
                                // Listeners are reattached each time the dialog opens, so they
                                // capture this order's goods list and footer and not those of an
                                // earlier tap.
                                mOrderFullDialog.findViewById(R.id.returnM).setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        Log.e("测试列表",""+mGoodsList.size());
                                        ArrayList<Goods1> itemlist=new ArrayList<>();
                                        for(int j = 0;j<mGoodsList.size();j++){
                                            Goods1 goods1=mGoodsList.get(j);
                                            // setChoose changes the very objects held in
                                            // mGoodsList, so passing either list below carries the
                                            // same chosen flags.
                                            goods1.setChoose(true);
                                            itemlist.add(goods1);
                                        }
                                        // With more than one goods item the general
                                        // ApplyForRefundActivity opens with type 1. A single item
                                        // goes straight to RefundActivity with doType 0.
                                        if(itemlist.size()>1){
                                            startActivity(new Intent(getActivity(), ApplyForRefundActivity.class)
                                                    .putExtra("goods", mGoodsList)
                                                    .putExtra("orderNo", orderCount2.getOrderId())
                                                    .putExtra("type",1)
                                                    .putExtra("address",orderCount2.getAddress())
                                                    .putExtra("orderData",orderCount2.getOrderData())
                                                    .putExtra("orderStatus",orderCount2.getOrderStatus()));
                                        }else{
                                            startActivity(new Intent(getActivity(), RefundActivity.class)
                                                    .putExtra("goods", itemlist)
                                                    .putExtra("orderNo", orderCount2.getOrderId())
                                                    .putExtra("doType", 0)
                                                    .putExtra("orderData",orderCount2.getOrderData())
                                                    .putExtra("orderStatus",orderCount2.getOrderStatus()));
                                        }
                                    }
                                });
                                mOrderFullDialog.findViewById(R.id.returnMandS).setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        ArrayList<Goods1> itemlist=new ArrayList<>();
                                        for(int j = 0;j<mGoodsList.size();j++){
                                            Goods1 goods1=mGoodsList.get(j);
                                            goods1.setChoose(true);
                                            itemlist.add(goods1);
                                        }
                                        // The same split as the first option, using type 2 for the
                                        // multi-goods screen and RefundMoneyActivity for a single
                                        // item.
                                        if(itemlist.size()>1){
                                            startActivity(new Intent(getActivity(), ApplyForRefundActivity.class)
                                                    .putExtra("goods", itemlist)
                                                    .putExtra("orderNo", orderCount2.getOrderId())
                                                    .putExtra("type",2)
                                                    .putExtra("address",orderCount2.getAddress())
                                                    .putExtra("orderData",orderCount2.getOrderData())
                                                    .putExtra("orderStatus",orderCount2.getOrderStatus()));
                                        }else{
                                            startActivity(new Intent(getActivity(), RefundMoneyActivity.class)
                                                    .putExtra("goods", mGoodsList)
                                                    .putExtra("orderNo", orderCount2.getOrderId())
                                                    .putExtra("doType", 0)
                                                    .putExtra("orderData",orderCount2.getOrderData())
                                                    .putExtra("orderStatus",orderCount2.getOrderStatus()));
                                        }
                                    }
                                });
                                mOrderFullDialog.findViewById(R.id.returnMS).setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        Log.e("测试列表",""+mGoodsList.size());
                                        ArrayList<Goods1> itemlist=new ArrayList<>();
                                        for(int j = 0;j<mGoodsList.size();j++){
                                            Goods1 goods1=mGoodsList.get(j);
                                            goods1.setChoose(true);
                                            itemlist.add(goods1);
                                        }
                                        // The same split again, using type 3, and
                                        // RefundShopActivity for a single item, which also
                                        // receives the delivery address.
                                        if(itemlist.size()>1){
                                            startActivity(new Intent(getActivity(), ApplyForRefundActivity.class)
                                                    .putExtra("goods", mGoodsList)
                                                    .putExtra("orderNo", orderCount2.getOrderId())
                                                    .putExtra("type",3)
                                                    .putExtra("address",orderCount2.getAddress())
                                                    .putExtra("orderData",orderCount2.getOrderData())
                                                    .putExtra("orderStatus",orderCount2.getOrderStatus()));
                                        }else{
                                            startActivity(new Intent(getActivity(), RefundShopActivity.class)
                                                    .putExtra("goods", mGoodsList)
                                                    .putExtra("orderNo", orderCount2.getOrderId())
                                                    .putExtra("address", orderCount2.getAddress())
                                                    .putExtra("doType", 0)
                                                    .putExtra("orderData",orderCount2.getOrderData())
                                                    .putExtra("orderStatus",orderCount2.getOrderStatus()));
                                        }
                                    }
                                });
                            }
                        }
                        break;
                    case R.id.tv_item_order_bottom_payment_cancel:
                        OrderCount orderCount= (OrderCount) mOrderList.get(position);
                        // Type 1 opens the cancel confirmation. Confirming it sends status 0
                        // through modifyOrderStatus.
                        if(orderCount.getLeft().equals("取消订单")){
                            showWarningDialog(1, String.valueOf(orderCount.getId()));
                        }else if(orderCount.getLeft().equals("查看物流")){
                            // The logistics choice follows the same deliveryNo rule as the
                            // orderLeft button: one item opens the single screen, differing
                            // numbers open the list screen, and an exception falls back to the
                            // single screen.
                            if(orderCount.getObjects().size()==1){
                                JSONObject object= (JSONObject) orderCount.getObjects().get(0);
                                startActivity(new Intent(getActivity(), LogisticsDetailsActivity.class).putExtra("order",orderCount));
                            }else if(orderCount.getObjects().size()>1){
                                JSONObject object= (JSONObject) orderCount.getObjects().get(0);
                                int isMore=0;
                                try {
                                    for(int i = 0;i<orderCount.getObjects().size();i++){
                                        JSONObject orderData = (JSONObject) orderCount.getObjects().get(i);
                                        if(!object.getString("deliveryNo").equals(orderData.getString("deliveryNo"))){
                                            isMore =  1;
                                        }
                                    }
                                    if(isMore==0){
                                        startActivity(new Intent(getActivity(), LogisticsDetailsActivity.class).putExtra("order",orderCount));
                                    }
                                    if(isMore==1){
                                        startActivity(new Intent(getActivity(), LogisticsDetailsListActivity.class).putExtra("order",orderCount));
                                    }
                                } catch (Exception e) {
                                    startActivity(new Intent(getActivity(), LogisticsDetailsActivity.class).putExtra("order",orderCount));
                                }
                            }
                            Log.e("测试goodsList",orderCount.getObjects().toString());
                        }
                        break;
                    case R.id.tv_item_order_bottom_payment_sure:
                        OrderCount orderCount3= (OrderCount) mOrderList.get(position);
                        // Payment passes the order number as "sn", the footer total as "amount"
                        // and the points text from getOrderQuery, which is empty unless the order
                        // is points-priced.
                        if(orderCount3.getRight().equals("立即付款")){
                            Bundle bundle = new Bundle();
                            bundle.putString("sn", orderCount3.getOrderId());
                            bundle.putBoolean("type", false);
                            bundle.putBoolean("formGoods", true);
                            bundle.putInt("goodsType", 1);
                            bundle.putString("sendIntegral", orderCount3.getSendIntegral());
                            bundle.putDouble("amount", orderCount3.getPrice());
                            startActivity(RechargeActivity.class, bundle);
                        }else if(orderCount3.getRight().equals("确认收货")){
                            // Type 2 opens the receipt confirmation. Confirming it sends status
                            // 40.
                            showWarningDialog(2, String.valueOf(orderCount3.getId()));
                        }else if(orderCount3.getRight().equals("评价")){
                            toComment(position);
                        }
                        else if(orderCount3.getRight().equals("删除订单")){
                            showDelectDialog(33, String.valueOf(orderCount3.getId()));
                        }
                        break;
                }
            }
        });
    }
    /**
     * 去评论
     */
    private void toComment(int position) {
        // Reads the footer through the adapter at the tapped position, which is the same row that
        // the click listener cast.
        OrderCount orderCount=(OrderCount)mPaymentOrderAdapter.getItem(position);
        PublishCommentDetail publishCommentLDetail = new PublishCommentDetail();
        List<GoodsCommentListBean> goodsCommentLists = new ArrayList<>();
        // Each goods item becomes one comment entry, prefilled with level 5 and anonymous state
        // "1" before the comment screen opens.
        for(int i = 0;i < orderCount.getObjects().size();i++){
            Goods1 good=JSON.parseObject(orderCount.getObjects().get(i).toString(),Goods1.class);
            GoodsCommentListBean goodsCommentList = new GoodsCommentListBean();
            goodsCommentList.setGoodsId(""+good.getGoodsId());
            goodsCommentList.setGoodsDetail(good.getSpecInfo());
            goodsCommentList.setGoodsName(good.getGoodsName());
            goodsCommentList.setGoodsImage(good.getPhotoUrl());
            goodsCommentList.setPriceType(""+good.getPriceType());
            goodsCommentList.setOverallEvaluationLevel(5);
            goodsCommentList.setAnonymousState("1");
            goodsCommentLists.add(goodsCommentList);
        }
        publishCommentLDetail.setOrderId(orderCount.getOrderId());
        publishCommentLDetail.setGoodsCommentList(goodsCommentLists);
        Intent intent = new Intent(getActivity(), PublishCommentActivity.class);
        intent.putExtra("data", publishCommentLDetail);
        startActivity(intent);
    }
    private PublishCommentDetail getCommentData(int position){
        OrderCount orderCount=(OrderCount)mPaymentOrderAdapter.getItem(position);
        PublishCommentDetail publishCommentLDetail = new PublishCommentDetail();
        List<GoodsCommentListBean> goodsCommentLists = new ArrayList<>();
        for(int i = 0;i < orderCount.getObjects().size();i++){
            Goods1 good=JSON.parseObject(orderCount.getObjects().get(i).toString(),Goods1.class);
            GoodsCommentListBean goodsCommentList = new GoodsCommentListBean();
            goodsCommentList.setGoodsId(""+good.getGoodsId());
            goodsCommentList.setGoodsDetail(good.getSpecInfo());
            goodsCommentList.setGoodsName(good.getGoodsName());
            goodsCommentList.setGoodsImage(good.getPhotoUrl());
            goodsCommentList.setPriceType(""+good.getPriceType());
            goodsCommentList.setOverallEvaluationLevel(5);
            goodsCommentList.setAnonymousState("1");
            goodsCommentLists.add(goodsCommentList);
        }
        publishCommentLDetail.setOrderId(orderCount.getOrderId());
        publishCommentLDetail.setGoodsCommentList(goodsCommentLists);

        return publishCommentLDetail;
    }
    private void callPhone(String phone){
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:"+phone));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }
    private void kefu(int position){
        SendOrderBean sendOrderBean = new SendOrderBean();
        try {
            // The tapped footer only carries the order number, so the header with a matching
            // getOrderId() is searched for to get the full order data.
            OrderCount orderCount1= (OrderCount) mOrderList.get(position);
            String OrderId=orderCount1.getOrderId();
            OrderInfo1 orderInfo=null;
            for(int i =0;i<mOrderList.size();i++){
                if(mOrderList.get(i) instanceof OrderInfo1){
                    if(OrderId.equals(((OrderInfo1) mOrderList.get(i)).getOrderId())){
                        orderInfo= (OrderInfo1) mOrderList.get(i);
                        break;
                    }
                }
            }
            // If no header matched, orderInfo is still null here. The exception is caught below, a
            // toast is shown, and the chat still opens with the bean as filled so far.
            sendOrderBean.setPid("" + orderInfo.getId());
            sendOrderBean.setTitle("订单编号：" + orderInfo.getOrderId());
            sendOrderBean.setOrderId(orderInfo.getOrderId());
            sendOrderBean.setGoodsTotalPrice(String.format("￥%1$s", orderInfo.getTotalprice()));
            sendOrderBean.setId(orderInfo.getId());
            sendOrderBean.setPriceType(orderInfo.getPriceType());
            sendOrderBean.setTotalIntegral(orderInfo.getTotalIntegral());
            sendOrderBean.setRealName(orderInfo.getAddressName());
            sendOrderBean.setPhoneNum(orderInfo.getAddressIphone());
            sendOrderBean.setAddress(orderInfo.getDeliveryaddress());
            if (orderInfo.getGoodsList() != null&&orderInfo.getGoodsList().size() > 0) {
                OrderInfo1.GoodsListBean goodsListBean = orderInfo.getGoodsList().get(0);
                sendOrderBean.setGoodsPhotoUrl(getFirstPhoto(orderInfo));
                sendOrderBean.setGoodsName(goodsListBean.getGoodsName());
                int count = 0 ;
                for (OrderInfo1.GoodsListBean bean : orderInfo.getGoodsList()) {
                    // Quantities are summed over all goods. For example counts 2 and 3 give a
                    // goods-count text of 5.
                    count += bean.getCount();
                }
                sendOrderBean.setGoodsCount(String.format("共%1$s件商品",count));
            } else {
                sendOrderBean.setGoodsPhotoUrl("");
                sendOrderBean.setGoodsName("商品名称");
                sendOrderBean.setGoodsCount(String.format("共%1$s件商品", 0));
            }
        }catch (Exception e){
            ToastUtil.showShort("获取订单数据失败");
        }

        // The chat is opened for the service account held in MyApplication, with the order bean
        // and type 3 attached.
        Intent intent = new IntentBuilder(getActivity())
                .setTargetClass(ChatActivity.class)
                .setTitleName("客服")
                .setServiceIMNumber(MyApplication.imService)
                .build();
        intent.putExtra("orderData", sendOrderBean);
        intent.putExtra("type",3);
        startActivity(intent);
    }

    /**
     * Returns the photo URL of the first goods item that PhotosUtils accepts as an image, or an
     * empty string if none passes. The caller only uses it when the goods list is non-empty.
     */
    private String getFirstPhoto(OrderInfo1 orderInfo) {
        String result = "";
        for (int i = 0; i < orderInfo.getGoodsList().size(); i++) {
            if (PhotosUtils.isImgUrl(orderInfo.getGoodsList().get(i).getPhotoUrl())) {
                result = orderInfo.getGoodsList().get(i).getPhotoUrl();
                break;
            }
        }
        return result;
    }
    public void refreshList() {
        mUpOrDown = true;
        mPageNumber = 1;
        // The rows are cleared before the query so that page one replaces the list and is not
        // appended after the old rows.
        if (mIsMall) {
            if(mOrderList.size() > 0) {
                mOrderList.clear();
                mPaymentOrderAdapter.notifyDataSetChanged();
            }
        }
        getOrderQuery(mPageNumber, mUserId, mIsMall, mSelectorTabPosition);
    }
    /**
     * 获取订单信息
     */
    private void getOrderQuery(int pageNumber, String userId, final boolean showTab, final int queryType) {
        Request request = OkGo.get(UrlUtil.getQueryOrderInfoURL1()).tag(this);
        // Ten orders are fetched per page, starting at pageNumber, with an empty goods-name
        // filter.
        request   .params("start", pageNumber)
                .params("pageSize", 10)
                .params("userId", userId)
                .params("goodsName", "");
        // Tab 0 sends no status filter. Tab 2, for example, sends orderStatus 20.
        if (queryType == 0) {
        } else if (queryType == 110) {
            request.params("orderStatus", 110);
        } else {
            request.params("orderStatus", queryType * 10);
        }
        request.execute(new JsonObjectCallback() {
                            @Override
                            public void onSuccess(Response<JSONObject> response) {
                                // The spinner is finished as a success as soon as any response
                                // body arrives, even when the code below is not 200.
                                setRefreshOrLoadmoreState(mUpOrDown, true);
                                JSONObject obj = response.body();
                                Logger.d(obj);
                                Log.e("测试新订单",obj.toString());
                                if (obj.containsKey("code") && obj.getInteger("code") == 200) {
                                    obj = JSON.parseObject(obj.getString("data"));
                                    // Load-more stays enabled only while the server reports
                                    // another page.
                                    RefreshLayout.setEnableLoadMore(obj.getBoolean("nextPage"));
                                    if (showTab && obj.containsKey("result")) {
                                        JSONArray list = JSON.parseArray(obj.getString("result"));
                                        for (Object item : list) {
                                            JSONObject orderData = new JSONObject();
                                            JSONObject object = (JSONObject) item;
                                            Address mAddress=new Address();
                                            mAddress.setAreaInfo(object.getString("deliveryaddress"));
                                            mAddress.setMobile(object.getString("addressIphone"));
                                            mAddress.setTrueName(object.getString("addressName"));
                                            // A copy of the raw order wrapped as {code:200,
                                            // data:order} is serialized into the footer so later
                                            // screens receive it as a JSON string.
                                            orderData.put("code", 200);
                                            orderData.put("data", object);
                                            OrderInfo1 orderInfo = JSON.parseObject(item.toString(), OrderInfo1.class);
                                            int status = orderInfo.getOrderStatus();

                                            // Each status sets the four labels the footer will
                                            // carry. isCanApplyRefund equal to 1 turns the
                                            // after-sales label on for 20, 30 and 40, and 0 clears
                                            // it.
                                            if (status == 10) {
                                                mItemLeft = "取消订单";
                                                mItemRight = "立即付款";
                                                mOrderLeft = "联系客服";
                                                orderSale= "";

                                            } else if (status == 20) {
                                                mOrderLeft = "联系客服";
                                                mItemLeft = "查看物流";
                                                mItemRight = "";
                                                if(object.getInteger("isCanApplyRefund")==0){
                                                    orderSale ="";
                                                }
                                                if(object.getInteger("isCanApplyRefund")==1){
                                                    orderSale = "申请售后";
                                                }

                                            } else if (status == 30) {
                                                mItemLeft = "查看物流";
                                                mOrderLeft = "联系客服";
                                                mItemRight = "确认收货";
                                                orderSale = "申请售后";
                                                if(object.getInteger("isCanApplyRefund")==0){
                                                    orderSale ="";
                                                }
                                                if(object.getInteger("isCanApplyRefund")==1){
                                                    orderSale = "申请售后";
                                                }

                                            } else if (status == 40) {
                                                mItemLeft = "查看物流";
                                                mOrderLeft = "联系客服";
                                                orderSale = "";
                                                // The evaluate button appears for a status-40 order
                                                // only when this fragment shows tab 110.
                                                if(mSelectorTabPosition==110){
                                                    mItemRight ="评价";
                                                }else {
                                                    mItemRight = "";
                                                }
                                                if(object.getInteger("isCanApplyRefund")==0){
                                                    orderSale ="";
                                                }
                                                if(object.getInteger("isCanApplyRefund")==1){
                                                    orderSale = "申请售后";
                                                }

                                            } else if (status == 0) {
                                                mItemLeft = "";
                                                mItemRight = "删除订单";
                                                mOrderLeft = "联系客服";
                                                orderSale = "";

                                            }  else if (status == 50) {
                                                mItemLeft = "查看物流";
                                                mOrderLeft = "联系客服";
                                                mItemRight = "评价";
                                                orderSale= "删除订单";

                                            }
                                            if (orderInfo.getGoodsList() != null) {
                                                JSONArray objects = JSON.parseArray(JSONObject.toJSONString(orderInfo.getGoodsList()));
                                                for (int i = 0; i < objects.size(); i++) {
                                                    Goods1 goods = JSON.parseObject(objects.get(i).toString(), Goods1.class);
                                                    goods.setOrderId(orderInfo.getId());
                                                    // Only the last goods item gets a footer, so each
                                                    // order renders as header, goods rows, then one
                                                    // button row holding all the goods.
                                                    if (i == objects.size() - 1) {
                                                        String sendIntegral = "";
                                                        // The points text is filled only for price type 2
                                                        // with non-zero points. For example 300 points gives
                                                        // "300", and every other case gives "".
                                                        if (orderInfo.getPriceType() == 2) {
                                                            if (orderInfo.getTotalIntegral() != 0) {
                                                                sendIntegral =  orderInfo.getTotalIntegral() + "";
                                                            }
                                                        }
                                                        goods.addSubItem(new OrderCount(objects, objects.size(), orderInfo.getTotalprice(),
                                                                orderInfo.getId(), orderInfo.getOrderId(), mItemLeft, mItemRight,
                                                                orderInfo.getShipcode(),mOrderLeft,orderSale,orderInfo.getOrderStatus(),orderData.toJSONString(),mAddress, sendIntegral));
                                                    }
                                                    orderInfo.addSubItem(goods);
                                                }
                                            }
                                            mOrderList.add(orderInfo);
                                        }
                                        mPaymentOrderAdapter.notifyDataSetChanged();
                                        // expandAll inserts each header's sub-items, and each last
                                        // goods row's footer, after them in mOrderList, which
                                        // gives the flat layout the click handlers index into.
                                        mPaymentOrderAdapter.expandAll();
                                        list.clear();
                                    }
                                } else {
                                    // A non-200 reply shows the server's "message", while
                                    // modifyOrderStatus shows "description".
                                    ToastUtil.showShort(obj.getString("message"));
                                }
                                obj.clear();
                            }

                            @Override
                            public void onError(Response<JSONObject> response) {
                                super.onError(response);
                                // Only a failed load-more steps the page back. For example a
                                // failed page 3 returns the counter to 2, so the next load-more
                                // asks for page 3 again. A refresh is already on page 1.
                                if (!mUpOrDown && mPageNumber > 1) {
                                    mPageNumber--;
                                }
                                setRefreshOrLoadmoreState(mUpOrDown, false);
                            }
                        }
                );
    }

    private void setRefreshOrLoadmoreState(boolean upOrDown, boolean successOrFailure) {
        // True finishes the pull-to-refresh header and false finishes the load-more footer,
        // passing on whether the request succeeded.
        if (upOrDown) {
            RefreshLayout.finishRefresh(successOrFailure);
        } else {
            RefreshLayout.finishLoadMore(successOrFailure);
        }
    }

    /**
     * 显示点击左右弹框
     */
    private void showWarningDialog(final int type, final String orderId) {
        final WarningDialog warningDialog = new WarningDialog(getActivity(), type);
        warningDialog.show();
        warningDialog.setOnLeftOrRightClickListener(new WarningDialog.OnLeftOrRightClickListener() {
            @Override
            public void onLeftClick() {
                warningDialog.dismiss();
            }

            @Override
            public void onRightClick() {
                warningDialog.dismiss();
                // Type 1 maps to status 0 and every other type to 40. The cancel and receipt
                // confirmations are the only callers.
                if(type == 1){
                    modifyOrderStatus(orderId, 0, mIsMall);
                }else{
                    modifyOrderStatus(orderId, 40, mIsMall);
                }
            }
        });
    }
    /**
     * 显示删除弹框
     */
    private void showDelectDialog(final int type, final String orderId) {
        final WarningDialog warningDialog = new WarningDialog(getActivity(), type);
        warningDialog.show();
        warningDialog.setOnLeftOrRightClickListener(new WarningDialog.OnLeftOrRightClickListener() {
            @Override
            public void onLeftClick() {
                warningDialog.dismiss();
            }

            @Override
            public void onRightClick() {
                warningDialog.dismiss();
                // Deletion is sent as status 100 in mall mode. Outside mall mode modifyOrderStatus
                // sends the order flag instead.
                modifyOrderStatus(orderId, 100, mIsMall);

            }
        });
    }
    /**
     * 修改订单状态
     */
    private void modifyOrderStatus(String orderId, int status, final boolean isMall) {
        Request request;
        // Mall mode sends the order id with the new status. The other mode sends the id as
        // "orderNos" with flag 0 to a different URL.
        if (isMall) {
            request = OkGo.get(UrlUtil.getModifyOrderStatusURL()).tag(this)
                    .params("id", orderId)
                    .params("orderStatus", status);
        } else {
            request = OkGo.get(UrlUtil.getModifyOrderFlagURL()).tag(this)
                    .params("orderNos", orderId)
                    .params("orderFlag", 0);
        }
        request.execute(new JsonObjectCallback(getActivity()) {
            @Override
            public void onSuccess(Response<JSONObject> response) {
                JSONObject obj = response.body();
                Logger.d(obj);
                int code = obj.getInteger("code");
                if (code == 200) {
                    // After a successful change the list is cleared and rebuilt from the first
                    // page. Later pages are fetched again through load-more.
                    mPageNumber = 1;
                    if (mOrderList.size() > 0) {
                        mOrderList.clear();
                        if (isMall) {
                            mPaymentOrderAdapter.notifyDataSetChanged();
                        }
                    }
                    // The reload reuses the current tab and user, so the changed order reappears
                    // under its new status or leaves this tab's filter.
                    getOrderQuery(mPageNumber, mUserId, mIsMall, mSelectorTabPosition);
                } else {
                    ToastUtil.showShort(obj.getString("description"));
                }
                obj.clear();
            }
        });
    }


}
