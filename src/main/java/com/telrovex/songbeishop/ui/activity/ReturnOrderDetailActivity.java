/*
 * Shows one after-sale request (refund only, return and refund, or exchange), fetched from the
 * server by the "returnId" extra of the launching intent. initData builds two lists with their
 * adapters and calls getReturnOrderDetail, whose success callback fills the text views and picks
 * which blocks and buttons are visible from the pair returnType (1 to 3) and returnStatus (1 to
 * 7). Clicks open the edit, logistics, image viewer and chat screens, or a WarningDialog whose
 * confirm button posts a cancel or a receipt confirmation and then reloads. Every reload clears
 * mGoodsList and mReturnImage first, because the load callback only appends to them.
 */
package com.telrovex.songbeishop.ui.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.immersionbar.ImmersionBar;
import com.hyphenate.helpdesk.easeui.util.IntentBuilder;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;
import com.telrovex.songbeishop.R;
import com.telrovex.songbeishop.adapter.ReturnOrderDetailAdapter;
import com.telrovex.songbeishop.adapter.ShowImagesAdapter;
import com.telrovex.songbeishop.base.BaseActivity;
import com.telrovex.songbeishop.common.MyApplication;
import com.telrovex.songbeishop.entity.Goods1;
import com.telrovex.songbeishop.entity.ImageVideoBean;
import com.telrovex.songbeishop.entity.OrderReturnInfos;
import com.telrovex.songbeishop.other.networkcallback.JsonObjectCallback;
import com.telrovex.songbeishop.ui.applyreturn.RefundActivity;
import com.telrovex.songbeishop.ui.applyreturn.RefundMoneyActivity;
import com.telrovex.songbeishop.ui.applyreturn.RefundShopActivity;
import com.telrovex.songbeishop.util.PhotosUtils;
import com.telrovex.songbeishop.util.PreferencesUtil;
import com.telrovex.songbeishop.util.ToastUtil;
import com.telrovex.songbeishop.util.UrlUtil;
import com.telrovex.songbeishop.view.WarningDialog;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class ReturnOrderDetailActivity extends BaseActivity {
    /**
     * Despite its name, a tap here opens the customer service chat through kefu(), not the phone
     * dialer.
     */
    @BindView(R.id.callPayer)
    TextView callPayer;
    @BindView(R.id.orderNo)
    TextView orderNo;
    @BindView(R.id.consignee)
    TextView consignee;
    @BindView(R.id.consigneePhone)
    TextView consigneePhone;
    @BindView(R.id.consigneeAdderss)
    TextView consigneeAdderss;
    @BindView(R.id.resonText)
    TextView resonText;
    /**
     * Opens ReturnLogisticsActivity2. It is made visible only for an exchange in status 3 once the
     * merchant has a shipping code; every other branch hides it.
     */
    @BindView(R.id.viewLogistics)
    TextView viewLogistics;
    /**
     * Opens the type 32 dialog, whose right button confirms receipt. It is hidden at the start of
     * each parse and shown only together with viewLogistics.
     */
    @BindView(R.id.returnConfirmReceipt)
    TextView returnConfirmReceipt;
    /**
     * Opens the type 14 dialog, whose left button cancels the request. Its visibility is set per
     * status and, in several branches, by whether the user has entered shipping data.
     */
    @BindView(R.id.cancellAtion)
    TextView cancellAtion;
    @BindView(R.id.returnStatus)
    TextView returnStatus;
    @BindView(R.id.returnStatusnew)
    TextView returnStatusnew;
    @BindView(R.id.goodsList)
    RecyclerView goodsList;
    @BindView(R.id.shoppingGoodsCartlistSize)
    TextView shoppingGoodsCartlistSize;
    @BindView(R.id.applyReturnMoney)
    TextView applyReturnMoney;
    @BindView(R.id.applyReturnIntegral)
    TextView applyReturnIntegral;
    @BindView(R.id.applyReturnFreight)
    TextView applyReturnFreight;
    @BindView(R.id.applyReturnRemark)
    TextView applyReturnRemark;
    @BindView(R.id.applyReturnRemark2)
    TextView applyReturnRemark2;
    @BindView(R.id.applyReturnTime)
    TextView applyReturnTime;
    /**
     * Whole row opens ReturnLogisticsActivity for a result; logisticsTv and logisticsTv1 inside it
     * carry the fill-in or view labels.
     */
    @BindView(R.id.logisticsLy)
    LinearLayout logisticsLy;
    @BindView(R.id.applyReturnImages)
    RecyclerView applyReturnImages;
    @BindView(R.id.applyReturnTimeText)
    TextView applyReturnTimeText;
    @BindView(R.id.applyReturnMoneyLy)
    LinearLayout applyReturnMoneyLy;
    @BindView(R.id.applyReturnIntegralLy)
    LinearLayout applyReturnIntegralLy;
    @BindView(R.id.applyReturnFreightLy)
    LinearLayout applyReturnFreightLy;
    @BindView(R.id.deductionUserIntegral)
    TextView deductionUserIntegral;
    @BindView(R.id.supplierDeliveryName)
    TextView supplierDeliveryName;
    @BindView(R.id.supplierDeliveryAddress)
    TextView supplierDeliveryAddress;
    @BindView(R.id.supplierDeliveryIphone)
    TextView supplierDeliveryIphone;
    @BindView(R.id.supplierDeliveryRemark)
    TextView supplierDeliveryRemark;
    @BindView(R.id.returnMsgLy)
    LinearLayout returnMsgLy;
    /**
     * Opens the matching edit screen for the current returnType. It is visible only while
     * returnStatus is 1, and every other status hides it.
     */
    @BindView(R.id.amendmentApplication)
    TextView amendmentApplication;
    @BindView(R.id.rlAddress)
    LinearLayout rlAddress;
    @BindView(R.id.deductionUserIntegralLy)
    LinearLayout deductionUserIntegralLy;
    @BindView(R.id.logisticsTv)
    TextView logisticsTv;
    @BindView(R.id.logisticsTv1)
    TextView logisticsTv1;

    /**
     * Shows mGoodsList, the same list instance that the load callback appends to, so
     * notifyDataSetChanged is enough to refresh it.
     */
    private ReturnOrderDetailAdapter mOrderDetailAdapter;
    /**
     * Taken from the response's returnId rather than the intent. It is the id that the cancel and
     * confirm-receipt posts send, so those posts have a value only after a successful load.
     */
    private String mReturnId;
    private ArrayList<Goods1> mGoodsList;
    private ArrayList<String> mReturnImage;
    /**
     * Kept as the raw string from the response; clickView parses it with Integer.valueOf to choose
     * the edit screen.
     */
    private String mReturnType;
    /**
     * Raw JSON text of the shoppingGoodsCartlistVOs array, forwarded unchanged as the "goods"
     * extra to the edit screens.
     */
    private String mGoods;
    /**
     * Holds the whole data object re-serialized to a JSON String (String is Serializable). It is
     * passed as the "mrderReturnInfo" extra to the edit and logistics screens.
     */
    private Serializable mrderReturnInfo;
    private SimpleDateFormat mSimpleDateFormat;
    @BindView(R.id.tv_activity_actionbar_title)
    TextView mTvTitle;

    @Override
    protected int initView() {
        // Layout id of this screen; the bound views above must exist in it.
        return R.layout.activity_return_order_details;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Title text meaning after-sale details.
        mTvTitle.setText("售后详情");
        // White status bar with dark icons; fitsSystemWindows keeps the content from being drawn
        // under the bar.
        ImmersionBar.with(this).
                fitsSystemWindows(true).
                statusBarColor(R.color.white).
                statusBarDarkFont(true).
                init();
        // Pattern used only at the end of the load callback to format applyReturnTime, in the
        // device's default time zone and locale.
        mSimpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        mGoodsList = new ArrayList<>();
        // The adapter is given mGoodsList itself, so later add and clear calls on that list are
        // what it renders.
        mOrderDetailAdapter = new ReturnOrderDetailAdapter(R.layout.item_orderdetail_list3, mGoodsList, this);
        // Vertical scrolling is turned off for this list, so its rows are not scrolled inside the
        // RecyclerView itself.
        goodsList.setLayoutManager(new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });//禁止列表自身滚动
        goodsList.setAdapter(mOrderDetailAdapter);

        mReturnImage = new ArrayList<>();
        // Shares mReturnImage with the load callback and with lookBigPhoto, so an item position
        // here is also an index into that list.
        mShowImagesAdapter = new ShowImagesAdapter(R.layout.item_show_image, mReturnImage, this);
        // One span in horizontal orientation lays the images out as a single row that scrolls
        // sideways.
        applyReturnImages.setLayoutManager(new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.HORIZONTAL));
        applyReturnImages.setAdapter(mShowImagesAdapter);

        // Reads the id from the launching intent. Every later reload reads the same extra again
        // rather than mReturnId.
        getReturnOrderDetail(getIntent().getStringExtra("returnId"));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            mReturnImage.clear();
            mGoodsList.clear();
            getReturnOrderDetail(getIntent().getStringExtra("returnId"));
        }
    }


    ShowImagesAdapter mShowImagesAdapter;

    /**
     * Dispatches all bound clicks by view id; an id not handled by any case does nothing.
     */
    @OnClick({R.id.iv_activity_actionbar_left, R.id.callPayer, R.id.logisticsLy, R.id.viewLogistics, R.id.returnConfirmReceipt, R.id.copyOrderNo, R.id.cancellAtion, R.id.amendmentApplication})
    public void clickView(View view) {
        switch (view.getId()) {
            case R.id.iv_activity_actionbar_left:
                finish();
                break;
            case R.id.amendmentApplication:
                // Chooses the edit screen from mReturnType: 1 opens RefundActivity, 2
                // RefundMoneyActivity, 3 RefundShopActivity, and any other number opens nothing.
                // All three receive the raw goods JSON, the record JSON and doType 1. They are
                // started without a result, so returning from them does not reload this screen
                // through onActivityResult.
                switch (Integer.valueOf(mReturnType)) {
                    case 1:
                        //仅退款
                        startActivity(new Intent(ReturnOrderDetailActivity.this, RefundActivity.class)
                                .putExtra("goods", mGoods)
                                .putExtra("mrderReturnInfo", mrderReturnInfo)
                                .putExtra("doType", 1));
                        break;
                    case 2:
                        //退货退款
                        startActivity(new Intent(ReturnOrderDetailActivity.this, RefundMoneyActivity.class)
                                .putExtra("goods", mGoods)
                                .putExtra("mrderReturnInfo", mrderReturnInfo)
                                .putExtra("doType", 1));
                        break;

                    case 3:
                        //换货
                        startActivity(new Intent(ReturnOrderDetailActivity.this, RefundShopActivity.class)
                                .putExtra("goods", mGoods)
                                .putExtra("mrderReturnInfo", mrderReturnInfo)
                                .putExtra("doType", 1));
                        break;
                }
                break;
            case R.id.returnConfirmReceipt:
                //确认收货
                showSettingDialog(32);
                break;
            case R.id.logisticsLy:
                //退货物流
                startActivityForResult(new Intent(ReturnOrderDetailActivity.this, ReturnLogisticsActivity.class)
                        .putExtra("mrderReturnInfo", mrderReturnInfo), 225);
                break;
            case R.id.viewLogistics:
                //换货物流
                startActivityForResult(new Intent(ReturnOrderDetailActivity.this, ReturnLogisticsActivity2.class)
                        .putExtra("mrderReturnInfo", mrderReturnInfo), 225);
                break;
            case R.id.copyOrderNo:
                //复制订单号
                ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData mClipData = ClipData.newPlainText("Label", orderNo.getText().toString().trim());
                cm.setPrimaryClip(mClipData);
                Toast.makeText(ReturnOrderDetailActivity.this, "复制成功", Toast.LENGTH_SHORT).show();
                break;
            case R.id.callPayer:
                kefu();
                break;
            case R.id.cancellAtion:

                //撤销申请
                showSettingDialog(14);
                break;
        }
    }

    @Override
    protected void initEvent() {
        // Tapping an image opens the full-size viewer at that position. This uses
        // mShowImagesAdapter, which initData creates, so initEvent must run after initData or it
        // dereferences null.
        mShowImagesAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                lookBigPhoto(position);
            }
        });
    }


    /**
     * 售后订单详情
     */
    private void getReturnOrderDetail(String returnOrderId) {
        // GET request for one record. tag(this) lets OkGo look up or cancel the request by this
        // activity.
        GetRequest getRequest = OkGo.<JSONObject>get(UrlUtil.getOrderReturnInfoByReturnId()).tag(this);
        getRequest.params("returnId", returnOrderId);
        getRequest.execute(new JsonObjectCallback(this) {
            @Override
            public void onSuccess(Response<JSONObject> response) {
                // The whole parse sits in one try: a missing field read as a number (null
                // unboxing), a non-numeric type or status, or a bad time value throws, and the
                // catch only shows a data-parse-error toast. Views set before the failing step
                // keep their new values.
                try {
                    JSONObject js = response.body();
                    Log.e("测试e", js.toString());
                    // A body without "code" gives null here, and its unboxing throws into the
                    // outer catch; any code other than 200 shows the server's message instead.
                    if (js.getInteger("code") == 200) {
                        // From here on js is the inner "data" object, so every field read below
                        // comes from it.
                        js = JSON.parseObject(js.getString("data"));
                        mReturnId = js.getString("returnId");
                        mReturnType = js.getString("returnType");
                        orderNo.setText(js.getString("orderNo"));
                        deductionUserIntegral.setText(js.getInteger("deductionUserIntegral") + "");
                        // The deducted-points row is shown only for a positive value; zero hides
                        // it.
                        deductionUserIntegralLy.setVisibility(js.getInteger("deductionUserIntegral") > 0 ? View.VISIBLE : View.GONE);
                        // Stored before the switches so the edit and logistics screens always get
                        // the full record as loaded.
                        mrderReturnInfo = js.toString();
                        // Reset here because views keep their state across reloads. Only the
                        // shipped-exchange branch of status 3 turns this button back on.
                        returnConfirmReceipt.setVisibility(View.GONE);
                        // Amount rows depend on returnType. For types 1 and 2 a row shows only
                        // when its value is positive; for example applyReturnMoney 12.5 with
                        // applyReturnIntegral 0 shows the money row and hides the points row. The
                        // freight row is always hidden, and type 3 hides all three rows.
                        switch (Integer.valueOf(mReturnType)) {
                            case 1:
                                //仅退款
                                applyReturnMoneyLy.setVisibility(js.getDouble("applyReturnMoney") > 0 ? View.VISIBLE : View.GONE);
                                applyReturnIntegralLy.setVisibility(js.getInteger("applyReturnIntegral") > 0 ? View.VISIBLE : View.GONE);
                                applyReturnFreightLy.setVisibility(View.GONE);
                                applyReturnTimeText.setText("申请退款时间：");
                                break;
                            case 2:
                                //退货退款
                                applyReturnMoneyLy.setVisibility(js.getDouble("applyReturnMoney") > 0 ? View.VISIBLE : View.GONE);
                                applyReturnIntegralLy.setVisibility(js.getInteger("applyReturnIntegral") > 0 ? View.VISIBLE : View.GONE);
                                applyReturnFreightLy.setVisibility(View.GONE);
                                applyReturnTimeText.setText("申请退货退款时间：");
                                break;

                            case 3:
                                //换货
                                applyReturnMoneyLy.setVisibility(View.GONE);
                                applyReturnIntegralLy.setVisibility(View.GONE);
                                applyReturnFreightLy.setVisibility(View.GONE);
                                applyReturnTimeText.setText("申请换货时间：");
                                break;
                        }
                        // Each status branch sets the visibility of the shared action views
                        // itself, since a reload after cancel or confirm reuses views left in the
                        // previous state. A status outside 1 to 7 leaves them as the earlier steps
                        // set them.
                        switch (Integer.valueOf(js.getString("returnStatus"))) {
                            case 1:
                                //还没有审核
                                amendmentApplication.setVisibility(View.VISIBLE);
                                cancellAtion.setVisibility(View.VISIBLE);
                                resonText.setVisibility(View.GONE);
                                returnMsgLy.setVisibility(View.GONE);
                                logisticsLy.setVisibility(View.GONE);
                                viewLogistics.setVisibility(View.GONE);
                                returnConfirmReceipt.setVisibility(View.GONE);
                                // Only the exchange type shows the user's own delivery address
                                // block; the refund types hide it.
                                switch (Integer.valueOf(js.getString("returnType"))) {
                                    case 1:
                                        //仅退款
                                        returnStatus.setText("退款");
                                        returnStatusnew.setText("审核中");
                                        rlAddress.setVisibility(View.GONE);
                                        break;
                                    case 2:
                                        //退货退款
                                        returnStatus.setText("退货");
                                        returnStatusnew.setText("审核中");
                                        rlAddress.setVisibility(View.GONE);
                                        break;

                                    case 3:
                                        //换货
                                        returnStatus.setText("换货");
                                        returnStatusnew.setText("审核中");
                                        rlAddress.setVisibility(View.VISIBLE);
                                        consignee.setText(js.getString("userDeliveryName"));
                                        consigneePhone.setText(js.getString("userDeliveryIphone"));
                                        consigneeAdderss.setText("收货地址：" + js.getString("userDeliveryAddress"));
                                        break;
                                }
                                break;
                            case 2:
                                //审核通过，等待用户寄回商品以换货重发商品以及退货的状态
                                viewLogistics.setVisibility(View.GONE);
                                returnConfirmReceipt.setVisibility(View.GONE);
                                logisticsLy.setVisibility(View.GONE);
                                switch (Integer.valueOf(js.getString("returnType"))) {
                                    case 1:
                                        //仅退款
                                        returnStatus.setText("退款");
                                        returnStatusnew.setText("审核已通过");
                                        rlAddress.setVisibility(View.GONE);
                                        resonText.setVisibility(View.GONE);
                                        returnMsgLy.setVisibility(View.GONE);
                                        break;
                                    case 2:
                                        //退货退款
                                        returnStatus.setText("申请已通过");
                                        // A missing userShipCode means no tracking code has been
                                        // entered, so the user is asked to ship and may still
                                        // cancel; once a code exists the text waits for the
                                        // merchant and cancel is hidden.
                                        if (js.getString("userShipCode") == null) {
                                            returnStatusnew.setText("请将商品寄出并填写物流信息");
                                            cancellAtion.setVisibility(View.VISIBLE);
                                        } else {
                                            returnStatusnew.setText("等待商家收货");
                                            cancellAtion.setVisibility(View.GONE);
                                        }
                                        rlAddress.setVisibility(View.GONE);
                                        // The logistics row opens the screen where the user enters
                                        // or views the return shipment, with the record JSON as
                                        // input.
                                        logisticsLy.setVisibility(View.VISIBLE);
                                        resonText.setVisibility(View.GONE);
                                        returnMsgLy.setVisibility(View.VISIBLE);
                                        supplierDeliveryName.setText("收货人：" + js.getString("supplierDeliveryName"));
                                        supplierDeliveryIphone.setText("收件电话：" + js.getString("supplierDeliveryIphone"));
                                        supplierDeliveryAddress.setText("收货地址：" + js.getString("supplierDeliveryAddress"));
                                        supplierDeliveryRemark.setText("收货备注：" + js.getString("supplierDeliveryRemark"));
                                        resonText.setText("退货提示：请将你要退货的宝贝快递给我们;收货联系人:"
                                                + js.getString("supplierDeliveryName")
                                                + ";收货联系电话:"
                                                + js.getString("supplierDeliveryIphone")
                                                + "; 收货地址:"
                                                + js.getString("supplierDeliveryAddress")
                                                + "; 供应商收货信息备注:"
                                                + js.getString("supplierDeliveryRemark")
                                                + ";我们收到宝贝后将继续执行退款流程");
                                        // userShipRemark then decides the logistics labels and
                                        // sets cancel visibility again, overriding the choice just
                                        // made from userShipCode. For example, a code present with
                                        // no remark first hides cancel, then shows it again here,
                                        // and logisticsTv displays the code.
                                        if (js.getString("userShipRemark") == null) {
                                            // Shows the entered tracking code when there is one,
                                            // otherwise the fill-in prompt.
                                            logisticsTv.setText(js.getString("userShipCode") != null ? js.getString("userShipCode") : "去填写");
                                            logisticsTv1.setText("请填写物流信息");
                                            cancellAtion.setVisibility(View.VISIBLE);
                                        } else {
                                            logisticsTv1.setText("查看物流信息");
                                            logisticsTv.setText("去查看");
                                            cancellAtion.setVisibility(View.GONE);
                                        }
                                        break;
                                    case 3:
                                        //换货
                                        returnStatus.setText("换货");
                                        returnStatusnew.setText("审核已通过");
                                        rlAddress.setVisibility(View.VISIBLE);
                                        logisticsLy.setVisibility(View.VISIBLE);
                                        // Same rule as the return-and-refund branch: no
                                        // userShipRemark means the fill-in labels and cancel stays
                                        // available; a remark switches to the view labels and
                                        // hides cancel.
                                        if (js.getString("userShipRemark") == null) {
                                            logisticsTv.setText(js.getString("userShipCode") != null ? js.getString("userShipCode") : "去填写");
                                            logisticsTv1.setText("请填写物流信息");
                                            cancellAtion.setVisibility(View.VISIBLE);
                                        } else {
                                            logisticsTv1.setText("查看物流信息");
                                            logisticsTv.setText("去查看");
                                            cancellAtion.setVisibility(View.GONE);
                                        }
                                        consignee.setText(js.getString("userDeliveryName"));
                                        consigneePhone.setText(js.getString("userDeliveryIphone"));
                                        consigneeAdderss.setText("收货地址：" + js.getString("userDeliveryAddress"));
                                        resonText.setVisibility(View.GONE);
                                        returnMsgLy.setVisibility(View.VISIBLE);
                                        supplierDeliveryName.setText("收货人：" + js.getString("supplierDeliveryName"));
                                        supplierDeliveryIphone.setText("收件电话：" + js.getString("supplierDeliveryIphone"));
                                        supplierDeliveryAddress.setText("收货地址：" + js.getString("supplierDeliveryAddress"));
                                        supplierDeliveryRemark.setText("收货备注：" + js.getString("supplierDeliveryRemark"));
                                        resonText.setText("换货提示：供应商收货地址:"
                                                + js.getString("supplierDeliveryAddress")
                                                + " 供应商收货联系电话:"
                                                + js.getString("supplierDeliveryIphone")
                                                + " 供应商收货联系人:"
                                                + js.getString("supplierDeliveryName")
                                                + "供应商收货信息备注:"
                                                + js.getString("supplierDeliveryRemark"));
                                        break;
                                }
                                // After approval the request can no longer be edited, for every
                                // return type.
                                amendmentApplication.setVisibility(View.GONE);
                                break;
                            case 3:
                                //进行中：退货或换货中，商家收货
                                viewLogistics.setVisibility(View.GONE);
                                returnConfirmReceipt.setVisibility(View.GONE);
                                logisticsLy.setVisibility(View.GONE);
                                switch (Integer.valueOf(js.getString("returnType"))) {
                                    case 1:
                                        //仅退款
                                        returnStatus.setText("退款");
                                        returnStatusnew.setText("进行中");
                                        rlAddress.setVisibility(View.GONE);
                                        resonText.setVisibility(View.GONE);
                                        returnMsgLy.setVisibility(View.GONE);
                                        returnMsgLy.setVisibility(View.GONE);
                                        logisticsLy.setVisibility(View.GONE);
                                        break;
                                    case 2:
                                        //退货退款
                                        if (js.getString("supplierGetGoods").equals("0")) {
                                            //未收货
                                            returnStatus.setText("申请已通过");
                                            if (js.getString("userShipCode") == null) {
                                                returnStatusnew.setText("请将商品寄出并填写物流信息");
                                            } else {
                                                returnStatusnew.setText("等待商家收货");
                                            }
                                        } else {
                                            //已收货
                                            returnStatus.setText("退货退款");
                                            returnStatusnew.setText("商家已签收-等待商家打款");
                                        }
                                        rlAddress.setVisibility(View.GONE);
                                        resonText.setVisibility(View.GONE);
                                        returnMsgLy.setVisibility(View.VISIBLE);
                                        supplierDeliveryName.setText("收货人：" + js.getString("supplierDeliveryName"));
                                        supplierDeliveryIphone.setText("收件电话：" + js.getString("supplierDeliveryIphone"));
                                        supplierDeliveryAddress.setText("收货地址：" + js.getString("supplierDeliveryAddress"));
                                        supplierDeliveryRemark.setText("收货备注：" + js.getString("supplierDeliveryRemark"));
                                        logisticsLy.setVisibility(View.VISIBLE);
                                        resonText.setText("换货提示：供应商收货地址:"
                                                + js.getString("supplierDeliveryAddress")
                                                + " 供应商收货联系电话:"
                                                + js.getString("supplierDeliveryIphone")
                                                + " 供应商收货联系人:"
                                                + js.getString("supplierDeliveryName")
                                                + "供应商收货信息备注:"
                                                + js.getString("supplierDeliveryRemark"));
                                        // Cancel stays available only until the user has entered a
                                        // shipping code.
                                        if (js.getString("userShipCode") == null) {
                                            logisticsTv.setText(js.getString("userShipCode") != null ? js.getString("userShipCode") : "去填写");
                                            cancellAtion.setVisibility(View.VISIBLE);
                                            logisticsTv1.setText("请填写物流信息");
                                        } else {
                                            logisticsTv.setText("去查看");
                                            logisticsTv1.setText("查看物流信息");
                                            cancellAtion.setVisibility(View.GONE);

                                        }
                                        break;
                                    case 3:
                                        //换货
                                        if (js.getString("supplierGetGoods").equals("0")) {
                                            //未收货
                                            returnStatus.setText("换货中 等待商家收货");
                                        } else {
                                            //已收货
                                            returnStatus.setText("换货中 商家已签收-等待商家发货");
                                            // A supplierShipCode means the replacement has been
                                            // sent. This is the only place where the
                                            // exchange-logistics link and the confirm-receipt
                                            // button are shown.
                                            if (js.getString("supplierShipCode") != null) {
                                                returnStatus.setText("换货中 商家已发货");
                                                viewLogistics.setVisibility(View.VISIBLE);
                                                returnConfirmReceipt.setVisibility(View.VISIBLE);
                                            }
                                        }
                                        rlAddress.setVisibility(View.VISIBLE);
                                        consignee.setText(js.getString("userDeliveryName"));
                                        consigneePhone.setText(js.getString("userDeliveryIphone"));
                                        consigneeAdderss.setText("收货地址：" + js.getString("userDeliveryAddress"));
                                        resonText.setVisibility(View.GONE);
                                        returnMsgLy.setVisibility(View.VISIBLE);
                                        supplierDeliveryName.setText("收货人：" + js.getString("supplierDeliveryName"));
                                        supplierDeliveryIphone.setText("收件电话：" + js.getString("supplierDeliveryIphone"));
                                        supplierDeliveryAddress.setText("收货地址：" + js.getString("supplierDeliveryAddress"));
                                        supplierDeliveryRemark.setText("收货备注：" + js.getString("supplierDeliveryRemark"));
                                        logisticsLy.setVisibility(View.VISIBLE);
                                        resonText.setText("换货提示：供应商收货地址:"
                                                + js.getString("supplierDeliveryAddress")
                                                + " 供应商收货联系电话:"
                                                + js.getString("supplierDeliveryIphone")
                                                + " 供应商收货联系人:"
                                                + js.getString("supplierDeliveryName")
                                                + "供应商收货信息备注:"
                                                + js.getString("supplierDeliveryRemark"));
                                        // Logistics labels and cancel visibility follow
                                        // userShipCode alone here, not userShipRemark.
                                        if (js.getString("userShipCode") == null) {
                                            logisticsTv.setText("去填写");
                                            logisticsTv1.setText("请填写物流信息");
                                            cancellAtion.setVisibility(View.VISIBLE);
                                        } else {
                                            logisticsTv.setText("去查看");
                                            logisticsTv1.setText("查看物流信息");
                                            cancellAtion.setVisibility(View.GONE);
                                        }
                                        break;
                                }
                                // Editing stays hidden for every type while the request is in
                                // progress.
                                amendmentApplication.setVisibility(View.GONE);
                                break;
                            case 4:
                                //售后完成
                                viewLogistics.setVisibility(View.GONE);
                                returnConfirmReceipt.setVisibility(View.GONE);
                                logisticsLy.setVisibility(View.GONE);
                                resonText.setVisibility(View.GONE);
                                returnMsgLy.setVisibility(View.GONE);
                                switch (Integer.valueOf(js.getString("returnType"))) {
                                    // For refund only, rlAddress is not set in this branch, so it
                                    // keeps whatever visibility it already had.
                                    case 1:
                                        //仅退款
                                        returnStatus.setText("退款 完成");
                                        resonText.setVisibility(View.VISIBLE);
                                        resonText.setText("温馨提示：退货款项将在2-3个工作日内返回到您的支付账户，请注意查收");
                                        break;
                                    case 2:
                                        //退货退款 商家已打款
                                        returnStatus.setText("退货退款 商家已打款");
                                        rlAddress.setVisibility(View.GONE);
                                        resonText.setVisibility(View.GONE);
                                        returnMsgLy.setVisibility(View.VISIBLE);
                                        supplierDeliveryName.setText("收货人：" + js.getString("supplierDeliveryName"));
                                        supplierDeliveryIphone.setText("收件电话：" + js.getString("supplierDeliveryIphone"));
                                        supplierDeliveryAddress.setText("收货地址：" + js.getString("supplierDeliveryAddress"));
                                        supplierDeliveryRemark.setText("收货备注：" + js.getString("supplierDeliveryRemark"));
                                        logisticsLy.setVisibility(View.VISIBLE);
                                        resonText.setText("换货提示：供应商收货地址:"
                                                + js.getString("supplierDeliveryAddress")
                                                + " 供应商收货联系电话:"
                                                + js.getString("supplierDeliveryIphone")
                                                + " 供应商收货联系人:"
                                                + js.getString("supplierDeliveryName")
                                                + "供应商收货信息备注:"
                                                + js.getString("supplierDeliveryRemark"));
                                        // The completed return and exchange branches still toggle
                                        // cancellAtion by userShipCode; editing is hidden for them
                                        // just below.
                                        if (js.getString("userShipCode") == null) {
                                            logisticsTv.setText("去填写");
                                            logisticsTv1.setText("请填写物流信息");
                                            cancellAtion.setVisibility(View.VISIBLE);
                                        } else {
                                            logisticsTv.setText("去查看");
                                            logisticsTv1.setText("查看物流信息");
                                            cancellAtion.setVisibility(View.GONE);
                                        }
                                        break;
                                    case 3:
                                        //换货 完成
                                        returnStatus.setText("换货完成");
                                        rlAddress.setVisibility(View.VISIBLE);
                                        consignee.setText(js.getString("userDeliveryName"));
                                        consigneePhone.setText(js.getString("userDeliveryIphone"));
                                        consigneeAdderss.setText("收货地址：" + js.getString("userDeliveryAddress"));
                                        resonText.setVisibility(View.GONE);
                                        returnMsgLy.setVisibility(View.VISIBLE);
                                        supplierDeliveryName.setText("收货人：" + js.getString("supplierDeliveryName"));
                                        supplierDeliveryIphone.setText("收件电话：" + js.getString("supplierDeliveryIphone"));
                                        supplierDeliveryAddress.setText("收货地址：" + js.getString("supplierDeliveryAddress"));
                                        supplierDeliveryRemark.setText("收货备注：" + js.getString("supplierDeliveryRemark"));
                                        logisticsLy.setVisibility(View.VISIBLE);
                                        resonText.setText("换货提示：供应商收货地址:"
                                                + js.getString("supplierDeliveryAddress")
                                                + " 供应商收货联系电话:"
                                                + js.getString("supplierDeliveryIphone")
                                                + " 供应商收货联系人:"
                                                + js.getString("supplierDeliveryName")
                                                + "供应商收货信息备注:"
                                                + js.getString("supplierDeliveryRemark"));

                                        if (js.getString("userShipCode") == null) {
                                            logisticsTv.setText("请填写物流单号");
                                            logisticsTv1.setText("请填写物流信息");
                                            cancellAtion.setVisibility(View.VISIBLE);
                                        } else {
                                            logisticsTv.setText("去查看");
                                            logisticsTv1.setText("查看物流信息");
                                            cancellAtion.setVisibility(View.GONE);
                                        }
                                        break;
                                }

                                amendmentApplication.setVisibility(View.GONE);
                                break;
                            // A rejected request shows the rejection reason from userAuditRemark,
                            // and both edit and cancel are hidden.
                            case 5:
                                //售后审核未通过
                                viewLogistics.setVisibility(View.GONE);
                                returnConfirmReceipt.setVisibility(View.GONE);
                                logisticsLy.setVisibility(View.GONE);
                                resonText.setVisibility(View.GONE);
                                returnMsgLy.setVisibility(View.GONE);
                                switch (Integer.valueOf(js.getString("returnType"))) {
                                    case 1:
                                        //仅退款
                                        returnStatus.setText("退款审核未通过");
                                        rlAddress.setVisibility(View.GONE);
                                        resonText.setVisibility(View.VISIBLE);
                                        resonText.setText("未通过原因：" + js.getString("userAuditRemark"));
                                        break;
                                    case 2:
                                        //退货退款
                                        returnStatus.setText("退货审核未通过");
                                        rlAddress.setVisibility(View.GONE);
                                        resonText.setVisibility(View.VISIBLE);
                                        resonText.setText("未通过原因：" + js.getString("userAuditRemark"));
                                        break;
                                    case 3:
                                        //换货
                                        returnStatus.setText("换货审核未通过");
                                        // A rejected exchange still shows the user's delivery
                                        // address block.
                                        rlAddress.setVisibility(View.VISIBLE);
                                        consignee.setText(js.getString("userDeliveryName"));
                                        consigneePhone.setText(js.getString("userDeliveryIphone"));
                                        consigneeAdderss.setText("收货地址：" + js.getString("userDeliveryAddress"));
                                        resonText.setVisibility(View.VISIBLE);
                                        resonText.setText("未通过原因：" + js.getString("userAuditRemark"));
                                        break;
                                }
                                amendmentApplication.setVisibility(View.GONE);
                                cancellAtion.setVisibility(View.GONE);
                                break;
                            // Status 6 hides every action view and blanks the status text, for all
                            // return types.
                            case 6:
                                viewLogistics.setVisibility(View.GONE);
                                returnConfirmReceipt.setVisibility(View.GONE);
                                logisticsLy.setVisibility(View.GONE);
                                resonText.setVisibility(View.GONE);
                                returnMsgLy.setVisibility(View.GONE);

                                returnStatus.setText("");
                                amendmentApplication.setVisibility(View.GONE);
                                cancellAtion.setVisibility(View.GONE);
                                break;
                            case 7:
                                //已撤销
                                viewLogistics.setVisibility(View.GONE);
                                returnConfirmReceipt.setVisibility(View.GONE);
                                logisticsLy.setVisibility(View.GONE);
                                resonText.setVisibility(View.GONE);
                                returnMsgLy.setVisibility(View.GONE);

                                // A cancelled request leaves no action available.
                                returnStatus.setText("已撤销");
                                amendmentApplication.setVisibility(View.GONE);
                                cancellAtion.setVisibility(View.GONE);
                                break;
                        }
                        // applyReturnTime holds milliseconds since the epoch as text; it is parsed
                        // to a long, wrapped in a Date and formatted with the pattern from
                        // initData. A non-numeric value throws into the outer catch.
                        applyReturnTime.setText(mSimpleDateFormat.format(new Date(Long.valueOf(js.getString("applyReturnTime")))));
                        // The raw goods JSON is kept as text for the edit screens before it is
                        // parsed into objects below.
                        mGoods = js.getString("shoppingGoodsCartlistVOs");
                        JSONArray shoppingGoodsCartlistVOsjson = JSONArray.parseArray(js.getString("shoppingGoodsCartlistVOs"));
                        // Each array element is re-serialized and parsed into a Goods1 and
                        // appended. The list must have been cleared before a reload, or the goods
                        // would be shown twice.
                        for (Object cartListVO : shoppingGoodsCartlistVOsjson) {
                            mGoodsList.add(JSON.parseObject(cartListVO.toString(), Goods1.class));
                        }
                        //通知适配器数据改变
                        mOrderDetailAdapter.notifyDataSetChanged();

                        // Total quantity across goods lines: for example, counts 2 and 3 give a
                        // text meaning five items in total.
                        int sunCount = 0;
                        for (int i = 0; i < mGoodsList.size(); i++) {
                            sunCount += mGoodsList.get(i).getCount();
                        }
                        shoppingGoodsCartlistSize.setText("共" + sunCount + "件");
                        // String concatenation turns the values into text, so a missing amount
                        // displays as "null".
                        applyReturnMoney.setText(js.getDouble("applyReturnMoney") + "");
                        applyReturnIntegral.setText(js.getInteger("applyReturnIntegral") + "");
                        applyReturnFreight.setText(js.getDouble("applyReturnFreight") + "");
                        // A missing or empty remark is shown as the text meaning none.
                        applyReturnRemark.setText(js.getString("applyReturnRemark") == null || js.getString("applyReturnRemark").equals("") ? "无" : js.getString("applyReturnRemark"));
                        // Shows the speechbundleId field as-is in the second remark view.
                        applyReturnRemark2.setText(js.getString("speechbundleId"));
                        // Image names come comma-separated in one string. If applyReturnImages is
                        // missing, split throws, the empty catch swallows it, and the rest of the
                        // load still completes with no images.
                        try {
                            String[] images = js.getString("applyReturnImages").split(",");
                            for (String image : images) {
                                mReturnImage.add(image);
                            }
                            mShowImagesAdapter.notifyDataSetChanged();
                        } catch (Exception e) {

                        }
                    } else {
                        ToastUtil.showShort(js.getString("message"));
                    }
                    // Empties the data object after use. mrderReturnInfo already holds its own
                    // String copy, so it is not affected.
                    js.clear();
                } catch (Exception e) {
                    ToastUtil.showShort("数据解析异常");
                }
            }
        });
    }

    /**
     * 打电话
     *
     * @param phone
     */
    private void callPhone(String phone) {
        // ACTION_DIAL only opens the dialer with the number filled in; the user still has to place
        // the call, so no call permission is needed.
        Intent myIntentDial = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
        myIntentDial.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(myIntentDial);
    }

    /**
     * 查看大图
     *
     * @param clickPosition
     */
    public void lookBigPhoto(int clickPosition) {
        // Builds the viewer list by prefixing a fixed image base address to each stored name, in
        // the same order as mReturnImage, so clickPosition selects the tapped image.
        List<ImageVideoBean> urlList = new ArrayList<>();
        for (String image : mReturnImage) {
            urlList.add(new ImageVideoBean(0, "http://images.example/consumer/" + image, ""));
        }
        Intent intent = new Intent(this, ImageAndVideoViewActivity.class);
        // The list goes in as a Serializable extra, so ImageVideoBean must itself be Serializable
        // for the intent to carry it.
        intent.putExtra("list", (Serializable) urlList);
        intent.putExtra("position", clickPosition);
        startActivity(intent);
    }

    /**
     * 客服
     */
    private void kefu() {
        // Builds a helpdesk chat intent targeting ChatActivity with the service IM number taken
        // from MyApplication.imService, and adds a "type" extra of 2.
        Intent intent = new IntentBuilder(this)
                .setTargetClass(ChatActivity.class)
                .setTitleName("客服")
                .setServiceIMNumber(MyApplication.imService)
                .build();
        intent.putExtra("type", 2);
        startActivity(intent);
    }

    /**
     * 售后申请售后弹窗
     *
     * @param type
     */
    private void showSettingDialog(int type) {
        // The type is passed to WarningDialog and is also checked by the listener. Both buttons
        // dismiss the dialog; only the left button acts for type 14 (cancel), and only the right
        // button acts for type 32 (confirm receipt).
        WarningDialog warningDialog = new WarningDialog(ReturnOrderDetailActivity.this, type);
        warningDialog.show();
        warningDialog.setOnLeftOrRightClickListener(new WarningDialog.OnLeftOrRightClickListener() {
            @Override
            public void onLeftClick() {
                warningDialog.dismiss();
                if (type == 14) {
                    //确认撤销
                    modiyRevoke(mReturnId);
                }

            }

            @Override
            public void onRightClick() {
                //确认
                warningDialog.dismiss();
                if (type == 32) {
                    //确认收货
                    modiyOrder(mReturnId);
                }
            }
        });
    }

    /**
     * 售后详情点击按钮入口撤销
     */
    private void modiyRevoke(String id) {
        // Posts the user id stored under the preference key "ui" together with the return id. On
        // code 200 it shows a success toast, clears both lists and reloads the record; any other
        // response shows the server message. Checking containsKey first keeps a body without
        // "code" out of the success path. Errors are only logged.
        Log.e("用户id", PreferencesUtil.getString("ui", true));
        PostRequest postRequest = OkGo.<JSONObject>post(UrlUtil.revokeOrderReturnInfoById()).tag(this);
        postRequest.params("userId", PreferencesUtil.getString("ui", true));
        postRequest.params("returnId", id);
        postRequest.execute(new JsonObjectCallback() {
            @Override
            public void onSuccess(Response<JSONObject> response) {
                JSONObject js = response.body();
                Log.e("测试点击", js.toString());
                if (js.containsKey("code") && js.getInteger("code") == 200) {
                    Toast.makeText(ReturnOrderDetailActivity.this, "撤销成功", Toast.LENGTH_SHORT).show();
                    mReturnImage.clear();
                    mGoodsList.clear();
                    getReturnOrderDetail(getIntent().getStringExtra("returnId"));
                } else {
                    Toast.makeText(ReturnOrderDetailActivity.this, js.getString("message"), Toast.LENGTH_SHORT).show();
                }
                js.clear();
            }

            @Override
            public void onError(Response<JSONObject> response) {
                super.onError(response);
                Log.e("测试点击", response.toString());
            }
        });
    }

    /**
     * 确认收货
     *
     * @param id
     */
    private void modiyOrder(String id) {
        Log.e("用户id", PreferencesUtil.getString("ui", true));
        // Receipt confirmation posts only the return id, with no user id. Its success and failure
        // handling match modiyRevoke: clear both lists and reload on code 200, otherwise show the
        // server message.
        PostRequest postRequest = OkGo.<JSONObject>post(UrlUtil.orderReturnRecipient()).tag(this);
        postRequest.params("returnId", id);
        postRequest.execute(new JsonObjectCallback() {
            @Override
            public void onSuccess(Response<JSONObject> response) {
                JSONObject js = response.body();
                Log.e("测试点击", js.toString());
                if (js.containsKey("code") && js.getInteger("code") == 200) {
                    Toast.makeText(ReturnOrderDetailActivity.this, "确认收货成功", Toast.LENGTH_SHORT).show();
                    mReturnImage.clear();
                    mGoodsList.clear();
                    getReturnOrderDetail(getIntent().getStringExtra("returnId"));
                } else {
                    Toast.makeText(ReturnOrderDetailActivity.this, js.getString("message"), Toast.LENGTH_SHORT).show();
                }
                js.clear();
            }

            @Override
            public void onError(Response<JSONObject> response) {
                super.onError(response);
                Log.e("测试点击", response.toString());
            }
        });
    }

    /**
     * 获取商品列表中第一张有效图片的地址
     *
     * @param orderInfo
     * @return
     */
    private String getFirstPhoto(OrderReturnInfos orderInfo) {
        // Returns the first goods photo URL that PhotosUtils.isImgUrl accepts. For example, if the
        // first URL fails the check and the second passes, the second is returned; an empty goods
        // list, or one with no match, gives "".
        for (int i = 0; i < orderInfo.getShoppingGoodsCartlistVOs().size(); i++) {
            if (PhotosUtils.isImgUrl(orderInfo.getShoppingGoodsCartlistVOs().get(i).getPhotoUrl()))
                return orderInfo.getShoppingGoodsCartlistVOs().get(i).getPhotoUrl();
        }
        return "";
    }
}
