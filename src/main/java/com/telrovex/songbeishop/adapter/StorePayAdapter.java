/*
 * Binds each StoreOrder in a payment-record list to a row showing a rounded store image loaded
 * with Glide, the store name, a formatted creation time, the total amount and a paid or unpaid
 * status label. The constructor builds the image options and the date formatter once, and convert
 * runs for every row the list binds. Each convert call reuses one StringBuffer to build the image
 * address, so it clears the buffer before appending.
 */
package com.telrovex.songbeishop.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.util.Log;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telrovex.songbeishop.R;
import com.telrovex.songbeishop.entity.StoreOrder;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

/**
 *
 * 功能描述:支付记录适配器
 */
public class StorePayAdapter extends BaseQuickAdapter<StoreOrder,BaseViewHolder> {

    /**
     * Built once in the constructor and applied to every image load. It rounds all four corners
     * with radius 15 and no margin.
     */
    private final RequestOptions mOptions;
    private  Context mContext;

    private ImageView iv_goodsimg;
    private TextView  tv_goodsname;
    private TextView  tv_createtime;
    private TextView  tv_totalmoney;
    private TextView  tv_item_storeorder_coupon;
    private TextView mTvButton;
    private TextView mTvStatus;
    /**
     * Scratch buffer for the image address, shared by every convert call. It holds one row's
     * address at a time.
     */
    private StringBuffer mBuffer;
    private TextView tv_ispay_1;
    private TextView tv_ispay_0;
    private final SimpleDateFormat mSimpleDateFormat;

    public StorePayAdapter(int layoutResId, List<StoreOrder> data,Context context) {

        super(layoutResId, data);

        mContext=context;
        mBuffer = new StringBuffer();
        // Two spaces separate the date from the time. convert passes the creation time through new
        // Date, so the value is read as epoch milliseconds.
        mSimpleDateFormat = new SimpleDateFormat("yyyy-MM-dd  HH:mm:ss");

        mOptions = RequestOptions
                .bitmapTransform(new MultiTransformation<Bitmap>(new RoundedCornersTransformation(15,
                        0,RoundedCornersTransformation.CornerType.ALL)))
                .format(DecodeFormat.PREFER_RGB_565);//指定这个图片的格式为565,压缩而已.
    }

    @SuppressLint("ResourceAsColor")
    @Override
    protected void convert(final BaseViewHolder helper, StoreOrder bean) {
        // Cleared first because the buffer outlives each call. Without this, addresses from
        // earlier rows would be joined in front of this one.
        if (mBuffer.length() > 0) mBuffer.delete(0, mBuffer.length());

        iv_goodsimg = (ImageView) helper.getView(R.id.iv_goodsimg);
        tv_goodsname = (TextView) helper.getView(R.id.tv_goodsname);
        tv_createtime = (TextView) helper.getView(R.id.tv_createtime);
        tv_totalmoney = (TextView) helper.getView(R.id.tv_totalmoney);
        final TextView  tv_item_storeorder_status = (TextView) helper.getView(R.id.tv_item_storeorder_status);
        String storeImage = bean.getStoreImage();
        try {
            // A bare file name gets a business/ folder inserted, while a value that already
            // contains a slash is used as given. For example, a.png becomes prefix +
            // business/a.png, and shop/a.png becomes prefix + shop/a.png. If getStoreImage is
            // null, indexOf throws after the prefix has been appended, so the load below receives
            // only the prefix.
            mBuffer.append("http://images.example/consumer/")
                    .append(storeImage.indexOf("/") == -1 ? "business/" : "").append(bean.getStoreImage());
        } catch (Exception e) {
        }

        Glide.with(mContext).load(mBuffer.toString()).apply(mOptions).into(iv_goodsimg);
        Log.e("10000000000","image==========> "+mBuffer.toString());

        final String storName = bean.getStoreName();
        final String createtime = mSimpleDateFormat.format(new Date(bean.getCreatetime()));
        final String totalmoney = String.format("¥ %1$s", bean.getTotalmoney());
        final String JiFeg = String.format("已送%1$s积分", bean.getCouponmoney());

        // Only the value "0" counts as unpaid (未支付) and is shown in red. Every other value shows
        // the grey completed label (已完成).
        tv_item_storeorder_status.setText(bean.getIspay().equals("0")?"未支付":"已完成");
        tv_item_storeorder_status.setTextColor(bean.getIspay().equals("0")?Color.parseColor("#F5273B"):Color.parseColor("#999999"));


        tv_goodsname.setText(storName);
        tv_createtime.setText(createtime);
        tv_totalmoney.setText(totalmoney);
    }
}
