/*
 * Binds one purchasable goods item into a grid cell. It builds the picture address from the item's
 * photo fields, sizes the picture as a square and loads it through Glide with the top corners
 * rounded. It then fills the points cost, the struck-through original price and a name that may
 * start with a highlighted discount tag. The constructor creates one StringBuffer and one
 * RequestOptions that every convert call reuses. The square size is computed from the first bound
 * cell, and that same LayoutParams object is then set on every later picture.
 */
package com.telrovex.songbeishop.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.SpannableString;
import android.text.Spanned;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.ScreenUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telrovex.songbeishop.R;
import com.telrovex.songbeishop.entity.MallPurGood;
import com.telrovex.songbeishop.util.RoundBackgroundColorSpan;

import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class MallGood3Adapter extends BaseQuickAdapter<MallPurGood, BaseViewHolder> {

    private Context mContext;
    private StringBuffer mBuffer;
    private RequestOptions mOptions;
    private ImageView mIvPic;
    private ViewGroup.LayoutParams mPara;
    private TextView mTvOriginal;
    public MallGood3Adapter(int layoutResId, List<MallPurGood> data, Context context) {
        super(layoutResId, data);
        mContext = context;
        mBuffer = new StringBuffer();
        // Only the top corners are rounded, with radius 15 and no margin; RGB_565 decoding stores
        // each pixel in two bytes and has no alpha channel.
        mOptions = RequestOptions.bitmapTransform(new MultiTransformation<Bitmap>(new RoundedCornersTransformation(15, 0,
                RoundedCornersTransformation.CornerType.TOP))).format(DecodeFormat.PREFER_RGB_565);
    }

    @Override
    protected void convert(BaseViewHolder helper, MallPurGood bean) {
        // The shared buffer still holds the previous item's address, so it is emptied before the
        // new one is built.
        if(mBuffer.length()>0)
            mBuffer.delete(0,mBuffer.length());
        // Only a photo type of exactly "0" puts the photo path directly under the consumer folder;
        // any other value, null included, adds the goods/ subfolder.
        if(bean.getPhotoType()!=null&&bean.getPhotoType().equals("0")) {
            mBuffer.append("http://img.shopfront.example/consumer/").append(bean.getPhotoUrl());
        } else {
            mBuffer.append("http://img.shopfront.example/consumer/").append("goods/").append(bean.getPhotoUrl());
        }
        mIvPic = helper.getView(R.id.iv_item_malltb_goods_pic);
        // Width and height both equal half the screen width less 60 pixels; for example, a
        // 1080-pixel-wide screen gives (1080-60)/2 = 510 pixels square.
        if(mPara == null) {
            mPara = mIvPic.getLayoutParams();
            mPara.height = (ScreenUtils.getScreenWidth()-60)/2;
            mPara.width = mPara.height;
        }
        mIvPic.setLayoutParams(mPara);
        Glide.with(mContext).load(mBuffer.toString()).apply(mOptions).into(mIvPic);
        // The sales label is hidden, though its text is still filled on the next line.
        helper.getView(R.id.tv_item_malltb_goods_sales).setVisibility(View.GONE);
       helper.setText(R.id.tv_item_malltb_goods_sales,String.format("已有%1$s人兑换",bean.getGoodsSalenum()))
                .setText(R.id.tv_item_malltb_goods_coupon,String.valueOf(bean.getIntegral()));
        mTvOriginal = helper.getView(R.id.tv_item_malltb_goods_original);
        mTvOriginal.getPaint().setAntiAlias(true);
        // The strike-through marks this as the original price shown next to the points cost.
        mTvOriginal.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        // The price is rounded to two decimals and then put behind the currency sign, so 12.5
        // becomes "¥ 12.50".
        mTvOriginal.setText(String.format("¥ %1$s",String.format("%.2f",bean.getGoodsPrice())));
        StringBuffer mBuffer2 = new StringBuffer();
        mBuffer2.delete(0,mBuffer2.length());
        // The tagged name is the combined price, then the discount character, then the goods name.
        mBuffer2.append(bean.getCombinPrice()+"折").append(bean.getGoodsName());
        SpannableString spannableString1 = new SpannableString(mBuffer2.toString());
        RoundBackgroundColorSpan textBlocks = new RoundBackgroundColorSpan(Color.parseColor("#efd6ef"),Color.parseColor("#AF31AF"));
        // The span covers the printed combined price plus one character for the discount mark; a
        // value that prints as 8.5 covers the first four characters.
        spannableString1.setSpan(textBlocks,0,(bean.getCombinPrice()+"").length()+1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // A combined price of exactly 10 shows the plain name with no tag; any other value shows
        // the tagged text.
        if (bean.getCombinPrice()!=10) {
            ((TextView) helper.getView(R.id.tv_item_malltb_goods_name)).setText(spannableString1);
        }else{
            ((TextView) helper.getView(R.id.tv_item_malltb_goods_name)).setText(bean.getGoodsName());
        }

    }

}
