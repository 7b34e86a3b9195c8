/*
 * Renders CouponTotal entries as rows pairing each store name with its integral count.
 */
package com.norvero.kline.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.telrovex.songbeishop.R
import com.telrovex.songbeishop.entity.CouponTotal

class CouponTotalAdapter(layoutResId: Int, data: List<CouponTotal>) :
    BaseQuickAdapter<CouponTotal, BaseViewHolder>(layoutResId, data) {
    override fun convert(helper: BaseViewHolder, bean: CouponTotal) {
        helper.setText(R.id.tv_item_coupon_total_name,bean.storeName)
            .setText(R.id.tv_item_coupon_total_number,bean.storeIntegral.toString())
    }
}
