/*
 * Chat row that shows a goods card filled from the visitor track that the helpdesk MessageHelper
 * extracts from the message, not from trackData JSON. onFindViewById binds the views and the
 * all-corners rounded image options, and onSetUpView depends on both. Clicking the bubble has no
 * effect in this row.
 */
package com.telrovex.songbeishop.chat;

import android.content.Context;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.request.RequestOptions;
import com.hyphenate.chat.Message;
import com.hyphenate.helpdesk.model.MessageHelper;
import com.hyphenate.helpdesk.model.VisitorTrack;
import com.telrovex.songbeishop.R;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class MyChatRowGoodsMess extends MyChatRow {
    protected ImageView iv_goodg_pic;
    protected TextView tv_goods_title;
    protected TextView tv_goods_price;
    protected TextView tv_goods_integral;
    protected TextView tv_sales;
    protected RequestOptions mOptions;
    private OnSendListenter onSendListenter;

    public MyChatRowGoodsMess(Context context, Message message, int position, BaseAdapter adapter) {
        super(context, message, position, adapter);
    }

    @Override
    protected void onInflatView() {
        inflater.inflate(R.layout.my_hd_row_received_goods_mess, this);
    }

    @Override
    protected void onFindViewById() {
        iv_goodg_pic = (ImageView) findViewById(R.id.iv_goodg_pic);
        tv_goods_title = (TextView) findViewById(R.id.tv_goods_title);
        tv_goods_price = (TextView) findViewById(R.id.tv_goods_price);
        tv_goods_integral = (TextView) findViewById(R.id.tv_goods_integral);
        tv_sales = (TextView) findViewById(R.id.tv_sales);
        // The corner radius is the dp_5 dimension in pixels. The default picture covers both
        // loading and failure.
        mOptions = RequestOptions
                .bitmapTransform(new MultiTransformation<>(new RoundedCornersTransformation((int) context.getResources().getDimension(R.dimen.dp_5), 0)))
                .placeholder(R.drawable.songbei_pic_default)
                .error(R.drawable.songbei_pic_default);
    }

    @Override
    protected void onUpdateView() {

    }

    @Override
    protected void onSetUpView() {
        userAvatarView.setVisibility(View.VISIBLE);
        usernickView.setVisibility(View.GONE);
        try {
            // The integral text comes from the track's description. Any exception, including a
            // null track, is caught and ignored, leaving the layout's default texts and image.
            VisitorTrack tack = MessageHelper.getVisitorTrack(message);
            tv_goods_title.setText(tack.getTitle());
            tv_goods_price.setText(tack.getPrice());
            tv_goods_integral.setText(tack.getDesc());
            if (tack.getImageUrl()!=null && !tack.getImageUrl().isEmpty()) {
                // A non-empty image path is appended to the fixed image-host prefix; otherwise the
                // default drawable is loaded with the same rounding.
                Glide.with(context).load("http://image.shop.example/consumer/" + tack.getImageUrl()).apply(mOptions).into(iv_goodg_pic);
            } else {
                Glide.with(context).load(R.drawable.songbei_pic_default).apply(mOptions).into(iv_goodg_pic);
            }
        } catch (Exception e) {

        }
    }

    @Override
    protected void onBubbleClick() {

    }

    public void setOnSendListenter(OnSendListenter onSendListenter){
        this.onSendListenter = onSendListenter;
    }

    public interface OnSendListenter{
        void onSend(Message message);
    }

}
