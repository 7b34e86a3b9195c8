/*
 * Binds MainGoods items to a grid cell showing a square picture, the name, the VIP price and the
 * integral. convert rebuilds the image address in a reused buffer. It sizes the picture with a
 * layout-params object taken from the first bound cell and reused afterwards, then loads it
 * through one Glide option set shared by all rows. onViewRecycled clears the Glide request when a
 * holder is recycled.
 */
package com.telrovex.songbeishop.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.support.annotation.NonNull;
import android.text.SpannableString;
import android.text.style.ImageSpan;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.ScreenUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.orhanobut.logger.Logger;
import com.telrovex.songbeishop.R;
import com.telrovex.songbeishop.entity.MainGoods;
import com.telrovex.songbeishop.util.StringUtil;

import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class NewMainGoodAdapter extends BaseQuickAdapter<MainGoods, BaseViewHolder> {

    private Context mContext;
    /**
     * Reused on every bind to build the image address; convert empties it first, so it holds only
     * the current row's URL.
     */
    private StringBuffer mBuffer;
    private ImageView mIvPic;
    private TextView mTvName;
    private TextView mTvOriginal;
    private ViewGroup.LayoutParams mParams;
    private RequestOptions mOptions;
    private ImageSpan mImgSpan;
    private SpannableString mSpannableString;

    public NewMainGoodAdapter(int layoutResId, List<MainGoods> data, Context context) {
        super(layoutResId, data);
        mContext = context;
        mBuffer = new StringBuffer();
        // Built once: a radius of 15 on the top corners only, RGB_565 decoding to use less memory
        // per pixel, no memory cache, every variant cached on disk, and decoding capped at 380 by
        // 380 pixels.
        mOptions = RequestOptions.bitmapTransform(new MultiTransformation<Bitmap>(
                new RoundedCornersTransformation(15, 0, RoundedCornersTransformation.CornerType.TOP)))
                .format(DecodeFormat.PREFER_RGB_565)
                .skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .override(380, 380);
        mImgSpan = new ImageSpan(mContext, R.drawable.home_icon_exemption);
    }

    @Override
    protected void convert(BaseViewHolder helper, MainGoods bean) {
        if (mBuffer.length() > 0) {
            mBuffer.delete(0, mBuffer.length());
        }
        try {
            // A photo type other than "0", or a missing one, puts the file under the goods/
            // folder. Only "0" appends photoUrl directly after the base address.
            if (bean.getPhotoType() == null || !bean.getPhotoType().equals("0")) {
                mBuffer.append("http://image.shop.example/consumer/").append("goods/").append(bean.getPhotoUrl());
            } else {
                mBuffer.append("http://image.shop.example/consumer/").append(bean.getPhotoUrl());
            }
        } catch (NullPointerException e) {
            mBuffer.append("http://image.shop.example/consumer/").append(bean.getPhotoUrl());
        }

        mIvPic = helper.getView(R.id.iv_item_maintb_goods_pic);
        // The first bound cell's params are sized and kept, and later binds assign that same
        // object, so every cell shares one square size. On a 1080-pixel-wide screen the side is
        // (1080 - 60) / 2 = 510.
        if (mParams == null) {
            mParams = mIvPic.getLayoutParams();
            mParams.height = (ScreenUtils.getScreenWidth() - 60) / 2;
            mParams.width = mParams.height;
            mIvPic.setLayoutParams(mParams);
        } else {
            mIvPic.setLayoutParams(mParams);
        }
        Logger.d(mBuffer.toString());

        Glide.with(mContext)
                .load(mBuffer.toString())
                .apply(mOptions)
                .into(mIvPic);
        mTvName = helper.getView(R.id.tv_item_maintb_goods_name);
        mTvName.setText(bean.getGoodsName());
        helper.setText(R.id.vipprice, "" + StringUtil.RemovePoint(bean.getVipprice()));
        helper.setText(R.id.integral, "" + bean.getIntegral());
    }



    @Override
    public void onViewRecycled(@NonNull BaseViewHolder holder) {
        super.onViewRecycled(holder);
        //回收holder的时候清除图片
        ImageView imageView = (ImageView) holder.getView(R.id.iv_item_maintb_goods_pic);
        // Cancelling the load here stops a finished request from drawing into a view that has
        // since been bound to another item.
        if (imageView != null) {
            Glide.with(mContext).clear(imageView);
        }
    }
}
