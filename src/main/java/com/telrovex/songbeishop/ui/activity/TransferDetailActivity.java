/*
 * Lets a logged-in user send points to another user, picked either from a Seller record or from a
 * scanned transfer code. initData fills the recipient header, reads the sender id and point
 * balance from preferences, and asks the server whether the sender has a pay password, storing the
 * answer in myPayPwd. Tapping transfer runs local checks in clickView. Then
 * showInputPasswordDialog collects a six-character password and UserTransfer submits it. The
 * server reply either finishes the screen, reopens the password flow through a warning dialog, or
 * shows its message.
 */
package com.telrovex.songbeishop.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.telrovex.songbeishop.R;
import com.telrovex.songbeishop.base.BaseActivity;
import com.telrovex.songbeishop.entity.MessageEvent;
import com.telrovex.songbeishop.entity.Seller;
import com.telrovex.songbeishop.entity.TransferQrcode;
import com.telrovex.songbeishop.entity.UserInfo;
import com.telrovex.songbeishop.other.BindEventBus;
import com.telrovex.songbeishop.other.MyTextWatcher;
import com.telrovex.songbeishop.other.networkcallback.JsonObjectCallback;
import com.telrovex.songbeishop.util.EventBusUtil;
import com.telrovex.songbeishop.util.PreferencesUtil;
import com.telrovex.songbeishop.util.StringToMd5Util;
import com.telrovex.songbeishop.util.ToastUtil;
import com.telrovex.songbeishop.util.UrlUtil;
import com.telrovex.songbeishop.view.InputPasswordDialog2;
import com.telrovex.songbeishop.view.PasswordEditText;
import com.telrovex.songbeishop.view.TipDialog;
import com.telrovex.songbeishop.view.WarningDialog;

import de.hdodenhof.circleimageview.CircleImageView;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.jetbrains.annotations.Nullable;

@BindEventBus
public class TransferDetailActivity extends BaseActivity {

    @BindView(R.id.tv_activity_actionbar_title)
    TextView mTvTitle;
    @BindView(R.id.civ_transferdetail_icon)
    CircleImageView mCivIcon;
    @BindView(R.id.tv_transferdetail_username)
    TextView mTvUsername;
    @BindView(R.id.et_transferdetail_coupon)
    EditText mEtCoupon;
    @BindView(R.id.myconp)
    TextView myConp;
    /**
     * Last six-character password typed in the dialog, kept before it is hashed and sent.
     */
    private String mPayPassword;
    /**
     * Sender's point balance; it stays 0 when no sender id is stored, and clickView rejects any
     * amount above it.
     */
    private int mFromIntegral;
    /**
     * Sender user id; clickView treats an empty value as logged out and opens the login screen
     * instead of transferring.
     */
    private String mFormUserId = "";
    /**
     * Recipient id, taken in initData from the Seller id or from the scanned code's user id.
     */
    private String mToUserId;
    /**
     * Server-reported pay password, with null and empty both reduced to an empty string; empty
     * blocks the transfer with warning dialog 10. It is filled only when getUserCenter answers, so
     * it is empty until then.
     */
    private String myPayPwd = "";

    @BindView(R.id.pushall)
    TextView pushAll;

    /**
     * Recipient's real name, shown in the password dialog as the transfer target.
     */
    private String name = "";

    @Override
    protected int initView() {
        return R.layout.activity_transferdetail;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        Intent intent = getIntent();
        if (intent != null) {
            // A "seller" extra means the recipient came from a Seller record; otherwise the intent
            // is read for a TransferQrcode under "result".
            if (intent.hasExtra("seller")) {
                Seller seller = intent.getParcelableExtra("seller");
                name = seller.getTrueName() == null ? "" : seller.getTrueName();
                mTvTitle.setText(seller.getTrueName() == null ? "" : seller.getTrueName());
                mTvUsername.setText(seller.getUserName() == null ? "" : seller.getUserName());
                mToUserId = String.valueOf(seller.getId());

                String acImgPath = seller.getAcImgPath();
                // A missing seller image falls back to the logo drawable, while the scanned-code
                // branch below passes its head image straight to Glide.
                if (acImgPath != null) {
                    Glide.with(this).load(seller.getAcImgPath()).into(mCivIcon);
                } else {
                    Glide.with(this).load(getResources().getDrawable(R.drawable.logo)).into(mCivIcon);
                }
            } else {
                TransferQrcode result = intent.getParcelableExtra("result");
                name= result.getTrueName() == null ? "" : result.getTrueName();
                mTvTitle.setText(result.getTrueName() == null ? "" : result.getTrueName());
                mTvUsername.setText(result.getUserName() == null ? "" : result.getUserName());
                mToUserId = result.getUserId();

                String headImg = result.getHeadImg();
                Glide.with(this).load(headImg).into(mCivIcon);

            }

            // The pay-password lookup runs only if the stored user JSON parses to a non-null
            // object, and its result arrives asynchronously.
            UserInfo userInfo = JSON.parseObject(PreferencesUtil.getString("u", true), UserInfo.class);
            if (userInfo != null) {
                getUserCenter("" + userInfo.getId());
            }
        }
        mFormUserId = PreferencesUtil.getString("ui", true);
        // Without a stored sender id the balance is never read, so the label below shows 0.
        if (!mFormUserId.isEmpty()) {
            mFromIntegral = Integer.parseInt(PreferencesUtil.getString("i", true));
        }
        myConp.setText("剩余积分:" + mFromIntegral);
    }

    @Override
    protected void initEvent() {

    }

    @OnClick({R.id.iv_activity_actionbar_left, R.id.tv_transferdetail_transfer, R.id.pushall})
    @Nullable
    public void clickView(View view) {
        switch (view.getId()) {
            case R.id.iv_activity_actionbar_left:
                finish();
                break;
            // Fills the amount field with the whole balance, for example 250 when mFromIntegral is
            // 250.
            case R.id.pushall:
                mEtCoupon.setText(mFromIntegral + "");
                break;
            case R.id.tv_transferdetail_transfer:
                String coupon = mEtCoupon.getText().toString();

                // Checks run in order and the first failure wins: login, pay password set,
                // non-zero amount, enough balance, then user type. With a balance of 30, entering
                // 50 passes the first three and stops at the insufficient-balance toast, while
                // entering 0 stops one step earlier.
                if (mFormUserId.isEmpty()) {
                    startActivity(NewLoginActivity.class);
                } else if (myPayPwd.equals("")) {
                    //提示没有设置密码
                    showWarningDialog(10);
                } else if (coupon.isEmpty() || Integer.parseInt(coupon) == 0) {
                    ToastUtil.showShort("请输入转账积分数量！");
                } else if (Integer.parseInt(coupon) > mFromIntegral) {
                    ToastUtil.showShort("您的积分余额不足！");
                } else {
                    UserInfo userInfo = JSON.parseObject(PreferencesUtil.getString("u", true), UserInfo.class);
                    // User types 3 and 4 are refused; the stored user JSON is parsed again here
                    // rather than reused from initData.
                    if (userInfo.getUserType() == 3 || userInfo.getUserType() == 4) {
                        ToastUtil.showShort("当前用户等级不支持转积分！");
                    } else {
                        showInputPasswordDialog(mFormUserId, mToUserId, coupon);
                    }
                }
                break;
        }
    }

    /**
     * Warning for the no-pay-password case: the right button dismisses and opens
     * ModifyWordActivity, the left one only closes.
     */
    private void showWarningDialog(int type) {
        WarningDialog warningDialog = new WarningDialog(this, type);
        warningDialog.show();
        warningDialog.setOnLeftOrRightClickListener(new WarningDialog.OnLeftOrRightClickListener() {
            @Override
            public void onLeftClick() {
                warningDialog.dismiss();
            }

            @Override
            public void onRightClick() {
                warningDialog.dismiss();
                startActivity(new Intent(TransferDetailActivity.this, ModifyWordActivity.class));
            }
        });
    }

    /**
     * Shown after a 501 reply. Unlike showWarningDialog, the left button opens ModifyWordActivity
     * and the right one reopens the password dialog with the same sender, recipient and amount.
     */
    private void showWarningDialog2(int type, String mFormUserId, String mToUserId, String amount) {
        WarningDialog warningDialog = new WarningDialog(this, type);
        warningDialog.show();
        warningDialog.setOnLeftOrRightClickListener(new WarningDialog.OnLeftOrRightClickListener() {
            @Override
            public void onLeftClick() {
                warningDialog.dismiss();
                startActivity(new Intent(TransferDetailActivity.this, ModifyWordActivity.class));
            }

            @Override
            public void onRightClick() {
                warningDialog.dismiss();
                showInputPasswordDialog(mFormUserId, mToUserId, amount);
            }
        });
    }

    /**
     * Sends the transfer as a GET with a fixed type of 2 and the hashed password. The dialog is
     * passed in so the failure branches can dismiss it; the success branch finishes the activity
     * without dismissing it.
     */
    private void UserTransfer(String formUserId, String toUserId, String coupon, String payPwd,InputPasswordDialog2 inputPasswordDialog) {
        OkGo.<JSONObject>get(UrlUtil.getUserTransferInfoURL())
                .tag(this)
                .params("userId", formUserId)
                .params("toUserId", toUserId)
                .params("type", 2)
                .params("integral", coupon)
                .params("payPwd", payPwd)
                .execute(new JsonObjectCallback(this) {
                    @Override
                    public void onSuccess(Response<JSONObject> response) {
                        // A missing code makes the Integer comparison unbox null and throw, which
                        // the catch turns into the parse-error toast.
                        try {
                            JSONObject body = response.body();

                            // Code 200 shows a toast, posts a MessageEvent with code 1120665,
                            // opens SetResultActivity2 and finishes; 501 goes to the retry
                            // warning; any other code shows the server message in a TipDialog.
                            if (body.getInteger("code") == 200) {
                                //转账成功
                                ToastUtil.showShort("转账成功！");
                                EventBusUtil.post(new MessageEvent<Integer>(1120665));

                                startActivity(new Intent(TransferDetailActivity.this, SetResultActivity2.class));
                                finish();
                            } else if(body.getInteger("code") == 501) {
                                inputPasswordDialog.dismiss();
                                // Passes the activity's own sender and recipient fields, with the
                                // amount from this request.
                                showWarningDialog2(11,  mFormUserId, mToUserId, coupon);
                                ToastUtil.showShort(body.getString("message"));
                            }else {
                                inputPasswordDialog.dismiss();
                                new TipDialog(TransferDetailActivity.this, body.getString("message")).show();
                            }
                            body.clear();
                        } catch (Exception e) {
                            ToastUtil.showShort("数据解析异常");
                        }
                    }
                });
    }

    /**
     * Reacts only to code 1118754: the event data becomes the new sender id and the balance is
     * reread from preferences; other codes are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBusCome(MessageEvent messageEvent) {
        switch (messageEvent.getCode()) {
            case 1118754:
                mFormUserId = String.valueOf(messageEvent.getData());
                mFromIntegral = Integer.parseInt(PreferencesUtil.getString("i", true));
                break;
            default:
                break;
        }
    }

    /**
     * The parameters shadow the fields of the same names, so the submission uses the values passed
     * in. Reaching six characters submits automatically, while the confirm button only dismisses
     * the dialog.
     */
    private void showInputPasswordDialog(String mFormUserId, String mToUserId, String amount) {
        InputPasswordDialog2 inputPasswordDialog = new InputPasswordDialog2(this, amount);
        // Touching outside cannot close the dialog, so only its buttons dismiss it.
        inputPasswordDialog.setCanceledOnTouchOutside(false);
        inputPasswordDialog.show();
        View createView = inputPasswordDialog.getCreateView();
        PasswordEditText petPassword = createView.findViewById(R.id.pet_input_dialog_password);
        TextView toname = createView.findViewById(R.id.toname);
        toname.setText("转给"+name);

        petPassword.addTextChangedListener(new MyTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String payPassword = petPassword.getText().toString();
                // Submit as soon as all six digits are entered
                if (payPassword.length() == 6) {
                    mPayPassword = payPassword;
                    try {
                        // The password goes through StringToMd5Util before sending; an exception
                        // thrown here is caught, and the keyboard is still hidden below.
                        UserTransfer(mFormUserId,mToUserId,amount, StringToMd5Util.stringToMD5(mPayPassword),inputPasswordDialog);
                    }catch (Exception e){

                    }

                    InputMethodManager inputMethodManager = (InputMethodManager)getSystemService(INPUT_METHOD_SERVICE);
                    inputMethodManager.hideSoftInputFromWindow(petPassword.getWindowToken(), 0);
                }
            }
        });

        inputPasswordDialog.setOnClickViewListener(new InputPasswordDialog2.OnClickViewListener() {
            @Override
            public void onCloseClick() {
                inputPasswordDialog.dismiss();
            }

            @Override
            public void onForgetClick() {
                // Opens ModifyWordActivity with "type" set to false in its bundle.
                inputPasswordDialog.dismiss();
                Bundle bundle = new Bundle();
                bundle.putBoolean("type",false);
                startActivity(ModifyWordActivity.class,bundle);
            }

            @Override
            public void onLeftClick() {
                inputPasswordDialog.dismiss();
            }

            @Override
            public void onRightClick() {
                // Never submits: with an empty password it shows a tip, otherwise it just closes,
                // since sending happens only in the text watcher.
                inputPasswordDialog.dismiss();
                String s = petPassword.getText().toString();
                if(s.isEmpty()){
                    new TipDialog(TransferDetailActivity.this, "请输入支付密码！").show();
                }

            }
        });
    }

    /**
     * Loads the user record and keeps only its paypwd field; the data field holds a JSON string
     * that is parsed a second time.
     */
    private void getUserCenter(String userId) {
        OkGo.<JSONObject>get(UrlUtil.getUserInfoURL())
                .tag(this)
                .params("userId", userId)
                .execute(new JsonObjectCallback() {

                    @Override
                    public void onSuccess(Response<JSONObject> response) {
                        try {
                            JSONObject body = response.body();
                            if (body.getInteger("code") == 200) {
                                body = (JSONObject) JSON.parse(body.getString("data"));


                                // Null and empty both map to an empty string, so a paypwd of ""
                                // leaves myPayPwd empty and the transfer button then shows warning
                                // dialog 10.
                                if (body.getString("paypwd") == null) {
                                    myPayPwd = "";
                                } else if (body.getString("paypwd").equals("")){
                                    myPayPwd = "";
                                }else {
                                    myPayPwd = body.getString("paypwd");
                                }

                            } else {
                                ToastUtil.showShort(body.getString("message"));
                            }
                            body.clear();
                        } catch (Exception e) {
                            ToastUtil.showShort("数据解析异常");

                        }
                    }


                    @Override
                    public void onError(Response<JSONObject> response) {
                        super.onError(response);

                    }
                });
    }
}
