/*
 * Shows a screen of invitation categories and opens InvitationCodeActivity for the one tapped.
 * bindView finds the views through $ and registers this activity as click listener on eight of
 * them. initData sets a fixed title and hides rows according to the caller's "type" extra. onClick
 * maps each image id to a category number from 0 to 5, and startToActivity passes that number on
 * as the new screen's "type" extra.
 */
package com.telrovex.songbeishop.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telrovex.songbeishop.R;
import com.telrovex.songbeishop.base.NewBaseActivity;

public class InvitationTypeActivityJava extends NewBaseActivity implements View.OnClickListener {


    /**
     * Filled in bindView; initData relies on these references, so bindView must have run first.
     */
    private TextView tv_activity_actionbar_title;
    private LinearLayout ll_invitationtype_middle;
    private LinearLayout ll_invitationtype_bottom;
    private ImageView iv_invitationtype_partner;

    @Override
    protected int initView() {
        return R.layout.activity_invitationtype;
    }

    @Override
    protected void bindView() {
        tv_activity_actionbar_title = $(R.id.tv_activity_actionbar_title);
        ll_invitationtype_middle = $(R.id.ll_invitationtype_middle);
        ll_invitationtype_bottom = $(R.id.ll_invitationtype_bottom);
        iv_invitationtype_partner = $(R.id.iv_invitationtype_partner);

        $(R.id.iv_activity_actionbar_left).setOnClickListener(this);
        $(R.id.tv_activity_actionbar_title).setOnClickListener(this);
        $(R.id.iv_invitationtype_nor).setOnClickListener(this);
        $(R.id.iv_invitationtype_vip).setOnClickListener(this);
        $(R.id.iv_invitationtype_shop_nor).setOnClickListener(this);
        $(R.id.iv_invitationtype_shop_high).setOnClickListener(this);
        $(R.id.iv_invitationtype_partner).setOnClickListener(this);
        $(R.id.iv_invitationtype_partner_shop).setOnClickListener(this);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        tv_activity_actionbar_title.setText("邀请注册");
        // A missing extra defaults to 4, which lands in the second branch, so a caller that passes
        // nothing sees the middle and bottom rows hidden.
        int type = getIntent().getIntExtra("type", 4);
        // Types 2, 4, 5 and 6 make the middle and bottom rows INVISIBLE, which keeps their space.
        // Types 7 and 8 make only the partner image GONE, which frees its space. Any other value,
        // for example 1, leaves everything visible.
        if (type == 2) {
            ll_invitationtype_middle.setVisibility(View.INVISIBLE);
            ll_invitationtype_bottom.setVisibility(View.INVISIBLE);
        } else if (type == 5 || type == 6 || type == 4) {
            ll_invitationtype_middle.setVisibility(View.INVISIBLE);
            ll_invitationtype_bottom.setVisibility(View.INVISIBLE);
        } else if (type == 7 || type == 8) {
            iv_invitationtype_partner.setVisibility(View.GONE);
        }
    }

    @Override
    protected void initEvent() {

    }

    @Override
    public void onClick(View v) {
        // The title view is registered as a listener too, but it has no case here, so its clicks
        // fall to default and do nothing.
        switch (v.getId()) {
            case R.id.iv_activity_actionbar_left:
                finish();
                break;
            case R.id.iv_invitationtype_nor:
                startToActivity(0);
                break;
            case R.id.iv_invitationtype_vip:
                startToActivity(1);
                break;
            case R.id.iv_invitationtype_shop_nor:
                startToActivity(2);
                break;
            case R.id.iv_invitationtype_shop_high:
                startToActivity(3);
                break;
            case R.id.iv_invitationtype_partner:
                startToActivity(4);
                break;
            case R.id.iv_invitationtype_partner_shop:
                startToActivity(5);
                break;
            default:
                break;

        }
    }


    /**
     * Pushes a new InvitationCodeActivity and keeps this screen on the back stack. For example,
     * tapping the shop_high image sends "type" = 3.
     */
    private void startToActivity(int type) {
        startActivity(new Intent(this, InvitationCodeActivity.class).putExtra("type", type));
    }
}
