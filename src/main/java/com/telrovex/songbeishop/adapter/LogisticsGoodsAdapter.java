/*
 * Lists the goods in a shipment. Each row gets the goods picture from a fixed image-host prefix
 * plus the item's relative path, and a quantity label. The options are built once and round all
 * corners by 10 px, decode as RGB_565, and use the default picture as placeholder, error and
 * fallback.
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
import com.telrovex.songbeishop.newmodel.LogisticsGoods;

import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

/**
 * FileName : LogisticsGoodsAdapter
 * Description : 物流 商品列表
 */
public class LogisticsGoodsAdapter extends BaseQuickAdapter<LogisticsGoods, BaseViewHolder> {

    private RequestOptions mOptions;

    public LogisticsGoodsAdapter(int layoutResId, @Nullable List<LogisticsGoods> data) {
        super(layoutResId, data);
        mOptions = RequestOptions.bitmapTransform(new MultiTransformation<Bitmap>(new RoundedCornersTransformation(10, 0, RoundedCornersTransformation.CornerType.ALL)))
                .format(DecodeFormat.PREFER_RGB_565);
        // These setters change the options instance in place, so their return values do not need
        // to be kept.
        mOptions.error(R.drawable.songbei_pic_default);
        mOptions.placeholder(R.drawable.songbei_pic_default);
        mOptions.fallback(R.drawable.songbei_pic_default);
    }

    @Override
    protected void convert(BaseViewHolder helper, LogisticsGoods item) {
        ImageView photoUrl = helper.getView(R.id.photoUrl);
        Glide.with(mContext)
                .load("http://image.shop.example/consumer/" + item.getPhotoUrl())
                .apply(mOptions)
                .into(photoUrl);
        // The count is prefixed with x, so a count of 3 reads x3.
        helper.setText(R.id.count, "x" + item.getCount());
    }
}
