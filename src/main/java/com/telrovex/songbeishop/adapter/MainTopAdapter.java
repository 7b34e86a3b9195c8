/*
 * Binds guide entries into icon cells. It builds the address from the image path and name, sets
 * the floor name, and loads the bitmap into a SimpleTarget. When the bitmap is ready, the icon is
 * fixed at 129 × 129 px. Each view keeps its current target in a tag, and a pending load from a
 * previous bind is cleared before the next load starts.
 */
package com.telrovex.songbeishop.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.Log;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telrovex.songbeishop.R;
import com.telrovex.songbeishop.entity.Guide;

import java.util.List;

public class MainTopAdapter extends BaseQuickAdapter<Guide, BaseViewHolder> {

    private StringBuffer mBuffer;

    public MainTopAdapter(int layoutResId, List<Guide> data, Context context) {
        super(layoutResId, data);
        mContext = context;
        mBuffer = new StringBuffer();
    }

    @Override
    protected void convert(BaseViewHolder helper, Guide guide) {
        if (mBuffer.length() > 0) {
            mBuffer.delete(0, mBuffer.length());
        }
        // The path and name are always joined with "/", so an empty path still leaves a leading
        // slash after the prefix.
        mBuffer.append("http://image.mall.example/consumer/").append(guide.getImgPath() + "/").append(guide.getImgName());
        final ImageView mIvIcon = helper.getView(R.id.iv_item_main_top_icon);
        // `getHeight` returns 0 before layout, so on a first bind the height starts at 0 until the
        // bitmap arrives.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) mIvIcon.getLayoutParams();
        params.height = mIvIcon.getHeight();
        mIvIcon.setLayoutParams(params);
        TextView tv_item_main_top_desc = helper.getView(R.id.tv_item_main_top_desc);
        tv_item_main_top_desc.setText(guide.getFloorName());

        // A SimpleTarget is not tied to the view. Without clearing the earlier target, an older
        // load that finishes late could overwrite the image of a recycled view.
        Object previousTarget = mIvIcon.getTag(R.id.iv_item_main_top_icon);
        if (previousTarget instanceof SimpleTarget) {
            Glide.with(mContext).clear((SimpleTarget<?>) previousTarget);
        }
        SimpleTarget<Bitmap> target = Glide.with(mContext)
                .asBitmap()
                .load(mBuffer.toString())
                .into(new SimpleTarget<Bitmap>(){
                    @Override
                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap>
                            transition) {
                        int width = resource.getWidth();
                        int height = resource.getHeight();
                        Log.d(TAG, "网络图片--->宽:"+width+" 高:"+height);
                        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) mIvIcon.getLayoutParams();
                        // fixed icon size once the bitmap is loaded
                        params.height = 129;
                        // The icon is set to 129 px on both sides whatever the bitmap's own size
                        // is; the logged width and height are only for diagnostics.
                        params.width = 129;
                        mIvIcon.setLayoutParams(params);
                        mIvIcon.setImageBitmap(resource);
                    }
                });
        // The new target is stored under the view's id so the next bind of this view can find and
        // clear it.
        mIvIcon.setTag(R.id.iv_item_main_top_icon, target);
    }

}
