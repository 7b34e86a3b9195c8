/*
 * Shows an order screen whose header carries two labels, store orders and mall orders. Of the
 * three bound clicks, only the back button acts, closing the activity.
 */
package com.telrovex.songbeishop.ui.activity

import android.os.Bundle
import android.view.View
import android.widget.TextView

import butterknife.OnClick
import butterknife.Optional

import com.telrovex.songbeishop.R
import com.telrovex.songbeishop.base.BaseActivity

class NewMyOrderKtActivity : BaseActivity() {

    override fun initView(): Int = R.layout.activity_newmyorder

    override fun initData(savedInstanceState: Bundle?) {
        // Puts the store-order and mall-order titles into the left and right header labels.
        findViewById<TextView>(R.id.tv_activity_order_actionbar_left).text = "门店订单"
        findViewById<TextView>(R.id.tv_activity_order_actionbar_right).text = "商城订单"

    }

    override fun initEvent() {
    }

    @OnClick(R.id.iv_activity_actionbar_left, R.id.tv_activity_order_actionbar_left, R.id.tv_activity_order_actionbar_right)
    @Optional
    fun clickView(view: View) {
        when (view.id) {
            R.id.iv_activity_actionbar_left -> finish()
        }
    }
}
