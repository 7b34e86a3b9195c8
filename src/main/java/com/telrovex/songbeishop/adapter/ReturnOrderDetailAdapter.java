/*
 * Binds each goods line of an order detail: it loads the product image and fills in the name, spec
 * and quantity. It then shows either a money price with gift points or a points price, and sets
 * the caption of an after-sales button from the item's state code. One StringBuffer built in the
 * constructor is reused to assemble the image URL on every bind.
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

/**
 * @Description: 订单详情列表
 */
public class ReturnOrderDetailAdapter extends BaseQuickAdapter<Goods1, BaseViewHolder> {

    private ImageView mIvIcon;
    /**
     * Context passed to Glide for the image loads.
     */
    private Context mContext;

    public ReturnOrderDetailAdapter(int layoutResId, List<Goods1> data, Context context) {
        super(layoutResId, data);
        mContext = context;
        mBuffer = new StringBuffer();
    }

    private TextView mTvPrice;
    private TextView mTvCoupon;
    private TextView mTvCoupon1;

    private final StringBuffer mBuffer;
    @Override
    protected void convert(BaseViewHolder helper, Goods1 bean) {
        mIvIcon = helper.getView(R.id.iv_item_orderdetail_icon);

        mTvCoupon1 = helper.getView(R.id.tv_item_myorder_coupon1);

        // The shared buffer is emptied before the URL for this row is built.
        if (mBuffer.length() > 0) {
            mBuffer.delete(0, mBuffer.length());
        }
        if(bean.getPhotoType() != null && bean.getPhotoType().equals("0")) {
            mBuffer.append("http://image.shop-photos.example/consumer/").append(bean.getPhotoUrl());
        } else {
            mBuffer.append("http://image.shop-photos.example/consumer/").append(bean.getPhotoUrl());
        }

        Glide.with(mContext).load(mBuffer.toString()).into(mIvIcon);

        // The quantity uses the "x%1$s" format, so a count of 2 shows as "x2".
        helper.setText(R.id.tv_item_orderdetail_name, bean.getGoodsName())
                .setText(R.id.tv_item_orderdetail_space, bean.getSpecInfo())
                .setText(R.id.tv_item_orderdetail_count, String.format("x%1$s", bean.getCount()));
        mTvPrice = helper.getView(R.id.tv_item_orderdetail_price);
        mTvCoupon = helper.getView(R.id.tv_item_orderdetail_coupon);
        //1:积分，2：余额
        if (bean.getPriceType() == 2) {
            mTvPrice.setVisibility(View.VISIBLE);
            mTvCoupon.setVisibility(View.GONE);
            // A price of 12.5 is formatted as "¥ 12.5" and then passed to
            // StringUtil.moneySmallPointSize for styling.
            SpannableString pString = StringUtil.moneySmallPointSize(String.format("¥ %1$s",
                    String.valueOf(bean.getPrice())));
            mTvPrice.setText(pString);
            mTvCoupon1.setVisibility(View.VISIBLE);
            // The gift line uses giveIntegral, so 20 gives "赠20积分".
            mTvCoupon1.setText("赠"+bean.getGiveIntegral()+"积分");
        } else {
            mTvPrice.setVisibility(View.GONE);
            mTvCoupon1.setVisibility(View.GONE);
            mTvCoupon.setVisibility(View.VISIBLE);
            // A points-priced item with an integral of 300 shows "300积分".
            mTvCoupon.setText( String.valueOf(bean.getIntegral()) + "积分");
        }
        helper.addOnClickListener(R.id.afterButton);
        TextView goodsState = helper.getView(R.id.afterButton);
        // The button is reset to INVISIBLE on every bind, and the switch below only chooses its
        // caption.
        goodsState.setVisibility(View.INVISIBLE);
        // Codes 2 to 4 caption the button as return, refund or exchange in progress, 5 to 7 as
        // completed, and 8 to 10 as failed. Any other code leaves the text unchanged from the
        // holder's last bind.
        switch (bean.getState()){
            case 1:
                if (bean.getIsCanApplyRefund()==1){
                    goodsState.setText("售后");
                    goodsState.setVisibility(View.INVISIBLE);
                }else {
                    goodsState.setText("售后");
                    goodsState.setVisibility(View.INVISIBLE);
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
                break; case 8:
                goodsState.setText("退货失败");
                break; case 9:
                goodsState.setText("退款失败");
                break; case 10:
                goodsState.setText("换货失败");
                break;
        }
    }
}
