/*
 * Shows the current user's invite statistics. Three tab labels show a count for each category, and
 * a paged list shows the detail records for the selected tab, with pull-to-refresh and load-more.
 * The tab index mSelecotrPosition, the page number, the refresh-or-load flag and mCountList are
 * shared between the click handler, the refresh listener and the network callbacks. Each list
 * request carries its category string, and a response is dropped if that string no longer matches
 * the selected tab.
 */
package com.telrovex.songbeishop.ui.activity

import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.util.Log
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView

import butterknife.OnClick

import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.norvero.kline.adapter.InviteCountAdapter
import com.lzy.okgo.OkGo
import com.lzy.okgo.model.Response
import com.orhanobut.logger.Logger
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import com.telrovex.songbeishop.R
import com.telrovex.songbeishop.base.BaseActivity
import com.telrovex.songbeishop.entity.InviteCount
import com.telrovex.songbeishop.other.networkcallback.JsonObjectCallback
import com.telrovex.songbeishop.util.PreferencesUtil
import com.telrovex.songbeishop.util.UrlUtil
import com.telrovex.songbeishop.view.ClassicsHeaderDefault

/**
 * 邀请统计
 */
class InviteCountActivity : BaseActivity() {
    private var mSelecotrPosition: Int = 0
    private lateinit var mUserId: String
    var mCountList: MutableList<InviteCount> = mutableListOf()
    lateinit var mCountAdapter: InviteCountAdapter
    /**
     * Indexed by mSelecotrPosition (0 city, 1 shop, 2 vip), and the entry is sent as
     * queryUserType, so the order must match the tab positions in setSelector.
     */
    private val mType: Array<String> = arrayOf("7,8", "5,6", "4")
    private var mPageNumber: Int = 1
    /**
     * True means the request came from pull-to-refresh and false means load-more (or a tab
     * switch); setRefreshOrLoadmoreState uses it to choose which indicator to finish.
     */
    private var mUpOrDown: Boolean = true
    override fun initView(): Int = R.layout.act_invitecount

    override fun initData(savedInstanceState: Bundle?) {
        findViewById<TextView>(R.id.tv_activity_actionbar_title).text = "邀请统计"
        findViewById<SmartRefreshLayout>(R.id.srl_invitecount_refresh).setRefreshHeader(ClassicsHeaderDefault(this))
        // Runs before mCountAdapter is assigned. This works only because mCountList is still empty
        // here, so setSelector never reaches the branch that touches the lateinit adapter.
        setSelector(mSelecotrPosition)
        mCountAdapter = InviteCountAdapter(R.layout.item_invitecount_detail, mCountList)
        findViewById<RecyclerView>(R.id.rv_invitecount_list).layoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.rv_invitecount_list).adapter = mCountAdapter

        // The user id is read once and reused by every request this screen sends.
        mUserId = PreferencesUtil.getString("ui", true)
        // 分享统计
        shareUserCount(mUserId)
        // 查询升级信息
        queryUpgradeInfo(mUserId, mType[mSelecotrPosition], mPageNumber, mUpOrDown)
    }

    override fun initEvent() {
        findViewById<SmartRefreshLayout>(R.id.srl_invitecount_refresh).setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout?) {
                mUpOrDown = false
                // The page number is advanced before the request; it is rolled back in onError
                // so that the next load-more asks for the same page again.
                queryUpgradeInfo(mUserId, mType[mSelecotrPosition], ++mPageNumber, mUpOrDown)
            }

            // Clears the list straight away, so the screen stays empty until page 1 arrives rather
            // than mixing old and new rows.
            override fun onRefresh(refreshLayout: RefreshLayout?) {
                mUpOrDown = true
                mPageNumber = 1
                if (mCountList.size > 0) {
                    mCountList.clear()
                    mCountAdapter.notifyDataSetChanged()
                }
                queryUpgradeInfo(mUserId, mType[mSelecotrPosition], mPageNumber, mUpOrDown)
            }
        })
    }

    @OnClick(R.id.iv_activity_actionbar_left, R.id.tv_invitecount_city, R.id.tv_invitecount_shop, R.id.tv_invitecount_vip)
    fun clickView(view: View) {
        when (view.id) {
            R.id.iv_activity_actionbar_left -> finish()
            // Tapping the tab that is already selected still falls through to setSelector and a
            // new query, so the list reloads from page 1.
            R.id.tv_invitecount_city -> if (mSelecotrPosition != 0) mSelecotrPosition = 0
            R.id.tv_invitecount_shop -> if (mSelecotrPosition != 1) mSelecotrPosition = 1
            R.id.tv_invitecount_vip -> if (mSelecotrPosition != 2) mSelecotrPosition = 2
        }
        if (view.id != R.id.iv_activity_actionbar_left) {
            // setSelector resets mPageNumber to 1 and mUpOrDown to false, so the query below
            // always asks for page 1 and its result finishes the load-more indicator.
            setSelector(mSelecotrPosition)
            // 查询升级信息
            queryUpgradeInfo(mUserId, mType[mSelecotrPosition], mPageNumber, mUpOrDown)
        }
    }

    /**
     * Only one tab is marked selected; any position other than 0 to 2 leaves all three unselected.
     */
    private fun setSelector(position: Int) {
        findViewById<TextView>(R.id.tv_invitecount_city).isSelected = position == 0
        findViewById<TextView>(R.id.tv_invitecount_shop).isSelected = position == 1
        findViewById<TextView>(R.id.tv_invitecount_vip).isSelected = position == 2
        mPageNumber = 1
        mUpOrDown = false
        if (mCountList.size > 0) {
            mCountList.clear()
            mCountAdapter.notifyDataSetChanged()
            findViewById<RelativeLayout>(R.id.noData).visibility = View.VISIBLE
        } else {
            findViewById<RelativeLayout>(R.id.noData).visibility = View.GONE
        }
    }

    /**
     * 分享统计
     */
    private fun shareUserCount(userId: String) {
        OkGo.get<JSONObject>(UrlUtil.getShareUserCountURL())
                .tag(this)
                .params("userId", userId)
                .execute(object : JsonObjectCallback(this) {
                    override fun onSuccess(response: Response<JSONObject>) {
                        var bodyObj = response.body()
                        Logger.d(bodyObj)
                        // A missing code or any code other than 200 leaves the three labels as
                        // they were.
                        val code = bodyObj.getInteger("code")
                        if (code != null) {
                            if (code == 200) {
                                bodyObj = JSON.parseObject(bodyObj.getString("data"))
                                // Each label puts its count in brackets; a count of 3 stores gives
                                // "联盟店(3)". A missing key makes fastjson return null, which the
                                // template prints as "null".
                                findViewById<TextView>(R.id.tv_invitecount_city).text = "城市合伙人(${bodyObj.getInteger("cityPartnerNumber")})"
                                findViewById<TextView>(R.id.tv_invitecount_shop).text = "联盟店(${bodyObj.getInteger("storeNumber")})"
                                findViewById<TextView>(R.id.tv_invitecount_vip).text = "VIP会员(${bodyObj.getInteger("vipNumer")})"
                            }
                        }
                        bodyObj.clear()
                    }
                })
    }

    /**
     * 查询升级信息
     */
    private fun queryUpgradeInfo(userId: String, queryUserType: String, pageNumber: Int, upOrDown: Boolean) {
        OkGo.get<JSONObject>(UrlUtil.getQueryUpgradeInfoURL())
                .tag(this)
                .params("userId", userId)
                .params("start", pageNumber)
                .params("pageSize", 10)
                .params("queryUserType", queryUserType)
                .execute(object : JsonObjectCallback(this) {
                    override fun onSuccess(response: Response<JSONObject>) {
                        // The indicator is finished before the stale-tab check, so a dropped
                        // response still stops its spinner.
                        setRefreshOrLoadmoreState(upOrDown, true)
                        // For example, the user taps city ("7,8") and then vip ("4"). A late city
                        // response compares "7,8" with "4" and returns without adding rows to the
                        // vip list.
                        if (queryUserType != mType[mSelecotrPosition]) return
                        var bodyObj = response.body()
                        Log.e("测试数据", bodyObj.toString())
                        val code = bodyObj.getInteger("code")
                        if (code != null) {
                            if (code == 200) {
                                bodyObj = JSON.parseObject(bodyObj.getString("data"))
                                // The server's nextPage flag turns load-more on or off; on the
                                // last page load-more is disabled until the next response enables
                                // it.
                                findViewById<SmartRefreshLayout>(R.id.srl_invitecount_refresh).setEnableLoadMore(bodyObj.getBoolean("nextPage"))
                                // When "result" is missing, nothing is appended; the empty-state
                                // view is updated from the list size in both branches.
                                if (bodyObj.containsKey("result")) {
                                    val arr = JSON.parseArray(bodyObj.getString("result"))
                                    for (obj in arr) {
                                        // Each array element is serialised back to a string and
                                        // parsed into InviteCount, then appended after the rows
                                        // already shown.
                                        mCountList.add(JSON.parseObject(obj.toString(), InviteCount::class.java))
                                    }
                                    mCountAdapter.notifyDataSetChanged()
                                    findViewById<RelativeLayout>(R.id.noData).visibility = if (mCountList.size == 0) View.VISIBLE else View.GONE
                                    arr.clear()
                                } else {
                                    if (mCountList.size == 0) {
                                        findViewById<RelativeLayout>(R.id.noData).visibility = View.VISIBLE
                                    } else {
                                        findViewById<RelativeLayout>(R.id.noData).visibility = View.GONE
                                    }
                                }
                            }
                        }
                        bodyObj.clear()
                    }

                    override fun onError(response: Response<JSONObject>?) {
                        super.onError(response)
                        // Rolls back only if no later request has changed the page. A load-more
                        // that moves 1 to 2 and then fails resets mPageNumber to 1. If a refresh
                        // has reset mPageNumber to 1 in the meantime, then 2 != 1 and nothing
                        // changes.
                        if (pageNumber > 1 && pageNumber == mPageNumber) mPageNumber--
                        setRefreshOrLoadmoreState(upOrDown, false)
                    }
                })
    }

    /**
     * 结束刷新或加载更多状态
     */
    internal fun setRefreshOrLoadmoreState(upOrDown: Boolean, successOrFailure: Boolean) {
        // successOrFailure is passed to the layout's finish call, so the header or footer shows
        // the outcome of the request.
        if (upOrDown) {
            findViewById<SmartRefreshLayout>(R.id.srl_invitecount_refresh).finishRefresh(successOrFailure)
        } else {
            findViewById<SmartRefreshLayout>(R.id.srl_invitecount_refresh).finishLoadMore(successOrFailure)
        }
    }
}
