package com.telrovex.songbeishop.ui.activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.orhanobut.logger.Logger;
import com.telrovex.songbeishop.R;
import com.telrovex.songbeishop.adapter.DetailDialogSpaceAdapter;
import com.telrovex.songbeishop.base.BaseActivity;
import com.telrovex.songbeishop.entity.BuyNow;
import com.telrovex.songbeishop.entity.CartGood;
import com.telrovex.songbeishop.entity.SpaceInfo1;
import com.telrovex.songbeishop.entity.SpaceToStock;
import com.telrovex.songbeishop.other.BindEventBus;
import com.telrovex.songbeishop.util.StringUtil;
import com.telrovex.songbeishop.util.ToastUtil;
import com.zhy.autolayout.utils.AutoUtils;
import java.util.ArrayList;
import java.util.HashMap;

import static butterknife.ButterKnife.findById;

@BindEventBus
public class CommodityDetailActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.tv_detail_addCart)
    TextView mTvAddCart;
    @BindView(R.id.tv_detail_buy)
    TextView mTvBuy;
    TextView mTvPrice;
    private TextView mTvDialogPrice;
    private TextView mTvDialogCoupon;
    private TextView mTvDialogIntegral, mTvDialogSpace, mTvDialogStock, mTvShopCount;
    private ImageView mIvDialogCoupon;
    private RecyclerView mRvDialogList;
    TextView mTvIntegral, mTvSpec;
    private ImageView mShopIcon;
    private TextView tvLayoutAddcartSure;
    TextView tvLayoutDetailSure;

    @BindString(R.string.spec1)
    String mSpec1;
    @BindString(R.string.price_number)
    String mPriceNumber;
    private Dialog mSelectorSpaceDialog;
    private ArrayList<MultiItemEntity> mSpacesList;
    private ArrayList<SpaceToStock> mSpacesToStockList;
    private int mSpaceLevelCount;
    private DetailDialogSpaceAdapter mDetailDialogSpaceAdapter;
    private boolean mSelectorSpace;
    private double mSelectorGoodPrice;
    private double mStorePrice;
    private int mIntegral;
    private int mSelectorGiveIntegral;
    private int mGiveIntegral;
    private StringBuffer mBuffer;
    private HashMap<String, String> mSpaceInfoMap = new HashMap<>(4);
    private int mSpaceLv0 = -1;
    private int mSpaceLv1 = -1;
    private boolean mSpaceSelectorLv0;
    private boolean mSpaceSelectorLv1;
    private String mSpaceGoodIdLv0;
    private String mSpaceGoodIdLv1;
    private int mSelectorGoodIntegral;
    private long mSelectorGoodCount;
    private int mLv2ItemIndex;
    private StringBuffer mSpecItemIds;
    private int mGoodId;
    private int mPriceType;
    private CartGood mCartGood;
    private BuyNow mBuyNow;
    private double mExpressTransFee;
    private String mImgUrl;
    private RequestOptions mOptions;
    private int mUserInfoIntegral;
    private double mShowCostingPrice;
    private double mGoodsCostingPrice;
    private int mUserType;
    private LinearLayout IvcClose;
    private TextView giveIntegralTv;
    private LinearLayout addOrSureLay;
    private TextView downShop2;
    private int goodsStatus;
    private boolean mShareBuy;
    private int mSelectorSpaceType = -1;
    private int mStore_id;
    private int mShopCount = 1;
    private int invoiceType = 1;
    private String activitySeasonId = "0";

    private TextView giveIntegral;

    /**
     * Builds and shows the bottom spec-selection dialog. priceType controls whether the integral
     * views are shown (they stay hidden for 2), and showtype picks the button layout (0 shows both
     * add-to-cart and buy, anything else shows a single confirm button). When each level offers at
     * most one choice, it also selects that choice, commits it to the page and, if
     * mSelectorSpaceType is 2, fills the order bundle.
     */
    private void showSelectorSpecDialog(int priceType, final int showtype) {

        // Selection state is reset on every open, because the dismiss listener only clears the
        // selected flags on the list items. Without this reset, the -1 checks below would
        // un-highlight a row from an earlier session.
        mSpaceLv0 = -1;
        mSpaceLv1 = -1;
        mSpaceSelectorLv0 = false;
        mSpaceSelectorLv1 = false;
        mSpaceGoodIdLv0 = "";
        mSpaceGoodIdLv1 = "";

        // The spec id string is rebuilt further down only while it is empty, so it must be cleared
        // here. Otherwise ids from the previous selection would be sent with the order.
        if (mSpecItemIds.length() > 0) {
            mSpecItemIds.delete(0, mSpecItemIds.length());
        }
        //初始化规格选择弹窗
        mSelectorSpaceDialog = new Dialog(this, R.style.BottomDialog);
        //点击dialog之外的区域消失
        mSelectorSpaceDialog.setCanceledOnTouchOutside(true);
        //加载布局文件
        View inflate = LayoutInflater.from(this).inflate(R.layout.layout_commoditydetail_space, null, false);
        AutoUtils.auto(inflate);
        // Binding the inflated view fills no fields here; every dialog widget is looked up with
        // findById just below.
        ButterKnife.bind(inflate);
        mSelectorSpaceDialog.setContentView(inflate);

        ImageView shopIcon = (ImageView) findById(inflate, R.id.iv_layout_detail_icon);
        mShopIcon = shopIcon;

        Glide.with(CommodityDetailActivity.this).load(mImgUrl).apply(mOptions).into(shopIcon);
        this.mTvDialogPrice = (TextView) findById(inflate, R.id.tv_layout_detail_price);
        this.mTvDialogCoupon = (TextView) findById(inflate, R.id.tv_layout_detail_coupon);
        this.mTvDialogIntegral = (TextView) findById(inflate, R.id.tv_layout_detail_integral);
        this.mIvDialogCoupon = (ImageView) findById(inflate, R.id.iv_layout_detail_coupon);
        mTvDialogSpace = (TextView) findById(inflate, R.id.tv_layout_detail_space);
        mTvDialogStock = (TextView) findById(inflate, R.id.tv_layout_detail_stock);
        mTvShopCount = (TextView) findById(inflate, R.id.tv_layout_detail_count);
        mRvDialogList = (RecyclerView) findById(inflate, R.id.rv_layout_detail_space);
        tvLayoutAddcartSure = (TextView) findById(inflate, R.id.tv_layout_addcart_sure);
        tvLayoutAddcartSure.setOnClickListener(CommodityDetailActivity.this);
        tvLayoutDetailSure = (TextView) findById(inflate, R.id.tv_layout_detail_sure);

        giveIntegralTv = (TextView) findById(inflate, R.id.giveIntegralTv);

        downShop2 = (TextView) findById(inflate, R.id.downShop2);
        addOrSureLay = (LinearLayout) findById(inflate, R.id.addOrSureLay);

        IvcClose = (LinearLayout) findById(inflate, R.id.IvcClose);

        // Only goodsStatus 0 shows the add/confirm buttons. Any other status swaps in the
        // downShop2 view instead.
        if (goodsStatus == 0) {
            downShop2.setVisibility(View.GONE);
            addOrSureLay.setVisibility(View.VISIBLE);
        } else {
            downShop2.setVisibility(View.VISIBLE);
            addOrSureLay.setVisibility(View.GONE);
        }

        if (showtype == 0) {
            tvLayoutAddcartSure.setVisibility(View.VISIBLE);
            tvLayoutDetailSure.setBackgroundResource(R.drawable.shape_goods_details_right);
            // User types 0 and 3 see a plain buy label. All other types see a confirm label, which
            // becomes a savings label once a SKU is matched.
            if (mUserType == 0 || mUserType == 3) {
                tvLayoutDetailSure.setText("立即购买");
            } else {
                tvLayoutDetailSure.setText("确定");
            }
        } else {
            tvLayoutAddcartSure.setVisibility(View.GONE);
            if (mUserType == 0 || mUserType == 3) {
                tvLayoutDetailSure.setText("确定");
            } else {
                tvLayoutDetailSure.setText("确定");
            }
            tvLayoutDetailSure.setBackgroundResource(R.drawable.shape_sure_bg1);

        }

        mTvDialogCoupon.setText(String.valueOf(mIntegral));
        mTvDialogPrice.setText(String.format(mPriceNumber, StringUtil.RemovePoint(mStorePrice)));

        giveIntegralTv.setText("赠送" + mSelectorGiveIntegral + "积分");

        // Integral views are only made visible here and never hidden again, so they depend on the
        // layout's default visibility when priceType is 2.
        if (priceType != 2) {
            mTvDialogIntegral.setVisibility(View.VISIBLE);
            mIvDialogCoupon.setVisibility(View.VISIBLE);
        }
        Log.e("测试数据", String.valueOf(mIntegral));
        mTvDialogIntegral.setText(String.valueOf(mIntegral));

        this.mDetailDialogSpaceAdapter = new DetailDialogSpaceAdapter(mSpacesList);
        FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(this);
        mRvDialogList.setLayoutManager(flexboxLayoutManager);
        mRvDialogList.setAdapter(mDetailDialogSpaceAdapter);
        // The groups must be expanded before clicks arrive. The position arithmetic below assumes
        // level-0 values start at list index 1, after a single header row.
        mDetailDialogSpaceAdapter.expandAll();
        mDetailDialogSpaceAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

                // Only the value chips react. Header rows reach this listener only through other
                // child views, so they are ignored.
                if (view.getId() == R.id.tv_item_commodity_space_lv1) {
                    //规格元素
                    SpaceInfo1 spaceInfo1 = (SpaceInfo1) mSpacesList.get(position);
                    if (spaceInfo1.getSpaceLevel() == 0) {
                        //一级规格
                        int currentSelector = position - 1;
                        // Tapping the value that is already selected does nothing, so a choice
                        // cannot be toggled off.
                        if (mSpaceLv0 != currentSelector) {
                            mSpaceSelectorLv0 = true;
                            // The display text always puts level 0 first and adds the level-1
                            // value only if one has already been picked.
                            mSpaceInfoMap.put("selectorLv0", spaceInfo1.getValue());
                            if (mBuffer.length() > 0) {
                                mBuffer.delete(0, mBuffer.length());
                            }
                            mBuffer.append("规格 : ").append(spaceInfo1.getValue());
                            if (mSpaceInfoMap.containsKey("selectorLv1")) {
                                mBuffer.append(" , ").append(mSpaceInfoMap.get("selectorLv1"));
                            }
                            mTvDialogSpace.setText(mBuffer.toString());
                            mSpaceGoodIdLv0 = String.valueOf(spaceInfo1.getId());
                            Logger.d("一级规格ID :" + mSpaceGoodIdLv0);
                            spaceInfo1.setSelector(mSpaceSelectorLv0);

                            // Clears the highlight of the previous level-0 row before the new row
                            // is redrawn. The flag is true at this point, so !flag writes false.
                            if (mSpaceLv0 != -1) {
                                ((SpaceInfo1) mSpacesList.get(mSpaceLv0 + 1)).setSelector(!mSpaceSelectorLv0);
                                mDetailDialogSpaceAdapter.notifyItemChanged(mSpaceLv0 + 1);
                            }
                            mDetailDialogSpaceAdapter.notifyItemChanged(currentSelector + 1);

                            // With a single spec level, a stock id matches if any of its
                            // "_"-separated parts equals the chosen id. With two levels, both
                            // parts must match.
                            if (mSpaceLevelCount == 1) {
                                for (SpaceToStock spaceToStock : mSpacesToStockList) {
                                    String[] split = spaceToStock.getId().split("_");
                                    for (String tt : split) {
                                        if (tt.equals(mSpaceGoodIdLv0)) {
                                            Logger.d(spaceToStock.getVipPrice());
                                            setSelectorShow(spaceToStock);
                                            if (showtype == 0) {

                                                tvLayoutAddcartSure.setVisibility(View.VISIBLE);
                                                tvLayoutDetailSure.setBackgroundResource(R.drawable.shape_goods_details_right);
                                                if (mUserType == 0 || mUserType == 3) {
                                                    tvLayoutDetailSure.setText("立即购买");
                                                } else {
                                                    tvLayoutDetailSure.setText(String.format("确定(立省 ¥%1$s)", StringUtil.RemovePoint(mShowCostingPrice)));
                                                }
                                            } else {
                                                tvLayoutAddcartSure.setVisibility(View.GONE);
                                                if (mUserType == 0 || mUserType == 3) {
                                                    tvLayoutDetailSure.setText("确定");
                                                } else {
                                                    tvLayoutDetailSure.setText(String.format("确定(立省 ¥%1$s)", StringUtil.RemovePoint(mShowCostingPrice)));
                                                }
                                                tvLayoutDetailSure.setBackgroundResource(R.drawable.shape_sure_bg1);

                                            }
                                        }
                                    }
                                }
                            } else if (mSpaceInfoMap.containsKey("selectorLv1")) {
                                for (SpaceToStock spaceToStock : mSpacesToStockList) {
                                    String id = spaceToStock.getId();
                                    String[] split = id.split("_");
                                    Logger.d(split);
                                    // The two ids may appear in either order inside a stock id, so
                                    // both orders are tried. For example, with level-0 id 12 and
                                    // level-1 id 34, both "12_34" and "34_12" match. split[1]
                                    // requires that the id contains a "_".
                                    if (mSpaceGoodIdLv0.equals(split[0])) {
                                        if (mSpaceGoodIdLv1.equals(split[1])) {
                                            Logger.d(spaceToStock.getVipPrice() + "__________");
                                            setSelectorShow(spaceToStock);
                                            if (showtype == 0) {

                                                tvLayoutAddcartSure.setVisibility(View.VISIBLE);
                                                tvLayoutDetailSure.setBackgroundResource(R.drawable.shape_goods_details_right);
                                                if (mUserType == 0 || mUserType == 3) {
                                                    tvLayoutDetailSure.setText("立即购买");
                                                } else {
                                                    tvLayoutDetailSure.setText(String.format("确定(立省 ¥%1$s)", StringUtil.RemovePoint(mShowCostingPrice)));
                                                }
                                            } else {
                                                tvLayoutAddcartSure.setVisibility(View.GONE);
                                                if (mUserType == 0 || mUserType == 3) {
                                                    tvLayoutDetailSure.setText("确定");
                                                } else {
                                                    tvLayoutDetailSure.setText(String.format("确定(立省 ¥%1$s)", StringUtil.RemovePoint(mShowCostingPrice)));
                                                }
                                                tvLayoutDetailSure.setBackgroundResource(R.drawable.shape_sure_bg1);

                                            }
                                        }
                                        // Skips the reversed-order check once the first part has
                                        // already matched the level-0 id.
                                        continue;
                                    }
                                    if (mSpaceGoodIdLv1.equals(split[0])) {
                                        if (mSpaceGoodIdLv0.equals(split[1])) {
                                            Logger.d(spaceToStock.getVipPrice() + "==========");
                                            setSelectorShow(spaceToStock);
                                            if (showtype == 0) {

                                                tvLayoutAddcartSure.setVisibility(View.VISIBLE);
                                                tvLayoutDetailSure.setBackgroundResource(R.drawable.shape_goods_details_right);
                                                if (mUserType == 0 || mUserType == 3) {
                                                    tvLayoutDetailSure.setText("立即购买");
                                                } else {
                                                    tvLayoutDetailSure.setText(String.format("确定(立省 ¥%1$s)", StringUtil.RemovePoint(mShowCostingPrice)));
                                                }
                                            } else {
                                                tvLayoutAddcartSure.setVisibility(View.GONE);
                                                if (mUserType == 0 || mUserType == 3) {
                                                    tvLayoutDetailSure.setText("确定");
                                                } else {
                                                    tvLayoutDetailSure.setText(String.format("确定(立省 ¥%1$s)", StringUtil.RemovePoint(mShowCostingPrice)));
                                                }
                                                tvLayoutDetailSure.setBackgroundResource(R.drawable.shape_sure_bg1);

                                            }
                                        }
                                    }
                                }
                            }

                            // Stored only after the lookup, because the code above uses the old
                            // value to un-highlight the previous row.
                            mSpaceLv0 = currentSelector;
                        }
                    } else {
                        //二级规格
                        int currentSelector = position - mLv2ItemIndex;
                        int currentLv1 = position - 2;
                        // As with level 0, re-tapping the current value is ignored.
                        if (mSpaceLv1 != currentLv1) {
                            mSpaceSelectorLv1 = true;
                            mSpaceInfoMap.put("selectorLv1", spaceInfo1.getValue());
                            if (mBuffer.length() > 0) {
                                mBuffer.delete(0, mBuffer.length());
                            }
                            if (mSpaceInfoMap.containsKey("selectorLv0")) {
                                mBuffer.append("规格 : ").append(mSpaceInfoMap.get("selectorLv0"))
                                        .append(" , ").append(spaceInfo1.getValue());
                            } else {
                                mBuffer.append("规格 : ").append(spaceInfo1.getValue());
                            }
                            mTvDialogSpace.setText(mBuffer.toString());
                            mSpaceGoodIdLv1 = String.valueOf(spaceInfo1.getId());
                            Logger.d("二级规格ID :" + spaceInfo1.getId());
                            spaceInfo1.setSelector(mSpaceSelectorLv1);

                            // Un-highlights the previously chosen level-1 row using the same +2
                            // offset.
                            if (mSpaceLv1 != -1) {
                                ((SpaceInfo1) mSpacesList.get(mSpaceLv1 + 2)).setSelector(!mSpaceSelectorLv1);
                                mDetailDialogSpaceAdapter.notifyItemChanged(mSpaceLv1 + 2);
                            }
                            mDetailDialogSpaceAdapter.notifyItemChanged(currentLv1 + 2);

                            // The SKU lookup waits until a level-0 value exists. The two id orders
                            // are tried just as in the level-0 branch.
                            if (mSpaceInfoMap.containsKey("selectorLv0")) {
                                for (SpaceToStock spaceToStock : mSpacesToStockList) {
                                    String id = spaceToStock.getId();
                                    String[] split = id.split("_");
                                    Logger.d(split);
                                    if (mSpaceGoodIdLv0.equals(split[0])) {
                                        if (mSpaceGoodIdLv1.equals(split[1])) {
                                            Logger.d(spaceToStock.getVipPrice() + "__________");
                                            setSelectorShow(spaceToStock);
                                            if (showtype == 0) {

                                                tvLayoutAddcartSure.setVisibility(View.VISIBLE);
                                                tvLayoutDetailSure.setBackgroundResource(R.drawable.shape_goods_details_right);
                                                if (mUserType == 0 || mUserType == 3) {
                                                    tvLayoutDetailSure.setText("立即购买");
                                                } else {
                                                    tvLayoutDetailSure.setText(String.format("确定(立省 ¥%1$s)", StringUtil.RemovePoint(mShowCostingPrice)));
                                                }
                                            } else {
                                                tvLayoutAddcartSure.setVisibility(View.GONE);
                                                if (mUserType == 0 || mUserType == 3) {
                                                    tvLayoutDetailSure.setText("确定");
                                                } else {
                                                    tvLayoutDetailSure.setText(String.format("确定(立省 ¥%1$s)", StringUtil.RemovePoint(mShowCostingPrice)));
                                                }
                                                tvLayoutDetailSure.setBackgroundResource(R.drawable.shape_sure_bg1);

                                            }
                                        }
                                    } else if (mSpaceGoodIdLv1.equals(split[0])) {
                                        if (mSpaceGoodIdLv0.equals(split[1])) {
                                            Logger.d(spaceToStock.getVipPrice() + "==========");
                                            setSelectorShow(spaceToStock);
                                            if (showtype == 0) {

                                                tvLayoutAddcartSure.setVisibility(View.VISIBLE);
                                                tvLayoutDetailSure.setBackgroundResource(R.drawable.shape_goods_details_right);
                                                if (mUserType == 0 || mUserType == 3) {
                                                    tvLayoutDetailSure.setText("立即购买");
                                                } else {
                                                    tvLayoutDetailSure.setText(String.format("确定(立省 ¥%1$s)", StringUtil.RemovePoint(mShowCostingPrice)));
                                                }
                                            } else {
                                                tvLayoutAddcartSure.setVisibility(View.GONE);
                                                if (mUserType == 0 || mUserType == 3) {
                                                    tvLayoutDetailSure.setText("确定");
                                                } else {
                                                    tvLayoutDetailSure.setText(String.format("确定(立省 ¥%1$s)", StringUtil.RemovePoint(mShowCostingPrice)));
                                                }
                                                tvLayoutDetailSure.setBackgroundResource(R.drawable.shape_sure_bg1);

                                            }
                                        }
                                    }
                                }
                            }

                            // Recorded after the refresh for the same reason as mSpaceLv0.
                            mSpaceLv1 = currentLv1;
                        }
                    }
                }

            }
        });

        // Count buttons and the confirm button go to this activity's onClick. The add-to-cart
        // button was wired above.
        findById(inflate, R.id.tv_layout_detail_reduce).setOnClickListener(this);
        findById(inflate, R.id.tv_layout_detail_increase).setOnClickListener(this);
        findById(inflate, R.id.tv_layout_detail_sure).setOnClickListener(this);

        Window dialogWindow = mSelectorSpaceDialog.getWindow();
        Display display = getWindowManager().getDefaultDisplay();
        //获取对话框当前的参数值
        WindowManager.LayoutParams params = dialogWindow.getAttributes();
        // 宽度与窗口同宽
        params.width = display.getWidth();
        dialogWindow.setAttributes(params);
        mSelectorSpaceDialog.getWindow().setGravity(Gravity.BOTTOM);
        mSelectorSpaceDialog.getWindow().setWindowAnimations(R.style.BottomDialog_Animation);
        // Dims the page behind the dialog. The dismiss listener restores full opacity.
        backgroundAlpha(this, 0.5f);

        mSelectorSpaceDialog.show();

        IvcClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mSelectorSpaceDialog.dismiss();
            }
        });


        // On every way of closing, the page dim is removed and the chosen rows lose their
        // highlight, so the next open starts with no chips lit. The +1 and +2 offsets match the
        // ones used when selecting.
        mSelectorSpaceDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {

                backgroundAlpha(CommodityDetailActivity.this, 1f);

                if (mSpaceSelectorLv0) {
                    ((SpaceInfo1) mSpacesList.get(mSpaceLv0 + 1)).setSelector(false);
                }
                if (mSpaceSelectorLv1) {
                    ((SpaceInfo1) mSpacesList.get(mSpaceLv1 + 2)).setSelector(false);
                }
            }
        });


        // jishu counts items of type 1. jishu2 counts every other item, headers included.
        // Auto-selection happens only when both counts are at most 1.
        int jishu = 0;
        int jishu2 = 0;
        for (int i = 0; i < mSpacesList.size(); i++) {
            if (mSpacesList.get(i).getItemType() == 1) {
                jishu++;
            } else {
                jishu2++;
            }
        }

        // Only a single choice per level: select it automatically
        if (jishu > 1 || jishu2 > 1) {
            return;
        }

        //规格元素
        SpaceInfo1 spaceInfo1 = (SpaceInfo1) mSpacesList.get(1);
        Log.e("测试1", spaceInfo1.getSpaceLevel() + "");
        if (spaceInfo1.getSpaceLevel() == 0) {
            //一级规格
            int currentSelector = 1 - 1;
            // mSpaceLv0 was reset to -1 at the top, so this branch always runs on a fresh open.
            if (mSpaceLv0 != currentSelector) {
                mSpaceSelectorLv0 = true;
                mSpaceInfoMap.put("selectorLv0", spaceInfo1.getValue());
                if (mBuffer.length() > 0) {
                    mBuffer.delete(0, mBuffer.length());
                }
                mBuffer.append("规格 : ").append(spaceInfo1.getValue());
                if (mSpaceInfoMap.containsKey("selectorLv1")) {
                    mBuffer.append(" , ").append(mSpaceInfoMap.get("selectorLv1"));
                }
                mTvDialogSpace.setText(mBuffer.toString());
                mSpaceGoodIdLv0 = String.valueOf(spaceInfo1.getId());
                Logger.d("一级规格ID :" + mSpaceGoodIdLv0);
                spaceInfo1.setSelector(mSpaceSelectorLv0);

                if (mSpaceLv0 != -1) {
                    ((SpaceInfo1) mSpacesList.get(mSpaceLv0 + 1)).setSelector(!mSpaceSelectorLv0);
                    mDetailDialogSpaceAdapter.notifyItemChanged(mSpaceLv0 + 1);
                }
                mDetailDialogSpaceAdapter.notifyItemChanged(1);

                if (mSpaceLevelCount == 1) {
                    for (SpaceToStock spaceToStock : mSpacesToStockList) {
                        String[] split = spaceToStock.getId().split("_");
                        for (String tt : split) {
                            if (tt.equals(mSpaceGoodIdLv0)) {
                                Logger.d(spaceToStock.getVipPrice());
                                setSelectorShow(spaceToStock);
                                if (showtype == 0) {

                                    tvLayoutAddcartSure.setVisibility(View.VISIBLE);
                                    tvLayoutDetailSure.setBackgroundResource(R.drawable.shape_goods_details_right);
                                    if (mUserType == 0 || mUserType == 3) {
                                        tvLayoutDetailSure.setText("立即购买");
                                    } else {
                                        tvLayoutDetailSure.setText(String.format("确定(立省 ¥%1$s)", StringUtil.RemovePoint(mShowCostingPrice)));
                                    }
                                } else {
                                    tvLayoutAddcartSure.setVisibility(View.GONE);
                                    if (mUserType == 0 || mUserType == 3) {
                                        tvLayoutDetailSure.setText("确定");
                                    } else {
                                        tvLayoutDetailSure.setText(String.format("确定(立省 ¥%1$s)", StringUtil.RemovePoint(mShowCostingPrice)));
                                    }
                                    tvLayoutDetailSure.setBackgroundResource(R.drawable.shape_sure_bg1);

                                }
                            }
                        }
                    }
                } else if (mSpaceInfoMap.containsKey("selectorLv1")) {
                    for (SpaceToStock spaceToStock : mSpacesToStockList) {
                        String id = spaceToStock.getId();
                        String[] split = id.split("_");
                        Logger.d(split);
                        if (mSpaceGoodIdLv0.equals(split[0])) {
                            if (mSpaceGoodIdLv1.equals(split[1])) {
                                Logger.d(spaceToStock.getVipPrice() + "__________");
                                setSelectorShow(spaceToStock);
                                if (showtype == 0) {

                                    tvLayoutAddcartSure.setVisibility(View.VISIBLE);
                                    tvLayoutDetailSure.setBackgroundResource(R.drawable.shape_goods_details_right);
                                    if (mUserType == 0 || mUserType == 3) {
                                        tvLayoutDetailSure.setText("立即购买");
                                    } else {
                                        tvLayoutDetailSure.setText(String.format("确定(立省 ¥%1$s)", StringUtil.RemovePoint(mShowCostingPrice)));
                                    }
                                } else {
                                    tvLayoutAddcartSure.setVisibility(View.GONE);
                                    if (mUserType == 0 || mUserType == 3) {
                                        tvLayoutDetailSure.setText("确定");
                                    } else {
                                        tvLayoutDetailSure.setText(String.format("确定(立省 ¥%1$s)", StringUtil.RemovePoint(mShowCostingPrice)));
                                    }
                                    tvLayoutDetailSure.setBackgroundResource(R.drawable.shape_sure_bg1);

                                }
                            }
                            continue;
                        }
                        if (mSpaceGoodIdLv1.equals(split[0])) {
                            if (mSpaceGoodIdLv0.equals(split[1])) {
                                Logger.d(spaceToStock.getVipPrice() + "==========");
                                setSelectorShow(spaceToStock);
                                if (showtype == 0) {

                                    tvLayoutAddcartSure.setVisibility(View.VISIBLE);
                                    tvLayoutDetailSure.setBackgroundResource(R.drawable.shape_goods_details_right);
                                    if (mUserType == 0 || mUserType == 3) {
                                        tvLayoutDetailSure.setText("立即购买");
                                    } else {
                                        tvLayoutDetailSure.setText(String.format("确定(立省 ¥%1$s)", StringUtil.RemovePoint(mShowCostingPrice)));
                                    }
                                } else {
                                    tvLayoutAddcartSure.setVisibility(View.GONE);
                                    if (mUserType == 0 || mUserType == 3) {
                                        tvLayoutDetailSure.setText("确定");
                                    } else {
                                        tvLayoutDetailSure.setText(String.format("确定(立省 ¥%1$s)", StringUtil.RemovePoint(mShowCostingPrice)));
                                    }
                                    tvLayoutDetailSure.setBackgroundResource(R.drawable.shape_sure_bg1);

                                }
                            }
                        }
                    }
                }

                mSpaceLv0 = currentSelector;
            }
        } else {
            //二级规格
            int currentSelector = 1 - mLv2ItemIndex;
            int currentLv1 = 1 - 2;
            if (mSpaceLv1 != currentLv1) {
                mSpaceSelectorLv1 = true;
                mSpaceInfoMap.put("selectorLv1", spaceInfo1.getValue());
                if (mBuffer.length() > 0) {
                    mBuffer.delete(0, mBuffer.length());
                }
                if (mSpaceInfoMap.containsKey("selectorLv0")) {
                    mBuffer.append("规格 : ").append(mSpaceInfoMap.get("selectorLv0"))
                            .append(" , ").append(spaceInfo1.getValue());
                } else {
                    mBuffer.append("规格 : ").append(spaceInfo1.getValue());
                }
                mTvDialogSpace.setText(mBuffer.toString());
                mSpaceGoodIdLv1 = String.valueOf(spaceInfo1.getId());
                Logger.d("二级规格ID :" + spaceInfo1.getId());
                spaceInfo1.setSelector(mSpaceSelectorLv1);

                if (mSpaceLv1 != -1) {
                    ((SpaceInfo1) mSpacesList.get(mSpaceLv1 + 2)).setSelector(!mSpaceSelectorLv1);
                    mDetailDialogSpaceAdapter.notifyItemChanged(mSpaceLv1 + 2);
                }
                mDetailDialogSpaceAdapter.notifyItemChanged(1);

                // Unlike the tap handler, this path only refreshes the SKU and leaves the button
                // labels unchanged.
                if (mSpaceInfoMap.containsKey("selectorLv0")) {
                    for (SpaceToStock spaceToStock : mSpacesToStockList) {
                        String id = spaceToStock.getId();
                        String[] split = id.split("_");
                        Logger.d(split);
                        if (mSpaceGoodIdLv0.equals(split[0])) {
                            if (mSpaceGoodIdLv1.equals(split[1])) {
                                Logger.d(spaceToStock.getVipPrice() + "__________");
                                setSelectorShow(spaceToStock);
                            }
                        } else if (mSpaceGoodIdLv1.equals(split[0])) {
                            if (mSpaceGoodIdLv0.equals(split[1])) {
                                Logger.d(spaceToStock.getVipPrice() + "==========");
                                setSelectorShow(spaceToStock);

                            }
                        }
                    }
                }

                mSpaceLv1 = currentLv1;
            }
        }

        // The following block performs the confirm step. Without a full selection, or with too
        // little stock, it warns and stops, leaving the dialog open.
        if (mSpaceLevelCount == 1 && !mSpaceSelectorLv0) {
            ToastUtil.showShort("请选择规格！");
            return;
        }

        if (mSpaceLevelCount == 2 && (!mSpaceSelectorLv0 || !mSpaceSelectorLv1)) {
            ToastUtil.showShort("请选择规格！");
            return;
        }

        // mSelectorGoodCount is the stock of the matched SKU, as set through setSelectorShow. A
        // count of 2 against a stock of 1 is rejected here.
        if (mShopCount > mSelectorGoodCount) {
            ToastUtil.showShort("所选规格的商品库存不足！");
            return;
        }

        // From here on, the chosen SKU becomes the page's current price, integral and spec text.
        mSelectorSpace = true;
        if (mBuffer.length() > 0) {
            mBuffer.delete(0, mBuffer.length());
        }
        // Builds "name:value" pairs from the "lv0"/"lv1" keys, which are filled outside this
        // method, together with the selected values. A second pair is appended directly after the
        // first, with no separator.
        mBuffer.append(mSpaceInfoMap.get("lv0")).append(":").append(mSpaceInfoMap.get("selectorLv0"));
        if (mSpaceInfoMap.containsKey("lv1")) {
            mBuffer.append(mSpaceInfoMap.get("lv1")).append(":").append(mSpaceInfoMap.get("selectorLv1"));
        }
        Logger.d(mBuffer.toString() + "------" + mSelectorGoodPrice + "------" + mSelectorGoodIntegral);
        mTvSpec.setText(String.format(mSpec1, mBuffer.toString()));
        mStorePrice = mSelectorGoodPrice;
        mIntegral = mSelectorGoodIntegral;
        mGiveIntegral = mSelectorGiveIntegral;
        mTvPrice.setText(String.format(mPriceNumber, mSelectorGoodPrice));

        mTvIntegral.setText(String.valueOf(mSelectorGoodIntegral));
        mTvDialogCoupon.setText(String.valueOf(mSelectorGoodIntegral));
        giveIntegral.setText("赠送" + String.valueOf(mSelectorGiveIntegral) + "积分");

        // Only user types other than 0, 2 and 3 get the save and share labels, both showing
        // mShowCostingPrice.
        if (mUserType != 0 && mUserType != 2 && mUserType != 3) {
            mTvAddCart.setText(String.format("省钱购\n(立省 ¥%1$s)", StringUtil.RemovePoint(mShowCostingPrice)));
            mTvBuy.setText(String.format("分享赚\n(立赚 ¥%1$s)", StringUtil.RemovePoint(mShowCostingPrice)));
        }

        // Type 2 is the only case that prepares an order. The type is reset to -1 afterwards, so
        // the next open does not repeat it unless the type is set again.
        switch (mSelectorSpaceType) {

            case 2:
                // Integral cost scales with quantity. For example, 30 per item times 3 items is
                // 90, which is refused when the balance is 80. Price type 2 skips this check.
                if (mPriceType != 2 && mSelectorGoodIntegral * mShopCount > mUserInfoIntegral) {
                    ToastUtil.showShort("您的积分余额不足！");
                    return;
                }

                Bundle infoBundle = new Bundle();
                infoBundle.putInt("goods_amount", mShopCount);
                infoBundle.putInt("giveIntegral", mSelectorGiveIntegral);
                if (mShareBuy) {
                    Logger.d(mShopCount * mSelectorGoodPrice-mShopCount * mShowCostingPrice);
                    // Share-buy deducts the per-item costing price from each unit. For example, 2
                    // × 50 − 2 × 8 = 84.
                    infoBundle.putDouble("totalPrice", mShopCount * mSelectorGoodPrice-mShopCount * mShowCostingPrice);

                    infoBundle.putDouble("storePrices", mSelectorGoodPrice);

                    infoBundle.putInt("giveIntegral", mSelectorGiveIntegral);
                    Log.e("测试价格", "" + mSelectorGiveIntegral);
                } else {
                    infoBundle.putDouble("totalPrice", mShopCount * mSelectorGoodPrice);
                    infoBundle.putDouble("storePrices", mSelectorGoodPrice);
                    infoBundle.putInt("giveIntegral", mSelectorGiveIntegral);
                }
                infoBundle.putDouble("ship_price", mExpressTransFee);
                // Price type 2 charges no integral, so the coupon value is sent as 0.
                if (mPriceType == 2) {
                    infoBundle.putInt("coupon", 0);
                } else {
                    infoBundle.putInt("coupon", mSelectorGoodIntegral);
                }
                infoBundle.putInt("store_id", mStore_id);
                infoBundle.putInt("order_type", mPriceType);
                infoBundle.putString("goodInfo", mBuffer.toString());

                mCartGood.setGoodsId(mGoodId);
                mCartGood.setCount(mShopCount);
                mCartGood.setSpecInfo(mBuffer.toString());
                mCartGood.setSpecProfits(mGoodsCostingPrice);
                mCartGood.setPrice(mSelectorGoodPrice);
                mCartGood.setGiveIntegral(mSelectorGiveIntegral);
                mCartGood.setIntegral(mSelectorGoodIntegral);
                // Ids are kept only if they were already set. Otherwise the string is rebuilt with
                // a trailing "_", for example "12_34_" for two levels or "12_" for one.
                if (mSpecItemIds.length() == 0) {
                    if (mSpaceSelectorLv1) {
                        mSpecItemIds.append(mSpaceGoodIdLv0).append("_").append(mSpaceGoodIdLv1).append("_");
                    } else {
                        mSpecItemIds.append(mSpaceGoodIdLv0).append("_");
                    }
                }
                Log.e("测试赠送3", "" + mSelectorGiveIntegral);
                mCartGood.setSpecItemIds(mSpecItemIds.toString());


                infoBundle.putParcelable("cartGood", mCartGood);

                mBuyNow.setCount(mShopCount);
                mBuyNow.setSpec_info(mBuffer.toString());
                infoBundle.putParcelable("buyNow", mBuyNow);
                infoBundle.putInt("invoiceType", invoiceType);
                infoBundle.putString("activitySeasonId",activitySeasonId);
                break;
        }

        // Cleared so that a later open of the dialog does not proceed as an order unless the
        // caller sets the type again.
        mSelectorSpaceType = -1;

    }

}
