/*
 * Binds a comment's pictures and videos into square grid cells whose side depends on how many
 * items the list holds. The constructor builds one set of Glide request options. On each bind,
 * convert works out the cell side from the current data size, resizes the image view through
 * setOneImageLayoutParams, then loads either the video's first-frame URL or the picture URL. The
 * video badge is shown or hidden to match.
 */
package com.telrovex.songbeishop.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.blankj.utilcode.util.ScreenUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telrovex.songbeishop.R;
import com.telrovex.songbeishop.entity.ImageVideoBean;

import java.util.List;

public class CommentGridPhotosAdapter extends BaseQuickAdapter<ImageVideoBean, BaseViewHolder> {
    private int childViewWidth = 0;
    private RequestOptions myOptions;

    public CommentGridPhotosAdapter(int layoutResId, List<ImageVideoBean> data, Context context) {
        super(layoutResId, data);
        this.mContext = context;
        if (null != data) {
            // The options exist only when a list was passed in. Placeholder and error both show
            // the default picture, and dontTransform stops Glide from applying a scaling
            // transformation to the loaded bitmap.
            myOptions = new RequestOptions()
                    .placeholder(R.drawable.songbei_pic_default)
                    .error(R.drawable.songbei_pic_default)
                    .dontAnimate()
                    .dontTransform();
        }
    }


    @Override
    protected void convert(BaseViewHolder helper, ImageVideoBean bean) {
        // The side is recomputed on every bind from the whole list size, so all cells in one list
        // share a size. On a 1080 px screen, one item gives 1080 / 15 * 8 = 576 px, two give (1080
        // - 46) / 2 = 517 px, and three or more give (1080 - 52) / 3 = 342 px.
        if (mData.size() == 1) {
            childViewWidth = (int) (ScreenUtils.getScreenWidth() / 15.0 * 8.0);
        } else if (mData.size() == 2) {
            childViewWidth = (ScreenUtils.getScreenWidth() - 46) / 2;
        } else {
            childViewWidth = (ScreenUtils.getScreenWidth() - 52) / 3;
        }
        ImageView iv_comment_grid_photos = (ImageView) helper.getView(R.id.iv_comment_grid_photos);
        RelativeLayout view = (RelativeLayout) helper.getView(R.id.rl_comment_grid_photos);

        setOneImageLayoutParams(iv_comment_grid_photos, childViewWidth, childViewWidth);
        // Both branches set the badge's visibility because holders are recycled, and a badge left
        // visible from an earlier video row would otherwise stay on a picture.
        if (bean.getType() == 1) {//视频0是图片，1是视频
            helper.getView(R.id.iv_isvideo).setVisibility(View.VISIBLE);
            Glide.with(mContext).load(bean.getVideoFirstUrl()).apply(myOptions).into(iv_comment_grid_photos);
        } else {
            helper.getView(R.id.iv_isvideo).setVisibility(View.GONE);
            Glide.with(mContext).load(bean.getUrl()).apply(myOptions).into(iv_comment_grid_photos);
        }


    }

    /**
     * Changes the view's existing layout params in place and assigns them back, so the view must
     * already hold params.
     */
    protected void setOneImageLayoutParams(View view, int width, int height) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        params.width = width;
        params.height = height;
        view.setLayoutParams(params);
    }

}
