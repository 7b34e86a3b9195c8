/*
 * Chat row that renders a goods card from the message's "trackData" JSON string, parsed into
 * SendOrderBean. The message's isGoodsHint attribute picks one of two child layouts. One is a hint
 * card whose send button hands the message to the registered OnSendListenter. The other is a goods
 * card with a sales count, whose bubble click opens the commodity detail screen. onSetUpView uses
 * the bubble and the request options that onFindViewById creates, so onFindViewById must run
 * first.
 */
package com.telrovex.songbeishop.chat;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.request.RequestOptions;
import com.hyphenate.chat.Message;
import com.hyphenate.helpdesk.model.MessageHelper;
import com.telrovex.songbeishop.R;
import com.telrovex.songbeishop.entity.SendOrderBean;
import com.telrovex.songbeishop.ui.activity.CommodityDetailActivity;
import com.telrovex.songbeishop.util.ToastUtil;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class MyChatRowGoodsHint extends MyChatRow {
    protected ImageView iv_goodg_pic;
    protected TextView tv_goods_title;
    protected TextView tv_goods_price;
    protected TextView tv_goods_integral;
    protected TextView tv_send;
    protected TextView tv_sales;
    protected RelativeLayout bubble;
    /**
     * mOptions rounds all four corners and is used for the hint card image. mOptions2 rounds only
     * the top corners and is used for the goods card image.
     */
    protected RequestOptions mOptions,mOptions2;
    /**
     * Set through setOnSendListenter; while it is null, taps on the send button do nothing.
     */
    private OnSendListenter onSendListenter;

    public MyChatRowGoodsHint(Context context, Message message, int position, BaseAdapter adapter) {
        super(context, message, position, adapter);
    }

    @Override
    protected void onInflatView() {
        inflater.inflate(R.layout.my_hd_row_received_goods_hint, this);
    }

    @Override
    protected void onFindViewById() {
        bubble = (RelativeLayout) findViewById(R.id.bubble);
        // The corner radius is the dp_5 dimension resource in pixels, truncated to int. The
        // default picture is shown both while the image loads and when it fails.
        mOptions = RequestOptions
                .bitmapTransform(new MultiTransformation<>(new RoundedCornersTransformation((int) context.getResources().getDimension(R.dimen.dp_5), 0)))
                .placeholder(R.drawable.songbei_pic_default)
                .error(R.drawable.songbei_pic_default);
        mOptions2 = RequestOptions
                .bitmapTransform(new MultiTransformation<>(new RoundedCornersTransformation((int) context.getResources().getDimension(R.dimen.dp_5), 0, RoundedCornersTransformation.CornerType.TOP)))
                .placeholder(R.drawable.songbei_pic_default)
                .error(R.drawable.songbei_pic_default);
    }

    @Override
    protected void onUpdateView() {

    }

    @Override
    protected void onSetUpView() {
        setGoodsMessageLayout();
    }

    private void setGoodsMessageLayout() {
        // Clearing the bubble first means each run leaves exactly one child card in it, even when
        // setup runs again for the same row.
        bubble.removeAllViews();
        // A missing attribute defaults to 2, so only an explicit 1 selects the hint layout. A
        // message without the attribute therefore gets the goods card.
        int isGoodsHint = message.getIntAttribute("isGoodsHint", 2);
        if (isGoodsHint==1) {
            // The hint card hides both the avatar and the nickname.
            userAvatarView.setVisibility(View.GONE);
            usernickView.setVisibility(View.GONE);
            View view = View.inflate(getContext(),R.layout.my_hd_row_received_goods_hint_child,null);
            iv_goodg_pic = (ImageView) view.findViewById(R.id.iv_goodg_pic);
            tv_goods_title = (TextView) view.findViewById(R.id.tv_goods_title);
            tv_goods_price = (TextView) view.findViewById(R.id.tv_goods_price);
            tv_goods_integral = (TextView) view.findViewById(R.id.tv_goods_integral);
            tv_send = (TextView) view.findViewById(R.id.tv_send);
            // The listener field is read at click time, so a listener set after setup still
            // receives the tap.
            tv_send.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(onSendListenter!=null){
                        onSendListenter.onSend(message);
                    }
                }
            });
            bubble.addView(view);
            try {
                // The result is not kept; the card is filled from the trackData attribute instead.
                MessageHelper.getVisitorTrack(message);
                // Any exception from reading or parsing the JSON is caught below and only logged,
                // so the card keeps the texts and image its layout defines.
                String desc = message.getStringAttribute("trackData");
                SendOrderBean sendOrderBean = null;
                if (desc != null) {
                    sendOrderBean = JSON.parseObject(desc, SendOrderBean.class);
                }
                if (sendOrderBean != null) {
                    tv_goods_title.setText(sendOrderBean.getGoodsName());
                    tv_goods_price.setText(sendOrderBean.getGoodsPrice());
                    tv_goods_integral.setText(sendOrderBean.getGoodsIntegral());
                    if (sendOrderBean.getGoodsPhotoUrl() != null && !sendOrderBean.getGoodsPhotoUrl().isEmpty()) {
                        // The photo field is a relative path appended to a fixed image-host
                        // prefix, loaded with all corners rounded.
                        Glide.with(context).load("http://image.shop.example/consumer/" + sendOrderBean.getGoodsPhotoUrl()).apply(mOptions).into(iv_goodg_pic);
                    } else {
                        // A null or empty path loads the default drawable through the same
                        // options, so the rounding matches.
                        Glide.with(context).load(R.drawable.songbei_pic_default).apply(mOptions).into(iv_goodg_pic);
                    }
                }
            } catch (Exception e) {
                Log.d("MyChatRowGoodsHint", e.toString());
            }

        } else {
            // The goods card shows the avatar but keeps the nickname hidden.
            userAvatarView.setVisibility(View.VISIBLE);
            usernickView.setVisibility(View.GONE);
            View view = View.inflate(getContext(),R.layout.my_hd_row_received_goods_mess_child,null);
            iv_goodg_pic = (ImageView) view.findViewById(R.id.iv_goodg_pic);
            tv_goods_title = (TextView) view.findViewById(R.id.tv_goods_title);
            tv_goods_price = (TextView) view.findViewById(R.id.tv_goods_price);
            tv_goods_integral = (TextView) view.findViewById(R.id.tv_goods_integral);
            tv_sales = (TextView) view.findViewById(R.id.tv_sales);
            bubble.addView(view);
            try {
                MessageHelper.getVisitorTrack(message);
                String desc = message.getStringAttribute("trackData");
                SendOrderBean sendOrderBean = null;
                if (desc != null) {
                    sendOrderBean = JSON.parseObject(desc, SendOrderBean.class);
                }
                if (sendOrderBean != null) {
                    tv_goods_title.setText(sendOrderBean.getGoodsName());
                    tv_goods_price.setText(sendOrderBean.getGoodsPrice());
                    tv_goods_integral.setText(sendOrderBean.getGoodsIntegral());
                    // The sales value fills the %1$s slot of the label template, so a sales value
                    // of 12 is shown between the template's surrounding text.
                    tv_sales.setText(String.format("销量%1$s笔", sendOrderBean.getGoodsSales()));
                    if (sendOrderBean.getGoodsPhotoUrl() != null && !sendOrderBean.getGoodsPhotoUrl().isEmpty()) {
                        // The goods card uses the top-corner options, so only the upper edge of
                        // the image is rounded.
                        Glide.with(context).load("http://image.shop.example/consumer/" + sendOrderBean.getGoodsPhotoUrl()).apply(mOptions2).into(iv_goodg_pic);
                    } else {
                        Glide.with(context).load(R.drawable.songbei_pic_default).apply(mOptions2).into(iv_goodg_pic);
                    }
                }
            } catch (Exception e) {
                Log.d("MyChatRowGoodsHint", e.toString());
            }

        }

    }

    @Override
    protected void onBubbleClick() {
        // Uses the same default of 2 as layout setup. Hint cards (value 1) ignore bubble clicks,
        // because their action is the send button.
        int isGoodsHint = message.getIntAttribute("isGoodsHint", 2);
        if (isGoodsHint!=1) {
            try {
                String desc = message.getStringAttribute("trackData");
                SendOrderBean sendOrderBean = null;
                if (desc != null) {
                    sendOrderBean = JSON.parseObject(desc, SendOrderBean.class);
                } else {
                    ToastUtil.showShort("商品数据有误");
                }
                // Only a successfully parsed bean opens the detail screen, passing its goods id
                // under the "goodId" extra.
                if (sendOrderBean != null) {
                    Intent intent = new Intent(context, CommodityDetailActivity.class);
                    intent.putExtra("goodId",sendOrderBean.getGoodsId());
                    context.startActivity(intent);
                } else {
                    ToastUtil.showShort("商品数据有误");
                }
            } catch (Exception e) {
                // Parse or navigation failures are logged and reported to the user with the same
                // error toast.
                Log.d("MyChatRowGoodsHint", e.toString());
                ToastUtil.showShort("商品数据有误");
            }
        }

    }

    /**
     * Stores the callback that the hint card's send button invokes with this row's message.
     */
    public void setOnSendListenter(OnSendListenter onSendListenter){
        this.onSendListenter = onSendListenter;
    }

    public interface OnSendListenter{
        void onSend(Message message);
    }

}
