/*
 * Shows the signed-in user's return orders as a paged list with pull-to-refresh and load-more, and
 * sends each order's buttons to payment, cancellation, refund, customer chat, logistics, receipt
 * confirmation, deletion or review screens. Every list load goes through getOrderQuery, which
 * appends one page of up to ten results to mNewOrderInfos, the same list object the adapter shows;
 * callers that start over clear that list and reset mPageNumber to 1 first. mUpOrDown records
 * whether the running request came from a refresh or a load-more, so the callback closes the
 * matching indicator. Status changes go through modifyOrderStatus, which reloads page one on
 * success. The user id is read from the JSON stored under preference key "u" each time a request
 * is made.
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
import com.telrovex.songbeishop.adapter.NewReturnOrderInfoAdapter;
import com.telrovex.songbeishop.base.BaseFragment;
import com.telrovex.songbeishop.common.MyApplication;
import com.telrovex.songbeishop.entity.Address;
import com.telrovex.songbeishop.entity.Goods1;
import com.telrovex.songbeishop.entity.GoodsCommentListBean;
import com.telrovex.songbeishop.entity.NewOrderGoodsItem;
import com.telrovex.songbeishop.entity.NewOrderInfo;
import com.telrovex.songbeishop.entity.OrderCount;
import com.telrovex.songbeishop.entity.OrderReturnInfos;
import com.telrovex.songbeishop.entity.PublishCommentDetail;
import com.telrovex.songbeishop.entity.SendOrderBean;
import com.telrovex.songbeishop.entity.UserInfo;
import com.telrovex.songbeishop.other.networkcallback.JsonObjectCallback;
import com.telrovex.songbeishop.ui.activity.ApplyForRefundActivity;
import com.telrovex.songbeishop.ui.activity.ChatActivity;
import com.telrovex.songbeishop.ui.activity.LogisticsDetailsActivity;
import com.telrovex.songbeishop.ui.activity.LogisticsDetailsListActivity;
import com.telrovex.songbeishop.ui.activity.PublishCommentActivity;
import com.telrovex.songbeishop.ui.activity.RechargeActivity;
import com.telrovex.songbeishop.ui.activity.ReturnOrderDetailActivity;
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
 * initEvent attaches listeners to the adapter that initData creates, so initData has to run before
 * initEvent.
 */
public class NewReturnOrderFragment extends BaseFragment {

    @BindView(R.id.orderRecyclerView)
    RecyclerView orderRecyclerView;
    @BindView(R.id.orderRefresh)
    SmartRefreshLayout orderRefresh;

    /**
     * Backing list handed to the adapter; it is cleared and appended in place so the adapter keeps
     * seeing the same list object.
     */
    private ArrayList<NewOrderInfo> mNewOrderInfos;
    private NewReturnOrderInfoAdapter mNewOrderInfoAdapter;

    /**
     * True while the latest request came from pull-to-refresh, false for load-more; it starts
     * false, so the first load from initData is finished as a load-more.
     */
    private boolean mUpOrDown;
    // 初始页码为 1
    private int mPageNumber = 1;

    /**
     * Index last passed to refreshData; every query is sent with it, and it stays 0 until
     * refreshData is called.
     */
    private int nowIndex;
    /**
     * Set to 1 by refreshData when the list, adapter or views were not ready and its reload was
     * skipped, and back to 0 once its reload runs.
     */
    private int isRefreshData = 0;
    /**
     * Latest refund-type dialog and its three option rows, replaced on each call to returnMoney.
     */
    private OrderFullDialog mOrderFullDialog;
    private LinearLayout returnM;
    private LinearLayout returnMandS;
    private LinearLayout returnMS;

    @Override
    protected View initView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.fragment_neworder, container, false);
    }

    @Override
    protected void initData() {
        Log.e("NewOrderFragment", System.currentTimeMillis() + "方法2");
        mNewOrderInfos = new ArrayList<>();
        // The adapter gets the row layout for one return order, the shared list and the activity.
        mNewOrderInfoAdapter = new NewReturnOrderInfoAdapter(R.layout.layout_newreturnorderinfos, mNewOrderInfos, getActivity());
        orderRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        orderRecyclerView.setAdapter(mNewOrderInfoAdapter);
        mNewOrderInfoAdapter.bindToRecyclerView(orderRecyclerView);
        // Shown by the adapter whenever the list has no rows, such as after a load that returns
        // nothing.
        mNewOrderInfoAdapter.setEmptyView(LayoutInflater.from(getActivity()).inflate(R.layout.layout_order_no_data, null));
        UserInfo userInfo = JSON.parseObject(PreferencesUtil.getString("u", true), UserInfo.class);
        mNewOrderInfos.clear();
        mNewOrderInfoAdapter.notifyDataSetChanged();
        // First load asks for page 1, since mPageNumber starts at 1.
        getOrderQuery(mPageNumber, userInfo.getId() + "", nowIndex);
    }

    @Override
    protected void initEvent() {
        mNewOrderInfoAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The row is a NewOrderInfo; serializing it to JSON and parsing it back as
                // OrderReturnInfos reads the return id from the same fields, and the detail screen
                // receives it as "returnId".
                OrderReturnInfos orderInfo = JSON.parseObject(JSON.toJSONString(mNewOrderInfos.get(position)), OrderReturnInfos.class);
                startActivity(new Intent(getActivity(), ReturnOrderDetailActivity.class).putExtra("returnId", orderInfo.getReturnId()));
            }
        });
        mNewOrderInfoAdapter.setOnButtomItemClickListener(new NewReturnOrderInfoAdapter.onButtomItemClickListener() {
            @Override
            public void buttomClick(int type, NewOrderInfo itemc) {
                // Button codes from the adapter: 0 pays, 1 asks to cancel, 2 opens the refund
                // choices, 3 opens customer chat, 4 shows logistics, 5 asks to confirm receipt, 6
                // asks to delete, and 7 and 8 both open the review screen; any other code does
                // nothing.
                switch (type) {
                    case 0:
                        nowPay(itemc);
                        break;
                    case 1:
                        showWarningDialog(1, itemc.getId() + "");
                        break;
                    case 2:
                        returnMoney(itemc);
                        break;
                    case 3:
                        kefu(itemc);
                        break;
                    case 4:
                        lookLogist(itemc);
                        break;
                    case 5:
                        showWarningDialog(2, itemc.getId() + "");
                        break;
                    case 6:
                        showDelectDialog(33, itemc.getId() + "");
                        break;
                    case 7:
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
        // Both handlers set mUpOrDown before querying, because the shared callback reads it to
        // decide which indicator to finish and whether to roll back the page number.
        orderRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Marks the request as load-more so the callback calls finishLoadMore.
                mUpOrDown = false;
                UserInfo userInfo = JSON.parseObject(PreferencesUtil.getString("u", true), UserInfo.class);
                // The page number goes up before the request. A failed load-more lowers it again,
                // so the next load-more asks for the same page.
                getOrderQuery(++mPageNumber, userInfo.getId() + "", nowIndex);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                mUpOrDown = true;
                UserInfo userInfo = JSON.parseObject(PreferencesUtil.getString("u", true), UserInfo.class);
                // Clearing before the request matters because getOrderQuery only appends; without
                // it page 1 would be added after the old rows.
                mNewOrderInfos.clear();
                mNewOrderInfoAdapter.notifyDataSetChanged();
                mPageNumber = 1;
                getOrderQuery(mPageNumber, userInfo.getId() + "", nowIndex);
            }
        });
    }

    /**
     * Builds a new bottom dialog on each call and wires its three rows to the refund screens;
     * every screen gets the order number, the whole order as JSON under "orderData" and the order
     * status.
     */
    public void returnMoney(NewOrderInfo itemc) {
        mOrderFullDialog = new OrderFullDialog(getActivity(), R.style.BottomFullDialog);
        returnM = (LinearLayout) mOrderFullDialog.findViewById(R.id.returnM);
        returnMandS = (LinearLayout) mOrderFullDialog.findViewById(R.id.returnMandS);
        returnMS = (LinearLayout) mOrderFullDialog.findViewById(R.id.returnMS);
        // Status 20 shows only refund, 30 adds refund-and-return, and 40 adds return as well. Any
        // other status leaves the rows as the dialog layout defines them.
        switch (itemc.getOrderStatus()) {
            case 20:
                returnM.setVisibility(View.VISIBLE);//退款
                returnMandS.setVisibility(View.GONE);//退款退货
                returnMS.setVisibility(View.GONE);//退货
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
        // Goods are copied into Goods1 objects through a JSON round trip, so the items handed to
        // the refund screens are separate from those in the order row.
        ArrayList<Goods1> mGoodsList = new ArrayList<>();
        JSONArray array = JSONArray.parseArray(JSON.toJSONString(itemc.getGoodsList()));
        for (int i = 0; i < array.size(); i++) {
            mGoodsList.add(JSONObject.parseObject(array.get(i).toString(), Goods1.class));
        }
        // Counts goods whose state is 1, and the dialog opens only if there is at least one. Three
        // goods with states 1, 0, 1 give a count of 2 and the dialog shows; if no state is 1, the
        // tap has no effect.
        int count = 0;
        for (int i = 0; i < mGoodsList.size(); i++) {
            if (mGoodsList.get(i).getState() == 1) {
                count++;
            }
        }


        if (count != 0) {
            mOrderFullDialog.setCancelable(true);
            mOrderFullDialog.setCanceledOnTouchOutside(true);
            mOrderFullDialog.show();
            mOrderFullDialog.findViewById(R.id.returnM).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Log.e("测试列表", mGoodsList.size() + "");
                    // Every goods item, not only those with state 1, is marked chosen. itemlist
                    // holds the same objects as mGoodsList, so either list carries the chosen
                    // flags when passed on.
                    ArrayList<Goods1> itemlist = new ArrayList<>();
                    for (int j = 0; j < mGoodsList.size(); j++) {
                        Goods1 goods1 = mGoodsList.get(j);
                        goods1.setChoose(true);
                        itemlist.add(goods1);
                    }

                    // With two or more goods the shared ApplyForRefundActivity opens with type 1
                    // and the delivery address; with one goods the single-item RefundActivity
                    // opens with doType 0.
                    if (itemlist.size() > 1) {
                        Address mAddress = new Address();
                        mAddress.setAreaInfo(itemc.getDeliveryaddress());
                        mAddress.setMobile(itemc.getAddressIphone());
                        mAddress.setTrueName(itemc.getAddressName());
                        startActivity(new Intent(getActivity(), ApplyForRefundActivity.class).putExtra("goods", mGoodsList).putExtra("orderNo", itemc.getOrderId()).putExtra("type", 1).putExtra("address", mAddress).putExtra("orderData", JSON.toJSONString(itemc)).putExtra("orderStatus", itemc.getOrderStatus()));
                    } else {
                        startActivity(new Intent(getActivity(), RefundActivity.class).putExtra("goods", itemlist).putExtra("orderNo", itemc.getOrderId()).putExtra("doType", 0).putExtra("orderData", JSON.toJSONString(itemc)).putExtra("orderStatus", itemc.getOrderStatus()));
                    }
                }
            });

            mOrderFullDialog.findViewById(R.id.returnMandS).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ArrayList<Goods1> itemlist = new ArrayList<>();
                    for (int j = 0; j < mGoodsList.size(); j++) {
                        Goods1 goods1 = mGoodsList.get(j);
                        goods1.setChoose(true);
                        itemlist.add(goods1);
                    }
                    // Same split as the refund row, but type 2 for several goods and
                    // RefundMoneyActivity for one.
                    if (itemlist.size() > 1) {
                        Address mAddress = new Address();
                        mAddress.setAreaInfo(itemc.getDeliveryaddress());
                        mAddress.setMobile(itemc.getAddressIphone());
                        mAddress.setTrueName(itemc.getAddressName());
                        startActivity(new Intent(getActivity(), ApplyForRefundActivity.class).putExtra("goods", itemlist).putExtra("orderNo", itemc.getOrderId()).putExtra("type", 2).putExtra("address", mAddress).putExtra("orderData", JSON.toJSONString(itemc)).putExtra("orderStatus", itemc.getOrderStatus()));
                    } else {
                        startActivity(new Intent(getActivity(), RefundMoneyActivity.class).putExtra("goods", mGoodsList).putExtra("orderNo", itemc.getOrderId()).putExtra("doType", 0).putExtra("orderData", JSON.toJSONString(itemc)).putExtra("orderStatus", itemc.getOrderStatus()));
                    }
                }
            });

            mOrderFullDialog.findViewById(R.id.returnMS).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Log.e("测试列表", mGoodsList.size() + "");
                    ArrayList<Goods1> itemlist = new ArrayList<>();
                    for (int j = 0; j < mGoodsList.size(); j++) {
                        Goods1 goods1 = mGoodsList.get(j);
                        goods1.setChoose(true);
                        itemlist.add(goods1);
                    }
                    // Type 3 for several goods; a single goods opens RefundShopActivity, which
                    // also receives an address built from the order's delivery fields.
                    if (itemlist.size() > 1) {
                        Address mAddress = new Address();
                        mAddress.setAreaInfo(itemc.getDeliveryaddress());
                        mAddress.setMobile(itemc.getAddressIphone());
                        mAddress.setTrueName(itemc.getAddressName());
                        startActivity(new Intent(getActivity(), ApplyForRefundActivity.class).putExtra("goods", mGoodsList).putExtra("orderNo", itemc.getOrderId()).putExtra("type", 3).putExtra("address", mAddress).putExtra("orderData", JSON.toJSONString(itemc)).putExtra("orderStatus", itemc.getOrderStatus()));
                    } else {
                        Address mAddress = new Address();
                        mAddress.setAreaInfo(itemc.getDeliveryaddress());
                        mAddress.setMobile(itemc.getAddressIphone());
                        mAddress.setTrueName(itemc.getAddressName());
                        startActivity(new Intent(getActivity(), RefundShopActivity.class).putExtra("goods", mGoodsList).putExtra("orderNo", itemc.getOrderId()).putExtra("address", mAddress).putExtra("doType", 0).putExtra("orderData", JSON.toJSONString(itemc)).putExtra("orderStatus", itemc.getOrderStatus()));
                    }
                }
            });
        }
    }

    /**
     * Chooses between one tracking screen and a per-parcel list by comparing delivery numbers; an
     * order with no goods opens nothing.
     */
    public void lookLogist(NewOrderInfo itemc) {
        // A single goods item goes straight to the one-shipment screen with its delivery number.
        if (itemc.getGoodsList().size() == 1) {
            OrderCount orderCount = new OrderCount();
            orderCount.setShipCode(itemc.getGoodsList().get(0).getDeliveryNo());
            orderCount.setOrderId(itemc.getOrderId());
            startActivity(new Intent(getActivity(), LogisticsDetailsActivity.class).putExtra("order", orderCount));
        } else if (itemc.getGoodsList().size() > 1) {
            NewOrderGoodsItem firstItem = itemc.getGoodsList().get(0);
            int isMore = 0;
            try {
                for (int i = 0; i < itemc.getGoodsList().size(); i++) {
                    NewOrderGoodsItem item = itemc.getGoodsList().get(i);
                    // Any item whose delivery number differs from the first one's marks the order
                    // as shipped in several parcels; delivery numbers A, A, B make isMore 1, while
                    // A, A, A leave it 0.
                    if (!firstItem.getDeliveryNo().equals(item.getDeliveryNo())) {
                        isMore = 1;
                    }
                }

                if (isMore == 0) {
                    OrderCount orderCount = new OrderCount();
                    orderCount.setShipCode(itemc.getGoodsList().get(0).getDeliveryNo());
                    orderCount.setOrderId(itemc.getOrderId());
                    startActivity(new Intent(getActivity(), LogisticsDetailsActivity.class).putExtra("order", orderCount));
                }
                if (isMore == 1) {
                    OrderCount orderCount = new OrderCount();
                    orderCount.setShipCode(itemc.getGoodsList().get(0).getDeliveryNo());
                    orderCount.setOrderId(itemc.getOrderId());
                    JSONArray array = JSONArray.parseArray(JSON.toJSONString(itemc.getGoodsList()));
                    orderCount.setObjects(array);
                    // The list screen receives every goods item as a JSON array so it can show
                    // each delivery number.
                    startActivity(new Intent(getActivity(), LogisticsDetailsListActivity.class).putExtra("order", orderCount));
                }
            } catch (Exception e) {
                OrderCount orderCount = new OrderCount();
                orderCount.setShipCode(itemc.getGoodsList().get(0).getDeliveryNo());
                orderCount.setOrderId(itemc.getOrderId());
                startActivity(new Intent(getActivity(), LogisticsDetailsActivity.class).putExtra("order", orderCount));
            }
        }
    }

    /**
     * Builds a review form with one entry per goods item and opens PublishCommentActivity with it
     * under "data".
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
            goodsCommentList.setPriceType(itemc.getGoodsList().get(i).getPriceType()+"");
            // Each entry starts at overall level 5 with anonymous state "1"; two goods give two
            // entries under the same order id.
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

    public void nowPay(NewOrderInfo itemc) {
        int SendIntegral = 0;
        // Adds up the points each goods item gives; items giving 10 and 5 send "15" as
        // sendIntegral.
        for (NewOrderGoodsItem bean1 : itemc.getGoodsList()) {
            SendIntegral += (bean1.getGiveIntegral());
        }
        Bundle bundle = new Bundle();
        bundle.putString("sn", itemc.getOrderId());
        bundle.putBoolean("type", false);
        bundle.putBoolean("formGoods", true);
        bundle.putInt("goodsType", 1);
        bundle.putString("sendIntegral", SendIntegral + "");
        bundle.putDouble("amount", itemc.getTotalprice());
        // The bundle carries the order number, the order's total price as amount and the point
        // total to RechargeActivity.
        startActivity(RechargeActivity.class, bundle);
    }

    /**
     * The right button closes the dialog and sets status 100 on the order; the left button only
     * closes it. The type value is passed to WarningDialog unchanged.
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
                modifyOrderStatus(orderId, 100);
            }
        });
    }

    /**
     * Called from outside the fragment to switch the index and reload from page 1. Before the
     * list, adapter and both views exist it only stores the index and sets isRefreshData, so the
     * later load in initData uses the new index.
     */
    public void refreshData(int index) {
        Log.e("NewOrderFragment", System.currentTimeMillis() + "方法1" + index);
        nowIndex = index;
        if (mNewOrderInfos != null && mNewOrderInfoAdapter != null && orderRecyclerView != null && orderRefresh != null) {
            UserInfo userInfo = JSON.parseObject(PreferencesUtil.getString("u", true), UserInfo.class);
            mNewOrderInfos.clear();
            mNewOrderInfoAdapter.notifyDataSetChanged();
            mPageNumber = 1;
            getOrderQuery(mPageNumber, userInfo.getId() + "", nowIndex);
            isRefreshData = 0;
        } else {
            isRefreshData = 1;
        }
    }

    /**
     * 根据状态设置上/下拉加载更多或刷新的状态
     *
     * @param upOrDown false 加载更多   true 刷新
     * @param option   false 失败     true 成功
     */
    private void setRefreshOrLoadmoreState(boolean upOrDown, boolean option) {
        // 根据参数设置加载或刷新状态
        if (upOrDown) {
            orderRefresh.finishRefresh(option);
        } else {
            orderRefresh.finishLoadMore(option);
        }
    }

    /**
     * 获取退货订单列表
     * <p>
     * start;//页码
     * pageSize;//每页加载数量
     * userId;//用户ID
     * goodsName;//商品名称
     */
    private void getOrderQuery(int start, String userId, final int orderStatus) {
        // Tagged with this fragment, so OkGo can cancel these requests by tag. It sends a GET with
        // the page number, ten items per page, the user id and an empty goods name.
        Request request = OkGo.get(UrlUtil.getQueryOrderReturnInfos()).tag(this);
        request.params("start", start)
                .params("pageSize", 10)
                .params("userId", userId)
                .params("goodsName", "");
        request.execute(new JsonObjectCallback() {
            @Override
            public void onSuccess(Response<JSONObject> response) {
                // The indicator is closed as successful before the body is checked, so a response
                // with a non-200 code still ends the spinner as a success.
                setRefreshOrLoadmoreState(mUpOrDown, true);
                JSONObject body = response.body();
                Logger.d(body);
                Log.e("测试新订单",body.toString());
                // A body without "code", or with any code other than 200, shows the server's
                // message and leaves the list unchanged.
                if (body.containsKey("code") && body.getInteger("code") == 200) {
                    body = JSON.parseObject(body.getString("data"));
                    // Load-more is switched off when the server reports no next page, so no
                    // request goes past the last page.
                    orderRefresh.setEnableLoadMore(body.getBoolean("nextPage"));
                    if (body.containsKey("result")) {
                        JSONArray array = JSONArray.parseArray(body.getString("result"));
                        // Rows are appended: a second page of ten results after a first page of
                        // ten leaves twenty rows.
                        for (Object o : array) {
                            mNewOrderInfos.add(JSON.parseObject(o.toString(), NewOrderInfo.class));
                        }
                        mNewOrderInfoAdapter.notifyDataSetChanged();
                    }
                } else {
                    ToastUtil.showShort(body.getString("message"));
                }
                // After a 200 response, body refers to the parsed "data" object, so that is what
                // gets cleared; otherwise it is the response body.
                body.clear();
            }

            @Override
            public void onError(Response<JSONObject> response) {
                super.onError(response);
                if (!mUpOrDown && mPageNumber > 1) {
                    mPageNumber--;
                }
                setRefreshOrLoadmoreState(mUpOrDown, false);
            }
        });
    }

    /**
     * Type 1 confirms cancellation and sets status 0; any other type, which callers pass as 2,
     * confirms receipt and sets status 40.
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
                if (type == 1) {
                    //取消订单
                    modifyOrderStatus(orderId, 0);
                } else {
                    //确认收货
                    modifyOrderStatus(orderId, 40);
                }
            }
        });
    }

    /**
     * Sends the new status for one order id. On code 200 it clears the list and reloads page 1 so
     * the order shows its new state; otherwise it shows the server message.
     */
    private void modifyOrderStatus(String id, final int orderStatus) {
        Request request = OkGo.get(UrlUtil.getModifyOrderStatusURL())
                .tag(this)
                .params("id", id)
                .params("orderStatus", orderStatus);
        request.execute(new JsonObjectCallback(getActivity()) {
            @Override
            public void onSuccess(Response<JSONObject> response) {
                JSONObject body = response.body();
                Logger.d(body);
                if (body.getInteger("code") == 200) {
                    UserInfo userInfo = JSON.parseObject(PreferencesUtil.getString("u", true), UserInfo.class);
                    mNewOrderInfos.clear();
                    mNewOrderInfoAdapter.notifyDataSetChanged();
                    mPageNumber = 1;
                    getOrderQuery(mPageNumber, userInfo.getId() + "", nowIndex);
                } else {
                    ToastUtil.showShort(body.getString("message"));
                }
                body.clear();
            }
        });
    }

    /**
     * Packs order, address and goods summary into a SendOrderBean for the customer-service chat
     * screen.
     */
    private void kefu(NewOrderInfo itemc) {
        SendOrderBean sendOrderBean = new SendOrderBean();
        // Any exception while filling the bean shows a toast, but the chat still opens with
        // whatever fields were set before the failure.
        try {
            sendOrderBean.setPid(itemc.getId() + "");
            sendOrderBean.setTitle("订单编号：" + itemc.getOrderId());
            sendOrderBean.setOrderId(itemc.getOrderId());
            // The total goes after a yen sign, so a total of 99.0 gives "￥99.0".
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
                int count = 0;
                // Sums item counts: counts 2 and 3 give "共5件商品".
                for (NewOrderGoodsItem bean1 : itemc.getGoodsList()) {
                    count += (bean1.getCount());
                }
                sendOrderBean.setGoodsCount(String.format("共%1$s件商品", count));
            } else {
                // Without goods, a placeholder name and a zero count are sent.
                sendOrderBean.setGoodsPhotoUrl("");
                sendOrderBean.setGoodsName("商品名称");
                sendOrderBean.setGoodsCount(String.format("共%1$s件商品", 0));
            }
        } catch (Exception e) {
            ToastUtil.showShort("获取订单数据失败");
        }

        // Chat opens on the customer-service IM number from MyApplication, with the order bean and
        // type 3 added as extras.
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
     * Returns the photo URL of the first goods item in list order that PhotosUtils.isImgUrl
     * accepts, and an empty string when none does; kefu calls it only when the goods list is
     * non-empty.
     */
    private String getFirstPhoto(NewOrderInfo itemc) {
        String photoUrl = "";
        for (int i = 0; i < itemc.getGoodsList().size(); i++) {
            if (PhotosUtils.isImgUrl(itemc.getGoodsList().get(i).getPhotoUrl())) {
                photoUrl = itemc.getGoodsList().get(i).getPhotoUrl();
                break;
            }
        }
        return photoUrl;
    }
}
