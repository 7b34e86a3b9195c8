/*
 * Renders Vip1Info rows by copying userInfo, addTime and userDetails straight into three text
 * views; addTime is shown as given, with no date formatting here.
 */
package com.norvero.kline.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.telrovex.songbeishop.R
import com.telrovex.songbeishop.entity.Vip1Info

class Vip2Adapter(layoutResId: Int, data: List<Vip1Info>) :
    BaseQuickAdapter<Vip1Info, BaseViewHolder>(layoutResId, data) {


    override fun convert(helper: BaseViewHolder, bean: Vip1Info) {

        helper.setText(R.id.tv_item_vip1_type,bean.userInfo)
            .setText(R.id.tv_item_vip1_time,bean.addTime)
            .setText(R.id.tv_item_vip1_name,bean.userDetails)

    }

}
