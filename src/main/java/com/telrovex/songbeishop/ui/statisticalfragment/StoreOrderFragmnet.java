/*
 * Shows one tab of store orders in a pull-to-refresh list, fetched from the server in pages of 10.
 * It also lets the user rate an order and its rider, or act on an order. mPageNumber and mUpOrDown
 * are shared by every query path. mUpOrDown decides whether a response ends the refresh spinner or
 * the load-more spinner. mStoreOrderList is the adapter's backing list, so every change to it is
 * followed by notifyDataSetChanged. gettoken fills the token that modifyOrderState sends as its
 * Authorization header, and it runs again after most request errors.
 */
package com.telrovex.songbeishop.ui.statisticalfragment;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;
import com.orhanobut.logger.Logger;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.willy.ratingbar.BaseRatingBar;
import com.willy.ratingbar.ScaleRatingBar;
import com.telrovex.songbeishop.R;
import com.telrovex.songbeishop.adapter.NewStoreOrderAdapter;
import com.telrovex.songbeishop.base.BaseFragment;
import com.telrovex.songbeishop.entity.MessageEvent;
import com.telrovex.songbeishop.entity.StoreOrder;
import com.telrovex.songbeishop.entity.StoreOrderStatusBean;
import com.telrovex.songbeishop.entity.UserInfo;
import com.telrovex.songbeishop.other.BindEventBus;
import com.telrovex.songbeishop.other.networkcallback.JsonObjectCallback;
import com.telrovex.songbeishop.ui.activity.OrderQrCodeActivity;
import com.telrovex.songbeishop.util.EventBusUtil;
import com.telrovex.songbeishop.util.PreferencesUtil;
import com.telrovex.songbeishop.util.ToastUtil;
import com.telrovex.songbeishop.util.UrlUtil;
import com.telrovex.songbeishop.view.EvaluateDialog;
import com.telrovex.songbeishop.view.TipDialog;

import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@BindEventBus
public class StoreOrderFragmnet extends BaseFragment {

    /**
     * Assigned by StoreOrderFragmnet_ViewBinding from the inflated layout, so it is only usable
     * once binding has run.
     */
    @BindView(R.id.StoreRecycler)
    RecyclerView storeRecycler;
    /**
     * Same list instance the adapter displays; query responses append to it and reloads clear it.
     */
    private ArrayList<StoreOrder> mStoreOrderList;
    private NewStoreOrderAdapter mStoreOrderAdapter;
    /**
     * Page number sent as "start", beginning at 1. Refreshes and reloads reset it to 1, and
     * load-more increments it before querying.
     */
    private int mPageNumber = 1;
    private String mUserId;
    @BindView(R.id.StoreSmartRefresh)
    SmartRefreshLayout StoreSmartRefresh;
    /**
     * True when the current query is a reload of page 1, false for load-more. It is read when the
     * response arrives, so it reflects the latest request started, not the one that answered.
     */
    private boolean mUpOrDown;
    /**
     * Chooses the mall endpoint and parameters in getOrderQuery; it starts false.
     */
    private boolean mIsMall = false;
    /**
     * Selected tab, passed to getOrderQuery as the order status. The value -1 means no tab, and
     * makes onEventBusCome patch the clicked row instead of reloading.
     */
    private int mSelectorTabPosition = -1;
    /**
     * Authorization header for modifyOrderState. It stays null until a gettoken response arrives;
     * initData asks for it before the first query.
     */
    private String token;
    /**
     * Adapter position of the last tapped row, or -1 before any tap. onEventBusCome updates the
     * order at this position.
     */
    private int clickPosition = -1;

    public int getOrderstatus() {
        return mOrderstatus;
    }

    public void setOrderstatus(int orderstatus) {
        this.mOrderstatus = orderstatus;
    }

    /**
     * Only read and written through its accessors here; queries use mSelectorTabPosition instead.
     */
    private int mOrderstatus;

    /**
     * Must be set before initData runs, because the first query already uses the tab position.
     */
    public void setSelectorTabPosition(int selectorTabPosition) {
        mSelectorTabPosition = selectorTabPosition;
    }

    @Override
    protected View initView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.fragment_store_order_item, container, false);
    }

    /**
     * The adapter and list are built before any query so that responses have somewhere to land.
     * The user id is read before getOrderQuery because the query sends it. gettoken and the first
     * query run concurrently, since the list query does not use the token.
     */
    @Override
    protected void initData() {
        mStoreOrderList = new ArrayList<>();
        mStoreOrderAdapter = new NewStoreOrderAdapter(R.layout.item_order_store, mStoreOrderList, getContext());
        storeRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
        storeRecycler.setAdapter(mStoreOrderAdapter);
        //将适配器绑定到 RecyclerView
        mStoreOrderAdapter.bindToRecyclerView(storeRecycler);
        //设置没有数据时的展示页面
        View emptyView = LayoutInflater.from(getActivity()).inflate(R.layout.takeaway_store_order_empty, null);
        mStoreOrderAdapter.setEmptyView(emptyView);
        // The user id from preferences is reused by every later query and rating request.
        mUserId = PreferencesUtil.getString("ui", true);
        gettoken();
        getOrderQuery(mPageNumber, mUserId, mIsMall, mSelectorTabPosition);
    }

    /**
     * Handles two event codes, and acts only when the event names this fragment's view id. Several
     * fragments can receive the same event, so the id check picks the one it targets.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBusCome(MessageEvent event) {
        if (event.getCode() == 1123337) {
            StoreOrderStatusBean storeOrderStatusBean = (StoreOrderStatusBean) event.getData();
            if (getId() == storeOrderStatusBean.getFragmentId()) {
                // With a tab selected, the first page is reloaded. Without one, the clicked row is
                // patched in place from the event data, with no request.
                if (mSelectorTabPosition != -1) {
                    mUpOrDown = true;
                    mPageNumber = 1;
                    // Non-mall responses append rows, so the old rows are dropped first to avoid
                    // duplicates. The mall branch of the response handler adds no rows, so its
                    // list is left as it is.
                    if (!mIsMall && mStoreOrderList.size() > 0) {
                        mStoreOrderList.clear();
                        mStoreOrderAdapter.notifyDataSetChanged();
                    }
                    getOrderQuery(mPageNumber, mUserId, mIsMall, mSelectorTabPosition);
                } else {
                    // The new status and distribution type come straight from the event, so the
                    // row changes without a server round trip.
                    mStoreOrderAdapter.getData().get(clickPosition).setOrderstatus(storeOrderStatusBean.getOrderstatus());
                    mStoreOrderAdapter.getData().get(clickPosition).setDistributionType(storeOrderStatusBean.getDistributionType());
                    mStoreOrderAdapter.notifyDataSetChanged();

                }
            }
        } else if (event.getCode() == 1123344) {
            //fragment index
            int index = (int) event.getData();
            if (getId() == index) {
                mUpOrDown = true;
                mPageNumber = 1;
                if (!mIsMall && mStoreOrderList.size() > 0) {
                    mStoreOrderList.clear();
                    mStoreOrderAdapter.notifyDataSetChanged();
                }
                getOrderQuery(mPageNumber, mUserId, mIsMall, mSelectorTabPosition);
            }
        }
    }

    @Override
    protected void initEvent() {
        // A row tap only records its position for later use by onEventBusCome.
        mStoreOrderAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                clickPosition = position;
                StoreOrder order = mStoreOrderList.get(position);
            }
        });
        StoreSmartRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                mUpOrDown = false;
                // Pre-increment sends the next page: after page 1 this requests 2, and mPageNumber
                // keeps the new value.
                getOrderQuery(++mPageNumber, mUserId, mIsMall, mSelectorTabPosition);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                mUpOrDown = true;
                mPageNumber = 1;
                if (!mIsMall && mStoreOrderList.size() > 0) {
                    mStoreOrderList.clear();
                    mStoreOrderAdapter.notifyDataSetChanged();
                }
                getOrderQuery(mPageNumber, mUserId, mIsMall, mSelectorTabPosition);

            }
        });
        // The evaluate button opens the rating dialog. Any other clickable child acts on the order
        // according to its status and distribution type.
        mStoreOrderAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.tv_item_evaluate) {
                    //评论

                    StoreOrder storeOrder = mStoreOrderList.get(position);
                    showEvaluateDialog(storeOrder);
                } else {
                    StoreOrder storeOrder = mStoreOrderList.get(position);
                    // Orders with status 2 ignore the click. For other orders, distribution type
                    // "2" advances the status on the server, and any other type opens the QR code
                    // screen with the order number and store name.
                    if(storeOrder.getOrderstatus() != 2){
                        if (storeOrder.getDistributionType().equals("2")) {
                            // The shop id is passed as the userId parameter of the state change.
                            modifyOrderState(storeOrder.getOrderstatus(), storeOrder.getOrderno(), String.valueOf(storeOrder.getShopid()));
                        } else {
                            startActivity(new Intent(getContext(),OrderQrCodeActivity.class)
                                    .putExtra("orderNo",storeOrder.getOrderno())
                                    .putExtra("storeName",storeOrder.getStoreName()));
                        }
                    }
                }
            }
        });
    }

    /**
     * Shows the rating dialog and, on confirm, sends two requests: one rates the order and one
     * rates its rider. The dialog is shown before findViewById, so that its content view exists
     * when the children are looked up.
     */
    private void showEvaluateDialog(StoreOrder storeOrder) {
        EvaluateDialog mEvaluateDialog = new EvaluateDialog(getActivity(), getActivity());
        mEvaluateDialog.setCanceledOnTouchOutside(true);
        mEvaluateDialog.show();
        TextView yesEvaluate = mEvaluateDialog.findViewById(R.id.yesEvaluate);
        TextView tvSimpleRatingBar = mEvaluateDialog.findViewById(R.id.tvSimpleRatingBar);
        ScaleRatingBar simpleRatingBar = mEvaluateDialog.findViewById(R.id.simpleRatingBar);
        // The starting label matches a full five-star rating.
        tvSimpleRatingBar.setText("很满意");
        tvSimpleRatingBar.setTextColor(Color.parseColor("#FFB71D"));
        simpleRatingBar.setOnRatingChangeListener(new BaseRatingBar.OnRatingChangeListener() {
            @Override
            public void onRatingChange(BaseRatingBar ratingBar, float rating, boolean fromUser) {
                // The rating is compared with whole numbers only, so a value such as 3.5 leaves
                // the previous label showing.
                if (rating == 5) {
                    tvSimpleRatingBar.setText("很满意");
                    tvSimpleRatingBar.setTextColor(Color.parseColor("#FFB71D"));
                } else if (rating == 4) {
                    tvSimpleRatingBar.setText("满意");
                    tvSimpleRatingBar.setTextColor(Color.parseColor("#FFB71D"));
                } else if (rating == 3) {
                    tvSimpleRatingBar.setText("一般");
                    tvSimpleRatingBar.setTextColor(Color.parseColor("#999999"));
                } else if (rating == 2) {
                    tvSimpleRatingBar.setText("差");
                    tvSimpleRatingBar.setTextColor(Color.parseColor("#EC1B24"));
                } else if (rating == 1) {
                    tvSimpleRatingBar.setText("非常差");
                    tvSimpleRatingBar.setTextColor(Color.parseColor("#EC1B24"));
                }
            }
        });
        String orderNo = storeOrder.getOrderno();
        storeOrder.getRiderId();
        yesEvaluate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mEvaluateDialog.dismiss();
                // The cast truncates the rating, so 4.5 is sent as 4. Each request runs on its
                // own, and a failure of one does not stop the other.
                evaluateStoreOrder((int) simpleRatingBar.getRating(), orderNo, mUserId);//评论
                evaluationRider((int)simpleRatingBar.getRating(),orderNo,mUserId,storeOrder.getRiderId());
            }
        });
    }


    /**
     * Posts the rider's score, with anonymousState 1 and the rider id as coverUserId. A success
     * does not reload the list.
     */
    private void evaluationRider(int score, String orderNo, String userId,String coverUserId) {
        Log.e("测试图片", score + "/" + orderNo);
        OkGo.<JSONObject>post(UrlUtil.evaluationRider())
                .tag(getActivity())
                .params("score", score)
                .params("orderNo", orderNo)
                .params("userId",userId)
                .params("anonymousState", 1)
                .params("coverUserId", coverUserId)
                .execute(new JsonObjectCallback(getActivity()) {
                    @Override
                    public void onSuccess(Response<JSONObject> response) {
                        JSONObject body = response.body();
                        Log.e("测试图片", body.toString());
                        // A missing code or any code other than 200 shows the server's message.
                        if (!body.containsKey("code") || body.getInteger("code") != 200) {
                            ToastUtil.showShort(body.getString("message"));
                        }
                        // Empties the parsed response once its fields have been read.
                        body.clear();
                    }

                    @Override
                    public void onError(Response<JSONObject> response) {
                        super.onError(response);
                        // After a network error, a fresh token is requested for later state
                        // changes.
                        gettoken();

                    }
                });

    }

    /**
     * ACTION_DIAL opens the dialer with the number filled in, without placing the call.
     */
    private void callPhone(String number) {
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + number));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    /**
     * Posts the order rating. On code 200 it reloads page 1, so the list shows the order's updated
     * state.
     */
    private void evaluateStoreOrder(int score, String orderNo, String userId) {
        Log.e("测试图片", score + "/" + orderNo);
        OkGo.<JSONObject>post(UrlUtil.evaluateStoreOrder())
                .tag(getActivity())
                .params("score", score)
                .params("orderNo", orderNo)
                .params("anonymousState", 1)
                .params("userId", userId)
                .execute(new JsonObjectCallback(getActivity()) {
                    @Override
                    public void onSuccess(Response<JSONObject> response) {
                        JSONObject body = response.body();
                        Log.e("测试图片", body.toString());
                        if (body.containsKey("code") && body.getInteger("code") == 200) {
                            //网络请求成功
                            mUpOrDown = true;
                            mPageNumber = 1;
                            if (!mIsMall && mStoreOrderList.size() > 0) {
                                mStoreOrderList.clear();
                                mStoreOrderAdapter.notifyDataSetChanged();
                            }
                            getOrderQuery(mPageNumber, mUserId, mIsMall, mSelectorTabPosition);
                        } else {
                            ToastUtil.showShort(body.getString("message"));
                        }
                        body.clear();
                    }

                    @Override
                    public void onError(Response<JSONObject> response) {
                        super.onError(response);
                        gettoken();

                    }
                });

    }

    /**
     * Asks the server to move the order one status forward: a current status of 1 is sent as 2.
     * The header carries whatever token holds at that moment, which is null if gettoken has not
     * yet succeeded.
     */
    private void modifyOrderState(int orderState, String orderNo, String shopId) {
        OkGo.<JSONObject>post(UrlUtil.getModifyOrderStateURL())
                .tag(this)
                .params("orderState", orderState + 1)
                .params("orderNo", orderNo)
                .params("userId", shopId)
                .headers("Authorization", token)
                .execute(new JsonObjectCallback(getContext()) {
                    @Override
                    public void onSuccess(Response<JSONObject> response) {
                        JSONObject body = response.body();
                        Log.e("测试图片", body.toString());
                        if (body.containsKey("code") && body.getInteger("code") == 200) {
                            //网络请求成功

                            EventBusUtil.post(new MessageEvent(1118754));
                            Toast.makeText(getContext(), "确认成功", Toast.LENGTH_LONG).show();
                            mUpOrDown = true;
                            mPageNumber = 1;
                            if (!mIsMall && mStoreOrderList.size() > 0) {
                                mStoreOrderList.clear();
                                mStoreOrderAdapter.notifyDataSetChanged();
                            }
                            getOrderQuery(mPageNumber, mUserId, mIsMall, mSelectorTabPosition);
                        } else {
                            //修改状态失败
                            TipDialog dialog = new TipDialog(getContext(), body.getString("message"));
                            dialog.show();
                            dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                                @Override
                                public void onDismiss(DialogInterface dialog) {
                                    getActivity().finish();
                                }
                            });
                            gettoken();
                        }
                        body.clear();
                    }

                    @Override
                    public void onError(Response<JSONObject> response) {
                        super.onError(response);
                        gettoken();

                    }
                });

    }


    /**
     * Fetches the token with a GET request and, on code 200, stores the response's data string in
     * token. Other codes only show the server's message.
     */
    private void gettoken() {
        //商家端获得Token
        OkGo.<JSONObject>get(UrlUtil.getTokenInfoURL())
                .tag(this)
                .execute(new JsonObjectCallback(getContext()) {
                    @Override
                    public void onSuccess(Response<JSONObject> response) {
                        JSONObject body = response.body();
                        Log.e("token测试", String.valueOf(body.getInteger("code")));
                        if (body.containsKey("code") && body.getInteger("code") == 200) {
                            //网络请求成功
                            token = body.getString("data");
                        } else {
                            ToastUtils.showShort(body.getString("message"));
                        }
                        body.clear();
                    }

                    @Override
                    public void onError(Response<JSONObject> response) {
                        super.onError(response);

                    }
                });
    }


    /**
     * Builds the list query for page pageNumber, using orderStatus as the tab position. The mall
     * and non-mall cases use different endpoints and parameter names. Each request is tagged with
     * this fragment.
     */
    private void getOrderQuery(int pageNumber, String userId, boolean isMall, int orderStatus) {
        //商家端查询订单列表，参数：buyUserId, ispay(1), orderflag(1), start开始笔数, pageSize条数, orderstatus查询的状态
        //商城端查询商品的订单，参数：start开始笔数, pageSize条数, userId, goodsName商品名字, orderStatus(非必须)
        GetRequest<JSONObject> request;
        if (isMall) {
            //商圈的消息
            request = OkGo.<JSONObject>get(UrlUtil.getQueryOrderInfoURL1())
                    .tag(this);
        } else {
            //商家消息
            request = OkGo.<JSONObject>get(UrlUtil.getQueryOrderInfoURL())
                    .tag(this);
            Log.e("136", "url: " + UrlUtil.getQueryOrderInfoURL());
        }
        if (isMall) {
            request
                    .params("start", pageNumber)
                    .params("pageSize", 10)
                    .params("userId", userId)
                    .params("goodsName", "");
                    // The mall query omits the status for tab 0 and otherwise sends ten times the
                    // tab: tab 2 becomes 20.
                    if(orderStatus!=0){
                        request.params("orderStatus",orderStatus*10);
                    }
        } else {

            // The store query sends the tab position unchanged as orderstatus, including -1 when
            // no tab is set.
            request
                    .params("buyUserId", userId)
                    .params("ispay", 1)
                    .params("orderflag", 1)
                    .params("start", pageNumber)
                    .params("pageSize", 10)
                    .params("orderstatus", orderStatus);
        }

        Log.e("136", "buyUserId: " + userId);
        Log.e("136", "ispay: 1");
        Log.e("136", "orderflag: 1");
        Log.e("136", "start: " + pageNumber);
        Log.e("136", "pageNumber: " + 10);
        Log.e("136", "orderstatus: " + orderStatus);

        request.execute(new JsonObjectCallback() {
                            @Override
                            public void onSuccess(Response<JSONObject> response) {
                                // The spinner is finished before parsing, so it stops even when
                                // the server reports an error.
                                setRefreshOrLoadmoreState(mUpOrDown, true);
                                JSONObject body = response.body();
                                Log.e("测试e", body.toString());
                                if (body.containsKey("code") && body.getInteger("code") == 200) {
                                    // The data field is itself a JSON string and is parsed again.
                                    // Its nextPage flag turns load-more on or off.
                                    body = JSON.parseObject(body.getString("data"));
                                    StoreSmartRefresh.setEnableLoadMore(body.getBoolean("nextPage"));
                                    if (!isMall) {
                                        if (body.containsKey("result")) {
                                            //商家消息
                                            JSONArray result = JSON.parseArray(body.getString("result"));
                                            // Each result element is round-tripped through a
                                            // string into a StoreOrder, tagged with the current
                                            // tab, and appended to the list.
                                            for (Object o : result) {
                                                Logger.d(o.toString());
                                                StoreOrder storeOrder = JSON.parseObject(o.toString(), StoreOrder.class);
                                                storeOrder.setSelectorTabPosition(mSelectorTabPosition);
                                                mStoreOrderList.add(storeOrder);
                                            }
                                            mStoreOrderAdapter.notifyDataSetChanged();
                                        }
                                    }

                                } else {
                                    //获取消息失败
                                    UserInfo userInfo = JSON.parseObject(PreferencesUtil.getString("u", true), UserInfo.class);
                                    if (userInfo != null) {
                                        ToastUtil.showShort(body.getString("message"));
                                    }
                                }
                                // At this point body may be the inner data object rather than the
                                // whole response.
                                body.clear();
                            }

                            @Override
                            public void onError(Response<JSONObject> response) {
                                super.onError(response);
                                // Ends whichever spinner this query started, and marks it as
                                // failed.
                                setRefreshOrLoadmoreState(mUpOrDown, false);
                            }
                        }
        );
    }

    /**
     * A true upOrDown finishes the refresh and false finishes the load-more. state tells the
     * layout whether the load succeeded.
     */
    private void setRefreshOrLoadmoreState(boolean upOrDown, boolean state) {
        if (upOrDown) {
            StoreSmartRefresh.finishRefresh(state);
        } else {
            StoreSmartRefresh.finishLoadMore(state);
        }

    }
}
