/*
 * Shows each image URL at full screen width with its height scaled to keep the aspect ratio. The
 * load goes into a custom Glide target instead of the view, so the row can be sized from the
 * decoded drawable, and a view tag holding the URL is checked on arrival so a recycled row ignores
 * a load meant for an earlier URL.
 */
package com.telrovex.songbeishop.adapter;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.blankj.utilcode.util.ScreenUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.orhanobut.logger.Logger;
import com.telrovex.songbeishop.R;

import java.util.List;

public class GoodImageAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    private Activity mActivity;
    private ImageView mView;

    public GoodImageAdapter(int layoutResId, List<String> data, Activity mActivity) {
        super(layoutResId, data);

        this.mActivity = mActivity;
    }

    @Override
    protected void convert(final BaseViewHolder helper, final String bean) {
        Logger.d(bean);
        // Compared by reference in onResourceReady, so only the same String instance counts as a
        // match.
        helper.getView(R.id.iv_item_carttab_img).setTag(R.id.iv_item_carttab_img, bean);
        RequestOptions myOptions = new RequestOptions()
                .dontAnimate()
                .dontTransform();
        Glide.with(mActivity)
                .load(bean)
                .apply(myOptions)
                .into(new SimpleTarget<Drawable>() {
                    @Override
                    public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                        if (helper.getView(R.id.iv_item_carttab_img).getTag(R.id.iv_item_carttab_img) != bean) {
                            return;
                        }
                        int imageWidth = resource.getIntrinsicWidth();
                        int imageHeight = resource.getIntrinsicHeight();
                        // 将图片的真实宽高进行转化，使之显示在屏幕上的大小改变，但宽高比不变
                        int height = ScreenUtils.getScreenWidth() * imageHeight / imageWidth;
                        // mView only holds the view of the latest finished load.
                        mView = helper.getView(R.id.iv_item_carttab_img);
                        ViewGroup.LayoutParams para = mView.getLayoutParams();
                        para.height = height;
                        para.width = ScreenUtils.getScreenWidth();
                        mView.setImageDrawable(resource);
                    }

                });

    }
}
