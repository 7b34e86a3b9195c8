/*
 * Shows comment photos as fixed-size square thumbnails with rounded corners, four to a screen
 * width. The constructor computes the side once from the screen width and builds the
 * rounded-corner options. convert applies that size to each image view, loads the photo path
 * appended to the fixed image host, and registers the image for child clicks.
 */
package com.telrovex.songbeishop.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telrovex.songbeishop.R;
import com.telrovex.songbeishop.entity.CommentPhotoBean;
import com.telrovex.songbeishop.ui.test.DensityUtils;
import com.telrovex.songbeishop.ui.test.ScreenUtils;

import java.util.List;

public class CommentPhotosAdapter extends BaseQuickAdapter<CommentPhotoBean, BaseViewHolder> {
    private Context mContext;
    private int     photoWidth = 0;
    private RequestOptions options;

    public CommentPhotosAdapter(int layoutResId, List<CommentPhotoBean> data, Context context) {
        super(layoutResId, data);
        mContext = context;
        // On a screen 1080 px wide where 33 dp converts to 99 px, the side is (1080 - 99) / 4 =
        // 245 px. The width is read only once, so later screen changes are not reflected.
        photoWidth = (ScreenUtils.getScreenWidth(mContext) - DensityUtils.dip2px(mContext, 33)) / 4;
        // Glide's RoundedCorners radius is given in pixels, so the corner size does not scale with
        // density.
        RoundedCorners roundedCorners = new RoundedCorners(10);
        options = RequestOptions.bitmapTransform(roundedCorners);
    }


    @Override
    protected void convert(BaseViewHolder helper, CommentPhotoBean bean) {

        // Any exception during binding is caught and ignored, and that cell keeps whatever it
        // showed before.
        try {
            ImageView iv_comment_photos = helper.getView(R.id.iv_comment_photos);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(photoWidth, photoWidth);
            iv_comment_photos.setLayoutParams(params);
            Glide.with(mContext).load("http://image.shop.example/consumer/" + bean.getOneImg()).apply(options).into(iv_comment_photos);
            // Registering the image id lets the adapter's child-click listener receive taps on a
            // photo.
            helper.addOnClickListener(R.id.iv_comment_photos);
        } catch (Exception e) {

        }
    }

}
