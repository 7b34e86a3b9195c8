/*
 * Binds member-statistics rows. Each row shows an avatar loaded from a fixed image host followed
 * by the item's head-image path, the nickname, the user name in the phone slot, last-visit and
 * registration times, a WeChat or referrer line, and a one-character user-type badge. The
 * exclusive tag and the badge are reset first (tag hidden, badge text cleared, white background)
 * before the item's values are applied. That way a recycled row does not keep those values from
 * the previous item.
 */
package com.telrovex.songbeishop.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telrovex.songbeishop.R;
import com.telrovex.songbeishop.entity.VipStatisticsBean;

import java.text.SimpleDateFormat;
import java.util.List;

/**
 * 会员统计
 */
public class VipStatisticsAdapter extends BaseQuickAdapter<VipStatisticsBean, BaseViewHolder> {
    private SimpleDateFormat mSimpleDateFormat;
    /**
     * The Context used for Glide. The caller passes it in; the base adapter's context is not used.
     */
    private final Context mContext;

    public VipStatisticsAdapter(int layoutResId, List<VipStatisticsBean> data, Context context) {
        super(layoutResId, data);
        mContext = context;
        mSimpleDateFormat = new SimpleDateFormat("yyyy-MM-dd  HH:mm");
    }

    @Override
    protected void convert(BaseViewHolder helper, VipStatisticsBean item) {
        ImageView imageView = helper.getView(R.id.cimage_head_pic);
        TextView tvLogo = helper.getView(R.id.tv_user_type_logo);

        TextView tv_user_exclusive = helper.getView(R.id.tv_user_exclusive);

        Glide.with(mContext).load("http://image.example/consumer/" + item.getHeadImg())
                .into(imageView);

        helper.setText(R.id.tv_user_name, item.getNikeName());
        helper.setText(R.id.tv_user_phone, item.getUserName());
        // A null or empty last-login time shows "无". The registration time on the next line is
        // handled the same way.
        helper.setText(R.id.tv_late_time, String.format("最近访问:%1$s", item.getLastLoginTime() == null || item.getLastLoginTime().isEmpty() ? "无" : item.getLastLoginTime()));
        helper.setText(R.id.tv_register_time, String.format("注册时间:%1$s", item.getTime() == null || item.getTime().isEmpty() ? "无" : item.getTime()));
        // This is a first value; the exclusiveState branch below always sets this view again.
        helper.setText(R.id.tv_wx_info, item.getWechatBinding() == 0 ? "已锁粉，待绑定微信" : "已锁粉，已绑定微信");
        tv_user_exclusive.setVisibility(View.GONE);
        // When exclusiveState is 1, the exclusive tag is shown and the line shows the WeChat
        // binding status: 0 means waiting to bind, anything else means bound. Any other
        // exclusiveState replaces the line with "推荐人:" and the referrer's name.
        if (item.getExclusiveState() == 1) {
            tv_user_exclusive.setVisibility(View.VISIBLE);
            helper.setText(R.id.tv_wx_info, item.getWechatBinding() == 0 ? "已锁粉，待绑定微信" : "已锁粉，已绑定微信");
        } else {
            helper.setText(R.id.tv_wx_info, "推荐人:" + item.getSaTrueName());
        }
        // Resets the badge so that an unmatched user type leaves an empty white badge rather than
        // the previous row's badge.
        tvLogo.setText("");
        tvLogo.setBackgroundResource(R.drawable.shape_white_6);
        // userType is compared as the string codes "1" to "8". Codes 3 and 5 both show "普" but on
        // different backgrounds. Codes 1 and 6 share the yellow background. Any other code keeps
        // the reset badge.
        if (item.getUserType().equals("1")) {
            tvLogo.setText("商");
            tvLogo.setBackgroundResource(R.drawable.shape_user_type_logo_yellow);
        } else if (item.getUserType().equals("2")) {
            tvLogo.setText("免");
            tvLogo.setBackgroundResource(R.drawable.shape_user_type_logo_brown);
        } else if (item.getUserType().equals("5")) {
            tvLogo.setText("普");
            tvLogo.setBackgroundResource(R.drawable.shape_user_type_logo_green);
        } else if (item.getUserType().equals("6")) {
            tvLogo.setText("高");
            tvLogo.setBackgroundResource(R.drawable.shape_user_type_logo_yellow);
        } else if (item.getUserType().equals("3")) {
            tvLogo.setText("普");
            tvLogo.setBackgroundResource(R.drawable.shape_user_type_logo_b9);
        } else if (item.getUserType().equals("4")) {
            tvLogo.setText("V");
            tvLogo.setBackgroundResource(R.drawable.shape_user_type_logo_blue);
        } else if (item.getUserType().equals("7")) {
            tvLogo.setText("个");
            tvLogo.setBackgroundResource(R.drawable.shape_user_type_logo_partner);
        } else if (item.getUserType().equals("8")) {
            tvLogo.setText("店");
            tvLogo.setBackgroundResource(R.drawable.shape_user_type_logo_partner2);
        }
    }

}
