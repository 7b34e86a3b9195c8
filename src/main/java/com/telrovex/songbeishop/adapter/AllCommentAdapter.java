/*
 * Binds each comment record into a list row with user, date, goods, price, counts, an optional
 * follow-up comment and a customer-service reply. Two nested photo grids are also filled on each
 * bind: one for the first comment and one for the follow-up. For each grid, convert builds a list
 * of ImageVideoBean from the split image string plus an optional video, sizes the grid's columns
 * from the item count, and opens ImageAndVideoViewActivity when a cell is tapped. Because every
 * bind adds a new SpacesItemDecoration to a reused grid, onViewRecycled strips those decorations
 * again. Taps on four child views are registered so the outer adapter's child-click listener
 * receives them.
 */
package com.telrovex.songbeishop.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telrovex.songbeishop.R;
import com.telrovex.songbeishop.entity.AllCommentListBean;
import com.telrovex.songbeishop.entity.ImageVideoBean;
import com.telrovex.songbeishop.ui.activity.ImageAndVideoViewActivity;
import com.telrovex.songbeishop.util.SpacesItemDecoration;
import com.telrovex.songbeishop.util.StringUtil;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class AllCommentAdapter extends BaseQuickAdapter<AllCommentListBean, BaseViewHolder> {
    private final Context mContext;
    /**
     * Shared by every row and formats only the day part; the time of day is dropped.
     */
    private SimpleDateFormat mSimpleDateFormat;
    private RequestOptions mOptions;

    public AllCommentAdapter(int layoutId, List<AllCommentListBean> data, Context context) {
        super(layoutId, data);
        mContext = context;
        mSimpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        // One options object serves both the avatar and the goods picture: 10px rounded corners,
        // no memory cache, RGB_565 decoding and full disk caching.
        mOptions = RequestOptions.bitmapTransform(new MultiTransformation<>(new RoundedCornersTransformation(10, 0)))
                .skipMemoryCache(true)
                .format(DecodeFormat.PREFER_RGB_565)
                .placeholder(R.drawable.songbei_pic_default)
                .diskCacheStrategy(DiskCacheStrategy.ALL);
        // Error and fallback use the same default drawable as the placeholder, so a failed load
        // shows that drawable.
        mOptions.error(R.drawable.songbei_pic_default);
        mOptions.placeholder(R.drawable.songbei_pic_default);
        mOptions.fallback(R.drawable.songbei_pic_default);
    }
    @Override
    protected void convert(BaseViewHolder helper, AllCommentListBean item) {
        // Pictures come first as type 0 with an empty cover; a video is added last as type 1
        // together with its cover URL, so in the grid the video always sits after the pictures.
        final List<ImageVideoBean> commentImages = new ArrayList<>();
        for (String url : StringUtil.splitString(item.getCommentImages())){
            commentImages.add(new ImageVideoBean(0,"http://image.shop.example/consumer/" + url,""));
        }
        if (!StringUtil.isEmpty(item.getCommentVideos())) {
            commentImages.add(new ImageVideoBean(1, "http://image.shop.example/consumer/" + item.getCommentVideos(), "http://image.shop.example/consumer/" + item.getCommentVideoImg()));
        }
        final List<ImageVideoBean> appendCommentImages = new ArrayList<>();
        for (String url : StringUtil.splitString(item.getAppendCommentImages())){
            appendCommentImages.add(new ImageVideoBean(0,"http://image.shop.example/consumer/" + url,""));
        }
        if (!StringUtil.isEmpty(item.getAppendCommentVideos())) {
            appendCommentImages.add(new ImageVideoBean(1, "http://image.shop.example/consumer/" + item.getAppendCommentVideos(), "http://image.shop.example/consumer/" + item.getReplyVideoImg()));
        }

        // The column count follows the item count up to three: 1 item fills the width, 2 sit side
        // by side, and 3 or more wrap in rows of three. With 0 items the grid is hidden below, so
        // 3 columns are never shown.
        int spanCount;
        if (commentImages.size() == 1)
            spanCount = 1;
        else if (commentImages.size() == 2)
            spanCount = 2;
        else
            spanCount = 3;

        int spanCountAppend;
        if (appendCommentImages.size() == 1)
            spanCountAppend = 1;
        else if (appendCommentImages.size() == 2)
            spanCountAppend = 2;
        else
            spanCountAppend = 3;

        // A new nested adapter and layout manager are created on every bind, so a reused row never
        // keeps the previous comment's media.
        CommentGridPhotosAdapter commentGridPhotosAdapter = new CommentGridPhotosAdapter(R.layout.item_comment_grid_photos, new ArrayList<>(),mContext);
        RecyclerView rv_comment_photos = helper.getView(R.id.rv_comment_photos);
        rv_comment_photos.setLayoutManager(new GridLayoutManager(mContext, spanCount));
        rv_comment_photos.setAdapter(commentGridPhotosAdapter);
        // Decorations pile up each time a holder is bound again; onViewRecycled removes them so
        // the spacing does not grow.
        rv_comment_photos.addItemDecoration(new SpacesItemDecoration(6, spanCount));
        commentGridPhotosAdapter.addData(commentImages);
        // An empty media list hides the grid and removes its space.
        rv_comment_photos.setVisibility(commentImages.size() < 1 ? View.GONE : View.VISIBLE);
        commentGridPhotosAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(mContext, ImageAndVideoViewActivity.class);
                // The grid's full list goes to the viewer with the tapped index, so the viewer
                // opens on the same item, video included, in grid order.
                intent.putExtra("list", (Serializable) adapter.getData());
                intent.putExtra("position", position);
                mContext.startActivity(intent);
            }
        });

        CommentGridPhotosAdapter commentAppendAdapter = new CommentGridPhotosAdapter(R.layout.item_comment_grid_photos, new ArrayList<>(),mContext);
        RecyclerView rv_comment_append_photos = helper.getView(R.id.rv_comment_append_photos);
        rv_comment_append_photos.setLayoutManager(new GridLayoutManager(mContext, spanCountAppend));
        rv_comment_append_photos.setAdapter(commentAppendAdapter);
        rv_comment_append_photos.addItemDecoration(new SpacesItemDecoration(6, spanCountAppend));
        commentAppendAdapter.addData(appendCommentImages);
        rv_comment_append_photos.setVisibility(appendCommentImages.size() < 1 ? View.GONE : View.VISIBLE);
        commentAppendAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(mContext, ImageAndVideoViewActivity.class);
                intent.putExtra("list", (Serializable) adapter.getData());
                intent.putExtra("position", position);
                mContext.startActivity(intent);
            }
        });

        CircleImageView headPhoto = helper.getView(R.id.civ_comment_detail_hphoto);
        ImageView goodPhoto = helper.getView(R.id.iv_comment_detail_goodphoto);
        TextView commentAlso = helper.getView(R.id.tv_comment_also);
        TextView commentAgain = helper.getView(R.id.tv_to_comment_again);

        helper.setText(R.id.tv_comment_detail_username, StringUtil.otherToString(item.getUserName()));
        // getCommentDate is read as epoch milliseconds. The SKU text is appended straight after
        // the day with no separator.
        helper.setText(R.id.tv_comment_detail_datetype, mSimpleDateFormat.format(new Date(item.getCommentDate())) + StringUtil.otherToString(item.getCommentSku()));
        helper.setText(R.id.tv_comment_detail_content, StringUtil.otherToString(item.getCommentContent()));
        helper.getView(R.id.tv_comment_detail_content).setVisibility(StringUtil.isEmpty(item.getCommentContent())? View.GONE : View.VISIBLE);
        helper.setText(R.id.iv_comment_detail_goodcontent, StringUtil.otherToString(item.getGoodsName()));
        helper.setText(R.id.tv_comment_detail_page_view, "浏览" + StringUtil.otherToString(item.getBrowseCount()) + "次");
        helper.setText(R.id.tv_comment_detail_like, "点赞" + StringUtil.otherToString(item.getPraseCount()) + "次");
        helper.setText(R.id.tv_comment_detail_comment, "评论" + StringUtil.otherToString(item.getReplyCount()) + "次");
        // Price type 1 shows the price cut to a whole number of points: 99.9 becomes "99积分". Other
        // types show a yuan price.
        if (item.getPriceType() == 1) {
            helper.setText(R.id.iv_comment_detail_goodprice, StringUtil.otherToString((int) item.getGoodsPrice()) + "积分");
        } else {
            helper.setText(R.id.iv_comment_detail_goodprice, "¥" + StringUtil.otherToString(item.getGoodsPrice()));
        }

        // A follow-up comment shows its date header and the "also" label and hides the "comment
        // again" action. INVISIBLE keeps that action's space so the layout does not shift. Both
        // branches set every view because holders are reused.
        if (item.getIsAppendComment() == 1) {
            helper.getView(R.id.tv_append_comment_date).setVisibility(View.VISIBLE);
            // getAppendCommentDate is shown as the number of days after the first comment.
            helper.setText(R.id.tv_append_comment_date, "用户" + StringUtil.otherToString(item.getAppendCommentDate()) + "天后追评");
            helper.setText(R.id.tv_append_comment_detail_content, StringUtil.otherToString(item.getAppendCommentContent()));
            commentAlso.setVisibility(View.VISIBLE);
            commentAgain.setVisibility(View.INVISIBLE);
        } else {
            helper.getView(R.id.tv_append_comment_date).setVisibility(View.GONE);
            commentAlso.setVisibility(View.GONE);
            commentAgain.setVisibility(View.VISIBLE);
        }
        // The follow-up text is shown or hidden by its own emptiness, whatever the append flag
        // says.
        helper.getView(R.id.tv_append_comment_detail_content).setVisibility(StringUtil.isEmpty(item.getAppendCommentContent())? View.GONE : View.VISIBLE);

        // The reply block is hidden when there is no reply text, so a reused row cannot show an
        // earlier reply.
        if (!StringUtil.isEmpty(item.getCustomerServiceReply())) {
            helper.getView(R.id.ll_customer_service_reply).setVisibility(View.VISIBLE);
            helper.setText(R.id.tv_customer_service_reply, StringUtil.otherToString(item.getCustomerServiceReply()));
        } else {
            helper.getView(R.id.ll_customer_service_reply).setVisibility(View.GONE);
        }

        // The avatar and goods photo paths are joined to the image host base address.
        Glide.with(mContext).load("http://image.shop.example/consumer/".concat(StringUtil.otherToString(item.getUserAvatar()))).apply(mOptions).into(headPhoto);
        Glide.with(mContext).load("http://image.shop.example/consumer/".concat(StringUtil.otherToString(item.getGoodsPhotoUrl()))).apply(mOptions).into(goodPhoto);
        // These ids are delivered to the outer adapter's OnItemChildClickListener.
        helper.addOnClickListener(R.id.tv_to_comment_again);
        helper.addOnClickListener(R.id.iv_comment_detail_goodphoto);
        helper.addOnClickListener(R.id.iv_comment_detail_goodcontent);
        helper.addOnClickListener(R.id.rl_comment_detail_good);
    }

    /**
     * The loops go from the last index down, so each removal leaves the remaining lower indices
     * valid.
     */
    @Override
    public void onViewRecycled(@NonNull BaseViewHolder holder) {
        super.onViewRecycled(holder);
        RecyclerView rv_comment_photos = holder.getView(R.id.rv_comment_photos);
        if (rv_comment_photos != null) {
            for(int i=rv_comment_photos.getItemDecorationCount() - 1 ; i>=0 ; i--){
                rv_comment_photos.removeItemDecorationAt(i);
            }
        }
        RecyclerView rv_comment_append_photos = holder.getView(R.id.rv_comment_append_photos);
        if (rv_comment_append_photos != null) {
            for(int i=rv_comment_append_photos.getItemDecorationCount() - 1 ; i>=0 ; i--){
                rv_comment_append_photos.removeItemDecorationAt(i);
            }
        }
    }
}
