/*
 * Binds one comment reply: a round avatar, the user name, the date, the reply text and a like
 * counter. When the reply targets another user, the text is built from a reply template and
 * rendered as HTML. The date formatter, the image options and both like icons are created once in
 * the constructor and shared by every row.
 */
package com.telrovex.songbeishop.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telrovex.songbeishop.R;
import com.telrovex.songbeishop.common.MyApplication;
import com.telrovex.songbeishop.entity.CommentDetailBean;
import com.telrovex.songbeishop.util.StringUtil;

import de.hdodenhof.circleimageview.CircleImageView;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class CommentDetailAdapter extends BaseQuickAdapter<CommentDetailBean, BaseViewHolder> {

    private SimpleDateFormat mSimpleDateFormat;
    /**
     * This field shadows the base adapter's mContext. It holds the context passed to the
     * constructor, and Glide uses it.
     */
    private final Context mContext;
    private RequestOptions mOptions;
    private Drawable likeNorDrawable;
    private Drawable likeDrawable;

    public CommentDetailAdapter(int layoutResId, List<CommentDetailBean> data, Context context) {
        super(layoutResId, data);
        mContext = context;
        mSimpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        // The default picture is shown while the avatar loads. RGB_565 decoding uses less memory
        // per pixel than the default format.
        mOptions = new RequestOptions()
                .placeholder(R.drawable.songbei_pic_default)
                .format(DecodeFormat.PREFER_RGB_565);

        // Both like icons are loaded once here and reused for every row rather than fetched on
        // each bind.
        likeNorDrawable = mContext.getResources().getDrawable(R.drawable.comment_icon_like2_nor);
        likeDrawable = mContext.getResources().getDrawable(R.drawable.comment_icon_like1_hig);
    }

    @Override
    protected void convert(BaseViewHolder helper, CommentDetailBean item) {
        CircleImageView circleImageView = helper.getView(R.id.civ_item_comment_detail_hphoto);
        Glide.with(mContext).load("http://image.shop.example/consumer/" + item.getUserHeadimg())
                .apply(mOptions).into(circleImageView);
        helper.setText(R.id.tv_comment_detail_username, StringUtil.otherToString(item.getUserName()));
        // The creation time is treated as milliseconds since the epoch and shown as year-month-day
        // only.
        helper.setText(R.id.tv_comment_detail_date, mSimpleDateFormat.format(new Date(item.getCreateTime())));
        // With no target user, the plain reply text is shown. Otherwise, the target name and the
        // reply are placed into the comment_reply template and parsed as HTML, and the result
        // replaces the text set just before.
        if (StringUtil.isEmpty(item.getFromUserName())) {
            helper.setText(R.id.tv_comment_detail_content, item.getReplyConent());
        } else {
            helper.setText(R.id.tv_comment_detail_content, item.getReplyConent());
            String htmlStr = String.format(MyApplication.getContext().getString(R.string.comment_reply),
                    item.getFromUserName(),
                    item.getReplyConent());
            helper.setText(R.id.tv_comment_detail_content, Html.fromHtml(htmlStr));
        }
        TextView tv_like_count = helper.getView(R.id.tv_comment_detail_like);
        // The highlighted icon appears only when the like flag is 1, with a gap of 10 pixels
        // between the icon and the text.
        tv_like_count.setCompoundDrawablesWithIntrinsicBounds(item.getIsLike() == 1 ? likeDrawable : likeNorDrawable,
                null, null, null);
        tv_like_count.setCompoundDrawablePadding(10);
        // A count above zero is shown in the accent colour. Zero or less shows the word "赞" in
        // grey, so a reply with no likes shows that word instead of the number 0. The empty-string
        // concatenation makes the count a String, so setText does not take it as a resource id.
        if (item.getPraseCount() > 0) {
            tv_like_count.setTextColor(Color.parseColor("#AF31AF"));
            tv_like_count.setText(item.getPraseCount()+"");
        } else {
            tv_like_count.setTextColor(Color.parseColor("#999999"));
            tv_like_count.setText("赞");
        }
        // The like counter is a child click target, so taps are handled by the adapter's
        // child-click listener.
        helper.addOnClickListener(R.id.tv_comment_detail_like);
    }
}
