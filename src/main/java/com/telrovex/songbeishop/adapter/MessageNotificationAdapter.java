/*
 * Binds notification messages into list rows. Each row shows a formatted creation time, title,
 * content and source status, an unread marker and, in edit mode, a selection checkbox. The message
 * source code decides whether the row loads a rounded thumbnail and whether it shows a signed
 * amount. The date format and the image options are built once in the constructor and reused by
 * every convert call.
 */
package com.telrovex.songbeishop.adapter;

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
import com.telrovex.songbeishop.entity.MessageNotification;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

/**
 * 通知消息
 */
public class MessageNotificationAdapter extends BaseQuickAdapter<MessageNotification, BaseViewHolder> {

    /**
     * Shared by every row bind; turns the creation time in milliseconds into year, month, day,
     * hour and minute in the Chinese date style.
     */
    private SimpleDateFormat mSimpleDateFormat;
    private RequestOptions mOptions;

    public MessageNotificationAdapter(
            int layoutResId, @Nullable List<MessageNotification> data) {
        super(layoutResId, data);
        mSimpleDateFormat = new SimpleDateFormat("yyyy年MM月dd日 HH:mm");
        // Rounds only the left corners with radius 10 and no margin, and decodes as RGB_565, which
        // uses half the bitmap memory of ARGB_8888.
        mOptions = RequestOptions.bitmapTransform(new MultiTransformation<>(new RoundedCornersTransformation(10, 0, RoundedCornersTransformation.CornerType.LEFT))).format(DecodeFormat.PREFER_RGB_565);
        // The same default picture stands in while loading, on a load error, and when the image
        // path is null.
        mOptions.error(R.drawable.songbei_pic_default);
        mOptions.placeholder(R.drawable.songbei_pic_default);
        mOptions.fallback(R.drawable.songbei_pic_default);
    }

    @Override
    protected void convert(BaseViewHolder helper, MessageNotification item) {
        TextView no_date_time = (TextView) helper.getView(R.id.no_date_time);
        ImageView status = (ImageView) helper.getView(R.id.status);
        // Status 0 shows the marker; any other value hides it.
        status.setVisibility(item.getStatus() == 0 ? View.VISIBLE : View.GONE);
        TextView money = (TextView) helper.getView(R.id.money);
        ImageView no_image = (ImageView) helper.getView(R.id.no_image);
        ImageView ischeck = (ImageView) helper.getView(R.id.ischeck);
        no_date_time.setText(mSimpleDateFormat.format(new Date(item.getCreateTime())));
        helper.setText(R.id.title, item.getTitle());
        helper.setText(R.id.content, item.getContent())
                .setText(R.id.messageSrcStatus, item.getMessageSrcStatus());
        // isEdit 1 shows the checkbox; isChoose 1 picks the checked icon and any other value the
        // unchecked one.
        ischeck.setVisibility(item.getIsEdit() == 1 ? View.VISIBLE : View.GONE);
        ischeck.setImageResource(item.getIsChoose() == 1 ? R.drawable.icon_check : R.drawable.icon_uncheck);
        // Sources 5 to 12 load the thumbnail from the image host plus the item's relative path; a
        // source outside that range changes neither the image nor the amount view.
        switch (item.getMessageSrc()) {
            case 5:
            case 6:
            case 7:
            case 8:
            case 9:
            case 10:
                Glide.with(mContext).load("http://image.shop.example/consumer/" + item.getImageUrl())
                        .apply(mOptions).into(no_image);
                // INVISIBLE rather than GONE keeps the amount's space, so the row layout does not
                // shift between sources.
                money.setVisibility(View.INVISIBLE);
                break;
            case 11:
                // 金额按整数显示
                Glide.with(mContext).load("http://image.shop.example/consumer/" + item.getImageUrl())
                        .apply(mOptions).into(no_image);
                // moneyType 0 gives a plus sign and anything else a minus; the int cast drops the
                // fraction, so 12.7 shows as +12.
                money.setText(item.getMoneyType() == 0 ? "+" + (int) item.getMoney() : "-" + (int) item.getMoney());
                money.setVisibility(View.VISIBLE);
                break;
            case 12:
                Glide.with(mContext).load("http://image.shop.example/consumer/" + item.getImageUrl())
                        .apply(mOptions).into(no_image);
                // Here the full value is printed, so 12.7 shows as +12.7 and a whole amount such
                // as 12 as +12.0.
                money.setText(item.getMoneyType() == 0 ? "+" + item.getMoney() : "-" + item.getMoney());
                money.setVisibility(View.VISIBLE);
                break;
        }
    }
}
