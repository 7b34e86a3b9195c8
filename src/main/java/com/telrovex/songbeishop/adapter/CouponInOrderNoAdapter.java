/*
 * Shows the coupons that apply to an order. Each row has the reduction amount, a
 * threshold-and-reduction line built from the full and reduce values, the title, and a validity
 * range. The range joins the start and end timestamps, formatted with dots between the date
 * fields.
 */
package com.telrovex.songbeishop.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telrovex.songbeishop.R;
import com.telrovex.songbeishop.newmodel.CouponInOrderNo;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class CouponInOrderNoAdapter extends BaseQuickAdapter<CouponInOrderNo, BaseViewHolder> {

    /**
     * The same formatter is used for both ends of the range, with the device's default time zone.
     */
    private SimpleDateFormat mSimpleDateFormat=new SimpleDateFormat("yyyy.MM.dd");

    public CouponInOrderNoAdapter(int layoutResId, @Nullable List<CouponInOrderNo> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CouponInOrderNo item) {
        helper.setText(R.id.money,""+item.getReduce());
        helper.setText(R.id.couponContent,"满"+item.getFull()+"减"+item.getReduce());
        helper.setText(R.id.title,item.getTitle());
        // Both effective dates are passed to Date as milliseconds since the epoch and joined with
        // a hyphen.
        helper.setText(R.id.couponTime,mSimpleDateFormat.format(new Date(item.getEffectiveDateStart()))+"-"+mSimpleDateFormat.format(new Date(item.getEffectiveDate())));
    }
}
