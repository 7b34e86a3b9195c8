/*
 * Binds store entries into rows with an edit-mode checkbox, name, monthly sales, distance, area, a
 * Glide-loaded cover image, and the delivery mode with its fees. Distance is parsed and scaled to
 * km or m, and an unknown label is shown if parsing fails. The delivery block checks the back-card
 * flag first and only then the distribution type. Every tappable child is registered so the owning
 * screen handles clicks through the child-click listener.
 */
package com.telrovex.songbeishop.adapter;

import android.support.annotation.Nullable;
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
import com.telrovex.songbeishop.newmodel.StoreBrowse;

import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class RecentlyBrowseStoreAdapter extends BaseQuickAdapter<StoreBrowse, BaseViewHolder> {
    /**
     * Options shared by all rows: a corner transformation limited to the top corners, plus RGB_565
     * decoding, which uses half the memory of default ARGB_8888 bitmaps.
     */
    private RequestOptions mOptions = RequestOptions.bitmapTransform(new MultiTransformation<>(new RoundedCornersTransformation(0, 0, RoundedCornersTransformation.CornerType.TOP))).format(DecodeFormat.PREFER_RGB_565);

    public RecentlyBrowseStoreAdapter(int layoutResId, @Nullable List<StoreBrowse> data) {
        super(layoutResId, data);
        // Error, placeholder and fallback all use the same default picture, set once here on the
        // shared options.
        mOptions.error(R.drawable.songbei_pic_default);
        mOptions.placeholder(R.drawable.songbei_pic_default);
        mOptions.fallback(R.drawable.songbei_pic_default);
    }

    @Override
    protected void convert(BaseViewHolder helper, StoreBrowse item) {
        // The checkbox shows only while the entry's edit flag is non-zero.
        helper.getView(R.id.ivStoreChoose).setVisibility(item.getIsEidt() == 0 ? View.GONE : View.VISIBLE);
        helper.setText(R.id.trueName, item.getTrueName())
                .setText(R.id.saleNumber, "月售" + item.getTotalSales());
        try {
            // Integer division picks the unit. A distance of 2500 gives 2500/1000 = 2, so "距您2km",
            // while 800 gives 0, so "距您800m". Kilometres are truncated, so 1999 also reads as 1km.
            helper.setText(R.id.distanceTv, String.format("距您%1$s%2$s", Integer.valueOf(item.getDistance()) / 1000 >= 1 ? Integer.valueOf(item.getDistance()) / 1000 : Integer.valueOf(item.getDistance()), Integer.valueOf(item.getDistance()) / 1000 >= 1 ? "km" : "m"));
        } catch (Exception ex) {
            helper.setText(R.id.distanceTv, "未知");
        }

        ImageView ivChoose = helper.getView(R.id.ivStoreChoose);
        ivChoose.setImageResource(item.getIsChoose() == 0 ? R.drawable.icon_uncheck : R.drawable.icon_check);
        helper.addOnClickListener(R.id.ivStoreChoose);
        ImageView storeImage = helper.getView(R.id.storeImage);
        ImageView sendImage = helper.getView(R.id.sendImage);
        TextView supportSend = helper.getView(R.id.supportSend);
        Glide.with(mContext).load("http://image.shop.example/consumer/" + item.getPhotoUrl()).apply(mOptions).into(storeImage);
        helper.setText(R.id.areaName, item.getStoreArea());
        helper.addOnClickListener(R.id.storeImage)
                .addOnClickListener(R.id.trueName)
                .addOnClickListener(R.id.saleNumber)
                .addOnClickListener(R.id.areaName)
                .addOnClickListener(R.id.textArea)
                .addOnClickListener(R.id.callClick);
        // A back-card value of "0" forces the self-pickup presentation whatever the distribution
        // type, and hides both fee labels.
        if (item.getBackCard().equals("0")) {
            helper.setText(R.id.supportSend, "到店自取");
            sendImage.setImageResource(R.drawable.icon_ddzq_bq);
            helper.getView(R.id.card).setVisibility(View.GONE);
            helper.getView(R.id.ecSalt).setVisibility(View.GONE);
            sendImage.setVisibility(View.VISIBLE);
            // The text label is filled in but stays hidden; the icon carries the delivery mode.
            supportSend.setVisibility(View.GONE);
        } else {
            sendImage.setVisibility(View.VISIBLE);
            supportSend.setVisibility(View.GONE);
            // Type 1 shows the entry's own delivery fee and type 2 a fixed fee of 2. Any other
            // value matches no case, so the icon and fee views keep whatever the recycled row last
            // showed.
            switch (Integer.valueOf(item.getDistributionType())) {
                case 0:
                    sendImage.setImageResource(R.drawable.icon_ddzq_bq);
                    helper.setText(
                            R.id.supportSend,
                            "到店自取");
                    helper.getView(R.id.card).setVisibility(View.GONE);
                    helper.getView(R.id.ecSalt).setVisibility(View.GONE);
                    break;
                case 1:
                    sendImage.setImageResource(R.drawable.icon_sengjiapeisong);
                    helper.getView(R.id.card).setVisibility(View.VISIBLE);
                    helper.getView(R.id.ecSalt).setVisibility(View.VISIBLE);
                    helper.setText(R.id.card, "起送费￥" + item.getCard());
                    helper.setText(R.id.ecSalt, "配送费￥" + item.getEcSalt());
                    break;
                case 2:
                    sendImage.setImageResource(R.drawable.icon_songbeipeisong);
                    helper.getView(R.id.card).setVisibility(View.VISIBLE);
                    helper.getView(R.id.ecSalt).setVisibility(View.VISIBLE);
                    helper.setText(R.id.card, "起送费￥" + item.getCard());
                    helper.setText(R.id.ecSalt, "配送费￥2");
                    break;
            }
        }
    }
}
