/*
 * Binds one favorite item: an edit-mode selector, the goods image loaded with Glide, the name, a
 * yuan-prefixed member price and an integral value. A reusable buffer builds each image address,
 * and the selector's visibility and selected state follow the item's edit and selection flags.
 */
package com.telrovex.songbeishop.adapter;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telrovex.songbeishop.R;
import com.telrovex.songbeishop.entity.Favorite;
import com.telrovex.songbeishop.util.StringUtil;

import java.util.List;

public class CollectionAdapter extends BaseQuickAdapter<Favorite, BaseViewHolder> {

    private Activity mActivity;

    public CollectionAdapter(int layoutResId, List<Favorite> data,Activity activity) {
        super(layoutResId, data);
        mActivity = activity;
        mBuffer = new StringBuffer();
    }

    private ImageView mIvIcon;
    private ImageView mIvSelector;
    private final StringBuffer mBuffer;

    @Override
    protected void convert(BaseViewHolder helper, Favorite bean) {
        mIvSelector = helper.getView(R.id.iv_item_collection_selector);
        // The selector shows only in edit mode, and its selected state mirrors the item, so
        // recycled rows always reflect the current data.
        mIvSelector.setVisibility(bean.isEdit() ? View.VISIBLE : View.GONE);
        mIvSelector.setSelected(bean.isSelector());
        mIvIcon = helper.getView(R.id.iv_item_collection_icon);
        // Empties the shared buffer so that this row's address does not carry the previous row's
        // text.
        if (mBuffer.length() > 0) {
            mBuffer.delete(0, mBuffer.length());
        }
        // Every path through these branches appends the same host prefix and photo URL, so the
        // photo type does not change the address that is loaded.
        if (bean.getPhotoType() != null) {
            if (bean.getPhotoType() != null && bean.getPhotoType().equals("0"))
            mBuffer.append("http://image.shop.example/consumer/")
                    .append(bean.getPhotoUrl());
            else
            mBuffer.append("http://image.shop.example/consumer/")
                    .append(bean.getPhotoUrl());
        } else
        mBuffer.append("http://image.shop.example/consumer/")
                .append(bean.getPhotoUrl());
        Glide.with(mActivity).load(mBuffer.toString()).into(mIvIcon);
        helper.setText(R.id.tv_item_collection_name, bean.getGoodsName());
        // The price is prefixed with the yuan sign, after StringUtil.RemovePoint processes the
        // member price.
        helper.setText(R.id.vipPrice, "￥"+StringUtil.RemovePoint(bean.getVipPrice()));
        // Concatenating with an empty string turns the value into a String, so the text overload
        // of setText is used and the value is never taken as a resource id.
        helper.setText(R.id.integral, bean.getIntegral()+"");

    }
}
