/*
 * Renders VipTab entries as tabs whose label places the title above its count in parentheses.
 * Selection is shown through the text's selected state and through the indicator colour.
 */
package com.norvero.kline.adapter

import android.graphics.Color
import android.view.View
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.telrovex.songbeishop.R
import com.telrovex.songbeishop.entity.VipTab

class VipTabAdapter(layoutResId: Int, data: List<VipTab>) :
    BaseQuickAdapter<VipTab, BaseViewHolder>(layoutResId, data) {



    override fun convert(helper: BaseViewHolder, bean: VipTab) {

        // For example, title "Month" with no 5 gives "Month\n(5)", shown on two lines.
        helper.setText(R.id.tv_item_vip1_title,bean.title +"\n("+bean.no+")")

        helper.getView<TextView>(R.id.tv_item_vip1_title).isSelected = bean.isSelector

        helper.getView<View>(R.id.v_item_tab).setBackgroundColor(
            if (bean.isSelector) Color.parseColor("#AF31AF") else Color.parseColor("#FFFFFF")
        )
    }
}
