/*
 * Binds titleModel items as tabs in one of two forms, chosen by the type passed to the
 * constructor. Type 0 shows only a name; type 1 shows a name plus a content line. In both forms,
 * getIsCoose of 1 draws the text dark and fake-bold, and any other value draws it grey and normal.
 * A type other than 0 or 1 binds nothing.
 */
package com.telrovex.songbeishop.adapter;

import android.graphics.Color;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telrovex.songbeishop.R;
import com.telrovex.songbeishop.newmodel.titleModel;

import java.util.List;

public class TitleAdapter extends BaseQuickAdapter<titleModel, BaseViewHolder> {
    /**
     * Fixed at construction, this value selects which of the two bindings in convert runs.
     */
    private int mType;

    public TitleAdapter(int layoutResId, @Nullable List<titleModel> data,int type) {
        super(layoutResId, data);
        mType=type;
    }

    @Override
    protected void convert(BaseViewHolder helper, titleModel item) {
        if (mType==0){
            TextView tv = (TextView) helper.getView(R.id.tabName);
            helper.setText(R.id.tabName,item.getName());
            // Type 0 reports clicks on the name view itself, while type 1 reports them on the
            // surrounding chooseLy view.
            helper.addOnClickListener(R.id.tabName);
            if (item.getIsCoose() == 1) {
                tv.setTextColor(Color.parseColor("#333333"));
                tv.getPaint().setFakeBoldText(true);
            } else {
                tv.setTextColor(Color.parseColor("#999999"));
                tv.getPaint().setFakeBoldText(false);
            }
        }
        if (mType==1){
            TextView tv = (TextView) helper.getView(R.id.tabName);
            TextView tvContent = (TextView) helper.getView(R.id.tvContent);
            helper.addOnClickListener(R.id.chooseLy);
            // When content is null the view is left untouched, so a recycled row keeps the text
            // from its previous item. Non-String content is turned into text by the string
            // concatenation.
            if (item.getContent()!=null){
                tvContent.setText(""+item.getContent());
            }
            helper.setText(R.id.tabName, item.getName());
            if (item.getIsCoose() == 1) {
                tv.setTextColor(Color.parseColor("#333333"));
                tvContent.setTextColor(Color.parseColor("#333333"));
                tv.getPaint().setFakeBoldText(true);
                tvContent.getPaint().setFakeBoldText(true);
            } else {
                tv.setTextColor(Color.parseColor("#999999"));
                tvContent.setTextColor(Color.parseColor("#999999"));
                tv.getPaint().setFakeBoldText(false);
                tvContent.getPaint().setFakeBoldText(false);
            }
            // The "全部" (all) entry hides the content line and every other name shows it. Setting
            // both states keeps recycled rows correct.
            if (item.getName().equals("全部")){
                tvContent.setVisibility(View.GONE);
            }else {
                tvContent.setVisibility(View.VISIBLE);
            }
        }

    }
}
