/*
 * Binds MustBuy items by loading each image name from the banner folder of the consumer image host
 * into the images view.
 */
package com.telrovex.songbeishop.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telrovex.songbeishop.R;
import com.telrovex.songbeishop.entity.MustBuy;

import java.util.List;

public class SpecialSelectionAdapter extends BaseQuickAdapter<MustBuy, BaseViewHolder> {



    public SpecialSelectionAdapter(int layoutResId, @Nullable List<MustBuy> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MustBuy item) {
        ImageView images=helper.getView(R.id.images);
        // Glide loads with its default options here, so no placeholder, error image, rounding or
        // size cap applies.
        Glide.with(mContext).load("http://image.shop.example/consumer/"+"banner/"+item.getImgName()).into(images);

    }
}
