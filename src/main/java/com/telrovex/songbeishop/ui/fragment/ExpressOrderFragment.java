/*
 * Lists the current user's post-house express orders for one order state in a paged
 * pull-to-refresh list, and lets the user act on each row through dialogs. The host sets the tab
 * position, which is sent as the order state, before initData reads the stored user id and loads
 * page 1. After that, the refresh and load-more listeners and upData reload or append pages. Row
 * buttons open dialogs that fill one payload field, and aesEncryption posts that payload and
 * passes the returned data string to confirmPosthouseOrder, which calls the endpoint chosen by
 * type and reloads page 1 on success. A scan started from the courier-number dialog returns
 * through onActivityResult into that dialog's text field.
 */
package com.telrovex.songbeishop.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Toast;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.orhanobut.logger.Logger;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.telrovex.songbeishop.R;
import com.telrovex.songbeishop.adapter.ExpressOrderAdapter;
import com.telrovex.songbeishop.adapter.NorderResonAdapter;
import com.telrovex.songbeishop.base.BaseFragment;
import com.telrovex.songbeishop.entity.CancelOderReason;
import com.telrovex.songbeishop.entity.ConfirmOrder;
import com.telrovex.songbeishop.entity.DeletePosthouse;
import com.telrovex.songbeishop.entity.ExpressOrder;
import com.telrovex.songbeishop.entity.NorderReson;
import com.telrovex.songbeishop.entity.OrderExpressNo;
import com.telrovex.songbeishop.entity.UserInfo;
import com.telrovex.songbeishop.other.networkcallback.JsonObjectCallback;
import com.telrovex.songbeishop.ui.activity.ExpressOrderDetailActivity;
import com.telrovex.songbeishop.ui.activity.NewBoCaptureActivity;
import com.telrovex.songbeishop.ui.activity.NewLoginActivity;
import com.telrovex.songbeishop.util.PreferencesUtil;
import com.telrovex.songbeishop.util.ToastUtil;
import com.telrovex.songbeishop.util.UrlUtil;
import com.telrovex.songbeishop.utils.permission.IOnPermissionCamera;
import com.telrovex.songbeishop.utils.permission.PermissionUtil;
import com.telrovex.songbeishop.view.WarningDialog;
import com.telrovex.songbeishop.view.express.ExpressDialog;

import java.util.ArrayList;

import org.json.JSONException;

public class ExpressOrderFragment extends BaseFragment {
    @BindView(R.id.ryExpressOrder)
    RecyclerView ryExpressOrder;
    @BindView(R.id.srExpressOrder)
    SmartRefreshLayout srExpressOrder;
    /**
     * true means the running list request came from pull-to-refresh (or a reload after an action),
     * false means load-more. setRefreshOrLoadmoreState reads it to decide which indicator to
     * finish, so it must be set before each list request.
     */
    private boolean mUpOrDown;//是否上拉刷新或下拉加载
    /**
     * One-based page sent as the "start" parameter. Refresh resets it to 1, and load-more
     * pre-increments it before asking.
     */
    private int mPageNumber = 1;//页码
    private ExpressOrderAdapter mExpressOrderAdapter;
    /**
     * Backing list owned by mExpressOrderAdapter. It is mutated in place and followed by
     * notifyDataSetChanged, and row positions from click callbacks index into it.
     */
    private ArrayList<ExpressOrder> mExpressOrders;
    private Context mContext;
    /**
     * Sent unchanged as "orderState" in every list request. It must be set before initData runs or
     * the first page uses the default 0.
     */
    private int mSelectorTabPosition;//订单状态
    private String mUserId = "";
    /**
     * The payload holders on this and the next three lines are each filled by one dialog handler
     * just before aesEncryption is called with the matching type (1 confirm, 2 cancel, 3 delete, 4
     * courier number). aesEncryption only reads the holder for that type.
     */
    private ConfirmOrder confirmOrder;//确认取件
    private CancelOderReason mCancelOderReason;//取消订单原因
    private DeletePosthouse mDeletePosthouse;//删除订单
    private OrderExpressNo mOrderExpressNo;//修改物流单号


    /**
     * Only stores the value. A call after initData has no effect until the next list request.
     */
    public void setSelectorTabPosition(int selectorTabPosition) {
        mSelectorTabPosition = selectorTabPosition;

    }

    @Override
    protected View initView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.fragment_expressorder, container, false);
    }


    @Override
    protected void initData() {
        // The activity context is kept for the dialogs and permission callback built later in
        // initEvent.
        mContext = getActivity();
        mExpressOrders = new ArrayList<>();
        mExpressOrderAdapter = new ExpressOrderAdapter(R.layout.item_express_orders, mExpressOrders);
        ryExpressOrder.setLayoutManager(new LinearLayoutManager(getActivity()));
        ryExpressOrder.setAdapter(mExpressOrderAdapter);
        // bindToRecyclerView lets the adapter show the empty view set on the next lines whenever
        // mExpressOrders has no rows.
        mExpressOrderAdapter.bindToRecyclerView(ryExpressOrder);
        View emptyView = LayoutInflater.from(getActivity()).inflate(R.layout.store_order_empty3, null);
        mExpressOrderAdapter.setEmptyView(emptyView);
        // Reads the stored user as JSON. The id becomes a string because every request sends it as
        // userId or stationmasterId.
        UserInfo userInfo = JSON.parseObject(PreferencesUtil.getString("u", true), UserInfo.class);
        mUserId = userInfo.getId() + "";

        // First load. mUpOrDown is still false here, so its result finishes the load-more
        // indicator rather than the refresh one.
        getPosthouseOrderListByUid(mPageNumber, mUserId, mSelectorTabPosition);
    }

    /**
     * Public entry for the host to force a reload. Clearing first removes old rows at once, and
     * autoRefresh shows the refresh header and fires onRefresh, which resets the page and requests
     * page 1.
     */
    public void upData() {
        if (mExpressOrders.size() > 0) {
            mExpressOrders.clear();
            mExpressOrderAdapter.notifyDataSetChanged();
        }
        srExpressOrder.autoRefresh();
    }

    /**
     * 根据userid获取其下所有驿站物流订单信息
     */
    private void getPosthouseOrderListByUid(int pageNumber, String userid, int orderState) {
        // The request is tagged with the fragment instance so OkGo can group or cancel it by tag.
        PostRequest<JSONObject> postRequest = OkGo.<JSONObject>post(UrlUtil.getPosthouseOrderListByUid())
                .tag(this);
        // Ten rows per page. "start" carries the page number, not a row offset.
        postRequest.
                params("start", pageNumber).
                params("pageSize", 10).
                params("userId", userid).
                params("orderState", orderState).
                params("orderAffiliation", 2);
        postRequest.execute(new JsonObjectCallback() {
            @Override
            public void onSuccess(Response<JSONObject> response) {
                // The indicator is finished as successful before the response code is checked, so
                // a non-200 reply also ends the spinner normally.
                setRefreshOrLoadmoreState(mUpOrDown, true);
                JSONObject jsonObject = response.body();
                Log.e("测试e", jsonObject.toString());
                if (jsonObject.containsKey("code") && jsonObject.getInteger("code") == 200) {
                    JSONObject jsonObject1 = JSON.parseObject(jsonObject.getString("data"));
                    // Load-more is switched on or off from the server's nextPage flag on every
                    // successful reply, so the last page disables further load-more.
                    srExpressOrder.setEnableLoadMore(jsonObject1.getBoolean("nextPage"));
                    if (jsonObject1.containsKey("result")) {
                        JSONArray jsonArray = JSON.parseArray(jsonObject1.getString("result"));
                        // Rows are appended, never replaced. Callers that load page 1 clear
                        // mExpressOrders first, otherwise the page would be added after the old
                        // rows. For example, refresh on a 25-row list clears it, then adds 10.
                        for (Object o : jsonArray) {
                            mExpressOrders.add(JSON.parseObject(o.toString(), ExpressOrder.class));
                        }

                        mExpressOrderAdapter.notifyDataSetChanged();
                    }
                } else ToastUtil.showShort(jsonObject.getString("message"));
                // Clears the response body object once its data has been copied into ExpressOrder
                // instances.
                jsonObject.clear();
            }

            @Override
            public void onError(Response<JSONObject> response) {
                super.onError(response);
                // The indicator is stopped on error. For load-more, mPageNumber was increased
                // before the request, so it is stepped back and the next load-more asks again.
                if (!mUpOrDown && mPageNumber == pageNumber)
                    mPageNumber--;
                setRefreshOrLoadmoreState(mUpOrDown, false);
            }
        });
    }

    /**
     * First step of a two-request chain for every row action. It builds an org.json body from the
     * payload holder for type, which upJson accepts, and posts it to the aesEncryption endpoint.
     * The string returned in "data" is then passed unchanged, with the same type, to
     * confirmPosthouseOrder.
     */
    private void aesEncryption(final int type) {
        org.json.JSONObject obj = new org.json.JSONObject();
        // Type 1, confirm pickup: station master, the entered fee and the order id.
        if (type == 1) {
            try {
                obj.put("stationmasterId", confirmOrder.getStationmasterId());//驿站主id

                obj.put("pay_amount", confirmOrder.getPay_amount());//快递费用

                obj.put("oid", confirmOrder.getOid());//订单id

            } catch (JSONException e) {
            }
        }
        // Type 2, cancel: station master, the chosen or typed reason and the order id.
        if (type == 2) {
            try {
                obj.put("stationmasterId", mCancelOderReason.getStationmasterId());//驿站主id

                obj.put("cancelReason", mCancelOderReason.getCancelReason());

                obj.put("oid", mCancelOderReason.getOid());//订单id
            } catch (JSONException e) {
            }
        }
        // Type 3, delete: only station master and order id.
        if (type == 3) {
            try {

                obj.put("stationmasterId", mDeletePosthouse.getStationmasterId());//驿站主id

                obj.put("oid", mDeletePosthouse.getOid());//订单id
            } catch (JSONException e) {
            }
        }
        // Type 4, courier number: station master, order id and the entered express number.
        if (type == 4) {

            try {
                obj.put("stationmasterId", mOrderExpressNo.getStationmasterId());//驿站主id

                obj.put("oid", mOrderExpressNo.getOid());//订单id

                obj.put("expressNo", mOrderExpressNo.getExpressNo());
            } catch (JSONException e) {
            }
        }

        PostRequest<JSONObject> postRequest = OkGo.<JSONObject>post(UrlUtil.aesEncryption())
                .tag(this);
        postRequest.upJson(obj);
        postRequest.execute(new JsonObjectCallback() {
            @Override
            public void onSuccess(Response<JSONObject> response) {
                JSONObject jsonObject = response.body();
                Log.e("测试数据123", jsonObject.toString());
                // The chain continues only on code 200 with a non-null data string. Any other
                // reply stops here and shows nothing.
                if (jsonObject.containsKey("code") && jsonObject.getInteger("code") == 200) {
                    if (jsonObject.containsKey("data") && jsonObject.getString("data") != null) {
                        String data = jsonObject.getString("data");
                        if (type == 1)
                            confirmPosthouseOrder(data, 1);
                        if (type == 2)
                            confirmPosthouseOrder(data, 2);
                        if (type == 3)
                            confirmPosthouseOrder(data, 3);
                        if (type == 4)
                            confirmPosthouseOrder(data, 4);
                    }
                }
            }
        });


    }


    /**
     * Second step of the action chain. type selects the endpoint (1 confirm, 2 cancel, 3 delete, 4
     * update courier number), and the string from aesEncryption is sent as the form field "data".
     */
    private void confirmPosthouseOrder(String data, final int type) {

        String url = "";

        if (type == 1)
            url = UrlUtil.confirmPosthouseOrder();
        if (type == 2)
            url = UrlUtil.cancelPosthouseOrder();
        if (type == 3)
            url = UrlUtil.deletePosthouseOrder();
        if (type == 4)
            url = UrlUtil.updatePosthouseOrderExpressNo();
        PostRequest<JSONObject> postRequest = OkGo.<JSONObject>post(url)
                .tag(this);
        postRequest.params("data", data);
        postRequest.execute(new JsonObjectCallback() {
            @Override
            public void onSuccess(Response<JSONObject> response) {
                JSONObject jsonObject = response.body();
                Logger.d(jsonObject);
                // On success the list is reloaded the same way as pull-to-refresh: mUpOrDown is
                // set true so the reply finishes the refresh indicator, and the page goes back to
                // 1. The list is cleared because the list request appends.
                if (jsonObject.containsKey("code") && jsonObject.getInteger("code") == 200) {
                    mUpOrDown = true;
                    mPageNumber = 1;//页码
                    if (mExpressOrders.size() > 0) {
                        mExpressOrders.clear();
                        mExpressOrderAdapter.notifyDataSetChanged();
                    }
                    getPosthouseOrderListByUid(mPageNumber, mUserId, mSelectorTabPosition);

                    // Only the courier-number update shows its own success toast. The other
                    // actions rely on the reloaded list.
                    if (type == 4) Toast.makeText(getActivity(), "修改物流单号成功", Toast.LENGTH_SHORT).show();
                } else
                    ToastUtil.showShort(jsonObject.getString("message"));
                jsonObject.clear();
            }
        });

    }


    @Override
    protected void initEvent() {
        // One listener drives both gestures and shares mPageNumber and mUpOrDown with the action
        // reload in confirmPosthouseOrder.
        srExpressOrder.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                mUpOrDown = false;
                // Pre-increment advances the page before the request. If the request fails,
                // onError in getPosthouseOrderListByUid steps it back. For example, a failed load
                // after page 2 asks for page 3 and then returns mPageNumber to 2.
                getPosthouseOrderListByUid(++mPageNumber, mUserId, mSelectorTabPosition);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The same reset-clear-load sequence as in confirmPosthouseOrder, because the list
                // request only appends.
                mUpOrDown = true;
                mPageNumber = 1;//页码
                if (mExpressOrders.size() > 0) {
                    mExpressOrders.clear();
                    mExpressOrderAdapter.notifyDataSetChanged();
                }
                getPosthouseOrderListByUid(mPageNumber, mUserId, mSelectorTabPosition);
            }
        });
        mExpressOrderAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Opens the detail screen for the tapped row, passing its order number as the
                // "orderNo" extra.
                startActivity(new Intent(getActivity(), ExpressOrderDetailActivity.class).putExtra("orderNo", mExpressOrders.get(position).getOrderNo()));

            }
        });
        mExpressOrderAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, final int position) {
                // The outer check covers the five buttons that open an ExpressDialog. The
                // cancel-reason view and delete buttons are handled after the switch.
                if (view.getId() == R.id.noOrdeer || view.getId() == R.id.yesOrder || view.getId() == R.id.differenceOrder || view.getId() == R.id.courierNumber || view.getId() == R.id.editCourierNumber) {
                    switch (view.getId()) {
                        // Both the add and edit buttons fall through to the same courier-number
                        // dialog. Each opening replaces mExpressDialog and editYesCourierNumberTt,
                        // so only the newest dialog is reachable.
                        case R.id.editCourierNumber://修改物流单号
                        case R.id.courierNumber://添加物流单号
                            mExpressDialog = new ExpressDialog(mContext, R.layout.layout_courier_number);
                            mExpressDialog.show();
                            // The field is kept in a member so onActivityResult can fill it with a
                            // scanned number after the scan screen returns.
                            editYesCourierNumberTt = (EditText) mExpressDialog.findViewById(R.id.editYesCourierNumberTt);
                            mExpressDialog.findViewById(R.id.editNoCourierNumber).setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    mExpressDialog.dismiss();
                                }
                            });
                            mExpressDialog.findViewById(R.id.editYesCourierNumber).setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // Blank or whitespace-only input is refused with a toast.
                                    // Otherwise the trimmed text is sent as type 4 for the row
                                    // tapped when the dialog opened.
                                    if (editYesCourierNumberTt.getText().toString().trim().equals("")) {
                                        Toast.makeText(getActivity(), "请输入物流单号", Toast.LENGTH_SHORT).show();
                                    } else {
                                        mExpressDialog.dismiss();
                                        mOrderExpressNo = new OrderExpressNo();
                                        mOrderExpressNo.setOid(mExpressOrders.get(position).getId());
                                        mOrderExpressNo.setStationmasterId(mUserId);
                                        mOrderExpressNo.setExpressNo(editYesCourierNumberTt.getText().toString().trim());
                                        aesEncryption(4);
                                    }

                                }
                            });

                            // The scan button asks for camera permission first. When it is
                            // granted, a parsable stored user opens the capture screen with
                            // request code 6699, which onActivityResult matches, and a null user
                            // opens login instead.
                            mExpressDialog.findViewById(R.id.toSacing).setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    PermissionUtil permissionUtil = new PermissionUtil(getActivity(), new IOnPermissionCamera() {
                                        @Override
                                        public void onGranted() {
                                            UserInfo userInfo = JSON.parseObject(PreferencesUtil.getString("u", true), UserInfo.class);
                                            if (userInfo != null) {
                                                startActivityForResult(new Intent(mContext, NewBoCaptureActivity.class), 6699);
                                            } else
                                                startActivity(NewLoginActivity.class);
                                        }

                                        @Override
                                        public void onDenied() {
                                            Toast.makeText(mContext, "请给给予拍照权限！", Toast.LENGTH_LONG).show();
                                        }
                                    });
                                    permissionUtil.startPermissionCamera();
                                }
                            });
                            break;
                        // This dialog is only shown. No buttons inside it are wired here.
                        case R.id.differenceOrder:
                            mExpressDialog = new ExpressDialog(mContext, R.layout.layout_difference_order);
                            mExpressDialog.show();
                            break;
                        case R.id.yesOrder:
                            mExpressDialog = new ExpressDialog(mContext, R.layout.layout_yes_order);
                            mExpressDialog.show();

                            // Fee field for confirming pickup. The watcher below keeps the text a
                            // non-negative decimal with at most two fraction digits.
                            final EditText yesOrderEdit = (EditText) mExpressDialog.findViewById(R.id.yesOrderEdit);
                            mExpressDialog.findViewById(R.id.yesOrderCancel).setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    if (mExpressDialog != null)
                                        mExpressDialog.dismiss();
                                }
                            });

                            yesOrderEdit.addTextChangedListener(new TextWatcher() {
                                @Override
                                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                                }

                                @Override
                                public void onTextChanged(CharSequence s, int start, int before, int count) {
                                    // Cuts anything past two digits after the point. For example,
                                    // "12.345" has the point at index 2, and 6-1-2 = 3 > 2, so it
                                    // becomes subSequence(0, 5) = "12.34" with the cursor at the
                                    // end. Calling setText re-enters this watcher, and the
                                    // shortened text passes unchanged.
                                    if (s.toString().contains(".")) {
                                        if (s.length() - 1 - s.toString().indexOf(".") > 2) {
                                            s = s.toString().subSequence(0,
                                                    s.toString().indexOf(".") + 2 + 1);
                                            yesOrderEdit.setText(s);
                                            yesOrderEdit.setSelection(s.length());
                                        }
                                    }
                                    //判断第一个输入的数字是.的话，自动补上0.
                                    if (s.toString().trim().substring(0).equals(".")) {
                                        // Only when the whole text is "." does it become "0.",
                                        // with the cursor placed after the point.
                                        s = "0" + s;
                                        yesOrderEdit.setText(s);
                                        yesOrderEdit.setSelection(2);
                                    }
                                    //如果第一个数字为0，第二个不为点，就不允许输入。
                                    if (s.toString().startsWith("0") && s.toString().trim().length() > 1) {
                                        // A leading zero may only be followed by a point. For
                                        // example, "05" is reset to "0", while "0.5" is kept. The
                                        // early return skips nothing else, since this is the last
                                        // check.
                                        if (!s.toString().substring(1, 2).equals(".")) {
                                            yesOrderEdit.setText(s.subSequence(0, 1));
                                            yesOrderEdit.setSelection(1);
                                            return;
                                        }
                                    }
                                }

                                @Override
                                public void afterTextChanged(Editable s) {
                                }
                            });
                            mExpressDialog.findViewById(R.id.yesOrderSure).setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // Empty input and any value equal to zero, such as "0", "0."
                                    // or "0.00", are refused before the dialog closes. A value
                                    // that Double cannot parse throws from this check, so it
                                    // leaves through the listener rather than reaching the catch
                                    // below.
                                    if (yesOrderEdit.getText().toString().trim().equals("")) {
                                        Toast.makeText(getActivity(), "请输入正确的快递费用", Toast.LENGTH_SHORT).show();
                                    } else if (Double.valueOf(yesOrderEdit.getText().toString().trim()) == 0) {
                                        Toast.makeText(mContext, "请输入大于0的快递费用", Toast.LENGTH_SHORT).show();
                                    } else {
                                        mExpressDialog.dismiss();
                                        confirmOrder = new ConfirmOrder();
                                        // The order id comes from the row position captured when
                                        // the dialog opened. The fee, station master and id are
                                        // then sent as type 1.
                                        confirmOrder.setOid(mExpressOrders.get(position).getId());
                                        try {
                                            confirmOrder.setPay_amount(Double.valueOf(yesOrderEdit.getText().toString().trim()));
                                            confirmOrder.setStationmasterId(mUserId);
                                            aesEncryption(1);
                                        } catch (Exception e) {
                                            Toast.makeText(getActivity(), "请输入正确的快递费用", Toast.LENGTH_SHORT).show();
                                        }
                                    }

                                }
                            });
                            break;
                        case R.id.noOrdeer:
                            mExpressDialog = new ExpressDialog(mContext, R.layout.layout_no_ordeer);
                            mExpressDialog.show();

                            // Cancel dialog: a list of three preset reasons plus a free-text
                            // field. The two inputs are kept mutually exclusive by the listeners
                            // below.
                            final RecyclerView noOrderRy = (RecyclerView) mExpressDialog.findViewById(R.id.noOrderRy);
                            final ArrayList<NorderReson> mNorderResons = new ArrayList<>();
                            final NorderResonAdapter mNorderResonAdapter = new NorderResonAdapter(R.layout.item_norderreson, mNorderResons);
                            noOrderRy.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
                            noOrderRy.setAdapter(mNorderResonAdapter);

                            final LinearLayout noOrderResonly = (LinearLayout) mExpressDialog.findViewById(R.id.noOrderResonly);
                            final EditText noOrderResonEd = (EditText) mExpressDialog.findViewById(R.id.noOrderResonEd);

                            // Each preset starts unselected (isChoose 0). Selecting one sets 1 on
                            // that reason only.
                            mNorderResons.add(new NorderReson("很抱歉，暂时没有取件人员在该区域", 0));
                            mNorderResons.add(new NorderReson("很抱歉，当前区域不支持上门取件", 0));
                            mNorderResons.add(new NorderReson("很抱歉，物品超重，无法提供服务。", 0));
                            mNorderResonAdapter.notifyDataSetChanged();
                            mNorderResonAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                                @Override
                                public void onItemClick(BaseQuickAdapter adapter, View view, int positions) {
                                    // Single choice: every reason is cleared, then the tapped one
                                    // is marked. Any typed reason is wiped and the keyboard
                                    // hidden. setText("") fires the text watcher, but its trimmed
                                    // length is 0, so the new selection survives.
                                    for (int i = 0; i < mNorderResons.size(); i++) {
                                        mNorderResons.get(i).setIsChoose(0);
                                    }
                                    mNorderResons.get(positions).setIsChoose(1);
                                    mNorderResonAdapter.notifyDataSetChanged();
                                    if (noOrderResonEd.getText().toString().trim().length() > 0) {
                                        noOrderResonEd.setText("");
                                        hideSoftKeyboard(getActivity(), noOrderResonEd);
                                    }
                                }
                            });
                            // Tapping the surrounding layout focuses the free-text field and
                            // raises the keyboard.
                            noOrderResonly.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    showSoftInputFromWindow(noOrderResonEd);
                                }
                            });
                            noOrderResonEd.addTextChangedListener(new TextWatcher() {
                                @Override
                                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                                }

                                @Override
                                public void onTextChanged(CharSequence s, int start, int before, int count) {
                                    // Any non-blank typed text clears every preset selection, so
                                    // at most one source of reason is active.
                                    if (noOrderResonEd.getText().toString().trim().length() > 0) {
                                        for (int i = 0; i < mNorderResons.size(); i++) {
                                            mNorderResons.get(i).setIsChoose(0);
                                        }
                                        mNorderResonAdapter.notifyDataSetChanged();
                                    }
                                }

                                @Override
                                public void afterTextChanged(Editable s) {
                                }
                            });
                            mExpressDialog.findViewById(R.id.noOrderCancel).setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    mExpressDialog.dismiss();
                                }
                            });
                            mExpressDialog.findViewById(R.id.noOrderSure).setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // Finds the selected preset. At most one reason is marked, so
                                    // resonstr is that reason's text or stays empty.
                                    boolean isChip = false;
                                    String resonstr = "";
                                    for (int i = 0; i < mNorderResons.size(); i++) {
                                        if (mNorderResons.get(i).getIsChoose() == 1) {
                                            isChip = true;
                                            resonstr = mNorderResons.get(i).getText();
                                        }
                                    }
                                    // A reason is required from one of the two sources. When both
                                    // would be present, the typed text wins, although the
                                    // listeners normally prevent that case.
                                    if (!isChip && noOrderResonEd.getText().toString().trim().equals("")) {
                                        Toast.makeText(getActivity(), "请选择或填写取消订单原因", Toast.LENGTH_SHORT).show();
                                    } else {
                                        mExpressDialog.dismiss();
                                        mCancelOderReason = new CancelOderReason();
                                        if (!noOrderResonEd.getText().toString().trim().equals("")) {
                                            mCancelOderReason.setCancelReason(noOrderResonEd.getText().toString().trim());
                                        } else {
                                            mCancelOderReason.setCancelReason(resonstr);
                                        }

                                        mCancelOderReason.setOid(mExpressOrders.get(position).getId());
                                        mCancelOderReason.setStationmasterId(mUserId);
                                        aesEncryption(2);
                                    }

                                }
                            });
                            break;
                    }
                }
                // Shows the cancel reason already stored on the row in a warning dialog.
                if (view.getId() == R.id.lookReson) {
                    showcancelReasonDialog(mExpressOrders.get(position).getCancelReason());
                }
                // Delete only fills the payload here. The request is sent only if the user
                // confirms in showDelectDialog.
                if (view.getId() == R.id.delectOrder) {
                    mDeletePosthouse = new DeletePosthouse();
                    mDeletePosthouse.setStationmasterId(mUserId);
                    mDeletePosthouse.setOid(mExpressOrders.get(position).getId());
                    showDelectDialog();
                }
            }
        });
    }

    /**
     * Shared between the row-button handlers and onActivityResult. Each dialog opening overwrites
     * mExpressDialog, and editYesCourierNumberTt keeps pointing at the last courier-number
     * dialog's field even after that dialog is dismissed.
     */
    ExpressDialog mExpressDialog = null;
    EditText editYesCourierNumberTt = null;

    /**
     * Both buttons only dismiss, so this dialog is read-only.
     */
    private void showcancelReasonDialog(String cancelReason) {
        WarningDialog mWarningDialog = new WarningDialog(getActivity(), 50, cancelReason);
        mWarningDialog.show();
        mWarningDialog.setOnLeftOrRightClickListener(new WarningDialog.OnLeftOrRightClickListener() {
            @Override
            public void onLeftClick() {
                mWarningDialog.dismiss();
            }

            @Override
            public void onRightClick() {
                mWarningDialog.dismiss();
            }
        });
    }

    /**
     * 删除订单
     */
    private void showDelectDialog() {
        // The left button sends the delete prepared in mDeletePosthouse as type 3, and the right
        // button only dismisses.
        WarningDialog mWarningDialog = new WarningDialog(getActivity(), 56);
        mWarningDialog.show();
        mWarningDialog.setOnLeftOrRightClickListener(new WarningDialog.OnLeftOrRightClickListener() {
            @Override
            public void onLeftClick() {
                mWarningDialog.dismiss();
                aesEncryption(3);

            }

            @Override
            public void onRightClick() {
                mWarningDialog.dismiss();
            }
        });
    }


    /**
     * The field is made focusable and given focus first, because showSoftInput targets the view
     * that has focus.
     */
    public void showSoftInputFromWindow(EditText editText) {
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
        InputMethodManager imm = (InputMethodManager) editText.getContext()
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(editText, 0);
    }

    /**
     * Static helper that does nothing for a null field. It hides the keyboard using the field's
     * window token.
     */
    public static void hideSoftKeyboard(Context context, EditText editText) {
        if (editText != null) {
            InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(editText.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }


    /**
     * Finishes only the indicator that matches the request's origin, passing whether it succeeded.
     */
    private void setRefreshOrLoadmoreState(boolean isRefresh, boolean isSuccess) {
        if (isRefresh)
            srExpressOrder.finishRefresh(isSuccess);
        else
            srExpressOrder.finishLoadMore(isSuccess);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Accepts only a successful result from the scan started with request code 6699. The
        // scanned text from the "data" extra replaces the courier-number input when both the field
        // and the text exist.
        if (resultCode == Activity.RESULT_OK && requestCode == 6699) {
            if (editYesCourierNumberTt != null && data.getStringExtra("data") != null) {
                editYesCourierNumberTt.setText(data.getStringExtra("data"));
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }
}
