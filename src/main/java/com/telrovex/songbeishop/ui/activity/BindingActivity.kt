/*
 * Shows the user's account bindings, masks the stored mobile number and drives binding or
 * unbinding of a WeChat account, plus a single-image picker for the add slot. setData reads the
 * user record saved under "u", fills mMobile and mUserId, then asks the server for the current
 * WeChat status, which sets mBindWechat. Tapping the WeChat row either confirms an unbind or goes
 * through ModifyWordToPayActivity (request 200), then a WeChat auth request, then an EventBus
 * event that delivers the auth code. initUpOrderData turns the code and flags into a JSON bean,
 * AES-encrypts it with a key read from assets, Base64-encodes it and posts it through
 * newbindAuthinfo. A successful bind may open a points or red-envelope dialog.
 */
package com.telrovex.songbeishop.ui.activity

import android.app.Activity
import android.content.Intent
import android.content.res.AssetManager
import android.graphics.Color
import android.media.MediaPlayer
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import butterknife.OnClick

import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.bumptech.glide.Glide
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.PictureMimeType
import com.lzy.okgo.OkGo
import com.lzy.okgo.model.Response
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.telrovex.songbeishop.R
import com.telrovex.songbeishop.alipay.Base64
import com.telrovex.songbeishop.base.BaseActivity
import com.telrovex.songbeishop.common.MyApplication
import com.telrovex.songbeishop.entity.MessageEvent
import com.telrovex.songbeishop.entity.NewWechatAuthLoginAfterBean
import com.telrovex.songbeishop.entity.UserInfo
import com.telrovex.songbeishop.other.BindEventBus
import com.telrovex.songbeishop.other.networkcallback.JsonObjectCallback
import com.telrovex.songbeishop.util.AesEncryptUtils
import com.telrovex.songbeishop.util.GetAsse
import com.telrovex.songbeishop.util.PreferencesUtil
import com.telrovex.songbeishop.util.StatusBarCompat
import com.telrovex.songbeishop.util.StatusBarUtil
import com.telrovex.songbeishop.util.ToastUtil
import com.telrovex.songbeishop.util.UrlUtil
import com.telrovex.songbeishop.utils.TextColorUtils
import com.telrovex.songbeishop.view.RedEnvelopesDialog
import com.telrovex.songbeishop.view.TipDialog
import com.telrovex.songbeishop.view.WarningDialog

import java.io.IOException

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@BindEventBus
class BindingActivity : BaseActivity() {
    /**
     * Set to true when the status query reports wechatIsBind == 1 or a bind call succeeds, and to
     * false after a successful unbind. clickView reads it to choose between the unbind warning and
     * the bind flow.
     */
    private var mBindWechat : Boolean = false
    /**
     * Created and registered in initData. onActivityResult needs it to check for the WeChat client
     * and to send the auth request.
     */
    private lateinit var mIwxapi: IWXAPI
    /**
     * Both are lateinit and filled in setData, so any use of them before setData runs, such as an
     * early EventBus event, throws UninitializedPropertyAccessException. mUserId is sent with
     * every bind, unbind and status call.
     */
    private lateinit var mMobile: String
    private lateinit var mUserId: String


    override fun initView(): Int {
        return  R.layout.act_binding
    }

    /**
     * Sets the title, prepares the WeChat API, loads the stored user and starts the status query,
     * then applies the status bar styling.
     */
    override fun initData(savedInstanceState: Bundle?) {
        val mTvActionbarTitle = findViewById<TextView>(R.id.tv_activity_actionbar_title)
        mTvActionbarTitle.text = "账号绑定"

        // The third argument asks the SDK to check the app signature. registerApp has to run
        // before sendReq can reach the WeChat client.
        mIwxapi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", true)
        mIwxapi.registerApp("YOUR_WECHAT_APP_ID")

        setData()

        StatusBarCompat.translucentStatusBar(this, false)
        StatusBarUtil.setImmersiveStatusBar(this,true)
    }

    override fun initEvent() {
    }

    private fun setData() {
        // The user record is stored as a JSON string under the key "u" and parsed into UserInfo
        // each time it is needed.
        var userInfo = JSON.parseObject(PreferencesUtil.getString("u", true),UserInfo::class.java)
        mMobile = userInfo.mobile
        // `and` is the non-short-circuit boolean infix, so both checks always run. Only an
        // 11-character number is masked: "13812345678" gives substring(0,3) = "138" and
        // subSequence(7,11) = "5678", shown as "138****5678". Any other length leaves the label as
        // it is in the layout.
        if (mMobile.isNotEmpty() and (mMobile.length == 11)) {
            val mTvBindingMobile = findViewById<TextView>(R.id.tv_binding_mobile)
            mTvBindingMobile.text = "${mMobile.substring(0,3)}****${mMobile.subSequence(7,mMobile.length)}"
        }

        mUserId = userInfo.id.toString()
        // This fires the network status query. Calling setData again, as the 1122577 event does,
        // refreshes both the mobile label and the WeChat state.
        userBindInfo(mUserId)
    }

    @OnClick(R.id.rl_binding_wechat,R.id.rl_binding_mobile,R.id.iv_activity_actionbar_left,R.id.rl_binding_add,R.id.rl_binding_alipay,R.id.rl_binding_bankcard)
    fun clickView(view: View) {
        when(view.id){
            R.id.iv_activity_actionbar_left -> finish()
            R.id.rl_binding_add -> selectorPic()
            R.id.rl_binding_mobile -> startActivity(EditPhoneActivity::class.java)
            R.id.rl_binding_wechat -> {
                // A bound account asks for confirmation before unbinding. Otherwise
                // ModifyWordToPayActivity opens under request code 200, and only an OK result
                // carrying an Intent continues to the WeChat auth request.
                if (mBindWechat){
                    showUnBindWarning("温馨提醒","确定要解绑当前微信吗 ?")
                }else {
                    startActivityForResult(ModifyWordToPayActivity::class.java,200)
                }
            }
        }
    }

    private fun showUnBindWarning(title: String, content: String) {
        var dialog = WarningDialog(this,9)
        dialog.setDialogText(title, content, "确认解绑", "取消")
        dialog.show()
        dialog.setOnLeftOrRightClickListener(object : WarningDialog.OnLeftOrRightClickListener {
            // Confirming sends an unbind: empty code, bindType false, isBind false, which
            // initUpOrderData encodes as "0"/"0".
            override fun onLeftClick() {
                dialog.dismiss()
                initUpOrderData(mUserId,"", false,false)
            }

            override fun onRightClick() {
                dialog.dismiss()
            }
        })

    }

    /**
     * 选择图片
     */
    private fun selectorPic() {
        // Opens the gallery with the camera enabled, one image exactly, square crop and
        // compression. The result comes back to onActivityResult under request code 100.
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .theme(R.style.picture_white_style)
                .maxSelectNum(1)
                .minSelectNum(1)
                .imageSpanCount(4)
                .selectionMode(PictureConfig.SINGLE)
                .previewImage(false)
                .previewVideo(false)
                .enablePreviewAudio(false)
                .isCamera(true)
                .imageFormat(PictureMimeType.PNG)
                .isZoomAnim(true)
                .sizeMultiplier(0.5f)
                .enableCrop(true)
                .compress(true)
                .glideOverride(180, 180)
                .withAspectRatio(1,1)
                .hideBottomControls(true)
                .isGif(false)
                .freeStyleCropEnabled(true)
                .circleDimmedLayer(false)
                .showCropGrid(true)
                .openClickSound(false)
                .minimumCompressSize(100)
                .synOrAsy(false)
                .isDragFrame(true)
                .forResult(100)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // A null Intent skips both branches, so neither the picked image nor the WeChat step runs
        // without returned data. Inside apply, `this` is the Intent, which is why Activity
        // references use this@BindingActivity.
        data?.apply {
            /**
             * 选择相册返回码
             */
            if ((resultCode == Activity.RESULT_OK) && (requestCode == 100)) {
                // maxSelectNum is 1, so index 0 is the only picked item. The compressed file path
                // is used because compress(true) was requested.
                val selectPicPath = PictureSelector.obtainMultipleResult(this)[0].compressPath
                val mIvBindingImage = findViewById<ImageView>(R.id.iv_binding_image)
                // The chosen image replaces the add button. INVISIBLE keeps the button's layout
                // space, so the row does not shift.
                mIvBindingImage.visibility = View.VISIBLE
                val mRlBindingAdd = findViewById<RelativeLayout>(R.id.rl_binding_add)
                mRlBindingAdd.visibility = View.INVISIBLE
               Glide.with(this@BindingActivity).load(selectPicPath).into(findViewById<ImageView>(R.id.iv_binding_image))
            } else if ((resultCode == Activity.RESULT_OK) && (requestCode == 200)) {

                // The auth request goes out only when the WeChat client is installed. Otherwise a
                // tip dialog is shown and the bind flow stops here.
                if (mIwxapi.isWXAppInstalled) {
                    val req = SendAuth.Req()
                    // snsapi_userinfo asks for user-info permission. WeChat returns the state
                    // string with its response, so the response can be matched to this request.
                    req.scope = "snsapi_userinfo"
                    req.state = "wx_login"
                    mIwxapi.sendReq(req);
                } else {
                    TipDialog(this@BindingActivity, "您还未安装微信客户端").show()
                }
            }
        }

    }

    /**
     * ThreadMode.MAIN delivers events on the main thread, where the handlers can update views
     * directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public fun onEventBusCome(event: MessageEvent<String>) {
        // An event with this code carries the WeChat auth code as its data. The code is sent as a
        // bind request with isBind true and bindType false.
        if (event.code == 1123073) {
            var code: String = event.data
            initUpOrderData(mUserId,code, false,true)
        }
        // An event with this code reloads the stored user and re-queries the binding state.
        if (event.code == 1122577) {
            setData()
        }
    }

    /**
     * GETs the binding state for userId on platform 1 and updates mBindWechat, the WeChat label
     * and the IS_BIND_WX preference. A response whose code is missing or not 200 changes nothing.
     */
    private fun userBindInfo(userId: String?) {
        OkGo.get<JSONObject>(UrlUtil.getUserBindInfoURL())
            .tag(this)
            .params("userId",userId)
            .params("platform",1)
            .execute(object : JsonObjectCallback(this){
                override fun onSuccess(response: Response<JSONObject>) {
                    var jsonObject = response.body()
                    val code = jsonObject.getInteger("code")
                    if (code != null && code == 200) {
                        // The payload arrives as a string in "data" and is parsed again into its
                        // own object before the fields are read.
                        jsonObject = JSON.parseObject(jsonObject.getString("data"))

                        val wechatIsBind = jsonObject.getInteger("wechatIsBind")
                        // A value other than 1, or no value, shows "点击绑定" and stores false.
                        // mBindWechat is only set on the bound path.
                        if (wechatIsBind != null && wechatIsBind == 1){
                            mBindWechat = true
                            val mTvBindingWechat = findViewById<TextView>(R.id.tv_binding_wechat)
                            mTvBindingWechat.text = jsonObject.getString("wechatName")
                            PreferencesUtil.putBoolean("IS_BIND_WX", true)
                        }else{
                            val mTvBindingWechat = findViewById<TextView>(R.id.tv_binding_wechat)
                            mTvBindingWechat.text = "点击绑定"
                            PreferencesUtil.putBoolean("IS_BIND_WX", false)
                        }
                    }
                    // Clears whichever object jsonObject points to at this moment: the parsed data
                    // object after a 200 response, otherwise the response body.
                    jsonObject.clear()
                }
            })
    }


    /**
     * Builds the request for both bind and unbind. The booleans become the strings "1"/"0", openId
     * is sent empty and platForm is fixed at "1". For example, a bind from an auth event yields
     * isBind "1", bindType "0" and the received code.
     */
    private fun initUpOrderData(userId:String, code: String, bindType: Boolean, isBind: Boolean) {
        val info = JSON.parseObject(PreferencesUtil.getString("u", true), UserInfo::class.java)
        var mNewWechatAuthLoginAfterBean = NewWechatAuthLoginAfterBean()
        mNewWechatAuthLoginAfterBean.userId = userId
        mNewWechatAuthLoginAfterBean.isBind = if (isBind) "1" else "0"
        mNewWechatAuthLoginAfterBean.code = code
        mNewWechatAuthLoginAfterBean.bindType = if (bindType) "1" else "0"
        mNewWechatAuthLoginAfterBean.openId = ""
        mNewWechatAuthLoginAfterBean.platForm = "1" //1-安卓

        // The order is fixed: serialize the bean to JSON, AES-encrypt it with the key text read
        // from the asset file, then Base64-encode the bytes for the form field.
        val mUpOrderData = JSON.toJSONString(mNewWechatAuthLoginAfterBean)
        var fromAssets = GetAsse.readFileFromAssets(this, "a.txt")
        val aesEncryptToBytes = AesEncryptUtils.aesEncryptToBytes(mUpOrderData, fromAssets)
        val datac = Base64.encode(aesEncryptToBytes)
        // Both branches pass the same value as isBind, which tells newbindAuthinfo how to
        // interpret a successful response.
        if (isBind) {
            newbindAuthinfo(datac,true)
        }else{
            newbindAuthinfo(datac,false)
        }
    }


    /**
     * 绑定微信号新接口
     */
    private fun newbindAuthinfo(data: String,isBind: Boolean){
        // POSTs the encrypted payload as the single field "data". A 200 response is handled as
        // bind or unbind according to isBind. Any other code shows the server's "message" in a
        // long, centered Toast.
        OkGo.post<JSONObject>(UrlUtil.newWechatAuthLoginAfter())
            .tag(this)
            .params("data",data)
            .execute(object : JsonObjectCallback(){
                override fun onSuccess(response: Response<JSONObject>) {
                    var jsonObject = response.body()
                    val code = jsonObject.getInteger("code")
                    if (code != null && code == 200){
                        if (isBind){
                            mBindWechat = true
                            jsonObject = JSON.parseObject(jsonObject.getString("data"))
                            val mTvBindingWechat = findViewById<TextView>(R.id.tv_binding_wechat)
                            mTvBindingWechat.text = jsonObject.getString("name")
                            // awardType "1" opens the points dialog and "2" the red-envelope
                            // dialog, both with awardAmount. "3" or any other value shows no
                            // dialog.
                            if (!jsonObject.getString("awardType").equals("3")) {
                                if (jsonObject.getString("awardType").equals("1")) {  //绑定成功 弹 赠送积分弹框
                                    showSendIntegralDialog(jsonObject.getString("awardAmount"))
                                }
                                if (jsonObject.getString("awardType").equals("2")) {  //绑定成功 弹 红包弹框
                                    showRedDialog(jsonObject.getString("awardAmount"))
                                }
                            }
                            // The status is re-queried after a bind so that the label and
                            // IS_BIND_WX come from the server, not only from this response.
                            userBindInfo(mUserId)
                            ToastUtil.showLong("绑定成功")
                        }else{
                            // The unbind path resets the flag, the label and the stored preference
                            // locally, without a new status query.
                            mBindWechat = false
                            val mTvBindingWechat = findViewById<TextView>(R.id.tv_binding_wechat)
                            mTvBindingWechat.text = "点击绑定"
                            ToastUtil.showLong("解绑成功")
                            PreferencesUtil.putBoolean("IS_BIND_WX", false)
                        }
                    }else{
                        var toast = Toast.makeText(this@BindingActivity, jsonObject.getString("message"), Toast.LENGTH_LONG)
                        toast.setGravity(Gravity.CENTER, 0, 0)
                        toast.show()
                    }
                    jsonObject.clear()
                }
            })
    }

    /**
     * 绑定微信
     */
    private fun bindAuthinfo(userId:String, code: String, bindType: Boolean, isBind: Boolean){
        // Sends the same fields as plain GET parameters, unencrypted, with bindType and isBind as
        // the integers 1/0. The response is handled exactly as in newbindAuthinfo.
        OkGo.get<JSONObject>(UrlUtil.getAuthBindURL())
            .tag(this)
            .params("userId",userId)
            .params("code",code)
            .params("bindType",if (bindType) 1 else 0)
            .params("isBind",if (isBind) 1 else 0)
            .execute(object : JsonObjectCallback(){
                override fun onSuccess(response: Response<JSONObject>) {
                    var jsonObject = response.body()
                    val code = jsonObject.getInteger("code")
                    if (code != null && code == 200){
                        if (isBind){
                            mBindWechat = true
                            jsonObject = JSON.parseObject(jsonObject.getString("data"))
                            val mTvBindingWechat = findViewById<TextView>(R.id.tv_binding_wechat)
                            mTvBindingWechat.text = jsonObject.getString("name")
                            if (!jsonObject.getString("awardType").equals("3")) {
                                if (jsonObject.getString("awardType").equals("1")) {  //绑定成功 弹 赠送积分弹框
                                    showSendIntegralDialog(jsonObject.getString("awardAmount"))
                                }
                                if (jsonObject.getString("awardType").equals("2")) {  //绑定成功 弹 红包弹框
                                    showRedDialog(jsonObject.getString("awardAmount"))
                                }
                            }
                            userBindInfo(mUserId)
                            ToastUtil.showLong("绑定成功")
                        }else{
                            mBindWechat = false
                            val mTvBindingWechat = findViewById<TextView>(R.id.tv_binding_wechat)
                            mTvBindingWechat.text = "点击绑定"
                            ToastUtil.showLong("解绑成功")
                            PreferencesUtil.putBoolean("IS_BIND_WX", false)
                        }
                    }else{
                        var toast = Toast.makeText(this@BindingActivity, jsonObject.getString("message"), Toast.LENGTH_LONG)
                        toast.setGravity(Gravity.CENTER, 0, 0)
                        toast.show()
                    }
                    jsonObject.clear()
                }
            })
    }

    /**
     * Set by openAssetMusics. Each red-envelope dialog creates a new MediaPlayer and replaces the
     * previous reference.
     */
    private var mediaPlayer: MediaPlayer? = null
    private var assetManager: AssetManager? = null

    /**
     * 赠送积分弹框
     */
    fun showSendIntegralDialog(sendIntegral: String) {

        // Shows the shared envelope layout configured for a points reward: the amount string
        // exactly as received from the server, the unit "积分" and a two-color text style on the
        // amount and the unit.
        val mRedEnvelopesDialog = RedEnvelopesDialog(this@BindingActivity, this@BindingActivity)
        mRedEnvelopesDialog.setCanceledOnTouchOutside(true)
        mRedEnvelopesDialog.show()

        val redMoney = mRedEnvelopesDialog.findViewById<TextView>(R.id.redMoney)
        val redMoneyTv = mRedEnvelopesDialog.findViewById<TextView>(R.id.redMoneyTv)
        val redTypeText = mRedEnvelopesDialog.findViewById<TextView>(R.id.redTypeText)
        val lookNow = mRedEnvelopesDialog.findViewById<TextView>(R.id.lookNow)
        val closeRed = mRedEnvelopesDialog.findViewById<ImageView>(R.id.closeRed)
        redMoney.text = sendIntegral
        redMoneyTv.text = "积分"
        redTypeText.text = "恭喜您获得积分"

        TextColorUtils.setTextViewStyles(redMoney,Color.parseColor("#EF582F"),Color.parseColor("#FEA34C"))
        TextColorUtils.setTextViewStyles(redMoneyTv,Color.parseColor("#EF582F"),Color.parseColor("#FEA34C"))

        closeRed.setOnClickListener {
            mRedEnvelopesDialog.dismiss()
        }
        // Re-reads the stored user on tap. If a record is present, BudgetActivity opens with type
        // 0; if none parses, the login screen opens instead.
        lookNow.setOnClickListener {
            val userInfo = JSON.parseObject(PreferencesUtil.getString("u" , true), UserInfo::class.java)
            if(userInfo != null) {
                startActivity(Intent(this, BudgetActivity::class.java).putExtra("type", 0))
            }else{
                startActivity(Intent(this, NewLoginActivity::class.java))
            }
        }

    }

    /**
     * Same envelope layout as the points dialog, but it plays the drop sound, labels the amount in
     * "元" and links to BudgetActivity2.
     */
    fun showRedDialog(redmoney: String) {

        val mRedEnvelopesDialog = RedEnvelopesDialog(this@BindingActivity, this@BindingActivity)
        mRedEnvelopesDialog.setCanceledOnTouchOutside(true)
        mRedEnvelopesDialog.show()

        // The sound starts right after the dialog is shown. A playback failure is only logged and
        // does not affect the dialog.
        openAssetMusics()
        val redMoney = mRedEnvelopesDialog.findViewById<TextView>(R.id.redMoney)
        val redMoneyTv = mRedEnvelopesDialog.findViewById<TextView>(R.id.redMoneyTv)
        val redTypeText = mRedEnvelopesDialog.findViewById<TextView>(R.id.redTypeText)
        val lookNow = mRedEnvelopesDialog.findViewById<TextView>(R.id.lookNow)
        val closeRed = mRedEnvelopesDialog.findViewById<ImageView>(R.id.closeRed)
        redMoney.text = redmoney
        redMoneyTv.text = "元"
        redTypeText.text = "恭喜您获得新人红包"

        TextColorUtils.setTextViewStyles(redMoney,Color.parseColor("#EF582F"),Color.parseColor("#FEA34C"))
        TextColorUtils.setTextViewStyles(redMoneyTv,Color.parseColor("#EF582F"),Color.parseColor("#FEA34C"))
        closeRed.setOnClickListener {
            mRedEnvelopesDialog.dismiss()
        }
        lookNow.setOnClickListener {
            val userInfo = JSON.parseObject(PreferencesUtil.getString("u" , true), UserInfo::class.java)
            if(userInfo != null) {
                startActivity(Intent(this, BudgetActivity2::class.java).putExtra("type", 0))
            }else{
                startActivity(Intent(this, NewLoginActivity::class.java))
            }
        }

    }

    /**
     * Plays the bundled sound synchronously: it opens the asset's file descriptor, resets the
     * player, sets the source, then prepares and starts.
     */
    private fun openAssetMusics() {
        assetManager = MyApplication.getContext().getAssets()
        mediaPlayer = MediaPlayer()
        try {


            val fileDescriptor = assetManager!!.openFd("diaoluo_xiao.mp3")//这里的diaoluo_xiao.mp3是在assets文件下的音频文件
            //重置
            mediaPlayer!!.reset()
            // An asset descriptor points into the APK file, so the start offset and length are
            // needed to select just this entry's bytes.
            mediaPlayer!!.setDataSource(
                fileDescriptor.fileDescriptor,
                fileDescriptor.startOffset,
                fileDescriptor.length
            )
            //准备音频
            mediaPlayer!!.prepare()
            //播放音频
            mediaPlayer!!.start()
        } catch (e: IOException) {
            // An IOException, for example a missing asset, skips playback and is logged. The
            // player stays created but never started.
            e.printStackTrace()
            Log.d("GsonUtils", "IOException$e")
        }
    }

}
