/*
 * Supplies brand goods cards to a banner carousel. Each card inflates item_hot_brand_goods, loads
 * the goods picture with its top corners rounded, and shows the name, VIP price and points. Taps
 * on a card's root layout go to the OnBannerItemClickListener with the bound position. The cache
 * flag and colour drawable are only stored and exposed through getters and chainable setters,
 * since bindData itself never reads them.
 */
package com.telrovex.songbeishop.adapter;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.request.RequestOptions;
import com.telrovex.songbeishop.R;
import com.telrovex.songbeishop.common.MyApplication;
import com.telrovex.songbeishop.entity.BrandGoodsBean;
import com.telrovex.songbeishop.util.StringUtil;
import com.telrovex.songbeishop.view.NoPaddingTextView;
import com.telrovex.songbeishop.view.bannerlayout.BannerLayout;

import java.util.Arrays;
import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;
import jp.wasabeef.glide.transformations.RoundedCornersTransformation.CornerType;

/**
 * 轮播图
 */

public class BrandHotGoodsBannerAdapter extends BaseRecyclerAdapter<BrandGoodsBean> {

    /**
     * Defaults to true and is only returned through getEnableCache.
     */
    private boolean mEnableCache = true;
    private ColorDrawable mColorDrawable = new ColorDrawable(Color.parseColor("#555555"));
    private BannerLayout.OnBannerItemClickListener mOnBannerItemClickListener;
    /**
     * Built once per adapter from the application context, so MyApplication must be ready before
     * construction. The dp_5 dimension is truncated to whole pixels and applied to the top corners
     * only. Images decode as RGB_565.
     */
    public RequestOptions mOptions = RequestOptions.bitmapTransform(new MultiTransformation<Bitmap>(new RoundedCornersTransformation
            ((int) MyApplication.getContext().getResources().getDimension(R.dimen.dp_5), 0, CornerType.TOP)))
            .format(DecodeFormat.PREFER_RGB_565);

    /**
     * The implicit super() call reaches the base no-argument constructor, which starts with a null
     * list.
     */
    public BrandHotGoodsBannerAdapter() {
    }

    public BrandHotGoodsBannerAdapter(List<BrandGoodsBean> list) {
        super(list);
    }

    /**
     * Arrays.asList wraps the array as a fixed-size list backed by it, so adding or removing items
     * through the adapter's list throws.
     */
    public BrandHotGoodsBannerAdapter(BrandGoodsBean[] list) {
        super(Arrays.asList(list));
    }

    @Override
    public int getItemLayoutId(int viewType) {
        return R.layout.item_hot_brand_goods;
    }

    @Override
    public void bindData(@NonNull RecyclerViewHolder holder, int position, BrandGoodsBean bean) {

        RelativeLayout rl_item = (RelativeLayout) holder.findViewById(R.id.rl_item);
        ImageView iv_goods_image = (ImageView) holder.findViewById(R.id.iv_item_goods_pic);
        NoPaddingTextView tv_item_goods_name = (NoPaddingTextView) holder.findViewById(R.id.tv_item_goods_name);
        NoPaddingTextView vipprice=(NoPaddingTextView) holder.findViewById(R.id.vipprice);
        NoPaddingTextView integral=(NoPaddingTextView) holder.findViewById(R.id.integral);


        Glide.with(MyApplication.getContext())//
                .load("http://image.shop.example/consumer/"+bean.getImgUrl())//
                .apply(mOptions)//
                .into(iv_goods_image);

        tv_item_goods_name.setText(bean.getGoodsName());
        vipprice.setText(""+StringUtil.RemovePoint(bean.getVipPrice()));
        integral.setText(""+bean.getIntegral());
        // A new listener is attached on each bind and captures the position passed to that bind.
        rl_item.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // With no listener set, taps are ignored, so the adapter works without one.
                if (mOnBannerItemClickListener != null) {
                    mOnBannerItemClickListener.onItemClick(position);
                }
            }
        });
    }

    /**
     * Returns this so configuration calls can be chained, as with the other setters.
     */
    public BrandHotGoodsBannerAdapter enableCache(boolean enableCache) {
        mEnableCache = enableCache;
        return this;
    }

    public boolean getEnableCache() {
        return mEnableCache;
    }

    public ColorDrawable getColorDrawable() {
        return mColorDrawable;
    }

    public BrandHotGoodsBannerAdapter setColorDrawable(ColorDrawable colorDrawable) {
        mColorDrawable = colorDrawable;
        return this;
    }
    public BrandHotGoodsBannerAdapter setOnBannerItemClickListener(BannerLayout.OnBannerItemClickListener onBannerItemClickListener) {
        mOnBannerItemClickListener = onBannerItemClickListener;
        return this;
    }
}
