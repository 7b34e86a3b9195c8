/*
 * Binds the goods lines of one order and takes its display rules from the NewOrderInfo passed in.
 * The order's price type chooses between a cash price with an integral bonus and a pure integral
 * price. The size of its goods list decides which rows get a divider. Each row also loads a
 * rounded thumbnail, from a full URL or from a path under the image base address, and maps the
 * line's state code to a return, refund or exchange label.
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

public class NewOrderGoodsItemAdapter extends BaseQuickAdapter<NewOrderGoodsItem, BaseViewHolder> {
    /**
     * The order these lines belong to. It is read on every bind for its price type and goods
     * count, so it must be non-null.
     */
    private NewOrderInfo itemc;
    private Context mContext;

    public NewOrderGoodsItemAdapter(int layoutResId, @Nullable List<NewOrderGoodsItem> data, NewOrderInfo item, Context context) {
        super(layoutResId, data);
        itemc = item;
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, NewOrderGoodsItem item) {
        helper.setText(R.id.goodsName, item.getGoodsName());
        helper.setText(R.id.goodsSpecInfo, item.getSpecInfo());
        helper.setText(R.id.count, "x" + item.getCount());

        LinearLayout payType1Ly = (LinearLayout) helper.getView(R.id.payType1Ly);
        LinearLayout payType2Ly = (LinearLayout) helper.getView(R.id.payType2Ly);

        TextView intGoodsPrice = (TextView) helper.getView(R.id.intGoodsPrice);
        TextView doubleGoodsPrice = (TextView) helper.getView(R.id.doubleGoodsPrice);
        TextView sendIntegral = (TextView) helper.getView(R.id.sendIntegral);
        TextView goodsStatus = (TextView) helper.getView(R.id.goodsStatus);
        TextView Integralprice = (TextView) helper.getView(R.id.Integralprice);
        View goodsLine = helper.getView(R.id.goodsLine);
        ImageView goodImage = (ImageView) helper.getView(R.id.goodImage);

        // Price type 2 shows the cash layout; every other value shows the integral layout.
        if (itemc.getPriceType() == 2) {
            payType1Ly.setVisibility(View.VISIBLE);
            payType2Ly.setVisibility(View.GONE);

            // The formatted price is split at the decimal point into whole and fractional parts,
            // shown in separate views. "12.5" gives "12" and ".5", while a value with no point,
            // such as "12", gets ".0".
            String[] goodsPricestr = StringUtil.doubleToAccuracy(item.getPrice()).split("\\.");
            if (goodsPricestr.length == 1) {
                intGoodsPrice.setText(goodsPricestr[0]);
                doubleGoodsPrice.setText(".0");
            } else {
                intGoodsPrice.setText(goodsPricestr[0]);
                doubleGoodsPrice.setText("." + goodsPricestr[1]);

            }


            sendIntegral.setText("赠" + item.getGiveIntegral() + "积分");
            // The bonus text is set on every bind but shown only when the granted integral is
            // above zero.
            sendIntegral.setVisibility(item.getGiveIntegral() > 0 ? View.VISIBLE : View.GONE);
        } else {
            payType1Ly.setVisibility(View.GONE);
            payType2Ly.setVisibility(View.VISIBLE);
            Integralprice.setText("" + item.getIntegral());
        }

        // The divider separates rows, so it is hidden on the row whose adapter position equals the
        // last index of the order's goods list, and on a single-item order. With three goods,
        // positions 0 and 1 show it and position 2 hides it.
        if (itemc.getGoodsList().size() > 1) {
            goodsLine.setVisibility(helper.getAdapterPosition() == itemc.getGoodsList().size() - 1 ? View.GONE : View.VISIBLE);
        } else {
            goodsLine.setVisibility(View.GONE);
        }

        RequestOptions options = RequestOptions.bitmapTransform(new RoundedCorners(10)).override(180, 180);
        String imgeurl;
        // A photoUrl containing "http" anywhere is loaded as given. Anything else is treated as a
        // relative path and prefixed with the base address.
        if (item.getPhotoUrl().indexOf("http") != -1) {
            imgeurl = item.getPhotoUrl();

        } else {
            imgeurl = "http://image.shop.example/consumer/" + item.getPhotoUrl();

        }

        Glide.with(mContext)
                .load(imgeurl)
                .apply(options)
                .into(goodImage);


        // States 2 to 10 map to return, refund and exchange labels. Any other state clears the
        // label.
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
            default:
                goodsStatus.setText("");
                break;
        }


    }
}
