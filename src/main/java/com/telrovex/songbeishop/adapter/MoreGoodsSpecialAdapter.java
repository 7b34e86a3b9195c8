/*
 * Binds brand-zone goods into grid cells with a square picture sized from the screen width, the
 * goods name, a VIP price and points. The picture size is computed on the first bind, and the
 * resulting layout params are cached and applied to every later cell. Images load with rounded top
 * corners at a fixed decode size, skip the memory cache and use the disk cache. When a holder is
 * recycled, any Glide load on the image view it looks up is cleared.
 */
package com.telrovex.songbeishop.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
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
import com.telrovex.songbeishop.R;
import com.telrovex.songbeishop.entity.SpecialGoodsBean;

import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

/*
 * 品牌专区
 */

public class MoreGoodsSpecialAdapter extends BaseQuickAdapter<SpecialGoodsBean, BaseViewHolder> {
    private ImageView mIvPic;
    private TextView mTvName;
    private RequestOptions mOptions;
    private ViewGroup.LayoutParams mParams;
    private Context mContext;

    public MoreGoodsSpecialAdapter(
            int layoutResId, List<SpecialGoodsBean> data, Context context) {
        super(layoutResId, data);
        mContext = context;

        // 设置Glide配置
        mOptions = RequestOptions.bitmapTransform(new MultiTransformation<>(new RoundedCornersTransformation(15, 0, RoundedCornersTransformation.CornerType.TOP)))
                .format(DecodeFormat.PREFER_RGB_565)
                .skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .override(380, 380);
    }

    @Override
    protected void convert(BaseViewHolder helper, SpecialGoodsBean bean) {
        /**
         * 根据屏幕宽度 ，二等分去设置width与height
         * */
        mIvPic = helper.getView(R.id.iv_item_goods_pic);
        // The side length is half of the screen width minus the dp_30 margin; e.g. a 1080 px
        // screen with dp_30 at 90 px gives (1080 - 90) / 2 = 495 px. Every later cell shares this
        // one params object.
        if (mParams == null) {
            mParams = mIvPic.getLayoutParams();
            mParams.height = (int) ((ScreenUtils.getScreenWidth() - mContext.getResources().getDimension(R.dimen.dp_30)) / 2.0f);
            mParams.width = mParams.height;
            mIvPic.setLayoutParams(mParams);
        } else {
            mIvPic.setLayoutParams(mParams);
        }
        Glide.with(mContext).load("http://image.shop.example/consumer/" + bean.getImgUrl())
                .apply(mOptions).into(mIvPic);

        // 文本
        mTvName = helper.getView(R.id.tv_item_goods_name);
        mTvName.setText(bean.getGoodsName());

        // 设置数据
        helper.setText(R.id.vipprice,
                 bean.getVipPrice() +"" )
                .setText(R.id.integral,
                        bean.getIntegral()+"");
    }

    @Override
    public void onViewRecycled(@NonNull BaseViewHolder holder) {
        // Clearing the request stops a pending load from landing in a recycled view and lets Glide
        // release its bitmap.
        super.onViewRecycled(holder);
        ImageView imageView = holder.getView(R.id.iv_item_maintb_goods_pic);
        if(imageView != null) Glide.with(mContext).clear(imageView);
    }

}
