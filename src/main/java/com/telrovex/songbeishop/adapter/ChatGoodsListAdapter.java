/*
 * Fills goods rows from BrowseGoodsAllItem with a rounded product photo, price, points, name and
 * sales count. The photo path is always appended to the image host. One RequestOptions built in
 * the constructor is shared by every row.
 */
package com.telrovex.songbeishop.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telrovex.songbeishop.R;
import com.telrovex.songbeishop.newmodel.BrowseGoodsAllItem;
import com.telrovex.songbeishop.util.StringUtil;
import com.telrovex.songbeishop.view.NoPaddingTextView;

import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

/**
 * 商品
 */


public class ChatGoodsListAdapter extends BaseQuickAdapter<BrowseGoodsAllItem, BaseViewHolder> {
    private RequestOptions mOptions;
    public ChatGoodsListAdapter(int layoutResId, List<BrowseGoodsAllItem> data, Context context) {
        super(layoutResId, data);
        // mContext is the field inherited from BaseQuickAdapter. It must be set here, before the
        // next line reads resources from it and before convert hands it to Glide.
        mContext = context;
        // The two-argument corner transformation rounds all corners by default, by the dp_5
        // dimension with no margin.
        mOptions = RequestOptions.bitmapTransform(new MultiTransformation(
                new RoundedCornersTransformation((int) mContext.getResources().getDimension(R.dimen.dp_5), 0)));
    }

    @Override
    protected void convert(BaseViewHolder helper, BrowseGoodsAllItem bean) {
        NoPaddingTextView tv_goods_price = helper.getView(R.id.tv_goods_price);
        NoPaddingTextView tv_goods_integral = helper.getView(R.id.tv_goods_integral);
        ImageView iv_goods_photo = helper.getView(R.id.iv_goods_photo);
        Glide.with(mContext).load("http://image.shop.example/consumer/" + bean.getPathName()).apply(mOptions).into(iv_goods_photo);
        tv_goods_price.setText("￥" + StringUtil.RemovePoint(bean.getVipPrice()));
        // Concatenating with an empty string turns the points value into text. A bare int passed
        // to setText would be read as a string resource id instead.
        tv_goods_integral.setText(""+bean.getIntegral());
        helper.setText(R.id.tv_goods_name, bean.getGoodsName());
        // "%1$s" formats the sales count through String.valueOf, so any numeric type prints as-is
        // and a null prints as "null".
        helper.setText(R.id.tv_goods_sales, String.format("销量%1$s笔", bean.getGoodsSaleNum()));
    }
}
