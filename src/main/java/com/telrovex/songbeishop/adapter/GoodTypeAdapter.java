/*
 * Renders a list of goods categories in which the chosen one is highlighted, and each row shows
 * its chosen count as a badge.
 */
package com.telrovex.songbeishop.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telrovex.songbeishop.R;
import com.telrovex.songbeishop.entity.businessGoodsType;

import java.text.SimpleDateFormat;
import java.util.List;

public class GoodTypeAdapter extends BaseQuickAdapter<businessGoodsType, BaseViewHolder> {

    private final Context mContext;
    private SimpleDateFormat mSimpleDateFormat;

    public GoodTypeAdapter(int layoutResId, List<businessGoodsType> data, Context context) {
        super(layoutResId, data);
        this.mContext = context;
        mSimpleDateFormat = new SimpleDateFormat("yyyy-MM-dd  HH:mm");
    }

    @Override
    protected void convert(BaseViewHolder helper, final businessGoodsType item) {
        helper.setText(R.id.name1, item.getName());

        // Both branches set text color, background, indicator visibility and bold text, so a
        // recycled row never keeps the other state's look; the indicator uses INVISIBLE so its
        // space is kept.
        if (item.isChoose()) {
            ((TextView) helper.getView(R.id.name1)).setTextColor(mContext.getResources().getColor(R.color.black3));
            ((LinearLayout) helper.getView(R.id.name_layout)).setBackgroundColor(Color.WHITE);
            helper.getView(R.id.name_view).setVisibility(View.VISIBLE);
            ((TextView) helper.getView(R.id.name1)).getPaint().setFakeBoldText(true);

        } else {
            ((TextView) helper.getView(R.id.name1)).setTextColor(mContext.getResources().getColor(R.color.black9));
            ((LinearLayout) helper.getView(R.id.name_layout)).setBackgroundColor(mContext.getResources().getColor(R.color.color_f2f2f2));
            helper.getView(R.id.name_view).setVisibility(View.INVISIBLE);
            ((TextView) helper.getView(R.id.name1)).getPaint().setFakeBoldText(false);
        }

        TextView tvNum = (TextView) helper.getView(R.id.num);

        // A count of 0 hides the badge with INVISIBLE, keeping its layout space, and any other
        // value, including a negative one, is shown as text.
        if (item.getChooseNum() == 0) {
            tvNum.setVisibility(View.INVISIBLE);
        } else {
            tvNum.setVisibility(View.VISIBLE);
            tvNum.setText(item.getChooseNum() + "");
        }


    }


}
