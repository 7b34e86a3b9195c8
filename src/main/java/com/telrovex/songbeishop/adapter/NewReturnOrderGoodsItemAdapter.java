/*
 * Binds one goods line of an order in the return flow. It shows the name, spec and quantity, then
 * either a cash price with optional bonus points or a points price, a separator, a rounded
 * thumbnail and a return, refund or exchange status label picked from the item's state. The parent
 * order passed in is used only to decide whether the separator shows.
 */
package com.telrovex.songbeishop.adapter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telrovex.songbeishop.R;
import com.telrovex.songbeishop.entity.NewOrderGoodsItem;
import com.telrovex.songbeishop.entity.NewOrderInfo;
import com.telrovex.songbeishop.util.StringUtil;

import java.util.List;

public class NewReturnOrderGoodsItemAdapter extends BaseQuickAdapter<NewOrderGoodsItem, BaseViewHolder> {
    /**
     * The parent order; its cart list size drives separator visibility.
     */
    private NewOrderInfo itemc;
    private Context mContext;

    public NewReturnOrderGoodsItemAdapter(int layoutResId, @Nullable List<NewOrderGoodsItem> data, NewOrderInfo item, Context context) {
        super(layoutResId, data);
        itemc = item;
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, NewOrderGoodsItem item) {
        helper.setText(R.id.goodsName, item.getGoodsName());
        helper.setText(R.id.goodsSpecInfo, item.getSpecInfo());
        helper.setText(R.id.count, "x" + item.getCount());
        LinearLayout payType1Ly = helper.getView(R.id.payType1Ly);
        LinearLayout payType2Ly = helper.getView(R.id.payType2Ly);
        TextView intGoodsPrice = helper.getView(R.id.intGoodsPrice);
        TextView doubleGoodsPrice = helper.getView(R.id.doubleGoodsPrice);
        TextView sendIntegral = helper.getView(R.id.sendIntegral);
        TextView goodsStatus = helper.getView(R.id.goodsStatus);
        TextView Integralprice = helper.getView(R.id.Integralprice);
        View goodsLine = helper.getView(R.id.goodsLine);
        ImageView goodImage = helper.getView(R.id.goodImage);
        // Price type 2 shows the cash block; any other value shows the points block with
        // getIntegral.
        if (Integer.valueOf(item.getPriceType()) == 2) {
            payType1Ly.setVisibility(View.VISIBLE);
            payType2Ly.setVisibility(View.GONE);
            // Split at the decimal point as in the order card: "8.9" gives "8" and ".9", and "8"
            // gives "8" and ".0".
            String[] goodsPricestr = StringUtil.doubleToAccuracy(item.getPrice()).split("\\.");
            if (goodsPricestr.length == 1) {
                intGoodsPrice.setText(goodsPricestr[0]);
                doubleGoodsPrice.setText(".0");
            } else {
                intGoodsPrice.setText(goodsPricestr[0]);
                doubleGoodsPrice.setText("." + goodsPricestr[1]);
            }
            sendIntegral.setText("赠" + item.getGiveIntegral() + "积分");
            // The bonus-points label shows only for a positive amount; zero hides it.
            sendIntegral.setVisibility(item.getGiveIntegral() > 0 ? View.VISIBLE : View.GONE);
        } else {
            payType1Ly.setVisibility(View.GONE);
            payType2Ly.setVisibility(View.VISIBLE);
            Integralprice.setText(item.getIntegral() + "");
        }
        // Uses the parent's cart list size rather than this adapter's data. With three entries,
        // positions 0 and 1 show a line and position 2 hides it; a single entry never shows one.
        if (itemc.getShoppingGoodsCartlistVOs().size() > 1) {
            goodsLine.setVisibility(helper.getAdapterPosition() == itemc.getShoppingGoodsCartlistVOs().size() - 1 ? View.GONE : View.VISIBLE);
        } else {
            goodsLine.setVisibility(View.GONE);
        }
        // Glide applies a corner radius of 10 and a target size of 180 by 180 before display.
        RoundedCorners roundedCorners = new RoundedCorners(10);
        RequestOptions options = RequestOptions.bitmapTransform(roundedCorners).override(180, 180);
        String imgeurl;
        // Any URL containing "http" anywhere is used as is; a relative path such as "a/b.jpg" is
        // appended to the fixed image base.
        if (item.getPhotoUrl().indexOf("http") != -1) {
            imgeurl = item.getPhotoUrl();
        } else {
            imgeurl = "http://image.shop.example/consumer/" + item.getPhotoUrl();
        }
        // Glide.with(mContext) ties the load to that context's lifecycle.
        Glide.with(mContext).load(imgeurl).apply(options).into(goodImage);
        // The label is hidden before its text is set. States outside 2 to 10 leave the text as it
        // was from the holder's previous bind.
        goodsStatus.setVisibility(View.INVISIBLE);
        switch (item.getState()) {
            case 2:
                goodsStatus.setText("退货中");
                break;
            case 3:
                goodsStatus.setText("退款中");
                break;
            case 4:
                goodsStatus.setText("换货中");
                break;
            case 5:
                goodsStatus.setText("已退货");
                break;
            case 6:
                goodsStatus.setText("已退款");
                break;
            case 7:
                goodsStatus.setText("已换货");
                break;
            case 8:
                goodsStatus.setText("退货失败");
                break;
            case 9:
                goodsStatus.setText("退款失败");
                break;
            case 10:
                goodsStatus.setText("换货失败");
                break;
        }
    }
}
