/*
 * Runs a store checkout screen where the user types an amount on an in-app keypad and pays either
 * in cash or in points. initData loads the stored location and the user's points and id, then asks
 * the server for the store's deduction and reward ratios. The text watcher in initEvent uses those
 * ratios to show how many points can offset the amount and how many will be earned. Confirming on
 * the keypad starts a chain of requests: getRSAKey, then getAESKey, then pay, which encrypts the
 * order, posts it and opens RechargeActivity. The selected state of ll_pay_type, read by most
 * methods, means points mode when set and cash mode when clear.
 */
package com.telrovex.songbeishop.ui.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.Html
import android.text.SpannableStringBuilder
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView

import butterknife.OnClick
import butterknife.Optional

import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.lzy.okgo.OkGo
import com.lzy.okgo.model.Response
import com.telrovex.songbeishop.R
import com.telrovex.songbeishop.alipay.Base64
import com.telrovex.songbeishop.base.BaseActivity
import com.telrovex.songbeishop.entity.BusinessPayDTO
import com.telrovex.songbeishop.entity.MessageEvent
import com.telrovex.songbeishop.entity.UserInfo
import com.telrovex.songbeishop.other.BindEventBus
import com.telrovex.songbeishop.other.networkcallback.JsonObjectCallback
import com.telrovex.songbeishop.util.AesEncryptUtils
import com.telrovex.songbeishop.util.PreferencesUtil
import com.telrovex.songbeishop.util.RSAUtils
import com.telrovex.songbeishop.util.SoftKeyBoardListener
import com.telrovex.songbeishop.util.ToastUtil
import com.telrovex.songbeishop.util.UrlUtil
import com.telrovex.songbeishop.view.KeyboardViewPay

import java.lang.reflect.Method

import kotlin.text.Charsets

import kotlinx.android.synthetic.main.act_paybusiness_2.*

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@BindEventBus
class PayBusinessActivity2 : BaseActivity() {
    /**
     * Layout whose views the synthetic properties such as et_paybusiness_money, ll_pay_type and
     * keyboardpay refer to.
     */
    override fun initView(): Int {
        return R.layout.act_paybusiness_2
    }

    @SuppressLint("SetTextI18n")
    override fun initData(savedInstanceState: Bundle?) {
        //获取经纬度
        try {
            mLongitude = PreferencesUtil.getString("longitude", false).toDouble()
            mLatitude = PreferencesUtil.getString("latitude", false).toDouble()
        } catch (e: Exception) {
            mLongitude = 113.30099
            mLatitude = 22.21871
        }

        findViewById<TextView>(R.id.tv_activity_actionbar_title).text = "买单"

        // Cached colors for the points label: red when points can be used, gray in the default
        // state set by defaultShow.
        mRed = resources.getColor(R.color.red)
        mGray = resources.getColor(R.color.black9)

        imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager

        mStoreId = intent.getStringExtra("id")

        payType = intent.getIntExtra("payType", 0)

        // When no user is stored, the fields keep their defaults, so mUserId stays empty and
        // surePay sends the user to login.
        val userInfo = JSON.parseObject(PreferencesUtil.getString("u", true), UserInfo::class.java)
        if (userInfo != null) {
            mCoupon = userInfo.integral
            mUserId = userInfo.id.toString()
            mSurplusCoupon = mCoupon
        }

        // Runs before the store ratios arrive, so the labels show the current points total while
        // both ratios are still 0.0, and any amount typed meanwhile yields no deduction or reward.
        defaultShow()

        //初始化店铺满减满返情况
        storeReduction(mStoreId)

        // Hides the system keyboard whenever it appears, so the amount is entered only through
        // keyboardpay; disableShowInput is the other guard against it.
        SoftKeyBoardListener.setListener(this, object : SoftKeyBoardListener.OnSoftKeyBoardChangeListener {
            override fun keyBoardShow(height: Int) {
                imm.hideSoftInputFromWindow(et_paybusiness_money.windowToken, 0)
            }

            override fun keyBoardHide(height: Int) {
            }
        })
    }

    //eventbus
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventBusCome(event: MessageEvent<Any>) {
        // Any other event code is ignored.
        if (event.code == 1319721) {
            finish()
        }
    }

    /**
     * Calls setShowSoftInputOnFocus(false) through reflection so focusing the field does not open
     * the system keyboard; if the lookup or call throws, the exception is swallowed and the field
     * keeps its default behavior.
     */
    fun disableShowInput(et: EditText) {
        val cls = EditText::class.java
        val setShowSoftInputOnFocus: Method
        try {
            setShowSoftInputOnFocus = cls.getMethod("setShowSoftInputOnFocus", *arrayOf<Class<*>>(Boolean::class.javaPrimitiveType!!))
            setShowSoftInputOnFocus.isAccessible = true
            setShowSoftInputOnFocus.invoke(et, false)
        } catch (e: Exception) {
        }

    }

    @SuppressLint("SetTextI18n")
    override fun initEvent() {
        keyboardpay.setMOnSureClickListener(object : KeyboardViewPay.OnSureClickListener {
            override fun onSureListener() {
                surePay()
            }

        })

        // keyboardpay writes its key presses into this field, which in turn fires the watcher
        // below.
        keyboardpay.setEditText(et_paybusiness_money)
        disableShowInput(et_paybusiness_money)

        et_paybusiness_money.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            @SuppressLint("SetTextI18n")
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Reads the field itself rather than s; both hold the same text during this
                // callback.
                val st: String = et_paybusiness_money.text.toString()
                // Empty input shrinks the font and disables the keypad's confirm button; the
                // dollar sign and hint change only in cash mode, because points mode leaves them
                // as they were.
                if (st.isEmpty()) {
                    et_paybusiness_money.textSize=14f
                    et_paybusiness_money.paint.isFakeBoldText=false
                    if(!ll_pay_type.isSelected){
                        tv_dollar_sign.visibility=View.GONE
                        et_paybusiness_money.hint = "请输入消费金额"
                    }
                    keyboardpay.setSureButtonEnabled(false)
                } else {
                    et_paybusiness_money.textSize=38f
                    et_paybusiness_money.paint.isFakeBoldText=true
                    if(!ll_pay_type.isSelected){
                        tv_dollar_sign.visibility=View.VISIBLE
                        et_paybusiness_money.hint = ""
                    }
                    keyboardpay.setSureButtonEnabled(true)
                }
                // When clickView has just written the reduced amount, this branch is skipped once
                // and the flag is cleared, so the deducted total is not treated as a new amount
                // and mInputMoney keeps the original figure.
                if (!mIsDeduction) {
                    mUseCoupon = 0
                    mInputMoney = et_paybusiness_money.text.toString()
                    if (mInputMoney.isNotEmpty()) {
                        // Points offset is amount times ratio, truncated: 50 with ratio 0.1 gives
                        // 5, while 9.99 gives 0.999, which truncates to 0 and falls to
                        // defaultShow.
                        val number = (mInputMoney.toDouble() * mReductionRatio).toInt()
                        mDeductionMoney = number
                        if (mDeductionMoney >= 1) {
                            // With enough points the full offset is offered and the remainder
                            // stored; otherwise all points are offered and mSurplusCoupon is set
                            // to 0, which clickView reads as "use every point".
                            if (mCoupon >= mDeductionMoney) {
                                mSurplusCoupon = mCoupon - mDeductionMoney
                                tv_paybusiness_coupon.setTextColor(mRed)
                                tv_paybusiness_coupon.text = "可使用${mDeductionMoney}积分"
                                tv_paybusiness_use.isSelected = false
                                tv_paybusiness_use.isClickable = true
                            } else {
                                mSurplusCoupon = 0
                                tv_paybusiness_coupon.setTextColor(mRed)
                                tv_paybusiness_coupon.text = "可使用${mCoupon}积分"
                                tv_paybusiness_use.isSelected = false
                                tv_paybusiness_use.isClickable = true
                            }
                        } else {
                            defaultShow()
                        }
                        if(!ll_pay_type.isSelected){
                            // Reward shown is amount times mCouponRatio, truncated: 100 with ratio
                            // 0.1 shows 10 points.
                            tv_paybusiness_warning.text = Html.fromHtml(" 本次买单:" + "<font color='#AF31AF'>" + "可获赠${(mInputMoney.toDouble() * mCouponRatio).toInt()}积分" +"</font>")
                        }
                        else{
                            tv_paybusiness_warning.text="服务费0.1元"
                        }
                    } else {
                        defaultShow()
                    }
                } else {
                    mIsDeduction = false
                }
            }
        })
    }

    //点击完成进行支付
    private fun surePay() {
        // Checks run in order: login first, then empty input, then a zero in points mode; only if
        // all pass does the key exchange start.
        val payMoney = et_paybusiness_money.text.toString()
        if (mUserId.isEmpty()) {
            // The result comes back in onActivityResult, which reloads the user from preferences.
            startActivityForResult(Intent(this, NewLoginActivity::class.java), GOTOLOGIN)
        } else if (payMoney.isEmpty()) {
            ToastUtil.showShort("请输入消费金额!")
        } else if(ll_pay_type.isSelected&&payMoney=="0"){
            ToastUtil.showShort("支付积分不合法")
        }else {
            getRSAKey()
        }
    }

    //点击事件
    @OnClick(R.id.iv_activity_actionbar_left, R.id.tv_pay_type_integral, R.id.tv_pay_type_cash, R.id.tv_paybusiness_use)
    @Optional
    fun clickView(view: View) {
        when (view.id) {
            R.id.iv_activity_actionbar_left -> {//返回
                finish()
            }
            //切换积分支付
            R.id.tv_pay_type_integral->{
                // Switching mode does not re-run the watcher, so labels and hints follow the new
                // mode only after the next keystroke.
                keyboardpay.setDotVisible(false)
                ll_pay_type.isSelected = true
            }
            //切换现金支付
            R.id.tv_pay_type_cash ->{
                keyboardpay.setDotVisible(true)
                ll_pay_type.isSelected = false
            }
            R.id.tv_paybusiness_use -> {//使用积分
                // Set before setText so the watcher skips the change this handler is about to
                // make.
                mIsDeduction = true
                // A surplus of 0 also occurs when points exactly equal the offset; then mCoupon
                // and mDeductionMoney are equal, so either branch gives the same value.
                if (mSurplusCoupon == 0) {
                    mUseCoupon = mCoupon
                } else {
                    mUseCoupon = mDeductionMoney
                }
                // The button is clickable only after the watcher has set mInputMoney to a
                // non-empty amount; input 50 with 5 points used writes "45.00".
                et_paybusiness_money.setText(SpannableStringBuilder(String.format("%.2f", mInputMoney.toDouble() - mUseCoupon)))
                tv_paybusiness_coupon.text = "已抵扣 ¥$mUseCoupon"
                et_paybusiness_money.setSelection(et_paybusiness_money.text.length)
                // Marks the deduction as applied and disables the button until the watcher
                // re-enables it on the next edit.
                tv_paybusiness_use.isSelected = true
                tv_paybusiness_use.isClickable = false
            }
        }
    }

    //默认显示信息（当前积分值，是否使用积分
    private fun defaultShow() {
        // Clears the pending offset and disables the use button, so a later click cannot apply a
        // stale deduction.
        mDeductionMoney = 0
        tv_paybusiness_use.isSelected = true
        tv_paybusiness_use.isClickable = false
        tv_paybusiness_coupon.setTextColor(mGray)
        tv_paybusiness_coupon.text = "当前共有" + mCoupon + "积分"
        if(!ll_pay_type.isSelected){
            tv_paybusiness_warning.text = "吃喝玩乐购，消费送积分"
        }
        else{
            tv_paybusiness_warning.text="服务费0.1元"
        }
    }

    //获取RSA数据，用公钥加密后再去换取AES密钥
    private fun getRSAKey() {
        // Fetches a value from the server, encrypts it with the embedded public key,
        // Base64-encodes it and hands it to getAESKey; a non-200 reply or missing data ends the
        // chain with no message.
        OkGo.get<JSONObject>(UrlUtil.getSmallRSAKey())
                .tag(this)
                .execute(object : JsonObjectCallback(this) {
                    override fun onSuccess(response: Response<JSONObject>) {
                        val body = response.body()
                        Log.e("测试数据123", body.toString())
                        if (body.containsKey("code")) {
                            val code = body.getInteger("code")
                            if (code != null && code == 200 && body.containsKey("data") &&

                                    body.getString("data") != null) {
                                var dataR = body.getString("data")
                                try {
                                    dataR = Base64.encode(RSAUtils.encryptByPublicKey(dataR.toByteArray(charset = Charsets.UTF_8), "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQDGimEAYpLFbJlovORE4Yadgobmp+jtJFG/c9aj92a/1MHlqMII1LwAN47ylO8DvlhKSh3v7/5DOeHaz5b5W0ZedYaKVVsxDwL3iSXGF2D7mqHEPQD/ufYmL/S022JeziVWOqdpVquODfrbVcGvQtph2exUXjSRLbMEnRva/MHDPQIDAQAB"))
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }

                                getAESKey(dataR)
                            }
                        }
                    }
                })
    }

    /**
     * Sends the encrypted value, tagged with type android, and passes the key returned in data to
     * pay; like getRSAKey, any other reply silently stops the chain.
     */
    private fun getAESKey(data: String) {
        OkGo.get<JSONObject>(UrlUtil.getSmallAESKey())
                .tag(this)
                .params("type", "android")
                .params("data", data)
                .execute(object : JsonObjectCallback() {
                    override fun onSuccess(response: Response<JSONObject>) {
                        val body = response.body()
                        Log.e("测试数据123", "code: " + body.getInteger("code"))
                        if (body.containsKey("code")) {
                            val code = body.getInteger("code")
                            if (code != null && code == 200 && body.containsKey("data") &&
                                    body.getString("data") != null) {
                                val aesKey = body.getString("data")
                                Log.e("BuyStoreGoodsActivity", "aesKey received")
                                pay(aesKey)
                            }
                        }
                    }
                })
    }

    @SuppressLint("SetTextI18n")
    private fun pay(aesKey: String) {
        var wholeOrderInfo = ""
        try {
            val payMoney = et_paybusiness_money.text.toString()

            val businessPayDTO = BusinessPayDTO()

            businessPayDTO.payIntegral =
                if(!ll_pay_type.isSelected){
                    0
                }
                else{
                    // toLong accepts only whole numbers, so points mode needs integer input for
                    // this step to succeed.
                    payMoney.toLong()
                }
            businessPayDTO.payMessage = ""
            businessPayDTO.payMoney =
                if (!ll_pay_type.isSelected){
                    payMoney.toDouble()
                }
                else{
                    0.1
                }
            businessPayDTO.paySrc = "0"
            businessPayDTO.payType = payType.toString()
            businessPayDTO.payUserId = mUserId.toInt()
            businessPayDTO.priceType = if(!ll_pay_type.isSelected) 2 else 1
            businessPayDTO.serviceMoney = if(!ll_pay_type.isSelected) 0.0 else 0.1
            businessPayDTO.storeId = mStoreId.toInt()
            // Sent as "latitude,longitude", the reverse of the order in which initData reads them.
            businessPayDTO.latLng=mLatitude.toString()+","+mLongitude

            val businessPayDTOJson = JSON.toJSONString(businessPayDTO)
            Log.e("businessPayDTO json ", businessPayDTOJson)

            // The order JSON is AES-encrypted with the server-issued key and Base64-encoded; any
            // exception in this block is printed and wholeOrderInfo stays as initialised.
            wholeOrderInfo = Base64.encode(AesEncryptUtils.aesEncryptToBytes(businessPayDTOJson, aesKey))
            Log.e("businessPayDTO", wholeOrderInfo)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        val jsonObject = org.json.JSONObject()
        jsonObject.put("", wholeOrderInfo)

        OkGo.post<JSONObject>(UrlUtil.addPayInfo())
                .tag(this)
                .upJson(jsonObject)
                .execute(object : JsonObjectCallback(this) {
                    override fun onSuccess(response: Response<JSONObject>) {
                        val body = response.body()
                        if (body.containsKey("code") &&
                                body.getInteger("code") == 200) {
                            val bundle = Bundle()
                            bundle.putString("data", body.getString("data"))
                            bundle.putInt("storeType", 0)
                            bundle.putBoolean("storePay", true)
                            // The amount passed on is the field text in cash mode, which after a
                            // deduction is the reduced total, and the fixed fee in points mode.
                            bundle.putString("money",if (!ll_pay_type.isSelected) et_paybusiness_money.text.toString() else "0.1")
                            // Uses mInputMoney, the amount before deduction: typing 50 and using 5
                            // points sends a reward based on 50, not 45.
                            val sendIntegral=(mInputMoney.toDouble() * mCouponRatio).toInt()
                            if(!ll_pay_type.isSelected){
                                bundle.putString("sendIntegral", sendIntegral.toString())
                            }
                            startActivity(RechargeActivity::class.java, bundle)
                        } else {
                            ToastUtil.showShort(body.getString("message"))
                        }
                        body.clear()
                    }
                })
    }

    /**
     * Loads the store's rules: deduction ratio is reduction over payFull, and reward ratio is
     * addIntegral over sendFull, so 5 over 50 and 1 over 10 both give 0.1; any non-200 reply
     * leaves both ratios at 0.0.
     */
    private fun storeReduction(id: String) {
        OkGo.get<JSONObject>(UrlUtil.getStoreReductionURL())
                .tag(this)
                .params("storeId", id)
                .execute(object : JsonObjectCallback(this) {
                    override fun onSuccess(response: Response<JSONObject>) {
                        var body = response.body()
                        Log.e("报错", body.toString())
                        val code = body.getInteger("code")
                        if (code != null && code == 200) {
                            body = JSON.parseObject(body.getString("data"))
                            mReductionNo = body.getString("reduction").toDouble()
                            mReductionRatio = mReductionNo / body.getString("payFull").toDouble()
                            tv_paybusiness_name.text = body.getString("storeName")
                            mCouponRatio = body.getString("addIntegral").toDouble() / body.getString("sendFull").toDouble()
                            // Sets the hint, not the text, so a warning already written by
                            // defaultShow stays visible.
                            tv_paybusiness_warning.hint = "吃喝玩乐购，消费送积分"
                        }
                        body.clear()
                    }
                })
    }

    /**
     * After a successful login this reloads points and id the same way initData does; the labels
     * are not redrawn until the next input.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            val userInfo = JSON.parseObject(PreferencesUtil.getString("u", true), UserInfo::class.java)
            if (userInfo != null) {
                mCoupon = userInfo.integral
                mUserId = userInfo.id.toString()
                mSurplusCoupon = mCoupon
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Reapplied on every resume, so the system keyboard stays suppressed after returning from
        // another screen.
        disableShowInput(et_paybusiness_money)
    }

    //用户当前积分数
    private var mCoupon: Int = 0
    //抵扣的积分
    private var mDeductionMoney: Int = 0
    //红色
    private var mRed: Int = 0
    //灰色
    private var mGray: Int = 0
    //是否刚执行积分抵扣（用于跳过一次输入监听）
    private var mIsDeduction: Boolean = false
    //使用后剩余积分值
    private var mSurplusCoupon: Int = 0
    //键盘控制类
    private lateinit var imm: InputMethodManager
    //输入的金额
    private lateinit var mInputMoney: String
    //积分抵扣比例
    private var mReductionRatio: Double = 0.0
    //积分赠送比例
    private var mCouponRatio: Double = 0.0
    //支付用户id
    private var mUserId: String = ""
    //店铺满减中的抵扣数
    private var mReductionNo: Double = 0.0
    //本次使用的积分数
    private var mUseCoupon: Int = 0
    //支付方式
    private var payType: Int = 0
    /**
     * Set from the launching Intent and sent both to storeReduction and, as an Int, in the order.
     */
    private lateinit var mStoreId: String
    /**
     * Same fallback values as the catch in initData, used only if that block never runs.
     */
    private var mLongitude = 113.30099
    private var mLatitude = 22.21871
    /**
     * Request code for the login screen started from surePay.
     */
    private val GOTOLOGIN = 188 + 8711
}
