/*
 * Binds user-interaction notification records to list rows. Each row gets a left-rounded thumbnail
 * that Glide loads from a fixed image host followed by the item's image path, plus the creation
 * time, title, content and source-status text. An unread marker and an edit-mode checkbox are
 * switched per item. The money view is hidden in every row. One RequestOptions object is built per
 * adapter and reused for every row, so all thumbnails share the same rounding, decode format and
 * default drawable.
 */
package com.telrovex.songbeishop.adapter;

import android.graphics.Bitmap;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telrovex.songbeishop.R;
import com.telrovex.songbeishop.entity.UserInteractionNotification;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class UserInteractionNotificationAdapter extends BaseQuickAdapter<UserInteractionNotification, BaseViewHolder> {
    /**
     * Formats year, month and day with Chinese unit characters, followed by a 24-hour time. It
     * uses the device's default time zone.
     */
    private SimpleDateFormat mSimpleDateFormat = new SimpleDateFormat("yyyy年MM月dd日 HH:mm");
    /**
     * Rounds only the left corners, with radius 10 and no margin. RGB_565 decoding uses half the
     * memory per pixel of ARGB_8888 but drops alpha.
     */
    private RequestOptions mOptions = RequestOptions.bitmapTransform(new MultiTransformation<Bitmap>(
            new RoundedCornersTransformation(10, 0, RoundedCornersTransformation.CornerType.LEFT)))
            .format(DecodeFormat.PREFER_RGB_565);

    public UserInteractionNotificationAdapter(int layoutResId, @Nullable List<UserInteractionNotification> data) {
        super(layoutResId, data);
        // Shows the same default picture when a load fails, while it is in progress, and when the
        // model is null.
        mOptions.error(R.drawable.songbei_pic_default);
        mOptions.placeholder(R.drawable.songbei_pic_default);
        mOptions.fallback(R.drawable.songbei_pic_default);
    }

    @Override
    protected void convert(BaseViewHolder helper, UserInteractionNotification item) {
        TextView no_date_time = helper.getView(R.id.no_date_time);
        ImageView status = helper.getView(R.id.status);
        status.setVisibility(item.getStatus() == 0 ? View.VISIBLE : View.GONE);//0(未读)1(已读)
        TextView money = helper.getView(R.id.money);
        ImageView no_image = helper.getView(R.id.no_image);
        ImageView ischeck = helper.getView(R.id.ischeck);
        // INVISIBLE, not GONE, so the money view still takes its space in the row layout.
        money.setVisibility(View.INVISIBLE);

        // The image URL is the fixed host prefix followed by the item's relative image path.
        Glide.with(mContext).load("http://image.example/consumer/" + item.getImageUrl())
                .apply(mOptions)
                .into(no_image);

        // createTime is read as epoch milliseconds.
        no_date_time.setText(mSimpleDateFormat.format(new Date(item.getCreateTime())));
        helper.setText(R.id.title, item.getTitle());
        helper.setText(R.id.content, item.getContent());
        helper.setText(R.id.messageSrcStatus, item.getMessageSrcStatus());
        // The checkbox appears only when isEdit is 1. Its icon follows isChoose, so toggling a
        // selection needs a rebind of the row to show.
        ischeck.setVisibility(item.getIsEdit() == 1 ? View.VISIBLE : View.GONE);
        ischeck.setImageResource(item.getIsChoose() == 1 ? R.drawable.icon_check : R.drawable.icon_uncheck);
    }
}
