/*
 * Shows a time menu entry: "自定义" is always purple and bold, other entries are highlighted only
 * when isChoose is 1, and a non-zero icon value shows the fixed drawable rili.
 */
package com.telrovex.songbeishop.adapter;

import android.graphics.Color;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telrovex.songbeishop.R;
import com.telrovex.songbeishop.entity.NewTimeMeunItem;

import java.util.List;

public class NewTimeMeunItemAdapter extends BaseQuickAdapter<NewTimeMeunItem, BaseViewHolder> {
    public NewTimeMeunItemAdapter(int layoutResId, @Nullable List<NewTimeMeunItem> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, NewTimeMeunItem item) {
        TextView name = helper.getView(R.id.name);
        ImageView icon = helper.getView(R.id.icon);
        name.setText(item.getName());
        // This check comes first, so "自定义" stays highlighted whatever its isChoose value.
        if (item.getName().equals("自定义")){
            name.setTextColor(Color.parseColor("#AF31AF"));
            name.getPaint().setFakeBoldText(true);
        }else{
            name.setTextColor(item.getIsChoose()==1?Color.parseColor("#AF31AF"):Color.parseColor("#333333"));
            name.getPaint().setFakeBoldText(item.getIsChoose()==1?true:false);
        }
        // Only zero against non-zero matters here. Every non-zero value shows the same
        // R.drawable.rili image, not a resource taken from the value.
        icon.setVisibility(item.getIcon()==0?View.GONE:View.VISIBLE);
        if (item.getIcon()!=0){
            icon.setImageResource(R.drawable.rili);
        }
    }
}
