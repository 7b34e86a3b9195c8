/*
 * Binds StationListBean rows as a name list with a check image that appears when isChoose is
 * nonzero.
 */
package com.telrovex.songbeishop.adapter;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telrovex.songbeishop.R;
import com.telrovex.songbeishop.newmodel.StationListBean;

import java.util.List;

public class StationListBeanAdapter extends BaseQuickAdapter<StationListBean, BaseViewHolder> {


    public StationListBeanAdapter(int layoutResId, @Nullable List<StationListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, StationListBean item) {
        TextView nameItem = helper.getView(R.id.nameItem);
        nameItem.setText(item.getName());
        ImageView chooseImage = helper.getView(R.id.chooseImage);
        // INVISIBLE rather than GONE keeps the image's space, so names stay aligned whether or not
        // a row is chosen. Any value other than 0 counts as chosen.
        if (item.getIsChoose()==0){
            chooseImage.setVisibility(View.INVISIBLE);
        }else {
            chooseImage.setVisibility(View.VISIBLE);
        }
        // Taps on the whole row container go to the child-click listener, where the host can
        // change the selection.
        helper.addOnClickListener(R.id.nameLyItem);
    }
}
