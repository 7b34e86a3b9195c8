/*
 * Binds goods rows that show a title and, when the row has an image, a picture loaded by Glide
 * through GlideRoundTransform. The image string may be a full URL or a path relative to the image
 * host, and convert picks the URL form from the string's content.
 */
package com.telrovex.songbeishop.adapter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telrovex.songbeishop.R;
import com.telrovex.songbeishop.entity.ItemGoodsListItem;
import com.telrovex.songbeishop.util.GlideRoundTransform;

import java.util.List;

public class ItemGoodsListItemAdapter extends BaseQuickAdapter<ItemGoodsListItem,BaseViewHolder> {
    private Context mContext;
    public ItemGoodsListItemAdapter(int layoutResId, @Nullable List<ItemGoodsListItem> data, Context mContext) {
        super(layoutResId, data);
        this.mContext = mContext;
    }
    @Override
    protected void convert(BaseViewHolder helper, ItemGoodsListItem item) {
        ImageView imageGoods = helper.getView(R.id.imageGoods);
        TextView goodsName = helper.getView(R.id.goodsName);
        goodsName.setText(item.getGoodsTitle());

        // A null image skips the load entirely, so only the title is set.
        if(item.getGoodsImage()!=null){
            // Options are created on every bind, with a GlideRoundTransform built from the context
            // and 5.
            RequestOptions mOptions = new RequestOptions().transform(new GlideRoundTransform(mContext, 5));
            // Any string that contains "http" anywhere is loaded unchanged. Otherwise "x.jpg"
            // becomes the host prefix plus goods/x.jpg, while "shop/x.jpg" keeps its folder and
            // becomes the prefix plus shop/x.jpg.
            if(item.getGoodsImage().indexOf("http") == -1) {
                // 相对路径：不含目录的图片默认在 goods/ 下
                Glide.with(mContext).load(
                        "http://image.shop.example/consumer/"+ (item.getGoodsImage().indexOf("/") == -1 ? "goods/" : "") + item.getGoodsImage())
                        .apply(mOptions).into(imageGoods);
            }else{
                Glide.with(mContext).load(item.getGoodsImage()).apply(mOptions).into(imageGoods);
            }
        }


    }

}
