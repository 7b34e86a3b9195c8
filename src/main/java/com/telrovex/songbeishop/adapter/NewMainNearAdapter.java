/*
 * Binds nearby-goods entries to a cell with a rounded image, the name, the VIP price and the
 * integral price. Every image is fetched from the goods/ folder under a fixed base address,
 * through one Glide option set shared by all rows.
 */
package com.telrovex.songbeishop.adapter;

import android.graphics.Bitmap;
import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telrovex.songbeishop.R;
import com.telrovex.songbeishop.newmodel.NewMainNear;
import com.telrovex.songbeishop.util.StringUtil;

import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class NewMainNearAdapter extends BaseQuickAdapter<NewMainNear.GoodsVOListBean, BaseViewHolder> {
    private StringBuffer mBuffer = new StringBuffer();
    /**
     * Shared by all rows: a radius of 10 on every corner and RGB_565 decoding. The initializer
     * block below adds the default drawables to this same object.
     */
    private final RequestOptions mOptions = RequestOptions.bitmapTransform(new MultiTransformation<Bitmap>(
            new RoundedCornersTransformation(10, 0, RoundedCornersTransformation.CornerType.ALL)))
            .format(DecodeFormat.PREFER_RGB_565);
    private ImageView mIvImage;

    {
        // The same default picture is registered for the loading, failed and null-model cases.
        mOptions.error(R.drawable.songbei_pic_default);
        mOptions.placeholder(R.drawable.songbei_pic_default);
        mOptions.fallback(R.drawable.songbei_pic_default);
    }

    public NewMainNearAdapter(int layoutResId, @Nullable List<NewMainNear.GoodsVOListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, NewMainNear.GoodsVOListBean item) {
        // Clearing the reused buffer before appending keeps each row's URL from carrying the
        // previous row's path.
        if (mBuffer.length() > 0) {
            mBuffer.delete(0, mBuffer.length());
        }
        mBuffer.append("http://image.shop.example/consumer/").append("goods/").append(item.getGoodsImg());
        mIvImage = helper.getView(R.id.iv_item_main_near_image);
        Glide.with(mContext)
                .load(mBuffer.toString())
                .apply(mOptions)
                .into(mIvImage);
        helper.setText(R.id.tv_item_main_goods_near_name,item.getGoodsName());
        helper.setText(R.id.vipprice, "" + StringUtil.RemovePoint(item.getVipPrice()));
        helper.setText(R.id.integral, "" + item.getIntegralPrice());
    }
}
