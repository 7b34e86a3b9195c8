/*
 * Binds each History item to a row that BaseQuickAdapter builds from the given layout, writing the
 * item's name into the tv_hot_tag view.
 */
package com.telrovex.songbeishop.ui.search;

import android.annotation.SuppressLint;
import android.content.Context;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telrovex.songbeishop.R;

import java.util.List;

public class SearchHistoryAdapter extends BaseQuickAdapter<History, BaseViewHolder>
{
    private Context mContext;


    /**
     * Reassigned on every bind, so it only ever holds the most recently bound row's view.
     */
    private TextView tv_hot_tag;

    public SearchHistoryAdapter(int layoutResId, List<History> data, Context context)
    {
        super(layoutResId, data);
        this.mContext = context;

    }

    @SuppressLint("ResourceAsColor")
    @Override
    protected void convert(BaseViewHolder helper, History bean) {


        tv_hot_tag = helper.getView(R.id.tv_hot_tag);

        String hotTag = "";


        // If reading the name throws, for example on a null item, the row shows an empty string.
        try {
            hotTag = bean.getName();
        } catch (Exception e) {

        }

        tv_hot_tag.setText(
                hotTag
        );
    }
}
