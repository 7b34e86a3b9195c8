/*
 * Fills one express-order card with the order number, company, weight, pickup and mailing
 * contacts, creation time and an amount. Each contact block arrives as a JSON string and is parsed
 * on every bind. The numeric order status then picks four things: the status label, which of the
 * five panels user_edit_1 to user_edit_5 is visible, the caption in yugu and which amount is
 * shown. The card's buttons are registered for child clicks, and the adapter's listener handles
 * them.
 */
package com.telrovex.songbeishop.adapter;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telrovex.songbeishop.R;
import com.telrovex.songbeishop.entity.ExpressOrder;
import com.telrovex.songbeishop.util.StringUtil;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class ExpressOrderAdapter extends BaseQuickAdapter<ExpressOrder, BaseViewHolder> {
    public ExpressOrderAdapter(int layoutResId, @Nullable List<ExpressOrder> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ExpressOrder item) {
        TextView orderCode = helper.getView(R.id.orderCode);
        // The order code gets a leading '#', so code 1024 shows as "#1024".
        orderCode.setText("#" + item.getOrderCode());
        TextView expressName = helper.getView(R.id.expressName);
        expressName.setText(item.getExpressName());
        TextView goodsEstimeateWeight = helper.getView(R.id.goodsEstimeateWeight);
        // The weight gets the unit 公斤 (kilograms) as a suffix, so 2.5 shows as "2.5公斤".
        goodsEstimeateWeight.setText(item.getGoodsEstimeateWeight() + "公斤");
        TextView takeAddress = helper.getView(R.id.takeAddress);
        TextView takeUserName = helper.getView(R.id.takeUserName);
        TextView takeMobile = helper.getView(R.id.takeMobile);
        // The pickup contact is parsed from its JSON string and read by the keys address, userName
        // and mobile. A missing key yields null, which the TextView shows as empty.
        JSONObject takeAddressJson = JSON.parseObject(item.getTakeAddressJson());
        takeAddress.setText(takeAddressJson.getString("address"));
        takeUserName.setText(takeAddressJson.getString("userName"));
        takeMobile.setText(takeAddressJson.getString("mobile"));
        TextView mainAddress = helper.getView(R.id.mainAddress);
        TextView mainUserName = helper.getView(R.id.mainUserName);
        TextView mainMobile = helper.getView(R.id.mainMobile);
        // The mailing contact uses the same three keys, read from its own JSON string.
        JSONObject mailAddressJson = JSON.parseObject(item.getMailAddressJson());
        mainAddress.setText(mailAddressJson.getString("address"));
        mainUserName.setText(mailAddressJson.getString("userName"));
        mainMobile.setText(mailAddressJson.getString("mobile"));
        TextView takeTimeSlot = helper.getView(R.id.takeTimeSlot);

        // A new formatter is built on each bind. getCreateTime is taken as epoch milliseconds and
        // rendered in the device's default time zone.
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String createTime = dateFormat.format(new Date(item.getCreateTime()));

        // The takeTimeSlot view shows the order's creation time.
        takeTimeSlot.setText(createTime);
        TextView estimateAmount = helper.getView(R.id.estimateAmount);
        // This first amount is the estimate. Every status the switch handles overwrites it, so it
        // stays only for a status outside those cases.
        estimateAmount.setText(StringUtil.doubleToAccuracy(item.getEstimateAmount()));
        TextView goodsInfo = helper.getView(R.id.goodsInfo);
        // Builds the summary line: goods "Files", company "A" and weight 2.5 give "Files  |  A  |
        // 2.5公斤".
        goodsInfo.setText(item.getGoodsInfo() + "  |  " + item.getExpressName() + "  |  " + item.getGoodsEstimeateWeight() + "公斤");
        TextView yugu = helper.getView(R.id.yugu);
        LinearLayout user_edit_1 = helper.getView(R.id.user_edit_1);
        LinearLayout user_edit_2 = helper.getView(R.id.user_edit_2);
        LinearLayout user_edit_3 = helper.getView(R.id.user_edit_3);
        LinearLayout user_edit_4 = helper.getView(R.id.user_edit_4);
        LinearLayout user_edit_5 = helper.getView(R.id.user_edit_5);
        TextView orderStatus = helper.getView(R.id.orderStatus);
        // Each case sets all five panels, the caption and the amount, because holders are recycled
        // and a row would otherwise show panels from an earlier order. A status other than 0 to 8,
        // 100 or 101 changes none of them.
        switch (item.getOrderStatus()
                ) {
            // Status 0 (待确认, awaiting confirmation) shows panel 1 and captions the figure 预估费用,
            // the estimated cost.
            case 0:
                orderStatus.setText("待确认");
                user_edit_1.setVisibility(View.VISIBLE);
                user_edit_2.setVisibility(View.GONE);
                user_edit_3.setVisibility(View.GONE);
                user_edit_4.setVisibility(View.GONE);
                user_edit_5.setVisibility(View.GONE);
                yugu.setText("预估费用");
                estimateAmount.setText(StringUtil.doubleToAccuracy(item.getEstimateAmount()));
                break;
            // Statuses 1 to 6 run from awaiting payment to picked up. They hide every panel and
            // show the compensate amount under 支付费用 (payment amount).
            case 1:
                orderStatus.setText("待支付");
                user_edit_1.setVisibility(View.GONE);
                user_edit_2.setVisibility(View.GONE);
                user_edit_3.setVisibility(View.GONE);
                user_edit_4.setVisibility(View.GONE);
                user_edit_5.setVisibility(View.GONE);
                yugu.setText("支付费用");
                estimateAmount.setText(StringUtil.doubleToAccuracy(item.getCompensateAmount()));
                break;
            case 2:
                orderStatus.setText("待接单");
                user_edit_1.setVisibility(View.GONE);
                user_edit_2.setVisibility(View.GONE);
                user_edit_3.setVisibility(View.GONE);
                user_edit_4.setVisibility(View.GONE);
                user_edit_5.setVisibility(View.GONE);
                yugu.setText("支付费用");
                estimateAmount.setText(StringUtil.doubleToAccuracy(item.getCompensateAmount()));
                break;
            case 3:
                orderStatus.setText("待服务");
                user_edit_1.setVisibility(View.GONE);
                user_edit_2.setVisibility(View.GONE);
                user_edit_3.setVisibility(View.GONE);
                user_edit_4.setVisibility(View.GONE);
                user_edit_5.setVisibility(View.GONE);
                yugu.setText("支付费用");
                estimateAmount.setText(StringUtil.doubleToAccuracy(item.getCompensateAmount()));
                break;
            case 4:
                orderStatus.setText("等待骑手揽件");
                user_edit_1.setVisibility(View.GONE);
                user_edit_2.setVisibility(View.GONE);
                user_edit_3.setVisibility(View.GONE);
                user_edit_4.setVisibility(View.GONE);
                user_edit_5.setVisibility(View.GONE);
                yugu.setText("支付费用");
                estimateAmount.setText(StringUtil.doubleToAccuracy(item.getCompensateAmount()));
                break;
            case 5:
                orderStatus.setText("等待用户支付");
                user_edit_1.setVisibility(View.GONE);
                user_edit_2.setVisibility(View.GONE);
                user_edit_3.setVisibility(View.GONE);
                user_edit_4.setVisibility(View.GONE);
                user_edit_5.setVisibility(View.GONE);
                yugu.setText("支付费用");
                estimateAmount.setText(StringUtil.doubleToAccuracy(item.getCompensateAmount()));
                break;
            case 6:
                orderStatus.setText("已取件");
                user_edit_1.setVisibility(View.GONE);
                user_edit_2.setVisibility(View.GONE);
                user_edit_3.setVisibility(View.GONE);
                user_edit_4.setVisibility(View.GONE);
                user_edit_5.setVisibility(View.GONE);
                yugu.setText("支付费用");
                estimateAmount.setText(StringUtil.doubleToAccuracy(item.getCompensateAmount()));
                break;
            // Status 7 (配送完成, delivered) reveals panel 3 and still shows the compensate amount.
            case 7:
                orderStatus.setText("配送完成");
                user_edit_1.setVisibility(View.GONE);
                user_edit_2.setVisibility(View.GONE);
                user_edit_3.setVisibility(View.VISIBLE);
                user_edit_4.setVisibility(View.GONE);
                user_edit_5.setVisibility(View.GONE);
                yugu.setText("支付费用");
                estimateAmount.setText(StringUtil.doubleToAccuracy(item.getCompensateAmount()));
                break;
            // Status 8 (已完成, completed) reveals panel 4 and is the only case that shows the pay
            // amount.
            case 8:
                orderStatus.setText("已完成");
                user_edit_1.setVisibility(View.GONE);
                user_edit_2.setVisibility(View.GONE);
                user_edit_3.setVisibility(View.GONE);
                user_edit_4.setVisibility(View.VISIBLE);
                user_edit_5.setVisibility(View.GONE);
                yugu.setText("支付费用");
                estimateAmount.setText(StringUtil.doubleToAccuracy(item.getPayAmount()));
                break;

            // Statuses 100 and 101 are cancellations, by the user and by the station manager. Both
            // reveal panel 5 and go back to showing the estimated cost.
            case 100:
                orderStatus.setText("用户取消");
                user_edit_1.setVisibility(View.GONE);
                user_edit_2.setVisibility(View.GONE);
                user_edit_3.setVisibility(View.GONE);
                user_edit_4.setVisibility(View.GONE);
                user_edit_5.setVisibility(View.VISIBLE);
                yugu.setText("预估费用");
                estimateAmount.setText(StringUtil.doubleToAccuracy(item.getEstimateAmount()));
                break;
            case 101:
                orderStatus.setText("站长取消");
                user_edit_1.setVisibility(View.GONE);
                user_edit_2.setVisibility(View.GONE);
                user_edit_3.setVisibility(View.GONE);
                user_edit_4.setVisibility(View.GONE);
                user_edit_5.setVisibility(View.VISIBLE);
                yugu.setText("预估费用");
                estimateAmount.setText(StringUtil.doubleToAccuracy(item.getEstimateAmount()));
                break;
        }
        // These ids are registered on every bind, including buttons inside hidden panels. The
        // child-click listener tells them apart by view id.
        helper.addOnClickListener(R.id.noOrdeer)
                .addOnClickListener(R.id.yesOrder)
                .addOnClickListener(R.id.differenceOrder)
                .addOnClickListener(R.id.courierNumber)
                .addOnClickListener(R.id.editCourierNumber)
                .addOnClickListener(R.id.lookReson)
                .addOnClickListener(R.id.delectOrder);
    }


}
