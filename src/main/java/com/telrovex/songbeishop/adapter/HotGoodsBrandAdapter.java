/*
 * Binds brand goods cards. Each row gets a picture loaded from a fixed image-host prefix plus the
 * bean's relative path, the goods name, the VIP price passed through StringUtil.RemovePoint, and
 * the points value.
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
import com.telrovex.songbeishop.entity.BrandGoodsBean;
import com.telrovex.songbeishop.util.StringUtil;
import com.telrovex.songbeishop.view.NoPaddingTextView;

import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

/**
 * FileName : HotGoodsBrandAdapter
 * Description : 名牌 优选
 */
public class HotGoodsBrandAdapter extends BaseQuickAdapter<BrandGoodsBean, BaseViewHolder> {
    /**
     * The corner radius is the dp_5 dimension in pixels, truncated by the int cast, so at density
     * 1.5 the 7.5 px becomes 7. It is read through MyApplication.getContext() each time an adapter
     * is created.
     */
    public RequestOptions mOptions = RequestOptions.bitmapTransform(new MultiTransformation<Bitmap>(new RoundedCornersTransformation((int) MyApplication.getContext().getResources().getDimension(R.dimen.dp_5), 0, RoundedCornersTransformation.CornerType.ALL)))
            .format(DecodeFormat.PREFER_RGB_565);

    public HotGoodsBrandAdapter(int layoutResId, List<BrandGoodsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BrandGoodsBean bean) {
        ImageView iv_goods_image = helper.getView(R.id.iv_item_goods_pic);
        NoPaddingTextView tv_item_goods_name = helper.getView(R.id.tv_item_goods_name);
        NoPaddingTextView vipprice = helper.getView(R.id.vipprice);
        NoPaddingTextView integral = helper.getView(R.id.integral);
        // mContext here is the field inherited from BaseQuickAdapter, and this request is made
        // with Glide's default options.
        Glide.with(mContext)
                .load("http://image.shop.example/consumer/" + bean.getImgUrl())
                .into(iv_goods_image);
        tv_item_goods_name.setText(bean.getGoodsName());
        // Concatenating with an empty string makes the value a String, so setText shows it as
        // text; a bare int would be read as a string resource id.
        vipprice.setText("" + StringUtil.RemovePoint(bean.getVipPrice()));
        integral.setText("" + bean.getIntegral());
    }
}
