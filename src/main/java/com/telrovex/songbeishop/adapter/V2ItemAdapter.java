/*
 * Shows one goods tile per item: an image loaded directly from the item's own image URL with all
 * four corners rounded, the goods name, and the VIP price as text. The image options are built
 * once per adapter and shared by every row.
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
import com.telrovex.songbeishop.newmodel.V2Item;

import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class V2ItemAdapter extends BaseQuickAdapter<V2Item, BaseViewHolder> {
    /**
     * Uses radius 6 on all corners with no margin, and RGB_565 decoding to reduce bitmap memory.
     */
    private RequestOptions mOptions = RequestOptions.bitmapTransform(new MultiTransformation<Bitmap>(
            new RoundedCornersTransformation(6, 0, RoundedCornersTransformation.CornerType.ALL))).format(DecodeFormat.PREFER_RGB_565);

    public V2ItemAdapter(int layoutResId, @Nullable List<V2Item> data) {
        super(layoutResId, data);
        // Uses the same default picture for a failed load, a load in progress and a null model.
        mOptions.error(R.drawable.songbei_pic_default);
        mOptions.placeholder(R.drawable.songbei_pic_default);
        mOptions.fallback(R.drawable.songbei_pic_default);
    }

    @Override
    protected void convert(BaseViewHolder helper, V2Item item) {
        ImageView goodsImagev2 = helper.getView(R.id.goodsImagev2);

        Glide.with(mContext).load(item.getImg())
                .apply(mOptions)
                .into(goodsImagev2);
        helper.setText(R.id.goodsName, item.getGoodsName());
        // Appending "" makes the value a CharSequence, so the text overload of setText is used
        // rather than one that takes a resource id.
        helper.setText(R.id.vipprice, item.getVipPrice() + "");
    }
}
