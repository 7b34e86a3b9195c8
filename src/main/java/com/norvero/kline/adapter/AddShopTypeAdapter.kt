/*
 * Renders ShopType items as checkbox rows, taking each row's label from title and its tick from
 * isSelector.
 */
package com.norvero.kline.adapter

import android.widget.CheckBox

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.telrovex.songbeishop.R
import com.telrovex.songbeishop.entity.ShopType

class AddShopTypeAdapter(layoutResId: Int, data: List<ShopType>) :
    BaseQuickAdapter<ShopType, BaseViewHolder>(layoutResId, data) {
    override fun convert(helper: BaseViewHolder, bean: ShopType) {
        helper.setText(R.id.cb_item_addshop_type, bean.title)
        // Set on every bind so a recycled row drops the previous item's tick.
        helper.getView<CheckBox>(R.id.cb_item_addshop_type).isChecked = bean.isSelector
    }
}
