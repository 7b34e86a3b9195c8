/*
 * Lets a user apply to return chosen goods of an order for a refund, or edit an application
 * already sent, and posts the form to the server. initData branches on the "doType" intent extra
 * (0 means new). It builds the goods list, works out the ceilings maxPrice, maxIntegeral and
 * maxpost, and in edit mode pre-fills the form from the saved application. initEvent wires text
 * watchers that clamp the money, freight and integral fields to those ceilings, plus the photo
 * grid and the reason sheet. Photos are uploaded at once and their server paths are kept in
 * mIconUrlList with a trailing add-button entry. The submit button validates the form and calls
 * modiyReturn, which opens the return detail screen on success.
 */
package com.telrovex.songbeishop.ui.applyreturn;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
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
import com.luck.picture.lib.PictureSelector;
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
import com.telrovex.songbeishop.entity.Reason;
import com.telrovex.songbeishop.entity.SelectPhotoInfo;
import com.telrovex.songbeishop.entity.UserInfo;
import com.telrovex.songbeishop.other.networkcallback.JsonObjectCallback;
import com.telrovex.songbeishop.ui.activity.ImageAndVideoViewActivity;
import com.telrovex.songbeishop.ui.activity.NewOrderListActivity;
import com.telrovex.songbeishop.ui.activity.ReturnOrderDetailActivity;
import com.telrovex.songbeishop.ui.activity.WeexWebAllUseActivity;
import com.telrovex.songbeishop.util.PreferencesUtil;
import com.telrovex.songbeishop.util.SingleClick;
import com.telrovex.songbeishop.util.StringUtil;
import com.telrovex.songbeishop.util.ToastUtil;
import com.telrovex.songbeishop.util.UrlUtil;
import com.telrovex.songbeishop.view.RefundReasonDialog;
import com.telrovex.songbeishop.view.ReturnMoneyDescDilaog;

import java.io.File;
import java.io.Serializable;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;
import java.util.ArrayList;
import java.util.List;

public class RefundMoneyActivity extends BaseActivity {
    @BindView(R.id.tv_title)      TextView        mTvTitle;
    @BindView(R.id.right)         TextView        mRight;
    @BindView(R.id.goodsList)  RecyclerView    goodsList;
    @BindView(R.id.applyReturnPost)  EditText     applyReturnPost;
    @BindView(R.id.applyReturnMoney)  EditText applyReturnMoney;  //申请退款的金额
    @BindView(R.id.goodsType2) LinearLayout goodsType2;
    @BindView(R.id.goodsType1) LinearLayout goodsType1;
    @BindView(R.id.applyReturnIntegral)  EditText    applyReturnIntegral;//申请退款的积分
    @BindView(R.id.tvReason)  TextView tvReason;
    @BindView(R.id.applyReturnRemark)  EditText  applyReturnRemark;//说明
    @BindView(R.id.rv_addbusiness_shopIcon)  RecyclerView mRvShopIcon;
    @BindView(R.id.showRuleDialog) ImageView showRuleDialog;//规则说明
    private InputMethodManager      imm;//软键盘
    private JSONObject              mOrderData;//订单详情数据
    private ArrayList<Goods1>       mGoodsList;///退货的商品
    /**
     * Entries with type 0 are the add-button placeholder and entries with type 2 hold uploaded
     * server paths. The placeholder always sits after the photos and is dropped once three photos
     * are present.
     */
    private ArrayList<SelectPhotoInfo>     mIconUrlList;//图片集合
    private boolean          mShowAdd;
    /**
     * Backing list of the reason sheet's adapter, filled by getReason the first time the sheet is
     * opened.
     */
    private ArrayList<Reason> mReason;
    private RefundReasonDialog mRefundReasonDialog;
    private RefundReasonAdapter mRefundReasonAdapter;
    /**
     * The picked index, not the text, is what gets sent as firstGetGoods.
     */
    private String[] mGoodsState = {"未收货", "收货"};//货物状态
    private  String[]  mReasonstring;//理由
    @BindView(R.id.tvGoodsState)   TextView  tvGoodsState;
    ApplyForReturnAdapter mApplyForReturnAdapter;
    private int  maxIntegeral;//可以退的最大积分
    private double maxpost;//可以退的运费
    private StringBuffer             mBuffer;
    private ShopIconAdapter mShopIconAdapter;
    /**
     * Request code passed to the picture selector and matched again in onActivityResult.
     */
    private final int SHOPICONREQUESTCODE = 100;
    /**
     * Goods-received state sent as firstGetGoods: "0" or "1". It is set in initData from the order
     * status and changed by the state picker.
     */
    private String mfirstGetGoods="";
   /**
    * Sent as returnType only when a new application is posted.
    */
   private String  mreturnType="2";
   private String mapplyReturnRemark="";//申请原因
    /**
     * Filled only in edit mode from the saved application. It is sent as returnId and handed to
     * the detail screen after success.
     */
    private String                   mReturnId;//申请id
    private int         mClickPosition;
    /**
     * Total give-integral of the price-type-2 goods being returned, used to reduce the refund and
     * shown in the rule dialog.
     */
    private int maxgiveIntegeral;

    private double allcouponMoney=0;//所有点券退款

    private double maxPrice;//可以退的最大金额
    /**
     * Rounds to exactly two decimals, for example 3.456 gives "3.46" and 5 gives "5.00". Locale.US
     * forces a dot separator so Double.valueOf can parse the result back.
     */
    private String doubleFormat(double data) {
        DecimalFormat df = new DecimalFormat("######0.00", new DecimalFormatSymbols(Locale.US));
        return df.format(data);
    }

    private RecyclerView rcyList;


    @Override
    protected int initView() {
        return R.layout.activity_refundmoney;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        mTvTitle.setText("申请退货退款");
        mRight.setText("规则说明");
        mRight.setTextColor(getResources().getColor(R.color.color_AF31AF));
        mReason = new ArrayList<>();
        mIconUrlList = new ArrayList<>();
        mIconUrlList.add(new SelectPhotoInfo(0, ""));
        mShowAdd = true;
        mBuffer = new StringBuffer();
        imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        //图片
        mShopIconAdapter = new ShopIconAdapter(R.layout.item_select_photo3, mIconUrlList,this);
        mRvShopIcon.setLayoutManager(new GridLayoutManager(this, 3));
        mRvShopIcon.setAdapter(mShopIconAdapter);
        //理由框
        mRefundReasonDialog = new RefundReasonDialog(this, R.style.BottomFullDialog);
        mRefundReasonAdapter = new RefundReasonAdapter(R.layout.item_reason, mReason,this);
        rcyList = (RecyclerView) mRefundReasonDialog.findViewById(R.id.rcy_list);
        rcyList.setLayoutManager(new LinearLayoutManager(this));
        rcyList.setAdapter(mRefundReasonAdapter);

        mfirstGetGoods="0";
        tvGoodsState.setText("未收货");
        // The goods state defaults to not received ("0"). Orders whose orderStatus extra is 50 or
        // 40 start as received ("1").
        mOrderData = JSON.parseObject(getIntent().getStringExtra("orderData"));
        if(getIntent().getIntExtra("orderStatus",0)==50||getIntent().getIntExtra("orderStatus",0)==40){
            mfirstGetGoods="1";
            tvGoodsState.setText("已收货");}
        maxPrice=0;
        maxIntegeral=0;
        maxgiveIntegeral=0;
        maxpost=0;
        //新申请退款
        if (getIntent().getIntExtra("doType", 0) == 0) {
            // In new mode "goods" is a serialized Goods1 list. Unchosen items are removed here,
            // and i-- re-checks the index that the next item has shifted into. For example, with
            // [A unchosen, B chosen], A is removed, i becomes -1, and the next pass checks B at 0.
            mGoodsList = (ArrayList<Goods1>) getIntent().getSerializableExtra("goods");
            //退货列表里面放入可退的商品
            for(int i=0;i<mGoodsList.size();i++){
            if(!mGoodsList.get(i).isChoose()){
                mGoodsList.remove(i);
                i--;}
            }
            // The money section appears if any item has price type 2, and the integral section if
            // any has price type 1. Both may show.
            for (int i = 0; i < mGoodsList.size(); i++) {
                if(mGoodsList.get(i).getPriceType()==2){
                goodsType2.setVisibility(View.VISIBLE);
                }
                if(mGoodsList.get(i).getPriceType()==1){
                    goodsType1.setVisibility(View.VISIBLE);
                }
            }
            //用户信息
            UserInfo userInfo = JSON.parseObject(PreferencesUtil.getString("u", true), UserInfo.class);//得到用户信息
            //当前商品退款金额统计
            for (int i = 0; i < mGoodsList.size(); i++) {
                double Postdata = 0;
                if (mGoodsList.get(i).isChoose()) {
                    switch (mGoodsList.get(i).getPriceType()) {
                        case 1:
                            //统计可退的积分
                            maxIntegeral = maxIntegeral + mGoodsList.get(i).getIntegral() * mGoodsList.get(i).getCount();
                            applyReturnIntegral.setHint("不超过" + maxIntegeral);
                            applyReturnIntegral.setText("" + maxIntegeral);
                            //统计可以退的运费
                            for (int j = 0; j < mGoodsList.get(i).getCount(); j++) {
                                if (j == 0)
                                    Postdata = Postdata + mGoodsList.get(i).getShipPrice();
                                if (j > 0)
                                    Postdata = Postdata + (mGoodsList.get(i).getShipPrice() * 0.5);
                            }
                            break;
                        case 2:
                            //统计可退金额
                            maxPrice = Double.valueOf(doubleFormat(maxPrice + mGoodsList.get(i).getPrice() * mGoodsList.get(i).getCount()));
                            allcouponMoney = Double.valueOf(doubleFormat(allcouponMoney + mGoodsList.get(i).getCouponMoney() * mGoodsList.get(i).getCount()));
                            //统计可退消费送积分
                            maxgiveIntegeral=maxgiveIntegeral+mGoodsList.get(i).getGiveIntegral() * mGoodsList.get(i).getCount();
                            if(userInfo.getIntegral()<maxgiveIntegeral){
                                double maxPricesub=  (Double.valueOf(maxgiveIntegeral)-Double.valueOf(Math.max(userInfo.getIntegral(), maxgiveIntegeral-mGoodsList.get(i).getGiveIntegral() * mGoodsList.get(i).getCount())))*0.1;
                                maxPrice= Double.valueOf(StringUtil.doubleToAccuracy(maxPrice-maxPricesub));
                                applyReturnMoney.setText(""+maxPrice);
                            }
                            else {
                                maxPrice= Double.valueOf(StringUtil.doubleToAccuracy(maxPrice));
                                applyReturnMoney.setText(""+maxPrice);
                            }
                            break;
                    }

                }
                // maxpost is set back to 0 after every item and Postdata is not added in this
                // branch, so in a new application the freight ceiling and the freight field stay
                // 0.
                maxpost=0;
            }

            // The coupon total comes off after all lines, for example 100.00 − 10.00 gives 90.0.
            // The edit branch also rounds this difference with doubleFormat.
            maxPrice=maxPrice-allcouponMoney;
            applyReturnMoney.setText(""+maxPrice);
            applyReturnPost.setText(""+maxpost);
            mApplyForReturnAdapter = new ApplyForReturnAdapter(R.layout.item_applyforreturn2, mGoodsList,true,this);
            goodsList.setLayoutManager(new LinearLayoutManager(this));
            goodsList.setAdapter(mApplyForReturnAdapter);
            Log.e("orderNo",getIntent().getStringExtra("orderNo"));
        } else {//修改已提交的退货申请
            // In edit mode "goods" is a JSON array string. Every parsed item is marked chosen, so
            // the switch below counts all of them.
            mGoodsList = new ArrayList<>();
            //拿到需要退货的列表
            JSONArray jsondata = JSONArray.parseArray(getIntent().getStringExtra("goods"));
            for (Object good : jsondata) {
                Goods1 goo= JSON.parseObject(good.toString(), Goods1.class);
                goo.setChoose(true);
                mGoodsList.add(goo);
            }
            for (int i = 0; i < mGoodsList.size(); i++) {
                if(mGoodsList.get(i).getPriceType()==2){
                    goodsType2.setVisibility(View.VISIBLE);
                }
                if(mGoodsList.get(i).getPriceType()==1){
                    goodsType1.setVisibility(View.VISIBLE);
                }
            }
            //用户信息
            UserInfo userInfo = JSON.parseObject(PreferencesUtil.getString("u", true), UserInfo.class);//得到用户信息
            //当前商品退款金额统计
            for (int i = 0; i < mGoodsList.size(); i++) {
                double Postdata = 0;
                if (mGoodsList.get(i).isChoose()) {
                    switch (mGoodsList.get(i).getPriceType()) {
                        case 1:
                            //统计可退的积分
                            maxIntegeral = maxIntegeral + mGoodsList.get(i).getIntegral() * mGoodsList.get(i).getCount();
                            applyReturnIntegral.setHint("不超过" + maxIntegeral);
                            applyReturnIntegral.setText("" + maxIntegeral);
                            //统计可以退的运费
                            for (int j = 0; j < mGoodsList.get(i).getCount(); j++) {
                                if (j == 0)
                                    Postdata = Postdata + mGoodsList.get(i).getShipPrice();
                                if (j > 0)
                                    Postdata = Postdata + (mGoodsList.get(i).getShipPrice() * 0.5);
                            }
                            break;
                        case 2:
                        //统计可退金额
                            maxPrice = Double.valueOf(doubleFormat(maxPrice + mGoodsList.get(i).getPrice() * mGoodsList.get(i).getCount()));
                            allcouponMoney = Double.valueOf(doubleFormat(allcouponMoney + mGoodsList.get(i).getCouponMoney() * mGoodsList.get(i).getCount()));
                            //统计可退消费送积分
                            maxgiveIntegeral=maxgiveIntegeral+mGoodsList.get(i).getGiveIntegral() * mGoodsList.get(i).getCount();
                            if(userInfo.getIntegral()<maxgiveIntegeral){
                                // The same shortfall deduction as in the new branch, here rounded
                                // through StringUtil.doubleFormat.
                                double maxPricesub=  (Double.valueOf(maxgiveIntegeral)-Double.valueOf(Math.max(userInfo.getIntegral(), maxgiveIntegeral-mGoodsList.get(i).getGiveIntegral() * mGoodsList.get(i).getCount())))*0.1;
                                maxPrice= Double.valueOf(StringUtil.doubleFormat(maxPrice-maxPricesub));
                                applyReturnMoney.setText(""+maxPrice);
                            }
                            else {
                                applyReturnMoney.setText(""+maxPrice);}
                            break;
                    }
                }
                // Unlike the new branch, each line's freight is added to maxpost here, rounded to
                // two decimals.
                maxpost= Double.valueOf(doubleFormat(maxpost+Postdata));
            }
            maxPrice= Double.valueOf(doubleFormat(maxPrice-allcouponMoney));

            applyReturnPost.setText("" + maxpost);
            mApplyForReturnAdapter = new ApplyForReturnAdapter(R.layout.item_applyforreturn2, mGoodsList,this);
            goodsList.setLayoutManager(new LinearLayoutManager(this));
            goodsList.setAdapter(mApplyForReturnAdapter);
            //把修改的数据显示在上面
            JSONObject jsonObject = JSON.parseObject(getIntent().getStringExtra("mrderReturnInfo"));

            // The reason travels as its display text: speechbundleId is shown here and submit
            // sends tvReason's text back as speechbundleId. Setting it also clears the "请选择"
            // prompt that submit checks for.
            tvReason.setText(jsonObject.getString("speechbundleId"));
            tvReason.setTextColor(getResources().getColor(R.color.black3));

            applyReturnRemark.setText(jsonObject.getString("applyReturnRemark"));
            applyReturnMoney.setText(jsonObject.getString("applyReturnMoney"));
            applyReturnIntegral.setText(jsonObject.getString("applyReturnIntegral"));
            applyReturnPost.setText(jsonObject.getString("applyReturnFreight"));
            mReturnId = jsonObject.getString("returnId");
            // Saved image paths are comma separated and each is inserted before the placeholder,
            // with the same three-photo trim as uploads. An exception leaves any photos added
            // before it in the grid.
            if(!jsonObject.getString("applyReturnImages").equals("")){
              try{
                  String[] images = jsonObject.getString("applyReturnImages").split(",");
                  for (String item : images) {
                      int position = findPhotoBtPosition();
                      mShopIconAdapter.addData(position, new SelectPhotoInfo(2, item));
                  }
                  if (mIconUrlList.size() > 3)
                      mShopIconAdapter.remove(findPhotoBtPosition());
              }
              catch (Exception e){

              }

            }
            mShopIconAdapter.notifyDataSetChanged();
            }
    }






    /**
     * Formats with no fraction digits, using the default locale's symbols.
     */
    private String intFormat(double data) {
        DecimalFormat df = new DecimalFormat("######0");
        return df.format(data);
    }

    /**
     * Focuses the field and asks for the keyboard implicitly. It is used when the remark area is
     * tapped.
     */
    public void showInput(EditText  et){
        et.requestFocus();
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(et,InputMethodManager.SHOW_IMPLICIT);
    }

    @OnClick({R.id.lyGoodsState, R.id.ryReason, R.id.tvSuMbit, R.id.showRuleDialog, R.id.iv_activity_actionbar_left, R.id.right,R.id.textArea, R.id.ll_modify,R.id.ll_modify2})
    public void clickView(View view) {
        switch (view.getId()) {
            case R.id.iv_activity_actionbar_left:
                // Back in the action bar opens the order list with orderMeunType 3 and closes this
                // screen.
                startActivity(new Intent(this, NewOrderListActivity.class).putExtra("orderMeunType", 3));
                finish();
                break;
            case R.id.lyGoodsState:
                showStateDialog();
                break;
            case R.id.ryReason:
                // The reason sheet opens only when SingleClick.isSingle() returns true.
                if (SingleClick.isSingle()) {
                    showSheetGenderDialog();
                }
                break;
            case R.id.textArea:
                showInput(applyReturnRemark);
                break;
            //修改金额 控制获取焦点
            case R.id.ll_modify:
                // The money and integral fields are disabled whenever they lose focus (see
                // initEvent), so these rows are the way back in. They re-enable, focus and show
                // the keyboard.
                showSoftInputFromWindow(this,applyReturnMoney);
                break;
            //修改积分 控制获取焦点
            case R.id.ll_modify2:
                showSoftInputFromWindow(this,applyReturnIntegral);
                break;
            case R.id.tvSuMbit:
                // Checks run in order: a reason must be chosen, then money is required only if the
                // money section is visible, then integral only if the integral section is visible.
                // The first failure shows a toast and stops.
                if (tvReason.getText().toString().trim().equals("请选择")) {
                    Toast.makeText(this, "请选择退货原因", Toast.LENGTH_SHORT).show();
                } else if(goodsType2.getVisibility()==View.VISIBLE&&applyReturnMoney.getText().toString().trim().equals("")){
                    Toast.makeText(this, "请输入退款金额", Toast.LENGTH_SHORT).show();
                }
                else if(goodsType1.getVisibility()==View.VISIBLE&&applyReturnIntegral.getText().toString().trim().equals("")){
                    Toast.makeText(this, "请输入退积分数量", Toast.LENGTH_SHORT).show();
                }
                else {

            //提交图片
            StringBuffer imageIdbuffer = new StringBuffer();
            // Runs only when the grid holds more than one entry. Each entry with a non-null path
            // is appended with a trailing comma, for example "a.png,b.png,".
            if (mIconUrlList.size() > 1) {
                for (int i = 0; i < mIconUrlList.size(); i++) {
                    String url = mIconUrlList.get(i).getPath();
                    if (url != null) {
                        imageIdbuffer.append(url + ",");
                    }
                }
            }
                    Log.e("退款图片",imageIdbuffer.toString());
                    //需要退的商品id
                    String ids = "";
                    // Goods ids joined with a trailing comma, for example "12,15,", sent as
                    // goodsCartId for new applications.
                    for (int i = 0; i < mGoodsList.size(); i++) {
                        ids = ids + mGoodsList.get(i).getId() + ",";
                    }
            // Per-item id and count, for example [{"id":12,"count":2}], sent as returnGoodsIds.
            JSONArray jsonArray=new JSONArray();
            for(int i=0;i<mGoodsList.size();i++){
                JSONObject jsonObject=new JSONObject();
                jsonObject.put("id",mGoodsList.get(i).getId());
                jsonObject.put("count",mGoodsList.get(i).getCount());
                jsonArray.add(jsonObject);
            }

            // The freight argument is the constant "0", so the freight field's text is not sent.
            // modiyReturn reads orderNo and userId again from the intent and preferences instead
            // of using the values passed here.
            modiyReturn(getIntent().getStringExtra("orderNo"),
                    ids,
                    PreferencesUtil.getString("ui", true),
                    mreturnType,
                    mfirstGetGoods,
                    applyReturnRemark.getText().toString().trim(),
                    imageIdbuffer.toString(),
                    applyReturnMoney.getText().toString().trim(),
                    applyReturnIntegral.getText().toString().trim(),
                    "0",
                    jsonArray.toJSONString(),
                    tvReason.getText().toString().trim());}
                    break;
            case R.id.showRuleDialog://规则说明
                 // The rule dialog gets maxgiveIntegeral, the user's stored integral balance, and
                 // the RedPacketsSendAmount extra, which defaults to 0.
                 UserInfo userInfo = JSON.parseObject(PreferencesUtil.getString("u", true), UserInfo.class);//得到用户信息
                ReturnMoneyDescDilaog returnMoneyDescDilaog = new ReturnMoneyDescDilaog(this,""+maxgiveIntegeral,""+userInfo.getIntegral(),getIntent().getDoubleExtra("RedPacketsSendAmount",0));
                returnMoneyDescDilaog.show();
                break;
            case R.id.right:
                // The title-bar button opens the return-rules web page in the web view screen.
                startActivity(new Intent(this, WeexWebAllUseActivity.class).putExtra("title", "退货退款申请").putExtra("url", UrlUtil.getBasicUrl4()+"explain_return_goods.html"));
                break;
        }
    }
    @Override
    protected void initEvent() {
        // 图片适配器
        mShopIconAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            switch (view.getId()) {
                case R.id.rl_photos_small://图片放大
                    lookBigPhoto(position);
                    break;
                case R.id.iv_photos_close: //照片删除
                    // Only uploaded photos (type 2) can be deleted. If the placeholder was dropped
                    // at three photos, it is appended again. For example, deleting one of three
                    // photos leaves two photos plus the add button.
                    if (mShopIconAdapter.getData().get(position).getType() == 2) {
                        mShopIconAdapter.remove(position);
                        //如果位置是负一代表没有图标需要加进去
                        if (findPhotoBtPosition() == -1)
                            mShopIconAdapter.addData(mIconUrlList.size(), new SelectPhotoInfo(0, ""));
                    }
                    break;
                case R.id.rl_add_photo://加号
                    changeUserIcon();
                    break;
            }
        });
        // Each setText inside this watcher fires it again at once, so every rule below re-checks
        // the replaced text.
        applyReturnMoney.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.length() != 0 && !s.toString().trim().equals(".")) {
                    // Any number above maxPrice is replaced by maxPrice with a toast. A lone "."
                    // is skipped because it cannot be parsed.
                    if (Double.valueOf(applyReturnMoney.getText().toString()) > maxPrice) {
                        applyReturnMoney.setText("" + maxPrice);
                        Toast.makeText(RefundMoneyActivity.this, "不超过￥" + maxPrice + "元", Toast.LENGTH_SHORT).show();
                    }
                }
                if (s.toString().contains(".")) {
                    // Digits after the dot are length − 1 − dot index. For "12.345" that is 6 − 1
                    // − 2 = 3, so the text is cut to dot index + 3, giving "12.34", and the cursor
                    // goes to the end.
                    if (s.length() - 1 - s.toString().indexOf(".") > 2) {
                        s = s.toString().subSequence(0,
                                s.toString().indexOf(".") + 3);
                        applyReturnMoney.setText(s);
                        applyReturnMoney.setSelection(s.length());
                    }
                }
                // substring(0) is the whole string, so this matches only a lone dot, which becomes
                // "0." with the cursor after it.
                if (s.toString().trim().substring(0).equals(".")) {
                    s = "0" + s;
                    applyReturnMoney.setText(s);
                    applyReturnMoney.setSelection(2);
                }
                // A leading zero not followed by a dot keeps only the zero, for example "05"
                // becomes "0". The return skips nothing further, since no rule remains after it.
                if (s.toString().startsWith("0")
                        && s.toString().trim().length() > 1) {
                    if (!s.toString().substring(1, 2).equals(".")) {
                        applyReturnMoney.setText(s.subSequence(0, 1));
                        applyReturnMoney.setSelection(1);
                        return;
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        // The freight field follows the same rules as the money field, with maxpost as the cap.
        // With maxpost at 0 in a new application, any positive entry is reset to the cap.
        applyReturnPost.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.length() != 0 && !s.toString().trim().equals(".")) {
                    if (Double.valueOf(applyReturnPost.getText().toString()) > maxpost) {
                        applyReturnPost.setText("" + maxpost);
                        Toast.makeText(RefundMoneyActivity.this, "不超过￥" + maxpost + "元", Toast.LENGTH_SHORT).show();
                    }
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
                        return;
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        applyReturnIntegral.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // indexOf and replace take a literal string here, not a pattern, so this looks for
                // a plain dot.
                if (applyReturnIntegral.getText().toString().indexOf(".") != -1) {
                    // Removing the dots fires this watcher again with the cleaned text, for
                    // example "12.5" becomes "125", and that call does the range check. The return
                    // keeps this call from checking the old text.
                    applyReturnIntegral.setText(applyReturnIntegral.getText().toString().replace(".", ""));
                    return;
                }
                if (s.length() != 0) {
                    // A value above maxIntegeral is replaced by the maximum. Double.valueOf
                    // throws on any text that is not a number.
                    if (Double.valueOf(applyReturnIntegral.getText().toString()) > maxIntegeral) {
                        applyReturnIntegral.setText("" + maxIntegeral);
                        Toast.makeText(RefundMoneyActivity.this, "不超过" + maxIntegeral + "积分", Toast.LENGTH_SHORT).show();
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // Losing focus disables the field, so it can only be edited again through the ll_modify or
        // ll_modify2 rows.
        applyReturnMoney.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus)
                    applyReturnMoney.setEnabled(false);

            }
        });
        applyReturnIntegral.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus)
                    applyReturnIntegral.setEnabled(false);

            }
        });
        // Single choice: all flags are cleared before the tapped reason is marked. Its content
        // then shows in tvReason in the normal text color, and the sheet closes.
        mRefundReasonAdapter.setOnItemClickListener((adapter, view, position) -> {
            for (Reason reason : mReason)
                reason.setSelect(false);
            mReason.get(position).setSelect(true);
            mRefundReasonAdapter.notifyDataSetChanged();
            tvReason.setText(mReason.get(position).getContent());
            tvReason.setTextColor(getResources().getColor(R.color.black3));
            disReasonDialog();
        });
    }


    /**
     * Only uploaded photos are listed, each prefixed with the image host base. The tapped entry is
     * found by URL in that list, so the placeholder's offset does not matter. With duplicate paths
     * the last match wins, and with no match the viewer starts at 0.
     */
    public void lookBigPhoto(int position) {
        List<ImageVideoBean> urlList = new ArrayList<>();
        for (SelectPhotoInfo selectPhotoInfo : mIconUrlList) {
            if (selectPhotoInfo.getType() == 2)
                urlList.add(new ImageVideoBean(0, "http://image.shop.example/consumer/" + selectPhotoInfo.getPath(), ""));
        }
        int ClickPosition = 0;
        for (int i = 0; i < urlList.size(); i++) {
            if (urlList.get(i).getUrl().equals("http://image.shop.example/consumer/" + mIconUrlList.get(position).getPath()))
                ClickPosition = i;
        }
        Intent intent = new Intent(this, ImageAndVideoViewActivity.class);
        intent.putExtra("list", (Serializable) urlList);
        intent.putExtra("position", ClickPosition);
        startActivity(intent);
    }

    /**
     * 获取退货理由
     */
    private void getReason() {
        // GET of the reason list. On code 200 each element of "data" is parsed into a Reason and
        // appended, then the sheet opens. Otherwise the server message is toasted. A failed load
        // leaves the list empty, so the next tap fetches again.
        OkGo.<JSONObject>get(UrlUtil.getQueryspeechbundles())
                .tag(this)
                .execute(new JsonObjectCallback(this) {
                    @Override
                    public void onSuccess(Response<JSONObject> response) {
                        JSONObject body = response.body();
                        Logger.d(body);
                        if (body.getInteger("code") == 200) {
                            JSONArray list = JSON.parseArray(body.getString("data"));
                            for (Object aList : list) {
                                mReason.add(JSON.parseObject(aList.toString(), Reason.class));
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

    /**
     * 显示退货理由，理由未加载时先获取
     */
    private void showSheetGenderDialog() {
        // Reasons load once. Later taps reuse mReason and only show the sheet.
        if (mReason == null || mReason.size() < 1)
            getReason();
        else
            showReasonDialog();
    }

    /**
     * 展示退货理由的dialog
     */
    private void showReasonDialog() {
        if (null != mRefundReasonDialog)
            mRefundReasonDialog.show();
    }

    /**
     * 关闭退货理由的dialog
     */
    private void disReasonDialog() {
        if (null != mRefundReasonDialog)
            mRefundReasonDialog.dismiss();
    }

    /**
     * 选择货物状态
     */
    private void showStateDialog() {
        // The option index becomes firstGetGoods: 0 for "未收货" and 1 for "收货". The picker always
        // opens on index 1, whatever the current state.
        OptionPicker picker = new OptionPicker(this, mGoodsState);
        picker.setCanceledOnTouchOutside(true);
        picker.setDividerRatio(0.33333334f);
        picker.setTopPadding(ConvertUtils.toPx(this, 5));
        picker.setTopLineColor(Color.LTGRAY);
        picker.setCancelTextSize(14);
        picker.setSubmitTextSize(14);
        picker.setTitleTextSize(14);
        picker.setTitleText("选择原因");
        picker.setSelectedIndex(1);
        picker.setCycleDisable(true);
        picker.setTextSize(14);
        picker.setOnOptionPickListener(new OptionPicker.OnOptionPickListener() {
            @Override
            public void onOptionPicked(int index, String item) {
                tvGoodsState.setText(item);
                mfirstGetGoods = index + "";
            }
        });
        picker.show();
    }


    /**
     * 找出用于添加图标的item的位置
     */
    public int findPhotoBtPosition() {
        // Returns the index of the first type-0 entry, or -1 when there is none. Because the
        // placeholder follows the photos, its index equals the number of photos.
        int ret = -1;
        for (int i = 0; i < mIconUrlList.size(); i++) {
            if (mIconUrlList.get(i).getType() == 0) {
                ret = i;
                break;
            }
        }
        return ret;
    }

    private void changeUserIcon() {
        // Example: one photo puts the placeholder at 1, so up to 2 more can be chosen.
        int maxSelectNum=3-findPhotoBtPosition();  // 最多3张，减去已有的张数
        // Opens the gallery for images only, with multiple selection and compression on. The
        // result comes back to onActivityResult under SHOPICONREQUESTCODE.
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .theme(R.style.picture_white_style)
                .maxSelectNum(maxSelectNum)
                .minSelectNum(1)
                .imageSpanCount(4)
                .selectionMode(2)
                .previewImage(false)
                .previewVideo(false)
                .enablePreviewAudio(false)
                .isCamera(true)
                .imageFormat(".png")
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

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Cancelled or failed picks are ignored. Compressed paths are used because the selector
        // was opened with compress(true).
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case SHOPICONREQUESTCODE:
                    List<LocalMedia> localMedias = PictureSelector.obtainMultipleResult(data);
                    List<String> photoPaths = new ArrayList<>();
                    for (LocalMedia localMedia : localMedias) {
                        photoPaths.add(localMedia.getCompressPath());
                    }
                    addPhoto(photoPaths);
                    break;
            }
        }
    }

    /**
     * 添加并且上传图片
     *
     * @param photoPaths photoPath
     */
    public void addPhoto(List<String> photoPaths) {
        // Wraps each local path in a File and sends them all in one upload.
        List<File> files = new ArrayList<>();
        for (String photoPath : photoPaths) {
            files.add(new File(photoPath));
        }
        uploadImages(files);
    }

    /**
     * 上传图片
     *
     * @param imagesFiles imagesFiles
     */
    private void uploadImages(List<File> imagesFiles) {
        // All files go in one multipart request under the "file" field. On code 200 "data" holds
        // the stored paths, comma separated. Each is inserted before the placeholder so the add
        // button stays last. Once the list exceeds three entries the placeholder is removed. For
        // example, two photos plus one upload make four entries, leaving three photos. Errors
        // while applying the result are swallowed, and onError toasts the HTTP code.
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
                                if (body.getString("data") != null){
                            String boundPath = body.getString("data");
                                    List<String> splitReturnPaths = StringUtil.splitString(boundPath, ",");
                                    for (String splitReturnPath : splitReturnPaths) {
                                        int position = findPhotoBtPosition();
                                        mShopIconAdapter.addData(position, new SelectPhotoInfo(2, splitReturnPath));
                                    }
                                    if (mIconUrlList.size() > 3)
                                        mShopIconAdapter.remove(findPhotoBtPosition());
                                }
                            }catch (Exception e){

                            }
                        } else {
                            ToastUtil.showShort(body.getString("message"));
                        }
                        body.clear();
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                    }

                    @Override
                    public void onError(Response<JSONObject> response) {
                        super.onError(response);
                        ToastUtil.showShort(response.code());
                    }
                });

    }
    /**
     * 申请退货退款或修改已提交的退货退款
     *  传参，订单order编号
     *  上面选的理由
     *  货物状态
     *  备注
     *  图片
     */
    private void modiyReturn(String orderNo, String goodsCartId, String userId, String returnType, String firstGetGoods, String applyReturnRemark, String applyReturnImages, String applyReturnMoney, String applyReturnIntegral,
                             String applyReturnFreight, String returnGoodsIds, String speechbundleId) {
        // doType 0 posts to the add endpoint with orderNo, userId, goodsCartId, returnOrderSrc 0
        // and returnType. Any other doType posts to the modify endpoint with returnId only. Empty
        // money, integral and freight strings are sent as "0".
        PostRequest<JSONObject> postRequest = OkGo.<JSONObject>post(getIntent().getIntExtra("doType", 0) == 0 ? UrlUtil.addOrderReturn() : UrlUtil.modifyOrderReturnInfo()).tag(this);
        if (getIntent().getIntExtra("doType", 0) == 0) {
            postRequest.params("orderNo", getIntent().getStringExtra("orderNo"));//订单编号
            postRequest.params("userId", PreferencesUtil.getString("ui", true));//用户
            postRequest.params("goodsCartId", goodsCartId);//商品ids
            postRequest.params("returnOrderSrc", 0);//退货来源
            postRequest.params("returnType", returnType);//退货类型
        } else {
            Log.e("mReturnId", mReturnId);
            postRequest.params("returnId", mReturnId);//退货申请id
        }

        postRequest.params("firstGetGoods", firstGetGoods);//收货状态
        postRequest.params("applyReturnRemark", applyReturnRemark);//申请原因
        postRequest.params("applyReturnImages", applyReturnImages);//图片
        postRequest.params("applyReturnMoney", applyReturnMoney.equals("") ? "0" : applyReturnMoney);//金额
        postRequest.params("applyReturnIntegral", applyReturnIntegral.equals("") ? "0" : applyReturnIntegral);//积分
        postRequest.params("applyReturnFreight", applyReturnFreight.equals("") ? "0" : applyReturnFreight);//运费
        postRequest.params("returnGoodsIds", returnGoodsIds);//退货的商品id
        postRequest.params("speechbundleId", speechbundleId);//退货理由

        postRequest.execute(new JsonObjectCallback() {
            @Override
            public void onSuccess(Response<JSONObject> response) {
                JSONObject body = response.body();
                Logger.d(body);
                Log.e("测试点击", body.toString());
                // The code key is checked first so a body without it counts as a failure. On
                // success a new application's id comes from "data", while edits reuse mReturnId.
                // The detail screen opens and this one finishes.
                if (body.containsKey("code") && body.getInteger("code") == 200) {
                    Toast.makeText(RefundMoneyActivity.this, "申请成功", Toast.LENGTH_SHORT).show();
                    startActivity(new Intent(RefundMoneyActivity.this, ReturnOrderDetailActivity.class)
                            .putExtra("returnId", getIntent().getIntExtra("doType", 0) == 0 ? body.getString("data") : mReturnId));
                    finish();
                } else {
                    Toast.makeText(RefundMoneyActivity.this, body.getString("message"), Toast.LENGTH_SHORT).show();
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


    public void showSoftInputFromWindow(Activity activity, EditText editText) {
        // Undoes the disabling done by the focus listeners before focusing. toggleSoftInput flips
        // the keyboard's state, so it shows the keyboard when it was hidden.
        editText.setEnabled(true);
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
        imm.toggleSoftInput(0,
                InputMethodManager.HIDE_NOT_ALWAYS);
    }


}
