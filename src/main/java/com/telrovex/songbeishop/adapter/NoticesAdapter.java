/*
 * Binds notice rows showing title, content, category name, a cover image loaded by Glide from the
 * image host, and the item's add time formatted as year-month-day. The unread marker is hidden
 * when the read flag is 1 and shown for any other value.
 */
package com.telrovex.songbeishop.adapter;

import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telrovex.songbeishop.R;
import com.telrovex.songbeishop.entity.NoticeInfo;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class NoticesAdapter extends BaseQuickAdapter<NoticeInfo, BaseViewHolder> {

    /**
     * Built once in the constructor and reused for every row. It formats in the device's default
     * time zone.
     */
    private SimpleDateFormat mSimpleDateFormat;
    private View mView;

    public NoticesAdapter(int layoutResId, List<NoticeInfo> data) {
        super(layoutResId, data);
        mSimpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
    }

    @Override
    protected void convert(BaseViewHolder helper, NoticeInfo bean) {
        helper.setText(R.id.tv_item_notice_title, bean.getTitle());
        mView = helper.getView(R.id.iv_item_notice_unRead);
        ImageView iv_notice_image = helper.getView(R.id.iv_notice_image);
        if (bean.getIsRead() ==  1) {
            mView.setVisibility(View.GONE);
            // The time is written in both branches, so each bind refreshes it whatever the read
            // state.
            helper.setText(R.id.tv_item_notice_time, mSimpleDateFormat.format(new Date(bean.getAddtime())));
        } else {
            mView.setVisibility(View.VISIBLE);
            helper.setText(R.id.tv_item_notice_time, mSimpleDateFormat.format(new Date(bean.getAddtime())));
        }
        helper.setText(R.id.tv_content,bean.getMark());
        helper.setText(R.id.tv_platform,bean.getClassName());

        // The stored image name is appended to the host prefix, and the image is loaded with no
        // placeholder or transformation.
        Glide.with(mContext)
                .load("http://image.store.example/consumer/" + bean.getImageUrl())
                .into(iv_notice_image);
    }
}
