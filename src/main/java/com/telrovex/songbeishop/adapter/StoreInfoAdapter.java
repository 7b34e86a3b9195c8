/*
 * Binds one store row of a list from a StoreInfo entry. A null photo type switches the row to its
 * empty-store layout; otherwise the row shows the store photo, delivery mode, minimum order,
 * delivery fee, description, sales, distance, area and a closed overlay. The photo is loaded as a
 * bitmap into a custom target that sizes the image view square before setting it. That target is
 * saved as a tag on the item view so onViewRecycled can cancel it. mBuffer, mDistance and firstOne
 * are shared by all rows and hold values from whichever row was bound last.
 */
package com.telrovex.songbeishop.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.support.annotation.NonNull;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telrovex.songbeishop.R;
import com.telrovex.songbeishop.entity.StoreInfo;

import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class StoreInfoAdapter extends BaseQuickAdapter<StoreInfo, BaseViewHolder> {
    private Context mContext;
    private RequestOptions mOptions;
    private RequestOptions mOptions1;
    private final StringBuffer mBuffer;
    /**
     * Distance of the row being bound, copied from the entry and formatted below with an m or km
     * suffix.
     */
    private int mDistance;
    private ImageView mIvClose;
    private TextView tv_item_store_close;

    /**
     * Width in pixels of the last laid-out photo view; it is carried over between rows and used
     * for both sides of later photos.
     */
    private int firstOne;


    public StoreInfoAdapter(int layoutResId, List<StoreInfo> data, Context context) {
        super(layoutResId, data);
        mContext = context;
        // A corner radius and margin of 0 leave the bitmap unrounded; RGB_565 uses two bytes per
        // pixel instead of four and drops alpha.
        mOptions = RequestOptions
                .bitmapTransform(new MultiTransformation<>(new RoundedCornersTransformation(0, 0,
                        RoundedCornersTransformation.CornerType.ALL)))
                .format(DecodeFormat.PREFER_RGB_565);
        mBuffer = new StringBuffer();
        // The same default drawable covers the loading phase, a failed load and a null model.
        mOptions.error(R.drawable.songbei_pic_default);
        mOptions.placeholder(R.drawable.songbei_pic_default);
        mOptions.fallback(R.drawable.songbei_pic_default);
    }

    @Override
    protected void convert(BaseViewHolder helper, StoreInfo bean) {
        if (bean.getPhotoType() != null) {
            try {
                // One buffer serves every row, so it is emptied before the next URL is built.
                if (mBuffer.length() > 0) {
                    mBuffer.delete(0, mBuffer.length());
                }
                // Photo type "0" puts the file name straight under the image base path; any other
                // type adds a business folder, e.g. type "1" with "a.jpg" gives the base followed
                // by "business/a.jpg".
                if (bean.getPhotoType() != null && bean.getPhotoType().equals("0")) {
                    mBuffer.append("http://images.example/consumer/").append(bean.getPhotoUrl());
                } else {
                    mBuffer.append("http://images.example/consumer/").append("business/").append(bean.getPhotoUrl());
                }
                mDistance = bean.getDistance();


                // A photo URL that contains "http" anywhere is loaded as given, and the built URL
                // is ignored.
                SimpleTarget<Bitmap> target = Glide.with(mContext).asBitmap() //加这个，就可以去除GIF以后的格式
                        .load(bean.getPhotoUrl().indexOf("http") != -1 ? bean.getPhotoUrl() : mBuffer.toString())
                        .apply(mOptions).into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                        int picWidth = resource.getWidth();
                        int picHeght = resource.getHeight();
                        Log.d(TAG, "网络图片--->宽:" + picWidth + " 高:" + picHeght);
                        ImageView mIvImage = helper.getView(R.id.iv_item_store_image);
                        // Before layout the width is 0, so the previous row's width is kept; on
                        // the very first row this stays 0 and the view keeps its layout size.
                        if (mIvImage.getWidth() != 0) {
                            firstOne = mIvImage.getWidth();
                        }
                        // The cast assumes the image sits in a FrameLayout; the view is then
                        // forced square, e.g. 320 by 320 when the last measured width was 320.
                        if (firstOne != 0) {
                            FrameLayout.LayoutParams layout = (FrameLayout.LayoutParams) mIvImage.getLayoutParams();
                            layout.height = firstOne;
                            layout.width = firstOne;
                            mIvImage.setLayoutParams(layout);
                        }
                        mIvImage.setImageBitmap(resource);
                    }
                });
                // Keeping the target on the row lets onViewRecycled clear this request, so a
                // bitmap that arrives after the row is reused is not drawn onto another store.
                helper.itemView.setTag(R.id.iv_item_store_image, target);


            } catch (Exception e) {

                // Reached when building the URL or the request throws, for example when
                // getPhotoUrl returns null and indexOf fails.
                Glide.with(mContext).asBitmap() //加这个，就可以去除GIF以后的格式
                        .load(R.drawable.songbei_pic_default)
                        .apply(mOptions);
            }

            // "1" selects door delivery and shows the minimum-order and delivery-fee row;
            // INVISIBLE rather than GONE keeps that row's space in the layout.
            if (bean.getBackCard().equals("1")) {
                helper.setText(R.id.iv_item_store_post, "送货上门");
                helper.getView(R.id.ly_discount_and_peisong).setVisibility(View.VISIBLE);
            } else {
                helper.setText(R.id.iv_item_store_post, "到店自取");
                helper.getView(R.id.ly_discount_and_peisong).setVisibility(View.INVISIBLE);
            }

            // A null or empty minimum amount is shown as 0.0.
            if (bean.getCard() == null || bean.getCard().isEmpty()) {
                helper.setText(R.id.tv_item_store_discount, "起送￥0.0");
            } else {
                helper.setText(R.id.tv_item_store_discount, String.format("起送￥%1$s", bean.getCard()));
            }

            // The delivery fee follows the same rule and shows 0.0 when absent.
            if (bean.getEcSalt() == null || bean.getEcSalt().isEmpty()) {
                helper.setText(R.id.tv_item_store_peisong, "配送￥0.0");
            } else {
                helper.setText(R.id.tv_item_store_peisong, String.format("配送￥%1$s", bean.getEcSalt()));
            }

            // An empty description falls back to a fixed slogan.
            if (bean.getDescription() == null || bean.getDescription().equals("")) {
                helper.setText(R.id.tv_item_store_couponx, "送贝商城,啥都能送");
            } else {
                helper.setText(R.id.tv_item_store_couponx, bean.getDescription());
            }

            // Integer division drops the remainder, so 2500 shows "2km" and 999 shows "999m".
            helper.setText(R.id.tv_item_store_name, bean.getTrueName())
                    .setText(R.id.tv_item_store_sales, String.format("月销%1$s", bean.getTotalSales()))
                    .setText(R.id.tv_item_store_distance, mDistance >= 1000 ? String.format("%1$skm", mDistance / 1000) :
                            String.format("%1$sm", mDistance))
                    .setText(R.id.tv_item_store_area, bean.getStoreArea());

            mIvClose = helper.getView(R.id.iv_item_store_close);
            // A false isRecharge marks the store as closed: the close image gets a rest picture,
            // and both close labels end up visible.
            if (!bean.isRecharge()) {
                mIvClose.setVisibility(View.VISIBLE);
                helper.getView(R.id.tv_item_store_close).setVisibility(View.GONE);
                helper.getView(R.id.iv_store_close).setVisibility(View.GONE);

                // The bottom-rounded options are built on the first closed store and reused after
                // that; the 15-pixel radius rounds only the bottom corners.
                if (mOptions1 == null) {
                    mOptions1 = RequestOptions
                            .bitmapTransform(new MultiTransformation<>(new RoundedCornersTransformation(15, 0,
                                    RoundedCornersTransformation.CornerType.BOTTOM)))
                            .format(DecodeFormat.PREFER_RGB_565);
                }
                mOptions1.error(R.drawable.songbei_pic_default);
                mOptions1.placeholder(R.drawable.songbei_pic_default);
                mOptions1.fallback(R.drawable.songbei_pic_default);
                Glide.with(mContext)
                        .load(R.drawable.alliance_rest)
                        .apply(mOptions1)
                        .into(mIvClose);
                helper.getView(R.id.tv_item_store_close).setVisibility(View.VISIBLE);
                helper.getView(R.id.iv_store_close).setVisibility(View.VISIBLE);
            } else {
                mIvClose.setVisibility(View.INVISIBLE);
                helper.getView(R.id.tv_item_store_close).setVisibility(View.GONE);
                helper.getView(R.id.iv_store_close).setVisibility(View.GONE);

            }
            // A recycled row that last showed the empty state is switched back to the store layout
            // here.
            helper.getView(R.id.nostore).setVisibility(View.GONE);
            helper.getView(R.id.shopshowpage).setVisibility(View.VISIBLE);


        } else {
            helper.getView(R.id.nostore).setVisibility(View.VISIBLE);
            helper.getView(R.id.shopshowpage).setVisibility(View.GONE);
        }
    }


    @Override
    public void onViewRecycled(@NonNull BaseViewHolder holder) {
        super.onViewRecycled(holder);
        final ImageView imageView = holder.getView(R.id.iv_item_store_image);
        if (imageView != null) {
            Glide.with(mContext).clear(imageView);

        }
        Object target = holder.itemView.getTag(R.id.iv_item_store_image);
        if (target instanceof SimpleTarget) {
            Glide.with(mContext).clear((SimpleTarget<?>) target);
        }
    }
}
