/*
 * Binds Choosable address entries into rows showing recipient, phone and full address. All three
 * texts are drawn dark gray when the type is 0 and light gray for any other type.
 */
package com.telrovex.songbeishop.adapter;

import android.graphics.Color;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telrovex.songbeishop.R;
import com.telrovex.songbeishop.newmodel.Choosable;

import java.util.List;

public class ChoosableAdapter extends BaseQuickAdapter<Choosable, BaseViewHolder> {

    public ChoosableAdapter(int layoutResId, @Nullable List<Choosable> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Choosable item) {
        helper.setText(R.id.trueName,"收货人："+item.getTrueName());
        helper.setText(R.id.phone,item.getMobile());
        // A null door detail becomes an empty string, so the address does not end in "null". The
        // area info is prepended as it is.
        Object doc =item.getDoorInformation()==null?"":item.getDoorInformation();
        helper.setText(R.id.addressInfo,"收货地址："+item.getAreaInfo()+doc.toString());

        // Type 0 gives #333333; every other type value gives #999999. The same rule is repeated
        // for the phone and address below.
        helper.setTextColor(R.id.trueName, item.getType()==0?Color.parseColor("#333333"):Color.parseColor("#999999"));
        helper.setTextColor(R.id.phone, item.getType()==0?Color.parseColor("#333333"):Color.parseColor("#999999"));
        helper.setTextColor(R.id.addressInfo, item.getType()==0?Color.parseColor("#333333"):Color.parseColor("#999999"));
    }
}
