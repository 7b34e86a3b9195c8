/*
 * Renders BanlanceDetail entries as rows showing the commission message, the formatted creation
 * time and the commission amount.
 */
package com.norvero.kline.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.telrovex.songbeishop.R
import com.telrovex.songbeishop.entity.BanlanceDetail

import java.text.SimpleDateFormat
import java.util.Date

class BanlanceAdapter(layoutResId: Int, data: List<BanlanceDetail>) :
    BaseQuickAdapter<BanlanceDetail, BaseViewHolder>(layoutResId, data) {

    /**
     * This formatter is shared by every row of the adapter. Date(createTime) reads the value as
     * milliseconds since the epoch, and the result is shown in the device's default time zone.
     */
    private val mSimpleDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")

    override fun convert(helper: BaseViewHolder, bean: BanlanceDetail) {
        helper.setText(R.id.tv_item_banlace_name,bean.commissionMessage)
            .setText(R.id.tv_item_banlace_time,mSimpleDateFormat.format(Date(bean.createTime))
        ).setText(R.id.tv_item_banlace_number,bean.commissionMoney)


    }

}
