/*
 * Renders PartnerShop rows with a rounded-corner logo loaded by Glide, the shop's name, contact,
 * mobile and area, and a coloured review-status label. Each convert call first points the mIvIcon
 * and mTvStatus fields at the current row's views and then uses them. showStatus relies on
 * mTvStatus having been set earlier in the same call.
 */
package com.norvero.kline.adapter

import android.content.Context
import android.graphics.Color
import android.widget.ImageView
import android.widget.TextView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.telrovex.songbeishop.R
import com.telrovex.songbeishop.entity.PartnerShop

import jp.wasabeef.glide.transformations.RoundedCornersTransformation

class PartnerShopAdapter(layoutResId: Int, data: List<PartnerShop>,private val context: Context) :
    BaseQuickAdapter<PartnerShop, BaseViewHolder>(layoutResId, data) {

    /**
     * These options are built once and reused for every load: a 15-pixel radius, no margin and all
     * corners rounded. Decoding as RGB_565 uses 2 bytes per pixel instead of 4 and drops alpha.
     */
    private val mOptions: RequestOptions = RequestOptions.bitmapTransform(
        MultiTransformation(
            RoundedCornersTransformation(
                15,
                0,
                RoundedCornersTransformation.CornerType.ALL
            )
        )
    ).format(DecodeFormat.PREFER_RGB_565)

    private lateinit var mIvIcon: ImageView

    private lateinit var mTvStatus:TextView


    override fun convert(helper: BaseViewHolder, bean: PartnerShop) {

        mIvIcon = helper.getView(R.id.iv_item_partner_icon)

        // The context passed to the constructor scopes the request. Loading into the recycled
        // ImageView replaces any earlier request made on that view.
        Glide.with(context).load(bean.url).apply(mOptions).into(mIvIcon)

        helper.setText(R.id.tv_item_partner_shop_name, bean.shopName)
            .setText(R.id.tv_item_partner_contacts, bean.contacts)
            .setText(R.id.tv_item_partner_mobile, bean.mobile)
            .setText(R.id.tv_item_partner_area, bean.area)

        mTvStatus = helper.getView(R.id.tv_item_partner_shop_status)

        when(bean.status){
            0->{
               showStatus(Color.GREEN,"审核中")
            }
            1->{
                showStatus(Color.RED,"审核未通过")
            }
            2->{
                showStatus(Color.GRAY,"已审核")
            }
        }
    }

    private fun showStatus(color:Int,content:String){
         mTvStatus.setTextColor(color)
         mTvStatus.text = content
    }
}
