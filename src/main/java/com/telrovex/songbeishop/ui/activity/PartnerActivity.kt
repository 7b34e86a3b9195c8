/*
 * Shows a partner screen with two tabs, personal and shop, that share one RecyclerView and one
 * refresh layout. initData sets the title and the refresh header and footer, marks the personal
 * tab selected and binds the personal adapter. clickView then swaps the RecyclerView between the
 * two adapters as the tabs are tapped. mSelectedType records the active tab and is read by both
 * the tab handlers and the add button, so the add screen that opens matches the visible tab.
 */
package com.telrovex.songbeishop.ui.activity

import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.view.View

import butterknife.OnClick
import butterknife.Optional

import com.norvero.kline.adapter.PartnerPersonalAdapter
import com.norvero.kline.adapter.PartnerShopAdapter
import com.scwang.smartrefresh.layout.footer.ClassicsFooter
import com.telrovex.songbeishop.R
import com.telrovex.songbeishop.base.BaseActivity
import com.telrovex.songbeishop.entity.PartnerPersonal
import com.telrovex.songbeishop.entity.PartnerShop
import com.telrovex.songbeishop.view.ClassicsHeaderDefault

import kotlinx.android.synthetic.main.activity_partner.*

class PartnerActivity : BaseActivity() {

    override fun initView(): Int {
        return R.layout.activity_partner
    }

    // True means the personal tab is active and false means the shop tab. It starts true, so the
    // first render and the add button both default to personal.
    private var mSelectedType = true
    private val mPersonalList = arrayListOf<PartnerPersonal>()
    private val mShopList = arrayListOf<PartnerShop>()

    override fun initData(savedInstanceState: Bundle?) {
        tv_activity_actionbar_title.text = "我的合伙人"

        srl_partner_refresh.setRefreshHeader(ClassicsHeaderDefault(this))
        srl_partner_refresh.setRefreshFooter(ClassicsFooter(this))

        showSelector(mSelectedType)

        mPersonalAdapter = PartnerPersonalAdapter(R.layout.item_partner_personal, mPersonalList)
        rv_partner_list.layoutManager = LinearLayoutManager(this)
        rv_partner_list.adapter = mPersonalAdapter

        // Built alongside the personal adapter but never attached here; the shop tab attaches it
        // when selected.
        mShopAdapter = PartnerShopAdapter(R.layout.item_partner_shop, mShopList, this)
    }

    override fun initEvent() {

    }

    // Keeps the two tab labels mutually exclusive: true selects the personal label and deselects
    // the shop one, and false does the reverse.
    private fun showSelector(selector: Boolean) {
        tv_partner_personal.isSelected = selector
        tv_partner_shop.isSelected = !selector
    }

    @OnClick(R.id.iv_activity_actionbar_left, R.id.tv_partner_personal, R.id.tv_partner_shop, R.id.tv_partner_add)
    @Optional
    fun clickView(view: View) {
        when (view.id) {
            R.id.iv_activity_actionbar_left -> finish()
            R.id.tv_partner_personal -> {//个人
                // Acts only when the tab actually changes, so tapping the tab that is already
                // selected neither resets the selector nor re-binds the same adapter.
                if (!mSelectedType) {
                    mSelectedType = true
                    showSelector(mSelectedType)
                    rv_partner_list.adapter = mPersonalAdapter
                }
            }
            R.id.tv_partner_shop -> {//商品
                if (mSelectedType) {
                    mSelectedType = false
                    showSelector(mSelectedType)
                    rv_partner_list.adapter = mShopAdapter
                }
            }
            R.id.tv_partner_add -> {
                if (mSelectedType) {
                    startActivity(AddPersonalActivity::class.java)
                } else {
                    startActivity(AddShopActivity::class.java)
                }
            }
        }
    }

    private lateinit var mPersonalAdapter: PartnerPersonalAdapter
    private lateinit var mShopAdapter: PartnerShopAdapter

}
