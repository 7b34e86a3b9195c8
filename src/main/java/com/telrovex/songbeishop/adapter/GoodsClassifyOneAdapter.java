/*
 * Binds each first-level category row: it shows the category name and switches the row to a
 * highlighted look when the item's isSelector flag is set, or a plain look otherwise. Both
 * branches set the same five properties, so a recycled row never keeps styling left over from the
 * item it showed before.
 */
package com.telrovex.songbeishop.adapter;

import android.graphics.Typeface;
import android.support.annotation.Nullable;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telrovex.songbeishop.R;
import com.telrovex.songbeishop.newmodel.MallClassityOneNew;

import java.util.List;

public class GoodsClassifyOneAdapter extends BaseQuickAdapter<MallClassityOneNew, BaseViewHolder> {


    public GoodsClassifyOneAdapter(int layoutResId, @Nullable List<MallClassityOneNew> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MallClassityOneNew item) {
        helper.setText(R.id.tv_title_name, item.getClassName());
        TextView tv_title_name = (TextView) helper.getView(R.id.tv_title_name);
        // Selected rows show the left marker line on a white background with bold 15sp dark text.
        // Unselected rows hide the marker and use the grey background with regular 13sp lighter
        // text.
        if( item.isSelector()){
            helper.setVisible(R.id.tv_line_l, true);
            helper.setBackgroundColor(R.id.rl_bg, mContext.getResources().getColor(R.color.white));
            helper.setTextColor(R.id.tv_title_name, mContext.getResources().getColor(R.color.black3));
            tv_title_name.setTypeface(Typeface.DEFAULT_BOLD);
            tv_title_name.setTextSize(15);

        }else{
            helper.setVisible(R.id.tv_line_l, false);
            helper.setBackgroundColor(R.id.rl_bg, mContext.getResources().getColor(R.color.color_f2));
            helper.setTextColor(R.id.tv_title_name, mContext.getResources().getColor(R.color.black6));
            tv_title_name.setTypeface(Typeface.DEFAULT);
            tv_title_name.setTextSize(13);
        }

    }
}
