/*
 * Renders PartnerPersonal rows with the user's name and a status label whose colour and text
 * follow the numeric status. convert must assign mTvStatus before calling showStatus, which writes
 * into that field.
 */
package com.norvero.kline.adapter

import android.graphics.Color
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.telrovex.songbeishop.R
import com.telrovex.songbeishop.entity.PartnerPersonal

class PartnerPersonalAdapter(layoutResId: Int, data: List<PartnerPersonal>) :
    BaseQuickAdapter<PartnerPersonal, BaseViewHolder>(layoutResId, data) {

    private lateinit var mTvStatus: TextView

    override fun convert(helper: BaseViewHolder, bean: PartnerPersonal) {
        helper.setText(R.id.tv_item_coupon_total_name,bean.userName)

        mTvStatus = helper.getView<TextView>(R.id.tv_item_partner_status)

        // Only the codes 0, 1 and 2 are handled; for any other code this bind sets neither colour
        // nor text.
        when (bean.status) {
            0->{
                showStatus(Color.GREEN,"审核中")
            }
            1->{
                showStatus(Color.RED,"审核未通过")
            }
            2 -> {
                showStatus(Color.GRAY,"已审核")
            }
        }

    }

    private fun showStatus(color:Int,content:String){
        mTvStatus.setTextColor(color)
        mTvStatus.text = content
    }

}
