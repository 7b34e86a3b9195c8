/*
 * Shows paged marketing statistics for one user, filtered by an identity tab and by day, current
 * month or a picked month. initData reads userId, userType and level from the intent, sets the
 * starting tab and date mode, binds the adapter and sends the first query. Taps and pull gestures
 * then change mUserType, mMonth or mPageNumber and call queryStatisticalInfo again. The shared
 * mUpOrDown flag records whether the pending request came from a refresh or a load-more, so the
 * response callback closes the matching indicator. Each new filter passes through resetSetting
 * first, so page 1 results replace the list instead of being appended to it.
 */
package com.telrovex.songbeishop.ui.activity

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView

import butterknife.OnClick
import butterknife.Optional

import cn.qqtheme.framework.picker.OptionPicker
import cn.qqtheme.framework.util.ConvertUtils

import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONArray
import com.alibaba.fastjson.JSONObject
import com.norvero.kline.adapter.MarketingAdapter
import com.lzy.okgo.OkGo
import com.lzy.okgo.model.Response
import com.orhanobut.logger.Logger
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.footer.ClassicsFooter
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import com.telrovex.songbeishop.R
import com.telrovex.songbeishop.base.BaseActivity
import com.telrovex.songbeishop.entity.Marketing
import com.telrovex.songbeishop.other.networkcallback.JsonObjectCallback
import com.telrovex.songbeishop.util.UrlUtil
import com.telrovex.songbeishop.view.ClassicsHeaderDefault

import java.util.Calendar

/**
 * 说明:营销统计
 */
class MarketingActivity : BaseActivity() {

    /**
     * Sent as the userType query parameter; showSelectType maps tab 0→1, 1→2, 2→4 and 3→3, and an
     * intent value of 4 is lowered to 3.
     */
    private var mUserType = 1 // 身份类型
    /**
     * Read from the intent's level extra; in this class it is only logged.
     */
    private var mUserLevel = 1 //会员的级别
    private lateinit var mUserId: String //用户Id
    /**
     * Backing list shared with mMarketingAdapter: successful responses append to it and
     * resetSetting empties it.
     */
    val mMarketingList: MutableList<Marketing> = mutableListOf()

    /**
     * 1-based page sent as start; load-more increments it before querying and resetSetting puts it
     * back to 1.
     */
    private var mPageNumber = 1
    /**
     * "0" requests daily statistics; otherwise it holds a month number from 1 to 12 as a string.
     */
    private var mMonth = "0"
    /**
     * Constant false, so showSelectType always takes the branch that also updates the operator
     * tab.
     */
    private val mCityType = false

    lateinit var mMarketingAdapter: MarketingAdapter

    override fun initView(): Int = R.layout.activity_marketing

    override fun initData(savedInstanceState: Bundle?) {
        val actionbarTitle = findViewById<TextView>(R.id.tv_activity_actionbar_title)
        actionbarTitle.text = "营销统计"
        val refresh = findViewById<SmartRefreshLayout>(R.id.srl_makteting_refresh)
        refresh.setRefreshHeader(ClassicsHeaderDefault(this))
        refresh.setRefreshFooter(ClassicsFooter(this))

        mUserId = intent.getStringExtra("userId")
        mUserType = intent.getIntExtra("userType", 1)
        mUserLevel = intent.getIntExtra("level", 1)
        Logger.d("mUserType: ${mUserType}   mUserLevel: $mUserLevel")
        // Types 1 and 2 hide the operator tab and select the alliance-store tab, which sets
        // mUserType to 2; type 4 hides the whole tab row and shows the ordinary-member label,
        // queried as type 3; any other value keeps the intent value with no tab selected.
        when (mUserType) {
            1 -> {
                findViewById<TextView>(R.id.tv_makteting_operator).visibility = View.GONE
                showSelectType(1)
            }
            2 -> {
                findViewById<TextView>(R.id.tv_makteting_operator).visibility = View.GONE
                showSelectType(1)
            }
            4 -> {
                mUserType--
                findViewById<LinearLayout>(R.id.ll_makteting_top).visibility = View.GONE
                findViewById<TextView>(R.id.tv_makteting_user_type).text = "普通会员"
                findViewById<View>(R.id.view_makteting_ring_type).setBackgroundResource(R.drawable.shape_ring_gray)
            }
        }

        // Starts in day mode, which also sets mMonth to "0" before the first query.
        showDateType(0)

        mMarketingAdapter = MarketingAdapter(R.layout.item_coupon_total, mMarketingList)
        findViewById<RecyclerView>(R.id.rv_makteting_list).apply {
            // The list does not scroll vertically itself; further pages arrive through the
            // SmartRefreshLayout's load-more footer.
            layoutManager = object : LinearLayoutManager(this@MarketingActivity) {
                override fun canScrollVertically(): Boolean = false
            }
            adapter = mMarketingAdapter
        }
        queryStatisticalInfo(mPageNumber, mUserId, mUserType, mMonth)
    }

    override fun initEvent() {
        findViewById<SmartRefreshLayout>(R.id.srl_makteting_refresh).setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout?) {
                // false marks this request as a load-more so the footer is the one finished; the
                // page goes up before the call, e.g. 1 becomes 2.
                mUpOrDown = false
                queryStatisticalInfo(++mPageNumber, mUserId, mUserType, mMonth)
            }

            override fun onRefresh(refreshLayout: RefreshLayout?) {
                // resetSetting sets mUpOrDown to true and the page to 1, so the header is finished
                // and the list refilled from the start.
                resetSetting()
                queryStatisticalInfo(mPageNumber, mUserId, mUserType, mMonth)
            }
        })
    }

    /**
     * true for refresh and filter queries, false for load-more; read when the response arrives, so
     * it must be set before each query.
     */
    var mUpOrDown = false

    /**
     * Identity tabs also fall back to day mode. Month sets mMonth after showDateType because
     * Calendar.MONTH is 0-based, hence the +1: March gives "3". Every branch except Other then
     * resets paging and queries.
     */
    @OnClick(R.id.tv_makteting_operator, R.id.tv_makteting_seller, R.id.tv_makteting_member, R.id.tv_makteting_vip,
            R.id.tv_makteting_other, R.id.tv_makteting_day, R.id.tv_makteting_month, R.id.iv_activity_actionbar_left)
    @Optional
    fun clickView(view: View) {
        when (view.id) {
            R.id.iv_activity_actionbar_left -> finish()
            R.id.tv_makteting_operator -> {//区运营
                showSelectType(0)
                showDateType(0)
            }
            R.id.tv_makteting_seller -> {//联盟店
                showSelectType(1)
                showDateType(0)
            }
            R.id.tv_makteting_vip -> {//金牌会员
                showSelectType(2)
                showDateType(0)
            }
            R.id.tv_makteting_member -> {//普通会员
                showSelectType(3)
                showDateType(0)
            }
            R.id.tv_makteting_other -> {//其他
                showDateType(2)
                showSheetDateDialog()
            }
            R.id.tv_makteting_day -> {//日
                showDateType(0)
            }
            R.id.tv_makteting_month -> {//月
                showDateType(1)
                mMonth = (Calendar.getInstance().get(Calendar.MONTH) + 1).toString()
            }
        }
        // "其他" 在月份选择器回调里再查询
        if (view.id != R.id.tv_makteting_other) {
            resetSetting()
            queryStatisticalInfo(mPageNumber, mUserId, mUserType, mMonth)
        }
    }

    /**
     * 切换身份
     */
    private fun showSelectType(type: Int) {
        if (mCityType) {
            findViewById<TextView>(R.id.tv_makteting_seller).isSelected = (type == 1)//联盟店
            findViewById<TextView>(R.id.tv_makteting_vip).isSelected = (type == 2)//金牌会员
            findViewById<TextView>(R.id.tv_makteting_member).isSelected = (type == 3)//普通会员
        } else {
            findViewById<TextView>(R.id.tv_makteting_operator).isSelected = (type == 0)//区运营
            findViewById<TextView>(R.id.tv_makteting_seller).isSelected = (type == 1)//联盟店
            findViewById<TextView>(R.id.tv_makteting_vip).isSelected = (type == 2)//金牌会员
            findViewById<TextView>(R.id.tv_makteting_member).isSelected = (type == 3)//普通会员
        }

        // Turns the tab index into the API user type and sets the matching ring colour and label;
        // e.g. tab 2 (gold member) gives 2 + 2 = 4, while tab 3 gives 3.
        when (type) {
            0 -> {//区运营
                mUserType = type + 1
                findViewById<View>(R.id.view_makteting_ring_type).setBackgroundResource(R.drawable.shape_ring_blue)
                findViewById<TextView>(R.id.tv_makteting_user_type).text = "区运营商"
            }
            1 -> {//联盟店
                mUserType = type + 1
                findViewById<View>(R.id.view_makteting_ring_type).setBackgroundResource(R.drawable.shape_ring_red)
                findViewById<TextView>(R.id.tv_makteting_user_type).text = "联盟店"
            }
            2 -> {//金牌会员
                mUserType = type + 2
                findViewById<View>(R.id.view_makteting_ring_type).setBackgroundResource(R.drawable.shape_ring_orange)
                findViewById<TextView>(R.id.tv_makteting_user_type).text = "金牌会员"
            }
            3 -> {//普通会员
                mUserType = type
                findViewById<View>(R.id.view_makteting_ring_type).setBackgroundResource(R.drawable.shape_ring_gray)
                findViewById<TextView>(R.id.tv_makteting_user_type).text = "普通会员"
            }
        }
    }

    /**
     * 切换时间
     */
    private fun showDateType(type: Int) {
        findViewById<TextView>(R.id.tv_makteting_day).isSelected = (type == 0)//日
        findViewById<TextView>(R.id.tv_makteting_month).isSelected = (type == 1)//月
        findViewById<TextView>(R.id.tv_makteting_other).isSelected = (type == 2)//其他
        // Only day mode writes mMonth; for month and other modes the caller sets it after this
        // call.
        if (type == 0) mMonth = type.toString()
    }

    private fun resetSetting() {
        mUpOrDown = true
        mPageNumber = 1
        // Clears and notifies only when the list holds items, so an empty list skips an adapter
        // refresh.
        if (mMarketingList.size > 0) {
            mMarketingList.clear()
            mMarketingAdapter.notifyDataSetChanged()
        }
    }

    /**
     * 选择其他月份 控件
     */
    private fun showSheetDateDialog() {

        // Options are the month numbers as strings; the picked string becomes mMonth unchanged.
        val picker = OptionPicker(this, arrayOf("1", "2", "3", "4", "5", "6", "7", "8", "9", "10", "11", "12"))
        picker.setCanceledOnTouchOutside(true)
        picker.setDividerRatio((1.0 / 3.0).toFloat())
        picker.setTopPadding(ConvertUtils.toPx(this, 5f))
        picker.setTopLineColor(0xFFCCCCCC.toInt())
        picker.setCancelTextSize(14)
        picker.setSubmitTextSize(14)
        picker.setTitleTextSize(14)

        picker.setTitleText("选择月份")
        // Opens on the first entry, month "1".
        picker.setSelectedIndex(0)
        picker.setCycleDisable(true)
        picker.setTextSize(16)
        picker.setOnOptionPickListener(object : OptionPicker.OnOptionPickListener {
            override fun onOptionPicked(index: Int, item: String) {
                // This is the only place the Other filter queries; if the picker is dismissed, the
                // Other tab stays selected while mMonth and the list keep their previous values.
                resetSetting()
                mMonth = item
                queryStatisticalInfo(mPageNumber, mUserId, mUserType, mMonth)
            }
        })
        picker.show()
    }

    /**
     * 分页查询营销统计
     *start：开始页;pageSize：每页条数;userType：用户类型;month：交易的月份（0 为按日）
     */
    private fun queryStatisticalInfo(pageNumber: Int, userId: String, userTyp: Int, month: String) {
        // Tagged with the activity, so OkGo can find the request by this tag; the page size is
        // fixed at 10 rows.
        OkGo.get<JSONObject>(UrlUtil.getQueryStatisticalInfoURL())
                .tag(this)
                .params("start", pageNumber)
                .params("pageSize", 10)
                .params("userId", userId)
                .params("userType", userTyp)
                .params("month", month)
                .execute(object : JsonObjectCallback(this) {
                    override fun onSuccess(response: Response<JSONObject>) {
                        val data = response.body()
                        // The indicator is finished as successful whenever the HTTP call succeeds,
                        // even when the body's code is not 200.
                        setRefreshOrLoadmoreState(mUpOrDown, true)

                        val code = data.getInteger("code")
                        // Only code 200 changes the screen; any other code leaves the totals and
                        // list as they were.
                        if (code != null && code.toInt() == 200) {
                            var result = JSON.parseObject(data.getString("data"))
                            // nextPage turns the load-more footer on or off, so paging stops at
                            // the last page.
                            findViewById<SmartRefreshLayout>(R.id.srl_makteting_refresh).setEnableLoadMore(result.getBoolean("nextPage"))
                            // Only the first element of the result array is read; it carries
                            // totalCount, totalMoney and statisticalInfoVO.
                            result = JSON.parseObject(JSON.parseArray(result.getString("result")).get(0).toString())
                            // Types 1 and 2 get the suffix 家 and all others get 位; e.g. totalCount
                            // 5 with userType 4 shows "5位".
                            findViewById<TextView>(R.id.tv_makteting_number).text = "${result.getInteger("totalCount")}${if (userTyp == 1 || userTyp == 2) "家" else "位"}"
                            findViewById<TextView>(R.id.tv_makteting_total).text = "${result.getDouble("totalMoney")}"
                            var jsonArray: JSONArray? = JSON.parseArray(result.getString("statisticalInfoVO"))
                            if (jsonArray != null && jsonArray.size > 0) {
                                for (obj in jsonArray) {
                                    // Rows are appended, so load-more pages add up; refresh and
                                    // filter paths have already emptied the list.
                                    mMarketingList.add(JSON.parseObject(obj.toString(), Marketing::class.java))
                                }
                                mMarketingAdapter.notifyDataSetChanged()
                                jsonArray!!.clear()
                                jsonArray = null
                            }
                            result.clear()
                            result = null
                        }
                    }

                    override fun onError(response: Response<JSONObject>) {
                        super.onError(response)
                        // Closes the header or footer in a failed state, using the same flag as
                        // the success path.
                        setRefreshOrLoadmoreState(mUpOrDown, false)
                    }
                })
    }

    /**
     * true finishes the pull-to-refresh header and false finishes the load-more footer;
     * successOrFailure sets which result the indicator shows.
     */
    fun setRefreshOrLoadmoreState(upOrDown: Boolean, successOrFailure: Boolean) {
        if (upOrDown) {
            findViewById<SmartRefreshLayout>(R.id.srl_makteting_refresh).finishRefresh(successOrFailure)
        } else {
            findViewById<SmartRefreshLayout>(R.id.srl_makteting_refresh).finishLoadMore(successOrFailure)
        }
    }
}
