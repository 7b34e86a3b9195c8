/*
 * Binds the entries of the message and order tabs, each with an icon, a description, and an unread
 * badge that shows the count only when the entry is flagged unread.
 */
package com.telrovex.songbeishop.adapter;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telrovex.songbeishop.R;
import com.telrovex.songbeishop.entity.MineTab;

import java.util.List;

/**
 * 消息.通知和订单界面
 *
 */

public class MineTabAdapter  extends BaseQuickAdapter<MineTab, BaseViewHolder> {

    private TextView mTvRed;

    public MineTabAdapter(
            int layoutResId, List<MineTab> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MineTab bean) {
        // 给item赋值
        helper
                .setImageResource(R.id.iv_item_minetab_icon, bean.getIconId())
                .setText(R.id.tv_item_minetab_desc, bean.getDesc() );
        mTvRed = helper.getView(R.id.tv_item_minetab_unread);
        // Both branches set the badge, so a recycled row never keeps the previous entry's count
        // visible when the current entry has nothing unread.
        if(bean.isUnread()){
            mTvRed.setVisibility(View.VISIBLE);
            mTvRed.setText(String.valueOf(bean.getUnreadCount()));
        }else {
            mTvRed.setVisibility(View.GONE);
        }

    }

}
