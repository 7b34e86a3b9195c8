/*
 * Binds each Seller to a transfer-list row with an icon, a display name and a second name line.
 * The icon is loaded through Glide using the host activity.
 */
package com.telrovex.songbeishop.adapter;

import android.app.Activity;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telrovex.songbeishop.R;
import com.telrovex.songbeishop.common.MyApplication;
import com.telrovex.songbeishop.entity.Seller;

import java.util.List;

public class TransferAdapter extends BaseQuickAdapter<Seller, BaseViewHolder> {

    private Activity mActivity;
    private ImageView mIvIcon;
    /**
     * mIvIcon and mImgPath are overwritten on each convert call, so they only ever describe the
     * row bound most recently.
     */
    private String mImgPath;

    public TransferAdapter(int layoutResId, List<Seller> data, Activity activity) {
        super(layoutResId, data);
        mActivity = activity;
    }

    @Override
    protected void convert(BaseViewHolder helper, Seller bean) {
        mIvIcon = helper.getView(R.id.iv_item_transfer_icon);
        mImgPath = bean.getImgPath();
        // A null image path falls back to the app's logo drawable, obtained through the
        // application context; otherwise the path is loaded as given.
        if(mImgPath == null){
           Glide.with(mActivity).load(MyApplication.getContext().getDrawable(R.drawable.logo)).into(mIvIcon);
        }else{
           Glide.with(mActivity).load(mImgPath).into(mIvIcon);
        }
        // The shop name falls back to the mobile number when getTrueName is null.
        helper
                .setText(R.id.tv_item_transfer_shopName, bean.getTrueName() == null?bean.getMobile():bean.getTrueName())
                .setText(R.id.tv_item_transfer_shoper, bean.getReal_name());
    }
}
