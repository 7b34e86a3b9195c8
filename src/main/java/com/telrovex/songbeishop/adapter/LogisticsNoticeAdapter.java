/*
 * Binds each logistics notice row: the creation time formatted as a date string, title, waybill
 * number, status text, a rounded thumbnail and edit-mode checkbox state. The constructor builds
 * the shared date formatter and image request options once, and convert reuses both for every row
 * it binds.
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
import com.telrovex.songbeishop.entity.LogisticsNotice;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class LogisticsNoticeAdapter extends BaseQuickAdapter<LogisticsNotice, BaseViewHolder> {
    /**
     * One formatter reused for every row; SimpleDateFormat is not thread-safe, which holds here
     * only because binding runs on the UI thread.
     */
    private SimpleDateFormat mSimpleDateFormat;
    private RequestOptions mOptions;
    public LogisticsNoticeAdapter(int layoutResId, @Nullable List<LogisticsNotice> data) {
        super(layoutResId, data);
        mSimpleDateFormat = new SimpleDateFormat("yyyy年MM月dd日 HH:mm");
        // Rounds only the left corners with radius 10 and margin 0, and decodes as RGB_565 to
        // halve bitmap memory compared with ARGB_8888.
        mOptions = RequestOptions.bitmapTransform(new MultiTransformation<>(new RoundedCornersTransformation(10, 0,
                RoundedCornersTransformation.CornerType.LEFT)))
                .format(DecodeFormat.PREFER_RGB_565);
        // Error, placeholder and fallback all show the same default picture, so failed, pending
        // and null loads look identical.
        mOptions.error(R.drawable.songbei_pic_default);
        mOptions.placeholder(R.drawable.songbei_pic_default);
        mOptions.fallback(R.drawable.songbei_pic_default);
    }

    @Override
    protected void convert(BaseViewHolder helper, LogisticsNotice item) {
        TextView no_date_time=helper.getView(R.id.no_date_time);
        ImageView status=helper.getView(R.id.status);
        // The status icon is shown only when status is 0; any other value hides it.
        status.setVisibility(item.getStatus()==0?View.VISIBLE:View.GONE);
        TextView view=helper.getView(R.id.money);
        ImageView no_image=helper.getView(R.id.no_image);
        ImageView ischeck=helper.getView(R.id.ischeck);
        // createTime is read as epoch milliseconds, as java.util.Date expects.
        no_date_time.setText(mSimpleDateFormat.format(new Date(item.getCreateTime())));
        helper.setText(R.id.title,item.getTitle());
        // srcId is expected to be comma-separated; its second field (index 1) is the waybill
        // number shown after the label.
        String[] srcIds=item.getSrcId().split(",");
        helper.setText(R.id.content,"运单编号："+srcIds[1]);
        helper.setText(R.id.messageSrcStatus,item.getContent());
        Glide.with(mContext).load("http://image.mallhost.example/consumer/"+item.getImageUrl()).apply(mOptions).into(no_image);
        // The checkbox appears only while isEdit is 1, and its icon follows isChoose, so selection
        // is stored on the item and redrawn on each bind.
        ischeck.setVisibility(item.getIsEdit()==1?View.VISIBLE:View.GONE);
        ischeck.setImageResource(item.getIsChoose()==1?R.drawable.icon_check:R.drawable.icon_uncheck);
    }
}
