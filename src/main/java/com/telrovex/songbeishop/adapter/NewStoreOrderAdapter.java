/*
 * Binds one store order per row. Each row gets a horizontal strip of goods thumbnails, the item
 * count, a rounded store image loaded by Glide, the name, time and totals, and a status label with
 * an action button chosen from orderstatus and distributionType. The adapter holds shared per-bind
 * state: mBuffer is cleared and refilled with the image URL, and the view fields are reassigned
 * for whichever row is being bound. The payment type changes the total text. The tab position
 * decides whether the status block runs and whether the evaluate link can show. The action button
 * and the evaluate link are reported as child clicks.
 */
package com.telrovex.songbeishop.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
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
import com.telrovex.songbeishop.entity.StoreOrder;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

/**
 *
 * 新版  订单适配器
 */
public class NewStoreOrderAdapter extends BaseQuickAdapter<StoreOrder, BaseViewHolder> {

    /**
     * Reassigned on every convert call, so these fields only point to the row currently being
     * bound.
     */
    private TextView mTvStatus, mTvButton;
    private ImageView mIvIcon;

    private final RequestOptions mOptions;
    private Context mContext;
    private final SimpleDateFormat mSimpleDateFormat;

    public NewStoreOrderAdapter(int layoutResId, List<StoreOrder> data, Context context) {
        super(layoutResId, data);
        this.mContext = context;
        mBuffer = new StringBuffer();
        this.mSimpleDateFormat = new SimpleDateFormat("yyyy-MM-dd  HH:mm:ss");
        // Images get all four corners rounded with radius 15 and margin 0, and are decoded as
        // RGB_565.
        mOptions = RequestOptions.bitmapTransform(
                new MultiTransformation<>(new RoundedCornersTransformation(15, 0, RoundedCornersTransformation.CornerType.ALL)))
                .format(DecodeFormat.PREFER_RGB_565);
        // The same default picture is used on load error, while the image loads, and when the
        // source is null.
        mOptions.error(R.drawable.songbei_pic_default);
        mOptions.placeholder(R.drawable.songbei_pic_default);
        mOptions.fallback(R.drawable.songbei_pic_default);
    }

    /**
     * Reused across binds to build the image URL; it must be emptied before each append.
     */
    private StringBuffer mBuffer;

    @SuppressLint("ResourceAsColor")
    @Override
    protected void convert(BaseViewHolder helper, StoreOrder bean) {
        mIvIcon = helper.getView(R.id.iv_item_storeorder_image);
        RecyclerView ItemGoodsList = helper.getView(R.id.ItemGoodsList);
        TextView goodsSize = helper.getView(R.id.goodsSize);
        TextView priceOrIntegral = helper.getView(R.id.priceOrIntegral);
        // Goods thumbnails scroll horizontally inside the row, and a new child adapter is built
        // for each bind.
        ItemGoodsListItemAdapter ItemGoodsListItemAdapter1=new ItemGoodsListItemAdapter(R.layout.takeaway_layout_itemgoodslist,bean.getGoodsList(), mContext);
        ItemGoodsList.setLayoutManager(new LinearLayoutManager(mContext,LinearLayoutManager.HORIZONTAL,false));
        ItemGoodsList.setAdapter(ItemGoodsListItemAdapter1);
        // The count comes from the goods list size; three goods give "共3件".
        goodsSize.setText("共"+bean.getGoodsList().size()+"件");
        priceOrIntegral.setText("¥" + bean.getTotalmoney());
        ItemGoodsListItemAdapter1.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

            }
        });
        // Clears the URL left over from the previous row, so the fixed prefix and image path are
        // not appended twice.
        if (mBuffer.length() > 0) {
            mBuffer.delete(0, mBuffer.length());
        }
        // All three branches add the same fixed base before the stored path. If getStoreImage()
        // throws, for example on null, the catch swallows it and the buffer stays empty.
        try {
            if (bean.getStoreImage().contains("upload")) {
                mBuffer.append("http://image.shop.example/consumer/").append(bean.getStoreImage());
            } else if (bean.getStoreImage().contains("business")) {
                mBuffer.append("http://image.shop.example/consumer/").append(bean.getStoreImage());
            } else {
                mBuffer.append("http://image.shop.example/consumer/").append(bean.getStoreImage());
            }
        } catch (Exception e) {
        }
        Log.e("测试图片", mBuffer.toString());
        Glide.with(mContext).load(mBuffer.toString()).apply(mOptions).into(mIvIcon);
        helper
                .setText(R.id.tv_item_storeorder_name, bean.getStoreName())
                .setText(R.id.tv_item_storeorder_time, String.format("下单时间 : %1$s", mSimpleDateFormat.format(new Date(bean.getCreatetime()))))
                .setText(R.id.tv_item_storeorder_total, String.format("总价 : ¥ %1$s", bean.getTotalmoney()))
                .setText(R.id.tv_item_storeorder_coupon, String.format("已送%1$s积分", bean.getCouponmoney()))
                .addOnClickListener(R.id.tv_item_storeorder_button);
        mTvStatus = helper.getView(R.id.tv_item_storeorder_status);
        mTvButton = helper.getView(R.id.tv_item_storeorder_button);
        // Pay type "3" mixes points and money. For example, coupons 100 and totalmoney 9.9 give
        // "总价 :100积分+¥ 9.9", and the points-earned line is hidden. Any other pay type shows the
        // plain total and the earned points.
        if (bean.getPaytype().equals("3")) {
            helper.setText(R.id.tv_item_storeorder_total, String.format("总价 :" + bean.getCoupons() + "积分+¥ %1$s", bean.getTotalmoney()));
            helper.getView(R.id.tv_item_storeorder_coupon).setVisibility(View.GONE);
        } else {
            helper.setText(R.id.tv_item_storeorder_total, String.format("总价 : ¥ %1$s", bean.getTotalmoney()));
            helper.getView(R.id.tv_item_storeorder_coupon).setVisibility(View.VISIBLE);
        }

        // Tab position 3 skips the status block, so the status text and button keep whatever the
        // recycled view showed before.
        if (bean.getSelectorTabPosition()==3) {
            Log.e("136", "进入买单: ");
        } else {
            Log.e("136", "getOrderstatus: " + bean.getOrderstatus());
            // Distribution types "2" and "3" change the label and button for statuses 0 and 1.
            // Statuses not listed here change nothing.
            switch (bean.getOrderstatus()) {
                case 0:
                    if (bean.getDistributionType().equals("2")) {
                        mTvStatus.setText("等待商家确认");
                    } else if (bean.getDistributionType().equals("3")) {
                        mTvStatus.setText("等待商家确认");
                    } else {
                        mTvStatus.setText("已付款");
                    }
                    mTvStatus.setTextColor(mContext.getResources().getColor(R.color.red));
                    mTvButton.setVisibility(View.INVISIBLE);
                    break;
                case 1:
                    //待使用
                    if (bean.getDistributionType().equals("2")) {
                        mTvStatus.setText("配送中");
                        mTvButton.setText("确认收货");
                        mTvButton.setVisibility(View.VISIBLE);
                        mTvStatus.setTextColor(mContext.getResources().getColor(R.color.color_00CA12));
                    } else if (bean.getDistributionType().equals("3")) {
                        mTvStatus.setText("等待骑手接单");
                        mTvStatus.setTextColor(Color.RED);
                        mTvButton.setVisibility(View.GONE);
                    } else {
                        mTvStatus.setText("待使用");
                        mTvButton.setText("立即使用");
                        mTvButton.setVisibility(View.VISIBLE);
                        mTvStatus.setTextColor(mContext.getResources().getColor(R.color.color_00CA12));
                    }
                    break;
                // The button is set visible and then invisible, so it ends up invisible.
                case 2:
                    mTvStatus.setText("已完成");
                    mTvStatus.setTextColor(Color.GRAY);
                    mTvButton.setVisibility(View.VISIBLE);
                    mTvButton.setVisibility(View.INVISIBLE);
                    break;
                case 7:
                    mTvStatus.setText("退货成功");
                    mTvStatus.setTextColor(mContext.getResources().getColor(R.color.color_00CA12));
                    mTvButton.setVisibility(View.INVISIBLE);
                    mTvButton.setVisibility(View.INVISIBLE);
                    break;
                case 8:
                    mTvStatus.setText("配送中");
                    mTvStatus.setTextColor(mContext.getResources().getColor(R.color.color_00CA12));
                    mTvButton.setVisibility(View.GONE);
                    break;
                case 9:
                    mTvStatus.setText("骑手已接单");
                    mTvStatus.setTextColor(mContext.getResources().getColor(R.color.color_00CA12));
                    mTvButton.setVisibility(View.GONE);
                    break;
                case 20:
                    mTvStatus.setText("退货中");
                    mTvStatus.setTextColor(mContext.getResources().getColor(R.color.color_F56B27));
                    mTvButton.setVisibility(View.INVISIBLE);
                    mTvButton.setVisibility(View.INVISIBLE);
                    break;
                case 21:
                    mTvStatus.setText("退货失败");
                    mTvStatus.setTextColor(Color.RED);
                    mTvButton.setVisibility(View.INVISIBLE);
                    mTvButton.setVisibility(View.INVISIBLE);
                    break;
                case 24:
                    mTvStatus.setText("已取消");
                    mTvStatus.setTextColor(Color.GRAY);
                    mTvButton.setVisibility(View.INVISIBLE);
                    mTvButton.setVisibility(View.INVISIBLE);
                    break;
                case 25:
                    mTvStatus.setText("已完成");
                    mTvStatus.setTextColor(Color.GRAY);
                    mTvButton.setVisibility(View.INVISIBLE);
                    mTvButton.setVisibility(View.INVISIBLE);
                    break;

            }
        }

        TextView tv_item_evaluate = helper.getView(R.id.tv_item_evaluate);
        // The evaluate link shows only when the tab is -1 or 3, the distribution type is "3", the
        // status is 2 or 25, and isEvaluate is 0. For example, tab -1, type "3", status 25 and
        // isEvaluate 0 show it, while isEvaluate 1 hides it.
        if (bean.getSelectorTabPosition()==-1 || bean.getSelectorTabPosition()==3) {
            if (bean.getDistributionType().equals("3")) {
                if (bean.getOrderstatus() == 2 || bean.getOrderstatus() == 25) {
                    tv_item_evaluate.setVisibility(bean.getIsEvaluate() == 0 ? View.VISIBLE : View.GONE);
                } else {
                    tv_item_evaluate.setVisibility(View.GONE);
                }
            } else {
                tv_item_evaluate.setVisibility(View.GONE);
            }
        } else {

            tv_item_evaluate.setVisibility(View.GONE);
        }
        // The click is registered whatever the link's visibility; the listener only gets it when
        // the link can be tapped.
        helper.addOnClickListener(R.id.tv_item_evaluate);
    }
}
