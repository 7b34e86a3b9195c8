/*
 * Drives a shopping cart list with two row kinds. Level-0 rows are goods (NewCarItem) using the
 * layout passed in; level-1 rows are a header for invalid goods (CarTitle). Each goods row is
 * styled by its effective state: valid items show the price block for their price type, a checkbox
 * and quantity controls, while invalid ones show a placeholder label and a greyed name. Child
 * clicks on the controls and the header buttons are all forwarded to the host through the
 * adapter's click callback.
 */
package com.telrovex.songbeishop.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.support.annotation.Nullable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.RelativeSizeSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.telrovex.songbeishop.R;
import com.telrovex.songbeishop.entity.CarTitle;
import com.telrovex.songbeishop.entity.NewCarItem;

import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class NewCartAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {
    /**
     * Case labels below rely on these being compile-time constants: final fields set from
     * literals.
     */
    public final int TYPE_LEVEL_0 = 0;
    public final int TYPE_LEVEL_1 = 1;
    private ImageView chooseImage;
    private Context context;
    private RequestOptions mOptions;
    /**
     * Public, and reassigned to the image view of whichever goods row was bound most recently.
     */
    public ImageView carImages;

    public NewCartAdapter(int layoutResId, @Nullable List<MultiItemEntity> data, Context context) {
        super(data);
        // The caller supplies the goods row layout; the header layout is fixed.
        addItemType(TYPE_LEVEL_0, layoutResId);
        addItemType(TYPE_LEVEL_1, R.layout.item_carttitle);
        this.context = context;
        mOptions = RequestOptions.bitmapTransform(new MultiTransformation(new RoundedCornersTransformation(10, 0, RoundedCornersTransformation.CornerType.ALL)))
                .format(DecodeFormat.PREFER_RGB_565);
        mOptions.error(R.drawable.songbei_pic_default).placeholder(R.drawable.songbei_pic_default).fallback(R.drawable.songbei_pic_default);
    }

    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity item) {
        switch (item.getItemType()) {
            case TYPE_LEVEL_0:
                NewCarItem newCarItem = (NewCarItem) item;
                carImages = helper.getView(R.id.carImages);
                chooseImage = helper.getView(R.id.chooseImage);

                // For an effective item, price type "1" shows the second price layout and any
                // other value shows the first; getPriceType must be non-null here. Invalid items
                // make both layouts INVISIBLE so they keep their space, and show the canNoEdit
                // overlay.
                if (newCarItem.getEffectiveState() == 1) {
                    if (newCarItem.getPriceType().equals("1")) {
                        helper.getView(R.id.priceTypely).setVisibility(View.GONE);
                        helper.getView(R.id.priceTypely2).setVisibility(View.VISIBLE);
                    } else {
                        helper.getView(R.id.priceTypely).setVisibility(View.VISIBLE);
                        helper.getView(R.id.priceTypely2).setVisibility(View.GONE);
                    }
                    helper.getView(R.id.canNoEdit).setVisibility(View.GONE);
                } else {
                    helper.getView(R.id.priceTypely).setVisibility(View.INVISIBLE);
                    helper.getView(R.id.priceTypely2).setVisibility(View.INVISIBLE);
                    helper.getView(R.id.canNoEdit).setVisibility(View.VISIBLE);
                }


                // Rounded corners plus the default picture on error, placeholder or null path.
                Glide.with(mContext).load("http://image.shop.example/consumer/" + ((NewCarItem) item).getPhotoUrl())
                        .apply(mOptions)
                        .into(carImages);

                // Valid items get the checkbox and dark name text; invalid ones get the chooseTv
                // label and lighter text. Both branches set every view, so recycled rows stay
                // consistent.
                if (newCarItem.getEffectiveState() == 1) {//有效
                    helper.getView(R.id.chooseImage).setVisibility(View.VISIBLE);
                    helper.getView(R.id.chooseTv).setVisibility(View.GONE);
                    helper.setTextColor(R.id.goodsName,mContext.getResources().getColor(R.color.black3));
                } else {
                    helper.getView(R.id.chooseImage).setVisibility(View.GONE);
                    helper.getView(R.id.chooseTv).setVisibility(View.VISIBLE);
                    helper.setTextColor(R.id.goodsName,mContext.getResources().getColor(R.color.black9));
                }


                helper.setText(R.id.goodsName, newCarItem.getGoodsName());
                helper.setText(R.id.tvCarttabSpace, newCarItem.getSpecInfo() + " ");
                //购物车背景
                helper.setBackgroundRes(R.id.carBg, R.color.white);


                // The first four characters, "现金价:", are drawn at 70% size; for example, a price
                // of 12.5 gives "现金价: ￥12.5" with only the label shrunk.
                SpannableString price = new SpannableString("现金价: ￥" + newCarItem.getPrice());
                RelativeSizeSpan s1 = new RelativeSizeSpan(0.7f);
                price.setSpan(s1, 0, 4, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

                // Same 0 to 4 span, covering the "积分价:" label.
                SpannableString integral = new SpannableString("积分价: " + newCarItem.getIntegral());
                RelativeSizeSpan s2 = new RelativeSizeSpan(0.7f);
                integral.setSpan(s2, 0, 4, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

                helper.setText(R.id.price, price);
                helper.setText(R.id.integral, integral);
                helper.setText(R.id.integral2, newCarItem.getIntegral() + "");

                TextView tv = helper.getView(R.id.marketPrice);
                tv.setText("￥" + newCarItem.getIntegral());
                // Strike-through is drawn across the market price text.
                tv.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);


                // Each of these views reports taps through the adapter's child-click callback, so
                // the host tells them apart by view id.
                helper.addOnClickListener(R.id.chooseImage)
                        .addOnClickListener(R.id.addCar)
                        .addOnClickListener(R.id.subCar)
                        .addOnClickListener(R.id.tvCarttabSpace)
                        .addOnClickListener(R.id.carImages);


                // Only a checked state of 1 shows the checked icon; any other value shows
                // unchecked.
                if (newCarItem.getCheckedState() == 1) {
                    chooseImage.setImageResource(R.drawable.icon_check);
                } else {
                    chooseImage.setImageResource(R.drawable.icon_uncheck);
                }

                helper.setText(R.id.count, newCarItem.getCount() + "");

                // Quantity controls and the spec label are hidden for invalid items, which leaves
                // them unable to change the count or spec.
                if (newCarItem.getEffectiveState() == 1) {
                    helper.setVisible(R.id.showAddorSub, true);
                    helper.setVisible(R.id.tvCarttabSpace, true);
                } else {
                    helper.setVisible(R.id.tvCarttabSpace, false);
                    helper.setVisible(R.id.showAddorSub, false);
                }

                helper.addOnClickListener(R.id.goodsName);
                break;
            case TYPE_LEVEL_1:
                CarTitle carTitle = (CarTitle) item;
                // The header reads "失效宝贝N件", with N being the invalid-goods count; for example, 3
                // gives "失效宝贝3件".
                helper.setText(R.id.bogoodsnumber, "失效宝贝" + carTitle.getNoGoodsNum() + "件");
                // The move-to-favourites and delete buttons are forwarded to the host as child
                // clicks.
                helper.addOnClickListener(R.id.moveCollect)
                        .addOnClickListener(R.id.moveDelect);
                TextView goodsName = helper.getView(R.id.goodsName);
                break;
        }
    }
}
