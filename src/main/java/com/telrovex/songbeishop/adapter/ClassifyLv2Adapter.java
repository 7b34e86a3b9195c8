/*
 * Binds one second-level category cell, setting the category name and loading its icon with Glide
 * from the image host's "icon/" path followed by the item's icon file name.
 */
package com.telrovex.songbeishop.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telrovex.songbeishop.R;
import com.telrovex.songbeishop.newmodel.MallClassityOne;

import java.util.List;

public class ClassifyLv2Adapter extends BaseQuickAdapter<MallClassityOne, BaseViewHolder> {

    public ClassifyLv2Adapter(int layoutResId, List<MallClassityOne> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MallClassityOne bean) {
        //设置分类名字
        helper.setText(R.id.tv_classify_lv2_name, bean.getClassName());
        //设置分类头像
        ImageView classifyPhoto = helper.getView(R.id.iv_classify_lv2_photo);
        // mContext comes from the base adapter. The address is the fixed host prefix plus "icon/"
        // plus the icon name.
        Glide.with(mContext).load("http://image.shop.example/consumer/icon/"+bean.getIconAccName()).into(classifyPhoto);
    }
}
