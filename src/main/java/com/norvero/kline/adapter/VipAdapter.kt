/*
 * Renders Vip rows as striped cards showing the name, the phone number, the yearly, monthly and
 * daily statistics, and an avatar loaded with Glide. The stripe drawable depends on both the
 * parity of the row's position and isFrist. The avatar falls back to the logo when loading fails.
 */
package com.norvero.kline.adapter

import android.content.Context
import android.content.res.Resources
import android.widget.ImageView
import android.widget.LinearLayout

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.telrovex.songbeishop.R
import com.telrovex.songbeishop.entity.Vip

/**
 * isFrist selects which pair of alternating row backgrounds is used.
 */
class VipAdapter(layoutResId: Int, data: List<Vip>,private val context: Context,private val isFrist: Boolean) :
    BaseQuickAdapter<Vip, BaseViewHolder>(layoutResId, data) {

    private val mResources: Resources
    /**
     * errorOf supplies R.drawable.logo as the image shown when a headimg load fails.
     */
    private val mOptions: RequestOptions = RequestOptions.errorOf(R.drawable.logo)

    init {
        // Resources are fetched once from the constructor's context and reused on every bind.
        mResources = context.resources
    }


    override fun convert(helper: BaseViewHolder, bean: Vip) {

        // Position and isFrist together pick one of four drawables: even with isFrist gives
        // itembg1, odd with isFrist gives itembg2, even without it gives itembg3, and odd without
        // it gives itembg4.
        if (helper.adapterPosition % 2 == 0) {
            helper.getView<LinearLayout>(R.id.ll_item_vip_item)
                .background =
                    mResources.getDrawable(
                        if (isFrist) R.drawable.shape_vip_itembg1 else R.drawable.shape_vip_itembg3
                    )
        } else {
            helper.getView<LinearLayout>(R.id.ll_item_vip_item).background =
                mResources.getDrawable(
                    if (isFrist) R.drawable.shape_vip_itembg2 else R.drawable.shape_vip_itembg4
                )
        }

        helper.setText(R.id.tv_item_vip_name, bean.name)
            .setText(R.id.tv_item_vip_mobile, bean.iphone)
            .setText(R.id.tv_item_vip_total, bean.annualStatistics.toString())
            .setText(R.id.tv_item_vip_month, bean.monthlyStatistics.toString())
            .setText(R.id.tv_item_vip_day, bean.diurnalStatistics.toString())

        Glide.with(context).load(bean.headimg).apply(mOptions)
            .into(helper.getView(R.id.civ_item_vip_icon) as ImageView)

    }
}
