/*
 * Shows share images by joining each ShareInfo's urlImg to the fixed image host prefix under
 * "wechat/", logging the result, and loading it into the row's ImageView with Glide.
 */
package com.telrovex.songbeishop.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.orhanobut.logger.Logger;
import com.telrovex.songbeishop.R;
import com.telrovex.songbeishop.entity.ShareInfo;

import java.util.List;

public class ShareAdapter extends BaseQuickAdapter<ShareInfo, BaseViewHolder> {

    /**
     * Holds the context passed in. Because it is declared here, it hides the base adapter's own
     * mContext inside this class.
     */
    private Context mContext;
    private ImageView mIvImage;
    private StringBuffer mBuffer;

    public ShareAdapter(int layoutResId, List<ShareInfo> data, Context context) {
        super(layoutResId, data);
        mContext = context;
        mBuffer = new StringBuffer();
    }

    @Override
    protected void convert(BaseViewHolder helper, ShareInfo bean) {
        mIvImage = helper.getView(R.id.iv_item_share_image);
        // The shared buffer is emptied first so each row's URL is built from scratch. For example,
        // urlImg "a.png" yields the prefix plus "wechat/a.png".
        if (mBuffer.length() > 0) mBuffer.delete(0, mBuffer.length());
        mBuffer.append("http://image.shop.example/consumer/").append("wechat/").append(bean.getUrlImg());
        Logger.d(mBuffer.toString());
        Glide.with(mContext).load(mBuffer.toString()).into(mIvImage);

    }
}
