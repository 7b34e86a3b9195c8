/*
 * Binds VIP goods cards. Each row loads a top-rounded 380×380 image from a fixed image host
 * followed by the item's path, then sets the name, the VIP price after StringUtil.RemovePoint, and
 * the integral value. Images bypass the memory cache but are kept on disk. When a row is recycled,
 * the adapter clears any Glide load on the view with id iv_item_maintb_goods_pic, if the row has
 * that view. The Context given to the constructor is the one every Glide call uses.
 */
package com.telrovex.songbeishop.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.support.annotation.NonNull;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telrovex.songbeishop.R;
import com.telrovex.songbeishop.entity.GoodsVip;
import com.telrovex.songbeishop.util.StringUtil;

import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class VipGoodsAdapter extends BaseQuickAdapter<GoodsVip, BaseViewHolder> {
    /**
     * These hold only the views of the row bound most recently, because every convert call
     * reassigns them.
     */
    private ImageView mIvPic;
    private TextView mTvName;
    private ViewGroup.LayoutParams mParams;
    /**
     * Hides the base adapter's mContext. This caller-supplied Context is the one passed to Glide.
     */
    private Context mContext;
    private RequestOptions mOptions;

    public VipGoodsAdapter(int layoutResId, List<GoodsVip> data, Context context) {
        super(layoutResId, data);
        mContext = context;
        // Radius 15 on the top corners only. override(380, 380) decodes at a fixed size whatever
        // the view's size. Because the memory cache is skipped, each bind reads from the disk
        // cache. DiskCacheStrategy.ALL stores both the source and the transformed data.
        mOptions = RequestOptions.bitmapTransform(new MultiTransformation<Bitmap>(
                new RoundedCornersTransformation(15, 0,
                        RoundedCornersTransformation.CornerType.TOP))).format(DecodeFormat.PREFER_RGB_565)
                .skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.ALL).override(380, 380);
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodsVip bean) {

        mIvPic = helper.getView(R.id.iv_item_goods_pic);

        Glide.with(mContext).load("http://image.example/consumer/" + bean.getImgUrl()).apply(mOptions).into(mIvPic);

        mTvName = helper.getView(R.id.tv_item_goods_name);
        mTvName.setText(bean.getGoodsName());

        // RemovePoint's result is joined to "" so it is set as text.
        helper.setText(R.id.vipprice, "" + StringUtil.RemovePoint(bean.getVipPrice()));
        helper.setText(R.id.integral, "" + bean.getIntegral());
    }

    @Override
    public void onViewRecycled(@NonNull BaseViewHolder holder) {
        super.onViewRecycled(holder);
        ImageView imageView = holder.getView(R.id.iv_item_maintb_goods_pic);
        // getView gives null when the row layout has no view with this id, and then nothing is
        // cleared.
        if (imageView != null) {
            Glide.with(mContext).clear(imageView);
        }
    }
}
