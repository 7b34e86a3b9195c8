/*
 * Shows a paged, pull-to-refresh list of after-sale return records for the user id kept in
 * preferences, and handles taps on its rows. initData builds the adapter over mOrderList and asks
 * for page 1, and initEvent wires refresh, load-more and the child clicks. getOrderQuery adds each
 * returned record followed by its goods; the record's last goods item also carries an OrderCount
 * footer. mUpOrDown and mPageNumber are shared by refresh, load-more, the event-bus reload and the
 * status change, and they decide which indicator a reply finishes. The confirm dialogs lead to
 * modifyOrderStatus, which clears the list and queries again on success.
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

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.hyphenate.helpdesk.easeui.util.IntentBuilder;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;
import com.orhanobut.logger.Logger;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.telrovex.songbeishop.R;
import com.telrovex.songbeishop.adapter.ReturnPaymentOrderAdapter;
import com.telrovex.songbeishop.base.BaseFragment;
import com.telrovex.songbeishop.common.MyApplication;
import com.telrovex.songbeishop.entity.MessageEvent;
import com.telrovex.songbeishop.entity.OrderCount;
import com.telrovex.songbeishop.entity.OrderReturnInfos;
import com.telrovex.songbeishop.entity.SendOrderBean;
import com.telrovex.songbeishop.entity.ShoppingGoodsCartlistVOsBean;
import com.telrovex.songbeishop.other.networkcallback.JsonObjectCallback;
import com.telrovex.songbeishop.ui.activity.ChatActivity;
import com.telrovex.songbeishop.ui.activity.LogisticsDetailsActivity;
import com.telrovex.songbeishop.ui.activity.RechargeActivity;
import com.telrovex.songbeishop.ui.activity.ReturnOrderDetailActivity;
import com.telrovex.songbeishop.util.PhotosUtils;
import com.telrovex.songbeishop.util.PreferencesUtil;
import com.telrovex.songbeishop.util.ToastUtil;
import com.telrovex.songbeishop.util.UrlUtil;
import com.telrovex.songbeishop.view.WarningDialog;

import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ReturnOrderFragmnet extends BaseFragment {
    /**
     * One-based page index that is sent as the "start" parameter. Refresh, the event reload and
     * load-more all change it.
     */
    private  int  mPageNumber = 1;
    private  ReturnPaymentOrderAdapter  mPaymentOrderAdapter;
    /**
     * The adapter holds this same list, so clearing or adding here shows once notifyDataSetChanged
     * runs. It mixes OrderReturnInfos headers, ShoppingGoodsCartlistVOsBean goods and OrderCount
     * footers, and the click handler casts by view id.
     */
    private ArrayList<MultiItemEntity> mOrderList;
    @BindView(R.id.orderRecyclerView)
    RecyclerView orderRecyclerView;
    @BindView(R.id.RefreshLayout)
    SmartRefreshLayout RefreshLayout;
    /**
     * Only read in this class and stays true, so every mall branch below runs.
     */
    private  boolean  mIsMall = true;
    private  String mUserId;


    /**
     * Set through setSelectorTabPosition and passed on to each getOrderQuery call.
     */
    private int mSelectorTabPosition;
    /**
     * True for refresh and the event-bus reload, false for load-more. The reply callbacks read it
     * to pick the indicator to finish and to decide whether to roll back the page.
     */
    private boolean mUpOrDown;
    /**
     * Collects the goods of every loaded page. It is emptied only on refresh and on the event
     * reload.
     */
    private ArrayList<ShoppingGoodsCartlistVOsBean> mShoppingGoodsCartlistVOsBeans = new ArrayList<>();
    private String mItemLeft;
    private String orderSale;
    private String mItemRight;


    /**
     * Must be called before initData for the first query to use the value.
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
        // A new list on each initData, shared by reference with the adapter created next.
        mOrderList = new ArrayList<>();
        mPaymentOrderAdapter = new ReturnPaymentOrderAdapter(mOrderList, getActivity());
        orderRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        orderRecyclerView.setAdapter(mPaymentOrderAdapter);
        // Binding the adapter to the RecyclerView lets setEmptyView inflate the layout by id
        // against it. That empty layout shows while mOrderList has no items.
        mPaymentOrderAdapter.bindToRecyclerView(orderRecyclerView);
        mPaymentOrderAdapter.setEmptyView(R.layout.store_order_empty2);

        // The user id comes from preferences under the key "ui" and is sent with every page query.
        mUserId = PreferencesUtil.getString("ui", true);

        // Schedules both indicators to finish after 3500 ms, so neither spinner runs on without
        // end.
        RefreshLayout.finishLoadMore(3500);
        RefreshLayout.finishRefresh(3500);
        // First request. mUpOrDown is still false here, so its reply finishes load-more, not
        // refresh.
        getOrderQuery(mPageNumber, mUserId, mIsMall, mSelectorTabPosition);
    }


    @Override
    protected void initEvent() {
        RefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                mUpOrDown = false;
                // The page number is raised before the request and is lowered again on error, so a
                // failed page is asked for again on the next load-more.
                getOrderQuery(++mPageNumber, mUserId, mIsMall, mSelectorTabPosition);
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                mUpOrDown = true;
                mPageNumber = 1;
                // Clears old rows before the page-1 request, so the new page replaces them instead
                // of being added after them.
                if (mIsMall&&mOrderList.size() > 0) {
                    mOrderList.clear();
                    mPaymentOrderAdapter.notifyDataSetChanged();
                }
                mShoppingGoodsCartlistVOsBeans.clear();
                getOrderQuery(mPageNumber, mUserId, mIsMall, mSelectorTabPosition);
            }
        });
        mPaymentOrderAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Every child-click action runs only in mall mode.
                if (mIsMall) {
                    switch (view.getId()) {
                        case R.id.ll_item_myorder_lv1:
                            //跳转详情
                            ShoppingGoodsCartlistVOsBean goods = (ShoppingGoodsCartlistVOsBean) mOrderList.get(position);
                            // Goods rows carry the returnId that getOrderQuery copied onto them
                            // from their record.
                            startActivity(new Intent(getActivity(), ReturnOrderDetailActivity.class).putExtra("returnId", goods.getReturnId()));
                            break;

                        case R.id.rl_item_myorder_lv0:
                            OrderReturnInfos orderInfo = (OrderReturnInfos) mOrderList.get(position);
                            startActivity(new Intent(getActivity(), ReturnOrderDetailActivity.class).putExtra("returnId", orderInfo.getReturnId()));
                            break;

                        case R.id.tv_item_order_bottom_payment_cancel:
                            //取消订单 / 查看物流
                            OrderCount orderCount1 = (OrderCount) mOrderList.get(position);
                            // Picks the action from the text of the footer's left label. A label
                            // that matches neither branch does nothing.
                            if (orderCount1.getLeft().equals("取消订单")) {
                                showWarningDialog(1, String.valueOf(orderCount1.getId()));
                            } else if (orderCount1.getLeft().equals("查看物流")) {
                                Logger.d(JSON.toJSONString(orderCount1));
                                startActivity(new Intent(getActivity(), LogisticsDetailsActivity.class).putExtra("order", orderCount1));
                            }
                            break;

                        case R.id.tv_item_order_bottom_payment_sure:
                            //立即付款 / 确认收货
                            final OrderCount orderCount2 = (OrderCount) mOrderList.get(position);
                            // For the pay label, the order id goes in as "sn" and the price as
                            // "amount" to the recharge screen.
                            if (orderCount2.getRight().equals("立即付款")) {
                                Bundle bundle = new Bundle();
                                bundle.putString("sn", orderCount2.getOrderId());
                                bundle.putBoolean("type", false);
                                bundle.putDouble("amount", orderCount2.getPrice());
                                startActivity(RechargeActivity.class, bundle);
                            } else if (orderCount2.getRight().equals("确认收货")) {
                                showWarningDialog(2, String.valueOf(orderCount2.getId()));
                            }
                            break;

                        case R.id.orderLeft:
                            kefu(position);
                            break;

                        default:
                            break;
                    }
                }
            }
        });
    }

    /**
     * Opens the dialer with the number filled in but not dialled. The new-task flag is set on the
     * intent.
     */
    private void callPhone(String phone) {
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    /**
     * The footer's orderData holds the whole record as JSON, written in getOrderQuery, and is
     * parsed back into OrderReturnInfos. If the cast or the parse throws, a toast shows and the
     * chat still opens with the unfilled SendOrderBean.
     */
    private void kefu(int position) {

        SendOrderBean sendOrderBean = new SendOrderBean();

        OrderCount orderCount;
        try {
            orderCount = (OrderCount) mOrderList.get(position);
            OrderReturnInfos orderReturnInfos = JSON.parseObject(orderCount.getOrderData(), OrderReturnInfos.class);
            sendOrderBean.setPid(orderReturnInfos.getReturnId());
            sendOrderBean.setTitle("售后订单：" + orderReturnInfos.getReturnId());
            sendOrderBean.setGoodsPhotoUrl(getFirstPhoto(orderReturnInfos));
            // The refund amount is formatted after the currency sign, for example 12.5 becomes
            // "￥12.5".
            sendOrderBean.setGoodsTotalPrice(String.format("￥%1$s", orderReturnInfos.getApplyReturnMoney()));
            sendOrderBean.setTotalIntegral(orderReturnInfos.getApplyReturnIntegral());
        } catch (Exception e) {
            ToastUtil.showShort("获取订单数据失败");
        }

        Intent intent = new IntentBuilder(getActivity())
                .setTargetClass(ChatActivity.class)
                .setTitleName("客服")
                .setServiceIMNumber(MyApplication.imService)
                .build();
        intent.putExtra("orderData", sendOrderBean);
        intent.putExtra("type", 7);
        startActivity(intent);

    }

    /**
     * Returns the first goods photo URL that PhotosUtils.isImgUrl accepts, or "" if none does. For
     * photos [x, "a.jpg"] where only "a.jpg" passes, it returns "a.jpg".
     */
    private String getFirstPhoto(OrderReturnInfos orderReturnInfos) {
        String first = "";
        for (int i = 0; i < orderReturnInfos.getShoppingGoodsCartlistVOs().size(); i++) {
            if (PhotosUtils.isImgUrl(orderReturnInfos.getShoppingGoodsCartlistVOs().get(i).getPhotoUrl())) {

                first = orderReturnInfos.getShoppingGoodsCartlistVOs().get(i).getPhotoUrl();

                return first;
            }
        }

        return first;

    }

    private void getOrderQuery(int start, String userId, boolean isMall, int paymentstatus) {
        // Tagging the request with this fragment lets OkGo cancel it by that tag. A page holds 10
        // items and goodsName is sent empty.
        GetRequest<JSONObject> request = OkGo.<JSONObject>get(mIsMall ? UrlUtil.getQueryOrderReturnInfos() : UrlUtil.getQueryOrderReturnInfos())
                .tag(this);
        request.params("start", start)
                .params("pageSize", 10)
                .params("userId", userId)
                .params("goodsName", "");

        request.execute(new JsonObjectCallback(getActivity()) {
            @Override
            public void onSuccess(Response<JSONObject> response) {
                // Finishes the matching indicator as soon as any reply arrives, before the code is
                // checked.
                setRefreshOrLoadmoreState(mUpOrDown, true);
                JSONObject body = response.body();
                Logger.d(body);
                Log.e("测试新订单",body.toString());
                // Only code 200 is parsed further. Then "data" holds nextPage and the "result"
                // array.
                if (body.containsKey("code") && body.getInteger("code") == 200) {
                    body = JSON.parseObject(body.getString("data"));
                    // Load-more stays enabled only while the server reports another page.
                    RefreshLayout.setEnableLoadMore(body.getBoolean("nextPage"));
                    if (isMall) {
                        if (body.containsKey("result")) {
                            JSONArray list = JSON.parseArray(body.getString("result"));
                            for (Object o : list) {
                                OrderReturnInfos orderInfo = JSON.parseObject(o.toString(), OrderReturnInfos.class);
                                mItemLeft = "联系客服";
                                orderSale = "";

                                //有商品列表时逐个加入
                                if (orderInfo.getShoppingGoodsCartlistVOs() != null) {
                                    for (int i = 0; i < orderInfo.getShoppingGoodsCartlistVOs().size(); i++) {
                                        ShoppingGoodsCartlistVOsBean shopgood = orderInfo.getShoppingGoodsCartlistVOs().get(i);
                                        // Only the last goods item gets the footer. With 3 goods,
                                        // the third carries OrderCount(returnType as int, ...), so
                                        // after expanding the rows read: header, goods 1, goods 2,
                                        // goods 3, footer.
                                        if (i == orderInfo.getShoppingGoodsCartlistVOs().size() - 1) {
                                            shopgood.addSubItem(new OrderCount(Integer.valueOf(orderInfo.getReturnType()), "联系客服", orderSale, JSONObject.toJSONString(orderInfo)));
                                        }
                                        shopgood.setReturnId(orderInfo.getReturnId());
                                        mShoppingGoodsCartlistVOsBeans.add(shopgood);
                                        // The goods become sub-items of the record, and expandAll
                                        // below adds them into mOrderList after their header.
                                        orderInfo.addSubItem(shopgood);
                                    }
                                }
                                mOrderList.add(orderInfo);

                            }
                            mPaymentOrderAdapter.notifyDataSetChanged();
                            // Expanding puts each header's sub-items into the flat list, so the
                            // click positions index that expanded list.
                            mPaymentOrderAdapter.expandAll();
                            list.clear();
                        }
                    }
                } else {
                    // On a non-200 code, the server's "message" text is shown.
                    ToastUtil.showShort(body.getString("message"));
                }
                body.clear();
            }


            @Override
            public void onError(Response<JSONObject> response) {
                super.onError(response);
                // Lowers the page only for a failed load-more whose page is still current. A
                // failed request for page 3 while mPageNumber is 3 drops it to 2, and a failed
                // refresh leaves it at 1.
                if (!mUpOrDown && start > 1 && start == mPageNumber) {
                    mPageNumber--;
                }
                setRefreshOrLoadmoreState(mUpOrDown, false);
            }
        });

    }

    /**
     * 接收eventBus  更新订单数据
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBusCome(MessageEvent event) {
        // Event code 1123081 reloads page 1 the same way onRefresh does. Setting mUpOrDown to true
        // makes the reply finish the refresh indicator.
        if (event.getCode() == 1123081) {
            mUpOrDown = true;
            mPageNumber = 1;
            if (mIsMall && mOrderList.size() > 0) {
                mOrderList.clear();
                mPaymentOrderAdapter.notifyDataSetChanged();
            }
            mShoppingGoodsCartlistVOsBeans.clear();
            getOrderQuery(mPageNumber, mUserId, mIsMall, mSelectorTabPosition);
        }
    }

    /**
     * 设置刷新加载状态
     */
    private void setRefreshOrLoadmoreState(boolean upOrDown, boolean successOrFailure) {
        // The flag chooses which indicator to close, and successOrFailure tells the layout whether
        // the load worked.
        if (upOrDown) {
            RefreshLayout.finishRefresh(successOrFailure);
        } else {
            RefreshLayout.finishLoadMore(successOrFailure);
        }
    }


    /**
     * Type 1 sends status 0 and any other type sends 40. The left button only closes the dialog.
     */
    private void showWarningDialog(int type, String orderId) {
        WarningDialog warningDialog = new WarningDialog(getActivity(), type);
        warningDialog.show();
        warningDialog.setOnLeftOrRightClickListener(new WarningDialog.OnLeftOrRightClickListener() {
            @Override
            public void onLeftClick() {
                warningDialog.dismiss();
            }

            @Override
            public void onRightClick() {
                warningDialog.dismiss();
                //调取接口
                if (type == 1) {
                    modifyOrderStatus(orderId, 0, mIsMall);
                } else {
                    modifyOrderStatus(orderId, 40, mIsMall);
                }


            }
        });
    }

    /**
     * @param status 0 取消订单  40 收货成功
     */
    private void modifyOrderStatus(String orderId, int status, boolean mall) {
        // The mall branch sends id and orderStatus. The other branch sends orderNos with orderFlag
        // 0 and does not use status.
        GetRequest request = null;
        if (mall) {
            request = OkGo.get(UrlUtil.getModifyOrderStatusURL()).tag(this);
            request.params("id", orderId);
            request.params("orderStatus", status);
        } else {
            request = OkGo.get(UrlUtil.getModifyOrderFlagURL()).tag(this);
            request.params("orderNos", orderId);
            request.params("orderFlag", 0);

        }

        request.execute(new JsonObjectCallback(getActivity()) {
            @Override
            public void onSuccess(Response<JSONObject> response) {
                JSONObject body = response.body();
                Logger.d(body);

                // On 200, the list is cleared and the page in mPageNumber is asked for again. Its
                // reply closes whichever indicator mUpOrDown last named.
                if (body.getInteger("code") == 200) {
                    //刷新订单
                    if (mOrderList.size() > 0) {
                        mOrderList.clear();
                        if (mall) {
                            mPaymentOrderAdapter.notifyDataSetChanged();
                        }
                    }
                    getOrderQuery(mPageNumber, mUserId, mIsMall, mSelectorTabPosition);
                } else {
                    // Failure text here comes from "description", while getOrderQuery reads
                    // "message".
                    ToastUtil.showShort(body.getString("description"));
                }
                body.clear();
            }
        });
    }

}
