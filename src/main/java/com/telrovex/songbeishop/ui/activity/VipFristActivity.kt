/*
 * Shows one level of a VIP member hierarchy, where the 'frist' intent flag picks the header
 * images, the label, the type sent to the query and the adapter's mode. initData reads the extras,
 * binds the shared list to the adapter and starts queryVip, whose success callback fills that
 * list. Tapping a row opens the next level, and the right toolbar icon opens a popup that jumps to
 * the unflagged member screen or to VipThridActivity for the same id.
 */
package com.telrovex.songbeishop.ui.activity

import android.content.Intent
import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView
import butterknife.OnClick
import butterknife.Optional
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.blankj.utilcode.util.ScreenUtils
import com.norvero.kline.adapter.VipAdapter
import com.lzy.okgo.OkGo
import com.lzy.okgo.model.Response
import com.orhanobut.logger.Logger
import com.telrovex.songbeishop.R
import com.telrovex.songbeishop.base.BaseActivity
import com.telrovex.songbeishop.entity.Vip
import com.telrovex.songbeishop.other.networkcallback.JsonObjectCallback
import com.telrovex.songbeishop.util.UrlUtil
import com.zhy.autolayout.utils.AutoUtils
import kotlinx.android.synthetic.main.act_vipmanage.*

class VipFristActivity : BaseActivity() {
    // The adapter holds this same list instance, so rows change only by mutating this list and
    // then calling notifyDataSetChanged.
    private var mVipList: MutableList<Vip> = ArrayList()
    private lateinit var mVipAdapter: VipAdapter
    // Every tap of the right icon builds a new PopupWindow here, so only the latest one is held.
    private lateinit var mPopu: PopupWindow
    // False when the 'frist' extra is absent, which is how screens opened from a row in initEvent
    // arrive.
    private var mIsFrist: Boolean = false
    private lateinit var mId: String
    override fun initView() = R.layout.act_vipmanage

    override fun initData(savedInstanceState: Bundle?) {
        // Pull-to-refresh and load-more are both off, so the list loads only once, through the
        // queryVip call at the end of this method.
        srl_vipmanage_refresh.isEnableRefresh = false
        srl_vipmanage_refresh.isEnableLoadMore = false
        iv_activity_search_right.setImageResource(R.drawable.icon_more)
        tv_activity_search_title.text = intent.getStringExtra("title")
        mIsFrist = intent.getBooleanExtra("frist", false)
        mId = intent.getStringExtra("id")
        if (mIsFrist) {
            iv_vipmanage_left.setImageResource(R.drawable.vip_01)
            iv_vipmanage_right.setImageResource(R.drawable.vip_02)
            tv_vipmanage_type.text = "城市合伙人"
        }else{
            iv_vipmanage_left.setImageResource(R.drawable.vip_03)
            iv_vipmanage_right.setImageResource(R.drawable.vip_04)
            tv_vipmanage_type.text = "联盟店"
        }
        // Must be assigned here before initEvent uses it, because reading an unset lateinit
        // throws.
        mVipAdapter = VipAdapter(R.layout.item_vip_detail, mVipList, this, mIsFrist)
        rv_vipmanage_list.layoutManager = LinearLayoutManager(this)
        rv_vipmanage_list.adapter = mVipAdapter
        Logger.d(mIsFrist)
        queryVip(mId, mIsFrist)
    }


    override fun initEvent() {
        mVipAdapter.setOnItemClickListener { adapter, view, position ->
            var vip = mVipList[position]
            // Example: a flagged screen opens VipFristActivity with no 'frist' extra, so the new
            // screen is unflagged and its own rows open VipThridActivity. The id is passed as a
            // string because it is read back with getStringExtra.
            var intent = Intent(this, if (mIsFrist) VipFristActivity::class.java else VipThridActivity::class.java)
            intent.putExtra("title", vip.name)
            intent.putExtra("id", vip.id.toString())
            startActivity(intent)
        }
    }

    // @Optional lets ButterKnife bind this method even when one of these views is missing from the
    // layout.
    @Optional
    @OnClick(R.id.iv_activity_search_left, R.id.iv_activity_search_right)
    fun clickView(view: View) {
        when (view.id) {
            R.id.iv_activity_search_left -> finish()
            R.id.iv_activity_search_right -> showPopupWindow(mIsFrist)
            else -> {
            }
        }
    }

    private fun showPopupWindow(isFrist: Boolean) {
        val contentView = LinearLayout.inflate(this, R.layout.layout_vip_popu, null)
        // The popup width set below is 40% of the screen width, so a 1080 px screen gives 432 px.
        AutoUtils.auto(contentView)
        //  设置PopupWindow的View
        mPopu = PopupWindow(contentView)
        //  设置PopupWindow弹出窗体的宽
        mPopu.width = (ScreenUtils.getScreenWidth() * 0.4).toInt()
        //  设置PopupWindow弹出窗体的高
        mPopu.height = ViewGroup.LayoutParams.WRAP_CONTENT
        //  设置PopupWindow弹出窗体可点击
        mPopu.isTouchable = true
        //  设置PopupWindow弹出窗体不可获取焦点
        mPopu.isFocusable = false
        //  设置PopupWindow弹出窗体可点空白区域关闭
        mPopu.isOutsideTouchable = true
        val tvShop = contentView.findViewById<TextView>(R.id.tv_popu_shop)
        val tvVip = contentView.findViewById<TextView>(R.id.tv_popu_vip)
        // The shop entry appears only on flagged screens, so an unflagged screen shows just the
        // VIP entry.
        if (!isFrist) {
            tvShop.visibility = View.GONE
        }
        tvShop.setOnClickListener {
            // Reopens this activity unflagged for the same id, which shows the other header and
            // sends type 1.
            var intent = Intent(this, VipFristActivity::class.java)
            intent.putExtra("title", "VIP会员管理")
            intent.putExtra("id", mId)
            intent.putExtra("frist", false)
            startActivity(intent)
            mPopu.dismiss()
        }
        tvVip.setOnClickListener {
            var intent = Intent(this, VipThridActivity::class.java)
            intent.putExtra("title", "我的VIP会员")
            intent.putExtra("id", mId)
            startActivity(intent)
            mPopu.dismiss()
        }
        // Anchored below the right icon. Focus is off and outside touch is on, so a tap elsewhere
        // closes it.
        mPopu.showAsDropDown(iv_activity_search_right)
    }


    // Posts the id and a type of 2 when flagged or 1 otherwise. On code 200 it parses the data
    // array into Vip objects and appends them to mVipList, and any other code leaves the list
    // untouched.
    private fun queryVip(id: String, isFrist: Boolean) {
        OkGo.post<JSONObject>(UrlUtil.getQueryVipURL())
                .tag(this)
                .params("id", id)
                .params("type", if (isFrist) 2 else 1)
                .execute(object : JsonObjectCallback(this) {
                    override fun onSuccess(response: Response<JSONObject>) {
                        response.body().let {
                            Logger.d(it)
                            var code = it.getInteger("code")
                            when (code) {
                                200 -> {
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
                            it.clear()
                        }
                    }
                })
    }
}
