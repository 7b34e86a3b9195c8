/*
 * Lets a signed-in user pick one of five account-cancellation reasons, write an explanation and
 * submit both to the server. initData reads the stored user record to get the user id.
 * onViewClicked keeps the five check icons and the reason code mtype in step, and the submit
 * button checks the text before addUserCancellationInfo posts it. On a 200 reply an EventBus event
 * is posted and the screen closes; any other reply shows the server's own message.
 */
package com.telrovex.songbeishop.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.telrovex.songbeishop.R;
import com.telrovex.songbeishop.base.BaseActivity;
import com.telrovex.songbeishop.entity.MessageEvent;
import com.telrovex.songbeishop.entity.UserInfo;
import com.telrovex.songbeishop.other.BindEventBus;
import com.telrovex.songbeishop.other.networkcallback.JsonObjectCallback;
import com.telrovex.songbeishop.util.EventBusUtil;
import com.telrovex.songbeishop.util.PreferencesUtil;
import com.telrovex.songbeishop.util.ToastUtil;
import com.telrovex.songbeishop.util.UrlUtil;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@BindEventBus
public class AccountCancellationReasonActivity extends BaseActivity{
    @BindView(R.id.check1)
    ImageView check1;
    @BindView(R.id.check2)
    ImageView check2;
    @BindView(R.id.check3)
    ImageView check3;
    @BindView(R.id.check4)
    ImageView check4;
    @BindView(R.id.check5)
    ImageView check5;
    @BindView(R.id.tv_activity_actionbar_title)
    TextView mTvTitle;
    @BindView(R.id.message)
    EditText message;
    /**
     * Reason code 1 to 5 for the selected row. It stays 0 until the user taps a reason and is then
     * sent as the string "0".
     */
    private int mtype;
    /**
     * User id as text. It stays null when no user record could be parsed, and that null is passed
     * on to the request unchanged.
     */
    private String mUserId;

    @Override
    protected int initView() {
        return R.layout.activity_accountcancellationreason;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        mTvTitle.setText("账户注销");
        // The user record is stored as JSON text under key "u" and parsed into UserInfo. fastjson
        // returns null for missing text, hence the null check below.
        UserInfo userInfo = JSON.parseObject(PreferencesUtil.getString("u",true),UserInfo.class);
        if (null != userInfo){
            // Concatenating with an empty string turns the id into text whatever its numeric type.
            mUserId = userInfo.getId() + "";
        }
    }

    @Override
    protected void initEvent() {

    }

    /**
     * Each reason has two tap targets, the check icon and its label tv1 to tv5, and both fall into
     * the same case below.
     */
    @OnClick({R.id.iv_activity_actionbar_left,R.id.check1,R.id.check2,R.id.check3,R.id.check4,R.id.check5,
    R.id.tv1,R.id.tv2,R.id.tv3,R.id.tv4,R.id.tv5,R.id.delectReport,R.id.bindPhone })
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_activity_actionbar_left:
                finish();
                break;
            case R.id.bindPhone:
                startActivity(BindingPhoneActivity.class);
                break;
            case R.id.tv1:
            case R.id.check1:
                // The chosen row gets the checked icon and the other four get the unchecked one,
                // so exactly one reason looks selected. The four cases below repeat this for their
                // own row and code.
                check1.setImageResource(R.drawable.icon_check);
                check2.setImageResource(R.drawable.icon_uncheck);
                check3.setImageResource(R.drawable.icon_uncheck);
                check4.setImageResource(R.drawable.icon_uncheck);
                check5.setImageResource(R.drawable.icon_uncheck);
                mtype = 1;
                break;
            case R.id.tv2:
            case R.id.check2:
                check2.setImageResource(R.drawable.icon_check);
                check1.setImageResource(R.drawable.icon_uncheck);
                check3.setImageResource(R.drawable.icon_uncheck);
                check4.setImageResource(R.drawable.icon_uncheck);
                check5.setImageResource(R.drawable.icon_uncheck);
                mtype = 2;
                break;
            case R.id.tv3:
            case R.id.check3:
                check3.setImageResource(R.drawable.icon_check);
                check2.setImageResource(R.drawable.icon_uncheck);
                check1.setImageResource(R.drawable.icon_uncheck);
                check4.setImageResource(R.drawable.icon_uncheck);
                check5.setImageResource(R.drawable.icon_uncheck);
                mtype = 3;
                break;
            case R.id.tv4:
            case R.id.check4:
                check4.setImageResource(R.drawable.icon_check);
                check2.setImageResource(R.drawable.icon_uncheck);
                check3.setImageResource(R.drawable.icon_uncheck);
                check1.setImageResource(R.drawable.icon_uncheck);
                check5.setImageResource(R.drawable.icon_uncheck);
                mtype = 4;
                break;
            case R.id.tv5:
            case R.id.check5:
                check5.setImageResource(R.drawable.icon_check);
                check2.setImageResource(R.drawable.icon_uncheck);
                check3.setImageResource(R.drawable.icon_uncheck);
                check4.setImageResource(R.drawable.icon_uncheck);
                check1.setImageResource(R.drawable.icon_uncheck);
                mtype = 5;
                break;
            case R.id.delectReport:
                // Checks run on the trimmed text. Empty text shows one prompt and fewer than 10
                // characters shows another; for example "  too short " trims to 9 characters and
                // is rejected. Only text that passes both checks is sent.
                if (message.getText().toString().trim().equals("")){
                    Toast.makeText(this,"请输入您注销账户的原因", Toast.LENGTH_SHORT).show();
                }else{
                    if (message.getText().toString().trim().length() < 10){
                        Toast.makeText(this,"请输入您注销账户的原因/10-100字", Toast.LENGTH_SHORT).show();
                    }else {
                        addUserCancellationInfo(mUserId,mtype + "",message.getText().toString().trim());
                    }
                }
                break;
            default:
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBusCome(MessageEvent msg) {

    }

    /**
     * Sends user id, reason code and description as form parameters. The request is tagged with
     * this activity so OkGo can cancel it by that tag.
     */
    private void addUserCancellationInfo(String userId,String cancellationType,String cancellationDescribe){
        PostRequest<JSONObject> postRequest = OkGo.<JSONObject>post(UrlUtil.addUserCancellationInfo())
                .tag(this)
                .params("userId", userId)
                .params("cancellationType", cancellationType)
                .params("cancellationDescribe", cancellationDescribe);
        postRequest.execute(new JsonObjectCallback(this) {
            @Override
            public void onSuccess(Response<JSONObject> response) {
                try {
                    JSONObject jsonObject = response.body();
                    // getInteger returns an Integer, so a reply without "code" unboxes null here
                    // and throws. The catch below then shows the parse-error toast.
                    if (jsonObject.getInteger("code") == 200) {
                        jsonObject = JSON.parseObject(jsonObject.getString("data"));
                        // The event is posted before finish() so that EventBus subscribers
                        // elsewhere learn of the success while this screen closes.
                        EventBusUtil.post(new MessageEvent<>(1188649));
                        finish();
                    } else {
                        ToastUtil.showShort(jsonObject.getString("message"));
                    }
                    jsonObject.clear();
                } catch (Exception e) {
                    ToastUtil.showShort("数据解析异常");
                }
            }
        });
    }
}
