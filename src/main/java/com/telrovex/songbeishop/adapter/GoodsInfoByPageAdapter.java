/*
 * Binds each product tile in a paged goods grid. It builds the picture address from the item's
 * photo type and path, sizes the picture as a square derived from the screen width, and fills in
 * name, formatted price and points. A single StringBuffer and a single LayoutParams instance are
 * kept across binds. Taps on the picture go to the adapter's item-child click listener.
 */
package com.telrovex.songbeishop.adapter;

import android.support.annotation.Nullable;
import android.view.ViewGroup;

import com.blankj.utilcode.util.ScreenUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telrovex.songbeishop.R;
import com.telrovex.songbeishop.newmodel.GoodsInfoByPage;
import com.telrovex.songbeishop.util.StringUtil;

import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

import pl.droidsonroids.gif.GifImageView;

public class GoodsInfoByPageAdapter extends BaseQuickAdapter<GoodsInfoByPage, BaseViewHolder> {
    /**
     * Reused for every bind and cleared first, so text from an earlier row's address never carries
     * into the next one.
     */
    private StringBuffer mBuffer;
    private RequestOptions mOptions;

    public GoodsInfoByPageAdapter(int layoutResId, @Nullable List<GoodsInfoByPage> data) {
        super(layoutResId, data);
        mBuffer = new StringBuffer();
        mOptions = RequestOptions.bitmapTransform(new MultiTransformation<>(new RoundedCornersTransformation(10, 0, RoundedCornersTransformation.CornerType.TOP)))
                .format(DecodeFormat.PREFER_RGB_565);
        mOptions.error(R.drawable.songbei_pic_default);
        mOptions.placeholder(R.drawable.songbei_pic_default);
        mOptions.fallback(R.drawable.songbei_pic_default);
    }

    private GifImageView mIvPic;
    private ViewGroup.LayoutParams mPara;

    @Override
    protected void convert(BaseViewHolder helper, GoodsInfoByPage item) {
        if (mBuffer.length() > 0) {
            mBuffer.delete(0, mBuffer.length());
        }
        // Photo type "0" puts the path directly under the media prefix. Any other value inserts a
        // "goods/" folder, so path "a.jpg" with type "1" becomes the prefix plus "goods/a.jpg".
        if (item.getPhotoType().equals("0")) {
            mBuffer.append("http://media.example/consumer/").append(item.getPhotoUrl());
        } else {
            mBuffer.append("http://media.example/consumer/").append("goods/").append(item.getPhotoUrl());
        }
        mIvPic = (GifImageView) helper.getView(R.id.iv_item_malltb_goods_pic);
        // Computed only once, from the first bound picture: each side is half of the screen width
        // minus 60, so a 1080-pixel-wide screen gives (1080 − 60) / 2 = 510 pixels square. Every
        // later row then receives this same params object.
        if (mPara == null) {
            mPara = mIvPic.getLayoutParams();
            mPara.height = (ScreenUtils.getScreenWidth() - 60) / 2;
            mPara.width = mPara.height;
        }
        mIvPic.setLayoutParams(mPara);

        Glide.with(mContext).load(mBuffer.toString()).apply(mOptions).into(mIvPic);

        helper.setText(R.id.tv_item_malltb_goods_name, item.getGoodsName());
        helper.setText(R.id.price, StringUtil.doubleFormat(item.getVipprice()) + "");
        helper.setText(R.id.integral, item.getIntegral() + "");
        // Taps on the picture reach the item-child click listener with the row position, not the
        // row click listener.
        helper.addOnClickListener(R.id.iv_item_malltb_goods_pic);
    }

}
