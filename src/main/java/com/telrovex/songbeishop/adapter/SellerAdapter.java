/*
 * Binds each Seller into a list row: it loads the seller picture with Glide from the activity,
 * builds a category line and a distance label, and sets the name and description text. One
 * StringBuffer is cleared and reused for both built strings on every bind.
 */
package com.telrovex.songbeishop.adapter;

import android.app.Activity;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.orhanobut.logger.Logger;
import com.telrovex.songbeishop.R;
import com.telrovex.songbeishop.entity.Seller;

import java.util.List;

public class SellerAdapter extends BaseQuickAdapter<Seller, BaseViewHolder> {

    private Activity mActivity;
    private ImageView mIvPic;
    /**
     * Scratch buffer shared by all binds. Each use clears it first, so no text carries over from
     * one row to the next.
     */
    private StringBuffer mBuffer = new StringBuffer();

    public SellerAdapter(int layoutResId, List<Seller> data, Activity activity) {
        super(layoutResId, data);
        mActivity = activity;
    }

    @Override
    protected void convert(BaseViewHolder helper, Seller bean) {
        mIvPic = helper.getView(R.id.iv_item_seller_pic);
        Glide.with(mActivity).load(bean.getAcImgPath()).into(mIvPic);
        if (mBuffer.length() > 0) {
            mBuffer.delete(0, mBuffer.length());
        }

        // With no area name the line is just the class name; otherwise it reads "area -- class".
        if (bean.getAreaName() == null) {
            mBuffer.append(bean.getClassName());
        } else {
            mBuffer.append(bean.getAreaName() == null ? "    " : bean.getAreaName()).append(" -- ").append(bean.getClassName());
        }

        helper.setText(R.id.tv_item_seller_name, bean.getTrueName())
                .setText(R.id.tv_item_seller_type, mBuffer.toString())
                .setText(R.id.tv_item_seller_desc, bean.getStore_activity());

        mBuffer.delete(0, mBuffer.length());
        Logger.d(bean.getDistance());
        // The distance string is parsed as a double and truncated to whole metres. For example,
        // "1850.7" gives 1850, which integer division shows as "1km", while "950.3" shows as
        // "950m".
        int distance = (int) Double.parseDouble(bean.getDistance());
        if (distance >= 1000) {
            mBuffer.append(distance / 1000).append("km");
        } else {
            mBuffer.append(distance).append("m");
        }
        helper.setText(R.id.tv_item_seller_distance, mBuffer.toString());
    }
}
