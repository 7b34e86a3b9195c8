/*
 * Binds a grid of second-level categories. The constructor receives a fixed width, and every item
 * container is set to that width. An item shows its name and an icon loaded by icon name through
 * Glide, and a click listener is registered on the icon. An item with neither a name nor an icon
 * name is hidden.
 */
package com.telrovex.songbeishop.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telrovex.songbeishop.R;
import com.telrovex.songbeishop.entity.CouponType;

import java.util.List;

public class MallNewTabTypeAdapter extends BaseQuickAdapter<CouponType, BaseViewHolder> {

    private TextView mTvType;
    /**
     * This is the pixel width given to each item's container and is the same for every item.
     */
    private int width;
    public MallNewTabTypeAdapter(int layoutResId, List<CouponType> data,int wid) {
        super(layoutResId, data);
        this.width=wid;
    }
    private ImageView mImageView;
    private LinearLayout myClassView;
    @Override
    protected void convert(BaseViewHolder helper, CouponType bean) {
        mTvType = helper.getView(R.id.classlv2name);
        myClassView=helper.getView(R.id.myclassview);
        mImageView=helper.getView(R.id.classlv2image);
        // The cast needs the container's parent to be a LinearLayout, since its params are read as
        // LinearLayout.LayoutParams.
        LinearLayout.LayoutParams params =(LinearLayout.LayoutParams) myClassView.getLayoutParams();
        params.width=width;
        myClassView.setLayoutParams(params);
        // The item is shown if either field is present, so a missing name gives empty text and a
        // missing icon name still builds an address.
        if(bean.getClassName()!=null||bean.getIconAccName()!=null){
            mTvType.setVisibility(View.VISIBLE);
            mImageView.setVisibility(View.VISIBLE);
            mTvType.setText(bean.getClassName()); Glide.with(mContext).load("http://img.shopfront.example/consumer/icon/" + bean.getIconAccName()).into(mImageView);
            // The registered child id lets the host's item-child click listener receive taps on
            // the icon.
            helper.addOnClickListener(R.id.classlv2image);
        }else{
            mTvType.setVisibility(View.GONE);
            mImageView.setVisibility(View.GONE);
        }

    }
}
