/*
 * Binds each price rule's two ready-made strings into two text views, with no formatting of its
 * own.
 */
package com.telrovex.songbeishop.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telrovex.songbeishop.R;
import com.telrovex.songbeishop.entity.PriceRuleBean;

import java.util.List;

/**
 * Delivery price rules: the range (name) and its price (name2), both prepared by the screen.
 */
public class PriceRuleAdapter extends BaseQuickAdapter<PriceRuleBean, BaseViewHolder> {

    public PriceRuleAdapter(int layoutResId, List<PriceRuleBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PriceRuleBean item) {
        // Both texts are set exactly as given, so any change to how a range or price reads belongs
        // where the beans are filled.
        helper.setText(R.id.tv_price_rule_name, item.getName())
                .setText(R.id.tv_price_rule_name2, item.getName2());
    }
}
