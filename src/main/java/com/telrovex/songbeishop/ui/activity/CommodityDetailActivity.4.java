package com.telrovex.songbeishop.ui.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.text.Spanned;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindString;
import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.ethanhua.skeleton.SkeletonScreen;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;
import com.orhanobut.logger.Logger;
import com.telrovex.songbeishop.R;
import com.telrovex.songbeishop.adapter.GoodImageAdapter;
import com.telrovex.songbeishop.adapter.GoodsBannerAdapter;
import com.telrovex.songbeishop.adapter.ServerItemAdapter;
import com.telrovex.songbeishop.base.BaseActivity;
import com.telrovex.songbeishop.entity.BuyNow;
import com.telrovex.songbeishop.entity.CartGood;
import com.telrovex.songbeishop.entity.CommodityBanner1;
import com.telrovex.songbeishop.entity.SpaceInfo1;
import com.telrovex.songbeishop.entity.SpaceTitle1;
import com.telrovex.songbeishop.entity.SpaceToStock;
import com.telrovex.songbeishop.newmodel.ServerItem;
import com.telrovex.songbeishop.other.BindEventBus;
import com.telrovex.songbeishop.other.GlideImageLoader_Commodity;
import com.telrovex.songbeishop.other.networkcallback.JsonObjectCallback;
import com.telrovex.songbeishop.util.MatcherUtil;
import com.telrovex.songbeishop.util.PreferencesUtil;
import com.telrovex.songbeishop.util.RoundBackgroundColorSpan;
import com.telrovex.songbeishop.util.StringUtil;
import com.telrovex.songbeishop.util.TimeUtils;
import com.telrovex.songbeishop.util.ToastUtil;
import com.telrovex.songbeishop.util.UrlUtil;
import com.telrovex.songbeishop.view.MyJzvdStd;
import com.youth.banner.Banner;
import com.youth.banner.Transformer;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;

@BindEventBus
public class CommodityDetailActivity extends BaseActivity implements View.OnClickListener {
    private LinearLayout activityOrAdvance;
    private Long activityTime;
    @BindView(R.id.choose_meun)
    TextView chooseMeun;
    @BindView(R.id.choose_meun_buy)
    TextView chooseMeunBuy;
    private LinearLayout couponLy;
    @BindView(R.id.downShop)
    TextView downShop;
    private TextView giveIntegral;
    private TextView giveIntegral_A;
    private LinearLayout goodSeverLy;
    private ViewPager goodsDetailsVp;
    private int goodsStatus;
    private int isPerson;
    private String isPromote;
    @BindView(R.id.iv_detail_actionbar_share_right)
    ImageView ivRight2;
    @BindView(R.id.ll_detail_bottom)
    LinearLayout ll_detail_bottom;
    @BindView(R.id.ll_detail_service)
    LinearLayout ll_detail_service;
    private JSONArray mBannerArray;
    private Bitmap mBitmap;
    Banner mBnBanner;
    private StringBuffer mBuffer;
    private BuyNow mBuyNow;
    private CartGood mCartGood;
    private double mExpressTransFee;
    @BindString(R.string.freight)
    String mFreight;
    private int mGiveIntegral;
    private int mGoodId;
    private GoodImageAdapter mGoodImageAdapter;
    private GoodsBannerAdapter mGoodsBannerAdapter;
    private double mGoodsCostingPrice;
    private String mGoodsName;
    private GridLayoutManager mGridLayoutManager;
    private String mImgUrl;
    private int mIntegral;
    @BindView(R.id.ll_detail_addCart)
    LinearLayout mLlAddCart;
    private int mLv2ItemIndex;
    private String mPhotoType;
    @BindString(R.string.price_number)
    String mPriceNumber;
    private int mPriceType;
    private int mSelectorGiveIntegral;
    private int mSpaceLevelCount;
    private ArrayList<MultiItemEntity> mSpacesList;
    private ArrayList<SpaceToStock> mSpacesToStockList;
    @BindString(R.string.spec)
    String mSpec;
    private double mStorePrice;
    private int mStore_id;
    @BindView(R.id.tv_detail_addCart)
    TextView mTvAddCart;
    TextView mTvAddress;
    @BindView(R.id.tv_detail_buy)
    TextView mTvBuy;
    TextView mTvFreight;
    TextView mTvIntegral;
    TextView mTvIntegral_A;
    TextView mTvName;
    TextView mTvPrice;
    TextView mTvPrice_A;
    TextView mTvSales;
    TextView mTvSpec;
    private int mUserType;
    private LinearLayout nooralLay;
    @BindView(R.id.purLy)
    LinearLayout purLy;
    private RecyclerView searchList;
    private TextView selectNum;
    private SkeletonScreen skeletonScreen;
    @BindView(R.id.tv_detail_upvip)
    TextView tv_detail_upvip;
    private ImageView yshou1;
    private ImageView yshou2;
    private TextView yushouTv;
    private int isActivity = 0;
    private String mUserId = "";
    private HashMap<String, String> mSpaceInfoMap = new HashMap<>(4);
    private boolean isTimerun = false;
    private int invoiceType = 1;
    private String activitySeasonId = "0";
    private double mVipPrice = 0.0;
    private int mIsPromote = 0;
    String goodsSalenum = "";
    Handler activityHandler = new Handler();

    /**
     * Loads one product's details and fills the page from the response; onFinish always hides the
     * skeleton screen and loads the recommend list, even when the code is not 200.
     */
    private void getProductView(int goodsId) {
        GetRequest<JSONObject> request = OkGo.<JSONObject>get(UrlUtil.getGoodsInfoByIdURL()).tag(this);
        request.params("goodsId", goodsId);
        request.params("seeUserId", PreferencesUtil.getString("ui", true));//用户id
        // Any non-null "ispur" extra counts as the purchase entry: it adds isOnSale=1 to the
        // request and shows purLy. The freight text and buttons further down need the value to be
        // exactly "1".
        if (getIntent().getStringExtra("ispur") != null) {
            request.params("isOnSale", 1);
            purLy.setVisibility(View.VISIBLE);
        } else {
            purLy.setVisibility(View.GONE);
        }
        request.execute(new JsonObjectCallback() {
            @Override
            public void onSuccess(Response<JSONObject> response) {
                JSONObject jsonObject = response.body();
                Logger.d(jsonObject);
                if (jsonObject.getInteger("code") == 200) {
                    // The payload sits as a string under "data", so it is parsed a second time.
                    // From here on jsonObject means the inner object.
                    jsonObject = (JSONObject) JSON.parse(jsonObject.getString("data"));
                    //保存vip价格
                    mVipPrice = Double.valueOf(StringUtil.doubleFormat(jsonObject.getDouble("vipprice")));
                    // A missing isPromote counts as 0. Unboxing a null Integer would throw inside
                    // the callback.
                    mIsPromote = jsonObject.getInteger("isPromote")==null?0:jsonObject.getInteger("isPromote");
                    goodsSalenum=String.valueOf(jsonObject.getInteger("goodsSalenum"));
                    // isPerson is set to 1 only when overseasGoods is 1, supplyChainType is 1 and
                    // tradeType is 1, 4 or 5. With overseasGoods 1 and any other mix, isPerson
                    // keeps its earlier value. A missing overseasGoods throws while unboxing and
                    // falls to 0.
                    try {
                        int overseasGoods = jsonObject.getInteger("overseasGoods");
                        if (overseasGoods == 1) {
                            if (jsonObject.getInteger("supplyChainType") == 1 && jsonObject.getInteger("tradeType") == 1) {
                                isPerson = 1;
                            }
                            if (jsonObject.getInteger("supplyChainType") == 1 && jsonObject.getInteger("tradeType") == 4) {//供应链商品
                                isPerson = 1;
                            }
                            if (jsonObject.getInteger("supplyChainType") == 1 && jsonObject.getInteger("tradeType") == 5) {
                                isPerson = 1;
                            }
                        } else {
                            isPerson = 0;
                        }
                    } catch (Exception e) {
                        isPerson = 0;
                    }
                    mIntegral = jsonObject.getInteger("integral") == null ? 0 : jsonObject.getInteger("integral");
                    // Prefers "vipprice" and falls back to "vipPrice", so either key spelling
                    // fills mStorePrice.
                    mStorePrice = jsonObject.getDouble("vipprice") == null ? jsonObject.getDouble("vipPrice") : jsonObject.getDouble("vipprice");
                    mGiveIntegral = jsonObject.getInteger("giveIntegral") == null ? 0 : jsonObject.getInteger("giveIntegral");
                    activitySeasonId = jsonObject.getString("activitySeasonId") == null ? "0" : jsonObject.getString("activitySeasonId");
                    // A missing goodsStatus throws on unboxing, which is caught and read as 0, the
                    // normal on-sale state checked at the end.
                    try {
                        goodsStatus = jsonObject.getInteger("goodsStatus");
                    } catch (Exception e) {
                        goodsStatus = 0;
                    }
                    // activityGoodsStatus is unboxed straight away, so the response must carry it.
                    // Without it a NullPointerException ends the callback here.
                    if (jsonObject.getInteger("activityGoodsStatus") == 1) {//判断是不是预售商品
                        activityOrAdvance.setVisibility(View.VISIBLE);
                        if (jsonObject.getInteger("activityState") == 1) {//判断是否预售已开始
                            couponLy.setVisibility(View.GONE);
                            isActivity = 1;
                            yshou1.setVisibility(View.INVISIBLE);
                            yshou2.setVisibility(View.INVISIBLE);
                            mTvPrice.setText(String.format(mPriceNumber, StringUtil.RemovePoint(mStorePrice)));
                            mTvPrice_A.setText(String.format(mPriceNumber, StringUtil.RemovePoint(mStorePrice)));
                            mTvIntegral_A.setText(mIntegral + "");
                            yushouTv.setText("距离结束");
                            nooralLay.setVisibility(View.GONE);
                            giveIntegral_A.setText("赠" + mGiveIntegral + "积分");
                            String starttime = TimeUtils.getDate2String(jsonObject.getLong("systemTime"), "yyyy-MM-dd HH:mm:ss");
                            String endtime = TimeUtils.getDate2String(jsonObject.getLong("activityTime"), "yyyy-MM-dd HH:mm:ss");
                            // The result is not used. The countdown below works in seconds from
                            // the parsed dates.
                            Long sydays = 0 - TimeUtils.getTimeDifDay(starttime, endtime);
                            Log.e("测试时间", starttime + "/" + endtime);
                            try {
                                DateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                                Date d11 = df.parse(starttime);
                                Date d2 = df.parse(endtime);
                                // 毫秒ms
                                long diff = d11.getTime() - d2.getTime();
                                activityTime = 0 - diff / 1000;
                                // isTimerun guards against posting activityRunnable a second time
                                // when the product is reloaded. Two posts would make the countdown
                                // tick twice per second.
                                if (!isTimerun) {
                                    //在第二次调用时，避免重复调用
                                    activityHandler.postDelayed(activityRunnable, 1000);
                                }
                            } catch (Exception e) {

                            }
                        }
                        // State 2 is a presale that has not started. The deposit price
                        // (advanceMoney) and advanceIntegral go in the _A fields, while mTvPrice
                        // keeps the full price.
                        if (jsonObject.getInteger("activityState") == 2) {//判断是否是未到预售
                            queryUserCouponByGoodsId(mUserId, mGoodId);
                            isActivity = 0;
                            yshou1.setVisibility(View.VISIBLE);
                            yshou2.setVisibility(View.VISIBLE);
                            nooralLay.setVisibility(View.VISIBLE);
                            mTvPrice.setText(String.format(mPriceNumber, StringUtil.RemovePoint(mStorePrice)));
                            mTvPrice_A.setText(String.format(mPriceNumber, StringUtil.RemovePoint(jsonObject.getDouble("advanceMoney"))));
                            mTvIntegral_A.setText(jsonObject.getInteger("advanceIntegral") + "");
                            // When advanceGiveIntegral is absent the text becomes "0". Unlike the
                            // other branches, no "赠…积分" wording is added here.
                            giveIntegral_A.setText(jsonObject.containsKey("advanceGiveIntegral") ? jsonObject.getInteger("advanceGiveIntegral") + "" : "0");
                            yushouTv.setText("距离开始");
                            String starttime = TimeUtils.getDate2String(jsonObject.getLong("systemTime"), "yyyy-MM-dd HH:mm:ss");
                            String endtime = TimeUtils.getDate2String(jsonObject.getLong("activityTime"), "yyyy-MM-dd HH:mm:ss");
                            Long sydays = 0 - TimeUtils.getTimeDifDay(starttime, endtime);
                            Log.e("测试时间", starttime + "/" + endtime);
                            try {
                                DateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                                Date d11 = df.parse(starttime);
                                Date d2 = df.parse(endtime);
                                // 毫秒ms
                                long diff = d11.getTime() - d2.getTime();
                                activityTime = 0 - diff / 1000;
                                if (!isTimerun) {
                                    //在第二次调用时，避免重复调用
                                    activityHandler.postDelayed(activityRunnable, 1000);
                                }
                            } catch (Exception e) {

                            }
                        }
                        // Every presale product, whatever its activityState, is sent on with
                        // invoiceType 2.
                        invoiceType = 2;
                    } else {
                        // Coupons are fetched and shown only for the normal entry. The purchase
                        // entry always hides couponLy.
                        if (getIntent().getStringExtra("ispur") == null) {
                            queryUserCouponByGoodsId(mUserId, mGoodId);//请求优惠券
                            couponLy.setVisibility(View.VISIBLE);
                        } else {
                            couponLy.setVisibility(View.GONE);
                        }
                        isActivity = 0;
                        activityOrAdvance.setVisibility(View.GONE);
                        yshou1.setVisibility(View.VISIBLE);
                        yshou2.setVisibility(View.VISIBLE);
                        mTvPrice.setText(String.format(mPriceNumber, StringUtil.RemovePoint(mStorePrice)));
                        mTvPrice_A.setText(String.format(mPriceNumber, StringUtil.RemovePoint(mStorePrice)));
                        mTvIntegral_A.setText(mIntegral + "");
                        giveIntegral_A.setText("赠" + mGiveIntegral + "积分");
                        nooralLay.setVisibility(View.VISIBLE);
                    }
                    String webUrl = jsonObject.getString("goodsDetails");//html
                    showWebContent(webUrl);

                    String goodsImgUrl = MatcherUtil.removeHtmlTag(webUrl);//过滤后的html
                    getCommentDate(jsonObject);
                    mGoodImageAdapter.notifyDataSetChanged();
                    // goodsSpecificationVO must be present. A null array would throw at size().
                    // Only indexes 0 and 1 get their own keys: "lv0" is the first level and every
                    // later level overwrites "lv1".
                    JSONArray jsonArray = JSON.parseArray(jsonObject.getString("goodsSpecificationVO"));
                    JSONArray jsonArray1 = null;
                    mSpaceLevelCount = jsonArray.size();
                    for (int i = 0; i < jsonArray.size(); i++) {
                        SpaceTitle1 spacetitle1 = JSON.parseObject(jsonArray.get(i).toString(), SpaceTitle1.class);
                        if (i == 0) {
                            mSpaceInfoMap.put("lv0", spacetitle1.getName());
                        } else {
                            mSpaceInfoMap.put("lv1", spacetitle1.getName());
                        }
                        jsonArray1 = JSON.parseArray(spacetitle1.getSpecpropertyVO());
                        // With two or more spec levels, the second level's items start after the
                        // first level's items plus 2. For example, 3 first-level options give
                        // mLv2ItemIndex = 5.
                        if (mSpaceLevelCount > 1 && i == 0) {
                            mLv2ItemIndex = jsonArray1.size() + 2;
                        }
                        for (Object j : jsonArray1) {
                            // Each option records the index of the level it belongs to, so a
                            // selection can be traced back to lv0 or lv1.
                            j = (SpaceInfo1) JSON.parseObject(j.toString(), SpaceInfo1.class);
                            ((SpaceInfo1) j).setSpaceLevel(i);
                            spacetitle1.addSubItem((SpaceInfo1) j);
                        }
                        mSpacesList.add(spacetitle1);
                    }
                    // This clears only the last level's option array, after all its items have
                    // been copied into SpaceInfo1 objects.
                    if (jsonArray1 != null) {
                        jsonArray1.clear();
                    }
                    // mBuffer must be empty at this point. It is cleared further down before it is
                    // reused for the image URL. With no spec levels, "null" is appended.
                    mBuffer.append(mSpaceInfoMap.get("lv0"));
                    if (mSpaceInfoMap.containsKey("lv1")) {
                        mBuffer.append(" , ").append(mSpaceInfoMap.get("lv1"));
                    }
                    mTvSpec.setText(String.format(mSpec, mBuffer.toString()));
                    mSpacesToStockList = new ArrayList<>();
                    JSONArray jsonArray2 = JSON.parseArray(jsonObject.getString("goodsInventoryDetail"));
                    if (jsonArray2 != null) {
                        for (Object j : jsonArray2) {
                            mSpacesToStockList.add((SpaceToStock) JSON.parseObject(j.toString(), SpaceToStock.class));
                        }
                        jsonArray2.clear();
                    }
                    if (mSpacesToStockList != null && mSpacesToStockList.size() > 0) {
                        // The integral given defaults to the first stock entry's value until a
                        // spec is chosen.
                        mSelectorGiveIntegral = mSpacesToStockList.get(0).getGiveIntegral();
                    }
                    mBannerArray = JSON.parseArray(jsonObject.getString("goodsInfoBanner"));
                    mBnBanner.setImageLoader(new GlideImageLoader_Commodity()).setImages(mBannerArray).setBannerAnimation(Transformer.Default)
                            .setBannerStyle(1).isAutoPlay(true).setDelayTime(3000).start();
                    ArrayList<CommodityBanner1> mCommodityBanner1s = new ArrayList<>();
                    for (Object object : mBannerArray) {
                        mCommodityBanner1s.add(JSON.parseObject(object.toString(), CommodityBanner1.class));
                    }
                    mGoodsBannerAdapter = new GoodsBannerAdapter(mCommodityBanner1s, CommodityDetailActivity.this);
                    mGoodsBannerAdapter.setBannerClickLister(new GoodsBannerAdapter.BannerClickLister() {
                        @Override
                        public void OnVideoorImageClick(int po) {
                            // Position 0 is skipped, so tapping the first banner slot never opens
                            // the image viewer. Only later positions do.
                            if (po > 0) {
                                if (mBannerArray != null) {
                                    Intent intent = new Intent(CommodityDetailActivity.this, ImageActivity.class);
                                    intent.putExtra("list", mBannerArray);
                                    intent.putExtra("position", po);
                                    startActivity(intent);
                                }
                            }
                        }
                    });
                    goodsDetailsVp.setAdapter(mGoodsBannerAdapter);
                    // Every banner page stays alive. This keeps video pages from being rebuilt
                    // while swiping.
                    goodsDetailsVp.setOffscreenPageLimit(mBannerArray.size());
                    goodsDetailsVp.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                        @Override
                        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                        }

                        @Override
                        public void onPageSelected(int position) {
                            // Positions are 0-based, so they are shown 1-based against the total,
                            // for example "2/5".
                            int po = position + 1;
                            selectNum.setText(po + "/" + mBannerArray.size());
                            if (mGoodsBannerAdapter.getVideo_view() != null) {
                                mGoodsBannerAdapter.getVideo_view();
                                //切换页面时释放所有视频
                                MyJzvdStd.releaseAllVideos();
                            }
                        }

                        @Override
                        public void onPageScrollStateChanged(int state) {

                        }
                    });
                    //指示器
                    selectNum.setText("1/" + mBannerArray.size());
                    // Any failure while building the share image (an empty banner list, a bad
                    // entry) is dropped, and mImgUrl stays unchanged.
                    try {
                        CommodityBanner1 commodityBanner1 = JSON.parseObject(mBannerArray.get(0).toString(), CommodityBanner1.class);
                        String url;
                        // When there are several banners and the first entry is not an image (for
                        // example a video), the second entry's photo is used instead.
                        if (mBannerArray.size() > 1) {
                            if (isImgUrl(commodityBanner1.getPhotoUrl())) {
                                url = commodityBanner1.getPhotoUrl();
                            } else {
                                url = JSON.parseObject(mBannerArray.get(1).toString(), CommodityBanner1.class).getPhotoUrl();
                            }
                        } else {
                            url = commodityBanner1.getPhotoUrl();
                        }
                        mPhotoType = commodityBanner1.getPhotoType();
                        // The spec text has already been shown, so the buffer is emptied before it
                        // is reused for the URL.
                        if (mBuffer.length() > 0) {
                            mBuffer.delete(0, mBuffer.length());
                        }
                        mBuffer.append("http://images.example/consumer/").append(url);
                        mImgUrl = mBuffer.toString();
                        Logger.d(mImgUrl);

                        // The launcher icon is the bitmap until Glide delivers the real image.
                        // This assumes the loaded Drawable is a BitmapDrawable.
                        mBitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher);
                        Glide.with(CommodityDetailActivity.this).load(mImgUrl).into(new SimpleTarget<Drawable>() {
                            @Override
                            public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                                mBitmap = ((BitmapDrawable) resource).getBitmap();
                            }
                        });
                    } catch (Exception e) {

                    }
                    mGoodsName = jsonObject.getString("goodsName");
                    mTvName.setText(mGoodsName);
                    mTvName.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            showHintPopu(v);
                        }
                    });
                    // A missing priceType falls back to goodsType. If both are missing, unboxing
                    // throws.
                    mPriceType = jsonObject.getInteger("priceType") == null ?
                            jsonObject.getInteger("goodsType") : jsonObject.getInteger("priceType");
                    mBuyNow.setPrice_type(mPriceType);
                    // The store id is fixed at 110 whatever the response says.
                    mStore_id = 110;
                    mBuyNow.setPrice(mStorePrice);
                    mBuyNow.setIntegral(mIntegral);
                    // expressTransFee is unboxed into a double, so the response must carry it.
                    mExpressTransFee = jsonObject.getDouble("expressTransFee");
                    giveIntegral.setText(String.format("赠%1$s积分", mGiveIntegral));
                    mTvFreight.setText(String.format(mFreight, String.valueOf(mExpressTransFee)));
                    // The purchase entry replaces the freight line with wholesale wording that
                    // uses isPromote as the minimum batch.
                    if (getIntent().getStringExtra("ispur") != null&& getIntent().getStringExtra("ispur").equals("1")) {
                        mTvFreight.setText("快递:1.00（"+jsonObject.getString("isPromote")+"件起批）");
                    }
                    mTvIntegral.setText(mIntegral + "");
                    mTvSales.setText("销量 : "+goodsSalenum);
                    // mTvAddress is given the sales text rather than an address.
                    mTvAddress.setText(String.format("销量 : %1$s", goodsSalenum));
                    mCartGood = new CartGood(mGoodsName, mIntegral, mImgUrl, mStorePrice, mPriceType, mPhotoType);
                    // A missing or empty goodsServerS hides the service row. Otherwise the row
                    // opens a dialog listing the services.
                    JSONArray goodsServerSAry=JSONArray.parseArray(jsonObject.getString("goodsServerS"));
                    if(goodsServerSAry!=null){
                        if(goodsServerSAry.size()>0){
                            goodSeverLy.setVisibility(View.VISIBLE);
                            ArrayList<ServerItem>serverItemsdatasource=new ArrayList<>();
                            for (Object object:goodsServerSAry){
                                serverItemsdatasource.add(JSON.parseObject(object.toString(), ServerItem.class));
                            }
                            ServerItemAdapter serverItemAdapter;
                            serverItemAdapter=new ServerItemAdapter(R.layout.layout_server_item,serverItemsdatasource);
                            searchList.setLayoutManager(mGridLayoutManager);
                            searchList.setAdapter(serverItemAdapter);
                            goodSeverLy.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    Log.e("测试点击","1");
                                    showServerDialog(serverItemsdatasource);
                                }
                            });
                        }else{
                            goodSeverLy.setVisibility(View.GONE);
                        }
                    }else{
                        goodSeverLy.setVisibility(View.GONE);
                    }

                    // priceType 2 shows the save/earn buttons only when the user type is neither 0
                    // nor 3. Users of type 0 or 3 get the add-cart row hidden, and the VIP-upgrade
                    // label is filled but also left hidden.
                    if (mPriceType == 2) {
                        if (mUserType != 0 && mUserType != 3) {
                            mLlAddCart.setVisibility(View.VISIBLE);
                            tv_detail_upvip.setVisibility(View.GONE);
                            ll_detail_service.setVisibility(View.VISIBLE);
                            mTvAddCart.setVisibility(View.VISIBLE);
                            // goodsCostingPrice is unboxed, so for priceType 2 with an eligible
                            // user the response must carry it.
                            mGoodsCostingPrice = jsonObject.getDouble("goodsCostingPrice");
                            mTvAddCart.setText(String.format("省钱购\n(立省 ¥%1$s)", StringUtil.RemovePoint(mGoodsCostingPrice)));
                            mTvBuy.setText(String.format("分享赚\n(立赚 ¥%1$s)", StringUtil.RemovePoint(mGoodsCostingPrice)));
                        } else {
                            mLlAddCart.setVisibility(View.GONE);
                            mTvAddCart.setVisibility(View.VISIBLE);
                            tv_detail_upvip.setText(String.format("升级VIP购买\n(立省 ¥%1$s)", jsonObject.getString("goodsCostingPrice")));
                            tv_detail_upvip.setVisibility(View.GONE);
                            ll_detail_service.setVisibility(View.VISIBLE);
                        }
                    } else {
                        ll_detail_service.setVisibility(View.VISIBLE);
                        tv_detail_upvip.setVisibility(View.GONE);
                        // The purchase entry sends invoiceType 4 and swaps the buy/cart buttons
                        // for the menu buttons.
                        if (getIntent().getStringExtra("ispur") != null&& getIntent().getStringExtra("ispur").equals("1")) {
                            invoiceType = 4;
                            chooseMeun.setVisibility(View.VISIBLE);
                            chooseMeunBuy.setVisibility(View.VISIBLE);
                            mTvBuy.setVisibility(View.GONE);
                            mTvAddCart.setVisibility(View.GONE);
                            mGoodsName = jsonObject.getString("goodsName");
                            // This local buffer shadows the field, so the field's URL text is left
                            // intact.
                            StringBuffer mBuffer = new StringBuffer();
                            mBuffer.delete(0, mBuffer.length());
                            mBuffer.append(jsonObject.getString("combinPrice") + "折").append(mGoodsName);
                            SpannableString sp = new SpannableString(mBuffer.toString());
                            RoundBackgroundColorSpan span = new RoundBackgroundColorSpan(Color.parseColor("#efd6ef"),
                                    Color.parseColor("#AF31AF"));
                            // The colored span covers the discount number plus "折". For example,
                            // "8.5" covers 4 characters.
                            sp.setSpan(span, 0, jsonObject.getString("combinPrice").length() + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                            // A value of "10.0" means full price, so the plain name is shown
                            // without the discount badge.
                            if (!jsonObject.getString("combinPrice").equals("10.0")) {
                                mTvName.setText(sp);
                            }else{
                                mTvName.setText(mGoodsName);
                            }
                            // This text is replaced at once by the next assignment, so the flat
                            // "1元包邮" freight is what is shown.
                            mTvFreight.setText("快递:10.00（"+jsonObject.getString("isPromote")+"件起批）");
                            isPromote=jsonObject.getString("isPromote");
                            mTvFreight.setText("运费 ：1元包邮");
                        }
                    }
                    // Any goodsStatus other than 0 marks the product as off the shelf. The bottom
                    // buy bar and the share icon are then hidden.
                    if (goodsStatus == 0) {//正常商品
                        downShop.setVisibility(View.INVISIBLE);
                        ll_detail_bottom.setVisibility(View.VISIBLE);
                        ivRight2.setVisibility(View.VISIBLE);
                    } else {
                        downShop.setVisibility(View.VISIBLE);
                        ll_detail_bottom.setVisibility(View.INVISIBLE);
                        ivRight2.setVisibility(View.GONE);
                    }
                } else {
                    ToastUtil.showShort(jsonObject.getString("message"));
                }
                // This clears the inner data object on success and the outer response on failure.
                jsonObject.clear();
            }

            @Override
            public void onFinish() {
                super.onFinish();
                //商品详情加载完毕，关闭骨架屏
                skeletonScreen.hide();
                getRecommendList();
            }
        });
    }
}
