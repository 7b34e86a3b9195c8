/*
 * Binds album entries to rows: the avatar, one photo, the comment text and the user name. The
 * avatar goes straight into its view through Glide. The photo loads into a custom target that
 * sizes the image view from the picture's aspect ratio. A URL tag set on the photo view before the
 * request lets that callback discard results meant for an item the row no longer shows. Both loads
 * share one option set that skips the memory cache and keeps all versions on disk.
 */
package com.telrovex.songbeishop.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.blankj.utilcode.util.ScreenUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telrovex.songbeishop.R;
import com.telrovex.songbeishop.entity.BuyerAlbumBean;

import de.hdodenhof.circleimageview.CircleImageView;

import java.text.SimpleDateFormat;
import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class BuyerAlbumAdapter extends BaseQuickAdapter<BuyerAlbumBean, BaseViewHolder> {

    private final Context mContext;
    private RequestOptions mOptions;
    /**
     * Reassigned inside each photo callback to the view of the row whose image just arrived.
     */
    private ImageView item_photo;
    private SimpleDateFormat mSimpleDateFormat;

    public BuyerAlbumAdapter(int layoutResId, List<BuyerAlbumBean> data, Context context) {
        super(layoutResId, data);
        this.mContext = context;
        mSimpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        // Corner radius 10 with no margin. Because the memory cache is skipped, each rebind
        // reloads the images from the disk cache.
        mOptions = RequestOptions
                .bitmapTransform(new MultiTransformation(
                        new RoundedCornersTransformation(10, 0)))
                .skipMemoryCache(true)//跳过内存缓存
                .format(DecodeFormat.PREFER_RGB_565)
                .placeholder(R.drawable.songbei_pic_default)
                .diskCacheStrategy(DiskCacheStrategy.ALL);//缓存所有版本的图像
        //设置错误图片
        mOptions.error(R.drawable.songbei_pic_default);
//        图形占位符
        mOptions.placeholder(R.drawable.songbei_pic_default);
        //其他后备事件
        mOptions.fallback(R.drawable.songbei_pic_default);
    }

    @Override
    protected void convert(BaseViewHolder helper, BuyerAlbumBean item) {
        RelativeLayout view = helper.getView(R.id.rl_item);

        //加载头像
        Glide.with(mContext)
                .load("http://image.shop.example/consumer/" + item.getUserAvatar())
                .apply(mOptions)
                .into((CircleImageView) helper.getView(R.id.item_user_photo));

        //加载图片，按图片比例设置高度
        final String photoUrl = "http://image.shop.example/consumer/" + item.getOneImg();
        // The tag records which photo this row now expects. A recycled row is retagged before its
        // new request starts, so a late result for its old URL fails the check in the callback.
        helper.getView(R.id.item_photo).setTag(photoUrl);
        Glide.with(mContext)
                .load(photoUrl)
                .apply(mOptions)
                .into(new SimpleTarget<Drawable>() {
                    @Override
                    public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                        // If the row has since been bound to another photo, this drawable is
                        // dropped and the newer request fills the view.
                        if (!photoUrl.equals(helper.getView(R.id.item_photo).getTag())) {
                            return;
                        }
                        // 获取资源图片的宽高
                        double imageWidth = resource.getIntrinsicWidth();
                        double imageHeight = resource.getIntrinsicHeight();
                        // 目标宽度：屏幕宽度减去边距后的二分之一
                        double rate = (ScreenUtils.getScreenWidth() - 10 * 6) / 2.0;
                        // 根据图片比例 算出图片目标高度
                        int h = (int) (imageHeight / imageWidth * rate);
                        item_photo = helper.getView(R.id.item_photo);
                        ViewGroup.LayoutParams para;
                        para = item_photo.getLayoutParams();
                        para.height = h;
                        // Filling the parent width keeps the displayed width in line with the
                        // width used in the ratio above.
                        para.width = ViewGroup.LayoutParams.MATCH_PARENT;

                        // This drawable is set directly, not through Glide's target; the view tag
                        // check above keeps a recycled row from taking a result for an earlier item.
                        item_photo.setImageDrawable(resource);
                    }
                });

        helper.setText(R.id.item_content, item.getCommentContent());
        helper.setText(R.id.item_user_name, item.getUserName());
        // Taps on the like view reach the base adapter's child click listener together with the
        // row position.
        helper.addOnClickListener(R.id.tv_like);
    }

    @Override
    public void onViewRecycled(@NonNull BaseViewHolder holder) {
        super.onViewRecycled(holder);
    }
}
