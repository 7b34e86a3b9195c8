/*
 * Shows the signed-in user's orders as a paged list filtered by a tab index, and runs the actions
 * offered on each order. refreshData(index) or initData starts getOrderQuery, which fetches pages
 * of 10 orders and appends them to mNewOrderInfos, the list the adapter also displays.
 * Pull-to-refresh restarts at page 1, and load-more asks for the next page. The adapter's bottom
 * buttons lead to payment, refund, chat, logistics and comment screens, or, after a confirm
 * dialog, to modifyOrderStatus, which then reloads page 1 of the current tab. If refreshData runs
 * before the views exist, a flag makes initData do the load later.
 */
package com.telrovex.songbeishop.ui.fragment;

import android.content.Intent;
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
import com.hyphenate.helpdesk.easeui.util.IntentBuilder;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;
import com.orhanobut.logger.Logger;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.telrovex.songbeishop.R;
import com.telrovex.songbeishop.adapter.NewOrderInfoAdapter;
import com.telrovex.songbeishop.base.BaseFragment;
import com.telrovex.songbeishop.common.MyApplication;
import com.telrovex.songbeishop.entity.Address;
import com.telrovex.songbeishop.entity.Goods1;
import com.telrovex.songbeishop.entity.GoodsCommentListBean;
import com.telrovex.songbeishop.entity.NewOrderGoodsItem;
import com.telrovex.songbeishop.entity.NewOrderInfo;
import com.telrovex.songbeishop.entity.OrderCount;
import com.telrovex.songbeishop.entity.PublishCommentDetail;
import com.telrovex.songbeishop.entity.SendOrderBean;
import com.telrovex.songbeishop.entity.UserInfo;
import com.telrovex.songbeishop.other.networkcallback.JsonObjectCallback;
import com.telrovex.songbeishop.ui.activity.ApplyForRefundActivity;
import com.telrovex.songbeishop.ui.activity.ChatActivity;
import com.telrovex.songbeishop.ui.activity.LogisticsDetailsActivity;
import com.telrovex.songbeishop.ui.activity.LogisticsDetailsListActivity;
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
 * 功能:新订单
 * 思路:
 *  1:每个订单  OrderInfos
 *  2:每个订单items  订单下的商品
 */

public class NewOrderFragment extends BaseFragment {

    @BindView(R.id.orderRecyclerView)
    RecyclerView orderRecyclerView;
    @BindView(R.id.orderRefresh)
    SmartRefreshLayout orderRefresh;
    private NewOrderInfoAdapter mNewOrderInfoAdapter;
    /**
     * The adapter displays this same list object. Loads clear it and append to it in place, then
     * call notifyDataSetChanged; assigning a new list to the field would leave the adapter showing
     * the old one.
     */
    private ArrayList<NewOrderInfo> mNewOrderInfos;
    /**
     * Page index starting at 1, sent as "start". Pull-to-refresh, refreshData and a status change
     * reset it to 1, and load-more increments it.
     */
    private int mPageNumber = 1;
    /**
     * Set only by the refresh and load-more listeners. The request callback reads the last value
     * set to decide whether to finish the refresh or the load-more indicator.
     */
    private boolean mUpOrDown ;//刷新，加载数据状态 true 刷新 false加载
    /**
     * Tab index passed to getOrderQuery as queryType. Values 1 to 4 select a status filter and any
     * other value sends none. Index 4 also makes the detail screen open with tab 110.
     */
    private int nowIndex;
    /**
     * 1 when refreshData found the adapter or views not yet created. initData then performs the
     * load that refreshData had to skip.
     */
    private int isRefreshData = 0;
    /**
     * Kept in a field so refreshData can dismiss a refund dialog that is still open.
     */
    private OrderFullDialog mOrderFullDialog;
    private LinearLayout returnM;
    private LinearLayout returnMS;
    private LinearLayout returnMandS;

    @Override
    protected View initView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.fragment_neworder, container, false);
    }

    @Override
    protected void initData() {
        Log.e("NewOrderFragment", System.currentTimeMillis() + "方法2");

        mNewOrderInfos = new ArrayList<>();
        // The adapter is built over mNewOrderInfos, which ties the list and the adapter together.
        mNewOrderInfoAdapter = new NewOrderInfoAdapter(R.layout.layout_neworderinfos, mNewOrderInfos,getActivity());

        orderRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        orderRecyclerView.setAdapter(mNewOrderInfoAdapter);

        mNewOrderInfoAdapter.bindToRecyclerView(orderRecyclerView);

        // The empty view appears while the list has no orders. The footer view is added once here.
        mNewOrderInfoAdapter.setEmptyView(LayoutInflater.from(getActivity()).inflate(R.layout.layout_order_no_data, null));
        mNewOrderInfoAdapter.setFooterView(LayoutInflater.from(getActivity()).inflate(R.layout.layout_order_goods_footer, null));

        // Performs the load that an earlier refreshData call deferred. mPageNumber is still 1 at
        // this point unless a later call changed it.
        if (isRefreshData == 1) {
            // The user is stored as JSON under the preference key "u", and its id is sent as the
            // userId query parameter.
            UserInfo userInfo = JSON.parseObject(PreferencesUtil.getString("u",true), UserInfo.class);
            mNewOrderInfos.clear();
            mNewOrderInfoAdapter.notifyDataSetChanged();

            getOrderQuery(mPageNumber, userInfo.getId() + "", nowIndex);
        }
    }

    @Override
    protected void initEvent() {
        /**
         * 点击查看详情
         */
        mNewOrderInfoAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Tab 110 matches the status filter that getOrderQuery sends for queryType 4.
                startActivity(new Intent(getActivity(), OrderDetailActivity.class).putExtra("orderId", mNewOrderInfos.get(position).getId()).putExtra("tab",nowIndex == 4 ? 110 : 0));
            }
        });

        mNewOrderInfoAdapter.setOnButtomItemClickListener(new NewOrderInfoAdapter.onButtomItemClickListener() {
            @Override
            public void buttomClick(int type, NewOrderInfo itemc) {
                // The adapter reports the pressed button as an int. Types 7 and 8 both open the
                // comment screen, and unknown types do nothing.
                switch (type) {
                    case 0:
//                        点击了立即付款
                        nowPay(itemc);
                        break;
                    case 1:
//                        点击了取消订单
                        showWarningDialog(1, itemc.getId() + "");
                        break;
                    case 2:
//                        点击了退款
                        returnMoney(itemc);
                        break;
                    case 3:
//                        点击了联系客服
                        kefu(itemc);
                        break;
                    case 4:
//                        点击了查看物流状态
                        lookLogist(itemc);
                        break;
                    case 5:
//                        点击了确认收货
                        showWarningDialog(2, String.valueOf(itemc.getId()));

                        break;
                    case 6:
//                        点击了删除订单
                        showDelectDialog(33, String.valueOf(itemc.getId()));

                        break;
                    case 7:
//                        点击了评价
                        toComment(itemc);
                        break;
                    case 8:
                        toComment(itemc);
                        break;
                    default:
                        break;
                }
            }
        });

        orderRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Makes the request callback finish the load-more indicator instead of the refresh
                // one.
                mUpOrDown = false;
                UserInfo userInfo = JSON.parseObject(PreferencesUtil.getString("u",true), UserInfo.class);
                // The page number goes up before the request and is rolled back on error, so a
                // failed load-more asks for that page again on the next try.
                getOrderQuery(++mPageNumber, userInfo.getId() + "", nowIndex);//加载
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                mUpOrDown = true;
                UserInfo userInfo = JSON.parseObject(PreferencesUtil.getString("u",true), UserInfo.class);

                // Clearing before the request makes the page-1 results replace the list instead of
                // being appended to it.
                mNewOrderInfos.clear();
                mNewOrderInfoAdapter.notifyDataSetChanged();

                mPageNumber = 1;
                getOrderQuery(mPageNumber, userInfo.getId() + "", nowIndex);
            }
        });
    }

    /**
     * Opens a bottom dialog offering refund only, return with refund, and exchange. Its options
     * are shown according to the order status, and the dialog appears only if at least one item
     * has state 1. Each option marks every item as chosen. An order with more than one item goes
     * to ApplyForRefundActivity with type 1, 2 or 3. A single item goes to RefundActivity,
     * RefundMoneyActivity or RefundShopActivity with doType 0.
     */
    public void returnMoney(NewOrderInfo itemc){
        // A new dialog is created on each call, and the field now points to it.
        mOrderFullDialog = new OrderFullDialog(getActivity(), R.style.BottomFullDialog);


        returnM = (LinearLayout) mOrderFullDialog.findViewById(R.id.returnM);//只退款
        returnMandS = (LinearLayout) mOrderFullDialog.findViewById(R.id.returnMandS);//退货退款
        returnMS = (LinearLayout) mOrderFullDialog.findViewById(R.id.returnMS);//换货

//        通过Item 根据order 隐藏gone 不可点击显示
        switch (itemc.getOrderStatus()) {
            case 20:
//        待发货，只显示 只退款
                returnM.setVisibility(View.VISIBLE);
                returnMandS.setVisibility(View.GONE);
                returnMS.setVisibility(View.GONE);
                break;
            case 30:
//        已经发货，显示 只退款 退货退款
                returnM.setVisibility(View.VISIBLE);
                returnMandS.setVisibility(View.VISIBLE);
                returnMS.setVisibility(View.GONE);
                break;
            case 40:
//        已经收货
                returnM.setVisibility(View.VISIBLE);
                returnMandS.setVisibility(View.VISIBLE);
                returnMS.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }



        ArrayList<Goods1> mGoodsList = new ArrayList();
        // Serialising the order's items to JSON and parsing each entry as Goods1 turns
        // NewOrderGoodsItem objects into Goods1 by matching field names. An order with 3 items
        // yields 3 Goods1 objects.
        JSONArray array = JSONArray.parseArray(JSON.toJSONString(itemc.getGoodsList()));
        for (int i = 0; i < array.size(); i++) {
            Goods1 newOrderGoodsItem =
                    com.alibaba.fastjson.JSONObject.parseObject(array.get(i).toString(), Goods1.class);
            mGoodsList.add(newOrderGoodsItem);
        }

        //判断是否能退款
        int count = 0;
        // Counts items whose state is 1. For example, states [0, 1, 0] give count 1, so the dialog
        // opens. If every state differs from 1, the dialog is never shown and the tap has no
        // visible effect.
        for (int i = 0; i < mGoodsList.size(); i++) {
            if(mGoodsList.get(i).getState()==1){
                count++;
            }
        }
        if(count!=0){
            mOrderFullDialog.setCancelable(true);
            mOrderFullDialog.setCanceledOnTouchOutside(true);
            mOrderFullDialog.show();

            //只退款
            mOrderFullDialog.findViewById(R.id.returnM).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Log.e("测试列表",""+mGoodsList.size());
                    // setChoose mutates the same Goods1 objects that mGoodsList holds, so itemlist
                    // and mGoodsList contain identical chosen items. It therefore makes no
                    // difference which of the two is put in the "goods" extra.
                    ArrayList<Goods1> itemlist = new ArrayList<>();
                    for (int j = 0; j < mGoodsList.size(); j++) {
                        Goods1 goods1 = mGoodsList.get(j);
                        goods1.setChoose(true);
                        itemlist.add(goods1);
                    }

                    // Because count is nonzero, the list has at least one item, so the else branch
                    // always means exactly one item.
                    if (itemlist.size() > 1) {//多个商品
                        // Only the multi-item screen receives the delivery address, built from the
                        // order's address fields.
                        Address mAddress = new Address();
                        mAddress.setAreaInfo(itemc.getDeliveryaddress());
                        mAddress.setMobile(itemc.getAddressIphone());
                        mAddress.setTrueName(itemc.getAddressName());
                        startActivity(new Intent(getActivity(), ApplyForRefundActivity.class).putExtra("goods", mGoodsList)
                                .putExtra("orderNo", itemc.getOrderId())
                                .putExtra("type", 1)
                                .putExtra("address", mAddress)
                                .putExtra("orderData", JSON.toJSONString(itemc))
                                .putExtra("orderStatus", itemc.getOrderStatus()));
                    } else {//单个商品
                        startActivity(new Intent(getActivity(), RefundActivity.class).putExtra("goods", itemlist)
                                .putExtra("orderNo", itemc.getOrderId())
                                .putExtra("doType", 0)
                                .putExtra("orderData", JSON.toJSONString(itemc))
                                .putExtra("orderStatus", itemc.getOrderStatus()));
                    }
                }
            });

            //退货退钱
            mOrderFullDialog.findViewById(R.id.returnMandS).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //判断如果只退款一件商品，就可以单独退一件，多件走多件流程
                    ArrayList<Goods1> itemlist = new ArrayList<>();
                    for (int j = 0; j < mGoodsList.size(); j++) {
                        Goods1 goods1 = mGoodsList.get(j);
                        goods1.setChoose(true);
                        itemlist.add(goods1);
                    }

                    if (itemlist.size() > 1) {//多个商品
                        Address mAddress = new Address();
                        mAddress.setAreaInfo(itemc.getDeliveryaddress());
                        mAddress.setMobile(itemc.getAddressIphone());
                        mAddress.setTrueName(itemc.getAddressName());
                        // type 2 selects the return-with-refund flow on the shared multi-item
                        // screen.
                        startActivity(new Intent(getActivity(), ApplyForRefundActivity.class).putExtra("goods", itemlist)
                                .putExtra("orderNo", itemc.getOrderId())
                                .putExtra("type", 2)
                                .putExtra("address", mAddress)
                                .putExtra("orderData", JSON.toJSONString(itemc))
                                .putExtra("orderStatus", itemc.getOrderStatus()));
                    } else {//单个商品
                        // The single-item return-with-refund screen receives no address, unlike
                        // the single-item exchange below.
                        startActivity(new Intent(getActivity(), RefundMoneyActivity.class).putExtra("goods", mGoodsList)
                                .putExtra("orderNo", itemc.getOrderId())
                                .putExtra("doType", 0)
                                .putExtra("orderData", JSON.toJSONString(itemc))
                                .putExtra("orderStatus", itemc.getOrderStatus()));

                    }
                }
            });

            //換貨
            mOrderFullDialog.findViewById(R.id.returnMS).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Log.e("测试列表",""+mGoodsList.size());
                    //判断如果只退款一件商品，就可以单独退一件，多件走多件流程
                    ArrayList<Goods1> itemlist = new ArrayList<>();
                    for (int j = 0; j < mGoodsList.size(); j++) {
                        Goods1 goods1 = mGoodsList.get(j);
                        goods1.setChoose(true);
                        itemlist.add(goods1);
                    }

                    if (itemlist.size() > 1) {//多个商品
                        Address mAddress = new Address();
                        mAddress.setAreaInfo(itemc.getDeliveryaddress());
                        mAddress.setMobile(itemc.getAddressIphone());
                        mAddress.setTrueName(itemc.getAddressName());
                        // type 3 selects exchange on the shared multi-item screen.
                        startActivity(new Intent(getActivity(), ApplyForRefundActivity.class).putExtra("goods", mGoodsList)
                                .putExtra("orderNo", itemc.getOrderId())
                                .putExtra("type", 3)
                                .putExtra("address", mAddress)
                                .putExtra("orderData", JSON.toJSONString(itemc))
                                .putExtra("orderStatus", itemc.getOrderStatus()));
                    } else {//单个商品

                        // The single-item exchange screen also receives the delivery address, as
                        // the multi-item flows do.
                        Address mAddress = new Address();
                        mAddress.setAreaInfo(itemc.getDeliveryaddress());
                        mAddress.setMobile(itemc.getAddressIphone());
                        mAddress.setTrueName(itemc.getAddressName());
                        startActivity(new Intent(getActivity(), RefundShopActivity.class).putExtra("goods",
                                mGoodsList).putExtra("orderNo", itemc.getOrderId())
                                .putExtra("address", mAddress)
                                .putExtra("doType", 0)
                                .putExtra("orderData", JSON.toJSONString(itemc))
                                .putExtra("orderStatus", itemc.getOrderStatus()));

                    }
                }
            });
        }

    }


    /**
     * Chooses the tracking screen from the items' delivery numbers. With exactly one item, that
     * item's number opens the single-shipment view. An empty goods list opens nothing.
     */
    public void lookLogist(NewOrderInfo itemc) {
        if (itemc.getGoodsList().size() == 1) {
            OrderCount orderCount = new OrderCount();
            orderCount.setShipCode(itemc.getGoodsList().get(0).getDeliveryNo());
            orderCount.setOrderId(itemc.getOrderId());
            startActivity(new Intent(getActivity(), LogisticsDetailsActivity.class)
                    .putExtra("order", orderCount));
        } else if (itemc.getGoodsList().size() > 1) {
            // Every item is compared with the first. For example, numbers A, A, A open the single
            // view, while A, A, B set isMore and open the list view with all items.
            NewOrderGoodsItem firstItem = itemc.getGoodsList().get(0);

            boolean isMore = false;
            try {
                for (int i = 0; i < itemc.getGoodsList().size(); i++) {
                    NewOrderGoodsItem item = itemc.getGoodsList().get(i);
                    if (!firstItem.getDeliveryNo().equals(item.getDeliveryNo())) {
                        isMore = true;
                    }
                }
                if (!isMore) {
                    OrderCount orderCount = new OrderCount();
                    orderCount.setShipCode(itemc.getGoodsList().get(0).getDeliveryNo());
                    orderCount.setOrderId(itemc.getOrderId());
                    startActivity(new Intent(getActivity(), LogisticsDetailsActivity.class)
                            .putExtra("order", orderCount));
                }
                // isMore covers the opposite case of the previous if, so exactly one of the two
                // screens opens.
                if (isMore) {
                    OrderCount orderCount = new OrderCount();
                    orderCount.setShipCode(itemc.getGoodsList().get(0).getDeliveryNo());
                    orderCount.setOrderId(itemc.getOrderId());
                    // The list screen receives every item as a JSONArray in the OrderCount, so it
                    // can show each delivery number.
                    JSONArray array = JSONArray.parseArray(com.alibaba.fastjson.JSONObject.toJSONString(itemc.getGoodsList()));

                    orderCount.setObjects(array);
                    startActivity(new Intent(getActivity(), LogisticsDetailsListActivity.class)
                            .putExtra("order", orderCount));
                }
            } catch (Exception e) {
                OrderCount orderCount = new OrderCount();
                orderCount.setShipCode(itemc.getGoodsList().get(0).getDeliveryNo());
                orderCount.setOrderId(itemc.getOrderId());
                startActivity(new Intent(getActivity(), LogisticsDetailsActivity.class)
                        .putExtra("order", orderCount));
            }
        }

    }

    /**
     * Builds one comment entry per ordered item from that item's id, spec, name, photo and price
     * type. Each entry starts with level 5 and anonymous state "1". The entries go to
     * PublishCommentActivity as the "data" extra, together with the order number.
     */
    private void toComment(NewOrderInfo itemc) {
        PublishCommentDetail publishCommentLDetail = new PublishCommentDetail();
        List<GoodsCommentListBean> goodsCommentLists = new ArrayList<>();
        for (int i = 0; i < itemc.getGoodsList().size(); i++) {
            GoodsCommentListBean goodsCommentList = new GoodsCommentListBean();
            goodsCommentList.setGoodsId(itemc.getGoodsList().get(i).getGoodsId()+"");
            goodsCommentList.setGoodsDetail(itemc.getGoodsList().get(i).getSpecInfo());
            goodsCommentList.setGoodsName(itemc.getGoodsList().get(i).getGoodsName());
            goodsCommentList.setGoodsImage(itemc.getGoodsList().get(i).getPhotoUrl());
            goodsCommentList.setPriceType(itemc.getGoodsList().get(i).getPriceType() + "");
            goodsCommentList.setOverallEvaluationLevel(5);
            goodsCommentList.setAnonymousState("1");
            goodsCommentLists.add(goodsCommentList);
        }

        publishCommentLDetail.setOrderId(itemc.getOrderId());
        publishCommentLDetail.setGoodsCommentList(goodsCommentLists);

        Intent intent = new Intent(getActivity(), PublishCommentActivity.class);
        intent.putExtra("data", publishCommentLDetail);
        startActivity(intent);
    }

    /**
     * 点击了立即付款
     */
    public void nowPay(NewOrderInfo itemc) {
        // Sums the reward points of all items. For example, items giving 10 and 5 send "15" as
        // sendIntegral, as a string. The order number goes out as "sn", and the order total as
        // "amount".
        int SendIntegral = 0;
        for (NewOrderGoodsItem bean : itemc.getGoodsList()) {
            SendIntegral = SendIntegral + bean.getGiveIntegral();
        }
        Bundle bundle = new Bundle();
        bundle.putString("sn", itemc.getOrderId());
        bundle.putBoolean("type", false);
        bundle.putBoolean("formGoods", true);
        bundle.putInt("goodsType", 1);
        bundle.putString("sendIntegral", SendIntegral + "");
        bundle.putDouble("amount", itemc.getTotalprice());
        startActivity(RechargeActivity.class, bundle);
    }

    /**
     * The left button only closes the dialog. The right button closes it and sets status 100, and
     * on success the list reloads.
     */
    private void showDelectDialog(int type, final String orderId) {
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
//                删除订单：状态100
                modifyOrderStatus(orderId, 100);
            }
        });
    }

    //进入订单页面刷新数据
    public void refreshData(int index) {
        // Called with the tab index to show. The new index is stored in both branches, so a
        // deferred load in initData uses it.
        Log.e("NewOrderFragment", System.currentTimeMillis() + "方法1" + index);


        // Closes a refund dialog left open from a previous view of the list.
        if (mOrderFullDialog != null) {
            mOrderFullDialog.dismiss();
        }

        nowIndex = index;
        // Any of these can still be null before initData and the view binding have run. In that
        // case the load is deferred through isRefreshData.
        if (mNewOrderInfos != null && mNewOrderInfoAdapter != null && orderRecyclerView != null && orderRefresh != null) {
            UserInfo userInfo = JSON.parseObject(PreferencesUtil.getString("u",true), UserInfo.class);
            mNewOrderInfos.clear();
            mNewOrderInfoAdapter.notifyDataSetChanged();

            //查询我的未当前状态订单
            mPageNumber = 1;
            // mUpOrDown is not changed here, so the callback finishes whichever indicator the last
            // swipe used.
            getOrderQuery(mPageNumber, userInfo.getId() + "", nowIndex);

            isRefreshData = 0;
        } else {
            isRefreshData = 1;
        }
    }

    /**
     * true finishes the pull-to-refresh indicator and false the load-more one. successOrFailure is
     * passed to SmartRefreshLayout as the success flag of the finish call.
     */
    private void setRefreshOrLoadmoreState(boolean upOrDown, boolean successOrFailure) {
        if (upOrDown) {
            //刷新
            orderRefresh.finishRefresh(successOrFailure);
        } else {
            //加载
            orderRefresh.finishLoadMore(successOrFailure);
        }
    }


    /**
     * 查询我的未当前状态订单
     */
    private void getOrderQuery(int pageNumber, String userId, int queryType) {
        // The request is tagged with this fragment. Its params are the page as "start", a fixed
        // page size of 10, the user id and an empty goodsName.
        Request request = OkGo.<JSONObject>get(UrlUtil.getQueryOrderInfoURL1()).tag(this);
        request.params("start", pageNumber);//当前页
        request.params("pageSize", 10);//页面数据条数
        request.params("userId", userId);
        request.params("goodsName", "");

        // Tabs 1 to 4 map to statuses 10, 20, 30 and 110. For example, queryType 0 adds no
        // orderStatus param.
        switch (queryType) {
            case 1:
//        待付款
                request.params("orderStatus", 10);
                break;
            case 2:
//        待发货
                request.params("orderStatus", 20);
                break;
            case 3:
//        待收货
                request.params("orderStatus", 30);
                break;
            case 4:
//        待评价
                request.params("orderStatus", 110);
                break;
            default:
                break;
        }

        request.execute(new JsonObjectCallback() {
            @Override
            public void onSuccess(Response<JSONObject> response) {
                // The indicator is finished before the body is checked, so it also stops when the
                // server returns a code other than 200.
                setRefreshOrLoadmoreState(mUpOrDown, true);

                JSONObject object = response.body();
                Logger.d(object);
                Log.e("测试新订单", object.toString());
                // The "data" field is a JSON string that is parsed again. Its "nextPage" flag
                // turns load-more on or off. Each entry of "result" is appended, so a second page
                // of 10 after a first page of 10 leaves 20 orders.
                if (object.containsKey("code") && object.getInteger("code") == 200) {
                    object = JSON.parseObject(object.getString("data"));
                    //如果没有下一页就不能继续加载
                    orderRefresh.setEnableLoadMore(object.getBoolean("nextPage"));
                    if (object.containsKey("result")) {
                        JSONArray array = JSONArray.parseArray(object.getString("result"));
                        for (Object o : array) {
                            mNewOrderInfos.add(JSON.parseObject(o.toString(), NewOrderInfo.class));
                        }
                        mNewOrderInfoAdapter.notifyDataSetChanged();
                    }
                } else {
                    ToastUtil.showShort(object.getString("message"));
                }
                object.clear();
            }

            @Override
            public void onError(Response<JSONObject> response) {
                super.onError(response);
                // Only a failed load-more undoes the increment, and the > 1 check keeps the page
                // from dropping below 1. For example, a failed request for page 3 sets the counter
                // back to 2.
                if (!mUpOrDown && mPageNumber > 1) {
                    mPageNumber--;
                }
                setRefreshOrLoadmoreState(mUpOrDown, false);
            }
        });
    }

    /**
     * Type 1 cancels the order by setting status 0. Any other type confirms receipt with status
     * 40. The type is also passed to WarningDialog.
     */
    private void showWarningDialog(int type, final String orderId) {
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
                if (type == 1) {
//                    取消订单：状态 0
                    modifyOrderStatus(orderId, 0);
                } else {
//                    确认收货：状态40
                    modifyOrderStatus(orderId, 40);
                }
            }
        });
    }

    /**
     * 更改订单状态
     *
     * @param orderId
     * @param i
     */
    private void modifyOrderStatus(String orderId, int i) {
        // Sends the order's database id and the new status. After code 200 the list is cleared and
        // page 1 of the current tab is fetched again, so it shows the server's updated state.
        Request request = OkGo.<JSONObject>get(UrlUtil.getModifyOrderStatusURL()).tag(this);
        request.params("id", orderId);
        request.params("orderStatus", i);
        request.execute(new JsonObjectCallback(getActivity()) {
            @Override
            public void onSuccess(Response<JSONObject> response) {
                JSONObject object = response.body();
                Logger.d(object);
                if (object.getInteger("code") == 200) {
                    UserInfo userInfo = com.alibaba.fastjson.JSONObject.parseObject(PreferencesUtil.getString("u",true), UserInfo.class);
                    mNewOrderInfos.clear();
                    mNewOrderInfoAdapter.notifyDataSetChanged();

                    mPageNumber = 1;
                    getOrderQuery(mPageNumber, userInfo.getId() + "", nowIndex);
                } else {
                    ToastUtil.showShort(object.getString("message"));
                }
                object.clear();
            }
        });
    }


    /**
     * Builds an order summary and opens the customer-service chat with it as the "orderData"
     * extra. If any getter throws, a toast appears and the chat still opens with whatever fields
     * were set.
     */
    private void kefu(NewOrderInfo itemc) {
        SendOrderBean sendOrderBean = new SendOrderBean();
        try {
            sendOrderBean.setPid(itemc.getId()+"");
            sendOrderBean.setTitle("订单编号：" + itemc.getOrderId());
            sendOrderBean.setOrderId(itemc.getOrderId());
            // The total price is shown after a ￥ sign.
            sendOrderBean.setGoodsTotalPrice(String.format("￥%1$s", itemc.getTotalprice()));
            sendOrderBean.setId(itemc.getId());
            sendOrderBean.setPriceType(itemc.getPriceType());
            sendOrderBean.setTotalIntegral(itemc.getTotalIntegral());
            sendOrderBean.setRealName(itemc.getAddressName());
            sendOrderBean.setPhoneNum(itemc.getAddressIphone());
            sendOrderBean.setAddress(itemc.getDeliveryaddress());

            if (itemc.getGoodsList() != null && itemc.getGoodsList().size() > 0) {
                sendOrderBean.setGoodsPhotoUrl(getFirstPhoto(itemc));
                sendOrderBean.setGoodsName(itemc.getGoodsList().get(0).getGoodsName());

                // The item total is the sum of item counts, not the number of lines. For example,
                // counts 2 and 3 give 共5件商品.
                int count = 0;
                for (NewOrderGoodsItem bean : itemc.getGoodsList()) {
                    count = count + bean.getCount();
                }
                sendOrderBean.setGoodsCount(String.format("共%1$s件商品", count));
            } else {
                sendOrderBean.setGoodsPhotoUrl("");
                sendOrderBean.setGoodsName("商品名称");
                sendOrderBean.setGoodsCount(String.format("共%1$s件商品", 0));
            }
        } catch (Exception e) {
            ToastUtil.showShort("获取订单数据失败");
        }

        // The chat target is ChatActivity, with the service IM number taken from
        // MyApplication.imService and type 3 added as an extra.
        Intent intent = new IntentBuilder(getActivity())
                .setTargetClass(ChatActivity.class)
                .setTitleName("客服")
                .setServiceIMNumber(MyApplication.imService)
                .build();
        intent.putExtra("orderData", sendOrderBean);
        intent.putExtra("type", 3);
        startActivity(intent);
    }

    /**
     * Returns the first photo URL that PhotosUtils.isImgUrl accepts, or an empty string if none
     * does. kefu calls it only when the goods list is non-empty.
     */
    private String getFirstPhoto(NewOrderInfo itemc) {
        String photo = "";
        for (int i = 0; i < itemc.getGoodsList().size(); i++) {
            if (PhotosUtils.isImgUrl(itemc.getGoodsList().get(i).getPhotoUrl())) {
                photo = itemc.getGoodsList().get(i).getPhotoUrl();
                break;
            }
        }

        return photo;
    }


}
