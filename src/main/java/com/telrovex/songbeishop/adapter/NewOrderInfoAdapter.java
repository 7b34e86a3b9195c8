/*
 * Binds one order card in an order list: it formats the creation time, totals the item counts,
 * shows either a cash price or a points block, nests a non-scrolling list of the order's goods,
 * and builds a row of action buttons chosen by order status. Each bind creates fresh child
 * adapters from the NewOrderInfo. Taps on a button, inline or in the overflow popup, go to the
 * listener set through setOnButtomItemClickListener, along with the button's type and the order.
 * Taps on a goods row open OrderDetailActivity directly.
 */
package com.telrovex.songbeishop.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telrovex.songbeishop.R;
import com.telrovex.songbeishop.entity.NewOrderInfo;
import com.telrovex.songbeishop.entity.OrderButtonItem;
import com.telrovex.songbeishop.ui.activity.OrderDetailActivity;
import com.telrovex.songbeishop.util.StringUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class NewOrderInfoAdapter extends BaseQuickAdapter<NewOrderInfo, BaseViewHolder> {
    /**
     * Receives every action-button tap. Clicks dereference it with no null check, so it has to be
     * assigned before any button can be tapped.
     */
    onButtomItemClickListener mOnButtomItemClickListener;
    private List<NewOrderInfo> dataNow;
    /**
     * One formatter is reused for every row; the pattern gives year-month-day and 24-hour time to
     * the second.
     */
    private SimpleDateFormat mSimpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    private Context mContext;
    /**
     * The context is kept for starting activities, inflating the popup and building child layout
     * managers; data goes to the base adapter and is also held in dataNow.
     */
    public NewOrderInfoAdapter(int layoutResId, @Nullable List<NewOrderInfo> data, Context context) {
        super(layoutResId, data);
        mContext = context;
        dataNow = data;
    }

    @Override
    protected void convert(BaseViewHolder helper, final NewOrderInfo item) {
        TextView addTime = helper.getView(R.id.addTime);
        // new Date reads the value as milliseconds since the epoch.
        addTime.setText(mSimpleDateFormat.format(new Date(item.getAddtime())));
        TextView orderStatus = helper.getView(R.id.orderStatus);
        RecyclerView OrderGoodsList = helper.getView(R.id.OrderGoodsList);
        TextView allCount = helper.getView(R.id.allCount);
        LinearLayout priceLy = helper.getView(R.id.priceLy);
        LinearLayout integralLy = helper.getView(R.id.integralLy);
        TextView intPrice = helper.getView(R.id.intPrice);
        TextView doublePrice = helper.getView(R.id.doublePrice);
        RecyclerView OrderMeunList = helper.getView(R.id.OrderMeunList);
        TextView moreTv = helper.getView(R.id.moreTv);
        int i;
        int goodsCount = 0;
        // Sums quantities, not lines: two goods with counts 2 and 3 give 5.
        for (i = 0; i < item.getGoodsList().size(); i++) {
            goodsCount += item.getGoodsList().get(i).getCount();
        }
        allCount.setText("共计" + goodsCount + "件商品");
        // The formatted total is split at the decimal point so the whole and fractional parts can
        // be styled separately. With "12.5" the fields get "12" and ".5"; a string with no point
        // gets ".0".
        String[] strings = StringUtil.doubleToAccuracy(item.getTotalprice()).split("\\.");
        // The cash layout shows for price type 2, and for price type 1 only when the total is at
        // least 1. Price type 1 with a total of 0.5, or any other type, shows the points layout,
        // whose text isn't set here.
        if (item.getPriceType() == 2 || (item.getPriceType() == 1 && item.getTotalprice() >= 1)) {
            if (strings.length > 1) {
                intPrice.setText(strings[0]);
                doublePrice.setText("." + strings[1]);
            } else {
                intPrice.setText(strings[0]);
                doublePrice.setText(".0");
            }
            priceLy.setVisibility(View.VISIBLE);
            integralLy.setVisibility(View.GONE);
        } else {
            priceLy.setVisibility(View.GONE);
            integralLy.setVisibility(View.VISIBLE);
        }
        // A new goods adapter is built on every bind because the row view is recycled across
        // orders.
        NewOrderGoodsItemAdapter newOrderGoodsItemAdapter = new NewOrderGoodsItemAdapter(R.layout.layout_newordergoodsitem, item.getGoodsList(), item, mContext);
        // Turning off vertical scrolling lets the inner list lay out all its goods inside the card
        // and leaves scrolling to the outer list.
        OrderGoodsList.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        OrderGoodsList.setAdapter(newOrderGoodsItemAdapter);
        newOrderGoodsItemAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Any goods row opens this order's detail; tab is 110 when existsComment is 0 and
                // 0 otherwise.
                mContext.startActivity(new Intent(mContext, OrderDetailActivity.class)
                        .putExtra("orderId", item.getId())
                        .putExtra("tab", item.getExistsComment() == 0 ? 110 : 0));
            }
        });
        ArrayList<OrderButtonItem> orderButtonItems = new ArrayList<>();
        //订单按钮
        int afterSaleCount = 0;
        // Counts goods whose state is 1; the after-sale button is offered only when at least one
        // exists.
        for (i = 0; i < item.getGoodsList().size(); i++) {
            if (item.getGoodsList().get(i).getState() == 1) {
                afterSaleCount++;
            }
        }

        // Stays null only in the default branch, which leaves the button row without an adapter or
        // click handling.
        OrderButtonItemAdapter mOrderButtonItemAdapter = null;
        switch (item.getOrderStatus()) {
            case 0://已取消
                orderStatus.setText("已取消");
                orderButtonItems.add(new OrderButtonItem("删除订单", 6, 1));
                mOrderButtonItemAdapter = new OrderButtonItemAdapter(R.layout.layout_orderbuttonitem, orderButtonItems);
                // The span count equals the number of buttons, so they share one row. Every status
                // branch adds at least one button, which keeps the span above zero.
                OrderMeunList.setLayoutManager(new GridLayoutManager(mContext, orderButtonItems.size()));
                OrderMeunList.setAdapter(mOrderButtonItemAdapter);
                moreTv.setVisibility(View.INVISIBLE);
                break;
            case 10://待付款
                orderStatus.setText("待付款");
                orderButtonItems.add(new OrderButtonItem("联系客服", 3, 0));
                orderButtonItems.add(new OrderButtonItem("取消订单", 1, 0));
                orderButtonItems.add(new OrderButtonItem("立即付款", 0, 1));
                mOrderButtonItemAdapter = new OrderButtonItemAdapter(R.layout.layout_orderbuttonitem, orderButtonItems);
                OrderMeunList.setLayoutManager(new GridLayoutManager(mContext, orderButtonItems.size()));
                OrderMeunList.setAdapter(mOrderButtonItemAdapter);
                moreTv.setVisibility(View.INVISIBLE);
                break;
            case 20://待发货
                orderStatus.setText("待发货");
                if (afterSaleCount > 0) {
                    orderButtonItems.add(new OrderButtonItem("申请售后", 2, 0));
                }
                orderButtonItems.add(new OrderButtonItem("联系客服", 3, 0));
                mOrderButtonItemAdapter = new OrderButtonItemAdapter(R.layout.layout_orderbuttonitem, orderButtonItems);
                OrderMeunList.setLayoutManager(new GridLayoutManager(mContext, orderButtonItems.size()));
                OrderMeunList.setAdapter(mOrderButtonItemAdapter);
                moreTv.setVisibility(View.INVISIBLE);
                break;
            case 30://待收货
                orderStatus.setText("待收货");
                orderButtonItems.add(new OrderButtonItem("联系客服", 3, 0));
                orderButtonItems.add(new OrderButtonItem("查看物流", 4, 0));
                orderButtonItems.add(new OrderButtonItem("确认收货", 5, 1));
                if (afterSaleCount > 0) {
                    orderButtonItems.add(new OrderButtonItem("申请售后", 2, 0));
                }
                // At most four buttons exist here. When there is a fourth (after-sale), the first
                // three stay inline and the rest move to the popup behind moreTv. Example:
                // afterSaleCount 2 gives four entries, so contact, logistics and confirm show
                // inline and after-sale goes to the popup.
                if (orderButtonItems.size() > 3) {
                    ArrayList<OrderButtonItem> tempOrderButtonItem = new ArrayList<>();
                    for (i = 0; i < 3; i++) {
                        tempOrderButtonItem.add(orderButtonItems.get(i));
                    }
                    mOrderButtonItemAdapter = new OrderButtonItemAdapter(R.layout.layout_orderbuttonitem, tempOrderButtonItem);
                    OrderMeunList.setLayoutManager(new GridLayoutManager(mContext, tempOrderButtonItem.size()));
                    OrderMeunList.setAdapter(mOrderButtonItemAdapter);
                    moreTv.setVisibility(View.VISIBLE);
                } else {
                    mOrderButtonItemAdapter = new OrderButtonItemAdapter(R.layout.layout_orderbuttonitem, orderButtonItems);
                    OrderMeunList.setLayoutManager(new GridLayoutManager(mContext, orderButtonItems.size()));
                    OrderMeunList.setAdapter(mOrderButtonItemAdapter);
                    moreTv.setVisibility(View.INVISIBLE);
                }
                break;
            case 40://已完成
            case 50:
                orderStatus.setText("已完成");
                orderButtonItems.add(new OrderButtonItem("查看物流", 4, 0));
                orderButtonItems.add(new OrderButtonItem("联系客服", 3, 0));
                // existsComment 0 adds the review button from the string resource and 1 adds the
                // follow-up review; any other value adds delete instead, further down.
                if (item.getExistsComment() == 0) {
                    orderButtonItems.add(new OrderButtonItem(mContext.getResources().getString(R.string.newpingjia), 7, 1));
                }
                if (item.getExistsComment() == 1) {
                    orderButtonItems.add(new OrderButtonItem("追加评价", 8, 1));
                }
                // The two after-sale checks are split by status, so at most one is added. Status
                // 50 also needs isCanApplyRefund to be 1; status 40 needs only an after-sale item.
                if (afterSaleCount > 0 && item.getIsCanApplyRefund() == 1 && item.getOrderStatus() == 50) {
                    orderButtonItems.add(new OrderButtonItem("申请售后", 2, 0));
                }
                if (afterSaleCount > 0 && item.getOrderStatus() == 40) {
                    orderButtonItems.add(new OrderButtonItem("申请售后", 2, 0));
                }
                if (!(item.getExistsComment() == 0 || item.getExistsComment() == 1)) {
                    orderButtonItems.add(new OrderButtonItem("删除订单", 6, 1));
                }
                // The list here reaches four entries at most (logistics, contact, a review or
                // delete, and after-sale) and is split the same way as for status 30.
                if (orderButtonItems.size() > 3) {
                    ArrayList<OrderButtonItem> tempOrderButtonItem = new ArrayList<>();
                    for (i = 0; i < 3; i++) {
                        tempOrderButtonItem.add(orderButtonItems.get(i));
                    }
                    mOrderButtonItemAdapter = new OrderButtonItemAdapter(R.layout.layout_orderbuttonitem, tempOrderButtonItem);
                    OrderMeunList.setLayoutManager(new GridLayoutManager(mContext, tempOrderButtonItem.size()));
                    OrderMeunList.setAdapter(mOrderButtonItemAdapter);
                    moreTv.setVisibility(View.VISIBLE);
                } else {
                    mOrderButtonItemAdapter = new OrderButtonItemAdapter(R.layout.layout_orderbuttonitem, orderButtonItems);
                    OrderMeunList.setLayoutManager(new GridLayoutManager(mContext, orderButtonItems.size()));
                    OrderMeunList.setAdapter(mOrderButtonItemAdapter);
                    moreTv.setVisibility(View.INVISIBLE);
                }
                break;
            default:
                // Unknown statuses clear the label and the button row, so a recycled view doesn't
                // keep the previous order's buttons.
                orderStatus.setText("");
                OrderMeunList.setAdapter(null);
                moreTv.setVisibility(View.INVISIBLE);
                break;
        }
        if (mOrderButtonItemAdapter != null) {
            // The inline adapter holds the leading entries of orderButtonItems in order, so its
            // position indexes the full list directly.
            mOrderButtonItemAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    mOnButtomItemClickListener.buttomClick(orderButtonItems.get(position).getType(), item);
                }
            });
        }

        // The handler is set on every bind, but moreTv is visible only when there are more than
        // three buttons.
        moreTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                View popView = LayoutInflater.from(mContext).inflate(R.layout.layout_pop_neworderinfo, null);
                // The last argument makes the popup focusable, so it takes key and touch input
                // while it is open.
                PopupWindow popupView = new PopupWindow(popView, LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT, true);
                popupView.setTouchable(true);
                popupView.setOutsideTouchable(true);
                // A background, even one with no bitmap, is what lets outside touches dismiss the
                // window on older platform releases.
                popupView.setBackgroundDrawable(new BitmapDrawable(mContext.getResources(), (Bitmap) null));
                popupView.showAsDropDown(moreTv);
                RecyclerView meunList = popView.findViewById(R.id.meunList);
                if (orderButtonItems.size() > 3) {
                    ArrayList<OrderButtonItem> tempOrderButtonItem = new ArrayList<>();
                    // Collects the entries from index 3 onward, which are the ones not shown
                    // inline.
                    for (int i = 0; i < orderButtonItems.size(); i++) {
                        if (i > 2) {
                            tempOrderButtonItem.add(orderButtonItems.get(i));
                        }
                    }
                    OrderButtonItemPoPAdapter mOrderButtonItemPoPAdapter = new OrderButtonItemPoPAdapter(R.layout.layout_orderbuttonitempop, tempOrderButtonItem);
                    meunList.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
                    meunList.setAdapter(mOrderButtonItemPoPAdapter);
                    mOrderButtonItemPoPAdapter.setOnItemClickListener(new OnItemClickListener() {
                        @Override
                        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                            // Popup positions index tempOrderButtonItem rather than the full list,
                            // so the type comes from the overflow entry that was actually tapped.
                            mOnButtomItemClickListener.buttomClick(tempOrderButtonItem.get(position).getType(), item);
                        }
                    });
                }
            }
        });
    }

    /**
     * Must be called before buttons can be tapped; it replaces any earlier listener.
     */
    public void setOnButtomItemClickListener(onButtomItemClickListener onButtomItemClickListener) {
        mOnButtomItemClickListener = onButtomItemClickListener;
    }

    /**
     * type is the tapped button's getType() value, and item is the order the card shows.
     */
    public interface onButtomItemClickListener {
        public void buttomClick(int type, NewOrderInfo item);
    }
}
