/*
 * Shows the user's invitation code and a QR image in the same layout and with the same flow as the
 * code screen. The "type" extra 0–5 sets the title and badge and becomes request type 3–8. The
 * stored user's id is displayed as the code and sent with userType and mobile. Type 3 calls the
 * promote QR endpoint and other types call the upgrade endpoint with chooseUserType. A 200 reply's
 * "data" path, prefixed with a fixed image host, is loaded into mIvCode.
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
 *
 * @Describe 邀请码
 */

public class InvitationCodeH5Activity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.iv_invitation_type)
    ImageView mIvType;
    @BindView(R.id.iv_invitation_code)
    ImageView mIvCode;
    @BindView(R.id.tv_invitation_code)
    TextView mTvCode;

    @Override
    protected int initView() {
        return R.layout.activity_invitationcode;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Maps the extra to the server's request type: 0→3, 1→4, 2→5, 3→6, 4→7, 5→8; any other
        // value is kept as is, and the layout's default title and image stay in place.
        int type = getIntent().getIntExtra("type", 0);
        switch (type) {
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
        // The user saved under the "u" preference supplies the id, userType and mobile for the
        // request.
        UserInfo u = JSON.parseObject(PreferencesUtil.getString("u", true), UserInfo.class);
        // Without a stored user the screen shows only the title and badge.
        if (u != null) {
            // The invitation code shown is the user id itself, placed in the "%1$s" slot.
            mTvCode.setText(String.format("邀请码 : %1$s", u.getId()));
            // A null mobile is sent as an empty string.
            getInvitationCode(u.getId(), u.getUserType(), u.getMobile() == null ? "" : u.getMobile(), type);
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
        // Tagging with this activity allows requests to be cancelled by activity; only type 3 goes
        // to the promote endpoint.
        GetRequest<JSONObject> request = OkGo.<JSONObject>get(type == 3 ? UrlUtil.getPromoteQrCodeURL() : UrlUtil.getUpgradeQrCodeURL()).tag(this).params("userId", id).params("userType", userType).params("mobile", mobile);
        // chooseUserType carries the mapped type 4–8 (or an unmapped raw value) to the upgrade
        // endpoint.
        if (type != 3) {
            request.params("chooseUserType", type);
        }
        request.execute(new JsonObjectCallback(this) {
            @Override
            public void onSuccess(Response<JSONObject> response) {
                JSONObject obj = response.body();
                // Success needs both a "code" key and the value 200.
                if (obj.containsKey("code") && obj.getInteger("code") == 200) {
                    StringBuffer stringBuffer = new StringBuffer();
                    // The reply's data is only a path suffix and is appended after the fixed host
                    // and "wechat/" segment.
                    stringBuffer.append("http://image.shop.example/consumer/").append("wechat/").append(obj.getString("data"));
                    Glide.with(InvitationCodeH5Activity.this).load(stringBuffer.toString()).into(mIvCode);
                } else {
                    // Any failure code shows the server's message as a short toast and leaves the
                    // QR view empty.
                    ToastUtils.showShort(obj.getString("message"));
                }
                obj.clear();
            }
        });
    }
}
