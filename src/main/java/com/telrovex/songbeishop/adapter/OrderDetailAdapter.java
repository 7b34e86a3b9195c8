/*
 * Each Goods1 of an order becomes one row. The bind builds the image URL in a reused buffer and
 * loads it with Glide, then fills the name, spec and count. It then shows either a cash price with
 * gift points or a points-only price, chosen by price type. Last, it sets the after-sales button
 * from the item state. The view fields are overwritten on every bind and only ever hold the views
 * of the row bound last.
 */
package com.telrovex.songbeishop.adapter;

import android.content.Context;
import android.text.SpannableString;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telrovex.songbeishop.R;
import com.telrovex.songbeishop.entity.Goods1;
import com.telrovex.songbeishop.util.StringUtil;

import java.util.List;

public class OrderDetailAdapter extends BaseQuickAdapter<Goods1, BaseViewHolder> {
    /**
     * One buffer serves every row's image URL, so its contents must be cleared before each row
     * appends to it.
     */
    private final StringBuffer mBuffer;
    private Context mContext;
    private ImageView mIvIcon;//商品图片
    private TextView mTvPrice;//商品价格
    private TextView mTvCoupon;//商品积分
    private TextView mTvCoupon1;//商品赠送积分

    public OrderDetailAdapter(int layoutResId, List<Goods1> data, Context mContext) {
        super(layoutResId, data);
        this.mContext = mContext;
        this.mBuffer = new StringBuffer();
    }

    @Override
    protected void convert(BaseViewHolder helper, Goods1 bean) {
        //商品图片
        mIvIcon = helper.getView(R.id.iv_item_orderdetail_icon);
        mTvCoupon1 = helper.getView(R.id.tv_item_myorder_coupon1);
        //商品图片URL
        if (mBuffer.length() > 0) {
            // Without this clear, the previous row's URL would stay in front of the new one and
            // Glide would load a broken address.
            mBuffer.delete(0, mBuffer.length());
        }
        // getPhotoType is checked for null before equals, so an item with no photo type goes to
        // the else branch instead of throwing.
        if (bean.getPhotoType() != null && bean.getPhotoType().equals("0")) {
            mBuffer.append("http://image.mall.example/consumer/").append(bean.getPhotoUrl());
        } else {
            mBuffer.append("http://image.mall.example/consumer/").append(bean.getPhotoUrl());
        }
        //商品图片
        Glide.with(mContext).load(mBuffer.toString()).into(mIvIcon);
        helper.setText(R.id.tv_item_orderdetail_name, bean.getGoodsName())//商品名称
                .setText(R.id.tv_item_orderdetail_space, bean.getSpecInfo())//商品规格
                .setText(R.id.tv_item_orderdetail_count, String.format("x%1$s", bean.getCount()));//商品个数
        //商品价格
        mTvPrice = helper.getView(R.id.tv_item_orderdetail_price);
        //商品积分
        mTvCoupon = helper.getView(R.id.tv_item_orderdetail_coupon);
        // Price type 2 shows the cash price plus a gift-points line and hides the points price.
        // Any other value shows only the points price.
        if (bean.getPriceType() == 2) {
            mTvPrice.setVisibility(View.VISIBLE);
            mTvCoupon.setVisibility(View.GONE);
            // A price of 12.5 becomes "¥ 12.5" before StringUtil.moneySmallPointSize turns it into
            // the styled span.
            SpannableString pString = StringUtil.moneySmallPointSize(String.format("¥ %1$s", String.valueOf(bean.getPrice())));
            mTvPrice.setText(pString);//商品价格
            //赠送积分
            mTvCoupon1.setVisibility(View.VISIBLE);
            // A giveIntegral of 20 gives "赠20积分".
            mTvCoupon1.setText("赠" + bean.getGiveIntegral() + "积分");
        } else {
            mTvPrice.setVisibility(View.GONE);
            mTvCoupon1.setVisibility(View.GONE);
            mTvCoupon.setVisibility(View.VISIBLE);
            // An integral of 100 gives "100积分".
            mTvCoupon.setText(String.valueOf(bean.getIntegral()) + "积分");//商品积分
        }
        // The button is registered for child clicks, so the adapter's item-child click listener
        // receives taps on it.
        helper.addOnClickListener(R.id.afterButton);
        TextView goodsState = helper.getView(R.id.afterButton);
        // States 1 to 10 set visibility. Unknown states change nothing, so a recycled row keeps
        // the visibility and text left by its last bind.
        if (bean.getState() >= 2 && bean.getState() <= 10) {
            goodsState.setVisibility(View.VISIBLE);
        }
        switch (bean.getState()) {
            case 1:
                // State 1 always labels the button 售后 and shows it only when a refund may be
                // applied. INVISIBLE keeps its space in the layout, while GONE would remove it.
                if (bean.getIsCanApplyRefund() == 1) {
                    goodsState.setText("售后");//售后
                    goodsState.setVisibility(View.VISIBLE);
                } else {
                    goodsState.setText("售后");//售后
                    goodsState.setVisibility(View.INVISIBLE);//售后订单按钮隐藏
                }
                break;
            case 2:
                goodsState.setText("退货中");
                break;
            case 3:
                goodsState.setText("退款中");
                break;
            case 4:
                goodsState.setText("换货中");
                break;
            case 5:
                goodsState.setText("已退货");
                break;
            case 6:
                goodsState.setText("已退款");
                break;
            case 7:
                goodsState.setText("已换货");
                break;
            case 8:
                goodsState.setText("退货失败");
                break;
            case 9:
                goodsState.setText("退款失败");
                break;
            case 10:
                goodsState.setText("换货失败");
                break;
            default:
                break;
        }
    }
}
