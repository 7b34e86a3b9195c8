/*
 * Lists VIP members for one id under three tabs (total, month and day), and the tab's index 0 to 2
 * is sent as the query type. setSelectorShow handles both the first load and every tab tap: it
 * marks the chosen tab, empties the shared list and calls queryVipList. The response callback
 * checks that its tab is still current before refilling the list, so only the last selected tab's
 * rows are shown.
 */
package com.telrovex.songbeishop.ui.activity

import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.view.View
import butterknife.OnClick
import butterknife.Optional
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.norvero.kline.adapter.Vip1Adapter
import com.lzy.okgo.OkGo
import com.lzy.okgo.model.Response
import com.orhanobut.logger.Logger
import com.telrovex.songbeishop.R
import com.telrovex.songbeishop.base.BaseActivity
import com.telrovex.songbeishop.entity.Vip
import com.telrovex.songbeishop.other.networkcallback.JsonObjectCallback
import com.telrovex.songbeishop.util.UrlUtil
import kotlinx.android.synthetic.main.act_vipmanage1.*

class VipThridActivity : BaseActivity() {
    private var mVipList: MutableList<Vip> = ArrayList()
    private lateinit var mVipAdapter: Vip1Adapter
    // Index of the selected tab: 0 is total, 1 is month and 2 is day. The same value is posted as
    // 'type'.
    private var mSelectorPosition = 0
    private lateinit var mId: String
    override fun initView() = R.layout.act_vipmanage1

    override fun initData(savedInstanceState: Bundle?) {
        srl_vipmanage1_refresh.isEnableRefresh = false
        srl_vipmanage1_refresh.isEnableLoadMore = false
        tv_activity_actionbar_title.text = intent.getStringExtra("title")
        mId = intent.getStringExtra("id")
        mVipAdapter = Vip1Adapter(R.layout.item_vip_detail1, mVipList)
        rv_vipmanage1_list.layoutManager = LinearLayoutManager(this)
        rv_vipmanage1_list.adapter = mVipAdapter
        setSelectorShow(mSelectorPosition, mId)
    }

    // position only drives the selected states. The query uses mSelectorPosition, which equals
    // position at both call sites.
    private fun setSelectorShow(position: Int, id: String) {
        tv_vipmanage1_total.isSelected = position == 0
        tv_vipmanage1_month.isSelected = position == 1
        tv_vipmanage1_day.isSelected = position == 2
        // Because the list is cleared first, a failed or non-200 reply leaves it empty instead of
        // showing the previous tab's rows.
        if (mVipList.size > 0) {
            mVipList.clear()
            mVipAdapter.notifyDataSetChanged()
        }
        queryVipList(id, mSelectorPosition)
    }


    override fun initEvent() {
    }

    @Optional
    @OnClick(R.id.iv_activity_actionbar_left, R.id.tv_vipmanage1_total, R.id.tv_vipmanage1_month, R.id.tv_vipmanage1_day)
    fun clickView(view: View) {
        when (view.id) {
            R.id.iv_activity_actionbar_left -> finish()
            R.id.tv_vipmanage1_total -> mSelectorPosition = 0
            R.id.tv_vipmanage1_month -> mSelectorPosition = 1
            R.id.tv_vipmanage1_day -> mSelectorPosition = 2
            else -> {
            }
        }
        // Every tab tap reloads, even a tap on the tab that is already selected.
        if (view.id != R.id.iv_activity_actionbar_left) {
            setSelectorShow(mSelectorPosition, mId)
        }
    }

    // selectorPosition is captured for each request, so each callback knows which tab it belongs
    // to.
    private fun queryVipList(id: String, selectorPosition: Int) {
        OkGo.post<JSONObject>(UrlUtil.getQueryVipListURL())
                .tag(this)
                .params("id", id)
                .params("type", selectorPosition)
                .execute(object : JsonObjectCallback(this) {
                    override fun onSuccess(response: Response<JSONObject>) {
                        response.body().let {
                            Logger.d(it)
                            var code = it.getInteger("code")
                            when (code) {
                                // Example: the user taps month and then day before the month reply
                                // arrives. That reply carries 1 while the field is 2, so
                                // return@let leaves the lambda and also skips it.clear() below.
                                200 -> {
                                    // A response for a tab that is no longer selected is dropped,
                                    // and the rows are replaced rather than appended.
                                    if (selectorPosition != mSelectorPosition) return@let
                                    mVipList.clear()
                                    var dataArray = JSON.parseArray(it.getString("data"))
                                    dataArray?.forEach {
                                        mVipList.add(JSON.parseObject(it.toString(), Vip::class.java))
                                    }
                                    mVipAdapter.notifyDataSetChanged()
                                    if (dataArray != null && dataArray.size > 0) {
                                        dataArray.clear()
                                    }
                                }
                            }
                            // Reached only for replies that were not dropped above.
                            it.clear()
                        }
                    }
                })
    }
}
