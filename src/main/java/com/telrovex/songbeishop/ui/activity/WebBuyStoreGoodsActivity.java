/*
 * Shows an order confirmation screen for goods from one store, lets the buyer choose pickup or
 * store delivery and an optional points deduction, and submits the order. initData reads the
 * store, buyer id, delivery fee, delivery flag and goods list from the launching Intent, drops
 * items with a zero count, and sums the price and points. It also sets the starting mode and may
 * load the buyer's addresses or the store's delivery type from the server. The selected state of
 * mLlTopBg is the shared mode flag: true means store delivery, false means pickup. The click
 * handler, buySelf, getSendType and the submit branch all read or change that flag, together with
 * mTotal, mPost, subm and issub. On submit, a SubmitInfo is serialized to JSON and posted, and a
 * successful reply opens RechargeActivity with the server's order number and amount.
 */
package com.telrovex.songbeishop.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.flyco.dialog.listener.OnOperItemClickL;
import com.flyco.dialog.widget.ActionSheetDialog;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.orhanobut.logger.Logger;
import com.telrovex.songbeishop.R;
import com.telrovex.songbeishop.adapter.BuyGoodsAdapter;
import com.telrovex.songbeishop.base.BaseActivity;
import com.telrovex.songbeishop.entity.Address;
import com.telrovex.songbeishop.entity.ShopGoodsInfo;
import com.telrovex.songbeishop.entity.StoreInfo;
import com.telrovex.songbeishop.entity.SubmitInfo;
import com.telrovex.songbeishop.entity.UserInfo;
import com.telrovex.songbeishop.other.networkcallback.JsonObjectCallback;
import com.telrovex.songbeishop.util.PreferencesUtil;
import com.telrovex.songbeishop.util.ToastUtil;
import com.telrovex.songbeishop.util.UrlUtil;
import com.telrovex.songbeishop.view.TipDialog;
import com.telrovex.songbeishop.view.WarningDialog;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * Views are bound by ButterKnife from the layout returned by initView, so they can be used once
 * initData runs.
 */
public class WebBuyStoreGoodsActivity extends BaseActivity {

    @BindView(R.id.iv_activity_search_right)
    ImageView mIvRight;
    @BindView(R.id.rl_buy_add)
    RelativeLayout mRlAdd;
    @BindView(R.id.ll_buy_address_info)
    LinearLayout mRlAddressInfo;
    @BindView(R.id.tv_buy_name)
    TextView mTvName;
    @BindView(R.id.tv_buy_address)
    TextView mTvAddress;
    @BindView(R.id.tv_buy_contact)
    TextView mTvContact;
    @BindView(R.id.iv_buy_change)
    ImageView mIvChange;
    @BindView(R.id.rv_buy_goods)
    RecyclerView mRvGoods;
    @BindView(R.id.et_buy_marks)
    EditText mEtMarks;
    @BindView(R.id.rl_buy_bottom)
    RelativeLayout mRlBuyBottom;
    @BindView(R.id.ll_buy_store_info)
    LinearLayout mLlStoreInfo;
    @BindView(R.id.tv_buy_coupon)
    TextView mTvCoupon;
    @BindView(R.id.rl_buy_store_mobile)
    RelativeLayout mRlStoreMobile;
    @BindView(R.id.tv_buy_total)
    TextView mTvTotal;
    @BindView(R.id.tv_buy_total1)
    TextView mTvTotal1;
    @BindView(R.id.tv_buy_submit)
    TextView mTvSubmit;
    @BindView(R.id.tv_activity_search_center_title)
    TextView mTvTitle;
    /**
     * Besides showing the top banner, this view's selected state records the chosen mode: selected
     * means store delivery. The points toggle and the submit branch read it to decide whether
     * mPost is charged.
     */
    @BindView(R.id.ll_buy_topbg)
    LinearLayout mLlTopBg;
    @BindView(R.id.tv_buy_post_money)
    TextView mTvPostMoney;
    @BindView(R.id.tv_buy_store_distance)
            TextView mTvStoreDistance;
    @BindView(R.id.tv_buy_store_address)
            TextView mTvStoreAddress;
    @BindView(R.id.tv_buy_store_mobile)
            TextView mTvStoreMobile;
    /**
     * The points deduction row: the label text is set in initData, and clicks on it flip issub and
     * swap the check icon in submoney_image.
     */
    @BindView(R.id.submoney)
            TextView submoney;
    @BindView(R.id.submoney_image)
            ImageView submoney_image;
    @BindView(R.id.submoney_lay)
            LinearLayout submoney_lay;

    @BindView(R.id.titTiime)
            TextView titTiime;
    @BindView(R.id.tvBuyStoreAddress2)
            ImageView tvBuyStoreAddress;
    private ArrayList<ShopGoodsInfo> mGoodsInfoList; //购物车数据 传入的

    /**
     * Reused by showAddressInfo for the contact line, and emptied before each rebuild.
     */
    private StringBuffer mBuffer;
    private Address mAddress; //地址信息
    private String mUserId, mMobile; // 用户Id 和 用户电话
    private double mPost, mTotal; // 配送費  合計
    private StoreInfo mStore; //店铺信息 传入的
    private int distance; //店铺的距离 传入的  ps 如果大于2km就不支持商家配送了

    private ForegroundColorSpan mColorSpan; //设置字体颜色
    private String mBackCard; //0:自取 1:商家配送
    private int mCouponTotal; //赠送积分

    /**
     * Points to deduct, at one point per yuan. It is computed as the integer part of mTotal / 10,
     * so a total of 57.80 gives 5. When the buyer has fewer points, the smaller count is used
     * instead.
     */
    private int subm;
    /**
     * The store id as text, sent to getSendType as the storeId parameter.
     */
    private String storeid="";

    /**
     * True while the points deduction is checked. Switching mode through buySelf or the delivery
     * button clears it, and submit sends isCoupons 1 only when it is set.
     */
    private boolean issub = false;

    @Override
    protected int initView() {
        return R.layout.activity_buy_storegoods1;
    }


    @Override
    protected void initData(Bundle savedInstanceState) {
        // Keeps the keyboard closed on entry even though the remarks EditText can take focus.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        mTvTitle.setText("确认订单");
        mIvRight.setVisibility(View.INVISIBLE);
        Intent intent = getIntent();
        // The "store" extra is required, since its id, name, address, distance and mobile are read
        // right away.
        mStore = intent.getParcelableExtra("store");
        storeid = mStore.getId() + "";
        mTvName.setText(mStore.getTrueName());
        mTvStoreAddress.setText(mStore.getAddress());
        distance = mStore.getDistance();
        // The distance is in metres. From 1000 up it is shown as whole kilometres by integer
        // division, so 2500 shows "2km" and 800 shows "800m".
        mTvStoreDistance.setText(String.format("距您%1$s%2$s", distance / 1000 >= 1 ? distance / 1000 : distance
                , distance / 1000 >= 1 ? "km" : "m"));
        mTvStoreMobile.setText(String.format("商家电话 : %1$s", mStore.getMobile()));

        mLlStoreInfo.setVisibility(View.GONE);

        // A missing "id" extra becomes the user id "0", and a missing "post" extra becomes a fee
        // of 0.
        mUserId = String.valueOf(intent.getIntExtra("id", 0));
        mMobile = intent.getStringExtra("mobile");
        mPost = intent.getDoubleExtra("post", 0);
        // A missing or empty "backCard" extra is treated as "0", so the screen starts in pickup
        // mode.
        mBackCard = intent.getStringExtra("backCard") == null || intent.getStringExtra("backCard").equals("")
                ? "0" : intent.getStringExtra("backCard");
        if (mBackCard.equals("0")) {
            //到店自提
            mLlTopBg.setSelected(false);
            mLlStoreInfo.setVisibility(View.VISIBLE);
            mRlAdd.setVisibility(View.GONE);
            mRlAddressInfo.setVisibility(View.GONE);
            mTvPostMoney.setText(String.format("¥ %1$s", 0));
            mLlTopBg.setBackgroundResource(R.drawable.confirm_fetch1);
        } else {
            //支持商家配送 但是必须小于2公里
            if (distance > 2000) {
                //到店自提
                mLlTopBg.setSelected(false);
                mLlStoreInfo.setVisibility(View.VISIBLE);
                mRlAdd.setVisibility(View.GONE);
                mRlAddressInfo.setVisibility(View.GONE);
                mTvPostMoney.setText(String.format("¥ %1$s", 0));
                mLlTopBg.setBackgroundResource(R.drawable.confirm_fetch1);
            } else {
                //商家配送
                mTvPostMoney.setText(String.format("¥ %1$s",  mPost));
                mLlTopBg.setSelected(true);
                mLlStoreInfo.setVisibility(View.GONE);
                mLlTopBg.setBackgroundResource(R.drawable.confirm_dispatching1);
                // The address list is only fetched when the screen starts in delivery mode. The
                // request is asynchronous, and its callback reads mGoodsInfoList, which is
                // assigned a few lines further down.
                getAddressList(mUserId);
            }
        }

        mGoodsInfoList = intent.getParcelableArrayListExtra("list");

        // Unless the list is exactly one item of typeid 3, every typeid 3 item gets a count of 0,
        // and the loop below then removes it. For example, [type 1, type 3] ends as [type 1].
        if (mGoodsInfoList.size()!=1||mGoodsInfoList.get(0).getTypeid() != 3) {
            //不只是云币购物
            for (int j=0;j<mGoodsInfoList.size();j++) {
                if (mGoodsInfoList.get(j).getTypeid() == 3) {
                    mGoodsInfoList.get(j).setCount(0);
                }
            }
        }
        mBuffer = new StringBuffer();
        ShopGoodsInfo info=null;

        //去掉数量为0的商品，累计积分和金额
        int in=0;
        in=mGoodsInfoList.size()-1;
        // The loop walks backwards so that remove(i) only shifts entries that have already been
        // visited. Every surviving item adds count × commission to mCouponTotal and its goods
        // total to mTotal. The running sum is rounded half-up to two decimals after each item.
        for (int i = in; i >=0; i--) {
            info= mGoodsInfoList.get(i);
            if (info.getCount()==0){
                mGoodsInfoList.remove(i);
            }else {
                mCouponTotal += info.getCount() * info.getCommission();
                mTotal += info.getGoodsTotlaMoney();
                BigDecimal b = new BigDecimal(mTotal);
                double f1 = b.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();//四舍五入
                mTotal = f1;
            }
        }
        // After the loop, info refers to the entry that was first in the list as passed in, even
        // if that entry was just removed. The list must not be empty here.
        Log.e("测试","xxxx"+  info.getTypeid());

        // This is the single typeid 3 purchase. The money total is fixed at 0.01, the points spent
        // become the item's vipprice cast to int, and the points label shows a minus sign instead
        // of a plus.
        if (info.getTypeid() == 3 && info.getCount()>0) {
            mTotal = 0.01;
            info.setGoodsTotlaMoney(0.01);
            mCouponTotal=(int)info.getVipprice();
            //只是云币购物
            mColorSpan = new ForegroundColorSpan(Color.parseColor("#AF31AF"));
            mTvCoupon.setText("-"+mCouponTotal);

            // Here the subtotal always adds mPost, while the total line below adds it only when
            // backCard is not "0".
            SpannableString spannableString = new SpannableString(String.format("小计 ¥ %1$s", doubleFormat(mTotal+mPost)));
            // The colour span starts at index 2, after the two-character label, so it covers the
            // amount. In the total line the point count sits after the label, so it is coloured
            // too.
            spannableString.setSpan(mColorSpan, 2, spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            mTvTotal.setText(spannableString);

            SpannableString spannableString2 = new SpannableString(String.format("合计"+mCouponTotal+"积分 ¥ %1$s", mBackCard.equals("0") ? doubleFormat(mTotal)
                  :doubleFormat(mTotal + mPost)));
            spannableString2.setSpan(mColorSpan, 2, spannableString2.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            mTvTotal1.setText(spannableString2);
            //设置商品数据和适配器
            BuyGoodsAdapter buyGoodsAdapter = new BuyGoodsAdapter(R.layout.item_buy_goodsinfo, mGoodsInfoList, this);
            mRvGoods.setLayoutManager(new LinearLayoutManager(this));
            mRvGoods.setAdapter(buyGoodsAdapter);
        } else {
            // This is the normal purchase. The points earned are shown with a plus sign, and both
            // the subtotal and the total include mPost only when backCard is not "0".
            mColorSpan = new ForegroundColorSpan(Color.parseColor("#AF31AF"));
            mTvCoupon.setText(String.format("+ %1$s", mCouponTotal));

            SpannableString spannableString = new SpannableString(String.format("小计 ¥ %1$s", mBackCard.equals("0") ? doubleFormat(mTotal)
                   :doubleFormat(mTotal + mPost)));
            spannableString.setSpan(mColorSpan, 2, spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            mTvTotal.setText(spannableString);

            SpannableString spannableString1 = new SpannableString(String.format("合计 ¥ %1$s",
                    mBackCard.equals("0") ? doubleFormat(mTotal)
                            :doubleFormat(mTotal + mPost)));
            spannableString1.setSpan(mColorSpan, 2, spannableString1.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            mTvTotal1.setText(spannableString1);
            //设置商品数据和适配器
            BuyGoodsAdapter buyGoodsAdapter = new BuyGoodsAdapter(R.layout.item_buy_goodsinfo, mGoodsInfoList, this);
            mRvGoods.setLayoutManager(new LinearLayoutManager(this));
            mRvGoods.setAdapter(buyGoodsAdapter);
        }
        
        //修正浮点误差
        if (mTotal==0.09999999999999999){
            mTotal=0.1;
        }
        // Only runs when the first remaining item is not typeid 3. It fetches the store's delivery
        // type and reads the cached user from preferences key "u". An exception here, such as no
        // cached user, is swallowed and leaves the deduction row as it is in the layout.
        try {
            if (mGoodsInfoList.get(0).getTypeid() != 3) {
                getSendType(storeid);
                UserInfo userInfo= JSON.parseObject(PreferencesUtil.getString("u", true), UserInfo.class);
                //可以使用积分  积分可抵扣总金额的十分之一以内，一积分抵扣一元
               subm= (int) (mTotal/10);

                if (subm>0){
                    submoney_lay.setVisibility(View.GONE);
                    // The label offers the smaller of subm and the buyer's points. With 57.80
                    // (subm 5) and 3 points, it reads "使用3积分抵扣3元".
                    if (userInfo.getIntegral()>subm){
                        submoney.setText("使用"+subm+"积分抵扣"+subm+"元");

                    }else {
                        submoney.setText("使用"+userInfo.getIntegral()+"积分抵扣"+userInfo.getIntegral()+"元");

                    }
                }
            }
        }catch (Exception  e){

        }

        //类型为5的商品只支持到店自提
        if (mGoodsInfoList.get(0).getTypeid() == 5) {
            //店铺信息不包括商家配送
            new TipDialog(this, "本商品不支持商家配送").show();
            tvBuyStoreAddress.setVisibility(View.VISIBLE);
            titTiime.setText("预计"+getIntent().getStringExtra("deliveryDate")+"可提货");
            buySelf();
        }
    }

    /**
     * Formats with at least one integer digit and exactly two decimals, so 12.5 becomes "12.50"
     * and 3 becomes "3.00". The separator follows the default locale.
     */
    private String doubleFormat(double data) {
        DecimalFormat df = new DecimalFormat("######0.00");
        return df.format(data);
    }

    @Override
    protected void initEvent() {

    }


    /**
     * ButterKnife routes the clicks of all listed ids here, and the switch picks the action by
     * view id.
     */
    @Nullable
    @OnClick({R.id.iv_activity_search_left, R.id.rl_buy_add, R.id.tv_buy_post, R.id.rl_buy_store_mobile,
            R.id.tv_buy_address, R.id.tv_buy_self, R.id.tv_buy_submit, R.id.tv_buy_store_map,R.id.iv_buy_change,R.id.ll_buy_address_info,R.id.submoney})
    public void clickView(View view) {
        switch (view.getId()) {
            case R.id.iv_activity_search_left:
                finish();
                break;
            // All four address views open the address manager with request code 1, and
            // onActivityResult handles the chosen address.
            case R.id.iv_buy_change:
            case R.id.ll_buy_address_info:
            case R.id.rl_buy_add:
            case R.id.tv_buy_address:
                //添加地址
                Intent intent = new Intent(this, AddressManageActivity.class);
                intent.putExtra("order", true);//判断是否点击地址跳转
                intent.putExtra("goType", 2);//来自哪里
                startActivityForResult(intent, 1);
                break;
            case R.id.rl_buy_store_mobile:
                //商家电话
                callPhone(mTvStoreMobile.getText().toString());
                break;
            // Toggles the points deduction. Turning it off resets subm to 0 and shows the
            // undeducted total. Turning it on recomputes subm and subtracts the smaller of subm
            // and the cached points. Delivery mode is read from mLlTopBg, so for example 57.80 +
            // fee 5 with 100 points gives subm 5 and a total of "57.80".
            case R.id.submoney:
               if (issub){
                   submoney_image.setImageResource(R.drawable.icon_uncheck);
                   issub=false;
                   subm=0;
                   SpannableString spannableString1 = new SpannableString(String.format("合计 ¥ %1$s",
                           !mLlTopBg.isSelected() ? mTotal :
                                   mTotal + mPost));
                   spannableString1.setSpan(mColorSpan, 2, spannableString1.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                   mTvTotal1.setText(spannableString1);
                   mTvCoupon.setText(String.format("+ %1$s", mCouponTotal));
               }else {
                   submoney_image.setImageResource(R.drawable.icon_check);
                   issub=true;
                   subm= (int) (mTotal/10);
                   UserInfo userInfo= JSON.parseObject(PreferencesUtil.getString("u", true), UserInfo.class);
                   if (userInfo.getIntegral()>subm) {
                       SpannableString spannableString1 = new SpannableString(String.format("合计 ¥ %1$s",
                               !mLlTopBg.isSelected() ? doubleFormat(mTotal-subm) :
                                       doubleFormat(mTotal + mPost-subm)));
                       spannableString1.setSpan(mColorSpan, 2, spannableString1.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                       mTvTotal1.setText(spannableString1);
                       mTvCoupon.setText("-" + subm );
                   }else{
                       SpannableString spannableString1 = new SpannableString(String.format("合计 ¥ %1$s",
                               !mLlTopBg.isSelected() ? doubleFormat(mTotal-userInfo.getIntegral()) :
                                       doubleFormat(mTotal + mPost-userInfo.getIntegral())));
                       spannableString1.setSpan(mColorSpan, 2, spannableString1.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                       mTvTotal1.setText(spannableString1);
                       mTvCoupon.setText("-" + userInfo.getIntegral() );
                   }
               }
                break;
            case R.id.tv_buy_self:
                //到店自提
                buySelf();
                break;
            // Delivery is refused for typeid 5 items, for stores whose backCard is not "1", and
            // beyond 2000 metres. Otherwise the layout switches to delivery and shows either the
            // saved address or the add-address row, depending on mAddress.
            case R.id.tv_buy_post:
                //判断是不是不支持商家配送的产品
                if (mGoodsInfoList.get(0).getTypeid() == 5) {
                    new TipDialog(this, "本商品不支持商家配送").show();
                    return;
                }


                if (mBackCard.equals("1")) {
                    if (distance > 2000) {
                        //距离超出范围
                        new TipDialog(this, "超出配送范围").show();
                    } else {
                        Log.e("点击测试", (!mLlTopBg.isSelected()) + "");
                        mLlTopBg.setSelected(true);
                        mLlTopBg.setBackgroundResource(R.drawable.confirm_dispatching1);
                        mLlStoreInfo.setVisibility(View.GONE);
                        mRlAdd.setVisibility(mAddress == null ? View.VISIBLE : View.GONE);
                        mRlAddressInfo.setVisibility(mAddress == null ? View.GONE : View.VISIBLE);
                        mTvPostMoney.setText(String.format("¥ %1$s", mPost));
                        SpannableString spannableString = new SpannableString(String.format("合计 ¥ %1$s", doubleFormat( mTotal + mPost)));
                        spannableString.setSpan(mColorSpan, 2, spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        mTvTotal1.setText(spannableString);

                        SpannableString spannableString1 = new SpannableString(String.format("小计 ¥ %1$s",
                                doubleFormat(mTotal)));
                        spannableString1.setSpan(mColorSpan, 2, spannableString1.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        mTvTotal.setText(spannableString1);
                    }

                } else {
                    if (mGoodsInfoList.get(0).getTypeid() == 3) {
                        new TipDialog(this, "本商品不支持商家配送").show();
                    } else {
                        new TipDialog(this, "暂不支持商家配送").show();
                    }
                }
                //取消积分抵扣
                issub=false;
                submoney_image.setImageResource(R.drawable.icon_uncheck);
                mTvCoupon.setText(String.format("+ %1$s", mCouponTotal ));
                break;
            case R.id.tv_buy_store_map:
                // Returns display labels only for the installed packages among the two given, and
                // the dialog passes the store's coordinates and shown name.
                ArrayList<String> stringList = isAvilible("com.baidu.BaiduMap", "com.autonavi.minimap");
                if (stringList.size() > 0) {
                    showMapDialog(stringList.toArray(new String[stringList.size()]), mStore.getLng(), mStore.getLat(),
                            mTvName.getText().toString());
                } else {
                    ToastUtil.showShort("您还未安装百度地图或高德地图！");
                }
                break;
            case R.id.tv_buy_submit:
                SubmitInfo submitInfo = new SubmitInfo();
                // The order is keyed to the store's userId, falling back to the store id as text
                // when userId is null.
                submitInfo.setUserid(mStore.getUserId() == null ? String.valueOf(mStore.getId()) : mStore.getUserId());

                // These amounts are overwritten below in every branch of the points check.
                if (mLlTopBg.isSelected()) {
                    //选择配送
                    submitInfo.setTotalmoney(mTotal + mPost);
                    submitInfo.setDeliverMoney(mPost);

                } else {
                    submitInfo.setTotalmoney(mTotal);
                    submitInfo.setDeliverMoney(0);
                }
                for (ShopGoodsInfo info :
                        mGoodsInfoList) {
                    info.setName(info.getGoodsname());
                }

                submitInfo.setGoodsList(JSON.toJSONString(mGoodsInfoList));
                submitInfo.setOrderremarks(mEtMarks.getText().toString());
                submitInfo.setBuyUserId(mUserId);
                submitInfo.setStoreIphone(mStore.getMobile());
                submitInfo.setStoreName(mStore.getTrueName());
                submitInfo.setStoreImage(mStore.getPhotoUrl());
                //是否使用积分抵扣 1-是  0-否
                if (issub) {
                    submitInfo.setIsCoupons(1);
                    submitInfo.setCouponmoney(0);
                    UserInfo userInfo= JSON.parseObject(PreferencesUtil.getString("u", true), UserInfo.class);
                    if (userInfo.getIntegral()>subm){
                        submitInfo.setCoupons(subm);
                        if (mLlTopBg.isSelected()) {
                            submitInfo.setTotalmoney(mTotal + mPost-subm);
                            submitInfo.setDeliverMoney(mPost);

                        }else {
                            submitInfo.setTotalmoney(mTotal -subm);
                            submitInfo.setDeliverMoney(0);
                        }
                    }else {
                        submitInfo.setCoupons(userInfo.getIntegral());
                        if (mLlTopBg.isSelected()) {
                            //选择配送
                            submitInfo.setTotalmoney(mTotal + mPost -userInfo.getIntegral());
                            submitInfo.setDeliverMoney(mPost);

                        }else {
                            submitInfo.setTotalmoney(mTotal -userInfo.getIntegral());
                            submitInfo.setDeliverMoney(0);
                        }

                    }
                } else {
                    submitInfo.setIsCoupons(0);
                    submitInfo.setCoupons(0);
                    submitInfo.setCouponmoney(mCouponTotal);
                    if (mLlTopBg.isSelected()) {
                        //选择配送
                        submitInfo.setTotalmoney(mTotal + mPost);
                        submitInfo.setDeliverMoney(mPost);
                    }else {
                        submitInfo.setTotalmoney(mTotal);
                        submitInfo.setDeliverMoney(0);
                    }
                }

                //商家配送
                if (mLlTopBg.isSelected()) {
                    submitInfo.setDistributionType("2");
                    if (mLlTopBg.isSelected() && mAddress == null) {
                        //请选择配送地址
                        new TipDialog(this, "请选择配送地址").show();
                        return;
                    }
                    submitInfo.setAddressText(mTvAddress.getText().toString());
                    submitInfo.setAddressId(mAddress.getId());
                } else {
                    //到店自提
                    submitInfo.setDistributionType("1");
                    submitInfo.setAddressText(mTvStoreAddress.getText().toString());
                    submitInfo.setAddressId(mStore.getAddressId());

                    Log.e("测试", JSON.toJSONString(mAddress));
                }

                Log.e("测试", JSON.toJSONString(mAddress));
                // In pickup mode mAddress may be null. The resulting NullPointerException lands in
                // the catch, which submits the order without coordinates. If mAddress is set, an
                // empty or missing coordinate, or this one specific value, shows the warning
                // instead of submitting, but only in delivery mode.
                try {
                    if (mAddress.getLngAndLat() != null) {
                        if (mLlTopBg.isSelected() && mAddress.getLngAndLat().equals("")) {
                            showWarningDialog2(9);
                        } else if (mLlTopBg.isSelected() && mAddress.getLngAndLat().equals("116.397697,39.906036")) {
                            showWarningDialog2(9);
                        } else {
                            submitInfo.setLngAndLat(mAddress.getLngAndLat());
                            addOrderInfo(JSON.toJSONString(submitInfo));
                        }
                    } else if (mLlTopBg.isSelected()) {
                        showWarningDialog2(9);
                    } else {
                        addOrderInfo(JSON.toJSONString(submitInfo));
                    }
                } catch (Exception e) {
                    addOrderInfo(JSON.toJSONString(submitInfo));
                }

                // This log runs whether or not the order was posted or a warning dialog was shown
                // instead.
                Log.e("BuyStorse", JSON.toJSONString(submitInfo));
                break;
            default:
                break;
        }
    }

    /**
     * 功能描述：自取的处理事件
     */
    private void buySelf() {
        // Only a store with backCard "1" has a delivery layout to leave. With "0" the screen never
        // leaves pickup mode, so nothing changes. Switching also shows a fee of 0, totals without
        // mPost, and clears any points deduction.
        Log.e("点击测试2", (!mLlTopBg.isSelected()) + "");
        if (mBackCard.equals("1")) {
            //切换到到店自提模式
            mLlTopBg.setSelected(false);
            mLlTopBg.setBackgroundResource(R.drawable.confirm_fetch1);
            mLlStoreInfo.setVisibility(View.VISIBLE);
            mRlAdd.setVisibility(View.GONE);
            mRlAddressInfo.setVisibility(View.GONE);
            mTvPostMoney.setText(String.format("¥ %1$s", 0));
            SpannableString spannableString = new SpannableString(String.format("合计 ¥ %1$s", doubleFormat(mTotal)));
            spannableString.setSpan(mColorSpan, 2, spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            mTvTotal1.setText(spannableString);

            SpannableString spannableString1 = new SpannableString(String.format("小计 ¥ %1$s", doubleFormat(mTotal)));
            spannableString1.setSpan(mColorSpan, 2, spannableString1.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            mTvTotal.setText(spannableString1);

            issub=false;
            submoney_image.setImageResource(R.drawable.icon_uncheck);
            mTvCoupon.setText(String.format("+ %1$s", mCouponTotal ));
        }
    }

    /**
     * 功能描述：地址定位无效时的提示弹框，可跳转到地址管理
     */
    private void showWarningDialog2(int id) {
        // The id selects the dialog's content inside WarningDialog. Its right button opens the
        // address manager with request code 1, like the address views, but without the goType
        // extra.
        final WarningDialog warningDialog = new WarningDialog(this, id);
        warningDialog.show();
        warningDialog.setOnLeftOrRightClickListener(new WarningDialog.OnLeftOrRightClickListener() {
            @Override
            public void onLeftClick() {
                warningDialog.dismiss();
            }

            @Override
            public void onRightClick() {
                warningDialog.dismiss();
                //添加地址
                Intent intent = new Intent(WebBuyStoreGoodsActivity.this, AddressManageActivity.class);
                intent.putExtra("order", true);//判断是否点击地址跳转
                startActivityForResult(intent, 1);
            }
        });
    }

    /**
     * 功能描述：打电话，直接跳到电话拨号页面
     *
     * @param phone
     */
    private void callPhone(String phone) {
        // ACTION_DIAL only opens the dialer with the number filled in, so no call permission is
        // needed. The number is whatever text is passed in.
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);


    }

    /**
     * Scans every installed package and returns a display label for each of the two given package
     * names that is present, in the order the package manager lists them. It returns an empty list
     * when neither is found.
     */
    public ArrayList<String> isAvilible(String bdPackageName, String gdPackageName) {
        PackageManager packageManager = getPackageManager();// 获取packagemanager
        List<PackageInfo> packageInfos = packageManager.getInstalledPackages(0);// 获取所有已安装程序的包信息
        ArrayList<String> strings = new ArrayList<>();
        if (packageInfos != null) {
            for (PackageInfo packageInfo : packageInfos) {
                if (packageInfo.packageName.equals(bdPackageName)) {
                    strings.add("百度地图");
                    continue;
                } else if (packageInfo.packageName.equals(gdPackageName)) {
                    strings.add("高德地图");
                }
            }
        }
        return strings;
    }

    private void showMapDialog(final String[] stringItems, final double lng, final double lat, final String
            name) {
        // Each label maps back to an action by text. One label converts the coordinates with
        // gaoDeToBaidu before building its URI, and the other uses the store's coordinates as
        // given and targets its package directly.
        final ActionSheetDialog dialog = new ActionSheetDialog(this, stringItems, null);
        dialog.title("请选择地图").show();
        dialog.setOnOperItemClickL(new OnOperItemClickL() {

            @Override
            public void onOperItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (stringItems[position].equals("百度地图")) {
                    double[] doubles = gaoDeToBaidu(lng, lat);
                    Logger.d(doubles);
                    // The converted array holds the longitude at index 0 and the latitude at index
                    // 1, so the URI puts index 1 first to give "lat,lng".
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("baidumap://map/marker?location=" +
                            doubles[1] + "," + doubles[0] + "&title=" + name + "&content=&traffic=on"));
                    startActivity(intent); //启动调用

                } else {
                    // 使用高德使用的是火星坐标，百度地图加偏处理的是百度坐标与之有偏差
                    Intent intent = new Intent();
                    intent.setAction("android.intent.action.VIEW");
                    intent.addCategory("android.intent.category.DEFAULT");
                    Uri parse = Uri.parse("androidamap://viewMap?sourceApplication=ylbh&poiname=" + name +
                            "&lat=" + lat + "&lon=" + lng + "&dev=0");
                    intent.setData(parse);
                    intent.setPackage("com.autonavi.minimap");
                    startActivity(intent);
                }
                // Dismissed after the Intent is started, whichever map was chosen.
                dialog.dismiss();
            }
        });
    }

    /**
     * Treats the input as a point (lon, lat), takes its radius and angle, and nudges both by small
     * sine and cosine terms scaled by the constant. It then adds fixed offsets of 0.0065 to the
     * longitude and 0.006 to the latitude. The result is [longitude, latitude].
     */
    private double[] gaoDeToBaidu(double gd_lon, double gd_lat) {
        double[] bd_lat_lon = new double[2];
        double PI = 52.35987755982988;
        double x = gd_lon, y = gd_lat;
        double z = Math.sqrt(x * x + y * y) + 0.00002 * Math.sin(y * PI);
        double theta = Math.atan2(y, x) + 0.000003 * Math.cos(x * PI);
        bd_lat_lon[0] = z * Math.cos(theta) + 0.0065;
        bd_lat_lon[1] = z * Math.sin(theta) + 0.006;
        return bd_lat_lon;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, final Intent data) {
        // Only request code 1 with RESULT_OK is handled. A returned "address" extra is shown right
        // away. Without one, the current address is cleared and the server list is reloaded, which
        // picks the default or the first entry again.
        if (resultCode == Activity.RESULT_OK && requestCode == 1) {
            if (data.getParcelableExtra("address") != null) {
                //有值才刷新
                mAddress = data.getParcelableExtra("address");
                showAddressInfo();
            } else {
                mAddress = null;
                getAddressList(mUserId);
            }

        }
    }

    /**
     * Shows the address row in place of the add row. The contact line is built as "name  mobile"
     * in the reused buffer, and the area text comes from getAreaInfo.
     */
    private void showAddressInfo() {
        mRlAdd.setVisibility(View.GONE);
        mRlAddressInfo.setVisibility(View.VISIBLE);
        if (mBuffer.length() > 0) {
            mBuffer.delete(0, mBuffer.length());
        }
        mBuffer.append(mAddress.getTrueName()).append("  ").append(mAddress.getMobile());
        mTvContact.setText(mBuffer.toString());
        Logger.d(mAddress.getTrueName() + "_____" + mAddress.getMobile());
        mTvAddress.setText(mAddress.getAreaInfo());
    }

    /**
     * Requests the first page of up to 50 addresses. The callback runs after initData has
     * returned, so mGoodsInfoList is set by then.
     */
    private void getAddressList(String userId) {
        OkGo.<JSONObject>get(UrlUtil.getQueryAddressInfoURL())//
                .tag(this)//
                .params("userId", userId)//
                .params("start", 1)//
                .params("pageSize", 50)//
                .execute(new JsonObjectCallback(this) {
                    @Override
                    public void onSuccess(Response<JSONObject> response) {
                        JSONObject body = response.body();
                        Log.e("测试3", body.toString());
                        Logger.d(body);
                        if (body.getInteger("code") == 200) {
                            body = JSON.parseObject(body.getString("data"));
                            JSONArray data = JSON.parseArray(body.getString("result"));
                            if (data != null && data.size() > 0) {
                                Address address;
                                //优先使用默认地址，没有则使用第一个
                                for (Object object : data) {
                                    address = JSON.parseObject(object.toString(), Address.class);
                                    if (address.getIsDefault().equals("1")) {
                                        mAddress = address;
                                        break;
                                    } else {
                                        mAddress = JSON.parseObject(data.get(0).toString(), Address.class);
                                    }
                                }
                            }
                            if (mAddress != null) {
                                // For typeid 5 goods the address is stored but not shown, because
                                // that screen stays in pickup mode.
                                if (mGoodsInfoList.get(0).getTypeid() != 5) {
                                    showAddressInfo();
                                }
                            } else {
                                mRlAdd.setVisibility(View.VISIBLE);
                                mRlAddressInfo.setVisibility(View.GONE);
                            }

                            if (data != null) {
                                data.clear();
                            }
                        } else {
                            // A code other than 200 shows the server's description in a tip
                            // dialog.
                            new TipDialog(WebBuyStoreGoodsActivity.this, body.getString("description")).show();
                        }
                        body.clear();
                    }
                });
    }

    /**
     * Posts the order JSON with the platform tag. The identifying flag is 1 only when the first
     * item is typeid 3.
     */
    private void addOrderInfo(String json) {
        OkGo.<JSONObject>post(UrlUtil.getAddOrderInfoURL())//
                .tag(this)//
                .params("data", json)//
                .params("type", "android")//
                .params("identifying", mGoodsInfoList.get(0).getTypeid() == 3 ? 1 : 0)
                .execute(new JsonObjectCallback(this) {
                    @Override
                    public void onSuccess(Response<JSONObject> response) {
                        JSONObject body = response.body();
                        Logger.d(body);
                        // The containsKey check keeps a reply without a code out of the success
                        // branch. On success, the charged amount comes from the server's
                        // totalmoney, not the local total, and RechargeActivity also gets this
                        // activity's class as closeActivity.
                        if (body.containsKey("code") && body.getInteger("code") == 200) {
                            body = JSON.parseObject(body.getString("data"));
                            Bundle bundle = new Bundle();
                            bundle.putString("sn", body.getString("orderno"));
                            bundle.putBoolean("type", false);
                            bundle.putBoolean("formGoods", true);
                            bundle.putDouble("amount", body.getDouble("totalmoney"));
                            bundle.putBoolean("isCloseLastActivity", true);
                            bundle.putSerializable("closeActivity", WebBuyStoreGoodsActivity.class);
                            startActivity(RechargeActivity.class, bundle);
                        } else {
                            ToastUtil.showShort(body.getString("message"));
                        }

                        body.clear();
                    }
                });
    }


    /**
     * 功能描述：请求商家类型（商家是否配送）
     *
     * @param storeId 店铺id
     */
    private void getSendType(String storeId) {
        // Asks the store's delivery type and may replace the fee that came from the Intent. It is
        // only called for orders whose first item is not typeid 3.
        Log.e("测试", "" + UrlUtil.getIsPrintURL());
        OkGo.<JSONObject>get(UrlUtil.getIsPrintURL())//
                .tag(this)//
                .params("storeId", storeId)//
                .execute(new JsonObjectCallback() {
                    @Override
                    public void onSuccess(Response<JSONObject> response) {
                        JSONObject body = response.body();
                        Logger.d(body);
                        Log.e("测试数据", body.toString());
                        if (body.containsKey("code") && body.getInteger("code") == 200 && body.getString("data") != null) {
                            // 在返回结果中截取 配送类型  0:任意 1：到店自提 2：商家配送

                            body = JSON.parseObject(body.getString("data"));

                            try {
                                // A missing type, or type "0" or "1", leaves the fee and labels
                                // unchanged. Any exception while reading the reply is swallowed.
                                if (body.getString("distributionType") == null || body.getString("distributionType").equals("0")) {
                                    //商家没有设置配送方式
                                } else {
                                    if (body.getString("distributionType").equals("1")) {
                                        //到店自提 无需处理
                                    }

                                    // For type "2" the fee becomes 3 in delivery mode and 0 in
                                    // pickup mode, judged from mLlTopBg when the reply arrives.
                                    // The total then adds that fee unless backCard is "0". For
                                    // example, in delivery mode a total of 20.00 shows "23.00".
                                    if (body.getString("distributionType").equals("2")) {
                                        //商家配送
                                mPost = 3;
                                    Log.e("测试到店", mBackCard);
                                    if (!mLlTopBg.isSelected()){

                                        mTvPostMoney.setText(String.format("¥ %1$s", 0));
                                        mPost = 0;

                                    }else{
                                        mPost = 3;
                                        mTvPostMoney.setText(String.format("¥ %1$s", mPost));

                                    }
                                SpannableString spannableString = new SpannableString(String.format("小计 ¥ %1$s",
                                        doubleFormat(mTotal)));
                                spannableString.setSpan(mColorSpan, 2, spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                                mTvTotal.setText(spannableString);

                                        SpannableString spannableString1 = new SpannableString(String.format("合计 ¥ %1$s",   mBackCard.equals("0")?
                                                doubleFormat(mTotal) :
                                                doubleFormat(mTotal + mPost)));
                                        spannableString1.setSpan(mColorSpan, 2, spannableString1.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                                        mTvTotal1.setText(spannableString1);

                                    }
                                }
                            } catch (Exception e) {
                            }

                        }
                        // The body is cleared once it has been read, whichever branch ran.
                        body.clear();
                    }
                });
    }
}
