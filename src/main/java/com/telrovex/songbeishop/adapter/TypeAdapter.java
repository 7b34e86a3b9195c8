/*
 * Binds each StoreType to a type row showing its class name, with a checked or unchecked image
 * chosen by isSelector. Taps on both the text and the image are reported as child clicks.
 */
package com.telrovex.songbeishop.adapter;

import android.app.Activity;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telrovex.songbeishop.R;
import com.telrovex.songbeishop.entity.StoreType;

import java.util.List;

public class TypeAdapter extends BaseQuickAdapter<StoreType, BaseViewHolder> {

    private Activity mActivity;
    /**
     * These fields are overwritten on every bind, so they hold the views of the most recently
     * bound row.
     */
    private ImageView mtype_check;
    private TextView mtype_text;

    public TypeAdapter(int layoutResId, List<StoreType> data, Activity activity) {
        super(layoutResId, data);
        mActivity = activity;
    }

    @Override
    protected void convert(BaseViewHolder helper, StoreType bean) {
           mtype_check = helper.getView(R.id.type_check);
           mtype_text = helper.getView(R.id.type_text);
           mtype_text.setText(bean.getClassName());
           // Both branches set the image, so a recycled row always matches the current item.
           // setSelector writes back the value just read, which leaves the item's selection
           // unchanged.
           if(bean.isSelector()){
               mtype_check.setImageResource(R.drawable.setupshop_icon_hig);
               bean.setSelector(true);
           }else{
               mtype_check.setImageResource(R.drawable.shape_sel);
               bean.setSelector(false);
           }
          // Both the text and the image are registered, so a tap on either one reaches the
          // adapter's child-click listener.
          helper.addOnClickListener(R.id.type_text)
                .addOnClickListener(R.id.type_check);

    }
}
