/*
 * Shows coupons in one of two layouts, chosen for the whole list by the constructor's type. Type 0
 * shows usable coupons with lyt1 and a choose indicator; any other value shows unusable ones with
 * lyt2. Both fill the title and the validity range. Discount type 1 is a money reduction and other
 * types are a per-item discount.
 */
package com.telrovex.songbeishop.adapter;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telrovex.songbeishop.R;
import com.telrovex.songbeishop.newmodel.CfCouponItem;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class CfCouponItemAdapter extends BaseQuickAdapter<CfCouponItem, BaseViewHolder> {

    /**
     * Fixed when the adapter is created, so every row takes the same branch in convert.
     */
    private int type;//0 可用  1 不可用
    private SimpleDateFormat mSimpleDateFormat;

    public CfCouponItemAdapter(int layoutResId, @Nullable List<CfCouponItem> data, int type) {
        super(layoutResId, data);
        this.type = type;
        mSimpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
    }

    @Override
    protected void convert(BaseViewHolder helper, CfCouponItem item) {
        ImageView IvChoose = helper.getView(R.id.IvChoose);
        helper.setText(R.id.title, item.getTitle());
        helper.setText(R.id.title1, item.getTitle());
        // Both timestamps are epoch milliseconds formatted as yyyy-MM-dd and joined by "-". The
        // fields of both layouts are filled, so whichever layout is visible has text.
        helper.setText(R.id.time, mSimpleDateFormat.format(new Date(item.getEffectiveDateStart())) + "-" + mSimpleDateFormat.format(new Date(item.getEffectiveDate())));
        helper.setText(R.id.time1, mSimpleDateFormat.format(new Date(item.getEffectiveDateStart())) + "-" + mSimpleDateFormat.format(new Date(item.getEffectiveDate())));
        if (type == 0) {
            helper.getView(R.id.isCanUse).setVisibility(View.VISIBLE);
            helper.getView(R.id.lyt1).setVisibility(View.VISIBLE);
            helper.getView(R.id.lyt2).setVisibility(View.GONE);
            // Type 1 with full 100 and reduce 20 shows "满100减20" and "20" next to the money icon.
            // Otherwise full 3 and reduce 8 shows "满3件8折" and "8折" with the icon hidden.
            if (item.getDiscountType() == 1) {
                helper.getView(R.id.iconMoney).setVisibility(View.VISIBLE);
                helper.setText(R.id.describe, "满" + item.getFull() + "减" + item.getReduce());
                helper.setText(R.id.money, item.getReduce() + "");
            } else {
                helper.getView(R.id.iconMoney).setVisibility(View.GONE);
                helper.setText(R.id.describe, "满" + item.getFull() + "件" + item.getReduce() + "折");
                helper.setText(R.id.money, item.getReduce() + "折");
            }
            // A chosen coupon (isChoose 1) shows its label and checked icon. INVISIBLE keeps the
            // label's space when not chosen.
            if (item.getIsChoose() == 1) {
                helper.getView(R.id.tvChoose).setVisibility(View.VISIBLE);
                IvChoose.setImageResource(R.drawable.icon_check);
            } else {
                helper.getView(R.id.tvChoose).setVisibility(View.INVISIBLE);
                IvChoose.setImageResource(R.drawable.icon_uncheck);
            }
        } else {
            if (item.getDiscountType() == 1) {
                helper.getView(R.id.iconMoney1).setVisibility(View.VISIBLE);
                helper.setText(R.id.describe1, "满" + item.getFull() + "减" + item.getReduce());
                helper.setText(R.id.money1, item.getReduce() + "");
            } else {
                helper.getView(R.id.iconMoney1).setVisibility(View.GONE);
                helper.setText(R.id.describe1, "满" + item.getFull() + "件" + item.getReduce() + "折");
                helper.setText(R.id.money1, item.getReduce() + "折");
            }
            // The usable marker is made INVISIBLE rather than GONE, so its space stays in the
            // layout.
            helper.getView(R.id.isCanUse).setVisibility(View.INVISIBLE);
            helper.getView(R.id.lyt1).setVisibility(View.GONE);
            helper.getView(R.id.lyt2).setVisibility(View.VISIBLE);

        }
        // The choose icon is registered as a child click in both modes.
        helper.addOnClickListener(R.id.IvChoose);
    }
}
