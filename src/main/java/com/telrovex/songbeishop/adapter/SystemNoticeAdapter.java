/*
 * Binds each SystemNotice to a message row with a status marker, a formatted date, the title, the
 * content, a source-status text and a thumbnail loaded through Glide. The date formatter and the
 * image options are created once per adapter and reused by every convert call. As a result, every
 * thumbnail shares the same left-rounded corners and the same default drawable settings.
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
import com.telrovex.songbeishop.entity.SystemNotice;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class SystemNoticeAdapter extends BaseQuickAdapter<SystemNotice, BaseViewHolder> {

    private SimpleDateFormat mSimpleDateFormat = new SimpleDateFormat("yyyy年MM月dd日 HH:mm");
    /**
     * Rounds only the left corners, with radius 10 and no margin, and decodes images as RGB_565.
     */
    private RequestOptions mOptions=RequestOptions
            .bitmapTransform(new MultiTransformation<Bitmap>(new RoundedCornersTransformation(10,
                    0,RoundedCornersTransformation.CornerType.LEFT)))
            .format(DecodeFormat.PREFER_RGB_565);
    public SystemNoticeAdapter(int layoutResId, @Nullable List<SystemNotice> data) {
        super(layoutResId, data);
        // The same default drawable is named for the error, placeholder and fallback cases of the
        // shared options.
        mOptions.error(R.drawable.songbei_pic_default);
        mOptions.placeholder(R.drawable.songbei_pic_default);
        mOptions.fallback(R.drawable.songbei_pic_default);

    }

    @Override
    protected void convert(BaseViewHolder helper, SystemNotice item) {

        TextView no_date_time = (TextView) helper.getView(R.id.no_date_time);
        final ImageView status = (ImageView) helper.getView(R.id.status);
        // A status of 0 shows the marker. Any other value removes it with GONE, so it takes no
        // space.
        status.setVisibility(item.getStatus()==0?View.VISIBLE:View.GONE);
        final TextView view = (TextView) helper.getView(R.id.money);
        ImageView no_image = (ImageView) helper.getView(R.id.no_image);
        // getCreateTime is wrapped in new Date, so it is read as epoch milliseconds and rendered
        // in the yyyy年MM月dd日 HH:mm pattern.
        no_date_time.setText(mSimpleDateFormat.format(new Date(item.getCreateTime())));
        helper.setText(R.id.title,item.getTitle());
        helper.setText(R.id.content,item.getContent());
        helper.setText(R.id.messageSrcStatus,item.getMessageSrcStatus());
        // mContext is the adapter's inherited context. The item's image path is appended to a
        // fixed host prefix before loading.
        Glide.with(mContext).load("http://images.example/consumer/"+item.getImageUrl()).apply(mOptions).into(no_image);

    }
}
