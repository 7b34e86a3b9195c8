/*
 * Binds one second-level category cell, setting its name and loading its picture with Glide from
 * the image host's "icon/" path followed by the item's image path.
 */
package com.telrovex.songbeishop.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telrovex.songbeishop.R;
import com.telrovex.songbeishop.newmodel.MallClassityInfo2;

import java.util.List;

public class ClassifyLv2NewAdapter extends BaseQuickAdapter<MallClassityInfo2, BaseViewHolder> {

    public ClassifyLv2NewAdapter(int layoutResId, List<MallClassityInfo2> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MallClassityInfo2 bean) {
        //设置分类名字
        helper.setText(R.id.tv_classify_lv2_name, bean.getClassName());
        //设置分类头像
        ImageView classifyPhoto = helper.getView(R.id.iv_classify_lv2_photo);
        // The image path is appended after "icon/", so the stored value must be relative to that
        // folder.
        Glide.with(mContext).load("http://image.shop.example/consumer/icon/"+bean.getImgUrl()).into(classifyPhoto);

    }
}
