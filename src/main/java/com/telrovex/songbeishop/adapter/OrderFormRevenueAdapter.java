/*
 * Each OrderFormRevenue becomes one income row. The row shows the goods image, name and count, the
 * settlement status and income label, and the total, profit, royalty rate and pay time. One shared
 * set of Glide options rounds the image corners and falls back to a default picture.
 */
package com.telrovex.songbeishop.adapter;

import android.graphics.Color;
import android.support.annotation.Nullable;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telrovex.songbeishop.R;
import com.telrovex.songbeishop.newmodel.OrderFormRevenue;
import com.telrovex.songbeishop.util.StringUtil;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

/**
 * 订单收入列表适配器
 */
public class OrderFormRevenueAdapter extends BaseQuickAdapter<OrderFormRevenue, BaseViewHolder> {
    /**
     * These options are created once and applied to every row's image. They round all corners with
     * radius 10 and margin 0, and decode as RGB_565, which uses 2 bytes per pixel instead of 4.
     */
    private RequestOptions mOptions = RequestOptions
            .bitmapTransform(new MultiTransformation<>(new RoundedCornersTransformation(10, 0, RoundedCornersTransformation.CornerType.ALL)))
            .format(DecodeFormat.PREFER_RGB_565);

    public OrderFormRevenueAdapter(int layoutResId, @Nullable List<OrderFormRevenue> data) {
        super(layoutResId, data);

        // The default picture is used while loading, when the load fails and when the image model
        // is null.
        mOptions.error(R.drawable.songbei_pic_default);
        mOptions.placeholder(R.drawable.songbei_pic_default);
        mOptions.fallback(R.drawable.songbei_pic_default);
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderFormRevenue item) {
        ImageView goodsOrStoreImage = helper.getView(R.id.goodsOrStoreImage);
        // The image address is a fixed prefix followed by the item's goodsImg value.
        Glide.with(mContext).load("http://image.mall.example/consumer/" + item.getGoodsImg())
                .apply(mOptions).into(goodsOrStoreImage);
        helper.setText(R.id.goodsOrStoreName, item.getGoodsName());
        helper.setText(R.id.goodsOrStoreNum, "共" + item.getGoodsCount() + "件商品");
        TextView goodsOrStoreStatus = helper.getView(R.id.goodsOrStoreStatus);
        // Settlement type 1 reads as settled with the 结算收入 label and green text. Every other value
        // reads as unsettled with the 预估收入 label and red text.
        goodsOrStoreStatus.setText(item.getSettlementType() == 1 ? "已结算" : "未结算");
        helper.setText(R.id.goodOrStoreChange, item.getSettlementType() == 1 ? "结算收入" : "预估收入");
        goodsOrStoreStatus.setTextColor(item.getSettlementType() == 1 ? Color.parseColor("#20D131") : Color.parseColor("#F5273B"));
        // The total goes through StringUtil.doubleFormat, and the empty-string prefix turns the
        // result into text for setText.
        helper.setText(R.id.totalMoney, "" + StringUtil.doubleFormat(item.getTotalMoney()));
        helper.setText(R.id.profit, "" + item.getProfit());
        // A royalty of 5 is shown as "5%".
        helper.setText(R.id.royalty, item.getRoyalty() + "%");
        // payTime is read as milliseconds since the epoch and formatted in the device's default
        // time zone. A new formatter is built on every bind.
        helper.setText(R.id.payTime, new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(item.getPayTime())) + "付款");
    }
}
