/*
 * Renders Marketing entries through the coupon-total row ids, showing leftContent and
 * rightContent.
 */
package com.norvero.kline.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.telrovex.songbeishop.R
import com.telrovex.songbeishop.entity.Marketing

class MarketingAdapter(layoutResId: Int, data: List<Marketing>) :
    BaseQuickAdapter<Marketing, BaseViewHolder>(layoutResId, data) {
    override fun convert(helper: BaseViewHolder, bean: Marketing) {
        helper.setText(R.id.tv_item_coupon_total_name,bean.leftContent)
            .setText(R.id.tv_item_coupon_total_number,"¥"+bean.rightContent)
    }

}
