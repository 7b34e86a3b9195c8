/*
 * Loads one delivery order by its id, shows its fields, addresses, amounts and a status-dependent
 * action bar, and marks the pickup point and the station on a map with the distance between them.
 * Clicks open dialogs that fill one of four request holders (accept, reject, delete, express
 * number). aesEncryption posts that holder as JSON, then passes the returned data string to
 * confirmPosthouseOrder, which calls the action endpoint; on success it reloads the order or
 * closes the screen and posts an event. mExpressOrder is filled only by a successful load, and the
 * dialogs and share card read it, so they need a loaded order. The share card can be saved as a
 * JPEG under external storage or shared through the system chooser.
 */
package com.telrovex.songbeishop.ui.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.amap.api.maps2d.AMap;
import com.amap.api.maps2d.CameraUpdateFactory;
import com.amap.api.maps2d.MapView;
import com.amap.api.maps2d.UiSettings;
import com.amap.api.maps2d.model.BitmapDescriptorFactory;
import com.amap.api.maps2d.model.LatLng;
import com.amap.api.maps2d.model.LatLngBounds;
import com.amap.api.maps2d.model.Marker;
import com.amap.api.maps2d.model.MarkerOptions;
import com.amap.api.maps2d.model.MyLocationStyle;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.telrovex.songbeishop.R;
import com.telrovex.songbeishop.adapter.NorderResonAdapter;
import com.telrovex.songbeishop.adapter.ServiceVoucherImageAdapter;
import com.telrovex.songbeishop.base.BaseActivity;
import com.telrovex.songbeishop.entity.CancelOderReason;
import com.telrovex.songbeishop.entity.ConfirmOrder;
import com.telrovex.songbeishop.entity.DeletePosthouse;
import com.telrovex.songbeishop.entity.ExpressOrder;
import com.telrovex.songbeishop.entity.MessageEvent;
import com.telrovex.songbeishop.entity.NorderReson;
import com.telrovex.songbeishop.entity.OrderExpressNo;
import com.telrovex.songbeishop.entity.UserInfo;
import com.telrovex.songbeishop.other.BindEventBus;
import com.telrovex.songbeishop.other.networkcallback.JsonObjectCallback;
import com.telrovex.songbeishop.util.EventBusUtil;
import com.telrovex.songbeishop.util.PreferencesUtil;
import com.telrovex.songbeishop.util.StringUtil;
import com.telrovex.songbeishop.util.ToastUtil;
import com.telrovex.songbeishop.util.UrlUtil;
import com.telrovex.songbeishop.utils.permission.IOnPermissionCamera;
import com.telrovex.songbeishop.utils.permission.PermissionUtil;
import com.telrovex.songbeishop.view.TipDialog;
import com.telrovex.songbeishop.view.WarningDialog;
import com.telrovex.songbeishop.view.express.ExpressDialog;
import com.zhy.autolayout.utils.AutoUtils;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.jetbrains.annotations.Nullable;
import org.json.JSONException;

/**
 * 我的配送--代送订单详情
 */
@BindEventBus
public class ExpressOrderDetailActivity extends BaseActivity {

    @BindView(R.id.tv_activity_actionbar_title)
    TextView mTvTitle;
    /**
     * Status headline. It and orderTitle are rewritten on each load by the orderStatus switch.
     */
    @BindView(R.id.orderStatus)
    TextView orderStatus;
    @BindView(R.id.orderTitle)
    TextView orderTitle;
    @BindView(R.id.orderCode)
    TextView orderCode;
    @BindView(R.id.copyOrder)
    TextView copyOrder;
    @BindView(R.id.goodsInfo)
    TextView goodsInfo;
    @BindView(R.id.expressName)
    TextView expressName;
    @BindView(R.id.goodsEstimeateWeight)
    TextView goodsEstimeateWeight;
    @BindView(R.id.takeAddress)
    TextView takeAddress;
    @BindView(R.id.takeUserName)
    TextView takeUserName;
    @BindView(R.id.takeMobile)
    TextView takeMobile;
    @BindView(R.id.callExp)
    TextView callExp;
    @BindView(R.id.mainAddress)
    TextView mainAddress;
    @BindView(R.id.mainUserName)
    TextView mainUserName;
    @BindView(R.id.mainMobile)
    TextView mainMobile;
    /**
     * Label in front of estimateAmount. It reads 预估费用 for statuses 0, 100 and 101 and 支付费用 for the
     * others, so the two views must change together.
     */
    @BindView(R.id.yugu)
    TextView yugu;
    /**
     * Shows estimateAmount or compensateAmount, depending on the status branch that runs last in
     * the load.
     */
    @BindView(R.id.estimateAmount)
    TextView estimateAmount;
    @BindView(R.id.takeTimeSlot)
    TextView takeTimeSlot;
    @BindView(R.id.totalAmount)
    TextView totalAmount;
    @BindView(R.id.tvOrderNo)
    TextView tvOrderNo;
    @BindView(R.id.createTime)
    TextView createTime;
    /**
     * Opens the reject dialog with preset reasons or free text. It is reachable only when
     * user_edit_1 is visible, which happens for status 0.
     */
    @BindView(R.id.noOrdeer)
    TextView noOrdeer;
    /**
     * Opens the accept dialog, where the station enters the fee sent as pay_amount.
     */
    @BindView(R.id.yesOrder)
    TextView yesOrder;
    /**
     * Map view whose lifecycle calls are forwarded from initData, onResume, onPause and onDestroy.
     */
    @BindView(R.id.exp_map)
    MapView exp_map;

    /**
     * Opens the voucher dialog. For status 5 it is hidden when the server's serviceVoucherImageUrl
     * is null or empty.
     */
    @BindView(R.id.viewVoucher)
    TextView viewVoucher;


    /**
     * Action bars, one per group of statuses: 1 for status 0, 2 for status 5, 3 for status 7, 4
     * for status 8 and 5 for statuses 100 and 101. Each status branch sets all of them, so only
     * its own bar stays visible.
     */
    @BindView(R.id.user_edit_1)
    LinearLayout user_edit_1;
    @BindView(R.id.user_edit_2)
    LinearLayout user_edit_2;
    @BindView(R.id.user_edit_3)
    LinearLayout user_edit_3;
    @BindView(R.id.user_edit_4)
    LinearLayout user_edit_4;
    @BindView(R.id.user_edit_5)
    LinearLayout user_edit_5;


    /**
     * Set to this activity in initData. Listeners and dialogs use it as their context.
     */
    private Context mContext;
    /**
     * Typed copy of the last loaded order. It stays null until the first successful load, and
     * click handlers read its id, code, addresses and cancel reason from it.
     */
    private ExpressOrder mExpressOrder;
    /**
     * Order id taken from the launching intent's "orderNo" extra. It is sent as the "id" parameter
     * on every reload and is the text copied by copyOrder.
     */
    private String orderNo;
    /**
     * Request holder for accepting an order (type 1). It is filled in the accept dialog just
     * before aesEncryption(1) reads it.
     */
    private ConfirmOrder confirmOrder;
    /**
     * Request holder for rejecting an order (type 2). It is filled by the reject dialog's confirm
     * button.
     */
    private CancelOderReason mCancelOderReason;
    /**
     * Request holder for deleting an order (type 3). It is filled before the delete confirmation
     * dialog opens.
     */
    private DeletePosthouse mDeletePosthouse;
    /**
     * Request holder for entering or changing the express number (type 4).
     */
    private OrderExpressNo mOrderExpressNo;
    //文件相关
    LinearLayout printView;
    /**
     * Bottom dialog for the share card. It is recreated on each printOrder click.
     */
    private Dialog purShareDialog;
    /**
     * Bottom dialog that lists the service voucher images. It is recreated on each viewVoucher
     * click.
     */
    private Dialog purVoucherDialog;

    /**
     * Current user's id as text. It is sent as stationmasterId in every action request.
     */
    private String mUserId = "";
    // 高德地图相关
    private AMap aMap;
    private UiSettings mUiSettings;
    MyLocationStyle myLocationStyle;
    /**
     * Comma-separated image list from the last load. It starts empty, and a reload that returns
     * null keeps the earlier value.
     */
    private String serviceVoucherImageUrl = "";
    /**
     * Raw order total from the last load. The voucher dialog shows it.
     */
    private double totalAmountDouble = 0;
    /**
     * Compensation amount from the load. Most status branches show it under the label 支付费用.
     */
    private double compensateAmount;
    /**
     * Phone number dialed by callExp. It stays null until a load returns it.
     */
    private String  expressServiceHotline;
    @Override
    protected int initView() {
        return R.layout.activity_expressorderdetail;
    }

    /**
     * The order of steps matters. MapView.onCreate must run before setUpMap calls getMap, and
     * mUserId must be set before any action request is built. The load runs last, after the map
     * and user are ready.
     */
    @Override
    protected void initData(Bundle savedInstanceState) {
        mContext = this;
        mTvTitle.setText("订单详情");
        exp_map.onCreate(savedInstanceState);//显示地图
        setUpMap();
        orderNo = getIntent().getStringExtra("orderNo");

        // Reads the logged-in user stored under preference key "u" as JSON and keeps its id as a
        // string for the request holders.
        UserInfo userInfo = JSON.parseObject(PreferencesUtil.getString("u",true), UserInfo.class);
        mUserId = userInfo.getId()+"";
         getPosthouseOrderById(orderNo);

    }

    /**
     * Prepares the map without the own-location layer. The 2000 ms interval only applies if
     * location is enabled later. Zoom 10 is the starting view until the order's bounds replace it.
     */
    private void setUpMap() {
        aMap = exp_map.getMap();
        // 定位
        myLocationStyle = new MyLocationStyle();
        //定期定位间隔
        myLocationStyle.interval(2000);
        aMap.setMyLocationStyle(myLocationStyle);
        aMap.setMyLocationEnabled(false);
        // 视角缩放级别
        aMap.moveCamera(CameraUpdateFactory.zoomTo(10));
        mUiSettings = aMap.getUiSettings();
        mUiSettings.setZoomGesturesEnabled(true);
    }

    /**
     * Fetches the order by id with a GET request tagged with this activity. On code 200 the data
     * string is parsed twice: once as a JSONObject to fill the views, and once into ExpressOrder
     * for the later actions. A missing numeric field throws while unboxing, which lands in the
     * outer catch, shows the parse toast and leaves the remaining views unfilled.
     */
    private void getPosthouseOrderById(String orderNo) {
        OkGo.<JSONObject>get(UrlUtil.getPosthouseOrderById())
                .tag(this)
                .params("id", orderNo)
                .execute(new JsonObjectCallback() {
                    @Override
                    public void onSuccess(Response<JSONObject> response) {
                        JSONObject body = null;
                        try {
                            body = response.body();
                            // Only code 200 with a non-null data string updates the screen. Code
                            // 200 without data changes nothing, and any other code shows the
                            // server message.
                            if (body.containsKey("code") && body.getInteger("code") == 200) {
                                if (body.containsKey("data") && body.getString("data") != null) {
                                    String data = body.getString("data");
                                    // From here body refers to the order object, not the response
                                    // wrapper.
                                    body = JSON.parseObject(data);

                                    //获取补偿费用 compensateAmount
                                    compensateAmount = body.getDouble("compensateAmount");
                                    // Prefixes the numeric order code, for example 17 becomes
                                    // "#17".
                                    orderCode.setText("#" + body.getInteger("orderCode"));
                                    //快递客服电话：expressServiceHotline
                                    expressServiceHotline = body.getString("expressServiceHotline");
                                    // Stored so the accept, reject, delete, express-number and
                                    // share actions use the ids and addresses from the latest
                                    // load.
                                    mExpressOrder = JSON.parseObject(data, ExpressOrder.class);
                                    // Joins goods, express name and weight with "  |  ". A weight
                                    // of 3 ends the line with "3公斤".
                                    goodsInfo.setText(body.getString("goodsInfo") +"  |  " +
                                            body.getString("expressName")+  "  |  " +
                                            body.getInteger("goodsEstimeateWeight")+"公斤");

                                    expressName.setText(body.getString("expressName"));

                                    //商品预估重量：goodsEstimeateWeight
                                    goodsEstimeateWeight.setText(body.getInteger("goodsEstimeateWeight")+"公斤");

                                    //取件人地址：takeAddressJson
                                    JSONObject takeAddressJson = JSON.parseObject(body.getString("takeAddressJson"));
                                    takeAddress.setText(takeAddressJson.getString("address"));
                                    takeUserName.setText(takeAddressJson.getString("userName"));
                                    takeMobile.setText(takeAddressJson.getString("mobile"));
                                    //邮寄地址：mailAddressJson
                                    JSONObject mailAddressJson = JSON.parseObject(body.getString("mailAddressJson"));
                                    mainAddress.setText(mailAddressJson.getString("address"));
                                    mainUserName.setText(mailAddressJson.getString("userName"));
                                    mainMobile.setText(mailAddressJson.getString("mobile"));
                                    // 预估费用：estimateAmount
                                    estimateAmount.setText(StringUtil.doubleToAccuracy(body.getDouble("estimateAmount")));
                                    // 取件时间段：takeTimeSlot
                                    takeTimeSlot.setText(body.getString("takeTimeSlot"));
                                    //订单金额：totalAmount
                                    totalAmountDouble = body.getDouble("totalAmount");
                                    totalAmount.setText(StringUtil.doubleToAccuracy(body.getDouble("totalAmount")));
                                    //订单编号：orderNo
                                    tvOrderNo.setText(body.getString("orderNo"));
                                    //联系快递：expressName
                                    callExp.setText("联系"+body.getString("expressName"));

                                    //创建时间
                                    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                                    String createTime2 = simpleDateFormat.format(new Date(body.getLong("createTime")));
                                    createTime.setText(createTime2);

                                    // A null field does not reset the stored list, so the voucher
                                    // dialog may show images from an earlier load.
                                    if (body.getString("serviceVoucherImageUrl") != null) {
                                        serviceVoucherImageUrl = body.getString("serviceVoucherImageUrl");
                                    }
                                    // 根据订单状态显示对应信息和操作栏
                                    switch (body.getInteger("orderStatus")) {
                                        // Pending confirmation. This is the only status that shows
                                        // bar 1 with accept and reject, and it shows the estimate
                                        // rather than the compensation.
                                        case 0:
                                            orderStatus.setText("订单待确认");
                                            orderTitle.setText("请尽快确认订单，避免用户长时间等待");
                                            user_edit_1.setVisibility(View.VISIBLE);
                                            user_edit_2.setVisibility(View.GONE);
                                            user_edit_3.setVisibility(View.GONE);
                                            user_edit_4.setVisibility(View.GONE);
                                            user_edit_5.setVisibility(View.GONE);
                                            yugu.setText("预估费用");
                                            estimateAmount.setText(StringUtil.doubleToAccuracy(body.getDouble("estimateAmount")));
                                            break;
                                        // Statuses 1 to 4 hide every action bar and differ only in
                                        // their texts. The amount shown is compensateAmount.
                                        case 1:
                                            orderStatus.setText("等待用户支付");
                                            orderTitle.setText("用户待支付，请耐心等待...");
                                            user_edit_1.setVisibility(View.GONE);
                                            user_edit_2.setVisibility(View.GONE);
                                            user_edit_3.setVisibility(View.GONE);
                                            user_edit_4.setVisibility(View.GONE);
                                            user_edit_5.setVisibility(View.GONE);
                                            yugu.setText("支付费用");
                                            estimateAmount.setText(StringUtil.doubleToAccuracy(body.getDouble("compensateAmount")));
                                            break;
                                        case 2:
                                            orderStatus.setText("待接单");
                                            orderTitle.setText("等待骑手揽件");
                                            user_edit_1.setVisibility(View.GONE);
                                            user_edit_2.setVisibility(View.GONE);
                                            user_edit_3.setVisibility(View.GONE);
                                            user_edit_4.setVisibility(View.GONE);
                                            user_edit_5.setVisibility(View.GONE);
                                            yugu.setText("支付费用");
                                            estimateAmount.setText(StringUtil.doubleToAccuracy(body.getDouble("compensateAmount")));
                                            break;
                                        case 3:
                                            orderStatus.setText("待服务");
                                            orderTitle.setText("骑手已接单，等待骑手开始服务");
                                            user_edit_1.setVisibility(View.GONE);
                                            user_edit_2.setVisibility(View.GONE);
                                            user_edit_3.setVisibility(View.GONE);
                                            user_edit_4.setVisibility(View.GONE);
                                            user_edit_5.setVisibility(View.GONE);
                                            yugu.setText("支付费用");
                                            estimateAmount.setText(StringUtil.doubleToAccuracy(body.getDouble("compensateAmount")));
                                            break;
                                        case 4:
                                            orderStatus.setText("等待骑手揽件");
                                            orderTitle.setText("等待骑手揽件");
                                            user_edit_1.setVisibility(View.GONE);
                                            user_edit_2.setVisibility(View.GONE);
                                            user_edit_3.setVisibility(View.GONE);
                                            user_edit_4.setVisibility(View.GONE);
                                            user_edit_5.setVisibility(View.GONE);
                                            yugu.setText("支付费用");
                                            estimateAmount.setText(StringUtil.doubleToAccuracy(body.getDouble("compensateAmount")));
                                            break;
                                        // Bar 2 holds the voucher button, whose visibility depends
                                        // on whether an image list exists.
                                        case 5:
                                            orderStatus.setText("等待用户支付");
                                            orderTitle.setText("等待用户支付");
                                            user_edit_1.setVisibility(View.GONE);
                                            user_edit_2.setVisibility(View.VISIBLE);
                                            //如果serviceVoucherImageUrl字段为空，隐藏查看服务单 图标
                                            viewVoucher.setVisibility(
                                                    ((body.getString("serviceVoucherImageUrl") + "").equals("null") ||
                                                            (body.getString("serviceVoucherImageUrl") + "").equals("")) ?
                                                            View.GONE : View.VISIBLE);

                                            user_edit_3.setVisibility(View.GONE);
                                            user_edit_4.setVisibility(View.GONE);
                                            user_edit_5.setVisibility(View.GONE);
                                            yugu.setText("支付费用");
                                            estimateAmount.setText(StringUtil.doubleToAccuracy(body.getDouble("compensateAmount")));
                                            break;
                                        case 6:
                                            orderStatus.setText("已取件");
                                            try {
                                                // riderInfo is a nested JSON string. A missing or
                                                // malformed value is swallowed, and the title keeps
                                                // its previous text.
                                                JSONObject riderInfo = JSON.parseObject(body.getString("riderInfo"));
                                                orderTitle.setText("骑手" +riderInfo.getString("name")+ "已揽件，正在赶往驿站");
                                            } catch (Exception e) {
                                            }
                                            if (body.getInteger("isPayCompensate") == 1) {
                                                user_edit_2.setVisibility(View.VISIBLE);
                                            } else {
                                                user_edit_2.setVisibility(View.GONE);
                                            }
                                            user_edit_2.setVisibility(View.GONE);
                                            user_edit_3.setVisibility(View.GONE);
                                            user_edit_4.setVisibility(View.GONE);
                                            user_edit_5.setVisibility(View.GONE);
                                            yugu.setText("支付费用");
                                            estimateAmount.setText(StringUtil.doubleToAccuracy(body.getDouble("compensateAmount")));
                                            break;
                                        // Status 7 shows bar 3. The title names the express
                                        // company twice, taken from expressName.
                                        case 7:
                                            orderStatus.setText("配送完成");
                                            orderTitle.setText("已输入" + body.getString("expressName") + "单号，等待" + body.getString("expressName") + "取件");
                                            user_edit_1.setVisibility(View.GONE);
                                            user_edit_2.setVisibility(View.GONE);
                                            user_edit_3.setVisibility(View.VISIBLE);
                                            user_edit_4.setVisibility(View.GONE);
                                            user_edit_5.setVisibility(View.GONE);
                                            yugu.setText("支付费用");
                                            estimateAmount.setText(StringUtil.doubleToAccuracy(body.getDouble("compensateAmount")));
                                            break;
                                        // Status 8 shows bar 4 with the same title format as
                                        // status 7.
                                        case 8:
                                            orderStatus.setText("已完成");
                                            orderTitle.setText("已输入" + body.getString("expressName") + "单号，等待" + body.getString("expressName") + "取件");
                                            user_edit_1.setVisibility(View.GONE);
                                            user_edit_2.setVisibility(View.GONE);
                                            user_edit_3.setVisibility(View.GONE);
                                            user_edit_4.setVisibility(View.VISIBLE);
                                            user_edit_5.setVisibility(View.GONE);
                                            yugu.setText("支付费用");
                                            estimateAmount.setText(StringUtil.doubleToAccuracy(body.getDouble("compensateAmount")));
                                            break;
                                        // Both cancelled states (100 by user, 101 by station) show
                                        // bar 5 and fall back to the estimate amount.
                                        case 100:
                                            orderStatus.setText("用户取消");
                                            orderTitle.setText("用户已取消订单");
                                            user_edit_1.setVisibility(View.GONE);
                                            user_edit_2.setVisibility(View.GONE);
                                            user_edit_3.setVisibility(View.GONE);
                                            user_edit_4.setVisibility(View.GONE);
                                            user_edit_5.setVisibility(View.VISIBLE);
                                            yugu.setText("预估费用");
                                            estimateAmount.setText(StringUtil.doubleToAccuracy(body.getDouble("estimateAmount")));
                                            break;
                                        case 101:
                                            orderStatus.setText("驿站已取消");
                                            orderTitle.setText("驿站已取消订单");
                                            user_edit_1.setVisibility(View.GONE);
                                            user_edit_2.setVisibility(View.GONE);
                                            user_edit_3.setVisibility(View.GONE);
                                            user_edit_4.setVisibility(View.GONE);
                                            user_edit_5.setVisibility(View.VISIBLE);
                                            yugu.setText("预估费用");
                                            estimateAmount.setText(StringUtil.doubleToAccuracy(body.getDouble("estimateAmount")));
                                            break;
                                    }

                                    //计算地图两点距离。以返回数据为准
                                    try {
                                        LatLng startPoint = new LatLng(body.getDouble("takeLat"),
                                                body.getDouble("takeLng"));

                                        LatLng toPoint = new LatLng(body.getDouble("posthouseLat"),
                                                body.getDouble("posthouseLng"));

                                        // Both markers use the same item layout and differ in icon
                                        // and caption. The first is the pickup point, the second
                                        // the station.
                                        View showItem1 = View.inflate(ExpressOrderDetailActivity.this, R.layout.item_market_expre, null);
                                        TextView distance_text_1 = showItem1.findViewById(R.id.distance_text);
                                        ImageView showImage_1 = showItem1.findViewById(R.id.showImage);
                                        showImage_1.setImageResource(R.drawable.xhdpi_errand2_icon_collect);

                                        View showItem2 = View.inflate(ExpressOrderDetailActivity.this, R.layout.item_market_expre, null);
                                        TextView distance_text_2 = showItem2.findViewById(R.id.distance_text);
                                        ImageView showImage_2 = showItem2.findViewById(R.id.showImage);
                                        showImage_2.setImageResource(R.drawable.xhdpi_errand_icon_collect);

                                        // Straight-line distance in whole meters between the
                                        // pickup and station coordinates.
                                        long measureDistance = measureDistance(startPoint, toPoint);
                                        String distance = "";
                                        // Uses integer division for kilometres, so 2350 m shows
                                        // "2km" and 850 m shows "850m".
                                        if (measureDistance >= 1000) {
                                            distance = (measureDistance / 1000) + "km";
                                        } else {
                                            distance = measureDistance + "m";
                                        }
                                        //起始位置
                                        distance_text_1.setText("取件" + distance);
                                        // The station marker shows the posthouseName instead of a
                                        // distance.
                                        distance_text_2.setText(body.getString("posthouseName"));

                                        // Each marker's icon is a bitmap rendered from the
                                        // inflated view, so the text must be set before fromView
                                        // is called.
                                        MarkerOptions item1 = new MarkerOptions()
                                                .position(startPoint).draggable(true)
                                                .icon(BitmapDescriptorFactory.fromView(showItem1));
                                        Marker addMarker_1 = aMap.addMarker(item1);
                                        addMarker_1.showInfoWindow();

                                        //目的地址
                                        MarkerOptions item2 = new MarkerOptions()
                                                .position(toPoint).draggable(true)
                                                .icon(BitmapDescriptorFactory.fromView(showItem2));

                                        Marker addMarker_2 = aMap.addMarker(item2);
                                        addMarker_2.showInfoWindow();

                                        // Fits the camera to the box covering both markers with 20
                                        // pixels of padding, replacing the initial zoom of 10.
                                        LatLngBounds.Builder builder = new LatLngBounds.Builder();
                                        builder.include(addMarker_1.getPosition());
                                        builder.include(addMarker_2.getPosition());
                                        aMap.animateCamera(CameraUpdateFactory.newLatLngBounds(builder.build(), 20));

                                    } catch (Exception e) {

                                    }
                                }
                            } else {
                                // For a non-200 code the server's message field is shown in a
                                // dialog.
                                TipDialog tipDialog = new TipDialog(ExpressOrderDetailActivity.this, body.getString("message"));
                                tipDialog.show();
                            }
                        } catch (Exception e) {
                            // Any exception in parsing or view updates ends here. Fields set
                            // before the failure stay on screen.
                            ToastUtil.showShort("数据解析异常");
                        }
                    }
                });
    }

    /**
     * 显示服务单
     */
    private void showVoucherDialog() {
        // Bottom-anchored dialog listing the service voucher images horizontally, with the order
        // total.
        purVoucherDialog = new Dialog(this, R.style.BottomDialog);
        View inflate = LayoutInflater.from(this).inflate(R.layout.layout_voucher_dialog, null, false);
        AutoUtils.auto(inflate);
        ButterKnife.bind(inflate);
        purVoucherDialog.setContentView(inflate);
        purVoucherDialog.setCanceledOnTouchOutside(true);

        TextView TvtotalAmount = ButterKnife.findById(inflate, R.id.TvtotalAmount);
        TextView closeDialog = ButterKnife.findById(inflate, R.id.closeDialog);
        // Shows the total kept from the last load, formatted by StringUtil.doubleToAccuracy.
        TvtotalAmount.setText(StringUtil.doubleToAccuracy(totalAmountDouble));

        //服务单图片
        RecyclerView ryServiceVoucherImageUrl = ButterKnife.findById(inflate, R.id.ryServiceVoucherImageUrl);

        ArrayList<String> ServiceVoucherImages = new ArrayList<>();
        // Splits the comma-separated list, so "a.jpg,b.jpg" gives two entries. An empty string
        // still gives one empty entry.
        String[] serviceVoucherImageUrlstrs = serviceVoucherImageUrl.split(",");
        if (!serviceVoucherImageUrlstrs.equals("")) {
            try {
                for (String serviceVoucherImageUrlstr :serviceVoucherImageUrlstrs) {
                    ServiceVoucherImages.add(serviceVoucherImageUrlstr);
                }
            } catch (Exception e) {

            }
        }
        // Horizontal list with one item view per image URL.
        ServiceVoucherImageAdapter mServiceVoucherImageAdapter = new ServiceVoucherImageAdapter(R.layout.item_servicevoucherimage, ServiceVoucherImages);
        ryServiceVoucherImageUrl.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        ryServiceVoucherImageUrl.setAdapter(mServiceVoucherImageAdapter);

        // The dialog window is stretched to the full display width and anchored at the bottom.
        Window dialogWindow = purVoucherDialog.getWindow();
        Display display = getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams params = dialogWindow.getAttributes();
        purVoucherDialog.getWindow().setGravity(Gravity.BOTTOM);

        params.width = display.getWidth();
        dialogWindow.setAttributes(params);
        // Dims the activity window before showing. The dismiss listener below restores alpha to 1,
        // covering both the close button and an outside touch.
        backgroundAlpha(this, 0.5f);
        purVoucherDialog.show();
        purVoucherDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                backgroundAlpha(ExpressOrderDetailActivity.this, 1f);
            }
        });
        closeDialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                purVoucherDialog.dismiss();
            }
        });
    }

    /**
     * 显示 分享card
     */
    private void showShareDialog() {
        // Builds a card from mExpressOrder, so it needs a completed load. The order code, express
        // number and both addresses are filled in from that order.
        purShareDialog = new Dialog(this, R.style.BottomDialog);
        View inflate = LayoutInflater.from(this).inflate(R.layout.layout_exp_share_dialog, null, false);
        AutoUtils.auto(inflate);
        ButterKnife.bind(inflate);
        purShareDialog.setContentView(inflate);
        purShareDialog.setCanceledOnTouchOutside(true);

        //订单编号
        TextView orderCoded = ButterKnife.findById(inflate, R.id.orderCoded);
        ImageView iv_close = ButterKnife.findById(inflate, R.id.iv_close);
        // The card region captured into the saved or shared image.
        LinearLayout printView = ButterKnife.findById(inflate, R.id.printView);
        orderCoded.setText("#"+mExpressOrder.getOrderCode() );

        TextView takeAddressd =  ButterKnife.findById(inflate, R.id.takeAddressd);
        TextView takeUserNamed =  ButterKnife.findById(inflate, R.id.takeUserNamed);
        TextView takeMobiled =  ButterKnife.findById(inflate, R.id.takeMobiled);
        TextView mainAddressd =  ButterKnife.findById(inflate, R.id.mainAddressd);
        TextView mainUserNamed =  ButterKnife.findById(inflate, R.id.mainUserNamed);
        TextView mainMobiled =  ButterKnife.findById(inflate, R.id.mainMobiled);
        TextView expressNo =  ButterKnife.findById(inflate, R.id.expressNo);
        LinearLayout saveOrder = ButterKnife.findById(inflate, R.id.saveOrder);
        LinearLayout  sharePrintOrder = ButterKnife.findById(inflate, R.id.sharePrintOrder);

        // Concatenating with "" shows the text "null" when no express number is set.
        expressNo.setText(""+ mExpressOrder.getExpressNo());

        // The addresses are parsed again from ExpressOrder's raw JSON strings rather than read
        // from the views on the screen.
        JSONObject takeAddressJson = JSON.parseObject(mExpressOrder.getTakeAddressJson());
        takeAddressd.setText(takeAddressJson.getString("address"));
        takeUserNamed.setText(takeAddressJson.getString("userName"));
        takeMobiled.setText(takeAddressJson.getString("mobile"));

        JSONObject mailAddressJson = JSON.parseObject(mExpressOrder.getMailAddressJson());
        mainAddressd.setText(mailAddressJson.getString("address"));
        mainUserNamed.setText(mailAddressJson.getString("userName"));
        mainMobiled.setText(mailAddressJson.getString("mobile"));

        Window dialogWindow = purShareDialog.getWindow();
        Display display = getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams params = dialogWindow.getAttributes();
        purShareDialog.getWindow().setGravity(Gravity.BOTTOM);
        // Same full-width bottom placement and dimming as the voucher dialog.
        params.width = display.getWidth();
        dialogWindow.setAttributes(params);
        backgroundAlpha(this, 0.5f);
        purShareDialog.show();
        purShareDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                backgroundAlpha(ExpressOrderDetailActivity.this, 1f);
            }
        });

        iv_close.setOnClickListener(new View.OnClickListener() {
               @Override
               public void onClick(View view) {
               purShareDialog.dismiss();
               }
        });

        //保存订单
        saveOrder.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                     //创建截图
                    Bitmap bitmap = createBitmap2(printView);
                    //保存截图并加入系统图库
                    savePicture(bitmap,(System.currentTimeMillis()+".jpg"));
                 }
        });
        //分享订单
        sharePrintOrder.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    //创建截图
                    Bitmap bitmap = createBitmap2(printView);
                    //保存截图并加入系统图库
                    String patche =savePicture2(bitmap,(System.currentTimeMillis()+".jpg"));
                    if(Build.VERSION.SDK_INT>=24){
                        Intent shareIntent = new Intent();
                        shareIntent.setAction(Intent.ACTION_SEND);
                        File foder = new File(Environment.getExternalStorageDirectory(), "zzp_sale");
                        File file = new File(foder, patche);
                        Uri imageUri = FileProvider.getUriForFile(ExpressOrderDetailActivity.this, getApplicationContext().getPackageName() + ".provider", file);
                        shareIntent.putExtra(Intent.EXTRA_STREAM, imageUri);
                        shareIntent.setType("image/*");
                        Intent share_intent = Intent.createChooser(shareIntent, "分享图片");
                        // The chooser is started only when some activity can handle ACTION_SEND
                        // for images. Otherwise the click does nothing.
                        if (shareIntent.resolveActivity(mContext.getPackageManager()) != null) {
                            mContext.startActivity(share_intent);
                        }
                    }else {
                        // Below API 24 a plain file Uri is still accepted, so the static helper is
                        // used.
                        ShareImage(mContext,patche);
                    }
                }
        });
    }

    /**
     * 系统自动的分享控件，分享一张图片并且会显示所有支持分享的工具
     * @param imagePath 需要分享的图片文件名
     */
    private static void  ShareImage(Context mContext , String  imagePath){
        // Builds the file path from the same "zzp_sale" folder used when saving. A null name skips
        // sharing, while an empty name still proceeds.
        if(imagePath != null){
            Intent shareIntent = new Intent();
            shareIntent.setAction(Intent.ACTION_SEND);
            File foder = new File(Environment.getExternalStorageDirectory(), "zzp_sale");
            shareIntent.putExtra(Intent.EXTRA_STREAM,Uri.fromFile(new File(foder,imagePath)));
            shareIntent.setType("image/*");
            Intent share_intent = Intent.createChooser(shareIntent, "分享图片");
            if (shareIntent.resolveActivity(mContext.getPackageManager()) != null) {
                mContext.startActivity(share_intent);
            }
        }
    }

    //将View绘制成白底的Bitmap
    public Bitmap createBitmap2(View view) {
        Bitmap bmp = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bmp);
        canvas.drawColor(Color.WHITE);
        view.draw(canvas);
        return bmp;
    }

    /**
     * 保存图片到本地并加入系统图库
     * @param bm  需要保存的图片
     * @param fileName 保存图片的名字
     */
    public void savePicture(Bitmap bm, String fileName) {
        if(bm != null){
            // 创建保存截图的路径
            File foder = new File(Environment.getExternalStorageDirectory(), "zzp_sale");
            // mkdirs creates any missing parent folders, so the first save works on a fresh
            // device.
            if (!foder.exists()) {
                foder.mkdirs();
            }
            File myCaptureFile = new File(foder, fileName);
            try {
                if(!myCaptureFile.exists()){
                    myCaptureFile.createNewFile();
                }
                BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(myCaptureFile));
                bm.compress(Bitmap.CompressFormat.JPEG, 90, bos);
                bos.flush();
                bos.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
            //把保存完毕的图片加入系统图库中
            try {
                // insertImage adds the saved file to the system image collection under the given
                // title.
                MediaStore.Images.Media.insertImage(mContext.getContentResolver(), myCaptureFile.getAbsolutePath(), fileName, null);
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            }
            // Asks the media scanner to index the file path so gallery apps see it.
            mContext.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://" + myCaptureFile.getPath())));
            Toast.makeText(mContext, "保存成功!", Toast.LENGTH_SHORT).show();
        }
    }
    /**
     * 保存图片到本地并加入系统图库
     * @param bm  需要保存的图片
     * @param fileName 保存图片的名字
     * @return 保存成功时返回文件名，否则返回空串
     */
    public String savePicture2(Bitmap bm, String fileName) {
        String pathc = "";
        if(bm != null){
            // 创建保存截图的路径
            File foder = new File(Environment.getExternalStorageDirectory(), "zzp_sale");
            if (!foder.exists()) {
                foder.mkdirs();
            }
            File myCaptureFile = new File(foder, fileName);
            try {
                if(!myCaptureFile.exists()){
                    myCaptureFile.createNewFile();
                }
                BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(myCaptureFile));
                bm.compress(Bitmap.CompressFormat.JPEG, 90, bos);
                bos.flush();
                bos.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
            //把保存完毕的图片加入系统图库中
            try {
                MediaStore.Images.Media.insertImage(mContext.getContentResolver(), myCaptureFile.getAbsolutePath(), fileName, null);
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            }
            mContext.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://" + myCaptureFile.getPath())));
            pathc = fileName;
        }
        return  pathc;
    }

    /**
     * 设置添加屏幕的背景透明度
     *
     * @param bgAlpha
     */
    public void backgroundAlpha(Activity context, float bgAlpha) {
        WindowManager.LayoutParams lp = context.getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        context.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        context.getWindow().setAttributes(lp);
    }

    /**
     * Equatorial Earth radius in meters, used by measureDistance to turn an angle into a distance.
     */
    private static final double EARTH_RADIUS = 6378137.0;

    //计算距离
    public static long measureDistance(LatLng pointStart, LatLng pointEnd) {
        double lon1 = pointStart.longitude;
        double lat1 = pointStart.latitude;
        double lon2 = pointEnd.longitude;
        double lat2 = pointEnd.latitude;
        double radLat1 = (lat1 * Math.PI / 180.0);
        double radLat2 = (lat2 * Math.PI / 180.0);
        double a = Math.abs(radLat1 - radLat2);
        double b = Math.abs(lon1 * Math.PI / 180.0 - lon2 * Math.PI / 180.0);
        double s = 2 * Math.asin(Math.sqrt(Math.pow(Math.sin(a / 2), 2) + Math.cos(radLat1)
                * Math.cos(radLat2) * Math.pow(Math.sin(b / 2), 2)));
        s = s * EARTH_RADIUS;
        // Math.round returns a long, and dividing by the int 10000 is integer division. For
        // 1113.19 m, round(11131949.0) / 10000 gives 1113, so the result is whole meters.
        s = Math.round(s * 10000) / 10000;
        return (long) s;
    }

    /**
     * Shared click handler for the bound ids. The first switch handles direct actions, and the
     * second block opens dialogs whose confirm buttons start requests.
     */
    @OnClick({R.id.iv_activity_actionbar_left, R.id.copyOrder,
            R.id.callExp, R.id.noOrdeer, R.id.yesOrder, R.id.lookReson, R.id.delectOrder, R.id.viewVoucher,
            R.id.EnterExpressBillNo, R.id.EditOrderNo, R.id.printOrder})
    @Nullable
    public void clickView(View view) {
        switch (view.getId()) {
            case R.id.iv_activity_actionbar_left:
                finish();

                break;
            case R.id.copyOrder://复制订单号
                // Copies orderNo, the id from the intent, not the text shown in tvOrderNo.
                ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                // 将文本内容放到系统剪贴板里。
                ClipData mClipData = ClipData.newPlainText("Label", orderNo);
                cm.setPrimaryClip(mClipData);
                Toast.makeText(this, "复制成功", Toast.LENGTH_SHORT).show();
                break;
            case R.id.printOrder://分享订单生成卡片


                showShareDialog();

                break;
            case R.id.callExp:
                // Dials the hotline from the last load. Before a load it passes null, which
                // becomes "tel:null".
                callPhone(expressServiceHotline);
                break;
        }


        // Only the ids listed here reach the dialog switch. printOrder is listed here but has no
        // case below.
        if (view.getId() == R.id.noOrdeer || view.getId() == R.id.yesOrder ||
                view.getId() == R.id.viewVoucher || view.getId() == R.id.EnterExpressBillNo ||
                view.getId() == R.id.printOrder || view.getId() == R.id.EditOrderNo || view.getId() == R.id.delectOrder || view.getId() == R.id.lookReson) {
            switch (view.getId()) {
                // Reject dialog. The station picks one of three preset reasons or types its own.
                // Typing clears the chosen preset, and choosing a preset clears the text.
                case R.id.noOrdeer://不接单
                    mExpressDialog = new ExpressDialog(mContext, R.layout.layout_no_ordeer);
                    mExpressDialog.show();

                    RecyclerView noOrderRy = mExpressDialog.findViewById(R.id.noOrderRy);
                    ArrayList<NorderReson> mNorderResons = new ArrayList<>();
                    NorderResonAdapter mNorderResonAdapter = new NorderResonAdapter(R.layout.item_norderreson, mNorderResons);
                    noOrderRy.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
                    noOrderRy.setAdapter(mNorderResonAdapter);

                    LinearLayout noOrderResonly = mExpressDialog.findViewById(R.id.noOrderResonly);
                    EditText noOrderResonEd = mExpressDialog.findViewById(R.id.noOrderResonEd);

                    // Each preset starts with isChoose 0. The confirm handler looks for the entry
                    // set to 1.
                    mNorderResons.add(new NorderReson("很抱歉，暂时没有取件人员在该区域", 0));

                    mNorderResons.add(new NorderReson("很抱歉，当前区域不支持上门取件", 0));

                    mNorderResons.add(new NorderReson("很抱歉，物品超重，无法提供服务。", 0));

                    mNorderResonAdapter.notifyDataSetChanged();

                    // Single choice: all flags are cleared, the tapped one is set to 1 and the
                    // list is redrawn. Typed text is removed and the keyboard hidden, so the
                    // preset is the only reason.
                    mNorderResonAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                        @Override
                        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                            for (int i = 0; i < mNorderResons.size(); i++) {
                                mNorderResons.get(i).setIsChoose(0);
                            }
                            mNorderResons.get(position).setIsChoose(1);
                            mNorderResonAdapter.notifyDataSetChanged();
                            if (noOrderResonEd.getText().toString().trim().length() > 0) {
                                noOrderResonEd.setText("");
                                hideSoftKeyboard(mContext, noOrderResonEd);
                            }
                        }
                    });

                    // Tapping the input row focuses the field and raises the keyboard.
                    noOrderResonly.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            //打开输入框
                            showSoftInputFromWindow(noOrderResonEd);
                        }
                    });

                    // Non-blank typed text clears any chosen preset, so a typed reason and a
                    // preset are not both selected.
                    noOrderResonEd.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                        }

                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {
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
                        public void onClick(View view) {
                            mExpressDialog.dismiss();
                        }
                    });

                    // Requires a chosen preset or non-blank text; otherwise it shows a toast and
                    // keeps the dialog open. Typed text takes precedence over a preset. The loop
                    // keeps the last entry with flag 1.
                    mExpressDialog.findViewById(R.id.noOrderSure).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {

                            boolean isYes = false;
                            String resonstr = "";
                            for (int i = 0; i < mNorderResons.size(); i++) {
                                if (mNorderResons.get(i).getIsChoose() == 1) {
                                    isYes = true;
                                    resonstr = mNorderResons.get(i).getText();
                                }
                            }
                            if (isYes == false && noOrderResonEd.getText().toString().trim().equals("")) {
                                Toast.makeText(mContext, "请选择或填写取消订单原因", Toast.LENGTH_SHORT).show();
                            } else {
                                mExpressDialog.dismiss();
                                //发起取消请求
                                mCancelOderReason = new CancelOderReason();
                                if (!noOrderResonEd.getText().toString().trim().equals("")) {
                                    mCancelOderReason.setCancelReason(noOrderResonEd.getText().toString().trim());
                                } else {
                                    mCancelOderReason.setCancelReason(resonstr);
                                }
                                // Reads the id from the loaded order. The dialog is only reachable
                                // after a load has shown bar 1.
                                mCancelOderReason.setOid(mExpressOrder.getId());
                                mCancelOderReason.setStationmasterId(mUserId);
                                aesEncryption(2);
                            }
                        }
                    });

                    break;
                // Accept dialog: the station enters the delivery fee, which is checked and sent as
                // pay_amount.
                case R.id.yesOrder://确认接单
                    mExpressDialog = new ExpressDialog(mContext, R.layout.layout_yes_order);
                    mExpressDialog.show();
                    EditText yesOrderEdit = mExpressDialog.findViewById(R.id.yesOrderEdit);
                    mExpressDialog.findViewById(R.id.yesOrderCancel).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (mExpressDialog != null)
                                mExpressDialog.dismiss();
                        }
                    });
                    yesOrderEdit.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                        }

                        // Keeps the fee in money format while typing. Each rewrite calls setText,
                        // which runs this watcher again, but the rewritten text passes every
                        // check, so it stops after one round.
                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {
                            //小数位2位
                            if (s.toString().contains(".")) {
                                // Cuts input to two decimals: "12.345" has its dot at 2, and 6 − 1
                                // − 2 = 3 > 2, so it becomes subSequence(0, 5), "12.34".
                                if (s.length() - 1 - s.toString().indexOf(".") > 2) {
                                    s = s.toString().subSequence(0,
                                            s.toString().indexOf(".") + 2 + 1);
                                    yesOrderEdit.setText(s);
                                    yesOrderEdit.setSelection(s.length());
                                }
                            }
                            //第一位不能为.
                            if (s.toString().trim().substring(0).equals(".")) {
                                s = "0" + s;
                                yesOrderEdit.setText(s);
                                yesOrderEdit.setSelection(2);
                            }

                            // Blocks leading zeros before digits: "05" is reset to "0". "0.5"
                            // passes because its second character is a dot.
                            if (s.toString().startsWith("0") &&
                                    s.toString().trim().length() > 1) {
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
                        public void onClick(View view) {
                            //请求发送到后台
                            if (yesOrderEdit.getText().toString().trim().equals("")) {
                                Toast.makeText(mContext, "请输入正确的快递费用", Toast.LENGTH_SHORT).show();
                            } else if (Double.valueOf(yesOrderEdit.getText().toString().trim()) == 0) {
                                Toast.makeText(mContext, "请输入大于0的快递费用", Toast.LENGTH_SHORT).show();
                            } else {
                                mExpressDialog.dismiss();
                                //确认接单
                                confirmOrder = new ConfirmOrder();
                                confirmOrder.setOid(mExpressOrder.getId());
                                try {
                                    // Kept in a try so an amount that fails to parse shows the fee
                                    // toast instead of sending a request.
                                    confirmOrder.setPay_amount(Double.valueOf(yesOrderEdit.getText().toString().trim()));
                                    confirmOrder.setStationmasterId(mUserId);
                                    aesEncryption(1);
                                } catch (Exception e) {
                                    Toast.makeText(mContext, "请输入正确的快递费用", Toast.LENGTH_SHORT).show();
                                }
                            }
                        }
                    });

                    break;

                // Shows the cancel reason stored on the loaded order.
                case R.id.lookReson:
                    //查看拒绝原因
                    showcancelReasonDialog(mExpressOrder.getCancelReason());
                    break;
                case R.id.viewVoucher://查看服务单
                    showVoucherDialog();
                    break;
                // Entering and changing the express number share one dialog. The field is kept in
                // editYesCourierNumberTt so onActivityResult can put a scanned number into it.
                case R.id.EnterExpressBillNo://录入物流单号
                case R.id.EditOrderNo:// 修改物流单号
                    mExpressDialog = new ExpressDialog(mContext, R.layout.layout_courier_number);
                    mExpressDialog.show();

                    editYesCourierNumberTt = mExpressDialog.findViewById(R.id.editYesCourierNumberTt);

                    mExpressDialog.findViewById(R.id.editNoCourierNumber).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            mExpressDialog.dismiss();
                        }
                    });
                    mExpressDialog.findViewById(R.id.editYesCourierNumber).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // A blank number shows a toast and keeps the dialog open. Otherwise
                            // the trimmed number is sent as type 4.
                            if (editYesCourierNumberTt.getText().toString().trim().equals("")) {
                                Toast.makeText(mContext, "请输入物流单号", Toast.LENGTH_SHORT).show();
                            } else {
                                mExpressDialog.dismiss();
                                //发送请求
                                mOrderExpressNo = new OrderExpressNo();
                                mOrderExpressNo.setOid(mExpressOrder.getId());
                                mOrderExpressNo.setStationmasterId(mUserId);
                                mOrderExpressNo.setExpressNo(editYesCourierNumberTt.getText().toString().trim());
                                aesEncryption(4);
                            }
                        }
                    });

                    // Scan button. After camera permission is granted it starts the capture screen
                    // with request code 6699 when a user is stored, or opens login otherwise.
                    mExpressDialog.findViewById(R.id.toSacing).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {

                            PermissionUtil permissionUtil = new PermissionUtil(mContext, new IOnPermissionCamera() {//动态申请相机权限
                                @Override
                                public void onGranted() {
                                    UserInfo userInfo = JSON.parseObject(PreferencesUtil.getString("u", true), UserInfo.class);
                                    if (userInfo != null) {
                                        startActivityForResult(new Intent(mContext, NewBoCaptureActivity.class),6699);
                                    } else {
                                        startActivity(NewLoginActivity.class);
                                    }
                                }

                                @Override
                                public void onDenied() {//权限被拒绝了
                                    Toast.makeText(mContext, "请给给予拍照权限！", Toast.LENGTH_LONG).show();
                                }
                            });
                            permissionUtil.startPermissionCamera();
                        }
                    });
                    break;
                // Builds the delete request first. It is sent only when the confirmation dialog's
                // left button is pressed.
                case R.id.delectOrder://删除订单
                    mDeletePosthouse = new DeletePosthouse();
                    mDeletePosthouse.setStationmasterId(mUserId);
                    mDeletePosthouse.setOid(mExpressOrder.getId());
                    showDelectDialog();

                    break;
                case R.id.differenceOrder://派发其他站
                    mExpressDialog = new ExpressDialog(mContext, R.layout.layout_difference_order);
                    mExpressDialog.show();
                    break;

            }
        }
    }


    /*------------------------------驿站取消理由------------------------------*/
    private void showcancelReasonDialog(String content) {

        WarningDialog mWarningDialog = new WarningDialog(mContext, 50,content);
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
    /*------------------------------驿站删除订单------------------------------*/
    private void showDelectDialog() {

        WarningDialog mWarningDialog = new WarningDialog(mContext, 56);
        mWarningDialog.show();
        //左侧按钮确认删除
        mWarningDialog.setOnLeftOrRightClickListener(new WarningDialog.OnLeftOrRightClickListener() {
            @Override
            public void onLeftClick() {
                mWarningDialog.dismiss();
                // Sends the delete request (type 3) that was prepared in clickView.
                aesEncryption(3);
            }
            @Override
            public void onRightClick() {
                mWarningDialog.dismiss();

            }
        });
    }


    // 对话框编辑录入单号
    ExpressDialog mExpressDialog = null;
    /**
     * Express-number input of the open number dialog. The scan result is written into it.
     */
    EditText editYesCourierNumberTt = null;


    /**
     * 拨打电话
     *
     * @param phone
     */
    private void callPhone(String phone) {
        try {
            Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        } catch (Exception e) {

        }
    }

    /**
     * 弹起输入键盘
     *
     * @param editText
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
     * 隐藏软键盘
     *
     * @param context
     * @param editText
     */
    public static void hideSoftKeyboard(Context context, EditText editText) {
        if (editText != null) {
            InputMethodManager imm = (InputMethodManager) context
                    .getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(editText.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    /**
     * type ==1 确认订单
     * type == 2 取消订单
     * type == 3 删除订单
     * type == 4 录入物流单号
     *
     * @param type
     */
    private void aesEncryption(int type) {
        org.json.JSONObject data = new org.json.JSONObject();
        //按类型组装请求参数
        if (type == 1) {// 1接单需要三个字段
            try {
                data.put("stationmasterId", confirmOrder.getStationmasterId());
                data.put("pay_amount", confirmOrder.getPay_amount());
                data.put("oid", confirmOrder.getOid());
            } catch (JSONException e) {
            }
        }
        if (type == 2) {
            try {// 2取消订单
                data.put("stationmasterId", mCancelOderReason.getStationmasterId());
                data.put("cancelReason", mCancelOderReason.getCancelReason());
                data.put("oid", mCancelOderReason.getOid());
            } catch (JSONException e) {
            }
        }
        if (type == 3) {// 3删除订单
            try {
                data.put("stationmasterId", mDeletePosthouse.getStationmasterId());
                data.put("oid", mDeletePosthouse.getOid());
            } catch (JSONException e) {
            }
        }
        if (type == 4) {// 4发送物流单号
            try {
                data.put("stationmasterId", mOrderExpressNo.getStationmasterId());
                data.put("oid", mOrderExpressNo.getOid());
                data.put("expressNo", mOrderExpressNo.getExpressNo());
            } catch (JSONException e) {
            }
        }

        // Tagged with this activity like the other requests. upJson sends the object as the JSON
        // request body.
        PostRequest<JSONObject> jsonObjectPostRequest = OkGo.<JSONObject>post(UrlUtil.aesEncryption())
                .tag(this);
        jsonObjectPostRequest.upJson(data)
                .execute(new JsonObjectCallback() {
                    @Override
                    public void onSuccess(Response<JSONObject> response) {
                        try {
                            JSONObject body = response.body();
                            // Code 200 without a data string ends the flow silently. A non-200
                            // code shows the server message.
                            if (body.containsKey("code") && body.getInteger("code") == 200) {
                                if (body.containsKey("data") && body.getString("data") != null) {
                                    String data = body.getString("data");
                                    if (type == 1) {
                                        confirmPosthouseOrder(data, 1);
                                    }
                                    if (type == 2) {
                                        confirmPosthouseOrder(data, 2);
                                    }
                                    if (type == 3) {
                                        confirmPosthouseOrder(data, 3);
                                    }
                                    if (type == 4) {
                                        confirmPosthouseOrder(data, 4);
                                    }

                                }
                            } else {
                                TipDialog tipDialog = new TipDialog(mContext, body.getString("message"));
                                tipDialog.show();
                            }
                        } catch (Exception e) {
                            // Any exception while reading the response shows a network error
                            // toast.
                            ToastUtil.showShort("网络错误");
                        }

                    }

                    @Override
                    public void onError(Response<JSONObject> response) {
                        super.onError(response);
                    }
                });
    }

    /**
     * type == 1 确认订单
     * type ==2 取消订单
     * type ==3 删除订单
     * type ==4 输入物流单号
     *
     * @param data
     * @param type
     */
    private void confirmPosthouseOrder(String data, int type) {
        String url = "";
        if (type == 1) {
            url = UrlUtil.confirmPosthouseOrder();
        }
        if (type == 2) {
            url = UrlUtil.cancelPosthouseOrder();
        }
        if (type == 3) {
            url = UrlUtil.deletePosthouseOrder();
        }
        if (type == 4) {
            url = UrlUtil.updatePosthouseOrderExpressNo();
        }

        PostRequest<JSONObject> postRequest = OkGo.<JSONObject>post(url).tag(this);
        postRequest.params("data", data).execute(new JsonObjectCallback() {
            @Override
            public void onSuccess(Response<JSONObject> response) {
                try {
                    JSONObject body = response.body();
                    if (body.containsKey("code") && body.getInteger("code") == 200) {
                        // Accept, reject and number updates reload the order so the status, texts
                        // and bars match the server. Delete closes the screen instead.
                        if (type == 1 || type == 2||type == 4) {
                            getPosthouseOrderById(orderNo);
                        }

                        if (type == 3) {
                            //删除订单
                            finish();
                        }
                        if (type == 4) {
                            //修改物流单号
                            Toast.makeText(ExpressOrderDetailActivity.this,"修改物流单号成功",Toast.LENGTH_SHORT).show();
                        }
                        //通知其他页面刷新
                        EventBusUtil.post(new MessageEvent(8792391));

                    } else {
                        TipDialog tipDialog = new TipDialog(ExpressOrderDetailActivity.this, body.getString("message"));
                        tipDialog.show();
                    }
                    // Clears the parsed response after use. Any error here or above ends in the
                    // parse toast.
                    body.clear();
                } catch (Exception e) {
                    ToastUtil.showShort("数据解析异常");
                }

            }

            @Override
            public void onError(Response<JSONObject> response) {
                super.onError(response);
            }
        });

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBusCome(MessageEvent messageEvent) {
    }

    @Override
    protected void initEvent() {

    }

    /**
     * MapView needs the activity's lifecycle forwarded to it, so resume and pause are passed on
     * after the base calls.
     */
    @Override
    protected void onResume() {
        super.onResume();
        exp_map.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        exp_map.onPause();
    }

    @Override
    protected void onDestroy() {
        // The map is destroyed before the base onDestroy runs.
        exp_map.onDestroy();
        super.onDestroy();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // 6699 is the request code used when starting the capture screen. The scanned text is read
        // from the "data" extra and put into the open express-number field.
        if(resultCode == RESULT_OK && requestCode == 6699){
            if (editYesCourierNumberTt!=null && data.getStringExtra("data") != null) {
                editYesCourierNumberTt.setText(data.getStringExtra("data"));
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }
}
