/*
 * Binds SearchGoodsStore items into a list row with a product image, name, member price and points
 * price. The constructor builds one rounded-corner Glide option set that every row reuses. convert
 * then decides for each item whether the image path is already a full address or must be appended
 * to the image host.
 */
package com.telrovex.songbeishop.adapter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telrovex.songbeishop.R;
import com.telrovex.songbeishop.entity.SearchGoodsStore;

import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class ChannelGoodsStoreAdapter extends BaseQuickAdapter<SearchGoodsStore, BaseViewHolder> {

    private Context mContext;
    /**
     * Rounds all four corners by the dp_5 dimension with no margin. It is applied only to images
     * loaded from relative paths; full addresses are shown unrounded.
     */
    private RequestOptions mOptions2;

    public ChannelGoodsStoreAdapter(int layoutResId, @Nullable List<SearchGoodsStore> data, Context context) {
        super(layoutResId, data);
        mContext = context;
        mOptions2 = RequestOptions.bitmapTransform(new MultiTransformation(
                new RoundedCornersTransformation((int) context.getResources().getDimension(R.dimen.dp_5), 0,
                        RoundedCornersTransformation.CornerType.ALL)));
    }

    @Override
    protected void convert(BaseViewHolder helper, SearchGoodsStore item) {
        ImageView goodsimg = helper.getView(R.id.goodsimg);
        // A path containing "http" anywhere is loaded as given. Otherwise "goods/" is inserted
        // only when the path has no slash: "a.jpg" becomes ".../consumer/goods/a.jpg", while
        // "shop/a.jpg" becomes ".../consumer/shop/a.jpg". A null path throws here.
        if (item.getGoodsimg().indexOf("http")!=-1){
            Glide.with(mContext).load(item.getGoodsimg()).into(goodsimg);
        } else {
            Glide.with(mContext).load("http://image.shop.example/consumer/"+(item.getGoodsimg().indexOf("/") == -1 ? "goods/" : "")+item.getGoodsimg())
                    .apply(mOptions2).into(goodsimg);
        }

        helper.setText(R.id.goodsname,item.getGoodsname());//商品名称
        helper.setText(R.id.vipprice,"￥"+item.getVipprice()+"/");
        helper.setText(R.id.integralPrice, item.getIntegralPrice() + "积分");
    }


}
