/*
 * Shows the current user's paid store orders in a pull-to-refresh list and lets the user move an
 * order on to its next state. initData builds the adapter over a list it shares with the fragment,
 * fetches an auth token and loads page 1. initEvent wires pull-to-refresh, load-more and row taps
 * to getOrderQuery and modifyOrderState. mPageNumber, mUpOrDown and mStoreOrderList are shared
 * state: refresh resets the page to 1 and empties the list, load-more increments the page, and
 * each response appends rows and ends the matching animation. modifyOrderState sends the token
 * stored by gettoken and, on success, reloads the list from page 1.
 */
package com.telrovex.songbeishop.ui.statisticalfragment;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.telrovex.songbeishop.R;
import com.telrovex.songbeishop.adapter.StorePayAdapter;
import com.telrovex.songbeishop.base.BaseFragment;
import com.telrovex.songbeishop.entity.MessageEvent;
import com.telrovex.songbeishop.entity.StoreOrder;
import com.telrovex.songbeishop.other.networkcallback.JsonObjectCallback;
import com.telrovex.songbeishop.ui.activity.NewOrderListActivity;
import com.telrovex.songbeishop.ui.activity.OrderQrCodeActivity;
import com.telrovex.songbeishop.ui.activity.StorePayDetailActivity;
import com.telrovex.songbeishop.util.EventBusUtil;
import com.telrovex.songbeishop.util.PreferencesUtil;
import com.telrovex.songbeishop.util.ToastUtil;
import com.telrovex.songbeishop.util.UrlUtil;
import com.telrovex.songbeishop.view.TipDialog;

import java.util.ArrayList;

public class StorePayFragmnet extends BaseFragment {
    @BindView(R.id.StoreRecycler)
    RecyclerView storeRecycler;
    @BindView(R.id.StoreSmartRefresh)
    SmartRefreshLayout StoreSmartRefresh;
    private StorePayAdapter mStorePayAdapter;
    /**
     * 1-based page index sent as the "start" parameter; refresh sets it to 1 and each load-more
     * adds one.
     */
    private int mPageNumber = 1;
    private ArrayList<StoreOrder> mStoreOrderList;
    /**
     * True when the pending request came from a refresh and false when it came from load-more;
     * setRefreshOrLoadmoreState uses it to end the matching animation.
     */
    private boolean mUpOrDown;
    private String mUserId;
    /**
     * Selects between the mall and store order endpoints and parameter sets in getOrderQuery; only
     * the store branch appends results to mStoreOrderList.
     */
    private boolean mIsMall = false;
    private int mOrderstatus;
    /**
     * Sent as the order status filter; in the mall branch it is multiplied by ten and left out
     * when it is 0.
     */
    private int mSelectorTabPosition = 0;
    /**
     * Stays null until gettoken() succeeds; it is first fetched in initData so that
     * modifyOrderState has an Authorization value.
     */
    private String token;

    public int getOrderstatus() {
        return mOrderstatus;
    }

    public void setOrderstatus(int orderstatus) {
        mOrderstatus = orderstatus;
    }

    /**
     * Must be called before initData runs to affect the first query; later changes apply from the
     * next refresh or load-more.
     */
    public void setSelectorTabPosition(int position){
        this.mSelectorTabPosition = position;
    }

    @Override
    protected View initView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.fragment_store_order_item, container, false);
    }

    @Override
    protected void initData() {
        mStoreOrderList = new ArrayList<>();
        // The adapter holds this same list instance, so rows change by editing mStoreOrderList and
        // calling notifyDataSetChanged, and click positions index straight into it; assigning a
        // new list would detach it from the adapter.
        mStorePayAdapter = new StorePayAdapter(R.layout.item_store_pay, mStoreOrderList, getContext());
        storeRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
        storeRecycler.setAdapter(mStorePayAdapter);
        mStorePayAdapter.bindToRecyclerView(storeRecycler);
        View empty = LayoutInflater.from(getActivity()).inflate(R.layout.store_order_empty, null);
        empty.findViewById(R.id.tv_back_index).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The host must be a NewOrderListActivity or this cast throws; the button returns
                // to the home screen through blackHome and then closes the host.
                NewOrderListActivity mActivity = (NewOrderListActivity) getActivity();
                mActivity.blackHome();
                StorePayFragmnet.this.getActivity().finish();
            }
        });
        mStorePayAdapter.setEmptyView(empty);

        mUserId = PreferencesUtil.getString("ui", true);
        // Both requests are asynchronous and run side by side; the order query sends no token, and
        // the token is only read when modifyOrderState runs.
        gettoken();
        getOrderQuery(mPageNumber, mUserId, mIsMall, mSelectorTabPosition);
    }

    @Override
    protected void initEvent() {
        mStorePayAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                StoreOrder storeOrder = mStoreOrderList.get(position);
                startActivity(new Intent(getContext(), StorePayDetailActivity.class).putExtra("orderNo", storeOrder.getOrderno()));
            }
        });
        StoreSmartRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Load-more keeps the current rows and asks for the next page, whose rows the
                // response appends.
                mUpOrDown = false;
                mPageNumber++;
                getOrderQuery(mPageNumber, mUserId, mIsMall, mSelectorTabPosition);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                mUpOrDown = true;
                mPageNumber = 1;
                // Only the store branch fills mStoreOrderList, so only there must the old rows be
                // removed before page 1 is appended again.
                if (!mIsMall) {
                    if (mStoreOrderList.size() > 0) {
                        mStoreOrderList.clear();
                        mStorePayAdapter.notifyDataSetChanged();
                    }
                }
                getOrderQuery(mPageNumber, mUserId, mIsMall, mSelectorTabPosition);
            }
        });

        mStorePayAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                StoreOrder storeOrder = mStoreOrderList.get(position);
                // status 2 needs no action
                if (storeOrder.getOrderstatus() != 2) {
                    // Orders with distribution type "2" are advanced in place through
                    // modifyOrderState using the shop id; any other type opens OrderQrCodeActivity
                    // with the order number and store name instead. getDistributionType must not
                    // return null, since equals is called on it.
                    if (storeOrder.getDistributionType().equals("2")) {
                        modifyOrderState(storeOrder.getOrderstatus(), storeOrder.getOrderno(), storeOrder.getShopid()+"");
                    } else {
                        startActivity(new Intent(getContext(), OrderQrCodeActivity.class)
                                .putExtra("orderNo", storeOrder.getOrderno())
                                .putExtra("storeName", storeOrder.getStoreName()));
                    }
                }
            }
        });
        mStorePayAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {


            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                StoreOrder storeOrder = mStoreOrderList.get(position);
                startActivity(new Intent(getContext(), StorePayDetailActivity.class).putExtra("orderNo", storeOrder.getOrderno()));
            }
        });

    }

    /**
     * ACTION_DIAL opens the dialer with the number filled in without placing the call;
     * FLAG_ACTIVITY_NEW_TASK starts it in a new task.
     */
    private void callPhone(String phone) {
        Intent intent =
                new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    /**
     * Advances an order by one state: orderState is sent as the current status plus one, so status
     * 1 is sent as 2. The third argument goes out as userId, and the caller passes the shop id.
     * The Authorization header carries whatever gettoken last stored, or null if it has not yet
     * succeeded.
     */
    private void modifyOrderState(int ordermessage, String ORDERNO, String USERID) {


        OkGo.<JSONObject>post(UrlUtil.getModifyOrderStateURL()).tag(this)
                .params("orderState", ordermessage + 1)
                .params("orderNo", ORDERNO)
                .params("userId", USERID)
                .headers("Authorization", token)
                .execute(new JsonObjectCallback(getContext()) {


                    @Override
                    public void onSuccess(Response<JSONObject> response) {
                        JSONObject body = response.body();

                        if (body.containsKey("code") && body.getInteger("code") == 200) {
                            //提交成功后
                            EventBusUtil.post(new MessageEvent<Integer>(1118754));
                            Toast.makeText(getContext(), "确认成功", Toast.LENGTH_LONG).show();
                            // Same reset as pull-to-refresh, so the list reloads from page 1 and
                            // shows the new state; setting mUpOrDown to true makes the reload end
                            // the refresh animation.
                            mUpOrDown = true;
                            mPageNumber = 1;
                            if (!mIsMall) {
                                if (mStoreOrderList.size() > 0) {
                                    mStoreOrderList.clear();
                                    mStorePayAdapter.notifyDataSetChanged();
                                }
                            }
                            getOrderQuery(mPageNumber, mUserId, mIsMall, mSelectorTabPosition);
                        } else {
                            // On a non-200 code the server message is shown, and dismissing the
                            // dialog finishes the host activity; a new token is requested in the
                            // meantime.
                            TipDialog tipDialog = new TipDialog(getContext(), body.getString("message"));
                            tipDialog.show();

                            tipDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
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

                        // A network failure also fetches a fresh token before any further attempt.
                        gettoken();
                    }
                });

    }


    /**
     * Fetches an authorization token and stores the "data" string in token; on a non-200 code only
     * the message is shown, and token keeps its previous value.
     */
    private void gettoken() {
        OkGo.<JSONObject>get(UrlUtil.getTokenInfoURL())
                .tag(this)

                .execute(new JsonObjectCallback(getContext()) {
                    @Override
                    public void onSuccess(Response<JSONObject> response) {
                        JSONObject body = response.body();


                        if (body.containsKey("code") && body.getInteger("code") == 200) {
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
     * Requests one page of orders. The mall branch sends the page as start with pageSize 10, and
     * orderStatus as tab times ten: tab 2 sends 20, and tab 0 sends none. The store branch sends
     * the page as start, a fixed 10 as pageNumber and the tab position unchanged as orderstatus,
     * filtered to paid orders. Only the store branch turns the response into rows.
     */
    private void getOrderQuery(int number, String UI, boolean MALL, int mSelectorTabPosition) {

        GetRequest<JSONObject> request;
        if (MALL) {
            request = OkGo.<JSONObject>get(UrlUtil.getQueryOrderInfoURL1()).tag(this);

        } else {
            request = OkGo.<JSONObject>get(UrlUtil.getQueryOrderInfoURL()).tag(this);
            Log.e("136", "url: " + UrlUtil.getQueryOrderInfoURL());
        }
        if (MALL) {
            request.params("start", number)
                    .params("pageSize", 10)
                    .params("userId", UI)
                    .params("goodsName", "");
            if (mSelectorTabPosition != 0) {
                request.params("orderStatus", mSelectorTabPosition * 10);
            }
        } else {
            request.params("buyUserId", UI)
                    .params("ispay", 1)
                    .params("orderflag", 1)
                    .params("start", number)
                    .params("pageNumber", 10)
                    .params("orderstatus", mSelectorTabPosition);
        }
        Log.e("136", "buyUserId: " + UI);
        Log.e("136", "ispay: 1");
        Log.e("136", "orderflag: 1");
        Log.e("136", "start: " + number);
        Log.e("136", "pageNumber: 10");
        Log.e("136", "orderstatus: " + mSelectorTabPosition);
        request.execute(new JsonObjectCallback() {

            @Override
            public void onSuccess(Response<JSONObject> response) {
                // Called before the code check, so the animation ends even when the server reports
                // an error; mUpOrDown picks refresh or load-more.
                setRefreshOrLoadmoreState(mUpOrDown, true);
                JSONObject body = response.body();
                if (body.containsKey("code") && body.getInteger("code") == 200) {
                    // body now holds the parsed "data" object, whose nextPage flag turns further
                    // load-more on or off.
                    body = JSON.parseObject(body.getString("data"));
                    StoreSmartRefresh.setEnableLoadMore(body.getBoolean("nextPage"));
                    if (!MALL) {
                        if (body.containsKey("result")) {
                            JSONArray orderList = JSON.parseArray(body.getString("result"));
                            for (Object nextOrderInfo : orderList) {
                                Logger.d(nextOrderInfo.toString());
                                StoreOrder storeOrder = JSON.parseObject(nextOrderInfo.toString(), StoreOrder.class);
                                // The qualified name reaches the field rather than the same-named
                                // parameter, so each order records the tab it was loaded under.
                                storeOrder.setSelectorTabPosition(StorePayFragmnet.this.mSelectorTabPosition);
                                mStoreOrderList.add(storeOrder);

                            }
                            mStorePayAdapter.notifyDataSetChanged();
                        }
                    }
                } else {

                    ToastUtil.showShort(body.getString("message"));
                }
                body.clear();
            }

            @Override
            public void onError(Response<JSONObject> response) {
                super.onError(response);
                // On failure the refresh or load-more animation ends as failed, and rows already
                // shown stay in place.
                setRefreshOrLoadmoreState(mUpOrDown, false);
            }
        });
    }


    /**
     * 设置刷新或者加载更多控件的状态（结束加载动画）
     *
     * @param state   判断是刷新或者加载更多 是为 true 为刷新
     * @param success 是否成功 true加载成功 false加载失败
     */
    private void setRefreshOrLoadmoreState(boolean state, boolean success) {
        if (state) {
            StoreSmartRefresh.finishRefresh(success);
        } else {
            StoreSmartRefresh.finishLoadMore(success);
        }
    }


}
