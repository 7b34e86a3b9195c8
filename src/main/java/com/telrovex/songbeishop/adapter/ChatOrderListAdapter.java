/*
 * Renders order rows: a status label mapped from a numeric code, the formatted order time, and a
 * total shown in points or money depending on the price type. The goods part is built from the
 * first goods entry plus the summed quantity of all entries. The constructor creates a date
 * formatter and rounded image options that every row reuses.
 */
package com.telrovex.songbeishop.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telrovex.songbeishop.R;
import com.telrovex.songbeishop.newmodel.MallOrderItem;
import com.telrovex.songbeishop.view.NoPaddingTextView;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

/**
 * 订单
 */


public class ChatOrderListAdapter extends BaseQuickAdapter<MallOrderItem, BaseViewHolder> {
    private RequestOptions mOptions;
    /**
     * Created once and reused for every row. The pattern is applied with the device's default
     * locale and time zone.
     */
    private SimpleDateFormat mSimpleDateFormat;
    public ChatOrderListAdapter(int layoutResId, List<MallOrderItem> data, Context context) {
        super(layoutResId, data);
        mContext = context;
        mSimpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        mOptions = RequestOptions.bitmapTransform(new MultiTransformation(
                new RoundedCornersTransformation((int) mContext.getResources().getDimension(R.dimen.dp_5), 0)));
    }

    @Override
    protected void convert(BaseViewHolder helper, MallOrderItem bean) {
        // Codes not handled by the switch, such as 60, leave the status text empty.
        String orderStatus ="";
        switch (bean.getOrderStatus()) {
            case 0:
                orderStatus = "已取消";
                break;
            case 10:
                orderStatus = "待付款";
                break;
            case 20:
                orderStatus = "待发货";
                break;
            case 30:
                orderStatus = "待收货";
                break;
            case 40:
                orderStatus = "已收货";
                break;
            case 50:
                orderStatus = "已完成";
                break;
            case 100:
                orderStatus = "已删除";
                break;
        }
        NoPaddingTextView tv_goods_price = helper.getView(R.id.tv_all_price);
        TextView tv_is_integral = helper.getView(R.id.tv_is_integral);
        helper.setText(R.id.tv_order_status, orderStatus);
        // The Date constructor treats getAddtime as milliseconds since the epoch.
        helper.setText(R.id.tv_time, String.format("订单时间：%1$s", mSimpleDateFormat.format(new Date(bean.getAddtime()))));
        // A priceType of 1 shows the points total and makes the points marker visible. Any other
        // value shows the money total with "¥" and hides the marker.
        if (bean.getPriceType() == 1) {//积分
            tv_is_integral.setVisibility(View.VISIBLE);
            tv_goods_price.setText("" + bean.getTotalIntegral());
        } else {
            tv_is_integral.setVisibility(View.GONE);
            tv_goods_price.setText("" + String.format("¥%1$s", bean.getTotalprice()));
        }


        // With a null or empty goods list, the photo, count, name and spec views are left as they
        // were.
        if (bean.getGoodsList() != null && bean.getGoodsList().size() > 0) {
            MallOrderItem.GoodsListBean goodsListBean = bean.getGoodsList().get(0);
            ImageView iv_goods_photo = helper.getView(R.id.iv_goods_photo);
            Glide.with(mContext).load("http://image.shop.example/consumer/" + goodsListBean.getPhotoUrl())
                    .apply(mOptions).into(iv_goods_photo);
            // Counts quantities, not entries: two goods lines with counts 2 and 3 give "共5件商品".
            int count = 0;
            for (MallOrderItem.GoodsListBean goodsBean : bean.getGoodsList()) {
                count += goodsBean.getCount();
            }
            helper.setText(R.id.tv_all_count, String.format("共%1$s件商品", count));

            // The name and spec come only from the first goods entry, the same one that supplies
            // the photo.
            helper.setText(R.id.tv_goods_name, goodsListBean.getGoodsName());
            helper.setText(R.id.tv_goods_spec, goodsListBean.getSpecInfo());
        }
    }
}
