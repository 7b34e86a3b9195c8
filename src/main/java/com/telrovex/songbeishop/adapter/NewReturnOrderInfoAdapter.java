/*
 * Binds one return or exchange order per row. It formats the apply time, builds a nested,
 * non-scrolling goods list and a one-button menu, and maps the string codes returnStatus and
 * returnType to a status label, a type label and an optional refund summary. Tapping a goods row
 * converts the row item through JSON into OrderReturnInfos and opens ReturnOrderDetailActivity
 * with its returnId. Tapping the menu button passes the button type and the row item to the
 * listener given to setOnButtomItemClickListener, so that listener must be set before any tap.
 */
package com.telrovex.songbeishop.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telrovex.songbeishop.R;
import com.telrovex.songbeishop.entity.NewOrderInfo;
import com.telrovex.songbeishop.entity.OrderButtonItem;
import com.telrovex.songbeishop.entity.OrderReturnInfos;
import com.telrovex.songbeishop.ui.activity.ReturnOrderDetailActivity;
import com.telrovex.songbeishop.util.StringUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class NewReturnOrderInfoAdapter extends BaseQuickAdapter<NewOrderInfo, BaseViewHolder> {

    private Context mContext;
    private List<NewOrderInfo> dataNow;
    /**
     * One formatter is shared by every row; a value of 0 prints as the epoch start in the device
     * time zone, shaped like 1970-01-01 08:00:00.
     */
    private SimpleDateFormat mSimpleDateFormat=new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    public NewReturnOrderInfoAdapter(int layoutResId, @Nullable List<NewOrderInfo> data, Context context) {
        super(layoutResId, data);
        this.mContext = context;
        this.dataNow = data;
    }

    @Override
    protected void convert(BaseViewHolder helper, NewOrderInfo item) {

        TextView addTime = helper.getView(R.id.addTime);
        // The apply time goes through Long.valueOf and is read by Date as milliseconds since the
        // epoch, so a value that is not numeric throws while the row is bound.
        addTime.setText(mSimpleDateFormat.format(new Date(Long.valueOf(item.getApplyReturnTime()))));
        TextView orderStatus = helper.getView(R.id.orderStatus);
        RecyclerView OrderGoodsList = helper.getView(R.id.OrderGoodsList);
        RecyclerView OrderMeunList = helper.getView(R.id.OrderMeunList);
        TextView moreTv = helper.getView(R.id.moreTv);
        TextView returnStatus = helper.getView(R.id.returnStatus);
        LinearLayout successshow = helper.getView(R.id.successshow);
        TextView applyReturnMoney = helper.getView(R.id.applyReturnMoney);
        TextView applyType = helper.getView(R.id.applyType);
        TextView applyTypeInte = helper.getView(R.id.applyTypeInte);
        // A new child adapter is built on each bind. It gets the row item as well as its goods
        // list.
        NewReturnOrderGoodsItemAdapter newOrderGoodsItemAdapter=new NewReturnOrderGoodsItemAdapter(R.layout.layout_newordergoodsitem,item.getShoppingGoodsCartlistVOs(), item, mContext);
        // Vertical scrolling is turned off so the nested goods list never scrolls by itself and
        // the outer list does all the scrolling.
        OrderGoodsList.setLayoutManager(new LinearLayoutManager(mContext,LinearLayoutManager.VERTICAL,false){
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        OrderGoodsList.setAdapter(newOrderGoodsItemAdapter);
        newOrderGoodsItemAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The JSON round-trip copies fields by matching names from NewOrderInfo into
                // OrderReturnInfos; only returnId is read from the result.
                OrderReturnInfos orderInfo = JSON.parseObject(JSON.toJSONString(item), OrderReturnInfos.class);
                mContext.startActivity(new Intent(mContext, ReturnOrderDetailActivity.class).putExtra("returnId",orderInfo.getReturnId()));
            }
        });
        ArrayList<OrderButtonItem> orderButtonItems=new ArrayList<>();
        // The menu always holds exactly one button, of type 3. That type is what buttomClick
        // receives.
        orderButtonItems.add(new OrderButtonItem("联系客服",3,0));
        OrderButtonItemAdapter mOrderButtonItemAdapter=new OrderButtonItemAdapter(R.layout.layout_orderbuttonitem,orderButtonItems);
        // The grid span equals the button count, so the buttons share one row; here that is one
        // column.
        OrderMeunList.setLayoutManager(new GridLayoutManager(this.mContext,orderButtonItems.size()));
        OrderMeunList.setAdapter(mOrderButtonItemAdapter);
        moreTv.setVisibility(View.INVISIBLE);
        // The refund summary shows only for status "4" with a type other than "3". For example,
        // status "4" with type "1" shows it, while status "4" with type "3" (exchange) or status
        // "1" hides it.
        successshow.setVisibility(item.getReturnStatus().equals("4")&&!item.getReturnType().equals("3")?View.VISIBLE:View.INVISIBLE);
        if (successshow.getVisibility()==View.VISIBLE){
            // A positive integral amount, such as 50, is shown as points. Otherwise the money
            // amount is formatted by StringUtil.doubleToAccuracy and shown in yuan.
            if(item.getApplyReturnIntegral()>0){
                applyType.setText("退");
                applyReturnMoney.setText(item.getApplyReturnIntegral()+"");
                applyTypeInte.setText("积分");
            }else{
                applyType.setText("退款金额 ￥");
                applyReturnMoney.setText(StringUtil.doubleToAccuracy(item.getApplyReturnMoney()));
                applyTypeInte.setText("元");
            }
        }
        // Status codes outside "1" to "7" set no text, so a recycled view keeps the label it
        // showed last.
        switch (item.getReturnStatus()) {
            case "1":
                returnStatus.setText("审核中");
                break;
            case "2":
                returnStatus.setText("审核通过");
                break;
            case "3":
                // For statuses "3" and "4", returnType is parsed with Integer.valueOf, which
                // throws on a non-numeric value. Types other than 1 to 3 leave the label
                // unchanged.
                switch (Integer.valueOf(item.getReturnType())){
                    case 1:
                        returnStatus.setText("退款中");
                        break;
                    case 2:
                        returnStatus.setText("退货中");
                        break;
                    case 3:
                        returnStatus.setText("换货中");
                        break;
                }
                break;
            case "4":
                switch (Integer.valueOf(item.getReturnType())){
                    case 1:
                        returnStatus.setText("退款成功");
                        break;
                    case 2:
                        returnStatus.setText("退货退款成功");
                        break;
                    case 3:
                        returnStatus.setText("换货成功");
                        break;
                }
                break;
            case "5":
                returnStatus.setText("审核未通过");
                break;
            case "6":
                returnStatus.setText("退货失败");
                break;
            case "7":
                returnStatus.setText("已撤销");
                break;
        }
        switch (item.getReturnType()){
            case "1":
                orderStatus.setText("退款");
                break;
            case "2":
                orderStatus.setText("退货退款");
                break;
            case "3":
                orderStatus.setText("换货");
                break;
        }
        mOrderButtonItemAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The listener is called without a null check, and position indexes the same
                // one-element list that built the menu.
                mOnButtomItemClickListener.buttomClick(orderButtonItems.get(position).getType(),item);
            }
        });
    }

    /**
     * Callback that receives the tapped button type and the order in that row.
     */
    public interface onButtomItemClickListener {
        void buttomClick(int type, NewOrderInfo orderInfo);
    }

    onButtomItemClickListener mOnButtomItemClickListener;

    public void setOnButtomItemClickListener(onButtomItemClickListener onButtomItemClickListener) {
        mOnButtomItemClickListener = onButtomItemClickListener;
    }
}
