/*
 * Binds orders awaiting review as square thumbnails, five per row across the screen width. Each
 * cell shows the first goods picture of its order, with the default picture as placeholder, error
 * and fallback image. Taps on the picture are forwarded to the adapter's child click listener.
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
import com.telrovex.songbeishop.ui.test.DensityUtils;
import com.telrovex.songbeishop.ui.test.ScreenUtils;
import com.telrovex.songbeishop.util.StringUtil;

import java.util.List;

/*
 * 我的评论-->待评论
 *  */

public class MyCommentNoCommentAdapter extends BaseQuickAdapter<NoCommentOrders, BaseViewHolder> {

    private final RequestOptions mOptions;
    private Context mContext;
    private ImageView mIvImage;
    //每个roundimageview的边长
    private int photoWidth = 0;

    public MyCommentNoCommentAdapter(
            int layoutResId, List<NoCommentOrders> data, Context context) {
        super(layoutResId, data);
        mContext = context;

        // The default picture covers loading, a failed load and a null URL.
        mOptions = new RequestOptions().placeholder(R.drawable.songbei_pic_default);
        mOptions.error(R.drawable.songbei_pic_default);
        mOptions.placeholder(R.drawable.songbei_pic_default);
        mOptions.fallback(R.drawable.songbei_pic_default);
        // 一行显示5张
        photoWidth = (ScreenUtils.getScreenWidth(mContext) - DensityUtils.dip2px(mContext, 32.0f)) / 5;
    }

    @Override
    protected void convert(BaseViewHolder helper, NoCommentOrders bean) {
        mIvImage = helper.getView(R.id.iv_no_comment_photo);
        // The side length is computed once in the constructor as screen width minus 32dp, divided
        // by 5 with integer division; e.g. 1080 px minus 96 px gives 984 / 5 = 196 px.
        LinearLayout.LayoutParams mLayoutParams = new LinearLayout.LayoutParams(photoWidth, photoWidth);
        mIvImage.setLayoutParams(mLayoutParams);
        // Only the first goods entry is shown, and an empty list skips the load.
        // getCommentGoodsList must not return null.
        if(bean.getCommentGoodsList().size() >0){
            String pUrl = "http://image.shop.example/consumer/" + StringUtil.otherToString(bean.getCommentGoodsList().get(0).getGoodsPhotoUrl());
            Glide.with(mContext).load(pUrl).apply(mOptions)
                    .into(mIvImage);
        }

        helper.addOnClickListener(R.id.iv_no_comment_photo);
    }

}
