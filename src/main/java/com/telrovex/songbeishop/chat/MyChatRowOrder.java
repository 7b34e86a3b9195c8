/*
 * Chat row that renders an order card from the message's "trackData" JSON, parsed into
 * SendOrderBean. The card shows the product photo, name and count, the total price, and the
 * recipient's name, phone and address. onFindViewById binds only the bubble and the top-corner
 * image options; the text and image views are looked up again on every setup in setOrderdate.
 * Clicking the bubble opens the order detail screen for the bean's id, and parse failures are
 * logged and reported with a toast.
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
import com.telrovex.songbeishop.ui.activity.OrderDetailActivity;
import com.telrovex.songbeishop.util.ToastUtil;
import com.telrovex.songbeishop.view.NoPaddingTextView;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class MyChatRowOrder extends MyChatRow {
    protected ImageView iv_goodg_pic;
    protected NoPaddingTextView tv_goods_title;
    protected NoPaddingTextView tv_all_count;
    protected NoPaddingTextView tv_total_price;
    protected NoPaddingTextView tv_order_user_name;
    protected NoPaddingTextView tv_order_phone;
    protected NoPaddingTextView tv_order_address;
    protected RelativeLayout bubble;
    protected RequestOptions mOptions;
    private OnSendListenter onSendListenter;
    /**
     * The integral marker is shown only when the order total is an integral amount (priceType 1).
     */
    protected TextView tv_is_integral;

    public MyChatRowOrder(Context context, Message message, int position, BaseAdapter adapter) {
        super(context, message, position, adapter);
    }

    @Override
    protected void onInflatView() {
        inflater.inflate(R.layout.my_hd_row_received_order, this);
    }

    @Override
    protected void onFindViewById() {
        bubble = (RelativeLayout) findViewById(R.id.bubble);
        // Only the top corners are rounded, with the radius taken from the dp_5 dimension. The
        // default picture covers loading and failure.
        mOptions = RequestOptions
                .bitmapTransform(new MultiTransformation<>(new RoundedCornersTransformation((int) context.getResources().getDimension(R.dimen.dp_5), 0, RoundedCornersTransformation.CornerType.TOP)))
                .placeholder(R.drawable.songbei_pic_default)
                .error(R.drawable.songbei_pic_default);

    }

    @Override
    protected void onUpdateView() {

    }

    @Override
    protected void onSetUpView() {
        setOrderdate();
    }

    private void setOrderdate() {
        // The order card shows the avatar and hides the nickname.
        userAvatarView.setVisibility(View.VISIBLE);
        usernickView.setVisibility(View.GONE);
        //初始化数据
        iv_goodg_pic = (ImageView) findViewById(R.id.iv_goodg_pic);
        tv_goods_title = (NoPaddingTextView) findViewById(R.id.tv_goods_title);
        tv_all_count = (NoPaddingTextView) findViewById(R.id.tv_all_count);
        tv_total_price = (NoPaddingTextView) findViewById(R.id.tv_total_price);
        tv_order_user_name = (NoPaddingTextView) findViewById(R.id.tv_order_user_name);
        tv_order_phone = (NoPaddingTextView) findViewById(R.id.tv_order_phone);
        tv_order_address = (NoPaddingTextView) findViewById(R.id.tv_order_address);
        tv_is_integral = (TextView) findViewById(R.id.tv_is_integral);
        try {
            // The result is not kept; all fields come from the trackData attribute below.
            MessageHelper.getVisitorTrack(message);
            String desc = message.getStringAttribute("trackData");
            SendOrderBean sendOrderBean = null;
            if (desc != null) {
                sendOrderBean = JSON.parseObject(desc, SendOrderBean.class);
            }
            if (sendOrderBean != null) {
                tv_goods_title.setText(sendOrderBean.getGoodsName());
                tv_all_count.setText(sendOrderBean.getGoodsCount());

                // A non-empty photo path is appended to the fixed image-host prefix; otherwise the
                // default drawable is loaded with the same options.
                if (sendOrderBean.getGoodsPhotoUrl() != null && !sendOrderBean.getGoodsPhotoUrl().isEmpty()) {
                    Glide.with(context).load("http://image.shop.example/consumer/" + sendOrderBean.getGoodsPhotoUrl()).apply(mOptions).into(iv_goodg_pic);
                } else {
                    Glide.with(context).load(R.drawable.songbei_pic_default).apply(mOptions).into(iv_goodg_pic);
                }
                // priceType 1 shows the integral total, converted to text by concatenating it with
                // an empty string, and reveals the integral marker. Any other value shows the
                // money total and hides the marker. For example, priceType 1 with totalIntegral
                // 300 displays "300" with the marker visible.
                if (sendOrderBean.getPriceType() == 1) {
                    tv_total_price.setText(sendOrderBean.getTotalIntegral() + "");
                    tv_is_integral.setVisibility(View.VISIBLE);
                } else {
                    tv_total_price.setText(sendOrderBean.getGoodsTotalPrice());
                    tv_is_integral.setVisibility(View.GONE);
                }

                // Each value gets a Chinese label prefix. Through string concatenation, a null
                // field appears as the text "null".
                tv_order_user_name.setText("姓名：" + sendOrderBean.getRealName());
                tv_order_phone.setText("电话：" + sendOrderBean.getPhoneNum());
                tv_order_address.setText("收货地址：" + sendOrderBean.getAddress());
            }
        } catch (Exception e) {
            // Any exception is only logged, under the MyChatRowGoodsHint tag, and the card keeps
            // whatever was already set.
            Log.d("MyChatRowGoodsHint", e.toString());
        }
    }

    @Override
    protected void onBubbleClick() {
        try {
            String desc = message.getStringAttribute("trackData");
            SendOrderBean sendOrderBean = null;
            if (desc != null) {
                sendOrderBean = JSON.parseObject(desc, SendOrderBean.class);
            } else {
                ToastUtil.showShort("订单数据有误");
            }
            // Only a parsed bean opens OrderDetailActivity, passing its id under the "orderId"
            // extra.
            if (sendOrderBean != null) {
                Intent intent = new Intent(context, OrderDetailActivity.class);
                intent.putExtra("orderId", sendOrderBean.getId());
                context.startActivity(intent);
            } else {
                ToastUtil.showShort("订单数据有误");
            }
        } catch (Exception e) {
            // Parse or navigation failures are logged and shown to the user as the order-data
            // error toast.
            Log.d("MyChatRowGoodsHint", e.toString());
            ToastUtil.showShort("订单数据有误");
        }
    }

    public void setOnSendListenter(OnSendListenter onSendListenter) {
        this.onSendListenter = onSendListenter;
    }

    public interface OnSendListenter {
        void onSend(Message message);
    }

}
