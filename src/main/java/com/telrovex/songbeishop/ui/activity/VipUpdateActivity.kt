/*
 * Shows the membership upgrade options for the user type passed in the "type" extra and turns a
 * tap into an upgrade order. initData fills mUpdatelList with one or two VipUpdate rows for that
 * type and shows them in a non-scrolling RecyclerView. initEvent then listens for child taps on
 * those rows. Tapping the right image opens a ShareWarningDialog about the privileges. Tapping any
 * other child posts an upgrade order through addUserUpgrade, and a response code of 200 opens
 * RechargeActivity with the returned data and a fixed amount. initEvent reads mUpdateAdapter, so
 * initData must run before it.
 */
package com.telrovex.songbeishop.ui.activity

import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.view.View

import butterknife.OnClick
import butterknife.Optional

import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.norvero.kline.adapter.VipUpdateAdapter
import com.lzy.okgo.OkGo
import com.lzy.okgo.model.Response
import com.orhanobut.logger.Logger
import com.telrovex.songbeishop.R
import com.telrovex.songbeishop.base.BaseActivity
import com.telrovex.songbeishop.entity.UserInfo
import com.telrovex.songbeishop.entity.VipUpdate
import com.telrovex.songbeishop.other.networkcallback.JsonObjectCallback
import com.telrovex.songbeishop.util.PreferencesUtil
import com.telrovex.songbeishop.util.UrlUtil
import com.telrovex.songbeishop.view.ShareWarningDialog

import kotlinx.android.synthetic.main.act_vipupdate.*

class VipUpdateActivity : BaseActivity() {

    // Filled only in initData. A row's index here is its adapter position, and the click listener
    // uses that position to look up the tapped row's level.
    private var  mUpdatelList = ArrayList<VipUpdate>()
   // Assigned in initData. Touching it before then throws UninitializedPropertyAccessException.
   private lateinit var mUpdateAdapter: VipUpdateAdapter
    /**
     * 用户类型（2.联盟商，3.会员，5普通联盟商，6高级联盟商)
     */

    var  mUserType=3
    override fun initView(): Int {
        return R.layout.act_vipupdate

    }

    override fun initData(savedInstanceState: Bundle?) {
        tv_activity_actionbar_title.text="会员升级"

       // Falls back to 3 when the extra is missing. A value matching no branch, such as 4, leaves
       // the list empty and the type label unchanged.
       mUserType = intent.getIntExtra("type",3)
        when(mUserType){
            //联盟商
            2 -> {
                tv_vipupdate_type.text = "联盟店"
                mUpdatelList.add(VipUpdate(R.drawable.upgrade_class_shop_nor_left,R.drawable.upgrade_class_shop_nor_right2,5))
                mUpdatelList.add(VipUpdate(R.drawable.upgrade_class_shop_high_left,R.drawable.upgrade_class_shop_high_right1200,6))
            }
            //会员
            3 -> {
                tv_vipupdate_type.text = "普通会员"
                mUpdatelList.add(VipUpdate(R.drawable.upgrade_class_vip_left,R.drawable.upgrade_class_vip_right1,4))
            }
            5 -> {
                tv_vipupdate_type.text = "普通联盟店"
                mUpdatelList.add(VipUpdate(R.drawable.upgrade_class_shop_high_left,R.drawable.upgrade_class_shop_norhigh_right600_2,6))
            }
            6 -> {
                tv_vipupdate_type.text = "高级联盟店"
                mUpdatelList.add(VipUpdate(R.drawable.upgrade_class_partner_left,R.drawable.upgrade_class_partner_right2,8))
            }
        }
        // The adapter gets the same list instance that initEvent indexes by position.
        mUpdateAdapter = VipUpdateAdapter(R.layout.item_vipupdate_image, mUpdatelList)
        //详情RV
        rv_vipupdate_list.layoutManager = object :LinearLayoutManager(this){
            // Returning false stops the RecyclerView from scrolling vertically itself, so the rows
            // stay in a fixed layout.
            override fun canScrollVertically(): Boolean {
                return false
            }
        }
        rv_vipupdate_list.adapter = mUpdateAdapter

    }

    override fun initEvent() {

        // Position is used directly as an index into mUpdatelList, so the adapter's data and this
        // list must stay the same.
        mUpdateAdapter.setOnItemChildClickListener { adapter, view, position ->

            val level = mUpdatelList[position].level
            when(view.id){
                R.id.iv_item_vipupdate_right->{
                    //支付特权提示
                    var resId = 0
                    // resId stays 0 for any level other than 4, 5, 6 or 8. Such levels reach
                    // neither dialog call below.
                    when(level){
                        4 -> resId =R.drawable.upgrade_class_particular_vip1
                        5 -> resId =R.drawable.upgrade_class_particular_norshop
                        6 -> resId =R.drawable.upgrade_class_particular_highshop
                        8 -> resId =R.drawable.upgrade_class_particular_partner
                    }
                    // Only levels 4 and 8 pass their detail image to the dialog. Levels 5 and 6
                    // use the one-argument constructor, so their resId values are not shown here.
                    if (level == 4 || level == 8) ShareWarningDialog(this@VipUpdateActivity,resId).show()
                    if (level == 5 || level == 6) ShareWarningDialog(this@VipUpdateActivity).show()

                }
                else->{


                    //具体升级操作
                    val json = PreferencesUtil.getString("u", true)
                    val userInfo = JSON.parseObject(json, UserInfo::class.java)

                    // upgradeSrc is fixed at 0 and moneyType at 1. The tapped row's level is sent
                    // as the target type. userType comes from the stored profile, not from
                    // mUserType.
                    addUserUpgrade(userInfo.mobile,0,1,userInfo.id.toString(),level,userInfo.userType)

                }
            }
        }

    }
    /***
     * 点击事件
     */
    @OnClick(R.id.iv_activity_actionbar_left)
    @Optional
    fun clickView(view: View) {
        when (view.id) {
            R.id.iv_activity_actionbar_left -> {//返回
                finish()
            }
        }
    }

    /**
     * 创建会员升级订单
     */
    private fun addUserUpgrade(upgradeMobile:String, upgradeSrc:Int, moneyType:Int, userId:String, upgradeUserType:Int, userType:Int){
        // Tagging the request with this activity lets OkGo cancel it by tag.
        OkGo.post<JSONObject>(UrlUtil.getAddUserUpgradeInfoURL())
                .tag(this)
                .params("upgradeMobile",upgradeMobile)
                .params("upgradeSrc",upgradeSrc)
                .params("moneyType",moneyType)
                .params("userId",userId)
                .params("upgradeUserType",upgradeUserType)
                .params("userType",userType)
                .execute(object : JsonObjectCallback(this) {
                    override fun onSuccess(response: Response<JSONObject>) {
                        val body = response.body()
                        Logger.d(body)
                        val code = body.getInteger("code")
                        // getInteger can return null when the key is absent, so it is checked
                        // before comparing. Any other code skips the recharge screen.
                        if (code!=null&&code == 200) {
                            val bundle = Bundle()
                            bundle.putString("data",body.getString("data"))

                            // The amount depends on the target level. For level 6 it also depends
                            // on the current type. For example, mUserType 5 tapping the level-6
                            // row sends "600.00", while mUserType 2 sends "1200.00".
                            when(upgradeUserType){
                                4 -> bundle.putString("money","298.00")
                                5 -> bundle.putString("money","600.00")
                                6 -> {
                                    if (mUserType == 5){
                                        bundle.putString("money","600.00")
                                    }else{
                                        bundle.putString("money","1200.00")
                                    }
                                }
                                8 -> bundle.putString("money","8800.00")
                            }

                            startActivity(RechargeActivity::class.java,bundle)
                        }
                        // Runs whatever the code was, emptying the parsed body after use.
                        body.clear()

                    }
                })

    }
}
