/*
 * Binds the list of orders awaiting review as three row kinds: an order top row that is left
 * unfilled, a goods row with photo, name, spec, count and price, and a bottom row with two action
 * labels. Goods rows must be CommentGoodsListBean instances, because that branch casts the item.
 * The price display switches between points and money according to the price type. When a holder
 * is recycled, Glide requests on its photo view are cleared so the reused row does not show or
 * receive a stale image.
 */
package com.telrovex.songbeishop.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.text.SpannableString;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.telrovex.songbeishop.R;
import com.telrovex.songbeishop.entity.CommentGoodsListBean;
import com.telrovex.songbeishop.entity.NoCommentOrders;

import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class NoCommentGoodsAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {

    public final int TYPE_LEVEL_0 = 0;
    public final int TYPE_LEVEL_1 = 1;
    public final int TYPE_LEVEL_2 = 2;

    private Context mContext;
    /**
     * Holds the item of the goods row bound most recently. It is only read within that same bind.
     */
    private CommentGoodsListBean commentGoodsListBean;
    private ImageView mIvPic;
    private NoCommentOrders noCommentOrders;
    private TextView mTvOriginal;
    private TextView mTvName;
    private RequestOptions mOptions;
    private ViewGroup.LayoutParams mParams;
    private SpannableString mSpannableString;
    /**
     * Reused URL builder, cleared before each goods row.
     */
    private final StringBuffer mBuffer;


    public NoCommentGoodsAdapter(List<MultiItemEntity> data, Context context) {
        super(data);
        addItemType(TYPE_LEVEL_0, R.layout.item_no_comment_goods_item_top);
        addItemType(TYPE_LEVEL_1, R.layout.item_no_comment_goods_item);
        addItemType(TYPE_LEVEL_2, R.layout.item_no_comment_goods_bottom);
        mContext = context;
        mBuffer=new StringBuffer();
        // Radius 10 rounded corners, RGB_565 decoding and a default placeholder. The memory cache
        // is skipped while the disk cache keeps both source and transformed images, so repeated
        // loads come from disk.
        mOptions = RequestOptions.bitmapTransform(new MultiTransformation(new RoundedCornersTransformation(10, 0)))
                .format(DecodeFormat.PREFER_RGB_565)
                .placeholder(R.drawable.songbei_pic_default)
                .skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.ALL);

    }


    @Override
    protected void convert(final BaseViewHolder helper, MultiItemEntity item) {
        switch (helper.getItemViewType()) {
            case TYPE_LEVEL_0:

                break;
            case TYPE_LEVEL_1:
                // Assumes every item reporting type 1 is a CommentGoodsListBean. Any other class
                // would throw ClassCastException here.
                commentGoodsListBean = (CommentGoodsListBean) item;

                if (mBuffer.length() > 0) {
                    mBuffer.delete(0, mBuffer.length());
                }
                mBuffer.append("http://image.store.example/consumer/").append(commentGoodsListBean.getGoodsPhotoUrl());
                mIvPic = helper.getView(R.id.iv_comment_goods_photo);

                Glide.with(mContext).load(mBuffer.toString())
                        .apply(mOptions)
                        .into(mIvPic);


                helper.setText(R.id.iv_comment_goods_name, commentGoodsListBean.getGoodsName());
                helper.setText(R.id.tv_comment_goods_type, commentGoodsListBean.getSpecInfo());
                // The bonus label is first set from getIntegral, then overwritten or hidden by the
                // branch below.
                helper.setText(R.id.tv_comment_goods_count, "x" + String.valueOf(commentGoodsListBean.getCount()));
                helper.setText(R.id.tv_comment_goods_coupon, "赠" + commentGoodsListBean.getIntegral() + "积分");
                // Price type 1 means a points price: the price view shows the points and the bonus
                // label is hidden. Otherwise the price is shown with ￥ and the label shows the
                // points given, so price 59.9 with 60 given shows "￥59.9" and "赠60积分".
                if (commentGoodsListBean.getPriceType() == 1) {
                    helper.setText(R.id.tv_comment_goods_price, commentGoodsListBean.getIntegral() + "积分");
                    helper.setVisible(R.id.tv_comment_goods_coupon, false);
                } else {
                    helper.setText(R.id.tv_comment_goods_price, "￥" + commentGoodsListBean.getPrice());
                    helper.setText(R.id.tv_comment_goods_coupon, "赠" + commentGoodsListBean.getGiveIntegral() + "积分");
                    helper.setVisible(R.id.tv_comment_goods_coupon, true);
                }
                break;
            case TYPE_LEVEL_2:
                helper.setText(R.id.tv_comment_cen_order, "查看订单");
                helper.setText(R.id.tv_comment_cen_comment, "评价");
                break;
        }
        // Registered after the switch for every row type, so clicks on these ids reach the child
        // click listener from whichever layout contains them.
        helper.addOnClickListener(R.id.tv_comment_cen_order);
        helper.addOnClickListener(R.id.tv_comment_cen_comment);
        helper.addOnClickListener(R.id.item_good);
    }

    @Override
    public void onViewRecycled(@NonNull BaseViewHolder holder) {

        super.onViewRecycled(holder);
        // Only goods rows have this view. For other rows the lookup returns null and the clear is
        // skipped.
        ImageView imageView = holder.getView(R.id.iv_comment_goods_photo);
        if (imageView != null) {


            Glide.with(mContext).clear(imageView);
        }
    }
}
