/*
 * Shows the user's invitation code and a QR image for one invitation kind. The "type" intent extra
 * 0–5 picks a title and badge image and is turned into request type 3–8. The user id from the
 * stored "u" preference is shown as the code and sent with userType and mobile to one of two QR
 * endpoints. On code 200 the returned "data" path is appended to a fixed image host and loaded
 * into mIvCode with Glide.
 */
package com.telrovex.songbeishop.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Optional;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;
import com.telrovex.songbeishop.R;
import com.telrovex.songbeishop.base.BaseActivity;
import com.telrovex.songbeishop.entity.UserInfo;
import com.telrovex.songbeishop.other.networkcallback.JsonObjectCallback;
import com.telrovex.songbeishop.util.PreferencesUtil;
import com.telrovex.songbeishop.util.UrlUtil;

/**
 *邀请码的界面   邀请码为id
 */

public class InvitationCodeActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.iv_invitation_type)
    ImageView mIvType;  //邀请码的类型
    @BindView(R.id.iv_invitation_code)
    ImageView mIvCode;  //二维码显示位置控件
    @BindView(R.id.tv_invitation_code)
    TextView mTvCode;   // 二维码 id

    @Override
    protected int initView() {
        return R.layout.activity_invitationcode;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Values outside 0–5 fall to default and keep their raw number; 9, for example, leaves the
        // layout's own title and image and is sent as chooseUserType 9 to the upgrade endpoint.
        int type = getIntent().getIntExtra("type", 0);  //通过type改变请求的类型
        switch (type) {   //样式改变
            case 0:
                type = 3;
                mTvTitle.setText("会员邀请");
                mIvType.setImageResource(R.drawable.my_invite_nor);
                break;
            case 1:
                type = 4;
                mTvTitle.setText("VIP会员邀请");
                mIvType.setImageResource(R.drawable.my_invite_vip);
                break;
            case 2:
                type = 5;
                mTvTitle.setText("联盟店邀请");
                mIvType.setImageResource(R.drawable.my_invite_shop_nor);
                break;
            case 3:
                type = 6;
                mTvTitle.setText("联盟店邀请");
                mIvType.setImageResource(R.drawable.my_invite_shop_high);
                break;
            // Cases 4 and 5 share title and image and differ only in the request type, 7 versus 8.
            case 4:
                type = 7;
                mTvTitle.setText("城市合伙人邀请");
                mIvType.setImageResource(R.drawable.my_invite_partner);
                break;
            case 5:
                type = 8;
                mTvTitle.setText("城市合伙人邀请");
                mIvType.setImageResource(R.drawable.my_invite_partner);
                break;
            default:
                break;
        }
        UserInfo u = JSON.parseObject(PreferencesUtil.getString("u", true), UserInfo.class);  //通过userinfo获取userid
        // If no user is stored, neither the code text nor the QR request is set up.
        if (u != null) {     //显示邀请码并请求二维码
            mTvCode.setText(String.format("邀请码 : %1$s", u.getId()));     //邀请码为id
            // A null mobile is sent as an empty parameter, not omitted.
            getInvitationCode(u.getId(), u.getUserType(), u.getMobile() == null ? "" : u.getMobile(), type);    //传参获取二维码  通过type的不同返回不同的图片
        }
    }

    @Override
    protected void initEvent() {

    }

    @OnClick({R.id.iv_activity_actionbar_left})
    @Optional
    public void clickView(View view) {
        finish();
    }

    /**
     * 获取二维码
     */
    private void getInvitationCode(int id, int userType, String mobile, int type) {
        // Example: extra 0 becomes type 3, so the promote endpoint is called with userId, userType
        // and mobile; extra 1 becomes 4, which calls the upgrade endpoint and also adds
        // chooseUserType=4.
        GetRequest<JSONObject> request = OkGo.<JSONObject>get(type == 3 ? UrlUtil.getPromoteQrCodeURL() : UrlUtil.getUpgradeQrCodeURL()).tag(this).params("userId", id).params("userType", userType).params("mobile", mobile);  //通过type不同获取不同类型的二维码
        if (type != 3) {
            request.params("chooseUserType", type);
        }
        request.execute(new JsonObjectCallback(this) {
            @Override
            public void onSuccess(Response<JSONObject> response) {
                JSONObject obj = response.body();
                // Both a "code" key and the value 200 are needed; otherwise the server message is
                // shown as a short toast.
                if (obj.containsKey("code") && obj.getInteger("code") == 200) {
                    StringBuffer stringBuffer = new StringBuffer();    //设置前缀  获取的data为地址后缀
                    stringBuffer.append("http://image.shop.example/consumer/").append("wechat/").append(obj.getString("data"));   //拼写二维码地址
                    Glide.with(InvitationCodeActivity.this).load(stringBuffer.toString()).into(mIvCode);  //glide显示图片
                } else {  //否则返回错误信息
                    ToastUtils.showShort(obj.getString("message"));
                }
                obj.clear();
            }
        });
    }
}
