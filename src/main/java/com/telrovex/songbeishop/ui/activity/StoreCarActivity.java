/*
 * Shows one store's cart, lets the user change item counts, totals the goods, delivery fee and
 * points, and asks the server to check the cart before checkout. Cart rows arrive as JSON in
 * intent extras and are held in mGoodsInfoList, which the adapter, the total calculation, the
 * checkout request and teardown all read and change. Every count change goes through
 * calculatedTotalPrice, which also closes the screen once the total reaches zero. Cart state flows
 * back through EventBus: removing a row and destroying the activity each post the affected rows as
 * JSON under the same event code.
 */
package com.telrovex.songbeishop.ui.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.telrovex.songbeishop.R;
import com.telrovex.songbeishop.adapter.ShopGoodsCardAdapter;
import com.telrovex.songbeishop.base.BaseActivity;
import com.telrovex.songbeishop.entity.CheckGoods;
import com.telrovex.songbeishop.entity.CheckGoodsData;
import com.telrovex.songbeishop.entity.MessageEvent;
import com.telrovex.songbeishop.entity.NewStoreInfo;
import com.telrovex.songbeishop.entity.ShopGoodsInfo;
import com.telrovex.songbeishop.entity.StoreInfo;
import com.telrovex.songbeishop.entity.UserInfo;
import com.telrovex.songbeishop.entity.goodsSkuVos;
import com.telrovex.songbeishop.other.BindEventBus;
import com.telrovex.songbeishop.other.networkcallback.JsonObjectCallback;
import com.telrovex.songbeishop.util.EventBusUtil;
import com.telrovex.songbeishop.util.PreferencesUtil;
import com.telrovex.songbeishop.util.StringUtil;
import com.telrovex.songbeishop.util.ToastUtil;
import com.telrovex.songbeishop.util.UrlUtil;
import com.telrovex.songbeishop.view.TipDialog;
import com.telrovex.songbeishop.view.WarningDialog;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Locale;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@BindEventBus
public class StoreCarActivity extends BaseActivity {


    @BindView(R.id.tv_activity_actionbar_title)
    TextView mTvTitle;
    @BindView(R.id.tv_activity_actionbar_right)
    TextView mTvRight;
    @BindView(R.id.cartList)
    RecyclerView cartList;
    @BindView(R.id.totalPrice)
    TextView totalPrice1;
    @BindView(R.id.card)
    TextView card;
    @BindView(R.id.getIntegral)
    TextView getIntegral;
    @BindView(R.id.trueName)
    TextView trueName;
    @BindView(R.id.totalPrice2)
    TextView totalPrice2;


    /**
     * Delivery fee from the "post" extra; it is shown on its own and added to the goods total for
     * the amount due.
     */
    private double mPost = 0;


    private ShopGoodsCardAdapter mShopGoodsAdapter;

    private StoreInfo mStore;

    /**
     * Cart rows; the adapter renders this same list, so every change here must be followed by
     * notifyDataSetChanged and a recalculation of totals.
     */
    private ArrayList<ShopGoodsInfo> mGoodsInfoList;


    /**
     * Store parsed from the "newStoreInfo" extra; supplies the owner's display name and the store
     * id sent at checkout.
     */
    private NewStoreInfo mNewStoreInfo;

    /**
     * Only while this is 0 does onDestroy post the cart back to listeners.
     */
    private int isSumbit=0;//是否进入提交
    /**
     * Set to 1 by confirming the clear-cart dialog; onDestroy then zeroes every count before
     * posting the cart back.
     */
    private int isClear=0;//是否需要清空;

    @Override
    protected int initView() {
        return R.layout.activity_storecar;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

        mTvTitle.setText("商家购物车");
        mTvRight.setText("清空购物车");
        mTvRight.setTextColor(Color.parseColor("#AF31AF"));

        mStore = getIntent().getParcelableExtra("store");
        mPost = getIntent().getDoubleExtra("post", 0.00);

        mGoodsInfoList = new ArrayList<>();
        mShopGoodsAdapter = new ShopGoodsCardAdapter(R.layout.item_businessdetail_info, mGoodsInfoList, this);
        // Vertical scrolling is turned off in the layout manager, so the list does not scroll on
        // its own.
        cartList.setLayoutManager(new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        cartList.setAdapter(mShopGoodsAdapter);
        JSONArray mReemdbgoodsInfoList = JSON.parseArray(getIntent().getStringExtra("recommendGoods"));
        // The cart rows come as a JSON array string; each element is turned back into a string and
        // parsed into a ShopGoodsInfo.
        JSONArray goodsInfoList = JSON.parseArray(getIntent().getStringExtra("goodsInfoList"));

        mNewStoreInfo = JSON.parseObject(getIntent().getStringExtra("newStoreInfo"), NewStoreInfo.class);
        trueName.setText(mNewStoreInfo.getTruename());
        for (Object object : goodsInfoList) {
            ShopGoodsInfo shopGoodsInfo = JSON.parseObject(object.toString(), ShopGoodsInfo.class);
            mGoodsInfoList.add(shopGoodsInfo);
        }
        mShopGoodsAdapter.notifyDataSetChanged();
        // Runs once with the incoming rows; if they are empty or all counts are zero the total is
        // 0 and the activity finishes at once.
        calculatedTotalPrice();

    }

    private void showDelectDialog() {
        // Confirming with the right button marks the cart for clearing and closes the screen; the
        // counts are actually zeroed later in onDestroy.
        WarningDialog mWarningDialog = new WarningDialog(this, 72);
        mWarningDialog.show();
        mWarningDialog.setOnLeftOrRightClickListener(new WarningDialog.OnLeftOrRightClickListener() {
            @Override
            public void onLeftClick() {
                mWarningDialog.dismiss();
            }

            @Override
            public void onRightClick() {
                mWarningDialog.dismiss();
                isClear=1;
                finish();
            }
        });

    }

    @OnClick({R.id.goToPay, R.id.iv_activity_actionbar_left, R.id.tv_activity_actionbar_right})
    public void clickView(View view) {
        switch (view.getId()) {
            case R.id.iv_activity_actionbar_left:
                finish();
                break;
            case R.id.tv_activity_actionbar_right:
                showDelectDialog();
                break;

            case R.id.goToPay:
                // Checkout needs the stored user; with no user saved the tap does nothing.
                UserInfo u = JSON.parseObject(PreferencesUtil.getString("u",true), UserInfo.class);
                if (u == null) {
                } else {
                    ArrayList<CheckGoods> mCheckGoods=new ArrayList<>();
                    for (ShopGoodsInfo mb:mGoodsInfoList){
                        // Only rows with a positive count go into the request; each carries the
                        // chosen SKU's prices, points and id plus the row's packing amount.
                        if (mb.getChooseSkuNumber()>0){
                            CheckGoods mCheckGood=new CheckGoods();
                            mCheckGood.setGoodsId(mb.getGoodsid());
                            mCheckGood.setNumber(mb.getChooseSkuNumber());
                            mCheckGood.setVipprice(mb.getChooseGoodsSkuVos().getVipPrice());
                            mCheckGood.setCommission(mb.getChooseGoodsSkuVos().getGiveIntegral());
                            mCheckGood.setGoodsPropertyOnly(mb.getChooseUpPropertyString());
                            mCheckGood.setGoodsSkuId(mb.getChooseSku());
                            mCheckGood.setPrice(mb.getChooseGoodsSkuVos().getPrice());
                            mCheckGood.setPackingAmount(mb.getPackingAmount());
                            mCheckGoods.add(mCheckGood);
                        }
                    }


                    CheckGoodsData mCheckGoodsData = new CheckGoodsData();

                    mCheckGoodsData.setStoreId(mNewStoreInfo.getId()+"");

                    mCheckGoodsData.setUserId(u.getId() + "");
                    mCheckGoodsData.setGoodsList(mCheckGoods);
                    Log.e("测试json", JSON.toJSONString(mCheckGoodsData));
                    // The whole payload is sent as one JSON string in a single "data" form
                    // parameter.
                    checkGoodsMessage(JSON.toJSONString(mCheckGoodsData));

                }
                break;
        }
    }

    private void checkGoodsMessage(String checkGoodsData) {
        // Tagging with the activity lets OkGo requests be cancelled by this tag.
        PostRequest<JSONObject> request = OkGo.<JSONObject>post(UrlUtil.commoditySettlement()).tag(this);

        request.params("data", checkGoodsData);

        request.execute(new JsonObjectCallback(this) {
            @Override
            public void onSuccess(Response<JSONObject> response) {
                super.onSuccess(response);
                JSONObject object = response.body();
                Log.e("测试json", object.toString());
                try {
                    // Any code other than 200 shows the server's message in a dialog; missing
                    // fields or a bad body fall into the catch and show a generic toast.
                    if (object.getInteger("code") == 200) {
                        JSONObject mJSONObject = JSON.parseObject(object.getString("data"));

                        UserInfo mUserInfo = JSON.parseObject(PreferencesUtil.getString("u",true), UserInfo.class);
                        // A false status means some goods changed on the server and goodsList
                        // holds their fresh data; when status is true nothing further happens
                        // here.
                        if (!mJSONObject.getBoolean("status")) {
                            String isGoogsname = "";
                            ArrayList<ShopGoodsInfo> changeinfos=new ArrayList<>();
                            JSONArray arrayc = JSONArray.parseArray(mJSONObject.getString("goodsList"));
                            changeinfos.clear();
                            for (Object o : arrayc) {
                                changeinfos.add(JSON.parseObject(o.toString(), ShopGoodsInfo.class));
                                // Names are joined with a trailing comma, e.g. "A,B," ahead of the
                                // notice text.
                                isGoogsname = isGoogsname + JSON.parseObject(o.toString(), ShopGoodsInfo.class).getGoodsname() + ",";
                            }
                            Toast.makeText(StoreCarActivity.this, isGoogsname + "商品信息有变动", Toast.LENGTH_SHORT).show();

                         // Each changed good is matched to cart rows by goods id; its SKU list
                         // replaces the row's, and the chosen SKU is swapped for the entry with
                         // the same id so prices and stock follow the server.
                         for (int i=0;i<changeinfos.size();i++){
                             for (ShopGoodsInfo g:mGoodsInfoList){
                                 if (changeinfos.get(i).getGoodsid().equals(g.getGoodsid())){
                                     g.setGoodsSkuVos(changeinfos.get(i).getGoodsSkuVos());
                                     if (g.getChooseGoodsSkuVos()!=null){
                                         JSONArray array = JSONArray.parseArray(g.getGoodsSkuVos());

                                         for (Object o : array) {
                                             goodsSkuVos mgoodsSkuVos = JSON.parseObject(o.toString(), goodsSkuVos.class);
                                             if (mgoodsSkuVos.getId() == g.getChooseGoodsSkuVos().getId()) {
                                                 g.setChooseGoodsSkuVos(mgoodsSkuVos);
                                             }
                                         }
                                     }
                                 }
                             }
                         }
                          calculatedTotalPrice();



                        }


                    } else {
                        TipDialog mTipDialog = new TipDialog(StoreCarActivity.this, object.getString("message"));
                        mTipDialog.show();
                    }
                    object.clear();
                } catch (Exception e) {
                    ToastUtil.showShort("商品信息变动");
                }


            }

            @Override
            public void onError(Response<JSONObject> response) {
                super.onError(response);

            }
        });
    }

    @Override
    protected void initEvent() {


        mShopGoodsAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The user is read on every tap; adding needs a stored user, subtracting does not.
                UserInfo u = JSON.parseObject(PreferencesUtil.getString("u",true), UserInfo.class);
                switch (view.getId()) {
                    case R.id.iv_item_businessdetail_add:
                        if (u == null) {
                            break;
                        }
                        // Checks run in order: type-4 goods are refused unless the user type is 3,
                        // refused for users with a VIP time, and any sold-out good is refused.
                        if (u.getUserType() != 3 && mGoodsInfoList.get(position).getTypeid() == 4) {
                            ToastUtil.showLong("只有普通用户才能享受新人专享商品");
                        } else
                        if (u.getVipTime() != null && mGoodsInfoList.get(position).getTypeid() == 4) {
                            ToastUtil.showLong("您已不是新用户啦，无法享受新人专享福利");

                        } else if (mGoodsInfoList.get(position).getSellOut() == 1) {
                            ToastUtil.showLong("商品已售罄");
                        }
                        else {



                            ArrayList<ShopGoodsInfo> infos=new ArrayList<>();
                            // Looks for any type-4 row already holding a positive count. Because
                            // the tapped row itself is included, a type-4 item stops at 1: going
                            // from 0 to 1 passes, from 1 to 2 is refused.
                            int isNew=0;for (ShopGoodsInfo c:mGoodsInfoList){
                                 if (c.getTypeid()==4&&c.getChooseSkuNumber()>0){
                                     isNew=1;
                                 }
                                 infos.add(c);
                            }

                            if (isNew==1&&mGoodsInfoList.get(position).getTypeid()==4){
                                ToastUtil.showLong("您已添加了一个新人专享商品了，请先删除购物车内商品再试试吧.");
                            }else if ((mGoodsInfoList.get(position).getChooseSkuNumber() + 1) > mGoodsInfoList.get(position).getChooseGoodsSkuVos().getStock()) {
                                Toast.makeText(StoreCarActivity.this, "库存不足", Toast.LENGTH_SHORT).show();
                            }else {
                                mGoodsInfoList.get(position).setChooseSkuNumber(mGoodsInfoList.get(position).getChooseSkuNumber() + 1);
                                mShopGoodsAdapter.notifyDataSetChanged();
                                calculatedTotalPrice();


                            }
                        }





                        break;
                    case R.id.iv_item_businessdetail_sub:

                        // Going below 1 removes the row instead, once the user confirms in the
                        // warning dialog.
                        if (mGoodsInfoList.get(position).getChooseSkuNumber() == 1) {
                            showWarningDialog(position, 13);
                        } else {
                            mGoodsInfoList.get(position).setChooseSkuNumber(mGoodsInfoList.get(position).getChooseSkuNumber() - 1);
                            mShopGoodsAdapter.notifyDataSetChanged();
                            calculatedTotalPrice();
                        }
                        break;
                }

            }
        });
    }

    /**
     * 计算价格
     */
    private void calculatedTotalPrice() {
        // Sums count × VIP price and count × give-integral over every row. E.g. 2 × 12.50 plus 1 ×
        // 3.333 gives 28.333, rounded to 28.33; with a fee of 5 the amount due shows 33.33.
        double totalPrice = 0;
        int sumnumber = 0;
        double getIntegralnum=0;
        for (ShopGoodsInfo goodsInfo : mGoodsInfoList) {
            totalPrice += (goodsInfo.getChooseSkuNumber() * goodsInfo.getChooseGoodsSkuVos().getVipPrice());
            sumnumber = sumnumber + (goodsInfo.getChooseSkuNumber());
            getIntegralnum=getIntegralnum+(goodsInfo.getChooseGoodsSkuVos().getGiveIntegral()*goodsInfo.getChooseSkuNumber());

        }
        // Rounding to two decimals through a string keeps the subtotal and the zero test below
        // free of tiny floating-point remainders.
        totalPrice = Double.valueOf(doubleFormat(totalPrice));
        totalPrice2.setText("￥" + StringUtil.doubleFormat(mPost + totalPrice));
        Log.e("测试数量",totalPrice+"");
        totalPrice1.setText("￥" + StringUtil.doubleFormat(totalPrice));
        card.setText("￥" + StringUtil.doubleFormat(mPost));
        // Points are truncated, not rounded: 4.5 shows as 4.
        getIntegral.setText("" + (int) getIntegralnum);
        // An empty cart posts event code 1319737 and then ends the screen.
        if (totalPrice==0){
            EventBusUtil.post(new MessageEvent<>(1319737));
            finish();

        }

    }

    /**
     * 双精度格式化
     *
     * @param money
     * @return
     */
    private String doubleFormat(double money) {
        // Locale.US fixes the decimal separator to a dot so Double.valueOf can parse the result;
        // DecimalFormat's default half-even rounding applies, so 0.125 gives "0.12".
        DecimalFormat format = new DecimalFormat("######0.00", new DecimalFormatSymbols(Locale.US));
        return format.format(money);
    }

    /**
     * 显示警告框
     *
     * @param position
     * @param type
     */
    private void showWarningDialog(final int position, int type) {
        final WarningDialog warningDialog = new WarningDialog(this, type);
        warningDialog.show();
        warningDialog.setOnLeftOrRightClickListener(new WarningDialog.OnLeftOrRightClickListener() {
            @Override
            public void onLeftClick() {
                // The left button confirms removal: the row is zeroed and posted alone under event
                // code 1319753, then removed here; recalculating may close the screen if nothing
                // is left.
                warningDialog.dismiss();
                ArrayList<ShopGoodsInfo> mc=new ArrayList<>();
                ShopGoodsInfo cm=mGoodsInfoList.get(position);
                cm.setChooseSkuNumber(0);
                mc.add(cm);
                EventBusUtil.post(new MessageEvent<>(1319753, JSON.toJSONString(mc)));

                mGoodsInfoList.remove(position);
                mShopGoodsAdapter.notifyDataSetChanged();
                calculatedTotalPrice();
            }

            @Override
            public void onRightClick() {
                warningDialog.dismiss();
            }
        });
    }


    /**
     * Sticky, so a matching event posted before this subscriber registered is still delivered; it
     * runs on the main thread because it touches the adapter.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEventBusCome(MessageEvent event) {
        // Code 9709625 zeroes every count and closes the screen; code 1319721 only closes it.
        if (event.getCode() == 9709625) {

            for (ShopGoodsInfo m:mGoodsInfoList){
                m.setChooseSkuNumber(0);
            }
            mShopGoodsAdapter.notifyDataSetChanged();
            finish();
        }
        if (event.getCode() == 1319721) {
            finish();
        }
    }

    @Subscribe
    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onDestroy() {
        if (isSumbit==0) {
            // Rows are keyed by chosen SKU id plus property string; a later duplicate replaces the
            // earlier value but keeps its first position, so each SKU and property pair is posted
            // once.
            LinkedHashMap<String, ShopGoodsInfo> map=new LinkedHashMap<>();
            ArrayList<ShopGoodsInfo> mcb=new ArrayList<>();
            for (int i=0;i<mGoodsInfoList.size();i++){
                map.put(mGoodsInfoList.get(i).getChooseGoodsSkuVos().getId() + mGoodsInfoList.get(i).getChoosePropertyString(), mGoodsInfoList.get(i));
            }

            for (String s:map.keySet()){
                ShopGoodsInfo c=map.get(s);
                mcb.add(c);
            }

            if (isClear==1){
                for (int n=0;n<mcb.size();n++){
                    mcb.get(n).setChooseSkuNumber(0);
                }

            }
            Log.e("chen", JSON.toJSONString(mcb));
            // Listeners receive the deduplicated cart as JSON under the same code used when a
            // single row is removed.
            EventBusUtil.post(new MessageEvent<>(1319753, JSON.toJSONString(mcb)));
        }
        super.onDestroy();
    }
}
