/*
 * Shows shop icon thumbnails in a list. Each row loads the remote image when the item has a URL
 * and a local drawable otherwise. A delete button sits on each row, and its clicks are routed to
 * the adapter's child-click listener.
 */
package com.telrovex.songbeishop.adapter;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telrovex.songbeishop.R;
import com.telrovex.songbeishop.entity.ShopIcon;

import java.util.List;

public class AddBusinessShopIconAdapter extends BaseQuickAdapter<ShopIcon, BaseViewHolder> {

    /**
     * Glide requests are tied to this activity's lifecycle.
     */
    private Activity mActivity;
    private ImageView mIvIcon;
    private ImageView mIvDel;

    public AddBusinessShopIconAdapter(int layoutResId, List<ShopIcon> data, Activity activity) {
        super(layoutResId, data);
        mActivity = activity;

    }

    @Override
    protected void convert(BaseViewHolder helper, ShopIcon item) {
        mIvIcon = (ImageView) helper.getView(R.id.iv_item_addbusiness_icon);
        mIvDel = (ImageView) helper.getView(R.id.iv_item_addbusiness_del);
        // A null image URL means the slot shows its local drawable, such as an "add" placeholder,
        // instead of a picture.
        Glide.with(mActivity).load(item.getImgUrl() == null ? item.getDrawableId() : item.getImgUrl()).into(mIvIcon);
        // INVISIBLE keeps the delete button's layout space, so rows without a URL keep the same
        // size.
        mIvDel.setVisibility(item.getImgUrl() == null ? View.INVISIBLE : View.VISIBLE);
        helper.addOnClickListener(R.id.iv_item_addbusiness_del);
    }
}
