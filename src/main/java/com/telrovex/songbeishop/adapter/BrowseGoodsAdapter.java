/*
 * Shows browsed goods, each with a picture, its name, VIP price with a ￥ sign and the points
 * amount in two places. The selection checkbox appears only when isEdit is 1 and is checked when
 * ischoose is non-zero. Taps on the picture and the checkbox reach the host through the
 * child-click callback.
 */
package com.telrovex.songbeishop.adapter;

import android.graphics.Bitmap;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telrovex.songbeishop.R;
import com.telrovex.songbeishop.newmodel.BrowseGoodsItem;

import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;
import jp.wasabeef.glide.transformations.RoundedCornersTransformation.CornerType;

public class BrowseGoodsAdapter extends BaseQuickAdapter<BrowseGoodsItem, BaseViewHolder> {
    /**
     * A radius of 0 leaves the corners square. The options also decode images as RGB_565 to use
     * less memory.
     */
    private RequestOptions mOptions = RequestOptions.bitmapTransform(new MultiTransformation<Bitmap>(new RoundedCornersTransformation
            (0, 0, CornerType.TOP)))
            .format(DecodeFormat.PREFER_RGB_565);
    public BrowseGoodsAdapter(int layoutResId, @Nullable List<BrowseGoodsItem> data) {
        super(layoutResId, data);
        // The same default picture is requested for the placeholder while loading, for load
        // errors, and for a null model.
        mOptions.error(R.drawable.songbei_pic_default);
        mOptions.placeholder(R.drawable.songbei_pic_default);
        mOptions.fallback(R.drawable.songbei_pic_default);
    }

    @Override
    protected void convert(BaseViewHolder helper, BrowseGoodsItem item) {
        ImageView ivGoodsImages=helper.getView(R.id.ivGoodsImages);

        Glide.with(mContext)
                .load("http://image.shop.example/consumer/"+item.getPathName())
                .apply(mOptions)
                .into(ivGoodsImages);
        // Edit mode is driven per item: isEdit 1 shows the checkbox and any other value hides it.
        helper.getView(R.id.ivChoose).setVisibility(item.getIsEdit()==1?View.VISIBLE:View.GONE);
        helper.setText(R.id.tvGoodsName, item.getGoods_name());
        helper.setText(R.id.goodsPrice, "￥" + String.valueOf(item.getVipPrice()));
        helper.setText(R.id.sendIntegral, "赠送"+item.getIntegral()+"积分");
        helper.setText(R.id.integral, item.getIntegral()+"积分");
        ImageView ivChoose=helper.getView(R.id.ivChoose);
        // ischoose 0 shows the unchecked icon and every other value shows the checked icon.
        ivChoose.setImageResource(item.getIschoose()==0?R.drawable.icon_uncheck: R.drawable.icon_check);
        helper.addOnClickListener(R.id.ivGoodsImages)
                .addOnClickListener(R.id.ivChoose)
                .addOnClickListener(R.id.ivGoodsImages);
    }
}
