/*
 * Lists merchant order revenue, showing the goods image, name, item count, settlement status,
 * total, profit, royalty percentage and payment time. settlementType 1 means settled, shown as
 * green "已结算" with the label "结算收入". Any other value shows red "未结算" with "预估收入". One options
 * object with default images is shared by every row.
 */
package com.telrovex.songbeishop.adapter;

import android.graphics.Bitmap;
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
import com.telrovex.songbeishop.newmodel.BusinessOrderRevenue;
import com.telrovex.songbeishop.util.StringUtil;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;
import jp.wasabeef.glide.transformations.RoundedCornersTransformation.CornerType;

public class BusinessOrderRevenueAdapter extends BaseQuickAdapter<BusinessOrderRevenue, BaseViewHolder> {
    /**
     * Rounds all four corners by 10 pixels and decodes as RGB_565.
     */
    private              RequestOptions     mOptions        = RequestOptions.bitmapTransform(new MultiTransformation<Bitmap>(new RoundedCornersTransformation
            (10, 0, CornerType.ALL)))
            .format(DecodeFormat.PREFER_RGB_565);

    public BusinessOrderRevenueAdapter(int layoutResId, @Nullable List<BusinessOrderRevenue> data) {
        super(layoutResId, data);
        // The same default picture covers loading, failure and a null model.
        mOptions.error(R.drawable.songbei_pic_default);
        mOptions.placeholder(R.drawable.songbei_pic_default);
        mOptions.fallback(R.drawable.songbei_pic_default);
    }

    @Override
    protected void convert(BaseViewHolder helper, BusinessOrderRevenue item) {
        ImageView goodsOrStoreImage = helper.getView(R.id.goodsOrStoreImage);
        Glide.with(mContext)
                .load("http://image.shop.example/consumer/" + item.getGoodsImg())
                .apply(mOptions)
                .into(goodsOrStoreImage);

        helper.setText(R.id.goodsOrStoreName, item.getGoodsName());
        helper.setText(R.id.goodsOrStoreNum, "共" + item.getGoodsCount() + "件商品");
        TextView goodsOrStoreStatus = helper.getView(R.id.goodsOrStoreStatus);
        goodsOrStoreStatus.setText(item.getSettlementType() == 1 ? "已结算" : "未结算");
        helper.setText(R.id.goodOrStoreChange, item.getSettlementType() == 1 ? "结算收入" : "预估收入");

        goodsOrStoreStatus.setTextColor(item.getSettlementType() == 1 ? Color.parseColor("#20D131") : Color.parseColor("#F5273B"));
        // The total passes through StringUtil.doubleFormat, while profit is printed as received.
        helper.setText(R.id.totalMoney, "" + StringUtil.doubleFormat(item.getTotalMoney()));
        helper.setText(R.id.profit, "" + item.getProfit());
        // Royalty is shown with a percent sign, so 15 becomes "15%".
        helper.setText(R.id.royalty, item.getRoyalty() + "%");
        // payTime is read as epoch milliseconds and formatted to the second, then "付款" is
        // appended. A new formatter is built on every bind.
        helper.setText(R.id.payTime, new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(item.getPayTime())) + "付款");

    }
}
