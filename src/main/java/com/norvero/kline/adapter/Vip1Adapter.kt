/*
 * Renders Vip rows with alternating background colours, a masked phone number and the registration
 * date.
 */
package com.norvero.kline.adapter

import android.graphics.Color
import android.widget.RelativeLayout

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.telrovex.songbeishop.R
import com.telrovex.songbeishop.entity.Vip

import java.text.SimpleDateFormat
import java.util.Date

class Vip1Adapter(layoutResId: Int, data: List<Vip>) :
    BaseQuickAdapter<Vip, BaseViewHolder>(layoutResId, data) {

    private val mSimpleDateFormat = SimpleDateFormat("yyyy-MM-dd")

    /**
     * For an 11-digit number the first three characters and the last four remain, so 13812345678
     * becomes 138****5678. subSequence needs at least 7 characters or it throws.
     */
    override fun convert(helper: BaseViewHolder, bean: Vip) {

        // Even adapter positions take the first colour and odd positions the second, which gives
        // striped rows.
        if (helper.adapterPosition%2 == 0){
            (helper.getView(R.id.rl_item_detail1_item) as RelativeLayout).setBackgroundColor(Color.parseColor("#FFFBD5"))
        }else{
            (helper.getView(R.id.rl_item_detail1_item) as RelativeLayout).setBackgroundColor(Color.parseColor("#FFEDCD"))
        }

        // Mask the middle digits of the phone number
        helper.setText(R.id.tv_item_detail1_name,"${bean.iphone.subSequence(0,3)}****${bean.iphone.subSequence(7,bean.iphone.length)}")
            .setText(R.id.tv_item_detail1_time,"注册时间 : "+mSimpleDateFormat.format(Date(bean.createTime)))
    }

}
