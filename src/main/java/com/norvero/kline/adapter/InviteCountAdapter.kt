/*
 * Renders InviteCount entries as rows of name, formatted creation time and a level label chosen
 * from the numeric code held in rightText.
 */
package com.norvero.kline.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.telrovex.songbeishop.R
import com.telrovex.songbeishop.entity.InviteCount

import java.text.SimpleDateFormat
import java.util.Date

class InviteCountAdapter(layoutResId: Int, data: List<InviteCount>) :
    BaseQuickAdapter<InviteCount, BaseViewHolder>(layoutResId, data) {

    /**
     * Shows the full date and the time to the second, and is shared by all rows.
     */
    private val mSimpleDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
    /**
     * Holds the level label; convert reassigns it before each row is displayed.
     */
    private var mLevel = ""
    override fun convert(helper: BaseViewHolder, bean: InviteCount) {
        // rightText is parsed as an integer, so "4" selects "VIP会员"; a non-numeric string makes
        // toInt throw.
        when (bean.rightText.toInt()) {
            1 -> mLevel = "运营商"
            2 -> mLevel = "联盟店"
            3 -> mLevel = "普通消费者"
            4 -> mLevel = "VIP会员"
            5 -> mLevel = "普通联盟店"
            6 -> mLevel = "高级联盟店"
            7 -> mLevel = "个人城市合伙人"
            8 -> mLevel = "联盟店城市合伙人"
        }

        helper.setText(R.id.tv_item_invitecount_name, bean.leftText).setText(
            R.id.tv_item_invitecount_time, mSimpleDateFormat.format(
                Date(
                    bean.createTime
                )
            )
        ).setText(R.id.tv_item_invitecount_level, mLevel)

    }

}
