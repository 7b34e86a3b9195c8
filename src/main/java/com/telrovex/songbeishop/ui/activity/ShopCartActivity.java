/*
 * Shows the logged-in user's shopping cart as a list and keeps running totals of cash, postage and
 * points for the ticked goods. It also sends quantity changes, deletions and checkout onward.
 * initData loads the cart through getShopCartList, or opens the login screen and loads in
 * onActivityResult once a user id is stored. Ticks, select-all and quantity changes adjust the
 * shared sum fields step by step, and showTotal draws them; edit mode turns ticking into picking
 * rows to delete, and leaving it rebuilds the sums from scratch. A bottom dialog lets the user
 * pick one or two spec levels and matches the choice against stock entries, and an EventBus event
 * drops the ticked rows.
 */
package com.telrovex.songbeishop.ui.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SimpleItemAnimator;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.orhanobut.logger.Logger;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.telrovex.songbeishop.R;
import com.telrovex.songbeishop.adapter.CartGoodAdapter;
import com.telrovex.songbeishop.adapter.DetailDialogSpaceAdapter;
import com.telrovex.songbeishop.base.BaseActivity;
import com.telrovex.songbeishop.common.MyApplication;
import com.telrovex.songbeishop.entity.CartGood;
import com.telrovex.songbeishop.entity.MessageEvent;
import com.telrovex.songbeishop.entity.SpaceInfo;
import com.telrovex.songbeishop.entity.SpaceToStock;
import com.telrovex.songbeishop.other.BindEventBus;
import com.telrovex.songbeishop.other.networkcallback.JsonObjectCallback;
import com.telrovex.songbeishop.util.EventBusUtil;
import com.telrovex.songbeishop.util.PreferencesUtil;
import com.telrovex.songbeishop.util.StringUtil;
import com.telrovex.songbeishop.util.ToastUtil;
import com.telrovex.songbeishop.util.UrlUtil;
import com.telrovex.songbeishop.view.ClassicsHeaderDefault;
import com.telrovex.songbeishop.view.WarningDialog;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.ArrayList;
import java.util.HashMap;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.jetbrains.annotations.Nullable;

/**
 * 购物车
 */
@BindEventBus
public class ShopCartActivity extends BaseActivity {

    /**
     * Select-all indicator; its selected state follows mCount against the list size, and the event
     * handler and deletion also read or reset it.
     */
    @BindView(R.id.iv_carttab_all)
    ImageView mIvAll;
    @BindView(R.id.rv_carttab_list)
    RecyclerView mRvList;
    @BindView(R.id.srl_carttab_refresh)
    SmartRefreshLayout mSrlRefresh;
    /**
     * Bottom action button: in normal mode it shows the ticked count and starts checkout, in edit
     * mode it reads 删除 and asks to delete the ticked rows.
     */
    @BindView(R.id.tv_carttab_count)
    TextView mTvCount;
    @BindView(R.id.tv_carttab_total)
    TextView mTvTotal;
    /**
     * Price row; this and the points row below are made invisible while editing and shown again on
     * leaving edit mode.
     */
    @BindView(R.id.ll_carttab_priceShow)
    LinearLayout mLlPriceShow;
    @BindView(R.id.tv_carttab_integral)
    TextView mTvIntegral;
    @BindView(R.id.ll_carttab_integralShow)
    LinearLayout mLlIntegralShow;
    @BindView(R.id.tv_activity_actionbar_title)
    TextView mTvTitle;
    @BindView(R.id.tv_activity_actionbar_edit)
    TextView mTvEdit;

    /**
     * True while in edit mode, where ticking a row only counts it for deletion and leaves cash,
     * postage and points untouched.
     */
    private boolean mIsEdit;
    private boolean mIsDeleteGood;

    /**
     * Backing list of the cart adapter; rows are changed in place (count, tick, edit flag) and the
     * adapter notified, so the adapter only sees changes made to this same list object.
     */
    private ArrayList<CartGood> mCartGoodList;
    private CartGoodAdapter mCartGoodAdapter;

    private RecyclerView mRvDialogList; //弹出窗的产品规格列表

    private TextView mTvDialogIntegral; //加购物车弹出窗会用到
    private TextView mTvDialogStock; //加购物车弹出窗会用到
    private TextView mTvDialogPrice; //加购物车弹出窗会用到
    private TextView mTvDialogSpace; //加购物车弹出窗会用到

    private String mImgUrl; //加购物车弹出窗会用到
    /**
     * Ids of the chosen level-0 and level-1 spec values as strings, compared against the
     * underscore-separated pieces of SpaceToStock ids.
     */
    private String mSpaceGoodIdLv0; //加购物车弹出窗会用到
    private String mSpaceGoodIdLv1; //加购物车弹出窗会用到
    /**
     * Price, points and stock of the matched stock entry; mSelectorGoodCount is the stock the sure
     * button checks mShopCount against.
     */
    private String mSelectorGoodPrice; //加购物车弹出窗会用到
    private String mSelectorGoodIntegral; //加购物车弹出窗会用到
    /**
     * Set by the sure button to the level-0 id alone for one spec level, or to the level-0 and
     * level-1 ids joined by an underscore.
     */
    private String mUpdateItemId; //加购物车弹出窗会用到

    private Dialog mSelectorSpaceDialog; //加购物车弹出窗会用到
    private long mSelectorGoodCount; //加购物车弹出窗会用到

    /**
     * True once a value of that level has been tapped in the dialog; both are reset when the
     * dialog is dismissed.
     */
    private boolean mSpaceSelectorLv0; //加购物车弹出窗会用到
    private boolean mSpaceSelectorLv1; //加购物车弹出窗会用到

    /**
     * Flattened spec rows the dialog adapter shows; both lists are cleared and set to null when
     * the dialog closes, so they must be filled again before each showing.
     */
    private ArrayList<MultiItemEntity> mSpacesList; //加购物车弹出窗会用到
    private ArrayList<SpaceToStock> mSpacesToStockList;//加购物车弹出窗会用到

    private DetailDialogSpaceAdapter mDetailDialogSpaceAdapter;//加购物车弹出窗会用到

    /**
     * Sum of count times price over ticked goods of price type 2.
     */
    private double mCashNumber;
    private double mTotal;
    private double mStorePrice; //加购物车弹出窗会用到
    /**
     * Postage over ticked goods of the other price types: the full ship price for the first unit
     * and half of it for each further unit.
     */
    private double mPostageNumber;
    private int mCartId;
    /**
     * Points over ticked goods of the other price types, count times integral; compared with
     * mUserInfoIntegral at checkout.
     */
    private int mCouponNumber;
    /**
     * Number of ticked rows; drives the button label, the select-all state and the empty-selection
     * checks.
     */
    private int mCount;
    private int mIntegral; //加购物车弹出窗会用到
    /**
     * Point balance parsed from the stored preference under key i.
     */
    private int mUserInfoIntegral;
    /**
     * Position of the chosen value as stored by the dialog listener, -1 for none; the adapter
     * position is this plus 1 for level 0 and plus 2 for level 1.
     */
    private int mSpaceLv0 = -1; //加购物车弹出窗会用到
    private int mSpaceLv1 = -1; //加购物车弹出窗会用到
    /**
     * Number of spec levels; the values 1 and 2 decide how the stock lookup and the sure button
     * checks run.
     */
    private int mSpaceLevelCount; //加购物车弹出窗会用到
    private int mPriceType; //加购物车弹出窗会用到
    private int mLv2ItemIndex; //加购物车弹出窗会用到
    /**
     * Quantity checked against the chosen spec's stock when the sure button is pressed.
     */
    private int mShopCount = 1; //加购物车弹出窗会用到

    /**
     * Empty while no user is logged in; the first load, refresh and checkout all check it first.
     */
    private String mUserId = "";
    /**
     * Chosen spec values under the keys selectorLv0 and selectorLv1, used to rebuild the label
     * text whenever either level changes.
     */
    private HashMap<String, String> mSpaceInfoMap = new HashMap<>(4);
    /**
     * Shared scratch buffer: the dialog's spec label and the list of ids to delete both empty it
     * before appending.
     */
    private StringBuffer mBuffer; //加购物车弹出窗会用到

    /**
     * Request code for the login screen, matched again in onActivityResult.
     */
    private int GOTOLOGIN = 8899;

    @Override
    protected int initView() {
        return R.layout.fragment_tab_cart;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        mSrlRefresh.setRefreshHeader(new ClassicsHeaderDefault(this));
        // Only pull-to-refresh is enabled; getShopCartList always asks for start 1 with a page
        // size of 50.
        mSrlRefresh.setEnableLoadMore(false);
        mTvTitle.setText("购物车");
        mTvEdit.setText("编辑");
        mBuffer = new StringBuffer();

        mCartGoodList = new ArrayList<>();
        mCartGoodAdapter = new CartGoodAdapter(R.layout.item_carttab_goodinfo, mCartGoodList, this);
        mRvList.setLayoutManager(new LinearLayoutManager(this));
        mRvList.setAdapter(mCartGoodAdapter);
        ((SimpleItemAnimator) mRvList.getItemAnimator()).setSupportsChangeAnimations(false);
        // The stored user id decides between loading the cart now and opening login; when it is
        // present, the value under key i must parse as an int or parseInt throws.
        mUserId = PreferencesUtil.getString("ui", true);
        if (!mUserId.isEmpty()) {
            mUserInfoIntegral = Integer.parseInt(PreferencesUtil.getString("i", true));
            getShopCartList(mUserId);
        } else {
            // Loading continues in onActivityResult when the login screen returns.
            startActivityForResult(new Intent(this, NewLoginActivity.class), GOTOLOGIN);
        }
    }

    @Override
    protected void initEvent() {
        //Recyclerview条目Item的点击监听
        mCartGoodAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // A tap opens the product detail only outside edit mode, passing the row's goods
                // id.
                int goods_id = mCartGoodList.get(position).getGoodsId();
                if (!mIsEdit) {
                    startActivity(new Intent(ShopCartActivity.this, CommodityDetailActivity.class)
                            .putExtra("goodId", goods_id)
                    );
                }
            }
        });
        //Recyclerview条目Item中子View的点击监听
        mCartGoodAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

                // Handles the per-row buttons; every branch ends in notifyItemChanged for this
                // row.
                CartGood cartGood = mCartGoodList.get(position);
                switch (view.getId()) {
                    case R.id.tv_item_carttab_reduce:
                        // Reduce is ignored at a count of 1, so this button never asks for fewer
                        // than one unit; the local count changes only after the server confirms in
                        // updateCartCount.
                        if (cartGood.getCount() > 1) {
                            updateCartCount(cartGood.getId(), cartGood.getCount() - 1, position);
                        }
                        break;
                    case R.id.tv_item_carttab_increase:
                        // No upper limit is applied here; the request goes out with the count plus
                        // one.
                        updateCartCount(cartGood.getId(), cartGood.getCount() + 1, position);
                        break;
                    case R.id.iv_item_carttab_selector:
                        // The tick is flipped first, so isSelector below tells whether the row was
                        // just ticked or just unticked.
                        cartGood.setSelector(!cartGood.isSelector());
                        if (cartGood.isSelector()) {
                            if (!mIsEdit) {
                                // Price type 2 adds cash; any other type adds postage and points
                                // instead. Example for another type: ship price 10 and count 3 add
                                // 10 + 2 * 10 * 0.5 = 20 to postage.
                                if (cartGood.getPriceType() == 2) {
                                    mCashNumber = mCashNumber + cartGood.getCount() * cartGood.getPrice();
                                } else {
                                    if (cartGood.getCount() > 1) {
                                        mPostageNumber = mPostageNumber + cartGood.getShipPrice() + (cartGood.getCount() - 1) * cartGood.getShipPrice() * 0.5;
                                    } else {
                                        mPostageNumber = mPostageNumber + cartGood.getShipPrice();
                                    }
                                    mCouponNumber = mCouponNumber + cartGood.getCount() * cartGood.getIntegral();
                                }
                                mCount++;
                                showTotal();
                            } else {
                                // In edit mode only the count moves, and select-all lights once
                                // every row is ticked.
                                mCount++;
                                if (mCount == mCartGoodList.size()) {
                                    mIvAll.setSelected(true);
                                }
                            }
                        } else {
                            // Unticking subtracts exactly what ticking added, using the same
                            // formula, so the sums return to their earlier values.
                            if (!mIsEdit) {
                                if (cartGood.getPriceType() == 2) {
                                    mCashNumber = mCashNumber - cartGood.getCount() * cartGood.getPrice();
                                } else {
                                    if (cartGood.getCount() > 1) {
                                        mPostageNumber = mPostageNumber - cartGood.getShipPrice() - (cartGood.getCount() - 1) * cartGood.getShipPrice() * 0.5;
                                    } else {
                                        mPostageNumber = mPostageNumber - cartGood.getShipPrice();
                                    }
                                    mCouponNumber = mCouponNumber - cartGood.getCount() * cartGood.getIntegral();
                                }
                                mCount--;
                                showTotal();
                            } else {
                                // Unticking any row in edit mode turns select-all off.
                                mCount--;
                                mIvAll.setSelected(false);
                            }

                        }
                        break;
                    default:
                        break;
                    case R.id.ll_item_carttab_cash:
                        // Flips only the row's cash flag; the sums are not changed.
                        cartGood.setCash(!cartGood.isCash());
                        break;
                }
                mCartGoodAdapter.notifyItemChanged(position);
            }
        });
        mSrlRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A refresh rebuilds from the server. The list, every sum and select-all are reset
                // before the fetch, because getShopCartList appends to the list.
                if (!mUserId.isEmpty()) {
                    if (mCartGoodList.size() > 0) {
                        mCartGoodList.clear();
                    }
                    mCount = 0;
                    mCashNumber = 0;
                    mCouponNumber = 0;
                    mPostageNumber = 0;
                    mTotal = 0;
                    // In edit mode showTotal is skipped because it would replace the 删除 label on
                    // the bottom button with the count text.
                    if (!mIsEdit) {
                        showTotal();
                    }
                    mIvAll.setSelected(false);
                    getShopCartList(mUserId);
                } else {
                    // Without a user there is nothing to load, so the spinner stops at once.
                    mSrlRefresh.finishRefresh();
                }
            }
        });
    }

    @OnClick({R.id.iv_activity_actionbar_left, R.id.tv_activity_actionbar_edit, R.id.rl_carttab_all, R.id.tv_carttab_count})
    @Nullable
    public void clickView(View view) {
        switch (view.getId()) {
            case R.id.iv_activity_actionbar_left:
                finish();
                break;
            case R.id.tv_activity_actionbar_edit:
                // Entering edit mode needs at least one row; leaving it is always allowed.
                if (mCartGoodList.size() == 0 && !mIsEdit) {
                    return;
                }
                mIsEdit = !mIsEdit;
                // Every row's edit flag follows the mode, and the whole list is redrawn.
                for (CartGood good : mCartGoodList) {
                    good.setEdit(mIsEdit);
                }
                mCartGoodAdapter.notifyDataSetChanged();
                if (!mIsEdit) {
                    mTvEdit.setText("编辑");
                    mLlPriceShow.setVisibility(View.VISIBLE);
                    mLlIntegralShow.setVisibility(View.VISIBLE);
                    // Ticks made while editing did not touch the sums. On leaving edit mode, cash,
                    // postage, points and count are rebuilt from the ticked rows with the same
                    // formulas the row listener uses.
                    mCashNumber = 0.0;
                    mCouponNumber = 0;
                    mPostageNumber = 0;
                    mTotal = 0;
                    mCount = 0;
                    for (CartGood cartGood : mCartGoodList) {
                        if (cartGood.isSelector()) {
                            if (cartGood.getPriceType() == 2) {
                                mCashNumber = mCashNumber + cartGood.getCount() * cartGood.getPrice();
                            } else {
                                if (cartGood.getCount() > 1) {
                                    mPostageNumber = mPostageNumber + cartGood.getShipPrice() + (cartGood.getCount() - 1) * cartGood.getShipPrice() * 0.5;
                                } else {
                                    mPostageNumber = mPostageNumber + cartGood.getShipPrice();
                                }
                                mCouponNumber = mCouponNumber + cartGood.getCount() * cartGood.getIntegral();
                            }
                            mCount++;
                        }
                    }
                    showTotal();
                } else {
                    mTvEdit.setText("完成");
                    // INVISIBLE keeps the space of the price and points rows while they are
                    // hidden.
                    mLlPriceShow.setVisibility(View.INVISIBLE);
                    mLlIntegralShow.setVisibility(View.INVISIBLE);
                    mTvCount.setBackgroundColor(getResources().getColor(R.color.red));
                    mTvCount.setText("删除");
                }
                break;
            case R.id.rl_carttab_all:
                // Select-all does nothing on an empty cart.
                if (mCartGoodList.size() != 0) {
                    mIvAll.setSelected(!mIvAll.isSelected());
                    if (mIvAll.isSelected()) {
                        // Edit mode just ticks every row and sets the count to the list size.
                        if (mIsEdit) {
                            for (CartGood cartGood : mCartGoodList) {
                                cartGood.setSelector(true);
                            }
                            mCount = mCartGoodList.size();
                        } else {
                            for (CartGood cartGood : mCartGoodList) {
                                // Only rows not yet ticked are added, so rows already in the sums
                                // are not counted twice. Example: 3 rows with 1 ticked and mCount
                                // 1 end with mCount 3.
                                if (!cartGood.isSelector()) {
                                    if (cartGood.getPriceType() == 2) {
                                        mCashNumber += cartGood.getCount() * cartGood.getPrice();
                                    } else {
                                        if (cartGood.getCount() > 1) {
                                            mPostageNumber = mPostageNumber + cartGood.getShipPrice() + (cartGood.getCount() - 1) * cartGood.getShipPrice() * 0.5;
                                        } else {
                                            mPostageNumber += cartGood.getShipPrice();
                                        }
                                        mCouponNumber += cartGood.getCount() * cartGood.getIntegral();
                                    }
                                    mCount++;
                                    cartGood.setSelector(true);
                                }
                            }
                            showTotal();
                        }
                    } else {
                        if (mIsEdit) {
                            for (CartGood cartGood : mCartGoodList) {
                                cartGood.setSelector(false);
                            }
                            mCount = 0;
                        } else {
                            // Unticking everything in normal mode zeroes the sums directly instead
                            // of subtracting row by row.
                            for (CartGood cartGood : mCartGoodList) {
                                if (cartGood.isSelector()) {
                                    cartGood.setSelector(false);
                                }
                            }
                            mPostageNumber = 0;
                            mCashNumber = 0;
                            mCouponNumber = 0;
                            mCount = 0;
                            mTotal = 0;
                            showTotal();
                        }
                    }
                    mCartGoodAdapter.notifyDataSetChanged();
                }
                break;
            case R.id.tv_carttab_count:
                if (mUserId.isEmpty()) {
                    ToastUtil.showShort("请先完成登录！");
                    return;
                }
                // The button acts by mode: in edit mode it confirms deletion of the ticked rows
                // through warning dialog style 6, otherwise it starts checkout.
                if (mIsEdit) {
                    if (mCount == 0) {
                        ToastUtil.showShort("您还未选择任何商品！");
                    } else {
                        showWarningDialog(6);
                    }
                } else {
                    if (mCount == 0) {
                        ToastUtil.showShort("您还未选择任何商品！");
                        return;
                    }
                    // Checkout is refused when the ticked goods need more points than the stored
                    // balance, for example 120 points needed against 100 held.
                    if (mCouponNumber > mUserInfoIntegral) {
                        ToastUtil.showShort("您的积分余额不足！");
                        return;
                    }
                    Bundle bundle = new Bundle();
                    // The whole cart list is passed along with the sums, unticked rows included;
                    // each row keeps its own tick flag.
                    bundle.putParcelableArrayList("list", mCartGoodList);
                    bundle.putDouble("cash", mCashNumber);
                    bundle.putInt("coupon", mCouponNumber);
                    bundle.putDouble("postage", mPostageNumber);
                    bundle.putInt("cartId", mCartId);
                    startActivity(ConfirmationActivity.class, bundle);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Sends the new quantity for a cart row, whose id goes out as goodsCartId. Only after the
     * server answers with code 200 does it update the row, and it shifts the sums by the change in
     * quantity when the row counts toward them; any other code shows the server message.
     */
    private void updateCartCount(int goodsId, final int count, final int position) {
        OkGo.<JSONObject>get(UrlUtil.getModifyGoodsCartCountURL())//
                .tag(this)//
                .params("goodsCartId", goodsId)
                .params("count", count)
                .execute(new JsonObjectCallback() {
                    @Override
                    public void onSuccess(Response<JSONObject> response) {
                        JSONObject obj = response.body();
                        Logger.d(obj);
                        if (obj.getInteger("code") == 200) {
                            CartGood good = mCartGoodList.get(position);
                            // A row counts toward the sums only when it is ticked outside edit
                            // mode; ticks made in edit mode are rebuilt on leaving it, so they are
                            // not adjusted here.
                            boolean counted = good.isSelector() && !mIsEdit;
                            if (counted) {
                                // Each extra unit adds its price, half its ship price and its
                                // points, so only the difference is applied.
                                int diff = count - good.getCount();
                                // Example: price type 2 at price 30 going from 2 to 3 units adds
                                // 30; another type with ship price 10 going from 3 to 2 units
                                // takes off 5 postage and one unit's points.
                                if (good.getPriceType() == 2) {
                                    mCashNumber = mCashNumber + diff * good.getPrice();
                                } else {
                                    mPostageNumber = mPostageNumber + diff * good.getShipPrice() * 0.5;
                                    mCouponNumber = mCouponNumber + diff * good.getIntegral();
                                }
                            }
                            // The count is stored only after the difference was taken, because
                            // diff reads the old count.
                            good.setCount(count);
                            mCartGoodAdapter.notifyItemChanged(position);
                            if (counted) {
                                showTotal();
                            }
                        } else {
                            ToastUtil.showShort(obj.getString("message"));
                        }
                        obj.clear();
                    }
                });
    }

    /**
     * 显示规格选择框
     */
    private void showSelectorSpecDialog(int position) {
        //加载规格布局
        mSelectorSpaceDialog = new Dialog(ShopCartActivity.this, R.style.BottomDialog);
        // Builds and shows the bottom spec picker. It reads mImgUrl, mPriceType, mStorePrice,
        // mIntegral, mSpacesList, mSpacesToStockList and mSpaceLevelCount, which must be set
        // before it is called.
        mSelectorSpaceDialog.setCanceledOnTouchOutside(true);
        View inflate = LayoutInflater.from(ShopCartActivity.this).inflate(R.layout.layout_commoditydetail_space, null, false);
        //适配全面屏
        AutoUtils.auto(inflate);
        //绑定
        ButterKnife.bind(inflate);

        mSelectorSpaceDialog.setContentView(inflate);
        //加载布局中的组件
        ImageView shopIcon = (ImageView) ButterKnife.findById(inflate, R.id.iv_layout_detail_icon);
        Glide.with(MyApplication.getContext()).load(mImgUrl).into(shopIcon);
        mTvDialogPrice = (TextView) ButterKnife.findById(inflate, R.id.tv_layout_detail_price);
        mTvDialogIntegral = (TextView) ButterKnife.findById(inflate, R.id.tv_layout_detail_integral);
        mTvDialogSpace = (TextView) ButterKnife.findById(inflate, R.id.tv_layout_detail_space);
        mTvDialogStock = (TextView) ButterKnife.findById(inflate, R.id.tv_layout_detail_stock);
        // The quantity row is hidden, so mShopCount keeps its value when the sure button checks
        // stock.
        ButterKnife.findById(inflate, R.id.ll_layout_detail_count).setVisibility(View.INVISIBLE);
        mRvDialogList = (RecyclerView) ButterKnife.findById(inflate, R.id.rv_layout_detail_space);

        //设置规格选择框的显示内容
        if (mPriceType == 2) {
            mTvDialogPrice.setText(String.format(getResources().getString(R.string.price_number), String.valueOf(mStorePrice)));
        } else {
            mTvDialogPrice.setVisibility(View.GONE);
        }
        mTvDialogIntegral.setText(String.valueOf(mIntegral));
        mDetailDialogSpaceAdapter = new DetailDialogSpaceAdapter(mSpacesList);
        //设置规格列表的布局
        final GridLayoutManager manager = new GridLayoutManager(ShopCartActivity.this, 4);
        mRvDialogList.setLayoutManager(manager);
        mRvDialogList.setAdapter(mDetailDialogSpaceAdapter);
        manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                return (mDetailDialogSpaceAdapter.getItemViewType(position) == mDetailDialogSpaceAdapter.TYPE_LEVEL_0) ? 4 : 1;
            }
        });
        // Groups are expanded at once; the tap listener below indexes mSpacesList by adapter
        // position, which relies on the adapter's data being that same list in its expanded form.
        mDetailDialogSpaceAdapter.expandAll();
        //设置规格列表的监听
        mDetailDialogSpaceAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @SuppressLint("StringFormatMatches")
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, final int position) {
                if (view.getId() == R.id.tv_item_commodity_space_lv1) {
                    SpaceInfo spaceInfo = (SpaceInfo) mSpacesList.get(position);
                    //判断是一级还是二级规格，每次只改变一行的状态
                    if (spaceInfo.getSpaceLevel() == 0) {
                        // A level-0 tap stores the position minus 1 as the choice; tapping the
                        // current choice again does nothing.
                        int newLevel0 = position - 1;
                        if (mSpaceLv0 != newLevel0) {
                            mSpaceSelectorLv0 = true;
                            mSpaceInfoMap.put("selectorLv0", spaceInfo.getValue());
                            //每次只改变一行的状态，选中状态的恢复那行
                            if (mBuffer.length() > 0) {
                                mBuffer.delete(0, mBuffer.length());
                            }

                            mBuffer.append("规格 : ").append(spaceInfo.getValue());

                            if (mSpaceInfoMap.containsKey("selectorLv1")) {
                                mBuffer.append(" , ").append(mSpaceInfoMap.get("selectorLv1"));
                            }
                            mTvDialogSpace.setText(mBuffer.toString());
                            mSpaceGoodIdLv0 = String.valueOf(spaceInfo.getId());
                            Logger.d("一级规格ID :" + mSpaceGoodIdLv0);
                            spaceInfo.setSelector(mSpaceSelectorLv0);
                            // The previous level-0 row is found again at its stored value plus 1
                            // and unticked, so only one value per level stays ticked. Example:
                            // tapping position 3 stores 2; a later tap on position 5 unticks
                            // position 3.
                            int preLevel0 = mSpaceLv0;
                            if (preLevel0 != -1) {
                                SpaceInfo lastSpaceInfo = (SpaceInfo) mSpacesList.get(preLevel0 + 1);
                                lastSpaceInfo.setSelector(!mSpaceSelectorLv0);
                                mDetailDialogSpaceAdapter.notifyItemChanged(preLevel0 + 1);
                            }
                            mDetailDialogSpaceAdapter.notifyItemChanged(newLevel0 + 1);
                            // With one level, a stock entry matches when any underscore piece of
                            // its id equals the level-0 id, and the price, points and stock labels
                            // take that entry's values.
                            if (mSpaceLevelCount == 1) {
                                for (SpaceToStock st : mSpacesToStockList) {
                                    String[] split = st.getId().split("_");
                                    for (String s1 : split) {
                                        if (s1.equals(mSpaceGoodIdLv0)) {
                                            Logger.d(st.getVipPrice());
                                            mSelectorGoodPrice = st.getVipPrice();
                                            mSelectorGoodIntegral = String.valueOf(st.getIntegral());
                                            mSelectorGoodCount = Long.parseLong(st.getCount());
                                            //设置规格选择框的显示内容
                                            mTvDialogPrice.setText(String.format(getResources().getString(R.string.price_number), mSelectorGoodPrice));
                                            mTvDialogIntegral.setText(mSelectorGoodIntegral);
                                            mTvDialogStock.setVisibility(View.VISIBLE);
                                            mTvDialogStock.setText(String.format(getResources().getString(R.string.stock), mSelectorGoodCount));
                                        }
                                    }
                                }
                            } else {
                                // With two levels, the lookup waits until a level-1 value is also
                                // chosen. The pair may appear in either order, so an entry id of
                                // 12_40 or 40_12 matches level-0 id 12 with level-1 id 40.
                                if (mSpaceInfoMap.containsKey("selectorLv1")) {
                                    for (SpaceToStock st : mSpacesToStockList) {
                                        String[] split = st.getId().split("_");
                                        Logger.d(split);
                                        if (mSpaceGoodIdLv0.equals(split[0])) {
                                            if (mSpaceGoodIdLv1.equals(split[1])) {
                                                Logger.d(st.getVipPrice() + "__________");
                                                mSelectorGoodPrice = st.getVipPrice();
                                                mSelectorGoodIntegral = String.valueOf(st.getIntegral());
                                                mSelectorGoodCount = Long.parseLong(st.getCount());
                                                //设置规格选择框的显示内容
                                                mTvDialogPrice.setText(String.format(getResources().getString(R.string.price_number), mSelectorGoodPrice));
                                                mTvDialogIntegral.setText(mSelectorGoodIntegral);
                                                mTvDialogStock.setVisibility(View.VISIBLE);
                                                mTvDialogStock.setText(String.format(getResources().getString(R.string.stock), mSelectorGoodCount));
                                            }
                                        } else {
                                            if (mSpaceGoodIdLv1.equals(split[0])) {
                                                if (mSpaceGoodIdLv0.equals(split[1])) {
                                                    Logger.d(st.getVipPrice() + "==========");
                                                    mSelectorGoodPrice = st.getVipPrice();
                                                    mSelectorGoodIntegral = String.valueOf(st.getIntegral());
                                                    mSelectorGoodCount = Long.parseLong(st.getCount());
                                                    //设置规格选择框的显示内容
                                                    mTvDialogPrice.setText(String.format(getResources().getString(R.string.price_number), mSelectorGoodPrice));
                                                    mTvDialogIntegral.setText(mSelectorGoodIntegral);
                                                    mTvDialogStock.setVisibility(View.VISIBLE);
                                                    mTvDialogStock.setText(String.format(getResources().getString(R.string.stock), mSelectorGoodCount));
                                                }
                                            }
                                        }
                                    }
                                }
                            }

                            // The new choice is recorded only after the old row was unticked using
                            // the previous value.
                            mSpaceLv0 = newLevel0;
                        }
                    } else {
                        int newLevel0 = position - mLv2ItemIndex;
                        // A level-1 tap stores the position minus 2 and restores the previous row
                        // at that value plus 2, mirroring level 0.
                        int newLevel1 = position - 2;
                        if (mSpaceLv1 != newLevel1) {
                            mSpaceSelectorLv1 = true;
                            mSpaceInfoMap.put("selectorLv1", spaceInfo.getValue());
                            //每次只改变一行的状态，选中状态的恢复那行
                            if (mBuffer.length() > 0) {
                                mBuffer.delete(0, mBuffer.length());
                            }
                            if (mSpaceInfoMap.containsKey("selectorLv0")) {
                                mBuffer.append("规格 : ").append(mSpaceInfoMap.get("selectorLv0")).append(" , ").append(spaceInfo.getValue());
                            } else {
                                mBuffer.append("规格 : ").append(spaceInfo.getValue());
                            }
                            mTvDialogSpace.setText(mBuffer.toString());
                            mSpaceGoodIdLv1 = String.valueOf(spaceInfo.getId());
                            Logger.d("二级规格ID :" + spaceInfo.getId());
                            spaceInfo.setSelector(mSpaceSelectorLv1);
                            int preLevel1 = mSpaceLv1;
                            if (preLevel1 != -1) {
                                SpaceInfo lastSpaceInfo = (SpaceInfo) mSpacesList.get(preLevel1 + 2);
                                lastSpaceInfo.setSelector(!mSpaceSelectorLv1);
                                mDetailDialogSpaceAdapter.notifyItemChanged(preLevel1 + 2);
                            }
                            mDetailDialogSpaceAdapter.notifyItemChanged(newLevel1 + 2);
                            // The level-1 lookup runs only when a level-0 value is also chosen,
                            // and it matches the pair in either order as above.
                            if (mSpaceInfoMap.containsKey("selectorLv0")) {
                                for (SpaceToStock st : mSpacesToStockList) {
                                    String[] split = st.getId().split("_");
                                    Logger.d(split);
                                    if (mSpaceGoodIdLv0.equals(split[0])) {
                                        if (mSpaceGoodIdLv1.equals(split[1])) {
                                            Logger.d(st.getVipPrice() + "__________");
                                            mSelectorGoodPrice = st.getVipPrice();
                                            mSelectorGoodIntegral = String.valueOf(st.getIntegral());
                                            mSelectorGoodCount = Long.parseLong(st.getCount());
                                            //设置规格选择框的显示内容
                                            mTvDialogPrice.setText(String.format(getResources().getString(R.string.price_number), mSelectorGoodPrice));
                                            mTvDialogIntegral.setText(mSelectorGoodIntegral);
                                            mTvDialogStock.setVisibility(View.VISIBLE);
                                            mTvDialogStock.setText(String.format(getResources().getString(R.string.stock), mSelectorGoodCount));
                                        }
                                    } else {
                                        if (mSpaceGoodIdLv1.equals(split[0])) {
                                            if (mSpaceGoodIdLv0.equals(split[1])) {
                                                Logger.d(st.getVipPrice() + "==========");
                                                mSelectorGoodPrice = st.getVipPrice();
                                                mSelectorGoodIntegral = String.valueOf(st.getIntegral());
                                                mSelectorGoodCount = Long.parseLong(st.getCount());
                                                //设置规格选择框的显示内容
                                                mTvDialogPrice.setText(String.format(getResources().getString(R.string.price_number), mSelectorGoodPrice));
                                                mTvDialogIntegral.setText(mSelectorGoodIntegral);
                                                mTvDialogStock.setVisibility(View.VISIBLE);
                                                mTvDialogStock.setText(String.format(getResources().getString(R.string.stock), mSelectorGoodCount));
                                            }
                                        }
                                    }
                                }
                            }
                            mSpaceLv1 = newLevel1;
                        }
                    }
                }
            }
        });
        //设置确定按钮的监听
        ButterKnife.findById(inflate, R.id.tv_layout_detail_sure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The sure button requires a value on each level present (level counts 1 and 2 are
                // checked) and enough stock for mShopCount, and then composes mUpdateItemId.
                if (mSpaceLevelCount == 1) {
                    if (!mSpaceSelectorLv0) {
                        ToastUtil.showShort("请选择规格！");
                        return;
                    }
                } else if (mSpaceLevelCount == 2) {
                    if (!mSpaceSelectorLv0 || !mSpaceSelectorLv1) {
                        ToastUtil.showShort("请选择规格！");
                        return;
                    }
                }
                // Example: mShopCount 1 against a chosen stock of 0 is refused.
                if (mShopCount > mSelectorGoodCount) {
                    ToastUtil.showShort("所选规格的商品库存不足！");
                    return;
                }
                if (mSpaceLevelCount == 1) {
                    mUpdateItemId = mSpaceGoodIdLv0;
                } else {
                    mUpdateItemId = mSpaceGoodIdLv0 + "_" + mSpaceGoodIdLv1;
                }
            }
        });
        //设置规格选择框的显示效果
        Window dialogWindow = mSelectorSpaceDialog.getWindow();
        // The dialog is stretched to the full display width and pinned to the bottom.
        WindowManager m = getWindowManager();
        Display d = m.getDefaultDisplay();  //为获取屏幕宽、高
        WindowManager.LayoutParams p = dialogWindow.getAttributes();  //获取对话框当前的参数值
        p.width = d.getWidth();
        dialogWindow.setAttributes(p);
        mSelectorSpaceDialog.getWindow().setGravity(Gravity.BOTTOM);
        mSelectorSpaceDialog.getWindow().setWindowAnimations(R.style.BottomDialog_Animation);
        //设置背景的暗影
        backgroundAlpha(ShopCartActivity.this, 0.5f);
        mSelectorSpaceDialog.show();
        //设置规格选择框的消失监听
        mSelectorSpaceDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                backgroundAlpha(ShopCartActivity.this, 1f);
                // On dismiss, the ticked rows are unticked through the stored positions plus 1 and
                // plus 2, all selection state returns to none, and the spec lists are cleared and
                // nulled.
                if (mSpaceSelectorLv0) {
                    SpaceInfo spaceInfo = (SpaceInfo) mSpacesList.get(mSpaceLv0 + 1);
                    spaceInfo.setSelector(false);
                }
                if (mSpaceSelectorLv1) {
                    SpaceInfo spaceInfo = (SpaceInfo) mSpacesList.get(mSpaceLv1 + 2);
                    spaceInfo.setSelector(false);
                }
                if (mSpaceInfoMap.containsKey("selectorLv0")) {
                    mSpaceInfoMap.remove("selectorLv0");
                } else {
                    if (mSpaceInfoMap.containsKey("selectorLv1")) {
                        mSpaceInfoMap.remove("selectorLv1");
                    }
                }
                mSpaceLv0 = -1;
                mSpaceLv1 = -1;
                mSpaceSelectorLv0 = false;
                mSpaceSelectorLv1 = false;
                mSpacesList.clear();
                mSpacesList = null;
                mSpacesToStockList.clear();
                mSpacesToStockList = null;
                mDetailDialogSpaceAdapter = null;
            }
        });
    }

    /**
     * 设置背景的暗影
     */
    public void backgroundAlpha(Activity context, float bgAlpha) {
        // Changes the given activity's window alpha and turns on dimming behind it.
        WindowManager.LayoutParams lp = context.getWindow().getAttributes();
        lp.alpha = bgAlpha;
        context.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        context.getWindow().setAttributes(lp);
    }

    private void showWarningDialog(int style) {
        // The right button gathers the ids of ticked rows into the shared buffer, each followed by
        // a comma (ids 5 and 9 give 5,9,), and passes them to deleteCartItem; the left button only
        // closes the dialog.
        final WarningDialog warningDialog = new WarningDialog(this, style);
        warningDialog.show();
        warningDialog.setOnLeftOrRightClickListener(new WarningDialog.OnLeftOrRightClickListener() {
            @Override
            public void onLeftClick() {
                warningDialog.dismiss();
            }

            @Override
            public void onRightClick() {
                warningDialog.dismiss();
                if (mBuffer.length() > 0) {
                    mBuffer.delete(0, mBuffer.length());
                }
                for (CartGood good : mCartGoodList) {
                    if (good.isSelector()) {
                        mBuffer.append(good.getId()).append(",");
                    }
                }
                deleteCartItem(mBuffer.toString());
            }
        });
    }

    private void showTotal() {
        // The total is postage plus cash, passed through StringUtil.doubleToAccuracy and parsed
        // back to a double, then drawn with two decimals.
        mTotal = mPostageNumber + mCashNumber;
        mTotal = Double.valueOf(StringUtil.doubleToAccuracy(mTotal));
        // Negative values left by subtraction are clamped to zero for the total, the points and
        // the count.
        mTotal = (mTotal < 0) ? 0 : mTotal;
        mCouponNumber = (mCouponNumber < 0) ? 0 : mCouponNumber;
        mCount = (mCount < 0) ? 0 : mCount;
        // Select-all is lit here only when every row is ticked; with nothing ticked its state is
        // left as it is.
        if (mCount > 0) {
            mIvAll.setSelected(mCount == mCartGoodList.size());
        }
        mTvTotal.setText(String.format(getResources().getString(R.string.price_number), String.format("%.2f", mTotal)));
        mTvIntegral.setText(String.valueOf(mCouponNumber));
        // The button turns red when something is ticked and takes the black9 colour when nothing
        // is.
        mTvCount.setBackgroundColor(mCount > 0 ? getResources().getColor(R.color.red) : getResources().getColor(R.color.black9));
        mTvCount.setText(String.format(getResources().getString(R.string.cart_count), String.valueOf(mCount)));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBusCome(MessageEvent event) {
        // Only the event with this code is handled. Ticked rows are removed back to front so that
        // removals don't shift rows still to be checked, and then every sum and select-all are
        // reset.
        if (event.getCode() == 1119846) {
            for (int i = mCartGoodList.size() - 1; i >= 0; --i) {
                CartGood cartGood = mCartGoodList.get(i);
                if (cartGood.isSelector()) {
                    mCartGoodList.remove(cartGood);
                }
            }
            mCartGoodAdapter.notifyDataSetChanged();
            if (mIvAll.isSelected()) {
                mIvAll.setSelected(false);
            }
            mPostageNumber = 0;
            mCashNumber = 0;
            mCouponNumber = 0;
            mCount = 0;
            mTotal = 0;
            showTotal();
        }
    }

    private void getShopCartList(String userId) {
        Logger.d(userId);
        // Fetches page 1 with up to 50 rows for the user and appends each result row to the list
        // with the current edit flag; callers clear the list first when they replace it.
        OkGo.<JSONObject>get(UrlUtil.getQueryGoodsCartURL())//
                .tag(this)//
                .params("userId", userId)
                .params("start", 1)
                .params("pageSize", 50)
                .execute(new JsonObjectCallback() {
                    @Override
                    public void onSuccess(Response<JSONObject> response) {
                        // The refresh spinner stops as successful whenever a response arrives,
                        // even if its code is not 200; onError stops it as failed.
                        mSrlRefresh.finishRefresh(true);
                        JSONObject obj = response.body();
                        Logger.d(obj);
                        if (obj.getInteger("code") == 200) {
                            JSONObject objData = JSON.parseObject(obj.getString("data"));
                            JSONArray resultArr = JSON.parseArray(objData.getString("result"));
                            // A missing or empty result array leaves the list unchanged.
                            if (resultArr != null) {
                                if (resultArr.size() > 0) {
                                    for (Object o : resultArr) {
                                        CartGood bean = JSON.parseObject(o.toString(), CartGood.class);
                                        bean.setEdit(mIsEdit);
                                        mCartGoodList.add(bean);
                                    }
                                    mCartGoodAdapter.notifyDataSetChanged();
                                }
                                resultArr.clear();
                            }
                        } else {
                            ToastUtil.showShort(obj.getString("message"));
                        }
                        obj.clear();
                    }

                    @Override
                    public void onError(Response<JSONObject> response) {
                        super.onError(response);
                        mSrlRefresh.finishRefresh(false);
                    }
                });
    }

    /**
     * Sends the comma-separated ids. On code 200, the ticked rows are removed locally back to
     * front and the count and select-all reset; the sums stay as they are because deletion is
     * reached only from edit mode, and leaving edit mode rebuilds them. Other codes show the
     * description field.
     */
    private void deleteCartItem(String id) {
        OkGo.<JSONObject>get(UrlUtil.getRemoveGoodsCartURL())
                .tag(this)
                .params("ids", id)
                .execute(new JsonObjectCallback(this) {
                    @Override
                    public void onSuccess(Response<JSONObject> response) {
                        JSONObject obj = response.body();
                        Logger.d(obj);
                        if (obj.getInteger("code") == 200) {
                            for (int i = mCartGoodList.size() - 1; i >= 0; --i) {
                                CartGood good = mCartGoodList.get(i);
                                if (good.isSelector()) {
                                    mCartGoodList.remove(good);
                                }
                            }
                            mCartGoodAdapter.notifyDataSetChanged();
                            mCount = 0;
                            mIvAll.setSelected(false);
                        } else {
                            ToastUtil.showShort(obj.getString("description"));
                        }
                        obj.clear();
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // When login returns, the stored id is read again whatever the result code; if it is still
        // empty, nothing loads.
        if (requestCode == GOTOLOGIN) {
            mUserId = PreferencesUtil.getString("ui", true);
            if (!mUserId.isEmpty()) {
                mUserInfoIntegral = Integer.parseInt(PreferencesUtil.getString("i", true));
                getShopCartList(mUserId);
            }
        }
    }

    @Override
    protected void onDestroy() {
        // When the flag is set, an event with this code is posted before the activity is torn
        // down.
        if (mIsDeleteGood) {
            EventBusUtil.post(new MessageEvent<Integer>(1123942));
        }
        super.onDestroy();
    }
}
