/*
 * Shows one activity banner per row by loading the item's image path, prefixed with a fixed image
 * host, into a GIF-capable image view. A tap on the image reaches the host through the adapter's
 * child-click callback.
 */
package com.telrovex.songbeishop.adapter;

import android.support.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telrovex.songbeishop.R;
import com.telrovex.songbeishop.newmodel.NewActivityItem;

import java.util.List;

import pl.droidsonroids.gif.GifImageView;

public class NewActivityItemAdapter extends BaseQuickAdapter<NewActivityItem, BaseViewHolder> {


    public NewActivityItemAdapter(int layoutResId, @Nullable List<NewActivityItem> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, NewActivityItem item) {
        GifImageView gifActivity = helper.getView(R.id.gifActivity);

        helper.addOnClickListener(R.id.gifActivity);
        // The load has no placeholder or error image, so a failed request leaves the view without
        // an image from this call.
        Glide.with(mContext).load("http://image.shop.example/consumer/" + item.getActivityImages())
                .into(gifActivity);
    }
}
