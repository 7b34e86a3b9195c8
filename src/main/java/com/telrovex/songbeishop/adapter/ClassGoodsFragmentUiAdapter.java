/*
 * Binds a three-level order list: level 0 is an order header showing the creation time and a
 * status label, level 1 is one goods row with its image, name, spec, count and optional member
 * price, and level 2 is an order footer with the item count, the total and up to two action
 * buttons. The item's view type picks the layout registered in the constructor, and convert()
 * casts the item to the matching entity. The clickable areas and both footer buttons are
 * registered as child click targets, so the adapter's child-click listener handles them. The view
 * and entity fields are overwritten on each bind and used only within that call.
 */
package com.telrovex.songbeishop.adapter;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.telrovex.songbeishop.R;
import com.telrovex.songbeishop.common.MyApplication;
import com.telrovex.songbeishop.entity.StoreGoods;
import com.telrovex.songbeishop.entity.StoreOrderCount;
import com.telrovex.songbeishop.entity.StoreOrderInfo;
import com.telrovex.songbeishop.util.StringUtil;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class ClassGoodsFragmentUiAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {
    public ClassGoodsFragmentUiAdapter(List<MultiItemEntity> data, Activity activity) {
        super(data);
        // Each item must report type 0, 1 or 2 so that it maps to one of these layouts and to the
        // matching cast in convert(); the cast fails if the type and the entity class disagree.
        addItemType(TYPE_LEVEL_0, R.layout.item_myorder_info_lv0);
        addItemType(TYPE_LEVEL_1, R.layout.item_myorder_info_lv1);
        addItemType(TYPE_LEVEL_2, R.layout.item_order_bottom_payment_lv2);
        mActivity = activity;
        // The pattern has two spaces between the date and the time. One formatter instance is
        // reused for every header row.
        mSimpleDateFormat = new SimpleDateFormat("yyyy-MM-dd  HH:mm:ss");
        // One shared buffer builds each goods image address; convert() empties it before every
        // use.
        mBuffer = new StringBuffer();
    }

    /**
     * These are final fields with constant initializers, so they count as compile-time constants
     * and can serve as switch case labels in convert().
     */
    public final int TYPE_LEVEL_0 = 0;
    public final int TYPE_LEVEL_1 = 1;
    public final int TYPE_LEVEL_2 = 2;

    private SimpleDateFormat mSimpleDateFormat;
    private StoreOrderInfo mOrderInfo;
    private StoreGoods mGood;
    private ImageView mIvIcon;
    private StoreOrderCount mOrderCount;
    private TextView mTvCancel;
    private TextView mTvSure;
    private Activity mActivity;
    private StringBuffer mBuffer;
    private TextView mTvPrice;
    private TextView mTvGive;
    private TextView mTvCoupon;


    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity item) {
        switch (helper.getItemViewType()) {
            case TYPE_LEVEL_0:
                mOrderInfo = (StoreOrderInfo) item;
                // The creation time goes to new Date as milliseconds since the epoch and is
                // formatted with the pattern above.
                helper.setText(R.id.tv_item_myorder_time, mSimpleDateFormat.format(new Date(mOrderInfo.getCreatetime())))
                        .addOnClickListener(R.id.rl_item_myorder_lv0);
                // Only statuses 0, 1 and 2 set a label. Any other value writes nothing, so the
                // view keeps whatever text it last held.
                switch (mOrderInfo.getOrderstatus()) {
                    case 0:
                        helper.setText(R.id.tv_item_myorder_state, "已付款");
                        break;
                    case 1:
                        helper.setText(R.id.tv_item_myorder_state, "待使用");
                        break;
                    case 2:
                        helper.setText(R.id.tv_item_myorder_state, "已完成");
                        break;
                }
                break;
            case TYPE_LEVEL_1:
                mGood = (StoreGoods) item;
                mIvIcon = helper.getView(R.id.iv_item_myorder_icon);
                // Clearing the buffer first stops the previous row's address from being prefixed
                // to this one.
                if (mBuffer.length() > 0) {
                    mBuffer.delete(0, mBuffer.length());
                }
                // The address is the image host prefix, then "goods/", then the goods image name.
                mBuffer.append("http://image.shop.example/consumer/")
                        .append("goods/")
                        .append(mGood.getGoodsimg());
                Glide.with(mActivity).load(mBuffer.toString()).into(mIvIcon);
                helper.setText(R.id.tv_item_myorder_name, mGood.getGoodsname())
                        .setText(R.id.tv_item_myorder_space, mGood.getSpec_info())
                        .setText(R.id.tv_item_myorder_count, String.format(MyApplication.getContext().getString(R.string.count), String.valueOf(mGood.getGoodsCount())))
                        .addOnClickListener(R.id.ll_item_myorder_lv1);
                mTvPrice = helper.getView(R.id.tv_item_myorder_price);
                mTvGive = helper.getView(R.id.tv_item_myorder_give);
                mTvCoupon = helper.getView(R.id.tv_item_myorder_coupon);
                // The member price and its "give" label appear only when the commission flag is
                // the string "1". Any other value hides both, while the coupon text below is set
                // either way.
                if (mGood.getIscommission().equals("1")){
                    mTvPrice.setVisibility(View.VISIBLE);
                    mTvPrice.setText(String.format(MyApplication.getContext().getString(R.string.price_number), StringUtil.RemovePoint(mGood.getVipprice())));
                    mTvGive.setVisibility(View.VISIBLE);
                }else {
                    mTvPrice.setVisibility(View.GONE);
                    mTvGive.setVisibility(View.GONE);
                }
                mTvCoupon.setText(String.valueOf(mGood.getCommission()));
                break;
            case TYPE_LEVEL_2:
                mOrderCount = (StoreOrderCount) item;
                // The total is parsed as a double and printed with two decimals before it goes
                // into the price template; for example, 12.5 becomes "12.50".
                helper.setText(R.id.tv_item_order_bottom_payment_count, String.format(MyApplication.getContext().getString(R.string.order_count), String.valueOf(mOrderCount.getCount())))
                        .setText(R.id.tv_item_order_bottom_payment_total, String.format(MyApplication.getContext().getString(R.string.price_number), String.format("%.2f", Double.valueOf(mOrderCount.getPrice()))))
                        .addOnClickListener(R.id.tv_item_order_bottom_payment_cancel)
                        .addOnClickListener(R.id.tv_item_order_bottom_payment_sure);
                mTvCancel = helper.getView(R.id.tv_item_order_bottom_payment_cancel);
                mTvSure = helper.getView(R.id.tv_item_order_bottom_payment_sure);
                // With both labels empty, the divider line and the whole button row are hidden.
                // Otherwise the row is shown and each button appears only if its own label is
                // non-empty. For example, an empty left label with a non-empty right label shows
                // only the confirm button.
                if (mOrderCount.getLeft().isEmpty() && mOrderCount.getRight().isEmpty()) {
                    helper.getView(R.id.view_item_order_bottom_payment_line).setVisibility(View.GONE);
                    helper.getView(R.id.rl_item_order_bottom_payment_button).setVisibility(View.GONE);
                } else {
                    helper.getView(R.id.view_item_order_bottom_payment_line).setVisibility(View.VISIBLE);
                    helper.getView(R.id.rl_item_order_bottom_payment_button).setVisibility(View.VISIBLE);
                    if (mOrderCount.getLeft().isEmpty())
                        mTvCancel.setVisibility(View.GONE);
                    else {
                        mTvCancel.setVisibility(View.VISIBLE);
                        mTvCancel.setText(mOrderCount.getLeft());
                    }
                    if (mOrderCount.getRight().isEmpty())
                        mTvSure.setVisibility(View.GONE);
                    else {
                        mTvSure.setVisibility(View.VISIBLE);
                        mTvSure.setText(mOrderCount.getRight());
                    }
                }
                break;
        }
    }
}
