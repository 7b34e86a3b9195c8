/*
 * Lists orders that are still waiting for a comment. Each row shows the first goods item's photo
 * and name and has a clickable "to comment" button. The row background depends on its place in the
 * list: the first row gets a top-rounded white shape, the last gets a bottom-rounded one, and the
 * rows between are plain white, so together they form one card.
 */
package com.telrovex.songbeishop.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telrovex.songbeishop.R;
import com.telrovex.songbeishop.entity.CommentGoodsListBean;
import com.telrovex.songbeishop.entity.NoCommentOrders;
import com.telrovex.songbeishop.util.StringUtil;

import java.util.List;

public class CommentContinueAdapter extends BaseQuickAdapter<NoCommentOrders, BaseViewHolder> {

    private RequestOptions mOptions;

    public CommentContinueAdapter(int layoutResId, List<NoCommentOrders> data, Context context) {
        super(layoutResId, data);
        // Assigns the caller's context to the base adapter's mContext, so Glide loads are tied to
        // that context.
        mContext = context;
        // The default picture serves as the placeholder while loading, the image on error, and the
        // fallback for a null address.
        mOptions = new RequestOptions().placeholder(R.drawable.songbei_pic_default);
        mOptions.error(R.drawable.songbei_pic_default);
        mOptions.placeholder(R.drawable.songbei_pic_default);
        mOptions.fallback(R.drawable.songbei_pic_default);
    }


    @Override
    protected void convert(BaseViewHolder helper, NoCommentOrders item) {
        ImageView ivItemGoodPhoto = helper.getView(R.id.iv_item_good_photo);
        LinearLayout llItem = helper.getView(R.id.ll_item);
        // When the order has no goods, the photo, the name and the background are all left
        // untouched. Only the click target below is still registered.
        if (item.getCommentGoodsList().size() > 0) {

            final String pUrl = "http://image.shop.example/consumer/" + StringUtil.
                    otherToString(item.getCommentGoodsList().get(0).getGoodsPhotoUrl());
            Glide.with(mContext).load(pUrl).apply(mOptions).into(ivItemGoodPhoto);
            helper.setText(R.id.iv_item_good_name, item.getCommentGoodsList().get(0).getGoodsName());
            int position = helper.getLayoutPosition();
            // Position 0 is checked first, so a list with a single row gets only the top-rounded
            // shape. For example, in a three-row list, row 0 gets the top shape, row 2 gets the
            // bottom shape, and row 1 is plain white.
            if (position == 0) {
                llItem.setBackgroundResource(R.drawable.shape_commentcenter_white_top_bg);
            } else if (position == (mData.size() - 1)) {
                llItem.setBackgroundResource(R.drawable.shape_commentcenter_white_bot_bg);
            } else {
                llItem.setBackgroundResource(R.color.white);
            }
        }
        // The click target is registered for every row, including rows whose goods list is empty.
        helper.addOnClickListener(R.id.iv_item_to_comment);
    }

}
