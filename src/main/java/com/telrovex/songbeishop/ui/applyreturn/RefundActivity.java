/*
 * Shows a form for asking a refund on an order's goods, or for editing a return already filed, and
 * posts the result to the server. The intent extra "doType" picks the mode. It is 0 for a new
 * return, where goods arrive as a serializable list. Otherwise the goods arrive as JSON and the
 * earlier answers are restored from "mrderReturnInfo". initData computes upper limits for money,
 * points and freight, and the text watchers set up in initEvent hold the inputs to those limits.
 * Photos go from the gallery picker to an upload, and the returned server paths join the grid
 * list. The submit button validates the form, builds goods ids and a JSON goods array, and calls
 * modiyReturn, which posts to the add or modify endpoint by mode.
 */
package com.telrovex.songbeishop.ui.applyreturn;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import cn.qqtheme.framework.picker.OptionPicker;
import cn.qqtheme.framework.util.ConvertUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.lzy.okgo.request.base.Request;
import com.orhanobut.logger.Logger;
import com.telrovex.songbeishop.R;
import com.telrovex.songbeishop.adapter.ApplyForReturnAdapter;
import com.telrovex.songbeishop.adapter.RefundReasonAdapter;
import com.telrovex.songbeishop.adapter.ShopIconAdapter;
import com.telrovex.songbeishop.base.BaseActivity;
import com.telrovex.songbeishop.entity.Goods1;
import com.telrovex.songbeishop.entity.ImageVideoBean;
import com.telrovex.songbeishop.entity.MessageEvent;
import com.telrovex.songbeishop.entity.Reason;
import com.telrovex.songbeishop.entity.SelectPhotoInfo;
import com.telrovex.songbeishop.entity.UserInfo;
import com.telrovex.songbeishop.other.networkcallback.JsonObjectCallback;
import com.telrovex.songbeishop.ui.activity.ImageAndVideoViewActivity;
import com.telrovex.songbeishop.ui.activity.NewOrderListActivity;
import com.telrovex.songbeishop.ui.activity.ReturnOrderDetailActivity;
import com.telrovex.songbeishop.ui.activity.WeexWebAllUseActivity;
import com.telrovex.songbeishop.util.EventBusUtil;
import com.telrovex.songbeishop.util.PreferencesUtil;
import com.telrovex.songbeishop.util.SingleClick;
import com.telrovex.songbeishop.util.StringUtil;
import com.telrovex.songbeishop.util.ToastUtil;
import com.telrovex.songbeishop.util.UrlUtil;
import com.telrovex.songbeishop.view.RefundReasonDialog;
import com.telrovex.songbeishop.view.ReturnMoneyDescDilaog;

import java.io.File;
import java.io.Serializable;
import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;
import java.util.ArrayList;
import java.util.List;

/**
 * Extends BaseActivity, which calls initView for the layout and the initData and initEvent hooks.
 * The listeners in initEvent use adapters built in initData, so those must exist before it runs.
 */
public class RefundActivity extends BaseActivity {

    @BindView(R.id.rv_addbusiness_shopIcon)
    RecyclerView mRvShopIcon;
    @BindView(R.id.ll_modify)
    LinearLayout llModify;
    @BindView(R.id.applyReturnMoney)
    EditText applyReturnMoney;
    @BindView(R.id.applyReturnIntegral)
    EditText applyReturnIntegral;
    @BindView(R.id.applyReturnPost)
    EditText applyReturnPost;
    @BindView(R.id.applyReturnRemark)
    EditText applyReturnRemark;
    @BindView(R.id.goodsList)
    RecyclerView goodsList;
    ApplyForReturnAdapter mApplyForReturnAdapter;
    @BindView(R.id.tvGoodsState)
    TextView tvGoodsState;
    @BindView(R.id.tvReason)
    TextView tvReason;
    @BindView(R.id.showRuleDialog)
    ImageView showRuleDialog;
    @BindView(R.id.tv_activity_actionbar_title)
    TextView mTvTitle;
    @BindView(R.id.tv_activity_actionbar_right)
    TextView mRight;

    /**
     * Options for the goods-state picker. The picked index, as a string, becomes mfirstGetGoods,
     * and in edit mode the saved firstGetGoods is used as an index into this array, so it must be
     * "0" or "1".
     */
    private String[] mGoodsState = new String[]{"未收货", "收货"};
    private ShopIconAdapter mShopIconAdapter;
    /**
     * Backs the photo grid and is handed to mShopIconAdapter. The code reads its size right after
     * calling the adapter's addData and remove, so it expects the two to share one list.
     */
    private ArrayList<SelectPhotoInfo> mIconUrlList;
    /**
     * Goods in this return, filtered in new mode and all marked chosen in edit mode; it feeds the
     * limits, the goods list view and the submitted ids.
     */
    private ArrayList<Goods1> mGoodsList;
    private boolean mShowAdd;
    /**
     * Request code for the gallery picker; onActivityResult handles only results carrying it.
     */
    private final int SHOPICONREQUESTCODE = 100;
    private JSONObject mOrderData;
    private RefundReasonAdapter mRefundReasonAdapter;
    private RefundReasonDialog mRefundReasonDialog;
    private ArrayList<Reason> mReason;
    private RecyclerView rcyList;
    /**
     * Stays empty until a goods state is known, then holds "0" or "1". It gates submit, picks the
     * order-list tab on back, and decides whether the detail screen opens after success.
     */
    private String mfirstGetGoods = "";
    private StringBuffer mBuffer;
    /**
     * Set only in edit mode, from the saved return; it is sent as returnId and passed on to the
     * detail screen.
     */
    private String mReturnId;
    /**
     * Always "1" and sent only when a new return is added.
     */
    private String mreturnType = "1";

    /**
     * Upper limit for the money field: the sum of price times count over items with priceType 2,
     * less give-point deductions and coupon money, rounded to two places.
     */
    private double maxPrice;
    /**
     * Upper limit for the points field: the sum of integral times count over items with priceType
     * 1.
     */
    private int maxIntegeral;
    private String mapplyReturnRemark = "";
    /**
     * Upper limit for the freight field; only the edit branch adds shipping into it.
     */
    private double maxpost;
    /**
     * Sum of giveIntegral times count over items with priceType 2. It is compared with the user's
     * points while deducting, and it is shown in the rule dialog.
     */
    private int maxgiveIntegeral;
    /**
     * Sum of couponMoney times count over items with priceType 2, taken off maxPrice once after
     * the loop.
     */
    private double allcouponMoney = 0.00;


    @Override
    protected int initView() {
        return R.layout.activity_refund;
    }

    @BindView(R.id.textArea)
    LinearLayout textArea;
    /**
     * Set in initData and used by showSoftInputFromWindow to toggle the keyboard.
     */
    private InputMethodManager imm;

    /**
     * Handles every tappable view on the form through a single switch on the view id.
     */
    @OnClick({R.id.iv_activity_actionbar_left, R.id.tvSuMbit, R.id.lyGoodsState, R.id.showRuleDialog, R.id.ryReason, R.id.textArea, R.id.ll_modify, R.id.ll_modify2, R.id.tv_activity_actionbar_right})
    public void clickView(View view) {
        switch (view.getId()) {
            case R.id.iv_activity_actionbar_left:
                // Back opens the order list on tab 2 or 3 depending on the goods state. While the
                // state is still empty, no list is opened and the screen just closes.
                if (mfirstGetGoods.equals("0")) {
                    startActivity(new Intent(this, NewOrderListActivity.class).putExtra("orderMeunType", 2));
                }
                if (mfirstGetGoods.equals("1")) {
                    startActivity(new Intent(this, NewOrderListActivity.class).putExtra("orderMeunType", 3));
                }
                finish();
                break;

            // The money and points fields turn themselves off when they lose focus, so tapping
            // these rows is the only way to edit them again.
            case R.id.ll_modify:
                showSoftInputFromWindow(RefundActivity.this, applyReturnMoney);
                break;

            case R.id.ll_modify2:
                showSoftInputFromWindow(RefundActivity.this, applyReturnIntegral);
                break;
            case R.id.textArea:
                showInput(applyReturnRemark);
                break;
            case R.id.lyGoodsState:
                showStateDialog();
                break;
            case R.id.ryReason:
                // SingleClick.isSingle guards against a quick double tap, which could start two
                // reason fetches or stack two dialogs.
                if (SingleClick.isSingle()) {
                    showSheetGenderDialog();
                }
                break;
            // The checks run in order and stop at the first failure with a toast, so nothing is
            // posted until every required choice is made.
            case R.id.tvSuMbit:
                if (mfirstGetGoods.equals("")) {
                    Toast.makeText(this, "请选择商品状态", Toast.LENGTH_SHORT).show();
                    return;
                }
                // "请选择" is the placeholder text, so a field still showing it means the user has
                // not made a choice.
                if (tvGoodsState.getText().toString().trim().equals("请选择")) {
                    Toast.makeText(this, "请选择退货原因", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (tvReason.getText().toString().trim().equals("请选择")) {
                    Toast.makeText(this, "请选择退货原因", Toast.LENGTH_SHORT).show();
                    return;
                }
                // The money amount is required only when some item has priceType 2 and its panel
                // is shown. The points amount is likewise required only when the priceType 1 panel
                // is visible.
                if (goodsType2.getVisibility() == View.VISIBLE) {
                    if (applyReturnMoney.getText().toString().trim().equals("")) {
                        Toast.makeText(this, "请输入退款金额", Toast.LENGTH_SHORT).show();
                        return;
                    }
                }
                if (goodsType1.getVisibility() == View.VISIBLE) {
                    if (applyReturnIntegral.getText().toString().trim().equals("")) {
                        Toast.makeText(this, "请输入退积分数量", Toast.LENGTH_SHORT).show();
                        return;
                    }
                }


                // Paths are gathered only when the grid holds more than one entry. Each non-null
                // path is appended followed by a comma, so the string always ends in a comma.
                StringBuffer imageIdbuffer = new StringBuffer();
                if (mIconUrlList.size() > 1) {
                    for (int i = 0; i < mIconUrlList.size(); i++) {
                        String url = mIconUrlList.get(i).getPath();
                        if (url != null) {
                            imageIdbuffer.append(url).append(",");
                        }
                    }
                }

                Log.e("退款图片", imageIdbuffer.toString());
                // Builds the goods ids as text with a trailing comma, e.g. ids 7 and 9 give
                // "7,9,". It is sent as goodsCartId.
                String ids = "";
                for (int i = 0; i < mGoodsList.size(); i++) {
                    ids = ids + mGoodsList.get(i).getId() + ",";
                }
                // Each item becomes {"id", "count"} in a JSON array, sent as returnGoodsIds.
                JSONArray array = new JSONArray();
                for (int i = 0; i < mGoodsList.size(); i++) {
                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put("id", mGoodsList.get(i).getId());
                    jsonObject.put("count", mGoodsList.get(i).getCount());
                    array.add(jsonObject);
                }

                Log.e("测试图片", imageIdbuffer.toString() + "xxxxxxx");
                // The reason text shown on screen is passed as the speechbundleId value, matching
                // what edit mode reads back into tvReason.
                modiyReturn(getIntent().getStringExtra("orderNo"), ids
                        , PreferencesUtil.getString("ui", true),
                        mreturnType, mfirstGetGoods, applyReturnRemark.getText().toString().trim(),
                        imageIdbuffer.toString(), applyReturnMoney.getText().toString().trim()
                        , applyReturnIntegral.getText().toString().trim(),
                        applyReturnPost.getText().toString().trim(), array.toJSONString(), tvReason.getText().toString().trim()
                );
                break;

            case R.id.tv_activity_actionbar_right:
                startActivity(new Intent(RefundActivity.this, WeexWebAllUseActivity.class)
                        .putExtra("title", "退款申请")
                        .putExtra("url", UrlUtil.getBasicUrl4() + "explain_return_goods.html"));
                break;

            // The dialog gets the give-point total, the points of the cached user under preference
            // key "u", and the "RedPacketsSendAmount" extra, which defaults to 0.
            case R.id.showRuleDialog:
                UserInfo userInfo = JSON.parseObject(PreferencesUtil.getString("u", true), UserInfo.class);
                ReturnMoneyDescDilaog returnMoneyDescDilaog = new ReturnMoneyDescDilaog(this, maxgiveIntegeral + "", userInfo.getIntegral() + "", getIntent().getDoubleExtra("RedPacketsSendAmount", 0));
                returnMoneyDescDilaog.show();
                break;

        }
    }

    @BindView(R.id.goodsType1)
    LinearLayout goodsType1;
    @BindView(R.id.goodsType2)
    LinearLayout goodsType2;

    /**
     * Builds the adapters and the reason dialog, then fills the form for the mode chosen by
     * "doType". The limits are computed from the goods and the cached user points before any field
     * is filled.
     */
    @Override
    protected void initData(Bundle savedInstanceState) {
        mTvTitle.setText("申请退款");
        mRight.setText("规则说明");
        mRight.setTextColor(getResources().getColor(R.color.color_AF31AF));
        mReason = new ArrayList<>();
        mIconUrlList = new ArrayList<>();
        // The grid starts with one type-0 entry. findPhotoBtPosition locates it, and new photos
        // are inserted in front of it.
        mIconUrlList.add(new SelectPhotoInfo(0, ""));
        mShowAdd = true;
        mBuffer = new StringBuffer();

        imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);

        mShopIconAdapter = new ShopIconAdapter(R.layout.item_select_photo3, mIconUrlList, this);
        mRvShopIcon.setLayoutManager(new GridLayoutManager(this, 3));
        mRvShopIcon.setAdapter(mShopIconAdapter);

        // The dialog and its list are built up front, but the reasons themselves are fetched only
        // on first use, in showSheetGenderDialog.
        mRefundReasonDialog = new RefundReasonDialog(this, R.style.BottomFullDialog);
        mRefundReasonAdapter = new RefundReasonAdapter(R.layout.item_reason, mReason, this);
        rcyList = mRefundReasonDialog.findViewById(R.id.rcy_list);
        rcyList.setLayoutManager(new LinearLayoutManager(this));
        rcyList.setAdapter(mRefundReasonAdapter);

        mOrderData = JSON.parseObject(getIntent().getStringExtra("orderData"));

        // The limits are reset to zero because the loops below only add to them.
        maxPrice = 0;
        maxgiveIntegeral = 0;
        maxIntegeral = maxgiveIntegeral = 0;
        maxpost = 0;

        // Mode 0 files a new return from the order's goods; any other value edits an existing
        // return.
        if (getIntent().getIntExtra("doType", 0) == 0) {
            Log.e("测试闪退", getIntent().getIntExtra("doType", 0) + "");

            // A new return starts as "0" and shows "未收货". It switches to "1" when the orderStatus
            // extra equals 50.
            mfirstGetGoods = "0";
            tvGoodsState.setText("未收货");


            mGoodsList = (ArrayList<Goods1>) getIntent().getSerializableExtra("goods");

            if (getIntent().getIntExtra("orderStatus", 0) == 50) {
                mfirstGetGoods = "1";
                tvGoodsState.setText("已收货");
            }


            // keep only goods that are in state 1 and chosen
            for (int i = 0; i < mGoodsList.size(); i++) {
                // Decrementing i after a removal makes the loop check again the item that slid
                // into slot i. For [A, B, C] with A and B removed, i goes 0, back to 0 for B, then
                // 0 for C.
                if (mGoodsList.get(i).getState() != 1 || !mGoodsList.get(i).isChoose()) {
                    mGoodsList.remove(i);
                    i--;
                }
            }
            // Each panel is shown when at least one item has its priceType, so both panels can
            // appear together.
            for (int i = 0; i < mGoodsList.size(); i++) {
                if (mGoodsList.get(i).getPriceType() == 2) {
                    goodsType2.setVisibility(View.VISIBLE);
                }
                if (mGoodsList.get(i).getPriceType() == 1) {
                    goodsType1.setVisibility(View.VISIBLE);

                }
            }


            // Parsed from the cached JSON under "u"; its points decide whether give points are
            // deducted from the money limit.
            UserInfo userInfo = JSON.parseObject(PreferencesUtil.getString("u", true), UserInfo.class);


            // postdata collects one item's shipping and is cleared after each item.
            double postdata = 0.00;
            for (int i = 0; i < mGoodsList.size(); i++) {

                if (mGoodsList.get(i).isChoose()) {
                    switch (mGoodsList.get(i).getPriceType()) {
                        case 1:
                            // The field is rewritten on each pass, so it ends up showing the full
                            // points total.
                            maxIntegeral += (mGoodsList.get(i).getIntegral() * mGoodsList.get(i).getCount());
                            applyReturnIntegral.setText(maxIntegeral + "");

                            // The first unit pays the full ship price and each further unit pays
                            // half; shipPrice 10 and count 3 give 10 + 5 + 5 = 20.
                            for (int j = 0; j < mGoodsList.get(i).getCount(); j++) {
                                if (j == 0) {
                                    postdata += mGoodsList.get(i).getShipPrice();
                                }
                                if (j > 0) {
                                    postdata += mGoodsList.get(i).getShipPrice() * 0.5;
                                }
                            }

                            break;

                        case 2:
                            maxPrice += mGoodsList.get(i).getPrice() * mGoodsList.get(i).getCount();

                            // doubleFormat formats with a dot as the decimal mark, which
                            // Double.valueOf needs to parse the text back.
                            maxPrice = Double.valueOf(doubleFormat(maxPrice));


                            allcouponMoney += mGoodsList.get(i).getCouponMoney() * mGoodsList.get(i).getCount();
                            allcouponMoney = Double.valueOf(doubleFormat(allcouponMoney));

                            maxgiveIntegeral += mGoodsList.get(i).getGiveIntegral() * mGoodsList.get(i).getCount();
                            // Example: the user holds 30 points. Item A gives 20, so the total is
                            // 20 and no deduction is made. Item B gives 15 times 2, so the total
                            // is 50 and (50 - max(30, 20)) * 0.1 = 2.0. Item C gives 10, so the
                            // total is 60 and (60 - max(30, 50)) * 0.1 = 1.0. The sum, 3.0, is (60
                            // - 30) * 0.1.
                            if (userInfo.getIntegral() < maxgiveIntegeral) {

                                // points already given away but no longer held are deducted at 0.1 each
                                double maxPricesub = (Double.valueOf(maxgiveIntegeral) - Math.max(Double.valueOf(userInfo.getIntegral()), Double.valueOf(maxgiveIntegeral - mGoodsList.get(i).getGiveIntegral() * mGoodsList.get(i).getCount()))) * 0.1;

                                // maxPrice already carries earlier deductions, so only the part
                                // of the shortfall added by this item is subtracted here.
                                BigDecimal b = new BigDecimal(maxPrice - maxPricesub);
                                // Rounds to two decimal places, half up.
                                double f1 = b.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();

                                maxPrice = f1;
                                applyReturnMoney.setText(StringUtil.doubleToAccuracy(maxPrice) + "");

                            } else {
                                BigDecimal b = new BigDecimal(maxPrice);
                                double f1 = b.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();

                                maxPrice = f1;
                                applyReturnMoney.setText(maxPrice + "");


                            }


                            break;
                    }
                }


                postdata = 0.00;
            }

            // Coupon money comes off once, after every item has been added. For example, 100.00
            // less 12.50 gives 87.50, which replaces the text written inside the loop.
            maxPrice = maxPrice - allcouponMoney;

            BigDecimal b = new BigDecimal(maxPrice);
            double f1 = b.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();

            maxPrice = f1;

            applyReturnMoney.setText(maxPrice + "");
            // Freight is filled from maxpost, which this branch leaves at its reset value.
            applyReturnPost.setText(maxpost + "");


            mApplyForReturnAdapter = new ApplyForReturnAdapter(R.layout.item_applyforreturn2, mGoodsList, true, this);

            goodsList.setLayoutManager(new LinearLayoutManager(this));
            goodsList.setAdapter(mApplyForReturnAdapter);

            Log.e("orderNo", getIntent().getStringExtra("orderNo"));
        } else {

            // Edit mode gets the goods as a JSON array and marks each one chosen, so every item
            // counts toward the limits.
            mGoodsList = new ArrayList<>();
            JSONArray jsonArray = JSONArray.parseArray(getIntent().getStringExtra("goods"));
            for (Object object : jsonArray) {
                Goods1 goods = JSON.parseObject(object.toString(), Goods1.class);
                goods.setChoose(true);
                mGoodsList.add(goods);
            }

            for (int i = 0; i < mGoodsList.size(); i++) {
                if (mGoodsList.get(i).getPriceType() == 2) {
                    goodsType2.setVisibility(View.VISIBLE);
                }
                if (mGoodsList.get(i).getPriceType() == 1) {
                    goodsType1.setVisibility(View.VISIBLE);

                }
            }


            UserInfo userInfo = JSON.parseObject(PreferencesUtil.getString("u", true), UserInfo.class);


            double postdata = 0.00;
            for (int i = 0; i < mGoodsList.size(); i++) {
                if (mGoodsList.get(i).isChoose()) {
                    switch (mGoodsList.get(i).getPriceType()) {
                        case 1:
                            maxIntegeral += (mGoodsList.get(i).getIntegral() * mGoodsList.get(i).getCount());
                            applyReturnIntegral.setText(maxIntegeral + "");

                            for (int j = 0; j < mGoodsList.get(i).getCount(); j++) {
                                if (j == 0) {
                                    postdata += mGoodsList.get(i).getShipPrice();
                                }
                                if (j > 0) {
                                    postdata += mGoodsList.get(i).getShipPrice() * 0.5;
                                }
                            }

                            break;

                        case 2:
                            maxPrice += mGoodsList.get(i).getPrice() * mGoodsList.get(i).getCount();


                            maxPrice = Double.valueOf(doubleFormat(maxPrice));

                            // Unlike the new-mode loop, the coupon sum here is not rounded at each
                            // step; it is rounded only with the final subtraction.
                            allcouponMoney += mGoodsList.get(i).getCouponMoney() * mGoodsList.get(i).getCount();

                            maxgiveIntegeral += mGoodsList.get(i).getGiveIntegral() * mGoodsList.get(i).getCount();
                            if (userInfo.getIntegral() < maxgiveIntegeral) {

                                double maxPricesub = (Double.valueOf(maxgiveIntegeral) - Math.max(Double.valueOf(userInfo.getIntegral()), Double.valueOf(maxgiveIntegeral - mGoodsList.get(i).getGiveIntegral() * mGoodsList.get(i).getCount()))) * 0.1;

                                maxPrice = Double.valueOf(StringUtil.doubleFormat(maxPrice - maxPricesub));

                                BigDecimal b = new BigDecimal(maxPrice);
                                double f1 = b.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();

                                maxPrice = f1;
                                applyReturnMoney.setText(maxPrice + "");

                            } else {
                                // With no deduction, the running limit is shown as already rounded
                                // above.
                                applyReturnMoney.setText(maxPrice + "");
                            }
                            break;

                    }
                }


                // Each item's shipping is added to the freight limit and rounded. Ship price 8
                // with count 2 gives 8 + 4 = 12, and a further item at 6 with count 1 makes 18.00.
                maxpost = Double.valueOf(doubleFormat(maxpost + postdata));
                postdata = 0.00;
            }
            // As in a new return, the coupon money comes off the cap once, after the loop.
            maxPrice = Double.valueOf(doubleFormat(maxPrice - allcouponMoney));


            // Only freight is shown here, because the money and points fields are overwritten just
            // below with the saved values.
            applyReturnPost.setText(maxpost + "");


            mApplyForReturnAdapter = new ApplyForReturnAdapter(R.layout.item_applyforreturn2, mGoodsList, this);

            goodsList.setLayoutManager(new LinearLayoutManager(this));
            goodsList.setAdapter(mApplyForReturnAdapter);


            // The saved return supplies the state index, the reason text under "speechbundleId",
            // the earlier amounts and remark, the return id and the image paths.
            JSONObject jsonObject = JSON.parseObject(getIntent().getStringExtra("mrderReturnInfo"));
            mfirstGetGoods = jsonObject.getString("firstGetGoods");
            tvGoodsState.setText(mGoodsState[Integer.valueOf(mfirstGetGoods)]);
            tvReason.setText(jsonObject.getString("speechbundleId"));
            tvReason.setTextColor(getResources().getColor(R.color.black3));

            applyReturnRemark.setText(jsonObject.getString("applyReturnRemark"));
            applyReturnMoney.setText(jsonObject.getString("applyReturnMoney"));
            applyReturnIntegral.setText(jsonObject.getString("applyReturnIntegral"));
            applyReturnPost.setText(jsonObject.getString("applyReturnFreight"));
            mReturnId = jsonObject.getString("returnId");
            // Saved image paths are comma-separated. Each is inserted in front of the add slot,
            // and the slot is dropped once the list passes three entries. Example: two images give
            // [img1, img2, add], which keeps the slot; three images give four entries, so the slot
            // goes.
            if (!jsonObject.getString("applyReturnImages").equals("")) {

                try {
                    String[] images = jsonObject.getString("applyReturnImages").split(",");


                    // A blank first piece means there is nothing to restore.
                    if (!images[0].trim().equals("")) {
                        for (String s : images) {
                            int i = findPhotoBtPosition();
                            mShopIconAdapter.addData(i, new SelectPhotoInfo(2, s));
                        }
                        if (mIconUrlList.size() > 3) {
                            mShopIconAdapter.remove(findPhotoBtPosition());
                        }
                    }


                } catch (Exception e) {
                }


            }
            // A full refresh makes sure the grid shows the entries restored above.
            mShopIconAdapter.notifyDataSetChanged();

            // Refreshes the cached user in preferences. The limits above were already computed
            // from the older cache, so only later reads, such as the rule dialog, see the
            // refreshed points.
            if (userInfo != null) {
                getUserCenter(userInfo.getId() + "");
            }
        }

    }

    /**
     * Wires the photo grid, the three amount fields, their focus handling and the reason list. It
     * uses adapters that initData built.
     */
    @Override
    protected void initEvent() {


        mShopIconAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.rl_add_photo:
                        changeUserIcon();
                        break;
                    case R.id.iv_photos_close:
                        // Only type-2 entries can be removed, which keeps the add slot from being
                        // deleted.
                        if (mShopIconAdapter.getData().get(position).getType() == 2) {
                            mShopIconAdapter.remove(position);

                            // When the slot was dropped at three photos, removing one puts a new
                            // slot back at the end, so the user can add a photo again.
                            if (findPhotoBtPosition() == -1) {
                                mShopIconAdapter.addData(mIconUrlList.size(), new SelectPhotoInfo(0, ""));
                            }

                        }
                        break;
                    case R.id.rl_photos_small:
                        // The position is an index into the grid list, and lookBigPhoto maps it to
                        // the index among uploaded photos.
                        lookBigPhoto(position);
                        break;
                }
            }
        });


        // Holds the money field to at most maxPrice and two decimals, adds a 0 before a leading
        // point, and turns a leading 0 followed by a digit into plain 0. Each setText here runs
        // this watcher again on the new text.
        applyReturnMoney.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
                // Empty text and a lone "." are skipped because Double.valueOf would throw on
                // them. A larger value is replaced by maxPrice and a toast shows the limit.
                if (s.length() != 0 && !s.toString().trim().equals(".") && Double.valueOf(applyReturnMoney.getText().toString()) > maxPrice) {
                    applyReturnMoney.setText(maxPrice + "");
                    Toast.makeText(RefundActivity.this, "不超过￥" + maxPrice + "元", Toast.LENGTH_SHORT).show();
                }

                if (s.toString().contains(".")) {

                    // Counts the digits after the point. "12.345" has 6 - 1 - 2 = 3, so it is cut
                    // to "12.34" and the cursor moves to the end.
                    if (s.length() - 1 - s.toString().indexOf(".") > 2) {
                        s = s.toString().subSequence(0,
                                s.toString().indexOf(".") + 3);
                        applyReturnMoney.setText(s);
                        applyReturnMoney.setSelection(s.length());
                    }
                }


                // A lone "." becomes "0." with the cursor after the point. The limit is then
                // checked again on the new text.
                if (s.toString().trim().substring(0).equals(".")) {
                    s = "0" + s;
                    applyReturnMoney.setText(s);
                    applyReturnMoney.setSelection(2);
                    if (Double.valueOf(doubleFormat(Double.valueOf(applyReturnMoney.getText().toString()))) > maxPrice) {
                        applyReturnMoney.setText(maxPrice + "");
                    }
                }


                // Any text starting with "0" that is not "0." collapses to "0", e.g. "07" becomes
                // "0".
                if (s.toString().startsWith("0")
                        && s.toString().trim().length() > 1) {
                    if (!s.toString().substring(1, 2).equals(".")) {
                        applyReturnMoney.setText(s.subSequence(0, 1));
                        applyReturnMoney.setSelection(1);

                    }
                }

            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });


        // Holds the freight field to maxpost with the same formatting rules as the money field,
        // except that no second limit check is made after the 0 prefix.
        applyReturnPost.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
                // Empty text and a lone "." are skipped before parsing, because Double.valueOf
                // throws on them.
                if (s.length() != 0 && !s.toString().trim().equals(".") && Double.valueOf(applyReturnPost.getText().toString()) > maxpost) {
                    applyReturnPost.setText(maxpost + "");
                    Toast.makeText(RefundActivity.this, "不超过￥" + maxpost + "元", Toast.LENGTH_SHORT).show();
                }

                if (s.toString().contains(".")) {

                    if (s.length() - 1 - s.toString().indexOf(".") > 2) {
                        s = s.toString().subSequence(0,
                                s.toString().indexOf(".") + 3);
                        applyReturnPost.setText(s);
                        applyReturnPost.setSelection(s.length());
                    }
                }


                if (s.toString().trim().substring(0).equals(".")) {
                    s = "0" + s;
                    applyReturnPost.setText(s);
                    applyReturnPost.setSelection(2);
                }

                if (s.toString().startsWith("0")
                        && s.toString().trim().length() > 1) {
                    if (!s.toString().substring(1, 2).equals(".")) {
                        applyReturnPost.setText(s.subSequence(0, 1));
                        applyReturnPost.setSelection(1);

                    }
                }

            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });


        // Points are whole numbers, so any point typed is removed before the limit check.
        applyReturnIntegral.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // indexOf and replace take plain text here, so this looks for a plain point.
                if (applyReturnIntegral.getText().toString().indexOf(".") != -1) {
                    applyReturnIntegral.setText(applyReturnIntegral.getText().toString().replace(".", ""));
                    // Returns at once because the setText above has already run this watcher again
                    // on the text without the point.
                    return;
                }

                // A value above maxIntegeral is reset to it. With a limit of 200, typing 250
                // leaves "200".
                if (s.length() != 0 && Double.valueOf(applyReturnIntegral.getText().toString()) > maxIntegeral) {
                    applyReturnIntegral.setText(maxIntegeral + "");
                    Toast.makeText(RefundActivity.this, "不超过" + maxIntegeral + "积分", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });


        // Losing focus turns the field off, so it can change only after a tap on its modify row
        // turns it back on.
        applyReturnMoney.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    applyReturnMoney.setEnabled(false);
                }
            }
        });

        applyReturnIntegral.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    applyReturnIntegral.setEnabled(false);
                }
            }
        });


        mRefundReasonAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Only one reason stays selected: every flag is cleared before the tapped one is
                // set.
                for (Reason reason : mReason) {
                    reason.setSelect(false);
                }
                mReason.get(position).setSelect(true);
                mRefundReasonAdapter.notifyDataSetChanged();
                tvReason.setText(mReason.get(position).getContent());
                tvReason.setTextColor(getResources().getColor(R.color.black3));
                disReasonDialog();
            }
        });

    }


    /**
     * Fetches the user by id. On code 200 it stores the id, points, user type and the raw JSON
     * under preference keys "ui", "i", "ut" and "u", which this screen reads back for userId and
     * points.
     */
    private void getUserCenter(String userId) {

        OkGo.<JSONObject>get(UrlUtil.getUserInfoURL())
                .tag(this)
                .params("userId", userId)
                .execute(new JsonObjectCallback() {
                    @Override
                    public void onSuccess(Response<JSONObject> response) {
                        JSONObject body = response.body();
                        Logger.d(body);
                        Log.e("测试登录", body.toString());
                        if (body.getInteger("code") == 200) {
                            String data = body.getString("data");
                            UserInfo userInfo = JSON.parseObject(data, UserInfo.class);
                            PreferencesUtil.putString("ui", userInfo.getId() + "", true);
                            PreferencesUtil.putString("i", userInfo.getIntegral() + "", true);
                            PreferencesUtil.putString("ut", userInfo.getUserType() + "", true);
                            PreferencesUtil.putString("u", data, true);
                        } else {
                            // The server message is shown only when a cached user exists.
                            UserInfo userInfo = JSON.parseObject(PreferencesUtil.getString("u", true), UserInfo.class);
                            if (userInfo != null) {
                                ToastUtil.showShort(body.getString("message"));
                            }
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
     * Formats to two decimals, e.g. 3.14159 gives "3.14" and 5 gives "5.00". DecimalFormat rounds
     * half-even by default, and Locale.US makes the decimal mark a dot.
     */
    private String doubleFormat(double data) {
        DecimalFormat df = new DecimalFormat("######0.00", new DecimalFormatSymbols(Locale.US));
        return df.format(data);
    }

    private String intFormat(double data) {
        DecimalFormat df = new DecimalFormat("######0");
        return df.format(data);
    }


    /**
     * Focuses the field and asks the keyboard to show for it.
     */
    public void showInput(EditText et) {
        et.requestFocus();
        final InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        imm.showSoftInput(et, InputMethodManager.SHOW_IMPLICIT);
    }


    /**
     * Builds the viewer's list from uploaded photos only, each as the fixed image host plus the
     * stored path.
     */
    public void lookBigPhoto(int position) {
        List<ImageVideoBean> urlList = new ArrayList<>();
        for (SelectPhotoInfo selectPhotoInfo : mIconUrlList) {
            if (selectPhotoInfo.getType() == 2) {
                urlList.add(new ImageVideoBean(0, "http://image.shop.example/consumer/" + selectPhotoInfo.getPath(), ""));
            }
        }
        int clickPosition = 0;
        // Finds the clicked photo in the viewer list by matching its URL. It starts from 0, and if
        // the same path appears twice the last match wins.
        for (int i = 0; i < urlList.size(); i++) {
            if (urlList.get(i).getUrl().equals("http://image.shop.example/consumer/" + mIconUrlList.get(position).getPath())) {
                clickPosition = i;
            }
        }


        Intent intent = new Intent(this, ImageAndVideoViewActivity.class);
        intent.putExtra("list", (Serializable) urlList);
        intent.putExtra("position", clickPosition);
        startActivity(intent);
    }


    /**
     * Appends the fetched reasons to mReason, refreshes the list and opens the dialog. It shows
     * the server message when the code is not 200.
     */
    private void getReason() {
        OkGo.<JSONObject>get(UrlUtil.getQueryspeechbundles())
                .tag(this)
                .execute(new JsonObjectCallback(this) {
                    @Override
                    public void onSuccess(Response<JSONObject> response) {
                        JSONObject body = response.body();
                        Logger.d(body);
                        if (body.getInteger("code") == 200) {
                            JSONArray list = JSON.parseArray(body.getString("data"));
                            for (Object object : list) {
                                mReason.add(JSON.parseObject(object.toString(), Reason.class));
                            }
                            mRefundReasonAdapter.notifyDataSetChanged();
                            showReasonDialog();
                        } else {
                            ToastUtil.showShort(body.getString("message"));
                        }
                        body.clear();
                    }
                });
    }

    private void showSheetGenderDialog() {
        // Fetches only while the list is empty; after a fetch that returned reasons, later taps
        // just reopen the dialog.
        if (mReason == null || mReason.size() < 1) {
            getReason();
        } else {
            showReasonDialog();
        }
    }

    private void showReasonDialog() {
        if (mRefundReasonDialog != null) {
            mRefundReasonDialog.show();
        }
    }

    private void disReasonDialog() {
        if (mRefundReasonDialog != null) {
            mRefundReasonDialog.dismiss();
        }
    }

    /**
     * Picker over the two goods states. The chosen index, as a string, becomes mfirstGetGoods, so
     * "未收货" gives "0". Index 1 is preselected when it opens.
     */
    private void showStateDialog() {

        OptionPicker picker = new OptionPicker(this, mGoodsState);
        picker.setCanceledOnTouchOutside(true);
        picker.setDividerRatio(0.33333334f);
        picker.setTopPadding(ConvertUtils.toPx(this, 5));
        picker.setTopLineColor(0xFFCCCCCC);
        picker.setCancelTextSize(14);
        picker.setSubmitTextSize(14);
        picker.setTitleTextSize(14);
        picker.setTitleText("商品状态");
        picker.setSelectedIndex(1);
        picker.setCycleDisable(true);
        picker.setTextSize(14);
        picker.setOnOptionPickListener(new OptionPicker.OnOptionPickListener() {
            @Override
            public void onOptionPicked(int index, String item) {

                tvGoodsState.setText(item);
                mfirstGetGoods = "" + index;
            }
        });
        picker.show();


    }


    private void changeUserIcon() {

        // The add slot sits right after the uploaded photos, so its index equals the photo count.
        // With one photo the slot is at 1, allowing two more. This is reached only from the slot's
        // own tap, so the index is never -1 here.
        int maxSelectNum = 3 - findPhotoBtPosition();
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .theme(R.style.picture_white_style)
                .maxSelectNum(maxSelectNum)
                .minSelectNum(1)
                .imageSpanCount(4)
                .selectionMode(PictureConfig.MULTIPLE)
                .previewImage(false)
                .previewVideo(false)
                .enablePreviewAudio(false)
                .isCamera(true)
                .imageFormat(PictureMimeType.PNG)
                .isZoomAnim(true)
                .sizeMultiplier(0.5f)
                .enableCrop(false)
                .compress(true)
                .glideOverride(180, 180)
                .withAspectRatio(3, 2)
                .hideBottomControls(true)
                .isGif(false)
                .freeStyleCropEnabled(true)
                .circleDimmedLayer(false)
                .showCropGrid(true)
                .openClickSound(false)
                .minimumCompressSize(100)
                .synOrAsy(false)
                .isDragFrame(true)
                .forResult(SHOPICONREQUESTCODE);
    }

    /**
     * Returns the index of the first type-0 entry, or -1 when the grid has none.
     */
    public int findPhotoBtPosition() {
        for (int i = 0; i < mIconUrlList.size(); i++) {
            if (mIconUrlList.get(i).getType() == 0) {
                return i;
            }
        }
        return -1;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == RESULT_OK && requestCode == SHOPICONREQUESTCODE) {

            // Uses the compressed file paths, which exist because the picker is set to compress.
            List<LocalMedia> localMedias = PictureSelector.obtainMultipleResult(data);
            List<String> photoPaths = new ArrayList<>();
            for (LocalMedia localMedia : localMedias) {
                photoPaths.add(localMedia.getCompressPath());
            }
            addPhoto(photoPaths);
        }
    }

    /**
     * Wraps every picked path as a file so that all of them go up in a single request.
     */
    public void addPhoto(List<String> photoPaths) {
        List<File> files = new ArrayList<>();
        for (String photoPath : photoPaths) {
            files.add(new File(photoPath));
        }
        uploadImages(files);

    }


    /**
     * Uploads the files under the "file" field. The reply's "data" holds comma-separated server
     * paths, which are inserted like restored images.
     */
    private void uploadImages(List<File> imagesFiles) {
        OkGo.<JSONObject>post(UrlUtil.uploadImage())
                .tag(this)
                .addFileParams("file", imagesFiles)
                .params("isAdd", 2)
                .params("imgSources", 9)
                .execute(new JsonObjectCallback(this) {

                    @Override
                    public void onStart(Request<JSONObject, ? extends Request> request) {
                    }

                    @Override
                    public void onSuccess(Response<JSONObject> response) {
                        JSONObject body = response.body();
                        Logger.d(body);
                        if (body.getInteger("code") == 200) {
                            try {
                                if (body.getString("data") != null) {
                                    List<String> splitReturnPaths = StringUtil.splitString(body.getString("data"), ",");
                                    for (String splitReturnPath : splitReturnPaths) {
                                        int i = findPhotoBtPosition();
                                        mShopIconAdapter.addData(i, new SelectPhotoInfo(2, splitReturnPath));
                                    }
                                    // Once the grid holds more than three entries, the add slot is
                                    // removed, capping it at three photos.
                                    if (mIconUrlList.size() > 3) {
                                        mShopIconAdapter.remove(findPhotoBtPosition());
                                    }
                                }
                            } catch (Exception e) {

                            }


                        } else {
                            ToastUtil.showShort(body.getString("message"));
                        }
                        body.clear();
                    }

                    @Override
                    public void onError(Response<JSONObject> response) {
                        super.onError(response);
                        // On a failed upload the response code is shown as a toast.
                        ToastUtil.showShort(response.code());
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                    }
                });
    }

    /**
     * In mode 0 the request goes to the add endpoint with the order, user, goods and return type.
     * Otherwise it goes to the modify endpoint with the return id. Both modes then send the same
     * form fields.
     */
    private void modiyReturn(String orderNo, String goodsCartId
            , String userId, String returnType, String firstGetGoods,
                             String applyReturnRemark
            , String applyReturnImages, String applyReturnMoney,
                             String applyReturnIntegral, String applyReturnFreight, String returnGoodsIds, String speechbundleId) {

        PostRequest<JSONObject> postRequest = OkGo.<JSONObject>post(getIntent().getIntExtra("doType", 0) == 0 ? UrlUtil.addOrderReturn() : UrlUtil.modifyOrderReturnInfo())
                .tag(this);

        if (getIntent().getIntExtra("doType", 0) == 0) {
            // orderNo and userId come straight from the intent and preferences rather than from
            // the matching arguments.
            postRequest.params("orderNo", getIntent().getStringExtra("orderNo"));
            postRequest.params("userId", PreferencesUtil.getString("ui", true));
            postRequest.params("goodsCartId", goodsCartId);
            postRequest.params("returnOrderSrc", 0);
            postRequest.params("returnType", returnType);
        } else {
            Log.e("mReturnId", mReturnId);
            postRequest.params("returnId", mReturnId);
        }
        postRequest.params("firstGetGoods", firstGetGoods);
        postRequest.params("applyReturnRemark", applyReturnRemark);
        postRequest.params("applyReturnImages", applyReturnImages);
        // An empty amount, freight or points value is sent as "0".
        postRequest.params("applyReturnMoney", applyReturnMoney.equals("") ? "0" : applyReturnMoney);
        postRequest.params("applyReturnIntegral", applyReturnIntegral.equals("") ? "0" : applyReturnIntegral);
        postRequest.params("applyReturnFreight", applyReturnFreight.equals("") ? "0" : applyReturnFreight);
        postRequest.params("returnGoodsIds", returnGoodsIds);
        postRequest.params("speechbundleId", speechbundleId);


        Log.e("postRequest", postRequest.getParams().toString());

        postRequest.execute(new JsonObjectCallback() {
            @Override
            public void onSuccess(Response<JSONObject> response) {
                JSONObject body = response.body();
                Logger.d(body);
                Log.e("测试点击", body.toString());
                // On code 200 it shows success and opens the detail screen, using the id in "data"
                // for a new return or mReturnId when editing. It then posts the event and closes.
                // Any other reply shows the server message.
                if (body.containsKey("code")) {
                    if (body.getInteger("code") == 200) {
                        Toast.makeText(RefundActivity.this, "申请成功", Toast.LENGTH_SHORT).show();


                        if (mfirstGetGoods.equals("0")) {
                            startActivity(new Intent(RefundActivity.this, ReturnOrderDetailActivity.class)
                                    .putExtra("returnId", getIntent().getIntExtra("doType", 0) == 0 ? body.getString("data") : mReturnId));
                        }
                        if (mfirstGetGoods.equals("1")) {
                            startActivity(new Intent(RefundActivity.this, ReturnOrderDetailActivity.class)
                                    .putExtra("returnId", getIntent().getIntExtra("doType", 0) == 0 ? body.getString("data") : mReturnId));
                        }

                        EventBusUtil.post(new MessageEvent<>(1456472));
                        finish();
                    } else {
                        Toast.makeText(RefundActivity.this, body.getString("message"), Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(RefundActivity.this, body.getString("message"), Toast.LENGTH_SHORT).show();
                }


                body.clear();
            }

            @Override
            public void onError(Response<JSONObject> response) {
                super.onError(response);
                Log.e("测试点击", response.toString());
            }
        });
    }

    /**
     * Turns the field back on after focus loss turned it off, focuses it, and toggles the
     * keyboard. Because it toggles, a second tap while the keyboard is up hides it.
     */
    public void showSoftInputFromWindow(Activity activity, EditText editText) {
        editText.setEnabled(true);
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
        imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
    }

}
