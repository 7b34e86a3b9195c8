/*
 * Binds special-offer goods rows along the same path as the brand list: the picture from the
 * image-host prefix plus the bean's path, the name, the VIP price after StringUtil.RemovePoint
 * with a yuan sign in front, and the points value.
 */
package com.telrovex.songbeishop.adapter;

import android.graphics.Bitmap;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telrovex.songbeishop.R;
import com.telrovex.songbeishop.common.MyApplication;
import com.telrovex.songbeishop.entity.SpecialGoodsBean;
import com.telrovex.songbeishop.util.StringUtil;
import com.telrovex.songbeishop.view.NoPaddingTextView;

import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

/**
 * FileName : HotGoodsSpecialAdapter
 * Description : 特惠的商品
 */
public class HotGoodsSpecialAdapter extends BaseQuickAdapter<SpecialGoodsBean, BaseViewHolder> {
    /**
     * The radius is the dp_5 dimension converted to pixels and truncated to int, applied to all
     * four corners together with RGB_565 decoding.
     */
    public RequestOptions mOptions = RequestOptions.bitmapTransform(new MultiTransformation<Bitmap>(new RoundedCornersTransformation((int) MyApplication.getContext().getResources().getDimension(R.dimen.dp_5), 0, RoundedCornersTransformation.CornerType.ALL)))
            .format(DecodeFormat.PREFER_RGB_565);

    public HotGoodsSpecialAdapter(int layoutResId, List<SpecialGoodsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SpecialGoodsBean bean) {
        ImageView iv_goods_image = helper.getView(R.id.iv_goods_image);
        NoPaddingTextView tv_goods_integral = helper.getView(R.id.tv_goods_integral);
        // mContext is the field inherited from BaseQuickAdapter, since this class declares no
        // context of its own.
        Glide.with(mContext)
                .load("http://image.shop.example/consumer/" + bean.getImgUrl())
                .into(iv_goods_image);
        helper.setText(R.id.tv_goods_name, bean.getGoodsName());
        helper.setText(R.id.tv_goods_price, "￥" + StringUtil.RemovePoint(bean.getVipPrice()));
        // The empty-string concatenation turns the points value into text, so setText does not
        // take it as a resource id.
        tv_goods_integral.setText("" + bean.getIntegral());
    }
}
