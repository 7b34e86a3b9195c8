/*
 * Binds each product card in a paged goods list. It loads the product picture with corner radius 4
 * on all sides, then fills in the name, a price prefixed with the yuan sign, the points value and
 * the minimum order quantity label.
 */
package com.telrovex.songbeishop.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telrovex.songbeishop.R;
import com.telrovex.songbeishop.newmodel.GoodsInfoByPage;
import com.telrovex.songbeishop.util.StringUtil;

import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class GoodsInfoByPage2Adapter extends BaseQuickAdapter<GoodsInfoByPage, BaseViewHolder> {

    /**
     * One options object is shared by all rows. RGB_565 decoding uses less memory per pixel than
     * the default format that keeps transparency.
     */
    private RequestOptions mOptions = RequestOptions.bitmapTransform(
            new MultiTransformation<>(new RoundedCornersTransformation(4, 0, RoundedCornersTransformation.CornerType.ALL)))
            .format(DecodeFormat.PREFER_RGB_565);

    public GoodsInfoByPage2Adapter(int layoutResId, @Nullable List<GoodsInfoByPage> data) {
        super(layoutResId, data);
        // Sets the default product picture for a failed load, for the wait while loading, and for
        // a null model.
        mOptions.error(R.drawable.songbei_pic_default);
        mOptions.placeholder(R.drawable.songbei_pic_default);
        mOptions.fallback(R.drawable.songbei_pic_default);
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodsInfoByPage item) {
        // The picture address is the media prefix followed by the item's photo path.
        ImageView purImage = (ImageView) helper.getView(R.id.purImage);//商品图片
        //设置图片
        Glide.with(mContext).load("http://media.example/consumer/"+item.getPhotoUrl()).apply(mOptions).into(purImage);
        //商品标题
        helper.setText(R.id.purName, item.getGoodsName());
        //商品价格
        helper.setText(R.id.price, "￥"+ StringUtil.RemovePoint(item.getVipprice()));
        //商品积分
        helper.setText(R.id.integral, item.getIntegral() + "积分");
        //起批数量
        helper.setText(R.id.isPromoteTv, item.getIsPromote() + "件起批");
    }
}
