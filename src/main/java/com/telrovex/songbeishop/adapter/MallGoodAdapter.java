/*
 * Binds one main goods item into a grid cell. It builds the picture address, sizes the picture as
 * a square and loads it through Glide with the top corners rounded. It also fills the name, sales
 * sentence, points cost and a struck-through price. All values are computed inside a guarded block
 * and written to the views afterwards, so a failure while computing leaves the remaining labels
 * empty instead of stopping the bind. The StringBuffer, the request options and the square
 * LayoutParams are shared by every cell.
 */
package com.telrovex.songbeishop.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Paint;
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
import com.telrovex.songbeishop.entity.MainGoods;

import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class MallGoodAdapter extends BaseQuickAdapter<MainGoods, BaseViewHolder> {

    private Context mContext;
    private StringBuffer mBuffer;
    private RequestOptions mOptions;
    private ImageView mIvPic;
    private ViewGroup.LayoutParams mPara;
    private TextView mTvOriginal;
    public MallGoodAdapter(int layoutResId, List<MainGoods> data, Context context) {
        super(layoutResId, data);
        mContext = context;
        mBuffer = new StringBuffer();
        mOptions = RequestOptions.bitmapTransform(new MultiTransformation<Bitmap>(new RoundedCornersTransformation(15, 0,
                RoundedCornersTransformation.CornerType.TOP))).format(DecodeFormat.PREFER_RGB_565);
    }

    @Override
    protected void convert(BaseViewHolder helper, MainGoods bean) {
        // Empty defaults are what the labels show for any value the try block did not reach before
        // an exception.
        String mGoodsName = "";
        String mGoodsSalenum = "";
        String mIntegral = "";
        String mGoodsPrice = "";
        // The buffer still holds the previous item's address, so it is cleared first.
        if(mBuffer.length()>0)
            mBuffer.delete(0,mBuffer.length());
        try{
        // A photo type of exactly "0" puts the path directly under the consumer folder; null or
        // any other value adds goods/.
        if(bean.getPhotoType()!=null&&bean.getPhotoType().equals("0")) {
            mBuffer.append("http://img.shopfront.example/consumer/").append(bean.getPhotoUrl());
        } else {
            mBuffer.append("http://img.shopfront.example/consumer/").append("goods/").append(bean.getPhotoUrl());
        }

        mIvPic = helper.getView(R.id.iv_item_malltb_goods_pic);
        if(mPara == null) {
            mPara = mIvPic.getLayoutParams();
            // The side is half the screen width less 60 pixels, for example (720-60)/2 = 330 on a
            // 720-pixel-wide screen, and it is computed only for the first cell.
            mPara.height = (ScreenUtils.getScreenWidth()-60)/2;
            mPara.width = mPara.height;
        }
        mIvPic.setLayoutParams(mPara);
        Glide.with(mContext).load(mBuffer.toString()).apply(mOptions).into(mIvPic);
            // The texts are computed after the image request, so an exception in the address or
            // image steps leaves all four labels empty.
            mGoodsName = bean.getGoodsName();
            mGoodsSalenum = String.format("已有%1$s人兑换",bean.getGoodsSalenum());
            mIntegral = String.valueOf(bean.getIntegral());
            // A price of 3.456 becomes "¥ 3.46" after two-decimal rounding.
            mGoodsPrice = String.format("¥ %1$s",String.format("%.2f",bean.getGoodsPrice()));
        }catch (Exception e){}

       helper.setText(R.id.tv_item_malltb_goods_name,mGoodsName)
                .setText(R.id.tv_item_malltb_goods_sales,mGoodsSalenum)
                .setText(R.id.tv_item_malltb_goods_coupon,mIntegral);
        mTvOriginal = helper.getView(R.id.tv_item_malltb_goods_original);
        mTvOriginal.getPaint().setAntiAlias(true);
        // The strike-through shows the price as the original value beside the points cost.
        mTvOriginal.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        mTvOriginal.setText(mGoodsPrice);
    }

}
