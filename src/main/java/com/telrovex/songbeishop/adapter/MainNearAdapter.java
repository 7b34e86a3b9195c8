/*
 * Binds each store record into a list cell. It builds the image address, gives the picture a fixed
 * square size, and loads it with Glide. It then shows the goods name, the VIP price, a points-gift
 * line, and the struck-through market price.
 */
package com.telrovex.songbeishop.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.ScreenUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telrovex.songbeishop.R;
import com.telrovex.songbeishop.entity.StoreInfo;

import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class MainNearAdapter extends BaseQuickAdapter<StoreInfo, BaseViewHolder> {

    private Context mContext;
    private ImageView mIvImage;
    private ViewGroup.LayoutParams mPara;
    private final RequestOptions mOptions;
    private StringBuffer mBuffer;
    private TextView mTvOldPrice;

    public MainNearAdapter(int layoutResId, List<StoreInfo> data, Context context) {
        super(layoutResId, data);
        mContext = context;
        mBuffer = new StringBuffer();
        // A radius of 0 leaves the corners square; the main effect of these options is RGB_565
        // decoding and the default drawable for error, placeholder and null model.
        mOptions = RequestOptions
                .bitmapTransform(new MultiTransformation<>
                        (new RoundedCornersTransformation(0,0, RoundedCornersTransformation.CornerType.TOP)))
                .format(DecodeFormat.PREFER_RGB_565);
        mOptions.error(R.drawable.songbei_pic_default);
        mOptions.placeholder(R.drawable.songbei_pic_default);
        mOptions.fallback(R.drawable.songbei_pic_default);
    }

    @Override
    protected void convert(BaseViewHolder helper, StoreInfo bean) {
        if (mBuffer.length() > 0) {
            mBuffer.delete(0, mBuffer.length());
        }
        // "goods/" is inserted only when the image name contains no "/".
        mBuffer.append("http://image.mall.example/consumer/").append(bean.getGoodsImg().indexOf("/") == -1 ? "goods/" : "").append(bean.getGoodsImg());
        mIvImage = helper.getView(R.id.iv_item_main_near_image);
        // The size is computed once and then applied to every later view. For example, (1080 - 80)
        // / 4 gives a 250 × 250 px picture on a 1080 px wide screen.
        if (mPara == null) {
            mPara = mIvImage.getLayoutParams();
            mPara.width=(ScreenUtils.getScreenWidth()-80)/4;
            mPara.height=(ScreenUtils.getScreenWidth()-80)/4;
            mIvImage.setLayoutParams(mPara);
        } else {
            mIvImage.setLayoutParams(mPara);
        }
        Glide.with(mContext).load(mBuffer.toString()).apply(mOptions).into(mIvImage);
        // Both prices use two decimals, and the commission is inserted into the "赠送…积分" points
        // message.
        helper.setText(R.id.tv_item_main_near_goods, bean.getGoodsName())
                .setText(R.id.tv_item_main_near_new, String.format("¥ %1$s", String.format("%.2f", bean.getVipPrice())))
                .setText(R.id.tv_item_main_near_coupon, String.format("赠送%1$s积分", bean.getCommission()));
        mTvOldPrice = helper.getView(R.id.tv_item_main_near_old);
        mTvOldPrice.getPaint().setAntiAlias(true);
        mTvOldPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        mTvOldPrice.setText(String.format("¥ %1$s", String.format("%.2f", bean.getMarketPrice())));
    }

}
