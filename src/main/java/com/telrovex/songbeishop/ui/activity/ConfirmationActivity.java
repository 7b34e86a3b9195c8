/*
 * Runs the order confirmation screen. It turns the launching extras into a list of CartGood lines
 * plus a cash subtotal, postage and points figures, then lets the user pick an address, a coupon
 * and a pay mode before placing the order. initData fills the shared fields (mCartGoodList, mCash,
 * mPostage, mCoupon, mgiveIntegral), and every later callback reads and rewrites those same
 * fields, then rebuilds the labels from them. Loading or choosing an address runs getRSAKey2, then
 * getAESKey2, then encryShopPriceData to re-quote postage for that area. Submitting runs an
 * optional ID-card check, then getRSAKey, getAESKey and encryOrderData, which sends the
 * AES-encrypted order and opens RechargeActivity. Each step starts the next only from inside its
 * success callback, so the key-fetch steps stop quietly at the first non-200 reply or missing data
 * field.
 */
package com.telrovex.songbeishop.ui.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.flyco.tablayout.SlidingTabLayout;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.orhanobut.logger.Logger;
import com.telrovex.songbeishop.R;
import com.telrovex.songbeishop.adapter.BaseFragmentAdapter;
import com.telrovex.songbeishop.adapter.ConfirmationAdapter;
import com.telrovex.songbeishop.alipay.Base64;
import com.telrovex.songbeishop.base.BaseActivity;
import com.telrovex.songbeishop.entity.Address;
import com.telrovex.songbeishop.entity.BuyNow;
import com.telrovex.songbeishop.entity.CartGood;
import com.telrovex.songbeishop.entity.MessageEvent;
import com.telrovex.songbeishop.entity.NewAddOrderInfo;
import com.telrovex.songbeishop.entity.OrderSaleInfo;
import com.telrovex.songbeishop.entity.UserInfo;
import com.telrovex.songbeishop.entity.goodsListSale;
import com.telrovex.songbeishop.newmodel.CfCoupon;
import com.telrovex.songbeishop.newmodel.CfCouponItem;
import com.telrovex.songbeishop.newmodel.shoppingOrderPreAddDTO;
import com.telrovex.songbeishop.other.BindEventBus;
import com.telrovex.songbeishop.other.networkcallback.JsonObjectCallback;
import com.telrovex.songbeishop.ui.twolevefragment.GoodsCouponFragment;
import com.telrovex.songbeishop.util.AESUtil;
import com.telrovex.songbeishop.util.AesEncryptUtils;
import com.telrovex.songbeishop.util.DoubleClick;
import com.telrovex.songbeishop.util.EventBusUtil;
import com.telrovex.songbeishop.util.PreferencesUtil;
import com.telrovex.songbeishop.util.RSAUtils;
import com.telrovex.songbeishop.util.StringUtil;
import com.telrovex.songbeishop.util.ToastUtil;
import com.telrovex.songbeishop.util.UrlUtil;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.jetbrains.annotations.Nullable;
import org.json.JSONException;

@BindEventBus
public class ConfirmationActivity extends BaseActivity{

    @BindView(R.id.tv_activity_actionbar_name)
    TextView mTvTitle;
    @BindView(R.id.rl_confirmation_add)
    RelativeLayout mRlAdd;
    @BindView(R.id.tv_confirmation_name)
    TextView mTvName;
    @BindView(R.id.tv_confirmation_phone)
    TextView mTvPhone;
    @BindView(R.id.tv_confirmation_address)
    TextView mTvAddress;
    @BindView(R.id.rv_confirmation_goods)
    RecyclerView mRvGoods;
    @BindView(R.id.tv_confirmation_express)
    TextView mTvExpress;
    @BindView(R.id.tv_confirmation_count)
    TextView mTvCount;
    @BindView(R.id.tv_confirmation_total2)
    TextView mTvTotal2;
    @BindView(R.id.tv_confirmation_total)
    TextView mTvTotal;
    @BindView(R.id.et_confirmation_remark)
    EditText mEtRemark;
    @BindView(R.id.ll_confirmation_addressInfo)
    LinearLayout mLlAddressInfo;

    /**
     * Built over mCartGoodList; after changing that list in place, the code calls
     * notifyDataSetChanged here (pay-mode toggle, chooseACoupon).
     */
    private ConfirmationAdapter mAdapter;
    /**
     * Order lines shared by the list display, the coupon requests and the submitted goods list;
     * chooseACoupon can replace its whole contents with the lines the server returns.
     */
    private ArrayList<CartGood> mCartGoodList;
    /**
     * Null until an address is loaded or picked; submit refuses to go on while it is null, and
     * event 1124678 resets it before the list is fetched again.
     */
    private Address mAddress;
    private BuyNow mBuyNow;
    private String mUserId;
    private boolean mIsFromCart;
    private boolean mFromGoods;
    private boolean mPurchase;
    private int mCartId;
    /**
     * Postage used in every total; first taken from the extras, then replaced by the area quote
     * that encryShopPriceData receives.
     */
    private double mPostage;
    private String mGoodsId;
    private String mStoreId;
    private CartGood mCartGood;
    private String mTotal;
    /**
     * Total units across all lines, shown through the order_count string.
     */
    private int mCount;
    /**
     * Goods subtotal for cash mode; initData recomputes it from price × count for each line,
     * overriding whatever the extras supplied.
     */
    private double mCash;


    @BindView(R.id.incomeSliding1)
    SlidingTabLayout incomeSliding;
    private SlidingTabLayout incomeSliding123;
    private ViewPager incomeViewPager2;
    @BindView(R.id.closeImage)
    ImageView closeImage;
    private ImageView closeImage2;
    @BindView(R.id.incomeViewPager1)
    ViewPager incomeViewPager;
    BaseFragmentAdapter mBaseFragmentAdapter;
    GoodsCouponFragment availableFragmnet;
    GoodsCouponFragment unavailableFragmnet;
    /**
     * Tab titles shared by the inline coupon pager and the bottom "no coupon" dialog pager.
     */
    private String[] title = {"可用优惠券","不可用优惠券"};
    private ArrayList<Fragment> fragments = new ArrayList<>();
    @BindView(R.id.myServerPrice)
    TextView myServerPrice;
    /**
     * One entry per order line (season id, goods id, price, count), serialized as the goodsInfo of
     * the coupon query.
     */
    private ArrayList<CfCoupon> mCf;
    /**
     * Coupons the server reports as usable; the item whose isChoose is 1 is the one the confirm
     * button applies. The list is also handed to the available-tab fragment.
     */
    private ArrayList<CfCouponItem> mAvailableList;
    private ArrayList<CfCouponItem> mUnavailableList;
    /**
     * Points price of the whole order; it is shown as "-N" and sent as totalIntegral when paying
     * with points.
     */
    private int mCoupon;
    @BindView(R.id.tv_confirmation_coupon)
    TextView mTvCoupon;
    /**
     * Defaults to 1 and is replaced only by a non-zero extra; in purchase mode the order is sent
     * with 4 instead.
     */
    private int invoiceType=1;

    /**
     * 0 means cash payment and 1 means points payment; labels, totals, coupon handling and the
     * submitted DTO all branch on it.
     */
    private int paytype = 0;
    private Dialog couponDialog;
    private Dialog showNodialog;
    //是否含有优惠券
    private int isCoupon = 0;

    @BindView(R.id.dialogBg)
    RelativeLayout dialogBg;
    @BindView(R.id.ivPayType)
    ImageView ivPayType;
    /**
     * Points the buyer receives in cash mode; shown as "+N" and sent as totalIntegral when paytype
     * is 0.
     */
    private int mgiveIntegral;
    @BindView(R.id.couponLy)
    RelativeLayout couponLy;
    @BindView(R.id.tvCouponMoney)
    TextView tvCouponMoney;
    @BindView(R.id.tv_commodity_sub)
    TextView tvCommoditySub;
    @BindView(R.id.tvCoupon)
    TextView tvCoupon;

    @BindView(R.id.cardLy)
    LinearLayout cardLy;
//   购买身份证
    private int isPerson;
    /**
     * When isPerson is 1 this must hold exactly 18 characters before submit goes on;
     * encryOrderData reads it again when it builds the order.
     */
    @BindView(R.id.cardNum)
    EditText cardNum;
    Bundle extras;


    @Override
    protected int initView() {
        // Layout that the base class inflates before binding the views.
        return R.layout.activity_confirmation;
    }

    /**
     * Reads the launch mode from the extras and fills the line list and amounts. It then shows
     * totals, starts the coupon query and fetches the address list, whose result later triggers
     * the postage re-quote.
     */
    @Override
    protected void initData(Bundle savedInstanceState) {

        mTvTitle.setText("确认订单");

        Intent intent = getIntent();
        if (intent != null) {

            extras = intent.getExtras();

            // The isPerson extra must be a numeric string, because Integer.valueOf throws on null
            // or on text that is not a number. activitySeasonId replaces the field's default of
            // "0".
            isPerson=Integer.valueOf(extras.getString("isPerson"));
            activitySeasonId =extras.getString("activitySeasonId");

            // getInt returns 0 for a missing key, so zero keeps the default of 1.
            if (extras.getInt("invoiceType")!=0){
                invoiceType=extras.getInt("invoiceType");
            }



            // Exactly one branch runs, chosen by the first matching key in the order goods,
            // purchase, list, then the fallback.
            mCartGoodList = new ArrayList<>();
            //如果是直接购买
            if (extras.containsKey("goods")) {
                Log.e("测试确认","" + extras.getInt("giveIntegral"));
                // Direct purchase of one line. The per-unit points price and reward are scaled by
                // the quantity: for example, 2 units at 150 points give mCoupon 300.
                mFromGoods = true;
                mCount = extras.getInt("goods_amount");
                mCoupon = mCount * (extras.getInt("coupon"));//这个值是积分
                mgiveIntegral = mCount * (extras.getInt("giveIntegral"));
                mCash = extras.getDouble("totalPrice");
                mPostage = extras.getDouble("ship_price");
                mStoreId = extras.getString("store_id");
                mGoodsId = extras.getString("goodsId");
                mCartGood = extras.getParcelable("cartGood");
                mCartGoodList.add(mCartGood);
            } else if (extras.containsKey("purchase")) {
                // Purchase mode: isPur becomes 1, which later hides the coupon row and skips the
                // coupon query.
                isPur=1;
                mPurchase = true;
                mCoupon = extras.getInt("coupon");
                mgiveIntegral= extras.getInt("giveIntegral");
                mCash = extras.getDouble("totalPrice");
                mPostage = extras.getDouble("ship_price");
                mStoreId = extras.getString("store_id");
                mGoodsId = extras.getString("goodsId");
                mPostage=1.0;
               ArrayList<CartGood> cartGoods = extras.getParcelableArrayList("purchase");
                // Each line's price becomes its vip price, its profits and reward points are
                // zeroed, and mCount becomes the sum of the line counts.
                mCount = 0;
                Log.e("测试确认","" + cartGoods.size());
                for (CartGood c : cartGoods) {
                    mCount = mCount + c.getCount();
                    c.setPrice(c.getVipprice());
                    c.setSpecProfits(0.0);
                    c.setGiveIntegral(0);
                    mCartGoodList.add(c);
                }
                Log.e("测试确认","" + mCartGoodList.size());
            } else if (extras.containsKey("list")) {
                // Cart checkout keeps only selected lines. Counts and rewards add up per line, for
                // example count 2 × reward 5 plus count 1 × reward 10 gives mCount 3 and
                // mgiveIntegral 20.
                mIsFromCart = true;
                mgiveIntegral=0;

                ArrayList<CartGood> cartGoods = extras.getParcelableArrayList("list");
                for (CartGood c : cartGoods) {
                    if (c.isSelector()){
                        mCount = mCount + c.getCount();
                        mgiveIntegral = mgiveIntegral + (c.getCount()*c.getGiveIntegral());
                        Log.e("测试确认","" + c.getSpecProfits());
                        mCartGoodList.add(c);
                    }


                }
                // Empties the list taken from the bundle once the selected lines have been copied;
                // the CartGood objects stay in mCartGoodList.
                cartGoods.clear();
                mCartId = extras.getInt("cartId");
                mPostage = extras.getDouble("postage");
                mCoupon=extras.getInt("coupon");
                mCash= extras.getDouble("cash");
            } else {
                // Fallback single item. Each unit after the first adds half the base postage: for
                // example, ship_price 10 with 3 units gives 10 + 2 × 10 / 2.0 = 20.
                mCount = extras.getInt("goods_amount");
                mCash = extras.getDouble("totalPrice");
                double ship_price = extras.getDouble("ship_price");
                if (mCount >1){
                    mPostage = (ship_price + (mCount - 1) * (extras.getDouble("ship_price")) / 2.0);
                }else {
                    mPostage =ship_price;
                }

                mCartGood = extras.getParcelable("cartGood");

                // Points price and reward come from the item itself, times the quantity.
                mCoupon = mCount*mCartGood.getIntegral();
                mgiveIntegral = mCount*mCartGood.getGiveIntegral();

                Log.e("测试确认","啛啛喳喳错" + mCash+"/"+mCartGood.getGiveIntegral());
                // The displayed and submitted unit price is taken from the storePrices extra, not
                // from the parcelable.
                mCartGood.setPrice( extras.getDouble("storePrices"));
                mCartGoodList.add(mCartGood);
                mBuyNow = extras.getParcelable("buyNow");

            }
            for (int i = 0; i <mCartGoodList.size() ; i++) {
                Log.e("测试确认",""+mCartGoodList.get(i).getPrice()+mCartGoodList.get(i).getSpecInfo()+mCartGoodList.get(i).getGiveIntegral()+
                        mCartGoodList.get(i).getGiveIntegral()+mCartGoodList.get(i).getSpecProfits());
            }
            // Postage label formatted to two decimals through the price_number string.
            mTvExpress.setText(String.format(getResources().getString(R.string.price_number), String.format("%.2f", mPostage)));
            // paytype is still 0 here, so the cash labels (service fee 0 and "+reward") are what
            // first appears.
            if (paytype==0){
                myServerPrice.setText("￥0");
                mTvCoupon.setText("+"+String.valueOf(mgiveIntegral));
                if (isPur==0){
                    couponLy.setVisibility(View.VISIBLE);
                }else {
                    couponLy.setVisibility(View.GONE);
                }

            }else {
                myServerPrice.setText("￥0.1");
                mTvCoupon.setText("-"+String.valueOf(mCoupon));
                if (isPur==0){
                    couponLy.setVisibility(View.VISIBLE);
                }else {
                    couponLy.setVisibility(View.GONE);
                }


            }
            // Both total labels use subtotal + postage − couponMoney; couponMoney is still 0 at
            // this point.
            mTvCount.setText(String.format(getResources().getString(R.string.order_count), String.valueOf(mCount)));
            mTotal = String.format(getResources().getString(R.string.price_number), String.format("%.2f", mCash + mPostage-couponMoney));

            if (paytype==0){
                mTotal = String.format(getResources().getString(R.string.price_number), String.format("%.2f", mCash + mPostage - couponMoney));
                mTvTotal.setText(mTotal);
                mTvTotal2.setText(mTotal);
            }else {
                mTotal = String.format(getResources().getString(R.string.price_number), String.format("%.2f", 0.1 + mPostage));
                mTvTotal.setText(mTotal);
                mTvTotal2.setText(mTotal);
            }


            // Outside purchase mode, users whose stored type is not 3 see each line price reduced
            // by the mShowCostingPrice extra, for example 100 − 20 = 80. The stored user JSON is
            // parsed again for every line.
            if (isPur==0){
                for (CartGood o : mCartGoodList) {
                    Log.e("车展上",""+o.getPrice());
                    //会员购买不需要改
                    UserInfo userInfo = JSON.parseObject(PreferencesUtil.getString("u", true),UserInfo.class);
                    if (userInfo.getUserType()!=3) {

                    o.setPrice(o.getPrice()-extras.getDouble("mShowCostingPrice"));
                    }else {
                        o.setPrice(o.getPrice());
                    }


                }}
            else{
                for (CartGood o : mCartGoodList) {
                    Log.e("车展上",""+o.getPrice());
                    //会员购买不需要改
                    UserInfo userInfo = JSON.parseObject(PreferencesUtil.getString("u", true),UserInfo.class);
                    if (userInfo.getUserType()!=3) {

                        o.setPrice(o.getPrice());
                    }else {
                        o.setPrice(o.getPrice());
                    }


                }

            }
        }

        // The item layout and mCartGoodList feed the adapter; the layout manager refuses vertical
        // scrolling, so the list does not scroll on its own.
        mAdapter = new ConfirmationAdapter(R.layout.item_confirmation_list, mCartGoodList,this);
        mRvGoods.setLayoutManager(new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        mRvGoods.setAdapter(mAdapter);

        // Recomputes the subtotal from the adjusted line prices: for example, 2 × 49.50 + 1 × 10 =
        // 109.00. StringUtil.doubleFormat then rounds it and the text is parsed back into mCash.
        mCash = 0 ;
        for (CartGood c : mCartGoodList) {
            mCash = mCash + c.getPrice() * c.getCount();
        }
        mCash = Double.valueOf(StringUtil.doubleFormat(mCash));
        mTotal = String.format(getResources().getString(R.string.price_number), String.format("%.2f", mCash + mPostage-couponMoney));
        mTvTotal.setText(mTotal);
        mTvTotal2.setText(mTotal);

        // The subtotal row shows only goods, without postage or coupon.
        tvCommoditySub.setText(String.format(getResources().getString(R.string.price_number), String.format("%.2f", mCash)));


        // The user id stored under "ui" is used by the coupon, address and order requests.
        mUserId = PreferencesUtil.getString("ui", true);

        mCf = new ArrayList<>();
        for (int i = 0; i <mCartGoodList.size() ; i++) {
            CfCoupon cfCoupon = new CfCoupon();
            cfCoupon.setActivitySeasonId(getIntent().getExtras().getString("activitySeasonId"));
            cfCoupon.setGoodsId(""+mCartGoodList.get(i).getGoodsId());
            cfCoupon.setPrice(mCartGoodList.get(i).getPrice());
            cfCoupon.setCount(mCartGoodList.get(i).getCount());
            mCf.add(cfCoupon);
        }
        mAvailableList = new ArrayList<>();
        mUnavailableList = new ArrayList<>();

        // Coupons are queried only outside purchase mode and only when activitySeasonId is "0" or
        // "1". Otherwise both coupon lists stay empty, so the pickers show nothing.
        if (isPur==0){
            //闪购不可用优惠券
            if (activitySeasonId.equals("0")||activitySeasonId.equals("1")){
                queryAvailableUserCoupon(mUserId, JSON.toJSONString(mCf));
            }
        }else {
            couponLy.setVisibility(View.GONE);

        }
        // The ID-card row appears only when isPerson is 1, which also switches submit to the ID
        // check path.
        if (isPerson==1){
            cardLy.setVisibility(View.VISIBLE);
        }
        //获取地址列表，同时获取当前默认地址
        getAddressList(mUserId);

        // Pans the window instead of resizing it when the keyboard opens over the remark or ID
        // fields.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);

    }

    @Override
    protected void initEvent() {

    }

    /**
     * Single click handler for all bound buttons, dispatched by view id.
     */
    @OnClick({R.id.iv_activity_actionbar_left, R.id.tv_confirmation_submit, R.id.rl_confirmation_add,
            R.id.ll_confirmation_addressInfo,R.id.closeImage,R.id.dialogBg,
            R.id.ivPayType,R.id.couponLy,R.id.deliveryAgreement,R.id.yesChoose})
    @Nullable
    public void clickView(View view) {
        switch (view.getId()) {
            case R.id.iv_activity_actionbar_left:
                finish();
                break;
            // Confirm button of the coupon overlay. It applies every coupon marked isChoose 1;
            // changData keeps at most one marked.
            case R.id.yesChoose:

                boolean choose = false;
                for (int i = 0; i <mAvailableList.size() ; i++) {
                    if (mAvailableList.get(i).getIsChoose()==1){
                        chooseACoupon(mAvailableList.get(i).getId(), JSON.toJSONString(mCartGoodList));
                        dialogBg.setVisibility(View.GONE);
                        choose = true;
                    }
                }
                // No coupon marked: the coupon id goes back to "0" and the amount to 0, and the
                // totals are recomputed. These totals are written as plain numbers, without the
                // price_number format.
                if (choose==false){
                    userCouponId = "0";
                    couponMoney = 0;
                    tvCoupon.setText("未使用优惠券");
                    tvCoupon.setTextColor(Color.parseColor("#999999"));
                    mTvTotal.setText(""+ StringUtil.doubleFormat( mCash + mPostage-couponMoney));
                    mTvTotal2.setText(""+ StringUtil.doubleFormat( mCash + mPostage-couponMoney));
                    dialogBg.setVisibility(View.GONE);
                }

                break;
            case R.id.deliveryAgreement:
//                国际运输协议
                startActivity(new Intent(this, CommonWebActivity.class).putExtra("title", "国际配送服务协议")
                        .putExtra("url", UrlUtil.getBasicUrl4()+"delivery_agreement.html"));
                break;
            // Cash mode opens the inline coupon overlay and rebuilds its pages. Points mode shows
            // the bottom dialog, which has only empty pages.
            case R.id.couponLy:
                if (paytype==0){
                    dialogBg.setVisibility(View.VISIBLE);
                    showCouponDialog();
                }else {
                    showNoCoupondialog();

                }

                break;
            // Hides the overlay and leaves the current coupon selection as it is.
            case R.id.closeImage:
                dialogBg.setVisibility(View.GONE);
                break;
            // Tapping the dim background while it is visible hides it and rebuilds the coupon
            // pages.
            case R.id.dialogBg:
                if (dialogBg.getVisibility() == View.VISIBLE){
                    dialogBg.setVisibility(View.GONE);
                    showCouponDialog();
                }

                break;
            // Toggles between cash (0) and points (1). Each switch updates every line's choosePay,
            // refreshes the adapter and rewrites the fee, reward, subtotal, coupon and total
            // labels.
            case R.id.ivPayType:
                if (paytype==0){
                    ivPayType.setImageResource(R.drawable.payment_switching_integralx);
                    myServerPrice.setText("￥0.1");
                    mTvCoupon.setText("-"+String.valueOf(mCoupon));
                    paytype=1;
                    // Marks every line for points pricing so the adapter can show points instead
                    // of money.
                    for (int i = 0; i <mCartGoodList.size() ; i++) {
                        mCartGoodList.get(i).setChoosePay(1);
                        Log.e("测试确认",""+mCartGoodList.get(i).getPrice()+mCartGoodList.get(i).getSpecInfo()+mCartGoodList.get(i).getGiveIntegral());
                    }
                    mAdapter.notifyDataSetChanged();

                    // Points mode charges only a 0.1 service fee plus postage: postage 8 gives
                    // 8.10. couponMoney and userCouponId stay stored, but the coupon row shows
                    // that nothing is usable.
                    mTotal = String.format(getResources().getString(R.string.price_number), String.format("%.2f", 0.1 + mPostage ));
                    mTvTotal.setText(mTotal);
                    mTvTotal2.setText(mTotal);
                    tvCommoditySub.setText(mCoupon+"积分");
                    tvCoupon.setText("暂无可用优惠券");
                    tvCoupon.setTextColor(Color.parseColor("#999999"));

                    if (isPur==0){
                        couponLy.setVisibility(View.VISIBLE);
                    }else {
                        couponLy.setVisibility(View.GONE);
                    }


                }else {
                    // Back to cash: the stored couponMoney is applied again, so a coupon chosen
                    // earlier returns without a new request.
                    ivPayType.setImageResource(R.drawable.payment_switching_cash);
                    myServerPrice.setText("￥0");
                    mTvCoupon.setText("+"+String.valueOf(mgiveIntegral));
                    paytype=0;
                    for (int i = 0; i <mCartGoodList.size() ; i++) {
                        mCartGoodList.get(i).setChoosePay(0);
                        Log.e("测试确认",""+mCartGoodList.get(i).getPrice()+mCartGoodList.get(i).getSpecInfo()+mCartGoodList.get(i).getGiveIntegral()+mCartGoodList.get(i).getSpecProfits());
                    }
                    mAdapter.notifyDataSetChanged();

                    // Cash total again: subtotal + postage − coupon, for example 109.00 + 10.00 −
                    // 5.00 = 114.00.
                    mTotal = String.format(getResources().getString(R.string.price_number), String.format("%.2f", mCash + mPostage-couponMoney));
                    mTvTotal.setText(mTotal);
                    mTvTotal2.setText(mTotal);

                    tvCommoditySub.setText(String.format(getResources().getString(R.string.price_number), String.format("%.2f", mCash)));
                    tvCoupon.setText(couponMoney>0?"-￥"+StringUtil.doubleFormat(couponMoney):"暂无可用优惠券");
                    tvCoupon.setTextColor(couponMoney>0?Color.parseColor("#AF31AF"):Color.parseColor("#999999"));

                    if (isPur==0){
                        couponLy.setVisibility(View.VISIBLE);
                    }else {
                        couponLy.setVisibility(View.GONE);
                    }

                }
                break;
            //提交订单
            case R.id.tv_confirmation_submit:
                // Submission goes on only when DoubleClick.isFastClick_500() returns true.
                if (DoubleClick.isFastClick_500()){
                    String remarkStr = mEtRemark.getText().toString();
                    // An address is required because the order needs its id, name and phone.
                    if (mAddress == null) {
                        ToastUtil.showShort("请选择收货地址！");
                        return;
                    }

                    String s = null;
                    s = JSON.toJSONString(mCartGoodList);
                    Log.e("测试商品",s);
                    Logger.d(s);

                    String cardNumstr = cardNum.getText().toString().trim();
                    // When isPerson is 1, an 18-character number goes to verificationIDCard, which
                    // calls getRSAKey only if the check passes. Any other length shows a toast and
                    // stops.
                    if (isPerson==1){
                        if (cardNumstr.length()!=18){
                            Toast.makeText(this, "请输入正确的身份证号码", Toast.LENGTH_SHORT).show();
                        }else {
                            verificationIDCard(mAddress.getTrueName(),cardNumstr);
                        }
                    }else {
                        getRSAKey();
                    }

                }


                break;
            case R.id.ll_confirmation_addressInfo:
            case R.id.rl_confirmation_add:
                // Opens address management for a choice; onActivityResult handles request code 1.
                Intent intent = new Intent(this, AddressManageActivity.class);
                intent.putExtra("order", true);
                intent.putExtra("goType", 1);
                startActivityForResult(intent, 1);
                break;
        }
    }

    /**
     * Posts the address holder's name and the entered ID number. Only a code 200 reply whose data
     * has status "01" continues to getRSAKey; any other status shows the data's msg.
     */
    public void verificationIDCard(String iDCardName,String iDCardNo){

        OkGo.<JSONObject>post(UrlUtil.verificationIDCard())
                .tag(this)
                .params("iDCardName", iDCardName)
                .params("iDCardNo", iDCardNo)
                .execute(new JsonObjectCallback() {
                    @Override
                    public void onSuccess(Response<JSONObject> response) {
                        JSONObject jsonObjectw = response.body();
                        Log.e("测试数据123",jsonObjectw.toString());
                        if (jsonObjectw.containsKey("code") && jsonObjectw.getInteger("code") == 200) {

                            if (jsonObjectw.containsKey("data") && jsonObjectw.getString("data") !=null) {
                                JSONObject jsonObject = null;
                                jsonObject = JSON.parseObject(jsonObjectw.getString("data"));
                                if (jsonObject.getString("status").equals("01")) {
                                    getRSAKey();
                                } else {

                                    ToastUtil.showShort(jsonObject.getString("msg"));

                                }

                            }

                        } else {
                            // A non-200 reply shows the top-level message.
                            ToastUtil.showShort( jsonObjectw.getString("message"));


                        }
                    }
                });


    }


    /**
     * Runs on the main thread; event code 1124678 clears the current address and reloads the list,
     * which re-quotes postage if an address is found.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBusCome(MessageEvent messageEvent) {
        switch (messageEvent.getCode()) {
            case 1124678:
                mAddress = null;
                getAddressList(mUserId);
                break;
        }
    }

    /**
     * Bottom sheet as wide as the screen, shown when coupons are opened in points mode. Both tabs
     * show the no-data layout, and the activity window is dimmed while it is open.
     */
    public   void showNoCoupondialog() {

        showNodialog = new Dialog(this, R.style.BottomDialog);
        View inflate = LayoutInflater.from(this).inflate(R.layout.layout_dialogbg, null, false);
        AutoUtils.auto(inflate);
        ButterKnife.bind(inflate);
        showNodialog.setContentView(inflate);
        showNodialog.setCanceledOnTouchOutside(true);
        incomeSliding123 = ButterKnife.findById(inflate,R.id.incomeSliding123);
        closeImage2 = ButterKnife.findById(inflate,R.id.closeImage2);
        incomeViewPager2 = ButterKnife.findById(inflate,R.id.incomeViewPager2);

        View   view =LayoutInflater.from(this).inflate(R.layout.layout_no_data_c,null);
        // This list only supplies the page count of 2; instantiateItem inflates a fresh view for
        // each page, so the two pages never share one view.
        ArrayList<View> mViews = new ArrayList<>();
        mViews.clear();
        mViews.add(view);
        mViews.add(view);
        PagerAdapter adapter = new PagerAdapter() {
            @Override
            public int getCount() {
                return mViews.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                View view = LayoutInflater.from(ConfirmationActivity.this).inflate(R.layout.layout_no_data_c,null);
                container.addView(view);
                return view;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }
        };
        incomeViewPager2.setAdapter(adapter);

        incomeSliding123.setViewPager(incomeViewPager2,title);

        Window dialogWindow = showNodialog.getWindow();
        WindowManager m = getWindowManager();
        Display d = m.getDefaultDisplay();
        //设置dialog的宽为屏幕的宽
        WindowManager.LayoutParams p = dialogWindow.getAttributes();
        // Matches the dialog width to the display width so the sheet spans the screen.
        p.width = d.getWidth();

        dialogWindow.setAttributes(p);

        showNodialog.getWindow().setGravity(Gravity.BOTTOM);
        showNodialog.getWindow().setWindowAnimations(R.style.BottomDialog_Animation);

        // Dims the activity window to half alpha; the dismiss listener restores it to 1.
        backgroundAlpha(this, 0.5f);
        showNodialog.show();

        showNodialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                backgroundAlpha(ConfirmationActivity.this, 1f);
            }
        });

        closeImage2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showNodialog.dismiss();
            }
        });

    }

    /**
     * Builds two new GoodsCouponFragment pages on every call, type 0 with the available list and
     * type 1 with the unavailable one, and rebinds them to the inline pager and tab strip.
     */
    private void showCouponDialog() {
        fragments.clear();

        availableFragmnet = new GoodsCouponFragment();
        availableFragmnet.setType(0);
        availableFragmnet.setAvailableList(mAvailableList);
        unavailableFragmnet = new GoodsCouponFragment();
        unavailableFragmnet.setType(1);
        unavailableFragmnet.setUnavailableList(mUnavailableList);

        fragments.add(availableFragmnet);
        fragments.add(unavailableFragmnet);

        mBaseFragmentAdapter = new BaseFragmentAdapter(getSupportFragmentManager(), title, fragments);
        incomeViewPager.setAdapter(mBaseFragmentAdapter);
        incomeSliding.setViewPager(incomeViewPager,title);
        // The overlay starts by showing the amount of the coupon already applied.
        tvCouponMoney.setText(""+couponMoney);
    }

    /**
     * Sets the given activity's window alpha and adds FLAG_DIM_BEHIND; 0.5 dims it and 1 restores
     * full opacity.
     */
    public void backgroundAlpha(Activity context, float bgAlpha) {
        WindowManager.LayoutParams lp = context.getWindow().getAttributes();
        lp.alpha = bgAlpha;
        context.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        context.getWindow().setAttributes(lp);
    }

    /**
     * Clears every isChoose flag first, so at most one coupon stays marked. type 0 shows 0.00 in
     * the overlay; any other type marks the coupon at position item and asks the server for its
     * amount.
     */
    public void changData(int item,int type) {
        for (int i = 0; i <mAvailableList.size(); i++) {
            mAvailableList.get(i).setIsChoose(0);
        }
        if (type==0){
            tvCouponMoney.setText("0.00");
        }else {
            mAvailableList.get(item).setIsChoose(1);
            // Only a preview: chooseACoupon2 changes the overlay amount but not couponMoney,
            // userCouponId or the lines until the confirm button runs chooseACoupon.
            chooseACoupon2(mAvailableList.get(item).getId(), JSON.toJSONString(mCartGoodList));
        }


    }

    /**
     * Fetches usable and unusable coupons for goodsInfo, fills both lists and, when any coupon is
     * usable, applies the first one at once.
     */
    public void queryAvailableUserCoupon(String userId, String  goodsInfo) {
        Log.e("测试ff",userId+"/"+goodsInfo);

        OkGo.<JSONObject>post(UrlUtil.queryAvailableUserCoupon())
                .tag(this)
                .params("userId", userId)
                .params("goodsInfo", goodsInfo)
                .execute(new JsonObjectCallback() {
                    @Override
                    public void onSuccess(Response<JSONObject> response) {
                        JSONObject jsonObjectw = response.body();
                        Log.e("测试默认中",jsonObjectw.toString());
                        if (jsonObjectw.getInteger("code")==200){
                            JSONObject jsonObject = JSON.parseObject(jsonObjectw.getString("data"));
                            // Both lists are cleared before refilling, so a repeated query does
                            // not duplicate entries.
                            mAvailableList.clear();
                            mUnavailableList.clear();
                            JSONArray availableList = JSONArray.parseArray(jsonObject.getString("availableList"));
                            JSONArray unavailableList = JSONArray.parseArray(jsonObject.getString("unavailableList"));
                            for (Object o : availableList) {
                                mAvailableList.add(JSON.parseObject(o.toString(), CfCouponItem.class));
                            }
                            for (Object o : unavailableList) {
                                mUnavailableList.add(JSON.parseObject(o.toString(), CfCouponItem.class));
                            }

                            // isCoupon becomes 1 when either list has entries.
                            if (availableList.size()==0&&unavailableList.size()==0){
                                isCoupon = 0;
                            }else {
                                isCoupon = 1;
                            }


                            if ((availableList.size() == 0)){
                                //没有可用优惠券时显示暂无可用优惠券
                                tvCoupon.setText("暂无可用优惠券");
                                tvCoupon.setTextColor(Color.parseColor("#999999"));
                            }else {
                                // Marks the first usable coupon so the overlay shows it as chosen,
                                // matching the coupon being applied.
                                mAvailableList.get(0).setIsChoose(1);
                                //默认选中第一个可用优惠券
                                chooseACoupon(mAvailableList.get(0).getId(), JSON.toJSONString(mCartGoodList));
                                tvCoupon.setTextColor(Color.parseColor("#AF31AF"));
                            }



                        }else {
                            ToastUtil.showShort(jsonObjectw.getString("message"));
                        }
                        jsonObjectw.clear();
                    }
                });
    }

    /**
     * Asks the server to spread a coupon over the order lines and stores the result as the applied
     * coupon.
     */
    public void chooseACoupon(String couponId, String goodsInfo) {
        Log.e("测试数目",couponId+"/"+goodsInfo);
        JSONArray array = JSONArray.parseArray(goodsInfo);
        ArrayList<CartGood> temp = new ArrayList<>();
        // Each line is sent as a copy with couponMoney reset to 0.0, so an amount left from a
        // coupon applied earlier is not sent back.
        for (Object o : array) {
            CartGood cartGood = JSON.parseObject(o.toString(), CartGood.class);
            cartGood.setCouponMoney(0.0);
            temp.add(cartGood);
        }
        OkGo.<JSONObject>post(UrlUtil.chooseACoupon())
                .tag(this)
                .params("userCouponId", couponId)
                .params("goodsList", JSON.toJSONString(temp))
                .execute(new JsonObjectCallback() {
                    @Override
                    public void onSuccess(Response<JSONObject> response) {
                        JSONObject jsonObjectw = response.body();
                        Log.e("测试默认中",jsonObjectw.toString());
                        if (jsonObjectw.getInteger("code")==200){
                            JSONObject jsonObject = JSON.parseObject(jsonObjectw.getString("data"));
                            JSONArray goodsList = JSONArray.parseArray(jsonObject.getString("goodsList"));
                            // The returned lines replace mCartGoodList only when the server sends
                            // at least one; an empty list keeps the current lines.
                            if (goodsList.size()>0){
                                mCartGoodList.clear();
                                for (Object o : goodsList) {
                                    mCartGoodList.add(JSON.parseObject(o.toString(), CartGood.class));
                                }
                                mAdapter.notifyDataSetChanged();

                            }

                            // couponTotalMoney becomes the value subtracted in every cash total,
                            // and couponId becomes the id sent with the order. The totals are
                            // written unformatted, as in the confirm handler.
                            couponMoney =Double.valueOf(StringUtil.doubleFormat(jsonObject.getDouble("couponTotalMoney"))) ;
                            userCouponId = couponId;
                            tvCoupon.setText("-￥"+StringUtil.doubleFormat(jsonObject.getDouble("couponTotalMoney")));
                            mTvTotal.setText(""+StringUtil.doubleFormat(mCash + mPostage-couponMoney));
                            mTvTotal2.setText(""+StringUtil.doubleFormat(mCash + mPostage-couponMoney));

                        }else {
                            ToastUtil.showShort(jsonObjectw.getString("message"));
                        }
                        jsonObjectw.clear();
                    }
                });
    }
    private  String userCouponId = "0";
    private   double couponMoney = 0;

    /**
     * Same request as chooseACoupon, but it only writes the returned amount to the overlay label.
     * It sends goodsInfo unchanged and does not touch the lines or the applied coupon.
     */
    public void chooseACoupon2(String couponId, String  goodsInfo) {
        Log.e("测试数目",couponId+"/"+goodsInfo);
        OkGo.<JSONObject>post(UrlUtil.chooseACoupon())
                .tag(this).params("userCouponId", couponId).params("goodsList",goodsInfo).execute(new JsonObjectCallback() {
            @Override
            public void onSuccess(Response<JSONObject> response) {
                JSONObject jsonObjectw = response.body();
                Log.e("测试默认中",jsonObjectw.toString());
                if (jsonObjectw.getInteger("code")==200){
                    JSONObject jsonObject = JSON.parseObject(jsonObjectw.getString("data"));
                    tvCouponMoney.setText(StringUtil.doubleFormat(jsonObject.getDouble("couponTotalMoney")));

                }else {
                    ToastUtil.showShort(jsonObjectw.getString("message"));
                }
                jsonObjectw.clear();
            }
        });
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only an OK result for request code 1 that carries an "address" parcelable replaces the
        // address. The new address is shown and its area's postage requested.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 1:
                    if (data.getParcelableExtra("address") != null) {
                        mAddress = data.getParcelableExtra("address");
                        mRlAdd.setVisibility(View.GONE);
                        mLlAddressInfo.setVisibility(View.VISIBLE);
                        mTvName.setText(mAddress.getTrueName());
                        mTvPhone.setText(mAddress.getMobile());
                        mTvAddress.setText(mAddress.getAreaName() + mAddress.getAreaInfo());
                        getRSAKey2();
                    }
                    break;
            }
        }
    }

    /**
     * 1 only in purchase mode; it hides the coupon row, skips the coupon query and makes the order
     * use invoice type 4.
     */
    private int isPur=0;
    //    是否是闪购
    private String activitySeasonId="0";


    private void newAddOrderInfo( double postage, double cash, int addrId, String userId, int coupon, String trueName, String mobile,
                                  String address, String remark, String goodsId) {

        String s ;
        String s2;
        if (mPurchase) {
            s = JSON.toJSONString(new NewAddOrderInfo(cash, postage, addrId, userId, coupon, trueName, mobile, address, remark, goodsId,1,invoiceType));

            Log.e("测试数据111", AESUtil.encrypt(mUserId+"20190827",s));

            JSONArray jsonArray = JSONArray.parseArray(goodsId);
            ArrayList<goodsListSale> mgoodsListSale = new ArrayList<>();
            for (Object o : jsonArray) {
                goodsListSale mg = JSON.parseObject(o.toString(), goodsListSale.class);
                Log.e("Cesare",mg.getPriceType());
                try {
                    mg.setCount(Base64.encode(RSAUtils.encryptByPublicKey(mg.getCount().getBytes(),"MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQDGimEAYpLFbJlovORE4Yadgobmp+jtJFG/c9aj92a/1MHlqMII1LwAN47ylO8DvlhKSh3v7/5DOeHaz5b5W0ZedYaKVVsxDwL3iSXGF2D7mqHEPQD/ufYmL/S022JeziVWOqdpVquODfrbVcGvQtph2exUXjSRLbMEnRva/MHDPQIDAQAB")));
                    mg.setGoodsId(Base64.encode(RSAUtils.encryptByPublicKey(mg.getGoodsId().getBytes(),"MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQDGimEAYpLFbJlovORE4Yadgobmp+jtJFG/c9aj92a/1MHlqMII1LwAN47ylO8DvlhKSh3v7/5DOeHaz5b5W0ZedYaKVVsxDwL3iSXGF2D7mqHEPQD/ufYmL/S022JeziVWOqdpVquODfrbVcGvQtph2exUXjSRLbMEnRva/MHDPQIDAQAB")));
                    mg.setIntegral(Base64.encode(RSAUtils.encryptByPublicKey(mg.getIntegral().getBytes(),"MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQDGimEAYpLFbJlovORE4Yadgobmp+jtJFG/c9aj92a/1MHlqMII1LwAN47ylO8DvlhKSh3v7/5DOeHaz5b5W0ZedYaKVVsxDwL3iSXGF2D7mqHEPQD/ufYmL/S022JeziVWOqdpVquODfrbVcGvQtph2exUXjSRLbMEnRva/MHDPQIDAQAB")));
                    mg.setPrice(Base64.encode(RSAUtils.encryptByPublicKey(mg.getPrice().getBytes(),"MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQDGimEAYpLFbJlovORE4Yadgobmp+jtJFG/c9aj92a/1MHlqMII1LwAN47ylO8DvlhKSh3v7/5DOeHaz5b5W0ZedYaKVVsxDwL3iSXGF2D7mqHEPQD/ufYmL/S022JeziVWOqdpVquODfrbVcGvQtph2exUXjSRLbMEnRva/MHDPQIDAQAB")));
                    mg.setPriceType(Base64.encode(RSAUtils.encryptByPublicKey("1".getBytes(),"MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQDGimEAYpLFbJlovORE4Yadgobmp+jtJFG/c9aj92a/1MHlqMII1LwAN47ylO8DvlhKSh3v7/5DOeHaz5b5W0ZedYaKVVsxDwL3iSXGF2D7mqHEPQD/ufYmL/S022JeziVWOqdpVquODfrbVcGvQtph2exUXjSRLbMEnRva/MHDPQIDAQAB")));
                    mg.setSpecItemIds(Base64.encode(RSAUtils.encryptByPublicKey(mg.getSpecItemIds().getBytes(),"MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQDGimEAYpLFbJlovORE4Yadgobmp+jtJFG/c9aj92a/1MHlqMII1LwAN47ylO8DvlhKSh3v7/5DOeHaz5b5W0ZedYaKVVsxDwL3iSXGF2D7mqHEPQD/ufYmL/S022JeziVWOqdpVquODfrbVcGvQtph2exUXjSRLbMEnRva/MHDPQIDAQAB")));
                    mg.setSpecProfits(Base64.encode(RSAUtils.encryptByPublicKey(mg.getSpecProfits().getBytes(),"MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQDGimEAYpLFbJlovORE4Yadgobmp+jtJFG/c9aj92a/1MHlqMII1LwAN47ylO8DvlhKSh3v7/5DOeHaz5b5W0ZedYaKVVsxDwL3iSXGF2D7mqHEPQD/ufYmL/S022JeziVWOqdpVquODfrbVcGvQtph2exUXjSRLbMEnRva/MHDPQIDAQAB")));
                    mgoodsListSale.add(mg);
                } catch (Exception e) {

                }
            }


            OrderSaleInfo saleInfo = new OrderSaleInfo();
            try {
                saleInfo.setGoodsAmount(Base64.encode(RSAUtils.encryptByPublicKey((""+cash).getBytes(),"MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQDGimEAYpLFbJlovORE4Yadgobmp+jtJFG/c9aj92a/1MHlqMII1LwAN47ylO8DvlhKSh3v7/5DOeHaz5b5W0ZedYaKVVsxDwL3iSXGF2D7mqHEPQD/ufYmL/S022JeziVWOqdpVquODfrbVcGvQtph2exUXjSRLbMEnRva/MHDPQIDAQAB")));
                saleInfo.setShipPrice(Base64.encode(RSAUtils.encryptByPublicKey((""+postage).getBytes(),"MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQDGimEAYpLFbJlovORE4Yadgobmp+jtJFG/c9aj92a/1MHlqMII1LwAN47ylO8DvlhKSh3v7/5DOeHaz5b5W0ZedYaKVVsxDwL3iSXGF2D7mqHEPQD/ufYmL/S022JeziVWOqdpVquODfrbVcGvQtph2exUXjSRLbMEnRva/MHDPQIDAQAB")));
                saleInfo.setTotalprice(Base64.encode(RSAUtils.encryptByPublicKey((""+(cash+postage)).getBytes(),"MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQDGimEAYpLFbJlovORE4Yadgobmp+jtJFG/c9aj92a/1MHlqMII1LwAN47ylO8DvlhKSh3v7/5DOeHaz5b5W0ZedYaKVVsxDwL3iSXGF2D7mqHEPQD/ufYmL/S022JeziVWOqdpVquODfrbVcGvQtph2exUXjSRLbMEnRva/MHDPQIDAQAB")));
                saleInfo.setTotalIntegral(Base64.encode(RSAUtils.encryptByPublicKey((""+coupon).getBytes(),"MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQDGimEAYpLFbJlovORE4Yadgobmp+jtJFG/c9aj92a/1MHlqMII1LwAN47ylO8DvlhKSh3v7/5DOeHaz5b5W0ZedYaKVVsxDwL3iSXGF2D7mqHEPQD/ufYmL/S022JeziVWOqdpVquODfrbVcGvQtph2exUXjSRLbMEnRva/MHDPQIDAQAB")));
                saleInfo.setGoodsList(JSON.toJSONString(mgoodsListSale));
                Log.e("测试sale",JSON.toJSONString(saleInfo));
               String saledata = JSON.toJSONString(saleInfo);
            } catch (Exception e) {

            }
            s2 = JSON.toJSONString(saleInfo);
            Log.e("测试sale",JSON.toJSONString(saleInfo));
        } else {
             s = JSON.toJSONString(new NewAddOrderInfo(cash, postage, addrId, userId, coupon, trueName, mobile, address, remark,goodsId,invoiceType));
            Log.e("测试数据111", AESUtil.encrypt(mUserId+"20190827",s));

            JSONArray jsonArray = JSONArray.parseArray(goodsId);
            ArrayList<goodsListSale> mgoodsListSale = new ArrayList<>();
            for (Object o : jsonArray) {
                goodsListSale mg = JSON.parseObject(o.toString(), goodsListSale.class);
                try {
               mg.setCount(Base64.encode(RSAUtils.encryptByPublicKey(mg.getCount().getBytes(),"MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQDGimEAYpLFbJlovORE4Yadgobmp+jtJFG/c9aj92a/1MHlqMII1LwAN47ylO8DvlhKSh3v7/5DOeHaz5b5W0ZedYaKVVsxDwL3iSXGF2D7mqHEPQD/ufYmL/S022JeziVWOqdpVquODfrbVcGvQtph2exUXjSRLbMEnRva/MHDPQIDAQAB")));
                mg.setGoodsId(Base64.encode(RSAUtils.encryptByPublicKey(mg.getGoodsId().getBytes(),"MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQDGimEAYpLFbJlovORE4Yadgobmp+jtJFG/c9aj92a/1MHlqMII1LwAN47ylO8DvlhKSh3v7/5DOeHaz5b5W0ZedYaKVVsxDwL3iSXGF2D7mqHEPQD/ufYmL/S022JeziVWOqdpVquODfrbVcGvQtph2exUXjSRLbMEnRva/MHDPQIDAQAB")));
                mg.setIntegral(Base64.encode(RSAUtils.encryptByPublicKey(mg.getIntegral().getBytes(),"MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQDGimEAYpLFbJlovORE4Yadgobmp+jtJFG/c9aj92a/1MHlqMII1LwAN47ylO8DvlhKSh3v7/5DOeHaz5b5W0ZedYaKVVsxDwL3iSXGF2D7mqHEPQD/ufYmL/S022JeziVWOqdpVquODfrbVcGvQtph2exUXjSRLbMEnRva/MHDPQIDAQAB")));
                mg.setPrice(Base64.encode(RSAUtils.encryptByPublicKey(mg.getPrice().getBytes(),"MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQDGimEAYpLFbJlovORE4Yadgobmp+jtJFG/c9aj92a/1MHlqMII1LwAN47ylO8DvlhKSh3v7/5DOeHaz5b5W0ZedYaKVVsxDwL3iSXGF2D7mqHEPQD/ufYmL/S022JeziVWOqdpVquODfrbVcGvQtph2exUXjSRLbMEnRva/MHDPQIDAQAB")));
                mg.setPriceType(Base64.encode(RSAUtils.encryptByPublicKey(mg.getPriceType().getBytes(),"MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQDGimEAYpLFbJlovORE4Yadgobmp+jtJFG/c9aj92a/1MHlqMII1LwAN47ylO8DvlhKSh3v7/5DOeHaz5b5W0ZedYaKVVsxDwL3iSXGF2D7mqHEPQD/ufYmL/S022JeziVWOqdpVquODfrbVcGvQtph2exUXjSRLbMEnRva/MHDPQIDAQAB")));
                mg.setSpecItemIds(Base64.encode(RSAUtils.encryptByPublicKey(mg.getSpecItemIds().getBytes(),"MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQDGimEAYpLFbJlovORE4Yadgobmp+jtJFG/c9aj92a/1MHlqMII1LwAN47ylO8DvlhKSh3v7/5DOeHaz5b5W0ZedYaKVVsxDwL3iSXGF2D7mqHEPQD/ufYmL/S022JeziVWOqdpVquODfrbVcGvQtph2exUXjSRLbMEnRva/MHDPQIDAQAB")));
                mg.setSpecProfits(Base64.encode(RSAUtils.encryptByPublicKey(mg.getSpecProfits().getBytes(),"MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQDGimEAYpLFbJlovORE4Yadgobmp+jtJFG/c9aj92a/1MHlqMII1LwAN47ylO8DvlhKSh3v7/5DOeHaz5b5W0ZedYaKVVsxDwL3iSXGF2D7mqHEPQD/ufYmL/S022JeziVWOqdpVquODfrbVcGvQtph2exUXjSRLbMEnRva/MHDPQIDAQAB")));
                mgoodsListSale.add(mg);
                } catch (Exception e) {

                }
            }


            OrderSaleInfo saleInfo = new OrderSaleInfo();
            try {

                saleInfo.setGoodsAmount(Base64.encode(RSAUtils.encryptByPublicKey((""+cash).getBytes(),"MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQDGimEAYpLFbJlovORE4Yadgobmp+jtJFG/c9aj92a/1MHlqMII1LwAN47ylO8DvlhKSh3v7/5DOeHaz5b5W0ZedYaKVVsxDwL3iSXGF2D7mqHEPQD/ufYmL/S022JeziVWOqdpVquODfrbVcGvQtph2exUXjSRLbMEnRva/MHDPQIDAQAB")));
                saleInfo.setShipPrice(Base64.encode(RSAUtils.encryptByPublicKey((""+postage).getBytes(),"MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQDGimEAYpLFbJlovORE4Yadgobmp+jtJFG/c9aj92a/1MHlqMII1LwAN47ylO8DvlhKSh3v7/5DOeHaz5b5W0ZedYaKVVsxDwL3iSXGF2D7mqHEPQD/ufYmL/S022JeziVWOqdpVquODfrbVcGvQtph2exUXjSRLbMEnRva/MHDPQIDAQAB")));
                saleInfo.setTotalprice(Base64.encode(RSAUtils.encryptByPublicKey((""+(cash+postage)).getBytes(),"MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQDGimEAYpLFbJlovORE4Yadgobmp+jtJFG/c9aj92a/1MHlqMII1LwAN47ylO8DvlhKSh3v7/5DOeHaz5b5W0ZedYaKVVsxDwL3iSXGF2D7mqHEPQD/ufYmL/S022JeziVWOqdpVquODfrbVcGvQtph2exUXjSRLbMEnRva/MHDPQIDAQAB")));
                saleInfo.setTotalIntegral(Base64.encode(RSAUtils.encryptByPublicKey((""+coupon).getBytes(),"MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQDGimEAYpLFbJlovORE4Yadgobmp+jtJFG/c9aj92a/1MHlqMII1LwAN47ylO8DvlhKSh3v7/5DOeHaz5b5W0ZedYaKVVsxDwL3iSXGF2D7mqHEPQD/ufYmL/S022JeziVWOqdpVquODfrbVcGvQtph2exUXjSRLbMEnRva/MHDPQIDAQAB")));
                saleInfo.setGoodsList(JSON.toJSONString(mgoodsListSale));
                Log.e("测试sale",JSON.toJSONString(saleInfo));
                String saledata = JSON.toJSONString(saleInfo);

            } catch (Exception e) {

            }
            s2 = JSON.toJSONString(saleInfo);
            Log.e("测试sale",JSON.toJSONString(saleInfo));

        }

        OkGo.<JSONObject>post(UrlUtil.getNewAddOrderInfoURL())
                .tag(this)
                .params("data", s)
                .params("encryptionData", s2)
                .params("type", "android")
                .execute(new JsonObjectCallback(this) {
                    @Override
                    public void onSuccess(Response<JSONObject> response) {
                        JSONObject jsonObject = response.body();
                        Logger.d(jsonObject);
                        if (jsonObject.getInteger("code") == 200) {
                            EventBusUtil.post(new MessageEvent<>(1119846));
                            Bundle bundle = new Bundle();
                            bundle.putString("sn", jsonObject.getString("data"));
                            bundle.putBoolean("type", false);
                            bundle.putInt("goodsType", 1);
                            bundle.putDouble("amount", postage + cash);
                            bundle.putBoolean("isCloseLastActivity", false);
                            bundle.putSerializable("closeActivity", ConfirmationActivity.class);
                            startActivity(RechargeActivity.class, bundle);


                            EventBusUtil.post(new MessageEvent<>(1118483));
                        } else {
                            ToastUtil.showShort(jsonObject.getString("message"));
                            EventBusUtil.post(new MessageEvent<>(1118483));
                        }
                        jsonObject.clear();
                    }
                });
    }

    /**
     * Loads up to 50 addresses of type 1 from the first page and picks the current address.
     */
    private void getAddressList(String userId) {
        OkGo.<JSONObject>get(UrlUtil.getQueryAddressInfoURL())
                .tag(this)
                .params("userId", userId)
                .params("start", 1)
                .params("pageSize", 50)
                .params("addressType", 1)
                .execute(new JsonObjectCallback() {
                    @Override
                    public void onSuccess(Response<JSONObject> response) {
                        JSONObject jsonObject = response.body();
                        Logger.d(jsonObject);
                        if (jsonObject.getInteger("code") == 200) {
                            jsonObject = JSON.parseObject(jsonObject.getString("data"));
                            JSONArray array = JSON.parseArray(jsonObject.getString("result"));
                            if (array != null && array.size() > 0) {
                                // A default address ("1") wins and stops the loop; until one is
                                // found mAddress holds the first entry. For example, with entries
                                // A, B (default), C the result is B, and with no default it is A.
                                for (Object o : array) {
                                    Address address = JSON.parseObject(o.toString(), Address.class);
                                    if (address.getIsDefault().equals("1")) {
                                        mAddress = address;
                                        break;
                                    } else {
                                        mAddress = JSON.parseObject(array.get(0).toString(), Address.class);
                                    }
                                }
                                // Re-quotes postage for the chosen address; an empty list skips
                                // this and leaves the postage from the extras.
                                getRSAKey2();

                            }
                            // Shows the address card when one was found, otherwise the add-address
                            // prompt.
                            if (mAddress != null) {
                                mRlAdd.setVisibility(View.GONE);
                                mLlAddressInfo.setVisibility(View.VISIBLE);
                                mTvName.setText(mAddress.getTrueName());
                                mTvPhone.setText(mAddress.getMobile());
                                mTvAddress.setText(mAddress.getAreaName() + mAddress.getAreaInfo());
                            } else {
                                mRlAdd.setVisibility(View.VISIBLE);
                                mLlAddressInfo.setVisibility(View.GONE);
                            }
                        } else {
                            ToastUtil.showShort(jsonObject.getString("message"));
                        }
                        jsonObject.clear();
                    }
                });
    }

    private void getRSAKey(){
        // First step of submission: gets a key from the server, encrypts it with the embedded RSA
        // public key and Base64-encodes it for getAESKey.
        OkGo.<JSONObject>get(UrlUtil.getOrderRSAKey())
                .tag(this)
                .execute(new JsonObjectCallback() {
                    @Override
                    public void onSuccess(Response<JSONObject> response) {
                        JSONObject jsonObjectw = response.body();
                        Log.e("测试数据123",jsonObjectw.toString());
                        if (jsonObjectw.containsKey("code") && jsonObjectw.getInteger("code") == 200) {

                            if (jsonObjectw.containsKey("data") && jsonObjectw.getString("data") !=null) {
                                String rsaKey = jsonObjectw.getString("data");
                                try {
                                    // If encryption throws, the stack trace is printed and the
                                    // unencrypted key is passed on.
                                    rsaKey =Base64.encode( RSAUtils.encryptByPublicKey(rsaKey.getBytes(), "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQDGimEAYpLFbJlovORE4Yadgobmp+jtJFG/c9aj92a/1MHlqMII1LwAN47ylO8DvlhKSh3v7/5DOeHaz5b5W0ZedYaKVVsxDwL3iSXGF2D7mqHEPQD/ufYmL/S022JeziVWOqdpVquODfrbVcGvQtph2exUXjSRLbMEnRva/MHDPQIDAQAB"));
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                getAESKey(rsaKey);
                            }
                        }
                    }
                });

    }


    //   获取aes秘钥
    private void getAESKey(String rsa) {

        Log.e("BuyStoreGoodsActivity", "rsaKey: " + rsa);
        // Sends the encrypted key and gets back the AES key used to encrypt the order, then builds
        // the order from the current screen state.
        OkGo.<JSONObject>get(UrlUtil.getOrderAESKey())
                .tag(this)
                .params("type", "android")
                .params("data", rsa)
                .execute(new JsonObjectCallback() {
                    @Override
                    public void onSuccess(Response<JSONObject> response) {
                        JSONObject jsonObjectw = response.body();
                        if (jsonObjectw.containsKey("code") && jsonObjectw.getInteger("code") == 200) {

                            if (jsonObjectw.containsKey("data") && jsonObjectw.getString("data") !=null) {
                                String rsaKey =jsonObjectw.getString("data");

                                // The remark is read when the key arrives, so text typed before
                                // that moment is included.
                                String remarkStr = mEtRemark.getText().toString();

                                // Each line price is rounded in place with StringUtil.doubleFormat
                                // before the lines are serialized; this changes the shared list.
                                for (int i = 0; i <mCartGoodList.size() ; i++) {
                                    mCartGoodList.get(i).setPrice(Double.valueOf(StringUtil.doubleFormat(mCartGoodList.get(i).getPrice()))) ;
                                }



                                String s = JSON.toJSONString(mCartGoodList);
                                // Passes the rounded mCash, the current postage, mCoupon, the
                                // address fields, the remark and the applied coupon id and amount
                                // into the order.
                                encryOrderData(rsaKey, mPostage, Double.valueOf(StringUtil.doubleFormat(mCash)), mAddress.getId(), mUserId, mCoupon, mAddress.getTrueName(), mAddress.getMobile(), mTvAddress.getText().toString(), remarkStr,s,userCouponId,couponMoney);

                            }
                        }
                    }
                });


    }



    //按收货地址重新获取运费
    private void getRSAKey2(){
        // Same key exchange as getRSAKey, but it ends in the postage quote rather than the order.
        OkGo.<JSONObject>get(UrlUtil.getOrderRSAKey())
                .tag(this)
                .execute(new JsonObjectCallback() {
                    @Override
                    public void onSuccess(Response<JSONObject> response) {
                        JSONObject jsonObjectw = response.body();
                        Log.e("测试数据123",jsonObjectw.toString());
                        if (jsonObjectw.containsKey("code") && jsonObjectw.getInteger("code") == 200) {

                            if (jsonObjectw.containsKey("data") && jsonObjectw.getString("data") !=null) {
                                String rsaKey = jsonObjectw.getString("data");
                                try {
                                    rsaKey =Base64.encode( RSAUtils.encryptByPublicKey(rsaKey.getBytes(), "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQDGimEAYpLFbJlovORE4Yadgobmp+jtJFG/c9aj92a/1MHlqMII1LwAN47ylO8DvlhKSh3v7/5DOeHaz5b5W0ZedYaKVVsxDwL3iSXGF2D7mqHEPQD/ufYmL/S022JeziVWOqdpVquODfrbVcGvQtph2exUXjSRLbMEnRva/MHDPQIDAQAB"));
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                getAESKey2(rsaKey);
                            }
                        }
                    }
                });

    }

    /**
     * Gets the AES key for the postage quote and sends the rounded lines with the address's area
     * id.
     */
    private void getAESKey2(String rsa) {

        Log.e("BuyStoreGoodsActivity", "rsaKey: " + rsa);
        OkGo.<JSONObject>get(UrlUtil.getOrderAESKey())
                .tag(this)
                .params("type", "android")
                .params("data", rsa)
                .execute(new JsonObjectCallback() {
                    @Override
                    public void onSuccess(Response<JSONObject> response) {
                        JSONObject jsonObjectw = response.body();
                        if (jsonObjectw.containsKey("code") && jsonObjectw.getInteger("code") == 200) {

                            if (jsonObjectw.containsKey("data") && jsonObjectw.getString("data") !=null) {
                                String rsaKey =jsonObjectw.getString("data");

                                String remarkStr = mEtRemark.getText().toString();

                                for (int i = 0; i <mCartGoodList.size() ; i++) {
                                    mCartGoodList.get(i).setPrice(Double.valueOf(StringUtil.doubleFormat(mCartGoodList.get(i).getPrice()))) ;
                                }



                                String s = JSON.toJSONString(mCartGoodList);
                                // The quote is skipped when the address has been cleared while the
                                // requests were running.
                                if (mAddress!=null) {
                                    encryShopPriceData(s,""+mAddress.getAreaId(),rsaKey);
                                }

                            }
                        }
                    }
                });


    }


    /**
     * Builds the order DTO from screen state and parameters, encrypts it with the AES key and
     * posts it. On success it opens RechargeActivity and closes this screen.
     */
    private void encryOrderData(String key,double postage, double cash, int addrId, String userId, int coupon, String trueName, String mobile,
                                String address, String remark, String goodsId, String userCouponId, final double couponMoney) {
        shoppingOrderPreAddDTO mshoppingOrderPreAddDTO = new shoppingOrderPreAddDTO();
        mshoppingOrderPreAddDTO.setAddressIphone(mobile);
        mshoppingOrderPreAddDTO.setAddrId(addrId);
        mshoppingOrderPreAddDTO.setAddressName(trueName);
        mshoppingOrderPreAddDTO.setGoodsList(goodsId);
        // Fixed order edition and order type values are sent with every order.
        mshoppingOrderPreAddDTO.setOrderEdition("264");
        //androidApp
        mshoppingOrderPreAddDTO.setOrderType("androidApp");
        // Real-name purchases attach the address holder's name and the entered ID number.
        if (isPerson==1){
            String cardNumstr = cardNum.getText().toString().trim();
            mshoppingOrderPreAddDTO.setIdCardName(trueName);
            mshoppingOrderPreAddDTO.setIdCardNo(cardNumstr);
        }
        // Cash mode sends mCash as goods amount, the reward points as totalIntegral and the
        // coupon. The total is postage + cash − coupon, rounded, for example 10 + 109 − 5 = 114.
        if (paytype==0){
            mshoppingOrderPreAddDTO.setGoodsAmount(mCash);
            mshoppingOrderPreAddDTO.setTotalIntegral(mgiveIntegral);
            double toprice = Double.valueOf(StringUtil.doubleFormat(postage + cash-couponMoney));
            mshoppingOrderPreAddDTO.setTotalprice(toprice);
//            coupon 优惠卷
            mshoppingOrderPreAddDTO.setUserCouponId(userCouponId);
            mshoppingOrderPreAddDTO.setCouponMoney(couponMoney);
        }else {
            // Points mode sends goods amount 0, the points price as totalIntegral, no coupon ("0")
            // and a total of 0.1 + postage.
            mshoppingOrderPreAddDTO.setGoodsAmount(0.0);
            mshoppingOrderPreAddDTO.setTotalIntegral(coupon);
            mshoppingOrderPreAddDTO.setTotalprice(Double.valueOf(StringUtil.doubleToAccuracy(0.1+ postage)));
            mshoppingOrderPreAddDTO.setUserCouponId("0");
        }

        mshoppingOrderPreAddDTO.setMsg(remark);
        mshoppingOrderPreAddDTO.setUserId(Integer.valueOf(userId));

        mshoppingOrderPreAddDTO.setShipPrice(postage);
        mshoppingOrderPreAddDTO.setDeliveryaddress(address);
        // Purchase mode always uses invoice type 4; other orders use the type from the extras.
        if (isPur==1){
            mshoppingOrderPreAddDTO.setInvoiceType(4);

        }else {
            mshoppingOrderPreAddDTO.setInvoiceType(invoiceType);
        }

        // priceType is 2 for cash and 1 for points, the opposite numbering to paytype.
        if (paytype==0){
            mshoppingOrderPreAddDTO.setPriceType(2);
        }else {
            mshoppingOrderPreAddDTO.setPriceType(1);
        }



        try {
            String s = JSON.toJSONString(mshoppingOrderPreAddDTO);
            org.json.JSONObject jsonObject = new org.json.JSONObject();
            try {
                // The DTO JSON is AES-encrypted with the received key, Base64-encoded and wrapped
                // as the one field of the request body. If put throws JSONException, the body is
                // sent empty.
                jsonObject.put("", Base64.encode(AesEncryptUtils.aesEncryptToBytes(s, key)));
            } catch (JSONException e) {
            }


            OkGo.<JSONObject>post(UrlUtil.getNewAddOrderInfoURL())
                    .tag(this)
                    .upJson(jsonObject)
                    .execute(new JsonObjectCallback() {
                        @Override
                        public void onSuccess(Response<JSONObject> response) {
                            JSONObject jsonObject = response.body();
                            Logger.d(jsonObject);
                            if (jsonObject.getInteger("code") == 200) {
                                EventBusUtil.post(new MessageEvent<>(1119846));
                            Bundle bundle = new Bundle();
                            bundle.putString("sn", jsonObject.getString("data"));
                            bundle.putBoolean("type", false);
//                            标识类型
                            bundle.putInt("goodsType", 1);
                            bundle.putBoolean("formGoods",true);
                                // The amount to pay follows the same rule as the submitted total:
                                // cash minus coupon plus postage, or 0.1 plus postage in points
                                // mode.
                                if (paytype==0){
                                    bundle.putDouble("amount", Double.valueOf(StringUtil.doubleFormat(  postage + cash-couponMoney)));
                                }else {
                                    bundle.putDouble("amount", Double.valueOf(StringUtil.doubleFormat(  postage +0.1)));
                                }

                            // In cash mode the reward label reads "+N", so stripping "+" gives the
                            // reward to pass on: "+120" becomes "120".
                            if (paytype==0){
                                String sendIntegral = mTvCoupon.getText().toString().trim();
                                if (sendIntegral.indexOf("+")!=-1){
                                    bundle.putString("sendIntegral",sendIntegral.replace("+",""));
                                }
                            }
                            startActivity(RechargeActivity.class, bundle);


                            EventBusUtil.post(new MessageEvent<>(1118483));
                                // The confirmation screen closes only after a successful order; on
                                // failure it stays open after the toast and event 1118483.
                                finish();
                            } else {
                                ToastUtil.showShort(jsonObject.getString("message"));
                                EventBusUtil.post(new MessageEvent<>(1118483));
                            }
                            jsonObject.clear();
                        }
                    });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }



    /**
     * Sends the serialized lines and area id, AES-encrypted like the order, and on success
     * replaces mPostage with the returned shopPrice and redraws every dependent label. Any
     * exception while building the request is caught, so postage stays as it was.
     */
    private void encryShopPriceData(String goodsId,String areaId,String key) {
        try {
                org.json.JSONObject data = new org.json.JSONObject();
                data.put("goodsList",goodsId);
                data.put("areaId",areaId);
                org.json.JSONObject jsonObject = new org.json.JSONObject();
                jsonObject.put("", Base64.encode(AesEncryptUtils.aesEncryptToBytes(data.toString(), key)));




            OkGo.<JSONObject>post(UrlUtil
                    .getShopPriceByReceivingAddress())
                    .tag(this)
                    .upJson(jsonObject)
                    .execute(new JsonObjectCallback() {
                        @Override
                        public void onSuccess(Response<JSONObject> response) {
                            JSONObject jsonObject = response.body();
                            Logger.d(jsonObject);
                            if (jsonObject.getInteger("code") == 200) {
                                jsonObject = JSON.parseObject(jsonObject.getString("data"));
                                if (jsonObject != null) {
                                    // The new postage feeds the postage label and both totals,
                                    // keeping couponMoney in cash mode or the 0.1 fee in points
                                    // mode.
                                    mPostage = jsonObject.getDouble("shopPrice");
                                    mTvExpress.setText(String.format(getResources().getString(R.string.price_number), String.format("%.2f", mPostage)));
                                    if (paytype==0){
                                        myServerPrice.setText("￥0");
                                        mTvCoupon.setText("+"+String.valueOf(mgiveIntegral));
                                        if (isPur==0){
                                            couponLy.setVisibility(View.VISIBLE);
                                        }else {
                                            couponLy.setVisibility(View.GONE);
                                        }

                                    }else {
                                        myServerPrice.setText("￥0.1");
                                        mTvCoupon.setText("-"+String.valueOf(mCoupon));
                                        if (isPur==0){
                                            couponLy.setVisibility(View.VISIBLE);
                                        }else {
                                            couponLy.setVisibility(View.GONE);
                                        }


                                    }
                                    mTvCount.setText(String.format(getResources().getString(R.string.order_count), String.valueOf(mCount)));

                                    // Totals are recomputed with the new postage: for example,
                                    // 109.00 + 12.00 − 5.00 = 116.00 in cash mode, or 0.1 + 12.00
                                    // = 12.10 in points mode.
                                    mTotal = String.format(getResources().getString(R.string.price_number), String.format("%.2f", mCash + mPostage-couponMoney));

                                    if (paytype==0){
                                        mTotal = String.format(getResources().getString(R.string.price_number), String.format("%.2f", mCash + mPostage - couponMoney));
                                        mTvTotal.setText(mTotal);
                                        mTvTotal2.setText(mTotal);
                                    }else {
                                        mTotal = String.format(getResources().getString(R.string.price_number), String.format("%.2f", 0.1 + mPostage));
                                        mTvTotal.setText(mTotal);
                                        mTvTotal2.setText(mTotal);
                                    }




                                    if (isPur==0){
                                        for (CartGood o : mCartGoodList) {
                                            Log.e("车展上",""+o.getPrice());
                                            //会员购买不需要改
                                            UserInfo userInfo = JSON.parseObject(PreferencesUtil.getString("u", true),UserInfo.class);
                                            if (userInfo.getUserType()!=3) {

                                                o.setPrice(o.getPrice());
                                            }else {
                                                o.setPrice(o.getPrice());
                                            }


                                        }
                                    }else {
                                        for (CartGood o : mCartGoodList) {
                                            Log.e("车展上",""+o.getPrice());
                                            //会员购买不需要改
                                            UserInfo userInfo = JSON.parseObject(PreferencesUtil.getString("u", true),UserInfo.class);
                                            if (userInfo.getUserType()!=3) {

                                                o.setPrice(o.getPrice());
                                            }else {
                                                o.setPrice(o.getPrice());
                                            }

                                        }

                                    }

                                }

                            } else {
                                // A failed quote shows the server message and posts event 1118483;
                                // the old postage stays in use.
                                ToastUtil.showShort(jsonObject.getString("message"));
                                EventBusUtil.post(new MessageEvent<>(1118483));
                            }
                            jsonObject.clear();
                        }
                    });
        } catch (Exception e) {
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }


}
