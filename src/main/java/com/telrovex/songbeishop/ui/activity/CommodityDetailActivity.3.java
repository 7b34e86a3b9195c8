package com.telrovex.songbeishop.ui.activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Optional;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hyphenate.helpdesk.easeui.util.IntentBuilder;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.orhanobut.logger.Logger;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.telrovex.songbeishop.R;
import com.telrovex.songbeishop.adapter.CommentPhotosAdapter;
import com.telrovex.songbeishop.adapter.NewMainGoodAdapter;
import com.telrovex.songbeishop.base.BaseActivity;
import com.telrovex.songbeishop.common.MyApplication;
import com.telrovex.songbeishop.entity.AddShopCart;
import com.telrovex.songbeishop.entity.BuyNow;
import com.telrovex.songbeishop.entity.CartGood;
import com.telrovex.songbeishop.entity.CommodityBanner1;
import com.telrovex.songbeishop.entity.MainGoods;
import com.telrovex.songbeishop.entity.MessageEvent;
import com.telrovex.songbeishop.entity.SendOrderBean;
import com.telrovex.songbeishop.entity.UserInfo;
import com.telrovex.songbeishop.other.BindEventBus;
import com.telrovex.songbeishop.other.networkcallback.JsonObjectCallback;
import com.telrovex.songbeishop.util.EventBusUtil;
import com.telrovex.songbeishop.util.PhotosUtils;
import com.telrovex.songbeishop.util.PreferencesUtil;
import com.telrovex.songbeishop.util.ToastUtil;
import com.telrovex.songbeishop.util.UrlUtil;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;
import java.util.ArrayList;
import java.util.List;

/**
 * Product detail screen: banner, description page, recommended goods list, favorite, customer
 * service, and the add-to-cart and buy-now flows that run through the spec selection dialog.
 */
@BindEventBus
public class CommodityDetailActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.srl_recommend_refresh)
    SmartRefreshLayout mSrlRefresh;

    LinearLayout llGoodsCommentCount;

    @BindView(R.id.iv_detail_favorite)
    ImageView mIvFavorite;

    @BindView(R.id.iv_maintab_top)
    ImageView mIvTop;

    @BindView(R.id.rv_detail_icones)
    RecyclerView mRvIcones;

    @BindView(R.id.tv_detail_addCart)
    TextView mTvAddCart;

    @BindView(R.id.tv_detail_buy)
    TextView mTvBuy;

    Banner mBnBanner;
    WebView mWvWeb;
    TextView tvMoreAlbum;
    TextView tvCommentPhotosCount, mTvName, mTvPrice, mTvIntegral;
    private TextView giveIntegral;
    TextView mTvSpec;
    private int mShopCount = 1;
    private String mUserId = "";
    private int mSelectorSpaceType = -1;
    private CommentPhotosAdapter commentPhotosAdapter;
    private int invoiceType = 1;
    private String activitySeasonId = "0";
    private int isPerson;
    private int pageNumber = 1;
    private JSONArray mBannerArray;
    private int mGoodId;
    private NewMainGoodAdapter mMainGoodAdapter;
    ArrayList<MainGoods> mMainGoods;
    private int mPriceType;
    private double mShowCostingPrice;
    private int mStore_id;
    private boolean mUpOrDown;
    private int mUserInfoIntegral;
    private int mUserType;
    String goodsSalenum = "";

    /**
     * 刷新收起
     */
    private void setRefreshOrLoadmoreState(boolean state, boolean success) {
        // true finishes the pull-to-refresh and false finishes load-more, passing on whether the
        // request succeeded.
        if (state) {
            mSrlRefresh.finishRefresh(success);
        } else {
            mSrlRefresh.finishLoadMore(success);
        }
    }

    @Override
    protected void initEvent() {
        tvMoreAlbum.setOnClickListener(this);
        mTvSpec.setOnClickListener(this);
        tvCommentPhotosCount.setOnClickListener(this);
        llGoodsCommentCount.setOnClickListener(this);
        mBnBanner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                // The banner data only exists after the product has loaded, so clicks made before
                // that are ignored.
                if (mBannerArray != null) {
                    Intent intent = new Intent(CommodityDetailActivity.this, ImageActivity.class);
                    intent.putExtra("list", mBannerArray);
                    intent.putExtra("position", position);
                    startActivity(intent);
                }
            }
        });

        mSrlRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Load more moves to the next page before the request. The flag tells which of
                // refresh or load-more to finish when the request ends.
                mUpOrDown = false;
                pageNumber++;
                getRecommendList();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh starts again from page 1 and empties the list before the request, so new
                // results are not added after old ones.
                mUpOrDown = true;
                pageNumber = 1;
                if (mMainGoods.size() > 0) {
                    mMainGoods.clear();
                    mMainGoodAdapter.notifyDataSetChanged();
                }
                getRecommendList();
            }
        });
        commentPhotosAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                startActivity(new Intent(CommodityDetailActivity.this, BuyerAlbumActivity.class)
                        .putExtra("goodsId", mGoodId));
            }
        });
        mMainGoodAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // A recommended item opens a new detail screen on top of this one, keyed by that
                // item's id.
                startActivity(new Intent(CommodityDetailActivity.this, CommodityDetailActivity.class)
                        .putExtra("goodId", mMainGoods.get(position).getId()));
            }
        });
        mWvWeb.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }
        });
        mIvTop.setVisibility(View.VISIBLE);
    }

    private int GOTOLOGIN = 8899;
    private int UPLOADVIP = 8887;
    private int sharetype = 1;


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // After login or the membership page, the stored user is read again. The favorite state
        // and the browse record are only refreshed when a user is present, but the product is
        // always reloaded so prices match the new account.
        if (requestCode == GOTOLOGIN || requestCode == UPLOADVIP) {
            String userString = PreferencesUtil.getString("u", true);
            UserInfo userInfo = JSON.parseObject(userString, UserInfo.class);
            if (userInfo != null) {
                mUserId = String.valueOf(userInfo.getId());
                mUserInfoIntegral = userInfo.getIntegral();
                mUserType = userInfo.getUserType();
                isFavoriteGood(mUserId, mGoodId);
                addGoodsBrowse(mUserId, mGoodId);
            }
            getProductView(mGoodId);

        }
    }

    @OnClick({2131297388, 2131297389, 2131297714, 2131297712, 2131299439, 2131299440, 2131297390, 2131297710,
            2131299453, 2131297391, 2131298360, 2131297967, 2131298363, 2131297718, 2131297505})
    @Optional
    public void clickView(View v) {
        switch (v.getId()) {
            case R.id.iv_maintab_top:
                mRvIcones.scrollToPosition(0);
                break;
            case R.id.iv_detail_actionbar_left:
                finish();
                break;
            case R.id.iv_detail_actionbar_share_right:
                sharetype = 1;
                showShareDialog();
                break;
            case R.id.iv_detail_actionbar_share:
                showShareDialog();
                break;
            case R.id.iv_detail_actionbar_right:
                startActivity(CartActivity.class);
                break;
            case R.id.ll_detail_collection:
                // Favorite needs a signed-in user. The selected state of the heart icon decides
                // whether the favorite is removed or saved.
                if (mUserId.isEmpty()) {
                    startActivityForResult(new Intent(this, NewLoginActivity.class), GOTOLOGIN);

                } else {
                    if (mIvFavorite.isSelected()) {
                        saveOrDeleteFavorite(false, mGoodId, mUserId);
                    } else {
                        saveOrDeleteFavorite(true, mGoodId, mUserId);
                    }
                }

                break;
            case R.id.ll_detail_addCart:
                addcarorbuy = 1;
                mSelectorSpaceType = 1;
                getProductSpec(1);
                break;
            case R.id.ll_detail_service:
            case R.id.ll_detail_service5:
                if (mUserId.isEmpty()) {
                    startActivityForResult(new Intent(this, NewLoginActivity.class), GOTOLOGIN);
                } else {
                    kefu();
                }

                break;
            case R.id.tv_detail_addCart://点了购物车按钮才能开启规格弹窗
                mSelectorSpace = false;
                mSelectorSpaceType = 1;//代表是购物车
                // The cart button's text decides its role. Text containing "加入" adds to the cart,
                // any other text buys directly.
                if (mTvAddCart.getText().toString().contains("加入")) {
                    addcarorbuy = 1;
                    mSelectorSpaceType = 1;//代表是购物车
                    getProductSpec(1);
                } else {
                    addcarorbuy = 2;
                    mSelectorSpaceType = 2;//代表是购买
                    getProductSpec(1);
                }


                break;
            case R.id.tv_detail_buy:
                // The buy button's text decides its role. Text containing "立即" buys directly, any
                // other text opens the share dialog in purchase mode.
                if (mTvBuy.getText().toString().contains("立即")) {
                    mShareBuy = false;
                    addcarorbuy = 2;
                    mSelectorSpaceType = 2;//代表是购买
                    getProductSpec(1);
                } else {
                    sharetype = 2;
                    showShareDialog();
                }

                break;
            case R.id.tv_detail_upvip:
                if (mUserId.isEmpty()) {
                    startActivityForResult(new Intent(this, NewLoginActivity.class), GOTOLOGIN);
                } else {
                    startActivityForResult(new Intent(this, WeexWebActivity.class)
                            .putExtra("userid", mUserId).putExtra("type", mUserType), UPLOADVIP);
                }

                break;
            case R.id.lySelectedList:
                // The price list dialog only opens when there is a positive member price to show.
                if (this.toVipprice > 0) {
                    showPurDialog();

                }
                break;
            case R.id.purShowGoods:
                showPurShopDialog();
                break;


            default:
                break;
        }
    }


    /**
     * 发送聊天详情
     */
    private void kefu() {
        // Each field keeps its default when the view text is null, so the chat card always has a
        // value.
        String goodsName = "";//商品名称
        if (mTvName.getText() != null) {
            goodsName = mTvName.getText().toString();
        }
        String goodsPrice = "￥ 0";//商品价格
        if (mTvPrice.getText() != null) {
            goodsPrice = mTvPrice.getText().toString();
        }
        String goodsIntegral = "0";//商品积分
        if (mTvIntegral.getText() != null) {
            goodsIntegral = mTvIntegral.getText().toString();
        }
        String giveIntegral = "0";//商品赠送积分
        if (this.giveIntegral.getText() != null) {
            giveIntegral = this.giveIntegral.getText().toString();
        }


        String goodsPhoto = "";//商品图片
        try {
            CommodityBanner1 commodityBanner = JSON.parseObject(mBannerArray.get(0).toString(), CommodityBanner1.class);
            goodsPhoto = commodityBanner.getPhotoUrl();
        } catch (Exception e) {
        }
        SendOrderBean sendOrderBean = new SendOrderBean();
        sendOrderBean.setGoodsId(mGoodId);
        sendOrderBean.setGoodsName(goodsName);
        sendOrderBean.setGoodsPhotoUrl(getFirstPhoto());
        sendOrderBean.setGoodsPrice(goodsPrice);
        sendOrderBean.setGoodsIntegral(goodsIntegral);
        sendOrderBean.setGoodsSales(goodsSalenum);

        // Opens the customer service chat with this product attached as a track card.
        Intent intent = new IntentBuilder(this)
                .setTargetClass(ChatActivity.class)
                .setTitleName("客服")
                .setServiceIMNumber(MyApplication.imService)
                .build();
        intent.putExtra("trackData", sendOrderBean);
        intent.putExtra("type", 1);
        startActivity(intent);
    }

    /**
     * Returns the first banner entry whose URL is an image and skips other kinds of media. Returns
     * an empty string when there is none. Expects mBannerArray to have been loaded.
     */
    private String getFirstPhoto() {
        List<CommodityBanner1> commodityBanners1 = JSON.parseArray(mBannerArray.toString(), CommodityBanner1.class);
        for (int i = 0; i < commodityBanners1.size(); i++) {
            if (PhotosUtils.isImgUrl(commodityBanners1.get(i).getPhotoUrl())) {
                return commodityBanners1.get(i).getPhotoUrl();
            }
        }
        return "";
    }

    /**
     * 立即购买
     */
    private void promptlyBuy(boolean shareBuy) {

        // If no spec has been chosen yet, the spec dialog opens in buy mode instead of placing the
        // order.
        if (!mSelectorSpace) {
            mSelectorSpaceType = 2;//代表是购买
            getProductSpec(1);
        } else {
            // The points check is skipped when mPriceType is 2. Otherwise, for example, 50 points
            // per item times 3 items is 150, which is more than a balance of 100, so the order
            // stops with a toast.
            if (mPriceType != 2 && mSelectorGoodIntegral * mShopCount > mUserInfoIntegral) {
                ToastUtil.showShort("您的积分余额不足！");
            } else {
                String space = mTvSpec.getText().toString();
                // The spec text must be at least six characters long. The first six are a label
                // and are cut off here, and a shorter text throws StringIndexOutOfBoundsException.
                space = space.substring(6, space.length());
                Bundle bundle = new Bundle();
                bundle.putInt("goods_amount", mShopCount);
                bundle.putDouble("storePrices", mSelectorGoodPrice);
                bundle.putInt("giveIntegral", mSelectorGiveIntegral);
                if (shareBuy) {
                    Logger.d(mShopCount * mSelectorGoodPrice - mShopCount * mShowCostingPrice);
                    // Share purchase takes the cost price off every unit. For example, 2 items at
                    // 30.0 with a cost price of 5.0 gives 60.0 - 10.0 = 50.0.
                    bundle.putDouble("totalPrice", mShopCount * mSelectorGoodPrice - mShopCount * mShowCostingPrice);
                    bundle.putDouble("storePrices", mSelectorGoodPrice);
                    bundle.putInt("giveIntegral", mSelectorGiveIntegral);
                } else {
                    // Normal purchase pays the full selected price for every unit. For example, 2
                    // items at 30.0 give 60.0.
                    bundle.putDouble("totalPrice", mSelectorGoodPrice * mShopCount);
                    bundle.putDouble("storePrices", mSelectorGoodPrice);
                    bundle.putInt("giveIntegral", mSelectorGiveIntegral);
                }

                bundle.putDouble("ship_price", mExpressTransFee);
                if (mPriceType == 2) {
                    bundle.putInt("coupon", 0);
                } else {
                    bundle.putInt("coupon", mSelectorGoodIntegral);
                }
                bundle.putInt("coupon", mSelectorGoodIntegral);
                bundle.putInt("store_id", mStore_id);
                bundle.putInt("order_type", mPriceType);
                bundle.putString("goodInfo", space);
                bundle.putInt("giveIntegral", mSelectorGiveIntegral);

                mCartGood.setCount(mShopCount);
                mCartGood.setSpecInfo(space);
                mCartGood.setGoodsId(mGoodId);
                mCartGood.setSpecProfits(mGoodsCostingPrice);
                mCartGood.setIntegral(mSelectorGoodIntegral);
                mCartGood.setGiveIntegral(mSelectorGiveIntegral);
                // The spec id string is only built when it is still empty, so ids appended earlier
                // are kept. The format is the level-0 id, then the level-1 id when a second level
                // was chosen, each followed by "_", as in "12_34_".
                if (mSpecItemIds.length() == 0) {
                    if (mSpaceSelectorLv1) {
                        mSpecItemIds.append(mSpaceGoodIdLv0).append("_").append(mSpaceGoodIdLv1).append("_");
                    } else {
                        mSpecItemIds.append(mSpaceGoodIdLv0).append("_");
                    }
                }
                Log.e("测试赠送1", mSelectorGiveIntegral + "");
                mCartGood.setSpecItemIds(mSpecItemIds.toString());

                bundle.putParcelable("cartGood", mCartGood);
                mBuyNow.setCount(mShopCount);
                mBuyNow.setSpec_info(space);
                bundle.putParcelable("buyNow", mBuyNow);
                // 区分是否使用发票
                bundle.putInt("invoiceType", invoiceType);
                bundle.putDouble("mShowCostingPrice", mShowCostingPrice);
                bundle.putString("activitySeasonId", activitySeasonId);
                bundle.putString("isPerson", isPerson + "");
                startActivity(ConfirmationActivity.class, bundle);
            }
        }
    }

    /**
     * Set before the spec dialog opens so its result goes the right way: 0 neither, 1 add to cart,
     * 2 buy now.
     */
    private int addcarorbuy = 0;//0代表都不是 1代表加入购物车 2代表立即购买

    /**
     * 加入购物车
     */
    private void addShopCartAction() {
        // If no spec has been chosen yet, the spec dialog opens in cart mode instead of adding to
        // the cart.
        if (!mSelectorSpace) {
            mSelectorSpaceType = 1;//代表是购物车
            getProductSpec(1);
        } else {
            String space = mTvSpec.getText().toString();
            space = space.substring(6, space.length());
            // The buffer is cleared first so the spec ids of an earlier selection are not joined
            // onto the current one.
            mSpecItemIds.delete(0, mSpecItemIds.length());
            if (mSpaceSelectorLv1) {
                mSpecItemIds.append(mSpaceGoodIdLv0).append("_").append(mSpaceGoodIdLv1).append("_");
            } else {
                mSpecItemIds.append(mSpaceGoodIdLv0).append("_");
            }
            addShopCart(mShopCount, mUserId, mGoodId, mSelectorGoodIntegral, mSelectorGoodPrice, mPriceType, space,
                    mExpressTransFee, mGoodsCostingPrice, mSpecItemIds.toString());
        }
    }

    /**
     * 规格选择
     */
    private void getProductSpec(int t) {
        // Choosing a spec needs a signed-in user. An empty id sends the user to login, and the
        // result comes back in onActivityResult.
        if (mUserId.isEmpty()) {
            startActivityForResult(new Intent(this, NewLoginActivity.class), GOTOLOGIN);
        } else {
            showSelectorSpecDialog(mPriceType, t);
        }
    }

    private double mExpressTransFee;
    private int mGiveIntegral;
    private double mGoodsCostingPrice;
    private CartGood mCartGood;//立即购买使用
    private BuyNow mBuyNow;
    private double toVipprice;
    private boolean mSelectorSpace;
    private int mSelectorGoodIntegral;
    private String mSpaceGoodIdLv0;
    private String mSpaceGoodIdLv1;
    private int mSelectorGiveIntegral;
    private StringBuffer mSpecItemIds;
    private double mSelectorGoodPrice;
    private boolean mSpaceSelectorLv1;
    private boolean mShareBuy;

    /**
     * 添加购物车
     */

    private void addShopCart(int count, String userId, int goods_id, int integral, double totalPrice,
                             int goodsType, String specInfo, double ship_price, double goodsCostingPrice,
                             String specKeyName) {
        // The whole cart entry is sent as one JSON string in the "data" field, together with the
        // platform type.
        String s = JSON.toJSONString(new AddShopCart(count, totalPrice,
                goods_id, integral, goodsType, ship_price, specInfo, goodsCostingPrice, userId, specKeyName, mGiveIntegral, activitySeasonId));
        Logger.d(s);
        OkGo.<JSONObject>post(UrlUtil.getAddGoodsCartURL()).tag(this)
                .params("data", s, new boolean[0])
                .params("type", "android", new boolean[0])
                .execute(new JsonObjectCallback(this) {
                    @Override
                    public void onSuccess(Response<JSONObject> response) {
                        JSONObject jsonObject = response.body();
                        Logger.d(jsonObject);
                        // A code of 200 means the item was added. Any other code shows the
                        // server's message.
                        if (jsonObject.getInteger("code") == 200) {
                            //发送消息通知购物车刷新
                            EventBusUtil.post(new MessageEvent<>(1123396));
                            ToastUtil.showShort("商品添加购物车成功！");
                        } else {
                            ToastUtil.showShort(jsonObject.getString("message"));
                        }
                        jsonObject.clear();
                    }

                });
    }


}
