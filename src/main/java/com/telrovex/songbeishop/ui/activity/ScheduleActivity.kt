/*
 * Shows the withdrawal progress for one ForwardRecord passed in the intent and, meanwhile, reloads
 * the user's profile from the server. initData starts the profile request, then fills in the
 * amount and adjusts the third progress step based on the record's status. On a successful profile
 * reply, the user fields are written to preferences and a MessageEvent carrying the user id is
 * posted on the event bus.
 */
package com.telrovex.songbeishop.ui.activity

import android.os.Bundle
import android.view.View

import butterknife.OnClick
import butterknife.Optional

import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.lzy.okgo.OkGo
import com.lzy.okgo.model.Response
import com.telrovex.songbeishop.R
import com.telrovex.songbeishop.base.BaseActivity
import com.telrovex.songbeishop.entity.ForwardRecord
import com.telrovex.songbeishop.entity.MessageEvent
import com.telrovex.songbeishop.entity.UserInfo
import com.telrovex.songbeishop.other.BindEventBus
import com.telrovex.songbeishop.other.networkcallback.JsonObjectCallback
import com.telrovex.songbeishop.util.EventBusUtil
import com.telrovex.songbeishop.util.PreferencesUtil
import com.telrovex.songbeishop.util.UrlUtil
import com.telrovex.songbeishop.view.TipDialog

import kotlinx.android.synthetic.main.act_schedule.*

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 类的功能描述：提现进度详情
 */

@BindEventBus
class ScheduleActivity : BaseActivity(){
    override fun initView(): Int {
        return R.layout.act_schedule
    }

    override fun initData(savedInstanceState: Bundle?) {

        tv_activity_actionbar_title.text ="提现进度"
        val userId = PreferencesUtil.getString("ui", true)
        getUserCenter(userId)
        val record = intent.getParcelableExtra<ForwardRecord>("record")
        // The amount is shown with two decimals, so a money value of 12.5 is displayed as "提现金额 :
        // ¥12.50".
        tv_schedule_money.text = "提现金额 : ¥${String.format("%.2f", record.money)}"
        // Status "0" replaces the third step's text with a failure label. Status "1" colours the
        // connecting line and the third step's text red. Status "2", or any other value, leaves
        // the layout as inflated.
        when (record.cashsatus) {
            "0" -> tv_schedule_three.text = "提现失败"
            "1" -> {
                val color = resources.getColor(R.color.red)
                view_schedule_line.setBackgroundColor(color)
                tv_schedule_three.setTextColor(color)
            }
            "2" -> {}
        }
    }

    override fun initEvent() {
    }

    @OnClick(R.id.iv_activity_actionbar_left)
    @Optional
    fun clickView(view: View) {
        finish()
    }

    /**
     * eventbus 回调事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventBusCome(event: MessageEvent<Any>) {
    }

    private fun getUserCenter(userId: String) {
        OkGo.get<JSONObject>(UrlUtil.getUserInfoURL())
            .tag(this)
            .params("userId", userId)
            .execute(object : JsonObjectCallback() {
                override fun onSuccess(response: Response<JSONObject>) {
                    val body = response.body()
                    val code = body.getInteger("code")
                    // A missing code is treated like any non-200 code: the server message is shown
                    // in a TipDialog and nothing is stored.
                    if (code == null || code != 200) {
                        TipDialog(this@ScheduleActivity, body.getString("message")).show()
                    } else {
                        val data = body.getString("data")
                        val userInfo = JSON.parseObject(data, UserInfo::class.java)
                        // The user id, integral, user type and the full raw data JSON are cached
                        // under the keys "ui", "i", "ut" and "u". "ui" is the same key initData
                        // read the request's userId from.
                        PreferencesUtil.putString("ui", userInfo.id.toString(), true)
                        PreferencesUtil.putString("i", userInfo.integral.toString(), true)
                        PreferencesUtil.putString("ut", userInfo.userType.toString(), true)
                        PreferencesUtil.putString("u", data, true)
                        EventBusUtil.post(MessageEvent(1118754, userInfo.id))
                    }
                    body.clear()
                }
            })
    }
}
