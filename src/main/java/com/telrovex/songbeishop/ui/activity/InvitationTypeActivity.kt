/*
 * Lets the user choose an invitation registration type. The int "type" extra from the caller, 4
 * when missing, decides which option rows are shown. Each option tapped opens
 * InvitationCodeActivity with an int "type" of its own.
 */
package com.telrovex.songbeishop.ui.activity

import android.content.Intent
import android.os.Bundle
import android.view.View

import butterknife.OnClick
import butterknife.Optional

import com.telrovex.songbeishop.R
import com.telrovex.songbeishop.base.BaseActivity

import kotlinx.android.synthetic.main.activity_invitationtype.*

/**
 * 邀请注册类型选择
 */
class InvitationTypeActivity : BaseActivity() {


    override fun initView(): Int {
        return R.layout.activity_invitationtype
    }

    override fun initData(savedInstanceState: Bundle?) {
        tv_activity_actionbar_title.setText("邀请注册")
        // Types 2, 4, 5 and 6 hide the middle and bottom rows with INVISIBLE, which keeps their
        // space. Types 7 and 8 remove only the partner image with GONE. Any other value shows
        // everything.
        val type = intent.getIntExtra("type", 4)
        if (type == 2){
            ll_invitationtype_middle.visibility = View.INVISIBLE
            ll_invitationtype_bottom.visibility = View.INVISIBLE
        }else if (type == 5 || type == 6 || type == 4){
            ll_invitationtype_middle.visibility = View.INVISIBLE
            ll_invitationtype_bottom.visibility = View.INVISIBLE
        }else if (type == 7 || type == 8){
            iv_invitationtype_partner.visibility = View.GONE
        }
    }

    override fun initEvent() {
    }

    @Optional
    @OnClick(R.id.iv_activity_actionbar_left, R.id.iv_invitationtype_nor, R.id.iv_invitationtype_vip, R.id.iv_invitationtype_shop_nor, R.id.iv_invitationtype_shop_high, R.id.iv_invitationtype_no_access, R.id.iv_invitationtype_partner, R.id.iv_invitationtype_partner_shop)
    fun clickView(view : View){
        // The option tapped sets the code passed on: nor 0, vip 1, shop_nor 2, shop_high 3,
        // no_access and partner 4, partner_shop 5.
        when(view.id){
            R.id.iv_activity_actionbar_left ->
                finish()

            R.id.iv_invitationtype_nor ->
                startToActivity(0)


            R.id.iv_invitationtype_vip ->
                startToActivity(1)

            //普通店主
            R.id.iv_invitationtype_shop_nor ->
                startToActivity(2)

            R.id.iv_invitationtype_shop_high ->
                startToActivity(3)

            //不入驻
            R.id.iv_invitationtype_no_access ->
                startToActivity(4)

            R.id.iv_invitationtype_partner ->
                startToActivity(4)

            //合伙商铺
            R.id.iv_invitationtype_partner_shop ->
                startToActivity(5)
        }
    }

    // The chosen code goes to InvitationCodeActivity as the "type" extra, the same key this screen
    // reads.
    private fun startToActivity(type : Int){
        startActivity(Intent(this, InvitationCodeActivity::class.java).putExtra("type", type))
    }

}
