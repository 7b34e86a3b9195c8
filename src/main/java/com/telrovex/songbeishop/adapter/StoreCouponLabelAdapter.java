/*
 * Feeds a flow layout of coupon tags. For each position it inflates a fresh tag view and labels it
 * with that coupon's threshold and discount.
 */
package com.telrovex.songbeishop.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.telrovex.songbeishop.R;
import com.telrovex.songbeishop.entity.StroreCouponLabelBean;
import com.telrovex.songbeishop.view.FlowAdapter;

import java.util.List;

public class StoreCouponLabelAdapter extends FlowAdapter<StroreCouponLabelBean> {
    private TextView tv_comment_tag;
    private Context mContext;
    public StoreCouponLabelAdapter(Context context,List<StroreCouponLabelBean> data) {
        super(data);
        mContext = context;
    }

    @Override
    public View getView(int position) {
        // A new view is inflated on every call and none is reused. Because no parent is passed,
        // the inflater does not apply the tag root's layout_ attributes.
        View item = LayoutInflater.from(mContext).inflate(R.layout.item_store_coupon_tag, null);
        TextView tvAttrTag = item.findViewById(R.id.tv_coupon_name);
        // The label reads 满fullMoney减money, the same form the coupon list rows use.
        tvAttrTag.setText("满"+getItem(position).getFullMoney()+"减"+getItem(position).getMoney());

        return item;
    }

}
