/*
 * Runs a single-store order confirmation screen. It reloads the store from the server, merges in
 * the cart passed as the "list" intent extra, lets the user switch between store pickup and
 * delivery, and keeps the fee, discount and total labels in step. Start-up runs initData,
 * getStoreData and initStoreInfo, then getBaseInfo and getOrderUserCoupon; both of their callbacks
 * rebuild the page through setGoodData, which prices through setAllPrice. Address selection goes
 * through addOrderAllAddress, getAddressList and the delivery-fee requests, which share mAddress,
 * isAddress and mPost. Submitting chains getRSAKey, getAESKey, encryOrderData and addOrderInfo,
 * with isDoingPay blocking a second run and mLlTopBg's selected state marking delivery mode
 * throughout.
 */
package com.telrovex.songbeishop.ui.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.flyco.dialog.listener.OnOperItemClickL;
import com.flyco.dialog.widget.ActionSheetDialog;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;
import com.orhanobut.logger.Logger;
import com.telrovex.songbeishop.R;
import com.telrovex.songbeishop.adapter.BuyGoodsAdapter;
import com.telrovex.songbeishop.adapter.ChoosableAdapter;
import com.telrovex.songbeishop.alipay.Base64;
import com.telrovex.songbeishop.base.BaseActivity;
import com.telrovex.songbeishop.entity.Address;
import com.telrovex.songbeishop.entity.MessageEvent;
import com.telrovex.songbeishop.entity.ShopGoodsInfo;
import com.telrovex.songbeishop.entity.ShoppingOrderPreAddDTO;
import com.telrovex.songbeishop.entity.StoreInfo;
import com.telrovex.songbeishop.entity.UpGoodsItem;
import com.telrovex.songbeishop.entity.UserInfo;
import com.telrovex.songbeishop.entity.storeFullReduceVOS;
import com.telrovex.songbeishop.newmodel.Choosable;
import com.telrovex.songbeishop.newmodel.StoreCouponItem;
import com.telrovex.songbeishop.other.BindEventBus;
import com.telrovex.songbeishop.other.networkcallback.JsonObjectCallback;
import com.telrovex.songbeishop.util.AesEncryptUtils;
import com.telrovex.songbeishop.util.DoubleClick;
import com.telrovex.songbeishop.util.EventBusUtil;
import com.telrovex.songbeishop.util.PreferencesUtil;
import com.telrovex.songbeishop.util.RSAUtils;
import com.telrovex.songbeishop.util.StatusBarCompat;
import com.telrovex.songbeishop.util.StatusBarUtil;
import com.telrovex.songbeishop.util.StringUtil;
import com.telrovex.songbeishop.util.ToastUtil;
import com.telrovex.songbeishop.util.UrlUtil;
import com.telrovex.songbeishop.view.StoreUseCouponDialog;
import com.telrovex.songbeishop.view.TipDialog;
import com.telrovex.songbeishop.view.WarningDialog;
import com.zhy.autolayout.utils.AutoUtils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;

/**
 * @Description: 选中商品进入确认订单界面
 */

@BindEventBus
public class BuyStoreGoodsActivity extends BaseActivity {
    /**
     * Bar shown in place of the submit button when delivery is chosen but cannot go ahead; tipText
     * carries the reason (no address or out of range), and tapping the bar opens the address
     * chooser.
     */
    @BindView(R.id.LyOutDistnes)
    LinearLayout LyOutDistnes;
    private TextView addStoreAddress;
    private Dialog addressDialog;
    BuyGoodsAdapter buyGoodsAdapter;
    private RecyclerView canUseAddress;
    private ImageView closeImage;
    /**
     * Store distance in metres from the server's store record; setGoodData compares it with
     * userRank, and initStoreInfo formats it as m or km.
     */
    private int distance;
    @BindView(R.id.fullReductionDeliveryMoneyLy)
    RelativeLayout fullReductionDeliveryMoneyLy;
    @BindView(R.id.fullReductionDeliveryMoneyUser)
    TextView fullReductionDeliveryMoneyUser;
    /**
     * 1 when the current address is accepted for delivery: it matched a choosable entry, was
     * tapped in the choosable list, was confirmed out of range, or was priced by getDeliveryFee2.
     * Otherwise 0. It decides whether submit or the warning bar shows.
     */
    private int isAddress;
    /**
     * Set from the store's distributionType in getBaseInfo: 1 for "1", 2 for "2", otherwise left
     * at 0. With the isnew extra, 1 keeps the order pickup only, and 2 makes encryOrderData send
     * distribution type "3".
     */
    private int isStoreOrSong;
    @BindView(R.id.ly_PackagingCosts)
    RelativeLayout ly_PackagingCosts;
    private Address mAddress;
    /**
     * Normalised store backCard text; a blank value becomes "0". "0" is treated as no delivery
     * unless isNews, and "1" as delivery allowed. getStoreData forces "0" when the cart is below
     * the store's card threshold.
     */
    private String mBackCard;

    /**
     * Reused builder for the "name  mobile" contact line in showAddressInfo.
     */
    private StringBuffer mBuffer;
    private ChoosableAdapter mChoosableAdapter;
    /**
     * Addresses the server returns as choosable for this store; tapping one accepts it at once.
     * Both address-list requests clear and refill it.
     */
    private ArrayList<Choosable> mChoosables;
    private ForegroundColorSpan mColorSpan;
    /**
     * Points the order earns, the sum of giveIntegral × chosen quantity, shown with a "+" in cash
     * mode; a lone typeid 3 line replaces it with its vipprice.
     */
    private int mCouponTotal;
    @BindView(R.id.et_buy_marks)
    EditText mEtMarks;
    private ArrayList<ShopGoodsInfo> mGoodsInfoList;
    private Intent mIntent;
    @BindView(R.id.iv_buy_change)
    ImageView mIvChange;
    @BindView(R.id.iv_right)
    ImageView mIvRight;
    @BindView(R.id.ll_buy_store_info)
    LinearLayout mLlStoreInfo;
    @BindView(R.id.ll_buy_topbg)
    LinearLayout mLlTopBg;
    private String mMobile;
    /**
     * Delivery fee currently applied; it comes from the intent "post" extra, then getBaseInfo
     * defaults, then the per-address courier cost.
     */
    private double mPost;
    @BindView(R.id.rl_buy_add)
    RelativeLayout mRlAdd;
    @BindView(R.id.ll_buy_address_info)
    LinearLayout mRlAddressInfo;
    @BindView(R.id.rl_buy_bottom)
    RelativeLayout mRlBuyBottom;
    @BindView(R.id.rl_buy_store_mobile)
    RelativeLayout mRlStoreMobile;
    @BindView(R.id.rv_buy_goods)
    RecyclerView mRvGoods;
    /**
     * mStore feeds the header and the order fields, while mStore2 feeds the pricing methods; both
     * are parsed from the same store JSON in getStoreData.
     */
    private StoreInfo mStore;
    private StoreInfo mStore2;
    /**
     * Full-reduction tiers from the store record, reversed after loading; setAllPrice applies the
     * first tier the goods total reaches.
     */
    private ArrayList<storeFullReduceVOS> mStoreFullReduceVOS;
    StoreUseCouponDialog mStoreUseCouponDialog;
    /**
     * Cash goods total: sku vipPrice × chosen quantity summed over the cart and rounded to two
     * decimals after each line.
     */
    private double mTotal;
    /**
     * Points needed to pay with integral, the sum of sku integralPrice × quantity; it is shown
     * when mTvUsedIntegral is selected.
     */
    private int mTotalIntegral;
    @BindView(R.id.tv_buy_address)
    TextView mTvAddress;
    @BindView(R.id.tv_buy_contact)
    TextView mTvContact;
    @BindView(R.id.tv_buy_coupon)
    TextView mTvCoupon;
    @BindView(R.id.tv_buy_name)
    TextView mTvName;
    @BindView(R.id.tv_buy_post_money)
    TextView mTvPostMoney;
    @BindView(R.id.tv_service_charge)
    TextView mTvServiceCharge;
    @BindView(R.id.tv_buy_store_address)
    TextView mTvStoreAddress;
    @BindView(R.id.tv_buy_store_distance)
    TextView mTvStoreDistance;
    @BindView(R.id.tv_buy_store_mobile)
    TextView mTvStoreMobile;
    @BindView(R.id.tv_buy_submit)
    TextView mTvSubmit;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tv_buy_total)
    TextView mTvTotal;
    @BindView(R.id.tv_buy_total1)
    TextView mTvTotal1;
    @BindView(R.id.tv_used_integral)
    TextView mTvUsedIntegral;
    /**
     * Addresses returned as unChoosable; tapping one asks the server for its courier cost and
     * shows the out-of-range confirmation.
     */
    private ArrayList<Choosable> mUnchoosables;
    private String mUserId;
    private RecyclerView noCanUseAddress;
    private RelativeLayout noData;
    /**
     * Store-level packaging fee added on top of item packing; setAllPrice makes it non-zero only
     * in delivery mode with packagingType 1.
     */
    private double packagingCosts;
    /**
     * From getBaseInfo for distributionType "2"; a value of 1 means the store packaging fee in
     * tempPackagingCosts applies when delivering.
     */
    private int packagingType;
    /**
     * Delivery-fee discount, at most 5, set by setAllPrice when the store enables it and the goods
     * total exceeds its threshold; zero in points mode.
     */
    private double reduceDeliverMoney;
    @BindView(R.id.rl_coupon)
    RelativeLayout rlCoupon;
    /**
     * JSON array holding the one full-reduction tier applied, sent with the order; set to null in
     * points mode.
     */
    private String storeFullReduceDataNow;
    @BindView(R.id.storeFullReduceVOSLy)
    RelativeLayout storeFullReduceVOSLy;
    private int subm;
    /**
     * Store packaging fee saved by getBaseInfo, so that switching back to delivery can restore
     * packagingCosts after pickup zeroed it.
     */
    private double tempPackagingCosts;
    /**
     * Courier cost from the last getDeliveryFee2 reply or the base settings; it is copied back
     * into mPost when a choosable address is tapped.
     */
    private double tempPost;
    @BindView(R.id.tipText)
    TextView tipText;
    @BindView(R.id.tv_coupon_no)
    TextView tvCouponNo;
    @BindView(R.id.tv_coupon_price)
    TextView tvCouponPrice;
    @BindView(R.id.tvPackagingCosts)
    TextView tvPackagingCosts;
    @BindView(R.id.tvStoreFullReduceVOS)
    TextView tvStoreFullReduceVOS;
    private ChoosableAdapter uChoosableAdapter;
    /**
     * Maximum delivery distance in metres: the server's userRank × 1000 for distributionType "1",
     * 5000 for "2" and 2000 otherwise.
     */
    private int userRank;
    private NestedScrollView yesData;
    /**
     * Store id as text, taken from the incoming store parcel and sent as storeId by every request
     * here.
     */
    private String storeid="";
    /**
     * Message shown when the user taps delivery but it is not offered; getBaseInfo and setGoodData
     * replace this default.
     */
    private String noSendText = "暂不支持商家配送";


    /**
     * Amount due before packaging fees, recomputed by setAllPrice; encryOrderData and the total
     * label add both packaging sums to it.
     */
    private Double payTotalMoney = 0.0;
    /**
     * Item packing fees, the sum of packingAmount × chosen quantity over the cart.
     */
    double goodsPackagingCosts=0.0;

    private boolean issub = false;
    /**
     * Copy of the "isnew" extra. When true, the delivery gate opens even if backCard is "0", and
     * setAllPrice no longer treats the store as pickup only.
     */
    private boolean isNews = false;
    /**
     * 1 while the submit chain is running, so repeat taps are ignored; the key requests' failure
     * paths and the order reply set it back to 0.
     */
    private int isDoingPay = 0;

    @Override
    protected int initView() {
        return R.layout.activity_buy_storegoods;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // isNews is read first because the pickup and pricing rules that run later depend on it.
        isNews = getIntent().getBooleanExtra("isnew", false);
        mTvTitle.setText("确认订单");
        mIvRight.setVisibility(View.INVISIBLE);
        mIntent = getIntent();
        // Only the id of the passed store is used from here; both copies are replaced with server
        // data in getStoreData before initStoreInfo or any pricing runs.
        mStore = mIntent.getParcelableExtra("store");
        mStore2 = mIntent.getParcelableExtra("store");
        storeid = mStore.getId() + "";
        // Created here so that getStoreData can clear and refill it.
        mStoreFullReduceVOS = new ArrayList<>();
        getStoreData(storeid);
    }


    private void getStoreData(String storeId) {
        // The saved longitude and latitude go with the store id; the store record that comes back
        // carries the distance used by setGoodData.
        Double mlng = Double.valueOf(PreferencesUtil.getString("longitude", true));
        Double mLat = Double.valueOf(PreferencesUtil.getString("latitude", true));
        GetRequest<JSONObject> request = OkGo.<JSONObject>get(UrlUtil.getStoreData()).tag(this);
        request.params("storeId", storeId);
        request.params("lng", mlng);
        request.params("lat", mLat);
        UserInfo userInfo = JSON.parseObject(PreferencesUtil.getString("u", true), UserInfo.class);
        // userId is only sent when the stored user record parses to a non-null object.
        if(userInfo!=null){
            request.params("userId", userInfo.getId() + "");
        }
        request.execute(new JsonObjectCallback() {

            @Override
            public void onSuccess(Response<JSONObject> response) {
                JSONObject body = response.body();
                Log.e("bodydata", body.toString());
                // On success both store copies are rebuilt from the data object, and the cart is
                // checked against the store minimum before the page is built.
                if (body.containsKey("code") && body.getInteger("code") == 200) {
                    body = JSON.parseObject(body.getString("data"));
                    mStore = JSON.parseObject(body.toString(), StoreInfo.class);
                    mStore2 = JSON.parseObject(body.toString(), StoreInfo.class);


                    // The cart arrives as JSON in the "list" extra; here it is parsed only to
                    // total it.
                    JSONArray jsonArray = JSONArray.parseArray(getIntent().getStringExtra("list"));
                    ArrayList<ShopGoodsInfo> tempGoods = new ArrayList<>();
                    for (Object o : jsonArray) {
                        tempGoods.add(JSON.parseObject(o.toString(), ShopGoodsInfo.class));
                    }
                    mStoreFullReduceVOS.clear();
                    // The reversal decides which tier setAllPrice picks, since it stops at the
                    // first one reached: if the server sends [full 20 reduce 3, full 50 reduce
                    // 10], reversal gives [50, 20], so a 60 total gets 10 off rather than 3.
                    if(body.containsKey("storeFullReduceVOS")){
                        JSONArray jsonArray2 = JSONArray.parseArray(body.getString("storeFullReduceVOS"));
                        for (Object o : jsonArray2) {
                            mStoreFullReduceVOS.add(JSON.parseObject(o.toString(), storeFullReduceVOS.class));
                        }
                        //改变顺序
                        Collections.reverse(mStoreFullReduceVOS);
                    }
                    // Cart total at vipprice × chosen quantity, used only for the minimum check
                    // below.
                    double tempallprice = 0.0;
                    for(int i=0;i<tempGoods.size();i++){
                        double vipprice=tempGoods.get(i).getVipprice();
                        tempallprice+=(tempGoods.get(i).getChooseSkuNumber()*vipprice);
                    }
                    //判断价格是否大于最低配送价格
                    if(tempallprice < Double.valueOf((mStore2.getCard() == null|| mStore2.getCard().equals("")) ? "0" : mStore2.getCard())){
                        mStore.setBackCard("0");
                        mStore2.setBackCard("0");
                    }

                    // Any exception while building the store section is caught and dropped, which
                    // can leave the page partly filled.
                    try {
                        initStoreInfo();
                    } catch (Exception e) {
                    }
                } else {
                    // A non-200 reply shows the server message, and initStoreInfo does not run, so
                    // settings, coupons and addresses are never loaded.
                    new TipDialog(BuyStoreGoodsActivity.this, body.getString("message")).show();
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
     * Fills the store header, reads the user id, mobile and fee extras, then starts getBaseInfo
     * and getOrderUserCoupon. Each of their callbacks rebuilds the page with setGoodData(true), so
     * whichever reply arrives last sets the final state.
     */
    private void initStoreInfo() {
        // mGoodsInfoList must exist before getOrderUserCoupon, which clears and refills it
        // straight away.
        mGoodsInfoList = new ArrayList<>();
        mTvName.setText(mStore.getTrueName());
        mTvStoreAddress.setText(mStore.getAddress());
        distance = mStore.getDistance();
        // Integer division picks the unit: 2500 shows "2km", 800 shows "800m", and anything from
        // 1000 up switches to km.
        mTvStoreDistance.setText(String.format("距您%1$s%2$s", distance / 1000 >= 1 ? distance / 1000 : distance, distance / 1000 >= 1 ? "km" : "m"));
        mTvStoreMobile.setText(String.format("商家电话 : %1$s", mStore.getMobile()));
        // The "id" extra, defaulting to 0, becomes mUserId; it is used for the coupon and address
        // lookups and as the buyer id in the order.
        mUserId = String.valueOf(mIntent.getIntExtra("id", 0));
        mMobile = mIntent.getStringExtra("mobile");
        mPost = mIntent.getDoubleExtra("post", 0);
        // Base settings are requested by store id, though getBaseInfo names its parameter userId.
        getBaseInfo(storeid+"");
        StatusBarCompat.translucentStatusBar(this, false);
        StatusBarUtil.setImmersiveStatusBar(BuyStoreGoodsActivity.this, true);
        getOrderUserCoupon(storeid, mUserId);
        // The address lists are created here; addOrderAllAddress and refushOrderAllAddress clear
        // and fill them in their callbacks.
        mChoosables = new ArrayList<>();
        mUnchoosables = new ArrayList<>();
        // Pan mode shifts the window so the focused field, such as the remark box, stays above the
        // keyboard.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
    }


    /**
     * @Description: 初始化布局
     * ture：外卖
     */
    private void setGoodData(Intent intent, boolean initData, StoreInfo storeinfo) {
        // Rebuilds mode, addresses, cart and totals. With initData true it starts in delivery
        // mode, reparses the cart and loads addresses; with false, as after a coupon pick or the
        // points toggle, it keeps the current list and mode and only reprices. A blank backCard
        // counts as "0".
        mBackCard = ((storeinfo.getBackCard() == null || storeinfo.getBackCard().equals("")) ? "0" : storeinfo.getBackCard());
        boolean backCard = mBackCard.equals("0");
        if (initData) {
            mLlTopBg.setSelected(true);
            mLlTopBg.setBackgroundResource(R.drawable.confirm_dispatching);
            mLlStoreInfo.setVisibility(View.GONE);
        }
        // Pickup is forced when backCard is "0" without isnew, or when isnew and distributionType
        // was "1": the header switches to pickup, postage shows 0, the warning bar hides and
        // submit shows.
        if ((backCard && !getIntent().getBooleanExtra("isnew", false)) || (getIntent().getBooleanExtra("isnew", false) && isStoreOrSong == 1)) {
            mLlStoreInfo.setVisibility(View.VISIBLE);
            mRlAdd.setVisibility(View.GONE);
            mRlAddressInfo.setVisibility(View.GONE);
            mTvPostMoney.setText(String.format("¥ %1$s", 0));
            mLlTopBg.setSelected(false);
            mLlTopBg.setBackgroundResource(R.drawable.confirm_fetch);
            mLlStoreInfo.setVisibility(View.VISIBLE);
            mRlAdd.setVisibility(View.GONE);
            mRlAddressInfo.setVisibility(View.GONE);
            mTvPostMoney.setText(String.format("¥ %1$s", 0));
            issub = false;
            // Prices this branch at zero postage; the call near the end of the method reprices
            // again in the same mode.
            setAllPrice(0.00, mStore2);
            LyOutDistnes.setVisibility(View.INVISIBLE);
            mTvSubmit.setVisibility(View.VISIBLE);
        } else if (distance > userRank && !getIntent().getBooleanExtra("isnew", false)) {
            mLlStoreInfo.setVisibility(View.GONE);
            mRlAdd.setVisibility(View.GONE);
            mRlAddressInfo.setVisibility(View.GONE);
            mTvPostMoney.setText(String.format("¥ %1$s", 0));
            noSendText = "超出配送距离不支持配送";
            //查询地址
            UserInfo userInfo = JSON.parseObject(PreferencesUtil.getString("u", true), UserInfo.class);
            addOrderAllAddress(userInfo.getId() + "", storeid+"");
        } else {
            mTvPostMoney.setText(String.format("¥ %1$s", mPost));
            if (initData) {
                //查询地址
                UserInfo userInfo = JSON.parseObject(PreferencesUtil.getString("u", true), UserInfo.class);
                addOrderAllAddress(userInfo.getId() + "", storeid+"");
            }
        }
        // The cart is parsed on every call but replaces the list only on a first build, so later
        // reprices keep the payType set by refreshGoodsList.
        JSONArray mGoodsListArray = JSONArray.parseArray(intent.getStringExtra("list"));
        if (initData) {
            mGoodsInfoList.clear();
            for (Object o : mGoodsListArray) {
                mGoodsInfoList.add(JSON.parseObject(o.toString(), ShopGoodsInfo.class));
            }
        }

        // A typeid 3 item keeps its count only when it is alone in the cart; in a mixed cart its
        // count is set to 0, which rules out the special pricing below.
        if (mGoodsInfoList.size() == 1 && mGoodsInfoList.get(0).getTypeid() == 3) {
        } else {
            for (int j = 0; j < mGoodsInfoList.size(); j++) {
                if (mGoodsInfoList.get(j).getTypeid() == 3) {
                    mGoodsInfoList.get(j).setCount(0);
                }
            }
        }
        mBuffer = new StringBuffer();
        ShopGoodsInfo info = null;
        mTotal = 0.0;
        mCouponTotal = 0;
        mTotalIntegral = 0;
        // Walking backwards lets remove(i) drop zero-quantity lines without skipping the next one.
        // A line of 2 at vipPrice 12.5 with giveIntegral 3 adds 25.0 to mTotal and 6 to
        // mCouponTotal.
        for (int i = mGoodsInfoList.size() - 1; i >= 0; i--) {
            info = mGoodsInfoList.get(i);
            if (info.getChooseSkuNumber() == 0) {
                mGoodsInfoList.remove(i);
            } else {
                mCouponTotal += info.getChooseGoodsSkuVos().getGiveIntegral() * info.getChooseSkuNumber();
                info.setGoodsTotlaMoney(info.getChooseGoodsSkuVos().getVipPrice() * info.getChooseSkuNumber());
                info.setTotlaIntegralPrice(info.getChooseGoodsSkuVos().getIntegralPrice() * info.getChooseSkuNumber());
                mTotal += info.getGoodsTotlaMoney();
                // mTotal is rounded half-up to two decimals after every line, not only at the end.
                mTotal = new BigDecimal(mTotal).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
                mTotalIntegral += info.getTotlaIntegralPrice();
            }
        }


        // Reprices with the current fee in delivery mode, or with zero in pickup mode.
        setAllPrice(mLlTopBg.isSelected() ? mPost : 0.0, mStore2);


        // info is the last line the backward loop visited, which is index 0 even if that line was
        // removed. With an empty cart it is null, and the catch below ends the method without
        // binding an adapter.
        try {
            if (info.getTypeid() == 3 && info.getCount() > 0) {
                // A typeid 3 first line with count above 0 is charged 0.01, and its vipprice,
                // truncated to int, becomes the points figure shown with a "-".
                mTotal = 0.01;
                info.setGoodsTotlaMoney(0.01);
                mCouponTotal = (int) info.getVipprice();
                mColorSpan = new ForegroundColorSpan(Color.parseColor("#AF31AF"));
                mTvCoupon.setText("-" + mCouponTotal);

                // Both branches bind the same adapter and layout; only the figures set above
                // differ.
                BuyGoodsAdapter buyGoodsAdapter = new BuyGoodsAdapter(R.layout.item_buy_goodsinfo2, mGoodsInfoList, this);
                mRvGoods.setLayoutManager(new LinearLayoutManager(this));
                mRvGoods.setAdapter(buyGoodsAdapter);
            } else {
                BuyGoodsAdapter buyGoodsAdapter = new BuyGoodsAdapter(R.layout.item_buy_goodsinfo2, mGoodsInfoList, this);
                mRvGoods.setLayoutManager(new LinearLayoutManager(this));
                mRvGoods.setAdapter(buyGoodsAdapter);
            }
        } catch (Exception e) {
        }


    }

    /**
     * 设置金额
     *
     * @param postage 运费
     */
    private void setAllPrice(double postage, StoreInfo store) {
        // Recomputes every price label from the cart, mode and discounts. backCard here means
        // pickup only (backCard "0" and not isNews), and in that case postage is left out of the
        // amount due.
        mBackCard = ((store.getBackCard() == null || store.getBackCard().equals("")) ? "0" : store.getBackCard());
        boolean backCard = mBackCard.equals("0") && !isNews;
        mColorSpan = new ForegroundColorSpan(Color.parseColor("#AF31AF"));
        // temppostage is zeroed below in pickup mode, so no later sum carries postage.
        double temppostage = postage;
        //计算所有商品需要的包装费用总和
        payTotalMoney = 0.0;
        goodsPackagingCosts = 0.00;
        // Item packing is recomputed on every call from packingAmount × chosen quantity.
        for (int i=0;i<mGoodsInfoList.size();i++){
            goodsPackagingCosts += mGoodsInfoList.get(i).getPackingAmount()*mGoodsInfoList.get(i).getChooseSkuNumber();
        }
        //展示包装总费用
        tvPackagingCosts.setText("¥"+StringUtil.doubleFormat(packagingCosts+goodsPackagingCosts));

        // Store packaging applies only in delivery mode with packagingType 1, using the value
        // saved by getBaseInfo.
        if (mLlTopBg.isSelected()) {
            //设置所有的包装费用总和
            if(packagingType == 1){
                packagingCosts = tempPackagingCosts;
            }else{
                packagingCosts = 0.0;
            }
        }else{
            packagingCosts = 0.0;
        }

        if (mLlTopBg.isSelected()) {
            mTvPostMoney.setText(String.format("¥ %1$s", temppostage));
        } else {
            temppostage = 0.00;
            mTvPostMoney.setText(String.format("¥ %1$s", 0));
        }

        // Points mode: goods are paid in points, the service charge is 0.1, and the cash due is
        // 0.1 plus postage unless pickup only. With postage 4, item packing 1.5 and no store
        // packaging, the total reads 5.6. The delivery discount and full reduction are cleared, so
        // the order carries neither.
        if (mTvUsedIntegral.isSelected()) {
            /************计算方法**************/
            mTvServiceCharge.setText("¥0.1");
            mTvCoupon.setText((mTotalIntegral == 0 ? "" : "-") + mTotalIntegral);
            mTvTotal.setText(String.format("%1$s积分", StringUtil.doubleToAccuracy(mTotalIntegral)));
            payTotalMoney = backCard && !isNews ? 0.1 : 0.1 + temppostage;
            BigDecimal b = new BigDecimal(payTotalMoney);
            payTotalMoney = b.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
            SpannableString spannableString1 = new SpannableString(String.format("合计 ¥ %1$s", Double.valueOf(StringUtil.doubleToAccuracy(payTotalMoney+packagingCosts+goodsPackagingCosts))));
            spannableString1.setSpan(mColorSpan, 2, spannableString1.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            mTvTotal1.setText(spannableString1);
            //重置满减金额为0
            reduceDeliverMoney = 0.0;
            fullReductionDeliveryMoneyLy.setVisibility(View.GONE);
            storeFullReduceVOSLy.setVisibility(View.GONE);
            storeFullReduceDataNow = null;
        } else {
            //不使用积分
            mTvServiceCharge.setText("¥0");
            if(selectCouponPrice > 0){
                mTvCoupon.setText(String.format("+%1$s", 0));
            }else{
                mTvCoupon.setText(String.format("+%1$s", mCouponTotal));
            }

            mTvTotal.setText(String.format("¥ %1$s", StringUtil.doubleToAccuracy(mTotal)));

            // Delivery discount: off when the store flag is 0. With backCard "1" and mTotal above
            // fullReductionDeliveryMoney it equals postage capped at 5, so postage 7 gives 5 and
            // postage 3 gives 3. Otherwise it is 0.
            if(store.getIsOpenReduceDeliveryMoney() == 0){
                //关闭这个功能
                reduceDeliverMoney =0.0;
                fullReductionDeliveryMoneyLy.setVisibility(View.GONE);
            }
            else if(mBackCard.equals("1")){
                //该商品需要配送
                if(mTotal>store.getFullReductionDeliveryMoney()){//商品价钱是否大于满减金额
                    //大于，则开启满减功能
                    if(temppostage > 5){
                        //满减金额
                        reduceDeliverMoney = 5.00;
                    }else{
                        reduceDeliverMoney = temppostage;
                    }
                    fullReductionDeliveryMoneyLy.setVisibility(View.VISIBLE);
                    fullReductionDeliveryMoneyUser.setText("¥"+reduceDeliverMoney);
                }
                else{
                    //小于这个功能即可
                    reduceDeliverMoney =0.0;
                    fullReductionDeliveryMoneyLy.setVisibility(View.GONE);
                }

            }
            else{
                reduceDeliverMoney =0.0;
                fullReductionDeliveryMoneyLy.setVisibility(View.GONE);
            }


            //判断是否有商品大于满减价格
            int isFullDelect =0;
            double goodsAllprice = 0.0;
            double fullmoney = 0.0;
            int isEnd = 0;
            for(int i=0;i<mGoodsInfoList.size();i++){
                if(mGoodsInfoList.get(i).getChooseSkuNumber()>0){
                    goodsAllprice += mGoodsInfoList.get(i).getChooseSkuNumber() * mGoodsInfoList.get(i).getChooseGoodsSkuVos().getVipPrice();
                }
            }
            for(int i=0;i<mStoreFullReduceVOS.size();i++){
                Log.e("测试时", goodsAllprice+"/"+mStoreFullReduceVOS.get(i).getFull());
                if(Double.valueOf(StringUtil.doubleToAccuracy(goodsAllprice)) >= mStoreFullReduceVOS.get(i).getFull() && isEnd==0){
                    //修改满减信息
                    isFullDelect = 1;
                    isEnd = 1;
                    fullmoney = Double.valueOf(mStoreFullReduceVOS.get(i).getReduce() + "");
                    //启动满减的店铺和金额
                    tvStoreFullReduceVOS.setText("-¥" + fullmoney);

                    ArrayList<storeFullReduceVOS> chosenFullReduce = new ArrayList<>();
                    chosenFullReduce.add(mStoreFullReduceVOS.get(i));
                    storeFullReduceDataNow = JSON.toJSONString(chosenFullReduce);
                }
            }
            if(isFullDelect == 1){
                storeFullReduceVOSLy.setVisibility(View.VISIBLE);
            }else{
                storeFullReduceVOSLy.setVisibility(View.GONE);
            }

            // Cash due = goods (+ postage unless pickup only) − coupon − delivery discount − full
            // reduction, rounded to two decimals. For example, 60 + 5 − 3 − 5 − 10 gives 47, and
            // the label adds packaging, so 2 of item packing shows 49.
            payTotalMoney = backCard ? mTotal : mTotal + temppostage;
            payTotalMoney = payTotalMoney - selectCouponPrice - reduceDeliverMoney - fullmoney;
            BigDecimal b = new BigDecimal(payTotalMoney);
            payTotalMoney = b.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
            SpannableString spannableString1 = new SpannableString(String.format("合计 ¥ %1$s", Double.valueOf(StringUtil.doubleToAccuracy(payTotalMoney+packagingCosts+goodsPackagingCosts))));

            // The span starts at index 2, after the two-character label, so only the amount is
            // coloured.
            spannableString1.setSpan(mColorSpan, 2, spannableString1.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            mTvTotal1.setText(spannableString1);

        }

        // The coupon row shows the chosen discount or a prompt to pick one, or the no-coupon text
        // when none is usable or points mode is on.
        if (mTvUsedIntegral.isSelected() == false && hasUseCoupon()) {
            if(selectCouponPrice > 0){
                tvCouponPrice.setVisibility(View.VISIBLE);
                tvCouponPrice.setText(String.format("-¥%1$s", selectCouponPrice));
                tvCouponNo.setVisibility(View.GONE);
            }else{
                tvCouponPrice.setVisibility(View.GONE);
                tvCouponNo.setVisibility(View.VISIBLE);
                tvCouponNo.setText("请选择优惠券");
            }
        }
        else{
            tvCouponPrice.setVisibility(View.GONE);
            tvCouponNo.setVisibility(View.VISIBLE);
            tvCouponNo.setText("暂无可用优惠券");
        }
    }

    /**
     * True when the last coupon reply held at least one usable coupon.
     */
    private boolean hasUseCoupon() {
        return mUsableCoupon.size() > 0;
    }

    //购物车修改地址后，发送消息，地址进行刷新
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBusCome(MessageEvent event) {
        // Event code 1124678 reloads the choosable lists and the default address for the stored
        // user and this store; code 1319721 closes this screen.
        if(event.getCode() == 1124678){

                //查询地址
                UserInfo userInfo = JSON.parseObject(PreferencesUtil.getString("u", true), UserInfo.class);
                addOrderAllAddress(userInfo.getId() + "", storeid+"");

        }
        if(event.getCode() == 1319721){
            finish();

        }
    }

    @Override
    protected void initEvent() {

    }


    @Nullable
    @OnClick({R.id.iv_activity_search_left, R.id.tv_buy_self, R.id.iv_buy_change, R.id.rl_buy_add, R.id.tv_buy_post,
            R.id.rl_buy_store_mobile, R.id.ll_buy_address_info, R.id.tv_buy_address, R.id.tv_buy_store_map, R.id.tv_used_integral,
            R.id.tv_buy_submit, R.id.LyOutDistnes,R.id.rl_coupon})
    public void clickView(View view) {
        switch (view.getId()) {
            case R.id.submoney:// 积分抵扣
                if (issub) {
                    issub = false;
                    subm = 0;
                    SpannableString spannableString1 = new SpannableString(String.format("合计 ¥ %1$s", !mLlTopBg.isSelected() ? StringUtil.doubleToAccuracy(mTotal) : StringUtil.doubleToAccuracy(mTotal + mPost)));
                    spannableString1.setSpan(mColorSpan, 2, spannableString1.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    mTvTotal1.setText(spannableString1);
                    mTvCoupon.setText(String.format("+%1$s", mCouponTotal));
                } else {
                    issub = true;
                    subm = (int) (mTotal / 10);
                    UserInfo userInfo = JSON.parseObject(PreferencesUtil.getString("u", true), UserInfo.class);
                    if (userInfo.getIntegral() > subm) {
                        SpannableString spannableString1 = new SpannableString(String.format("合计 ¥ %1$s", !mLlTopBg.isSelected() ? StringUtil.doubleToAccuracy(mTotal - subm) : StringUtil.doubleToAccuracy(mTotal + mPost - subm)));
                        spannableString1.setSpan(mColorSpan, 2, spannableString1.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        mTvTotal1.setText(spannableString1);
                        mTvCoupon.setText("-" + subm);
                    } else {
                        SpannableString spannableString1 = new SpannableString(String.format("合计 ¥ %1$s", !mLlTopBg.isSelected() ? mTotal - userInfo.getIntegral() : mTotal + mPost - userInfo.getIntegral()));
                        spannableString1.setSpan(mColorSpan, 2, spannableString1.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        mTvTotal1.setText(spannableString1);
                        mTvCoupon.setText("-" + userInfo.getIntegral());
                    }
                }
                break;
            // Pickup is only offered when backCard is "1" or isNews. It zeroes store packaging,
            // reprices at zero postage, hides the warning bar and shows submit.
            case R.id.tv_buy_post://到店自取
                Log.e("点击测试2", !mLlTopBg.isSelected() + "");
                if (mBackCard.equals("1") || isNews) {
                    mLlTopBg.setSelected(false);
                    mLlTopBg.setBackgroundResource(R.drawable.confirm_fetch);
                    mLlStoreInfo.setVisibility(View.VISIBLE);
                    mRlAdd.setVisibility(View.GONE);
                    mRlAddressInfo.setVisibility(View.GONE);
                    mTvPostMoney.setText(String.format("¥ %1$s", 0));
                    issub = false;
                    packagingCosts = 0.00;
                    setAllPrice(0.00, mStore2);
                    LyOutDistnes.setVisibility(View.INVISIBLE);
                    mTvSubmit.setVisibility(View.VISIBLE);
                    ly_PackagingCosts.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.tv_buy_self://商家配送
                // A delivery tap passes the same gate as pickup; an isnew store whose
                // distributionType was "1" stays pickup only and shows a tip instead.
                if (mBackCard.equals("1") || isNews) {
                    if (mBackCard.equals("1") == false && mGoodsInfoList.get(0).getTypeid() == 3 && isNews == false) {
                        new TipDialog(BuyStoreGoodsActivity.this, noSendText).show();
                    } else {
                        if (isNews == true && isStoreOrSong == 1) {
                            new TipDialog(BuyStoreGoodsActivity.this, "该商品暂时只支持到店自取").show();
                        } else {
                            // Switching to delivery restores store packaging and shows either the
                            // address row or the add-address row. Submit shows only when isAddress
                            // is 1, or backCard is "1" with isNews; otherwise the warning bar
                            // explains why.
                            if(packagingType == 1){
                                packagingCosts = tempPackagingCosts;
                            }else {
                                packagingCosts = 0;
                            }
                            ly_PackagingCosts.setVisibility(View.VISIBLE);

                            mLlTopBg.setSelected(true);
                            mLlTopBg.setBackgroundResource(R.drawable.confirm_dispatching);
                            mLlStoreInfo.setVisibility(View.GONE);

                            mRlAdd.setVisibility(mAddress == null ? View.VISIBLE : View.GONE);
                            mRlAddressInfo.setVisibility(mAddress == null ? View.GONE : View.VISIBLE);
                            mTvPostMoney.setText(String.format("¥ %1$s", mPost));
                            if (isAddress == 1 || (mBackCard.equals("1") && isNews)) {
                                LyOutDistnes.setVisibility(View.INVISIBLE);
                                mTvSubmit.setVisibility(View.VISIBLE);
                            } else {
                                if (mAddress == null) {
                                    tipText.setText("添加配送地址");
                                } else {
                                    tipText.setText("超出配送距离");
                                }
                                LyOutDistnes.setVisibility(View.VISIBLE);
                                mTvSubmit.setVisibility(View.INVISIBLE);
                            }
                            setAllPrice(mPost, mStore2);
                            issub = false;
                        }
                    }
                } else if (isAddress == 1) {
                    new TipDialog(BuyStoreGoodsActivity.this, noSendText).show();
                } else {
                    new TipDialog(BuyStoreGoodsActivity.this, noSendText).show();
                }
                break;
            case R.id.iv_activity_search_left://返回
                finish();
                break;

            // Every address tap reloads the choosable lists from the server before the chooser
            // dialog opens.
            case R.id.iv_buy_change://切换配送地址
            case R.id.LyOutDistnes://切换配送地址
            case R.id.rl_buy_add://添加配送地址
            case R.id.ll_buy_address_info://切换配送地址
            case R.id.tv_buy_address://切换配送地址
                refushOrderAllAddress(mUserId, storeid+"");

                break;
            case R.id.rl_buy_store_mobile://商家电话
                callPhone(mTvStoreMobile.getText().toString());
                break;
            case R.id.tv_buy_store_map://商家地图
                // Only Baidu Map and Amap are offered, and only those found installed.
                ArrayList<String> stringList = isAvilible("com.baidu.BaiduMap", "com.autonavi.minimap");
                if (stringList.size() > 0) {
                    showMapDialog(stringList.toArray(new String[stringList.size()]),
                            mStore.getLng(), mStore.getLat(), mTvName.getText().toString());
                } else {
                    ToastUtil.showShort("您还未安装百度地图或高德地图！");
                }
                break;
            case R.id.tv_buy_submit://提交订单
                // Submit needs a tap that is not too rapid and an idle chain; isDoingPay is set
                // before the first request goes out.
                if (DoubleClick.isFastClick_500()) {
                    if (isDoingPay == 0) {
                        isDoingPay = 1;
                        getRSAKey();
                    }
                }
                break;
            case R.id.tv_used_integral://使用积分
                // The points toggle flips the selection, sets every cart row's payType (1 points,
                // 0 cash) and reprices without reloading.
                mTvUsedIntegral.setSelected(!mTvUsedIntegral.isSelected());
                refreshGoodsList();
                setGoodData(mIntent, false, mStore2);
                break;
            case R.id.rl_coupon://选择优惠券
                // The coupon chooser opens when either coupon list has entries and points mode is
                // off.
                if(mUsableCoupon.size() > 0 || mUnUsableCoupon.size()>0){
                    if(!mTvUsedIntegral.isSelected()) {
                        showSelectCouponDialog();
                    }
                }
                break;
        }
    }

    /**
     * Shows both coupon lists. The callback clears every usable coupon's choose flag, marks the
     * picked one and keeps its userCouponId, or clears the id when position is -1. It then stores
     * the amount and reprices.
     */
    private void showSelectCouponDialog() {
        mStoreUseCouponDialog = new StoreUseCouponDialog();
        mStoreUseCouponDialog.setDialogData(mUsableCoupon, mUnUsableCoupon,-1);
        mStoreUseCouponDialog.showNow(getSupportFragmentManager(), "tag");
        mStoreUseCouponDialog.setOnSelectCouponListener(new StoreUseCouponDialog.OnSelectCouponListener() {
            @Override
            public void OnSelectCoupon(int position,double price) {
                if(mUsableCoupon!=null && mUsableCoupon.size()>0){
                    for (int i=0;i<mUsableCoupon.size();i++){
                        mUsableCoupon.get(i).setChoose(false);
                    }
                    if(position != -1){
                        mUsableCoupon.get(position).setChoose(true);
                        userCouponId = mUsableCoupon.get(position).getUserCouponId();
                    }else{
                        userCouponId = "";
                    }
                }
                // The amount from the dialog is stored even when the usable list is empty, and
                // setGoodData(false) reprices with it.
                selectCouponPrice = price;
                setGoodData(mIntent, false, mStore2);
            }
        });
    }
    /**
     * Coupon id sent with the order; it stays "" when no coupon is picked.
     */
    private String userCouponId="";

    /**
     * Discount of the picked coupon. Cash mode subtracts it, and any value above 0 also withholds
     * the earned-points grant.
     */
    private double selectCouponPrice=0.0;
    /**
     * Copies the points or cash choice into each row's payType and redraws; it returns early while
     * no adapter has been bound yet.
     */
    private void refreshGoodsList() {
        BuyGoodsAdapter buyGoodsAdapter = (BuyGoodsAdapter) mRvGoods.getAdapter();
        if (buyGoodsAdapter == null || buyGoodsAdapter.getData() == null) {
            return;
        }
        int type = 0;
        if (mTvUsedIntegral.isSelected()) {
            type = 1;
        } else {
            type = 0;
        }
        Log.e("测试选中", type + "");
        List<ShopGoodsInfo> data = buyGoodsAdapter.getData();
        for (ShopGoodsInfo shopGoodsInfo : data) {
            shopGoodsInfo.setPayType(type);
        }
        buyGoodsAdapter.notifyDataSetChanged();

    }


    /**
     * 地址页面先让选择地址
     */
    private void showWarningDialog2(int type) {
        WarningDialog warningDialog = new WarningDialog(this, type);
        warningDialog.show();
        warningDialog.setOnLeftOrRightClickListener(new WarningDialog.OnLeftOrRightClickListener() {
            @Override
            public void onLeftClick() {
                warningDialog.dismiss();
            }

            @Override
            public void onRightClick() {
                warningDialog.dismiss();
                Intent intent = new Intent(BuyStoreGoodsActivity.this, AddressManageActivity.class);
                intent.putExtra("order", true);
                startActivityForResult(intent, 1);
            }
        });
    }

    /**
     * 拨打电话
     *
     * @param phone 电话号码
     */
    private void callPhone(String phone) {
        // ACTION_DIAL opens the dialer with the number filled in; the user still places the call.
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    /**
     * 百度地图包名:com.baidu.BaiduMap
     * 高德地图包名:com.autonavi.minimap
     * 检测地图应用是否安装
     *
     * @param bdPackageName 百度地图包名
     * @param gdPackageName 高德地图包名
     * @return
     */
    public ArrayList<String> isAvilible(String bdPackageName, String gdPackageName) {
        // Scans every installed package and adds a display name for each of the two given package
        // names it finds, so the result has zero, one or two entries in package-list order.
        List<PackageInfo> packageInfos = getPackageManager().getInstalledPackages(0);
        //获取手机内所有应用
        ArrayList<String> strings = new ArrayList<>();
        if (packageInfos != null) {
            for (PackageInfo packageInfo : packageInfos) {
                if (packageInfo.packageName.equals(bdPackageName)) {
                    strings.add("百度地图");
                    continue;
                }
                if (packageInfo.packageName.equals(gdPackageName)) {
                    strings.add("高德地图");

                }
            }
        }
        return strings;
    }


    /**
     * 对地图进行判断
     */
    private void showMapDialog(String[] stringItems, final double lng, final double lat, final String name) {
        // Action sheet listing the installed map apps; the picked label chooses the branch below.
        final ActionSheetDialog dialog = new ActionSheetDialog(this, stringItems, null);
        dialog.title("请选择地图").show();
        dialog.setOnOperItemClickL(new OnOperItemClickL() {
            @Override
            public void onOperItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (stringItems[position].equals("百度地图")) {
                    // Baidu gets converted coordinates, and its URI puts latitude (index 1) before
                    // longitude (index 0).
                    double[] doubles = gaoDeToBaidu(lng, lat);
                    Logger.d(doubles);
                    Intent intent = new Intent("android.intent.action.VIEW", android.net.Uri.parse("baidumap://map/marker?location=" + doubles[1] + "," + doubles[0] + "&title=" + name + "&content=&traffic=on"));
                    startActivity(intent); //启动调用
                } else {
                    // Amap gets the stored coordinates unchanged, and the intent is pinned to its
                    // package.
                    Intent intent = new Intent();
                    intent.setAction(Intent.ACTION_VIEW);
                    intent.addCategory(Intent.CATEGORY_DEFAULT);
                    Uri uri = Uri.parse("androidamap://viewMap?sourceApplication=ylbh&poiname=" + name + "&lat=" + lat + "&lon=" + lng + "&dev=0");
                    intent.setData(uri);
                    intent.setPackage("com.autonavi.minimap");
                    startActivity(intent);
                }
                dialog.dismiss();
            }
        });
    }

    /**
     * 高德坐标转百度坐标
     */
    private double[] gaoDeToBaidu(double gd_lon, double gd_lat) {

        // Converts by taking the point's polar radius and angle, nudging each by a small sine or
        // cosine term of the scaled coordinates, then shifting by fixed offsets. Index 0 holds
        // longitude and index 1 latitude, despite the array's name.
        double[] bd_lat_lon = new double[2];

        // PI is π scaled by 3000/180 and is only used inside the sine and cosine nudges.
        double PI = 3.14159265358979324 * 3000.0 / 180.0;

        double x = gd_lon, y = gd_lat;

        double z = Math.sqrt(x * x + y * y) + 0.00002 * Math.sin(y * PI);

        double theta = Math.atan2(y, x) + 0.000003 * Math.cos(x * PI);

        bd_lat_lon[0] = z * Math.cos(theta) + 0.0065;

        bd_lat_lon[1] = z * Math.sin(theta) + 0.006;

        return bd_lat_lon;

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Handles request code 1: an address extra is used directly; without one, the default
        // address is fetched again.
        if (resultCode == RESULT_OK && requestCode == 1) {
            if (data.getParcelableExtra("address") != null) {
                mAddress = data.getParcelableExtra("address");
                showAddressInfo();
            } else {
                mAddress = null;
                getAddressList(mUserId);
            }
        }
    }

    /**
     * 显示地址信息
     */
    private void showAddressInfo() {
        // The address rows are switched only in delivery mode; the text below is updated in either
        // mode.
        if (mLlTopBg.isSelected()) {
            mRlAdd.setVisibility(View.GONE);
            mRlAddressInfo.setVisibility(View.VISIBLE);
        }
        // The shared buffer is emptied first, because it is reused across calls.
        if (mBuffer.length() > 0) {
            mBuffer.delete(0, mBuffer.length());
        }
        mBuffer.append(mAddress.getTrueName()).append("  ").append(mAddress.getMobile());
        mTvContact.setText(mBuffer.toString());
        Logger.d(mAddress.getTrueName() + "_____" + mAddress.getMobile());
        // A null door detail is dropped, so the text does not end in "null".
        mTvAddress.setText(mAddress.getAreaInfo() + "" + (mAddress.getDoorInformation() == null ? "" : mAddress.getDoorInformation()));
    }

    /***获取默认地址**/
    private void getAddressList(String userId) {
        // Fetches the same list as addOrderAllAddress and keeps entries whose telephone field is
        // "2". It picks a default or else the first candidate, checks it against mChoosables and
        // requests its fee.
        PostRequest<JSONObject> postRequest = OkGo.<JSONObject>post(UrlUtil.addOrderAllAddress()).tag(this);
        postRequest.params("userId", userId).params("storeId",storeid+"");
        postRequest.execute(new JsonObjectCallback() {

            @Override
            public void onSuccess(Response<JSONObject> response) {
                JSONObject body = response.body();
                Log.e("测试3", body.toString());
                Logger.d(body);
                if (body.getInteger("code") == 200) {
                    body = JSON.parseObject(body.getString("data"));
                    JSONArray jsonArray = JSON.parseArray(body.getString("choosable"));
                    if (jsonArray != null && jsonArray.size()>0) {
                        ArrayList<Address> mcAddress = new ArrayList<>();
                        mcAddress.clear();
                        for (Object o : jsonArray) {
                            Address address = JSON.parseObject(o.toString(), Address.class);
                            if(address.getTelephone().equals("2")){
                                mcAddress.add(address);
                            }
                        }
                        boolean haveDefault = false;
                        int firstPos=0;
                        // The loop keeps the last default: firstPos ends at the highest index
                        // whose isDefault is "1".
                        for (int i = 0; i < mcAddress.size(); i++) {
                            if (mcAddress.get(i).getIsDefault().equals("1")) {
                                mAddress = mcAddress.get(i);
                                haveDefault = true;
                                firstPos = i;
                            }
                        }
                        if(haveDefault){
                            mAddress = mcAddress.get(firstPos);
                        }else{
                            // With no candidates, mAddress keeps whatever it held before.
                            if(mcAddress.size() > 0){
                                mAddress = mcAddress.get(0);
                            }
                        }
                        //判断该地址是否属于配送地址
                        boolean ischeck =false;
                        // isAddress becomes 1 only when the chosen id matches a choosable entry,
                        // so mChoosables must already hold the current lists, as
                        // addOrderAllAddress ensures by calling this afterwards.
                        for(int i = 0; i< mChoosables.size(); i++){
                            if(mAddress != null && mAddress.getId() == mChoosables.get(i).getId()){
                                ischeck = true;
                            }
                        }
                        isAddress = ischeck? 1:0;//判断所选择的地址是否为配送地址
                        if(mAddress!=null){
                            // The fee reply sets isAddress, mPost and tempPost again when it
                            // arrives.
                            getDeliveryFee2(mAddress,storeid+"");
                        }
                    }
                    if (mAddress != null) {
                        showAddressInfo();
                    } else {
                        mRlAdd.setVisibility(View.VISIBLE);
                        mRlAddressInfo.setVisibility(View.GONE);
                    }
                    if(jsonArray != null){
                        jsonArray.clear();
                    }
                } else {
                    new TipDialog(BuyStoreGoodsActivity.this, body.getString("description")).show();
                }
                body.clear();
                //判断她是否在配送
                if(isAddress == 1  || (mBackCard.equals("1") && isNews) || !mLlTopBg.isSelected()){
                    LyOutDistnes.setVisibility(View.INVISIBLE);
                    mTvSubmit.setVisibility(View.VISIBLE);
                }else{
                    if (mAddress == null) {
                        tipText.setText("添加配送地址");
                    } else {
                        tipText.setText("超出配送距离");
                    }
                    LyOutDistnes.setVisibility(View.VISIBLE);
                    mTvSubmit.setVisibility(View.INVISIBLE);
                }

                // The store block is visible only in pickup mode.
                if(mLlTopBg.isSelected()==true){
                    mLlStoreInfo.setVisibility(View.GONE);
                }else{
                    mLlStoreInfo.setVisibility(View.VISIBLE);
                }
            }
        });
    }


    /**
     * 获取默认配送地址
     *
     * @param userId 用户id
     */
    private void addOrderAllAddress(String userId, String storeId) {
        // Refreshes the choosable and unchoosable lists, then chains getAddressList, so the
        // default address is checked against the new lists; on start-up this chain is what loads
        // the delivery fee.
        PostRequest<JSONObject> postRequest = OkGo.<JSONObject>post(UrlUtil.addOrderAllAddress()).tag(this);
        postRequest.params("userId", userId).params("storeId", storeId);
        postRequest.execute(new JsonObjectCallback() {
            @Override
            public void onSuccess(Response<JSONObject> response) {
                JSONObject body = response.body();
                Log.e("测试3", body.toString());
                Logger.d(body);
                if (body.getInteger("code") == 200) {
                    body = JSON.parseObject(body.getString("data"));
                    JSONArray choosableJSONArray = JSONArray.parseArray(body.getString("choosable"));
                    JSONArray unchoosableJSONArray = JSONArray.parseArray(body.getString("unChoosable"));
                    mChoosables.clear();
                    mUnchoosables.clear();
                    // A missing array leaves its list empty rather than failing.
                    if (choosableJSONArray != null) {
                        for (Object o : choosableJSONArray) {
                            mChoosables.add(JSON.parseObject(o.toString(), Choosable.class));
                        }
                    }
                    if (unchoosableJSONArray != null) {
                        for (Object o : unchoosableJSONArray) {
                            mUnchoosables.add(JSON.parseObject(o.toString(), Choosable.class));
                        }
                    }
                    getAddressList(userId);
                } else {
                    new TipDialog(BuyStoreGoodsActivity.this, body.getString("description")).show();
                }
                body.clear();
            }
        });
    }

    /**
     * Same refresh as addOrderAllAddress, but it ends by opening the chooser dialog instead of
     * picking a default.
     */
    private void refushOrderAllAddress(String userId, String storeId) {
        PostRequest<JSONObject> postRequest = OkGo.<JSONObject>post(UrlUtil.addOrderAllAddress()).tag(this);
        postRequest.params("userId", userId).params("storeId", storeId);
        postRequest.execute(new JsonObjectCallback() {
            @Override
            public void onSuccess(Response<JSONObject> response) {
                JSONObject body = response.body();
                Log.e("测试3", body.toString());
                Logger.d(body);
                if (body.getInteger("code") == 200) {
                    body = JSON.parseObject(body.getString("data"));
                    JSONArray choosableJSONArray = JSONArray.parseArray(body.getString("choosable"));
                    JSONArray unchoosableJSONArray = JSONArray.parseArray(body.getString("unChoosable"));
                    mChoosables.clear();
                    mUnchoosables.clear();
                    if (choosableJSONArray != null) {
                        for (Object o : choosableJSONArray) {
                            mChoosables.add(JSON.parseObject(o.toString(), Choosable.class));
                        }
                    }
                    if (unchoosableJSONArray != null) {
                        for (Object o : unchoosableJSONArray) {
                            mUnchoosables.add(JSON.parseObject(o.toString(), Choosable.class));
                        }
                    }
                    showAddressDialog();
                } else {
                    new TipDialog(BuyStoreGoodsActivity.this, body.getString("description")).show();
                }
                body.clear();
            }
        });
    }

    public void showAddressDialog() {
        // A new dialog and new adapters are built from the current lists on each call; the field
        // keeps the latest dialog, so the fee callbacks can dismiss it.
        addressDialog = new Dialog(this, R.style.BottomDialog);
        View inflate = LayoutInflater.from(this).inflate(R.layout.layout_addressdialog, null, false);
        AutoUtils.auto(inflate);
        ButterKnife.bind(inflate);
        addressDialog.setContentView(inflate);
        addressDialog.setCanceledOnTouchOutside(true);
        closeImage = ButterKnife.findById(inflate, R.id.closeImage);
        canUseAddress = ButterKnife.findById(inflate, R.id.canUseAddress);
        noCanUseAddress = ButterKnife.findById(inflate, R.id.noCanUseAddress);
        addStoreAddress = ButterKnife.findById(inflate, R.id.addStoreAddress);
        noData = ButterKnife.findById(inflate, R.id.noData);
        yesData = ButterKnife.findById(inflate, R.id.yesData);

        // With both lists empty, the empty view shows and the lists are hidden.
        if (mChoosables.size() == 0 && mUnchoosables.size() == 0) {
            noData.setVisibility(View.VISIBLE);
            yesData.setVisibility(View.INVISIBLE);
        } else {
            noData.setVisibility(View.INVISIBLE);
            yesData.setVisibility(View.VISIBLE);
        }

        mChoosableAdapter = new ChoosableAdapter(R.layout.item_choosables, mChoosables);
        uChoosableAdapter = new ChoosableAdapter(R.layout.item_choosables, mUnchoosables);

        canUseAddress.setLayoutManager(new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        noCanUseAddress.setLayoutManager(new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });

        canUseAddress.setAdapter(mChoosableAdapter);
        noCanUseAddress.setAdapter(uChoosableAdapter);

        Window dialogWindow = addressDialog.getWindow();
        Display d = getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams p = dialogWindow.getAttributes(); // 获取对话框当前的参数值
        // The dialog spans the full screen width and sits at the bottom.
        p.width = d.getWidth(); // 宽度设置为屏幕宽度
        dialogWindow.setAttributes(p);
        addressDialog.getWindow().setGravity(Gravity.BOTTOM);
        addressDialog.getWindow().setWindowAnimations(R.style.BottomDialog_Animation);
        // The activity window drops to alpha 0.5 while the dialog is open and returns to 1 on
        // dismiss.
        backgroundAlpha(BuyStoreGoodsActivity.this, 0.5f);
        addressDialog.show();

        addressDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                backgroundAlpha(BuyStoreGoodsActivity.this, 1f);
            }
        });

        closeImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addressDialog.dismiss();
            }
        });
        uChoosableAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // An unchoosable entry is converted to Address by a JSON round trip, then priced
                // before the user is asked to confirm it.
                Address mAddressc = JSON.parseObject(JSON.toJSONString(mUnchoosables.get(position)), Address.class);
                getDeliveryFee(mAddressc, storeid+"");
            }
        });

        mChoosableAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // A choosable entry is accepted at once with the previous courier cost;
                // getDeliveryFee2 replaces the fee when its reply arrives.
                mAddress = JSON.parseObject(JSON.toJSONString(mChoosables.get(position)), Address.class);
                isAddress = 1;

                if (isAddress == 1) {
                    LyOutDistnes.setVisibility(View.INVISIBLE);
                    mTvSubmit.setVisibility(View.VISIBLE);
                } else {
                    if (mAddress == null) {
                        tipText.setText("添加配送地址");
                    } else {
                        tipText.setText("超出配送距离");
                    }
                    LyOutDistnes.setVisibility(View.VISIBLE);
                    mTvSubmit.setVisibility(View.INVISIBLE);
                }
                showAddressInfo();
                // mPost is restored from tempPost, the cost from the last accepted fee reply or
                // the base settings.
                mPost = tempPost;
                setAllPrice(mPost, mStore2);
                if (addressDialog != null) {
                    addressDialog.dismiss();
                }
                getDeliveryFee2(JSON.parseObject(JSON.toJSONString(mChoosables.get(position)), Address.class), storeid+"");
            }
        });
        addStoreAddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(addStoreAddressActivity.class);
                addressDialog.dismiss();
            }
        });
    }

    /***
     * 显示超出距离弹窗
     * **/
    private void showGoBeyondAddress(Address mAddressc, String data) {
        // Confirmation dialog of type 40 for an out-of-range address. Accepting adopts the
        // address, marks it accepted and prices with the fee text from getDeliveryFee; tempPost is
        // left unchanged.
        WarningDialog mWarningDialog = new WarningDialog(BuyStoreGoodsActivity.this, 40);
        mWarningDialog.show();
        mWarningDialog.setOnLeftOrRightClickListener(new WarningDialog.OnLeftOrRightClickListener() {
            @Override
            public void onLeftClick() {
                mWarningDialog.dismiss();
            }

            @Override
            public void onRightClick() {
                mWarningDialog.dismiss();
                mAddress = mAddressc;
                isAddress = 1;

                if (isAddress == 1) {
                    LyOutDistnes.setVisibility(View.INVISIBLE);
                    mTvSubmit.setVisibility(View.VISIBLE);
                } else {
                    if (mAddress == null) {
                        tipText.setText("添加配送地址");
                    } else {
                        tipText.setText("超出配送距离");
                    }
                    LyOutDistnes.setVisibility(View.VISIBLE);
                    mTvSubmit.setVisibility(View.INVISIBLE);
                }
                showAddressInfo();
                // The fee text is parsed back to a double; a later choosable tap still restores
                // the older tempPost.
                mPost = Double.valueOf(data);
                mTvPostMoney.setText(String.format("¥ %1$s", mPost));
                setAllPrice(mPost, mStore2);

                if (addressDialog != null) {
                    addressDialog.dismiss();
                }
            }
        });
    }

    private void getDeliveryFee(Address mAddress, String storeId) {
        // Asks for one address's courier cost. The value is rounded half-up to two decimals (7.456
        // becomes 7.46), formatted and handed to the confirmation dialog.
        PostRequest<JSONObject> postRequest = OkGo.<JSONObject>post(UrlUtil.songBeideliveryCost()).tag(this);
        postRequest.params("addressId", mAddress.getId()).params("storeId", storeId);
        postRequest.execute(new JsonObjectCallback() {
            @Override
            public void onSuccess(Response<JSONObject> response) {
                JSONObject body = response.body();
                Log.e("测试3", body.toString());
                Logger.d(body);
                if (body.getInteger("code") == 200) {
                    body = JSON.parseObject(body.getString("data"));
                    BigDecimal b = new BigDecimal(body.getBigDecimal("allCourierCost").setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue());
                    showGoBeyondAddress(mAddress, StringUtil.doubleFormat(b.doubleValue()));
                } else {
                    new TipDialog(BuyStoreGoodsActivity.this, body.getString("message")).show();
                }
                body.clear();
            }
        });
    }

    private void getDeliveryFee2(Address mAddressc, String storeId) {
        // Fetches the courier cost. On success it adopts mAddressc and marks it accepted, stores
        // the rounded cost in both mPost and tempPost, reprices and closes the chooser if one is
        // open.
        PostRequest<JSONObject> postRequest = OkGo.<JSONObject>post(UrlUtil.songBeideliveryCost()).tag(this);
        postRequest.params("addressId", mAddress.getId()).params("storeId", storeId);
        postRequest.execute(new JsonObjectCallback() {
            @Override
            public void onSuccess(Response<JSONObject> response) {
                JSONObject body = response.body();
                Log.e("测试3", body.toString());
                Logger.d(body);
                if (body.getInteger("code") == 200) {
                    body = JSON.parseObject(body.getString("data"));
                    mAddress = mAddressc;
                    isAddress = 1;

                    if (isAddress == 1) {
                        LyOutDistnes.setVisibility(View.INVISIBLE);
                        mTvSubmit.setVisibility(View.VISIBLE);
                    } else {
                        if (mAddress == null) {
                            tipText.setText("添加配送地址");
                        } else {
                            tipText.setText("超出配送距离");
                        }
                        LyOutDistnes.setVisibility(View.VISIBLE);
                        mTvSubmit.setVisibility(View.INVISIBLE);
                    }
                    showAddressInfo();
                    mPost = body.getBigDecimal("allCourierCost").setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
                    tempPost = body.getBigDecimal("allCourierCost").setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
                    mTvPostMoney.setText(String.format("¥ %1$s", mPost));
                    setAllPrice(mPost, mStore2);

                    if (addressDialog != null) {
                        addressDialog.dismiss();
                    }
                } else {
                    new TipDialog(BuyStoreGoodsActivity.this, body.getString("message")).show();
                }
                body.clear();
            }
        });
    }


    //可用优惠券
    List<StoreCouponItem> mUnUsableCoupon = new ArrayList<>();
   /**
    * Both coupon lists are replaced by each getOrderUserCoupon reply; setAllPrice and the coupon
    * chooser read them.
    */
   List<StoreCouponItem> mUsableCoupon = new ArrayList<>();
    /**
     * 获取可用优惠券
     *
     * @param storeId
     * @param userId
     */
    private void getOrderUserCoupon(String storeId, String userId) {
        // Reloads the cart from the intent, totals it and asks for coupons that match that total,
        // with type 1.
        JSONArray mGoodsListArray = JSONArray.parseArray(mIntent.getStringExtra("list"));
        mGoodsInfoList.clear();
        if (mGoodsListArray != null) {
            for (Object o : mGoodsListArray) {
                mGoodsInfoList.add(JSON.parseObject(o.toString(), ShopGoodsInfo.class));
            }
        }
        //计算这些商品需要的钱
        double goodsTotalMoney=0.0;
        ShopGoodsInfo info = null;

        for (int i = mGoodsInfoList.size() - 1; i >= 0; i--) {
            info = mGoodsInfoList.get(i);
            // Lines with count 0 are dropped, and the rest add count × vipprice, rounded at each
            // step: 2 × 9.9 gives 19.8.
            if (info.getCount() == 0) {
                mGoodsInfoList.remove(i);
            } else {
                goodsTotalMoney += (info.getVipprice()) * info.getCount();//获取商品VIP单价
                goodsTotalMoney = new BigDecimal(goodsTotalMoney).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
            }
        }
        GetRequest<JSONObject> getRequest = OkGo.<JSONObject>get(UrlUtil.getOrderUserCoupon()).tag(this);
        getRequest.params("storeId", storeId).params("userId", userId).params("totalMoney",goodsTotalMoney).params("type",1);
        getRequest.execute(new JsonObjectCallback() {
            @Override
            public void onSuccess(Response<JSONObject> response) {
                JSONObject body = response.body();
                Log.e("测试3", body.toString());
                Logger.d(body);
                if (body.getInteger("code") == 200) {
                    body = JSON.parseObject(body.getString("data"));
                    mUnUsableCoupon = JSON.parseArray(body.getString("unUsableCoupon"),StoreCouponItem.class);
                    mUsableCoupon = JSON.parseArray(body.getString("usableCoupon"),StoreCouponItem.class);

                    // A successful reply triggers a full rebuild with setGoodData(true).
                    setGoodData(mIntent, true, mStore2);
                } else {
                    new TipDialog(BuyStoreGoodsActivity.this, body.getString("description")).show();
                }
                body.clear();
            }


        });

    }

    /**
     * First step of submit: fetches a server string, encrypts it through RSAUtils with the fixed
     * key text, Base64-encodes it and passes it to getAESKey. If encryption throws, the
     * unencrypted string is passed on.
     */
    private void getRSAKey() {
        //请求获取公钥
        GetRequest<JSONObject> getRequest = OkGo.<JSONObject>get(UrlUtil.getRSAKey()).tag(this);
        getRequest.execute(new JsonObjectCallback() {
            @Override
            public void onSuccess(Response<JSONObject> response) {
                JSONObject body = response.body();
                Log.e("测试数据123", body.toString());
                if (body.containsKey("code") && body.getInteger("code") == 200) {
                    if (body.containsKey("data") && body.getString("data") != null) {
                        //如果不为空则开始获取AES密钥
                        String rsaKey = body.getString("data");
                        try {
                            rsaKey = Base64.encode(RSAUtils.encryptByPublicKey(rsaKey.getBytes(),
                                    "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQDGimEAYpLFbJlovORE4Yadgobmp+jtJFG/c9aj92a/1MHlqMII1LwAN47ylO8DvlhKSh3v7/5DOeHaz5b5W0ZedYaKVVsxDwL3iSXGF2D7mqHEPQD/ufYmL/S022JeziVWOqdpVquODfrbVcGvQtph2exUXjSRLbMEnRva/MHDPQIDAQAB"));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        getAESKey(rsaKey);
                    }

                } else {
                    // A non-200 reply releases isDoingPay, so submit can be tapped again.
                    isDoingPay = 0;
                }
            }

            @Override
            public void onError(Response<JSONObject> response) {
                super.onError(response);
                isDoingPay = 0;
            }
        });
    }

    /***
     * 获取进行加密的AES
     */
    private void getAESKey(String rsaKey) {
        // Sends the encrypted value with type "android"; the returned data string is the AES key
        // that encryOrderData uses.
        Log.e("BuyStoreGoodsActivity", "rsaKey: " + rsaKey);
        GetRequest<JSONObject> getRequest = OkGo.<JSONObject>get(UrlUtil.getAESKey()).tag(this);
        getRequest
                .params("type", "android")
                .params("data", rsaKey);
        getRequest.execute(new JsonObjectCallback() {
            @Override
            public void onSuccess(Response<JSONObject> response) {
                JSONObject body = response.body();
                if (body.containsKey("code") && body.getInteger("code") == 200) {
                    if (body.containsKey("data") && body.getString("data") != null) {
                        //如果不为空则开始获取进行加密数据
                        String aesKey = body.getString("data");
                        encryOrderData(aesKey);
                    }

                } else {
                    isDoingPay = 0;
                }
            }

            @Override
            public void onError(Response<JSONObject> response) {
                super.onError(response);
                isDoingPay = 0;
            }
        });
    }


    /**
     * 加密订单数据并提交
     *
     * @param aesKey
     */
    private void encryOrderData(String aesKey) {


        // Builds the order DTO from the current screen state, serialises it with fastjson,
        // AES-encrypts it with the fetched key and Base64-encodes it for addOrderInfo.
        ShoppingOrderPreAddDTO shoppingOrderPreAddDTO = new ShoppingOrderPreAddDTO();

        // The delivery check runs after both key requests have succeeded. Returning here resets
        // isDoingPay to 0, so a later submit tap can start again.
        if (mLlTopBg.isSelected()) {
            if (mAddress == null) {
                new TipDialog(BuyStoreGoodsActivity.this, "请选择配送地址").show();
                isDoingPay = 0;
                return;
            }
            shoppingOrderPreAddDTO.setAddressText(mTvAddress.getText().toString());
            shoppingOrderPreAddDTO.setLngAndLat(mAddress.getLngAndLat());
        } else {
            shoppingOrderPreAddDTO.setAddressText(mStore.getAddress());
        }
        // The seller id falls back to the store id when the store has no user id.
        shoppingOrderPreAddDTO.setUserid(mStore.getUserId() == null ? String.valueOf(mStore.getId()) : mStore.getUserId());
        shoppingOrderPreAddDTO.setBuyUserId(mUserId);
        shoppingOrderPreAddDTO.setCouponmoney(0);
        shoppingOrderPreAddDTO.setCoupons(0.00);
        shoppingOrderPreAddDTO.setDeliverMoney(mLlTopBg.isSelected() ? mPost : 0.0);
        // Distribution type: "1" for pickup; for delivery, "3" when distributionType was "2", else
        // "2".
        if (mLlTopBg.isSelected()) {
            if (isStoreOrSong == 2) {
                shoppingOrderPreAddDTO.setDistributionType("3");
            } else {
                shoppingOrderPreAddDTO.setDistributionType("2");
            }
        } else {
            shoppingOrderPreAddDTO.setDistributionType("1");
        }
        ArrayList<UpGoodsItem> mUpGoodsItems = new ArrayList<>();
        mUpGoodsItems.clear();
        // Each cart line is copied with its chosen sku; the line total is quantity × sku vipPrice
        // passed through doubleToAccuracy.
        for (int i = 0; i < mGoodsInfoList.size(); i++) {
            ShopGoodsInfo item = mGoodsInfoList.get(i);
            UpGoodsItem upGoodsItem = new UpGoodsItem();
            upGoodsItem.setGoodsid(item.getGoodsid());
            upGoodsItem.setCount(item.getChooseSkuNumber());
            upGoodsItem.setGoodsPropertyOnly(item.getChooseUpPropertyString());
            upGoodsItem.setVipprice(item.getChooseGoodsSkuVos().getVipPrice());
            upGoodsItem.setIntegralPrice(item.getChooseGoodsSkuVos().getIntegralPrice());
            upGoodsItem.setCommission(item.getChooseGoodsSkuVos().getGiveIntegral());
            double vipPrice = mGoodsInfoList.get(i).getChooseGoodsSkuVos().getVipPrice();
            String toSku = StringUtil.doubleToAccuracy(mGoodsInfoList.get(i).getChooseSkuNumber() * vipPrice);
            upGoodsItem.setGoodsTotlaMoney(Double.valueOf(toSku));
            upGoodsItem.setGoodsDetails(item.getGoodsDetails());
            upGoodsItem.setGoodsname(item.getGoodsname());
            upGoodsItem.setTypeId(item.getTypeid());
            upGoodsItem.setGoodsSkuId(item.getChooseGoodsSkuVos().getId());
            upGoodsItem.setCommission(item.getChooseGoodsSkuVos().getGiveIntegral());
            upGoodsItem.setGoodsDescImgs(item.getGoodsDescImgs());
            upGoodsItem.setGoodsDesc(item.getGoodsDesc());
            upGoodsItem.setSalecount(item.getSalecount());
            upGoodsItem.setGoodsimg(item.getGoodsimg());
            upGoodsItem.setDeliveryDate(item.getDeliveryDate());
            upGoodsItem.setGoodssn(item.getGoodssn());
            upGoodsItem.setGoodsTypeId(item.getTypeid() + "");
            upGoodsItem.setPrice(item.getChooseGoodsSkuVos().getPrice());
            upGoodsItem.setPackingAmount(item.getPackingAmount());
            mUpGoodsItems.add(upGoodsItem);
        }
        shoppingOrderPreAddDTO.setGoodsList(JSON.toJSONString(mUpGoodsItems));
        // 1 marks a points order, taken from the points toggle.
        shoppingOrderPreAddDTO.setIdentifying(mTvUsedIntegral.isSelected() ? 1 : 0);
        shoppingOrderPreAddDTO.setAddressId(mLlTopBg.isSelected() && mAddress != null ? mAddress.getId() : 0);
        shoppingOrderPreAddDTO.setOrderremarks(mEtMarks.getText().toString());
        shoppingOrderPreAddDTO.setOrdersrc("0");
        shoppingOrderPreAddDTO.setPaytype("1");
        shoppingOrderPreAddDTO.setStoreImage(mStore.getPhotoUrl());
        // The store phone prefers telephone and falls back to mobile when telephone is blank.
        shoppingOrderPreAddDTO.setStoreIphone((mStore.getTelephone() == null || mStore.getTelephone().equals("")) ? mStore.getMobile() : mStore.getTelephone());
        shoppingOrderPreAddDTO.setStoreName(mStore.getTrueName());
        // Same sum as the total label: amount due plus store packaging plus item packing.
        shoppingOrderPreAddDTO.setTotalmoney(payTotalMoney+packagingCosts+goodsPackagingCosts);
        shoppingOrderPreAddDTO.setIsCoupons(0);
        shoppingOrderPreAddDTO.setUserCouponId(userCouponId);
        shoppingOrderPreAddDTO.setPackagingCostsOnly(packagingCosts);//包装费
        shoppingOrderPreAddDTO.setReduceDeliverMoney(reduceDeliverMoney);
        // Full-reduction data is attached only when a tier has been applied.
        if(storeFullReduceDataNow != null){
            shoppingOrderPreAddDTO.setStoreFullReduceData(storeFullReduceDataNow);//满减信息
        }
        String jsonString = JSON.toJSONString(shoppingOrderPreAddDTO);
        Log.e("BuyStoreGoodsActivity", "shoppingOrderPreAddDTO: " + jsonString);
        try {
            // If encryption throws, the stack trace is printed and nothing is sent.
            String encodeData = Base64.encode(AesEncryptUtils.aesEncryptToBytes(jsonString, aesKey));
            addOrderInfo(encodeData);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 提交订单
     */
    private void addOrderInfo(String shoppingOrderPreAddDTO) {
        // Wraps the encrypted text in a JSON body and posts it. Events 1321017 and 1319737 are
        // posted before the request, and event 1255750 is posted before the payment screen opens.
        org.json.JSONObject jsonObject = new org.json.JSONObject();
        try {

            jsonObject.put("", shoppingOrderPreAddDTO);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        EventBusUtil.post(new MessageEvent(1321017));

        EventBusUtil.post(new MessageEvent(1319737));

        PostRequest<JSONObject> postRequest = OkGo.<JSONObject>post(UrlUtil.getaddOrderInfoTwoURL()).tag(this);
        postRequest.upJson(jsonObject).execute(new JsonObjectCallback() {

            @Override
            public void onSuccess(Response<JSONObject> response) {
                // isDoingPay is cleared as soon as any reply arrives, whatever its code.
                isDoingPay = 0;
                JSONObject body = response.body();
                Logger.d(body);
                if (body.containsKey("code") && body.getInteger("code") == 200) {
                    isDoingPay = 0;
                    body = JSON.parseObject(body.getString("data"));
                    Bundle bundle = new Bundle();
                    bundle.putString("sn", body.getString("orderno"));
                    bundle.putBoolean("type", false);
                    bundle.putBoolean("formGoods", true);
                    bundle.putInt("goodsType", 2);
                    bundle.putInt("storeType", 1);
                    // The amount comes from the server's totalmoney, not from the local total.
                    bundle.putDouble("amount", body.getDouble("totalmoney"));
                    bundle.putBoolean("isCloseLastActivity", false);
                    bundle.putSerializable("closeActivity", BuyStoreGoodsActivity.class);
                    // Earned points are passed on only when the points line starts with "+", no
                    // coupon is chosen and the line is not "+0": "+12" passes "12".
                    String sendIntegral = mTvCoupon.getText().toString().trim();
                    //积分+如果使用优惠券的话，不能发放积分
                    if (sendIntegral.indexOf("+") != -1  && selectCouponPrice<=0 && !sendIntegral.equals("+0")) {
                        bundle.putString("sendIntegral", sendIntegral.replace("+", ""));
                    }
                    EventBusUtil.post(new MessageEvent(1255750));
                    startActivity(RechargeActivity.class, bundle);

                } else {
                    new TipDialog(BuyStoreGoodsActivity.this, body.getString("message")).show();
                    isDoingPay = 0;
                }
                body.clear();
            }

            @Override
            public void onError(Response<JSONObject> response) {
                super.onError(response);
                isDoingPay = 0;
            }
        });

    }




    /**
     * Loads the store's delivery settings and derives noSendText, the fee, the range and the
     * packaging rules, then rebuilds with setGoodData(true), which it also does when the reply is
     * not 200.
     */
    private void getBaseInfo(String userId) {
        Log.e("测试id", userId);

        GetRequest<JSONObject> getRequest = OkGo.<JSONObject>get(UrlUtil.getBasicsSettingsInfoByUserId()).tag(this);
        getRequest.params("userId", userId);
        getRequest.execute(new JsonObjectCallback(this) {
            @Override
            public void onSuccess(Response<JSONObject> response) {
                JSONObject body = response.body();
                Logger.d(body);
                Log.e("用户数据", body.toString());
                if (body.containsKey("code") && body.getInteger("code") == 200) {
                    body = JSON.parseObject(body.getString("data"));

                    // Message priority: deliveryType 0 or distributionType "0" means pickup only.
                    // Otherwise a payTotalMoney below startUpCosts gives the minimum-order
                    // message, using whatever payTotalMoney holds when this reply arrives.
                    if (body.getInteger("deliveryType").intValue() == 0) {
                        noSendText = "本商品暂时只支持到店自取";
                    } else if (body.getString("distributionType").equals("0")) {
                        noSendText = "本商品暂时只支持到店自取";
                    } else if (payTotalMoney < body.getDouble("startUpCosts")) {
                        noSendText = "未达起送标准";
                    }

                    // deliveryFee is the default fee; the "2" branch below replaces it with
                    // courierCost.
                    mPost = body.getDouble("deliveryFee");

                    if (body.getString("distributionType").equals("1")) {
                        // userRank arrives in kilometres: "3" gives 3000 m.
                        userRank = Integer.valueOf(body.getString("userRank")) * 1000;
                        tempPost = body.getDouble("deliveryFee");//用于记录临时数据
                        isStoreOrSong = 1;
                        packagingCosts = 0;
                    } else if (body.getString("distributionType").equals("2")) {
                        // distributionType "2" uses a fixed 5000 m range, courierCost as the fee
                        // and the store packaging rule.
                        isStoreOrSong = 2;
                        userRank = 5000;
                        mPost = body.getDouble("courierCost");//默认选择配送，因此拿到配送费
                        tempPost = body.getDouble("courierCost");//用于记录临时数据
                        packagingType = body.getInteger("packagingType");
                        if(packagingType == 1){
                            packagingCosts = body.getDouble("packagingCosts");//包装费用总和
                            tempPackagingCosts = body.getDouble("packagingCosts");//包装费用总和
                            tvPackagingCosts.setText("￥"+packagingCosts);
                            ly_PackagingCosts.setVisibility(View.VISIBLE);
                        }else{
                            packagingCosts = 0.0;
                            ly_PackagingCosts.setVisibility(View.VISIBLE);
                        }

                    }
                    else {
                        // Any other type uses a 2000 m range and the base delivery fee.
                        userRank = 2000;
                        tempPost = body.getDouble("deliveryFee");
                        mPost = body.getDouble("deliveryFee");
                        packagingCosts = 0.0;
                    }

                    setGoodData(mIntent, true, mStore2);

                    body.clear();
                } else {
                    setGoodData(mIntent, true, mStore2);
                }
            }
        });
    }

    /**
     * 设置添加屏幕的背景透明度
     *
     * @param context
     * @param bgAlpha
     */
    public void backgroundAlpha(Activity context, float bgAlpha) {
        // Sets the window alpha and adds FLAG_DIM_BEHIND; showAddressDialog passes 0.5 when it
        // shows the dialog and 1 on dismiss.
        WindowManager.LayoutParams lp = context.getWindow().getAttributes();
        lp.alpha = bgAlpha;
        context.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        context.getWindow().setAttributes(lp);
    }

}
