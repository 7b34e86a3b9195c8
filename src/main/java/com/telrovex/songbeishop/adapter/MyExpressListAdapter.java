/*
 * Binds express-order rows: the recipient name is read from a JSON string on the item, the
 * creation timestamp is formatted as a date, and both are written with the order number into three
 * labelled text views. All binding happens in the three-argument convert overload; the
 * two-argument one is empty.
 */
package com.telrovex.songbeishop.adapter;

import android.support.annotation.Nullable;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telrovex.songbeishop.R;
import com.telrovex.songbeishop.takeawaymodel.MyExpressListItem;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class MyExpressListAdapter extends BaseQuickAdapter<MyExpressListItem, BaseViewHolder> {
   /**
    * Rounded-corner, RGB_565 image options, with the default picture set in the constructor for
    * error, placeholder and null-source cases.
    */
   private RequestOptions mOptions =
           RequestOptions.bitmapTransform(new MultiTransformation(new RoundedCornersTransformation(10, 0, RoundedCornersTransformation.CornerType.ALL)))
           .format(DecodeFormat.PREFER_RGB_565);
    public MyExpressListAdapter(int layoutResId, @Nullable List<MyExpressListItem> data) {
        super(layoutResId, data);
        mOptions.error(R.drawable.songbei_pic_default).placeholder(R.drawable.songbei_pic_default).fallback(R.drawable.songbei_pic_default);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyExpressListItem item) {

    }
    @Override
    public void convert(BaseViewHolder helper, MyExpressListItem item, int position) {
                // Stays empty when the item has no address JSON or it parses to null, so the row
                // then shows only the "收件人：" prefix.
                String addressName = "";
                if(item!=null&&item.getMailAddressJson()!=null){
                    // The fastjson parse reads the "userName" key; if that key is absent,
                    // getString yields null and the label shows that.
                    JSONObject json = JSON.parseObject(item.getMailAddressJson());
                    if(json!=null)
                    addressName=json.getString("userName");
                }
                // getCreateTime is taken as epoch milliseconds and formatted in the device time
                // zone; for example, 1000 in a UTC zone gives "1970-01-01 00:00:01".
                String create_time=new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(item.getCreateTime()));
               helper.setText(R.id.tv_name,"收件人："+addressName)
                       .setText(R.id.tv_time,"下单时间："+create_time)
                       .setText(R.id.tv_order_number,"订单号："+item.getOrderNo());
    }
}
