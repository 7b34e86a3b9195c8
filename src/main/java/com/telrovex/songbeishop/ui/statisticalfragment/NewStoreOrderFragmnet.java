/*
 * Shows a paged, pull-to-refresh list of store orders, and a tap on a child view of an order
 * either advances that order's status on the server or opens a QR code screen. initData builds the
 * list and adapter, reads the user id from preferences, requests an auth token and asks for page
 * 1. initEvent routes refresh and load-more to getOrderQuery, and routes item taps to
 * modifyOrderState or OrderQrCodeActivity. The flag mUpOrDown is set before each query and tells
 * the shared callback whether to close the refresh indicator or the load-more indicator.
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
import com.lzy.okgo.request.base.Request;
import com.orhanobut.logger.Logger;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.telrovex.songbeishop.R;
import com.telrovex.songbeishop.adapter.NewStoreOrderAdapter;
import com.telrovex.songbeishop.base.BaseFragment;
import com.telrovex.songbeishop.entity.MessageEvent;
import com.telrovex.songbeishop.entity.StoreOrder;
import com.telrovex.songbeishop.other.networkcallback.JsonObjectCallback;
import com.telrovex.songbeishop.ui.activity.OrderQrCodeActivity;
import com.telrovex.songbeishop.util.EventBusUtil;
import com.telrovex.songbeishop.util.PreferencesUtil;
import com.telrovex.songbeishop.util.ToastUtil;
import com.telrovex.songbeishop.util.UrlUtil;
import com.telrovex.songbeishop.view.TipDialog;

import java.util.ArrayList;

public class NewStoreOrderFragmnet extends BaseFragment {

    @BindView(R.id.RefreshLayout)
    SmartRefreshLayout RefreshLayout;
    @BindView(R.id.orderRecyclerView)
    RecyclerView orderRecyclerView;

    /**
     * The adapter holds the same list instance, so clearing or filling mStoreOrderList changes
     * what is shown only after notifyDataSetChanged.
     */
    private NewStoreOrderAdapter mStoreOrderAdapter;
    private ArrayList<StoreOrder> mStoreOrderList;

    /**
     * 上拉加载还是下拉刷新
     */
    private boolean mUpOrDown;
    /**
     * 请求分页的页码
     */
    private int mPageNumber = 1;
    /**
     * Read once in initData from preferences and sent as userId or buyUserId, depending on which
     * query form is used.
     */
    private String mUserId;
    /**
     * 哪个界面进来的
     */
    private boolean mIsMall = false;

    /**
     * 选择的哪个tab
     */
    private int mSelectorTabPosition;
    private String mOrderLeft;
    private String mItemLeft;
    private String mItemRight;
    /**
     * Starts null and is only filled by gettoken(), which initData calls before any order can be
     * tapped.
     */
    private String token;

    @Override
    protected View initView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.fragment_orderitem, container, false);
    }

    @Override
    protected void initData() {
        mStoreOrderList = new ArrayList<>();
        // The list is handed to the adapter here and is never replaced, only cleared and refilled
        // in place.
        mStoreOrderAdapter = new NewStoreOrderAdapter(R.layout.item_order_store, mStoreOrderList, getContext());
        orderRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        orderRecyclerView.setAdapter(mStoreOrderAdapter);

        mUserId = PreferencesUtil.getString("ui", true);

        // The token request and the first order query run at the same time; the order query sends
        // no Authorization header.
        gettoken();
        // mSelectorTabPosition is passed as the order status filter, so setSelectorTabPosition
        // must be called before initData for the first query to use it.
        getOrderQuery(mPageNumber, mUserId, mIsMall,mSelectorTabPosition);

    }

    @Override
    protected void initEvent() {
        RefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                mUpOrDown = false;
                // Pre-increment advances the page before the request, e.g. page 1 becomes 2 for
                // the first load-more.
                getOrderQuery(++mPageNumber, mUserId, mIsMall,mSelectorTabPosition);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Marks this request as a refresh so the callback closes the refresh indicator
                // rather than the load-more one.
                mUpOrDown = true;
                mPageNumber = 1;
                //mIsMall为true且集合长度大于0时，删除数据，刷新适配器
                if (mIsMall) {
                    // When mIsMall is false the list is not cleared here; the success callback
                    // clears it before adding the new results.
                    if (mStoreOrderList.size() > 0) {
                        mStoreOrderList.clear();
                        mStoreOrderAdapter.notifyDataSetChanged();
                    }
                }
                getOrderQuery(mPageNumber, mUserId, mIsMall,mSelectorTabPosition);
            }
        });
        mStoreOrderAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // position indexes the same list the adapter displays.
                StoreOrder storeOrder = mStoreOrderList.get(position);
                // Orders with status 2 ignore taps.
                if (storeOrder.getOrderstatus() != 2) {
                    if (storeOrder.getDistributionType().equals("2")){
                        // The current status is sent, and modifyOrderState posts it plus one as
                        // the new state.
                        modifyOrderState(    storeOrder.getOrderstatus(),
                                storeOrder.getOrderno(),""+storeOrder.getShopid());
                    }else {
                        // Any distribution type other than "2" opens the QR code screen with the
                        // order number and store name as extras.
                        startActivity(new Intent(getContext(), OrderQrCodeActivity.class)
                                .putExtra("orderNo",storeOrder.getOrderno())
                                .putExtra("storeName",storeOrder.getStoreName()));
                    }

                }
            }
        });
    }
    private void   callPhone(String phone){
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);

    }

    /**
     * Posts the next order state (e.g. current status 1 sends orderState 2) together with the
     * order number, and sends the shop id as userId with the cached token in the Authorization
     * header.
     */
    private void modifyOrderState(int state, String orderNo,String shopid) {
        OkGo.<JSONObject>post(UrlUtil.getModifyOrderStateURL())
                .tag(this)
                .params("orderState", state + 1)
                .params("orderNo", orderNo)
                .params("userId", shopid)
                .headers("Authorization",token)
                .execute(new JsonObjectCallback(getContext()) {
                    @Override
                    public void onSuccess(Response<JSONObject> response) {
                        JSONObject jsonObject = response.body();
                        Log.e("测试图片", jsonObject.toString());
                        // A change counts as done only when the body has a code field equal to
                        // 200.
                        if (jsonObject.containsKey("code") && jsonObject.getInteger("code")==200) {

                            // Broadcasts a MessageEvent with a fixed code so subscribers elsewhere
                            // can react to the status change.
                            EventBusUtil.post(new MessageEvent<>(1118754));
                            Toast.makeText(getContext(), "确认成功", Toast.LENGTH_LONG).show();


                            // Reloads from page 1 in refresh mode so the list shows the updated
                            // status and the refresh indicator is the one finished.
                            mUpOrDown = true;
                            mPageNumber = 1;
                            //mIsMall为false且集合长度大于0时，删除数据，刷新适配器
                            if (!mIsMall) {
                                if (mStoreOrderList.size() > 0) {
                                    mStoreOrderList.clear();
                                    mStoreOrderAdapter.notifyDataSetChanged();
                                }
                            }
                            getOrderQuery(mPageNumber, mUserId, mIsMall,mSelectorTabPosition);

                        }else {
                            // Shows the server's message; dismissing the dialog finishes the host
                            // activity.
                            TipDialog tipDialog=  new TipDialog(getContext(), jsonObject.getString("message"));
                            tipDialog.show();
                            tipDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                                @Override
                                public void onDismiss(DialogInterface dialogInterface) {
                                    getActivity().finish();
                                }
                            });

                            // Requests a new token after a rejected change so the next attempt
                            // sends a current one.
                            gettoken();
                        }
                        jsonObject.clear();
                    }

                    @Override
                    public void onError(Response<JSONObject> response) {
                        super.onError(response);
                        // The token is also re-requested when the request itself fails.
                        gettoken();
                    }
                });
    }

    /**
     * GETs a token and stores the data field in token when code is 200; otherwise the server
     * message is shown as a toast and token keeps its previous value.
     */
    private void gettoken() {
        OkGo.<JSONObject>get(UrlUtil.getTokenInfoURL())
                .tag(this)
                .execute(new JsonObjectCallback(getContext()) {
                    @Override
                    public void onSuccess(Response<JSONObject> response) {
                        JSONObject jsonObject = response.body();
                        Log.e("token测试", "code: " + jsonObject.getInteger("code"));

                        if (jsonObject.containsKey("code")&&jsonObject.getInteger("code")==200) {

                            token=jsonObject.getString("data");

                        }
                        else
                            ToastUtils.showShort(jsonObject.getString("message"));

                        jsonObject.clear();
                    }

                    @Override
                    public void onError(Response<JSONObject> response) {
                        super.onError(response);
                    }
                });
    }

    /**
     * 订单查询
     *
     * @param pageNumber  页码
     * @param userId      用户ID
     * @param showTab     是否展示tab
     * @param orderstatus 订单状态
     */
    private void getOrderQuery(int pageNumber, String userId, boolean showTab,int orderstatus) {
        // showTab selects both the endpoint and the parameter set sent with it.
        Request<JSONObject, ? extends Request> request;
        if (showTab) {
            request = OkGo.<JSONObject>get(UrlUtil.getQueryOrderInfoURL1()).tag(this);
        } else {
            request = OkGo.<JSONObject>get(UrlUtil.getQueryOrderInfoURL()).tag(this);
            Log.e("136", "url: "+UrlUtil.getQueryOrderInfoURL());


        }

        // Tab mode sends start, a page size of 10, userId and an empty goodsName, and adds
        // orderStatus as ten times the tab only for a nonzero tab (tab 3 sends 30).
        if (showTab) {
            request.params("start", pageNumber)
                    .params("pageSize", 10)
                    .params("userId", userId)
                    .params("goodsName",  "");
            if (orderstatus!=0)
                request  .params("orderStatus", orderstatus*10);
        } else
            request.params("buyUserId", userId)//买家ID
                    .params("ispay", 1)
                    .params("orderflag", 1)
                    .params("start", pageNumber)//起始页
                    .params("pageNumber", 10)//每页记录数
                    .params("orderstatus",  orderstatus);

        // These logs always print the non-tab parameter names, whichever form was sent.
        Log.e("136", "buyUserId: "+userId);
        Log.e("136", "ispay: "+"1");
        Log.e("136", "orderflag: "+"1");
        Log.e("136", "start: "+pageNumber);
        Log.e("136", "pageNumber: "+"10");
        Log.e("136", "orderstatus: "+ orderstatus);
        request.execute(new JsonObjectCallback(getContext()) {
            @Override
            public void onSuccess(Response<JSONObject> response) {
                // The indicator is closed as successful whenever a response arrives, even when its
                // code is not 200.
                setRefreshOrLoadmoreState(mUpOrDown, true);
                JSONObject jsonObject = response.body();
                Log.e("测试e", jsonObject.toString());

                if (jsonObject.containsKey("code") && jsonObject.getInteger("code")==200) {

                    JSONObject data = JSON.parseObject(jsonObject.getString("data"));
                    // The server's nextPage flag turns load-more on or off for the next pull.
                    RefreshLayout.setEnableLoadMore(data.getBoolean("nextPage"));
                    // Only the non-tab response is turned into list items; in tab mode a success
                    // only updates the load-more state.
                    if (!showTab) {
                        if (data.containsKey("result")) {
                            JSONArray array = JSON.parseArray(data.getString("result"));
                            // The list is cleared before filling, so after each success it holds
                            // only the page just received.
                            mStoreOrderList.clear();
                            for (Object o : array) {
                                Logger.d(o.toString());
                                StoreOrder storeOrder = JSON.parseObject(o.toString(), StoreOrder.class);
                                // Each order is stamped with the current tab so the adapter can
                                // render it for that tab.
                                storeOrder.setSelectorTabPosition(mSelectorTabPosition);
                                mStoreOrderList.add(storeOrder);
                            }
                            mStoreOrderAdapter.notifyDataSetChanged();
                        }
                    }
                }
                else  ToastUtil.showShort(jsonObject.getString("message"));

                jsonObject.clear();
            }


            @Override
            public void onError(Response<JSONObject> response) {
                super.onError(response);
                // A failed request closes whichever indicator mUpOrDown names, marked as failed.
                setRefreshOrLoadmoreState(mUpOrDown, false);
            }
        });


    }

    /**
     * 设置刷新或者加载更多的状态
     *
     * @param upOrDown 上拉加载或者下拉刷新
     * @param isTrue   是否成功
     */
    private void setRefreshOrLoadmoreState(boolean upOrDown, boolean isTrue) {
        // true means a pull-to-refresh and false means a load-more; this must match the mode set
        // before the request.
        if (upOrDown) {
            RefreshLayout.finishRefresh(isTrue);
        } else {
            RefreshLayout.finishLoadMore(isTrue);
        }
    }

    /**
     * Takes effect only on the next query, because the value is read when getOrderQuery is called.
     */
    public void setSelectorTabPosition(int selectorTabPosition) {
        mSelectorTabPosition = selectorTabPosition;
    }
}
