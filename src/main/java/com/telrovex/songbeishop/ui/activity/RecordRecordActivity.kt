/*
 * Lists the user's withdrawal records in pages of 10, with pull-to-refresh and load-more driven by
 * one refresh layout. initData reads the user id from preferences, binds the adapter to
 * mRecordList and requests page 1. The listeners in initEvent then call queryWithRecord again,
 * either restarting at page 1 or asking for the next page, and each response appends parsed
 * ForwardRecord items to the shared list. mPageNumber and mUpOrDown carry the paging state between
 * the listeners and the callbacks.
 */
package com.telrovex.songbeishop.ui.activity

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.view.View

import butterknife.OnClick
import butterknife.Optional

import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.lzy.okgo.OkGo
import com.lzy.okgo.model.Response
import com.orhanobut.logger.Logger
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.footer.ClassicsFooter
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import com.telrovex.songbeishop.R
import com.telrovex.songbeishop.adapter.ForwardRecordAdapter
import com.telrovex.songbeishop.base.BaseActivity
import com.telrovex.songbeishop.entity.ForwardRecord
import com.telrovex.songbeishop.other.networkcallback.JsonObjectCallback
import com.telrovex.songbeishop.util.PreferencesUtil
import com.telrovex.songbeishop.util.UrlUtil
import com.telrovex.songbeishop.view.ClassicsHeaderDefault
import com.telrovex.songbeishop.view.WarningDialog

import kotlinx.android.synthetic.main.act_forwardrecord.*

class RecordRecordActivity : BaseActivity() {
    override fun initView(): Int {
        return R.layout.act_forwardrecord

    }

    private lateinit var mUserId: String
    // Sent as the start parameter. It begins at 1 and moves by one on each load-more, not by the
    // page size.
    private var mPageNumber = 1
    private var mUpOrDown = true
    private lateinit var mRecordAdapter: ForwardRecordAdapter
    private var mRecordList = mutableListOf<ForwardRecord>()
    override fun initData(savedInstanceState: Bundle?) {

        tv_activity_actionbar_title.text = "提现记录"

        srl_forwardrecord_refresh.setRefreshHeader(ClassicsHeaderDefault(this))
        srl_forwardrecord_refresh.setRefreshFooter(ClassicsFooter(this))

        mUserId = PreferencesUtil.getString("ui", true)
        mRecordAdapter = ForwardRecordAdapter(R.layout.item_record_item, mRecordList)
        rv_forwardrecord_list.layoutManager = LinearLayoutManager(this)
        rv_forwardrecord_list.adapter = mRecordAdapter
        queryWithRecord(mUserId, mPageNumber, mUpOrDown)
    }

    override fun initEvent() {
        srl_forwardrecord_refresh.setOnRefreshLoadMoreListener(object :
            OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout?) {
                mUpOrDown = false
                // The page is incremented before the call; a failed load-more steps the counter
                // back so the next attempt asks for the same page again.
                queryWithRecord(mUserId, ++mPageNumber, mUpOrDown)
            }

            override fun onRefresh(refreshLayout: RefreshLayout?) {
                mUpOrDown = true
                mPageNumber = 1
                // The list is emptied here rather than on success because onSuccess only appends.
                // Without this, a refresh would show the old rows followed by page 1 again.
                if (mRecordList.size > 0) {
                    mRecordList.clear()
                    mRecordAdapter.notifyDataSetChanged()
                }
                //请求数据
                queryWithRecord(mUserId, mPageNumber, mUpOrDown)
            }
        })
        // The record is passed as an extra under "record", which ScheduleActivity reads back with
        // getParcelableExtra.
        mRecordAdapter.setOnItemClickListener { _, _, position ->
            startActivity(Intent(this@RecordRecordActivity, ScheduleActivity::class.java).putExtra("record",
                    mRecordList[position]))
        }

        mRecordAdapter.setOnItemChildClickListener { adapter, view, position ->
            showWarningDialog(mRecordList[position].cashRemarks)
        }
    }

    @OnClick(R.id.iv_activity_actionbar_left)
    @Optional
    fun clickView(view: View) {
        finish()
    }

    private fun showWarningDialog(str: String) {
        val dlg = WarningDialog(this, 9)
        dlg.setDialogText("查看原因", str, "联系客服", "确定")
        dlg.show()
        // The left button dismisses the dialog and opens the dialer with the support number filled
        // in. The right button only dismisses it.
        dlg.setOnLeftOrRightClickListener(object : WarningDialog.OnLeftOrRightClickListener {
            override fun onLeftClick() {
                dlg.dismiss()
                val intent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:400-000-0000"))
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                startActivity(intent)
            }

            override fun onRightClick() {
                dlg.dismiss()
            }
        })
    }

    private fun queryWithRecord(userId: String, pageNumber: Int, upOrDown: Boolean) {
        OkGo.get<JSONObject>(UrlUtil.getQueryWithRecordInfoURL())
                .tag(this)
                .params("userId", userId)
                .params("start", pageNumber)
                .params("pageSize", 10)
                .execute(object :
                    JsonObjectCallback(this@RecordRecordActivity) {
                    override fun onSuccess(response: Response<JSONObject>) {
                        // The indicator is finished as successful as soon as any response arrives,
                        // before the code field is checked, so a non-200 reply still ends the
                        // spinner without an error state.
                        setRefreshOrLoadmoreState(upOrDown, true)
                        var body = response.body()
                        Logger.d(body)
                        if (body.getInteger("code") == 200) {
                            val data = body.getString("data")
                            body = JSON.parseObject(data)
                            // Load-more stays enabled only while the server reports another page,
                            // so the footer stops at the last page.
                            srl_forwardrecord_refresh.setEnableLoadMore(body.getBoolean("nextPage"))
                            if (body.containsKey("result")) {
                                val resultArray = JSON.parseArray(body.getString("result"))
                                for (result in resultArray) {
                                    mRecordList.add(JSON.parseObject(result.toString(), ForwardRecord::class.java))
                                }
                                mRecordAdapter.notifyDataSetChanged()
                                resultArray.clear()
                            }
                        }
                        // body points at the inner data object when the code was 200 and at the
                        // raw response otherwise, so clear empties whichever one is current. The
                        // records have already been copied into mRecordList by then.
                        body.clear()
                    }

                    override fun onError(response: Response<JSONObject>?) {
                        super.onError(response)
                        // Compares the live counter with the page this request carried. If page 3
                        // fails while the counter is still 3, the counter drops to 2. If a refresh
                        // has since reset the counter to 1, the values differ and the counter is
                        // left alone.
                        if (!upOrDown && mPageNumber == pageNumber) {
                            mPageNumber--
                        }
                        setRefreshOrLoadmoreState(upOrDown, false)
                    }
                })
    }

    // Closes the refresh header when upOrDown is true and the load-more footer otherwise, passing
    // on success or failure.
    fun setRefreshOrLoadmoreState(upOrDown: Boolean, successOrFailure: Boolean) {
        if (upOrDown) {
            srl_forwardrecord_refresh.finishRefresh(successOrFailure)
        } else {
            srl_forwardrecord_refresh.finishLoadMore(successOrFailure)
        }
    }

}
