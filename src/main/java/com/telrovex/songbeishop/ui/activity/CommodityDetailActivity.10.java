package com.telrovex.songbeishop.ui.activity;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindString;
import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.orhanobut.logger.Logger;
import com.telrovex.songbeishop.R;
import com.telrovex.songbeishop.base.BaseActivity;
import com.telrovex.songbeishop.entity.BuyNow;
import com.telrovex.songbeishop.entity.CartGood;
import com.telrovex.songbeishop.entity.UserInfo;
import com.telrovex.songbeishop.other.BindEventBus;
import com.telrovex.songbeishop.util.PreferencesUtil;
import com.telrovex.songbeishop.util.StringUtil;
import com.telrovex.songbeishop.util.ToastUtil;
import com.telrovex.songbeishop.view.ShareDialog;
import java.util.ArrayList;
import java.util.HashMap;

@BindEventBus
public class CommodityDetailActivity extends BaseActivity implements View.OnClickListener {
	private boolean mShareBuy;
	@BindView(R.id.tv_detail_addCart)
	TextView mTvAddCart;
	@BindView(R.id.tv_detail_buy)
	TextView mTvBuy;
	@BindView(R.id.iv_detail_favorite)
	ImageView mIvFavorite;
	private Dialog mSelectorSpaceDialog;
	private boolean mSelectorSpace;
	@BindString(R.string.price_number)
	String mPriceNumber;
	@BindString(R.string.spec1)
	String mSpec1;
	private StringBuffer mBuffer;
	private ArrayList<CartGood> mCartGoodList=new ArrayList<>();
	private double mStorePrice;
	private CartGood mCartGood;
	private BuyNow mBuyNow;
	private int mStore_id;
	private int mIntegral;
	private double mExpressTransFee;
	private int mPriceType;
	private double mGoodsCostingPrice;

	private int isPerson;
	private Bitmap mBitmap;
	private int addcarorbuy = 0;

	@BindView(R.id.choose_meun)
	TextView chooseMeun;
	TextView chooseMeun2;
	TextView chooseMeunBuy2;
	private LinearLayout couponLy;
	private TextView couponTitle;
	private TextView giveIntegralTv;
	private String isPromote;
	private ShareDialog mBottomDialog;
	private int mGoodId;
	private String mGoodsName;
	private String mImgUrl;
	private int mSelectorGiveIntegral;
	private long mSelectorGoodCount;
	private int mSelectorGoodIntegral;
	private double mSelectorGoodPrice;
	private double mShowCostingPrice;
	private String mSpaceGoodIdLv0;
	private String mSpaceGoodIdLv1;
	private int mSpaceLevelCount;
	private boolean mSpaceSelectorLv0;
	private boolean mSpaceSelectorLv1;
	private StringBuffer mSpecItemIds;
	private TextView mTvDialogCoupon;
	TextView mTvIntegral;
	TextView mTvPrice;
	private TextView mTvShopCount;
	private TextView mTvShopCount2;
	TextView mTvSpec;
	private int mUserInfoIntegral;
	private int mUserType;
	TextView tvLayoutDetailSure;
	private int mShopCount = 1;
	private String mUserId = "";
	private HashMap<String, String> mSpaceInfoMap = new HashMap<>(4);
	private int mSelectorSpaceType = -1;
	private int invoiceType = 1;
	private String activitySeasonId = "0";
	private int GOTOLOGIN = 8899;
	private int sharetype = 1;
	private String mparth = "";

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.ll_goods_comment_count:
				startActivity(new Intent(this, CommodityCommentActivity.class).putExtra("goodsId", mGoodId));
				break;
			case R.id.ll_detail_collection2:
				// Favoriting needs a logged-in user. Without one, login opens with request code
				// GOTOLOGIN and the toggle is skipped.
				if (mUserId.isEmpty()) {
					startActivityForResult(new Intent(this, NewLoginActivity.class),
						GOTOLOGIN);
					return;
				}
				// The selected state of the heart icon decides the action: a selected icon removes
				// the favorite, and an unselected one adds it.
				if (mIvFavorite.isSelected()) {
					saveOrDeleteFavorite(false, mGoodId, mUserId);
				} else {
					saveOrDeleteFavorite(true, mGoodId, mUserId);
				}
				break;
			case R.id.ll_detail_service2:
				if (mUserId.isEmpty()) {
					startActivityForResult(new Intent(this, NewLoginActivity.class),
						GOTOLOGIN);
					return;
				}

				kefu();
				break;
			case R.id.ll_layout_share_qq:
				shareToQQ(1);
				break;
			case R.id.ll_layout_share_zone:
				shareToQQ(2);
				break;
			case R.id.ll_layout_share_wechat:
				// The product image is loaded first because the WeChat share needs a bitmap
				// thumbnail. The share runs only once Glide delivers the image. The drawable is
				// assumed to be a BitmapDrawable.
				Glide.with(this).load(mImgUrl).into(new SimpleTarget<Drawable>() {
					@Override
					public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
						Bitmap mBitmap = ((BitmapDrawable) resource).getBitmap();
						// sharetype 1 shares with user_id "1". Any other value embeds the current
						// user id in the link.
						shareToWechat(1, "https://m.mall.example/shop/#/goodsOrder/goods/goods?goodsId="+mGoodId+
										"&user_id="+(sharetype==1?"1":mUserId),
								mGoodsName, getResources().getString(R.string.share_description), mBitmap);
					}
				});
				break;
			case R.id.ll_layout_share_space:
				Glide.with(this).load(mImgUrl).into(new SimpleTarget<Drawable>() {
					@Override
					public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
						Bitmap mBitmap = ((BitmapDrawable) resource).getBitmap();
						shareToWechat(2, "https://m.mall.example/shop/#/goodsOrder/goods/goods?goodsId="+mGoodId+
										"&user_id="+(sharetype==1?"1":mUserId),
								mGoodsName, getResources().getString(R.string.share_description), mBitmap);
					}
				});
				break;
			case R.id.couponLy:
			case R.id.couponTitle: {
				// Coupons need a logged-in user
				UserInfo userInfo = JSON.parseObject(PreferencesUtil.getString("u", true), UserInfo.class);
				if (userInfo != null) {
					showCouponDialog();
				} else {
					startActivityForResult(new Intent(this, NewLoginActivity.class), GOTOLOGIN);
				}
				break;
			}
			case R.id.tv_more_album:
				startActivity(new Intent(this, BuyerAlbumActivity.class).putExtra("goodsId", mGoodId));
				break;
			case R.id.tv_detail_header_spec:
				// When the "ispur" extra is present, only "1" opens the purchase dialog, and only
				// for a logged-in user. Otherwise the spec dialog loads with addcarorbuy set to 2
				// and selection type 0.
				if (getIntent().getStringExtra("ispur")!=null)
				{
					if (getIntent().getStringExtra("ispur").equals("1"))
					{
						if (mUserId.isEmpty()) {
							startActivityForResult(new Intent(this, NewLoginActivity.class),
									GOTOLOGIN);
							return;
						}
						showPurShopDialog();
					}
				}else{
					// addcarorbuy 2 marks a dialog opened from the spec header. On confirm, this
					// leads to buy-now (type 2).
					addcarorbuy=2;
					mSelectorSpaceType = 0;
					getProductSpec(0);
				}


				break;
			case R.id.tv_layout_detail_sure:
				// When the dialog was opened for add-to-cart, the action is forced to type 1
				// before validation. The type is recomputed again further down.
				if (addcarorbuy==1)
				{
					mSelectorSpaceType = 1;
				}

				// A product with one spec level needs level 0 chosen, and one with two levels
				// needs both chosen. With zero levels, nothing is required.
				if (mSpaceLevelCount == 1 && !mSpaceSelectorLv0) {
					ToastUtil.showShort("请选择规格！");
					return;
				} else if (mSpaceLevelCount == 2 && (!mSpaceSelectorLv0 || !mSpaceSelectorLv1)) {
					ToastUtil.showShort("请选择规格！");
					return;
				}
				// The requested quantity may not exceed the stock of the selected spec.
				// mSelectorGoodCount is a long, so the int count widens before comparing.
				if (mShopCount > mSelectorGoodCount) {
					ToastUtil.showShort("所选规格的商品库存不足！");
					return;
				}

				// mBuffer is rebuilt from scratch on every confirm, so earlier spec text never
				// carries over. It reads "name:value", followed by the level-1 pair when that
				// level exists.
				mSelectorSpace = true;
				if (mBuffer.length() > 0) {
					mBuffer.delete(0, mBuffer.length());
				}
				mBuffer.append(mSpaceInfoMap.get("lv0")).append(":").append(mSpaceInfoMap.get("selectorLv0"));
				if (mSpaceInfoMap.containsKey("lv1")) {

					mBuffer.append(mSpaceInfoMap.get("lv1")).append(":").append(mSpaceInfoMap.get("selectorLv1"));
				}
				Logger.d(mBuffer.toString() + "------" + mSelectorGoodPrice + "------" + mSelectorGoodIntegral + "------" + mSelectorGiveIntegral);
				mTvSpec.setText(String.format(mSpec1, mBuffer.toString()));
				mStorePrice = mSelectorGoodPrice;
				mIntegral = mSelectorGoodIntegral;
				mTvPrice.setText(String.format(mPriceNumber, mSelectorGoodPrice));

				mTvIntegral.setText(String.valueOf(mSelectorGoodIntegral));
				mTvDialogCoupon.setText(String.valueOf(mSelectorGoodIntegral));
				giveIntegralTv.setText("赠送"+mSelectorGiveIntegral+"积分");
				// User types other than 0, 2 and 3 see savings and share-earn labels. Their cart
				// price has mShowCostingPrice taken off the spec price.
				if (mUserType != 0 && mUserType != 2 && mUserType != 3) {
					mTvAddCart.setText(String.format("省钱购\n(立省 ¥%1$s)",
						StringUtil.RemovePoint(mShowCostingPrice)));
					mTvBuy.setText(String.format("分享赚\n(立赚 ¥%1$s)",
						StringUtil.RemovePoint(mShowCostingPrice)));
					// For every user type, the action comes from addcarorbuy. A value of 1 means
					// add to cart (type 1). Anything else means buy now (type 2).
					if (addcarorbuy==1)
					{
						mSelectorSpaceType = 1;
					}else
					{
						mSelectorSpaceType = 2;
					}
				} else {
					if (tvLayoutDetailSure.getText().toString().trim().contains("立即购买"))
					{
						if (addcarorbuy==1)
						{
							mSelectorSpaceType = 1;
						}else
						{
							mSelectorSpaceType = 2;
						}
					}else
					{
						if (addcarorbuy==1)
						{
							mSelectorSpaceType = 1;
						}else
						{
							mSelectorSpaceType = 2;
						}

					}

				}
				// Type 1 adds the item to the server cart. Type 2 builds the bundle for
				// ConfirmationActivity. Type -1 or 0 only refreshes the labels and closes the
				// dialog.
				if (mSelectorSpaceType == 1) {
					if (mSpaceSelectorLv1) {
						mSpecItemIds.append(mSpaceGoodIdLv0).append("_").append(mSpaceGoodIdLv1).append("_");
					} else {
						mSpecItemIds.append(mSpaceGoodIdLv0).append("_");
					}
					// For these user types, the cart price is the spec price minus the saving,
					// rounded by StringUtil.doubleFormat. For example, 99.0 − 10.0 is sent as
					// 89.0.
					if (mUserType != 0 && mUserType != 2 && mUserType != 3) {
						addShopCart(mShopCount, mUserId, mGoodId, mSelectorGoodIntegral,
							Double.valueOf(StringUtil.doubleFormat(mSelectorGoodPrice - mShowCostingPrice)),
							mPriceType, mBuffer.toString(), mExpressTransFee, mGoodsCostingPrice,
							mSpecItemIds.toString());
					} else {
						addShopCart(mShopCount, mUserId, mGoodId, mSelectorGoodIntegral, mSelectorGoodPrice,
							mPriceType, mBuffer.toString(), mExpressTransFee, mGoodsCostingPrice,
							mSpecItemIds.toString());
					}
				} else if (mSelectorSpaceType == 2) {
					// Integral cost scales with quantity. For example, 3 units at 40 each need at
					// least 120 in the user's balance. Price type 2 is exempt and later gets
					// coupon 0.
					if (mPriceType != 2 && (mSelectorGoodIntegral * mShopCount) > mUserInfoIntegral) {
						ToastUtil.showShort("您的积分余额不足！");
						return;
					}
					Bundle bundle = new Bundle();
					bundle.putInt("goods_amount", mShopCount);
					bundle.putInt("giveIntegral",mSelectorGiveIntegral);
					// In share-buy mode the total subtracts the per-unit saving from every unit.
					// For example, 2 × 99.0 − 2 × 10.0 gives 178.0.
					if (mShareBuy) {
						Logger.d(Double.valueOf((mShopCount * mSelectorGoodPrice) - (mShopCount * mShowCostingPrice)));
						bundle.putDouble("totalPrice", (mShopCount * mSelectorGoodPrice) - (mShopCount * mShowCostingPrice));
						bundle.putDouble("storePrices", mSelectorGoodPrice);
						bundle.putInt("giveIntegral",mSelectorGiveIntegral);

					} else {
						bundle.putDouble("totalPrice", mShopCount * mSelectorGoodPrice);
						bundle.putDouble("storePrices", mSelectorGoodPrice);
						bundle.putInt("giveIntegral",mSelectorGiveIntegral);
					}
					// Shipping, store, order type and spec text are passed along so the
					// confirmation screen can rebuild the order without reloading this product.
					bundle.putDouble("ship_price", mExpressTransFee);
					if (mPriceType == 2) {
						bundle.putInt("coupon", 0);
					} else {
						bundle.putInt("coupon", mSelectorGoodIntegral);
					}
					bundle.putInt("store_id", mStore_id);
					bundle.putInt("order_type", mPriceType);
					bundle.putString("goodInfo", mBuffer.toString());
					bundle.putInt("giveIntegral",mSelectorGiveIntegral);

					mCartGood.setGoodsId(mGoodId);
					mCartGood.setCount(mShopCount);
					mCartGood.setSpecInfo(mBuffer.toString());
					mCartGood.setSpecProfits(mGoodsCostingPrice);
					mCartGood.setPrice(mSelectorGoodPrice);
					mCartGood.setIntegral(mSelectorGoodIntegral);
					// mSpecItemIds is filled only if the add-cart branch has not already written
					// to it. This keeps the same ids from being appended twice on buy-now.
					if (mSpecItemIds.length() == 0) {
						if (mSpaceSelectorLv1) {
							mSpecItemIds.append(mSpaceGoodIdLv0).append("_").append(mSpaceGoodIdLv1).append("_");
						} else {
							mSpecItemIds.append(mSpaceGoodIdLv0).append("_");
						}
					}
					mCartGood.setGiveIntegral(mSelectorGiveIntegral);
					mCartGood.setSpecItemIds(mSpecItemIds.toString());
					Log.e("测试赠送2",mSelectorGiveIntegral+"/"+mCartGood.getGiveIntegral());
					bundle.putParcelable("cartGood", mCartGood);
					mBuyNow.setCount(mShopCount);
					mBuyNow.setSpec_info(mBuffer.toString());
					bundle.putParcelable("buyNow", mBuyNow);
					bundle.putInt("invoiceType", invoiceType);
					bundle.putDouble("mShowCostingPrice", mShowCostingPrice);
					bundle.putInt("giveIntegral",	mSelectorGiveIntegral);
					bundle.putString("activitySeasonId", activitySeasonId);
					bundle.putString("isPerson",""+isPerson);
					startActivity(ConfirmationActivity.class, bundle);
				}
				// The selection type is reset to -1 so that the next dialog opening starts with no
				// pending action.
				mSelectorSpaceType = -1;
				mSelectorSpaceDialog.dismiss();
				break;
			case R.id.tv_layout_share_share:
				if (mBottomDialog != null && mBottomDialog.isShowing()) {
					mBottomDialog.dismiss();
				}
				break;
			// This add-to-cart confirm always sends the full spec price, whatever the user type,
			// unlike the type-1 path above.
			case	R.id.tv_layout_addcart_sure:
				if (mSpaceLevelCount == 1 && !mSpaceSelectorLv0) {
					ToastUtil.showShort("请选择规格！");
					return;
				} else if (mSpaceLevelCount == 2 && (!mSpaceSelectorLv0 || !mSpaceSelectorLv1)) {
					ToastUtil.showShort("请选择规格！");
					return;
				}
				if (mShopCount > mSelectorGoodCount) {
					ToastUtil.showShort("所选规格的商品库存不足！");
					return;
				}

				mSelectorSpace = true;
				if (mBuffer.length() > 0) {
					mBuffer.delete(0, mBuffer.length());
				}
				mBuffer.append(mSpaceInfoMap.get("lv0")).append(":").append(mSpaceInfoMap.get("selectorLv0"));
				if (mSpaceInfoMap.containsKey("lv1")) {

					mBuffer.append(mSpaceInfoMap.get("lv1")).append(":").append(mSpaceInfoMap.get("selectorLv1"));
				}
				Logger.d(mBuffer.toString() + "------" + mSelectorGoodPrice + "------" + mSelectorGoodIntegral + "------" + mSelectorGiveIntegral);
				mTvSpec.setText(String.format(mSpec1, mBuffer.toString()));
				mStorePrice = mSelectorGoodPrice;
				mIntegral = mSelectorGoodIntegral;
				mTvPrice.setText(String.format(mPriceNumber, mSelectorGoodPrice));

				mTvIntegral.setText(String.format("%1$s", mSelectorGoodIntegral));
				giveIntegralTv.setText(String.format("赠%1$s积分", mSelectorGiveIntegral));
				if (mUserType != 0 && mUserType != 2 && mUserType != 3) {
					mTvAddCart.setText(String.format("省钱购\n(立省 ¥%1$s)",
						StringUtil.RemovePoint(mShowCostingPrice)));
					mTvBuy.setText(String.format("分享赚\n(立赚 ¥%1$s)",
						StringUtil.RemovePoint(mShowCostingPrice)));
				}
				if (mSpaceSelectorLv1) {
					mSpecItemIds.append(mSpaceGoodIdLv0).append("_").append(mSpaceGoodIdLv1).append("_");
				} else {
					mSpecItemIds.append(mSpaceGoodIdLv0).append("_");
				}
				addShopCart(mShopCount, mUserId, mGoodId,mSelectorGoodIntegral, mSelectorGoodPrice, mPriceType,
					mBuffer.toString(), mExpressTransFee, mGoodsCostingPrice,
					mSpecItemIds.toString());
				mSelectorSpaceType = -1;
				mSelectorSpaceDialog.dismiss();
				break;
			case R.id.tv_layout_detail_reduce:
				// The count never drops below 1.
				if (mShopCount != 1) {
					mShopCount--;
					mTvShopCount.setText(String.valueOf(mShopCount));
				}
				break;
			case R.id.tv_layout_detail_increase:
				// When isPerson is 1, the quantity stays at 1 and only a notice is shown.
				if (isPerson==1)
				{
					Toast.makeText(this,"候鸟提醒你[保税,香港直邮,海外直邮]商品同规格不能同时购买多件",Toast.LENGTH_SHORT).show();
				}else
				{
					mShopCount++;
					mTvShopCount.setText(String.valueOf(mShopCount));
				}
				break;
			case R.id.tv_layout_detail_increase2: {
				if (mSpaceLevelCount == 1 && !mSpaceSelectorLv0) {
					ToastUtil.showShort("请选择规格！");
					return;
				} else if (mSpaceLevelCount == 2 && (!mSpaceSelectorLv0 || !mSpaceSelectorLv1)) {
					ToastUtil.showShort("请选择规格！");
					return;
				}
				if (mShopCount > mSelectorGoodCount) {
					ToastUtil.showShort("所选规格的商品库存不足！");
					return;
				}
				// This zero-stock check is needed because, with mShopCount at least 1, the check
				// above already rejects stock 0. It keeps an empty spec from being added.
				if (mSelectorGoodCount==0)
				{
					ToastUtil.showShort("所选规格的商品库存不足！");
					return;
				}
				mSelectorSpace = true;
				if (mBuffer.length() > 0) {
					mBuffer.delete(0, mBuffer.length());
				}
				mBuffer.append(mSpaceInfoMap.get("lv0")).append(":").append(mSpaceInfoMap.get("selectorLv0"));
				if (mSpaceInfoMap.containsKey("lv1")) {

					mBuffer.append(mSpaceInfoMap.get("lv1")).append(":").append(mSpaceInfoMap.get("selectorLv1"));
				}
				Logger.d(mBuffer.toString() + "------" + mSelectorGoodPrice + "------" + mSelectorGoodIntegral + "------" + mSelectorGiveIntegral);
				mTvSpec.setText(String.format(mSpec1, mBuffer.toString()));
				mStorePrice = mSelectorGoodPrice;
				mIntegral = mSelectorGoodIntegral;
				mTvPrice.setText(String.format(mPriceNumber, mSelectorGoodPrice));

				mTvIntegral.setText(String.format("%1$s", mSelectorGoodIntegral));
				mTvDialogCoupon.setText(String.valueOf(mSelectorGoodIntegral));
				if (mUserType != 0 && mUserType != 2 && mUserType != 3) {
					mTvAddCart.setText(String.format("省钱购\n(立省 ¥%1$s)",
							StringUtil.RemovePoint(mShowCostingPrice)));
					mTvBuy.setText(String.format("分享赚\n(立赚 ¥%1$s)",
							StringUtil.RemovePoint(mShowCostingPrice)));

				}
				// Two balance checks run. The first rejects when even one unit costs more integral
				// than the user holds. The second checks the cost of the units counted before this
				// increment. Price type 2 skips both, matching the zero coupon sent for that type.
				if (mPriceType != 2 && mSelectorGoodIntegral > mUserInfoIntegral) {
					ToastUtil.showShort("您的积分余额不足！");

					return;
				}
				if (mPriceType != 2 && (mSelectorGoodIntegral*mShopCount) > mUserInfoIntegral) {
					ToastUtil.showShort("您的积分余额不足！");
					return;
				}
				// The count is raised only after every stock and balance check has passed. The
				// bundle below therefore describes the new count, not the previous one.
				mShopCount++;
				mTvShopCount2.setText(String.valueOf(mShopCount));
				Bundle bundle = new Bundle();
				bundle.putInt("goods_amount", mShopCount);
				if (mShareBuy) {
					Logger.d(Double.valueOf((mShopCount * mSelectorGoodPrice) - (mShopCount * mShowCostingPrice)));
					bundle.putDouble("totalPrice", (mShopCount * mSelectorGoodPrice) - (mShopCount * mShowCostingPrice));

				} else {
					bundle.putDouble("totalPrice", mShopCount * mSelectorGoodPrice);
				}
				bundle.putDouble("ship_price", mExpressTransFee);
				if (mPriceType == 2) {
					bundle.putInt("coupon", 0);
				} else {
					bundle.putInt("coupon", mSelectorGoodIntegral);
				}
				bundle.putInt("store_id", mStore_id);
				bundle.putInt("order_type", mPriceType);
				bundle.putString("goodInfo", mBuffer.toString());

				mCartGood.setGoodsId(mGoodId);
				mCartGood.setCount(mShopCount);
				mCartGood.setSpecInfo(mBuffer.toString());
				mCartGood.setSpecProfits(mGoodsCostingPrice);
				mCartGood.setPrice(mSelectorGoodPrice);
				mCartGood.setIntegral(mSelectorGoodIntegral);
				mCartGood.setGiveIntegral(mSelectorGiveIntegral);
				Log.e("测试赠送",""+mSelectorGiveIntegral);
				if (mSpecItemIds.length() == 0) {
					if (mSpaceSelectorLv1) {
						mSpecItemIds.append(mSpaceGoodIdLv0).append("_").append(mSpaceGoodIdLv1).append("_");
					} else {
						mSpecItemIds.append(mSpaceGoodIdLv0).append("_");
					}
				}
				mCartGood.setSpecItemIds(mSpecItemIds.toString());
				bundle.putParcelable("cartGood", mCartGood);
				mBuyNow.setCount(mShopCount);
				mBuyNow.setSpec_info(mBuffer.toString());
				bundle.putParcelable("buyNow", mBuyNow);


				// Each tap on the second increase button records one more single-unit entry in the
				// picked list, separate from mCartGood, which holds the running total count.
				CartGood newCard=new CartGood();
				newCard.setGoodsId(mGoodId);

				newCard.setSpecInfo(mBuffer.toString());

				newCard.setSpecProfits(mGoodsCostingPrice);
				newCard.setPrice(mSelectorGoodPrice);
				newCard.setIntegral(mSelectorGoodIntegral);
				newCard.setCount(1);

				newCard.setPhotoUrl(mparth);
				newCard.setGiveIntegral(mSelectorGiveIntegral);

				// Spec ids for this entry are built in a fresh buffer, so they never pick up ids
				// already accumulated in mSpecItemIds. The format is "lv0Id_" or "lv0Id_lv1Id_".
				StringBuffer cBuffer = new StringBuffer();
				if (mSpaceSelectorLv1) {
					cBuffer.append(mSpaceGoodIdLv0).append("_").append(mSpaceGoodIdLv1).append("_");
				} else {
					cBuffer.append(mSpaceGoodIdLv0).append("_");
				}
				newCard.setSpecItemIds(cBuffer.toString());
				mCartGoodList.add(newCard);


				Log.e("测试规格",mBuffer.toString()+mCartGood.getCount());

				for (int i =0;i<mCartGoodList.size();i++)
				{

				}
				// Totals only the per-unit integral of each picked entry. Every entry is added
				// with count 1, so three entries at 50 each show "3件|150积分".
				int allmoney=0;
				for (int i =0;i<mCartGoodList.size();i++)
				{
					allmoney+=mCartGoodList.get(i).getIntegral();


				}
				if (mCartGoodList.size()>0)
				{
					chooseMeun2.setText(String.format("已选清单\n%1$s件|" +allmoney+"积分", mCartGoodList.size()));
					chooseMeun.setText(String.format("已选清单\n%1$s件|"+allmoney+"积分", mCartGoodList.size()));
					chooseMeun.setBackgroundResource(R.color.color_FFF000);
					chooseMeun.setTextColor(getResources().getColor(R.color.color_AF31AF));
				}else
				{
					chooseMeun2.setText("已选清单");
					chooseMeun.setText("已选清单");
					chooseMeun.setBackgroundResource(R.color.black9);
					chooseMeun.setTextColor(getResources().getColor(R.color.white));


				}

					// The confirm button turns active once the number of picked items reaches the
					// isPromote threshold, compared as an integer. With isPromote "3", two items
					// leave it grey and a third turns it purple on yellow.
					if (Integer.valueOf(isPromote) <= mCartGoodList.size())
					{
						chooseMeunBuy2.setBackgroundResource(R.color.color_AF31AF);
						chooseMeunBuy2.setTextColor(getResources().getColor(R.color.color_FFF000));

					}else
					{
						chooseMeunBuy2.setBackgroundResource(R.color.color_999999);
						chooseMeunBuy2.setTextColor(getResources().getColor(R.color.white));

					}

				mSelectorSpaceType = -1;
				break;
			}
			default:
				break;
		}
		// Close the share sheet once a share target was tapped
		if ((v.getId() == R.id.ll_layout_share_qq ||
				v.getId() == R.id.ll_layout_share_zone ||
				v.getId() == R.id.ll_layout_share_wechat ||
				v.getId() == R.id.ll_layout_share_space)) {
			if (mBottomDialog != null && mBottomDialog.isShowing()) {
				mBottomDialog.dismiss();
			}
		}
	}
}
