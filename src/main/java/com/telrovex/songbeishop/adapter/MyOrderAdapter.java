/*
 * Feeds a two-level order list. Level-0 rows are order headers (OrderInfo: time, status) and
 * level-1 rows are the goods under them (Goods: image, name, spec, count, price, points). The view
 * type registered for each level decides which layout is inflated and which cast convert performs.
 * The fields hold whatever was bound last, and every bind overwrites them.
 */
package com.telrovex.songbeishop.adapter;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.telrovex.songbeishop.R;
import com.telrovex.songbeishop.common.MyApplication;
import com.telrovex.songbeishop.entity.Goods;
import com.telrovex.songbeishop.entity.OrderInfo;

import java.util.List;

/**
 * 我的订单二级列表Adapter
 */

public class MyOrderAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {
    /**
     * View-type keys; each item's type must match one of these or convert binds nothing for it.
     */
    public static final int TYPE_LEVEL_0 = 0;
    public static final int TYPE_LEVEL_1 = 1;
    /**
     * Holds only the item currently being bound, reassigned on every convert call, so it cannot be
     * read back for a specific row.
     */
    private OrderInfo mOrderInfo;
    private Goods mGood;
    private ImageView mIvIcon;
    private TextView mTvCoupon;
    private TextView mTvPrice;
    private TextView mTvGive;
    /**
     * Used as the Glide request context, so image loads follow this activity's lifecycle.
     */
    private Activity mActivity;

    public MyOrderAdapter(List<MultiItemEntity> data, Activity activity) {
        super(data);
        // Maps each level to its own layout; the item's reported type selects which one the row
        // uses.
        addItemType(TYPE_LEVEL_0, R.layout.item_myorder_info_lv0);
        addItemType(TYPE_LEVEL_1, R.layout.item_myorder_info_lv1);
        mActivity = activity;
    }

    @Override
    protected void convert(BaseViewHolder holder, MultiItemEntity item) {
        // Switching on the holder's view type means the casts below require level-0 items to be
        // OrderInfo and level-1 items to be Goods, or a ClassCastException follows.
        switch (holder.getItemViewType()) {
            case TYPE_LEVEL_0:
                mOrderInfo = (OrderInfo) item;
                holder.setText(R.id.tv_item_myorder_time, mOrderInfo.getAddTime())
                        .setText(R.id.tv_item_myorder_state, mOrderInfo.getStatus())
                        .addOnClickListener(R.id.rl_item_myorder_lv0);
                break;
            case TYPE_LEVEL_1:
                mGood = (Goods) item;
                mIvIcon = holder.getView(R.id.iv_item_myorder_icon);
                Glide.with(mActivity).load(mGood.getImgUrl()).into(mIvIcon);
                holder.setText(R.id.tv_item_myorder_name, mGood.getGoods_name())
                        .setText(R.id.tv_item_myorder_space, mGood.getSpec_info())
                        .setText(R.id.tv_item_myorder_count, String.format(MyApplication.getContext().getString(R.string.count), String.valueOf(mGood.getCount())))
                        .addOnClickListener(R.id.ll_item_myorder_lv1);
                mTvPrice = holder.getView(R.id.tv_item_myorder_price);
                mTvGive = holder.getView(R.id.tv_item_myorder_give);
                mTvCoupon = holder.getView(R.id.tv_item_myorder_coupon);
                // Price type 2 shows the price and the "give" label; any other value hides both.
                // Both branches set visibility, so a recycled row never keeps the previous item's
                // state.
                if (mGood.getPrice_type() == 2) {
                    mTvPrice.setVisibility(View.VISIBLE);
                    // Fills the price_number format string with the price as text.
                    mTvPrice.setText(String.format(MyApplication.getContext().getString(R.string.price_number), String.valueOf(mGood.getPrice())));
                    mTvGive.setVisibility(View.VISIBLE);
                } else {
                    mTvPrice.setVisibility(View.GONE);
                    mTvGive.setVisibility(View.GONE);
                }
                // Points are always shown, whatever the price type.
                mTvCoupon.setText(String.valueOf(mGood.getIntegral()));
                break;
        }
    }
}
