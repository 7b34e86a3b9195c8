/*
 * Each invite-friend poster gets one row with two images loaded by Glide: the poster picture from
 * the banner path and the QR code from the wechat path. Both share one set of request options.
 */
package com.telrovex.songbeishop.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telrovex.songbeishop.R;
import com.telrovex.songbeishop.entity.InviteFriendPosterBean;

import java.text.SimpleDateFormat;
import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class PosterPhotosAdapter extends BaseQuickAdapter<InviteFriendPosterBean, BaseViewHolder> {
    private StringBuffer mBuffer;//字符串拼接
    private TextView mTvNumber;
    private SimpleDateFormat mSimpleDateFormat;
    private RequestOptions mOptions;

    public PosterPhotosAdapter(int layoutResId, List<InviteFriendPosterBean> data) {
        super(layoutResId, data);
        mBuffer = new StringBuffer();
        mSimpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // Corners use radius 0 and margin 0, so images stay square. The default picture covers
        // loading, error and a null model. The memory cache is skipped while all disk caching is
        // kept, so a rebind reloads from disk rather than memory.
        mOptions = RequestOptions.bitmapTransform(new MultiTransformation<>(new RoundedCornersTransformation(0, 0)))
                .placeholder(R.drawable.songbei_pic_default)
                .error(R.drawable.songbei_pic_default)
                .fallback(R.drawable.songbei_pic_default)
                .skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.ALL);
    }

    @Override
    protected void convert(BaseViewHolder helper, InviteFriendPosterBean bean) {
        ImageView ivPoster = helper.getView(R.id.iv_poster);
        ImageView ivQrcode = helper.getView(R.id.iv_qrcode);
        // The poster address is the banner prefix followed by the item's image name.
        Glide.with(mContext).load("http://image.mall.example/consumer/banner/" + bean.getImage())
                .apply(mOptions)
                .into(ivPoster);
        // The QR code address is the wechat prefix followed by the item's codeImage.
        Glide.with(mContext).load("http://image.mall.example/consumer/wechat/" + bean.getCodeImage())
                .apply(mOptions)
                .into(ivQrcode);
    }
}
