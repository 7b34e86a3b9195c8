/*
 * Renders VipUpdate rows as two images taken from the item's drawable ids. Both images are
 * registered as child click targets, so taps on them are reported through the adapter's item-child
 * click listener.
 */
package com.norvero.kline.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.telrovex.songbeishop.R
import com.telrovex.songbeishop.entity.VipUpdate

class VipUpdateAdapter(layoutResId: Int, data: List<VipUpdate>) :
    BaseQuickAdapter<VipUpdate, BaseViewHolder>(layoutResId, data) {
    override fun convert(helper: BaseViewHolder, bean: VipUpdate) {
        helper.setImageResource(R.id.iv_item_vipupdate_right,bean.rigehtId)
            .setImageResource(R.id.iv_item_vipupdate_left,bean.leftId)
            .addOnClickListener(R.id.iv_item_vipupdate_left)
            .addOnClickListener(R.id.iv_item_vipupdate_right)
    }

}
