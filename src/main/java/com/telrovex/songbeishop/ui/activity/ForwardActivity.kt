/*
 * Runs a withdrawal screen. It reads the withdrawable amount, cash amount, limits and fee text
 * from the launching intent, prefills the amount field, and asks the server whether the user's
 * WeChat is bound and for an authorization token. The withdraw button checks binding, amount,
 * limits, balance and method selection in turn before opening a password dialog. Typing six digits
 * closes the dialog and posts a Base64-encoded request carrying that token; on success it opens a
 * progress screen, posts an event and finishes. When WeChat is unbound, the result of another
 * screen triggers a WeChat auth request, and a later event bus message supplies the code sent to
 * the bind endpoint.
 */
package com.telrovex.songbeishop.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.util.Log
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.TextView

import butterknife.OnClick
import butterknife.Optional

import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.blankj.utilcode.util.ToastUtils
import com.lzy.okgo.OkGo
import com.lzy.okgo.model.Response
import com.orhanobut.logger.Logger
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.telrovex.songbeishop.R
import com.telrovex.songbeishop.alipay.Base64
import com.telrovex.songbeishop.base.BaseActivity
import com.telrovex.songbeishop.entity.ForwardRecord
import com.telrovex.songbeishop.entity.MessageEvent
import com.telrovex.songbeishop.entity.UserInfo
import com.telrovex.songbeishop.newmodel.NewPutForward
import com.telrovex.songbeishop.other.BindEventBus
import com.telrovex.songbeishop.other.MyTextWatcher
import com.telrovex.songbeishop.other.networkcallback.JsonObjectCallback
import com.telrovex.songbeishop.util.EventBusUtil
import com.telrovex.songbeishop.util.ForwardUtil
import com.telrovex.songbeishop.util.PreferencesUtil
import com.telrovex.songbeishop.util.UrlUtil
import com.telrovex.songbeishop.view.InputPasswordDialog
import com.telrovex.songbeishop.view.PasswordEditText
import com.telrovex.songbeishop.view.TipDialog

import kotlinx.android.synthetic.main.act_forward.*

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * The amounts, limits, bind flag and token below are filled by initData or by network callbacks,
 * and clickView reads them when the user presses withdraw.
 */
@BindEventBus
class ForwardActivity : BaseActivity() {

    /**
     * Withdrawable balance from the intent. It is shown in the header, filled in by "all", and any
     * requested amount above it is refused for every user type.
     */
    private var mTotal: Double = 0.0
    /**
     * Only used to choose the prefilled amount: the smaller of this and mTotal is shown.
     */
    private var mCashTotal: Double = 0.0
    /**
     * When 1, the request body leaves out ids and carries this flag instead.
     */
    private var isSelectAll: Int = 0
    /**
     * A value of 1 skips both the minimum and maximum checks in clickView.
     */
    private var userType: Int = 0
    /**
     * Gates the withdraw button and decides whether tapping the WeChat row toggles its selection
     * or starts binding.
     */
    private var mBindingWechat: Boolean = false
    /**
     * Both limits default to 0.0 when the extra is absent. With maxMoney 0.0, any positive amount
     * from a user whose type is not 1 fails the maximum check.
     */
    private var maxMoney: Double = 0.0
    private var minMoney: Double = 0.0
    /**
     * Stays null until gettoken gets a 200 reply, and is sent as the Authorization header of the
     * withdrawal post.
     */
    private var token: String? = null
    override fun initView(): Int {
        return R.layout.act_forward
    }

    private var mBankId = ""
    private var mUserId = ""
    /**
     * Passed unchanged into the request body unless isSelectAll is 1.
     */
    private var ids = ""
    /**
     * mCashFee and mCashRate are only handed to InputPasswordDialog for display.
     */
    private var mCashFee = ""
    private var mCashRate = ""
    override
    fun initData(savedInstanceState: Bundle?) {
        tv_activity_actionbar_title.text = "提现"
        tv_activity_actionbar_right.text = ""

        mIwxapi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", true)
        mIwxapi.registerApp("YOUR_WECHAT_APP_ID")

        mTotal = intent.getDoubleExtra("money", 0.0)
        mCashTotal = intent.getDoubleExtra("cashMoney", 0.0)
        isSelectAll = intent.getIntExtra("isSelectAll", 0)
        // These three string extras must be present: getStringExtra returns null for a missing
        // key, and assigning that to a non-null property throws.
        ids = intent.getStringExtra("ids")
        mCashFee = intent.getStringExtra("mCashFee")
        mCashRate = intent.getStringExtra("mCashRate")
        maxMoney = intent.getDoubleExtra("maxMoney", 0.0)
        minMoney = intent.getDoubleExtra("minMoney", 0.0)

        // Plain string concatenation of a Double, so 12.5 shows as "12.5" rather than "12.50".
        tv_forward_total.text = "可提现金额 ¥" + mTotal

        // Prefills the smaller amount to two decimals, e.g. mTotal 50.0 and mCashTotal 30.0 give
        // "30.00".
        if (mCashTotal >= mTotal) {
            et_putforward_money.setText(SpannableStringBuilder(String.format("%.2f", mTotal)))
        } else {
            et_putforward_money.setText(SpannableStringBuilder(String.format("%.2f", mCashTotal)))
        }
        // The user type comes from the cached "u" JSON. A missing or unparsable cache makes
        // userInfo null, and reading userType then throws.
        mUserId = PreferencesUtil.getString("ui", true)
        val userInfo = JSON.parseObject(PreferencesUtil.getString("u", true), UserInfo::class.java)
        userType = userInfo.userType
        // Both requests are asynchronous. The bind state and token stay at their defaults until
        // the callbacks run.
        userBindInfo(mUserId)
        gettoken()

    }

    override fun initEvent() {
    }

    private lateinit var mPayPassword: String

    @OnClick(R.id.iv_activity_actionbar_left, R.id.ll_forward_wechat, R.id.tv_activity_actionbar_right,
            R.id.tv_forward_all, R.id.tv_forward_forward, R.id.tv_forward_wechat_desc)
    @Optional
    fun clickView(v: View) {
        when (v.id) {
            R.id.iv_activity_actionbar_left -> {
                finish()
            }
            R.id.ll_forward_wechat -> {
                if (mBindingWechat) {
                    // The selected state is what the withdraw check reads as "WeChat chosen as
                    // method".
                    iv_forward_wechat.isSelected = !iv_forward_wechat.isSelected
                } else {
                    // Request code 200 is matched in onActivityResult, which then sends the WeChat
                    // auth request.
                    startActivityForResult(ModifyWordToPayActivity::class.java, 200)
                }
            }
            R.id.tv_activity_actionbar_right -> {
                startActivity(RecordRecordActivity::class.java)
            }
            R.id.tv_forward_all -> {
                et_putforward_money.setText(SpannableStringBuilder(String.format("%.2f", mTotal)))
                // Moves the cursor to the end of the filled text.
                et_putforward_money.setSelection(et_putforward_money.text.length)
            }
            R.id.tv_forward_forward -> {//提现
                val money = et_putforward_money.text.toString()
                if (!mBindingWechat) {
                    ToastUtils.showShort("请先绑定提现微信 !")
                } else {
                    if (money.isEmpty()) {
                        ToastUtils.showShort("请输入提现金额 !")
                    } else {
                        // With minMoney 10, maxMoney 500 and userType 0, "5" fails here and "600"
                        // fails the next check. With userType 1 both pass through to the balance
                        // check.
                        if (money.toDouble() < minMoney && userType != 1) {
                            ToastUtils.showShort("每次提现金额最少不能小于${minMoney}元 !")
                        } else if (money.toDouble() > maxMoney && userType != 1) {
                            ToastUtils.showShort("每次提现金额最少不能大于${maxMoney}元 !")
                        } else {
                            if (money.toDouble() > mTotal) {
                                ToastUtils.showShort("可提现余额不足 !")
                            } else {
                                if (!iv_forward_wechat.isSelected) {
                                    ToastUtils.showShort("请选择提现方式 !")
                                } else {
                                    // The user id is read again from the same "ui" preference that
                                    // initData stored in mUserId.
                                    showInputPasswordDialog(mBankId, money.toDouble(), PreferencesUtil.getString("ui", true))
                                }
                            }
                        }
                    }
                }
            }
        }

    }


    /**
     * Builds and shows the payment-password dialog. Entering six digits submits the withdrawal
     * through addWithRecordInfo with the original amount.
     */
    private fun showInputPasswordDialog(cardId: String, amount: Double, userId: String) {
        if (amount >= 100 && amount < 10000) {
            amount * 0.001
        }
        val rate = 0.0
        // Two-decimal display amount: with rate 0.0, amount 100.5 becomes "100.50".
        val everyMoney = String.format("%.2f", (amount - rate))
        val inputPasswordDialog = InputPasswordDialog(this, everyMoney, mCashFee, mCashRate)
        inputPasswordDialog.setCanceledOnTouchOutside(true)
        inputPasswordDialog.show()
        val passwordEditText = inputPasswordDialog.createView.findViewById<PasswordEditText>(R.id.pet_input_dialog_password)
        val tv = inputPasswordDialog.createView.findViewById<TextView>(R.id.tv_input_dialog_password)
        // A hidden input field whose text is mirrored into the visible password view, so
        // keystrokes reach passwordEditText through the watcher below.
        val pet_input_dialog_bottom = inputPasswordDialog.createView.findViewById<EditText>(R.id.pet_input_dialog_bottom)
        passwordEditText.addTextChangedListener(object : MyTextWatcher() {
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                val password = passwordEditText.text.toString()
                // Acts only when the sixth digit arrives: it stores the password, hides the
                // keyboard, closes the dialog and submits. Shorter input does nothing.
                if (password.length == 6) {
                    mPayPassword = password
                    val inputManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    inputManager.hideSoftInputFromWindow(passwordEditText.windowToken, 0)
                    if (!passwordEditText.text.toString().isEmpty()) {
                        inputPasswordDialog.dismiss()
                        addWithRecordInfo(amount, mPayPassword, userId)
                    } else {
                        TipDialog(this@ForwardActivity, "请输入支付密码！").show()
                    }
                }
            }
        })
        pet_input_dialog_bottom.addTextChangedListener(object : MyTextWatcher() {
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // Every edit of the bottom field is copied into the password view, which fires the
                // six-digit watcher above.
                passwordEditText.setText(pet_input_dialog_bottom.text)
            }
        })
        tv.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // Tapping the label makes the hidden field focusable, focuses it and shows the
                // keyboard, so typing goes into the mirrored field.
                pet_input_dialog_bottom.isFocusable = true
                pet_input_dialog_bottom.isFocusableInTouchMode = true
                pet_input_dialog_bottom.requestFocus()
                val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.showSoftInput(pet_input_dialog_bottom, 0)
            }
        })
        inputPasswordDialog.setOnClickViewListener(object : InputPasswordDialog.OnClickViewListener {
            // Closes the dialog and opens the password-change screen.
            override fun onForgetClick() {
                inputPasswordDialog.dismiss()
                val mBundle = Bundle()
                mBundle.putBoolean("type", false)
                startActivity(ModifyWordActivity::class.java)
            }

            override fun onLeftClick() {
                inputPasswordDialog.dismiss()
            }

            override fun onRightClick() {

            }

        })
    }

    /**
     * Delivered on the main thread, so the handler can update views directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventBusCome(mMessageEvent: MessageEvent<String>) {
        when (mMessageEvent.code) {
            // Marks WeChat as bound and updates the labels before the server replies, then sends
            // the message data as the auth code with bindType 0 and isBind 1.
            1123073 -> {
                mBindingWechat = true
                tv_forward_wechat_binding.visibility = View.INVISIBLE
                tv_forward_wechat_desc.text = "提现到微信"
                bindAuthinfo(mUserId, mMessageEvent.data, false, true)
            }
        }
    }

    private lateinit var mIwxapi: IWXAPI

    /**
     * 微信绑定
     */
    private fun bindAuthinfo(userId: String, code: String, bindType: Boolean, isBind: Boolean) {
        // The booleans are sent as 1/0. On code 200 the WeChat method is also preselected;
        // otherwise the server message is shown.
        OkGo.get<JSONObject>(UrlUtil.getAuthBindURL())
                .tag(this)
                .params("userId", userId)
                .params("code", code)
                .params("bindType", if (bindType) 1 else 0)
                .params("isBind", if (isBind) 1 else 0)
                .execute(object : JsonObjectCallback(this) {
                    override fun onSuccess(response: Response<JSONObject>) {
                        val data = response.body()
                        Logger.d(data)
                        // A missing code gives null, which is not equal to 200, so it falls to the
                        // message toast.
                        if (data.getInteger("code") == 200) {
                            mBindingWechat = true
                            iv_forward_wechat.isSelected = true
                            tv_forward_wechat_binding.visibility = View.INVISIBLE
                        } else {
                            ToastUtils.showShort(data.getString("message"))
                        }
                        // Empties the parsed body after its values have been read.
                        data.clear()
                    }
                })
    }

    /**
     * Asks for the user's binding state with platform fixed to 1. The view is only changed when
     * the reply code is 200.
     */
    private fun userBindInfo(userId: String) {
        OkGo.get<JSONObject>(UrlUtil.getUserBindInfoURL())
                .tag(this)
                .params("userId", userId)
                .params("platform", 1)
                .execute(object : JsonObjectCallback(this) {
                    override fun onSuccess(response: Response<JSONObject>) {
                        val data = response.body()
                        Logger.d(data)
                        data.getInteger("code")?.let {
                            if (it == 200) {
                                // The "data" field is read as a string and parsed again into its
                                // own JSON object.
                                val userData = JSON.parseObject(data.getString("data"))
                                // A bound account selects the WeChat method and hides the bind
                                // prompt. Any other value shows the prompt and changes the
                                // description.
                                if (userData.getInteger("wechatIsBind") == 1) {
                                    mBindingWechat = true
                                    iv_forward_wechat.isSelected = true
                                    tv_forward_wechat_binding.visibility = View.INVISIBLE
                                } else {
                                    tv_forward_wechat_binding.visibility = View.VISIBLE
                                    tv_forward_wechat_desc.text = "请先绑定微信"
                                }
                            }
                        }
                        data.clear()
                    }
                })
    }

    /**
     * Fetches the authorization token. It is also called again after a failed withdrawal, so a
     * retry uses a fresh token.
     */
    fun gettoken() {
        OkGo.get<JSONObject>(UrlUtil.getTokenInfoURL())
                .tag(this)
                .execute(object : JsonObjectCallback(this) {
                    override fun onSuccess(response: Response<JSONObject>) {
                        val data = response.body() ?: throw NullPointerException()
                        // only the result code is logged, the body carries the token
                        Log.e("token测试", "code=" + data.getInteger("code"))
                        data?.apply {
                            // The token is replaced only on code 200. Otherwise the previous
                            // value, possibly null, is kept.
                            if (containsKey("code") && this.getInteger("code") == 200) {
                                token = data.getString("data")

                            }
                        }
                        data.clear()
                    }

                    override fun onError(response: Response<JSONObject>) {
                        super.onError(response)

                    }
                })
    }

    private fun addWithRecordInfo(amount: Double, password: String, userId: String) {
        // userId.toInt() throws if the stored id is not numeric. The body is serialized to JSON,
        // turned into bytes by ForwardUtil, then Base64-encoded into the "data" form field.
        var params = JSON.toJSONString(NewPutForward(ids, userId.toInt(), password, 0))
        if (isSelectAll == 1) {
            // In select-all mode, ids is replaced by null and isSelectAll is added as the last
            // constructor argument.
            params = JSON.toJSONString(NewPutForward(null, userId.toInt(), password, 0, isSelectAll))
        }
        val data2 = ForwardUtil.getBytesParams(params)
        OkGo.post<JSONObject>(UrlUtil.getAddWithRecordURL())
                .tag(this)
                .params("data", Base64.encode(data2))
                .params("type", "android")
                .headers("Authorization", token)
                .execute(object : JsonObjectCallback(this) {
                    override fun onSuccess(response: Response<JSONObject>) {
                        val data = response.body()
                        Logger.d(data)
                        if (data.getInteger("code") == 200) {
                            // Opens the progress screen with a ForwardRecord built from the
                            // submitted amount.
                            startActivity(
                                    Intent(this@ForwardActivity, ScheduleActivity::class.java)
                                            .putExtra("record", ForwardRecord(amount, "2", "提现中")))
                            // Broadcasts this event code to other subscribers before closing the
                            // screen.
                            EventBusUtil.post(MessageEvent<Int>(1450777))
                            finish()
                        } else {
                            ToastUtils.showShort(data.getString("message"))
                            // A refused withdrawal shows the server message and refreshes the
                            // token. The error path below does the same.
                            gettoken()
                        }
                        data.clear()
                    }

                    override fun onError(response: Response<JSONObject>?) {
                        super.onError(response)
                        gettoken()
                    }
                })
    }

    /**
     * Only an OK result for request code 200 leads on: if the WeChat client is installed, an auth
     * request with userinfo scope is sent; otherwise a toast says it is missing.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        try {
            if (resultCode == RESULT_OK) {
                if (requestCode == 200) {
                    if (mIwxapi.isWXAppInstalled) {
                        val req = SendAuth.Req()
                        req.scope = "snsapi_userinfo"
                        req.state = "wx_login"
                        mIwxapi.sendReq(req)
                    } else {
                        ToastUtils.showShort("您还未安装微信客户端")
                    }
                }

            }

        } catch (e: Exception) {

        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
