/*
 * Shows a paged list of gifted points per store, with a store count and a points total, for the
 * current user. The request can be filtered by a month value: "0" for the day tab, the current
 * month for the month tab, or a month picked in a dialog. initData sets up the views and sends the
 * first request. Pull-to-refresh, load-more and the tab clicks then either reset or advance
 * mPageNumber and call storeNameIntegral. Each response appends to the shared mCouponList, and
 * mUpOrDown decides whether the refresh or the load-more animation is finished.
 */
package com.telrovex.songbeishop.ui.activity

import android.graphics.Color
import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.view.View

import butterknife.OnClick
import butterknife.Optional

import cn.qqtheme.framework.picker.OptionPicker
import cn.qqtheme.framework.util.ConvertUtils

import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.norvero.kline.adapter.CouponTotalAdapter
import com.lzy.okgo.OkGo
import com.lzy.okgo.model.Response
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.footer.ClassicsFooter
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import com.telrovex.songbeishop.R
import com.telrovex.songbeishop.base.BaseActivity
import com.telrovex.songbeishop.entity.CouponTotal
import com.telrovex.songbeishop.other.networkcallback.JsonObjectCallback
import com.telrovex.songbeishop.util.PreferencesUtil
import com.telrovex.songbeishop.util.UrlUtil
import com.telrovex.songbeishop.view.ClassicsHeaderDefault

import kotlinx.android.synthetic.main.activity_coupon_total.*

import java.util.Calendar

/**
 * 赠积分统计
 */
class CouponTotalActivity : BaseActivity() {


    /**
     * Wraps mCouponList itself, so the list is changed in place and then notifyDataSetChanged
     * redraws it.
     */
    private lateinit var mCouponAdapter : CouponTotalAdapter
    /**
     * True while the pending request is a refresh or a new filter, false for load-more;
     * setRefreshOrLoadmoreState reads it to end the matching animation.
     */
    private var mUpOrDown = false
    private lateinit var mUserId : String
    /**
     * Sent as the "start" parameter; begins at 1, goes up on load-more and is set back to 1 by
     * resetSetting.
     */
    private var mPageNumber = 1
    private var mCouponList : MutableList<CouponTotal> = ArrayList<CouponTotal>()
    /**
     * Month filter sent as a string: "0" for the day tab, otherwise "1" to "12".
     */
    private var mMonth = "0"

    override fun initView(): Int {
        return R.layout.activity_coupon_total
    }

    override fun initData(savedInstanceState: Bundle?) {

        tv_activity_actionbar_title.setText("赠积分统计")
        srl_coupon_total_refresh.setRefreshHeader(ClassicsHeaderDefault(this))
        srl_coupon_total_refresh.setRefreshFooter(ClassicsFooter(this))
        showDateType(0)
        mCouponAdapter = CouponTotalAdapter(R.layout.item_coupon_total, mCouponList)

        // The layout manager turns off vertical scrolling, so the list itself never scrolls
        // vertically.
        rv_coupon_total_list.layoutManager = object : LinearLayoutManager(this){
            override fun canScrollVertically(): Boolean {
                return false
            }
        }
        rv_coupon_total_list.adapter = mCouponAdapter

        mUserId = PreferencesUtil.getString("ui", true)
        storeNameIntegral(mUserId, mPageNumber, mMonth)
    }

    override fun initEvent() {

        srl_coupon_total_refresh.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout?) {
                mUpOrDown = false
                // Pre-increment makes the request ask for the next page, for example 2 after page
                // 1. The counter stays advanced even if that request fails.
                storeNameIntegral(mUserId, ++mPageNumber, mMonth)
            }

            override fun onRefresh(refreshLayout: RefreshLayout?) {
                // Clears the list and goes back to page 1 before reloading with the current month.
                resetSetting()
                storeNameIntegral(mUserId, mPageNumber, mMonth)
            }

        })
    }

    @Optional
    @OnClick(R.id.iv_activity_actionbar_left, R.id.tv_coupon_total_day, R.id.tv_coupon_total_month, R.id.tv_coupon_total_other)
    fun clickView(view: View){
        when(view.id){

            R.id.iv_activity_actionbar_left ->
                finish()

            R.id.tv_coupon_total_day -> {
                showDateType(0)
                resetSetting()
                mMonth = "0"
                storeNameIntegral(mUserId, mPageNumber, mMonth)
            }
            R.id.tv_coupon_total_month ->{
                showDateType(1)
                resetSetting()
                // Calendar.MONTH counts from zero, so one is added; in March it gives 2 + 1, which
                // is "3".
                mMonth = (Calendar.getInstance().get(Calendar.MONTH) + 1).toString()
                storeNameIntegral(mUserId, mPageNumber, mMonth)
            }

            R.id.tv_coupon_total_other ->{
                showDateType(2)
                // Only highlights the tab here; data is fetched once a month is picked, and
                // cancelling keeps the old list and mMonth.
                showSheetDateDialog()
            }
        }
    }

    /**
     * 显示处于选中状态的类型
     */
    private fun showDateType(position : Int){
        tv_coupon_total_day.isSelected = position == 0
        tv_coupon_total_month.isSelected = position == 1
        tv_coupon_total_other.isSelected = position == 2
    }

    /**
     * 选择月份
     */
    private fun showSheetDateDialog(){
        // The twelve items are the month strings themselves, so the picked item is sent as is.
        val picker = OptionPicker(this, arrayOf("1", "2", "3", "4", "5", "6", "7", "8", "9", "10", "11", "12"))
        picker.setCanceledOnTouchOutside(true)
        picker.setDividerRatio((1.0 / 3).toFloat())
        picker.setTopPadding(ConvertUtils.toPx(this, 5f))
        picker.setTopLineColor(Color.LTGRAY)
        picker.setCancelTextSize(14)
        picker.setSubmitTextSize(14)
        picker.setTitleTextSize(14)
        picker.setTitleText("选择月份")
        picker.setSelectedIndex(0)
        picker.setCycleDisable(true)
        picker.setTextSize(16)
        picker.setOnOptionPickListener(object : OptionPicker.OnOptionPickListener {
            override fun onOptionPicked(index: Int, item: String) {
               // item is the picked string, for example "5"; the list is reset before the new
               // query so old rows are not kept.
               mMonth = item
                resetSetting()
                storeNameIntegral(mUserId, mPageNumber, mMonth)
            }
        })
        picker.show()
    }

    //改变刷新状态
    private fun resetSetting(){
        // Marks the next completion as a refresh, so finishRefresh rather than finishLoadMore is
        // called.
        mUpOrDown = true
        mPageNumber = 1
        // Clears only a non-empty list, and tells the adapter so stale rows vanish before the
        // response arrives.
        if (mCouponList.size > 0){
            mCouponList.clear()
            mCouponAdapter.notifyDataSetChanged()
        }
    }

    /**
     * 统计赠送的积分
     */
    private fun storeNameIntegral(userId : String, pageNumber: Int, month : String){

        // GET tagged with this activity, asking for 10 rows of the given page, user and month.
        OkGo.get<JSONObject>(UrlUtil.getStoreNameIntegralURL())
                .tag(this)
                .params("start", pageNumber)
                .params("pageSize", 10)
                .params("userId", userId)
                .params("month", month)
                .execute(object: JsonObjectCallback(this){
                    override fun onSuccess(response: Response<JSONObject>) {
                        var json = response.body()
                        // The animation is ended as a success before the code is checked, so a
                        // non-200 reply also stops it, with no list change.
                        setRefreshOrLoadmoreState(mUpOrDown, true)
                        if (json.getInteger("code") == 200){
                            json = JSON.parseObject(json.getString("data"))
                            // The server's nextPage flag turns load-more on or off.
                            srl_coupon_total_refresh.setEnableLoadMore(json.getBoolean("nextPage"))
                            // Only the first element of data.result is read; it carries the totals
                            // and the storeNameIntegralVO array.
                            json = JSON.parseObject(JSON.parseArray(json.getString("result")).get(0).toString())
                            tv_coupon_total_number.text = "${json.getInteger("totalStoreCount")}家"
                            tv_coupon_total_coupon.text = json.getInteger("totalIntegral").toString()
                            var data = JSON.parseArray(json.getString("storeNameIntegralVO"))

                            // Each element is re-serialised and parsed into a CouponTotal and
                            // appended after the existing rows, so pages build up until a reset.
                            if (data != null){
                                for (t in data) {
                                    mCouponList.add(JSON.parseObject(t.toString(), CouponTotal::class.java))
                                }

                                mCouponAdapter.notifyDataSetChanged()
                                data.clear()
                                data = null
                            }
                            json.clear()
                            json = null
                        }
                    }

                    // After the base handling, the pending refresh or load-more is ended with
                    // failure.
                    override fun onError(response: Response<JSONObject>) {
                        super.onError(response)
                        setRefreshOrLoadmoreState(mUpOrDown, false)
                    }
                })
    }

    //设置刷新加载状态
    private fun setRefreshOrLoadmoreState(upOrDown: Boolean, successOrFailure : Boolean){
        // true ends the pull-to-refresh, false ends the load-more footer.
        if (upOrDown){
            srl_coupon_total_refresh.finishRefresh(successOrFailure)
        }else{
            srl_coupon_total_refresh.finishLoadMore(successOrFailure)
        }
    }
}
