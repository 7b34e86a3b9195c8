/*
 * Binds each HotWordsListBean to a row that BaseQuickAdapter builds from the given layout. The hot
 * word goes into tv_hot_tag, and the fileIcon view is shown only for items whose isFirst is 1.
 */
package com.telrovex.songbeishop.ui.search;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telrovex.songbeishop.R;

import java.util.List;

public class SearchHotAdapter extends BaseQuickAdapter<HotWordsListBean, BaseViewHolder> {
    private Context mContext;
    private TextView tv_hot_tag;
    public SearchHotAdapter(int layoutResId, List<HotWordsListBean> data, Context context)
    {
        super(layoutResId, data);
        this.mContext = context;
    }

    @SuppressLint("ResourceAsColor")
    @Override
    protected void convert(BaseViewHolder helper, HotWordsListBean bean)
    {

        tv_hot_tag = helper.getView(R.id.tv_hot_tag);

        String hotTag = "";

        // An exception while reading the word leaves the text empty.
        try {
            hotTag = bean.getHotWords();
        } catch (Exception e) {

        }

        tv_hot_tag.setText(
                hotTag
        );
        // Both branches set visibility because recycled rows keep the state of the item they
        // showed before; without the GONE branch the icon could reappear on other words.
        if (bean.getIsFirst() == 1) {
            helper.getView(R.id.fileIcon).setVisibility(View.VISIBLE);
        }else {
            helper.getView(R.id.fileIcon).setVisibility(View.GONE);
        }



    }
}
