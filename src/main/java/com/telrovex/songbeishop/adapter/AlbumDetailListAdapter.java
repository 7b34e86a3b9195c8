/*
 * Binds album entries to rows showing the user's avatar and name, a goods photo, a like count, an
 * expandable comment and a horizontal pager of comment images plus at most one video. Each bind
 * builds a fresh ItemImageAdapter from the entry's split image list and attaches it to the row's
 * pager. Page listeners are attached only on a pager's first bind and read the current adapter
 * from the pager's tag. They update the "current/total" counter and release all video players when
 * the user leaves a video page. Like and reply clicks go to the adapter's child-click listener.
 */
package com.telrovex.songbeishop.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.widget.ImageView;
import android.widget.TextView;

import cn.jzvd.Jzvd;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telrovex.songbeishop.R;
import com.telrovex.songbeishop.entity.BuyerAlbumBean;
import com.telrovex.songbeishop.entity.ImageVideoBean;
import com.telrovex.songbeishop.util.StringUtil;
import com.telrovex.songbeishop.view.ExpandableTextView;
import com.telrovex.songbeishop.view.recyclerviewpager.RecyclerViewPager;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

/**
 * 相册详情list适配器
 */
public class AlbumDetailListAdapter extends BaseQuickAdapter<BuyerAlbumBean, BaseViewHolder> {
    /**
     * Shared Glide options give 10-pixel rounded corners with no margin and use the default
     * picture for both loading and errors. They are applied only to the goods photo.
     */
    private RequestOptions mOptions = RequestOptions.bitmapTransform(new MultiTransformation(new RoundedCornersTransformation
            (10, 0))).placeholder(R.drawable.songbei_pic_default).error(R.drawable.songbei_pic_default);
    private int textWidth;

    public AlbumDetailListAdapter(int layoutResId, List<BuyerAlbumBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BuyerAlbumBean item) {

        RecyclerViewPager vpager_video_image = (RecyclerViewPager) helper.getView(R.id.vpager_video_image);//多图
        TextView tv_photo_number = (TextView) helper.getView(R.id.tv_photo_number);//图片数量
        CircleImageView iv_user_head = (CircleImageView) helper.getView(R.id.iv_user_head);//用户头像
        TextView tv_user_name = (TextView) helper.getView(R.id.tv_user_name);//用户名
        ImageView iv_goods_photo = (ImageView) helper.getView(R.id.iv_goods_photo);//商品照片
        TextView tvReply = (TextView) helper.getView(R.id.tv_album_reply);
        TextView tv_like_count = (TextView) helper.getView(R.id.tv_like_count);
        ImageView ivLike = (ImageView) helper.getView(R.id.iv_like);
        ExpandableTextView etv_comment = (ExpandableTextView) helper.getView(R.id.etv_comment);

        // Avatar, goods and media paths are relative, and each one gets the same consumer image
        // base prefix.
        Glide.with(mContext).load("http://image.example/consumer/" + item.getUserAvatar()).into(iv_user_head);
        tv_user_name.setText(item.getUserName());
        Glide.with(mContext).load("http://image.example/consumer/" + item.getGoodsImgUrl()).apply(mOptions).into(iv_goods_photo);
        // A count of zero or less shows the "like" label instead of a number.
        tv_like_count.setText(item.getPraseCount() > 0 ? item.getPraseCount() + "" : "点赞");
        etv_comment.setText(item.getCommentContent(), true);
        etv_comment.setListener(new ExpandableTextView.OnExpandStateChangeListener() {
            @Override
            public void onExpandStateChanged(boolean isExpanded) {
            }
        });

        // The list is handed to the new adapter while still empty and is filled below before the
        // refresh.
        List<ImageVideoBean> commentImages = new ArrayList<>();
        LinearLayoutManager layout = new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false);
        ItemImageAdapter itemImageAdapter = new ItemImageAdapter(R.layout.layout_image_image2, commentImages, mContext);//多图
        vpager_video_image.setLayoutManager(layout);
        vpager_video_image.setAdapter(itemImageAdapter);
        vpager_video_image.setHasFixedSize(true);
        vpager_video_image.setLongClickable(true);
        // Up to 10 off-screen pages are kept bound, so swiping back does not rebind them.
        vpager_video_image.setItemViewCacheSize(10);

        List<String> splitString = StringUtil.splitString(item.getCommentImages());

        // Images come first as type 0 with no cover. A non-empty video is appended last as type 1
        // with its cover image, so 3 images plus a video make the counter read 1/4.
        for (String img_url : splitString) {
            commentImages.add(new ImageVideoBean(0, "http://image.example/consumer/" + img_url, ""));
        }
        if (!StringUtil.isEmpty(item.getCommentVideos())) {
            commentImages.add(new ImageVideoBean(1, "http://image.example/consumer/" + item.getCommentVideos(), "http://image.example/consumer/" + item.getCommentVideoImg()));
        }

        itemImageAdapter.replaceData(commentImages);

        int mSize = commentImages.size();
        // Every bind resets the counter to the first page of the new total.
        tv_photo_number.setText(String.format("%1$s/%2$s", 1, mSize));
        // Listeners are added once per pager and read the image adapter of the current bind.
        boolean listenersAdded = vpager_video_image.getTag(R.id.vpager_video_image) != null;
        // The tag is replaced on every bind, so a recycled pager's listeners see this row's
        // adapter and not the one from its first bind.
        vpager_video_image.setTag(R.id.vpager_video_image, itemImageAdapter);
        // Without this guard, a recycled row would stack another pair of listeners on each bind.
        if (!listenersAdded) {
        vpager_video_image.addOnPageChangedListener(new RecyclerViewPager.OnPageChangedListener() {
            @Override
            public void OnPageChanged(int oldPosition, int newPosition) {
                ItemImageAdapter current = (ItemImageAdapter) vpager_video_image.getTag(R.id.vpager_video_image);
                // newPosition is zero-based, so index 2 of 4 items shows 3/4.
                tv_photo_number.setText(String.format("%1$s/%2$s", newPosition + 1, current.getData().size()));
            }
        });

        vpager_video_image.addOnPageChangedListener(new RecyclerViewPager.OnPageChangedListener() {
            @Override
            public void OnPageChanged(int oldPosition, int newPosition) {
                ItemImageAdapter current = (ItemImageAdapter) vpager_video_image.getTag(R.id.vpager_video_image);
                // An oldPosition of -1 means there was no previous page. The size check skips
                // indexes beyond the current list, which can happen after a rebind with fewer
                // items.
                if (-1 != oldPosition) {
                    if (oldPosition < current.getData().size()) {
                        ImageVideoBean oldUrl = current.getData().get(oldPosition);
                        if (oldUrl.getType() == 1) {
                            // Leaving a video page stops every video player in the app, not only
                            // the one in this row.
                            Jzvd.releaseAllVideos();
                        }
                    }

                }

            }
        });
        }

        // Like and reply taps are reported through the adapter's child-click listener with the row
        // position.
        helper.addOnClickListener(R.id.iv_like);
        helper.addOnClickListener(R.id.tv_album_reply);

    }

    @Override
    public void onViewRecycled(@NonNull BaseViewHolder holder) {
        super.onViewRecycled(holder);
    }
}
