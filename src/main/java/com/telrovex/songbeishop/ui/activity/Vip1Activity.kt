/*
 * Shows a member-statistics screen, with a row of category tabs carrying counts on top and a paged
 * member list below, both filled by OkGo GET requests. initData builds the tabs from the launching
 * intent's user type: four tabs for types 1, 7 and 8, otherwise two. It then loads the counts once
 * and the first list page. initEvent wires tab taps, pull-down and load-more, which reset or
 * advance the shared fields mTabType, mPageNumber and mUpOrDown before calling getVipInfo. Each
 * list request is numbered so only the newest response is appended, while every response still
 * ends its refresh or load-more animation.
 */
package com.telrovex.songbeishop.ui.activity

import android.annotation.SuppressLint
import android.os.Bundle
import android.support.v7.widget.GridLayoutManager
import android.support.v7.widget.LinearLayoutManager
import android.view.View

import butterknife.OnClick
import butterknife.Optional

import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.norvero.kline.adapter.Vip2Adapter
import com.norvero.kline.adapter.VipTabAdapter
import com.lzy.okgo.OkGo
import com.lzy.okgo.model.Response
import com.orhanobut.logger.Logger
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.footer.ClassicsFooter
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import com.telrovex.songbeishop.R
import com.telrovex.songbeishop.base.BaseActivity
import com.telrovex.songbeishop.entity.Vip1Info
import com.telrovex.songbeishop.entity.VipTab
import com.telrovex.songbeishop.other.networkcallback.JsonObjectCallback
import com.telrovex.songbeishop.util.ToastUtil
import com.telrovex.songbeishop.util.UrlUtil
import com.telrovex.songbeishop.view.ClassicsHeaderDefault
import kotlinx.android.synthetic.main.act_vip1.*

class Vip1Activity : BaseActivity() {


    // Index of the highlighted tab, kept in step with the isSelector flags in mVipTabList so that
    // a tap can clear the old selection.
    private var mSelectorTabPosition = 0                                        // 当前选择的Tab索引值：默认索引值为0
    // Sent as userType. With four tabs it runs 1 to 4, with two tabs 3 to 4, so the same value
    // names the same category in either layout.
    private var mTabType = 0                                                    // 查询条件
    private lateinit var mVipTabAdapter: VipTabAdapter                          // Vip调转的Tab栏适配器
    private var mVipTabList = mutableListOf<VipTab>()                           // 数据源

    lateinit var mVipAdapter: Vip2Adapter                                       // vip中间列表适配器
    var mVipInfoList = mutableListOf<Vip1Info>()                                // 中间列表的数据源

    private var mUserId = ""                                                    // 用户Id
    // Sent as start. It is reset to 1 on a tab change or pull-down and raised before each
    // load-more request.
    private var mPageNumber = 1                                                 // 1.初始页号，2.下一页号
    // Tells setRefreshOrLoadmoreState which animation to finish. Each request captures its own
    // copy as the upOrDown parameter.
    private var mUpOrDown = true                                                // true---下拉刷新，false---加载更多
    // Raised by every getVipInfo call. Each callback compares the number it captured against this
    // field to detect that a newer request has replaced it.
    private var mInfoRequestSeq = 0                                             // 最新一次列表请求的序号


    override fun initView(): Int {
        return R.layout.act_vip1
    }

    @SuppressLint("SetTextI18n")
    override fun initData(savedInstanceState: Bundle?) {

        tv_activity_actionbar_title.text = "会员统计"

        srl_vip1_refresh.setRefreshHeader(ClassicsHeaderDefault(this))
        srl_vip1_refresh.setRefreshFooter(ClassicsFooter(this))


        //顶部Tab栏的初始化
        mUserId = intent.getStringExtra("id")
        // Defaults to 1 when the extra is absent, which gives the four-tab layout.
        val userType = intent.getIntExtra("type", 1)
        // Types 1, 7 and 8 get partner and alliance tabs first. Any other type adds nothing here
        // and leaves mTabType at 0, so the next check sets it to 3 (VIP).
        when (userType) {
            1, 7, 8 -> {
                mTabType = 1    //查询条件：一级分类
                mVipTabList.add(VipTab("城市合伙人", true))
                mVipTabList.add(VipTab("联盟店", false))
            }
        }
        if (mTabType != 1) {
            mTabType = 3
        }

        // The VIP tab starts selected only when no tab precedes it, that is in the two-tab layout.
        // Either way index 0 is selected, which matches mSelectorTabPosition's default.
        mVipTabList.add(VipTab("VIP会员", mVipTabList.size <= 0))
        mVipTabList.add(VipTab("普通会员", false))

        // The span count equals the tab count, so all tabs share one row.
        rv_vip1_tab.layoutManager = GridLayoutManager(this, mVipTabList.size)
        mVipTabAdapter = VipTabAdapter(R.layout.item_vip1_tab, mVipTabList)
        rv_vip1_tab.adapter = mVipTabAdapter


        //中间列表的初始化
        mVipAdapter = Vip2Adapter(R.layout.item_vip1_info, mVipInfoList)
        rv_vip1_list.layoutManager = LinearLayoutManager(this)
        rv_vip1_list.adapter = mVipAdapter


        // Counts are requested only here. Refreshing or switching tabs reloads just the list.
        getVipNumber(mUserId, mTabType)
        getVipInfo(mUserId, mTabType, mPageNumber, mUpOrDown)

    }


    override fun initEvent() {

        /**
         * RecyclerView的条目点击
         */
        mVipTabAdapter.setOnItemClickListener { adapter, view, position ->
            if (mSelectorTabPosition != position) {
                mVipTabList[position].isSelector = true
                mVipTabList[mSelectorTabPosition].isSelector = false
                mSelectorTabPosition = position

                // The tab count tells which layout is in use. Position 2 in the four-tab layout
                // and position 0 in the two-tab layout both give 3, the VIP category.
                if (mVipTabList.size == 4) {
                    mTabType = position + 1      //查询条件
                } else {
                    mTabType = position + 3      //查询条件
                }
                mPageNumber = 1
                mUpOrDown = true
                mVipTabAdapter.notifyDataSetChanged()

                // The list is cleared at once so the old category isn't shown while the new one
                // loads, because getVipInfo only appends.
                if (mVipInfoList.size > 0) {
                    mVipInfoList.clear()
                    mVipAdapter.notifyDataSetChanged()
                }
                getVipInfo(mUserId, mTabType, mPageNumber, mUpOrDown)

            }
        }

        /**
         * 上下拉刷新的监听
         */
        srl_vip1_refresh.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {

            /**
             * 下拉刷新
             */
            override fun onRefresh(refreshLayout: RefreshLayout?) {
                mUpOrDown = true
                mPageNumber = 1

                if (mVipInfoList.size > 0) {
                    mVipInfoList.clear()
                    mVipAdapter.notifyDataSetChanged()
                }

                getVipInfo(mUserId, mTabType, mPageNumber, mUpOrDown)
            }

            /**
             * 上拉加载更多
             */
            override fun onLoadMore(refreshLayout: RefreshLayout?) {
                mUpOrDown = false
                // Pre-increment requests the page after the last one loaded, for example 1 becomes
                // 2 and page 2 is sent.
                getVipInfo(mUserId, mTabType, ++mPageNumber, mUpOrDown)
            }
        })

    }


    @OnClick(R.id.iv_actionbar_back)
    @Optional
    fun clickView(view: View) {
        // The back arrow closes the screen.
        finish()
    }


    /**
     * 查询会员的数量(合伙人、商家、VIP、普通会员的数量)
     */
    private fun getVipNumber(userId: String, type: Int) {
        // tag(this) ties the request to this activity. On success each tab's no field is filled,
        // and the JSON keys read depend on the tab count, in the same order the tabs were added in
        // initData.
        OkGo.get<JSONObject>(UrlUtil.getQueryOperatorsURL())
                .tag(this)
                .params("id", userId)
                .execute(object : JsonObjectCallback(this@Vip1Activity) {
                    override fun onSuccess(response: Response<JSONObject>) {
                        val jsonObject = response.body()
                        when (jsonObject.getInteger("code")) {
                            200 -> {
                                val jsonData = JSON.parseObject(jsonObject.getString("data"))
                                if (mVipTabList.size == 4) {
                                    // A missing key makes getInteger return null, and the
                                    // concatenation then shows the text "null".
                                    mVipTabList[0].no = "" + jsonData.getInteger("cityPartner")
                                    mVipTabList[1].no = "" + jsonData.getInteger("allianceShop")
                                    mVipTabList[2].no = "" + jsonData.getInteger("vip")
                                    mVipTabList[3].no = "" + jsonData.getInteger("regularMembers")
                                } else {
                                    mVipTabList[0].no = "" + jsonData.getInteger("vip")
                                    mVipTabList[1].no = "" + jsonData.getInteger("regularMembers")
                                }
                                jsonData.clear()
                                mVipTabAdapter.notifyDataSetChanged()
                            }
                            else -> {
                                // For a non-200 code the server message is toasted and the tabs
                                // keep their previous counts.
                                ToastUtil.showShort(jsonObject.getString("message"))
                                jsonObject.clear()
                            }
                        }
                    }
                })
    }


    /**
     * 获取VIP会员统计的信息
     */
    private fun getVipInfo(userId: String, type: Int, pageNumber: Int, upOrDown: Boolean) {
        Logger.d("$userId----$type----$pageNumber----$upOrDown")
        // The new sequence number is captured before sending, so a later call raises
        // mInfoRequestSeq past it.
        val requestSeq = ++mInfoRequestSeq
        OkGo.get<JSONObject>(UrlUtil.getQueryStatisticsURL())
                .tag(this)
                .params("id", userId)
                .params("userType", type)//查询类型
                .params("start", pageNumber)//页码
                .params("pageSize", 20)//页长
                .execute(object : JsonObjectCallback(this@Vip1Activity) {
                    override fun onSuccess(response: Response<JSONObject>) {
                        // The animation ends before the staleness check, so even a stale response
                        // stops the indicator it started.
                        setRefreshOrLoadmoreState(upOrDown, true)
                        // A response from an older request is dropped so it is not mixed into the current list.
                        if (requestSeq != mInfoRequestSeq) return
                        val jsonObject = response.body()
                        when (jsonObject.getInteger("code")) {
                            200 -> {
                                // 是否还有下一页
                                val jsonData = JSON.parseObject(jsonObject.getString("data"))
                                // When nextPage is false, load-more is disabled, so onLoadMore
                                // stops firing past the last page.
                                srl_vip1_refresh.setEnableLoadMore(jsonData.getBoolean("nextPage"))

                                val jsonArray = JSON.parseArray(jsonData.getString("result"))
                                // Rows are appended, not replaced. Callers clear the list before
                                // asking for page 1.
                                if (jsonArray != null) {
                                    for (item in jsonArray) {
                                        mVipInfoList.add(JSON.parseObject(item.toString(), Vip1Info::class.java))
                                    }
                                    mVipAdapter.notifyDataSetChanged()
                                    // The empty view is shown when this response carries no rows
                                    // and hidden otherwise.
                                    if (jsonArray.size == 0) {
                                        noData1.visibility = View.VISIBLE
                                    } else {
                                        noData1.visibility = View.GONE
                                    }
                                    jsonArray.clear()
                                }
                                jsonData.clear()
                            }
                            else -> {
                                // For a non-200 code the message is toasted. The list stays as it
                                // was, and the indicator has already been finished above.
                                ToastUtil.showShort(jsonObject.getString("message"))
                                jsonObject.clear()
                            }
                        }
                    }

                    override fun onError(response: Response<JSONObject>?) {
                        super.onError(response)
                        // After the base callback's handling, the indicator is finished and marked
                        // unsuccessful.
                        setRefreshOrLoadmoreState(upOrDown, false)
                    }
                })
    }


    /**
     * 结束上下拉刷新状态
     */
    fun setRefreshOrLoadmoreState(upOrDown: Boolean, successOrFailure: Boolean) {
        // true ends the pull-down header and false ends the load-more footer. The flag is the one
        // captured when the request started, not the current mUpOrDown.
        if (upOrDown) {
            srl_vip1_refresh.finishRefresh(successOrFailure)
        } else {
            srl_vip1_refresh.finishLoadMore(successOrFailure)
        }
    }

}
