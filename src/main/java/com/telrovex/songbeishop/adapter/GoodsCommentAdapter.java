/*
 * Binds each product comment row. It turns the comment's image and video fields into two media
 * lists, one for the original comment and one for its follow-up, and shows each list in its own
 * nested grid. It also fills in author, date and SKU, text, view, like and reply counts, the
 * follow-up section, the service reply and the avatar. Tapping any grid cell opens
 * ImageAndVideoViewActivity with that grid's whole list and the tapped index. Every bind adds a
 * fresh spacing decoration to both grids, so onViewRecycled strips all decorations again to keep
 * spacing from piling up on reused rows.
 */
package com.telrovex.songbeishop.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.MultiTransformation;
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

public class GoodsCommentAdapter extends BaseQuickAdapter<AllCommentListBean, BaseViewHolder> {
    /**
     * The context passed to the constructor; it is used for resources, Glide loads and starting
     * the viewer activity.
     */
    private final Context mContext;
    private RequestOptions mOptions;
    private SimpleDateFormat mSimpleDateFormat;
    private Drawable likeDrawable;
    private Drawable likeNorDrawable;

    public GoodsCommentAdapter(int layoutResId, List<AllCommentListBean> data, Context context) {
        super(layoutResId, data);
        mContext = context;
        mSimpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        //设置圆形角
        mOptions = RequestOptions.bitmapTransform(new MultiTransformation<>(new RoundedCornersTransformation(10, 0)))
                .format(DecodeFormat.PREFER_RGB_565)
                .placeholder(R.drawable.songbei_pic_default);
        // Both like icons are loaded once here, so each bind only has to choose one of them.
        likeNorDrawable = mContext.getResources().getDrawable(R.drawable.comment_icon_like1_nor);
        likeDrawable = mContext.getResources().getDrawable(R.drawable.comment_icon_like1_hig);
    }

    @Override
    protected void convert(BaseViewHolder helper, AllCommentListBean item) {
        // 源数据评论图片集合
        List<String> commentImages = StringUtil.splitString(item.getCommentImages());
        // 评论图片视频集合
        List<ImageVideoBean> voImages =new ArrayList<>();

        // 源数据追评图片集合
        List<String> commentAppendImages = StringUtil.splitString(item.getAppendCommentImages());
        // 追评图片视频集合
        List<ImageVideoBean> voAppendImages =new ArrayList<>();

        // Each image path becomes an entry of type 0 with the media prefix added and an empty
        // cover address. If splitString returns nothing, no entries are added.
        for(String url : commentImages){
            voImages.add(new ImageVideoBean(0,"http://media.example/consumer/"+url,""));
        }

        // 不为空时添加视频
        if(!StringUtil.isEmpty(item.getCommentVideos())){
            // When a video is present it is added after all images, as a type 1 entry that carries
            // both the video address and its cover address, so it is always the last cell of the
            // grid.
            voImages.add(new ImageVideoBean(1,
                                            "http://media.example/consumer/" + item.getCommentVideos(),
                                            "http://media.example/consumer/" + item.getCommentVideoImg()));
        }

        // Builds the follow-up media list the same way: images first, then the optional video.
        for(String url : commentAppendImages){
            voAppendImages.add(new ImageVideoBean(0,"http://media.example/consumer/"+url,""));
        }

        // 不为空时添加视频
        if(!StringUtil.isEmpty(item.getAppendCommentVideos())){
            voAppendImages.add(new ImageVideoBean(1,
                                            "http://media.example/consumer/" + item.getAppendCommentVideos(),
                                            "http://media.example/consumer/" + item.getReplyVideoImg()));
        }

        CircleImageView headPhoto = (CircleImageView) helper.getView(R.id.civ_comment_detail_hphoto);

        // 评论图列数
        int spanCount;
        // The column count follows the item count: 1 item gives 1 column, 2 give 2, and 0 or 3 or
        // more give 3. For example, 5 images plus a video lay out as two rows of 3. An empty list
        // still gets 3 columns, but its grid is hidden further down.
        if(voImages.size()==1){
            spanCount=1;
        }else if(voImages.size()==2){
            spanCount=2;
        }else {
            spanCount=3;
        }
        int spanCountAppend;
        if(voAppendImages.size()==1){
            spanCountAppend=1;
        }else if(voAppendImages.size()==2){
            spanCountAppend=2;
        }else {
            spanCountAppend=3;
        }
        //设置展示评论的图片的adapter
        CommentGridPhotosAdapter commentGridPhotosAdapter = new CommentGridPhotosAdapter(R.layout.item_comment_grid_photos, new ArrayList<>(), mContext);
        RecyclerView rv_comment_photos = (RecyclerView) helper.getView(R.id.rv_comment_photos);
        rv_comment_photos.setLayoutManager(new GridLayoutManager(mContext, spanCount));
        rv_comment_photos.setAdapter(commentGridPhotosAdapter);
        // Adds spacing of 6 matched to the column count. A new decoration is added on every bind,
        // and onViewRecycled removes them all.
        rv_comment_photos.addItemDecoration(new SpacesItemDecoration(6, spanCount));
        commentGridPhotosAdapter.addData(voImages);
        // The grid is hidden when there is no media, so an empty grid takes no space.
        rv_comment_photos.setVisibility(voImages.size() < 1 ? View.GONE : View.VISIBLE);
        commentGridPhotosAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(mContext, ImageAndVideoViewActivity.class);
                // The viewer receives the grid's full list, cast to Serializable for the intent,
                // plus the tapped index so it opens on that cell.
                intent.putExtra("list", (Serializable) adapter.getData());
                intent.putExtra("position", position);
                mContext.startActivity(intent);
            }
        });

        //设置展示追评评论的图片的adapter
        CommentGridPhotosAdapter commentAppendAdapter = new CommentGridPhotosAdapter(R.layout.item_comment_grid_photos, new ArrayList<>(), mContext);
        RecyclerView rv_comment_append_photos = (RecyclerView) helper.getView(R.id.rv_comment_append_photos);
        rv_comment_append_photos.setLayoutManager(new GridLayoutManager(mContext, spanCountAppend));
        rv_comment_append_photos.setAdapter(commentAppendAdapter);
        rv_comment_append_photos.addItemDecoration(new SpacesItemDecoration(6, spanCountAppend));
        commentAppendAdapter.addData(voAppendImages);
        rv_comment_append_photos.setVisibility(voAppendImages.size() < 1 ? View.GONE : View.VISIBLE);

        commentAppendAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(mContext, ImageAndVideoViewActivity.class);
                intent.putExtra("list", (Serializable) adapter.getData());
                intent.putExtra("position", position);
                mContext.startActivity(intent);
            }
        });

        //用户名 评论时间
        helper.setText(R.id.tv_comment_detail_username, StringUtil.otherToString(item.getUserName()));
        // getCommentDate is read as milliseconds since the epoch and shown as year-month-day in
        // the device time zone, followed by a space and the SKU text.
        helper.setText(R.id.tv_comment_detail_datetype,
                mSimpleDateFormat.format(new Date(item.getCommentDate()))
                        + " "
                        + StringUtil.otherToString(item.getCommentSku())
        );
        //评论的内容
        helper.setText(R.id.tv_comment_detail_content, StringUtil.otherToString(item.getCommentContent()));
        // The content view is hidden when the text is empty, rather than shown blank.
        helper.getView(R.id.tv_comment_detail_content).setVisibility(StringUtil.isEmpty(item.getCommentContent()) ? View.GONE : View.VISIBLE);
        //浏览量
        helper.setText(R.id.tv_comment_detail_page_view, "浏览" + StringUtil.otherToString(item.getBrowseCount()) + "次");
        //点赞的数量
        TextView tv_like_count = (TextView) helper.getView(R.id.tv_like_count);
        // Only an isLike value of 1 shows the highlighted icon; any other value shows the normal
        // one.
        tv_like_count.setCompoundDrawablesWithIntrinsicBounds(item.getIsLike() == 1 ? likeDrawable : likeNorDrawable, null, null, null);
        tv_like_count.setCompoundDrawablePadding(10);
        // Adding "" turns the count into a String, so setText uses its text overload rather than
        // one that takes a resource id.
        helper.setText(R.id.tv_like_count, item.getPraseCount() + "");
        //评论的数量
        helper.setText(R.id.tv_comment_count, item.getReplyCount() + "");

        // When isAppendComment is 1, the follow-up date line shows getAppendCommentDate as a
        // number of days after the original comment.
        if (item.getIsAppendComment() == 1) {
            //追评时间
            helper.getView(R.id.tv_append_comment_date).setVisibility(View.VISIBLE);
            helper.setText(R.id.tv_append_comment_date,
                    "用户" + StringUtil.otherToString(item.getAppendCommentDate()) + "天后追评");
            //追评的内容
            helper.setText(R.id.tv_append_comment_detail_content, StringUtil.otherToString(item.getAppendCommentContent()));
        } else {
            helper.getView(R.id.tv_append_comment_date).setVisibility(View.GONE);
        }
        // Whether the follow-up text is visible depends only on whether its content is empty, not
        // on the isAppendComment flag.
        helper.getView(R.id.tv_append_comment_detail_content).setVisibility(StringUtil.isEmpty(item.getAppendCommentContent()) ? View.GONE : View.VISIBLE);
        //后台的回复
        if (!StringUtil.isEmpty(item.getCustomerServiceReply())) {
            // The customer-service reply block is shown only when the reply text is non-empty.
            helper.getView(R.id.ll_customer_service_reply).setVisibility(View.VISIBLE);
            helper.setText(R.id.tv_customer_service_reply, StringUtil.otherToString(item.getCustomerServiceReply()));
        } else {
            helper.getView(R.id.ll_customer_service_reply).setVisibility(View.GONE);
        }
        // The avatar address uses the same media prefix as the comment media and is loaded with
        // the rounded, placeholder-backed options.
        Glide.with(mContext).load("http://media.example/consumer/" + StringUtil.otherToString(item.getUserAvatar())).apply(mOptions).into(headPhoto);
        // Registers these two child views so their taps reach the adapter's item-child click
        // listener instead of counting as a row click.
        helper.addOnClickListener(R.id.iv_comment_detail_goodphoto);
        helper.addOnClickListener(R.id.iv_comment_detail_goodcontent);
    }

    @Override
    public void onViewRecycled(@NonNull BaseViewHolder holder) {
        super.onViewRecycled(holder);
        // getView returns null when the row layout lacks this id, so the check keeps recycling
        // from failing on such layouts.
        RecyclerView rv_comment_photos = (RecyclerView) holder.getView(R.id.rv_comment_photos);
        if(rv_comment_photos != null) {
            // Removes the decoration at index 0 until none remain, clearing every decoration added
            // during binds so the next bind starts with none.
            while(rv_comment_photos.getItemDecorationCount() > 0){
                rv_comment_photos.removeItemDecorationAt(0);
            }
        }
        RecyclerView rv_comment_append_photos = (RecyclerView) holder.getView(R.id.rv_comment_append_photos);
        if(rv_comment_append_photos != null) {
            while(rv_comment_append_photos.getItemDecorationCount() > 0){
                rv_comment_append_photos.removeItemDecorationAt(0);
            }
        }
    }
}
