/*
 * Binds ordered goods rows: it resolves each image URL and loads it with rounded corners. It then
 * shows title, chosen options, quantity and a line total in points or currency, depending on the
 * order type.
 */
package com.telrovex.songbeishop.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telrovex.songbeishop.R;
import com.telrovex.songbeishop.entity.OrderGoods;

import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class StoreOrderGoodsAdapter extends BaseQuickAdapter<OrderGoods, BaseViewHolder> {
    private Context mContext;
    private ImageView mIvIcon;
    private StringBuffer mBuffer;
    private final RequestOptions mOptions;

    public StoreOrderGoodsAdapter(int layoutResId, List<OrderGoods> data, Context context) {
        super(layoutResId, data);
        mContext = context;
        mBuffer = new StringBuffer();
        // A 15-pixel radius on all corners, decoded as RGB_565 to halve bitmap memory.
        mOptions = RequestOptions
                .bitmapTransform(new MultiTransformation<>(new RoundedCornersTransformation(15, 0,
                        RoundedCornersTransformation.CornerType.ALL)))
                .format(DecodeFormat.PREFER_RGB_565);
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderGoods bean) {
        mIvIcon = helper.getView(R.id.iv_item_storeorder_goods_image);
        if (mBuffer.length() > 0) {
            mBuffer.delete(0, mBuffer.length());
        }
        // A name that contains "https" is loaded as a full URL.
        if (bean.getGoodsImage().indexOf("https") != -1) {
            Glide.with(mContext)
                    .load(bean.getGoodsImage())
                    .apply(mOptions)
                    .into(mIvIcon);
        } else {
            // A path with a slash goes straight under the base; a bare file name gets a goods
            // folder, e.g. "b.png" becomes the base plus "goods/b.png".
            if (bean.getGoodsImage().indexOf("/") != -1) {
                mBuffer.append("http://images.example/consumer/").append(bean.getGoodsImage());
            } else {
                mBuffer.append("http://images.example/consumer/")
                        .append(bean.getGoodsImage().indexOf("/") == -1 ? "goods/" : "")
                        .append(bean.getGoodsImage());
            }
            Glide.with(mContext)
                    .load(mBuffer.toString())
                    .apply(mOptions)
                    .into(mIvIcon);
        }

        helper.setText(R.id.tv_item_storeorder_goods_name, bean.getGoodsTitle())
                .setText(R.id.tv_item_storeorder_goods_type, bean.getGoodsPropertyOnly() == null ? "" :
                        "已选：" + bean.getGoodsPropertyOnly().replace(",", "+"))
                .setText(R.id.tv_item_storeorder_goods_count, String.format("x %1$s", bean.getGoodsCount()));
        // Order type "1" is paid in points, shown as integral price times count, e.g. 50 times 2
        // gives 100; otherwise price times count is rounded to two decimals, e.g. 9.9 times 3
        // gives "29.70".
        if (bean.getOrderType().equals("1")) {
            helper.setText(R.id.tv_item_storeorder_goods_price, String.format("%1$s积分", bean.getIntegralPrice()
                    * bean.getGoodsCount()));
        } else {
            helper.setText(R.id.tv_item_storeorder_goods_price, String.format("¥ %1$s",
                    String.format("%.2f", bean.getGoodsPrice() * bean.getGoodsCount())));
        }

    }

}
